package com.briverex.wisdom.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * File extension to MIME type.
 */
public class MimeTypes {

    /**
     * The MIME type of an extension such as "jpg", or null when it is unknown.
     */
    public static String getMimeType(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
    }
}
