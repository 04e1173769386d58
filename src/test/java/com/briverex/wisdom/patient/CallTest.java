/*
 * Robolectric tests for the patient call features: accelerometer shakes on PatientApplyActivity
 * raise a call-back dialog, and the hotline views open the dialer. Sensor events are pushed
 * through the shadow SensorManager to whatever listener the screen registered, and the latest
 * AlertDialog is then read back. Confirming clicks the positive button and drains the main looper
 * so the click's follow-up work runs. The shake tests depend on the login state and on the local
 * server recording bookings. Between dialogs they move the looper clock forward two seconds.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.patient.doctor.DoctorMemberActivity;
import com.briverex.wisdom.patient.home.PatientApplyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class CallTest extends AppTestCase {

    /**
     * One shadow accelerometer is shared by the tests. Both shake tests add it to the
     * SensorManager before the activity is set up, so the screen sees it when it registers.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    private SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Shakes along y; returns the dialog on screen. */
    private AlertDialog shake(float y) {
        // The reading puts gravity on z and the shake on y only. getLatestAlertDialog gives null
        // if no dialog was ever shown. Otherwise it gives the most recent one, which can be an
        // earlier dialog when this shake raised none.
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, y, 9.8f}).build());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static AlertDialog confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button's handler posted, so the caller sees its effects.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aShakeAsksAndConfirmingRequestsACallBack() throws Exception {
        login("13800000044");
        shadowOf(sensors()).addSensor(accelerometer);
        Robolectric.buildActivity(PatientApplyActivity.class).setup();
        // A y of 15 raises nothing while 25 does, so the screen's trigger lies somewhere between
        // those two readings.
        assertNull(shake(15));
        AlertDialog closed = shake(25);
        assertEquals("电话咨询", shadowOf(closed).getMessage());
        // Back closes it, and a shake asks again once the 2 seconds are up.
        closed.cancel();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog ask = shake(25);
        assertNotSame(closed, ask);

        confirm(ask);
        // The result dialog arrives asynchronously, so the test polls until a dialog other than
        // the confirmed one is the latest.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("稍后400-000-0000会拨打您的电话\n请保持电话畅通", shadowOf(notice).getMessage());
        notice.cancel();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the notice is closed and two more seconds pass, a shake gives a new dialog, so the
        // notice does not block later shakes.
        assertNotSame(notice, shake(25));
        // The stored booking carries the kind, the logged-in mobile number and the page label.
        assertEquals("talk", server.bookings.get(0).get("kind"));
        assertEquals("13800000044", server.bookings.get(0).get("mobile_number"));
        assertEquals("远程会诊", server.bookings.get(0).get("page"));
    }

    @Test
    public void noDialogWithoutLoginAndAFailedRequestShowsItsMessage() throws Exception {
        shadowOf(sensors()).addSensor(accelerometer);
        Robolectric.buildActivity(PatientApplyActivity.class).setup();
        // Without a login the shake raises nothing. Saving a token is then enough for the next
        // shake to produce a dialog.
        assertNull(shake(25));

        App.getInstance().saveToken("token");
        // Stopping the server makes the confirmed request fail, which is expected to show the
        // network error string as a toast.
        server.stop();
        AlertDialog failed = confirm(shake(25));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(App.getInstance().getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        // Right after the failure, a shake returns the same dialog object, so no new one appears
        // until the two-second wait passes.
        assertSame(failed, shake(25));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotSame(failed, shake(25));
    }

    /** Confirms the dialog the view opens; returns the number dialled. */
    private static String dial(Class<? extends Activity> type, int view, String shown) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        screen.findViewById(view).performClick();
        // The confirm text is a run of leading spaces followed by the number as displayed, with
        // its dashes.
        assertEquals("          确认拨打" + shown, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm(ShadowAlertDialog.getLatestAlertDialog());
        // ACTION_DIAL only opens the dialer with the number filled in; the data string is returned
        // for comparison.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void theHotlinesDialTheNumberShown() {
        // Each screen's displayed number loses its dashes in the tel: URI.
        assertEquals("tel:4001234567", dial(PatientApplyActivity.class, R.id.tv_telephone, "400-123-4567"));
        assertEquals("tel:4000000000", dial(DoctorMemberActivity.class, R.id.image_telephone, "400-000-0000"));
    }
}
