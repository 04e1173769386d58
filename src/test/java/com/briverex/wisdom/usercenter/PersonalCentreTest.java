/*
 * Exercises the user centre screens against the test server: the personal centre, the profile and
 * its editor, changing the mobile number, settings, and the pattern lock with its PIN fallback.
 * Screens started for a result are run by hand. `started` takes the last intent a screen sent, and
 * `answer` creates that screen, applies a `Steps` lambda to it and feeds its result code back with
 * `receiveResult`, so nested `answer` calls walk a chain of screens. `click` idles the main looper
 * after each click, so handlers and toasts have run before the next assertion. Pattern and PIN
 * state is read straight back from `SharedPrefs`.
 */
package com.briverex.wisdom.usercenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.app.SharedPrefs;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.dao.Messages;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.lock.MyLockPatternActivity;
import com.briverex.wisdom.lock.MySetPatternActivity;
import com.briverex.wisdom.patient.home.PatientPersonalActivity;
import com.briverex.wisdom.util.DateUtils;
import com.briverex.wisdom.util.IdCardValidator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.zhanghai.android.patternlock.PatternView;
import server.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal centre, my profile and its editor, change of mobile number, settings and the pattern lock. */
public class PersonalCentreTest extends AppTestCase {
    /**
     * An 18-character ID number that passes the validator; the same number ending in 7 instead of
     * 6 is used below as a wrong check digit.
     */
    private static final String ID = "110105199005201236";
    /**
     * Cells count 0 to 8 row by row, so `PATTERN` is the top row then the middle-right cell, and
     * `OTHER` is the bottom row then the middle-right cell.
     */
    private static final int[] PATTERN = {0, 1, 2, 5}, OTHER = {6, 7, 8, 5};
    private User self;
    /**
     * Set only by `openEditor`, so only the tests that call it may use these, and `self`.
     */
    private Activity personal, profile, editor;

    interface Steps {
        void on(Activity screen) throws Exception;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper, such as toasts and dialog
        // setup, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The last start `from` made; older ones are dropped. */
    static IntentForResult started(Activity from) {
        IntentForResult last = null;
        // `getNextStartedActivityForResult` removes each intent it returns, so draining keeps only
        // the newest and leaves the queue empty; the result is null if nothing was started.
        for (IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            last = r;
        }
        return last;
    }

    /** Creates the screen `caller` started last, takes the steps on it and hands its result back. */
    static Activity answer(Activity caller, Steps steps) throws Exception {
        IntentForResult started = started(caller);
        Activity screen = start(started.intent);
        steps.on(screen);
        // The result intent handed back is always null, so callers can react only to the result
        // code.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
        return screen;
    }

    static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        // The new screen is built from the intent the click sent, so any extras in it reach the
        // screen.
        return start(started(from).intent);
    }

    /** Logs in and walks personal centre → my profile → 修改资料. */
    private void openEditor() throws Exception {
        self = login("13800000011");
        personal = Robolectric.buildActivity(PatientPersonalActivity.class).setup().get();
        profile = open(personal, R.id.tv_personal);
        // On the profile screen `tv_submit` opens the editor; on the editor the same id submits
        // the edits.
        editor = open(profile, R.id.tv_submit);
    }

    /** Draws the cells (0-8, row by row) on the screen's PatternView. */
    static void draw(Activity screen, int[] cells) {
        List<PatternView.Cell> pattern = new ArrayList<>();
        for (int cell : cells) {
            // `cell / 3` is the row and `cell % 3` the column, e.g. cell 5 is row 1, column 2.
            pattern.add(((PatternView) screen.findViewById(R.id.pl_pattern)).getCellAt(cell / 3, cell % 3));
        }
        ((PatternView.OnPatternListener) screen).onPatternDetected(pattern);
    }

    static void pin(Activity pin, String input, String confirm) {
        type(pin, R.id.et_input_pin, input);
        type(pin, R.id.et_confirm_pin, confirm);
        click(pin, R.id.btn_ok);
    }

    static void screenOffAndOn(ActivityController<?> screen) {
        // Screen-off is sent as a broadcast; the pause and resume that follow bring the screen
        // back, which is when a lock screen is expected to be started.
        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().resume();
    }

    /** Draws the pattern twice, as the setter `caller` opened asks. */
    static void setPattern(Activity caller, final int[] pattern) throws Exception {
        assertTrue(answer(caller, setter -> {
            // The setter asks for the pattern twice, and `pl_right_button` confirms each drawing.
            for (int i = 0; i < 2; i++) {
                draw(setter, pattern);
                click(setter, R.id.pl_right_button);
            }
        }) instanceof MySetPatternActivity);
    }

    @Test
    public void personalCentreShowsTheCachedUserAndOpensItsRows() throws Exception {
        User user = login("13800000011");
        user.name = "李雷";
        // The rename is put in the cache before the screen is built, so the name shown proves the
        // screen reads the cache.
        UserDataCache.getInstance().put(user);
        // Three messages, two of them unread, so the badge must read 2.
        for (boolean read : new boolean[]{false, true, false}) {
            DaoManager.getDaoSession(App.getInstance()).getMessagesDao().insert(new Messages(null, "t", "c", 1, read));
        }
        Activity personal = Robolectric.buildActivity(PatientPersonalActivity.class).setup().get();
        assertEquals("李雷", text(personal, R.id.tv_name));
        assertEquals("2", ((TextView) personal.findViewById(R.id.tv_system_message)
                .findViewById(R.id.tv_notification_count)).getText().toString());
        int[] rows = {R.id.tv_personal, R.id.tv_setting, R.id.tv_system_message, R.id.tv_patient_friends};
        String[] screens = {"PatientProfileActivity", "SettingActivity", "NotificationsActivity", "FriendsActivity"};
        for (int i = 0; i < rows.length; i++) {
            click(personal, rows[i]);
            // `started` drains the queue, so each check sees only what the row just clicked
            // started.
            assertTrue(started(personal).intent.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void profileEditsAreCheckedSavedAndShownOnBothScreens() throws Exception {
        openEditor();
        for (int empty : new int[]{R.id.et_name, R.id.et_email, R.id.et_id}) {
            // A new user has no name, email or ID, so each field shows its hint.
            assertEquals("未设置", ((TextView) profile.findViewById(empty)).getHint().toString());
        }
        // Each row is a name, an ID and the toast it must produce; together they test a missing
        // name, a missing ID and a bad check digit.
        String[][] refused = {{"", ID, "请输入姓名"}, {"王小明", "", "请输入身份证号"},
                {"王小明", "110105199005201237", "请输入正确的身份证号"}};
        for (String[] c : refused) {
            type(editor, R.id.et_name, c[0]);
            type(editor, R.id.et_id, c[1]);
            click(editor, R.id.tv_submit);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        type(editor, R.id.et_id, ID);
        type(editor, R.id.et_email, "wxm@example.com");
        click(editor, R.id.layout_gender);
        // Item 1 of the gender dialog is the gender the profile later shows as "女" and the server
        // stores as 1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        click(editor, R.id.layout_age);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `Calendar.MAY` is month 4 in zero-based months, which the server's birthday formats back
        // as "1990-05-20".
        picker.updateDate(1990, Calendar.MAY, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(editor, R.id.iv_avatar);
        // Item 1 of the avatar dialog starts a picker for a result, answered here with
        // `selected_list` holding a 1600 by 1600 PNG written to the cache dir.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        File picture = new File(editor.getCacheDir(), "me.png");
        Bitmap.createBitmap(1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picture));
        shadowOf(editor).receiveResult(started(editor).intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selected_list", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // `avatarFile` is not set during `receiveResult` itself, so submitting before it appears
        // would send no avatar.
        waitUntil(() -> ((PatientProfileEditActivity) editor).avatarFile != null);
        click(editor, R.id.tv_submit);
        waitUntil(editor::isFinishing);

        Model.User saved = server.users.get(self.id);
        // `birthday` is held in seconds, so it is multiplied by 1000 before formatting as a date.
        assertEquals(Arrays.asList("王小明", 1, "wxm@example.com", ID, "1990-05-20", true), Arrays.asList(saved.name, saved.gender,
                saved.email, saved.personId, DateUtils.formatIsoDate(saved.birthday * 1000L), saved.avatar.endsWith(".jpg")));
        // The editor caps the picture at 1000 by 1000.
        byte[] sent = server.files.get(saved.avatar.substring(saved.avatar.indexOf("/uploads/"))).data;
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        // The 1600-pixel square picture arrives as 800 by 800.
        assertEquals(Arrays.asList(800, 800), Arrays.asList(uploaded.getWidth(), uploaded.getHeight()));
        // The age is expected as the current year minus 1990; the personal screen, built earlier,
        // must show the new name too.
        assertEquals(Arrays.asList("王小明", "女", ID, (Calendar.getInstance().get(Calendar.YEAR) - 1990) + "岁", "王小明"),
                Arrays.asList(text(profile, R.id.et_name), text(profile, R.id.tv_gender), text(profile, R.id.et_id),
                        text(profile, R.id.tv_age), text(personal, R.id.tv_name)));
        final ImageView avatar = personal.findViewById(R.id.iv_avatar);
        // Picasso hands its results over after a delay: move the clock on while waiting.
        waitUntil(() -> {
            // `idleFor` moves the looper clock on 300 ms on each poll, so delayed deliveries come
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The avatar starts from `R.drawable.header`; any other source means the uploaded
            // picture has been loaded.
            return shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.header;
        });
    }

    @Test
    public void idNumberRules() {
        IdCardValidator validator = new IdCardValidator();
        // A valid number, one with X as its check digit, and one born on 29 February of a leap
        // year.
        for (String id : new String[]{ID, "11010519491231002X", "440304198402290013"}) {
            assertTrue(id, validator.isValid(id));
        }
        // wrong check digit, 29 February of a common year, a future birth date, 17 and 15 characters
        for (String id : new String[]{"110105199005201237", "440304198502290010", "110105209901010012",
                "11010519900520123", "110105900520123"}) {
            assertFalse(id, validator.isValid(id));
        }
    }

    @Test
    public void mobileNumberChangesWithACodeForTheNewNumber() throws Exception {
        openEditor();
        final Activity change = open(editor, R.id.layout_mobile);
        type(change, R.id.et_phone_number, "13900000022");
        click(change, R.id.tv_next_step);
        waitUntil(() -> shadowOf(change).peekNextStartedActivityForResult() != null);
        answer(change, code -> {
            // The code must be the one issued for the new number, not for the logged-in one.
            type(code, R.id.et_phone_number, server.smsCodes.get("13900000022"));
            click(code, R.id.tv_next_step);
            waitUntil(code::isFinishing);
        });
        // The change screen finishes once the code screen returns its result.
        assertTrue(change.isFinishing());
        Model.User moved = server.users.get(self.id);
        // The server record, the token in `App`, the cached user and the editor display must all
        // agree on the new number and the server's current token.
        assertEquals(Arrays.asList("13900000022", moved.token, "13900000022", "13900000022"), Arrays.asList(moved.mobileNumber,
                App.getInstance().getToken(), UserDataCache.getInstance().get().mobileNumber, text(editor, R.id.tv_mobile)));
    }

    @Test
    public void settingsSetResetAndCancelThePattern() throws Exception {
        // No login: settings and the lock work from `SharedPrefs` alone here.
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("v1.0", text(settings, R.id.tv_version));
        assertEquals("设置密码", text(settings, R.id.tv_set_pattern));
        click(settings, R.id.tv_set_pattern);
        setPattern(settings, PATTERN);
        assertEquals("重设密码", text(settings, R.id.tv_set_pattern));

        click(settings, R.id.tv_set_pattern);
        // Resetting first asks for the current pattern on the lock screen; once it is drawn
        // correctly, settings opens a setter for the new one.
        assertTrue(answer(settings, lock -> draw(lock, PATTERN)) instanceof MyLockPatternActivity);
        setPattern(settings, OTHER);

        // A PIN is stored so the cancel below can be seen to clear it as well.
        SharedPrefs.setPinCode(settings, "1234");
        click(settings, R.id.tv_cancel_pattern);
        // Cancelling asks for the current pattern, which is now `OTHER`.
        answer(settings, lock -> draw(lock, OTHER));
        assertNull(SharedPrefs.getLockPattern(settings));
        assertNull(SharedPrefs.getPinCode(settings));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_cancel_pattern).getVisibility());
    }

    @Test
    public void screenOffLocksTheAppAndAForgottenPatternIsReplacedThroughThePin() throws Exception {
        // A second settings screen sits below, so the last step can show that every screen
        // finishes, not only the locked one.
        Activity below = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        click(screen.get(), R.id.tv_set_pattern);
        setPattern(screen.get(), PATTERN);
        screenOffAndOn(screen);
        answer(screen.get(), lock -> {
            draw(lock, OTHER);
            // A wrong pattern keeps the lock screen up with its wrong-pattern message.
            assertEquals(lock.getString(R.string.pl_wrong_pattern), text(lock, R.id.pl_message_text));
            assertFalse(lock.isFinishing());
            // `pl_right_button` is the forgotten-pattern way out, leading to the PIN screen.
            click(lock, R.id.pl_right_button);
            answer(lock, pin -> {
                // Empty PINs keep the screen open and store nothing.
                pin(pin, "", "");
                assertFalse(pin.isFinishing());
                assertNull(SharedPrefs.getPinCode(pin));
                pin(pin, "1234", "4321");
                assertEquals("两次输入的PIN码不一致", ShadowToast.getTextOfLatestToast());
                // With no PIN stored, the screen asks twice and saves only a matching pair.
                pin(pin, "1234", "1234");
            });
            // After the PIN, the lock screen opens a setter; the pattern then drawn on the lock
            // screen is the new one.
            setPattern(lock, OTHER);
            draw(lock, OTHER);
        });
        // A plain pause and resume without screen-off must start no lock screen.
        screen.pause().resume();
        assertNull(started(screen.get()));

        screenOffAndOn(screen);
        answer(screen.get(), lock -> {
            click(lock, R.id.pl_right_button);
            answer(lock, pin -> {
                // With a PIN stored, the confirm field is hidden and input is checked against the
                // saved PIN.
                assertEquals(View.GONE, pin.findViewById(R.id.et_confirm_pin).getVisibility());
                pin(pin, "0000", "");
                assertEquals("PIN码错误", ShadowToast.getTextOfLatestToast());
                assertFalse(pin.isFinishing());
                pin(pin, "1234", "");
            });
            setPattern(lock, PATTERN);
            // `pl_left_button` on the lock screen ends the app, finishing both settings screens.
            click(lock, R.id.pl_left_button);
        });
        assertTrue(below.isFinishing());
        assertTrue(screen.get().isFinishing());
    }
}
