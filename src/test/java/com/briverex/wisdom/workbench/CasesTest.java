/*
 * Tests the case workbench screens against the test server: the case grid, adding a case with
 * pictures, choosing a case for the phone-call service, and the case detail actions. `Media` is
 * registered as the media content provider, so picture pickers find two JPEGs written on demand.
 * The camera path is answered by writing a JPEG at the URI the capture intent names. Here `answer`
 * starts the requested screen from a copy of the intent, waits for it to finish, and returns both
 * its result code and its result intent. The grid always counts one cell more than the cases
 * shown, and in an empty list that cell opens the add screen.
 */
package com.briverex.wisdom.workbench;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.briverex.wisdom.AppTestCase;
import com.briverex.wisdom.R;
import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.doctor.PhoneCallServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Model;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CasesTest extends AppTestCase {

    /** The media store: two pictures in one folder, and the file scan a camera intent asks for. */
    public static class Media extends ContentProvider {
        /**
         * Whatever the method name, wraps the path in `arg` as a file URI under `EXTRA_STREAM`.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Every query, whatever URI or selection it has, gets the same two rows with only the
            // `DATA` column, and both JPEGs are rewritten into the app's external DCIM dir.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String name : new String[]{"a.jpg", "b.jpg"}) {
                c.addRow(new Object[]{jpeg(new File(getContext().getExternalFilesDir("DCIM"), name))});
            }
            return c;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    interface Use { void on(Activity a) throws Exception; }

    /**
     * Writes a 40 by 30 JPEG at quality 90 and returns its path; IO failures become unchecked so
     * the helper can run inside `query`.
     */
    static String jpeg(File f) {
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return f.getPath();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static void tap(Activity a, int id) { a.findViewById(id).performClick(); idle(); }
    static void menu(Activity a, int id) { shadowOf(a).clickMenuItem(id); idle(); }
    /**
     * The click passes a null view and id 0, so the handlers are exercised through the position
     * alone.
     */
    static void tapItem(AdapterView<?> v, int position) { v.performItemClick(null, position, 0); idle(); }
    static void tapItem(Activity a, int id, int position) { tapItem((AdapterView<?>) a.findViewById(id), position); }
    static void dialogItem(int which) { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which); idle(); }
    static void dialogOk() { ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick(); idle(); }
    static String toast() { return ShadowToast.getTextOfLatestToast(); }
    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static void date(Activity a, int id) {
        tap(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePicker` months count from zero, so month 1 is the second month.
        d.updateDate(2024, 1, 3);
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs the screen from started last for a result, lets use act on it, and hands its result back. */
    static void answer(Activity from, Use use) throws Exception {
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Starting from a copy leaves `started.intent` as sent for the `receiveResult` match
        // below.
        Activity to = start(new Intent(started.intent));
        use.on(to);
        // Waits for the screen to finish, then passes back its result intent as well, which
        // screens returning a choice need.
        waitUntil(to::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    static Use choose(int position) {
        return a -> {
            ListView list = a.findViewById(R.id.list_view);
            // The list fills from a server reply, so the test waits until row `position` exists
            // before tapping it.
            waitUntil(() -> list.getCount() > position);
            tapItem(list, position);
        };
    }

    static void shoot(Activity a, AdapterView<?> pictures, int position) {
        tapItem(pictures, position);
        // Item 0 of the empty cell's dialog is the camera; the test writes the JPEG at
        // `EXTRA_OUTPUT`, then reports `RESULT_OK` with no data.
        dialogItem(0);
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private CaseActivity openCases(int count) throws Exception {
        CaseActivity cases = (CaseActivity) start(new Intent(RuntimeEnvironment.getApplication(), CaseActivity.class));
        // Waits for the count, which includes the extra cell, so one seeded case means a count of
        // 2.
        waitUntil(() -> ((AdapterView<?>) cases.findViewById(R.id.grid_cases)).getCount() == count);
        return cases;
    }

    private Model.Case seed(String owner, String name) {
        Model.Case c = new Model.Case();
        // Ids run c0, c1 and so on from the map size, which stays unique while cases are only
        // added.
        c.id = "c" + server.cases.size();
        c.ownerId = owner;
        c.name = name;
        c.hospitalId = "h1";
        server.cases.put(c.id, c);
        return c;
    }

    @Test
    public void newUserAddsACaseWithTwoPicturesAndSeesItInTheGrid() throws Exception {
        // Registered under the "media" authority that `MediaStore` URIs use, so picker queries
        // reach `Media`.
        Robolectric.setupContentProvider(Media.class, "media");
        login("13800000001");
        // A new user has no cases, so the only cell is the add cell tapped next.
        CaseActivity cases = openCases(1);
        AdapterView<?> grid = cases.findViewById(R.id.grid_cases);
        tapItem(grid, 0);
        answer(cases, add -> {
            menu(add, R.id.action_add);
            // Saving an empty form stops at the name.
            assertEquals("请输入姓名", toast());
            ((EditText) add.findViewById(R.id.et_name)).setText("张三");
            tap(add, R.id.layout_hospital);
            // The second hospital is saved as h2; the first department under it is saved as d3.
            answer(add, choose(1));
            tap(add, R.id.layout_department);
            answer(add, choose(0));
            date(add, R.id.layout_date);
            ((EditText) add.findViewById(R.id.et_detail)).setText("头痛");
            AdapterView<?> pictures = add.findViewById(R.id.image_card_grid);
            shoot(add, pictures, 0);
            tapItem(pictures, 1);
            // Item 1 picks from the gallery: first folder, second image, then confirm.
            dialogItem(1);
            answer(add, folders -> {
                tapItem(folders, R.id.list_view, 0);
                answer(folders, images -> {
                    tapItem(images, R.id.grid_view, 1);
                    dialogOk();
                });
            });
            tapItem(pictures, 1);
            dialogItem(1);
            // On a filled cell, items 1 and then 0 set this picture's description, which is saved
            // as "CT", while the camera picture keeps "未分类".
            dialogItem(0);
            shoot(add, pictures, 2);
            tapItem(pictures, 2);
            // The third picture is dropped through item 0 of its dialog; two pictures are saved,
            // and the grid still counts 3 cells.
            dialogItem(0);
            assertEquals(3, pictures.getCount());
            menu(add, R.id.action_add);
        });
        // Only one case exists, so the first value is the one just added.
        Model.Case saved = server.cases.values().iterator().next();
        assertEquals("张三 h2 d3 头痛", saved.name + " " + saved.hospitalId + " " + saved.departmentId + " " + saved.disease);
        Model.Item item = saved.caseItems.get(0);
        assertEquals("头痛 2 未分类 CT", item.content + " " + item.pictures.size() + " " + item.pictures.get(0).desc + " " + item.pictures.get(1).desc);

        // The grid reloads after the add screen returns: one case plus the extra cell.
        waitUntil(() -> grid.getCount() == 2);
        View card = grid.getAdapter().getView(0, null, grid);
        assertEquals("张三", text(card, R.id.tv_case_title));
        // The hospital name comes from the server for id h2.
        assertEquals("医院:北京市中医医院", text(card, R.id.tv_hospital));
    }

    @Test
    public void addCaseChecksStopAtTheFirstMissingFieldAndSendNothing() throws Exception {
        login("13800000002");
        Activity add = start(new Intent(RuntimeEnvironment.getApplication(), AddCaseActivity.class));
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        menu(add, R.id.action_add);
        assertEquals("请选择医院", toast());
        // With no hospital chosen, the department is refused before any screen opens.
        tap(add, R.id.layout_department);
        assertEquals("请先选择医院", toast());
        tap(add, R.id.layout_hospital);
        answer(add, choose(0));
        menu(add, R.id.action_add);
        assertEquals("请选择科室", toast());
        tap(add, R.id.layout_department);
        answer(add, choose(0));
        menu(add, R.id.action_add);
        assertEquals("请选择就诊日期", toast());
        date(add, R.id.layout_date);
        menu(add, R.id.action_add);
        assertEquals("请输入病情描述", toast());
        // No refused save reached the server.
        assertTrue(server.cases.isEmpty());
    }

    @Test
    public void chooseModeFiltersByNameAndReturnsTheTappedCase() throws Exception {
        User user = login("13800000003");
        seed(user.id, "张三");
        seed(user.id, "李四");
        Activity phone = Robolectric.buildActivity(PhoneCallServiceActivity.class).setup().get();
        tap(phone, R.id.tv_case);
        answer(phone, a -> {
            AdapterView<?> grid = a.findViewById(R.id.grid_cases);
            // Two seeded cases plus the extra cell.
            waitUntil(() -> grid.getCount() == 3);
            ((SearchView) a.findViewById(R.id.search_view)).setQuery("张", false);
            waitUntil(() -> grid.getCount() == 1);
            tapItem(grid, 0);
        });
        // The choice comes back in the result intent and is shown on the caller's `tv_case`.
        assertEquals("张三", text(phone.getWindow().getDecorView(), R.id.tv_case));
    }

    @Test
    public void caseDetailActionsAndTheServersRefusals() throws Exception {
        User user = login("13800000004");
        Model.Case c = seed(user.id, "张三");
        Model.Item item = new Model.Item();
        item.id = "i1";
        for (String doctor : new String[]{"doc1", "doc2"}) {
            Model.Picture p = new Model.Picture();
            // Picture URLs point at the test server's `/images/` path.
            p.url = "http://127.0.0.1:" + PORT + "/images/" + doctor + ".png";
            item.pictures.add(p);
        }
        c.caseItems.add(item);
        CaseActivity cases = openCases(2);
        tapItem(cases, R.id.grid_cases, 0);
        CaseDetailActivity detail = (CaseDetailActivity) next(cases);
        ListView list = detail.findViewById(R.id.list_case_detail);

        // An empty server makes every call on this case fail, which shows the screen rolling back
        // its local changes.
        server.cases.clear();
        list.getChildAt(0).findViewById(R.id.toggle_share).performClick();
        // The toggle flips `canShare` at once, then reverts when the server refuses.
        assertTrue(detail.wisdomCase.canShare);
        waitUntil(() -> !detail.wisdomCase.canShare);
        menu(detail, R.id.action_delete);
        waitUntil(() -> "病例不存在".equals(toast()));
        assertFalse(detail.isFinishing());
        // Restored, so the remaining actions succeed.
        server.cases.put(c.id, c);

        menu(detail, R.id.action_add_record);
        answer(detail, a -> {
            menu(a, R.id.action_add);
            waitUntil(() -> "请填写内容或添加图片".equals(toast()));
            ((EditText) a.findViewById(R.id.ed_content)).setText("复查");
            menu(a, R.id.action_add);
        });
        assertEquals("复查", c.caseItems.get(1).content);
        // Row 0 is the case itself and the two records follow, which gives three rows.
        assertEquals(3, list.getCount());

        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        menu(detail, R.id.action_collect);
        waitUntil(() -> toolbar.getMenu().findItem(R.id.action_cancel_collect).isVisible());
        assertTrue(server.collections.get(user.id).contains(c.id));
        // Collecting also updates the grid screen underneath.
        assertTrue(cases.gridAdapter.getCases().get(0).isCollected);
        menu(detail, R.id.action_cancel_collect);
        waitUntil(() -> toolbar.getMenu().findItem(R.id.action_collect).isVisible());
        assertFalse(server.collections.get(user.id).contains(c.id));

        list.getChildAt(0).findViewById(R.id.toggle_share).performClick();
        waitUntil(() -> c.canShare);
        list.getChildAt(0).findViewById(R.id.toggle_share).performClick();
        waitUntil(() -> !c.canShare);

        // Tapping picture 1 in the first record's grid opens the gallery on page 1.
        tapItem((AdapterView<?>) list.getChildAt(1).findViewById(R.id.image_card_grid), 1);
        Activity gallery = next(detail);
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.viewpager)).getCurrentItem());

        menu(detail, R.id.action_transfer);
        // Transferring to the first doctor in the list adds doc1 to the case.
        answer(detail, choose(0));
        waitUntil(() -> c.doctorIds.contains("doc1"));

        // Position 1 is the first record, so after confirming only "复查" remains.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        dialogOk();
        waitUntil(() -> list.getCount() == 2);
        assertEquals("复查", c.caseItems.get(0).content);

        menu(detail, R.id.action_delete);
        waitUntil(detail::isFinishing);
        assertTrue(server.cases.isEmpty());
        // Deleting finishes the detail screen, and the grid is left with only the extra cell.
        assertEquals(1, ((AdapterView<?>) cases.findViewById(R.id.grid_cases)).getCount());
    }
}
