/*
 * Follows a first launch from the launcher intent through the three guide screens, each left by a
 * tap, to the splash screen and then the phone number screen titled "注册". It checks that the
 * next-step button is enabled only for an 11-digit number. A second launch with the same intent
 * must go straight to the splash screen, which shows the guide is remembered as seen.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.patient.guide.Guide0;
import com.briverex.wisdom.patient.guide.Guide1;
import com.briverex.wisdom.patient.guide.Guide2;
import com.briverex.wisdom.patient.home.PatientSplashActivity;
import com.briverex.wisdom.patient.login.EnterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartPathTest extends AppTestCase {

    private static void tap(Activity activity) {
        // The guides are driven through `onTouchEvent`, so a full down and up pair at one point is
        // sent.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void guideLeadsToThePhoneNumberScreenAndIsShownOnce() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.briverex.wisdom");
        // The launch intent resolves to the launcher activity, which on a first run must be
        // `Guide0`.
        Activity guide = start(launch);
        assertTrue(guide instanceof Guide0);
        tap(guide);
        Activity guide1 = next(guide);
        assertTrue(guide1 instanceof Guide1);
        tap(guide1);
        Activity guide2 = next(guide1);
        assertTrue(guide2 instanceof Guide2);
        tap(guide2);
        final Activity splash = next(guide2);
        assertTrue(splash instanceof PatientSplashActivity);
        // No user is logged in, so once the splash finishes it is expected to open
        // `EnterActivity`.
        waitUntil(splash::isFinishing);

        Activity enter = next(splash);
        assertTrue(enter instanceof EnterActivity);
        assertEquals("注册", ((TextView) enter.findViewById(R.id.tv_title)).getText().toString());
        EditText phone = enter.findViewById(R.id.et_phone_number);
        TextView nextStep = enter.findViewById(R.id.tv_next_step);
        assertFalse(nextStep.isEnabled());
        // Ten, eleven and twelve digits: only eleven enables the button, so both shorter and
        // longer numbers are refused.
        phone.setText("1380000000");
        assertFalse(nextStep.isEnabled());
        phone.setText("13800000000");
        assertTrue(nextStep.isEnabled());
        phone.setText("138000000001");
        assertFalse(nextStep.isEnabled());

        // The same intent now finishes at once and forwards to the splash screen, so the
        // guide-seen state survived the first run.
        Activity again = start(launch);
        assertTrue(again.isFinishing());
        assertEquals(PatientSplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
