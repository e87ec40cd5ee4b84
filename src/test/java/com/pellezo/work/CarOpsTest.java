package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.DrawCarOutActivity;
import com.pellezo.work.activity.DrawOutRecordActivity;
import com.pellezo.work.activity.DrawOutRecordDetailsActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.ScanCodeActivity;
import com.pellezo.work.activity.UploadDrawOutInfoActivity;
import com.pellezo.work.activity.UploadSuccessActivity;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;

import backend.Server;

/** Jobs 4.x: car operations. */
public class CarOpsTest extends AppTest {

    @After
    public void clearStubs() {
        for (String k : new String[]{"stub.qrcode", "stub.location.lat", "stub.location.lng", "stub.location.address"}) System.clearProperty(k);
    }

    static void here() {
        System.setProperty("stub.location.lat", "22.6");
        System.setProperty("stub.location.lng", "114.12");
        System.setProperty("stub.location.address", "布吉大道");
    }

    static String photo() {
        try {
            File f = File.createTempFile("pic", ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
            return f.getPath();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** delivers one picked picture as the lzy picker returns it to the activity's last request */
    static void pick(Activity a) {
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        item.path = photo();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(item);
        shadowOf(a).receiveResult(req, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, l));
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 4.1 scan car1's code, take it out with mileage and a photo, return it, then see the trip in the records */
    @Test
    public void scanTakesCarOutAndReturnsItThenTripIsListed() {
        MainActivity main = login("siji");
        Intent scan = openMenu(main, "AndroidScanDriverOut", null);
        System.setProperty("stub.qrcode", "QR-CAR1");
        ScanCodeActivity scanner = start(ScanCodeActivity.class, scan);
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        DrawCarOutActivity out = next(scanner, DrawCarOutActivity.class);
        waitFor(() -> text(out, R.id.car_plate_number_tv).equals("粤B·A1234"));
        click(out, R.id.draw_out_ll);
        here();
        UploadDrawOutInfoActivity form = next(out, UploadDrawOutInfoActivity.class);
        assertEquals("出车", text(form, R.id.toolbar_title));
        addPhoto(form, R.id.upload_iv);
        waitFor(() -> "图片上传成功".equals(toast()));
        type(form, R.id.car_draw_out_mile_et, "35700");
        confirm(form, R.id.upload_draw_out_tv);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("出车成功", toast());
        DrawCarOutActivity back = next(form, DrawCarOutActivity.class);
        waitFor(() -> text(back, R.id.draw_out_tv).equals("收车"));
        click(back, R.id.draw_out_ll);
        UploadDrawOutInfoActivity ret = next(back, UploadDrawOutInfoActivity.class);
        assertTrue(text(ret, R.id.sum_mileage_tv).startsWith("出车里程:35700"));
        type(ret, R.id.car_draw_out_mile_et, "35742.5");
        confirm(ret, R.id.upload_draw_out_tv);
        waitFor(() -> shadowOf(ret).peekNextStartedActivity() != null);
        UploadSuccessActivity done = next(ret, UploadSuccessActivity.class);
        assertEquals("收车成功", text(done, R.id.success_tv));
        click(done, R.id.look_record_tv);
        DrawOutRecordActivity records = next(done, DrawOutRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.draw_out_list_rv);
        waitFor(() -> { layout(rv); return shows(records, "42.5KM"); });
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        DrawOutRecordDetailsActivity det = next(records, DrawOutRecordDetailsActivity.class);
        waitFor(() -> shows(det, "35742.5"));
    }

    /** taps the add tile of an ImageUploadView and returns a picked picture */
    static void addPhoto(Activity a, int id) {
        android.view.ViewGroup v = a.findViewById(id);
        android.view.ViewGroup row = (android.view.ViewGroup) v.getChildAt(v.getChildCount() - 1);
        row.getChildAt(row.getChildCount() - 1).performClick();
        pick(a);
    }

    /** taps submit and the confirm dialog's right button */
    static void confirm(Activity a, int id) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        click(a, id);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null);
        Fragment d = a.getFragmentManager().findFragmentByTag("");
        d.getView().findViewById(R.id.call_phone_btn_right).performClick();
    }
}
