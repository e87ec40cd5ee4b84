package com.pellezo.work;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.pellezo.work.activity.*;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 6.x: inventories and asset checks. */
public class InventoryTest extends AppTest {

    /** the RecyclerView with this id once its adapter holds rows (the empty view counts as none) */
    static BaseQuickAdapter<?, ?> rows(Activity a, int id, int n) {
        waitFor(() -> {
            RecyclerView rv = a.findViewById(id);
            return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == n;
        });
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** taps a row of a RecyclerView as a user does */
    static void tap(Activity a, int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent photo() throws Exception {
        File f = File.createTempFile("pic", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        ImageItem i = new ImageItem();
        i.path = f.getPath();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(i);
        return new Intent().putExtra("extra_result_items", l);
    }

    @Test
    public void countCarOfTask() throws Exception {
        PropertyListActivity tasks = start(PropertyListActivity.class, openMenu(login("admin"), "PropertyListActivity", null));
        BaseQuickAdapter<?, ?> ad = rows(tasks, R.id.ready_property_rv, 2);
        System.out.println(ad.getData());
        tap(tasks, R.id.ready_property_rv, 0);
        CarTakeInventoryActivity task = next(tasks, CarTakeInventoryActivity.class);
        assertTrue(shows(task, "进度:1/3"));
        rows(task, R.id.ready_property_car_rv, 2);
        rows(task, R.id.have_property_car_rv, 1);
        tap(task, R.id.ready_property_car_rv, 0);
        AddCarTakeInventoryActivity add = next(task, AddCarTakeInventoryActivity.class);
        System.out.println(texts(add.getWindow().getDecorView()));
    }
}
