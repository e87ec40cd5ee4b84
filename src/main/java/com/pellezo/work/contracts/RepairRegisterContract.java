/*
 * Declares the MVP contract for the repair-registration screen, with nested View, Model and
 * Presenter interfaces. The presenter is handed an Android Context, the widgets it fills, and
 * plain form values, and the view receives each outcome through a matching callback. Car data
 * flows through requestCarListByUser into onCarListByUser, and through requestCarInfo into
 * onCarInfo. Images go from uploadImage on the presenter to uploadImage on the view, and
 * getPicJson later gathers the image list as one string. requestAddOrderInfo finally sends every
 * form field as a String, and commitSuccess reports the result.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.view.NOMoveGridview;

import java.util.List;

/**
 * 报修登记
 */

public interface RepairRegisterContract {
    /**
     * Callbacks the screen implements. showLoding, dissLoding and onError mirror the presenter
     * methods of the same names.
     */
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);

        /**
         * 报修成功
         */
        void commitSuccess();

        /**
         * 用户车辆列表
         */
        void onCarListByUser(CarListBean.ContentBean data, boolean showChange);

        /**
         * 显示更换车辆列表
         */
        void onShowChangeCar(CarListBean.ContentBean bean);

        /**
         * Receives the basic details of one car, the counterpart of Presenter.requestCarInfo.
         */
        void onCarInfo(CarInfoBean.ContentBean data);

        /**
         * 上传图片
         * @param imageModel
         * @param nowindex 图片位置
         */
        void uploadImage(UploadImageBean uploadImageBean,  ImageModel imageModel, int nowindex);
        /**
         * 管理员的本项目的管理人员列表
         */
        void onSuccessManagerProjectPerson(List<ProjectPersonModel.ContentBean> list);


        /**
         * 获取修理类型
         */
        void selectRepairtType(String data);

        /**
         * 获取提交的详细信息
         */
        void onSuccess(AndroidcarRepairOrderDetModel.ContentBean contentBean);

        /**
         * 获取维修厂
         */
        void onSuccessRepairCompany(List<RepairCompanyModel.ContentBean> list);
    }

    /**
     * Empty, so data access is left entirely to Presenter implementations.
     */
    interface Model {

    }

    /**
     * Most methods take a Context, and several also take the TextView or LinearLayout they are
     * meant to populate, so a presenter works directly on the screen's widgets.
     */
    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        /**
         * Separates the presenter from its view. Results delivered after this must not reach a
         * destroyed screen.
         */
        void detach();

        /**
         * 显示切换车辆的车辆列表
         * @param  isMain  是否为初始化
         */
        void requestCarListByUser(Context context, String uid, LinearLayout contentLl, boolean isMain);//把车辆列表查询出来 用于选择
        /**
         * 查询项目下的管理人员
         *
         */
        void getManagerProjectPerson(Context context, TextView tv_link, String mProjectId);

        /**
         * 维修厂查询
         */
        void getRepairCompany(Context context, String keyword);

        /**
         * 切换车辆和相关车辆查询
         */
        void showChangeCar(Context context, LinearLayout contentLl);

        /**
         * 点击切换车辆后的操作
         */
        void GetCarRepairAppletInfo(Context context, String id);
        /**
         * 车辆基本信息查询
         */
        void requestCarInfo(Context context, String carId);

        /**
         * 初始化维修图片
         * @param noScrollgridview
         */
        void initWxPhotor(Context context, NOMoveGridview noScrollgridview);

        /**
         * 初始化事故原因 图片
         */
        void initGzPhotor(Context context, NOMoveGridview noScrollgridview);

        /**
         * 维护类型选择
         */
        void getRepairType(Context context, TextView repairTypeValue, LinearLayout lastCareKmLi);

        /**
         * 选择管理人员
         * @param content
         * @param projectPersonValue
         */
        void selectManagerProjectPerson(Context context, List<ProjectPersonModel.ContentBean> content, TextView projectPersonValue);

        /**
         * 选择维修厂
         */
        void selectRepairFactory(Context context, List<RepairCompanyModel.ContentBean> content, TextView repairFactoryValue);


        /**
         * 时间
         */
        void selectFinishTime(Context context, TextView finishTimeValue);

        /**
         * Date picker for the last maintenance time, writing into the given TextView like
         * selectFinishTime.
         */
        void selectKeepTime(Context context, TextView lastCareTimeValue);

        /**
         * Date picker for the repair start time, writing into the given TextView.
         */
        void selectStartTime(Context context, TextView startTimeValue);

        /**
         *
         * @param context
         * @param uploadCarImageParams  上传图片参数
         * @param index 图片顺序
         * @param url 图片地址
         */
        void uploadImage(Context context, UploadCarImageParams uploadCarImageParams, int index, String url);

        /**
         * 获取最后的图片list信息
         * @param context
         * @return
         */
        String getPicJson(Context context);

        /**
         * Seeds the repair photo grid from an existing order's image list.
         */
        void initWxDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weixiuImgList);

        /**
         * Seeds the fault photo grid from an existing order's image list, the counterpart of
         * initWxDatas.
         */
        void initGzDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgList);

        /**
         *设置提交的信息
         */
        void requestAddOrderInfo(Context context, String assetTypeId, String repairJsonData, String partsJsonData, String plateNumber, String mileage, String beginTime, String endTime, String companyId, String appletTypeID, String remark, String repairCompanyId, String picStr, String cost, String lastKeepMileage, String lastKeepTime, String lastMileage, String managerId, String uid, String id);

    }
}
