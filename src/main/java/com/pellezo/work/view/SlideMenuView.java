/*
 * Horizontal strip of day items from which the user picks a date. invaliDateView sets the range (1
 * month, 2 week, 3 all) and rebuilds: initView clears the strip, and initData starts a
 * TimeDateTask for day offsets counting down to 1. The task builds one DateTimeModel and inflated
 * item per offset in the background. Back on the UI thread it binds text and styling, adds the
 * items in order and reports success. Clicks go to the listener, which can then call changeStatus
 * to move the highlight.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.models.DateTimeModel;
import com.pellezo.work.utils.TimerUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * @description: 筛选view
 */
public class SlideMenuView extends HorizontalScrollView {
    /**
     * Uses the runtime class name, so subclasses log under their own name.
     */
    private String TAG = getClass().getSimpleName();
    private LinearLayout content;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Range code, week by default; nothing is built until invaliDateView is called.
     */
    private int status = 2;
    private onInvaliDateViewListsner listsner;
    /**
     * The task in flight, if any; initData cancels it before starting another.
     */
    private TimeDateTask task;
    private String equipmentNo;

    public SlideMenuView(Context context) {
        this(context, null);
    }

    public SlideMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        addView(content);
        content.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.context = context;
    }

    public void setListsner(onInvaliDateViewListsner listsner) {
        this.listsner = listsner;
    }

    public LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    private void cancleTask() {
        if (task != null && !task.isCancelled()) {
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so items from an
            // outdated request are never appended after the strip is cleared.
            task.cancel(true);
        }
        task = null;
    }

    private void initView() {
        try {
            content.removeAllViews();
            // "All" still builds one item but hides the strip. Any status other than 1, 2 or 3
            // leaves the strip empty, with no task and no callback.
            if (status == 3) { // 全部
                setVisibility(GONE);
                initData(1);
            } else if (status == 2) { // 周
                setVisibility(VISIBLE);
                initData(7);
            } else if (status == 1) { // 月
                setVisibility(VISIBLE);
                initData(30);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initView Error:" + e.getMessage());
        }
    }

    private void initData(int dayNum) {
        cancleTask();
        List<Integer> idlist = new LinkedList<Integer>();
        // Offsets run downward, e.g. a week gives 7, 6, ..., 1, so the strip's last item is offset
        // 1.
        for (int i = dayNum; i > 0; i--) {
            idlist.add(i);
        }
        task = new TimeDateTask(idlist);
        task.execute();
    }

    class TimeDateTask extends AsyncTask<List<String>, Integer, List<View>> {

        private List<Integer> datas = null;

        public TimeDateTask(List<Integer> ids) {
            datas = ids;
        }

        @Override
        protected List<View> doInBackground(List<String>... params) {
            List<DateTimeModel> datemodels = null;
            if (datas != null && datas.size() > 0) {
                datemodels = new LinkedList<>();
                for (Integer id : datas) {
                    //获取多少天（天数）前的日期
                    Date dateNow = TimerUtils.getDateBefore(TimerUtils.getCurrentDateYMD(), id);
                    String weekNo = TimerUtils.StringDataWeek(dateNow);
                    String dateNo = TimerUtils.StringDataNo(dateNow);
                    String dateString = TimerUtils.dateToString(dateNow);

                    // Offset 1, the last item, starts selected; all others start unselected.
                    if (id == 1) {
                        // equipmentNo is read here, when the task runs, so it must be set before
                        // invaliDateView for it to reach the models.
                        datemodels.add(new DateTimeModel(weekNo + "", dateNo + "",dateString, true, equipmentNo));
                    } else {
                        datemodels.add(new DateTimeModel(weekNo + "", dateNo + "",dateString, false, equipmentNo));
                    }
                }
            }

            List<View> viewList = new LinkedList<>();
            if (null != datemodels && datemodels.size() > 0) {
                for (DateTimeModel model : datemodels) {
                    Log.e(TAG, "onPostExecute:==" + model.toString());
                    // Inflation happens off the UI thread and with no parent; the model travels to
                    // onPostExecute as the view's tag.
                    View itemView = getLayoutInflater().inflate(R.layout.item_slide_menu_view, null);
                    itemView.setTag(model);
                    viewList.add(itemView);
                }
            }
            return viewList;
        }

        @Override
        protected void onPostExecute(List<View> result) {
            super.onPostExecute(result);
            // An empty result adds nothing and skips the success callback.
            if (null != result && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    final View view = result.get(i);
                    DateTimeModel model = (DateTimeModel) view.getTag();
                    TextView week_value = view.findViewById(R.id.week_value);
                    final TextView date_value = view.findViewById(R.id.date_value);
                    week_value.setText(model.getWeekNo() + "");
                    date_value.setText(model.getDateNo() + "");
                    if (model.isSelect()) {
                        date_value.setBackgroundResource(R.drawable.shape_slide_view_date_select);
                        date_value.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        date_value.setBackground(null);
                        date_value.setTextColor(getResources().getColor(R.color.black_font));
                    }

                    // The click reports the item's index in the strip, which matches the position
                    // that changeStatus expects.
                    final int finalI = i;
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listsner != null) {
                                listsner.onClickView(finalI, view);
                            }
                        }
                    });
                    content.addView(view);
                }

                if (listsner != null) {
                    // Called once, after all items are added, with the current status.
                    listsner.onInvaliSuccessListsner(status);
                }
            }
        }

    }

    public void changeStatus(int position) {
        try {
            // The scroll view holds only the strip created in the constructor, so this child is
            // the same layout as content.
            if (getChildCount() == 1) {
                LinearLayout content = (LinearLayout) getChildAt(0);
                if (content == null) return;

                int count = content.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        View itemView = content.getChildAt(i);
                        TextView date_value = itemView.findViewById(R.id.date_value);
                        DateTimeModel model = (DateTimeModel) itemView.getTag();
                        // Only the item at position ends up selected; a position outside the strip
                        // clears every selection.
                        if (i == position) {
                            model.setSelect(true);
                            date_value.setBackgroundResource(R.drawable.shape_slide_view_date_select);
                            date_value.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            model.setSelect(false);
                            date_value.setBackground(null);
                            date_value.setTextColor(getResources().getColor(R.color.black_font));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "changeStatus Error:" + e.getMessage());
        }
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public void invaliDateView(int status) {
        // Public entry point: stores the range and rebuilds the strip from scratch.
        this.status = status;
        initView();
    }

    public interface onInvaliDateViewListsner {
        void onInvaliSuccessListsner(int status); // status   1（月）  2（周）  3（全部）

        void onClickView(int position, View view);
    }
}
