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
import com.pellezo.work.activity.AddToiletInfoActivity;
import com.pellezo.work.activity.EditToiletInfoActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.SelectToiletActivity;
import com.pellezo.work.activity.ToiletInfoActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Jobs 7.x: places (toilets, rubbish stations, grid and division positions). */
public class PlacesTest extends AppTest {

    @After
    public void clearLocation() {
        for (String k : new String[]{"stub.location.lat", "stub.location.lng", "stub.location.address"}) System.clearProperty(k);
    }

    static void here(String lat, String lng) {
        System.setProperty("stub.location.lat", lat);
        System.setProperty("stub.location.lng", lng);
        System.setProperty("stub.location.address", "横岗大道8号");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** taps row `pos` (data position) of a quick-adapter list */
    static void row(RecyclerView rv, int pos) {
        int h = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        laidOut(rv).findViewHolderForAdapterPosition(pos + h).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** taps the area tag whose text starts with `name` in the header of a list, then waits for `n` rows */
    static void tag(Activity a, int listId, String name, int n) {
        waitFor(() -> {
            TagFlowLayout f = laidOut(a.findViewById(listId)).findViewById(R.id.id_flowlayout);
            for (int i = 0; i < f.getChildCount(); i++)
                if (((TextView) f.getChildAt(i)).getText().toString().startsWith(name)) {
                    f.getChildAt(i).performClick();
                    return true;
                }
            return false;
        });
        waitFor(() -> adapter(a, listId).getData().size() == n);
    }

    /** the texts of a list's rows */
    static String listed(Activity a, int id) {
        return texts(laidOut(a.findViewById(id))).toString();
    }

    /** opens a picker dialog from a row and taps its item `pos` */
    static void choose(Activity a, int rowId, int pos) {
        click(a, rowId);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") != null);
        Fragment d = a.getFragmentManager().findFragmentByTag("");
        RecyclerView rv = d.getView().findViewById(R.id.base_list_view);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        row(rv, pos);
        waitFor(() -> a.getFragmentManager().findFragmentByTag("") == null);
    }

    /** taps the add tile of an ImageUploadView and returns one picked picture as the lzy picker does */
    static void addPhoto(Activity a, int id) throws Exception {
        ViewGroup v = a.findViewById(id);
        ViewGroup last = (ViewGroup) v.getChildAt(v.getChildCount() - 1);
        last.getChildAt(last.getChildCount() - 1).performClick();
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("toilet", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> l = new ArrayList<>();
        l.add(item);
        shadowOf(a).receiveResult(req, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, l));
    }

    static void submit(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(a, id);
    }

    /** 7.1 browse toilets by area, add one with pickers, position and a photo, find it, view it, edit it */
    @Test
    public void toiletsByAreaAddViewAndEdit() throws Exception {
        MainActivity main = login("admin");
        SelectToiletActivity list = start(SelectToiletActivity.class, openMenu(main, "GetPublicToiletListActivity", null));
        BaseQuickAdapter<?, ?> rows = adapter(list, R.id.rubbish_location_rv);
        waitFor(() -> rows.getData().size() == 3);
        assertEquals("广东省", text(list, R.id.first_level_tv));
        tag(list, R.id.rubbish_location_rv, "深圳市(3)", 3);
        tag(list, R.id.rubbish_location_rv, "龙岗区(3)", 3);
        tag(list, R.id.rubbish_location_rv, "横岗街道(1)", 1);
        assertTrue(listed(list, R.id.rubbish_location_rv).contains("横岗大道公厕"));

        here("22.6441", "114.2109");
        click(list, R.id.toolbar_right);
        AddToiletInfoActivity add = next(list, AddToiletInfoActivity.class);
        waitFor(() -> text(add, R.id.toilet_location_address_tv).contains("横岗大道8号"));
        type(add, R.id.edit_toilet_name_tv, "横岗公园公厕");
        type(add, R.id.edit_toilet_no_tv, "GC009");
        type(add, R.id.edit_man_num_tv, "4");
        choose(add, R.id.edit_toilet_type_rl, 0);
        choose(add, R.id.edit_toilet_manager_rl, 2);
        choose(add, R.id.edit_toilet_location_rl, 2);
        choose(add, R.id.edit_toilet_short_name_rl, 1);
        choose(add, R.id.edit_toilet_category_rl, 2);
        assertEquals("一类公厕", text(add, R.id.edit_toilet_type_tv));
        addPhoto(add, R.id.upload_iv);
        waitFor(() -> "图片上传成功".equals(toast()));
        submit(add, R.id.submit_edit_btn);
        waitFor(() -> "新增成功".equals(toast()));

        SelectToiletActivity again = next(add, SelectToiletActivity.class);
        BaseQuickAdapter<?, ?> rows2 = adapter(again, R.id.rubbish_location_rv);
        waitFor(() -> rows2.getData().size() == 4);
        tag(again, R.id.rubbish_location_rv, "深圳市(4)", 4);
        tag(again, R.id.rubbish_location_rv, "龙岗区(4)", 4);
        tag(again, R.id.rubbish_location_rv, "横岗街道(2)", 2);
        System.out.println(listed(again, R.id.rubbish_location_rv));
        row(again.findViewById(R.id.rubbish_location_rv), 1);
        ToiletInfoActivity info = next(again, ToiletInfoActivity.class);
        waitFor(() -> text(info, R.id.toilet_name_tv).equals("横岗公园公厕"));
        System.out.println(texts(info.getWindow().getDecorView()));

        click(info, R.id.toolbar_right);
        EditToiletInfoActivity edit = next(info, EditToiletInfoActivity.class);
        waitFor(() -> text(edit, R.id.edit_toilet_name_tv).equals("横岗公园公厕"));
        type(edit, R.id.edit_toilet_name_tv, "横岗公园东门公厕");
        choose(edit, R.id.edit_toilet_type_rl, 2);
        submit(edit, R.id.submit_edit_btn);
        waitFor(() -> "修改成功".equals(toast()));
        ToiletInfoActivity shown = next(edit, ToiletInfoActivity.class);
        waitFor(() -> text(shown, R.id.toilet_name_tv).equals("横岗公园东门公厕"));
        System.out.println(texts(shown.getWindow().getDecorView()));
    }
}
