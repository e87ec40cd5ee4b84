/*
 * Fetches the monthly car repair order list and doubles as its response type: the Retrofit
 * callback is typed on this class, so each body arrives as a new instance whose content list holds
 * the nested ContentBean items. CarRepairOrderListByMonth forwards the query to NetWork and
 * returns immediately. A response with a body and status 200 goes to the presenter's onSuccess,
 * any other response shows a toast, and loading is dismissed after both. A transport failure only
 * calls onError.
 */
package com.pellezo.work.models;

import android.util.Log;

import com.pellezo.work.contracts.AndroidCarRepairOrderContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.presenters.AndroidCarRepairOrderPresenter;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:车辆维修工单Model
 */
public class AndroidCarRepairOrderModel implements AndroidCarRepairOrderContract.Model {
    /**
     * Per-instance log tag from the runtime class's simple name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Response envelope fields. The request method never sets them on this instance; a body's
     * values come from the instance handed to onSuccess.
     */
    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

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
     * Returns before the request completes, and the outcome reaches only the presenter. The final
     * presenter is captured by the callback, and the paging values pass through as given.
     */
    @Override
    public void CarRepairOrderListByMonth(final AndroidCarRepairOrderPresenter androidCarRepairOrderPresenter, String appId, String appKey, String userId, String date, int pageIndex, int pageSize) {
        try {
            // NetWork.newInstance() runs on each call, and any exception during request setup is
            // handled by the catch below.
            NetWork.newInstance().CarRepairOrderListByMonth(appId, appKey, userId, date
                    , pageIndex
                    , pageSize
                    , new Callback<AndroidCarRepairOrderModel>() {
                        @Override
                        public void onResponse(Call<AndroidCarRepairOrderModel> call, Response<AndroidCarRepairOrderModel> response) {
                            Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                            // Both checks must hold: for example, a 200 with a null body or a 304
                            // with a body shows the toast instead. The envelope's result flag is
                            // not consulted, so server-side failures reported inside a 200 still
                            // go to onSuccess.
                            if (response.body() != null && response.code() == 200) {
                                androidCarRepairOrderPresenter.onSuccess(response.body());
                            } else {
                                // A failed status is shown only as a toast and is not passed to
                                // onError.
                                ToastUtil.showShortToast("网络错误");
                            }
                            // Reached on both branches, so every HTTP response ends the loading
                            // state exactly once.
                            androidCarRepairOrderPresenter.dissLoding();
                        }

                        @Override
                        public void onFailure(Call<AndroidCarRepairOrderModel> call, Throwable t) {
                            // Network or conversion failure. Only onError is called here, and
                            // dissLoding is not.
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            if (androidCarRepairOrderPresenter != null) {
                                // A null localized message becomes the string "null" through the +
                                // "" concatenation.
                                androidCarRepairOrderPresenter.onError(t.getLocalizedMessage() + "");
                            }
                        }
                    });

        } catch (Exception e) {
            // Setup exception: the stack trace is printed and loading dismissed, with no success
            // or error callback.
            e.printStackTrace();
            if (androidCarRepairOrderPresenter != null) {
                androidCarRepairOrderPresenter.dissLoding();
            }
        }
    }


    /**
     * One repair order row in the content list; the applet model's list also uses this type.
     */
    public static class ContentBean {

        private String Id;
        private String CarNo;
        private String CarTypeName;
        private String CarPng;
        private String CarType2Code;
        private int ApplyState;
        private String ApplyStateStr;
        private String CreateTime;
        /**
         * A double, so costs carry floating-point rounding.
         */
        private double Cost;
        private String CompanyName;
        private String CarRepairDetailString;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public void setCarType2Code(String carType2Code) {
            CarType2Code = carType2Code;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int applyState) {
            ApplyState = applyState;
        }

        public String getApplyStateStr() {
            return ApplyStateStr;
        }

        public void setApplyStateStr(String applyStateStr) {
            ApplyStateStr = applyStateStr;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double cost) {
            Cost = cost;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCarRepairDetailString() {
            return CarRepairDetailString;
        }

        public void setCarRepairDetailString(String carRepairDetailString) {
            CarRepairDetailString = carRepairDetailString;
        }
    }
}
