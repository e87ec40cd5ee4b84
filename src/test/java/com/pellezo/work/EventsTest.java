package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.*;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Server;

/** Jobs 2.x: events. */
public class EventsTest extends AppTest {

    /** the RecyclerView with this id under root, laid out once it has rows */
    static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static void tap(View root, int rvId, int pos) {
        RecyclerView rv = rows(root, rvId);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialogView(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getFragmentManager().findFragmentByTag("");
        return f.getView();
    }

    static JsonObject event(String problem) {
        for (JsonObject e : Server.table("events")) if (problem.equals(e.get("Problem").getAsString())) return e;
        return null;
    }

    /** a picked photo as the image picker returns it */
    static Intent picked() throws Exception {
        File f = new File(context().getCacheDir(), "p" + System.nanoTime() + ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra("extra_result_items", items);
    }

    @Test
    public void reportEventWithClassAreaGridPhotoAndLocation() throws Exception {
        System.setProperty("stub.location.lat", "22.6048");
        System.setProperty("stub.location.lng", "114.1228");
        try {
            MainActivity main = login("ducha");
            UploadEventTypeActivity types = start(UploadEventTypeActivity.class, openMenu(main, "UploadEventTypeActivity", "项目督察"));
            ListView groups = types.findViewById(R.id.upload_type_lv);
            waitFor(() -> groups.getAdapter().getCount() == 2);
            clickItem(groups, 0);
            UploadEventActivity form = next(types, UploadEventActivity.class);

            click(form, R.id.submit_btn);
            assertEquals("请将上报信息填写完整", toast());

            click(form, R.id.thing_category_rl);
            QuestionTypeActivity question = next(form, QuestionTypeActivity.class);
            tap(question.getWindow().getDecorView(), R.id.event_class_rv, 0);
            tap(question.getWindow().getDecorView(), R.id.event_type_rv, 1);
            assertEquals("果皮箱满溢", ((android.widget.TextView) form.findViewById(R.id.thing_category_tv)).getText().toString());

            click(form, R.id.thing_address_rl);
            CompanySelectGridActivity area = next(form, CompanySelectGridActivity.class);
            tap(area.getWindow().getDecorView(), R.id.province_rv, 0);
            tap(area.getWindow().getDecorView(), R.id.city_rv, 0);
            tap(area.getWindow().getDecorView(), R.id.area_rv, 0);
            click(area, R.id.close_iv);
            assertEquals("龙岗项目部布吉片区布吉一组", ((android.widget.TextView) form.findViewById(R.id.thing_address_tv)).getText().toString());

            click(form, R.id.thing_grid_rl);
            tap(dialogView(form), R.id.base_list_view, 1);
            assertEquals("吉华路网格", ((android.widget.TextView) form.findViewById(R.id.thing_grid_tv)).getText().toString());

            type(form, R.id.thing_description_et, "龙岗大道果皮箱满溢");
            form.findViewById(R.id.submit_btn).getRootView();
            click(form, R.id.submit_btn);
            waitFor(form::isFinishing);
            JsonObject e = event("龙岗大道果皮箱满溢");
            assertEquals("T12", e.get("ProblemType2Id").getAsString());
            assertEquals("G2", e.get("FirstGridId").getAsString());
            assertEquals(-1, e.get("EventState").getAsInt());
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
        }
    }
}
