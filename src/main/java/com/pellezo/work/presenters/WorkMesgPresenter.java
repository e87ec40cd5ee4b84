/*
 * Drives the work-message screen. It pages through a user's messages, marks single messages as
 * read, and opens one of four detail activities for a tapped message, chosen by the event's state
 * on the server. Each request goes through NetWork with a Retrofit callback. Only the message list
 * shows a loading indicator and reports errors through onError. Marking as read and checking state
 * report problems only through toasts. The state check uses the context, not the view, so it still
 * opens activities after detach.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pellezo.work.activity.EventCheckDetailsActivity;
import com.pellezo.work.activity.HandleEventDetailsActivity;
import com.pellezo.work.activity.HasHandleEventDetailsActivity;
import com.pellezo.work.activity.HaveEventCheckDetailsActivity;
import com.pellezo.work.contracts.WorkMesgContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEventStateInfoBean;
import com.pellezo.work.data.api.work.model.WorkMsgBean;
import com.pellezo.work.data.api.work.model.WorkMsgIsReadBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkMesgPresenter implements WorkMesgContract.Presenter {

  private String TAG = getClass().getSimpleName();

  private WorkMesgContract.View view;

  public WorkMesgPresenter(WorkMesgContract.View view) {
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

  @Override public void requestMessage(Context context, int page, int pageSize,
      String userId) {
    try {
      showLoding("数据加载中...");
      NetWork.newInstance().getWorkMsgList(userId, page, pageSize, "", new Callback<WorkMsgBean>() {
        @Override public void onResponse(Call<WorkMsgBean> call, Response<WorkMsgBean> response) {
          // When a response has no usable body, its status text goes to onError, and the
          // dissLoding below then hides the indicator.
          if (response != null) {
            // isSuccessful accepts any 2xx status, while the other calls here check for exactly
            // 200. A successful reply can still pass a null content list to the view.
            if (response.isSuccessful()) {
              if (response.body() != null) {
                List<WorkMsgBean.ContentBean> list = response.body().getContent();
                if (view != null) view.WorkMsgListSucc(list);
              }else {
                // Concatenating with an empty string turns a null status message into the text
                // "null".
                onError(""+response.message());
              }
            }else {
              onError(""+response.message());
            }
          }else {
            onError("请求异常");
          }
          dissLoding();
        }

        @Override public void onFailure(Call<WorkMsgBean> call, Throwable t) {
          Log.e(TAG, "onFailure:" + t.getMessage());
          // Only a throwable whose message is exactly "timeout" triggers timeOut. The view then
          // gets onError as well, so both run for a timeout.
          if ("timeout".equals(t.getMessage())){
            if (view != null) view.timeOut();
          }
          onError(t.getMessage());
          // onError has already hidden the indicator, so this call hides it again.
          dissLoding();

        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      // A failure before the call is queued hides the indicator without reporting any error to the
      // view.
      dissLoding();
    }

  }

  /**
   * position is not sent to the server. It is passed back to onWorkMsgIsRed so the view can find
   * the row that was marked.
   */
  @Override public void updateWorkMsgRead(String userId, String id, final int position) {
    try {
      NetWork.newInstance().setWorkMsgIsRed(userId, id, new Callback<WorkMsgIsReadBean>() {
        @Override public void onResponse(Call<WorkMsgIsReadBean> call,
            Response<WorkMsgIsReadBean> response) {
          if (response.body() != null && response.code() == 200) {
            // A 200 reply with result false, or with a code other than "0", is dropped with no
            // toast. Only a non-200 reply or a missing body gets the toast.
            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
              if (view != null) view.onWorkMsgIsRed(position);
            }
          } else {
            ToastUtil.showShortToast("网络错误");
          }
        }

        // Transport failures are ignored, so the view gets no call and no toast is shown.
        @Override public void onFailure(Call<WorkMsgIsReadBean> call, Throwable t) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void checkEventState(final Context context, final String messageID, final int type) {
    try {
      Log.e(TAG,"type======>>>"+type);
      NetWork.newInstance().GetEventStateInfo(messageID,new Callback<GetEventStateInfoBean>() {
        @Override public void onResponse(Call<GetEventStateInfoBean> call,
            Response<GetEventStateInfoBean> response) {
          if (response.code() == 200 && response.body() != null){
            if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
              // type 1: audit event, type 2: handle event
              switch (type){
                // Type 1 opens EventCheckDetailsActivity while the audit state is false, and
                // HaveEventCheckDetailsActivity once it is true. Type 2 makes the same split on
                // the handle state.
                case 1:
                  if (!response.body().getContent().isAuditState())
                    IntentUtil.startActivity(context, EventCheckDetailsActivity.getIntent(messageID));
                  else
                    IntentUtil.startActivity(context,HaveEventCheckDetailsActivity.getIntent(messageID));
                    // A type other than 1 or 2 matches no case, so a successful reply opens
                    // nothing.
                    break;
                case 2:
                  if (!response.body().getContent().isHandleState())
                  IntentUtil.startActivity(context, HandleEventDetailsActivity.getIntent(messageID));
                  else
                    IntentUtil.startActivity(context, HasHandleEventDetailsActivity.getIntent(messageID));
                    break;
              }
            }else {
              // A reply the server rejected shows the body's own msg as the toast text.
              ToastUtil.showShortToast(response.body().getMsg());
            }
          }else {
            ToastUtil.showShortToast("网络错误");
          }
        }

        @Override public void onFailure(Call<GetEventStateInfoBean> call, Throwable t) {
          ToastUtil.showShortToast("网络错误");
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
