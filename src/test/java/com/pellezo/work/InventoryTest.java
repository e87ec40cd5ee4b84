/*
 * Drives the inventory and asset-check screens under Robolectric after a login, walking from a
 * menu entry through task lists to the add, detail and record screens and checking what each
 * shows. The static helpers first wait for a RecyclerView to hold an exact row count and then lay
 * it out before reading or tapping it. Other helpers feed a generated picture back as a picker
 * result and find dialog fragments after the main looper has run. Each test checks progress labels
 * and list sizes before and after a save, so the steps in a test depend on their order: later
 * counts include the earlier saves. One test edits a backend.Server table before logging in.
 */
package com.pellezo.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.*;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.dialog.*;
import com.pellezo.work.fragment.HaveAssetsInvestigateManageFragment;
import com.pellezo.work.fragment.ReadyAssetsInvestigateManageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Server;

/** Inventories and asset checks. */
public class InventoryTest extends AppTest {

    /** the rows of the RecyclerView with this id, once it holds n (then laid out, so that they show) */
    static List<?> rows(View root, int id, int n) {
        // The condition holds only once the view exists, has an adapter, and that adapter's data
        // has exactly n items. A list that has already grown past n never matches, so callers must
        // pass the count expected at that step.
        waitFor(() -> {
            RecyclerView rv = root.findViewById(id);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n;
        });
        // The layout pass runs after the wait, so the row views are built for the final n items
        // rather than for an earlier, shorter list.
        layout(root.findViewById(id));
        // The adapter is fetched again rather than kept from the condition. It is cast to
        // BaseQuickAdapter, so a list backed by another adapter type throws ClassCastException
        // here.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }


    /**
     * Searches the whole window's decor view, so a list inside one of the activity's fragments is
     * found as well.
     */
    static List<?> rows(Activity a, int id, int n) {
        return rows(a.getWindow().getDecorView(), id, n);
    }

    static void tap(Activity a, int id, int pos) {
        tap(a.getWindow().getDecorView(), id, pos);
    }

    /** taps a row of a RecyclerView as a user does */
    static void tap(View root, int id, int pos) {
        // pos is an adapter position. findViewHolderForAdapterPosition gives null for a position
        // with no bound holder, so the list is laid out first. A position beyond the laid-out rows
        // still ends in a NullPointerException.
        RecyclerView rv = root.findViewById(id);
        layout(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Idling the main looper runs the work the click posted, such as starting the next
        // activity or showing a dialog, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps the add tile of a photo upload view and returns one picture from the picker it opens */
    static void pick(Activity a, int uploadId) throws Exception {
        // The add tile is taken to be the last child of the upload view's last child row. The
        // click must start an activity for result; if none was started, .intent below fails.
        ViewGroup v = a.findViewById(uploadId);
        ViewGroup row = (ViewGroup) v.getChildAt(v.getChildCount() - 1);
        row.getChildAt(row.getChildCount() - 1).performClick();
        // The picker's answer goes straight to the activity with result code 1004 and the
        // one-picture intent built by photo().
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1004, photo());
    }

    static Intent photo() throws Exception {
        // A real 40×30 bitmap is encoded as JPEG at quality 90, so the path handed back points at
        // a readable image file.
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        ImageItem i = new ImageItem();
        i.path = f.getPath();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(i);
        // The single ImageItem is returned as the only entry of an ArrayList under the
        // extra_result_items key.
        return new Intent().putExtra("extra_result_items", l);
    }

    static <T extends DialogFragment> T dialog(Activity a, Class<T> type) {
        // Idling first lets a pending show() of the dialog fragment commit. The first attached
        // fragment of the class is returned, and finding none fails the test with an
        // AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View dialogView(Activity a, Class<? extends DialogFragment> type) {
        // Returns the root view of the fragment's live dialog window, where the dialog's own list
        // and buttons are looked up.
        return dialog(a, type).getDialog().getWindow().getDecorView();
    }

    /** a count is refused without its photo, then saved with one */
    static void countWithPhoto(Activity add) throws Exception {
        // This first tap comes before any photo exists, so it must be refused with a toast and the
        // screen must stay open.
        click(add, R.id.add_record_btn);
        assertEquals("请拍摄盘存照片", toast());
        pick(add, R.id.upload_iv);
        // The save waits for the upload's success toast, so the count is sent only after the photo
        // has been uploaded.
        waitFor(() -> "上传成功".equals(toast()));
        // The shadow clock moves two seconds between the refused tap and the next one, so the two
        // taps on the same button are apart in app time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(add, R.id.add_record_btn);
        // A successful count closes the add screen; the success toast is read only after that.
        waitFor(add::isFinishing);
        assertEquals("盘存成功", toast());
    }

    @Test
    public void countCarsOfTaskUntilDone() throws Exception {
        PropertyListActivity tasks = start(PropertyListActivity.class, openMenu(login("admin"), "PropertyListActivity", null));
        // For admin the fixtures give 2 pending tasks and 1 finished task.
        rows(tasks, R.id.ready_property_rv, 2);
        rows(tasks, R.id.have_property_rv, 1);
        tap(tasks, R.id.ready_property_rv, 0);
        CarTakeInventoryActivity task = next(tasks, CarTakeInventoryActivity.class);
        // The first task starts at 1 of 3 cars counted, which matches the 2 pending rows and 1
        // done row checked next.
        assertTrue(shows(task, "进度:1/3"));
        rows(task, R.id.ready_property_car_rv, 2);
        rows(task, R.id.have_property_car_rv, 1);

        // car1: state and department picked, then a photo
        tap(task, R.id.ready_property_car_rv, 0);
        AddCarTakeInventoryActivity add = next(task, AddCarTakeInventoryActivity.class);
        // State is picked as row 1 of a three-entry dialog list and department as row 2 of
        // another. The detail checks at the end of this block expect the texts these picks
        // produce.
        click(add, R.id.car_state_rl);
        View dv = dialogView(add, CarStateDialog.class);
        rows(dv, R.id.base_list_view, 3);
        tap(dv, R.id.base_list_view, 1);
        click(add, R.id.use_department_rl);
        dv = dialogView(add, DepartmentDialog.class);
        rows(dv, R.id.base_list_view, 3);
        tap(dv, R.id.base_list_view, 2);
        countWithPhoto(add);
        // One save moves the task from 1/3 to 2/3 and moves one car from pending to done: pending
        // goes 2→1 and done goes 1→2.
        waitFor(() -> shows(task, "进度:2/3"));
        rows(task, R.id.ready_property_car_rv, 1);
        List<?> done = rows(task, R.id.have_property_car_rv, 2);
        // The test does not rely on the order of the done list. It finds the data item whose carId
        // is car1 and taps that item's index.
        tap(task, R.id.have_property_car_rv, done.indexOf(done.stream().filter(b -> ((CarPropertyListBean.ContentBean) b).getCarId().equals("car1")).findFirst().get()));
        CarTakeInventoryDetailActivity seen = next(task, CarTakeInventoryDetailActivity.class);
        waitFor(() -> shows(seen, "操作人:王建国"));
        assertTrue(shows(seen, "停车") && shows(seen, "使用部门:后勤保障部"));

        // car2: state and department kept as listed
        tap(task, R.id.ready_property_car_rv, 0);
        // car2 is now the only pending row, so tapping row 0 opened it. Nothing is picked, so the
        // listed state and department stay as they are.
        add = next(task, AddCarTakeInventoryActivity.class);
        pick(add, R.id.upload_iv);
        waitFor(() -> "上传成功".equals(toast()));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Unlike countWithPhoto, there is no refused first tap here; the photo is uploaded before
        // the only save.
        click(add, R.id.add_record_btn);
        waitFor(add::isFinishing);
        waitFor(() -> shows(task, "进度:3/3"));
        // At 3/3 the pending car list must be empty.
        rows(task, R.id.ready_property_car_rv, 0);

        // A fresh task list opened by a plain intent shows the completed task under finished,
        // giving 1 pending and 2 finished instead of 2 and 1.
        tasks = start(PropertyListActivity.class, new Intent(context(), PropertyListActivity.class));
        rows(tasks, R.id.ready_property_rv, 1);
        rows(tasks, R.id.have_property_rv, 2);
    }

    @Test
    public void managerSeesCarCountsAndSearchesTask() {
        PropertyManageListActivity tasks = start(PropertyManageListActivity.class, openMenu(login("admin"), "PropertyManageListActivity", null));
        // The manager list shows 3 pending tasks; row 2 opens a car task with 0 of 2 counted.
        rows(tasks, R.id.ready_property_rv, 3);
        tap(tasks, R.id.ready_property_rv, 2);
        CarManageTakeInventoryActivity task = next(tasks, CarManageTakeInventoryActivity.class);
        assertTrue(shows(task, "进度:0/2"));
        rows(task, R.id.ready_property_car_rv, 2);
        tap(task, R.id.ready_property_car_rv, 1);
        CarManageTakeInventoryDetailActivity car = next(task, CarManageTakeInventoryDetailActivity.class);
        rows(car, R.id.car_manage_inventory_rv, 1);
        // The car detail is checked against fixed texts for the car's state, its department and
        // its due note, as they stand before any count.
        assertTrue(shows(car, "空闲中") && shows(car, "使用部门:后勤保障部") && shows(car, "盘存到期12"));

        // Search opens from the task screen, which is still alive under the car detail. The
        // keyword 刘强 matches exactly one car, car1, and its row opens that car's detail.
        click(task, R.id.toolbar_right);
        SearchPropertyActivity search = next(task, SearchPropertyActivity.class);
        type(search, R.id.search_et, "刘强");
        click(search, R.id.start_search_tv);
        List<?> found = rows(search, R.id.search_rv, 1);
        assertEquals("car1", ((CarPropertyListBean.ContentBean) found.get(0)).getCarId());
        tap(search, R.id.search_rv, 0);
        assertTrue(shows(next(search, CarManageTakeInventoryDetailActivity.class), "粤B·A1234"));

        // Back on the manager list, which also stayed alive: its single finished task has one car,
        // whose detail shows it as counted.
        rows(tasks, R.id.have_property_rv, 1);
        tap(tasks, R.id.have_property_rv, 0);
        HaveFinshCarInventoreyAvtivity finished = next(tasks, HaveFinshCarInventoreyAvtivity.class);
        rows(finished, R.id.have_property_car_rv, 1);
        tap(finished, R.id.have_property_car_rv, 0);
        car = next(finished, CarManageTakeInventoryDetailActivity.class);
        rows(car, R.id.car_manage_inventory_rv, 1);
        assertTrue(shows(car, "已盘存"));
    }

    @Test
    public void countStationBucketsThenSeeRecords() throws Exception {
        PropertyListActivity tasks = start(PropertyListActivity.class, openMenu(login("admin"), "PropertyListActivity", null));
        rows(tasks, R.id.ready_property_rv, 2);
        // Row 1 of admin's pending tasks is the station task, at 1 of 2 stations counted.
        tap(tasks, R.id.ready_property_rv, 1);
        RubbishStationTakeInventoryActivity task = next(tasks, RubbishStationTakeInventoryActivity.class);
        assertTrue(shows(task, "进度:1/2"));
        rows(task, R.id.ready_property_station_rv, 1);
        tap(task, R.id.ready_property_station_rv, 0);
        AddStationTakeInventoryActivity add = next(task, AddStationTakeInventoryActivity.class);
        // The add screen lists 2 buckets. Row 1 is tapped and set by the dialog's right button, so
        // the saved record later shows both 停用 and 在用.
        rows(add, R.id.bucket_rv, 2);
        assertTrue(shows(add, "在用") && shows(add, "深埋桶个数:2个"));
        tap(add, R.id.bucket_rv, 1);
        dialogView(add, BucketStateDialog.class).findViewById(R.id.no_use_btn_right).performClick();
        // countWithPhoto also checks, on this screen, that a save without a photo is refused.
        countWithPhoto(add);
        waitFor(() -> shows(task, "进度:2/2"));
        rows(task, R.id.ready_property_station_rv, 0);
        // Both stations are now done: pending goes 1→0 and done goes 1→2.
        rows(task, R.id.have_property_station_rv, 2);
        tap(task, R.id.have_property_station_rv, 0);
        StationTakeInventoryDetailActivity seen = next(task, StationTakeInventoryDetailActivity.class);
        rows(seen, R.id.bucket_rv, 2);
        assertEquals("布吉垃圾驿站", ((TextView) seen.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(shows(seen, "停用") && shows(seen, "在用"));
        // The picture grid fills after the screen has loaded, so its child count is waited on
        // before it is checked.
        waitFor(() -> ((ViewGroup) seen.findViewById(R.id.nine_grid_layout)).getChildCount() > 0);
        // one photo is one picture, not a second copy laid out as a grid cell
        assertEquals(1, ((ViewGroup) seen.findViewById(R.id.nine_grid_layout)).getChildCount());

        // the manager's record history of the station, by month
        PropertyManageListActivity manage = start(PropertyManageListActivity.class, new Intent(context(), PropertyManageListActivity.class));
        // With the station task finished, the manager's finished list holds 2 tasks, and row 0
        // leads to the station list.
        rows(manage, R.id.have_property_rv, 2);
        tap(manage, R.id.have_property_rv, 0);
        HaveFinshStationInventoreyAvtivity stations = next(manage, HaveFinshStationInventoreyAvtivity.class);
        rows(stations, R.id.have_property_station_rv, 2);
        tap(stations, R.id.have_property_station_rv, 0);
        StationManangeTakeInventoryDetailActivity station = next(stations, StationManangeTakeInventoryDetailActivity.class);
        rows(station, R.id.bucket_rv, 2);
        assertTrue(shows(station, "已盘存"));
        click(station, R.id.toolbar_right);
        TakeInventoryRecordActivity record = next(station, TakeInventoryRecordActivity.class);
        // The record screen first opens on a month without records and reports it in a toast
        // ending 月暂无盘存记录！. The test waits for that toast before changing the month.
        waitFor(() -> toast() != null && toast().endsWith("月暂无盘存记录！"));
        click(record, R.id.select_time_ll);
        // The month dialog's positive button (android.R.id.button1) is pressed without changing
        // its value, and the record listing 2 buckets then loads.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        rows(record, R.id.bucket_rv, 2);
        assertTrue(shows(record, "盘存处理人:王建国"));
        // the month shown first had the photo too; it is not shown twice
        assertEquals(1, ((ViewGroup) record.findViewById(R.id.nine_grid_layout)).getChildCount());
    }

    @Test
    public void checkCarEquipmentThenKeepOneAsDraft() throws Exception {
        AssetsInvestigationActivity tasks = start(AssetsInvestigationActivity.class, openMenu(login("admin"), "AssetsInvestigationActivity", null));
        rows(tasks, R.id.asset_rv, 1);
        // The fixtures give one check task with counts of 4 checked, 2 with problems and 0
        // repaired.
        assertTrue(shows(tasks, "排查数量:4") && shows(tasks, "有问题数量:2") && shows(tasks, "已维修数量:0"));
        tap(tasks, R.id.asset_rv, 0);
        AssetsInvestigationCarActivity task = next(tasks, AssetsInvestigationCarActivity.class);
        assertTrue(shows(task, "进度:0/2"));
        rows(task, R.id.ready_asset_car_rv, 2);
        tap(task, R.id.ready_asset_car_rv, 0);
        ReadyAssetsInvestigationDetailsActivity check = next(task, ReadyAssetsInvestigationDetailsActivity.class);
        waitFor(() -> shows(check, "粤B·A1234"));
        // The work-area row opens HaveProblemDialog, and its start_carmer_tv button is pressed
        // before a problem item is added.
        click(check, R.id.work_area_ll);
        dialogView(check, HaveProblemDialog.class).findViewById(R.id.start_carmer_tv).performClick();
        click(check, R.id.add_problem_btn);
        View item = dialogView(check, ProblemItemDialog.class);
        item.findViewById(R.id.repair_sure_btn).performClick();
        // Confirming an empty problem item is refused with a toast and leaves the item dialog
        // open; the next taps still use it.
        assertEquals("请填写问题类型！", toast());
        item.findViewById(R.id.asset_problem_type_tv).performClick();
        // The problem-type list opens as a further dialog from inside the item dialog, so the
        // looper is idled before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View types = dialogView(check, ProblemTypeDialog.class);
        rows(types, R.id.problem_type_rv, 4);
        tap(types, R.id.problem_type_rv, 0);
        // Choosing type row 0 of 4 fills the item's device-number field with GPS100001; the
        // replacement number is typed next.
        assertEquals("GPS100001", ((TextView) item.findViewById(R.id.asset_device_number_et)).getText().toString());
        ((EditText) item.findViewById(R.id.asset_now_device_number_et)).setText("GPS200001");
        item.findViewById(R.id.repair_sure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the item adds exactly one row to the check's problem list.
        rows(check, R.id.asset_problem_rv, 1);
        // Before and after pictures go to separate upload views; the finished record later shows
        // one in each of its two grids.
        pick(check, R.id.before_upload_view);
        pick(check, R.id.after_upload_view);
        type(check, R.id.handle_advice_tv, "更换GPS终端");
        click(check, R.id.submit_btn);
        // Submitting asks for confirmation, and the dialog's right button confirms.
        dialogView(check, ConfirmApproveDialog.class).findViewById(R.id.call_phone_btn_right).performClick();
        waitFor(check::isFinishing);
        assertEquals("提交成功", toast());
        // One submitted car moves progress from 0/2 to 1/2 and moves one row from pending to done.
        waitFor(() -> shows(task, "进度:1/2"));
        rows(task, R.id.ready_asset_car_rv, 1);
        rows(task, R.id.have_asset_car_rv, 1);
        tap(task, R.id.have_asset_car_rv, 0);
        HaveAssetsInvestigationDetailsActivity seen = next(task, HaveAssetsInvestigationDetailsActivity.class);
        rows(seen, R.id.asset_problem_rv, 1);
        assertTrue(shows(seen, "GPS终端故障") && shows(seen, "GPS200001") && shows(seen, "更换GPS终端") && shows(seen, "有问题"));
        assertEquals(1, ((ViewGroup) seen.findViewById(R.id.before_grid_view)).getChildCount());
        assertEquals(1, ((ViewGroup) seen.findViewById(R.id.after_grid_view)).getChildCount());

        // car2: no problem, kept as a draft: it stays pending and comes back as left
        tap(task, R.id.ready_asset_car_rv, 0);
        // With car1 moved out, car2 is now pending row 0.
        ReadyAssetsInvestigationDetailsActivity draft = next(task, ReadyAssetsInvestigationDetailsActivity.class);
        waitFor(() -> shows(draft, "粤B·B5678"));
        type(draft, R.id.handle_advice_tv, "设备正常");
        // A draft closes the screen but is not counted. Progress stays 1/2, and car2 comes back as
        // pending row 0 with its typed advice and the no-problem choice.
        click(draft, R.id.save_draft_btn);
        waitFor(draft::isFinishing);
        assertEquals("保存草稿成功", toast());
        tap(task, R.id.ready_asset_car_rv, 0);
        ReadyAssetsInvestigationDetailsActivity again = next(task, ReadyAssetsInvestigationDetailsActivity.class);
        waitFor(() -> shows(again, "设备正常"));
        assertTrue(shows(again, "没有问题"));
        assertTrue(shows(task, "进度:1/2"));
    }

    @Test
    public void managerSeesEquipmentTasksAndFinishedCheck() {
        AssetsManageActivity tasks = start(AssetsManageActivity.class, openMenu(login("admin"), "AssetsManageActivity", null));
        // Both fragment views are taken from the activity's platform fragment manager after
        // idling. If either fragment is absent, its view stays null and the rows call on it fails.
        View ready = null, have = null;
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tasks.getFragmentManager().getFragments()) {
            if (f instanceof ReadyAssetsInvestigateManageFragment) ready = f.getView();
            if (f instanceof HaveAssetsInvestigateManageFragment) have = f.getView();
        }
        rows(ready, R.id.asset_rv, 1);
        rows(have, R.id.asset_rv, 1);
        assertTrue(texts(have).contains("公务车设备检查"));
        tap(have, R.id.asset_rv, 0);
        HaveCarAssetActivity task = next(tasks, HaveCarAssetActivity.class);
        // The finished task shows 1 of 1 car checked. That car's detail shows its plate and the
        // recorded problem and repair texts.
        assertTrue(shows(task, "进度:1/1"));
        rows(task, R.id.have_asset_car_rv, 1);
        tap(task, R.id.have_asset_car_rv, 0);
        HaveAssetsInvestigationDetailsActivity seen = next(task, HaveAssetsInvestigationDetailsActivity.class);
        rows(seen, R.id.asset_problem_rv, 1);
        assertTrue(shows(seen, "粤B·C9012") && shows(seen, "GPS终端已更换") && shows(seen, "重新安装"));
    }

    @Test
    public void countOfCarWithoutDepartmentAsksForIt() throws Exception {
        // Before login, car2's UserDepartmentId in the server's cars table is blanked, so its add
        // screen starts with no department.
        Server.table("cars").stream().filter(c -> c.get("Id").getAsString().equals("car2")).findFirst().get().addProperty("UserDepartmentId", "");
        PropertyListActivity tasks = start(PropertyListActivity.class, openMenu(login("admin"), "PropertyListActivity", null));
        rows(tasks, R.id.ready_property_rv, 2);
        tap(tasks, R.id.ready_property_rv, 0);
        CarTakeInventoryActivity task = next(tasks, CarTakeInventoryActivity.class);
        rows(task, R.id.ready_property_car_rv, 2);
        // Row 1 of the pending cars is car2, the car changed above.
        tap(task, R.id.ready_property_car_rv, 1);
        AddCarTakeInventoryActivity add = next(task, AddCarTakeInventoryActivity.class);
        pick(add, R.id.upload_iv);
        waitFor(() -> "上传成功".equals(toast()));
        // With a photo but no department, the save is refused with a toast asking for complete
        // information.
        click(add, R.id.add_record_btn);
        assertEquals("请将信息填写完整", toast());
        click(add, R.id.use_department_rl);
        View dv = dialogView(add, DepartmentDialog.class);
        rows(dv, R.id.base_list_view, 3);
        // Department row 1 is picked; the task's done list then shows it for this car as 车队二组.
        tap(dv, R.id.base_list_view, 1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(add, R.id.add_record_btn);
        waitFor(add::isFinishing);
        assertEquals("盘存成功", toast());
        // The new record joins the one car already done, giving 2 done rows.
        rows(task, R.id.have_property_car_rv, 2);
        assertTrue(shows(task, "使用部门：车队二组"));
    }
}
