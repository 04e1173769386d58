/*
 * Robolectric tests of the doctor's patient-management screens, run against the in-process fake
 * server (the inherited server field), whose maps each test seeds before any activity loads.
 * patients() seeds users, friendships, a pending request and a shared case, then logs the doctor
 * in, opens PatientsActivity and waits for its grid to fill. tap() clicks a named cell and returns
 * the Intent it would start, which tests open with start() or inspect. Results arrive
 * asynchronously, so every check on loaded data first polls with waitUntil.
 */
package com.briverex.wisdom.workbench;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.app.App;
import com.briverex.wisdom.dao.School;
import com.briverex.wisdom.http.ApiClient;
import com.briverex.wisdom.http.Result;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.home.PatientConsultationActivity;
import com.briverex.wisdom.usercenter.PatientProfileActivity;
import com.briverex.wisdom.usercenter.SchoolsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import server.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h640dp")
public class PatientsTest extends AppTestCase {

    /** Logs doc1 in as the doctor app would, with no session yet, through ApiClient.loginDoctor. */
    private void doctor() throws Exception {
        // Clearing the token first makes loginDoctor start without the session of whichever user
        // logged in last.
        App.getInstance().saveToken(null);
        // Seeding the fake server's SMS code map lets loginDoctor pass verification with the fixed
        // code.
        server.smsCodes.put("13900000001", "123456");
        // A one-element array is used because the anonymous callback can only write into an
        // effectively final local; its null slot also tells waitUntil that no result has arrived
        // yet.
        User[] doctor = new User[1];
        ApiClient.getInstance().loginDoctor("13900000001", "123456", new ApiClient.ResultCallback<User>() {
            @Override
            public void onResult(Result<User> result) {
                doctor[0] = result.getData();
            }
        });
        waitUntil(() -> doctor[0] != null);
        // Saving this token makes the later ApiClient calls and activities act as doc1.
        App.getInstance().saveToken(doctor[0].token);
    }

    /** Seconds of the day 30 years ago tomorrow: a 30th birthday not yet reached. */
    private static long turningThirtyTomorrow() {
        // Going back 30 years and then forward one day puts the 30th birthday at tomorrow, so the
        // completed years are 29. A plain year difference would give 30, so the "29" assertions
        // catch an age computed that way. The value is local midnight in epoch seconds.
        return LocalDate.now().minusYears(30).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** doc1 with the patients 甲 (who has a shared case; both turn 30 tomorrow) and 乙, and a request from 丙. */
    private GridView patients() throws Exception {
        User a = login("13800000001", "甲"), b = login("13800000002", "乙"), c = login("13800000003", "丙");
        // The birthday is set on the server's record, which is what the app fetches.
        server.users.get(a.id).birthday = turningThirtyTomorrow();
        // doc1's friend set lists 甲 and 乙, so both appear as patients under header 0.
        server.friends.put("doc1", new HashSet<>(Arrays.asList(a.id, b.id)));
        // The reverse entry is needed because Cases.canSee checks the friends of the case owner;
        // without it doc1 could not see 甲's shared case.
        server.friends.put(a.id, new HashSet<>(Collections.singleton("doc1")));
        // Requests are keyed by sender, so this records that 丙 asked doc1; Friends.received lists
        // it, and 丙 shows under header 1.
        server.requests.put(c.id, new HashSet<>(Collections.singleton("doc1")));
        Model.Case k = new Model.Case();
        k.id = "k1";
        k.ownerId = a.id;
        k.name = "甲的病例";
        k.hospitalId = "h1";
        k.canShare = true;
        k.birthday = turningThirtyTomorrow();
        server.cases.put(k.id, k);
        // The doctor logs in last, after all the seeding, so the saved session is doc1's.
        doctor();
        GridView grid = Robolectric.buildActivity(PatientsActivity.class).setup().get().findViewById(R.id.grid_patients);
        // Waiting for both 乙 and 丙 covers the friend list and the request list, which load
        // separately.
        waitUntil(() -> at(grid, "丙") >= 0 && at(grid, "乙") >= 0);
        return grid;
    }

    /**
     * Linear scan by name that skips null items; it gives -1 when no cell matches.
     */
    private static int at(GridView grid, String name) {
        for (int i = 0; i < grid.getCount(); i++) {
            User user = (User) grid.getItemAtPosition(i);
            if (user != null && name.equals(user.name)) return i;
        }
        return -1;
    }

    private static Intent tap(GridView grid, String name) {
        int at = at(grid, name);
        // A null view with the position as id still reaches the grid's item-click listener.
        // getNextStartedActivity returns the Intent that Robolectric recorded, without launching
        // it.
        grid.performItemClick(null, at, at);
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    @Test
    public void patientManagementShowsPatientsAndRequestsInTheirGroups() throws Exception {
        GridView grid = patients();
        assertEquals(0, ((User) grid.getItemAtPosition(at(grid, "甲"))).headerId);
        assertEquals(0, ((User) grid.getItemAtPosition(at(grid, "乙"))).headerId);
        assertEquals(1, ((User) grid.getItemAtPosition(at(grid, "丙"))).headerId);
        Intent request = tap(grid, "丙");
        assertEquals(PatientsDetailActivity.class.getName(), request.getComponent().getClassName());
        // The default is true, so false proves the extra was written explicitly as false.
        assertFalse(request.getBooleanExtra("is_my_patient", true));
    }

    @Test
    public void aPatientsPageDrawsItsCasesAndOnlyARequestersPageAddsThem() throws Exception {
        GridView grid = patients();
        Activity page = start(tap(grid, "甲"));
        assertEquals("甲", ((TextView) page.findViewById(R.id.tv_patient_name)).getText().toString());
        // The test never sets a gender, so "男" is how the unset gender is shown; 29 comes from
        // turningThirtyTomorrow.
        assertEquals("男 29岁", ((TextView) page.findViewById(R.id.tv_gender_age)).getText().toString());
        GridView cases = page.findViewById(R.id.grid_patients);
        waitUntil(() -> cases.getCount() == 2);
        View cell = cases.getAdapter().getView(0, null, cases);
        assertEquals("甲的病例", ((TextView) cell.findViewById(R.id.tv_case_title)).getText().toString());
        assertEquals("男 29", ((TextView) cell.findViewById(R.id.tv_case_age)).getText().toString());
        // The add action is hidden for an existing patient and shown only for a requester.
        assertFalse(menu(page).findItem(R.id.action_add).isVisible());
        Activity request = start(tap(grid, "丙"));
        assertTrue(menu(request).findItem(R.id.action_add).isVisible());
        menu(request).performIdentifierAction(R.id.action_add, 0);
        // The page finishes once the add call succeeds. Because 丙's request to doc1 is pending,
        // Friends.add accepts it rather than sending a new one. A fresh PatientsActivity then
        // shows 丙 among the patients.
        waitUntil(request::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
        GridView again = Robolectric.buildActivity(PatientsActivity.class).setup().get().findViewById(R.id.grid_patients);
        waitUntil(() -> at(again, "丙") >= 0);
        assertEquals(0, ((User) again.getItemAtPosition(at(again, "丙"))).headerId);
    }

    @Test
    public void profileInAddModeSendsTheRequest() throws Exception {
        User stranger = login("13800000004", "丁");
        // The birthday is set on the User that travels in the Intent, so the profile gets its age
        // from that object.
        stranger.birthday = turningThirtyTomorrow();
        doctor();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientProfileActivity.class)
                .putExtra("user", stranger).putExtra("from_patient_manager", true).putExtra("is_my_patient", false);
        Activity profile = start(intent);
        assertEquals("29岁", ((TextView) profile.findViewById(R.id.tv_age)).getText().toString());
        menu(profile).performIdentifierAction(R.id.action_add, 0);
        waitUntil(profile::isFinishing);
        // 丁 had no pending request, so Friends.add stores an outgoing request under the sender
        // doc1.
        assertTrue(server.requests.get("doc1").contains(stranger.id));
    }

    @Test
    public void schoolsListsTheSchoolsAndReturnsThePickedOne() throws Exception {
        Activity schools = Robolectric.buildActivity(SchoolsActivity.class).setup().get();
        ListView list = schools.findViewById(R.id.list_view);
        waitUntil(() -> list.getCount() == 2);
        // Position 1 is the second of the two loaded rows; the picked School returns as a
        // Parcelable result extra.
        list.performItemClick(null, 1, 1);
        assertTrue(schools.isFinishing());
        School school = shadowOf(schools).getResultIntent().getParcelableExtra("school");
        assertEquals("上海医学院", school.name);
    }

    @Test
    public void consultationFormOpens() throws Exception {
        Activity form = Robolectric.buildActivity(PatientConsultationActivity.class).setup().get();
        assertEquals("医生", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
    }
}
