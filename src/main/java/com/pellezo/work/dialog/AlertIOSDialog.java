/*
 * Builds a centred dialog in an iOS-like style from an inflated layout, with an optional title,
 * message and up to two buttons. The constructor measures the screen, and builder() must run next
 * because it inflates the views and creates the Dialog that every setter dereferences. Setters
 * only fill in text, colours and click handlers and raise the matching show flag, since all views
 * start hidden. show() then calls setLayout(), which turns those flags into visibility and button
 * backgrounds before the dialog appears. A dismiss listener stored in a field is forwarded by the
 * Dialog's own dismiss callback.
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

/**
 * ios风格的dialog
 */
public class AlertIOSDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button poBtn, neBtn;
    private LinearLayout dialogLayout;
    private View line;
    private Display display;
    private IOSDismissListener listener;

    /**
     * Each flag records whether its part was configured, and setLayout() reads them at show time
     * to decide which views to reveal.
     */
    private boolean showTitle = false, showMsg = false, showPoBtn = false,
            showNeBtn = false;
    //对话框宽度，为屏幕宽度的2/3
    private int screenWidth = 0;

    /**
     * The context is cast to Activity, so passing any other kind of Context throws
     * ClassCastException. The width is two thirds of the real screen width, for example 1080 /
     * 3.0f * 2 = 720 pixels.
     */
    public AlertIOSDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0f * 2);
    }

    /**
     * Every child view is set to GONE here, so only the parts later marked by a setter appear. The
     * dismiss callback reads the listener field when the dialog closes, so setOnDismissListener
     * works whether it is called before or after this method.
     */
    public AlertIOSDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ios_dialog, null);

        // 获取自定义Dialog布局中的控件
        dialogTitle = view.findViewById(R.id.alert_title);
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

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });

        dialog.setContentView(view);
        //设置宽度
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * A null title is shown as empty text but still counts as configured, so it suppresses the
     * placeholder title that setLayout() would otherwise add.
     */
    public AlertIOSDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    public AlertIOSDialog setMsg(String msg) {
        showMsg = true;
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }

    /**
     * 带监听器的点击事件，监听后会DIsmiss弹窗
     */
    public AlertIOSDialog setPoBtn(String text,
                                   final View.OnClickListener listener) {
        // The wrapper runs the caller's listener first and then dismisses the dialog. With a null
        // listener this method attaches no click handler.
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (listener != null) {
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
     * 不带监听器，只设置按钮文字
     */
    public AlertIOSDialog setPoBtn(String text) {
        // Only the text changes, so the button keeps any click handler set earlier. If it has
        // none, tapping it does nothing, because setLayout() adds its closing handler only when no
        // button was configured.
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        return this;
    }


    /**
     * This only toggles clickability and keeps any handler. The null check matters only if
     * builder() has not run yet.
     */
    public AlertIOSDialog setPoBtnClickEnable(boolean clickEnable) {
        if (poBtn != null) {
            poBtn.setClickable(clickEnable);
        }
        return this;
    }

    /**
     * 带监听器的方法，isDismiss为true时点击后DIsmiss弹窗
     */
    public AlertIOSDialog setPoBtn(String text,
                                   final View.OnClickListener listener, final boolean isDismiss) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    // The dialog dismisses only when isDismiss is true; otherwise it stays open
                    // after the listener runs.
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Setting a colour also marks the button as shown, so calling this alone makes the button
     * visible with the layout's default text. Color.parseColor throws IllegalArgumentException for
     * strings it cannot parse, such as an empty string.
     */
    public AlertIOSDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIOSDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Unlike the three-argument positive variant, the negative button always dismisses after the
     * caller's listener runs.
     */
    public AlertIOSDialog setNeBtn(String text,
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

    public AlertIOSDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIOSDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Both this method and setCancleAble forward to Dialog.setCancelable, so builder() must have
     * run first.
     */
    public AlertIOSDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertIOSDialog setCancleAble(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * With no title or message, a placeholder title "标题" is shown. With no buttons, a single "确定"
     * button that only dismisses appears. With one button, it gets the single-button background.
     * With both buttons, the divider line appears and both get the right-hand background. Views
     * are never hidden again here, so repeated calls only add visibility.
     */
    public void setLayout() {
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

        if (!showPoBtn && !showNeBtn) {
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

        if (showPoBtn && showNeBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
        }

    }

    /**
     * The layout is re-applied on every show, so setters called between two shows take effect on
     * the next one.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dialog.cancel() also dismisses, so the forwarded dismiss listener fires. The isShowing()
     * check makes calls on a hidden dialog do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void setPoBtnClick(boolean clickable) {
        if (poBtn != null) {
            poBtn.setClickable(clickable);
        }
    }

    /**
     * This changes the dialog's window type to a system alert, which Android allows only with the
     * overlay permission. It does nothing before builder().
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * The listener is read when the dialog closes, so replacing it later affects only later
     * dismissals.
     */
    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
