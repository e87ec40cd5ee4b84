/*
 * Fetches the monthly car repair applet list and also serves as that request's response type,
 * since the Retrofit callback is typed on this class. CarRepairAppletListByMonth hands the query
 * to NetWork and returns at once. The callback later either passes the body to the presenter's
 * onSuccess or shows a toast, and it dismisses loading after every HTTP response. The content list
 * holds AndroidCarRepairOrderModel.ContentBean elements, not the ContentBean nested at the end of
 * this class.
 */
package com.pellezo.work.models;

import android.util.Log;

import com.pellezo.work.contracts.AndroidCarRepairAppletContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.presenters.AndroidCarRepairAppletPresenter;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:小程序工单Model
 */
public class AndroidCarRepairAppletModel implements AndroidCarRepairAppletContract.Model {
    /**
     * Log tag taken from the runtime class's simple name and set once per instance.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Envelope fields of a response body. The fetch method never writes them; they change only
     * through these setters or when a body is built.
     */
    private boolean result;
    private String code;
    private String msg;
    private List<AndroidCarRepairOrderModel.ContentBean> content;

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

    public List<AndroidCarRepairOrderModel.ContentBean> getContent() {
        return content;
    }

    public void setContent(List<AndroidCarRepairOrderModel.ContentBean> content) {
        this.content = content;
    }


    /**
     * Asynchronous: results arrive only through the presenter's callbacks. The presenter parameter
     * is final so the anonymous callback can capture it, and every query argument is forwarded
     * unchanged.
     */
    @Override
    public void CarRepairAppletListByMonth(final AndroidCarRepairAppletPresenter androidCarRepairAppletPresenter, String appId, String appKey, String userId, String date, int pageIndex, int pageSize) {
        try {
            // A NetWork instance is obtained for each call. Exceptions thrown while setting up the
            // request land in the catch below.
            NetWork.newInstance().CarRepairAppletListByMonth(appId, appKey, userId, date
                    , pageIndex
                    , pageSize
                    , new Callback<AndroidCarRepairAppletModel>() {
                        @Override
                        public void onResponse(Call<AndroidCarRepairAppletModel> call, Response<AndroidCarRepairAppletModel> response) {
                            Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                            // Success needs both a non-null body and status exactly 200, so a 201
                            // with a body or a 200 without one both take the toast branch. The
                            // body's own result and code are not checked, so a 200 carrying result
                            // false still reaches onSuccess.
                            if (response.body() != null && response.code() == 200) {
                                androidCarRepairAppletPresenter.onSuccess(response.body());
                            } else {
                                // Non-200 responses only show a toast; the presenter's onError is
                                // not called.
                                ToastUtil.showShortToast("网络错误");
                            }
                            // Runs after either branch, so loading is dismissed once per HTTP
                            // response, whatever its status.
                            androidCarRepairAppletPresenter.dissLoding();
                        }

                        @Override
                        public void onFailure(Call<AndroidCarRepairAppletModel> call, Throwable t) {
                            // Transport or conversion failure: onError runs, but dissLoding does
                            // not, unlike the response path.
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            if (androidCarRepairAppletPresenter != null) {
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null.
                                androidCarRepairAppletPresenter.onError(t.getLocalizedMessage() + "");
                            }
                        }
                    });

        } catch (Exception e) {
            // Setup failure: loading is dismissed, but neither onSuccess nor onError is called.
            e.printStackTrace();
            if (androidCarRepairAppletPresenter != null) {
                androidCarRepairAppletPresenter.dissLoding();
            }
        }
    }


    /**
     * Item type with the same eleven fields as AndroidCarRepairOrderModel.ContentBean; the content
     * list above is typed on that class instead.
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
         * Held as a double, so amounts are subject to binary floating-point rounding.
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
