/*
 * Robolectric tests that drive the work app's event screens end to end, through reporting,
 * allocating, handling, delaying, auditing, browsing, statistics and photo or video viewing,
 * against the tables of backend.Server. The tables live in the test's own process, so a test can
 * seed records before opening a screen and read the saved record afterwards. Each test logs in as
 * a role, opens a menu entry, then walks from screen to screen with next(...). It checks the toast
 * shown and the fields of the record the server stored. The static helpers find list rows once
 * their data arrives, open and tap dialog rows, feed picked photos back to a screen, and grant the
 * permissions the screen requested. Two timing guards set the order of taps: clickLater moves
 * SystemClock past the app's double-tap guard, and Thread.sleep waits out the selector's
 * wall-clock guard.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.*;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import backend.Server;
import cn.jzvd.JzvdStd;

/** Events. */
public class EventsTest extends AppTest {

    /** the app's statics outlive a test under Robolectric (screens stay subscribed, the tap guard keeps its time): start fresh */
    /** the RecyclerView with this id under root, laid out once it has rows */
    static RecyclerView rows(View root, int id) {
        // The list is looked up by id under the given root, so the root must be the decor view or
        // a layout that contains the RecyclerView.
        RecyclerView rv = root.findViewById(id);
        // For a BaseQuickAdapter the data list itself is checked, so the wait ends only when real
        // records are present; a header or an empty view would count in getItemCount. Other
        // adapters fall back to getItemCount.
        waitFor(() -> rv.getAdapter() != null && (rv.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0 : rv.getAdapter().getItemCount() > 0));
        // Lays the list out so its view holders exist; without this,
        // findViewHolderForAdapterPosition finds nothing on a list that was never measured.
        layout(rv);
        return rv;
    }

    /** the row at this adapter position, scrolled into view */
    static View item(RecyclerView rv, int pos) {
        // Scrolling alone only records the position; the layout that follows binds the holder for
        // pos. Without it, a row below the first screenful has no holder and itemView throws a
        // NullPointerException.
        rv.scrollToPosition(pos);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Taps row pos in either kind of list. A ListView or GridView (an AbsListView) goes through
     * clickItem once its adapter has more than pos rows. A RecyclerView has its row's item view
     * clicked.
     */
    static void tap(View root, int rvId, int pos) {
        if (root.findViewById(rvId) instanceof AbsListView) {
            AbsListView l = root.findViewById(rvId);
            waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() > pos);
            clickItem(l, pos);
            return;
        }
        // Idling the main looper afterwards lets the work posted by the click run, such as
        // starting the next screen, before the caller checks anything.
        item(rows(root, rvId), pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the content view of the dialog fragment a tap has just shown. Idling first lets the
     * pending fragment commit attach it; if no fragment carries that tag, f is null and the call
     * throws.
     */
    static View dialogView(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the platform fragment manager, so only dialogs shown as android.app fragments under
        // this tag are found.
        Fragment f = a.getFragmentManager().findFragmentByTag("");
        return f.getView();
    }

    /** taps the add tile of an upload view, then camera (a video) or gallery in the choice dialog */
    static void addMedia(Activity a, int viewId, boolean camera) {
        // The upload view holds one ViewGroup per row of tiles. The add tile is the last child of
        // the last row, whatever the number of pictures already added.
        ViewGroup v = a.findViewById(viewId);
        ViewGroup row = (ViewGroup) v.getChildAt(v.getChildCount() - 1);
        row.getChildAt(row.getChildCount() - 1).performClick();
        // The choice dialog's two text views pick the source: start_carmer_tv for the camera path,
        // select_gallery_tv for the gallery.
        click(dialogView(a).findViewById(camera ? R.id.start_carmer_tv : R.id.select_gallery_tv));
    }

    /** taps again after the app's double-tap guard (SystemClock) has passed */
    static void clickLater(Activity a, int id) {
        // Moves the shadow SystemClock ahead by two seconds. A guard that compares SystemClock
        // times then sees this tap as far from the previous one, even though no real time passed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(a, id);
    }

    /**
     * Clicks a view and runs whatever the click posted to the main looper.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** opens the class/type picker of the report form and taps a class, then a type */
    static void pickCategory(UploadEventActivity form, int cls, int type) {
        // Opens the picker, then taps the class row first and the type row second. The type list
        // is tapped only after tap has waited for its rows to arrive.
        click(form, R.id.thing_category_rl);
        View q = next(form, QuestionTypeActivity.class).getWindow().getDecorView();
        tap(q, R.id.event_class_rv, cls);
        tap(q, R.id.event_type_rv, type);
    }

    /** opens the report form of one report kind from the work menu, for one event group */
    static UploadEventActivity reportForm(MainActivity main, String kind, int group) {
        // The menu entry for this report kind starts the group list. Exactly two groups are
        // awaited before row group is clicked, and the form it opens is returned.
        UploadEventTypeActivity types = start(UploadEventTypeActivity.class, openMenu(main, "UploadEventTypeActivity", kind));
        ListView groups = types.findViewById(R.id.upload_type_lv);
        waitFor(() -> groups.getAdapter().getCount() == 2);
        clickItem(groups, group);
        return next(types, UploadEventActivity.class);
    }


    /**
     * Waits for the screen to close. When it stays open, the timeout is replaced by an error that
     * carries the last toast, which is usually the form's validation message.
     */
    static void finished(Activity a) {
        try {
            waitFor(a::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("still open, last toast: " + toast());
        }
    }

    /** taps the view showing exactly this text in the latest dialog */
    static void tapDialogText(String text) {
        // Searches the latest dialog for a TextView whose text equals the argument exactly. If
        // none matches, find returns null and click throws a NullPointerException.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())));
    }

    /**
     * Depth-first search in pre-order: a view is tested before its children, and the first match
     * is returned. Returns null when no view in the tree matches.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }

    /** the picture selector returning one picked photo to its caller's listener */
    static void selectorPicks() throws Exception {
        // Builds one picked item whose real path is a freshly written JPEG.
        LocalMedia m = new LocalMedia();
        m.setRealPath(photo());
        // Calls the selector's static result listener directly. A screen must already have opened
        // the selector, which sets that listener; otherwise this call has nothing to deliver to.
        PictureSelectionConfig.listener.onResult(Arrays.asList(m));
    }

    /** the user allows the camera, audio and storage permissions the screen asks for (request 100) */
    static void allowRequested(Activity a) {
        // Waits until the screen has asked for permissions with request code 100. Permissions
        // asked under other codes are not answered here.
        waitFor(() -> shadowOf(a).getLastRequestedPermission() != null && shadowOf(a).getLastRequestedPermission().requestCode == 100);
        String[] p = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // Grants exactly the permissions that were asked, so the permission state the screen reads
        // agrees with the result passed to it next.
        grant(p);
        // The new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as allowed.
        a.onRequestPermissionsResult(100, p, new int[p.length]);
        // Drops any intents at the head of the started-activities queue that name no component.
        // The next call to next(...) then sees the screen's own explicit start.
        while (shadowOf(a).peekNextStartedActivity() != null && shadowOf(a).peekNextStartedActivity().getComponent() == null)
            shadowOf(a).getNextStartedActivity();
    }

    static void grant(String... perms) {
        // Grants at application level, so every activity of the test sees the permissions without
        // a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
    }

    /** the ids of the records a list shows */
    static List<String> ids(RecyclerView rv) {
        // Collects the ids in adapter order, so tests can compare both which records a list shows
        // and their order.
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            try {
                // Calls getId reflectively on each record. A record without that method fails the
                // test with an AssertionError; a getId returning a non-String throws
                // ClassCastException.
                out.add((String) o.getClass().getMethod("getId").invoke(o));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /** taps the row of the record with this id in the list */
    static void tapId(View root, int rvId, String id) {
        // Waits for the list to have rows, then waits again until this id is among them, since the
        // record may arrive in a later load.
        RecyclerView rv = rows(root, rvId);
        waitFor(() -> ids(rv).contains(id));
        // Looks the index up again at tap time, so the position matches the data as it stands
        // then.
        tap(root, rvId, ids(rv).indexOf(id));
    }

    /** pulls a list down to reload it and waits for the reply */
    static RecyclerView reload(View root, int refreshId, int rvId) {
        ((SmartRefreshLayout) root.findViewById(refreshId)).autoRefresh();
        // rows waits only for the data to be non-empty, then lays the list out and returns it.
        return rows(root, rvId);
    }

    /** resource records as the server keeps a record's photos and videos */
    static JsonArray media(String... urls) {
        // Wraps each URL as an object with a ResourceUrl property. Tests add these arrays to
        // seeded records before opening a detail screen.
        JsonArray a = new JsonArray();
        for (String u : urls) {
            JsonObject o = new JsonObject();
            o.addProperty("ResourceUrl", u);
            a.add(o);
        }
        return a;
    }

    /** the picture of tile i in an upload/preview view (three to a row) */
    static View tile(Activity a, int viewId, int i) {
        // Tiles are laid out three to a row, one ViewGroup per row.
        ViewGroup v = a.findViewById(viewId);
        // Tile i is at row i / 3, column i % 3, and its picture is the tile's first child. For
        // example i = 4 gives row 1, column 1, and i = 1 gives row 0, column 1.
        return ((ViewGroup) ((ViewGroup) v.getChildAt(i / 3)).getChildAt(i % 3)).getChildAt(0);
    }

    static JsonObject record(String table, String id) {
        // Linear scan comparing each record's Id as a string. Returns null when no record matches,
        // and a caller using the result then throws.
        for (JsonObject e : Server.table(table)) if (id.equals(e.get("Id").getAsString())) return e;
        return null;
    }

    static JsonObject byId(String id) {
        // Looks an id up in the events table only.
        return record("events", id);
    }

    static JsonObject event(String problem) {
        // Finds the first event whose Problem text equals the argument. Tests use this to locate
        // the record a form has just created.
        for (JsonObject e : Server.table("events")) if (problem.equals(e.get("Problem").getAsString())) return e;
        return null;
    }

    static String photo() throws Exception {
        // System.nanoTime in the name gives each call its own file in the cache directory, so two
        // photos picked in one test do not overwrite each other.
        File f = new File(context().getCacheDir(), "p" + System.nanoTime() + ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Writes a 20x20 ARGB bitmap as a JPEG at quality 90, enough for the upload path to
            // read a real image file.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        return f.getPath();
    }

    /** a picked photo as the image picker returns it */
    static Intent picked() throws Exception {
        // Builds one ImageItem with a fresh photo path.
        ImageItem item = new ImageItem();
        item.path = photo();
        // Returns it in an ArrayList under extra_result_items, which is the extra the form reads
        // from a picker result.
        return new Intent().putExtra("extra_result_items", new ArrayList<>(Arrays.asList(item)));
    }

    @Test
    public void reportEventWithClassAreaGridPhotoAndLocation() throws Exception {
        // The saved event's Lat is checked against stub.location.lat below. Both properties are
        // cleared in the finally block so they do not reach later tests.
        System.setProperty("stub.location.lat", "22.6048");
        System.setProperty("stub.location.lng", "114.1228");
        try {
            MainActivity main = login("ducha");
            UploadEventActivity form = reportForm(main, "项目督察", 0);

            // An empty submit stays on the form and only shows the incomplete-form toast.
            click(form, R.id.submit_btn);
            assertEquals("请将上报信息填写完整", toast());

            // Class row 0, then type row 1, gives the category 果皮箱满溢, which is saved as type T12.
            pickCategory(form, 0, 1);
            assertEquals("果皮箱满溢", text(form, R.id.thing_category_tv));

            // Company area picking goes through three levels; the first row is taken at each
            // level.
            click(form, R.id.thing_address_rl);
            CompanySelectGridActivity area = next(form, CompanySelectGridActivity.class);
            tap(area.getWindow().getDecorView(), R.id.province_rv, 0);
            tap(area.getWindow().getDecorView(), R.id.city_rv, 0);
            tap(area.getWindow().getDecorView(), R.id.area_rv, 0);
            // Closing the picker returns the names of the chosen levels joined into one address
            // line.
            click(area, R.id.close_iv);
            assertEquals("龙岗项目部布吉片区布吉一组", text(form, R.id.thing_address_tv));

            click(form, R.id.thing_grid_rl);
            // Grid row 1 is 吉华路网格, which is stored as FirstGridId G2.
            tap(dialogView(form), R.id.base_list_view, 1);
            assertEquals("吉华路网格", text(form, R.id.thing_grid_tv));

            type(form, R.id.thing_description_et, "龙岗大道果皮箱满溢");
            // The form asks for camera, audio and storage permissions before media can be added,
            // so they are granted first.
            allowRequested(form);
            addMedia(form, R.id.iv_load, false);
            // Hands a picked photo back as the result of request 1004, as the image picker would.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1004, picked());
            waitFor(() -> "图片上传成功".equals(toast()));
            // Camera mode opens CameraActivity, where a long press on the view labelled capture
            // records the video.
            addMedia(form, R.id.iv_load, true);
            CameraActivity camera = next(form, CameraActivity.class);
            find(camera.findViewById(R.id.upload_camera_view), x -> x instanceof TextView && ((TextView) x).getText().toString().equals("capture")).performLongClick();
            waitFor(() -> "视频上传成功".equals(toast()));
            // Submit was already tapped at the start of this test, so the double-tap guard has to
            // be passed before tapping it again.
            clickLater(form, R.id.submit_btn);
            finished(form);
            JsonObject e = event("龙岗大道果皮箱满溢");
            assertEquals("T12", e.get("ProblemType2Id").getAsString());
            assertEquals("G2", e.get("FirstGridId").getAsString());
            // A form-reported event is saved with EventState -1, and Lat equals the stubbed
            // latitude.
            assertEquals(-1, e.get("EventState").getAsInt());
            assertEquals(1, e.getAsJsonArray("BeforeImgList").size());
            assertEquals(1, e.getAsJsonArray("BeforeVideoList").size());
            assertEquals(22.6048, e.get("Lat").getAsDouble(), 1e-6);
            // listed for allocation, with its photo and video
            EventAllocateActivity alloc = start(EventAllocateActivity.class, openMenu(login("diaodu"), "EventAllocateActivity", null));
            tapId(alloc.getWindow().getDecorView(), R.id.ready_allocate_rv, e.get("Id").getAsString());
            AllocationDetailsActivity d = next(alloc, AllocationDetailsActivity.class);
            waitFor(() -> text(d, R.id.question_description_tv).equals("龙岗大道果皮箱满溢"));
            // The detail screen shows its before-picture and before-video labels for this record.
            assertEquals("处理前图片：", text(d, R.id.tv8));
            assertEquals("处理前视频：", text(d, R.id.tv9));
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
        }
    }

    @Test
    public void groupInspectionReportsByAdministrativeArea() {
        // Group 1 of the group-inspection kind opens the form that picks an administrative area.
        UploadEventActivity form = reportForm(login("ducha"), "集团督察", 1);
        pickCategory(form, 1, 0);
        // The grid cannot be chosen before an area is set; the form only shows a toast.
        click(form, R.id.thing_grid_rl);
        assertEquals("请选择作业区域！", toast());
        click(form, R.id.thing_address_rl);
        AdminSelectGridActivity first = next(form, AdminSelectGridActivity.class);
        View f = first.getWindow().getDecorView();
        tap(f, R.id.province_rv, 0);
        tap(f, R.id.city_rv, 0);
        tap(f, R.id.area_rv, 0);
        tap(f, R.id.town_rv, 0);
        // picking the province again drops the city, area and town picked under it
        click(first, R.id.grid_province_ll);
        tap(f, R.id.province_rv, 0);
        click(first, R.id.close_iv);
        // After re-picking only the province and closing, the address shows just the province
        // name.
        assertEquals("广东省", text(form, R.id.thing_address_tv));
        click(form, R.id.thing_address_rl);
        // A fresh picker is opened and walked through all four levels, giving the full name from
        // province down to town.
        AdminSelectGridActivity area = next(form, AdminSelectGridActivity.class);
        View v = area.getWindow().getDecorView();
        tap(v, R.id.province_rv, 0);
        tap(v, R.id.city_rv, 0);
        tap(v, R.id.area_rv, 0);
        tap(v, R.id.town_rv, 0);
        click(area, R.id.close_iv);
        assertEquals("广东省深圳市龙岗区布吉街道", text(form, R.id.thing_address_tv));
        click(form, R.id.thing_grid_rl);
        // With the area set, the grid dialog opens and its first row is taken.
        tap(dialogView(form), R.id.base_list_view, 0);
        type(form, R.id.thing_description_et, "公厕洗手台损坏");
        // The double-tap guard is passed before submitting, after the earlier taps on this form.
        clickLater(form, R.id.submit_btn);
        finished(form);
        assertEquals("提交成功！", toast());
        JsonObject e = event("公厕洗手台损坏");
        // Group inspection is saved with ReportType 6, and the joined area name is stored as
        // AdminArea.
        assertEquals("6", e.get("ReportType").getAsString());
        assertEquals("广东省深圳市龙岗区布吉街道", e.get("AdminArea").getAsString());
        assertEquals("T41", e.get("ProblemType2Id").getAsString());
    }

    @Test
    public void supervisorPatrolNeedsPhotoAndDefaultsToOwnArea() throws Exception {
        // The supervisor kind (group 1) requires at least one photo; submitting without one shows
        // a toast.
        UploadEventActivity form = reportForm(login("zhuguan"), "主管巡查", 1);
        pickCategory(form, 0, 0);
        click(form, R.id.submit_btn);
        assertEquals("至少上传一张图", toast());
        click(form, R.id.thing_address_rl);
        DirectorSelectGridActivity area = next(form, DirectorSelectGridActivity.class);
        // The picker fills its first level from the supervisor's own area once it loads, so the
        // wait ends when that name appears.
        waitFor(() -> !text(area, R.id.first_work_area_name_tv).isEmpty());
        // his rows start at the area he manages: 布吉片区 (2级), then its groups (1级)
        assertEquals("布吉片区", text(area, R.id.first_work_area_name_tv));
        click(area, R.id.first_work_area_rl);
        // Choosing row 0 of the first-level dialog keeps 布吉片区.
        tap(dialogView(area), R.id.base_list_view, 0);
        assertEquals("布吉片区", text(area, R.id.first_work_area_name_tv));
        click(area, R.id.second_work_area_rl);
        // Row 1 of the second-level dialog is 布吉二组.
        tap(dialogView(area), R.id.base_list_view, 1);
        assertEquals("布吉二组", text(area, R.id.second_work_area_name_tv));
        click(area, R.id.sure_tv);
        click(form, R.id.thing_grid_rl);
        tap(dialogView(form), R.id.base_list_view, 0);
        // A gallery photo is added the same way as on the project form, through request 1004.
        addMedia(form, R.id.iv_load, false);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1004, picked());
        waitFor(() -> "图片上传成功".equals(toast()));
        type(form, R.id.thing_description_et, "布吉一组路面有落叶");
        clickLater(form, R.id.submit_btn);
        finished(form);
        JsonObject e = event("布吉一组路面有落叶");
        // Supervisor patrol is saved with ReportType 5, three work-area levels, grid G3 and
        // EventState -1.
        assertEquals("5", e.get("ReportType").getAsString());
        assertEquals("A1", e.get("WorkArea1Id").getAsString());
        assertEquals("A11", e.get("WorkArea2Id").getAsString());
        assertEquals("A112", e.get("WorkArea3Id").getAsString());
        assertEquals("G3", e.get("FirstGridId").getAsString());
        assertEquals(-1, e.get("EventState").getAsInt());
    }

    @Test
    public void patrolReportWithBeforeAndAfterPhotos() throws Exception {
        // Granting the location, camera and storage permissions up front means this screen raises
        // no permission request.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.61);
        here.setLongitude(114.13);
        // The simulated GPS fix is the one expected as the saved Lat further down.
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity main = login("baojie");
        Intent menu = openMenu(main, "AndroidGuoYangEventReport", null);
        // The same menu intent is used twice, so each attempt starts a fresh screen.
        AndroidGuoYangEventReport empty = start(AndroidGuoYangEventReport.class, menu);
        // Submitting with no pictures closes the screen with the before-photo toast.
        clickLater(empty, R.id.submit_question_btn);
        finished(empty);
        assertEquals("请上传整改前照片", toast());

        AndroidGuoYangEventReport report = start(AndroidGuoYangEventReport.class, menu);
        // The before slot's picture view opens a choice dialog; choosing 图库 opens the selector,
        // and the picked photo is delivered through its listener.
        click(report, R.id.handling_image_value);
        tapDialogText("图库");
        selectorPicks();
        // The slot's text view gets a tag only after the upload completes, so a non-null tag marks
        // the photo as stored.
        waitFor(() -> report.findViewById(R.id.handling_text_value).getTag() != null);
        // a picture picked from the before view's add tile takes the before slot's place
        Object first = report.findViewById(R.id.handling_text_value).getTag();
        InventoryTest.pick(report, R.id.question_image_iv_before);
        // Waits for the tag to change, which shows the second before picture replaced the first.
        waitFor(() -> !first.equals(report.findViewById(R.id.handling_text_value).getTag()));
        Thread.sleep(900); // the selector ignores a second opening within 0.8 s (wall clock)
        click(report, R.id.handled_image_value);
        tapDialogText("拍照");
        // Choosing 拍照 for the after slot returns the second photo. With both slots filled, the
        // screen submits and closes without a submit tap.
        selectorPicks();
        finished(report);
        assertEquals("感谢您的提交", toast());
        JsonObject e = Server.table("events").get(0);
        // The patrol event is saved with creator 4, the logged-in user, and EventState 1.
        assertEquals("4", e.get("CreateUserId").getAsString());
        assertEquals(1, e.get("EventState").getAsInt());
        assertEquals(22.61, e.get("Lat").getAsDouble(), 1e-6);
        // each list holds its own slot's photo, whose SaveUrl the slot keeps as its tag
        JsonArray before = e.getAsJsonArray("BeforeImgList"), after = e.getAsJsonArray("AfterImgList");
        assertEquals(1, before.size());
        // Each slot's tag must equal the SaveUrl of the single entry in its own list, which shows
        // before and after photos are not swapped.
        assertEquals(report.findViewById(R.id.handling_text_value).getTag(), before.get(0).getAsJsonObject().get("SaveUrl").getAsString());
        assertEquals(1, after.size());
        assertEquals(report.findViewById(R.id.handled_text_value).getTag(), after.get(0).getAsJsonObject().get("SaveUrl").getAsString());
    }

    @Test
    public void meetingReportSubmitsOnceBothPhotosAreIn() throws Exception {
        // No location permission is granted here; the meeting report needs only camera and
        // storage.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AndroidMeetReportActivity meet = start(AndroidMeetReportActivity.class, openMenu(login("baojie"), "AndroidGuoYangMeeting", null));
        click(meet, R.id.meeting_image_value);
        tapDialogText("图库");
        selectorPicks();
        waitFor(() -> meet.findViewById(R.id.meeting_text_value).getTag() != null);
        // One photo alone does not submit anything; the meetings table is still empty.
        assertTrue(Server.table("meetings").isEmpty());
        Thread.sleep(900); // the selector ignores a second opening within 0.8 s (wall clock)
        click(meet, R.id.meeted_image_value);
        tapDialogText("拍照");
        // The second photo completes the pair, and the screen submits and closes by itself.
        selectorPicks();
        finished(meet);
        assertEquals("感谢您的提交", toast());
        JsonObject m = Server.table("meetings").get(0);
        assertEquals("4", m.get("UserId").getAsString());
        // The meeting is saved under user 4, with both photos in PicList.
        assertEquals(2, m.getAsJsonArray("PicList").size());
    }

    @Test
    public void allocateEventToGridLeaderThenSeeItAllocated() throws Exception {
        EventAllocateActivity alloc = start(EventAllocateActivity.class, openMenu(login("diaodu"), "EventAllocateActivity", null));
        View v = alloc.getWindow().getDecorView();
        RecyclerView pending = rows(v, R.id.ready_allocate_rv);
        // Only e1 and e7 await allocation, in that order.
        assertEquals(Arrays.asList("e1", "e7"), ids(pending));
        tapId(v, R.id.ready_allocate_rv, "e1");
        // the handler row tapped before the details come does nothing (it crashed the screen);
        // the server answers only once it has the lock of its store again
        synchronized (Class.forName("backend.Store")) {
            // The extra screen is built from the peeked intent, so the intent stays queued. Its
            // handler row is tapped while the server cannot answer, which means before the details
            // arrive; next() below then starts a separate screen from the same intent.
            click(Robolectric.buildActivity(AllocationDetailsActivity.class, shadowOf(alloc).peekNextStartedActivity()).setup().get(), R.id.allocate_manage_rl);
        }
        AllocationDetailsActivity d = next(alloc, AllocationDetailsActivity.class);
        waitFor(() -> text(d, R.id.question_description_tv).equals("布吉社区垃圾桶破损，桶盖缺失"));
        // Submitting with no handler picked shows the incomplete-allocation toast. clickLater is
        // used because the handler row was just tapped.
        clickLater(d, R.id.submit_btn);
        assertEquals("分配信息未填写完整，无法分配！", toast());
        click(d, R.id.allocate_manage_rl);
        tap(dialogView(d), R.id.base_list_view, 0);
        // The first manager row is 张伟, who is saved as LeaderId 3.
        assertEquals("张伟", text(d, R.id.handle_people_tv));
        clickLater(d, R.id.submit_btn);
        finished(d);
        assertEquals("分配成功", toast());
        // The pending list updates on its own after allocation until only e7 is left.
        waitFor(() -> ids(pending).equals(Arrays.asList("e7")));

        // The allocated list is pulled to reload, so it picks up e1.
        assertTrue(ids(reload(v, R.id.have_allocate_refresh, R.id.have_allocate_rv)).contains("e1"));
        tapId(v, R.id.have_allocate_rv, "e1");
        AllocationDetailsActivity done = next(alloc, AllocationDetailsActivity.class);
        waitFor(() -> text(done, R.id.handle_people_tv).equals("张伟"));
        // An already allocated event opens with its submit button gone.
        assertEquals(View.GONE, done.findViewById(R.id.submit_btn).getVisibility());
        JsonObject e = byId("e1");
        // Allocation moves the event to EventState 0.
        assertEquals(0, e.get("EventState").getAsInt());
        assertEquals("3", e.get("LeaderId").getAsString());
    }

    @Test
    public void eventWithoutGridIsAllocatedAfterPickingAreaGridAndManager() {
        EventAllocateActivity alloc = start(EventAllocateActivity.class, openMenu(login("diaodu"), "EventAllocateActivity", null));
        tapId(alloc.getWindow().getDecorView(), R.id.ready_allocate_rv, "e7");
        AllocationDetailsActivity a = next(alloc, AllocationDetailsActivity.class);
        waitFor(() -> text(a, R.id.question_description_tv).equals("横岗社区垃圾桶满溢"));
        // An event that has no grid shows the grid row, so a grid can be chosen here.
        assertEquals(View.VISIBLE, a.findViewById(R.id.thing_grid_rl).getVisibility());
        click(a, R.id.allocate_manage_rl);
        // The manager cannot be picked until an area and a grid are set.
        assertEquals("请选择作业区域和网格！", toast());
        click(a, R.id.thing_address_rl);
        CompanySelectGridActivity area = next(a, CompanySelectGridActivity.class);
        View v = area.getWindow().getDecorView();
        tap(v, R.id.province_rv, 0);
        // City row 1, then its first area, gives work area A121 and, through the first grid row,
        // grid G4.
        tap(v, R.id.city_rv, 1);
        tap(v, R.id.area_rv, 0);
        click(area, R.id.close_iv);
        click(a, R.id.thing_grid_rl);
        tap(dialogView(a), R.id.base_list_view, 0);
        click(a, R.id.allocate_manage_rl);
        // Manager row 1 is 王建国, who is saved as LeaderId 1.
        tap(dialogView(a), R.id.base_list_view, 1);
        assertEquals("王建国", text(a, R.id.handle_people_tv));
        clickLater(a, R.id.submit_btn);
        finished(a);
        JsonObject e = byId("e7");
        assertEquals("G4", e.get("FirstGridId").getAsString());
        assertEquals("A121", e.get("WorkArea3Id").getAsString());
        assertEquals("1", e.get("LeaderId").getAsString());
    }

    @Test
    public void handleAssignedEventWithCleanerNoteAndPhotoThenViewIt() throws Exception {
        EventHandleActivity handle = start(EventHandleActivity.class, openMenu(login("zhuguan"), "EventHandleActivity", null));
        View v = handle.getWindow().getDecorView();
        // The supervisor has e2 and e5 to handle, in that order.
        assertEquals(Arrays.asList("e2", "e5"), ids(rows(v, R.id.ready_handle_rv)));
        tapId(v, R.id.ready_handle_rv, "e2");
        HandleEventDetailsActivity d = next(handle, HandleEventDetailsActivity.class);
        waitFor(() -> text(d, R.id.question_description_tv).equals("布吉大道公交站旁路面垃圾未清扫"));
        // The handling screen requests its permissions on opening, and they must be allowed before
        // a photo can be added.
        allowRequested(d);
        click(d, R.id.handle_people_rl);
        // The first worker row is 赵敏.
        tap(dialogView(d), R.id.base_list_view, 0);
        assertEquals("赵敏", text(d, R.id.handle_people_tv));
        type(d, R.id.handle_suggestion_et, "已清扫干净");
        // The handling photo goes into the upload_image_iv view through the same add-tile and
        // request 1004 path.
        addMedia(d, R.id.upload_image_iv, false);
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), 1004, picked());
        waitFor(() -> "图片上传成功".equals(toast()));
        clickLater(d, R.id.submit_btn);
        finished(d);
        assertEquals("提交成功", toast());
        // Submitting drops e2 from the pending list; rows is called again on each check.
        waitFor(() -> ids(rows(v, R.id.ready_handle_rv)).equals(Arrays.asList("e5")));

        assertTrue(ids(reload(v, R.id.have_handle_refresh, R.id.have_handle_rv)).contains("e2"));
        tapId(v, R.id.have_handle_rv, "e2");
        HasHandleEventDetailsActivity done = next(handle, HasHandleEventDetailsActivity.class);
        waitFor(() -> text(done, R.id.people_handle_advice_tv).equals("已清扫干净"));
        assertEquals("赵敏", text(done, R.id.handle_people_tv));
        assertEquals("处理后图片：", text(done, R.id.tv24));
        // A handled event is saved with EventState 2.
        assertEquals(2, byId("e2").get("EventState").getAsInt());
    }

    @Test
    public void askForDelayOnceWithReason() {
        EventHandleActivity handle = start(EventHandleActivity.class, openMenu(login("zhuguan"), "EventHandleActivity", null));
        tapId(handle.getWindow().getDecorView(), R.id.ready_handle_rv, "e5");
        HandleEventDetailsActivity d = next(handle, HandleEventDetailsActivity.class);
        // The end time is loaded asynchronously, so the test waits for it before keeping it for
        // comparison.
        waitFor(() -> !text(d, R.id.end_time_tv).isEmpty());
        String end = text(d, R.id.end_time_tv);
        click(d, R.id.delay_btn);
        DelayTimeActivity delay = next(d, DelayTimeActivity.class);
        // Confirming the delay without a reason shows a toast and keeps the delay screen open.
        click(delay, R.id.sure_delay_btn);
        assertEquals("请填写延时原因！", toast());
        type(delay, R.id.handle_suggestion_et, "设备维修中");
        click(delay, R.id.sure_delay_btn);
        finished(delay);
        assertEquals("申请延时成功！", toast());

        // Reopening the same event shows the effect of the delay.
        tapId(handle.getWindow().getDecorView(), R.id.ready_handle_rv, "e5");
        HandleEventDetailsActivity again = next(handle, HandleEventDetailsActivity.class);
        waitFor(() -> !text(again, R.id.end_time_tv).isEmpty());
        // After one delay the delay button is hidden, so only one delay can be asked for.
        assertEquals(View.GONE, again.findViewById(R.id.delay_btn).getVisibility());
        // The two times are compared as strings, which puts them in time order only when both use
        // the same zero-padded layout.
        assertTrue(text(again, R.id.end_time_tv).compareTo(end) > 0);
    }

    @Test
    public void auditHandledEventWithPassImportanceAndScoreThenViewIt() {
        EventCheckActivity check = start(EventCheckActivity.class, openMenu(login("ducha"), "EventCheckActivity", null));
        View v = check.getWindow().getDecorView();
        // The audit list shows e6 before e3.
        assertEquals(Arrays.asList("e6", "e3"), ids(rows(v, R.id.ready_check_rv)));
        tapId(v, R.id.ready_check_rv, "e3");
        EventCheckDetailsActivity d = next(check, EventCheckDetailsActivity.class);
        waitFor(() -> text(d, R.id.question_description_tv).equals("吉华路果皮箱满溢"));
        assertEquals("已清理并更换垃圾袋", text(d, R.id.people_handle_advice_tv));
        // Each required choice is checked in turn: first pass or fail, then the score.
        click(d, R.id.submit_btn);
        assertEquals("请选择是否通过审核！", toast());
        click(d, R.id.is_pass_rl);
        // The pass dialog reuses the start_carmer_tv id for its first option, which is 通过.
        click(dialogView(d).findViewById(R.id.start_carmer_tv));
        assertEquals("通过", text(d, R.id.is_pass_tv));
        click(d, R.id.submit_btn);
        assertEquals("请选择审核评分！", toast());
        ((RatingBar) d.findViewById(R.id.check_rb)).setRating(4.5f);
        click(d, R.id.is_important_rl);
        // The first option of the importance dialog is 重要.
        click(dialogView(d).findViewById(R.id.start_carmer_tv));
        click(d, R.id.submit_btn);
        finished(d);
        assertEquals("审核成功", toast());
        waitFor(() -> ids(rows(v, R.id.ready_check_rv)).equals(Arrays.asList("e6")));

        assertTrue(ids(reload(v, R.id.have_check_refresh, R.id.have_check_rv)).contains("e3"));
        tapId(v, R.id.have_check_rv, "e3");
        HaveEventCheckDetailsActivity done = next(check, HaveEventCheckDetailsActivity.class);
        waitFor(() -> text(done, R.id.is_pass_tv).equals("通过"));
        assertEquals("重要", text(done, R.id.is_important_tv));
        assertEquals("吴强", text(done, R.id.check_people_tv)); // the auditor, not 李娜 who allocated it
        assertEquals("已清理并更换垃圾袋", text(done, R.id.people_handle_advice_tv));
        JsonObject e = byId("e3");
        // An audited event moves to EventState 3, with AuditStar holding the rating given.
        assertEquals(3, e.get("EventState").getAsInt());
        assertEquals(4.5, e.get("AuditStar").getAsDouble(), 1e-6);
    }

    @Test
    public void browseTodaysAndPastEventsAndMyReports() {
        MainActivity main = login("diaodu");
        EventManageActivity manage = start(EventManageActivity.class, openMenu(main, "EventManageActivity", null));
        View v = manage.getWindow().getDecorView();
        // Today's list holds e1 and e7.
        assertEquals(Arrays.asList("e1", "e7"), ids(rows(v, R.id.today_manage_rv)));
        List<String> past = ids(rows(v, R.id.history_manage_rv));
        // The past list must include e4, e8 and e9 but not e1, which is today's, or e10. On
        // failure the message prints the whole list.
        assertTrue(past.toString(), past.containsAll(Arrays.asList("e4", "e8", "e9")) && !past.contains("e1") && !past.contains("e10"));
        tapId(v, R.id.history_manage_rv, "e4");
        EventManageDetailActivity d = next(manage, EventManageDetailActivity.class);
        waitFor(() -> text(d, R.id.question_description_tv).equals("丹竹头社区绿化带内有大量塑料袋"));
        assertEquals("已完成", text(d, R.id.thing_status_tv));
        assertEquals("已清理完毕", text(d, R.id.people_handle_advice_tv));
        assertEquals("已通过", text(d, R.id.is_pass_tv));

        // The me tab leads to the user's own reports, which hold only e11.
        click(main, R.id.main_me);
        click(main, R.id.me_event_ll);
        MyUploadEventActivity mine = next(main, MyUploadEventActivity.class);
        View m = mine.getWindow().getDecorView();
        assertEquals(Arrays.asList("e11"), ids(rows(m, R.id.my_event_rv)));
        // The first laid-out row shows the record's state as 待处理.
        assertTrue(texts(rows(m, R.id.my_event_rv).getChildAt(0)).contains("状态：待处理"));
        tapId(m, R.id.my_event_rv, "e11");
        EventManageDetailActivity mineDetail = next(mine, EventManageDetailActivity.class);
        waitFor(() -> text(mineDetail, R.id.question_description_tv).equals("吉华路垃圾桶满溢未清运"));
    }

    @Test
    public void eventStatisticsOfThisYearThenAnotherYear() {
        StatisticalAnalysisActivity stats = start(StatisticalAnalysisActivity.class, openMenu(login("ducha"), "StatisticalAnalysisActivity", null));
        // The statistics list is awaited before the expected counts are computed, so both use the
        // same table.
        RecyclerView rv = rows(stats.getWindow().getDecorView(), R.id.thing_statistics_rv);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added and the month is zero-padded: MONTH 2 gives
        // month part "03" after the year and a dash.
        String year = String.valueOf(now.get(Calendar.YEAR)), month = String.format("%s-%02d", year, now.get(Calendar.MONTH) + 1);
        int total = 0, handled = 0, passed = 0, inMonth = 0;
        for (JsonObject e : Server.table("events")) {
            String t = e.get("CreateTime").getAsString();
            // Only company 201's events of the current year are counted; the year and month are
            // matched as prefixes of CreateTime.
            if (!e.get("CompanyId").getAsString().equals("201") || !t.startsWith(year)) continue;
            total++;
            if (e.get("IsHandled").getAsBoolean()) handled++;
            if (e.get("IsPass").getAsBoolean()) passed++;
            if (t.startsWith(month)) inMonth++;
        }
        assertEquals(year + "年", text(stats, R.id.upload_time_tv));
        // Only the start of the summary is compared, since it goes on with the pass rate. The
        // handled rate has two decimals: 3 handled of 8 reported gives 37.50%.
        assertTrue(text(stats, R.id.sum_thing_statistics_tv), text(stats, R.id.sum_thing_statistics_tv).startsWith("上报：" + total + "次 已处理：" + handled + "件 ("
                + String.format("%.2f", handled * 100.0 / total) + "%)  审核通过：" + passed + "件"));
        // Position 0 is the header row, so month m is at position m. The row's first two texts are
        // the month label and its count.
        List<String> row = texts(item(rv, now.get(Calendar.MONTH) + 1));
        assertEquals(Arrays.asList((now.get(Calendar.MONTH) + 1) + "月", String.valueOf(inMonth)), row.subList(0, 2));

        View head = item(rv, 0);
        click(head.findViewById(R.id.upload_time_rl));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) find(picker, x -> x instanceof DatePicker)).updateDate(2019, 5, 1);
        // button1 is the dialog's positive button.
        click(picker.findViewById(android.R.id.button1));
        assertEquals("2019年", ((TextView) head.findViewById(R.id.upload_time_tv)).getText().toString());
        TextView sum = head.findViewById(R.id.sum_thing_statistics_tv);
        // A year without records shows zero counts and 0.00% for both rates.
        waitFor(() -> sum.getText().toString().equals("上报：0次 已处理：0件 (0.00%)  审核通过：0件 (0.00%)"));
    }

    @Test
    public void viewPhotosAndVideoOfAnEvent() {
        String files = "http://api.example:9000/WebSystem-WebApi/Upload/";
        // The seeded media are added to e4 in the server's table before the screen opens, so its
        // detail reply includes them.
        byId("e4").add("BeforeImgList", media(files + "a.jpg", files + "b.jpg"));
        byId("e4").add("AfterVideoList", media(files + "c.mp4"));
        // a video that can't be read shows without its frame (it crashed the screen)
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(files + "c.mp4", new HashMap<>()), new RuntimeException("setDataSource failed"));
        EventManageActivity manage = start(EventManageActivity.class, openMenu(login("diaodu"), "EventManageActivity", null));
        tapId(manage.getWindow().getDecorView(), R.id.history_manage_rv, "e4");
        EventManageDetailActivity d = next(manage, EventManageDetailActivity.class);
        waitFor(() -> text(d, R.id.question_description_tv).equals("丹竹头社区绿化带内有大量塑料袋"));

        // Tile 1 is the second before photo; the viewer opens on page 1 of 2.
        click(tile(d, R.id.handle_image_iv, 1));
        ImageActivity photos = next(d, ImageActivity.class);
        ViewPager pager = photos.findViewById(R.id.iv_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("查看图片", text(photos, R.id.toolbar_title));

        ViewGroup videos = d.findViewById(R.id.handle_after_video_iv);
        // Waits until the first row of the video view has two children, so that tile 0 is in place
        // before it is tapped.
        waitFor(() -> ((ViewGroup) videos.getChildAt(0)).getChildCount() == 2);
        click(tile(d, R.id.handle_after_video_iv, 0));
        VideoPlayActivity video = next(d, VideoPlayActivity.class);
        // The player receives exactly the seeded video URL.
        assertEquals(files + "c.mp4", ((JzvdStd) video.findViewById(R.id.lsy_video_player)).jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void viewPhotosOfFeedbackAndRepairOrder() {
        String files = "http://api.example:9000/WebSystem-WebApi/Upload/";
        // Two photos are seeded on feedback fb1, and two fault photos on the first repair order.
        record("feedbacks", "fb1").add("ResourceList", media(files + "f1.jpg", files + "f2.jpg"));
        Server.table("orders").get(0).add("GuzhangImgList", media(files + "g1.jpg", files + "g2.jpg"));
        login("admin");
        AdviceDetailsActivity advice = start(AdviceDetailsActivity.class, AdviceDetailsActivity.getIntent("fb1"));
        ViewGroup grid = advice.findViewById(R.id.advice_ngv);
        // The feedback grid shows one child per seeded photo; tapping child 1 opens the viewer on
        // page 1.
        waitFor(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(1));
        PictureActivity picture = next(advice, PictureActivity.class);
        ViewPager pager = picture.findViewById(R.id.iv_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The order id comes from the same record that was seeded, so the detail screen loads that
        // order.
        Intent order = new Intent(context(), AndroidCarRepairOrderDetActivity.class).putExtra("ID", Server.table("orders").get(0).get("Id").getAsString());
        AndroidCarRepairOrderDetActivity det = start(AndroidCarRepairOrderDetActivity.class, order);
        // The grid is looked up again on each check, since it may not exist until the screen's
        // layout is filled.
        waitFor(() -> {
            GridView g = det.findViewById(R.id.guzhang_content);
            return g != null && g.getAdapter() != null && g.getAdapter().getCount() == 2;
        });
        GridView faults = det.findViewById(R.id.guzhang_content);
        // getView builds a fresh row outside the grid; clicking its root_view fires the listener
        // that getView attaches.
        click(faults.getAdapter().getView(1, null, faults).findViewById(R.id.root_view));
        ShowImageDialogAct show = next(det, ShowImageDialogAct.class);
        // The viewer shows a 1-based page label, so photo 1 of 2 reads "2 / 2".
        assertEquals("2 / 2", text(show, R.id.page_value));
        // Tapping the viewer's root closes it.
        click(show, R.id.root_view);
        assertTrue(show.isFinishing());
    }
}
