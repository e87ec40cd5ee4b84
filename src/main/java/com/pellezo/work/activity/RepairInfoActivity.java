/*
 * Displays a LineView chart filled with a fixed sample series. create calls setData, which builds
 * six date labels and six values and passes both lists to lineView.setData. The two lists are
 * filled in the same order, so index i of one pairs with index i of the other. The class is marked
 * deprecated.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.view.LineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修
 */
@Deprecated
public class RepairInfoActivity extends BaseActivity {

    @BindView(R.id.line_view)
    LineView lineView;

    public static Intent getIntent(String carId) {
        Intent intent = IntentUtil.getIntent(RepairInfoActivity.class);
        intent.putExtra("CAR_ID", carId);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setData();
    }

    private void setData() {
        List<String> date = new ArrayList<>();
        date.add("2020-05-01");
        date.add("2020-05-02");
        date.add("2020-05-03");
        date.add("2020-05-04");
        date.add("2020-05-05");
        date.add("2020-05-06");
        List<Double> value = new ArrayList<>();
        value.add(10.00);
        value.add(37.00);
        value.add(63.00);
        value.add(56.00);
        value.add(23.00);
        value.add(42.00);

        // Both lists must have the same length for every label to have a value. Here each has six
        // entries.
        lineView.setData(date, value);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_repair_info;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
