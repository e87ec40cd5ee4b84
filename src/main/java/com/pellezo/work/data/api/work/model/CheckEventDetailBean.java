/*
 * Holds the reply for one checked event: a result flag, a code and a message wrapping a
 * ContentBean with the event's text fields, coordinates, state flags, audit score and four lists
 * of media records. Values go in only through setters and come out only through getters, and no
 * method calls another. Fourteen of ContentBean's twenty text getters turn null or empty text into
 * "", while the other six and every list getter return the stored value unchanged. The four media
 * classes carry the same twenty fields but are separate types.
 */
package com.pellezo.work.data.api.work.model;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level reply object. Its fields start at Java defaults until a setter runs: result is false,
 * and code, msg and content are null.
 */
public class CheckEventDetailBean {

    /**
     * A primitive boolean, so a reply that never set it reads the same as an explicit false.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null until setContent is called, and getContent returns it unchanged, so callers must
     * check for null before calling any ContentBean getter.
     */
    private ContentBean content;

    public boolean isResult() {
        // Returns the raw flag. Nothing here links it to code or msg, so a false result does not
        // mean those strings are filled.
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        // Returned as stored, with no "" fallback, so it may be null.
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        // Also returned unchanged and may be null, unlike the padded text getters in ContentBean.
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
     * Detail of one event. The normalising getters call android.text.TextUtils, so plain JVM unit
     * tests that reach them need Android stubs or a test runner that provides that class.
     */
    public static class ContentBean {

        /**
         * All times in this class are kept as plain strings. Nothing here parses them or checks
         * their format.
         */
        private String CreateTime;
        private String CompanyName;
        private String GridName;
        private String RoadType;
        private String Problem;
        private String ProblemType1Name;
        private String ProblemType2Name;
        private String ReportType;
        private String CreateUserName;
        /**
         * Lng and Lat are primitive doubles, so an unset coordinate reads as 0.0 and cannot be
         * told apart from a real value of 0.0.
         */
        private double Lng;
        private double Lat;
        /**
         * Like the other boolean flags in this class, it defaults to false when never set, so a
         * missing value looks like a negative answer.
         */
        private boolean IsDelay;
        private String IsDelayRemark;
        private String ExpectEndTime;
        private boolean IsHandled;
        /**
         * The event state is free text rather than an enum. Any test on it is a string comparison
         * against the normalised value from getEventState.
         */
        private String EventState;
        private String ProcessUserName;
        private String ProcessTime;
        private String HandlerName;
        private String HandleTime;
        private String HandleRemark;
        private String LastExpectEndTimeAfterDelay;
        private boolean IsLeaderChecked;
        private String CheckerName;
        private boolean IsPass;
        /**
         * Defaults to 0.0 when unset. setAuditStar accepts any double, including negatives or NaN,
         * because this class does no range check.
         */
        private double AuditStar;
        private boolean IsImportant;
        /**
         * Unlike the other fields, this name starts in lower case. It is a plain flag read and
         * written only through isShowAuditPanel and setShowAuditPanel.
         */
        private boolean showAuditPanel;
        private String Id;
        /**
         * All four media lists stay null until their setters run. No getter substitutes an empty
         * list, so callers must check for null before iterating.
         */
        private List<BeforeImgListBean> BeforeImgList;
        private List<AfterImgListBean> AfterImgList;
        private List<BeforeVideoListBean> BeforeVideoList;
        private List<AfterVideoListBean> AfterVideoList;

        public String getId() {
            // Returned unchanged, so it may be null or empty.
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCreateUserName() {
            // TextUtils.isEmpty is true for both null and zero-length text, so a stored null or ""
            // comes back as "". A single space is not empty and passes through as " ", because
            // nothing trims it.
            return TextUtils.isEmpty(CreateUserName) ? "" : CreateUserName;
        }

        /**
         * Stores the argument as given, null included. The "" fallback is applied only when
         * reading, so the field itself can still hold null.
         */
        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getReportType() {
            // Same null-or-empty-to-"" rule as getCreateUserName, so this never returns null.
            return TextUtils.isEmpty(ReportType) ? "" : ReportType;
        }

        public void setReportType(String reportType) {
            ReportType = reportType;
        }

        public String getProblemType1Name() {
            // Normalised like the other name getters. A missing first-level type therefore
            // displays as an empty string rather than failing.
            return TextUtils.isEmpty(ProblemType1Name) ? "" : ProblemType1Name;
        }

        public void setProblemType1Name(String problemType1Name) {
            ProblemType1Name = problemType1Name;
        }

        public String getProblemType2Name() {
            // Same rule for the second-level type. The two type getters are independent, so one
            // can be "" while the other has text.
            return TextUtils.isEmpty(ProblemType2Name) ? "" : ProblemType2Name;
        }

        public void setProblemType2Name(String problemType2Name) {
            ProblemType2Name = problemType2Name;
        }

        public String getCompanyName() {
            // No fallback here, unlike its neighbours, so callers get null when the value was
            // never set.
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getGridName() {
            // Null or empty becomes "", so string operations on the result cannot throw a
            // NullPointerException.
            return TextUtils.isEmpty(GridName) ? "" : GridName;
        }

        public void setGridName(String gridName) {
            GridName = gridName;
        }

        public String getRoadType() {
            return TextUtils.isEmpty(RoadType) ? "" : RoadType;
        }

        public void setRoadType(String roadType) {
            RoadType = roadType;
        }

        public String getProblem() {
            // Normalised: a stored null comes back as "", so length checks on the result are
            // always safe to call.
            return TextUtils.isEmpty(Problem) ? "" : Problem;
        }

        public void setProblem(String problem) {
            Problem = problem;
        }

        public String getCreateTime() {
            // Returns the time text as stored, or "" when it is null or empty.
            return TextUtils.isEmpty(CreateTime) ? "" : CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getLng() {
            // Returns 0.0 both for a true zero and for a value that was never set. See the field
            // note above.
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public boolean isIsDelay() {
            // Returns the raw flag. No method here ties it to getIsDelayRemark or
            // getLastExpectEndTimeAfterDelay, so all three are read separately.
            return IsDelay;
        }

        public void setIsDelay(boolean isDelay) {
            IsDelay = isDelay;
        }

        public String getIsDelayRemark() {
            // Normalised to "" when null or empty, so a true delay flag can come with an empty
            // remark.
            return TextUtils.isEmpty(IsDelayRemark) ? "" : IsDelayRemark;
        }

        public void setIsDelayRemark(String isDelayRemark) {
            IsDelayRemark = isDelayRemark;
        }

        public String getExpectEndTime() {
            // Normalised, unlike getLastExpectEndTimeAfterDelay below, which can return null.
            return TextUtils.isEmpty(ExpectEndTime) ? "" : ExpectEndTime;
        }

        public void setExpectEndTime(String expectEndTime) {
            ExpectEndTime = expectEndTime;
        }

        public String getLastExpectEndTimeAfterDelay() {
            // Returned unchanged, so it may be null even when getExpectEndTime returns "".
            return LastExpectEndTimeAfterDelay;
        }

        public void setLastExpectEndTimeAfterDelay(String lastExpectEndTimeAfterDelay) {
            LastExpectEndTimeAfterDelay = lastExpectEndTimeAfterDelay;
        }

        public boolean isIsHandled() {
            // Raw boolean, false by default. It is independent of the text returned by
            // getEventState.
            return IsHandled;
        }

        public void setIsHandled(boolean isHandled) {
            IsHandled = isHandled;
        }

        public String getEventState() {
            // Normalised: an unset state reads as "", so a comparison against a known state string
            // simply fails instead of throwing.
            return TextUtils.isEmpty(EventState) ? "" : EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getProcessUserName() {
            // Null or empty becomes "".
            return TextUtils.isEmpty(ProcessUserName) ? "" : ProcessUserName;
        }

        public void setProcessUserName(String processUserName) {
            ProcessUserName = processUserName;
        }

        public String getProcessTime() {
            // No fallback, so it may return null even though getProcessUserName never does.
            return ProcessTime;
        }

        public void setProcessTime(String processTime) {
            ProcessTime = processTime;
        }

        public String getHandlerName() {
            // Null or empty becomes "".
            return TextUtils.isEmpty(HandlerName) ? "" : HandlerName;
        }

        public void setHandlerName(String handlerName) {
            HandlerName = handlerName;
        }

        public String getHandleTime() {
            // Null or empty becomes "".
            return TextUtils.isEmpty(HandleTime) ? "" : HandleTime;
        }

        public void setHandleTime(String handleTime) {
            HandleTime = handleTime;
        }

        public String getHandleRemark() {
            // Returned unchanged and may be null, unlike getHandlerName and getHandleTime.
            return HandleRemark;
        }

        public void setHandleRemark(String handleRemark) {
            HandleRemark = handleRemark;
        }

        public boolean isIsLeaderChecked() {
            // Raw flag, false when unset.
            return IsLeaderChecked;
        }

        public void setIsLeaderChecked(boolean isLeaderChecked) {
            IsLeaderChecked = isLeaderChecked;
        }

        public String getCheckerName() {
            // No "" fallback, so it may be null.
            return CheckerName;
        }

        public void setCheckerName(String checkerName) {
            CheckerName = checkerName;
        }

        public boolean isIsPass() {
            // Raw flag, false when unset. It is independent of getAuditStar, so a false pass can
            // come with a non-zero score.
            return IsPass;
        }

        public void setIsPass(boolean isPass) {
            IsPass = isPass;
        }

        public double getAuditStar() {
            // Returns the stored double, 0.0 when unset.
            return AuditStar;
        }

        public void setAuditStar(double auditStar) {
            AuditStar = auditStar;
        }

        public boolean isIsImportant() {
            return IsImportant;
        }

        public void setIsImportant(boolean isImportant) {
            IsImportant = isImportant;
        }

        public boolean isShowAuditPanel() {
            // Returns false unless setShowAuditPanel(true) was called, or the field was filled
            // some other way.
            return showAuditPanel;
        }

        public void setShowAuditPanel(boolean showAuditPanel) {
            this.showAuditPanel = showAuditPanel;
        }

        public List<BeforeImgListBean> getBeforeImgList() {
            // Returns the stored list reference itself. Adding to or removing from the result
            // changes this bean's list, and the result may be null.
            return BeforeImgList;
        }

        public void setBeforeImgList(List<BeforeImgListBean> beforeImgList) {
            // Stores the caller's list reference without copying it, so later changes the caller
            // makes to that list show up through getBeforeImgList.
            BeforeImgList = beforeImgList;
        }

        public List<AfterImgListBean> getAfterImgList() {
            // Same reference and null rules as getBeforeImgList.
            return AfterImgList;
        }

        public void setAfterImgList(List<AfterImgListBean> afterImgList) {
            AfterImgList = afterImgList;
        }

        public List<BeforeVideoListBean> getBeforeVideoList() {
            // Same reference and null rules as getBeforeImgList.
            return BeforeVideoList;
        }

        public void setBeforeVideoList(List<BeforeVideoListBean> beforeVideoList) {
            BeforeVideoList = beforeVideoList;
        }

        public List<AfterVideoListBean> getAfterVideoList() {
            // Same reference and null rules as getBeforeImgList.
            return AfterVideoList;
        }

        public void setAfterVideoList(List<AfterVideoListBean> afterVideoList) {
            // Stores the reference without copying it. Passing null clears the list to null, not
            // to empty.
            AfterVideoList = afterVideoList;
        }

        /**
         * One media record. Its accessors are declared before its fields, which Java allows,
         * because field order within a class does not affect access.
         */
        public static class BeforeImgListBean {
            public String getResourceId() {
                // Returned unchanged, so it may be null. No getter in this media class applies a
                // "" fallback.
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

            public int getContentLength() {
                // A primitive int, so an unset length reads as 0 and looks the same as a
                // zero-length resource.
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public int getUserType() {
                // Returns the raw int, 0 when unset. No mapping of its values is defined in this
                // class.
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

            public String getResourceUrl() {
                // Returned as stored. Nothing here builds it from VirtualPath or ResourceName or
                // checks its form.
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

            public Object getExtend() {
                // Typed as Object, so a caller must check the runtime type before casting, or risk
                // a ClassCastException.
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

            /**
             * The twenty fields shared by all four media classes. Every String and the Object
             * start null, and both ints start at 0.
             */
            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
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
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;
        }

        /**
         * Has the same twenty fields as BeforeImgListBean but is a distinct class, so a list of
         * one cannot be assigned to the other without copying each field across.
         */
        public static class AfterImgListBean {
            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Defaults to 0 when unset, as in BeforeImgListBean.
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
             * Object-typed like in the other media classes, so callers must check the runtime type
             * before casting.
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

            public int getContentLength() {
                // Returns 0 when the length was never set.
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

            public Object getExtend() {
                // Returns whatever object was stored, possibly null. The caller decides how to
                // interpret it.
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
         * The third copy of the same twenty-field record. Its accessors come before its fields, as
         * in BeforeImgListBean.
         */
        public static class BeforeVideoListBean {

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

            public int getContentLength() {
                // Primitive int, so it reads as 0 when unset.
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

            public Object getExtend() {
                // Object-typed, so callers must check the runtime type before casting.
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

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Defaults to 0 until setContentLength runs.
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
             * Holds whatever object was stored, possibly null.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;
        }

        /**
         * The fourth copy of the same twenty-field record. It is kept as its own type, so it is
         * not interchangeable with the other three.
         */
        public static class AfterVideoListBean {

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

            public int getContentLength() {
                // Returns 0 when never set, the same as an actual zero length.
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

            public Object getExtend() {
                // Returns the stored object as is, possibly null, with no type check.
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

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Primitive int fields, so both default to 0.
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
             * Object-typed, so the stored value can be of any class.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;
        }
    }
}
