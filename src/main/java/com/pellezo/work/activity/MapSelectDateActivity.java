/*
 * Shows a single-date picker that opens on the current month. When a date is picked, it starts the
 * time-range screen with that date string, shows the date in a toast and closes itself. Views are
 * bound in onCreate after the layout is set and unbound in onDestroy.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.pellezo.work.R;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import java.util.Calendar;

public class MapSelectDateActivity extends AppCompatActivity {


    Unbinder mUnbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.map_date_picker)
    DatePicker mapDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select_date);
        // Binding has to come after setContentView so that the ids resolve against the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);
        toolbarTitle.setText("日期选择");
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens on today's year and month.
        int year = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the 1–12 value that setDate receives.
        // For example, March is 2 and is passed as 3.
        int month = mCalendar.get(Calendar.MONTH) + 1;
        mapDatePicker.setDate(year, month);
        // SINGLE mode allows one date to be chosen, and that choice fires the listener below.
        mapDatePicker.setMode(DPMode.SINGLE);
        mapDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The picked string is passed on unchanged as the time screen's SELECT_DATE extra.
                // finish() then takes this screen off the back stack, so going back from the time
                // screen skips it.
                IntentUtil.startActivity(MapSelectDateActivity.this, MapSelectTimeActivity.getIntent(date));
                ToastUtil.showShortToast(date);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before binding has finished.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
