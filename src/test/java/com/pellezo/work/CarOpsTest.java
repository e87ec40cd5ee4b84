/*
 * Robolectric tests for the car screens: scan-based take-out and return, refuelling, driving
 * shifts, road-line collection, haul registration and landfill levels. Each test logs in with the
 * AppTest helpers, opens a work-tab entry to get its Intent, and starts that screen itself. It
 * then drives the views and checks toasts, texts and the rows that Server.table holds. The scanned
 * code and the position come from system properties, which here() and the tests set and clearStubs
 * removes after every test. Picker results are handed back by pick and receipt, and taps that must
 * count as fresh go through submit or confirm.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.ClearRegisterActivity;
import com.pellezo.work.activity.ClearRegisterRecordActivity;
import com.pellezo.work.activity.DrawCarOutActivity;
import com.pellezo.work.activity.DrawOutRecordActivity;
import com.pellezo.work.activity.DrawOutRecordDetailsActivity;
import com.pellezo.work.activity.FuelRecordActivity;
import com.pellezo.work.activity.LandFillsActivity;
import com.pellezo.work.activity.LandFillsDetActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.ManageWorkActivity;
import com.pellezo.work.activity.OperaLineCollecActivity;
import com.pellezo.work.activity.OperaLineCollecListActivity;
import com.pellezo.work.activity.RegistrationOfPetrolActivity;
import com.pellezo.work.activity.ScanCodeActivity;
import com.pellezo.work.activity.UploadDrawOutInfoActivity;
import com.pellezo.work.activity.UploadSuccessActivity;
import com.pellezo.work.models.TempImageEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Server;

/** Car operations. */
public class CarOpsTest extends AppTest {

    @Before
    public void allowLocation() {
        // Granted before every test, so screens that read the position do not stop at a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void clearStubs() {
        // System properties outlive a test, so a code or position left set here would leak into
        // the next test's scanner or location fix.
        for (String k : new String[]{"stub.qrcode", "stub.location.lat", "stub.location.lng", "stub.location.address"}) System.clearProperty(k);
    }

    static void here() {
        // With these unset there is no fix: takeOutChecksCodePositionAndMileage and
        // roadLineCollectionWaitsForPosition rely on calling this only partway or not at all.
        System.setProperty("stub.location.lat", "22.6");
        System.setProperty("stub.location.lng", "114.12");
        System.setProperty("stub.location.address", "布吉大道");
    }

    static String photo() {
        try {
            // Writes a real 8×8 RGB JPEG through ImageIO, so the upload path gets a decodable
            // image file. The temp file's path is what the picker results carry.
            File f = File.createTempFile("pic", ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
            return f.getPath();
        } catch (Exception e) {
            // Checked IO failures are rethrown unchecked so that helpers and lambdas can call this
            // without a throws clause.
            throw new RuntimeException(e);
        }
    }

    /** delivers one picked picture as the lzy picker returns it to the activity's last request */
    static void pick(Activity a) {
        // The picker request is the activity's next started Intent, which waitForScreen and next
        // skip. It is taken here so that the reply goes to exactly that request with ImagePicker's
        // result code and a one-item list.
        Intent req = shadowOf(a).getNextStartedActivity();
        ImageItem item = new ImageItem();
        item.path = photo();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(item);
        shadowOf(a).receiveResult(req, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, l));
    }



    /** Scan car1's code, take it out with mileage and a photo, return it, then see the trip in the records */
    @Test
    public void scanTakesCarOutAndReturnsItThenTripIsListed() throws Exception {
        MainActivity main = login("siji");
        // openMenu only returns the Intent the menu entry fired, so the test starts the scanner
        // from it below.
        Intent scan = openMenu(main, "AndroidScanDriverOut", null);
        // Set before the scanner is started, since the code is read from this property when the
        // activity runs.
        System.setProperty("stub.qrcode", "QR-CAR1");
        ScanCodeActivity scanner = start(ScanCodeActivity.class, scan);
        assertEquals("扫码收出车", text(scanner, R.id.toolbar_title));
        waitForScreen(scanner);
        DrawCarOutActivity out = next(scanner, DrawCarOutActivity.class);
        waitFor(() -> text(out, R.id.car_plate_number_tv).equals("粤B·A1234"));
        click(out, R.id.draw_out_ll);
        // Called after the tap but before next(), which is where the form activity is created, so
        // the form starts with a position fix.
        here();
        UploadDrawOutInfoActivity form = next(out, UploadDrawOutInfoActivity.class);
        assertEquals("出车", text(form, R.id.toolbar_title));
        addPhoto(form, R.id.upload_iv);
        waitFor(() -> "图片上传成功".equals(toast()));
        // a photo deleted while it uploads is not sent; the server answers only once it has the
        // lock of its store again
        int toasts = ShadowToast.shownToastCount();
        // Holding the server store's class lock keeps the second upload from being answered until
        // the delete tap below has happened.
        synchronized (Class.forName("backend.Store")) {
            addPhoto(form, R.id.upload_iv);
            // Inside the upload view, child 0 is the first row of tiles and child 1 of that row is
            // the second picture; the last child of that tile is its delete control.
            ViewGroup second = (ViewGroup) ((ViewGroup) ((ViewGroup) form.findViewById(R.id.upload_iv)).getChildAt(0)).getChildAt(1);
            second.getChildAt(second.getChildCount() - 1).performClick();
        }
        // Once the lock is released, two more toasts are expected on top of the count taken before
        // the second photo was added.
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        type(form, R.id.car_draw_out_mile_et, "35700");
        confirm(form, R.id.upload_draw_out_tv);
        waitForScreen(form);
        assertEquals("出车成功", toast());
        // Only the first photo reaches the server; the one deleted mid-upload is left out of
        // PicBeforeList.
        assertEquals(1, Server.table("carInOut").get(0).getAsJsonArray("PicBeforeList").size());
        DrawCarOutActivity back = next(form, DrawCarOutActivity.class);
        waitFor(() -> text(back, R.id.draw_out_tv).equals("收车"));
        click(back, R.id.draw_out_ll);
        UploadDrawOutInfoActivity ret = next(back, UploadDrawOutInfoActivity.class);
        // The return form shows the take-out mileage typed above.
        assertTrue(text(ret, R.id.sum_mileage_tv).startsWith("出车里程:35700"));
        type(ret, R.id.car_draw_out_mile_et, "35742.5");
        confirm(ret, R.id.upload_draw_out_tv);
        waitForScreen(ret);
        UploadSuccessActivity done = next(ret, UploadSuccessActivity.class);
        assertEquals("收车成功", text(done, R.id.success_tv));
        click(done, R.id.look_record_tv);
        DrawOutRecordActivity records = next(done, DrawOutRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.draw_out_list_rv);
        // 35742.5 − 35700 = 42.5, so the trip row shows 42.5KM. The list is laid out on each poll,
        // because Robolectric gives a RecyclerView no rows until it is measured.
        waitFor(() -> { layout(rv); return shows(records, "42.5KM"); });
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        DrawOutRecordDetailsActivity det = next(records, DrawOutRecordDetailsActivity.class);
        RecyclerView rows = det.findViewById(R.id.details_rv);
        waitFor(() -> { layout(rows); return shows(det, "35742.5"); });
    }

    /** An unknown code is refused; taking out needs a position and a mileage not below the last one */
    @Test
    public void takeOutChecksCodePositionAndMileage() {
        Intent scan = openMenu(login("siji"), "AndroidScanDriverOut", null);
        System.setProperty("stub.qrcode", "QR-NONE");
        ScanCodeActivity scanner = start(ScanCodeActivity.class, scan);
        waitFor(() -> "无效二维码".equals(toast()));
        // The refused code must start no screen at all, not even a skipped permission or picker
        // one.
        assertEquals(null, shadowOf(scanner).peekNextStartedActivity());
        System.setProperty("stub.qrcode", "QR-CAR2");
        // A second scanner is started from the same menu Intent after the property has changed.
        ScanCodeActivity again = start(ScanCodeActivity.class, scan);
        waitForScreen(again);
        DrawCarOutActivity out = next(again, DrawCarOutActivity.class);
        waitFor(() -> text(out, R.id.car_plate_number_tv).equals("粤B·B5678"));
        click(out, R.id.draw_out_ll);
        UploadDrawOutInfoActivity blind = next(out, UploadDrawOutInfoActivity.class);
        // No here() yet, so this form has no position and is refused before any confirm dialog.
        submit(blind, R.id.upload_draw_out_tv);
        assertEquals("定位异常，经纬度为空", toast());
        here();
        // submit rather than click, so the second tap on this screen counts as a new tap. The
        // fresh form it opens is created after here().
        submit(out, R.id.draw_out_ll);
        UploadDrawOutInfoActivity form = next(out, UploadDrawOutInfoActivity.class);
        // An empty mileage is refused from the confirm dialog.
        confirm(form, R.id.upload_draw_out_tv);
        assertEquals("请填写当前里程", toast());
        type(form, R.id.car_draw_out_mile_et, "82300");
        // Taps the right button of the already shown confirm dialog again, without a new submit,
        // now that a mileage is typed.
        form.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.call_phone_btn_right).performClick();
        assertEquals("当前里程必须大于等于上次里程！", toast());
        // After all the refusals the carInOut table must still hold exactly one row.
        assertEquals(1, Server.table("carInOut").size());
    }

    /** Scan car2 (not the user's car1) to refuel it on its own card with a receipt photo; the success page opens the car's fuel records */
    @Test
    public void scanRefuelsCarWithReceiptThenRecordIsListed() {
        MainActivity main = login("siji");
        Intent scan = openMenu(main, "AndroidScanAddOil", null);
        System.setProperty("stub.qrcode", "QR-CAR2");
        ScanCodeActivity scanner = start(ScanCodeActivity.class, scan);
        assertEquals("扫码加油", text(scanner, R.id.toolbar_title));
        waitForScreen(scanner);
        RegistrationOfPetrolActivity form = next(scanner, RegistrationOfPetrolActivity.class);
        // Waits for both the plate and the first fuel type, because the car and its fuel types
        // arrive in separate replies.
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·B5678") && text(form, R.id.fuel_type_tv).equals("0#柴油"));
        assertEquals("9001002", text(form, R.id.fuel_card_tv));
        // The fuel type view's tag holds the list of choices loaded for the scanned car.
        assertEquals(1, ((List<?>) form.findViewById(R.id.fuel_type_tv).getTag()).size()); // car2's one fuel type, not car1's two
        receipt(form);
        type(form, R.id.road_mile_et, "40");
        type(form, R.id.fuel_price_et, "7.5");
        // The amount is derived from the two fields above: 40 × 7.5 = 300, shown with two decimals
        // as 300.00.
        assertEquals("300.00", text(form, R.id.fuel_money_et));
        type(form, R.id.current_mile_et, "82400");
        click(form, R.id.fuel_submit_tv);
        waitForScreen(form);
        UploadSuccessActivity done = next(form, UploadSuccessActivity.class);
        assertEquals("加油登记成功", text(done, R.id.success_tv));
        click(done, R.id.look_record_tv);
        FuelRecordActivity records = next(done, FuelRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.oil_list_rv);
        waitFor(() -> { layout(rv); return shows(records, "300"); });
        assertEquals(1, Server.table("oilRecords").get(0).getAsJsonArray("PicList").size());
        // The record is stored against car2's own card, the one shown in fuel_card_tv.
        assertEquals("9001002", Server.table("oilRecords").get(0).get("OilCardNo").getAsString());
    }

    /** From the menu: the user's car is shown; mileage not past the last one, a missing price, over 2000 asks first */
    @Test
    public void refuelFormChecksMileageFieldsAndLargeAmount() {
        RegistrationOfPetrolActivity form = start(RegistrationOfPetrolActivity.class, openMenu(login("siji"), "RegistrationOfPetrolActivity", null));
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234") && text(form, R.id.fuel_type_tv).equals("0#柴油"));
        int records = Server.table("oilRecords").size();
        type(form, R.id.road_mile_et, "40");
        type(form, R.id.fuel_price_et, "7.5");
        // 35621.5 must not be past the last recorded mileage, so submit is refused.
        type(form, R.id.current_mile_et, "35621.5");
        submit(form, R.id.fuel_submit_tv);
        assertEquals("当前里程数必须大于上次里程数", toast());
        type(form, R.id.current_mile_et, "35900");
        type(form, R.id.fuel_price_et, "");
        submit(form, R.id.fuel_submit_tv);
        assertEquals("请将信息填写完整！", toast());
        // 300 × 7.5 = 2250, which is over 2000, so submit opens a question dialog instead of
        // sending.
        type(form, R.id.road_mile_et, "300");
        type(form, R.id.fuel_price_et, "7.5");
        submit(form, R.id.fuel_submit_tv);
        Fragment ask = form.getFragmentManager().findFragmentByTag("");
        // Cancelling the question must send nothing and leave the amount field empty.
        ask.getView().findViewById(R.id.call_cancel_btn_left).performClick();
        assertEquals("", text(form, R.id.fuel_money_et));
        assertEquals(records, Server.table("oilRecords").size());
    }

    /** Changing to a car without a fuel card shows that car and refuses the refuel */
    @Test
    public void refuelRefusedForCarWithoutCard() {
        // admin is used because the change-car list reaches a car without a fuel card at position
        // 2.
        RegistrationOfPetrolActivity form = start(RegistrationOfPetrolActivity.class, openMenu(login("admin"), "RegistrationOfPetrolActivity", null));
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234"));
        click(form, R.id.change_car_tv);
        android.widget.ListView cars = form.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.base_list_view);
        waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        // Picking the third car warns at once that it has no card, and the form still switches to
        // that car.
        clickItem(cars, 2);
        assertEquals("该车辆未绑定加油卡号！", toast());
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·C9012"));
        type(form, R.id.road_mile_et, "40");
        type(form, R.id.fuel_price_et, "7.5");
        type(form, R.id.current_mile_et, "46200");
        submit(form, R.id.fuel_submit_tv);
        assertEquals("该车辆未绑定油卡，禁止加油！", toast());
    }

    static int image(Activity a, int id) {
        // Returns the resource id that the ImageView's drawable was created from, so tests can
        // compare it with R.mipmap ids.
        return shadowOf(((android.widget.ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void submit(Activity a, int id) {
        // Robolectric's clock does not move by itself, so without this step taps made in quick
        // succession all share one system time. Two seconds puts this tap well after any earlier
        // one.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        click(a, id);
    }

    /** Start a driving shift on the user's car, see it running when reopened (no car change), then end it */
    @Test
    public void drivingShiftStartsAndEnds() {
        here();
        Intent menu = openMenu(login("siji"), "ManageWorkActivity", null);
        ManageWorkActivity work = start(ManageWorkActivity.class, menu);
        assertEquals("粤B·A1234", text(work, R.id.car_number_tv));
        // A plain click is enough for the first tap on a freshly started screen.
        click(work, R.id.ic_work_rv);
        waitFor(() -> Server.table("carWorks").size() == 1);
        ManageWorkActivity again = start(ManageWorkActivity.class, menu);
        // The reopened screen must show the end icon, which means it read the running shift back
        // from the server.
        waitFor(() -> image(again, R.id.ic_work_rv) == R.mipmap.ic_car_end);
        click(again, R.id.change_car_btn);
        assertEquals("你已经在工作，不能切换车辆", toast());
        // Ending needs submit, because the start tap happened moments earlier in clock time.
        submit(again, R.id.ic_work_rv);
        again.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.call_phone_btn_right).performClick();
        waitFor(again::isFinishing);
        assertEquals("本次作业完成！", toast());
        JsonObject w = Server.table("carWorks").get(0);
        assertEquals("car1", w.get("CarId").getAsString());
        assertEquals(2, w.get("WorkState").getAsInt());
        // The end latitude comes from here(), which was set before the shift began.
        assertEquals(22.6, w.get("EndLat").getAsDouble(), 0);
    }

    /** A user with no car of his own is refused until he picks one; the shift then runs on the picked car, which the reopened screen keeps and ends */
    @Test
    public void drivingShiftNeedsACarChosen() {
        Intent menu = openMenu(login("admin"), "ManageWorkActivity", null);
        ManageWorkActivity work = start(ManageWorkActivity.class, menu);
        click(work, R.id.ic_work_rv);
        // admin has no car of his own, so starting is refused until one is picked.
        waitFor(() -> "请选择车辆".equals(toast()));
        click(work, R.id.change_car_btn);
        android.widget.ListView cars = work.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.base_list_view);
        waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 1);
        // Position 1 of the change-car list is car2.
        clickItem(cars, 1);
        assertEquals("粤B·B5678", text(work, R.id.car_number_tv));
        submit(work, R.id.ic_work_rv);
        waitFor(() -> image(work, R.id.ic_work_rv) == R.mipmap.ic_car_end);
        assertEquals("car2", Server.table("carWorks").get(0).get("CarId").getAsString());
        ManageWorkActivity again = start(ManageWorkActivity.class, menu);
        waitFor(() -> image(again, R.id.ic_work_rv) == R.mipmap.ic_car_end);
        assertEquals("粤B·B5678", text(again, R.id.car_number_tv));
        // The reopened screen restores the car type as well as the plate of the running shift.
        assertEquals(text(work, R.id.car_type_tv), text(again, R.id.car_type_tv));
        submit(again, R.id.ic_work_rv);
        again.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.call_phone_btn_right).performClick();
        waitFor(again::isFinishing);
        assertEquals(2, Server.table("carWorks").get(0).get("WorkState").getAsInt());
    }

    /** Start a road-line collection with a road width, reopen it from the menu, end it, and see it in the list */
    @Test
    public void roadLineCollectionStartsEndsAndIsListed() {
        here();
        MainActivity main = login("siji");
        OperaLineCollecActivity line = start(OperaLineCollecActivity.class, openMenu(main, "AndroidRouteCollection", null));
        // The start address must begin with the stubbed address set by here().
        waitFor(() -> text(line, R.id.card_plat_value).equals("粤B·A1234") && text(line, R.id.start_location_value).startsWith("布吉大道"));
        click(line, R.id.rel_start_end_colle);
        assertEquals("请输入路宽数据", toast());
        type(line, R.id.distance_road_value, "12.5");
        click(line, R.id.rel_start_end_colle);
        // Starting goes through an AlertIOSDialog whose button is tapped by its text.
        alert("开始采集");
        waitFor(() -> text(line, R.id.start_btn_value).equals("结束"));
        assertEquals("开始采集成功", toast());
        // Reopening from the menu must find the running collection, with its state and road width.
        OperaLineCollecActivity again = start(OperaLineCollecActivity.class, openMenu(main, "AndroidRouteCollection", null));
        waitFor(() -> text(again, R.id.start_btn_value).equals("结束"));
        assertEquals("12.5", text(again, R.id.distance_road_value));
        click(again, R.id.rel_start_end_colle);
        alert("结束采集");
        waitForScreen(again);
        assertEquals("结束采集成功", toast());
        OperaLineCollecListActivity list = next(again, OperaLineCollecListActivity.class);
        android.widget.ListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Row 0 is expected to be the collection just ended, with its plate and ended state.
        assertEquals(Arrays.asList("粤B·A1234", "已结束"), Arrays.asList(itemText(rows, 0, R.id.car_no_value), itemText(rows, 0, R.id.work_state_value)));
    }

    /** Without a position fix no collection starts */
    @Test
    public void roadLineCollectionWaitsForPosition() {
        OperaLineCollecActivity line = start(OperaLineCollecActivity.class, openMenu(login("siji"), "AndroidRouteCollection", null));
        waitFor(() -> text(line, R.id.card_plat_value).equals("粤B·A1234"));
        type(line, R.id.distance_road_value, "8");
        click(line, R.id.rel_start_end_colle);
        // The position properties are unset, so the screen reports it is still locating and sends
        // nothing.
        assertEquals("定位中...", toast());
        // The roadLines table must still hold one row, so no collection was stored.
        assertEquals(1, Server.table("roadLines").size());
    }

    /** Register a haul of car1 at the second plant (net from gross and the car's tare), then see it in the haul records */
    @Test
    public void haulIsRegisteredThenListed() {
        Intent menu = openMenu(login("siji"), "ClearRegisterActivity", null);
        ClearRegisterActivity form = start(ClearRegisterActivity.class, menu);
        // The form loads the car's tare of 12.5 and a default plant before the test types
        // anything.
        waitFor(() -> text(form, R.id.clear_car_weight_et).equals("12.5") && text(form, R.id.clear_type_tv).equals("龙岗环境园焚烧厂"));
        click(form, R.id.clear_submit_tv);
        assertEquals("信息未填写完整！", toast());
        type(form, R.id.clear_summ_weight_et, "20.3");
        // Net weight = gross − tare: 20.3 − 12.5 = 7.80.
        assertEquals("7.80", text(form, R.id.clear_weight_et));
        click(form, R.id.clear_type_tv);
        android.widget.ListView plants = form.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.base_list_view);
        waitFor(() -> plants.getAdapter() != null && plants.getAdapter().getCount() == 2);
        // Position 1 is the second of the two plants in the list.
        clickItem(plants, 1);
        assertEquals("布吉垃圾转运站", text(form, R.id.clear_type_tv));
        click(form, R.id.clear_submit_tv);
        waitFor(form::isFinishing);
        assertEquals("提交成功！", toast());
        ClearRegisterActivity again = start(ClearRegisterActivity.class, menu);
        waitFor(() -> text(again, R.id.clear_car_weight_et).equals("12.5"));
        click(again, R.id.toolbar_right);
        ClearRegisterRecordActivity records = next(again, ClearRegisterRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.clear_list_rv);
        // The record row shows the net weight as 7.8, without the trailing zero the form showed.
        waitFor(() -> { layout(rv); return shows(records, "布吉垃圾转运站") && shows(records, "净重7.8t") && shows(records, "毛重：20.3t"); });
    }

    /** The landfills list shows each area's latest level; one area's trend shows today's, then the week's readings */
    @Test
    public void landfillLevelsAndTrend() {
        LandFillsActivity fills = start(LandFillsActivity.class, openMenu(login("siji"), "AndroidLandfills", null));
        android.widget.ListView rows = fills.findViewById(R.id.listview);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Each area's row shows its latest level.
        assertEquals(Arrays.asList("4.4m", "6.2m"), Arrays.asList(itemText(rows, 0, R.id.bottom_value), itemText(rows, 1, R.id.bottom_value)));
        // The two levels are expected to get different icon backgrounds, green for 4.4m and red
        // for 6.2m.
        assertEquals(Arrays.asList(R.drawable.land_fills_green, R.drawable.land_fills_red), Arrays.asList(fill(rows, 0), fill(rows, 1)));
        // The click goes to the root of a freshly built row view, not to an on-screen row.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.root_view).performClick();
        LandFillsDetActivity det = next(fills, LandFillsDetActivity.class);
        assertEquals("2号填埋区", text(det, R.id.toolbar_title));
        LineChart chart = det.findViewById(R.id.line_chart);
        waitFor(() -> chart.getData() != null);
        // Today's view holds a single reading, 6.2, which matches the level in the list.
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(6.2f, chart.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.001);
        click(det, R.id.nearly_a_week_value);
        // The week view must grow to eight readings after the tab is tapped.
        waitFor(() -> chart.getData().getDataSets().get(0).getEntryCount() == 8);
    }

    static int fill(android.widget.ListView l, int pos) {
        // Builds a fresh row view through the adapter and returns the resource id behind its icon
        // background.
        return shadowOf(l.getAdapter().getView(pos, null, l).findViewById(R.id.icon_rel).getBackground()).getCreatedFromResId();
    }

    static String itemText(android.widget.ListView l, int pos, int id) {
        // Reads from a row view newly built by getView for that position, so nothing on screen
        // needs to be laid out.
        return ((TextView) l.getAdapter().getView(pos, null, l).findViewById(id)).getText().toString();
    }

    /** taps the AlertIOSDialog's button with this text */
    static void alert(String button) {
        // Every TextView with exactly this text in the latest dialog gets a click. waitFor(() ->
        // true) then idles the main looper once, so the click's effects land.
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) if (v instanceof TextView && button.equals(((TextView) v).getText().toString())) v.performClick();
        waitFor(() -> true);
    }

    /** taps the photo grid's add tile, picks 相册 and hands back one picture as PictureSelector does */
    static void receipt(RegistrationOfPetrolActivity form) {
        // With these permissions granted, the add tile goes straight to its source choice instead
        // of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        android.widget.GridView grid = form.findViewById(R.id.take_photor_view);
        int before = grid.getAdapter().getCount();
        // The add tile is the grid's last item.
        grid.getAdapter().getView(before - 1, null, grid).findViewById(R.id.take_photor).performClick();
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) if (v instanceof TextView && "相册".equals(((TextView) v).getText().toString())) v.performClick();
        LocalMedia m = new LocalMedia();
        m.setPath(photo());
        m.setRealPath(m.getPath());
        // Calls PictureSelector's static result listener directly, as the selector does when it
        // returns, with one picture whose real path equals its path.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(java.util.Collections.singletonList(m)));
        waitFor(() -> grid.getAdapter().getCount() == before + 1);
        // the photo goes before the add tile, which stays last
        assertEquals("default", ((TempImageEntity) grid.getAdapter().getItem(before)).getPath());
    }

    /**
     * Lists the view and all its descendants, parent before children and invisible views included,
     * unlike texts in AppTest.
     */
    static List<View> all(View v) {
        List<View> l = new ArrayList<>();
        l.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(all(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    /** taps the add tile of an ImageUploadView and returns a picked picture */
    static void addPhoto(Activity a, int id) {
        android.view.ViewGroup v = a.findViewById(id);
        // The upload view's last child is its last row of tiles, and the last child of that row is
        // the add tile.
        android.view.ViewGroup row = (android.view.ViewGroup) v.getChildAt(v.getChildCount() - 1);
        row.getChildAt(row.getChildCount() - 1).performClick();
        // Answers the picker request that the add tile started.
        pick(a);
    }

    /** taps submit and the confirm dialog's right button */
    static void confirm(Activity a, int id) {
        submit(a, id);
        // Waits for the confirm dialog fragment, because the tap may show it only after the looper
        // has run.
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null);
        Fragment d = a.getFragmentManager().findFragmentByTag("");
        d.getView().findViewById(R.id.call_phone_btn_right).performClick();
    }
}
