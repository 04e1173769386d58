/*
 * Tests the patient home screen and the update check against the local server. The banner test
 * waits for the pager adapter and steps the clock until the image loads. The tile test clicks each
 * tile in turn and checks which activity class opens. The location test seeds a last known GPS fix
 * and waits for the server's copy of the user to change. The update tests run UpdateService until
 * it stops itself and inspect what it started, and an ACTION_USER_PRESENT broadcast shows whether
 * the check would run again.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.home.PatientHomeActivity;
import com.briverex.wisdom.patient.widget.CampusBannerPageIndicator;
import com.briverex.wisdom.update.UpdateDialogActivity;
import com.briverex.wisdom.update.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import server.Model;
import server.Server;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    @Test
    public void showsTheServersBannersAndATapOpensItsPage() throws Exception {
        login("13800000041");
        Activity home = Robolectric.buildActivity(PatientHomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        // The server supplies two banners, so the indicator counts two pages.
        assertEquals(2, ((CampusBannerPageIndicator) home.findViewById(R.id.indicator_campus_banner)).getTotalCount());
        // instantiateItem returns the Fragment for the current page, and its root view is the
        // banner image.
        ImageView banner = (ImageView) ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        // Picasso hands the image over after a delay, so the clock has to move.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return banner.getDrawable() != null;
        });

        banner.performClick();
        // The banner links to a page on the local test server at the shared PORT.
        String url = "http://127.0.0.1:" + PORT + "/pages/banner1.html";
        Activity page = next(home);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // A classbox link that no installed app opens leaves the page where it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "classbox://open?refresh=true");
        shadowOf(getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        login("13800000042");
        Activity home = Robolectric.buildActivity(PatientHomeActivity.class).setup().get();
        int[] tiles = {R.id.tv_doctor, R.id.tv_case, R.id.tv_friends, R.id.patient_consultation, R.id.patient_apply,
                R.id.tv_hospital, R.id.tv_top_personal};
        String[] screens = {"PatientDoctorActivity", "CaseActivity", "FriendsActivity", "TableActivity",
                "PatientApplyActivity", "WebViewActivity", "PatientPersonalActivity"};
        Activity[] opened = new Activity[tiles.length];
        for (int i = 0; i < tiles.length; i++) {
            // Idling between clicks lets the previous click's posted work settle, so the next tile
            // responds.
            shadowOf(getMainLooper()).idle();
            home.findViewById(tiles[i]).performClick();
            opened[i] = next(home);
            assertEquals(screens[i], opened[i].getClass().getSimpleName());
        }
        // The hospital tile opens a WebViewActivity whose URL extra points at the local server.
        assertEquals("127.0.0.1", Uri.parse(opened[5].getIntent().getStringExtra("URL")).getHost());
        opened[6].findViewById(R.id.tv_setting).performClick();
        assertEquals("SettingActivity", next(opened[6]).getClass().getSimpleName());
        opened[0].findViewById(R.id.patient_doctor_area).performClick();
        ShadowActivity.IntentForResult area = shadowOf(opened[0]).getNextStartedActivityForResult();
        assertEquals(".patient.doctor.PatientDoctorAreaActivity", area.intent.getComponent().getShortClassName());
        // The area screen is started for a result, with this request code.
        assertEquals(1026, area.requestCode);
    }

    @Test
    public void theLocationFixGoesToTheServer() throws Exception {
        String id = login("13800000043").id;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Robolectric.buildActivity(PatientHomeActivity.class).setup();
        Model.User patient = server.users.get(id);
        // The wait is on lon, and lat is then checked with it in one string.
        waitUntil(() -> patient.lon != null);
        assertEquals("31.25 121.5", patient.lat + " " + patient.lon);
    }

    /** Runs the update check; returns the screen it opened. */
    private static Intent check(Intent start) throws Exception {
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().get();
        // isStoppedBySelf turns true once the service calls stopSelf, which ends the check.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        // The service starts activities through the application, so its shadow holds the intent;
        // null means nothing was opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Returns the service an unlock starts. */
    private static Intent unlock() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
        // The unlock broadcast is expected to start the update service again unless the prompts
        // were turned off.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialogAndNoStopsThePrompts() throws Exception {
        server.stop();
        // The server is restarted with other settings, after which the check opens
        // UpdateDialogActivity.
        server = Server.start(PORT, 2, "1.1");
        Activity home = Robolectric.buildActivity(PatientHomeActivity.class).setup().get();
        // The home screen starts the service itself, and that intent is reused to run the check.
        Activity prompt = start(check(shadowOf(home).getNextStartedService()));
        assertTrue(prompt instanceof UpdateDialogActivity);
        // Pressing no stops later unlocks from starting the service, so the unlock returns null.
        prompt.findViewById(R.id.no).performClick();
        assertNull(unlock());
    }

    @Test
    public void theSameVersionOpensNothingAndAnUnlockChecksAgain() throws Exception {
        // An intent built here runs the check without the home screen; with the default server,
        // nothing opens.
        assertNull(check(new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)));
        assertEquals(UpdateService.class.getName(), unlock().getComponent().getClassName());
    }
}
