// Stand-in for the Fabric SDK class io.fabric.sdk.android.Fabric, written from the app's calls;
// it is not the SDK itself. with() only keeps the kits; no crash-report service is contacted.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(context,
                kits == null ? new ArrayList<Kit>() : new ArrayList<>(Arrays.asList(kits)));
        return singleton;
    }
}
