/*
 * Declares the roles for the repair order registration detail screen. The presenter loads an
 * applet, fills two photo grids and their data, and opens start, keep and finish time pickers. It
 * looks up managers and repair companies, uploads images, builds a picture JSON, and submits the
 * order. The view receives the detail bean, companies, managers, each upload result and a commit
 * notice. Model declares no methods.
 */
package com.pellezo.work.contracts;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.work.data.api.work.model.ImageModel;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.models.UploadCarImageParams;
import com.pellezo.work.view.NOMoveGridview;

import java.util.List;

public interface RepairOrderRegDetContract {
    interface View {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void onSuccess(AndroidcarRepairOrderDetModel.ContentBean projects);

        void onSuccessRepairCompany(List<RepairCompanyModel.ContentBean> repairCompanyModels);

        void onSuccessManagerProjectPerson(List<ProjectPersonModel.ContentBean> managerProjectPersons);

        /**
         * The upload result comes back with the ImageModel it belongs to and the isGz flag, so the
         * view can place it in the correct grid.
         */
        void uploadImage(UploadImageBean uploadImageBeans, ImageModel model, int isGz);

        void commitSuccess();
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String contentTest);

        void dissLoding();

        void onError(String error);

        void GetCarRepairAppletInfo(Context context, String carID);

        void detach();

        /**
         * Gz data and its photo grid below form one pair. Wx data and its grid form a second pair,
         * each filled from its own image list.
         */
        void initGzDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgList);

        void initGzPhotor(Context context, NOMoveGridview photoImg);

        void initWxDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weixiuImgList);

        void initWxPhotor(Context context, NOMoveGridview photoImg);

        /**
         * Each time picker writes the chosen value into the TextView it is given.
         */
        void selectStartTime(Context context, TextView startTimeValue);

        void selectKeepTime(Context context, TextView lastCareTimeValue);

        void selectFinishTime(Context context, TextView finishTimeValue);

        /**
         * The project id limits the manager search. The result reaches
         * View.onSuccessManagerProjectPerson, and selectManagerProjectPerson then puts a choice
         * into tvPerson.
         */
        void getManagerProjectPerson(Context context, TextView tvPerson, String projectId);

        /**
         * Companies matching keyword reach View.onSuccessRepairCompany, and selectRepairFactory
         * shows a chosen one in repairFactoryValue.
         */
        void getRepairCompany(Context context, String keyword);

        void selectManagerProjectPerson(Context context, List<ProjectPersonModel.ContentBean> managerProjectPersons, TextView tvPerson);

        void selectRepairFactory(Context context, List<RepairCompanyModel.ContentBean> content, TextView repairFactoryValue);

        /**
         * isGz is sent with the upload and returned in View.uploadImage, and imageType names the
         * kind of picture.
         */
        void uploadImage(Context context, UploadCarImageParams carImageParams, int isGz, String imageType);

        /**
         * Returns a String, the same type as requestAddOrderInfo's picList.
         */
        String getPicJson(Context context);

        /**
         * Every field, including cost and mileages, is passed as a String. The repair and parts
         * items travel as JSON strings, and id names the applet the order is built from.
         */
        void requestAddOrderInfo(Context context, String assetTypeId, String repairJsonData, String partsJsonData, String carNo, String mileage, String beginTime, String endTime, String companyId, String type, String content, String factorId, String picList, String cost, String lastKeepMileage, String lastKeepTime, String lastMileage, String managerId, String userId, String id);

        /**
         * Along with the TextView for the chosen type, it receives the LinearLayout for the
         * last-care mileage row, so the choice can change that row too.
         */
        void getRepairType(Context context, TextView repairTypeValue, LinearLayout lastCareKmLi);
    }
}
