/*
 * Drives the place screens under Robolectric after a login: toilets, rubbish stations, a driver's
 * stations on a map, and grid and division positions. The device position comes from three
 * stub.location system properties. here() sets them and they are cleared after each test, so a
 * test decides where the phone is before opening a screen and can move or clear it partway
 * through. Helpers tap quick-adapter rows by data position by adding the header count. They narrow
 * area lists by tapping header tags, answer picker dialogs found by fragment tag, and hand a
 * picked file back as an image-picker result. One check reads the toilets table through
 * backend.Server.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.pellezo.work.activity.AddToiletInfoActivity;
import com.pellezo.work.activity.AdministrativeDivisionActivity;
import com.pellezo.work.activity.BucketMapActivity;
import com.pellezo.work.activity.GetPublicToiletListActivity;
import com.pellezo.work.activity.GridLocationActivity;
import com.pellezo.work.activity.MyBucketActivity;
import com.pellezo.work.activity.RubbishStageLoactionActivity;
import com.pellezo.work.activity.SelectGridActivity;
import com.pellezo.work.activity.SelectRubbishStageActivity;
import com.pellezo.work.activity.SelectToiletTetsActivity;
import com.pellezo.work.event.GridTypeEventBean;
import com.pellezo.work.fragment.AreaFragment;
import com.pellezo.work.fragment.CityFragment;
import com.pellezo.work.fragment.ProvinceFragment;
import com.pellezo.work.activity.EditToiletInfoActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.SelectToiletActivity;
import com.pellezo.work.activity.ToiletInfoActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import backend.Server;

/** Places (toilets, rubbish stations, grid and division positions). */
public class PlacesTest extends AppTest {

    /**
     * Runs after each test, so a position set by one test, including an overridden address, does
     * not carry into the next. Two tests also call it partway through.
     */
    @After
    public void clearLocation() {
        for (String k : new String[]{"stub.location.lat", "stub.location.lng", "stub.location.address"}) System.clearProperty(k);
    }

    /**
     * The address is the same every time; a test that needs another sets stub.location.address
     * itself after calling here, as the toilet edit step does.
     */
    static void here(String lat, String lng) {
        System.setProperty("stub.location.lat", lat);
        System.setProperty("stub.location.lng", lng);
        System.setProperty("stub.location.address", "横岗大道8号");
    }


    /**
     * Lays out the list and returns it, so lookup, layout and use fit in one expression.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        layout(rv);
        return rv;
    }

    /**
     * Casts without any check; a list with another adapter type throws ClassCastException.
     */
    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** taps row `pos` (data position) of a quick-adapter list */
    static void row(RecyclerView rv, int pos) {
        // Header rows take the first adapter positions, so data position pos is adapter position
        // pos + h. For example, with one header row, pos 0 taps adapter position 1.
        int h = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        laidOut(rv).findViewHolderForAdapterPosition(pos + h).itemView.performClick();
        // Idling runs whatever the click posted, such as opening the next screen, before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps the area tag whose text starts with `name` in the header of a list, then waits for `n` rows */
    static void tag(Activity a, int listId, String name, int n) {
        // The tags sit in the list's header flow layout. The condition retries until a tag whose
        // text starts with name is present, then clicks it once and stops. Prefix matching accepts
        // names with or without the count in brackets, such as 横岗街道 and 横岗街道(1).
        waitFor(() -> {
            TagFlowLayout f = laidOut(a.findViewById(listId)).findViewById(R.id.id_flowlayout);
            for (int i = 0; i < f.getChildCount(); i++)
                if (((TextView) f.getChildAt(i)).getText().toString().startsWith(name)) {
                    f.getChildAt(i).performClick();
                    return true;
                }
            return false;
        });
        // n is the exact data count after narrowing. For example, 深圳市(3), then 龙岗区(3), then
        // 横岗街道(1) leaves 1 row.
        waitFor(() -> adapter(a, listId).getData().size() == n);
    }

    /** the texts of a list's rows */
    static String listed(Activity a, int id) {
        // Joins the rows' texts into one string, so the checks use contains on it.
        return texts(laidOut(a.findViewById(id))).toString();
    }

    /** opens a picker dialog from a row and taps its item `pos` */
    static void choose(Activity a, int rowId, int pos) {
        // The dialog fragment is looked up by the same tag three times. The code waits for it to
        // be added, reads its base_list_view, and waits for it to be removed after the tap, so the
        // next choose cannot find this closing dialog.
        click(a, rowId);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null);
        Fragment d = a.getFragmentManager().findFragmentByTag("");
        RecyclerView rv = d.getView().findViewById(R.id.base_list_view);
        // The list may fill after the dialog shows, so row pos is tapped only once the adapter has
        // more than pos items. row adds any header count.
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        row(rv, pos);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") == null);
    }

    /** taps the add tile of an ImageUploadView and returns one picked picture as the lzy picker does */
    static void addPhoto(Activity a, int id) throws Exception {
        // The add tile is the last child of the upload view's last child group, and clicking it
        // must start an activity for result.
        ViewGroup v = a.findViewById(id);
        ViewGroup last = (ViewGroup) v.getChildAt(v.getChildCount() - 1);
        last.getChildAt(last.getChildCount() - 1).performClick();
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("toilet", ".jpg");
        // The file holds a few fixed bytes rather than an encoded bitmap; only its path is handed
        // back.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(item);
        // The reply uses ImagePicker's own result code and extra key, with the same one-item list
        // shape that photo() builds in InventoryTest.
        shadowOf(a).receiveResult(req, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, l));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first: checks the view itself, then each child in order, recursively. The first
        // match wins, and null means there is no view of that type in the tree.
        if (type.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** lets replies still under way arrive (screens that re-show a saved chain ask level by level) */
    static void settle() {
        // Measured in wall-clock time rather than on the shadow clock, so the wait lasts about
        // half a second of real time however quickly the looper runs.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static void submit(Activity a, int id) {
        // Moves the shadow clock two seconds before the tap, so successive submits in one test are
        // two seconds apart in app time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(a, id);
    }

    /** Browse toilets by area, add one with pickers, position and a photo, find it, view it, edit it */
    @Test
    public void toiletsByAreaAddViewAndEdit() throws Exception {
        MainActivity main = login("admin");
        SelectToiletActivity list = start(SelectToiletActivity.class, openMenu(main, "GetPublicToiletListActivity", null));
        BaseQuickAdapter<?, ?> rows = adapter(list, R.id.rubbish_location_rv);
        // Three toilets at first, and the first area level reads 广东省.
        waitFor(() -> rows.getData().size() == 3);
        assertEquals("广东省", text(list, R.id.first_level_tv));
        // Each tag narrows the list in turn: 3, then 3, then 1 in 横岗街道, whose only toilet is
        // 横岗大道公厕.
        tag(list, R.id.rubbish_location_rv, "深圳市(3)", 3);
        tag(list, R.id.rubbish_location_rv, "龙岗区(3)", 3);
        tag(list, R.id.rubbish_location_rv, "横岗街道(1)", 1);
        assertTrue(listed(list, R.id.rubbish_location_rv).contains("横岗大道公厕"));

        // The position is set before the add screen opens, and its address field fills from it.
        here("22.6441", "114.2109");
        click(list, R.id.toolbar_right);
        AddToiletInfoActivity add = next(list, AddToiletInfoActivity.class);
        waitFor(() -> text(add, R.id.toilet_location_address_tv).contains("横岗大道8号"));
        type(add, R.id.edit_toilet_name_tv, "横岗公园公厕");
        type(add, R.id.edit_toilet_no_tv, "GC009");
        type(add, R.id.edit_man_num_tv, "4");
        // Each picker is answered by position. Type row 0 shows 一类公厕, and the info screen later
        // shows 张伟 and 农村 for the manager and location picks.
        choose(add, R.id.edit_toilet_type_rl, 0);
        choose(add, R.id.edit_toilet_manager_rl, 2);
        choose(add, R.id.edit_toilet_location_rl, 2);
        choose(add, R.id.edit_toilet_short_name_rl, 1);
        choose(add, R.id.edit_toilet_category_rl, 2);
        click(add, R.id.toilet_build_time_rl);
        Dialog d = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 appears as 03 in the info screen's build
        // time.
        find(d.getWindow().getDecorView(), DatePicker.class).updateDate(2019, 2, 1);
        d.findViewById(android.R.id.button1).performClick();
        assertEquals("一类公厕", text(add, R.id.edit_toilet_type_tv));
        addPhoto(add, R.id.upload_iv);
        waitFor(() -> "图片上传成功".equals(toast()));
        submit(add, R.id.submit_edit_btn);
        waitFor(() -> "新增成功".equals(toast()));

        // Saving opens a fresh list holding one more toilet: 4 in total, and 2 once narrowed to
        // 横岗街道.
        SelectToiletActivity again = next(add, SelectToiletActivity.class);
        BaseQuickAdapter<?, ?> rows2 = adapter(again, R.id.rubbish_location_rv);
        waitFor(() -> rows2.getData().size() == 4);
        tag(again, R.id.rubbish_location_rv, "深圳市(4)", 4);
        tag(again, R.id.rubbish_location_rv, "龙岗区(4)", 4);
        tag(again, R.id.rubbish_location_rv, "横岗街道(2)", 2);
        assertTrue(listed(again, R.id.rubbish_location_rv).contains("公厕编号：GC009  公厕类型：一类公厕"));
        // Row 0 of the two narrowed rows opens the new toilet.
        row(again.findViewById(R.id.rubbish_location_rv), 0);
        ToiletInfoActivity info = next(again, ToiletInfoActivity.class);
        waitFor(() -> text(info, R.id.toilet_name_tv).equals("横岗公园公厕"));
        assertEquals("22.6441", text(info, R.id.toilet_lat_tv));
        assertEquals("2019-03", text(info, R.id.toilet_build_time_tv));
        assertEquals("张伟", text(info, R.id.toilet_manager_tv));
        assertEquals("农村", text(info, R.id.toilet_location_tv));
        // The one uploaded photo shows as a single cell in the info screen's grid.
        assertEquals(1, ((ViewGroup) info.findViewById(R.id.nine_grid_layout)).getChildCount());

        // the phone is elsewhere now; its fixes do not move the toilet unless its location icon is tapped
        here("22.7001", "114.3001");
        // The address changes as well, so an unchanged address on the info screen shows that the
        // stored one was kept.
        System.setProperty("stub.location.address", "龙岗大道1号");
        click(info, R.id.toolbar_right);
        EditToiletInfoActivity edit = next(info, EditToiletInfoActivity.class);
        waitFor(() -> text(edit, R.id.edit_toilet_name_tv).equals("横岗公园公厕"));
        // the user allows location, so a fix arrives after the toilet has loaded
        edit.onRequestPermissionsResult(200, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        type(edit, R.id.edit_toilet_name_tv, "横岗公园东门公厕");
        choose(edit, R.id.edit_toilet_type_rl, 2);
        submit(edit, R.id.submit_edit_btn);
        waitFor(() -> "修改成功".equals(toast()));
        ToiletInfoActivity shown = next(edit, ToiletInfoActivity.class);
        waitFor(() -> text(shown, R.id.toilet_name_tv).equals("横岗公园东门公厕"));
        assertEquals("三类公厕", text(shown, R.id.toilet_type_tv));
        // Address and latitude still hold the first fix's values after the edit, not the new
        // position.
        assertEquals("横岗大道8号", text(shown, R.id.toilet_loc_tv));
        assertEquals("22.6441", text(shown, R.id.toilet_lat_tv));
        assertEquals(1, ((ViewGroup) shown.findViewById(R.id.nine_grid_layout)).getChildCount());
    }

    /** a toilet without a name is refused by the server and the form says so */
    @Test
    public void toiletWithoutNameIsNotAdded() {
        login("admin");
        here("22.6441", "114.2109");
        AddToiletInfoActivity add = start(AddToiletInfoActivity.class, null);
        waitFor(() -> text(add, R.id.toilet_location_address_tv).contains("横岗大道8号"));
        type(add, R.id.edit_toilet_no_tv, "GC010");
        submit(add, R.id.submit_edit_btn);
        waitFor(() -> "新增失败".equals(toast()));
        // Only a number was typed; after the server's refusal, the toilets table still has its 3
        // rows.
        assertEquals(3, Server.table("toilets").size());
    }

    /** the screens opened by intent: the toilet list searched by keyword, and the test list by area */
    @Test
    public void toiletListSearchAndAreaListByIntent() {
        login("admin");
        GetPublicToiletListActivity all = start(GetPublicToiletListActivity.class, null);
        waitFor(() -> adapter(all, R.id.my_toilet_rv).getData().size() == 3);
        type(all, R.id.toilet_et, "丹竹头");
        click(all, R.id.search_toilet_btn);
        // The keyword narrows the 3 toilets to 1.
        waitFor(() -> adapter(all, R.id.my_toilet_rv).getData().size() == 1);
        assertTrue(listed(all, R.id.my_toilet_rv).contains("丹竹头公园公厕"));
        SelectToiletTetsActivity byArea = start(SelectToiletTetsActivity.class, null);
        waitFor(() -> adapter(byArea, R.id.rubbish_location_rv).getData().size() == 3);
        tag(byArea, R.id.rubbish_location_rv, "深圳市(3)", 3);
        tag(byArea, R.id.rubbish_location_rv, "龙岗区(3)", 3);
        // 布吉街道 holds 2 of the 3 toilets, and 丹竹头社区 holds 1 of those.
        tag(byArea, R.id.rubbish_location_rv, "布吉街道(2)", 2);
        tag(byArea, R.id.rubbish_location_rv, "丹竹头社区(1)", 1);
        row(byArea.findViewById(R.id.rubbish_location_rv), 0);
        ToiletInfoActivity info = next(byArea, ToiletInfoActivity.class);
        waitFor(() -> text(info, R.id.toilet_name_tv).equals("丹竹头公园公厕"));
    }

    /** A driver's stations with their bucket counts, then on the map */
    @Test
    public void myStationsListedThenShownOnMap() {
        // User siji has 2 stations holding 4 buckets in total.
        MainActivity main = login("siji");
        here("22.6050", "114.1230");
        MyBucketActivity my = start(MyBucketActivity.class, openMenu(main, "MyBucketActivity", null));
        waitFor(() -> adapter(my, R.id.my_bucket_rv).getData().size() == 2);
        assertTrue(shows(my, "垃圾驿站：2个") && shows(my, "深埋桶：4个") && shows(my, "满桶：1") && shows(my, "无效：1"));
        assertTrue(listed(my, R.id.my_bucket_rv).contains("丹竹头垃圾驿站"));
        // Row 1 opens the map with 丹竹头垃圾驿站 in the station panel.
        row(my.findViewById(R.id.my_bucket_rv), 1);
        BucketMapActivity map = next(my, BucketMapActivity.class);
        assertEquals("丹竹头垃圾驿站", text(map, R.id.station_name_tv));
        assertEquals("预警：1", text(map, R.id.warn_num_tv));
        AMap m = ((MapView) map.findViewById(R.id.bucket_map)).getMap();
        // Markers appear after the map loads; the wait stops at more than one, and the next line
        // then requires the exact count.
        waitFor(() -> m.getMapScreenMarkers().size() > 1);
        assertEquals(3, m.getMapScreenMarkers().size()); // own position and one per station
        // Clicking marker 1 switches the panel to 布吉垃圾驿站, with its full-bucket count and its
        // distance.
        m.clickMarker(m.getMapScreenMarkers().get(1));
        assertEquals("布吉垃圾驿站", text(map, R.id.station_name_tv));
        assertEquals("满桶：1", text(map, R.id.full_num_tv));
        assertEquals("0.08km", text(map, R.id.stage_distance_tv));
    }

    /** Pick a station by area and give it the device's position; the station list then shows it */
    @Test
    public void stationPositionSetFromDevice() {
        MainActivity main = login("admin");
        here("22.6450", "114.2120");
        RubbishStageLoactionActivity loc = start(RubbishStageLoactionActivity.class, openMenu(main, "RubbishStageLoactionActivity", null));
        // Submitting before a station is chosen is refused with a toast.
        click(loc, R.id.submit_loaction_btn);
        assertEquals("请选择垃圾驿站", toast());
        click(loc, R.id.select_statge_name_rl);
        SelectRubbishStageActivity pick = next(loc, SelectRubbishStageActivity.class);
        waitFor(() -> adapter(pick, R.id.rubbish_location_rv).getData().size() == 3);
        // The prefix tag leaves 1 station, 横岗垃圾驿站, and row 0 hands it back to the location screen.
        tag(pick, R.id.rubbish_location_rv, "横岗街道", 1);
        row(pick.findViewById(R.id.rubbish_location_rv), 0);
        assertEquals("横岗垃圾驿站", text(loc, R.id.stage_name_tv));
        // The location icon copies the device fix into the form; 22.6450 shows here as 22.645.
        click(loc, R.id.stage_location_iv);
        assertEquals("地平纬度：22.645", text(loc, R.id.stage_lat_tv));
        click(loc, R.id.submit_loaction_btn);
        waitFor(() -> "提交成功".equals(toast()));
        SelectRubbishStageActivity again = start(SelectRubbishStageActivity.class, null);
        waitFor(() -> adapter(again, R.id.rubbish_location_rv).getData().size() == 3);
        tag(again, R.id.rubbish_location_rv, "横岗街道", 1);
        // The station list now shows the stored coordinates of the chosen station.
        assertTrue(listed(again, R.id.rubbish_location_rv).contains("22.645, 114.212"));
    }

    /** Record a grid's position from the device; picking the grid again shows it */
    @Test
    public void gridPositionRecorded() {
        MainActivity main = login("admin");
        here("22.6450", "114.2120");
        Intent open = openMenu(main, "GridLocationActivity", null);
        GridLocationActivity grid = start(GridLocationActivity.class, open);
        // Waits for the fix label and the third work-area name; settle() then lets the later level
        // replies arrive before any field is read.
        waitFor(() -> shows(grid, "GPS(已定位)") && !text(grid, R.id.third_work_area_name_tv).isEmpty());
        settle();
        assertEquals("3级：", text(grid, R.id.first_work_area_tv));
        assertEquals("龙岗项目部", text(grid, R.id.first_work_area_name_tv));
        click(grid, R.id.submit_locatio_btn);
        // Submitting before a grid is chosen is refused with a toast.
        assertEquals("请填写网格", toast());
        pickArea(grid);
        // This screen prints coordinates with six decimals, unlike the station screen.
        assertEquals("地平纬度:22.645000", text(grid, R.id.area_latitude_tv));
        click(grid, R.id.submit_locatio_btn);
        waitFor(() -> "提交成功".equals(toast()));
        // The stub position is cleared first, so the longitude shown after picking again does not
        // come from a device fix.
        clearLocation();
        GridLocationActivity again = start(GridLocationActivity.class, open);
        waitFor(() -> shows(again, "GPS(已定位)") && !text(again, R.id.third_work_area_name_tv).isEmpty());
        settle();
        pickArea(again);
        assertEquals("地平经度:114.212000", text(again, R.id.area_longitude_tv));
    }

    /**
     * Picks the three levels in order, each by the text of its entry.
     */
    static void pickArea(Activity a) {
        pickFromList(a, R.id.second_work_area_rl, "横岗片区");
        pickFromList(a, R.id.third_work_area_rl, "横岗一组");
        pickFromList(a, R.id.grid_name_rl, "六约网格");
    }

    /** Record an administrative division's position */
    @Test
    public void divisionPositionRecorded() {
        MainActivity main = login("admin");
        here("22.6450", "114.2120");
        Intent open = openMenu(main, "AdministrativeDivisionActivity", null);
        AdministrativeDivisionActivity div = start(AdministrativeDivisionActivity.class, open);
        // Submitting before any division is picked is refused at once.
        click(div, R.id.submit_locatio_btn);
        assertEquals("请选择行政区域", toast());
        waitFor(() -> !text(div, R.id.six_work_area_name_tv).isEmpty());
        settle();
        pickFromList(div, R.id.first_work_area_rl, "广东省");
        pickFromList(div, R.id.second_work_area_rl, "深圳市");
        pickFromList(div, R.id.third_work_area_rl, "龙岗区");
        pickFromList(div, R.id.four_work_area_rl, "横岗街道");
        pickFromList(div, R.id.five_work_area_rl, "六约社区");
        assertEquals("地平纬度:22.645000", text(div, R.id.area_latitude_tv));
        click(div, R.id.submit_locatio_btn);
        waitFor(() -> "提交成功".equals(toast()));
        clearLocation();
        AdministrativeDivisionActivity again = start(AdministrativeDivisionActivity.class, open);
        waitFor(() -> !text(again, R.id.six_work_area_name_tv).isEmpty());
        settle();
        // Only levels four and five are picked again; the levels above still hold the chain the
        // screen re-shows.
        pickFromList(again, R.id.four_work_area_rl, "横岗街道");
        pickFromList(again, R.id.five_work_area_rl, "六约社区");
        assertEquals("地平经度:114.212000", text(again, R.id.area_longitude_tv));
    }

    /** The older grid picker: area by area down to a grid, which it hands back */
    @Test
    public void olderGridPickerHandsBackGrid() {
        login("admin");
        // The subscriber is registered before the picker opens so that it receives the event
        // posted when a grid is chosen. It is unregistered before the result is checked.
        Catch c = new Catch();
        EventBus.getDefault().register(c);
        SelectGridActivity sel = start(SelectGridActivity.class, null);
        pickArea(sel, ProvinceFragment.class, R.id.province_rv, 0);
        pickArea(sel, CityFragment.class, R.id.city_rv, 0);
        pickArea(sel, AreaFragment.class, R.id.area_rv, 0);
        // After row 0 at province, city and area, the grid list holds 2 grids, and row 1 is G2.
        waitFor(() -> adapter(sel, R.id.grid_rv).getData().size() == 2);
        assertEquals("布吉一组直属网格", text(sel, R.id.grid_name_tv));
        row(sel.findViewById(R.id.grid_rv), 1);
        // Picking a grid finishes the screen immediately.
        assertTrue(sel.isFinishing());
        EventBus.getDefault().unregister(c);
        assertEquals("G2", c.got.getId());
    }

    /**
     * Keeps the last GridTypeEventBean posted while it was registered; got stays null if none
     * arrived.
     */
    public static class Catch {
        GridTypeEventBean got;

        @Subscribe
        public void on(GridTypeEventBean e) {
            got = e;
        }
    }

    /**
     * SelectGridActivity's pages are androidx fragments, so its support fragment manager is
     * searched, unlike the platform manager used elsewhere. The helper waits for a page of the
     * class to attach, then for its list to have more than pos rows.
     */
    static void pickArea(SelectGridActivity a, Class<?> page, int listId, int pos) {
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance));
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView rv = f.getView().findViewById(listId);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        row(rv, pos);
    }

    /** opens a row's list dialog and taps the entry showing `name` */
    static void pickFromList(Activity a, int rowId, String name) {
        click(a, rowId);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null);
        // getView(i, null, l) builds a new row view for entry i just to read its texts, and the
        // first entry containing name is clicked. The wait repeats while the list is still
        // loading.
        ListView l = a.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.base_list_view);
        waitFor(() -> {
            for (int i = 0; i < l.getAdapter().getCount(); i++)
                if (texts(l.getAdapter().getView(i, null, l)).contains(name)) {
                    clickItem(l, i);
                    return true;
                }
            return false;
        });
        // Waits until the dialog has gone, so the next pickFromList cannot find this closing
        // dialog.
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") == null);
    }
}
