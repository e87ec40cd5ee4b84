/*
 * Fetches one page of a user's road-line collection records, and is also the type the response
 * body is parsed into. getRoadLineCollectionList sends the request through NetWork and waits for a
 * callback. A 200 reply with a body is handed whole to the presenter. An empty body, another
 * status, a transport failure or a thrown exception ends in dissLoding on the presenter, with a
 * toast in the first three cases. The result, code, msg and content fields are filled on the
 * parsed copy, not on the instance that made the call, and each ContentBean is one collection row.
 */
package com.pellezo.work.models;

import android.util.Log;

import com.pellezo.work.contracts.OperaLineCollecListContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.presenters.OperaLineCollecListPresenter;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is both the contract's model and the Retrofit callback's body type, so one instance
 * issues the call and another instance of the same type carries the reply.
 */
public class OperaLineCollecListModel implements OperaLineCollecListContract.Model {

    private String TAG = this.getClass().getSimpleName();
    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;


    /**
     * Returns at once; the outcome arrives later in the callback. pageIndex and pageSize go to the
     * request unchanged, so paging rules are set by the server.
     */
    @Override
    public void getRoadLineCollectionList(OperaLineCollecListPresenter presenter, String appId,
                                          String appKey, String token,
                                          String userId, int pageIndex, int pageSize) {
        try {
            NetWork.newInstance().getRoadLineCollectionList(appId, appKey,
                    token, userId, pageIndex, pageSize, new Callback<OperaLineCollecListModel>() {
                        @Override
                        public void onResponse(Call<OperaLineCollecListModel> call, Response<OperaLineCollecListModel> response) {
                            // Logs at error level on every reply, including successful ones.
                            Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                            // Both checks are needed: a 200 can still carry a null body, and a
                            // non-200 reply has no parsed body. Either case falls to the error
                            // branch.
                            if (response.body() != null && response.code() == 200) {
                                OperaLineCollecListModel dataEntity = response.body();
                                // The body is passed on without checking its result flag, so a
                                // reply whose result is false still reaches onSuccessDatas, and
                                // the presenter has to read the flag itself.
                                presenter.onSuccessDatas(dataEntity);
                            } else {
                                // On this path the loading state is closed here, since
                                // onSuccessDatas is never called.
                                ToastUtil.showShortToast("网络错误");
                                if (presenter != null) {
                                    presenter.dissLoding();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<OperaLineCollecListModel> call, Throwable t) {
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            ToastUtil.showShortToast("网络错误");
                            if (presenter != null) {
                                presenter.dissLoding();
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers only exceptions thrown while building or enqueuing the request; errors during
            // the call arrive in onFailure instead.
            e.printStackTrace();
            if (presenter != null) {
                presenter.dissLoding();
            }
        }
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One collection record as parsed from the content array.
     */
    public static class ContentBean {

        private String Id;
        private String CarNo;
        private String BeginTime;
        private String EndTime;
        private String CollectionCode;
        private String GpsEquipmentNo;
        private String CreateUserName;
        private String CreateTime;
        /**
         * Numeric fields have no null mapping; if never set they read as 0.
         */
        private double RoadWidth;
        private int WorkState;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        /**
         * String getters other than getId turn null into "", so views can bind them without null
         * checks; getId can still return null.
         */
        public String getCarNo() {
            return CarNo == null ? "" : CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getBeginTime() {
            return BeginTime == null ? "" : BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public String getEndTime() {
            return EndTime == null ? "" : EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getCollectionCode() {
            return CollectionCode == null ? "" : CollectionCode;
        }

        public void setCollectionCode(String collectionCode) {
            CollectionCode = collectionCode;
        }

        public String getGpsEquipmentNo() {
            return GpsEquipmentNo == null ? "" : GpsEquipmentNo;
        }

        public void setGpsEquipmentNo(String gpsEquipmentNo) {
            GpsEquipmentNo = gpsEquipmentNo;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getRoadWidth() {
            return RoadWidth;
        }

        public void setRoadWidth(double roadWidth) {
            RoadWidth = roadWidth;
        }

        public int getWorkState() {
            return WorkState;
        }

        public void setWorkState(int workState) {
            WorkState = workState;
        }
    }
}
