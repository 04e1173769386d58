package com.briverex.wisdom.util;

import com.google.gson.Gson;

/**
 * One shared Gson for the caches and the push payload.
 */
public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
