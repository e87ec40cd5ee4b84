/*
 * Wraps ActionSheetDialog so that a single listener receives both item taps and closes. builder()
 * must run before the other setters, because they use the dialog and views it creates. Each
 * override returns this subclass, so chained calls can still reach setSheetItem and setListener.
 */
package com.pellezo.work.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.pellezo.work.data.api.work.model.CarListBean;

import java.util.List;

/**
 * Bottom sheet listing cars by plate number. The listener gets the 1-based position of the tapped
 * car and is told whenever the sheet closes.
 */
public class ActionBottomDialog extends ActionSheetDialog {

    private OnSheetItemClickListener listener;

    public interface OnSheetItemClickListener {
        void onClick(View v, int which);

        void onDismiss();
    }

    public ActionBottomDialog(Context context) {
        super(context);
    }

    @Override
    public ActionBottomDialog builder() {
        super.builder();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The listener field is read on each close, so setListener may be called after
                // builder(); with no listener set, closing is silent.
                if (listener != null) listener.onDismiss();
            }
        });
        return this;
    }

    @Override
    public ActionBottomDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public ActionBottomDialog setCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    public ActionBottomDialog setSheetItem(List<CarListBean.ContentBean> items) {
        // Adds one row per car, labelled with its car number. A tap also closes the sheet, so the
        // listener gets onDismiss as well as onClick.
        addCarListDatas(items, SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(View v, int which) {
                if (listener != null) listener.onClick(v, which);
            }
        });
        return this;
    }

    public ActionBottomDialog setListener(OnSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
