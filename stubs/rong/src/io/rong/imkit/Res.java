// Stand-in for the chat SDK class io.rong.imkit.Res, written from the app's calls; it is not the
// SDK itself. It only keeps the package name used in the chat Intents' uris.
package io.rong.imkit;

public class Res {
    private static volatile String packageName;

    public static void setPackageName(String name) {
        packageName = name;
    }

    static String getPackageName() {
        return packageName;
    }
}
