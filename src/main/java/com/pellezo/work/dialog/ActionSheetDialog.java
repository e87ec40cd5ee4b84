/*
 * Builds the sheet in code: builder() makes a white vertical layout holding a hidden title, a
 * scrolling item column and a cancel label, and puts it in a Dialog at the bottom of the screen at
 * full width. The setters, the add methods and show() rely on those fields, so builder() must run
 * first or they can hit null. The list helpers add one item per bean through addSheetItem.
 */
package com.pellezo.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;

import java.util.List;

/**
 * Bottom sheet with an optional title, a list of items and a cancel button. Call builder() first.
 * A tapped item closes the sheet and reports its 1-based position ("which") to its listener.
 */
public class ActionSheetDialog {

    protected Context context;
    protected Dialog dialog;
    private TextView titleTv;
    private TextView cancelTv;
    private LinearLayout itemsLl;

    /**
     * Each constant holds a hex colour string that addSheetItem parses.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View v, int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // 14 dp converted to pixels: at density 2.0 this is 28 px of padding on each side of every
        // label.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleTv = text(Color.GRAY, pad);
        // Takes no space until setTitle makes it visible.
        titleTv.setVisibility(View.GONE);
        root.addView(titleTv);
        ScrollView scroll = new ScrollView(context);
        itemsLl = new LinearLayout(context);
        itemsLl.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(itemsLl);
        // Height 0 with weight 1 gives the scroll area the space left over by the title and cancel
        // rows.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        cancelTv = text(Color.BLACK, pad);
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(cancelTv);

        dialog = new Dialog(context);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The transparent background, bottom gravity and full width make the white layout sit edge
        // to edge at the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Shared label factory for the title, the cancel label and the items: centred 16sp text in the
     * given colour with equal padding.
     */
    private TextView text(int color, int pad) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public ActionSheetDialog setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Takes a string that Color.parseColor accepts, such as "#FF0000"; anything else throws
     * IllegalArgumentException.
     */
    public ActionSheetDialog setCancelColor(String color) {
        cancelTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number is fixed at add time from the column's current size. With two items already
        // added, the next one reports which = 3, so numbers are 1-based and follow add order.
        final int which = itemsLl.getChildCount() + 1;
        // A null colour falls back to Blue.
        TextView item = text(Color.parseColor((color == null ? SheetItemColor.Blue : color).color),
                (int) (14 * context.getResources().getDisplayMetrics().density));
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet before calling the listener; with a null listener, a tap only
                // closes it.
                dialog.dismiss();
                if (listener != null) listener.onClick(v, which);
            }
        });
        itemsLl.addView(item);
        return this;
    }

    public ActionSheetDialog addCompanyDataDatas(List<WorkCompanyBean.ContentBean> list, SheetItemColor color, OnSheetItemClickListener listener) {
        // When the column starts empty, list index i becomes which = i + 1. A null list throws
        // NullPointerException at the loop.
        for (WorkCompanyBean.ContentBean bean : list) addSheetItem(bean.getName(), color, listener);
        return this;
    }

    public ActionSheetDialog addRepairFactoryDatas(List<RepairCompanyModel.ContentBean> list, SheetItemColor color, OnSheetItemClickListener listener) {
        for (RepairCompanyModel.ContentBean bean : list) addSheetItem(bean.getName(), color, listener);
        return this;
    }

    public ActionSheetDialog addProjectPersonDatas(List<ProjectPersonModel.ContentBean> list, SheetItemColor color, OnSheetItemClickListener listener) {
        for (ProjectPersonModel.ContentBean bean : list) addSheetItem(bean.getName(), color, listener);
        return this;
    }

    public ActionSheetDialog addCarListDatas(List<CarListBean.ContentBean> list, SheetItemColor color, OnSheetItemClickListener listener) {
        for (CarListBean.ContentBean bean : list) addSheetItem(bean.getCarNo(), color, listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Guarded so it does nothing before builder() or when the sheet is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
