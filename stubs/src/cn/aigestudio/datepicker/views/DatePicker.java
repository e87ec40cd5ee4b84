// Stand-in for DatePicker (cn.aigestudio.datepicker): a month calendar with previous/next month
// buttons; in SINGLE mode a tap on a day reports it to OnDatePickedListener as "yyyy-MM-dd".
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends LinearLayout {
    private int year, month;
    private DPMode mode;
    private OnDatePickedListener onDatePickedListener;

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    // month is 1-based.
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        removeAllViews();
        LinearLayout row = row();
        row.addView(cell("<", v -> shift(-1)));
        row.addView(cell(String.format(Locale.US, "%d-%02d", year, month), null));
        row.addView(cell(">", v -> shift(1)));
        row = row();
        for (String w : "日一二三四五六".split("")) row.addView(cell(w, null));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < lead + days || i % 7 != 0; i++) {
            if (i % 7 == 0) row = row();
            final int day = i - lead + 1;
            row.addView(day < 1 || day > days ? cell("", null) : cell(String.valueOf(day), v -> pick(day)));
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    private void shift(int months) {
        int m = year * 12 + month - 1 + months;
        setDate(m / 12, m % 12 + 1);
    }

    private void pick(int day) {
        if (mode == DPMode.SINGLE && onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(String.format(Locale.US, "%d-%02d-%02d", year, month, day));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) tv.setOnClickListener(click);
        return tv;
    }
}
