/*
 * Shows a yes/no prompt for an app update, started by UpdateService. Yes opens a download page in
 * whatever app handles ACTION_VIEW for that URI and then closes the prompt. Any other click clears
 * the UpdatePrompts flag for the running package and closes it. Once the flag is cleared,
 * ScreenEventReceiver stops starting update checks until the process restarts, because the static
 * flag then starts out true again.
 */
package com.briverex.wisdom.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.briverex.wisdom.R;

public class UpdateDialogActivity extends Activity implements View.OnClickListener {

    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    View yesButton;
    View noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_update_dialog);

        initViews();
        bindListeners();
    }

    private void bindListeners() {
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    private void initViews() {
        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the yes button is handled as no, so the listener on the no button
        // needs no id check of its own.
        if (v.getId() == R.id.yes) {
            openDownloadPage();
            finish();
        } else {
            // Only the flag for the running package is cleared. The other build's flag does not
            // matter in this process.
            if ("com.briverex.wisdomdoctor".equals(getApplicationContext().getPackageName())) {
                UpdatePrompts.showDoctorUpdate = false;
            } else {
                UpdatePrompts.showPatientUpdate = false;
            }
            Log.i("UpdateDialogActivity", "activity_finish");
            finish();
        }
    }

    private void openDownloadPage() {
        Uri downloadPageURL;
        // The page is chosen by package name, in the same way as the flags, so each build is sent
        // to its own download.
        if ("com.briverex.wisdomdoctor".equals(getApplicationContext().getPackageName())) {
            downloadPageURL = Uri.parse("https://fir.im/physician");
        } else {
            downloadPageURL = Uri.parse("https://fir.im/vfhq");
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, downloadPageURL);
        startActivity(intent);
    }
}
