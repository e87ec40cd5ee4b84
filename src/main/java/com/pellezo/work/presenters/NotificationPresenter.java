/*
 * Requests one page of notifications and passes the rows to the view when the body's err field is
 * "0". Any other response, a null response or a transport failure goes to onError, which shows the
 * message and hides the loading. requestNotiList itself never shows a loading indicator, and
 * callbacks stop reaching the view once detach has cleared it.
 */
package com.pellezo.work.presenters;

import com.pellezo.work.contracts.NotificationContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.NotiListBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通知
 */
public class NotificationPresenter implements NotificationContract.Presenter {
    private NotificationContract.View view;

    public NotificationPresenter(NotificationContract.View view) {
        this.view = view;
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
        dissLoding();
    }

    @Override
    public void requestNotiList(int page, int pageSize, String userId, String companyId, String key) {
        try {
            // getNotiList takes the page size before the page, and the search text before the
            // company id.
            NetWork.newInstance().getNotiList(pageSize, page, userId, key, companyId, new Callback<NotiListBean>() {
                @Override
                public void onResponse(Call<NotiListBean> call, Response<NotiListBean> response) {
                    // A reply with err other than "0", a failed status or an empty body each
                    // report response.message() and send no rows.
                    if (response != null) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                NotiListBean notiListBean = response.body();
                                if (notiListBean.getErr().equals("0")) {
                                    if (view != null) {
                                        view.onNotiListSucc(notiListBean.getRows());
                                    }
                                } else {
                                    onError("" + response.message());
                                }
                            } else {
                                onError("" + response.message());
                            }
                        } else {
                            onError("" + response.message());
                        }
                    } else {
                        onError("请求异常");
                    }
                    // Runs after each response branch, even where onError has already hidden the
                    // indicator.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<NotiListBean> call, Throwable t) {
                    // getMessage may be null, which the empty-string concatenation turns into the
                    // text "null".
                    onError("" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // An exception here reaches neither onError nor the view.
            e.printStackTrace();
        }

    }

    @Override
    public void setNotiRead(String userId, String noticeId, int codDelete) {
    }
}
