// Stand-in for Android-PickerView (com.bigkoo.pickerview) TimePickerView: a dialog holding an
// android.widget.DatePicker (when year/month/day are in the type flags) and TimePicker (when hours or
// minutes are); the confirm button (android.R.id.button1) hands the date to OnTimeSelectListener,
// the cancel button (android.R.id.button2) just closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnDismissListener onDismissListener;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        boolean[] t = builder.type;
        Calendar c = builder.date != null ? builder.date : Calendar.getInstance();
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        TextView title = new TextView(builder.context);
        title.setGravity(Gravity.CENTER);
        if (builder.title != null) title.setText(builder.title);
        Button ok = new Button(builder.context);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        // Any one of the year, month or day flags brings a full DatePicker with all three, while
        // the library shows only the wheels whose flags are set.
        if (t[0] || t[1] || t[2]) {
            datePicker = new DatePicker(builder.context);
            if (builder.startDate != null) datePicker.setMinDate(builder.startDate.getTimeInMillis());
            if (builder.endDate != null) datePicker.setMaxDate(builder.endDate.getTimeInMillis());
            datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            root.addView(datePicker);
        } else {
            datePicker = null;
        }
        // The seconds flag is never read, so no seconds can be picked, while the library adds a
        // seconds wheel when that flag is set.
        if (t[3] || t[4]) {
            timePicker = new TimePicker(builder.context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(c.get(Calendar.MINUTE));
            root.addView(timePicker);
        } else {
            timePicker = null;
        }
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
    }

    private void returnData(View v) {
        Calendar c = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (datePicker != null) c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        if (options.listener != null) options.listener.onTimeSelect(c.getTime(), v);
    }

    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }
}
