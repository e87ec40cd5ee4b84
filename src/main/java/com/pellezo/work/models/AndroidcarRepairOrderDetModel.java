/*
 * Fetches the detail of one repair record from the server and also serves as the data shape of
 * that reply. Each of the two request methods calls NetWork.newInstance() with the app id, app key
 * and record id, plus a Retrofit callback. That callback passes either the parsed body to the
 * presenter's onSuccess or a message string to its onError. The reply body is parsed into this
 * same class, so msg, result, code and content hold the envelope, and ContentBean holds the record
 * with its nested project, part, log and two image lists. The model keeps no presenter or request
 * state between calls; each request receives its presenter as an argument.
 */
package com.pellezo.work.models;

import com.pellezo.work.contracts.AndroidCarRepairAppletDetContract;
import com.pellezo.work.contracts.AndroidCarRepairOrderDetContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.presenters.AndroidCarRepairAppletDetPresenter;
import com.pellezo.work.presenters.AndroidCarRepairOrderDetPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both Model contracts with one class. The two request methods share the same shape and
 * differ only in which NetWork method they call and which presenter type hears the outcome.
 * Instances created by the reply parser carry data, while an instance used only to send requests
 * leaves the envelope fields at their defaults.
 */
public class AndroidcarRepairOrderDetModel implements AndroidCarRepairOrderDetContract.Model , AndroidCarRepairAppletDetContract.Model {

    /**
     * Envelope text from the reply, stored and returned as given; nothing in this class reads it,
     * so any checking of msg is left to the presenter.
     */
    private String msg;
    /**
     * Primitive, so if nothing assigns it, it stays false, and an absent flag cannot be told apart
     * from an explicit false.
     */
    private boolean result;
    /**
     * Kept as a String, so any numeric comparison by a caller needs parsing first.
     */
    private String code;
    /**
     * The record itself. It is null whenever the reply carries no content, and onSuccess still
     * receives the body in that case, because the success check only tests the body and the HTTP
     * status.
     */
    private ContentBean content;
    /**
     * Evaluated per instance from the runtime class, so for this class it yields
     * AndroidcarRepairOrderDetModel, while a subclass would report its own simple name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Requests the order record for id and reports to the order-detail presenter. The result
     * reaches the presenter only through the callback below, so nothing can be read from this
     * object right after the call returns.
     */
    @Override
    public void CarRepairOrderInfoByAndroid(AndroidCarRepairOrderDetPresenter presenter, String appId, String appKey, String id) {

        // Exceptions thrown while the NetWork call runs, for example while the request is being
        // built, are caught here and turned into onError, so such a failure reaches the presenter
        // instead of escaping to the caller.
        try {
            // The anonymous Callback is typed with this class, so the reply body arrives already
            // parsed as an AndroidcarRepairOrderDetModel carrying the envelope and ContentBean.
            NetWork.newInstance().CarRepairOrderInfoByAndroid(appId, appKey, id, new Callback<AndroidcarRepairOrderDetModel>() {
                @Override
                public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                    // Success needs both a non-null body and HTTP status exactly 200. Retrofit
                    // gives a null body for non-2xx replies, so a 404 or 500 fails the first test,
                    // and a 201 with a body fails the second. The envelope's result and code are
                    // not checked here, so a 200 reply with result false still goes to onSuccess.
                    if (response.body()!=null && response.code()==200){
                        // The whole parsed reply is passed on, so the presenter reads msg, result,
                        // code and content from it and must handle a null content itself.
                        presenter.onSuccess(response.body());
                    }else {
                        // Both failed checks produce the same fixed message. The presenter cannot
                        // tell a wrong status from a missing body, because the HTTP code and error
                        // body are not passed on.
                        presenter.onError("网络错误");
                    }
                }

                // Retrofit calls onFailure when no HTTP response was obtained or the reply could
                // not be converted, so parse problems land here rather than in onResponse.
                @Override
                public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                    // Concatenating with the empty string turns a null message into the text
                    // "null", so onError gets a non-null string on this path even when the
                    // Throwable carries no message.
                    presenter.onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            // Prints the stack trace before reporting, so the full cause stays visible in the log
            // while the presenter only receives the message text.
            e.printStackTrace();
            // Same null handling as onFailure: an exception without a message reaches the
            // presenter as the string "null".
            presenter.onError(""+e.getLocalizedMessage());
        }
    }

    /**
     * Returns the envelope text as parsed; it may be null if the reply had none.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Reads the primitive flag, so it returns false both for an explicit false and for a missing
     * value.
     */
    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns the envelope code as a String; it may be null.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * May return null; callers that get this object from onSuccess should check it before reading
     * any record field.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Replaces the record reference; the previous ContentBean is no longer reachable from this
     * envelope.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }


    /**
     * Same flow as CarRepairOrderInfoByAndroid, but it calls NetWork's GetCarRepairAppletInfo and
     * reports to the applet-detail presenter. Because its reply is parsed into this same class,
     * both presenters receive the same ContentBean type.
     */
    @Override
    public void GetCarRepairAppletInfo(AndroidCarRepairAppletDetPresenter presenter, String appId, String appKey, String id) {

        // Catches exceptions raised while the NetWork call runs and reports them through onError,
        // matching the order request.
        try {
            // Uses the same callback type as the order request, so this endpoint's reply is read
            // into the same envelope and ContentBean fields.
            NetWork.newInstance().GetCarRepairAppletInfo(appId, appKey, id, new Callback<AndroidcarRepairOrderDetModel>() {
                @Override
                public void onResponse(Call<AndroidcarRepairOrderDetModel> call, Response<AndroidcarRepairOrderDetModel> response) {
                    // Same acceptance rule as the order request: the body must be non-null and the
                    // status exactly 200. The envelope's result flag is not consulted.
                    if (response.body()!=null && response.code()==200){
                        // The presenter receives the whole reply object, not just its content.
                        presenter.onSuccess(response.body());
                    }else {
                        // Same fixed message for both failed checks, with no status code attached.
                        presenter.onError("网络错误");
                    }
                }

                // Reached when no HTTP response was obtained or the reply could not be converted.
                @Override
                public void onFailure(Call<AndroidcarRepairOrderDetModel> call, Throwable t) {
                    // A null message becomes the text "null" through the string concatenation.
                    presenter.onError(""+t.getLocalizedMessage());
                }
            });
        }catch (Exception e){
            // The trace goes to the log, while the presenter gets only the message text.
            e.printStackTrace();
            // An exception without a message is reported as "null".
            presenter.onError(""+e.getLocalizedMessage());
        }

    }




    /**
     * The record body shared by both requests. Getters return fields as stored, so a list part or
     * string is null when nothing set it, except for the few string getters that map null to "".
     */
    public static class ContentBean {

        /**
         * Primitive int, so it reads 0 when unset. AppletTypeName carries a text form, and nothing
         * in this class keeps the two in step.
         */
        private int AppletType;
        /**
         * Read and written by two accessor pairs, isNeedGroupCheck/setNeedGroupCheck and
         * isIsNeedGroupCheck/setIsNeedGroupCheck; both touch this one field, so a value set
         * through either pair is seen by the other.
         */
        private boolean IsNeedGroupCheck;
        private String CreateUserId;
        private String LeaderId;
        private String CarTypeName;
        private String AssetTypeId;
        /**
         * Declared as Object, like CheckUserName, CheckTime and UserName, so its runtime type
         * depends on how the reply was parsed. Callers must check the type or use toString, and it
         * may be null.
         */
        private Object LeaderName;
        private String Version;
        private String RepairCompanyName;
        /**
         * Boxed Double, so it can be null. Unboxing getMileage() into a double while it is null
         * throws NullPointerException, unlike LastKeepMileage, which is a primitive and reads 0.0.
         */
        private Double Mileage;
        private String ManagerName;
        private String CompanyName;
        private Object CheckUserName;
        private String CompanyId;
        /**
         * Boxed Integer, so null means no value was given; check for null before unboxing or
         * comparing with ==.
         */
        private Integer RepairType;
        private String EndTime;
        private String UpdateTime;
        private String AssetId;
        private String ManagerPhone;
        private String ApplyStateStr;
        private String AssetName;
        private String RecordCode;
        private String Id;
        /**
         * Numeric state, with ApplyStateStr as its text. Both are stored as given, and there is no
         * mapping between them here.
         */
        private int ApplyState;
        private String RepairCompanyId;
        private String CreateTime;
        private String CreateUserName;
        private String UpdateUserId;
        /**
         * Primitive double, so a missing cost reads as 0.0 and cannot be told from a real zero.
         */
        private double Cost;
        private String BeginTime;
        private String UpdateUserName;
        private String UserCompanyName;
        private String AppletTypeName;
        private String ManagerId;
        private String UserId;
        private String Remark;
        /**
         * Stored as a String, unlike Mileage (Double) and LastKeepMileage (double). Any arithmetic
         * with it needs parsing first, which fails on empty or non-numeric text.
         */
        private String LastMileage;
        private String CheckRemark;
        private Object CheckTime;
        /**
         * The list fields keep the references given to their setters, and the getters return those
         * same lists, so a caller that changes a returned list changes this record.
         */
        private List<LogListBean> LogList;
        private List<PartListBean> PartList;
        private List<ProjectListBean> ProjectList;
        /**
         * WeixiuImgList and GuzhangImgList use two separate element types with identical fields,
         * so code that handles both lists needs a path for each type.
         */
        private List<WeixiuImgListBean> WeixiuImgList;
        private List<GuzhangImgListBean> GuzhangImgList;

        /**
         * Returns 0.0 when never set, because the field is a primitive double.
         */
        public double getLastKeepMileage() {
            return LastKeepMileage;
        }

        public void setLastKeepMileage(double lastKeepMileage) {
            LastKeepMileage = lastKeepMileage;
        }

        /**
         * Returns the raw string, which may be null; no null-to-empty mapping is applied here.
         */
        public String getLastKeepTime() {
            return LastKeepTime;
        }

        public void setLastKeepTime(String lastKeepTime) {
            LastKeepTime = lastKeepTime;
        }

        /**
         * Primitive, so unlike Mileage it can never be null.
         */
        private double LastKeepMileage;
        private String LastKeepTime;
        /**
         * Its getter maps null to "", so readers never see null from getCarPng.
         */
        private String carPng;

        /**
         * First of the two accessor pairs for IsNeedGroupCheck.
         */
        public boolean isNeedGroupCheck() {
            return IsNeedGroupCheck;
        }

        public void setNeedGroupCheck(boolean needGroupCheck) {
            IsNeedGroupCheck = needGroupCheck;
        }

        /**
         * May return null when the record has no such list; iterate only after a null check.
         */
        public List<WeixiuImgListBean> getWeixiuImgList() {
            return WeixiuImgList;
        }

        public void setWeixiuImgList(List<WeixiuImgListBean> weixiuImgList) {
            WeixiuImgList = weixiuImgList;
        }

        /**
         * May return null, like the other list getters.
         */
        public List<GuzhangImgListBean> getGuzhangImgList() {
            return GuzhangImgList;
        }

        public void setGuzhangImgList(List<GuzhangImgListBean> guzhangImgList) {
            GuzhangImgList = guzhangImgList;
        }

        /**
         * Returned as stored and may be null, unlike getRemark.
         */
        public String getCheckRemark() {
            return CheckRemark;
        }

        public void setCheckRemark(String checkRemark) {
            CheckRemark = checkRemark;
        }

        /**
         * Returns Object, so a caller that wants a time string must check the type first, and it
         * may be null.
         */
        public Object getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(Object checkTime) {
            CheckTime = checkTime;
        }

        /**
         * Maps null to the empty string, so a missing value reads as "". Callers testing for
         * absence should test isEmpty, not null.
         */
        public String getCarPng() {
            return carPng==null?"":carPng;
        }

        public void setCarPng(String carPng) {
            this.carPng = carPng;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String createUserId) {
            CreateUserId = createUserId;
        }

        public String getLeaderId() {
            return LeaderId;
        }

        public void setLeaderId(String leaderId) {
            LeaderId = leaderId;
        }

        /**
         * Returned as stored; may be null.
         */
        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }


        /**
         * Returns the Object-typed UserName unconverted; it may be null or of any parsed type.
         */
        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object userName) {
            UserName = userName;
        }

        /**
         * Declared as Object, so it shares the type caveats of LeaderName.
         */
        private Object UserName;

        public String getAssetTypeId() {
            return AssetTypeId;
        }

        public void setAssetTypeId(String assetTypeId) {
            AssetTypeId = assetTypeId;
        }

        /**
         * Object-typed; check the type before casting.
         */
        public Object getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(Object leaderName) {
            LeaderName = leaderName;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }

        public String getRepairCompanyName() {
            return RepairCompanyName;
        }

        public void setRepairCompanyName(String repairCompanyName) {
            RepairCompanyName = repairCompanyName;
        }

        /**
         * May return null; see the note on the Mileage field before unboxing.
         */
        public Double getMileage() {
            return Mileage;
        }

        public void setMileage(Double mileage) {
            Mileage = mileage;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        /**
         * Object-typed and possibly null, like CheckTime.
         */
        public Object getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            CheckUserName = checkUserName;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        /**
         * May return null; unboxing it directly into an int throws on null.
         */
        public Integer getRepairType() {
            return RepairType;
        }

        public void setRepairType(Integer repairType) {
            RepairType = repairType;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getAssetId() {
            return AssetId;
        }

        public void setAssetId(String assetId) {
            AssetId = assetId;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            ManagerPhone = managerPhone;
        }

        /**
         * Text form of the state, stored as given; it is not derived from ApplyState.
         */
        public String getApplyStateStr() {
            return ApplyStateStr;
        }

        public void setApplyStateStr(String applyStateStr) {
            ApplyStateStr = applyStateStr;
        }

        public String getAssetName() {
            return AssetName;
        }

        public void setAssetName(String assetName) {
            AssetName = assetName;
        }

        public String getRecordCode() {
            return RecordCode;
        }

        public void setRecordCode(String recordCode) {
            RecordCode = recordCode;
        }

        /**
         * Reads 0 when unset, since the field is a primitive int.
         */
        public int getAppletType() {
            return AppletType;
        }

        public void setAppletType(int appletType) {
            AppletType = appletType;
        }

        /**
         * Second accessor pair for the same field as isNeedGroupCheck, so a value set through
         * either pair is seen by both.
         */
        public boolean isIsNeedGroupCheck() {
            return IsNeedGroupCheck;
        }

        public void setIsNeedGroupCheck(boolean isNeedGroupCheck) {
            IsNeedGroupCheck = isNeedGroupCheck;
        }

        public String getRepairCompanyId() {
            return RepairCompanyId;
        }

        public void setRepairCompanyId(String repairCompanyId) {
            RepairCompanyId = repairCompanyId;
        }

        /**
         * Reads 0 when unset, so a state of 0 and a missing state look the same.
         */
        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int applyState) {
            ApplyState = applyState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            UpdateUserId = updateUserId;
        }

        /**
         * Reads 0.0 when unset; nothing here sums part or project costs into it.
         */
        public double getCost() {
            return Cost;
        }

        public void setCost(double cost) {
            Cost = cost;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public String getUserCompanyName() {
            return UserCompanyName;
        }

        public void setUserCompanyName(String userCompanyName) {
            UserCompanyName = userCompanyName;
        }

        public String getAppletTypeName() {
            return AppletTypeName;
        }

        public void setAppletTypeName(String appletTypeName) {
            AppletTypeName = appletTypeName;
        }

        public String getManagerId() {
            return ManagerId;
        }

        public void setManagerId(String managerId) {
            ManagerId = managerId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        /**
         * Returns the raw text, which may be null, so parse it with care.
         */
        public String getLastMileage() {
            return LastMileage;
        }

        public void setLastMileage(String lastMileage) {
            LastMileage = lastMileage;
        }

        /**
         * Besides getCarPng, this is the only string getter in ContentBean that maps null to "";
         * the other string getters can return null.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * May return null; the list is the same object held by the record.
         */
        public List<PartListBean> getPartList() {
            return PartList;
        }

        public void setPartList(List<PartListBean> partList) {
            PartList = partList;
        }

        /**
         * May return null; entries are returned in the order stored.
         */
        public List<LogListBean> getLogList() {
            return LogList;
        }

        public void setLogList(List<LogListBean> logList) {
            LogList = logList;
        }

        /**
         * May return null when the record lists no projects.
         */
        public List<ProjectListBean> getProjectList() {
            return ProjectList;
        }

        public void setProjectList(List<ProjectListBean> projectList) {
            ProjectList = projectList;
        }

        /**
         * One entry of ProjectList. UseTime and Cost are primitives, so missing values read 0.0,
         * and only getProjectName maps null to "".
         */
        public static class ProjectListBean {

            private String Id;
            private String AppletId;
            private String ProjectName;
            /**
             * Primitive double; reads 0.0 when unset.
             */
            private double UseTime;
            /**
             * This entry's own cost; it is not added into the record's Cost anywhere in this
             * class.
             */
            private double Cost;
            private String CreateUserId;
            private String CreateUserName;
            private String CreateTime;
            private String UpdateTime;
            private String UpdateUserId;
            private String UpdateUserName;
            private String Remark;

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public String getAppletId() {
                return AppletId;
            }

            public void setAppletId(String appletId) {
                AppletId = appletId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            /**
             * Returns 0.0 when unset.
             */
            public double getCost() {
                return Cost;
            }

            public void setCost(double cost) {
                Cost = cost;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                UpdateUserName = updateUserName;
            }

            /**
             * Returned as stored and may be null, unlike PartListBean's getRemark, which maps null
             * to "".
             */
            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            /**
             * Returns 0.0 when unset.
             */
            public double getUseTime() {
                return UseTime;
            }

            public void setUseTime(double useTime) {
                UseTime = useTime;
            }

            public String getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                UpdateUserId = updateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            /**
             * Maps null to "", so a row always gets a name string, while the other getters in this
             * type may return null.
             */
            public String getProjectName() {
                return ProjectName==null?"":ProjectName;
            }

            public void setProjectName(String projectName) {
                ProjectName = projectName;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }
        }

        /**
         * Element type of GuzhangImgList: one stored resource with its relation fields. Its fields
         * and accessors match WeixiuImgListBean one for one, but the two types are not
         * interchangeable.
         */
        public static class GuzhangImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Primitive int, so it holds values up to Integer.MAX_VALUE (2147483647) and reads 0
             * when unset.
             */
            private int ContentLength;
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Declared as Object, so its parsed shape is not fixed; check the type before use, and
             * it may be null.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            /**
             * Returns 0 when unset.
             */
            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            /**
             * Primitive int; reads 0 when unset.
             */
            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            /**
             * Returned as stored; it may be null, and this type applies no null-to-empty mapping
             * to any getter.
             */
            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String oldResourceName) {
                OldResourceName = oldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String resourceRelationId) {
                ResourceRelationId = resourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            /**
             * Returns the Object-typed Extend unconverted.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }
        }

        /**
         * Element type of WeixiuImgList, with the same fields as GuzhangImgListBean; kept as its
         * own type, so the two lists cannot be mixed.
         */
        public static class WeixiuImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Primitive int; reads 0 when unset and is capped at Integer.MAX_VALUE.
             */
            private int ContentLength;
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Object-typed, with the same type caveat as in GuzhangImgListBean.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            /**
             * Returns 0 when unset.
             */
            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            /**
             * Returned as stored and may be null; check it before loading anything from it.
             */
            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String oldResourceName) {
                OldResourceName = oldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String resourceRelationId) {
                ResourceRelationId = resourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            /**
             * Returns Object; cast only after a type check.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }
        }

        /**
         * One entry of LogList. Among its string getters, only getOperateTitle, getCreateTimeStr
         * and getOperateUserName map null to "".
         */
        public static class LogListBean {

            private String Id;
            /**
             * Declared as Object, so its type depends on parsing; it may be null.
             */
            private Object OperateCode;
            private String ApplyId;
            /**
             * Numeric state of this entry, with ApplyStateName as its text; both are stored as
             * given, and it reads 0 when unset.
             */
            private int ApplyState;
            private String CreateTime;
            /**
             * Kept separately from CreateTime; the class does no formatting or parsing between the
             * two.
             */
            private String CreateTimeStr;
            private String CreateUserId;
            private String CreateUserName;
            private String OperateUserId;
            private String NextOperateUserId;
            private String OperateTitle;
            private String OperateRemark;
            private String OperateUserName;
            private String ApplyStateName;

            /**
             * Returned as stored and may be null, unlike getOperateTitle.
             */
            public String getOperateRemark() {
                return OperateRemark;
            }

            public void setOperateRemark(String operateRemark) {
                OperateRemark = operateRemark;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getApplyStateName() {
                return ApplyStateName;
            }

            public void setApplyStateName(String applyStateName) {
                ApplyStateName = applyStateName;
            }

            /**
             * Maps null to "", so the title can be shown without a null check.
             */
            public String getOperateTitle() {
                return OperateTitle==null?"":OperateTitle;
            }

            public void setOperateTitle(String operateTitle) {
                OperateTitle = operateTitle;
            }

            public String getNextOperateUserId() {
                return NextOperateUserId;
            }

            public void setNextOperateUserId(String nextOperateUserId) {
                NextOperateUserId = nextOperateUserId;
            }

            public String getOperateUserId() {
                return OperateUserId;
            }

            public void setOperateUserId(String operateUserId) {
                OperateUserId = operateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            /**
             * Returns 0 when unset.
             */
            public int getApplyState() {
                return ApplyState;
            }

            public void setApplyState(int applyState) {
                ApplyState = applyState;
            }

            /**
             * Returns Object unconverted; check its type before use.
             */
            public Object getOperateCode() {
                return OperateCode;
            }

            public void setOperateCode(Object operateCode) {
                OperateCode = operateCode;
            }

            /**
             * Maps null to "", while getCreateTime can still return null.
             */
            public String getCreateTimeStr() {
                return CreateTimeStr==null?"":CreateTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                CreateTimeStr = createTimeStr;
            }

            public String getApplyId() {
                return ApplyId;
            }

            public void setApplyId(String applyId) {
                ApplyId = applyId;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            /**
             * Maps null to "", so the name can be shown directly, while getOperateUserId may
             * return null.
             */
            public String getOperateUserName() {
                return OperateUserName==null?"":OperateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                OperateUserName = operateUserName;
            }
        }

        /**
         * One entry of PartList. Cost is stored as given, and nothing here multiplies UnitPrice by
         * Quantity, so UnitPrice 12.5 with Quantity 4 yields no 50.0 unless the reply itself
         * carries it.
         */
        public static class PartListBean {

            private String Id;
            private String AppletId;
            private String PartName;
            /**
             * Primitive double; reads 0.0 when unset.
             */
            private double UnitPrice;
            /**
             * Primitive int; reads 0 when unset, and nothing checks that it is positive.
             */
            private int Quantity;
            private String Spec;
            private double Cost;
            private String CreateUserId;
            private String CreateUserName;
            private String CreateTime;
            private String UpdateTime;
            private String UpdateUserId;
            private String UpdateUserName;
            private String Remark;

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public String getAppletId() {
                return AppletId;
            }

            public void setAppletId(String appletId) {
                AppletId = appletId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }



            /**
             * Returns 0.0 when unset.
             */
            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
            }

            /**
             * Returns the stored cost, not a value derived from the unit price and quantity.
             */
            public double getCost() {
                return Cost;
            }

            public void setCost(double cost) {
                Cost = cost;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                UpdateUserName = updateUserName;
            }

            /**
             * Maps null to "", unlike getRemark in ProjectListBean.
             */
            public String getRemark() {
                return Remark==null?"":Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }


            /**
             * Maps null to "", so a part row always has a name string.
             */
            public String getPartName() {
                return PartName==null?"":PartName;
            }

            public void setPartName(String partName) {
                PartName = partName;
            }


            public String getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                UpdateUserId = updateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }


            /**
             * Returns 0 when unset.
             */
            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int quantity) {
                Quantity = quantity;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }


            /**
             * Maps null to "", so the spec can be shown without a check.
             */
            public String getSpec() {
                return Spec==null?"":Spec;
            }

            /**
             * Stores null as given; the getter, not the setter, turns it into "".
             */
            public void setSpec(String spec) {
                Spec = spec;

            }
        }
    }



}
