/*
 * Tests for finding doctors and booking with one. A shared flow logs in, lets the splash screen
 * finish and opens the doctors screen from home. Helpers then wait for list adapters to reach an
 * expected row count and filter through the SearchView. They also pass a chooser's result back to
 * its parent explicitly with receiveResult. The booking tests seed a complete profile and one case
 * on the server and open a doctor screen for doc1. They check the toasts that block an incomplete
 * submit, then read the single booking the server recorded.
 */
package com.briverex.wisdom.patient;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.cache.UserDataCache;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.doctor.DoctorProfilePatient;
import com.briverex.wisdom.patient.doctor.RegistrationBedsActivity;
import com.briverex.wisdom.patient.doctor.RegistrationOffersActivity;
import com.briverex.wisdom.patient.home.PatientDoctorActivity;
import com.briverex.wisdom.patient.home.PatientSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

import server.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DoctorsTest extends AppTestCase {

    /** Logs in, lets the splash fill the local tables and opens the doctors tile on home. */
    private Activity doctors() throws Exception {
        login("13800000001");
        Activity splash = Robolectric.buildActivity(PatientSplashActivity.class).setup().get();
        // Home is opened only once the splash is finishing, so the lists below read what the
        // splash stored.
        waitUntil(splash::isFinishing);
        Activity home = next(splash);
        home.findViewById(R.id.tv_doctor).performClick();
        return next(home);
    }

    /** Clicks once the last click's debounce has passed. */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits for count rows; answers the row at. */
    private static View row(Activity screen, int list, int count, int at) throws Exception {
        AdapterView<?> view = screen.findViewById(list);
        // Rows load asynchronously. getView with a null convertView inflates a fresh row for the
        // position, so its text can be read even if it is not on screen.
        waitUntil(() -> view.getAdapter().getCount() == count);
        return view.getAdapter().getView(at, null, view);
    }

    /** Taps the row at in the chooser and hands its result back. */
    private static void pick(Activity parent, Activity chooser, int list, int at) {
        shadowOf((AdapterView<?>) chooser.findViewById(list)).performItemClick(at);
        // The chooser's own start intent identifies the pending request, and its result code and
        // result intent are delivered to the parent's onActivityResult.
        shadowOf(parent).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void recommendedDoctorsFilterByNameAndOpenTheProfile() throws Exception {
        Activity doctors = doctors();
        // Four recommended doctors load before filtering; the one-character query then narrows the
        // list to a single doctor.
        row(doctors, R.id.patient_doctor_list, 4, 0);
        ((SearchView) doctors.findViewById(R.id.search_view)).setQuery("明", false);
        assertEquals("张明", text(row(doctors, R.id.patient_doctor_list, 1, 0), R.id.tv_name));
        shadowOf((AdapterView<?>) doctors.findViewById(R.id.patient_doctor_list)).performItemClick(0);
        Activity profile = next(doctors);
        assertEquals("北京市第一医院", text(profile, R.id.tv_hospital));
        assertEquals("内科", text(profile, R.id.tv_department));
        ImageView badge = profile.findViewById(R.id.iv_check);
        // The verification badge must be both visible and carrying a drawable.
        assertTrue(badge.isShown() && badge.getDrawable() != null);
    }

    /** Taps the view, searches and picks in its chooser, then picks the doctor found. */
    private static void find(Activity doctors, int view, int rows, String search, String pick, String doctor) throws Exception {
        // For the city search, the area chooser starts with 2 rows and the query leaves 1. Picking
        // it opens a doctor list expected to hold exactly one entry. Picking that entry opens a
        // profile whose name is checked.
        click(doctors, view);
        Activity chooser = next(doctors);
        row(chooser, R.id.list_view, rows, 0);
        ((SearchView) chooser.findViewById(R.id.search_view)).setQuery(search, false);
        assertEquals(pick, text(row(chooser, R.id.list_view, 1, 0), R.id.text));
        pick(doctors, chooser, R.id.list_view, 0);
        Activity found = next(doctors);
        assertEquals(doctor, text(row(found, R.id.list_view, 1, 0), R.id.tv_name));
        pick(doctors, found, R.id.list_view, 0);
        assertEquals(doctor, text(next(doctors), R.id.tv_name));
    }

    @Test
    public void findsDoctorsByCityHospitalAndDepartment() throws Exception {
        Activity doctors = doctors();
        find(doctors, R.id.patient_doctor_area, 2, "上", "上海", "赵强");
        find(doctors, R.id.patient_doctor_hospital, 3, "中医", "北京市中医医院", "王芳");
        // All three searches run in sequence on one doctors screen. The hospital and disease
        // choosers list 3 and 6 entries before filtering.
        find(doctors, R.id.patient_doctor_disease, 6, "儿", "儿科", "王芳");
    }

    @Test
    public void withoutTheSyncTheHospitalsComeFromTheServer() throws Exception {
        login("13800000001");
        // Opening PatientDoctorActivity directly skips the splash, yet the hospital chooser still
        // lists three entries, here coming from the server.
        find(Robolectric.buildActivity(PatientDoctorActivity.class).setup().get(),
                R.id.patient_doctor_hospital, 3, "上海", "上海市第一医院", "赵强");
    }

    /** Logs in with a complete profile and a case; answers screen for doc1. */
    private Intent withDoctor(Class<? extends Activity> screen) throws Exception {
        User me = login("13800000001");
        me.name = "病人";
        // Name and ID number are filled and put into the user cache, because the friend request
        // checks both from there.
        me.personId = "110101199003071234";
        UserDataCache.getInstance().put(me);
        Model.Case mine = new Model.Case();
        mine.id = "c1";
        mine.ownerId = me.id;
        mine.name = "我的病例";
        mine.hospitalId = "h1";
        server.cases.put(mine.id, mine);
        User doctor = new User();
        doctor.id = "doc1";
        // The doctor passed in the user extra carries only an id.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user", doctor);
    }

    @Test
    public void friendRequestNeedsNameAndIdNumber() throws Exception {
        Activity profile = start(withDoctor(DoctorProfilePatient.class));
        User me = UserDataCache.getInstance().get();
        // Blanking the ID number in the cache makes the request stop at a dialog, and the server's
        // request map stays empty.
        me.personId = "";
        UserDataCache.getInstance().put(me);
        click(profile, R.id.tv_request_friends);
        assertEquals("请先完善个人信息，必须填写姓名和身份证号",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(server.requests.isEmpty());

        // With the number restored, the second click goes through, and the server lists doc1 among
        // my outgoing requests.
        me.personId = "110101199003071234";
        UserDataCache.getInstance().put(me);
        click(profile, R.id.tv_request_friends);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("申请添加好友成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.get(me.id).contains("doc1"));
    }

    private static void submit(Activity screen, String toast) throws Exception {
        // Resetting first makes sure the wait sees a toast from this submit, not one left over
        // from an earlier step.
        ShadowToast.reset();
        click(screen, R.id.tv_submit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Chooses the case in my cases. */
    private static void chooseCase(Activity screen) throws Exception {
        click(screen, R.id.tv_case);
        Activity cases = next(screen);
        // The test waits for two grid items and picks the first one, whose label must then be the
        // seeded case's name.
        row(cases, R.id.grid_cases, 2, 0);
        pick(screen, cases, R.id.grid_cases, 0);
        assertEquals("我的病例", text(screen, R.id.tv_case));
    }

    /** Accepts the date the picker offers: tomorrow. */
    private static Calendar pickDate(Activity screen) {
        click(screen, R.id.tv_date);
        ((DatePickerDialog) ShadowAlertDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The < flag reuses the same Calendar for the month and day fields, which are zero-padded.
        assertEquals(String.format("%tY年%<tm月%<td日", day), text(screen, R.id.tv_date));
        return day;
    }

    /** Submits; answers the one booking. */
    private Map<String, String> booked(Activity screen, String toast) throws Exception {
        submit(screen, toast);
        // A successful submit finishes the screen and leaves exactly one booking, tied to doc1 and
        // the seeded case c1.
        assertTrue(screen.isFinishing());
        assertEquals(1, server.bookings.size());
        Map<String, String> booking = server.bookings.get(0);
        assertEquals("doc1", booking.get("doctor_id"));
        assertEquals("c1", booking.get("case_id"));
        return booking;
    }

    @Test
    public void phoneConsultationNeedsACase() throws Exception {
        Activity profile = start(withDoctor(DoctorProfilePatient.class));
        click(profile, R.id.tv_call);
        Activity call = next(profile);
        // The phone screen hides the date field, so the case is the only thing missing before it
        // sends.
        assertEquals(View.GONE, call.findViewById(R.id.tv_date).getVisibility());
        submit(call, "请选择病例");
        chooseCase(call);
        assertEquals("counselor_offers", booked(call, "稍后会有电话打入").get("kind"));
    }

    @Test
    public void consultationNeedsADateAndACase() throws Exception {
        Activity profile = start(withDoctor(DoctorProfilePatient.class));
        click(profile, R.id.tv_consultations);
        Activity consult = next(profile);
        submit(consult, "请选择日期");
        Calendar day = pickDate(consult);
        submit(consult, "请选择病例");
        chooseCase(consult);
        Map<String, String> booking = booked(consult, "消息发布成功");
        assertEquals("consultations", booking.get("kind"));
        // %tF formats the picked day as year-month-day with dashes, which is the form the booking
        // stores.
        assertEquals(String.format("%tF", day), booking.get("at"));
    }

    @Test
    public void registrationAndBedScreensSendTheirOffers() throws Exception {
        Intent intent = withDoctor(RegistrationOffersActivity.class);
        // One intent serves both screens. Bookings are cleared at the top of each pass so that
        // booked can expect exactly one. After the registration pass, setClass retargets the
        // intent to the bed screen.
        for (String kind : new String[]{"registration_offers", "bed_offers"}) {
            server.bookings.clear();
            Activity screen = start(intent);
            pickDate(screen);
            chooseCase(screen);
            assertEquals(kind, booked(screen, "发布成功").get("kind"));
            intent.setClass(screen, RegistrationBedsActivity.class);
        }
    }
}
