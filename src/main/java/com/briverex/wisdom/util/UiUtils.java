/*
 * Small helpers with no state of their own. They read display metrics and package info, start a
 * view intent or raise the keyboard, each with the Context or View the caller gives.
 */
package com.briverex.wisdom.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen, package and intent helpers.
 */
public class UiUtils {

    /**
     * The width is in pixels, not dp, and follows the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The caller gets an empty string instead of an exception when the package is not
            // found.
            return "";
        }
    }

    /**
     * Hands url to the app that views it, usually the browser.
     */
    public static void openUrl(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no app handles the url.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showKeyboard(View view) {
        // The view takes focus first, because the input method attaches to the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
