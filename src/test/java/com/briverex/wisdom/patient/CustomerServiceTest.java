/*
 * Drives the consultation form reached from the patient home screen. The test checks that a birth
 * date is required, fills it in through the date picker and submits. It then verifies what the
 * local server stored and that a customer-service conversation is opened. The form finishes with
 * RESULT_OK, and the chat intent may not be queued yet at that point, so the test waits for each
 * in turn.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.home.PatientHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import server.Model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceTest extends AppTestCase {

    @Test
    public void savedDetailsGoToTheServerAndTheCustomerServiceChatOpens() throws Exception {
        User me = login("13800000001");
        Activity home = Robolectric.buildActivity(PatientHomeActivity.class).setup().get();
        home.findViewById(R.id.patient_consultation).performClick();
        Activity form = next(home);
        ((EditText) form.findViewById(R.id.et_name)).setText("王小明");
        form.findViewById(R.id.rb_female).performClick();
        form.findViewById(R.id.tv_submit).performClick();
        // Name and gender alone are not enough: the submit is refused with a toast until a birth
        // date is chosen.
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_birth).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1990, 4, 6) is shown as 05月06日 and stored as
        // 1990-05-06.
        dialog.updateDate(1990, 4, 6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990年05月06日", ((TextView) form.findViewById(R.id.tv_birth)).getText().toString());

        form.findViewById(R.id.tv_submit).performClick();
        waitUntil(form::isFinishing);
        Model.User saved = server.users.get(me.id);
        assertEquals("王小明", saved.name);
        // Choosing rb_female is stored as gender 1.
        assertEquals(1, saved.gender);
        // The server keeps the birthday in seconds, so it is multiplied by 1000 to give the
        // milliseconds the formatter expects. The format uses the JVM's default time zone.
        assertEquals("1990-05-06", new SimpleDateFormat("yyyy-MM-dd").format(saved.birthday * 1000));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The chat intent may be queued only after the form starts finishing, so the test waits
        // for it before reading it.
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent chat = shadowOf(form).getNextStartedActivity();
        assertEquals("/conversation/customer_service", chat.getData().getPath());
        assertEquals("在线客服", chat.getData().getQueryParameter("title"));
    }
}
