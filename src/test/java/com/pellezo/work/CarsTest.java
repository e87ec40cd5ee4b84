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
import com.pellezo.work.activity.*;
import com.pellezo.work.adapter.CarRunAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
        click(p, R.id.car_mileage_ll);
        CarMileageListActivity ml = next(p, CarMileageListActivity.class);
        RecyclerView mrv = ml.findViewById(R.id.car_mileage_rv);
        waitFor(() -> ((BaseQuickAdapter) mrv.getAdapter()).getData().size() > 0);
        layout(mrv);
        System.out.println(texts(mrv));
        click(p, R.id.use_fuel_ll);
        CarUseFuelistActivity fl = next(p, CarUseFuelistActivity.class);
        click(p, R.id.work_time_ll);
        CarWorkHourListActivity wl = next(p, CarWorkHourListActivity.class);
        click(p, R.id.car_chargeing_count_ll);
        CarAddOilListActivity ol = next(p, CarAddOilListActivity.class);
        click(p, R.id.run_car_basic_info_ll);
        CarBasicInfoActivity bi = next(p, CarBasicInfoActivity.class);
        waitFor(() -> shows(bi, "GPS"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (android.app.Activity a : new android.app.Activity[]{fl, wl, ol, bi}) System.out.println(texts(a.getWindow().getDecorView()));
    }

    static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    static java.util.List<?> rows(android.app.Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> ad.getData().size() > 0);
        layout(rv);
        return ad.getData();
    }

    @Test
    public void jobCarsThenDossierAndRecords() {
        MainActivity main = login("chedui");
        CarManageActivity m = start(CarManageActivity.class, openMenu(main, "JobCar", null));
        System.out.println(rows(m, R.id.car_manage_rv).size());
        System.out.println(texts(m.findViewById(R.id.car_manage_rv)));
        RecyclerView rv = m.findViewById(R.id.car_manage_rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarProfileActivity p = next(m, CarProfileActivity.class);
        waitFor(() -> shows(p, "条"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println(texts(p.getWindow().getDecorView()));
        BreakRegulationActivity br = open(p, R.id.break_rule_ll, BreakRegulationActivity.class);
        System.out.println(texts(br.findViewById(R.id.break_rule_rv)) + " " + rows(br, R.id.break_rule_rv).size());
        BreakRuleActivity bt = open(p, R.id.refuse_record_ll, BreakRuleActivity.class);
        rows(bt, R.id.break_rule_rv);
        System.out.println(texts(bt.findViewById(R.id.break_rule_rv)));
        RepairAndMaintainListActivity rl = open(p, R.id.repair_record_ll, RepairAndMaintainListActivity.class);
        rows(rl, R.id.repair_list_rv);
        System.out.println(texts(rl.findViewById(R.id.repair_list_rv)));
        MaintainInfoActivity mi = open(p, R.id.repain_ll, MaintainInfoActivity.class);
        waitFor(() -> shows(mi, "总计"));
        System.out.println(texts(mi.getWindow().getDecorView()));
        SafeRecordActivity sr = open(p, R.id.safe_record_ll, SafeRecordActivity.class);
        rows(sr, R.id.safe_record_rv);
        System.out.println(texts(sr.findViewById(R.id.safe_record_rv)));
        RecyclerView srv = sr.findViewById(R.id.safe_record_rv);
        srv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.detatil_ll).performClick();
        SafeRecordDetailActivity sd = next(sr, SafeRecordDetailActivity.class);
        waitFor(() -> shows(sd, "刮擦"));
        System.out.println(texts(sd.getWindow().getDecorView()));
        FuelRecordActivity fr = open(p, R.id.fuel_record_ll, FuelRecordActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor(() -> true);
        System.out.println(texts(fr.getWindow().getDecorView()));
        FuelSchedulingActivity fs = open(p, R.id.fuel_scheduling_ll, FuelSchedulingActivity.class);
        com.github.mikephil.charting.charts.LineChart oil = fs.findViewById(R.id.oil_cost_chart);
        waitFor(() -> oil.getData() != null);
        System.out.println(oil.getData().getDataSets().size());
        WebViewActivity w = open(p, R.id.path_repaly_ll, WebViewActivity.class);
        System.out.println(shadowOf((android.webkit.WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
