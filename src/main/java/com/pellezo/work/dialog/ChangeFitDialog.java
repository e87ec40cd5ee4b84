/*
 * Builds and shows a dialog for entering an item's name, specification, unit price and count, and
 * keeps a two-decimal cost field equal to price times count as the user types. Its setters chain,
 * each returning this. The constructor fixes the dialog width from the screen. builder() inflates
 * the layout, finds the views, attaches a text watcher to the price, count and cost fields and
 * creates the Dialog, so any setter that touches a view or the dialog must run after builder().
 * The confirm variant that takes a ChangeFitListener checks the fields, recomputes the cost and
 * hands all values to the listener before dismissing.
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

import java.lang.reflect.Method;
import java.text.DecimalFormat;

public class ChangeFitDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private Button alertLeftBtn;
    private Button alertRightBtn;
    private EditText nameValue, standValue, priceValue, countValue, costValue;
    /**
     * Dialog layout width in pixels, four fifths of the full display width; set once in the
     * constructor and applied in builder().
     */
    private int screenWidth = 0;
    private Display display;
    private ChangeFitListener changeFitListener;

    /**
     * The context must be an Activity because it is cast for the real-width lookup; on a
     * 1080-pixel-wide display the dialog width becomes 864.
     */
    public ChangeFitDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        float screenRealWidth = getScreenRealWidth((Activity) context);
        screenWidth = (int) (screenRealWidth / 5f * 4);
    }

    /**
     * Calls Display.getRealMetrics through reflection to get the full display width in pixels,
     * including areas taken by system bars; returns -1 when the lookup or the call throws.
     */
    public float getScreenRealWidth(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        float screenWidth = -1;
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenWidth = dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWidth;
    }

    /**
     * Must be called once before any setter that uses the views or the dialog.
     */
    public ChangeFitDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_change_fit_dialog, null);               //解析布局

        dialogTitle = view.findViewById(R.id.alert_title);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        nameValue = view.findViewById(R.id.name_value);
        standValue = view.findViewById(R.id.stand_value);
        priceValue = view.findViewById(R.id.price_value);
        countValue = view.findViewById(R.id.count_value);
        costValue = view.findViewById(R.id.cost_value);
        // Each watcher limits its field to two decimal places; the price and count watchers also
        // recompute the cost field.
        countValue.addTextChangedListener(new ChangeFitEditor(countValue));
        priceValue.addTextChangedListener(new ChangeFitEditor(priceValue));
        costValue.addTextChangedListener(new ChangeFitEditor(costValue));
        alertLeftBtn = view.findViewById(R.id.alert_left_btn);
        alertRightBtn = view.findViewById(R.id.alert_right_btn);

        dialog = new Dialog(context, R.style.AlertDialogStyle);       //创建Dialog

        dialog.getWindow().setWindowAnimations(R.style.DialogSacrificeStyle);
        // The listener field is read only when the dismiss happens, so setOnDismissListener works
        // whether it is called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);
        // Height wraps the content.
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT)); //定义Dialog布局和参数
        return this;
    }

    /**
     * Always makes the title visible; a null title shows as empty text.
     */
    public ChangeFitDialog setTitle(String title) {
        dialogTitle.setVisibility(View.VISIBLE);                        //设置Title

        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    /**
     * The left button calls the given listener and then dismisses the dialog; with a null listener
     * no click handler is attached here.
     */
    public ChangeFitDialog setCloseBtn(String closeBtn, final View.OnClickListener listener) {
        if (closeBtn == null) {
            alertLeftBtn.setText("");
        } else {
            alertLeftBtn.setText(closeBtn);
        }
        if (listener != null) {
            alertLeftBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * The string goes through Color.parseColor, so it must be a form that method accepts, such as
     * #RRGGBB; does nothing before builder().
     */
    public ChangeFitDialog setCloseBtnColor(String textColor) {
        if (alertLeftBtn != null) {
            alertLeftBtn.setTextColor(Color.parseColor(textColor));
        }
        return this;
    }

    /**
     * Sets the left button's background, with the same color string rules as setCloseBtnColor.
     */
    public ChangeFitDialog setNeBtnBackGroundColor(String color) {
        if (alertLeftBtn != null) {
            alertLeftBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Same as setCloseBtn but for the right button: the listener runs, then the dialog is
     * dismissed.
     */
    public ChangeFitDialog setSureBtn(String sureBtn, final View.OnClickListener listener) {
        if (sureBtn == null) {
            alertRightBtn.setText("");
        } else {
            alertRightBtn.setText(sureBtn);
        }
        if (listener != null) {
            alertRightBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Attaches a click handler that checks the form before calling the listener; on the first
     * failed check it shows a short toast and returns, leaving the dialog open.
     */
    public ChangeFitDialog setSureBtn(String sureBtn, final ChangeFitListener listener) {
        if (sureBtn == null) {
            alertRightBtn.setText("");
        } else {
            alertRightBtn.setText(sureBtn);
        }
        if (listener != null) {
            alertRightBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String itemName = nameValue.getText().toString();
                    String stand = standValue.getText().toString();
                    String price = priceValue.getText().toString();
                    String count = countValue.getText().toString();
                    costValue.getText().toString();

                    // Checks run in this order: name, specification, price (present and above 0),
                    // count (present and above 0).
                    if (TextUtils.isEmpty(itemName)) {
                        Toast.makeText(context.getApplicationContext(), "请输入项目名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(stand)) {
                        Toast.makeText(context.getApplicationContext(), "请输入规格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(price)) {
                        Toast.makeText(context.getApplicationContext(), "请输入单价", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double p = Double.parseDouble(price);
                    if (p <= 0) {
                        Toast.makeText(context.getApplicationContext(), "单价必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(count)) {
                        Toast.makeText(context.getApplicationContext(), "请输入数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double c = Double.parseDouble(count);
                    if (c <= 0) {
                        Toast.makeText(context.getApplicationContext(), "数量必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cost is sent with two decimals, as the live field shows it, e.g. 2.5 × 3
                    // gives "7.50".
                    double co = p * c;
                    String cost = new DecimalFormat("0.00").format(co);
                    costValue.setText(cost);

                    // The listener receives price and count as typed plus the recomputed cost,
                    // then the dialog closes.
                    listener.onChangeFitListener(v, itemName, stand, price, count, cost);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Right-button counterparts of the left-button color setters; both do nothing before
     * builder().
     */
    public ChangeFitDialog setSureBtnColor(String textColor) {
        if (alertRightBtn != null) {
            alertRightBtn.setTextColor(Color.parseColor(textColor));
        }
        return this;
    }

    public ChangeFitDialog setSureBtnBackGroundColor(String color) {
        if (alertRightBtn != null) {
            alertRightBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Passes the flag to the dialog, so builder() must have run.
     */
    public ChangeFitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Identical to setCancelable.
     */
    public ChangeFitDialog setCancleAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Does nothing if builder() has not run.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * cancel() on a showing dialog also dismisses it, so the dismiss listener set in builder()
     * still fires.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Makes the dialog window a system alert window; has no effect before builder().
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * May stay null; then dismissal notifies no one.
     */
    private IOSDismissListener listener;

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface ChangeFitListener {
        void onChangeFitListener(View view, String itemName, String stand, String price, String count, String cost);
    }

    /**
     * Watches one numeric field; the same class serves price, count and cost, which it tells apart
     * by the stored EditText.
     */
    class ChangeFitEditor implements TextWatcher {
        private EditText editText;

        public ChangeFitEditor(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int changedCount) {
            // More than two digits after the point are cut off, e.g. 12.345 becomes 12.34 with the
            // cursor at the end; setText here re-enters this watcher with the shorter text before
            // this call goes on.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 2 + 1);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }
            // A lone point becomes 0. with the cursor after it.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            // A leading zero may only be followed by a point: 05 is reset to 0, and the method
            // returns without recomputing the cost.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

            // Only price and count edits recompute the cost, so the setText on the cost field
            // below does not start another recomputation through its own watcher.
            if (editText == countValue || editText == priceValue) {
                String count = "" + countValue.getText().toString();
                String price = "" + priceValue.getText().toString();
                // An empty field counts as 0, so with price 2.5 and no count the cost shows 0.00.
                if (TextUtils.isEmpty(count)) {
                    count = "0";
                }
                if (TextUtils.isEmpty(price)) {
                    price = "0";
                }
                //单位小数点后保留两位数
                double p = Double.parseDouble(price);
                double c = Double.parseDouble(count);
                double value = p * c;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                String p_r = decimalFormat.format(value);//format 返回的是字符串
                costValue.setText(p_r);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
