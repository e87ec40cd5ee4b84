/*
 * Loads one page of the user's route collections. The user id comes from the stored U_ID value, an
 * empty string goes in the first request field, and the model reports back through onSuccessDatas.
 * Only a non-empty content list reaches the view, and the loading indicator is hidden once the
 * reply is handled while the view is attached.
 */
package com.pellezo.work.presenters;

import android.content.Context;

import com.pellezo.work.R;
import com.pellezo.work.contracts.OperaLineCollecListContract;
import com.pellezo.work.models.OperaLineCollecListModel;
import com.pellezo.work.utils.SpUtils;

import java.util.List;

public class OperaLineCollecListPresenter implements OperaLineCollecListContract.Presenter {
    private OperaLineCollecListContract.Model model;
    private OperaLineCollecListContract.View view;

    public OperaLineCollecListPresenter(OperaLineCollecListContract.View view) {
        this.view = view;
        this.model=new OperaLineCollecListModel();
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

    /**
     * view is cleared on detach, so a late callback no longer reaches the destroyed screen.
     */
    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
    }

    @Override
    public void getRoadLineCollectionList(Context context, int pageNumber, int pageSize) {
        try {
            SpUtils spUtils=new SpUtils(context);
            // Reads the user id stored under U_ID; the request is sent with whatever this returns.
            String userId=spUtils.getString("U_ID");

            // Calls view directly, so this needs the presenter to be attached.
            view.showLoding(context.getResources().getString(R.string.loading));
            model.getRoadLineCollectionList(this,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    "",
                    userId,
                    pageNumber,
                    pageSize);
        } catch (Exception e) {
            view.dissLoding();
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessDatas(OperaLineCollecListModel data) {
        // After detach nothing is shown, and the loading is not touched.
        if (view == null)
            return;
        if(data!=null){
            List<OperaLineCollecListModel.ContentBean> content=data.getContent();
            // A null or empty page sends nothing, so the view keeps whatever it showed before.
            if(content!=null&&content.size()>0){
                view.onDatas(content);
            }
        }
        view.dissLoding();
    }

}
