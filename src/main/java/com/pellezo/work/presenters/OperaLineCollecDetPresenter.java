/*
 * Backs a route-collection detail screen. It shows loading and hands fetch and delete requests to
 * OperaLineCollecDetModel, passing itself so the model can call back onSuccessDatas and
 * onDelSuccess. Deleting first asks for confirmation in a dialog, and only its delete button sends
 * the request. Loading is hidden in the success callbacks.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.view.View;

import com.pellezo.work.R;
import com.pellezo.work.contracts.OperaLineCollecDetContract;
import com.pellezo.work.dialog.AlertIOSDialog;
import com.pellezo.work.models.OperaLineCollecDetModel;

public class OperaLineCollecDetPresenter implements OperaLineCollecDetContract.Presenter {
    private OperaLineCollecDetContract.Model model;
    private OperaLineCollecDetContract.View view;

    public OperaLineCollecDetPresenter(OperaLineCollecDetContract.View view) {
        this.view = view;
        // The model is created here, so it is never null in the request methods.
        this.model = new OperaLineCollecDetModel();
    }

    @Override
    public void showLoding(String str) {
        if (view != null)
            view.showLoding(str);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
    }

    @Override
    public void getRoadLineCollectionInfo(Context context, String key, String state) {
        try {
            showLoding(context.getResources().getString(R.string.loading));
            // Passing this lets the model report back through onSuccessDatas.
            model.getRoadLineCollectionInfo(this,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    key,
                    state);
        } catch (Exception e) {
            // Hides the indicator shown just above when building the request throws, such as when
            // the string resource is missing.
            dissLoding();
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessDatas(OperaLineCollecDetModel data) {
        // Data whose result flag is false, or null data, is dropped without a message, but the
        // loading is still hidden.
        if (view != null && data != null && data.isResult())
            view.onSuccessDatas(data);
        dissLoding();
    }

    @Override
    public void deleteRoadLineCollectionInfo(Context context, String title, final String id) {
        try {
            // builder() must run before the setters; each setter returns the dialog, so the calls
            // chain.
            AlertIOSDialog dialog = new AlertIOSDialog(context).builder();
            dialog.setTitle(title)
                    .setCancelable(true)
                    .setMsg("确认删除？")
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPosBtnColor("#F63838")
                    .setPoBtn("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // id is final so this listener can read it when the button is pressed.
                    if (model != null) {
                        model.deleteRoadLineCollectionInfo(OperaLineCollecDetPresenter.this,
                                "YOUR_APP_KEY",
                                "YOUR_APP_SECRET",
                                id);
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelSuccess(OperaLineCollecDetModel data) {
        // The view hears of the deletion only when the result flag is true; loading is hidden
        // either way.
        if (data.isResult()) {
            if (view != null)
                view.onDelSuccess();
        }
        dissLoding();
    }


}
