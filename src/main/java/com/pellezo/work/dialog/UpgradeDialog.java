/*
 * Builds and shows an alert-style dialog through a fluent chain. The constructor measures the
 * screen, builder() inflates the layout and hides every part, and the set* methods fill in text
 * and listeners and raise show flags. show() then has setLayout read those flags to decide which
 * title, message, buttons and divider become visible. builder() must run before any setter,
 * because the setters use the views it finds. An optional IOSDismissListener is told whenever the
 * dialog closes, whether by a button, by cancel or by dismiss().
 */
package com.pellezo.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.utils.DisplayUtils;

public class UpgradeDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button poBtn, neBtn;
    private Display display;
    private boolean showPoBtn = false, showNeBtn = false;
    private boolean showTitle = false, showMsg = false;
    private View line;
    private int screenWidth = 0;
    private IOSDismissListener listener;

    /**
     * The context is cast to Activity, so it must be one. The dialog body is two thirds of the
     * real screen width; a 1080 pixel screen gives 720.
     */
    public UpgradeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0F * 2.0F);
    }

    public UpgradeDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ios_dialog, null);

        // 获取自定义Dialog布局中的控件
        dialogTitle = view.findViewById(R.id.alert_title);
        // Every part starts hidden; setLayout later reveals only what the set* calls flagged.
        dialogTitle.setVisibility(View.GONE);
        dialogMsg = view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);
        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);

        // 定义Dialog布局和参数----R.style.AlertDialogStyle
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read at dismiss time, so setOnDismissListener may be called before
        // or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (null != listener) {
                    listener.onDismiss(dialogInterface);
                }
            }
        });
        // After the view becomes the content, its root is forced to screenWidth wide while its
        // height follows the content.
        dialog.setContentView(view);

        // 调整dialog背景大小--控制dialog的大小
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth,
                WindowManager.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * A null title becomes an empty string but still marks the title as shown.
     */
    public UpgradeDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    public UpgradeDialog setMsg(String msg) {
        showMsg = true;
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }

    /**
     * After the listener runs, the dialog always dismisses. With a null listener, no click handler
     * is attached here, so the button keeps whatever handler it already had.
     */
    public UpgradeDialog setPoBtn(String text, final View.OnClickListener listener) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (null != listener) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Dismisses after the listener only when isDismiss is true and otherwise leaves the dialog
     * open. A null listener attaches nothing.
     */
    public UpgradeDialog setPoBtn(String text, final boolean isDismiss, final View.OnClickListener listener) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (null != listener) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Sets only the text and flags the button as shown. No click handler is attached, so clicks do
     * nothing unless another call adds one.
     */
    public UpgradeDialog setPoBtn(String text) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        return this;
    }

    /**
     * Does nothing before builder(), while poBtn is still null.
     */
    public UpgradeDialog setPoBtnClickEnable(boolean isEnable) {
        if (poBtn != null) {
            poBtn.setClickable(isEnable);
        }
        return this;
    }

    /**
     * The dialog dismisses after the listener only when isDismiss is true; when it is false, the
     * dialog stays open.
     */
    public UpgradeDialog setPoBtn(String text, final View.OnClickListener listener, final boolean isDismiss) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (null != listener) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for a
     * string it does not recognize. This call also flags the button as shown.
     */
    public UpgradeDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public UpgradeDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public UpgradeDialog setNeBtn(String text,
                               final View.OnClickListener listener) {
        showNeBtn = true;
        if (text == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(text);
        }
        if (listener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public UpgradeDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Flags the left button as shown, even though no click handler is attached here.
     */
    public UpgradeDialog setNeBtnName(String name) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setText(name);
        }
        return this;
    }

    public UpgradeDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * This method and setCancleAble set the same flag on the dialog. Each needs builder() to have
     * run first, since dialog is null until then.
     */
    public UpgradeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UpgradeDialog setCancleAble(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UpgradeDialog setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setLayout() {

        // With neither a title nor a message set, a fixed placeholder title is shown so the dialog
        // is not empty.
        if (!showTitle && !showMsg) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }
        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            dialogMsg.setVisibility(View.VISIBLE);
        }
        // 显示或隐藏按钮，并处理按钮点击事件
        if (!showPoBtn && !showNeBtn) {
            // The four branches cover each combination of the two button flags. With neither flag
            // set, the right button gets a default label and a handler that only dismisses.
            poBtn.setText("确定");
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        if (showPoBtn && !showNeBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPoBtn && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // With both buttons shown, each gets the same selector background and the divider between
        // them is shown.
        if (showNeBtn && showPoBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
        }

    }

    /**
     * setLayout runs on every show. The flags are only ever set to true, so a later show keeps
     * everything that was shown earlier.
     */
    public void show() {
        setLayout();
        if (null != dialog) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            // cancel() also dismisses the dialog, so the dismiss listener still runs.
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Same effect as setPoBtnClickEnable, but it does not return the builder for chaining.
     */
    public void setPoBtnClick(boolean isClik) {
        if (poBtn != null) {
            poBtn.setClickable(isClik);
        }
    }


    /**
     * TYPE_SYSTEM_ALERT places the dialog in a system overlay window, which the platform allows
     * only with the overlay permission.
     */
    public void setType() {
        if (null != dialog) {
            dialog.getWindow().setType(
                    (WindowManager.LayoutParams.TYPE_SYSTEM_ALERT));
        }
    }

    /**
     * Receives the dialog's dismiss event, whatever closed it.
     */
    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialogInterface);
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }
}
