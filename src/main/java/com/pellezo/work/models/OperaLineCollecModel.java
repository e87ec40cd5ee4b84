/*
 * Runs the road-collection operations: listing the user's cars, starting a collection, ending one
 * and loading one's details. Each method enqueues a request through NetWork and reports back to
 * the same OperaLineCollecPresenter from its callback. The class doubles as the parsed body for
 * start and end, whose result flag, code, msg and content string are read from the reply copy. The
 * car list and the details arrive as CarListBean and OperaLineCollecDetModel. Errors reach the
 * presenter through onError for start, end and details, but the car list only shows a toast.
 */
package com.pellezo.work.models;

import android.util.Log;

import com.pellezo.work.contracts.OperaLineCollecContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.presenters.OperaLineCollecPresenter;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description:操作道路采集的model
 */

public class OperaLineCollecModel implements OperaLineCollecContract.Model {

    private String TAG = this.getClass().getSimpleName();
    private boolean result;
    private String code;
    private String msg;

    /**
     * Unlike the list model, content here is a single string.
     */
    private String content;


    /**
     * Only userName goes into the request; token and userId are not sent.
     */
    @Override
    public void getCarListByUser(OperaLineCollecPresenter presenter, String token, String userId,
                                 String userName) {
        try {
            NetWork.newInstance().getCarListByUser(userName, new Callback<CarListBean>() {
                @Override
                public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                    Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                    if (response.body() != null && response.code() == 200) {
                        CarListBean carListBean = response.body();
                        // A 200 body whose result is false ends with no presenter call and no
                        // toast.
                        if (carListBean.isResult()) {
                            presenter.onSuccessDatas(carListBean.getContent());
                        }
                    } else {
                        // Errors here only show a toast; the presenter gets no callback, so
                        // whatever it shows stays as it was.
                        ToastUtil.showShortToast("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<CarListBean> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    ToastUtil.showShortToast("网络错误");
                }
            });
        } catch (Exception e) {
            // A thrown exception is only printed; the presenter is not told.
            e.printStackTrace();
        }
    }

    /**
     * roadWidth travels as a string, while lng and lat are doubles passed straight through.
     */
    @Override
    public void startRoadLineCollection(OperaLineCollecPresenter presenter, String appId,
                                        String appKey, String userId, String carNo,
                                        String roadWidth, double lng, double lat) {
        try {
            NetWork.newInstance().startRoadLineCollection(appId, appKey, userId,
                    carNo, roadWidth, lng, lat, new Callback<OperaLineCollecModel>() {
                        @Override
                        public void onResponse(Call<OperaLineCollecModel> call, Response<OperaLineCollecModel> response) {
                            if (response.body() != null && response.code() == 200) {
                                OperaLineCollecModel model = response.body();
                                // onStartColleSuc runs only for a true result, but dissLoding
                                // below runs for every 200 body, so a false result just closes
                                // loading with no message.
                                if (model.isResult()) {
                                    presenter.onStartColleSuc(model);
                                }
                                presenter.dissLoding();
                            } else {
                                // Non-200 replies and empty bodies go to onError; dissLoding is
                                // not called on this path, so any loading cleanup depends on
                                // onError.
                                presenter.onError("网络错误");
                            }
                        }

                        @Override
                        public void onFailure(Call<OperaLineCollecModel> call, Throwable t) {
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            presenter.onError("网络错误");
                        }
                    });
        } catch (Exception e) {
            // As in the other methods, an exception while enqueuing is printed and nothing reaches
            // the presenter.
            e.printStackTrace();
        }
    }

    /**
     * Ends the collection named by collectionId at the given point; the presenter hands latitude in
     * as lng and longitude as lat. It uses the same result and loading rules as start.
     */
    @Override
    public void endRoadLineCollection(OperaLineCollecPresenter presenter, String appId,
                                      String appKey, String userId, String collectionId,
                                      double lng, double lat) {
        try {
            NetWork.newInstance().endRoadLineCollection(appId, appKey, userId,
                    collectionId, lng, lat, new Callback<OperaLineCollecModel>() {
                        @Override
                        public void onResponse(Call<OperaLineCollecModel> call, Response<OperaLineCollecModel> response) {
                            if (response.body() != null && response.code() == 200) {
                                OperaLineCollecModel model = response.body();
                                if (model.isResult()) {
                                    presenter.onEndColleSuc(model);
                                }
                                presenter.dissLoding();
                            } else {
                                presenter.onError("网络错误");
                            }
                        }

                        @Override
                        public void onFailure(Call<OperaLineCollecModel> call, Throwable t) {
                            // Transport failures share the onError path and text with bad replies,
                            // so the presenter cannot tell them apart.
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            presenter.onError("网络错误");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches details for one collection id. A 200 body goes to onDetSuccess without its result
     * being checked, and this method does not call dissLoding itself.
     */
    @Override
    public void getRoadLineCollectionInfo(OperaLineCollecPresenter presenter, String appId,
                                          String appKey, String carNo, String id) {
        try {
            NetWork.newInstance().getRoadLineCollectionInfo(appId, appKey, carNo,
                    id, new Callback<OperaLineCollecDetModel>() {
                        @Override
                        public void onResponse(Call<OperaLineCollecDetModel> call, Response<OperaLineCollecDetModel> response) {
                            // Of start, end and details, only this method logs each reply's
                            // status.
                            Log.e(TAG, "onResponse:" + response.code() + " - " + response.message());
                            if (response.body() != null && response.code() == 200) {
                                presenter.onDetSuccess(response.body());
                            } else {
                                presenter.onError("网络错误");
                            }
                        }

                        @Override
                        public void onFailure(Call<OperaLineCollecDetModel> call, Throwable t) {
                            Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                            presenter.onError("网络错误");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Read by the start and end callbacks on the parsed reply to decide whether to report success.
     */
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

    /**
     * Returned raw and may be null when the reply carried no content.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
