package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.work.activity.CarRunListActivity;
import com.pellezo.work.activity.CarRunProfileActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.adapter.CarRunAdapter;

import org.junit.Test;

/** Jobs 3.x: cars running, profile, people and maps. */
public class CarsTest extends AppTest {

    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void carsRunningTodayThenProfile() {
        MainActivity main = login("chedui");
        CarRunListActivity run = start(CarRunListActivity.class, openMenu(main, "TodayCar", null));
        RecyclerView rv = run.findViewById(R.id.car_run_rv);
        CarRunAdapter ad = (CarRunAdapter) rv.getAdapter();
        waitFor(() -> ad.getData().size() > 0);
        System.out.println(texts(run.getWindow().getDecorView()));
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarRunProfileActivity p = next(run, CarRunProfileActivity.class);
        waitFor(() -> shows(p, "KM"));
        System.out.println(texts(p.getWindow().getDecorView()));
    }
}
