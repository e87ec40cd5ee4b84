/*
 * Loads the company list and vehicle lookups for the vehicle-change screen through NetWork and
 * passes results to a view that can be detached. The company list is cached on the
 * RelativeLayout's tag, so the layout both triggers the first request and holds its result for
 * later calls. Before each network call a loading indicator is shown, and it is hidden on every
 * callback path. A reply rejected by the server shows the body's msg as a toast, while a transport
 * failure shows a toast and also goes to onError.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.pellezo.work.R;
import com.pellezo.work.contracts.VehicleChangeContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.models.GpsOrCarModels;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleExchangePresenter implements VehicleChangeContract.Presenter {

  /**
   * Log tag taken from the runtime class name, so a subclass logs under its own name.
   */
  private String TAG = getClass().getSimpleName();

  private VehicleChangeContract.View view;

  public VehicleExchangePresenter(VehicleChangeContract.View view) {
    this.view = view;
  }

  @Override public void showLoding(String msg) {
    if (view != null) {
      view.showLoding(msg);
    }
  }

  @Override public void dissLoding() {
    if (view != null) {
      view.dissLoding();
    }
  }

  @Override public void detach() {
    dissLoding();
    view = null;
  }

  @Override public void onError(String msg) {
    if (view != null) view.onError(msg);
    dissLoding();
  }

  @Override public void requestCompany(Context context, final RelativeLayout companyRel,
      String userId) {
    try {
      // The company list is cached on the view's tag after the first request
      List<WorkCompanyBean.ContentBean> companyData =
          (List<WorkCompanyBean.ContentBean>) companyRel.getTag();
      // A null or empty tag triggers a fetch. A cached non-empty list goes straight to the view,
      // with no request or loading shown, whatever userId is passed.
      if (companyData == null || companyData.size() == 0) {
        showLoding(context.getResources().getString(R.string.loading));
        NetWork.newInstance().getWorkCompanyList(userId, new Callback<WorkCompanyBean>() {
          @Override public void onResponse(Call<WorkCompanyBean> call,
              Response<WorkCompanyBean> response) {
            if (response.code() == 200 && response.body() != null) {
              // The body must carry a non-empty content list and also report result true. For
              // example, an empty list with result true still ends in the msg toast.
              if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                try {
                  List<WorkCompanyBean.ContentBean> beanList = response.body().getContent();
                  if (view != null) {
                    // The tag is written only while a view is attached. A reply that arrives after
                    // detach leaves the cache empty, so the next call fetches again.
                    companyRel.setTag(beanList);
                    view.onSuccessCompanyList(beanList);
                  }
                } catch (Exception e) {
                  // onError hides the indicator here, and the dissLoding below then hides it a
                  // second time.
                  onError(e.getMessage());
                }
              } else {
                ToastUtil.showShortToast(response.body().getMsg());
              }
            } else {
              ToastUtil.showShortToast("网络错误");
            }
            dissLoding();
          }

          // No direct dissLoding here, because onError hides the indicator after passing the
          // message on.
          @Override public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
            ToastUtil.showShortToast("网络错误！");
            onError(t.getMessage());
          }
        });
      } else {
        if (view != null) view.onSuccessCompanyList(companyData);
      }
    } catch (Exception e) {
      // Catches errors thrown before the call is queued. For example, a tag that is not a List
      // throws ClassCastException at the cast above.
      e.printStackTrace();
      onError(e.getMessage());
      Log.e(TAG, "requestCompany Error:" + e.getMessage());
    }
  }

  @Override public void requestFindCarInfoByKey(Context context, String keyType, String userID,
      String company, String carNum) {
    try {
      // Unlike requestCompany, every call here goes to the network and nothing is cached.
      showLoding(context.getResources().getString(R.string.loading));
      NetWork.newInstance().requestFindCarInfoByKey(keyType, userID, company, carNum,
          new Callback<GpsOrCarModels>() {
            @Override public void onResponse(Call<GpsOrCarModels> call,
                Response<GpsOrCarModels> response) {
              if (response.code() == 200 && response.body() != null) {
                // Only result true reaches onFindCarInfoSuccess, and the content is passed on as
                // it is, even when null or empty.
                if (response.body().isResult()) {
                  try {
                    if (view != null) view.onFindCarInfoSuccess(response.body().getContent());
                  } catch (Exception e) {
                    onError(e.getMessage());
                  }
                } else {
                  ToastUtil.showShortToast(response.body().getMsg());
                }
              } else {
                ToastUtil.showShortToast("网络错误");
              }
              dissLoding();
            }

            @Override public void onFailure(Call<GpsOrCarModels> call, Throwable t) {
              ToastUtil.showShortToast("网络错误！");
              onError(t.getMessage());
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      onError(e.getMessage());
    }
  }
}
