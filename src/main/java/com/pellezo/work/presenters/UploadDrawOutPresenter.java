/*
 * Sends a vehicle draw-out record and its pictures to the server through NetWork and reports the
 * results to a view that can be detached at any time. Every view call checks for null, so after
 * detach clears the view, late Retrofit callbacks reach the view no more and only toasts still
 * show. The record upload hides the loading indicator on both callback paths. Picture uploads
 * report only through toasts and, on success, hand the caller's slot back with the reply.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.pellezo.work.contracts.UploadDrawOutContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDrawOutPresenter implements UploadDrawOutContract.Presenter {

  /**
   * Set by the constructor and cleared by detach. Callbacks read it when they run, so null means
   * the screen has gone and their results are dropped.
   */
  private UploadDrawOutContract.View view;

  public UploadDrawOutPresenter(UploadDrawOutContract.View view) {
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

  /**
   * Hides the indicator before dropping the view, because dissLoding does nothing once view is
   * null.
   */
  @Override public void detach() {
    dissLoding();
    view = null;
  }

  /**
   * The view gets the message first, then the indicator is hidden. Both steps are skipped after
   * detach.
   */
  @Override public void onError(String msg) {
    if (view != null) view.onError(msg);
    dissLoding();
  }

  @Override
  public void uploadDrawOutInfo(Context context, String userId, String userName, String companyId,
      String carId, String carNo, String remark, String mileage,
      String type, String picList, String lng, String lat,
      String address) {
    // Shows no loading indicator itself. The dissLoding and onError calls in the callbacks hide
    // whatever indicator the caller showed.
    try {
      NetWork.newInstance()
          .uploadDrawCarOutInfo(userId, userName, companyId, carId, carNo, remark,
              mileage, type, picList, lng, lat, address,
              new Callback<BaseBean>() {
                @Override public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                  // Only a 200 reply with a body reaches the view. Any other reply is dropped
                  // without a message, though the indicator is still hidden.
                  if (response.body() != null && response.code() == 200 && view != null) {
                    view.uploadDrawOutInfo(response.body());
                  }
                  dissLoding();
                }

                @Override public void onFailure(Call<BaseBean> call, Throwable t) {
                  onError(t.getLocalizedMessage());
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Neither shows nor hides a loading indicator; the outcome is reported only through toasts. A
   * success hands the picture's slot back with the reply.
   */
  @Override public void uploadImage(Context context, UploadCarImageParams params, final String slot) {
    try {
      NetWork.newInstance().uploadImageType(params.getRequestParams(), new Callback<UploadImageBean>() {
        @Override public void onResponse(Call<UploadImageBean> call,
            Response<UploadImageBean> response) {
          // Success needs status 200, a body, and a body code equal to "0". A 200 reply with any
          // other code gets the failure toast and the slot is not returned.
          if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
            ToastUtil.showShortToast("图片上传成功");
            if (view != null) {
              view.uploadImage(response.body(), slot);
            }
          }else {
            ToastUtil.showShortToast("图片上传失败！");
          }
        }

        @Override public void onFailure(Call<UploadImageBean> call, Throwable t) {
          ToastUtil.showShortToast("网络错误！");
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
