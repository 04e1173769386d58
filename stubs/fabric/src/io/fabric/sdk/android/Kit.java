// Stand-in for the Fabric SDK class io.fabric.sdk.android.Kit, written from the app's calls;
// it is not the SDK itself. Only the type is needed: kits are handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
