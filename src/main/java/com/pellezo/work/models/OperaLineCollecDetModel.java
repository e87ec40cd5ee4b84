/*
 * Serves two roles. Its fields and nested ContentBean form the response body type, and its two
 * methods implement the contract's Model by sending a fetch and a delete through NetWork and
 * routing the results to the presenter. Each request gets its own Retrofit Callback. A response
 * counts as success only when its body is present and its status is exactly 200, and only then is
 * the body passed to the presenter. On failure, the fetch path also calls presenter.dissLoding,
 * while the delete path only shows a toast.
 */
package com.pellezo.work.models;

import android.util.Log;

import com.pellezo.work.contracts.OperaLineCollecDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.presenters.OperaLineCollecDetPresenter;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperaLineCollecDetModel implements OperaLineCollecDetContract.Model {

    /**
     * Set from the runtime class, so log lines carry OperaLineCollecDetModel, or a subclass's
     * simple name if this class is subclassed.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * These fields let this class act as the parsed response body. The body Retrofit hands back is
     * a separate instance, not the model object that sent the request.
     */
    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Every String getter here returns "" in place of null, so display and concatenation need no
     * null check, but "" then also stands for an unset value. RoadWidth and WorkState still
     * default to 0.0 and 0.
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
        private double RoadWidth;
        private String StarAddress;
        private String EndAddress;
        /**
         * WorkState is a bare int with no named values in this class, and 0 is its default.
         */
        private int WorkState;

        public String getId() {
            return Id == null ? "" : Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarNo() {
            return CarNo == null ? "" : CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getBeginTime() {
            return BeginTime == null ? "" : BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime == null ? "" : EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getCollectionCode() {
            return CollectionCode == null ? "" : CollectionCode;
        }

        public void setCollectionCode(String CollectionCode) {
            this.CollectionCode = CollectionCode;
        }

        public String getGpsEquipmentNo() {
            return GpsEquipmentNo == null ? "" : GpsEquipmentNo;
        }

        public void setGpsEquipmentNo(String GpsEquipmentNo) {
            this.GpsEquipmentNo = GpsEquipmentNo;
        }

        public String getCreateUserName() {
            return CreateUserName == null ? "" : CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getRoadWidth() {
            return RoadWidth;
        }

        public void setRoadWidth(double RoadWidth) {
            this.RoadWidth = RoadWidth;
        }

        public String getStarAddress() {
            return StarAddress == null ? "" : StarAddress;
        }

        public void setStarAddress(String StarAddress) {
            this.StarAddress = StarAddress;
        }

        public String getEndAddress() {
            return EndAddress == null ? "" : EndAddress;
        }

        public void setEndAddress(String EndAddress) {
            this.EndAddress = EndAddress;
        }

        public int getWorkState() {
            return WorkState;
        }

        public void setWorkState(int workState) {
            WorkState = workState;
        }
    }

    @Override
    public void getRoadLineCollectionInfo(OperaLineCollecDetPresenter presenter,String appId, String appKey, String carNo, String id) {
        // The try covers only exceptions thrown while NetWork sets up the request. Anything thrown
        // inside onResponse or onFailure when they run later falls outside it.
        try {
            NetWork.newInstance().getRoadLineCollectionInfo(appId, appKey, carNo, id,
                    new Callback<OperaLineCollecDetModel>() {
            @Override
            public void onResponse(Call<OperaLineCollecDetModel> call, Response<OperaLineCollecDetModel> response) {
                // Logs every response at error level, successful ones included, with the HTTP
                // status and message.
                Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                // Retrofit gives a null body for non-2xx statuses. A 2xx status other than 200,
                // such as 204, also goes to the else branch because of the exact 200 test.
                if (response.body() != null && response.code() == 200) {
                    // Passes the freshly parsed body instance to the presenter, not this model
                    // object.
                    presenter.onSuccessDatas(response.body());
                } else {
                    // The same toast covers bad statuses, empty bodies and transport failures. The
                    // presenter is told only to hide loading.
                    ToastUtil.showShortToast("网络错误");
                    presenter.dissLoding();
                }
            }

            @Override
            public void onFailure(Call<OperaLineCollecDetModel> call, Throwable t) {
                // Retrofit calls this when no usable HTTP response came back, such as a connection
                // or conversion error. A null localized message prints as null in the log.
                Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                ToastUtil.showShortToast("网络错误");
                presenter.dissLoding();
            }
        });
        } catch (Exception e) {
            // If setup throws, the stack trace is printed and the method returns normally, so
            // neither the presenter nor the user is told.
            e.printStackTrace();
        }
    }

    @Override
    public void deleteRoadLineCollectionInfo(OperaLineCollecDetPresenter presenter,String appId, String appKey, String id) {
        try {
            NetWork.newInstance().deleteRoadLineCollectionInfo(appId, appKey, id,
                    new Callback<OperaLineCollecDetModel>() {
                        @Override
                        public void onResponse(Call<OperaLineCollecDetModel> call, Response<OperaLineCollecDetModel> response) {
                            Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                            if (response.body() != null && response.code() == 200) {
                                // With a null presenter, a successful delete only logs. The error
                                // paths below never touch the presenter, so on failure it gets no
                                // call at all, including no dissLoding.
                                if(presenter != null){
                                    presenter.onDelSuccess(response.body());
                                }
                            } else {
                                ToastUtil.showShortToast("网络错误");
                            }
                        }

                        @Override
                        public void onFailure(Call<OperaLineCollecDetModel> call, Throwable t) {
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            // Shows the same toast as the non-200 branch, so the user cannot tell
                            // a transport failure from a bad status.
                            ToastUtil.showShortToast("网络错误");
                        }
                    });
        } catch (Exception e) {
            // As in the fetch, a setup exception is printed and swallowed, and the caller gets no
            // signal.
            e.printStackTrace();
        }
    }
}
