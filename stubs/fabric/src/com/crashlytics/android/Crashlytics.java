// Stand-in for the Crashlytics SDK class com.crashlytics.android.Crashlytics, written from the
// app's calls; it is not the SDK itself. It is only a kit handed to Fabric.with; nothing is sent.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public Crashlytics() {
    }
}
