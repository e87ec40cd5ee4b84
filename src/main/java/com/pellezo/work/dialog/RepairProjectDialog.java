/*
 * Builds and shows a plain Dialog for entering a repair project's name, estimated hours and cost.
 * The constructor sizes the dialog at four fifths of the real screen width. builder() inflates the
 * layout, attaches the input watchers and creates the Dialog; chained setters then configure it
 * before show(). builder() has to come first, because several setters dereference the views and
 * the dialog it creates. HoursEditor and CostEditor reshape decimal input as it is typed. The
 * RepairProjectListener form of setSureBtn checks every field before handing the values back and
 * dismissing.
 */
package com.pellezo.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellezo.work.R;

public class RepairProjectDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private Button alertLeftBtn;
    private Button alertRightBtn;
    private int screenWidth = 0;
    /**
     * Read only when a dismissal happens, so it may be set before or after builder().
     */
    private IOSDismissListener listener;
    private EditText repairNameValue, estimatedManHoursValue, costValue;
    private RepairProjectListener repairProjectListener;

    public RepairProjectDialog(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        // The cast requires the context to be an Activity.
        float width = getScreenRealWidth((Activity) context);
        // Four fifths of the real width: for example, 1080 px gives 864. A failed lookup returns
        // -1, which gives -0.8 and truncates to 0.
        screenWidth = (int) (width / 5.0f * 4);
    }

    /**
     * Fills a DisplayMetrics through Display.getRealMetrics, invoked by reflection, and returns
     * its widthPixels, which is the full display size with no system decorations subtracted. Any
     * reflection or invocation error is printed and -1 is returned.
     */
    public float getScreenRealWidth(Activity activity) {
        Display dm = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dms = new DisplayMetrics();
        float screenWidth = -1;
        try {
            Class.forName("android.view.Display")
                    .getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(dm, dms);
            screenWidth = dms.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWidth;
    }

    public RepairProjectDialog builder() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.view_repair_project_dialog, null);

        dialogTitle = view.findViewById(R.id.alert_title);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        repairNameValue = view.findViewById(R.id.repair_name_value);
        estimatedManHoursValue = view.findViewById(R.id.estimated_man_hours_value);
        costValue = view.findViewById(R.id.cost_value);
        // Each field gets its own watcher class, because each watcher writes back to one specific
        // EditText.
        estimatedManHoursValue.addTextChangedListener(new HoursEditor());
        costValue.addTextChangedListener(new CostEditor());

        alertLeftBtn = view.findViewById(R.id.alert_left_btn);
        alertRightBtn = view.findViewById(R.id.alert_right_btn);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.getWindow().setWindowAnimations(R.style.DialogSacrificeStyle);
        // Forwards every dismissal, whether it comes from a button, dismiss() or a cancel, to the
        // optional IOSDismissListener held in listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });

        dialog.setContentView(view);
        // Fixes the layout width to screenWidth; -2 is WRAP_CONTENT, so the height follows the
        // content.
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, -2));
        return this;
    }

    public RepairProjectDialog setTitle(String title) {
        dialogTitle.setVisibility(View.VISIBLE);
        if (null == title) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    public RepairProjectDialog setCloseBtn(String title, final View.OnClickListener listener) {
        if (null == title) {
            alertLeftBtn.setText("");
        } else {
            alertLeftBtn.setText(title);
        }

        // A null listener installs no click handler here. Otherwise the caller's listener runs
        // first and the dialog is dismissed after it.
        if (null != listener) {
            alertLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public RepairProjectDialog setCloseBtnColor(String closeBtnTextColor) {
        if (alertLeftBtn != null) {
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException for unknown ones. Before builder() the button is null and
            // the call does nothing.
            alertLeftBtn.setTextColor(Color.parseColor(closeBtnTextColor));
        }
        return this;
    }

    public RepairProjectDialog setNeBtnBackGroundColor(String cancelBtnBackColor) {
        if (alertLeftBtn != null) {
            alertLeftBtn.setBackgroundColor(Color.parseColor(cancelBtnBackColor));
        }
        return this;
    }

    /**
     * This variant runs the listener and dismisses without checking the input fields. Calling
     * either setSureBtn overload replaces the click handler set by the other.
     */
    public RepairProjectDialog setSureBtn(String title, final View.OnClickListener listener) {
        if (null == title) {
            alertRightBtn.setText("");
        } else {
            alertRightBtn.setText(title);
        }
        if (null != listener) {
            alertRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public interface RepairProjectListener {
        void onRepairProjectListener(View view, String repairName, String estimatedManHours, String cost);
    }

    /**
     * This variant reads the three fields and reports them, as raw strings, only when every check
     * passes.
     */
    public RepairProjectDialog setSureBtn(String title, final RepairProjectListener repairProjectListener) {
        if (null == title) {
            alertRightBtn.setText("");
        } else {
            alertRightBtn.setText(title);
        }
        if (null != repairProjectListener) {
            alertRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String repairName = repairNameValue.getText().toString();
                    String estimatedManHours = estimatedManHoursValue.getText().toString();
                    String cost = costValue.getText().toString();
                    // Checks run in this order: name, hours present, hours above zero, cost
                    // present, cost above zero. The first failure shows a toast and returns, so
                    // the dialog stays open and the input is kept.
                    if (TextUtils.isEmpty(repairName)) {
                        Toast.makeText(context, "请输入项目名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(estimatedManHours)) {
                        Toast.makeText(context, "请输入预计工时", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A lone "." in the field has already become "0." through HoursEditor; that
                    // parses to 0.0 and is rejected here.
                    if (Double.parseDouble(estimatedManHours) <= 0) {
                        Toast.makeText(context, "预计工时必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(cost)) {
                        Toast.makeText(context, "请输入费用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(Double.parseDouble(cost)<=0){
                        Toast.makeText(context, "费用必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Example: a filled name, hours "1.5" and cost "200" pass every check and
                    // reach the listener unchanged before dismissal.
                    repairProjectListener.onRepairProjectListener(v, repairName, estimatedManHours, cost);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }


    public RepairProjectDialog setSureBtnColor(String sureBtnTextColor) {
        if (alertRightBtn != null) {
            alertRightBtn.setTextColor(Color.parseColor(sureBtnTextColor));
        }
        return this;
    }

    public RepairProjectDialog setSureBtnBackGroundColor(String sureBtnBackgroundColor) {
        if (alertRightBtn != null) {
            alertRightBtn.setBackgroundColor(Color.parseColor(sureBtnBackgroundColor));
        }
        return this;
    }

    /**
     * setCancelable and setCancleAble do the same thing; both need the dialog created by
     * builder().
     */
    public RepairProjectDialog setCancelable(boolean isCancle) {
        dialog.setCancelable(isCancle);
        return this;
    }

    public RepairProjectDialog setCancleAble(boolean cancelAble) {
        dialog.setCancelable(cancelAble);
        return this;
    }

    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * Uses cancel(), which on a Dialog also leads to dismissal, so the IOSDismissListener is still
     * notified.
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return null != dialog && dialog.isShowing();
    }

    /**
     * Does nothing before builder() has created the dialog.
     */
    public void setType() {
        if (null != dialog) {
            dialog.getWindow().setType(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    // 实现这个接口
    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Each setText below fires this watcher again on the new text. Later checks read s, which is
     * reassigned to the text just written.
     */
    class HoursEditor implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //小数点后最多保留两位
            if (s.toString().contains(".")) {
                // The count of digits after the point is length - 1 - index of the point. For
                // "12.345" that is 6 - 1 - 2 = 3, so the text is cut at index 5 to "12.34" and the
                // cursor moves to its end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    estimatedManHoursValue.setText(s);
                    estimatedManHoursValue.setSelection(s.length());
                }
            }
            //第一个字符如果是小数点，那么自动补上0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                estimatedManHoursValue.setText(s);
                estimatedManHoursValue.setSelection(2);
            }

            // 如果第一个字符是0，那么保证第二个字符一定是小数点
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    estimatedManHoursValue.setText(s.subSequence(0, 1));
                    estimatedManHoursValue.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }


    /**
     * Applies the same three rules as HoursEditor, writing back to costValue.
     */
    class CostEditor implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            //小数点后最多保留两位
            if (s.toString().contains(".")) {
                // Example: "0.999" has 5 - 1 - 1 = 3 digits after the point, so it is cut to
                // "0.99".
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    costValue.setText(s);
                    costValue.setSelection(s.length());
                }
            }
            //第一个字符如果是小数点，那么自动补上0
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                costValue.setText(s);
                costValue.setSelection(2);
            }

            // 如果第一个字符是0，那么保证第二个字符一定是小数点
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    costValue.setText(s.subSequence(0, 1));
                    costValue.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
