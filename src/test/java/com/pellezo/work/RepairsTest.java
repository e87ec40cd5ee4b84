package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.RepairRegisterActivity;
import com.pellezo.work.activity.RepairRegisterRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;

import backend.Server;

/** Jobs 5.x: repairs, approvals and statistics. */
public class RepairsTest extends AppTest {

    /** the tappable view showing exactly this text under a root, or null */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** taps the entry with this text in the dialog that shows it */
    static void choose(String text) {
        waitFor(() -> dialog() != null && dialog().isShowing() && find(dialog().getWindow().getDecorView(), text) != null);
        find(dialog().getWindow().getDecorView(), text).performClick();
        waitFor(() -> true);
    }

    static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** sets the open time picker days from today and confirms */
    static void pickDay(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePicker p = findType(dialog().getWindow().getDecorView(), DatePicker.class);
        p.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog().findViewById(android.R.id.button1).performClick();
    }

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
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView g = a.findViewById(gridId);
        View tile = g.getAdapter().getView(g.getAdapter().getCount() - 1, null, g);
        tile.findViewById(R.id.take_photor).performClick();
        choose("相册");
        LocalMedia m = new LocalMedia();
        m.setPath(CarOpsTest.photo());
        m.setRealPath(m.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        waitFor(() -> "图片上传成功".equals(toast()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 5.1 a driver registers a repair with an item, a part and a photo; it shows in the month's records */
    @Test
    public void registerRepairWithItemsPartsAndPhotoThenListed() {
        MainActivity main = login("siji");
        RepairRegisterActivity form = start(RepairRegisterActivity.class, openMenu(main, "RegisterOfRepairActivity", null));
        waitFor(() -> text(form, R.id.car_number_tv).equals("粤B·A1234"));
        type(form, R.id.car_mile_et, "40100");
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
        assertEquals("600.0", text(form, R.id.total_cost_value));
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
        type(form, R.id.remark_value, "刹车异响");
        click(form, R.id.repair_submit_tv);
        choose("提交");
        try { waitFor(form::isFinishing); } catch (AssertionError e) { System.out.println("DBG toast=" + toast() + " dlg=" + texts(dialog().getWindow().getDecorView())); throw e; }
        assertEquals("提交成功", toast());

        RepairRegisterRecordActivity rec = start(RepairRegisterRecordActivity.class, null);
        waitFor(() -> shows(rec, "刹车异响") || shows(rec, "更换刹车片"));
    }
}
