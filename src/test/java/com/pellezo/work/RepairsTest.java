/*
 * Robolectric tests that drive the repair, approval and statistics screens the way users do,
 * signing in as siji, chedui, gongsi or jituan and checking toasts, list rows and detail texts.
 * Static helpers find views by text or by type in a view tree, tap entries in the latest dialog,
 * set date pickers relative to today, and read list rows by building each row's view from its
 * adapter. A photo is added by faking the result PictureSelector would deliver. Some tests change
 * the backend.Server tables first so that the screens have extra records to show.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellezo.work.activity.AddFuelStatisticalActivity;
import com.pellezo.work.activity.AndroidCarRepairAppletActivity;
import com.pellezo.work.activity.AndroidCarRepairAppletDetActivity;
import com.pellezo.work.activity.AndroidCarRepairOrderActivity;
import com.pellezo.work.activity.AndroidCarRepairOrderDetActivity;
import com.pellezo.work.activity.AndroidCarRepairOrderTempActivity;
import com.pellezo.work.activity.ApproveDetActivity;
import com.pellezo.work.activity.ApproveTempActivity;
import com.pellezo.work.activity.CarRegiAprovBusinessActivity;
import com.pellezo.work.activity.CarRegiAprovProjectActivity;
import com.pellezo.work.activity.CarRegiAprovZoneActivity;
import com.pellezo.work.activity.CheckInfoActivity;
import com.pellezo.work.activity.HaveCheckInfoActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.MaintenanceApprovalActivity2;
import com.pellezo.work.activity.MaintenanceApprovalActivity;
import com.pellezo.work.activity.RegisterOfRepairActivity;
import com.pellezo.work.activity.RepairCheckActivity;
import com.pellezo.work.activity.RepairDetailActivity;
import com.pellezo.work.activity.RepairListActivity;
import com.pellezo.work.activity.RepairMaintainStatisticalActivity;
import com.pellezo.work.activity.RepairOrderRegActivity;
import com.pellezo.work.activity.RepairOrderRegDetActivity;
import com.pellezo.work.activity.RepairRegisterActivity;
import com.pellezo.work.activity.RepairRegisterRecordActivity;
import com.pellezo.work.activity.SumAddFuelActivity;
import com.pellezo.work.activity.SumRepairAndMaintainActivity;
import com.pellezo.work.adapter.RepairListAdapter;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;
import com.pellezo.work.fragment.SumMaintainFragment;
import com.pellezo.work.fragment.SumRepairFragment;
import com.pellezo.work.models.TempImageEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import backend.Server;

/** Repairs, approvals and statistics. */
public class RepairsTest extends AppTest {

    /** the tappable view showing exactly this text under a root, or null */
    static View find(View v, String text) {
        // Depth-first search that returns the first match. A match must be a TextView whose whole
        // text equals the argument and which has a click listener, so labels with the same text
        // are passed over. Returns null when nothing in the tree matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) return v;
        // Only ViewGroups are searched further; a plain non-matching view ends this branch and the
        // method falls through to null.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }


    /**
     * Shorthand for openMenu with no third argument, used when a test just needs the intent for a
     * menu key.
     */
    static Intent menu(MainActivity main, String key) {
        return openMenu(main, key, null);
    }

    static Dialog dialog() {
        // The latest dialog Robolectric recorded, which may already be dismissed; callers that
        // need a visible one check isShowing themselves.
        return ShadowDialog.getLatestDialog();
    }

    /** taps the entry with this text in the dialog that shows it */
    static void choose(String text) {
        // Waits until the latest dialog is showing and contains a tappable entry with this text,
        // because list dialogs may fill in after the tap that opens them.
        waitFor(() -> dialog() != null && dialog().isShowing() && find(dialog().getWindow().getDecorView(), text) != null);
        find(dialog().getWindow().getDecorView(), text).performClick();
        // This condition is true at once, so it only adds one waitFor call after the click;
        // callers that need the click's result wait on their own conditions.
        waitFor(() -> true);
    }

    /**
     * Sets text in a field of the given dialog by id; the cast fails if that id is not an
     * EditText.
     */
    static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** sets the open time picker days from today and confirms */
    static void pickDay(int days) {
        // Today plus the offset, with Calendar rolling over month and year ends; for example -1 on
        // the first of a month gives the last day of the previous month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePicker p = findType(dialog().getWindow().getDecorView(), DatePicker.class);
        // DatePicker takes the zero-based month that Calendar.MONTH also returns, so the value
        // passes through unchanged.
        p.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // button1 is the dialog's positive button, which confirms the chosen date.
        dialog().findViewById(android.R.id.button1).performClick();
    }

    /**
     * Depth-first search for the first view that is an instance of the type, checking the root
     * itself first; returns null if none is found.
     */
    @SuppressWarnings("unchecked")
    static <T> T findType(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = findType(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    /** taps the add tile of a photo grid, picks the album and returns one picture as PictureSelector does */
    static void addPhoto(Activity a, int gridId) {
        // Grants camera and storage permissions up front so the tap reaches the picker choice
        // instead of a permission request.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        GridView g = a.findViewById(gridId);
        // The adapter's last position is the add tile; its view is built fresh from the adapter
        // rather than taken from the laid-out grid.
        View tile = g.getAdapter().getView(g.getAdapter().getCount() - 1, null, g);
        tile.findViewById(R.id.take_photor).performClick();
        choose("相册");
        // The selector activity is only checked as the next one started and is never run; its
        // result is fed straight to the static listener below.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        LocalMedia m = new LocalMedia();
        m.setPath(photo());
        m.setRealPath(m.getPath());
        // One LocalMedia whose path and real path both point to the temporary file, handed over as
        // a one-item result list.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        // The upload is done once the success toast appears; later steps rely on the grid having
        // been updated by then.
        waitFor(() -> "图片上传成功".equals(toast()));
    }

    static String photo() {
        try {
            // Each call creates a new temporary file, so repeated calls never share a path.
            java.io.File f = java.io.File.createTempFile("pic", ".jpg");
            // A few bytes are enough here; the tests only need a readable file at this path.
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            return f.getPath();
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }


    /** A driver registers a repair with an item, a part and a photo; it shows in the month's records */
    @Test
    public void registerRepairWithItemsPartsAndPhotoThenListed() {
        // The form's plate field is filled in from the signed-in driver's data; every later step
        // waits for it so that the form has finished loading.
        MainActivity main = login("siji");
        RepairRegisterActivity form = start(RepairRegisterActivity.class, openMenu(main, "RegisterOfRepairActivity", null));
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234"));
        type(form, R.id.car_mile_et, "40100");
        // The submit button opens the repair-item dialog: item name, estimated hours and cost.
        form.findViewById(R.id.submit_btn).performClick();
        fill(dialog(), R.id.repair_name_value, "更换刹车片");
        fill(dialog(), R.id.estimated_man_hours_value, "2");
        fill(dialog(), R.id.cost_value, "300");
        dialog().findViewById(R.id.alert_right_btn).performClick();
        find(form.findViewById(R.id.change_fitting_view), "添加").performClick();
        fill(dialog(), R.id.name_value, "刹车片");
        fill(dialog(), R.id.stand_value, "前轮");
        fill(dialog(), R.id.price_value, "150");
        fill(dialog(), R.id.count_value, "2");
        dialog().findViewById(R.id.alert_right_btn).performClick();
        // Item cost 300 plus part 150 × 2 gives 600, shown as the double's text "600.0".
        assertEquals("600.0", text(form, R.id.total_cost_value));
        // a part's cost shows with two decimals, not as the double 0.7 × 3 prints
        find(form.findViewById(R.id.change_fitting_view), "添加").performClick();
        fill(dialog(), R.id.name_value, "垫片");
        fill(dialog(), R.id.stand_value, "M8");
        fill(dialog(), R.id.price_value, "0.7");
        fill(dialog(), R.id.count_value, "3");
        dialog().findViewById(R.id.alert_right_btn).performClick();
        List<String> parts = texts(form.findViewById(R.id.change_fitting_view));
        // 0.7 × 3 as a double is 2.0999999999999996; the part list must show it rounded to "2.10".
        assertTrue(parts.toString(), parts.contains("2.10"));
        click(form, R.id.repair_factory_ll);
        choose("布吉汽修厂");
        click(form, R.id.repair_type_ll);
        choose("维修");
        click(form, R.id.start_time_ll);
        pickDay(0);
        click(form, R.id.finish_time_ll);
        pickDay(1);
        click(form, R.id.project_person_ll);
        choose("陈刚");
        addPhoto(form, R.id.upload_gz);
        // the photo goes before the add tile, which stays last
        assertEquals("default", ((TempImageEntity) ((GridView) form.findViewById(R.id.upload_gz)).getAdapter().getItem(1)).getPath());
        type(form, R.id.remark_value, "刹车异响");
        click(form, R.id.repair_submit_tv);
        choose("提交");
        waitFor(form::isFinishing);
        assertEquals("提交成功", toast());

        RepairRegisterRecordActivity rec = start(RepairRegisterRecordActivity.class, null);
        // A record's title joins its item and part names with "、", so this string matches the item
        // and part added above.
        waitFor(() -> shows(rec, "更换刹车片、刹车片"));
        AndroidCarRepairAppletActivity apps = start(AndroidCarRepairAppletActivity.class, openMenu(main, "AndroidCarRepairApplet", null));
        tapRow(apps.findViewById(R.id.listview), "更换刹车片、刹车片");
        AndroidCarRepairAppletDetActivity det = next(apps, AndroidCarRepairAppletDetActivity.class);
        waitFor(() -> shows(det, "刹车异响"));
        // The detail grid holds exactly the one uploaded photo.
        assertEquals(1, ((GridView) det.findViewById(R.id.guzhang_content)).getAdapter().getCount());
    }

    /** the list of an approval tab (0 pending, 1 approved) */
    static ListView approvals(ApproveTempActivity a, int tab) {
        // Tab 0 is reached through the left menu and tab 1 through the right menu.
        click(a, tab == 0 ? R.id.left_menu_value : R.id.right_menu_value);
        Fragment f = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter()).getItem(tab);
        // The tab's fragment builds its view only after it is shown, so the list cannot be read
        // earlier.
        waitFor(() -> f.getView() != null);
        return f.getView().findViewById(R.id.listview);
    }

    static String rows(ListView l) {
        StringBuilder sb = new StringBuilder();
        // Each row's view is built from the adapter and its texts appended with ';', so rows that
        // are off screen are included too.
        for (int i = 0; i < l.getAdapter().getCount(); i++) sb.append(texts(l.getAdapter().getView(i, null, l))).append(';');
        return sb.toString();
    }

    /** opens the approval menu entry as this user, taps the row of this plate and decides on it */
    static void decide(String user, String key, String plate, String way, String status) {
        // Combines openRequest and the decision overload below; way may be null when the role has
        // no repair way to pick.
        decide(openRequest(user, key, plate), way, status);
    }

    /** picks the repair way (when given) and the status, and confirms the approval */
    static void decide(ApproveDetActivity det, String way, String status) {
        if (way != null) {
            click(det, R.id.repair_way_value);
            choose(way);
        }
        click(det, R.id.approve_status);
        choose(status);
        click(det, R.id.approve_btn);
        // Clears earlier toasts so that the check below proves this approval showed "审批成功" and not
        // an earlier one.
        ShadowToast.reset();
        choose("审批");
        waitFor(det::isFinishing);
        assertTrue(ShadowToast.showedToast("审批成功"));
    }

    /** A request passes 车队长 (adding a repair photo), 公司 (group repair) and 集团; each pending list loses it, the approved list shows it */
    @Test
    public void applicationPassesEachRoleInTurn() {
        ApproveDetActivity det = openRequest("chedui", "AndroidMaintenanceApproval6", "粤B·A1234");
        // The 车队长 adds a repair photo before passing; the 公司 step below expects to find exactly
        // that one photo.
        addPhoto(det, R.id.baoyang_photor_view);
        decide(det, null, "审核通过");
        det = openRequest("gongsi", "ExamineAndApprove", "粤B·A1234");
        assertEquals(1, ((GridView) det.findViewById(R.id.weixiu_content)).getAdapter().getCount());
        decide(det, "集团维修", "审核通过");
        ApproveTempActivity company = start(ApproveTempActivity.class, menu(login("gongsi"), "ExamineAndApprove"));
        ListView pending = approvals(company, 0);
        // Waiting for the other request first makes sure the pending list has loaded before the
        // absence check, which would otherwise pass on an empty list.
        waitFor(() -> rows(pending).contains("粤B·B5678"));
        assertTrue(!rows(pending).contains("粤B·A1234"));
        ListView approved = approvals(company, 1);
        // The approved tab shows the request's state after the 公司 pass: it now waits for 集团.
        waitFor(() -> rows(approved).contains("待集团审核"));
        decide("jituan", "ExamineAndApprove2", "粤B·A1234", null, "审核通过");
        ApproveTempActivity group = start(ApproveTempActivity.class, menu(login("jituan"), "ExamineAndApprove2"));
        ListView passed = approvals(group, 1);
        waitFor(() -> rows(passed).contains("集团审核通过"));
    }

    /** the platform dialog fragment the activity shows now (tag ""), once its view exists */
    static android.app.DialogFragment shown(Activity a) {
        // Dialog fragments here use the platform FragmentManager and the empty tag; waiting for
        // the view lets callers read its widgets at once.
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null && a.getFragmentManager().findFragmentByTag("").getView() != null);
        return (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("");
    }

    static void pickRow(Activity a, int row) {
        ListView l = shown(a).getView().findViewById(R.id.base_list_view);
        // The row must exist before it is clicked; row 1, for example, needs at least two items
        // loaded.
        waitFor(() -> l.getAdapter().getCount() > row);
        clickItem(l, row);
    }

    /** The older form: type, cost item, factory, mileage and times; the saved record opens, then shows in the records */
    @Test
    public void olderRepairFormSavesRecordShownInDetailAndList() {
        login("siji");
        RegisterOfRepairActivity form = start(RegisterOfRepairActivity.class, null);
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234"));
        click(form, R.id.add_cost_program_rl);
        // A cost item cannot be added before a repair program is chosen.
        assertEquals("请选择维保项目！", toast());
        click(form, R.id.repair_program_ll);
        pickRow(form, 0);
        addCost(form, "更换轮胎", "800", "100");
        addCost(form, "补胎", "50", "20");
        // A second, identical card is added so that deleting one of them can be checked against
        // what is sent.
        addCost(form, "更换轮胎", "800", "100");
        // deleting one of two equal cards keeps the other in what is sent
        ViewGroup first = (ViewGroup) ((ViewGroup) form.findViewById(R.id.all_ll)).getChildAt(0);
        ((ViewGroup) first.getChildAt(0)).getChildAt(0).performClick();
        // Deleting hides the card but leaves it in all_ll; what is sent must still leave it out.
        assertEquals(View.GONE, first.getVisibility());
        click(form, R.id.repair_submit_tv);
        // Submitting with the factory, mileage and times still empty is refused.
        assertEquals("请将信息填写完整！", toast());
        click(form, R.id.repair_manufacturer_ll);
        pickRow(form, 1);
        type(form, R.id.car_mile_et, "35800");
        click(form, R.id.repair_time_ll);
        pickDay(-1);
        click(form, R.id.repair_end_time_ll);
        pickDay(0);
        click(form, R.id.repair_submit_tv);
        waitForScreen(form);
        assertEquals("提交成功", toast());
        RepairDetailActivity det = next(form, RepairDetailActivity.class);
        waitFor(() -> text(det, R.id.car_repair_cost_tv).endsWith("元"));
        // Remaining cards: 补胎 50 + 20 = 70 and one 更换轮胎 800 + 100 = 900, so 970 is shown; the
        // hidden duplicate would have made 1870.
        assertEquals("维修费用：970.0元", text(det, R.id.car_repair_cost_tv));
        assertEquals("维修厂商：布吉汽修厂", text(det, R.id.car_repair_name_tv));
        // The start time begins with yesterday's date in day()'s yyyy-MM-dd form, followed by
        // whatever time part the app adds.
        assertTrue(text(det, R.id.car_repair_start_tv).startsWith("维修开始时间：" + day(-1)));

        RegisterOfRepairActivity again = start(RegisterOfRepairActivity.class, null);
        // The toolbar's right action of a fresh form opens the repair list.
        click(again, R.id.toolbar_right);
        RepairListActivity list = next(again, RepairListActivity.class);
        RepairListAdapter rows = (RepairListAdapter) ((RecyclerView) list.findViewById(R.id.repair_list_rv)).getAdapter();
        waitFor(() -> shows(list, "3次") && rows.getData().size() == 3);
        // Row 0's title lists the two visible cards in card order; the hidden 更换轮胎 card is not in
        // it.
        assertEquals("补胎、更换轮胎", rows.getData().get(0).getTitles());
        // with 13 repairs, a pull-down shows the first page of 10 and load-more adds the other 3
        for (int i = 0; i < 10; i++) Server.table("repairs").add(Server.table("repairs").get(0).deepCopy());
        SmartRefreshLayout refresh = list.findViewById(R.id.repair_refresh);
        refresh.autoRefresh();
        waitFor(() -> shows(list, "13次") && rows.getData().size() == 10);
        // The refresh state is ended before load-more is requested.
        refresh.finishRefresh();
        refresh.autoLoadMore();
        // Load-more appends the remaining 3 rows to the first 10.
        waitFor(() -> rows.getData().size() == 13);
    }

    /** adds a cost item through the older form's item dialog */
    static void addCost(RegisterOfRepairActivity form, String name, String material, String labour) {
        // The child count is taken before adding; a hidden card still counts as a child, so the
        // wait below checks for exactly one more.
        int cards = ((ViewGroup) form.findViewById(R.id.all_ll)).getChildCount();
        click(form, R.id.add_cost_program_rl);
        // The item dialog fragment is looked up after the tap; shown() waits until its view
        // exists.
        View item = shown(form).getView();
        ((EditText) item.findViewById(R.id.repair_name_et)).setText(name);
        ((EditText) item.findViewById(R.id.repair_material_cost_et)).setText(material);
        ((EditText) item.findViewById(R.id.repair_human_cost_et)).setText(labour);
        item.findViewById(R.id.repair_sure_btn).performClick();
        waitFor(() -> ((ViewGroup) form.findViewById(R.id.all_ll)).getChildCount() == cards + 1);
    }

    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Same offset logic as pickDay, formatted as yyyy-MM-dd; -1 yields yesterday's date.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The older form's check lists: one waiting record is passed and moves to the checked tab; rejecting another needs a reason */
    @Test
    public void repairCheckListsPassOneAndRejectAnother() {
        // Record r3 is copied as r5 with another plate so that two records wait for checking;
        // get() throws if r3 is missing.
        JsonObject second = Server.table("repairs").stream().filter(x -> x.get("Id").getAsString().equals("r3")).findFirst().get().deepCopy();
        second.addProperty("Id", "r5");
        second.addProperty("CarNo", "粤B·D3456");
        Server.table("repairs").add(second);
        login("chedui");
        RepairCheckActivity lists = start(RepairCheckActivity.class, null);
        RecyclerView waiting = lists.findViewById(R.id.ready_approve_rv), checked = lists.findViewById(R.id.have_approve_rv);
        // Both waiting records must load, in this order, before the first is opened.
        waitFor(() -> plates(waiting).equals(Arrays.asList("粤B·B5678", "粤B·D3456")));
        CarsTest.tapRow(waiting, 0);
        CheckInfoActivity check = next(lists, CheckInfoActivity.class);
        waitFor(() -> text(check, R.id.car_no_tv).equals("粤B·B5678"));
        assertEquals("待审核", text(check, R.id.repair_is_finish_tv));
        click(check, R.id.check_btn);
        // The confirm button of the check dialog passes the record.
        shown(check).getView().findViewById(R.id.call_phone_btn_right).performClick();
        waitFor(check::isFinishing);
        assertEquals("审批完成", toast());
        // both lists reload by themselves once a record is checked
        waitFor(() -> plates(waiting).equals(Arrays.asList("粤B·D3456")));
        ((TabLayout) lists.findViewById(R.id.profile_tabs)).getTabAt(1).select();
        waitFor(() -> plates(checked).contains("粤B·B5678"));
        CarsTest.tapRow(checked, plates(checked).indexOf("粤B·B5678"));
        HaveCheckInfoActivity done = next(lists, HaveCheckInfoActivity.class);
        waitFor(() -> text(done, R.id.repair_is_finish_tv).equals("审核通过"));

        CarsTest.tapRow(waiting, 0);
        CheckInfoActivity reject = next(lists, CheckInfoActivity.class);
        waitFor(() -> text(reject, R.id.car_no_tv).equals("粤B·D3456"));
        click(reject, R.id.check_btn);
        // The left button of the check dialog opens a second dialog, under the same tag, for a
        // rejection reason.
        shown(reject).getView().findViewById(R.id.call_cancel_btn_left).performClick();
        View reason = shown(reject).getView();
        reason.findViewById(R.id.call_phone_btn_right).performClick();
        // An empty reason is refused with a toast and the dialog stays open.
        assertEquals("请输入原因！", toast());
        ((EditText) reason.findViewById(R.id.refuse_approve_reason_et)).setText("费用过高");
        reason.findViewById(R.id.call_phone_btn_right).performClick();
        waitFor(() -> "审批完成".equals(toast()));
        waitFor(() -> plates(waiting).isEmpty());
        // The rejected record is opened directly by its id, since the waiting list is empty by
        // now.
        HaveCheckInfoActivity rejected = start(HaveCheckInfoActivity.class, HaveCheckInfoActivity.getIntent("r5"));
        waitFor(() -> text(rejected, R.id.repair_is_finish_tv).equals("已驳回"));
    }

    @SuppressWarnings("unchecked")
    static List<String> plates(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Plates are read from the adapter's data, not from views, so rows that are not laid out
        // still count; the cast assumes a BaseQuickAdapter of repair beans.
        for (GetCarRepairBean.ContentBean b : ((BaseQuickAdapter<GetCarRepairBean.ContentBean, ?>) rv.getAdapter()).getData()) l.add(b.getCarNo());
        return l;
    }

    /** taps the row of a list whose texts contain this text, on its root_view as a user does */
    static void tapRow(ListView l, String text) {
        // Waits until some row contains the text, then taps the first such row; if no single row
        // holds it, nothing is tapped.
        waitFor(() -> rows(l).contains(text));
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            View row = l.getAdapter().getView(i, null, l);
            if (texts(row).toString().contains(text)) {
                // The click goes to the row's root_view, the view that carries the row's listener,
                // rather than to the ListView item.
                row.findViewById(R.id.root_view).performClick();
                return;
            }
        }
    }

    /** An approved application is filled into a repair order; it leaves the list and shows among the orders */
    @Test
    public void repairOrderFilledFromApprovedApplication() throws Exception {
        MainActivity main = login("siji");
        RepairOrderRegActivity reg = start(RepairOrderRegActivity.class, openMenu(main, "AndroidRepairOrderRegistration", null));
        ListView l = reg.findViewById(R.id.listview);
        tapRow(l, "粤B·D3456");
        // a detail closed before its replies come lets them go by (they crashed the app); the
        // server answers only once it has the lock of its store again
        synchronized (Class.forName("backend.Store")) {
            // The intent is only peeked, so next() below still receives the same intent and starts
            // the detail that stays open.
            Robolectric.buildActivity(RepairOrderRegDetActivity.class, shadowOf(reg).peekNextStartedActivity()).setup().pause().stop().destroy();
        }
        RepairOrderRegDetActivity det = next(reg, RepairOrderRegDetActivity.class);
        waitFor(() -> text(det, R.id.car_number_tv).equals("粤B·D3456"));
        assertEquals("龙岗汽车维修中心", text(det, R.id.repair_factory_value));
        assertEquals("600.0", text(det, R.id.total_cost_value));
        find(det.findViewById(R.id.change_fitting_view), "添加").performClick();
        fill(dialog(), R.id.name_value, "水泵");
        fill(dialog(), R.id.stand_value, "Φ50");
        fill(dialog(), R.id.price_value, "400");
        fill(dialog(), R.id.count_value, "1");
        dialog().findViewById(R.id.alert_right_btn).performClick();
        // 600 already on the order plus one pump at 400 gives 1000.0.
        assertEquals("1000.0", text(det, R.id.total_cost_value));
        click(det, R.id.repair_submit_tv);
        choose("提交");
        waitFor(det::isFinishing);
        assertEquals("提交成功", toast());
        // Once the order is filed, the application drops out of the registration list.
        waitFor(() -> !rows(l).contains("粤B·D3456"));

        AndroidCarRepairOrderActivity orders = start(AndroidCarRepairOrderActivity.class, openMenu(main, "AndroidCarRepairOrder", null));
        // The order row's title joins its item and part names, now including the added pump.
        tapRow(orders.findViewById(R.id.listview), "水泵维修、水泵密封圈、水泵");
        AndroidCarRepairOrderDetActivity order = next(orders, AndroidCarRepairOrderDetActivity.class);
        waitFor(() -> shows(order, "待车队长审核"));
        assertTrue(shows(order, "1000.0元") && shows(order, "配件名称：水泵"));
    }

    /** This month's applications, one opened in detail; another month does not list it */
    @Test
    public void applicationsByMonthAndDetail() {
        AndroidCarRepairAppletActivity list = start(AndroidCarRepairAppletActivity.class, menu(login("siji"), "AndroidCarRepairApplet"));
        ListView l = list.findViewById(R.id.listview);
        tapRow(l, "发动机异响检修、正时皮带");
        AndroidCarRepairAppletDetActivity det = next(list, AndroidCarRepairAppletDetActivity.class);
        waitFor(() -> shows(det, "粤B·A1234"));
        assertTrue(shows(det, "龙岗汽车维修中心") && shows(det, "1200.0元") && shows(det, "待车队长审核"));
        click(list, R.id.rel_time_arrow);
        // A date 40 days back always lies in an earlier month, since no month is longer than 31
        // days; that month's list must not include this application.
        pickDay(-40);
        waitFor(() -> !rows(l).contains("发动机异响检修"));
    }

    /** the texts of every row of a RecyclerView, each bound as it would be shown */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String rowTexts(RecyclerView rv) {
        // Raw adapter types let one helper read any RecyclerView adapter.
        RecyclerView.Adapter a = rv.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.getItemCount(); i++) {
            int type = a.getItemViewType(i);
            // Header and empty-view positions are added as created; every other position is
            // created and bound at its index so its texts show that item's data.
            if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW) {
                sb.append(texts(a.onCreateViewHolder(rv, type).itemView));
                continue;
            }
            RecyclerView.ViewHolder h = a.createViewHolder(rv, type);
            a.bindViewHolder(h, i);
            sb.append(texts(h.itemView));
        }
        return sb.toString();
    }

    /** sets the open picker to this many months from now and confirms */
    static void pickMonth(RecyclerView rv, int months) {
        // The RecyclerView is laid out first so that the holder at position 0, which holds the
        // period picker, exists.
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.upload_time_rl).performClick();
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before adding months, matching the day 1 given to the picker.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        findType(dialog().getWindow().getDecorView(), DatePicker.class).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        dialog().findViewById(android.R.id.button1).performClick();
    }

    /**
     * Calendar months are zero-based, hence +1; in February, -3 gives November, labelled "11月".
     */
    static String monthLabel(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return (c.get(Calendar.MONTH) + 1) + "月";
    }

    /** Repair and maintenance by year and by month, fuel by month and by year, each for a chosen period */
    @Test
    public void repairAndFuelStatisticsForChosenPeriods() {
        MainActivity main = login("gongsi");
        RepairMaintainStatisticalActivity year = start(RepairMaintainStatisticalActivity.class, openMenu(main, "RepairMaintainStatisticalActivity", null));
        RecyclerView rv = year.findViewById(R.id.thing_statistics_rv);
        waitFor(() -> rowTexts(rv).contains("维保次数"));
        pickMonth(rv, -3);
        // The row text is the list form of the row's texts: month label, count, and two amounts.
        waitFor(() -> rowTexts(rv).contains("[" + monthLabel(-3) + ", 1, 800.0, 800.0]"));

        SumRepairAndMaintainActivity month = start(SumRepairAndMaintainActivity.class, openMenu(main, "SumRepairAndMaintainActivity", null));
        RecyclerView repairs = null, maintains = null;
        for (android.app.Fragment f : month.getFragmentManager().getFragments()) {
            // Each fragment's list has the id sum_repair_rv, so the fragment's class tells the
            // repair list from the maintenance list.
            if (f instanceof SumRepairFragment) repairs = f.getView().findViewById(R.id.sum_repair_rv);
            if (f instanceof SumMaintainFragment) maintains = f.getView().findViewById(R.id.sum_repair_rv);
        }
        // Lambdas need effectively final locals, and repairs and maintains are assigned inside the
        // loop, hence these copies.
        RecyclerView r = repairs, m = maintains;
        pickMonth(r, -1);
        waitFor(() -> rowTexts(r).contains("更换刹车片、检修液压管"));
        pickMonth(m, -3);
        // The maintenance list shows its count as a double, "1.0次".
        waitFor(() -> rowTexts(m).contains("保养次数：1.0次  保养总金额：800.0元"));

        SumAddFuelActivity fuel = start(SumAddFuelActivity.class, openMenu(main, "SumAddFuelActivity", null));
        RecyclerView f = fuel.findViewById(R.id.thing_statistics_rv);
        waitFor(() -> rowTexts(f).contains("加油量"));
        pickMonth(f, -2);
        // Fuel for the month two back: 45.0 L for 364.5元.
        waitFor(() -> rowTexts(f).contains("加油量：45.0 L  加油金额：364.5元"));

        AddFuelStatisticalActivity fuelYear = start(AddFuelStatisticalActivity.class, openMenu(main, "AddFuelStatisticalActivity", null));
        RecyclerView fy = fuelYear.findViewById(R.id.thing_statistics_rv);
        waitFor(() -> rowTexts(fy).contains("加油次数"));
        pickMonth(fy, -2);
        // The yearly fuel rows use the same list form as the yearly repair rows, checked for the
        // month two back.
        waitFor(() -> rowTexts(fy).contains("[" + monthLabel(-2) + ", 1, 364.5, 364.5]"));
    }

    /**
     * Signs in, opens the menu's approval list, taps the plate's pending row and waits until the
     * detail shows its approve button, which appears once the request has loaded.
     */
    static ApproveDetActivity openRequest(String user, String key, String plate) {
        ApproveTempActivity temp = start(ApproveTempActivity.class, menu(login(user), key));
        tapRow(approvals(temp, 0), plate);
        ApproveDetActivity det = next(temp, ApproveDetActivity.class);
        waitFor(() -> det.findViewById(R.id.approve_btn) != null && det.findViewById(R.id.approve_btn).getVisibility() == View.VISIBLE);
        return det;
    }

    /** A decision needs its choices; rejections end a request; the 车队长's order pass (code 2) moves it on to 公司 */
    @Test
    public void approvalChoicesAndRejections() {
        ApproveDetActivity det = openRequest("chedui", "AndroidMaintenanceApproval6", "粤B·A1234");
        click(det, R.id.approve_btn);
        // Approving with no status chosen is refused.
        assertEquals("请选择审核状态", toast());
        det = openRequest("gongsi", "ExamineAndApprove", "粤B·B5678");
        click(det, R.id.approve_status);
        choose("审核通过");
        click(det, R.id.approve_btn);
        // For the 公司, a status alone is not enough; a repair way is also required.
        assertEquals("请选择维修方式", toast());

        decide("chedui", "AndroidMaintenanceApproval6", "粤B·A1234", null, "审核不通过");
        ApproveTempActivity leader = start(ApproveTempActivity.class, menu(login("chedui"), "AndroidMaintenanceApproval6"));
        ListView done = approvals(leader, 1);
        waitFor(() -> rows(done).contains("车队长驳回"));

        // The server's first order gets ApplyState 1 before the 车队长 decides on it under the
        // ExamineAndApprove5 entry.
        Server.table("orders").get(0).addProperty("ApplyState", 1);
        decide("chedui", "ExamineAndApprove5", "粤B·A1234", null, "审核通过");
        decide("gongsi", "ExamineAndApprove3", "粤B·A1234", null, "审核不通过");
        ApproveTempActivity company = start(ApproveTempActivity.class, menu(login("gongsi"), "ExamineAndApprove3"));
        ListView judged = approvals(company, 1);
        waitFor(() -> rows(judged).contains("审核驳回"));
    }

    /** The new form's checks: mileage above the baseline of the chosen type, then factory, times and their order */
    @Test
    public void repairFormChecksMileageAgainstTypeAndChoices() {
        login("siji");
        RepairRegisterActivity form = start(RepairRegisterActivity.class, null);
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234"));
        // An empty mileage fails the first check.
        type(form, R.id.car_mile_et, "");
        click(form, R.id.repair_submit_tv);
        assertEquals("请输入行车里程", toast());
        type(form, R.id.car_mile_et, "36000");
        click(form, R.id.repair_submit_tv);
        // 36000 fails against the default baseline before a repair type is chosen.
        assertEquals("当前里程数必须大于上次里程数", toast());
        click(form, R.id.repair_type_ll);
        choose("维修");
        // Choosing 维修 sets the baseline to 5000 and shows it, so 36000 now passes and the next
        // check is the factory.
        assertEquals("上次加油里程:5000", text(form, R.id.last_mile_tv));
        click(form, R.id.repair_submit_tv);
        assertEquals("请选择维修厂商", toast());
        click(form, R.id.repair_factory_ll);
        choose("龙岗汽车维修中心");
        click(form, R.id.repair_submit_tv);
        assertEquals("请选择预计开始时间", toast());
        click(form, R.id.start_time_ll);
        pickDay(0);
        click(form, R.id.finish_time_ll);
        // Finishing a day before the start is refused with the ordering message.
        pickDay(-1);
        click(form, R.id.repair_submit_tv);
        assertEquals("预计完成时间要大于预计开始时间", toast());
    }

    static String loaded(Activity a) {
        // The URL of the first WebView in the activity, as recorded by its Robolectric shadow.
        return shadowOf(findType(a.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    /** Each approval web page loads the page for the signed-in user (or the record asked for) */
    @Test
    public void approvalPagesLoadTheUsersPage() {
        login("gongsi");
        // Each page class is paired with its expected address without the scheme; every one
        // carries the gongsi user's userId=7 and type=0.
        Object[][] pages = {{MaintenanceApprovalActivity.class, "portal.example/AppWeb/JwWorkAppWeb/CarRepairAppletList?type=0&userId=7"},
                {MaintenanceApprovalActivity2.class, "portal.example/AppWeb/JwWorkAppWeb/CarRepairAppletListArea?type=0&userId=7"},
                {CarRegiAprovBusinessActivity.class, "app.example/AppWeb/JwWorkAppWeb/CarRepairOrderListGroup?type=0&userId=7"},
                {CarRegiAprovProjectActivity.class, "portal.example/AppWeb/JwWorkAppWeb/CarRepairOrderList?type=0&userId=7"},
                {CarRegiAprovZoneActivity.class, "portal.example/AppWeb/JwWorkAppWeb/CarRepairOrderListArea?type=0&userId=7"}};
        for (Object[] p : pages) {
            Activity a = start((Class<? extends Activity>) p[0], null);
            assertEquals("http://" + p[1], loaded(a));
        }
        // With Type 1 the same activity loads the order info page for the given ID; without Type
        // it loads the repair info page.
        Activity order = start(AndroidCarRepairOrderTempActivity.class, new Intent().putExtra("ID", "od1").putExtra("Type", 1));
        assertEquals("http://portal.example/AppWeb/JwWorkAppWeb/CarRepairOrderInfoByAndroid?id=od1", loaded(order));
        Activity applet = start(AndroidCarRepairOrderTempActivity.class, new Intent().putExtra("ID", "ap1"));
        assertEquals("http://portal.example/AppWeb/JwWorkAppWeb/CarRepairInfoByAndroid?id=ap1", loaded(applet));
    }
}
