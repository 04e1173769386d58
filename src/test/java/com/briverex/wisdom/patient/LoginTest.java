/*
 * Drives the patient login screens against the test server in `server`. `askForCode` types a
 * number on `EnterActivity` and builds the `SecurityCodeActivity` that the click started. Each
 * test then types a code that is taken from, or chosen against, `server.smsCodes`. The first test
 * checks that a correct code finishes the screen with `RESULT_OK`, starts the home screen and
 * stores the server user's token. It also checks that a later splash start reloads the user after
 * the server-side name changes. The second test checks a refused code, then a gateway-style HTML
 * 502 page on the same port.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.patient.home.PatientHomeActivity;
import com.briverex.wisdom.patient.home.PatientSplashActivity;
import com.briverex.wisdom.patient.login.EnterActivity;
import com.briverex.wisdom.patient.login.SecurityCodeActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import server.Model;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /** Types the number on the phone screen and returns the code screen it opens. */
    private Activity askForCode(String mobile) throws Exception {
        final Activity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        ((EditText) enter.findViewById(R.id.et_phone_number)).setText(mobile);
        enter.findViewById(R.id.tv_next_step).performClick();
        // Peeks rather than takes, so the started intent stays queued for the next line to remove.
        waitUntil(() -> shadowOf(enter).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(enter).getNextStartedActivityForResult().intent;
        assertEquals(SecurityCodeActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the code screen from the exact intent `EnterActivity` sent, so whatever extras it
        // put there reach `SecurityCodeActivity`.
        return start(intent);
    }

    @Test
    public void codeLogsInOpensHomeAndTheNextStartRefreshesTheUser() throws Exception {
        final Activity code = askForCode("13800000001");
        ((EditText) code.findViewById(R.id.et_phone_number)).setText(server.smsCodes.get("13800000001"));
        code.findViewById(R.id.tv_next_step).performClick();
        waitUntil(code::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals(PatientHomeActivity.class.getName(),
                shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        // Looks up the server record by the id the app cached, which proves the cache holds the
        // logged-in server user.
        Model.User patient = server.users.get(UserDataCache.getInstance().get().id);
        assertEquals("13800000001", patient.mobileNumber);
        assertEquals(patient.token, App.getInstance().getToken());

        // Changes only the server's copy, so the cached name can match it only if the splash start
        // below fetches the user again.
        patient.name = "新名字";
        final Activity splash = Robolectric.buildActivity(PatientSplashActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        assertEquals(PatientHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("新名字", UserDataCache.getInstance().get().name);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        final Activity code = askForCode("13800000002");
        ((EditText) code.findViewById(R.id.et_phone_number)).setText("000000".equals(server.smsCodes.get("13800000002")) ? "111111" : "000000");
        code.findViewById(R.id.tv_next_step).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        // A refused code must leave no cached user behind.
        assertNull(UserDataCache.getInstance().get());

        // A gateway's HTML error page in place of the server's answer.
        server.stop();
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes();
            // Sends status 502 with the exact body length, so the client reads a complete HTML
            // body instead of the server's usual answer.
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        try {
            code.findViewById(R.id.tv_next_step).performClick();
            // The latest toast is still the wrong-code text, so waiting for any other text catches
            // the new toast; a null check would pass at once.
            waitUntil(() -> !"验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(code.getString(R.string.error_http), ShadowToast.getTextOfLatestToast());
        } finally {
            // `stop(0)` releases the port with no delay, even when an assertion above fails.
            gateway.stop(0);
        }
    }
}
