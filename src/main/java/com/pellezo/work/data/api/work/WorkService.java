/*
 * Declares the Retrofit contract the work module uses to call its back-end web API. Each method
 * maps one endpoint to a Call whose response body is converted into the declared bean or model
 * type. GET methods put their arguments in the query string. The @FormUrlEncoded POST methods put
 * them in a form body, and the @Multipart methods upload a RequestBody map or a list of
 * MultipartBody parts. Most methods take an app id and key first, then the user, company or record
 * ids the endpoint filters on. The interface holds no state: Retrofit builds the implementation,
 * and each returned Call is run once with execute() or enqueue().
 */
package com.pellezo.work.data.api.work;

import com.pellezo.work.adapter.ClearListBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WorkService {
    /**
     * Uses the JwWorkAppOldApi path rather than JwWorkAppApi. All four strings travel in the query
     * string. Retrofit drops any of them that is null, so a null password produces a request with
     * no password key at all rather than an empty one.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/UserLogin")
    Call<LoginBean> loginApp(@Query("appid") String appid, @Query("appkey") String appkey,
                             @Query("userAccount") String userAccount, @Query("password") String password);

    /**
     * This is the only method in the interface with no parameters. Its request therefore carries
     * no app id or key, and the whole answer is parsed into UpdateAppBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAppV2SetInfo")
    Call<UpdateAppBean> getUpdateInfo();

    /**
     * Asks the server for a code tied to phoneNo. The reply reuses SubmitBean, the generic result
     * type shared by many write-style calls here, so success or failure can only be read from that
     * bean's fields.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetLoginCode")
    Call<SubmitBean> getVerifyCode(@Query("appid") String appid, @Query("appkey") String appkey,
                                   @Query("phoneNo") String phoneNo);

    /**
     * Although it stores a value on the server, this is a GET: userId, gridId and companyId go
     * into the query string, and any null one is omitted. Only the annotation string reaches the
     * server, so the unusual casing of the Java method name has no effect on the request.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveUserDefaultGridId")
    Call<SubmitBean> SetDefaultgridByUid(@Query("appid") String appid,
                                         @Query("appkey") String appkey, @Query("userId") String userId,
                                         @Query("gridId") String gridId, @Query("companyId") String companyId);

    /**
     * Sends the account, the phone number and both the old and the new password in one GET.
     * Retrofit percent-encodes each value, so a password containing & or = arrives intact instead
     * of splitting the query into extra keys.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EditPassword")
    Call<SubmitBean> EditPassword(@Query("appid") String appid,
                                  @Query("appkey") String appkey, @Query("userAccount") String userAccount,
                                  @Query("phoneNumber") String phoneNumber, @Query("newPassword") String newPassword,
                                  @Query("oldPassword") String oldPassword);

    //公告
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetNoticeList")
    Call<NotiListBean> getNotiList(@Field("appid") String appid, @Field("appkey") String appkey,
                                   @Field("pagesize") int pagesize, @Field("page") int page,
                                   @Field("userId") String userId, @Field("key") String key, @Field("companyid") String companyid);

    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/SetNoticeRead")
    Call<NoticeReadBean> setNotiRead(@Field("appid") String appid, @Field("appkey") String appkey,
                                     @Field("userId") String userId, @Field("noticeId") String noticeId);

    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetNoticeDetail")
    Call<NoticeDetailsBean> getNotiDetails(@Field("appid") String appid, @Field("appkey") String appkey,
                                           @Field("companyid") String companyid,
                                           @Field("userId") String userId, @Field("noticeId") String noticeId);

    //--------------------------------------------------------------------------------------
    //工作消息
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetUserMessage")
    Call<WorkMsgBean> getWorkMsgList(@Field("appid") String appid, @Field("appkey") String appkey,
                                     @Field("userId") String userId,
                                     @Field("pageIndex") int pageIndex,
                                     @Field("pageSize") int pageSize, @Field("key") String key);

    /**
     * Marks one work message read by messageId; it is the write counterpart of the GetUserMessage
     * list above it. GetUserMessageCount further down is a separate request, so a count shown to
     * the user changes only when that call is issued again.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SetUserMessageRead")
    Call<WorkMsgIsReadBean> setWorkMsgIsRed(@Field("appid") String appid, @Field("appkey") String appkey,
                                            @Field("userId") String userId, @Field("messageId") String messageId);

    //维修相关
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetRepairList")
    Call<RepairListBean> getRepairList(@Query("appid") String appid, @Query("appkey") String appkey,
                                       @Query("page") int page, @Query("pagesize") int pagesize,
                                       @Query("carno") String carno, @Query("companyid") String companyid);

    /**
     * Pages repair records filtered by checkState. pageIndex and pageSize are ints, so they are
     * always present: pageIndex 1 with pageSize 20 adds pageIndex=1&pageSize=20. A null checkState
     * simply drops that filter key.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairList")
    Call<GetCarRepairBean> getWorkApproveList(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                              @Query("uid") String uid, @Query("companyId") String companyId,
                                              @Query("checkState") String checkState);

    /**
     * Fetches one repair record by rid. uid and companyId are sent again because nothing in this
     * interface carries them from one request to the next.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairDetail")
    Call<ApproveDeatilBean> getWorkApproveDetail(@Query("appid") String appid, @Query("appkey") String appkey,
                                                 @Query("uid") String uid, @Query("companyId") String companyId,
                                                 @Query("rid") String rid);

    /**
     * Writes an approval decision through a GET: id names the record, checkState carries the
     * decision and checkRemark carries free text. Retrofit percent-encodes the remark as UTF-8, so
     * one Chinese character (three bytes) becomes nine characters of URL, and long remarks
     * lengthen the request line quickly.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCompanyCheck")
    Call<SubmitBean> approveCarWork(@Query("appid") String appid, @Query("appkey") String appkey,
                                    @Query("id") String id, @Query("uid") String uid,
                                    @Query("username") String userName, @Query("checkState") String checkState,
                                    @Query("checkRemark") String checkRemark);

    /**
     * Reads one repair record by repairid from the JwWorkAppOldApi path. It is the detail
     * companion of getRepairList above it, which pages with the lower-case keys page and pagesize.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetRepairDetail ")
    Call<RepairDetailBean> getRepairDetail(@Query("appid") String appid, @Query("appkey") String appkey,
                                           @Query("repairid") String repairid);

    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSanitationList")
    Call<RubbishFactoryInfoBean> getRubbishFactoryInfo(@Field("appid") String appid, @Field("appkey") String appkey, @Field("companyId") String companyid);

    /**
     * Submits a repair request in one form body. repairJsonData is a string the caller must
     * already have serialized, and form encoding percent-escapes its braces and quotes so the JSON
     * text survives transport. Times, mileage and ids are all plain strings and none is checked on
     * the client, so only the server decides whether, for example, an appointment end earlier than
     * its begin is rejected.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/AddRepairInfo")
    Call<SubmitBean> submitRepairInfo(@Field("appid") String appid, @Field("appkey") String appkey,
                                      @Field("repairJsonData") String repairJsonData, @Field("carNo") String carNo,
                                      @Field("mileage") String mileage, @Field("appointmentBeginTime") String appointmentBeginTime,
                                      @Field("appointmentEndTime") String appointmentEndTime, @Field("companyId") String companyId,
                                      @Field("companyName") String companyName, @Field("typeId") String typeId,
                                      @Field("typeName") String typeName, @Field("content") String content,
                                      @Field("factorId") String factorId, @Field("factorName") String factorName,
                                      @Field("userid") String userid, @Field("username") String username);

    /**
     * Returns RepairManufacturerInfoBean, the same type as getRepairManufacturerInfo below,
     * although the two calls hit different endpoints. Any change to that bean therefore affects
     * the parsing of both responses.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetRepairTypeList")
    Call<RepairManufacturerInfoBean> getRepairProgram(@Query("appid") String appid,
                                                      @Query("appkey") String appkey);

    /**
     * Has the same response type as getRepairProgram but is scoped by the lower-case key
     * companyid. The JwWorkAppApi path has its own GetCarRepairCompanyList, used by
     * getRepairCompany, which returns RepairCompanyModel and sends appId, appKey and companyId
     * instead.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetCarRepairCompanyList")
    Call<RepairManufacturerInfoBean> getRepairManufacturerInfo(@Query("appid") String appid,
                                                               @Query("appkey") String appkey,
                                                               @Query("companyid") String companyid);

    //油卡加油
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppoldApi/AddOilCardPay")
    Call<SubmitBean> submitFuelCard(@Field("appid") String appid, @Field("appkey") String appkey,
                                    @Field("LoginUserId") String loginUserId, @Field("LoginuserName") String loginuserName,
                                    @Field("No") String No, @Field("T_OilType") String T_OilType,
                                    @Field("T_OilNum") String T_OilNum, @Field("T_OilAmount") String T_OilAmount,
                                    @Field("T_OilPrice") String T_OilPrice, @Field("T_PrevBalance") String T_PrevBalance,
                                    @Field("T_FuelDate") String T_FuelDate, @Field("T_CNo") String T_CNo,
                                    @Field("T_Mileage") String T_Mileage, @Field("companyid") String companyid,
                                    @Field("piclist") String piclist);

    /**
     * isCheck is an int, so it is always present: isCheck 0 with pageIndex 1 puts
     * isCheck=0&pageIndex=1 into the query even when key is null and left out.
     * getStationPropertyList below takes the identical argument list against the garbage-station
     * endpoint.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarAssetsCheckEquiptList")
    Call<CarPropertyListBean> getCarPropertyList(@Query("appid") String appid,
                                                 @Query("appkey") String appkey, @Query("taskId") String taskId,
                                                 @Query("relationId") String relationId,
                                                 @Query("isCheck") int isCheck, @Query("key") String key,
                                                 @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Mirrors getCarPropertyList argument for argument; only the endpoint and the
     * StationPropertyListBean result differ. A change to the paging or filter keys of one list
     * should therefore be checked against the other.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGarbageStationAssetsCheckEquiptList")
    Call<StationPropertyListBean> getStationPropertyList(@Query("appid") String appid,
                                                         @Query("appkey") String appkey, @Query("taskId") String taskId,
                                                         @Query("relationId") String relationId,
                                                         @Query("isCheck") int isCheck, @Query("key") String key,
                                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //二维码
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInfoByQrCode")
    Call<DrawableCarOutModel> GetCarInfoByQrCode(@Query("appid") String appid, @Query("appkey") String appkey,
                                                 @Query("userId") String userId, @Query("id") String id);

    //车辆巡检
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarAssetsCheckListByCarId")
    Call<GetCarAssetsCheckListByCarId> getCarAssetsCheckListByCarId(@Query("appid") String appid, @Query("appkey") String appkey,
                                                                    @Query("carId") String carId, @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Records a car inspection through a GET with twelve query parameters. Any null among them is
     * silently omitted, so a missing departmentId reaches the server as an absent key, not an
     * empty one.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddCarAssetsCheck")
    Call<SubmitBean> addCarAssetsCheck(@Query("appid") String appid, @Query("appkey") String appkey,
                                       @Query("userId") String userId, @Query("userName") String userName,
                                       @Query("companyId") String companyId, @Query("carNo") String carNo,
                                       @Query("carId") String carId, @Query("taskId") String taskId,
                                       @Query("assetsType") String assetsType, @Query("departmentId") String departmentId,
                                       @Query("assetsState") String assetsState, @Query("assetsStateName") String assetsStateName);

    //垃圾站巡检
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGarbageStationAssetsCheckListById")
    Call<GetDeepBucketAssetsCheckListBean> getDeepBucketAssetsCheckList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                                        @Query("taskId") String taskId, @Query("garbageStationId") String garbageStationId,
                                                                        @Query("month") String month);

    /**
     * Looks up inspection data for one carId within one taskId. getCarAssetsCheckListByCarId
     * above, by contrast, pages over inspections by carId alone and sends no task.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetLastCarAssetsCheck")
    Call<GetLastCarAssetsCheckBean> getLastCarAssetsCheck(@Query("appid") String appid, @Query("appkey") String appkey,
                                                          @Query("carId") String carId, @Query("taskId") String taskId);

    /**
     * Unlike the car inspection call, this one is a form POST. The per-bucket results travel as a
     * single bucketList string that the caller builds, so a long list goes in the body instead of
     * lengthening a URL.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddGarbageStationtAssetsCheck")
    Call<SubmitBean> addStationAssetsCheck(@Field("appid") String appid, @Field("appkey") String appkey,
                                           @Field("userId") String userId, @Field("userName") String userName,
                                           @Field("companyId") String companyId, @Field("bucketList") String bucketList,
                                           @Field("assetsType") String assetsType, @Field("garbageStationId") String garbageStationId,
                                           @Field("taskId") String taskId);

    /**
     * Pages with page and pageSize, not the pageIndex key used by many other lists, and filters by
     * jobId and state. state is a String here while handleEventList takes an int, so one filter
     * value cannot be passed to both calls without conversion.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/MyReportList")
    Call<MyEventListBean> getMyWorkEventList(@Query("appid") String appid, @Query("appkey") String appkey,
                                             @Query("page") int page, @Query("pageSize") int pageSize,
                                             @Query("companyId") String companyId, @Query("uid") String uid,
                                             @Query("jobId") String jobId, @Query("state") String state);

    //事件上报
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetProblemTypeList")
    Call<EventTypeBean> getEventType(@Query("appid") String appid, @Query("appkey") String appkey,
                                     @Query("parentId") String parentId);

    /**
     * Selects classes by a groupId and groupType pair rather than by a parentId, so it is not
     * walked level by level the way getEventType is keyed.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventProblemClassList")
    Call<EventClassBean> getEventClass(@Query("appid") String appid, @Query("appkey") String appkey,
                                       @Query("groupId") String groupId, @Query("groupType") String groupType);

    /**
     * roleType is an int and always sent, while gridLevel and Id are strings that may be omitted.
     * The query key is Id with a capital I; changing it to id would send a different key.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetWorkAreaAndGridList")
    Call<GridBean> getGrid(@Query("appid") String appid, @Query("appkey") String appkey,
                           @Query("companyId") String companyId, @Query("gridLevel") String gridLevel,
                           @Query("Id") String id, @Query("uid") String uid,
                           @Query("roleType") int roleType);

    /**
     * Form POST of a whole event report. It carries a problem group and two type levels, five
     * workArea ids and a firstGridId, the location as lng and lat strings, the reporter, the state
     * and source flags, and two media list strings. A workArea field left null is dropped from the
     * body, so a report placed three levels deep sends workArea1Id to workArea3Id and nothing for
     * levels four and five.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventInfoNewAddInnerCompany")
    Call<SubmitBean> submitEvent(@Field("appid") String appid, @Field("appkey") String appkey,
                                 @Field("problemGroupId") String problemGroupId,
                                 @Field("problemType1Id") String problemType1Id,
                                 @Field("problemType2Id") String problemType2Id,
                                 @Field("workArea1Id") String workArea1Id,
                                 @Field("workArea2Id") String workArea2Id,
                                 @Field("workArea3Id") String workArea3Id,
                                 @Field("workArea4Id") String workArea4Id,
                                 @Field("workArea5Id") String workArea5Id,
                                 @Field("firstGridId") String firstGridId,
                                 @Field("problem") String problem,
                                 @Field("companyId") String companyId,
                                 @Field("lng") String lng,
                                 @Field("lat") String lat,
                                 @Field("createUserName") String createUserName,
                                 @Field("createUserId") String createUserId,
                                 @Field("userPhone") String userPhone,
                                 @Field("eventState") String eventState,
                                 @Field("reportType") String reportType,
                                 @Field("reportFrom") String reportFrom,
                                 @Field("imgBeforeList") String imgBeforeList,
                                 @Field("videoBeforeList") String videoBeforeList);

    /**
     * A shorter form variant of event submission. It has no problem type or area fields: only the
     * location, the reporter, the state and source flags, and both the before and after image list
     * strings.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventInfoNewAddGuoyangCompany")
    Call<SubmitBean> submitAdviceGuoyang(@Field("appid") String appid,
                                         @Field("appkey") String appkey,
                                         @Field("companyId") String companyId,
                                         @Field("lng") String lng,
                                         @Field("lat") String lat,
                                         @Field("createUserId") String createUserId,
                                         @Field("createUserName") String createUserName,
                                         @Field("userPhone") String userPhone,
                                         @Field("reportFrom") String reportFrom,
                                         @Field("reportType") String reportType,
                                         @Field("eventState") String eventState,
                                         @Field("imgBeforeList") String imgBeforeList,
                                         @Field("imgAfterList") String imgAfterList);

    /**
     * The Java parameter problem is sent under the form key request. The key, not the variable
     * name, is what the server receives, so renaming the parameter leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddSysFeedBack")
    Call<SubmitBean> submitAdvice(@Field("appid") String appid,
                                  @Field("appkey") String appkey,
                                  @Field("request") String problem,
                                  @Field("companyId") String companyId,
                                  @Field("userId") String userId,
                                  @Field("userName") String userName,
                                  @Field("piclist") String piclist);


    /**
     * Locates the event by administrative division ids, province through village, instead of by
     * workArea levels, and sends it as a GET with twenty query values. The image and video list
     * strings therefore lengthen the URL itself. The Java parameter provinceId is sent under the
     * key proviceId exactly as that annotation spells it.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventInfoNewAddOuterCompany")
    Call<SubmitBean> submitAdminWorkEvent(@Query("appid") String appid,
                                          @Query("appkey") String appkey,
                                          @Query("problemGroupId") String problemGroupId,
                                          @Query("problemType1Id") String problemType1Id,
                                          @Query("problemType2Id") String problemType2Id,
                                          @Query("proviceId") String provinceId,
                                          @Query("cityId") String cityId,
                                          @Query("countyId") String countyId,
                                          @Query("townId") String townId,
                                          @Query("villageId") String villageId,
                                          @Query("problem") String problem,
                                          @Query("lng") String lng,
                                          @Query("lat") String lat,
                                          @Query("createUserId") String createUserId,
                                          @Query("createUserName") String createUserName,
                                          @Query("userPhone") String userPhone,
                                          @Query("imgBeforeList") String imgBeforeList,
                                          @Query("videoBeforeList") String videoBeforeList,
                                          @Query("companyId") String companyId,
                                          @Query("firstGridId") String firstGridId
    );


    /**
     * Lists the areas under one parentId. Each call answers for a single parentId, so several
     * levels of the hierarchy take several requests.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/getAdminAreaDataList")
    Call<AdminWorkAreaBean> getAdminWorkArea(@Query("appid") String appid,
                                             @Query("appkey") String appkey,
                                             @Query("parentId") String parentId);

    /**
     * Lists events waiting for handling. state is an int, so unlike the String filters elsewhere
     * it can never be omitted; passing 0 still sends state=0.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/WaitForMyHandle")
    Call<HandleEventBean> handleEventList(@Query("appid") String appid, @Query("appkey") String appkey,
                                          @Query("page") int page, @Query("pageSize") int pageSize,
                                          @Query("companyId") String companyId, @Query("uid") String uid,
                                          @Query("state") int state);

    /**
     * Records the handling of event id, with its after-images, after-videos, handler and remark,
     * through a GET. All of these strings are percent-encoded into the URL, so their size adds
     * directly to the request line.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventInfoNewHandleInnerCompany")
    Call<SubmitBean> handleEvent(@Query("appid") String appid, @Query("appkey") String appkey,
                                 @Query("id") String id, @Query("handleRemark") String handleRemark,
                                 @Query("imgAfterList") String imgAfterList,
                                 @Query("videoAfterList") String videoAfterList,
                                 @Query("handlerId") String handlerId,
                                 @Query("handlerName") String handlerName);

    /**
     * Uses page and pageSize for paging. isLeaderChecked and jobId are Strings, so a caller can
     * leave either out with null, which an int flag would not allow.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/WaitForMyAudit")
    Call<CheckListBean> getCheckEventList(@Query("appid") String appid, @Query("appkey") String appkey,
                                          @Query("page") int page, @Query("pageSize") int pageSize,
                                          @Query("uid") String uid, @Query("companyId") String companyId, @Query("isLeaderChecked") String isLeaderChecked, @Query("jobId") String jobId);

    /**
     * Needs only the event id; no uid or company scope is sent.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/WaitForMyAuditDetail")
    Call<CheckEventDetailBean> getCheckEventDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                    @Query("id") String id);

    /**
     * ispass and isimportant are ints and auditStar is a float, all turned into text with
     * String.valueOf. auditStar 4.5f becomes auditStar=4.5 and 3f becomes auditStar=3.0, so the
     * server receives a decimal even for a whole number of stars.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/PostAuditDetailById")
    Call<SubmitBean> checkEvent(@Query("appid") String appid, @Query("appkey") String appkey,
                                @Query("uid") String uid, @Query("eventId") String eventId,
                                @Query("ispass") int ispass, @Query("isimportant") int isimportant,
                                @Query("auditStar") float auditStar);

    /**
     * Sends only the event id and the delay reason. No user id goes with it, so these parameters
     * do not tell the server who asked for the delay.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventTimeDelay")
    Call<SubmitBean> dealyEvent(@Query("appid") String appid, @Query("appkey") String appkey,
                                @Query("id") String id, @Query("delayReason") String delayReason);

    /**
     * Uses the same page and pageSize keys as getCheckEventList, plus state and jobId filters as
     * Strings; any null filter is omitted from the query.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AssignmentLeaderList1")
    Call<AllocateEventBean> allocateEventList(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("page") int page, @Query("pageSize") int pageSize,
                                              @Query("uid") String uid, @Query("companyId") String companyId,
                                              @Query("state") String state, @Query("jobId") String jobId);

    /**
     * Assigns eventId to leaderId and attaches a firstGridId and five workArea ids. The keys here
     * are workAreaId1 to workAreaId5, not the workArea1Id form used by submitEvent, so values
     * cannot be forwarded by key name from one call to the other.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/PostAssignmentLeader")
    Call<SubmitBean> allocateEvent(@Query("appid") String appid, @Query("appkey") String appkey,
                                   @Query("companyId") String companyId, @Query("uid") String uid,
                                   @Query("eventId") String eventId, @Query("leaderId") String leaderId,
                                   @Query("firstGridId") String firstGridId,
                                   @Query("workAreaId1") String workAreaId1,
                                   @Query("workAreaId2") String workAreaId2,
                                   @Query("workAreaId3") String workAreaId3,
                                   @Query("workAreaId4") String workAreaId4,
                                   @Query("workAreaId5") String workAreaId5);

    /**
     * Detail for one eventId under a state and a company. state is a String, the same type as
     * allocateEventList's filter, so that value can be passed on unchanged.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AssignmentLeaderDetail")
    Call<AllocateDetailsEventBean> getAllocateEventDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                           @Query("uid") String uid, @Query("eventId") String eventId,
                                                           @Query("state") String state, @Query("companyId") String companyId);

    /**
     * Detail for an event awaiting handling, scoped by uid and companyId. The already-handled
     * detail call below takes only the id.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/WaitForMyHandleDetail")
    Call<HandleEventDetailsBean> getReadyHandleEventDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                            @Query("id") String id, @Query("uid") String uid,
                                                            @Query("companyId") String companyId);

    /**
     * Only appid, appkey and id are sent. The result type HavenHandleEventDetailsBean is separate
     * from HandleEventDetailsBean, so the two detail calls parse different shapes.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetHasHandleDetail")
    Call<HavenHandleEventDetailsBean> getHavenHandleEventDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                                 @Query("id") String id);

    //管理事件上报
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventRelationWithMeList")
    Call<ManageEventList> getManageEventList(@Query("appid") String appid, @Query("appkey") String appkey,
                                             @Query("page") int page, @Query("pageSize") int pageSize,
                                             @Query("uid") String uid, @Query("companyId") String companyId,
                                             @Query("jobId") String jobId, @Query("state") String state);

    /**
     * Detail companion of getManageEventList above. Like getCheckEventDetails, it sends the id
     * alone, with no user or company scope.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EventRelationWithMeDetail")
    Call<EventManageDetailsBean> getManageEventDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                       @Query("id") String id);


    /**
     * Pages refuelling records for one car on a date string. Nothing here converts or checks the
     * date, so its format is whatever text the caller builds.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAddOilList")
    Call<AddOilBean> getCarAddOliist(@Query("appid") String appid, @Query("appkey") String appkey,
                                     @Query("carId") String carId, @Query("date") String date,
                                     @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Single-car lookup by carId with no paging keys.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInsuranceRecodeByCarId")
    Call<CarInsuranceInfoBean> getCarInsuranceInfo(@Query("appid") String appid, @Query("appkey") String appkey,
                                                   @Query("carId") String carId);

    /**
     * Although it only reads, this call is a form POST, so carId travels in the body. The GET
     * lookups for the same car put carId in the query string.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInfoByCarId")
    Call<CarInfoBean> getCarInfo(@Field("appid") String appid, @Field("appkey") String appkey,
                                 @Field("carId") String carId);

    /**
     * Grid data for a user under a parentId and company. GetGridInfo further down sends the same
     * three filters to a different endpoint and parses a different bean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGridInfoByUserId")
    Call<GetGridInfoByUserIdBean> GetGridInfoByUserId(@Query("appid") String appid, @Query("appkey") String appkey,
                                                      @Query("userId") String userId, @Query("parentId") String parentId,
                                                      @Query("companyId") String companyId);

    /**
     * Pages GPS records keyed by gpsNo rather than carId, so the caller must already hold the
     * device number.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGpsListByGpsNo")
    Call<GpsInfoBean> getGpsInfoList(@Query("appid") String appid, @Query("appkey") String appkey,
                                     @Query("gpsNo") String gpsNo,
                                     @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Track points for one carId between begin and end strings. requestGetCardLocationList below
     * takes the same begin and end pair but keys on cardId and returns a list of
     * MapPolyLineEntity.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetLocationList")
    Call<CarPointBean> getCarPoint(@Query("appid") String appid, @Query("appkey") String appkey,
                                   @Query("carId") String carId, @Query("begin") String begin,
                                   @Query("end") String end);

    /**
     * One record summary per carId. getCarRecordInfo further down adds a date string to ask about
     * a single day.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRecordInfo")
    Call<CarRecordBean> getCarRecord(@Query("appid") String appid, @Query("appkey") String appkey,
                                     @Query("carId") String carId);

    /**
     * A type string narrows the repair records. pageIndex and pageSize are ints and are always
     * sent.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRepairListByCarId")
    Call<ReairItemBean> getCarRepairList(@Query("appid") String appid, @Query("appkey") String appkey,
                                         @Query("carId") String carId, @Query("type") String type,
                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * year and month are ints converted with String.valueOf, so month 3 is sent as month=3 with no
     * leading zero. Paging is sent the same way.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarAlarmListByCarId")
    Call<BreakRegulationsBean> getCarBreakRegulationsList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                          @Query("carId") String carId, @Query("year") int year,
                                                          @Query("month") int month, @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize);

    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarOilListByCarId")
    @FormUrlEncoded
    Call<CarOilListBean> getCarOilList(@Field("appid") String appid, @Field("appkey") String appkey,
                                       @Field("carId") String carId, @Field("year") int year,
                                       @Field("month") int month, @Field("pageIndex") int pageIndex,
                                       @Field("pageSize") int pageSize);

    /**
     * GET version of the same year, month and page pattern, for accident records.
     * getCarSafeRecordDetails below fetches a single record by accidentId.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAccidentRecodeListByCarId")
    Call<SafeRecordBean> getCarSafeRecordList(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("carId") String carId, @Query("year") int year,
                                              @Query("month") int month, @Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize);

    /**
     * A form POST with the year, month and page pattern. Its result type ClearListBean is imported
     * from the adapter package, not the model packages that hold the other response types.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGarbageWeightListByCarId")
    @FormUrlEncoded
    Call<ClearListBean> getClearRecordList(@Field("appid") String appid, @Field("appkey") String appkey,
                                           @Field("carId") String carId, @Field("year") int year,
                                           @Field("month") int month, @Field("pageIndex") int pageIndex,
                                           @Field("pageSize") int pageSize);

    /**
     * Another year and month page query. It differs from getCarBreakRegulationsList in both
     * endpoint and result type, BreakRuleBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarBreakRuleListByCarId")
    Call<BreakRuleBean> getCarBreakRuleList(@Query("appid") String appid, @Query("appkey") String appkey,
                                            @Query("carId") String carId, @Query("year") int year,
                                            @Query("month") int month, @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize);

    /**
     * Takes only accidentId and no carId, so the id alone must identify the record.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAccidentRecodeByCarId")
    Call<SafeRecordDetailsBean> getCarSafeRecordDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                                        @Query("accidentId") String accidentId);

    /**
     * beginDate and endDate bound the report as caller-formatted strings. Nothing here checks
     * their order or format, so the server's handling decides what an inverted range returns.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetMileageReportList")
    Call<MileageAnalyseBean> getCarMileageAalyse(@Query("appid") String appid, @Query("appkey") String appkey,
                                                 @Query("carId") String carId, @Query("beginDate") String beginDate,
                                                 @Query("endDate") String endDate);

    /**
     * Same date-range shape as the mileage report, with OilAnalyseBean as the parsed result.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetOilReportList")
    Call<OilAnalyseBean> getCarOilAalyse(@Query("appid") String appid, @Query("appkey") String appkey,
                                         @Query("carId") String carId, @Query("beginDate") String beginDate,
                                         @Query("endDate") String endDate);


    /**
     * Mileage entries for a date string, with int paging. It shares its exact argument list with
     * getCarAddOliist.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetMileageList")
    Call<CarMileageBean> getCarMileageList(@Query("appid") String appid, @Query("appkey") String appkey,
                                           @Query("carId") String carId, @Query("date") String date,
                                           @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Looks up one repair by carId together with repairId and a type string; a null type drops
     * that key.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairByCarId")
    Call<MaintanceInfoBean> getMaintainceInfo(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("carId") String carId, @Query("repairId") String repairId,
                                              @Query("type") String type);

    /**
     * Model data for one carId, with no paging.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarModelByCarId")
    Call<CarDetailBean> getCarDetails(@Query("appid") String appid, @Query("appkey") String appkey,
                                      @Query("carId") String carId);


    /**
     * Uses the same endpoint as getCarListByUser below but sends the credentials as appId and
     * appKey with capital letters, adds int paging and a key, and sends no userId. Both methods
     * return CarListBean, so the choice between them only decides which parameter set the server
     * sees.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarListByUser")
    Call<CarListBean> getCarListByUser_(@Query("appId") String appid, @Query("appKey") String appkey,
                                        @Query("pageIndex") int pageIndex,
                                        @Query("pageSize") int pageSize,
                                        @Query("key") String key);

    /**
     * Sends lower-case appid and appkey plus a userId, with no paging, to the same path as
     * getCarListByUser_.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarListByUser")
    Call<CarListBean> getCarListByUser(@Query("appid") String appid, @Query("appkey") String appkey,
                                       @Query("userId") String userId);

    /**
     * Filters by two type strings (carType1 and carType), user, company, state, order and key,
     * then pages with ints. Each null String filter is simply left out of the query.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarListByCarType")
    Call<CarManageBean> getCarManageList(@Query("appid") String appid, @Query("appkey") String appkey,
                                         @Query("carType1") String carType1, @Query("carType") String carType,
                                         @Query("userId") String userId, @Query("companyId") String companyId,
                                         @Query("state") String state, @Query("order") String order,
                                         @Query("key") String key,
                                         @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Looks up type information by typeId and company. It parses into CarStateBean, the same type
     * that getCarState, getCarRunOrder and getCarOrder return, so one bean shape serves all four.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarTypeInfoById")
    Call<CarStateBean> getCarType(@Query("appid") String appid, @Query("appkey") String appkey,
                                  @Query("typeId") String typeId, @Query("companyId") String companyId);

    /**
     * Sends nothing beyond appid and appkey.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarState")
    Call<CarStateBean> getCarState(@Query("appid") String appid, @Query("appkey") String appkey);


    /**
     * Form POST of userId and id. getManageBottomMenu later sends the same two values in the order
     * id, userId to another endpoint; form fields are matched by name, so that order makes no
     * difference.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAppMenuInfo")
    @FormUrlEncoded
    Call<MenuBean> getManageMenu(@Field("appid") String appid, @Field("appkey") String appkey,
                                 @Field("userId") String userId, @Field("id") String id);

    /**
     * One day's run record for a car; date is a string formatted by the caller.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRecordInfoByDay")
    Call<CarRunRecordBean> getCarRecordInfo(@Query("appid") String appid, @Query("appkey") String appkey,
                                            @Query("carId") String carId, @Query("date") String date);


    //今日车动态
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDayCarListByCarType")
    Call<CarRunListBean> getCarRunList(@Query("appid") String appid, @Query("appkey") String appkey,
                                       @Query("cartype1") String cartype1, @Query("carType") String carType,
                                       @Query("userId") String userId, @Query("date") String date,
                                       @Query("state") String state, @Query("order") String order,
                                       @Query("key") String key, @Query("companyId") String companyId,
                                       @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Sends only the app credentials and parses into CarStateBean. getCarOrder further down does
     * the same against GetCarListOrder.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDayCarListOrder")
    Call<CarStateBean> getCarRunOrder(@Query("appid") String appid, @Query("appkey") String appkey);


    /**
     * Area data for a company with no parentId. GetSysArea and GetSysAreaByCompanyId below also
     * send a parentId.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/FirstGetSysArea")
    Call<FirstGetSysAreaBean> FirstGetSysArea(@Query("appid") String appid,
                                              @Query("appkey") String appkey,
                                              @Query("companyId") String companyId);

    /**
     * The grid value is sent under the plain key id; only that annotation string reaches the
     * server.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetManagerListByGridId")
    Call<GetManagerListByGridIdBean> GetManagerListByGridId(@Query("appid") String appid,
                                                            @Query("appkey") String appkey,
                                                            @Query("id") String id);

    /**
     * Keys on uid and pid. pid also appears in several of the ...When... methods below, each of
     * which is a separate endpoint.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetFirstGridByGridIdWhenZhuGuan")
    Call<GetFirstGridByGridIdWhenZhuGuanBean> GetFirstGridByGridIdWhenZhuGuan(@Query("appid") String appid,
                                                                              @Query("appkey") String appkey,
                                                                              @Query("uid") String uid,
                                                                              @Query("pid") String pid);


    /**
     * Stores coordinates for record id through a GET. lng and lat are Strings here, so the caller
     * controls their decimal text; in the double-typed coordinate methods, String.valueOf decides
     * it.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveFirstGridGps")
    Call<SubmitBean> SaveFirstGridGps(@Query("appid") String appid,
                                      @Query("appkey") String appkey,
                                      @Query("id") String id,
                                      @Query("lng") String lng,
                                      @Query("lat") String lat);

    /**
     * Sends only the app credentials.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/ProblemGroupList")
    Call<UploadEventTypeBean> getUploadEventType(@Query("appid") String appid,
                                                 @Query("appkey") String appkey);

    /**
     * Uses the capitalised keys appId and appKey. year, month, pageIndex and pageSize are ints and
     * always present, so month 3, page 1 and size 10 add month=3&pageIndex=1&pageSize=10.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInOutRecordList")
    Call<GetCarInOutRecordListBean> getDrawOutList(@Query("appId") String appId,
                                                   @Query("appKey") String appKey,
                                                   @Query("carId") String carId,
                                                   @Query("userId") String userId,
                                                   @Query("year") int year,
                                                   @Query("month") int month,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize);


    /**
     * Detail of one in/out record by taskId, again with appId and appKey capitalised.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInOutDetail")
    Call<GetCarInOutDetailBean> GetCarInOutDetail(@Query("appId") String appId,
                                                  @Query("appKey") String appKey,
                                                  @Query("taskId") String taskId);

    /**
     * Writes an in/out record through a GET with fourteen query values, including remark, address
     * and the piclist string. The result is parsed as BaseBean, not SubmitBean. uploadImageType
     * near the end posts pictures to the UploadCarInOutPic endpoint.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddCarInOutRecord")
    Call<BaseBean> uploadDrawCarOutInfo(@Query("appid") String appid,
                                        @Query("appkey") String appkey,
                                        @Query("userId") String userId,
                                        @Query("userName") String userName,
                                        @Query("companyId") String companyId,
                                        @Query("carId") String carId,
                                        @Query("carNo") String carNo,
                                        @Query("remark") String remark,
                                        @Query("mileage") String mileage,
                                        @Query("type") String type,
                                        @Query("piclist") String piclist,
                                        @Query("lng") String lng,
                                        @Query("lat") String lat,
                                        @Query("address") String address);

    /**
     * Uses the same endpoint as getFuelType_ below; the two differ only in response type,
     * FuelTypeBean versus FuelTypeBean_. The same server answer can therefore be parsed into
     * either shape.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetOilTypeListByCarId")
    Call<FuelTypeBean> getFuelType(@Query("appid") String appid,
                                   @Query("appkey") String appkey,
                                   @Query("carId") String carId);

    /**
     * Parses the same GetOilTypeListByCarId response into FuelTypeBean_ from the models package.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppOldApi/GetOilTypeListByCarId")
    Call<FuelTypeBean_> getFuelType_(@Query("appid") String appid,
                                     @Query("appkey") String appkey,
                                     @Query("carId") String carId);

    /**
     * year is a String here, while the per-car list methods take year as an int. A null year is
     * omitted entirely.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetOilDataReportList")
    Call<GetOilDataReportListBean> GetOilDataReportList(@Query("appid") String appid,
                                                        @Query("appkey") String appkey,
                                                        @Query("year") String year,
                                                        @Query("companyId") String companyId);

    /**
     * Report for a user and company over beginTime to endTime, both caller-formatted strings.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDataReportList")
    Call<StatisticAnalysisBean> getStatisticAnalysis(@Query("appid") String appid,
                                                     @Query("appkey") String appkey,
                                                     @Query("userId") String userId,
                                                     @Query("companyId") String companyId,
                                                     @Query("beginTime") String beginTime,
                                                     @Query("endTime") String endTime);

    //垃圾清运
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddGarbageWeight")
    @FormUrlEncoded
    Call<SubmitBean> submitClearRecord(@Field("appid") String appid,
                                       @Field("appkey") String appkey,
                                       @Field("userId") String userId,
                                       @Field("userName") String userName,
                                       @Field("sanitationId") String sanitationId,
                                       @Field("sanitationName") String sanitationName,
                                       @Field("registerTime") String registerTime,
                                       @Field("carId") String carId,
                                       @Field("carNo") String carNo,
                                       @Field("weight") String weight,
                                       @Field("tareWeight") String tareWeight,
                                       @Field("grossWeight") String grossWeight,
                                       @Field("companyId") String companyId,
                                       @Field("area") String area

    );

    /**
     * The keys ProviceId, CityId and CountyId are capitalised while townId and villageId are not;
     * the server receives exactly these spellings. The paging ints are always sent, and a null
     * area level is left out, so a caller that passes null for unused levels sends only the levels
     * it set.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGarbageStationList")
    Call<GetGarbageStationListBean> GetGarbageStationList(@Query("appid") String appid,
                                                          @Query("appkey") String appkey,
                                                          @Query("ProviceId") String ProviceId,
                                                          @Query("CityId") String CityId,
                                                          @Query("CountyId") String CountyId,
                                                          @Query("townId") String townId,
                                                          @Query("villageId") String villageId,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("companyId") String companyId);

    /**
     * Posts to the same UploadEventBeforePic endpoint as uploadEventBeforeImage. Each map entry
     * becomes one multipart part named by its key. A null value in the map makes Retrofit throw an
     * IllegalArgumentException instead of skipping the entry.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEventBeforePic")
    @Multipart
    Call<UploadImageBean> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * Same UploadPic endpoint and signature as uploadPic near the end of the interface.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadPic")
    @Multipart
    Call<UploadImageBean> uploadCarImage(@PartMap Map<String, RequestBody> params);

    /**
     * Identical to uploadImage in endpoint, argument and result, so either method produces the
     * same request.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEventBeforePic")
    @Multipart
    Call<UploadImageBean> uploadEventBeforeImage(@PartMap Map<String, RequestBody> params);

    /**
     * Same UploadEventAfterPic endpoint and signature as uploadImageAfter further down.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEventAfterPic")
    @Multipart
    Call<UploadImageBean> uploadEventAfterImage(@PartMap Map<String, RequestBody> params);


    /**
     * Only userId scopes the count; no company is sent.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetUserMessageCount")
    Call<GetUserMessageCountBean> GetUserMessageCount(@Query("appid") String appid,
                                                      @Query("appkey") String appkey,
                                                      @Query("userId") String userId);

    //维修挂账
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddRepairInfoNew")
    Call<BaseBean> AddRepairInfoNew(@Field("appid") String appid,
                                    @Field("appKey") String appKey,
                                    @Field("assetTypeId") String assetTypeId,
                                    @Field("repairJsonData") String repairJsonData,
                                    @Field("partsJsonData") String partsJsonData,
                                    @Field("carNo") String carNo,
                                    @Field("mileage") String mileage,
                                    @Field("beginTime") String beginTime,
                                    @Field("endTime") String endTime,
                                    @Field("companyid") String companyid,
                                    @Field("type") String type,
                                    @Field("content") String content,
                                    @Field("factorId") String factorId,
                                    @Field("piclist") String piclist,
                                    @Field("cost") String cost,
                                    @Field("lastKeepMileage") String lastKeepMileage,
                                    @Field("lastKeepTime") String lastKeepTime,
                                    @Field("lastMileage") String lastMileage,
                                    @Field("managerId") String managerId,
                                    @Field("userId") String userId,
                                    @Field("id") String id
    );

    //维修挂账
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/AddOrderInfo")
    Call<BaseBean> AddOrderInfo(@Field("appid") String appid,
                                @Field("appKey") String appKey,
                                @Field("assetTypeId") String assetTypeId,
                                @Field("repairJsonData") String repairJsonData,
                                @Field("partsJsonData") String partsJsonData,
                                @Field("carNo") String carNo,
                                @Field("mileage") String mileage,
                                @Field("beginTime") String beginTime,
                                @Field("endTime") String endTime,
                                @Field("companyid") String companyid,
                                @Field("type") String type,
                                @Field("content") String content,
                                @Field("factorId") String factorId,
                                @Field("piclist") String piclist,
                                @Field("cost") String cost,
                                @Field("lastKeepMileage") String lastKeepMileage,

                                @Field("lastKeepTime") String lastKeepTime,
                                @Field("lastMileage") String lastMileage,
                                @Field("managerId") String managerId,
                                @Field("userId") String userId,
                                @Field("id") String id


    );

    /**
     * Returns RepairCompanyModel from the JwWorkAppApi path with capitalised credential keys. The
     * same endpoint name under JwWorkAppOldApi is reached by getRepairManufacturerInfo.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairCompanyList")
    Call<RepairCompanyModel> getRepairCompany(@Query("appId") String appId,
                                              @Query("appKey") String appKey,
                                              @Query("companyId") String companyId
    );

    /**
     * Takes only the user and company scope. Nothing in this interface ties its result to the
     * gridLevel argument of getGrid, so any such use rests with the caller.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetMaxGridLevel")
    Call<GetMaxGridLevelBean> GetMaxGridLevel(@Query("appid") String appid,
                                              @Query("appkey") String appkey,
                                              @Query("userId") String userId,
                                              @Query("companyId") String companyId

    );

    /**
     * Reads per-user grid data by uid and companyId. SetDefaultgridByUid near the top writes a
     * gridId for a userId under different key names.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDefaultGridInfoByUidWhenZhuGuan")
    Call<GetDefaultGridInfoByUidWhenZhuGuanBean> GetDefaultGridInfoByUidWhenZhuGuan(@Query("appid") String appid,
                                                                                    @Query("appkey") String appkey,
                                                                                    @Query("uid") String uid,
                                                                                    @Query("companyId") String companyId
    );

    /**
     * Takes only pid. Unlike GetFirstGridByGridIdWhenZhuGuan, it sends no uid.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetFirstGridWhenWhenDuCha")
    Call<GetFirstGridWhenWhenDuChaBean> GetFirstGridWhenWhenDuCha(@Query("appid") String appid,
                                                                   @Query("appkey") String appkey,
                                                                   @Query("pid") String pid
    );

    /**
     * Sends pid only, like GetFirstGridWhenWhenDuCha, but parses into GetFirstGridDataBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetFirstGridDataByAdminAreaList1")
    Call<GetFirstGridDataBean> GetFirstGridDataByAdminAreaList1(@Query("appid") String appid,
                                                                @Query("appkey") String appkey,
                                                                @Query("pid") String pid
    );

    /**
     * Sends uid, companyId and pid. The DuCha counterpart below sends no uid.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetWorkAreaListWhenZhuGuan")
    Call<GetWorkAreaListWhenZhuGuanBean> GetWorkAreaListWhenZhuGuan(@Query("appid") String appid,
                                                                     @Query("appkey") String appkey,
                                                                     @Query("uid") String uid,
                                                                     @Query("companyId") String companyId,
                                                                     @Query("pid") String pid
    );

    /**
     * Takes pid and companyId with no user id.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetWorkAreaListWhenDuCha")
    Call<GetWorkAreaListWhenDuChaBean> GetWorkAreaListWhenDuCha(@Query("appid") String appid,
                                                                 @Query("appkey") String appkey,
                                                                 @Query("pid") String pid,
                                                                 @Query("companyId") String companyId
    );

    /**
     * Company list filtered by userId; there is no paging.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCompanyList")
    Call<WorkCompanyBean> getWorkCompanyList(@Query("appid") String appid, @Query("appkey") String appkey, @Query("userId") String userId);

    /**
     * HG variant of CarRepairAppletList below, with the same seven parameters. userType, pageIndex
     * and pageSize are ints, so all three are always in the query.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGCarRepairAppletList")
    Call<AndroidCarRepairOrderModel> CarRepairAppletListHG(@Query("appId") String appId, @Query("appKey") String appKey, @Query("userId") String userId
            , @Query("type") String type, @Query("userType") int userType
            , @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Same GetCarRepairOrderInfo endpoint, keys and result type as GetCarRepairOrderInfo further
     * down, so the two methods build identical requests.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairOrderInfo")
    Call<AndroidcarRepairOrderDetModel> CarRepairOrderInfoByAndroid(@Query("appId") String appId, @Query("appKey") String appKey
            , @Query("id") String id);

    /**
     * Unlike the other repair lists, pageIndex and pageSize are Strings. The caller must format
     * them, and a null drops them, leaving the query with no paging keys at all.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/CarCanOrderRepairAppletList")
    Call<RepairOrderRegModel> CanOrderRepairAppletList(@Query("appId") String appId, @Query("appKey") String appKey, @Query("userId") String userId
            , @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Non-HG version of the applet list, with the same keys and types as CarRepairAppletListHG.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/CarRepairAppletList")
    Call<AndroidCarRepairOrderModel> CarRepairAppletList(@Query("appId") String appId, @Query("appKey") String appKey, @Query("userId") String userId
            , @Query("type") String type, @Query("userType") int userType
            , @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Returns AndroidcarRepairOrderDetModel, the same type as the order detail calls, even though
     * the endpoint differs.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairAppletInfo")
    Call<AndroidcarRepairOrderDetModel> GetCarRepairAppletInfo(@Query("appId") String appId, @Query("appKey") String appKey
            , @Query("id") String id);

    /**
     * Sends the capitalised credential keys and companyId only.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetManagerByCompanyId")
    Call<ProjectPersonModel> getManagerProjectPerson(@Query("appId") String appId, @Query("appKey") String appKey, @Query("companyId") String companyId);

    /**
     * Lists users for companyId, with userId as an extra scope, and parses them into
     * TolietOfPeopleBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysUserSelectListByCompanyId")
    Call<TolietOfPeopleBean> GetSysUserSelectListByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey, @Query("userId") String userId, @Query("companyId") String companyId);

    /**
     * A save issued as a GET. piclist, a string the caller builds, sits in the query next to the
     * user and company ids.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCleanerMeeting")
    Call<SubmitBean> SaveCleanerMeeting(@Query("appid") String appid, @Query("appkey") String appkey
            , @Query("companyId") String companyId, @Query("userId") String userId, @Query("userName") String userName
            , @Query("piclist") String piclist);

    /**
     * Stations for a user and company. The map variant below adds a position.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDriverGarbageStationList")
    Call<GetDriverGarbageStationListBean> GetDriverGarbageStationList(@Query("appid") String appid,
                                                                      @Query("appkey") String appkey,
                                                                      @Query("userId") String userId,
                                                                      @Query("companyId") String companyId);

    /**
     * lng and lat are doubles converted with String.valueOf, so 113.25 is sent as 113.25. Any
     * magnitude below 0.001 would switch to scientific text such as 1.0E-4. Coordinates of
     * ordinary size stay in plain decimal form.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDriverGarbageStationMapList")
    Call<GetDriverGarbageStationMapListBean> GetDriverGarbageStationMapList(@Query("appid") String appid,
                                                                            @Query("appkey") String appkey,
                                                                            @Query("userId") String userId,
                                                                            @Query("companyId") String companyId,
                                                                            @Query("lng") double lng,
                                                                            @Query("lat") double lat);


    /**
     * The key is GarbageStationId with a capital G, unlike garbageStationId in the inspection
     * calls. Each key is sent exactly as written.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDeepBucketByGarbageStationId")
    Call<GetDeepBucketByGarbageStationIdBean> getDeepBucketByGarbageStationId(@Query("appid") String appid,
                                                                              @Query("appkey") String appkey,
                                                                              @Query("GarbageStationId") String GarbageStationId);

    /**
     * Task list paged with int pageIndex and pageSize and filtered by taskType and company.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetEquipmentCheckTaskList")
    Call<GetEquipmentCheckTaskListBean> getEquipmentCheckTaskList(@Query("appid") String appid,
                                                                  @Query("appkey") String appkey,
                                                                  @Query("companyId") String companyId,
                                                                  @Query("taskType") String taskType,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Pages equipment for a taskId and taskType. getEquipmentDetail and saveEquipmentCheck address
     * a single item by taskId plus equipmentId.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetEquipmentListByTaskId")
    Call<GetEquipmentListByTaskIdBean> getEquipmentListByTaskId(@Query("appid") String appid,
                                                                @Query("appkey") String appkey,
                                                                @Query("taskId") String taskId,
                                                                @Query("taskType") String taskType,
                                                                @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize);

    /**
     * The only filter sent is carId; the result is parsed into GetAllDeviceProblemListBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAllDeviceRepairList")
    Call<GetAllDeviceProblemListBean> getAllDeviceRepairList(@Query("appid") String appid,
                                                             @Query("appkey") String appkey,
                                                             @Query("carId") String carId);


    /**
     * Needs both taskId and equipmentId. saveEquipmentCheck below writes against the same pair.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetEquipmentDetail")
    Call<GetEquipmentDetailBean> getEquipmentDetail(@Query("appid") String appid,
                                                    @Query("appkey") String appkey,
                                                    @Query("taskId") String taskId,
                                                    @Query("equipmentId") String equipmentId);

    /**
     * GET write of one equipment check. repairList is a string the caller builds, and isEnd is a
     * String flag, so a null isEnd is omitted from the query rather than sent as a value.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveEquipmentCheck")
    Call<SubmitBean> saveEquipmentCheck(@Query("appid") String appid,
                                        @Query("appkey") String appkey,
                                        @Query("taskId") String taskId,
                                        @Query("equipmentId") String equipmentId,
                                        @Query("repairList") String repairList,
                                        @Query("userId") String userId,
                                        @Query("userName") String userName,
                                        @Query("remark") String remark,
                                        @Query("isEnd") String isEnd);

    /**
     * Overloads the uploadAssetImage near the end, and Java picks the overload by argument type. A
     * Map selects this one, which returns UploadImageBean; a List of MultipartBody.Part selects
     * the other, which returns UploadAssetImageBean. Both post to UploadEquipmentCheckPic.
     */
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEquipmentCheckPic")
    @Multipart
    Call<UploadImageBean> uploadAssetImage(@PartMap Map<String, RequestBody> params);

    /**
     * Grids for a company under parentId; a null parentId drops that key.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetFirstGrid")
    Call<GetFirstGridBean> GetFirstGrid(@Query("appid") String appid,
                                        @Query("appkey") String appkey,
                                        @Query("companyId") String companyId,
                                        @Query("parentId") String parentId);

    @GET
    @Streaming
    @Headers({
            "Accept-Encoding: identity"})
    Call<ResponseBody> downloadFile(@Url String url);

    /************************* 车辆签到 签退  **************************/
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarWorkByCarId")
    Call<IsCarWorkBean> getCarWorkByCarId(@Query("appid") String appId,
                                          @Query("appkey") String appKey,
                                          @Query("carId") String carId);

    /**
     * Starts a car work session as a form POST with the user, car, company and position. lat is
     * listed before lng, but form fields are matched by name, so the order does not matter.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/StarCarWork")
    Call<SubmitCarWorkStatusBean> starCarWork(@Field("appid") String appId,
                                              @Field("appkey") String appKey,
                                              @Field("userId") String userId,
                                              @Field("userName") String userName,
                                              @Field("carId") String carId,
                                              @Field("carNo") String carNo,
                                              @Field("companyId") String companyId,
                                              @Field("lat") String lat,
                                              @Field("lng") String lng);

    /**
     * Identifies the session only by workId, with no car or user id, so the caller must already
     * hold that id before it can end the session.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EndCarWork")
    Call<SubmitCarWorkStatusBean> endCarWork(@Field("appid") String appId,
                                             @Field("appkey") String appKey,
                                             @Field("workId") String workId,
                                             @Field("lat") String lat,
                                             @Field("lng") String lng);


    /**
     * The only method in the interface that sends a token query parameter besides the credentials;
     * a null token is omitted. Paging uses ints.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRoadLineCollectionList")
    Call<OperaLineCollecListModel> getRoadLineCollectionList(@Query("appId") String appId,
                                                             @Query("appKey") String appKey,
                                                             @Query("token") String token,
                                                             @Query("userId") String userId,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize

    );

    /**
     * Reads one collection by id and also sends carNo. deleteRoadLineCollectionInfo below parses
     * into the same OperaLineCollecDetModel.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRoadLineCollectionInfo")
    Call<OperaLineCollecDetModel> getRoadLineCollectionInfo(@Query("appId") String appId,
                                                            @Query("appKey") String appKey,
                                                            @Query("carNo") String carNo,
                                                            @Query("id") String id
    );

    /**
     * Starts a collection for a car with a roadWidth string and a starting position. It returns
     * OperaLineCollecModel, the same type as endRoadLineCollection. Ending takes a collectionId
     * instead of carNo, so that id must be in hand before the end call.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/StartRoadLineCollection")
    Call<OperaLineCollecModel> startRoadLineCollection(@Query("appId") String appId,

                                                       @Query("appKey") String appKey,
                                                       @Query("userId") String userId,
                                                       @Query("carNo") String carNo,
                                                       @Query("roadWidth") String roadWidth,
                                                       @Query("lat") String lat,
                                                       @Query("lng") String lng
    );

    /**
     * Closes a collection by collectionId and a final position. No carNo is sent, so the id alone
     * selects the record.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/EndRoadLineCollection")
    Call<OperaLineCollecModel> endRoadLineCollection(@Query("appId") String appId,
                                                     @Query("appKey") String appKey,
                                                     @Query("userId") String userId,
                                                     @Query("collectionId") String collectionId,
                                                     @Query("lat") String lat,
                                                     @Query("lng") String lng
    );

    /**
     * A deletion issued as a GET with only the record id. Repeating it sends an identical request,
     * and what a second attempt returns is up to the server.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/deleteRoadLineCollectionInfo")
    Call<OperaLineCollecDetModel> deleteRoadLineCollectionInfo(@Query("appId") String appId,
                                                               @Query("appKey") String appKey,
                                                               @Query("id") String id
    );


    //GetSearchUserList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSearchUserList")
    Call<BaseApiEntity<List<PersonViewEntity>>> requestPersonViewList(@Query("appId") String appId,
                                                                      @Query("appKey") String appKey,
                                                                      @Query("companyId") String companyId,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);

    //GetSearchUserList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSearchUserList")
    Call<BaseApiEntity<List<PersonViewEntity>>> requestPersonViewList(@Query("appId") String appId,
                                                                      @Query("appKey") String appKey,
                                                                      @Query("companyId") String companyId,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("key") String key);

    //GetSearchMapUserList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSearchMapUserList")
    Call<BaseApiEntity<List<PersonViewEntity>>> requestMapUser(@Query("appId") String appId,
                                                                @Query("appKey") String appKey,
                                                                @Query("companyId") String companyId);


    //GetCardLocationList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCardLocationList")
    Call<BaseApiEntity<List<MapPolyLineEntity>>> requestGetCardLocationList(@Query("appId") String appId,
                                                                            @Query("appKey") String appKey,
                                                                            @Query("cardId") String cardId,
                                                                            @Query("begin") String begin,
                                                                            @Query("end") String end);

    //LandFillList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/LandFillList")
    Call<LandFillsEntity> requestLandFills(@Query("appId") String appId,
                                           @Query("appKey") String appKey,
                                           @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize,
                                           @Query("userid") String userid);

    //CarRepairAppletListByMonth
    @GET("http://api.example:9000/WebSystem-WebApi/AppApi/CarRepairAppletListByMonth")
    Call<RepairRecorBean> requestRepairRegisterRec(@Query("appId") String appId,
                                                   @Query("appKey") String appKey,
                                                   @Query("userId") String userId,
                                                   @Query("date") String date,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize);

    //GetRecordList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRecordList")
    Call<LandFillsRecordEntity> requestGetRecordList(@Query("appId") String appId,
                                                     @Query("appKey") String appKey,
                                                     @Query("equipmentNo") String equipmentNo,
                                                     @Query("chartBeginDate") String date,
                                                     @Query("chartEndDate") String endDate);

    //ChangeCarGpsNo
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/ChangeCarGpsNo")
    Call<BaseBean> requestChangeCarGpsNo(@Query("appId") String appId,
                                         @Query("appKey") String appKey,
                                         @Query("userId") String userId,
                                         @Query("userName") String userName,
                                         @Query("carId") String carId,
                                         @Query("oldGpsNo") String oldGpsNo,
                                         @Query("newGpsNo") String newGpsNo);

    //GetRecordList
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRecordList")
    Call<LandFillsRecordEntity> requestChartData(@Query("appId") String appId,
                                                 @Query("appKey") String appKey,
                                                 @Query("equipmentNo") String equipmentNo,
                                                 @Query("chartBeginDate") String date,
                                                 @Query("chartEndDate") String endDate,
                                                 @Query("order") String order);

    //GetCarInfoByKey
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarInfoByKey")
    Call<GpsOrCarModels> requestFindCarInfoByKey(@Query("appId") String appId,
                                                 @Query("appKey") String appKey,
                                                 @Query("appKey") String userId,
                                                 @Query("userName") String userName,
                                                 @Query("companyId") String companyId,
                                                 @Query("key") String key);

    /**
     * JwWorkAppApi version of the monthly applet list, with String paging, parsed into
     * AndroidCarRepairAppletModel. requestRepairRegisterRec above hits the same endpoint name
     * under the AppApi path, with int paging and RepairRecorBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/CarRepairAppletListByMonth")
    Call<AndroidCarRepairAppletModel> CarRepairAppletListByMonth(@Query("appId") String appId, @Query("appKey") String appKey,
                                                                 @Query("userId") String userId, @Query("date") String date,
                                                                 @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Order list with a type string, an int userType and int paging. Its HG variant follows after
     * the monthly list.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/CarRepairOrderList")
    Call<AndroidCarRepairOrderModel> CarRepairOrderList(@Query("appId") String appId, @Query("appKey") String appKey,
                                                        @Query("userId") String userId, @Query("type") String type,
                                                        @Query("userType") int userType, @Query("pageIndex") int pageIndex,
                                                        @Query("pageSize") int pageSize);

    /**
     * Monthly order list with String paging, like CarRepairAppletListByMonth; date is a string
     * built by the caller.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/CarRepairOrderListByMonth")
    Call<AndroidCarRepairOrderModel> CarRepairOrderListByMonth(@Query("appId") String appId, @Query("appKey") String appKey,
                                                               @Query("userId") String userId, @Query("date") String date,
                                                               @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * Same seven parameters as CarRepairOrderList, sent to the HG path.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGCarRepairOrderList")
    Call<AndroidCarRepairOrderModel> CarRepairOrderListHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                          @Query("userId") String userId, @Query("type") String type,
                                                          @Query("userType") int userType, @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize);

    /**
     * The coordinates go under the capitalised keys Lng and Lat, unlike the lower-case lng and lat
     * used elsewhere, while the Java parameters stay lower-case.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/ChangeGarbageStationPosition")
    Call<SubmitBean> ChangeGarbageStationPosition(@Query("appid") String appid, @Query("appkey") String appkey,
                                                  @Query("garbageStationId") String garbageStationId,
                                                  @Query("Lng") String lng, @Query("Lat") String lat);

    /**
     * Yearly report by a String year and companyId, the same shape as GetOilDataReportList and
     * GetEventDataReportList.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairDataReportList")
    Call<GetCarRepairDataReportListBean> GetCarRepairDataReportList(@Query("appid") String appid,
                                                                    @Query("appkey") String appkey,
                                                                    @Query("year") String year,
                                                                    @Query("companyId") String companyId);

    /**
     * Duplicates CarRepairOrderInfoByAndroid in path, keys and result type.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarRepairOrderInfo")
    Call<AndroidcarRepairOrderDetModel> GetCarRepairOrderInfo(@Query("appId") String appId, @Query("appKey") String appKey,
                                                              @Query("id") String id);

    /**
     * Event report counterpart of the oil and repair yearly reports, with the same String year and
     * companyId.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetEventDataReportList")
    Call<GetEventDataReportListBean> GetEventDataReportList(@Query("appid") String appid,
                                                            @Query("appkey") String appkey,
                                                            @Query("year") String year,
                                                            @Query("companyId") String companyId);

    /**
     * State information for one event id only.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetEventStateInfo")
    Call<GetEventStateInfoBean> GetEventStateInfo(@Query("appid") String appid, @Query("appkey") String appkey,
                                                  @Query("id") String id);

    /**
     * Same three ids as GetGridInfoByUserId, but sent to a different endpoint and parsed into a
     * different bean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetGridInfo")
    Call<GetGridInfoBean> GetGridInfo(@Query("appid") String appid, @Query("appkey") String appkey,
                                      @Query("companyId") String companyId, @Query("parentId") String parentId,
                                      @Query("userId") String userId);

    /**
     * The coordinates are doubles converted by String.valueOf, so 34.5 becomes lat=34.5.
     * GetNearbyUser below takes the identical argument list.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetNearbyCar")
    Call<GetNearbyCarBean> GetNearbyCar(@Query("appid") String appid, @Query("appkey") String appkey,
                                        @Query("userId") String userId, @Query("companyId") String companyId,
                                        @Query("lng") double lng, @Query("lat") double lat);

    /**
     * Identical parameter list to GetNearbyCar, parsed into GetNearbyUserBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetNearbyUser")
    Call<GetNearbyUserBean> GetNearbyUser(@Query("appid") String appid, @Query("appkey") String appkey,
                                          @Query("userId") String userId, @Query("companyId") String companyId,
                                          @Query("lng") double lng, @Query("lat") double lat);

    /**
     * The filter string goes under the key data. GetRepairListByCompanyId below uses the same key
     * plus a type.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetOilListByCompanyId")
    Call<GetOilListByCompanyIdBean> GetOilListByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey,
                                                          @Query("data") String data, @Query("companyId") String companyId,
                                                          @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Returns TolietAreaBean. The equipment model and type-remark lookups below return the same
     * type, so one bean shape covers all three.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletAreaList")
    Call<TolietAreaBean> GetPublicToiletAreaList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                 @Query("userId") String userId, @Query("companyId") String companyId);

    /**
     * Same argument list and TolietAreaBean result as the area list, on a different endpoint.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletEquipmentModelList")
    Call<TolietAreaBean> GetPublicToiletEquipmentModelList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                           @Query("userId") String userId, @Query("companyId") String companyId);

    /**
     * The only toilet lookup here that parses into TolietTypeBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletEquipmentTypeList")
    Call<TolietTypeBean> GetPublicToiletEquipmentTypeList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                          @Query("userId") String userId, @Query("companyId") String companyId);

    /**
     * The third lookup that shares TolietAreaBean and the userId plus companyId arguments.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletEquipmentTypeRemarkList")
    Call<TolietAreaBean> GetPublicToiletEquipmentTypeRemarkList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                                @Query("userId") String userId, @Query("companyId") String companyId);

    /**
     * Pages with int page and pageSize, filtered by areaId and key. A null areaId or key is
     * dropped, so page 2 at size 15 with no key sends page=2&pageSize=15 alongside the ids.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletList")
    Call<TolietBean> GetPublicToiletList(@Query("appid") String appid, @Query("appkey") String appkey,
                                         @Query("userId") String userId, @Query("companyId") String companyId,
                                         @Query("areaId") String areaId, @Query("page") int page,
                                         @Query("pageSize") int pageSize, @Query("key") String key);

    /**
     * One toilet record by id. SavePublicToiletModel below sends a record of this kind back with
     * its own id field.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletModel")
    Call<TolietInfoBean> GetPublicToiletModel(@Query("appid") String appid, @Query("appkey") String appkey,
                                              @Query("userId") String userId, @Query("companyId") String companyId,
                                              @Query("id") String id);

    /**
     * Area lookup by parentId in the toilet group, separate from the GetSysArea endpoint.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetPublicToiletSysAreaList")
    Call<ToiletSysAreaBean> GetPublicToiletSysAreaList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                       @Query("userId") String userId, @Query("companyId") String companyId,
                                                       @Query("parentId") String parentId);

    /**
     * Filters by data and type strings, with int paging that is always sent.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetRepairListByCompanyId")
    Call<GetRepairListByCompanyIdBean> GetRepairListByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey,
                                                                @Query("data") String data, @Query("companyId") String companyId,
                                                                @Query("type") String type, @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize);

    /**
     * Same argument shape and GetSysAreaBean result as GetSysAreaVillage below; only the endpoint
     * differs.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysArea")
    Call<GetSysAreaBean> GetSysArea(@Query("appid") String appid, @Query("appkey") String appkey,
                                    @Query("companyId") String companyId, @Query("parentId") String parentId,
                                    @Query("userId") String userId);

    /**
     * Sends parentId and companyId but no user.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysAreaByCompanyId")
    Call<GetSysAreaByCompanyIdBean> GetSysAreaByCompanyId(@Query("appid") String appid, @Query("appkey") String appkey,
                                                          @Query("parentId") String parentId, @Query("companyId") String companyId);

    /**
     * Shares its arguments and result type with GetSysArea, so one parser handles both answers.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysAreaVillage")
    Call<GetSysAreaBean> GetSysAreaVillage(@Query("appid") String appid, @Query("appkey") String appkey,
                                           @Query("companyId") String companyId, @Query("parentId") String parentId,
                                           @Query("userId") String userId);

    /**
     * One feedback item by id, scoped by user and company.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysFeedBackById")
    Call<GetSysFeedBackByIdBean> GetSysFeedBackById(@Query("appid") String appid, @Query("appkey") String appkey,
                                                    @Query("userId") String userId, @Query("companyId") String companyId,
                                                    @Query("id") String id);

    /**
     * key and recodeState are Strings, and null omits them. pageIndex and pageSize are ints and
     * always sent. recodeState is spelled exactly as the server receives it.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetSysFeedBackList")
    Call<GetSysFeedBackListBean> GetSysFeedBackList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                    @Query("userId") String userId, @Query("companyId") String companyId,
                                                    @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                    @Query("key") String key, @Query("recodeState") String recodeState);

    /**
     * The check calls from here on take id, userId, isPass, isNeedGroupCheck and checkRemark as
     * Strings, and most also take repairType. Each returns BaseBean. Because isPass is a String, a
     * caller holding a boolean must convert it, and a null omits it.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarOrderAppletCarLaderCheck")
    Call<BaseBean> SaveCarOrderAppletCarLaderCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                     @Query("id") String id, @Query("userId") String userId,
                                                     @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                     @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * One of the two check calls with no repairType key; its HG twin below is the other.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairAppletCarLaderCheck")
    Call<BaseBean> SaveCarRepairAppletCarLaderCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                    @Query("id") String id, @Query("userId") String userId,
                                                    @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                    @Query("checkRemark") String checkRemark);

    /**
     * HG twin of the previous call, with identical keys and no repairType.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarRepairAppletCarLaderCheck")
    Call<BaseBean> SaveCarRepairAppletCarLaderCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                      @Query("id") String id, @Query("userId") String userId,
                                                      @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                      @Query("checkRemark") String checkRemark);

    /**
     * Applet CompanyCheck endpoint; it adds repairType to the shared check parameters.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairAppletCompanyCheck")
    Call<BaseBean> SaveCarRepairAppletCompanyCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                   @Query("id") String id, @Query("userId") String userId,
                                                   @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                   @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * HG twin of the applet CompanyCheck call, with identical keys.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarRepairAppletCompanyCheck")
    Call<BaseBean> SaveCarRepairAppletCompanyCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                     @Query("id") String id, @Query("userId") String userId,
                                                     @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                     @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * Applet GroupCheck endpoint, with the full shared parameter set including repairType.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairAppletGroupCheck")
    Call<BaseBean> SaveCarRepairAppletGroupCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                 @Query("id") String id, @Query("userId") String userId,
                                                 @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                 @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * HG twin of the applet GroupCheck call.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarRepairAppletGroupCheck")
    Call<BaseBean> SaveCarRepairAppletGroupCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                   @Query("id") String id, @Query("userId") String userId,
                                                   @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                   @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * Order CompanyCheck endpoint, with the same eight parameters as the applet checks.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairOrderCompanyCheck")
    Call<BaseBean> SaveCarRepairOrderCompanyCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                  @Query("id") String id, @Query("userId") String userId,
                                                  @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                  @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * HG twin of the order CompanyCheck call.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarRepairOrderCompanyCheck")
    Call<BaseBean> SaveCarRepairOrderCompanyCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                    @Query("id") String id, @Query("userId") String userId,
                                                    @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                    @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * Order GroupCheck endpoint; it has no HG twin in this interface.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairOrderGroupCheck")
    Call<BaseBean> SaveCarRepairOrderGroupCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                @Query("id") String id, @Query("userId") String userId,
                                                @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * Order ServerCheck endpoint, with the same eight parameters.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveCarRepairOrderServerCheck")
    Call<BaseBean> SaveCarRepairOrderServerCheck(@Query("appId") String appId, @Query("appKey") String appKey,
                                                 @Query("id") String id, @Query("userId") String userId,
                                                 @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                 @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * HG twin of the order ServerCheck call.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/HGSaveCarRepairOrderServerCheck")
    Call<BaseBean> SaveCarRepairOrderServerCheckHG(@Query("appId") String appId, @Query("appKey") String appKey,
                                                   @Query("id") String id, @Query("userId") String userId,
                                                   @Query("isPass") String isPass, @Query("isNeedGroupCheck") String isNeedGroupCheck,
                                                   @Query("repairType") String repairType, @Query("checkRemark") String checkRemark);

    /**
     * Form POST of a full toilet record with 26 fields. lng and lat are doubles, so they are
     * always sent, and 0.0 goes out as lng=0.0. The counts are Strings and resourceList is built
     * by the caller. A null String is dropped from the body, so leaving womanNum null sends no
     * womanNum key.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SavePublicToiletModel")
    Call<SubmitBean> SavePublicToiletModel(@Field("appid") String appid, @Field("appkey") String appkey,
                                           @Field("userId") String userId, @Field("companyId") String companyId,
                                           @Field("id") String id, @Field("managerId") String managerId,
                                           @Field("supplierEquipmentNo") String supplierEquipmentNo,
                                           @Field("equipmentNo") String equipmentNo,
                                           @Field("equipmentName") String equipmentName,
                                           @Field("equipmentTypeId") String equipmentTypeId,
                                           @Field("areaType") String areaType,
                                           @Field("lng") double lng, @Field("lat") double lat,
                                           @Field("equipmentTypeRemark") String equipmentTypeRemark,
                                           @Field("resourceList") String resourceList,
                                           @Field("manNum") String manNum, @Field("womanNum") String womanNum,
                                           @Field("thirdNum") String thirdNum,
                                           @Field("disabledManNum") String disabledManNum,
                                           @Field("urinalNum") String urinalNum,
                                           @Field("remark") String remark, @Field("address") String address,
                                           @Field("equipmentTypeRemarkId") String equipmentTypeRemarkId,
                                           @Field("equipmentType") String equipmentType,
                                           @Field("buildDate") String buildDate, @Field("noSexNum") String noSexNum);

    /**
     * Works like SaveFirstGridGps but adds a level string. Coordinates are Strings, so their text
     * is exactly what the caller formats.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/SaveSysAreaGps")
    Call<SubmitBean> SaveSysAreaGps(@Query("appid") String appid, @Query("appkey") String appkey,
                                    @Query("id") String id, @Query("lng") String lng,
                                    @Query("lat") String lat, @Query("level") String level);

    /**
     * Sends only the app credentials and parses the order options into CarStateBean.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetCarListOrder")
    Call<CarStateBean> getCarOrder(@Query("appid") String appid, @Query("appkey") String appkey);

    /**
     * Departments for one companyId, with no paging.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetDepartmentListByCompanyId")
    Call<GetDepartmentListBean> getDepartmentList(@Query("appid") String appid, @Query("appkey") String appkey,
                                                  @Query("companyId") String companyId);

    /**
     * Form POST of id and userId to the bottom-menu endpoint, parsed into the same MenuBean as
     * getManageMenu.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAppBottomMenuInfo")
    Call<MenuBean> getManageBottomMenu(@Field("appid") String appid, @Field("appkey") String appkey,
                                       @Field("id") String id, @Field("userId") String userId);

    /**
     * Lists check tasks filtered by a state string, with int paging that is always sent.
     */
    @GET("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/GetAssetsCheckTaskList")
    Call<PropertyListBean> getPropertyList(@Query("appid") String appid, @Query("appkey") String appkey,
                                           @Query("userId") String userId, @Query("companyId") String companyId,
                                           @Query("state") String state, @Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize);

    /**
     * Same endpoint and form fields as submitFuelCard, but parses the reply into BaseBean instead
     * of SubmitBean. The key No and the T_-prefixed keys are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppoldApi/AddOilCardPay")
    Call<BaseBean> submitFuelCards(@Field("appid") String appid, @Field("appkey") String appkey,
                                   @Field("LoginUserId") String loginUserId, @Field("LoginuserName") String loginuserName,
                                   @Field("No") String No, @Field("T_OilType") String T_OilType,
                                   @Field("T_OilNum") String T_OilNum, @Field("T_OilAmount") String T_OilAmount,
                                   @Field("T_OilPrice") String T_OilPrice, @Field("T_PrevBalance") String T_PrevBalance,
                                   @Field("T_FuelDate") String T_FuelDate, @Field("T_CNo") String T_CNo,
                                   @Field("T_Mileage") String T_Mileage, @Field("companyid") String companyid,
                                   @Field("piclist") String piclist);

    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEquipmentCheckPic")
    Call<UploadAssetImageBean> uploadAssetImage(@Part List<MultipartBody.Part> parts);

    /**
     * Same endpoint and signature as uploadEventAfterImage; either method sends the same request.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadEventAfterPic")
    Call<UploadImageBean> uploadImageAfter(@PartMap Map<String, RequestBody> params);

    /**
     * Posts the map to UploadCarInOutPic, the picture endpoint matching the in/out record written
     * by uploadDrawCarOutInfo.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadCarInOutPic")
    Call<UploadImageBean> uploadImageType(@PartMap Map<String, RequestBody> params);

    /**
     * Same endpoint and signature as uploadCarImage.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadPic")
    Call<UploadImageBean> uploadPic(@PartMap Map<String, RequestBody> params);

    /**
     * Toilet pictures go through the same PartMap mechanism. A null map value throws before any
     * request is sent.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadPublicToiletPic")
    Call<UploadImageBean> uploadTolietImage(@PartMap Map<String, RequestBody> params);

    /**
     * Video is sent through the same PartMap mechanism as the images, and the result is still
     * parsed as UploadImageBean.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadVideoBefore")
    Call<UploadImageBean> uploadVideo(@PartMap Map<String, RequestBody> params);

    /**
     * After-video upload to UploadVideoAfter, also parsed as UploadImageBean.
     */
    @Multipart
    @POST("http://api.example:9000/WebSystem-WebApi/JwWorkAppApi/UploadVideoAfter")
    Call<UploadImageBean> uploadVideoAfter(@PartMap Map<String, RequestBody> params);
}
