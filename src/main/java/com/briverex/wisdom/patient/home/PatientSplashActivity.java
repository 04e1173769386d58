/*
 * Splash screen that chooses the patient's start path once LaunchActivity reports login state. A
 * logged-in user's profile is fetched by the cached user's id and handed to SplashUserCallback.
 * Otherwise the entry screen opens.
 */
package com.briverex.wisdom.patient.home;

import android.content.Intent;

import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.login.LaunchActivity;
import com.briverex.wisdom.patient.login.EnterActivity;

public class PatientSplashActivity extends LaunchActivity {

    @Override
    public void onLoggedIn() {
        // Requires the cache to hold the logged-in user, since me.id is read without a null check.
        User me = UserDataCache.getInstance().get();
        ApiClient.getInstance().getService().getPatientsInfo(me.id, new SplashUserCallback(this));
    }

    @Override
    public void onLoginRequired() {
        startActivity(new Intent(this, EnterActivity.class));
    }
}
