/*
 * Gets the device position once and hands it to a caller's callback. requestLocation lists the
 * enabled providers and answers at once from a cached fix if one exists. Otherwise it registers a
 * single-update listener on the main looper. The helper keeps no state but its lazily made
 * instance.
 */
package com.briverex.wisdom.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.briverex.wisdom.app.App;

import java.util.List;

/**
 * One-shot location fixes from the platform LocationManager.
 */
public class LocationHelper {

    private static LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Reports the last known fix of an enabled provider, or else waits for one update from the
     * first enabled provider. Fails when no provider is enabled or the permission is missing.
     */
    public void requestLocation(final LocationCallback callback) {
        LocationManager lm = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) lists only enabled providers, so a switched-off provider is never
            // tried.
            List<String> providers = lm.getProviders(true);
            for (String provider : providers) {
                // The first provider with a cached fix wins, however old that fix is; the callback
                // then runs before requestLocation returns.
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    callback.onLocationSuccess(location.getLatitude(), location.getLongitude());
                    return;
                }
            }
            // Reached only when no enabled provider had a cached fix; an empty list leaves nothing
            // that could deliver an update.
            if (providers.isEmpty()) {
                callback.onLocationFailed();
                return;
            }
            // Only the first enabled provider is asked. The main looper makes the callback run on
            // the main thread, whatever thread called requestLocation.
            lm.requestSingleUpdate(providers.get(0), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationSuccess(location.getLatitude(), location.getLongitude());
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    // If that provider is switched off before an update arrives, the caller gets a
                    // failure instead of no answer at all.
                    callback.onLocationFailed();
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Location calls throw this when the app lacks the location permission.
            callback.onLocationFailed();
        }
    }

    public interface LocationCallback {
        void onLocationSuccess(double latitude, double longitude);

        void onLocationFailed();
    }
}
