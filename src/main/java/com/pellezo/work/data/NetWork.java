/*
 * Wraps every request the app makes to the work backend. Each public method asks a WorkService
 * built from RetrofitUtil's Retrofit for a Call, records it in mCallMap under a string key through
 * putCall, and then enqueues it so the caller's Callback gets the result asynchronously. Most
 * methods put the APP_ID and APP_KEY constants first, while a group of route, repair and scan
 * methods take appId and appKey from the caller instead. A newer request under the same key
 * cancels an older one that is still pending. onHostDestroy cancels everything still recorded.
 * newInstance hands out independent instances, so cancelling by key only reaches calls made
 * through the same instance.
 */
package com.pellezo.work.data;

import com.pellezo.work.adapter.ClearListBean;
import com.pellezo.work.data.api.work.WorkService;
import com.pellezo.work.data.api.work.model.AddOilBean;
import com.pellezo.work.data.api.work.model.AdminWorkAreaBean;
import com.pellezo.work.data.api.work.model.AllocateDetailsEventBean;
import com.pellezo.work.data.api.work.model.AllocateEventBean;
import com.pellezo.work.data.api.work.model.ApproveDeatilBean;
import com.pellezo.work.data.api.work.model.BreakRegulationsBean;
import com.pellezo.work.data.api.work.model.BreakRuleBean;
import com.pellezo.work.data.api.work.model.CarDetailBean;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarInsuranceInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.CarManageBean;
import com.pellezo.work.data.api.work.model.CarMileageBean;
import com.pellezo.work.data.api.work.model.CarOilListBean;
import com.pellezo.work.data.api.work.model.CarPointBean;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.data.api.work.model.CarRecordBean;
import com.pellezo.work.data.api.work.model.CarRunListBean;
import com.pellezo.work.data.api.work.model.CarRunRecordBean;
import com.pellezo.work.data.api.work.model.CarStateBean;
import com.pellezo.work.data.api.work.model.CheckEventDetailBean;
import com.pellezo.work.data.api.work.model.CheckListBean;
import com.pellezo.work.data.api.work.model.EventClassBean;
import com.pellezo.work.data.api.work.model.EventManageDetailsBean;
import com.pellezo.work.data.api.work.model.EventTypeBean;
import com.pellezo.work.data.api.work.model.FirstGetSysAreaBean;
import com.pellezo.work.data.api.work.model.FuelTypeBean;
import com.pellezo.work.data.api.work.model.GetAllDeviceProblemListBean;
import com.pellezo.work.data.api.work.model.GetCarAssetsCheckListByCarId;
import com.pellezo.work.data.api.work.model.GetCarRepairBean;
import com.pellezo.work.data.api.work.model.GetCarRepairDataReportListBean;
import com.pellezo.work.data.api.work.model.GetDeepBucketAssetsCheckListBean;
import com.pellezo.work.data.api.work.model.GetDeepBucketByGarbageStationIdBean;
import com.pellezo.work.data.api.work.model.GetDefaultGridInfoByUidWhenZhuGuanBean;
import com.pellezo.work.data.api.work.model.GetDepartmentListBean;
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationListBean;
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationMapListBean;
import com.pellezo.work.data.api.work.model.GetEquipmentCheckTaskListBean;
import com.pellezo.work.data.api.work.model.GetEquipmentDetailBean;
import com.pellezo.work.data.api.work.model.GetEquipmentListByTaskIdBean;
import com.pellezo.work.data.api.work.model.GetEventDataReportListBean;
import com.pellezo.work.data.api.work.model.GetEventStateInfoBean;
import com.pellezo.work.data.api.work.model.GetFirstGridBean;
import com.pellezo.work.data.api.work.model.GetFirstGridByGridIdWhenZhuGuanBean;
import com.pellezo.work.data.api.work.model.GetFirstGridDataBean;
import com.pellezo.work.data.api.work.model.GetFirstGridWhenWhenDuChaBean;
import com.pellezo.work.data.api.work.model.GetGarbageStationListBean;
import com.pellezo.work.data.api.work.model.GetGridInfoBean;
import com.pellezo.work.data.api.work.model.GetGridInfoByUserIdBean;
import com.pellezo.work.data.api.work.model.GetLastCarAssetsCheckBean;
import com.pellezo.work.data.api.work.model.GetManagerListByGridIdBean;
import com.pellezo.work.data.api.work.model.GetMaxGridLevelBean;
import com.pellezo.work.data.api.work.model.GetNearbyCarBean;
import com.pellezo.work.data.api.work.model.GetNearbyUserBean;
import com.pellezo.work.data.api.work.model.GetOilDataReportListBean;
import com.pellezo.work.data.api.work.model.GetOilListByCompanyIdBean;
import com.pellezo.work.data.api.work.model.GetRepairListByCompanyIdBean;
import com.pellezo.work.data.api.work.model.GetSysAreaBean;
import com.pellezo.work.data.api.work.model.GetSysAreaByCompanyIdBean;
import com.pellezo.work.data.api.work.model.GetSysFeedBackByIdBean;
import com.pellezo.work.data.api.work.model.GetSysFeedBackListBean;
import com.pellezo.work.data.api.work.model.GetUserMessageCountBean;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenDuChaBean;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenZhuGuanBean;
import com.pellezo.work.data.api.work.model.GpsInfoBean;
import com.pellezo.work.data.api.work.model.GridBean;
import com.pellezo.work.data.api.work.model.HandleEventBean;
import com.pellezo.work.data.api.work.model.HandleEventDetailsBean;
import com.pellezo.work.data.api.work.model.HavenHandleEventDetailsBean;
import com.pellezo.work.data.api.work.model.IsCarWorkBean;
import com.pellezo.work.data.api.work.model.LoginBean;
import com.pellezo.work.data.api.work.model.MaintanceInfoBean;
import com.pellezo.work.data.api.work.model.ManageEventList;
import com.pellezo.work.data.api.work.model.MenuBean;
import com.pellezo.work.data.api.work.model.MileageAnalyseBean;
import com.pellezo.work.data.api.work.model.MyEventListBean;
import com.pellezo.work.data.api.work.model.NotiListBean;
import com.pellezo.work.data.api.work.model.NoticeDetailsBean;
import com.pellezo.work.data.api.work.model.NoticeReadBean;
import com.pellezo.work.data.api.work.model.OilAnalyseBean;
import com.pellezo.work.data.api.work.model.PropertyListBean;
import com.pellezo.work.data.api.work.model.ReairItemBean;
import com.pellezo.work.data.api.work.model.RepairDetailBean;
import com.pellezo.work.data.api.work.model.RepairListBean;
import com.pellezo.work.data.api.work.model.RepairManufacturerInfoBean;
import com.pellezo.work.data.api.work.model.RubbishFactoryInfoBean;
import com.pellezo.work.data.api.work.model.SafeRecordBean;
import com.pellezo.work.data.api.work.model.SafeRecordDetailsBean;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
import com.pellezo.work.data.api.work.model.StatisticAnalysisBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.data.api.work.model.SubmitCarWorkStatusBean;
import com.pellezo.work.data.api.work.model.ToiletSysAreaBean;
import com.pellezo.work.data.api.work.model.TolietAreaBean;
import com.pellezo.work.data.api.work.model.TolietBean;
import com.pellezo.work.data.api.work.model.TolietInfoBean;
import com.pellezo.work.data.api.work.model.TolietOfPeopleBean;
import com.pellezo.work.data.api.work.model.TolietTypeBean;
import com.pellezo.work.data.api.work.model.UpdateAppBean;
import com.pellezo.work.data.api.work.model.UploadAssetImageBean;
import com.pellezo.work.data.api.work.model.UploadEventTypeBean;
import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.data.api.work.model.WorkMsgBean;
import com.pellezo.work.data.api.work.model.WorkMsgIsReadBean;
import com.pellezo.work.impl.LifecycleManager;
import com.pellezo.work.models.AndroidCarRepairAppletModel;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.BaseApiEntity;
import com.pellezo.work.models.BaseBean;
import com.pellezo.work.models.DrawableCarOutModel;
import com.pellezo.work.models.FuelTypeBean_;
import com.pellezo.work.models.GetCarInOutDetailBean;
import com.pellezo.work.models.GetCarInOutRecordListBean;
import com.pellezo.work.models.GpsOrCarModels;
import com.pellezo.work.models.LandFillsEntity;
import com.pellezo.work.models.LandFillsRecordEntity;
import com.pellezo.work.models.MapPolyLineEntity;
import com.pellezo.work.models.OperaLineCollecDetModel;
import com.pellezo.work.models.OperaLineCollecListModel;
import com.pellezo.work.models.OperaLineCollecModel;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.models.ProjectPersonModel;
import com.pellezo.work.models.RepairCompanyModel;
import com.pellezo.work.models.RepairOrderRegModel;
import com.pellezo.work.models.RepairRecorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Apart from the constants, the only state is the call map, and nothing locks it. Calling putCall,
 * deleteCall or onHostDestroy from several threads at once can therefore interleave their map
 * updates.
 */
public class NetWork implements LifecycleManager {

    //接口鉴权参数
    private static final String APP_ID = "YOUR_APP_ID";
    /**
     * APP_ID and APP_KEY form the auth pair that most service methods take as their first two
     * arguments. The upload methods and getUpdateInfo send no pair at all. The route-collection,
     * repair-by-month, scan-code, out-record, order-detail and landfill record methods send
     * whatever appId and appKey their caller passes.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    //菜单所属系统标识
    private static final String SYSTEM_GUID = "YOUR_SYSTEM_GUID";

    /**
     * Maps a request key to the most recent Call started under that key. Finished calls are never
     * removed on completion, so an entry can hold a call that has already answered. putCall
     * replaces entries, deleteCall cancels without removing, and onHostDestroy cancels all of them
     * and sets the field to null.
     */
    private Map<String, Call> mCallMap = new HashMap<>();

    /**
     * The private constructor means instances come only from newInstance. No instance is shared,
     * so each one tracks its own set of calls.
     */
    private NetWork() {
    }

    /**
     * Returns a new instance on every call. Two holders never cancel each other's same-key
     * requests, because each has its own map.
     */
    public static NetWork newInstance() {
        return new NetWork();
    }

    /**
     * Builds a WorkService proxy from RetrofitUtil.getRecyleRetrofit() on every request instead of
     * keeping one in a field. Every public method below calls this exactly once per request.
     */
    private WorkService getWork() {//把工单相关的请求的真正操作交给对应的workService
        return RetrofitUtil.getRecyleRetrofit().create(WorkService.class);
    }

    /**
     * Sends name and psw after the auth pair. A second login while the first is still pending
     * cancels the first, because both use the key loginApp. Only the latest attempt can reach
     * onResponse.
     */
    public void loginApp(String name, String psw, Callback<LoginBean> callback) {//登录
        Call<LoginBean> getCall = getWork().loginApp(APP_ID, APP_KEY, name, psw);//把登录账号和密码传个此接口再返回个bean、
        putCall("loginApp", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Asks for a verification code for phone. Tapping again before the reply replaces the pending
     * request under getVerifyCode instead of queuing a second one.
     */
    public void getVerifyCode(String phone, Callback<SubmitBean> callback) {
        Call<SubmitBean> getCall = getWork().getVerifyCode(APP_ID, APP_KEY, phone);
        putCall("getVerifyCode", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Unlike almost every other request here, this one passes no auth pair and no arguments.
     * Everything about the request is defined on the WorkService side.
     */
    public void getUpdateInfo(Callback<UpdateAppBean> callback) {
        Call<UpdateAppBean> getCall = getWork().getUpdateInfo();
        putCall("getUpdateInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取工单底部菜单列表
    public void getManageBottomMenu(String userId, Callback<MenuBean> callback) {
        // SYSTEM_GUID is used only by this request, placed between the auth pair and userId. It
        // has its own key, so it does not cancel a pending getManageMenu.
        Call<MenuBean> getCall = getWork().getManageBottomMenu(APP_ID, APP_KEY, SYSTEM_GUID, userId);
        putCall("getManageBottomMenu", getCall);
        getCall.enqueue(callback);
    }

    //获取工单菜单列表
    public void getManageMenu(String userId, String id, Callback<MenuBean> callback) {
        // Sends userId and an id after the auth pair, with no SYSTEM_GUID. It has a separate key
        // from the bottom menu, so both menus can load at the same time.
        Call<MenuBean> getCall = getWork().getManageMenu(APP_ID, APP_KEY, userId, id);
        putCall("getManageMenu", getCall);
        getCall.enqueue(callback);
    }

    //用户的车辆列表
    public void getCarListByUser(String userId, Callback<CarListBean> callback) {
        // Unpaged list for userId. It shares the key getCarListByUser with getCarListByUser_, so
        // starting either one cancels a pending request of the other.
        Call<CarListBean> getCall = getWork().getCarListByUser(APP_ID, APP_KEY, userId);
        putCall("getCarListByUser", getCall);
        getCall.enqueue(callback);
    }

    //用户的车辆列表
    public void getCarListByUser_(int pageIndex, int pageSize, String userId, Callback<CarListBean> callback) {
        // Paged variant: pageIndex and pageSize go ahead of userId. Because the key is shared,
        // asking for a page while the unpaged list is loading cancels that list, and the reverse
        // also holds.
        Call<CarListBean> getCall = getWork().getCarListByUser_(APP_ID, APP_KEY, pageIndex, pageSize, userId);
        putCall("getCarListByUser", getCall);
        getCall.enqueue(callback);
    }

    //获取油料列表
    public void getFuelType(String carId, Callback<FuelTypeBean> callback) {
        // Queries the fuel types for carId into FuelTypeBean. The key getFuelType is also used by
        // getFuelType_, so overlapping calls to the two variants cancel each other.
        Call<FuelTypeBean> getCall = getWork().getFuelType(APP_ID, APP_KEY, carId);
        putCall("getFuelType", getCall);
        getCall.enqueue(callback);
    }

    public void getFuelType_(String carId, Callback<FuelTypeBean_> callback) {
        // Same carId query through WorkService.getFuelType_, parsed into FuelTypeBean_ from the
        // models package. It is registered under getFuelType, not its own name.
        Call<FuelTypeBean_> getCall = getWork().getFuelType_(APP_ID, APP_KEY, carId);
        putCall("getFuelType", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆信息
    public void getCarInfo(String carId, Callback<CarInfoBean> callback) {
        // Looks up one car by carId. A second lookup for another car cancels a pending first one
        // under getCarInfo.
        Call<CarInfoBean> getCall = getWork().getCarInfo(APP_ID, APP_KEY, carId);
        putCall("getCarInfo", getCall);
        getCall.enqueue(callback);
    }

    //提交加油信息
    public void submitFuelCard(String loginUserId, String loginUserName, String no, String oilType, String oilNum,
                               String oilAmount, String oilPrice, String prevBalance, String fuelDate, String carNo,
                               String mileage, String companyId, String picList,
                               Callback<SubmitBean> callback) {
        // All thirteen values are Strings, including the amounts, price, balance, mileage and
        // picture list. They pass through in parameter order with no parsing or checks. The key
        // submitFuelCard is shared with submitFuelCards, so the two submit methods cancel each
        // other when they overlap.
        Call<SubmitBean> getCall = getWork().submitFuelCard(APP_ID, APP_KEY, loginUserId, loginUserName,
                no, oilType, oilNum, oilAmount, oilPrice, prevBalance, fuelDate, carNo, mileage, companyId, picList);
        putCall("submitFuelCard", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆加油记录
    public void getCarOilList(String carId, int year, int month, int pageIndex, int pageSize, Callback<CarOilListBean> callback) {
        // year and month are ints here, unlike the String values most other calls take.
        Call<CarOilListBean> getCall = getWork().getCarOilList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
        // Paging comes after the year and month filter. Asking for a new page while the previous
        // one is still pending cancels the earlier page under getCarOilList, so only the latest
        // request answers.
        putCall("getCarOilList", getCall);
        getCall.enqueue(callback);
    }

    //获取公司维修类型
    public void getRepairProgram(Callback<RepairManufacturerInfoBean> callback) {
        // Takes nothing but the auth pair. It returns the same RepairManufacturerInfoBean type as
        // getRepairManufacturerInfo, but uses its own key, so the two can run together.
        Call<RepairManufacturerInfoBean> getCall = getWork().getRepairProgram(APP_ID, APP_KEY);
        putCall("getRepairProgram", getCall);
        getCall.enqueue(callback);
    }

    //提交维修登记
    public void submitRepairInfo(String repairJsonData, String carNo, String mileage, String appointmentBeginTime,
                                 String appointmentEndTime, String companyId, String companyName, String typeId, String typeName,
                                 String factorId, String factorName, String userId,
                                 String userName, Callback<SubmitBean> callback) {
        // An empty string is always sent in the slot between typeName and factorId, and callers
        // cannot set it.
        Call<SubmitBean> getCall = getWork().submitRepairInfo(APP_ID, APP_KEY, repairJsonData, carNo,
                mileage, appointmentBeginTime, appointmentEndTime, companyId, companyName, typeId, typeName, "", factorId, factorName, userId, userName);
        // Registered under submitRepairInfo. A second submit before the first one answers cancels
        // the first on the client, so only the later submit's callback receives onResponse.
        putCall("submitRepairInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取维修厂公司信息
    public void getRepairManufacturerInfo(String companyId, Callback<RepairManufacturerInfoBean> callback) {
        // companyId is the only filter. The key is separate from getRepairProgram, so loading the
        // program list does not cancel this lookup.
        Call<RepairManufacturerInfoBean> getCall = getWork().getRepairManufacturerInfo(APP_ID, APP_KEY, companyId);
        putCall("getRepairManufacturerInfo", getCall);
        getCall.enqueue(callback);
    }

    //维修详情
    public void getRepairDetail(String repairId, Callback<RepairDetailBean> callback) {
        // Fetches one repair record by repairId into RepairDetailBean.
        Call<RepairDetailBean> getCall = getWork().getRepairDetail(APP_ID, APP_KEY, repairId);
        putCall("getRepairDetail", getCall);
        getCall.enqueue(callback);
    }

    //维修列表
    public void getRepairList(int pageIndex, int pageSize, String carNo, String companyId, Callback<RepairListBean> callback) {
        // pageIndex and pageSize lead, followed by carNo and companyId as filters. This is the
        // reverse of getCarManageList, which puts its filters before paging.
        Call<RepairListBean> getCall = getWork().getRepairList(APP_ID, APP_KEY, pageIndex, pageSize, carNo, companyId);
        putCall("getRepairList", getCall);
        getCall.enqueue(callback);
    }

    //获取上报的事件列表
    public void getUploadEventType(Callback<UploadEventTypeBean> callback) {
        // The key getUploadEventType is also used by getEventClass. Loading event classes
        // therefore cancels a pending type list, and the reverse also holds.
        Call<UploadEventTypeBean> getCall = getWork().getUploadEventType(APP_ID, APP_KEY);
        putCall("getUploadEventType", getCall);
        getCall.enqueue(callback);
    }

    //获取事件子类型(事件类别)列表
    public void getEventClass(String groupId, String groupType, Callback<EventClassBean> callback) {
        // groupId and groupType choose which subtypes come back. The call is registered under
        // getUploadEventType rather than getEventClass, which ties it to the type list as
        // described above.
        Call<EventClassBean> getCall = getWork().getEventClass(APP_ID, APP_KEY, groupId, groupType);
        putCall("getUploadEventType", getCall);
        getCall.enqueue(callback);
    }

    //获取事件类型
    public void getEventType(String parentId, Callback<EventTypeBean> callback) {
        // Sends parentId alone, so a tree of types is walked one parent at a time. Each new parent
        // cancels a pending request under getEventType.
        Call<EventTypeBean> getCall = getWork().getEventType(APP_ID, APP_KEY, parentId);
        putCall("getEventType", getCall);
        getCall.enqueue(callback);
    }

    //获取网格
    public void getGrid(String companyId, String gridLevel, String id, String uid, int roleType, Callback<GridBean> callback) {
        // roleType is an int here while most list calls take it as a String.
        Call<GridBean> getCall = getWork().getGrid(APP_ID, APP_KEY, companyId, gridLevel, id, uid, roleType);
        // companyId, gridLevel, id and uid are Strings, and roleType is sent as an int after them.
        // Asking for several levels in quick succession keeps only the last pending one under
        // getGrid.
        putCall("getGrid", getCall);
        getCall.enqueue(callback);
    }

    //获取通知公告列表
    public void getNotiList(int pageSize, int page, String userId, String key, String companyId, Callback<NotiListBean> callback) {
        // pageSize comes before page here, the reverse of most paged calls, and the service
        // receives them in that same order. userId, key and companyId follow.
        Call<NotiListBean> getCall = getWork().getNotiList(APP_ID, APP_KEY, pageSize, page, userId, key, companyId);
        putCall("getNotiList", getCall);
        getCall.enqueue(callback);
    }

    //通知公告详情
    public void getNotiDetails(String userId, String companyId, String noticeId, Callback<NoticeDetailsBean> callback) {
        // The service takes companyId before userId, the reverse of this method's parameter order.
        // Swapping them here would send each value in the other's place.
        Call<NoticeDetailsBean> getCall = getWork().getNotiDetails(APP_ID, APP_KEY, companyId, userId, noticeId);
        // Details and setNotiRead use different keys, so marking a notice as read does not cancel
        // a detail load that is still running.
        putCall("getNotiDetails", getCall);
        getCall.enqueue(callback);
    }

    //阅读通知公告
    public void setNotiRead(String noticeId, String userId, Callback<NoticeReadBean> callback) {
        // Same swap as getNotiDetails: userId goes to the service ahead of noticeId.
        Call<NoticeReadBean> getCall = getWork().setNotiRead(APP_ID, APP_KEY, userId, noticeId);
        // Read marks replace each other under setNotiRead. Marking two notices back to back
        // cancels the first one if its reply has not arrived yet.
        putCall("setNotiRead", getCall);
        getCall.enqueue(callback);
    }

    //获取工单消息列表
    public void getWorkMsgList(String userId, int pageIndex, int pageSize, String key, Callback<WorkMsgBean> callback) {
        // userId leads, then paging, with key last. This differs from getNotiList, which starts
        // with paging.
        Call<WorkMsgBean> getCall = getWork().getWorkMsgList(APP_ID, APP_KEY, userId, pageIndex, pageSize, key);
        putCall("getWorkMsgList", getCall);
        getCall.enqueue(callback);
    }

    //设置消息已读
    public void setWorkMsgIsRed(String userId, String messageId, Callback<WorkMsgIsReadBean> callback) {
        // userId goes before messageId. As with setNotiRead, a second read mark made before the
        // first answers cancels the first under the shared key.
        Call<WorkMsgIsReadBean> getCall = getWork().setWorkMsgIsRed(APP_ID, APP_KEY, userId, messageId);
        putCall("setWorkMsgIsRed", getCall);
        getCall.enqueue(callback);
    }

    //上传图片
    public void uploadImage(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Sends only the caller's multipart map, with no auth pair. Uploading several files as
        // separate calls in quick succession keeps only the last pending one, because each call
        // replaces the uploadImage entry.
        Call<UploadImageBean> getCall = getWork().uploadImage(map);
        putCall("uploadImage", getCall);
        getCall.enqueue(callback);
    }

    //上传视频
    public void uploadVideo(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Video counterpart of uploadImage, with its own key, so an image and a video upload can
        // be pending together.
        Call<UploadImageBean> getCall = getWork().uploadVideo(map);
        putCall("uploadVideo", getCall);
        getCall.enqueue(callback);
    }

    public void uploadImageAfter(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // The after-variant has its own key, so it does not cancel a pending before upload from
        // uploadImage.
        Call<UploadImageBean> getCall = getWork().uploadImageAfter(map);
        putCall("uploadImageAfter", getCall);
        getCall.enqueue(callback);
    }

    public void uploadVideoAfter(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // After-variant of uploadVideo under its own key. Before and after video uploads can
        // therefore overlap.
        Call<UploadImageBean> getCall = getWork().uploadVideoAfter(map);
        putCall("uploadVideoAfter", getCall);
        getCall.enqueue(callback);
    }

    //提交事件
    public void submitEvent(String problemGroupId, String problemType1Id, String problemType2Id, String workArea1Id, String workArea2Id, String workArea3Id, String workArea4Id, String workArea5Id, String firstGridId, String problem,
                            String companyId, String lng, String lat, String createUserName, String createUserId, String userPhone, String eventState, String reportType, String reportFrom,
                            String imgBeforeList, String videoBeforeList, Callback<SubmitBean> callback) {
        // Every value except the two auth constants comes from the caller, the image and video lists
        // included.
        Call<SubmitBean> getCall = getWork().submitEvent(APP_ID, APP_KEY, problemGroupId, problemType1Id, problemType2Id, workArea1Id, workArea2Id, workArea3Id, workArea4Id, workArea5Id, firstGridId, problem,
                companyId, lng, lat, createUserName, createUserId, userPhone, eventState, reportType, reportFrom, imgBeforeList, videoBeforeList);
        // problem, lng and lat are all Strings, so coordinates reach the service as whatever text
        // the caller built. A second submit before the first answers cancels the first under
        // submitEvent.
        putCall("submitEvent", getCall);
        getCall.enqueue(callback);
    }

    //获取事件指派列表
    public void allocateEventList(int pageIndex, int pageSize, String userId, String companyId, String state, String jobId, Callback<AllocateEventBean> callback) {
        // pageIndex and pageSize are ints, while jobId is a String here.
        Call<AllocateEventBean> getCall = getWork().allocateEventList(APP_ID, APP_KEY, pageIndex, pageSize, userId, companyId, state, jobId);
        // state is sent before jobId here, the reverse of getManageEventList. Both are Strings
        // after userId and companyId.
        putCall("allocateEventList", getCall);
        getCall.enqueue(callback);
    }

    //获得指派事件详情
    public void getAllocateEventDetails(String uid, String eventId, String state, String companyId, Callback<AllocateDetailsEventBean> callback) {
        // uid, eventId, state and companyId go out in the declared order after the auth pair.
        Call<AllocateDetailsEventBean> getCall = getWork().getAllocateEventDetails(APP_ID, APP_KEY, uid, eventId, state, companyId);
        putCall("getAllocateEventDetails", getCall);
        getCall.enqueue(callback);
    }

    //指派事件
    public void allocateEvent(String companyId, String userId, String eventId, String leaderId, String firstGridId, String workAreaId1, String workAreaId2,
                              String workAreaId3, String workAreaId4, String workAreaId5, Callback<SubmitBean> callback) {
        // The workAreaId5 argument goes last, right after workAreaId4, in the same order as the parameters.
        Call<SubmitBean> getCall = getWork().allocateEvent(APP_ID, APP_KEY, companyId, userId, eventId, leaderId, firstGridId, workAreaId1, workAreaId2, workAreaId3, workAreaId4,
                workAreaId5);
        // leaderId and firstGridId come before the five area ids. A second assignment made under
        // allocateEvent before the first replies cancels the first's callback.
        putCall("allocateEvent", getCall);
        getCall.enqueue(callback);
    }

    //获取待处理的事件列表
    public void handleEventList(int pageIndex, int pageSize, String companyId, String uid, int state, Callback<HandleEventBean> callback) {
        // state is an int in this call, unlike allocateEventList.
        Call<HandleEventBean> getCall = getWork().handleEventList(APP_ID, APP_KEY, pageIndex, pageSize, companyId, uid, state);
        // companyId and uid follow paging, and the int state goes last.
        putCall("handleEventList", getCall);
        getCall.enqueue(callback);
    }

    //待处理的事件详情
    public void getReadyHandleEventDetails(String id, String userId, String companyId, Callback<HandleEventDetailsBean> callback) {
        // Needs id, userId and companyId. The already-handled variant below needs only id.
        Call<HandleEventDetailsBean> getCall = getWork().getReadyHandleEventDetails(APP_ID, APP_KEY, id, userId, companyId);
        putCall("getReadyHandleEventDetails", getCall);
        getCall.enqueue(callback);
    }

    //已处理的事件详情
    public void getHavenHandleEventDetails(String id, Callback<HavenHandleEventDetailsBean> callback) {
        // Looks up an already-handled event by id alone.
        Call<HavenHandleEventDetailsBean> getCall = getWork().getHavenHandleEventDetails(APP_ID, APP_KEY, id);
        putCall("getHavenHandleEventDetails", getCall);
        getCall.enqueue(callback);
    }

    //处理事件
    public void handleEvent(String id, String handleRemark, String afterImage, String afterVideo, String handlerId, String handlerName,
                            Callback<SubmitBean> callback) {
        // afterImage and afterVideo are plain Strings. No files are uploaded here; the
        // after-upload methods are separate calls.
        Call<SubmitBean> getCall = getWork().handleEvent(APP_ID, APP_KEY, id, handleRemark, afterImage, afterVideo, handlerId, handlerName);
        putCall("handleEvent", getCall);
        getCall.enqueue(callback);
    }

    //申请延期
    public void dealyEvent(String id, String reason, Callback<SubmitBean> callback) {
        // Key "dealyEvent": a second delay request for any order cancels a pending first one, even
        // for a different id.
        Call<SubmitBean> getCall = getWork().dealyEvent(APP_ID, APP_KEY, id, reason);
        // reason is sent unchanged after id, with no check for empty text.
        putCall("dealyEvent", getCall);
        getCall.enqueue(callback);
    }

    //获取事件列表
    public void getManageEventList(int pageIndex, int pageSize, String userId, String companyId, String jobId, String state, Callback<ManageEventList> callback) {
        // state is sent as given. An empty or null state reaches the service unchanged.
        Call<ManageEventList> getCall = getWork().getManageEventList(APP_ID, APP_KEY, pageIndex, pageSize, userId, companyId, jobId, state);
        // jobId comes before state, as in getMyWorkEventList, while allocateEventList sends state
        // first.
        putCall("getManageEventList", getCall);
        getCall.enqueue(callback);
    }

    //获取事件详情
    public void getManageEventDetails(String id, Callback<EventManageDetailsBean> callback) {
        // Fetches one event by id. Opening a second event before the first loads cancels the first
        // under getManageEventDetails.
        Call<EventManageDetailsBean> getCall = getWork().getManageEventDetails(APP_ID, APP_KEY, id);
        putCall("getManageEventDetails", getCall);
        getCall.enqueue(callback);
    }

    //获取考核事件列表
    public void getCheckEventList(int pageIndex, int pageSize, String userId, String companyId, String isLeaderChecked, String jobId, Callback<CheckListBean> callback) {
        // isLeaderChecked is a String sent between companyId and jobId, after the paging ints.
        Call<CheckListBean> getCall = getWork().getCheckEventList(APP_ID, APP_KEY, pageIndex, pageSize, userId, companyId, isLeaderChecked, jobId);
        putCall("getCheckEventList", getCall);
        getCall.enqueue(callback);
    }

    //考核事件详情
    public void getCheckEventDetails(String id, Callback<CheckEventDetailBean> callback) {
        // Looks up one check event by id into CheckEventDetailBean.
        Call<CheckEventDetailBean> getCall = getWork().getCheckEventDetails(APP_ID, APP_KEY, id);
        putCall("getCheckEventDetails", getCall);
        getCall.enqueue(callback);
    }

    //考核事件
    public void checkEvent(String uid, String eventId, int isPass, int isImportant, float auditStar, Callback<SubmitBean> callback) {
        // isPass and isImportant are ints and auditStar is a float, so fractional deductions keep their
        // decimals, for example 1.5.
        Call<SubmitBean> getCall = getWork().checkEvent(APP_ID, APP_KEY, uid, eventId, isPass, isImportant, auditStar);
        // uid goes before eventId. The int and float values are passed without any range check.
        putCall("checkEvent", getCall);
        getCall.enqueue(callback);
    }

    //获取统计分析
    public void getStatisticAnalysis(String userId, String companyId, String beginTime, String endTime, Callback<StatisticAnalysisBean> callback) {
        // beginTime and endTime are Strings in whatever format the caller gives, with no parsing
        // or ordering check.
        Call<StatisticAnalysisBean> getCall = getWork().getStatisticAnalysis(APP_ID, APP_KEY, userId, companyId, beginTime, endTime);
        putCall("getStatisticAnalysis", getCall);
        getCall.enqueue(callback);
    }

    //管理员操作获取工作区域
    public void getAdminWorkArea(String parentId, Callback<AdminWorkAreaBean> callback) {
        // Walking down the area tree by passing child ids as parentId cancels any pending parent
        // request under getAdminWorkArea.
        Call<AdminWorkAreaBean> getCall = getWork().getAdminWorkArea(APP_ID, APP_KEY, parentId);
        putCall("getAdminWorkArea", getCall);
        getCall.enqueue(callback);
    }

    //管理员事件上报
    public void submitAdminWorkEvent(String problemGroupId, String problemType1Id, String problemType2Id, String proviceId, String cityId, String countyId, String townId, String villageId, String problem,
                                     String lng, String lat, String createUserId, String createUserName, String userPhone, String imgBeforeList, String videoUrl, String companyId, String firstGridId, Callback<SubmitBean> callback) {
        // proviceId through villageId take the place of the five work-area ids used by
        // submitEvent. A single videoUrl follows imgBeforeList, and companyId and firstGridId come
        // last.
        Call<SubmitBean> getCall = getWork().submitAdminWorkEvent(APP_ID, APP_KEY, problemGroupId, problemType1Id, problemType2Id, proviceId, cityId, countyId, townId, villageId, problem,
                lng, lat, createUserId, createUserName, userPhone, imgBeforeList, videoUrl, companyId, firstGridId);
        putCall("submitAdminWorkEvent", getCall);
        getCall.enqueue(callback);
    }

    //我的工单列表
    public void getMyWorkEventList(int pageIndex, int pageSize, String companyId, String uid, String jobId, String state, Callback<MyEventListBean> callback) {
        // jobId comes before state in both this method and the service call.
        Call<MyEventListBean> getCall = getWork().getMyWorkEventList(APP_ID, APP_KEY, pageIndex, pageSize, companyId, uid, jobId, state);
        // companyId and uid come before jobId and state, after the paging ints.
        putCall("getMyWorkEventList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆管理列表
    public void getCarManageList(String carType1, String carType, String userId, String companyId, String state, String order, String key, int pageIndex, int pageSize, Callback<CarManageBean> callback) {
        // The seven String filters come before the paging ints, the reverse of getRepairList.
        // Filter changes cancel a pending list under getCarManageList.
        Call<CarManageBean> getCall = getWork().getCarManageList(APP_ID, APP_KEY, carType1, carType, userId, companyId, state, order, key, pageIndex, pageSize);
        putCall("getCarManageList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆详情信息
    public void getCarDetails(String carId, Callback<CarDetailBean> callback) {
        // Fetches one car's detail by carId into CarDetailBean.
        Call<CarDetailBean> getCall = getWork().getCarDetails(APP_ID, APP_KEY, carId);
        putCall("getCarDetails", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆档案信息
    public void getCarRecord(String carId, Callback<CarRecordBean> callback) {
        // Fetches the record for carId. It has its own key, so it can load next to getCarDetails.
        Call<CarRecordBean> getCall = getWork().getCarRecord(APP_ID, APP_KEY, carId);
        putCall("getCarRecord", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆关停或到期信息
    public void getCarPoint(String carId, String begin, String end, Callback<CarPointBean> callback) {
        // end is sent unchanged as a String.
        Call<CarPointBean> getCall = getWork().getCarPoint(APP_ID, APP_KEY, carId, begin, end);
        // begin and end bound the period as Strings, with no check that begin comes first.
        putCall("getCarPoint", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆保险信息
    public void getCarInsuranceInfo(String carId, Callback<CarInsuranceInfoBean> callback) {
        // Fetches insurance data for carId under its own key.
        Call<CarInsuranceInfoBean> getCall = getWork().getCarInsuranceInfo(APP_ID, APP_KEY, carId);
        putCall("getCarInsuranceInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆状态
    public void getCarState(Callback<CarStateBean> callback) {
        // Takes only the auth pair. getCarOrder, getCarType and getCarRunOrder return the same
        // CarStateBean type under their own keys.
        Call<CarStateBean> getCall = getWork().getCarState(APP_ID, APP_KEY);
        putCall("getCarState", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆工单
    public void getCarOrder(Callback<CarStateBean> callback) {
        // Parameterless like getCarState but a different service method. Its key differs too, so
        // the two can run together.
        Call<CarStateBean> getCall = getWork().getCarOrder(APP_ID, APP_KEY);
        putCall("getCarOrder", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆工单配置
    public void getCarType(String typeId, String companyId, Callback<CarStateBean> callback) {
        // Takes both typeId and companyId as separate Strings and passes them in that order.
        Call<CarStateBean> getCall = getWork().getCarType(APP_ID, APP_KEY, typeId, companyId);
        // Also returns CarStateBean, and is the only one of that group that filters by typeId and
        // companyId.
        putCall("getCarType", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆维修数据维修列表
    public void getCarRepairList(String carId, String type, int pageIndex, int pageSize, Callback<ReairItemBean> callback) {
        // type chooses the repair category for carId, and paging follows.
        Call<ReairItemBean> getCall = getWork().getCarRepairList(APP_ID, APP_KEY, carId, type, pageIndex, pageSize);
        putCall("getCarRepairList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆违章列表
    public void getCarBreakRuleList(String carId, int year, int month, int pageIndex, int pageSize, Callback<BreakRuleBean> callback) {
        // year and month are ints here, unlike the String times in the analysis calls.
        Call<BreakRuleBean> getCall = getWork().getCarBreakRuleList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
        // A new month or page cancels a pending request under getCarBreakRuleList, so only the
        // latest selection answers.
        putCall("getCarBreakRuleList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆安全记录
    public void getCarSafeRecordList(String carId, int year, int month, int pageIndex, int pageSize, Callback<SafeRecordBean> callback) {
        // Same carId, year, month and paging arguments as getCarBreakRuleList, answered as
        // SafeRecordBean under its own key.
        Call<SafeRecordBean> getCall = getWork().getCarSafeRecordList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
        putCall("getCarSafeRecordList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆油耗分析
    public void getCarOilAalyse(String carId, String beginTime, String endTime, Callback<OilAnalyseBean> callback) {
        // Oil and mileage analysis use separate keys, so both can load for the same carId and time
        // range at once.
        Call<OilAnalyseBean> getCall = getWork().getCarOilAalyse(APP_ID, APP_KEY, carId, beginTime, endTime);
        putCall("getCarOilAalyse", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆里程分析
    public void getCarMileageAalyse(String carId, String beginTime, String endTime, Callback<MileageAnalyseBean> callback) {
        // Same carId, beginTime and endTime as the oil analysis, sent to a different service
        // method.
        Call<MileageAnalyseBean> getCall = getWork().getCarMileageAalyse(APP_ID, APP_KEY, carId, beginTime, endTime);
        putCall("getCarMileageAalyse", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆运营数据列表
    public void getCarRunList(String carType1, String carType, String userId, String date, String state, String order, String key, String companyId, int pageIndex, int pageSize, Callback<CarRunListBean> callback) {
        // key and companyId sit between the filters and the paging arguments.
        Call<CarRunListBean> getCall = getWork().getCarRunList(APP_ID, APP_KEY, carType1, carType, userId, date, state, order, key, companyId, pageIndex, pageSize);
        // A filter change while a list is loading cancels the pending request under getCarRunList.
        putCall("getCarRunList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆运营数据详情
    public void getCarRecordInfo(String carId, String date, Callback<CarRunRecordBean> callback) {
        // Sends only a date, with no end time.
        Call<CarRunRecordBean> getCall = getWork().getCarRecordInfo(APP_ID, APP_KEY, carId, date);
        // Looks up one car's run record for a single date.
        putCall("getCarRecordInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆运营工单
    public void getCarRunOrder(Callback<CarStateBean> callback) {
        // Takes only the auth pair and returns CarStateBean, like getCarOrder, but under its own
        // key.
        Call<CarStateBean> getCall = getWork().getCarRunOrder(APP_ID, APP_KEY);
        putCall("getCarRunOrder", getCall);
        getCall.enqueue(callback);
    }

    //获取工单公司列表
    public void getWorkCompanyList(String userId, Callback<WorkCompanyBean> callback) {
        // Lists companies for userId. A second request cancels a pending one under
        // getWorkCompanyList.
        Call<WorkCompanyBean> getCall = getWork().getWorkCompanyList(APP_ID, APP_KEY, userId);
        putCall("getWorkCompanyList", getCall);
        getCall.enqueue(callback);
    }

    //获取审批列表
    public void getWorkApproveList(int pageIndex, int pageSize, String userId, String companyId, String checkState, Callback<GetCarRepairBean> callback) {
        // The approval list is parsed into GetCarRepairBean. checkState filters it after userId
        // and companyId.
        Call<GetCarRepairBean> getCall = getWork().getWorkApproveList(APP_ID, APP_KEY, pageIndex, pageSize, userId, companyId, checkState);
        putCall("getWorkApproveList", getCall);
        getCall.enqueue(callback);
    }

    //审批详情
    public void getWorkApproveDetail(String uid, String companyId, String rid, Callback<ApproveDeatilBean> callback) {
        // rid is sent along with uid and companyId.
        Call<ApproveDeatilBean> getCall = getWork().getWorkApproveDetail(APP_ID, APP_KEY, uid, companyId, rid);
        // Switching to another approval before the first detail loads cancels it under
        // getWorkApproveDetail.
        putCall("getWorkApproveDetail", getCall);
        getCall.enqueue(callback);
    }

    //审批
    public void approveCarWork(String id, String userId, String userName, String checkState, String checkRemark, Callback<SubmitBean> callback) {
        // The approval result goes as the String checkRemark. Key "approveCarWork" cancels a pending
        // earlier approval from this instance.
        Call<SubmitBean> getCall = getWork().approveCarWork(APP_ID, APP_KEY, id, userId, userName, checkState, checkRemark);
        // id, userId, userName, checkState and checkRemark follow the auth pair in the declared
        // order.
        putCall("approveCarWork", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆保养数据列表
    public void getMaintainceInfo(String carId, String repairId, String type, Callback<MaintanceInfoBean> callback) {
        // carId, repairId and type are all Strings sent in the declared order.
        Call<MaintanceInfoBean> getCall = getWork().getMaintainceInfo(APP_ID, APP_KEY, carId, repairId, type);
        putCall("getMaintainceInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆里程记录
    public void getCarMileageList(String carId, String date, int pageIndex, int pageSize, Callback<CarMileageBean> callback) {
        // date is a single String here, unlike the year and month ints of getCarOilList.
        Call<CarMileageBean> getCall = getWork().getCarMileageList(APP_ID, APP_KEY, carId, date, pageIndex, pageSize);
        putCall("getCarMileageList", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆加油列表
    public void getCarAddOliist(String carId, String date, int pageIndex, int pageSize, Callback<AddOilBean> callback) {
        // Same carId, date and paging shape as getCarMileageList, with its own key, so both lists
        // can load together.
        Call<AddOilBean> getCall = getWork().getCarAddOliist(APP_ID, APP_KEY, carId, date, pageIndex, pageSize);
        putCall("getCarAddOliist", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆违规列表
    public void getCarBreakRegulationsList(String carId, int year, int month, int pageIndex, int pageSize, Callback<BreakRegulationsBean> callback) {
        // Filters by carId with an int year and month.
        Call<BreakRegulationsBean> getCall = getWork().getCarBreakRegulationsList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
        // A second request under getCarBreakRegulationsList cancels a pending one, even when it is
        // for another car.
        putCall("getCarBreakRegulationsList", getCall);
        getCall.enqueue(callback);
    }

    //获取安全记录详情
    public void getCarSafeRecordDetails(String accidentId, Callback<SafeRecordDetailsBean> callback) {
        // Looks up a single record by accidentId.
        Call<SafeRecordDetailsBean> getCall = getWork().getCarSafeRecordDetails(APP_ID, APP_KEY, accidentId);
        // A second detail request cancels a pending one under getCarSafeRecordDetails.
        putCall("getCarSafeRecordDetails", getCall);
        getCall.enqueue(callback);
    }

    //获取物业列表
    public void getPropertyList(String userId, String companyId, String state, int pageIndex, int pageSize, Callback<PropertyListBean> callback) {
        // state is a String here, while getCarPropertyList takes it as an int.
        Call<PropertyListBean> getCall = getWork().getPropertyList(APP_ID, APP_KEY, userId, companyId, state, pageIndex, pageSize);
        // userId, companyId and state come before the paging ints.
        putCall("getPropertyList", getCall);
        getCall.enqueue(callback);
    }

    //获取需要巡检车辆的列表
    public void getCarPropertyList(String taskId, String relationId, int isCheck, String searchKey, int pageIndex, int pageSize, Callback<CarPropertyListBean> callback) {
        // isCheck is an int and searchKey comes before the int time range.
        Call<CarPropertyListBean> getCall = getWork().getCarPropertyList(APP_ID, APP_KEY, taskId, relationId, isCheck, searchKey, pageIndex, pageSize);
        // taskId and relationId identify the list. isCheck is sent as an int.
        putCall("getCarPropertyList", getCall);
        getCall.enqueue(callback);
    }

    //获取环卫站的列表
    public void getStationPropertyList(String taskId, String relationId, int isCheck, String key, int pageIndex, int pageSize, Callback<StationPropertyListBean> callback) {
        // key is a String and goes between isCheck and the int time range.
        Call<StationPropertyListBean> getCall = getWork().getStationPropertyList(APP_ID, APP_KEY, taskId, relationId, isCheck, key, pageIndex, pageSize);
        // Same shape as getCarPropertyList, but it returns StationPropertyListBean under its own
        // key.
        putCall("getStationPropertyList", getCall);
        getCall.enqueue(callback);
    }

    //新增巡检车辆填写内容时 获取上一次填写的数据
    public void getLastCarAssetsCheck(String carId, String taskId, Callback<GetLastCarAssetsCheckBean> callback) {
        // taskId is sent with carId to pick the earlier entry.
        Call<GetLastCarAssetsCheckBean> getCall = getWork().getLastCarAssetsCheck(APP_ID, APP_KEY, carId, taskId);
        // Fetching the previous entry for a new car cancels a pending fetch for the last car under
        // getLastCarAssetsCheck.
        putCall("getLastCarAssetsCheck", getCall);
        getCall.enqueue(callback);
    }

    //获取部门地段
    public void getDepartmentList(String companyId, Callback<GetDepartmentListBean> callback) {
        // companyId is the only filter.
        Call<GetDepartmentListBean> getCall = getWork().getDepartmentList(APP_ID, APP_KEY, companyId);
        putCall("getDepartmentList", getCall);
        getCall.enqueue(callback);
    }

    //提交巡检信息
    public void addCarAssetsCheck(String userId, String userName, String companyId, String carNo, String carId, String taskId, String assetsType, String departmentId, String assetsState, String assetsStateName, Callback<SubmitBean> callback) {
        // departmentId and assetsStateName are Strings and go through as given, without encoding here.
        Call<SubmitBean> getCall = getWork().addCarAssetsCheck(APP_ID, APP_KEY, userId, userName, companyId, carNo, carId, taskId, assetsType, departmentId, assetsState, assetsStateName);
        // All ten values are Strings passed in the declared order. A second submit cancels a
        // pending first one under addCarAssetsCheck.
        putCall("addCarAssetsCheck", getCall);
        getCall.enqueue(callback);
    }

    //车辆巡检图片上传
    public void uploadCarImage(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Sends only the multipart map, with no auth pair. Several uploads started one after
        // another keep only the last pending one under uploadCarImage.
        Call<UploadImageBean> getCall = getWork().uploadCarImage(map);
        putCall("uploadCarImage", getCall);
        getCall.enqueue(callback);
    }

    //事件上报的before图片上传
    public void uploadEventBeforePic(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Calls WorkService.uploadEventBeforeImage, but the key uses this method's own name,
        // uploadEventBeforePic.
        Call<UploadImageBean> getCall = getWork().uploadEventBeforeImage(map);
        putCall("uploadEventBeforePic", getCall);
        getCall.enqueue(callback);
    }

    //街道保洁员 保存人员会议、巡查信息
    public void SaveCleanerMeeting(String companyId, String userId, String userName, String picList, Callback<SubmitBean> callback) {
        // picList is a String sent after userName, in the same order as the parameters.
        Call<SubmitBean> getCall = getWork().SaveCleanerMeeting(APP_ID, APP_KEY, companyId, userId, userName, picList);
        putCall("SaveCleanerMeeting", getCall);
        getCall.enqueue(callback);
    }

    //事件上报的after图片上传
    public void uploadEventAfterPic(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Calls WorkService.uploadEventAfterImage under the key uploadEventAfterPic. It is
        // separate from the before upload, so both can be pending.
        Call<UploadImageBean> getCall = getWork().uploadEventAfterImage(map);
        putCall("uploadEventAfterPic", getCall);
        getCall.enqueue(callback);
    }

    //上传图片
    public void uploadPic(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Generic image upload with its own key, so it does not cancel uploadImage or the event
        // uploads.
        Call<UploadImageBean> getCall = getWork().uploadPic(map);
        putCall("uploadPic", getCall);
        getCall.enqueue(callback);
    }

    //获取深桶列表
    public void getDeepBucketAssetsCheckList(String taskId, String garbageStationId, String month, Callback<GetDeepBucketAssetsCheckListBean> callback) {
        // garbageStationId narrows the list together with taskId and month.
        Call<GetDeepBucketAssetsCheckListBean> getCall = getWork().getDeepBucketAssetsCheckList(APP_ID, APP_KEY, taskId, garbageStationId, month);
        // Shares this key with getDeepBucketByGarbageStationId, so the two bucket requests cancel
        // each other when they overlap.
        putCall("getDeepBucketAssetsCheckList", getCall);
        getCall.enqueue(callback);
    }

    //保存环卫站的信息
    public void addStationAssetsCheck(String userId, String userName, String companyId, String bucketList, String assetsType, String garbageStationId, String taskId, Callback<SubmitBean> callback) {
        // garbageStationId and taskId come last, after assetsType.
        Call<SubmitBean> getCall = getWork().addStationAssetsCheck(APP_ID, APP_KEY, userId, userName, companyId, bucketList, assetsType, garbageStationId, taskId);
        // bucketList is a single String holding all bucket entries. A second save cancels a
        // pending first one under addStationAssetsCheck.
        putCall("addStationAssetsCheck", getCall);
        getCall.enqueue(callback);
    }

    //根据环卫站获取深桶列表
    public void getDeepBucketByGarbageStationId(String garbageStationId, Callback<GetDeepBucketByGarbageStationIdBean> callback) {
        Call<GetDeepBucketByGarbageStationIdBean> getCall = getWork().getDeepBucketByGarbageStationId(APP_ID, APP_KEY, garbageStationId);
        // Registered under getDeepBucketAssetsCheckList rather than its own name, so it and the
        // checked bucket list cancel each other when they overlap.
        putCall("getDeepBucketAssetsCheckList", getCall);
        getCall.enqueue(callback);
    }

    //根据车辆编号请求车辆巡检历史
    public void getCarAssetsCheckListByCarId(String carId, int pageIndex, int pageSize, Callback<GetCarAssetsCheckListByCarId> callback) {
        // carId comes first, then paging. Paging further while a page is pending cancels the
        // earlier page.
        Call<GetCarAssetsCheckListByCarId> getCall = getWork().getCarAssetsCheckListByCarId(APP_ID, APP_KEY, carId, pageIndex, pageSize);
        putCall("getCarAssetsCheckListByCarId", getCall);
        getCall.enqueue(callback);
    }

    //修改密码
    public void EditPassword(String userId, String phoneNumber, String newPassword, String oldPassword, Callback<SubmitBean> callback) {
        // Sends the phone number with the new and old password. None of them is checked or changed here.
        Call<SubmitBean> getCall = getWork().EditPassword(APP_ID, APP_KEY, userId, phoneNumber, newPassword, oldPassword);
        // userId goes first, then phoneNumber, newPassword and oldPassword, in the declared order.
        putCall("EditPassword", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Takes pid alone. Repeated lookups cancel pending ones under
     * GetFirstGridDataByAdminAreaList1.
     */
    public void GetFirstGridDataByAdminAreaList1(String pid, Callback<GetFirstGridDataBean> callback) {
        Call<GetFirstGridDataBean> getCall = getWork().GetFirstGridDataByAdminAreaList1(APP_ID, APP_KEY, pid);
        putCall("GetFirstGridDataByAdminAreaList1", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Registered under its own method name, so it does not interfere with
     * GetFirstGridDataByAdminAreaList1 even though both take only pid.
     */
    public void GetFirstGridWhenWhenDuCha(String pid, Callback<GetFirstGridWhenWhenDuChaBean> callback) {
        // Takes only pid and files under its own method name.
        Call<GetFirstGridWhenWhenDuChaBean> getCall = getWork().GetFirstGridWhenWhenDuCha(APP_ID, APP_KEY, pid);
        putCall("GetFirstGridWhenWhenDuCha", getCall);
        getCall.enqueue(callback);
    }

    /**
     * pid goes before companyId.
     */
    public void GetWorkAreaListWhenDuCha(String pid, String companyId, Callback<GetWorkAreaListWhenDuChaBean> callback) {
        // companyId narrows the work areas returned for this user.
        Call<GetWorkAreaListWhenDuChaBean> getCall = getWork().GetWorkAreaListWhenDuCha(APP_ID, APP_KEY, pid, companyId);
        putCall("GetWorkAreaListWhenDuCha", getCall);
        getCall.enqueue(callback);
    }

    /**
     * The id is sent on its own as the grid to look up.
     */
    public void GetManagerListByGridId(String id, Callback<GetManagerListByGridIdBean> callback) {
        // Looks up by id only.
        Call<GetManagerListByGridIdBean> getCall = getWork().GetManagerListByGridId(APP_ID, APP_KEY, id);
        putCall("GetManagerListByGridId", getCall);
        getCall.enqueue(callback);
    }

    /**
     * year is a String here, unlike the int year of the per-car record lists.
     */
    public void GetEventDataReportList(String year, String companyId, Callback<GetEventDataReportListBean> callback) {
        // The three report lists each take year and companyId and use separate keys, so they can
        // load at the same time.
        Call<GetEventDataReportListBean> getCall = getWork().GetEventDataReportList(APP_ID, APP_KEY, year, companyId);
        putCall("GetEventDataReportList", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Same year and companyId shape as the event report, answered as GetOilDataReportListBean.
     */
    public void GetOilDataReportList(String year, String companyId, Callback<GetOilDataReportListBean> callback) {
        Call<GetOilDataReportListBean> getCall = getWork().GetOilDataReportList(APP_ID, APP_KEY, year, companyId);
        putCall("GetOilDataReportList", getCall);
        getCall.enqueue(callback);
    }

    /**
     * Third report in the same shape, under its own key.
     */
    public void GetCarRepairDataReportList(String year, String companyId, Callback<GetCarRepairDataReportListBean> callback) {
        Call<GetCarRepairDataReportListBean> getCall = getWork().GetCarRepairDataReportList(APP_ID, APP_KEY, year, companyId);
        putCall("GetCarRepairDataReportList", getCall);
        getCall.enqueue(callback);
    }

    /**
     * data and companyId come before paging, in that order.
     */
    public void GetOilListByCompanyId(String data, String companyId, int pageIndex, int pageSize, Callback<GetOilListByCompanyIdBean> callback) {
        // pageIndex and pageSize are ints here.
        Call<GetOilListByCompanyIdBean> getCall = getWork().GetOilListByCompanyId(APP_ID, APP_KEY, data, companyId, pageIndex, pageSize);
        putCall("GetOilListByCompanyId", getCall);
        getCall.enqueue(callback);
    }

    /**
     * data, companyId and type filter before the paging ints.
     */
    public void GetRepairListByCompanyId(String data, String companyId, String type, int pageIndex, int pageSize, Callback<GetRepairListByCompanyIdBean> callback) {
        Call<GetRepairListByCompanyIdBean> getCall = getWork().GetRepairListByCompanyId(APP_ID, APP_KEY, data, companyId, type, pageIndex, pageSize);
        putCall("GetRepairListByCompanyId", getCall);
        getCall.enqueue(callback);
    }

    /**
     * request goes first, then companyId, userId, userName and picList.
     */
    public void submitAdvice(String request, String companyId, String userId, String userName, String picList, Callback<SubmitBean> callback) {
        // picList is a String reference, so any upload has to finish before this is called.
        Call<SubmitBean> getCall = getWork().submitAdvice(APP_ID, APP_KEY, request, companyId, userId, userName, picList);
        putCall("submitAdvice", getCall);
        getCall.enqueue(callback);
    }

    //提交反馈意见（添加上报事件），固定提交2、5、1
    public void submitAddGuoyang(String companyId, String lng, String lat, String createUserId, String createUserName, String userPhone, String imgBeforeList, String imgAfterList, Callback<SubmitBean> callback) {
        // The three fixed values always sit between userPhone and imgBeforeList.
        Call<SubmitBean> getCall = getWork().submitAdviceGuoyang(APP_ID, APP_KEY, companyId, lng, lat, createUserId, createUserName, userPhone, "2", "5", "1", imgBeforeList, imgAfterList);
        // The service receives companyId, lng, lat, the creator fields and userPhone, then the
        // three fixed codes, then both image lists. This single request carries before and after
        // images, while submitEvent sends before images and video.
        putCall("submitAddGuoyang", getCall);
        getCall.enqueue(callback);
    }

    //查询车辆工单状态信息
    public void getCarWorkByCarId(String carId, Callback<IsCarWorkBean> callback) {
        // Checks carId alone. Polling replaces any pending check under getCarWorkByCarId.
        Call<IsCarWorkBean> getCall = getWork().getCarWorkByCarId(APP_ID, APP_KEY, carId);
        putCall("getCarWorkByCarId", getCall);
        getCall.enqueue(callback);
    }

    public void GetUserMessageCount(String userId, Callback<GetUserMessageCountBean> callback) {
        // Repeated count refreshes keep only the latest pending request under GetUserMessageCount.
        Call<GetUserMessageCountBean> getCall = getWork().GetUserMessageCount(APP_ID, APP_KEY, userId);
        putCall("GetUserMessageCount", getCall);
        getCall.enqueue(callback);
    }

    //开始工作上报
    public void starCarWork(String userId, String userName, String carId, String carNo, String companyId, String lat, String lng, Callback<SubmitCarWorkStatusBean> callback) {
        // lat goes before lng here, the reverse of GetNearbyUser. The reply type
        // SubmitCarWorkStatusBean is shared with endCarWork.
        Call<SubmitCarWorkStatusBean> getCall = getWork().starCarWork(APP_ID, APP_KEY, userId, userName, carId, carNo, companyId, lat, lng);
        putCall("starCarWork", getCall);
        getCall.enqueue(callback);
    }

    //结束车辆工作
    public void endCarWork(String workId, String lat, String lng, Callback<SubmitCarWorkStatusBean> callback) {
        // Sends the work id and the position.
        Call<SubmitCarWorkStatusBean> getCall = getWork().endCarWork(APP_ID, APP_KEY, workId, lat, lng);
        // Start and end use different keys, so ending work does not cancel a start request that is
        // still pending.
        putCall("endCarWork", getCall);
        getCall.enqueue(callback);
    }

    //提交清运记录
    public void submitClearRecord(String userId, String userName, String sanitationId, String sanitationName, String registerTime, String carId, String carNo, String weight, String tareWeight, String grossWeight, String companyId, String area, Callback<SubmitBean> callback) {
        // carNo and the weights come before companyId and area.
        Call<SubmitBean> getCall = getWork().submitClearRecord(APP_ID, APP_KEY, userId, userName, sanitationId, sanitationName, registerTime, carId, carNo, weight, tareWeight, grossWeight, companyId, area);
        // All twelve values are Strings, weights included, sent in the declared order.
        putCall("submitClearRecord", getCall);
        getCall.enqueue(callback);
    }

    //获取清运的垃圾厂信息
    public void getRubbishFactoryInfo(String companyId, Callback<RubbishFactoryInfoBean> callback) {
        // companyId alone selects the factories.
        Call<RubbishFactoryInfoBean> getCall = getWork().getRubbishFactoryInfo(APP_ID, APP_KEY, companyId);
        putCall("getRubbishFactoryInfo", getCall);
        getCall.enqueue(callback);
    }

    //环卫清运
    public void getClearRecordList(String carId, int year, int month, int pageIndex, int pageSize, Callback<ClearListBean> callback) {
        // Paging comes after carId, year and month. The reply is parsed into ClearListBean from
        // the adapter package.
        Call<ClearListBean> getCall = getWork().getClearRecordList(APP_ID, APP_KEY, carId, year, month, pageIndex, pageSize);
        putCall("getClearRecordList", getCall);
        getCall.enqueue(callback);
    }

    //获取地址
    public void GetSysArea(String companyId, String parentId, String userId, Callback<GetSysAreaBean> callback) {
        // userId goes after parentId.
        Call<GetSysAreaBean> getCall = getWork().GetSysArea(APP_ID, APP_KEY, companyId, parentId, userId);
        // Moving down the area levels with new parentIds cancels a pending level under GetSysArea.
        putCall("GetSysArea", getCall);
        getCall.enqueue(callback);
    }

    //获取乡村数据
    public void GetSysAreaVillage(String companyId, String parentId, String userId, Callback<GetSysAreaBean> callback) {
        // Same three ids as GetSysArea but under its own key, so area and village lists can load
        // together.
        Call<GetSysAreaBean> getCall = getWork().GetSysAreaVillage(APP_ID, APP_KEY, companyId, parentId, userId);
        putCall("GetSysAreaVillage", getCall);
        getCall.enqueue(callback);
    }

    //乡村保洁人员签到
    public void SaveSysAreaGps(String id, String lng, String lat, String level, Callback<SubmitBean> callback) {
        // lng, lat and level are Strings here, not doubles as in the nearby queries.
        Call<SubmitBean> getCall = getWork().SaveSysAreaGps(APP_ID, APP_KEY, id, lng, lat, level);
        // id goes first and level last.
        putCall("SaveSysAreaGps", getCall);
        getCall.enqueue(callback);
    }

    //获取网格级别
    public void GetMaxGridLevel(String userId, String companyId, Callback<GetMaxGridLevelBean> callback) {
        // companyId goes with userId.
        Call<GetMaxGridLevelBean> getCall = getWork().GetMaxGridLevel(APP_ID, APP_KEY, userId, companyId);
        // userId goes before companyId.
        putCall("GetMaxGridLevel", getCall);
        getCall.enqueue(callback);
    }

    //获取一级网格名称
    public void GetFirstGrid(String companyId, String parentId, Callback<GetFirstGridBean> callback) {
        // companyId goes before parentId.
        Call<GetFirstGridBean> getCall = getWork().GetFirstGrid(APP_ID, APP_KEY, companyId, parentId);
        putCall("GetFirstGrid", getCall);
        getCall.enqueue(callback);
    }

    //保存定位描述
    public void SaveFirstGridGps(String id, String longitude, String latitude, Callback<SubmitBean> callback) {
        // longitude goes before latitude, both as Strings after id.
        Call<SubmitBean> getCall = getWork().SaveFirstGridGps(APP_ID, APP_KEY, id, longitude, latitude);
        putCall("SaveFirstGridGps", getCall);
        getCall.enqueue(callback);
    }

    //获取定位描述
    public void GetGridInfo(String companyId, String parentId, String userId, Callback<GetGridInfoBean> callback) {
        // userId is sent together with companyId and parentId.
        Call<GetGridInfoBean> getCall = getWork().GetGridInfo(APP_ID, APP_KEY, companyId, parentId, userId);
        // A new parentId while loading cancels the pending request under GetGridInfo.
        putCall("GetGridInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取主管角色登陆的父级，或者子级区域
    public void GetWorkAreaListWhenZhuGuan(String uid, String companyId, String pid, Callback<GetWorkAreaListWhenZhuGuanBean> callback) {
        // companyId and pid are separate arguments, passed in that order.
        Call<GetWorkAreaListWhenZhuGuanBean> getCall = getWork().GetWorkAreaListWhenZhuGuan(APP_ID, APP_KEY, uid, companyId, pid);
        // uid goes first, so the service receives uid, companyId and pid in that order.
        putCall("GetWorkAreaListWhenZhuGuan", getCall);
        getCall.enqueue(callback);
    }

    //主管角色登陆日常巡查-获取街道名称
    public void GetFirstGridByGridIdWhenZhuGuan(String uid, String pid, Callback<GetFirstGridByGridIdWhenZhuGuanBean> callback) {
        // Takes uid and pid.
        Call<GetFirstGridByGridIdWhenZhuGuanBean> getCall = getWork().GetFirstGridByGridIdWhenZhuGuan(APP_ID, APP_KEY, uid, pid);
        // Moving to another pid before the reply cancels the earlier one under
        // GetFirstGridByGridIdWhenZhuGuan.
        putCall("GetFirstGridByGridIdWhenZhuGuan", getCall);
        getCall.enqueue(callback);
    }

    //日常巡查和任务处理的默认网格
    public void GetDefaultGridInfoByUidWhenZhuGuan(String uid, String companyId, Callback<GetDefaultGridInfoByUidWhenZhuGuanBean> callback) {
        // Takes uid, not userId, together with companyId.
        Call<GetDefaultGridInfoByUidWhenZhuGuanBean> getCall = getWork().GetDefaultGridInfoByUidWhenZhuGuan(APP_ID, APP_KEY, uid, companyId);
        // This read has a different key from SetDefaultgridByUid, so setting and reading the
        // default grid do not cancel each other.
        putCall("GetDefaultGridInfoByUidWhenZhuGuan", getCall);
        getCall.enqueue(callback);
    }

    //根据登陆用户id设置默认网格
    public void SetDefaultgridByUid(String userId, String gridId, String companyId, Callback<SubmitBean> callback) {
        // companyId goes with gridId.
        Call<SubmitBean> getCall = getWork().SetDefaultgridByUid(APP_ID, APP_KEY, userId, gridId, companyId);
        // Setting a default twice quickly keeps only the second pending request under
        // SetDefaultgridByUid.
        putCall("SetDefaultgridByUid", getCall);
        getCall.enqueue(callback);
    }

    //通过登陆用户id获取网格名称
    public void GetGridInfoByUserId(String userId, String parentId, String companyId, Callback<GetGridInfoByUserIdBean> callback) {
        // userId comes first, then parentId, then companyId.
        Call<GetGridInfoByUserIdBean> getCall = getWork().GetGridInfoByUserId(APP_ID, APP_KEY, userId, parentId, companyId);
        // This order differs from GetGridInfo, which sends companyId first.
        putCall("GetGridInfoByUserId", getCall);
        getCall.enqueue(callback);
    }

    //首次获取区域
    public void FirstGetSysArea(String companyId, Callback<FirstGetSysAreaBean> callback) {
        // Takes only companyId.
        Call<FirstGetSysAreaBean> getCall = getWork().FirstGetSysArea(APP_ID, APP_KEY, companyId);
        // A repeated first load cancels a pending one under FirstGetSysArea.
        putCall("FirstGetSysArea", getCall);
        getCall.enqueue(callback);
    }

    //点击用户-获取地址
    public void GetSysAreaByCompanyId(String parentId, String companyId, Callback<GetSysAreaByCompanyIdBean> callback) {
        // parentId and companyId are both sent, in that order.
        Call<GetSysAreaByCompanyIdBean> getCall = getWork().GetSysAreaByCompanyId(APP_ID, APP_KEY, parentId, companyId);
        // This takes the reverse order of FirstGetSysArea's siblings GetSysArea and GetFirstGrid,
        // which lead with companyId.
        putCall("GetSysAreaByCompanyId", getCall);
        getCall.enqueue(callback);
    }

    //获取地图描述的组织机构划分数据点
    public void GetGarbageStationList(String proviceId, String cityId, String countyId, String townId, String villageId, int pageIndex, int pageSize, String companyId, Callback<GetGarbageStationListBean> callback) {
        // companyId is the last argument and goes out unchanged.
        Call<GetGarbageStationListBean> getCall = getWork().GetGarbageStationList(APP_ID, APP_KEY, proviceId, cityId, countyId, townId, villageId, pageIndex, pageSize, companyId);
        // The five area ids go first, then the paging ints, then companyId.
        putCall("GetGarbageStationList", getCall);
        getCall.enqueue(callback);
    }

    //保存组织机构的gps数据
    public void ChangeGarbageStationPosition(String garbageStationId, String lng, String lat, Callback<SubmitBean> callback) {
        // lng and lat are Strings here. Turning numbers into text is the caller's job.
        Call<SubmitBean> getCall = getWork().ChangeGarbageStationPosition(APP_ID, APP_KEY, garbageStationId, lng, lat);
        // Moving two stations back to back cancels the first save if it is still pending, because
        // both use ChangeGarbageStationPosition.
        putCall("ChangeGarbageStationPosition", getCall);
        getCall.enqueue(callback);
    }

    //获取当前用户切换的公司地段里的所有环卫站点
    public void GetDriverGarbageStationList(String userId, String companyId, Callback<GetDriverGarbageStationListBean> callback) {
        // userId and companyId are the only filters.
        Call<GetDriverGarbageStationListBean> getCall = getWork().GetDriverGarbageStationList(APP_ID, APP_KEY, userId, companyId);
        // A second list request cancels a pending one under GetDriverGarbageStationList.
        putCall("GetDriverGarbageStationList", getCall);
        getCall.enqueue(callback);
    }

    //车辆巡检：根据司机id和当前定位信息获取离司机最近的环卫站点列表
    public void GetDriverGarbageStationMapList(String userId, String companyId, double lng, double lat, Callback<GetDriverGarbageStationMapListBean> callback) {
        // lng and lat are doubles handed straight to the service.
        Call<GetDriverGarbageStationMapListBean> getCall = getWork().GetDriverGarbageStationMapList(APP_ID, APP_KEY, userId, companyId, lng, lat);
        // Each position update while a query is pending cancels that query under
        // GetDriverGarbageStationMapList, so only the latest position answers.
        putCall("GetDriverGarbageStationMapList", getCall);
        getCall.enqueue(callback);
    }

    //我的反馈意见
    public void GetSysFeedBackList(String userId, String companyId, int pageIndex, int pageSize, String key, String recodeState, Callback<GetSysFeedBackListBean> callback) {
        // key and recodeState follow the paging arguments.
        Call<GetSysFeedBackListBean> getCall = getWork().GetSysFeedBackList(APP_ID, APP_KEY, userId, companyId, pageIndex, pageSize, key, recodeState);
        // Paging comes after userId and companyId, and key and recodeState follow it.
        putCall("GetSysFeedBackList", getCall);
        getCall.enqueue(callback);
    }

    //根据反馈意见id，获取图片
    public void GetSysFeedBackById(String userId, String companyId, String id, Callback<GetSysFeedBackByIdBean> callback) {
        Call<GetSysFeedBackByIdBean> getCall = getWork().GetSysFeedBackById(APP_ID, APP_KEY, userId, companyId, id);
        // Registered under GetSysFeedBackList, so opening one feedback's pictures cancels a
        // pending feedback list, and refreshing the list cancels a pending picture lookup.
        putCall("GetSysFeedBackList", getCall);
        getCall.enqueue(callback);
    }

    //事件状态定时刷新
    public void GetEventStateInfo(String id, Callback<GetEventStateInfoBean> callback) {
        Call<GetEventStateInfoBean> getCall = getWork().GetEventStateInfo(APP_ID, APP_KEY, id);
        // Each timed refresh replaces the previous one under GetEventStateInfo. A slow reply is
        // cancelled when the next refresh starts, so polls never pile up.
        putCall("GetEventStateInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取附近人员
    public void GetNearbyUser(String userId, String companyId, double lng, double lat, Callback<GetNearbyUserBean> callback) {
        // lng comes before lat, in both the parameters and the service call.
        Call<GetNearbyUserBean> getCall = getWork().GetNearbyUser(APP_ID, APP_KEY, userId, companyId, lng, lat);
        // A new position cancels a pending nearby-user query under GetNearbyUser.
        putCall("GetNearbyUser", getCall);
        getCall.enqueue(callback);
    }

    //获取附近车辆
    public void GetNearbyCar(String userId, String companyId, double lng, double lat, Callback<GetNearbyCarBean> callback) {
        // Same userId, companyId, lng and lat shape as GetNearbyUser, but under its own key, so
        // people and cars can be queried at once.
        Call<GetNearbyCarBean> getCall = getWork().GetNearbyCar(APP_ID, APP_KEY, userId, companyId, lng, lat);
        putCall("GetNearbyCar", getCall);
        getCall.enqueue(callback);
    }

    //获取公厕列表
    public void GetPublicToiletList(String userId, String companyId, String areaId, int pageIndex, int pageSize, String searchKey, Callback<TolietBean> callback) {
        // areaId and the paging ints come before searchKey, which goes last.
        Call<TolietBean> getCall = getWork().GetPublicToiletList(APP_ID, APP_KEY, userId, companyId, areaId, pageIndex, pageSize, searchKey);
        putCall("GetPublicToiletList", getCall);
        getCall.enqueue(callback);
    }

    //根据公厕编号返回信息
    public void GetPublicToiletModel(String userId, String companyId, String id, Callback<TolietInfoBean> callback) {
        // userId and companyId go first, then the toilet id.
        Call<TolietInfoBean> getCall = getWork().GetPublicToiletModel(APP_ID, APP_KEY, userId, companyId, id);
        putCall("GetPublicToiletModel", getCall);
        getCall.enqueue(callback);
    }

    //公厕保存
    public void SavePublicToiletModel(String userId, String companyId, String id, String managerId, String supplierEquipmentNo, String equipmentNo, String equipmentName, String equipmentTypeId, String areaType, double lng, double lat, String equipmentTypeRemark, String resourceList, String manNum, String womanNum, String thirdNum, String disabledManNum, String equoutimentNum, String remark, String address, String equipmentTypeRemarkId, String equipmentType, String buildDate, String noSexNum, Callback<SubmitBean> callback) {
        // lng and lat are doubles, and every other field is a String passed in the same order as
        // the parameters.
        Call<SubmitBean> getCall = getWork().SavePublicToiletModel(APP_ID, APP_KEY, userId, companyId, id, managerId, supplierEquipmentNo, equipmentNo, equipmentName, equipmentTypeId, areaType, lng, lat, equipmentTypeRemark, resourceList, manNum, womanNum, thirdNum, disabledManNum, equoutimentNum, remark, address, equipmentTypeRemarkId, equipmentType, buildDate, noSexNum);
        // A second save under SavePublicToiletModel before the first answers cancels the first
        // one's callback.
        putCall("SavePublicToiletModel", getCall);
        getCall.enqueue(callback);
    }

    //根据公司编号，获取所有后台用户列表
    public void GetSysUserSelectListByCompanyId(String userId, String companyId, Callback<TolietOfPeopleBean> callback) {
        // userId and companyId are the only filters.
        Call<TolietOfPeopleBean> getCall = getWork().GetSysUserSelectListByCompanyId(APP_ID, APP_KEY, userId, companyId);
        putCall("GetSysUserSelectListByCompanyId", getCall);
        getCall.enqueue(callback);
    }

    //获取公厕类型列表
    public void GetPublicToiletEquipmentTypeList(String userId, String companyId, Callback<TolietTypeBean> callback) {
        // Returns TolietTypeBean for the same userId and companyId pair used by the other toilet
        // lookups.
        Call<TolietTypeBean> getCall = getWork().GetPublicToiletEquipmentTypeList(APP_ID, APP_KEY, userId, companyId);
        putCall("GetPublicToiletEquipmentTypeList", getCall);
        getCall.enqueue(callback);
    }

    //获取公厕地段列表
    public void GetPublicToiletAreaList(String userId, String companyId, Callback<TolietAreaBean> callback) {
        // Returns TolietAreaBean, a type also used by the equipment remark list and the equipment
        // model list.
        Call<TolietAreaBean> getCall = getWork().GetPublicToiletAreaList(APP_ID, APP_KEY, userId, companyId);
        putCall("GetPublicToiletAreaList", getCall);
        getCall.enqueue(callback);
    }

    //公厕设施类型列表
    public void GetPublicToiletEquipmentTypeRemarkList(String userId, String companyId, Callback<TolietAreaBean> callback) {
        // Registered under GetPublicToiletEquipmentTypeRemarkList, which
        // GetPublicToiletSysAreaList also uses, so those two cancel each other when they overlap.
        Call<TolietAreaBean> getCall = getWork().GetPublicToiletEquipmentTypeRemarkList(APP_ID, APP_KEY, userId, companyId);
        putCall("GetPublicToiletEquipmentTypeRemarkList", getCall);
        getCall.enqueue(callback);
    }

    //根据公司编号获取公司数组数据
    public void GetPublicToiletSysAreaList(String userId, String companyId, String parentId, Callback<ToiletSysAreaBean> callback) {
        // Uses the key of the remark list, not its own, so loading the company area list cancels a
        // pending remark list, and the reverse also holds.
        Call<ToiletSysAreaBean> getCall = getWork().GetPublicToiletSysAreaList(APP_ID, APP_KEY, userId, companyId, parentId);
        putCall("GetPublicToiletEquipmentTypeRemarkList", getCall);
        getCall.enqueue(callback);
    }

    //获取公厕保存基础数据公共接口
    public void GetPublicToiletEquipmentModelList(String userId, String companyId, Callback<TolietAreaBean> callback) {
        // Returns TolietAreaBean under its own key.
        Call<TolietAreaBean> getCall = getWork().GetPublicToiletEquipmentModelList(APP_ID, APP_KEY, userId, companyId);
        putCall("GetPublicToiletEquipmentModelList", getCall);
        getCall.enqueue(callback);
    }

    public void uploadTolietImage(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Toilet image upload under its own key, so it does not cancel other uploads.
        Call<UploadImageBean> getCall = getWork().uploadTolietImage(map);
        putCall("uploadTolietImage", getCall);
        getCall.enqueue(callback);
    }

    //轨迹详情
    public void getGpsInfo(String gpsNo, int pageIndex, int pageSize, Callback<GpsInfoBean> callback) {
        // Calls WorkService.getGpsInfoList with gpsNo and paging, under the key getGpsInfo.
        Call<GpsInfoBean> getCall = getWork().getGpsInfoList(APP_ID, APP_KEY, gpsNo, pageIndex, pageSize);
        putCall("getGpsInfo", getCall);
        getCall.enqueue(callback);
    }

    //获取环卫设备巡检任务列表
    public void getEquipmentCheckTaskList(String companyId, String taskType, int pageIndex, int pageSize, Callback<GetEquipmentCheckTaskListBean> callback) {
        // companyId and taskType go first, then paging.
        Call<GetEquipmentCheckTaskListBean> getCall = getWork().getEquipmentCheckTaskList(APP_ID, APP_KEY, companyId, taskType, pageIndex, pageSize);
        // A second request cancels a pending one under getEquipmentCheckTaskList.
        putCall("getEquipmentCheckTaskList", getCall);
        getCall.enqueue(callback);
    }

    //获取设备巡检任务详情
    public void getEquipmentListByTaskId(String taskId, String taskType, int pageIndex, int pageSize, Callback<GetEquipmentListByTaskIdBean> callback) {
        // taskType goes with taskId, then paging.
        Call<GetEquipmentListByTaskIdBean> getCall = getWork().getEquipmentListByTaskId(APP_ID, APP_KEY, taskId, taskType, pageIndex, pageSize);
        // Paging through a task's equipment cancels a pending page under getEquipmentListByTaskId.
        putCall("getEquipmentListByTaskId", getCall);
        getCall.enqueue(callback);
    }

    //获取巡检详情
    public void getEquipmentDetail(String taskId, String equipmentId, Callback<GetEquipmentDetailBean> callback) {
        // taskId goes before equipmentId.
        Call<GetEquipmentDetailBean> getCall = getWork().getEquipmentDetail(APP_ID, APP_KEY, taskId, equipmentId);
        putCall("getEquipmentDetail", getCall);
        getCall.enqueue(callback);
    }

    //获取环卫设备故障类型列表
    public void getAllDeviceRepairList(String carId, Callback<GetAllDeviceProblemListBean> callback) {
        // Takes only carId.
        Call<GetAllDeviceProblemListBean> getCall = getWork().getAllDeviceRepairList(APP_ID, APP_KEY, carId);
        // A second lookup cancels a pending one under getAllDeviceRepairList.
        putCall("getAllDeviceRepairList", getCall);
        getCall.enqueue(callback);
    }

    // 保存环卫设备巡检固定资产数据
    public void saveEquipmentCheck(String taskId, String equipmentId, String repairList, String userId, String userName, String remark, String isEnd, Callback<SubmitBean> callback) {
        // userId and userName go between repairList and remark.
        Call<SubmitBean> getCall = getWork().saveEquipmentCheck(APP_ID, APP_KEY, taskId, equipmentId, repairList, userId, userName, remark, isEnd);
        // isEnd goes last, as a String.
        putCall("saveEquipmentCheck", getCall);
        getCall.enqueue(callback);
    }

    //资产上传图片
    public void uploadAssetImage(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // This map-based overload and the part-list overload below share the key uploadAssetImage,
        // so they cancel each other when they overlap.
        Call<UploadImageBean> getCall = getWork().uploadAssetImage(map);
        putCall("uploadAssetImage", getCall);
        getCall.enqueue(callback);
    }

    //环卫设备巡检图片上传
    public void uploadAssetImage(List<MultipartBody.Part> part, Callback<UploadAssetImageBean> callback) {
        // Sends a list of MultipartBody parts instead of a map and is parsed into
        // UploadAssetImageBean. It shares the key uploadAssetImage with the map overload.
        Call<UploadAssetImageBean> getCall = getWork().uploadAssetImage(part);
        putCall("uploadAssetImage", getCall);
        getCall.enqueue(callback);
    }

    //同名请求只保留最新的一个，旧的请求先取消
    private void putCall(String method, Call call) {
        // Only onHostDestroy sets the map to null. Recreating it here lets the instance keep
        // issuing requests after its host was destroyed.
        if (mCallMap == null) {
            mCallMap = new HashMap<>();
        }
        // An existing entry may be a call that already answered, since nothing removes entries on
        // completion; cancelling such a call has no visible effect. A call that is still pending
        // has its callback told of the cancellation through onFailure.
        if (mCallMap.get(method) != null) {
            mCallMap.get(method).cancel();
           mCallMap.remove(method);
        }
        // Example: getGrid is called twice. Call A is stored under getGrid. The second call finds
        // A, cancels and removes it, then stores B, so only B can still reach onResponse.
        mCallMap.put(method, call);

    }

    public void deleteCall(String method) {
        // A key that is not in the map does nothing. A cancelled call stays in the map, so
        // onHostDestroy or the next putCall with that key calls cancel on it again.
        if (mCallMap.containsKey(method)) {
            mCallMap.get(method).cancel();
        }
    }

    /**
     * Runs when the LifecycleManager host is destroyed, so requests started by this instance stop
     * delivering results after that point.
     */
    @Override
    public void onHostDestroy() {
        // The size check skips the loop for an empty map. Every recorded call is cancelled,
        // including ones that already answered, because entries are kept after completion.
        if (mCallMap != null && mCallMap.size() > 0) {
            for (Call call : mCallMap.values()) {
                call.cancel();
            }
            mCallMap.clear();
        }
        // Setting the map to null drops the references to the cancelled calls. A later request
        // still works because putCall recreates the map.
        mCallMap = null;
    }

    // 作业线路采集  *********************************************************************************** start ********************************************************************************************************************
    /**
     * 作业线路采集列表
     */
    public void getRoadLineCollectionList(String appId, String appKey, String token, String userId, int pageIndex, int pageSize,
                                          Callback<OperaLineCollecListModel> resultCallBakc) {
        // appId, appKey and a token all come from the caller, not from the class constants. This
        // is the only request here that sends a token.
        Call<OperaLineCollecListModel> call = getWork().getRoadLineCollectionList(appId, appKey, token, userId, pageIndex, pageSize);
        putCall("getRoadLineCollectionList", call);
        call.enqueue(resultCallBakc);
    }

    //根据作业线路id获取车辆总行程 和 作业线路采集详情
    public void getRoadLineCollectionInfo(String appId, String appKey, String carNo, String id, Callback<OperaLineCollecDetModel> resultCallBakc) {
        // id is passed with appKey and carNo.
        Call<OperaLineCollecDetModel> call = getWork().getRoadLineCollectionInfo(appId, appKey, carNo, id);
        // carNo goes before id, after the caller's auth pair.
        putCall("getRoadLineCollectionInfo", call);
        call.enqueue(resultCallBakc);
    }

    //根据记录id删除作业线路采集记录
    public void deleteRoadLineCollectionInfo(String appId, String appKey, String id, Callback<OperaLineCollecDetModel> resultCallBakc) {
        // Deleting two records back to back cancels the first delete if its reply has not arrived,
        // because both use deleteRoadLineCollectionInfo.
        Call<OperaLineCollecDetModel> call = getWork().deleteRoadLineCollectionInfo(appId, appKey, id);
        putCall("deleteRoadLineCollectionInfo", call);
        call.enqueue(resultCallBakc);
    }

    //作业线路采集 开始采集
    public void startRoadLineCollection(String appId, String appKey, String userId, String carNo, String roadWidth, double lng, double lat, Callback<OperaLineCollecModel> resultCallBakc) {
        // lng and lat become Strings through concatenation, which uses Double.toString. For
        // example, 116.397 becomes "116.397", and a value such as 0.0001 becomes "1.0E-4".
        Call<OperaLineCollecModel> call = getWork().startRoadLineCollection(appId, appKey, userId, carNo, roadWidth, ""+lng, ""+lat);
        putCall("startRoadLineCollection", call);
        call.enqueue(resultCallBakc);
    }

    //作业线路采集 停止采集
    public void endRoadLineCollection(String appId, String appKey, String userId, String collectionId, double lng, double lat, Callback<OperaLineCollecModel> resultCallBakc) {
        // Converts the coordinates the same way as startRoadLineCollection. Start and stop use
        // different keys, so stopping does not cancel a pending start.
        Call<OperaLineCollecModel> call = getWork().endRoadLineCollection(appId, appKey, userId, collectionId, ""+lng, ""+lat);
        putCall("endRoadLineCollection", call);
        call.enqueue(resultCallBakc);
    }
    // 作业线路采集  *********************************************************************************** end ********************************************************************************************************************

    //按月获取维修订单列表
    public void CarRepairOrderListByMonth(String appId, String appKey, String userId, String date, int pageIndex, int pageSize, Callback<AndroidCarRepairOrderModel> resultCallBakc) {
        // pageIndex and pageSize are turned into text by concatenation. For example, page 2 with
        // size 20 is sent as "2" and "20", while most other paged calls here send ints.
        Call<AndroidCarRepairOrderModel> call = getWork().CarRepairOrderListByMonth(appId, appKey, userId, date, ""+pageIndex, ""+pageSize);
        putCall("CarRepairOrderListByMonth", call);
        call.enqueue(resultCallBakc);
    }

    //按月获取维修申请列表
    public void CarRepairAppletListByMonth(String appId, String appKey, String userId, String date, int pageIndex, int pageSize, Callback<AndroidCarRepairAppletModel> resultCallBakc) {
        // Converts paging to Strings the same way, under its own key, so the order and applet
        // monthly lists can load together.
        Call<AndroidCarRepairAppletModel> call = getWork().CarRepairAppletListByMonth(appId, appKey, userId, date, ""+pageIndex, ""+pageSize);
        putCall("CarRepairAppletListByMonth", call);
        call.enqueue(resultCallBakc);
    }

    //维修订单详情
    public void CarRepairOrderInfoByAndroid(String appId, String appKey, String id, Callback<AndroidcarRepairOrderDetModel> resultCallBakc) {
        Call<AndroidcarRepairOrderDetModel> call = getWork().CarRepairOrderInfoByAndroid(appId, appKey, id);
        // Registered under GetCarRepairAppletInfo, the key of the applet detail method, so an
        // order detail and an applet detail cancel each other when they overlap.
        putCall("GetCarRepairAppletInfo", call);
        call.enqueue(resultCallBakc);
    }

    //维修申请详情
    public void GetCarRepairAppletInfo(String appId, String appKey, String id, Callback<AndroidcarRepairOrderDetModel> resultCallBakc) {
        Call<AndroidcarRepairOrderDetModel> call = getWork().GetCarRepairAppletInfo(appId, appKey, id);
        // Shares its key with CarRepairOrderInfoByAndroid. Both also return
        // AndroidcarRepairOrderDetModel.
        putCall("GetCarRepairAppletInfo", call);
        call.enqueue(resultCallBakc);
    }

    // 扫码出车  *********************************************************************************** start ********************************************************************************************************************
    //扫码获取车辆出车信息
    public void getRequestScanCode(String appId, String appKey, String userId, String id,Callback<DrawableCarOutModel> resultCallBakc) {
        // Calls WorkService.GetCarInfoByQrCode with the caller's auth pair, under the key
        // GetInfoByQrCode. A second scan cancels a pending first one.
        Call<DrawableCarOutModel> call = getWork().GetCarInfoByQrCode(appId, appKey, userId, id);
        putCall("GetInfoByQrCode", call);
        call.enqueue(resultCallBakc);
    }

    //提交上传司机里程图片
    public void uploadImageType(Map<String, RequestBody> map, Callback<UploadImageBean> callback) {
        // Uses the same WorkService.uploadImage as uploadImage, but under UploadCarInOutPic.
        // Mileage photos and general image uploads therefore do not cancel each other.
        Call<UploadImageBean> getCall = getWork().uploadImage(map);
        putCall("UploadCarInOutPic", getCall);
        getCall.enqueue(callback);
    }

    //提交信息
    public void uploadDrawCarOutInfo(String userId, String userName, String companyId, String carId, String carNo, String remark,
                                     String mileage, String type, String picList, String lng, String lat, String address,
                                     Callback<BaseBean> callback) {
        // picList, lng, lat and address are Strings sent after type, and the reply is parsed into
        // BaseBean. The request is registered under AddCarInOutRecord.
        Call<BaseBean> getCall = getWork().uploadDrawCarOutInfo(APP_ID, APP_KEY, userId, userName, companyId, carId, carNo, remark,
                mileage, type, picList, lng, lat, address);
        putCall("AddCarInOutRecord", getCall);
        getCall.enqueue(callback);
    }

    //获取车辆出车记录列表
    public void getDrawOutList(String appId, String appKey, String carId, String userId,
                               int year, int month, int pageIndex, int pageSize,
                               Callback<GetCarInOutRecordListBean> resultCallBakc) {
        // year and month are ints here. No auth pair is sent.
        Call<GetCarInOutRecordListBean> call = getWork().getDrawOutList(appId, appKey, carId, userId, year, month, pageIndex, pageSize);
        // The paging ints go last, after carId, userId, year and month.
        putCall("GetCarInOutRecordList", call);
        call.enqueue(resultCallBakc);
    }

    /**
     * 加油上传
     */
    public void submitFuelCards(String loginUserId, String loginUserName, String no, String oilType, String oilNum, String oilAmount, String oilPrice, String prevBalance,
                               String fuelDate, String carNo, String mileage, String companyId, String picList, Callback<BaseBean> callback) {
        // Same thirteen String fields as submitFuelCard, but the service method differs and the
        // reply is BaseBean. It shares the key submitFuelCard, so the two submits cancel each
        // other when they overlap.
        Call<BaseBean> getCall = getWork().submitFuelCards(APP_ID, APP_KEY, loginUserId, loginUserName, no, oilType, oilNum, oilAmount, oilPrice, prevBalance, fuelDate, carNo, mileage, companyId, picList);
        putCall("submitFuelCard", getCall);
        getCall.enqueue(callback);
    }

    /**
     * 维修登记上报 *************************************************** start
     */

    //维修申请列表
    public void CarRepairAppletList(String userId, String type, int userType, int pageIndex, int pageSize, Callback<AndroidCarRepairOrderModel> resultCallBakc) {
        // userType is an int filter.
        Call<AndroidCarRepairOrderModel> call = getWork().CarRepairAppletList(APP_ID, APP_KEY, userId, type, userType, pageIndex, pageSize);
        // pageIndex and pageSize are sent as ints here, while CarRepairAppletListByMonth converts
        // them to Strings.
        putCall("CarRepairAppletList", call);
        call.enqueue(resultCallBakc);
    }

    //车辆出车记录详情
    public void GetCarInOutDetail(String taskId, Callback<GetCarInOutDetailBean> resultCallBakc) {
        // Looks up by taskId.
        Call<GetCarInOutDetailBean> call = getWork().GetCarInOutDetail(APP_ID, APP_KEY, taskId);
        // A second detail request cancels a pending one under GetCarInOutDetail.
        putCall("GetCarInOutDetail", call);
        call.enqueue(resultCallBakc);
    }

    //公司负责人登陆添加
    public void SaveCarRepairAppletCompanyCheck(String id, String userId, String isPass, String repairType, String checkRemark, Callback<BaseBean> resultCallBakc) {
        // The applet and order check methods below all send an empty string between isPass
        // and repairType, which callers cannot set.
        Call<BaseBean> call = getWork().SaveCarRepairAppletCompanyCheck(APP_ID, APP_KEY, id, userId, isPass, "", repairType, checkRemark);
        // The empty string is fixed in the call itself. Passing a value for that slot would need a
        // new parameter here.
        putCall("SaveCarRepairAppletCompanyCheck", call);
        call.enqueue(resultCallBakc);
    }

    //公司负责人登陆编辑
    public void SaveCarRepairAppletCompanyCheckHG(String id, String userId, String isPass, String repairType, String checkRemark, Callback<BaseBean> resultCallBakc) {
        // Same argument order as SaveCarRepairAppletCompanyCheck, sent to a different service
        // method under its own key.
        Call<BaseBean> call = getWork().SaveCarRepairAppletCompanyCheckHG(APP_ID, APP_KEY, id, userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairAppletCompanyCheckHG", call);
        call.enqueue(resultCallBakc);
    }

    //执行直接添加保存车队长保存
    public void SaveCarRepairAppletGroupCheck(String id, String userId, String isPass, String repairType, String checkRemark, Callback<BaseBean> resultCallBakc) {
        // Same id, userId, isPass, empty slot, repairType and checkRemark order as the company
        // checks.
        Call<BaseBean> call = getWork().SaveCarRepairAppletGroupCheck(APP_ID, APP_KEY, id, userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairAppletGroupCheck", call);
        call.enqueue(resultCallBakc);
    }

    //执行直接修改保存车队长保存
    public void SaveCarRepairAppletGroupCheckHG(String id, String userId, String isPass, String repairType, String checkRemark, Callback<BaseBean> resultCallBakc) {
        // Same argument shape as SaveCarRepairAppletGroupCheck, under its own key.
        Call<BaseBean> call = getWork().SaveCarRepairAppletGroupCheckHG(APP_ID, APP_KEY, id, userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairAppletGroupCheckHG", call);
        call.enqueue(resultCallBakc);
    }

    //维修登记 的列表 订单列表
    public void CarRepairOrderList(String userId, String type, int userType, int pageIndex, int pageSize, Callback<AndroidCarRepairOrderModel> resultCallBakc) {
        // userType is an int, as in CarRepairAppletList.
        Call<AndroidCarRepairOrderModel> call = getWork().CarRepairOrderList(APP_ID, APP_KEY, userId, type, userType, pageIndex, pageSize);
        // userType is an int after type, and paging follows.
        putCall("CarRepairOrderList", call);
        call.enqueue(resultCallBakc);
    }

    //订单详情
    public void GetCarRepairOrderInfo(String appId, String appKey, String id, Callback<AndroidcarRepairOrderDetModel> resultCallBakc) {
        // No auth pair is sent, and id is passed as the third argument.
        Call<AndroidcarRepairOrderDetModel> call = getWork().GetCarRepairOrderInfo(appId, appKey, id);
        // Uses the caller's appId and appKey. Its key differs from CarRepairOrderInfoByAndroid, so
        // the two detail reads do not cancel each other.
        putCall("GetCarRepairOrderInfo", call);
        call.enqueue(resultCallBakc);
    }

    //公司负责人 添加订单维修状态
    public void SaveCarRepairOrderCompanyCheck(String id, String userId, String isPass, String repairType,
                                               String checkRemark, Callback<BaseBean> callback) {
        // Same empty slot before repairType.
        Call<BaseBean> getCall = getWork().SaveCarRepairOrderCompanyCheck(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        // Submitting twice quickly keeps only the second pending request under
        // SaveCarRepairOrderCompanyCheck.
        putCall("SaveCarRepairOrderCompanyCheck", getCall);
        getCall.enqueue(callback);
    }

    //公司负责人 修改订单维修状态
    public void SaveCarRepairOrderCompanyCheckHG(String id, String userId, String isPass, String repairType,
                                               String checkRemark, Callback<BaseBean> callback) {
        // Same argument order as SaveCarRepairOrderCompanyCheck, under its own key.
        Call<BaseBean> getCall = getWork().SaveCarRepairOrderCompanyCheckHG(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairOrderCompanyCheckHG", getCall);
        getCall.enqueue(callback);
    }

    //车队长添加
    public void SaveCarRepairOrderGroupCheck(String id, String userId, String isPass, String repairType,
                                               String checkRemark, Callback<BaseBean> callback) {
        // id, userId, isPass, the fixed empty slot, repairType and checkRemark go out in that
        // order.
        Call<BaseBean> getCall = getWork().SaveCarRepairOrderGroupCheck(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairOrderGroupCheck", getCall);
        getCall.enqueue(callback);
    }

    //车队长驳回
    public void SaveCarOrderAppletCarLaderCheckHG(String id, String userId, String isPass, String repairType,
                                             String checkRemark, Callback<BaseBean> callback) {
        // Same six-value shape as the other order checks, under its own key.
        Call<BaseBean> getCall = getWork().SaveCarOrderAppletCarLaderCheckHG(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarOrderAppletCarLaderCheckHG", getCall);
        getCall.enqueue(callback);
    }

    //车队长服务评价
    public void SaveCarRepairOrderServerCheck(String id, String userId, String isPass, String repairType,
                                                  String checkRemark, Callback<BaseBean> callback) {
        // Sends the same fixed empty slot after isPass.
        Call<BaseBean> getCall = getWork().SaveCarRepairOrderServerCheck(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairOrderServerCheck", getCall);
        getCall.enqueue(callback);
    }

    //车队长服务评价
    public void SaveCarRepairOrderServerCheckHG(String id, String userId, String isPass, String repairType,
                                              String checkRemark, Callback<BaseBean> callback) {
        // This has the same comment label as SaveCarRepairOrderServerCheck, but it calls a
        // different service method under a different key.
        Call<BaseBean> getCall = getWork().SaveCarRepairOrderServerCheckHG(APP_ID, APP_KEY, id,
                userId, isPass, "", repairType, checkRemark);
        putCall("SaveCarRepairOrderServerCheckHG", getCall);
        getCall.enqueue(callback);
    }

    /**
     * 维修登记上报 *************************************************** end
     */

    //车队长添加(提交)
    public void SaveCarRepairAppletCarLaderCheck(String id, String userId, String isPass, String checkRemark,
                                                 Callback<BaseBean> callback) {
        // Same empty slot after isPass, but no code is sent.
        Call<BaseBean> getCall = getWork().SaveCarRepairAppletCarLaderCheck(APP_ID, APP_KEY, id,
                userId, isPass, "", checkRemark);
        // Only five caller values reach the service. checkRemark follows the fixed empty string
        // directly.
        putCall("SaveCarRepairAppletCarLaderCheck", getCall);
        getCall.enqueue(callback);
    }

    //车队长修改(提交)
    public void SaveCarRepairAppletCarLaderCheckHG(String id, String userId, String isPass, String checkRemark,
                                                 Callback<BaseBean> callback) {
        // Same five-value shape as SaveCarRepairAppletCarLaderCheck, under its own key.
        Call<BaseBean> getCall = getWork().SaveCarRepairAppletCarLaderCheckHG(APP_ID, APP_KEY, id,
                userId, isPass, "", checkRemark);
        putCall("SaveCarRepairAppletCarLaderCheckHG", getCall);
        getCall.enqueue(callback);
    }

    public void CanOrderRepairAppletList(String userId,  int pageIndex, int pageSize, Callback<RepairOrderRegModel> callback) {
        // Paging becomes text by concatenation. For example, pageIndex 1 is sent as "1".
        Call<RepairOrderRegModel> getCall = getWork().CanOrderRepairAppletList(APP_ID, APP_KEY, userId, "" + pageIndex, "" + pageSize);
        putCall("CanOrderRepairAppletList", getCall);
        getCall.enqueue(callback);
    }

    public void getRepairCompany(String userId, String companyID, String companyId, Callback<RepairCompanyModel> callback) {
        // Registered under GetCarRepairCompanyList rather than the method name.
        Call<RepairCompanyModel> getCall = getWork().getRepairCompany(APP_ID, APP_KEY, companyId);
        putCall("GetCarRepairCompanyList", getCall);
        getCall.enqueue(callback);
    }

    public void getManagerProjectPerson(String companyId, Callback<ProjectPersonModel> callback) {
        // companyId is the only value after the auth pair. The key is GetManagerByCompanyId.
        Call<ProjectPersonModel> getCall = getWork().getManagerProjectPerson(APP_ID, APP_KEY, companyId);
        putCall("GetManagerByCompanyId", getCall);
        getCall.enqueue(callback);
    }

    /**
     * 调车申请
     */
    public void AddOrderInfo(String assetTypeId, String repairJsonData, String partsJsonData, String carNo, String mileage,
                             String beginTime, String endTime, String companyId,
                             String type, String content, String factorId, String picList, String cost,
                             String lastKeepMileage, String lastKeepTime, String lastMileage, String managerId, String userId,
                             String id, Callback<BaseBean> callback) {
        // Nineteen Strings pass through in parameter order, JSON data and costs included, with
        // nothing parsed here. A second submit cancels a pending first one under AddOrderInfo.
        Call<BaseBean> getCall = getWork().AddOrderInfo(APP_ID, APP_KEY, assetTypeId, repairJsonData, partsJsonData,
                carNo, mileage, beginTime, endTime, companyId,
                type, content, factorId, picList, cost, lastKeepMileage, lastKeepTime, lastMileage, managerId, userId, id);
        putCall("AddOrderInfo", getCall);
        getCall.enqueue(callback);
    }

    public void AddRepairInfoNew(String assetTypeId, String repairJsonData, String partsJsonData, String carNo, String mileage, String beginTime, String endTime, String companyId,
                                 String type, String content, String factorId, String picList, String cost, String lastKeepMileage, String lastKeepTime,
                                 String lastMileage, String managerId, String userId, String id, Callback<BaseBean> callback) {
        // Same nineteen fields in the same order as AddOrderInfo, sent to
        // WorkService.AddRepairInfoNew.
        Call<BaseBean> getCall = getWork().AddRepairInfoNew(APP_ID, APP_KEY, assetTypeId, repairJsonData, partsJsonData,
                carNo, mileage, beginTime, endTime, companyId, type, content, factorId, picList, cost, lastKeepMileage,
                lastKeepTime, lastMileage, managerId, userId, id);
        putCall("AddRepairInfoNew", getCall);
        getCall.enqueue(callback);
    }

    /**
     * 维修登记记录
     */
    public void requestRepairRegisterRec(String userId,String date, int pageIndex, int pageSize, Callback<RepairRecorBean> callback) {
        Call<RepairRecorBean> getCall = getWork().requestRepairRegisterRec(APP_ID, APP_KEY, userId, date, pageIndex, pageSize);
        // Registered under AddRepairInfoNew, so loading the record list cancels a pending
        // AddRepairInfoNew submission, and a new submission cancels a pending list load.
        putCall("AddRepairInfoNew", getCall);
        getCall.enqueue(callback);
    }

    //维修申请列表
    public void CarRepairAppletListHG(String userId, String type, int userType, int pageIndex, int pageSize, Callback<AndroidCarRepairOrderModel> resultCallBakc) {
        // Same userId, type, int userType and paging shape as CarRepairAppletList, under its own
        // key.
        Call<AndroidCarRepairOrderModel> call = getWork().CarRepairAppletListHG(APP_ID, APP_KEY, userId, type, userType, pageIndex, pageSize);
        putCall("CarRepairAppletListHG", call);
        call.enqueue(resultCallBakc);
    }

    //维修登记 的列表 订单列表
    public void CarRepairOrderListHG(String userId, String type, int userType, int pageIndex, int pageSize, Callback<AndroidCarRepairOrderModel> resultCallBakc) {
        // Same shape as CarRepairOrderList, under its own key, so both variants can load together.
        Call<AndroidCarRepairOrderModel> call = getWork().CarRepairOrderListHG(APP_ID, APP_KEY, userId, type, userType, pageIndex, pageSize);
        putCall("CarRepairOrderListHG", call);
        call.enqueue(resultCallBakc);
    }

    public void requestLandFills(int currentPage,int pageSize,String userId,Callback<LandFillsEntity> callback){

        // currentPage and pageSize go before userId. The key is LandFillsEntity, the reply type's
        // name.
        Call<LandFillsEntity> call = getWork().requestLandFills(APP_ID, APP_KEY, currentPage, pageSize, userId);
        putCall("LandFillsEntity", call);
        call.enqueue(callback);

    }

    public void requestGetRecordList(String appId, String appKey, String equipmentNo, String startTime, String endTime, Callback<LandFillsRecordEntity> callback) {
        // Uses the caller's appId and appKey, and sends equipmentNo and the time range with no
        // ordering value.
        Call<LandFillsRecordEntity> call = getWork().requestGetRecordList(appId, appKey, equipmentNo, startTime, endTime);
        putCall("requestGetRecordList", call);
        call.enqueue(callback);
    }

    //图表数据，按时间升序
    public void requestChartData(String equipmentNo, String startTime, String endTime, Callback<LandFillsRecordEntity> callback) {
        // The "asc" value is fixed here and cannot be changed by callers. requestGetRecordList
        // sends no ordering value at all.
        Call<LandFillsRecordEntity> call = getWork().requestChartData(APP_ID, APP_KEY, equipmentNo, startTime, endTime, "asc");
        putCall("requestChartData", call);
        call.enqueue(callback);
    }

    //按车名称查看轨迹 ************************************************** start

    public void requestFindCarInfoByKey(String appKey, String userName, String companyId, String key, Callback<GpsOrCarModels> callback) {
        // key narrows the search.
        Call<GpsOrCarModels> call = getWork().requestFindCarInfoByKey(APP_ID, APP_KEY, appKey, userName, companyId, key);
        putCall("requestFindCarInfoByKey", call);
        call.enqueue(callback);
    }

    public void requestChangeCarGpsNo(String userId, String userName, String carId, String oldGpsNo, String newGpsNo, Callback<BaseBean> callback) {
        // Both oldGpsNo and newGpsNo go out with carId and the user fields, so the service
        // receives the old and new numbers together.
        Call<BaseBean> call = getWork().requestChangeCarGpsNo(APP_ID, APP_KEY, userId, userName, carId, oldGpsNo, newGpsNo);
        putCall("requestChangeCarGpsNo", call);
        call.enqueue(callback);
    }
//按车名称查看轨迹 ************************************************** end

    public void requestMapUser(String userId, String areaId, String companyId, Callback<BaseApiEntity<List<PersonViewEntity>>> callback) {
        // Registered under GetSearchMapUserList, and the reply is parsed into BaseApiEntity with a
        // list of PersonViewEntity.
        Call<BaseApiEntity<List<PersonViewEntity>>> call = getWork().requestMapUser(APP_ID, APP_KEY, companyId);
        putCall("GetSearchMapUserList", call);
        call.enqueue(callback);
    }

    public void requestPersonViewList(String areaId, String userId, String companyId, int pageIndex, int pageSize,Callback<BaseApiEntity<List<PersonViewEntity>>> callback ) {
        // This overload and the keyed one below share PersonViewList, so a keyed search cancels a
        // pending plain page, and the reverse also holds.
        Call<BaseApiEntity<List<PersonViewEntity>>> call = getWork().requestPersonViewList(APP_ID, APP_KEY, companyId, pageIndex, pageSize);
        putCall("PersonViewList", call);
        call.enqueue(callback);
    }

    public void requestPersonViewList(String userId, String areaId, String companyId, int pageIndex, int pageSize, String key,Callback<BaseApiEntity<List<PersonViewEntity>>> callback ) {
        // Adds key as the final argument, and shares the "PersonViewList" key with the other
        // overload.
        Call<BaseApiEntity<List<PersonViewEntity>>> call = getWork().requestPersonViewList(APP_ID, APP_KEY, companyId, pageIndex, pageSize, key);
        putCall("PersonViewList", call);
        call.enqueue(callback);
    }

    //获取定位列表
    public void requestGetCardLocationList(String areaId, String userId, String cardId, String startTime, String endTime, Callback<BaseApiEntity<List<MapPolyLineEntity>>> callback ) {
        // cardId goes with the time range, under the key "GetCardLocationList".
        Call<BaseApiEntity<List<MapPolyLineEntity>>> call = getWork().requestGetCardLocationList(APP_ID, APP_KEY, cardId, startTime, endTime);
        // cardId, startTime and endTime follow the auth pair.
        putCall("GetCardLocationList", call);
        call.enqueue(callback);
    }

}
