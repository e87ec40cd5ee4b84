/*
 * Holds the details of one event as a tree of plain mutable objects: an outer wrapper with a
 * result flag, a code and a message, and a nested ContentBean carrying the event's own fields.
 * ContentBean in turn keeps four lists of media entries, for images and videos before and after,
 * and each list is typed with its own nested class. No method computes, checks or converts
 * anything; each getter returns the stored field and each setter overwrites it, so an object holds
 * exactly what was last assigned. Unset references read as null, booleans as false and numbers as
 * zero, and the accessors can be called in any order.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

/**
 * The wrapper and its content are filled separately, so a caller that sees a true result still has
 * to check getContent for null before reading event fields; nothing here requires that a true
 * result comes with content.
 */
public class EventManageDetailsBean {

    /**
     * This is a primitive boolean, so a new object reads false until setResult is called, and no
     * other setter in the class changes it.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * This is null on a new object, so a chain such as getContent().getId() throws
     * NullPointerException until setContent has stored a ContentBean.
     */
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

    /**
     * Stores the given ContentBean itself, not a copy, so later changes made through the caller's
     * reference also show up through getContent.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * All fields are private and reachable only through the accessors below. No constructor or
     * method sets a default, so a freshly built ContentBean has null strings and lists, false
     * flags and 0.0 numbers.
     */
    public static class ContentBean {

        /**
         * Field names start with a capital letter while accessor names follow camel case. Code
         * that reads fields by name therefore sees Id, while code that goes through getters and
         * setters sees the property id. Renaming either side changes what such code matches.
         */
        private String Id;
        private String EventState;
        private String EventStateName;
        private String ProblemType1Id;
        private String ProblemType1Name;
        private String ProblemType2Id;
        private String ProblemType2Name;
        private String CompanyName;
        private String CreateUserId;
        private String CreateUserName;
        private String ReportType;
        private String ReportFrom;
        private String RoadType;
        /**
         * CreateTime and the other times here are plain Strings, so no format is checked when a
         * value is stored, and comparing or sorting them needs parsing outside this class.
         */
        private String CreateTime;
        private String Problem;
        private String WorkArea1Name;
        private String WorkArea2Name;
        private String WorkArea3Name;
        private String WorkArea4Name;
        private String WorkArea5Name;
        private String FirstGridName;
        /**
         * Lng and Lat are primitive doubles, so a record whose coordinates were never set reads as
         * 0.0, 0.0 rather than null. A reader can't tell that apart from a point actually stored
         * at 0.0, 0.0.
         */
        private double Lng;
        private double Lat;
        /**
         * IsDelay is a String while IsHandled, IsLeaderChecked, IsPass and IsImportant are
         * booleans, so IsDelay can be null, empty or any text and has to be compared as text, not
         * tested as a flag.
         */
        private String IsDelay;
        private boolean IsHandled;
        private String ProcessUserName;
        private String ProcessTime;
        private String HandlerName;
        private String HandleTime;
        private String ExpectEndTime;
        private boolean IsLeaderChecked;
        private String CheckerName;
        private boolean IsPass;
        /**
         * Any double is accepted here, negative values and NaN included; there is no range check,
         * and the default is 0.0.
         */
        private double AuditStar;
        private boolean IsImportant;
        /**
         * The four media lists are separate fields with separate element types. Each starts null
         * and stays null until its own setter is called, so a ContentBean given only image lists
         * still returns null from both video getters.
         */
        private List<BeforeImgListBean> BeforeImgList;
        private List<AfterImgListBean> AfterImgList;
        private List<BeforeVideoListBean> BeforeVideoList;
        private List<AfterVideoListBean> AfterVideoList;
        private String HandleRemark;
        /**
         * Unlike every other field here, these two start with a lower-case letter. Both default to
         * false and change only through their setters, since nothing in the class derives them
         * from IsHandled, IsPass or EventState.
         */
        private boolean showAuditPanel;
        private boolean showHandlePanel;

        public String getHandleRemark() {
            return HandleRemark;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * name on the left is the field. Naming the parameter HandleRemark would make this line
         * assign the parameter to itself and leave the field unchanged.
         */
        public void setHandleRemark(String handleRemark) {
            HandleRemark = handleRemark;
        }

        /**
         * This is a primitive boolean getter with the is prefix, so under JavaBeans naming its
         * property is showAuditPanel, the same as the field name.
         */
        public boolean isShowAuditPanel() {
            return showAuditPanel;
        }

        public void setShowAuditPanel(boolean showAuditPanel) {
            this.showAuditPanel = showAuditPanel;
        }

        public boolean isShowHandlePanel() {
            return showHandlePanel;
        }

        public void setShowHandlePanel(boolean showHandlePanel) {
            this.showHandlePanel = showHandlePanel;
        }

        public String getId() {
            return Id;
        }

        /**
         * The parameter has the field's own name, so this. is what makes the assignment reach the
         * field; without it the parameter would be assigned to itself and Id would stay null.
         * Every setter below whose parameter copies the field name depends on this in the same
         * way.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getEventState() {
            return EventState;
        }

        /**
         * Stores only the state code; EventStateName is a separate field that this setter doesn't
         * touch, so the two can disagree unless both are set.
         */
        public void setEventState(String EventState) {
            this.EventState = EventState;
        }

        public String getEventStateName() {
            return EventStateName;
        }

        public void setEventStateName(String EventStateName) {
            this.EventStateName = EventStateName;
        }

        public String getProblemType1Id() {
            return ProblemType1Id;
        }

        /**
         * Each id and name pair here, such as ProblemType1Id and ProblemType1Name, is set by two
         * independent setters, and no lookup ties a name to its id.
         */
        public void setProblemType1Id(String ProblemType1Id) {
            this.ProblemType1Id = ProblemType1Id;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public void setProblemType1Name(String ProblemType1Name) {
            this.ProblemType1Name = ProblemType1Name;
        }

        public String getProblemType2Id() {
            return ProblemType2Id;
        }

        /**
         * The ProblemType2 pair is kept apart from the ProblemType1 pair; setting one pair leaves
         * the other as last assigned.
         */
        public void setProblemType2Id(String ProblemType2Id) {
            this.ProblemType2Id = ProblemType2Id;
        }

        public String getProblemType2Name() {
            return ProblemType2Name;
        }

        public void setProblemType2Name(String ProblemType2Name) {
            this.ProblemType2Name = ProblemType2Name;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        /**
         * CreateUserId and CreateUserName are stored separately, with no check that they describe
         * the same user.
         */
        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getReportType() {
            return ReportType;
        }

        public void setReportType(String ReportType) {
            this.ReportType = ReportType;
        }

        public String getReportFrom() {
            return ReportFrom;
        }

        /**
         * ReportType, ReportFrom and RoadType are free Strings with no set of allowed values, so
         * any text, empty or null, is stored as given.
         */
        public void setReportFrom(String ReportFrom) {
            this.ReportFrom = ReportFrom;
        }

        public String getRoadType() {
            return RoadType;
        }

        public void setRoadType(String RoadType) {
            this.RoadType = RoadType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        /**
         * Takes any string, so a malformed or empty time is kept as given and only shows up where
         * a reader tries to parse it.
         */
        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        /**
         * The five WorkArea names and FirstGridName are separate fields rather than a list, and
         * each can be null on its own. For example, if only WorkArea1Name and WorkArea2Name were
         * set, getWorkArea3Name through getWorkArea5Name return null.
         */
        public String getWorkArea1Name() {
            return WorkArea1Name;
        }

        public void setWorkArea1Name(String WorkArea1Name) {
            this.WorkArea1Name = WorkArea1Name;
        }

        public String getWorkArea2Name() {
            return WorkArea2Name;
        }

        public void setWorkArea2Name(String WorkArea2Name) {
            this.WorkArea2Name = WorkArea2Name;
        }

        public String getWorkArea3Name() {
            return WorkArea3Name;
        }

        public void setWorkArea3Name(String WorkArea3Name) {
            this.WorkArea3Name = WorkArea3Name;
        }

        public String getWorkArea4Name() {
            return WorkArea4Name;
        }

        public void setWorkArea4Name(String WorkArea4Name) {
            this.WorkArea4Name = WorkArea4Name;
        }

        public String getWorkArea5Name() {
            return WorkArea5Name;
        }

        public void setWorkArea5Name(String WorkArea5Name) {
            this.WorkArea5Name = WorkArea5Name;
        }

        public String getFirstGridName() {
            return FirstGridName;
        }

        public void setFirstGridName(String FirstGridName) {
            this.FirstGridName = FirstGridName;
        }

        public double getLng() {
            return Lng;
        }

        /**
         * Accepts any double, NaN and infinities included, with no range check; the same holds for
         * setLat.
         */
        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getIsDelay() {
            return IsDelay;
        }

        public void setIsDelay(String IsDelay) {
            this.IsDelay = IsDelay;
        }

        /**
         * The is prefix on a field already named IsHandled gives the doubled name isIsHandled.
         * Under JavaBeans naming, the property read this way is isHandled, which matches neither
         * the field IsHandled nor a plain handled.
         */
        public boolean isIsHandled() {
            return IsHandled;
        }

        public void setIsHandled(boolean IsHandled) {
            this.IsHandled = IsHandled;
        }

        public String getProcessUserName() {
            return ProcessUserName;
        }

        /**
         * The process user and time and the handler name and handle time are four separate
         * Strings. setIsHandled doesn't fill or clear them, and setting them doesn't change
         * IsHandled.
         */
        public void setProcessUserName(String ProcessUserName) {
            this.ProcessUserName = ProcessUserName;
        }

        public String getProcessTime() {
            return ProcessTime;
        }

        public void setProcessTime(String ProcessTime) {
            this.ProcessTime = ProcessTime;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String HandlerName) {
            this.HandlerName = HandlerName;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String HandleTime) {
            this.HandleTime = HandleTime;
        }

        public String getExpectEndTime() {
            return ExpectEndTime;
        }

        /**
         * ExpectEndTime is stored as given; nothing in this class compares it with HandleTime or
         * the current time, and IsDelay isn't derived from it.
         */
        public void setExpectEndTime(String ExpectEndTime) {
            this.ExpectEndTime = ExpectEndTime;
        }

        public boolean isIsLeaderChecked() {
            return IsLeaderChecked;
        }

        /**
         * Set independently of CheckerName, so both a true flag with a null name and a false flag
         * with a name can be stored.
         */
        public void setIsLeaderChecked(boolean IsLeaderChecked) {
            this.IsLeaderChecked = IsLeaderChecked;
        }

        public String getCheckerName() {
            return CheckerName;
        }

        public void setCheckerName(String CheckerName) {
            this.CheckerName = CheckerName;
        }

        public boolean isIsPass() {
            return IsPass;
        }

        /**
         * IsPass is a primitive, so false means either an explicit false or a value never set, and
         * AuditStar is not linked to it.
         */
        public void setIsPass(boolean IsPass) {
            this.IsPass = IsPass;
        }

        /**
         * Returns 0.0 both when AuditStar was never set and when 0.0 was stored, so a reader can't
         * tell those cases apart.
         */
        public double getAuditStar() {
            return AuditStar;
        }

        public void setAuditStar(double AuditStar) {
            this.AuditStar = AuditStar;
        }

        public boolean isIsImportant() {
            return IsImportant;
        }

        public void setIsImportant(boolean IsImportant) {
            this.IsImportant = IsImportant;
        }

        /**
         * Returns the stored list itself, or null when setBeforeImgList was never called, so
         * callers that iterate need a null check rather than expecting an empty list.
         */
        public List<BeforeImgListBean> getBeforeImgList() {
            return BeforeImgList;
        }

        /**
         * Keeps the caller's list reference without copying. Elements added or removed through
         * that reference later are seen here, and the same list passed to two ContentBeans is
         * shared by both.
         */
        public void setBeforeImgList(List<BeforeImgListBean> BeforeImgList) {
            this.BeforeImgList = BeforeImgList;
        }

        public List<AfterImgListBean> getAfterImgList() {
            return AfterImgList;
        }

        public void setAfterImgList(List<AfterImgListBean> AfterImgList) {
            this.AfterImgList = AfterImgList;
        }

        public List<BeforeVideoListBean> getBeforeVideoList() {
            return BeforeVideoList;
        }

        public void setBeforeVideoList(List<BeforeVideoListBean> BeforeVideoList) {
            this.BeforeVideoList = BeforeVideoList;
        }

        public List<AfterVideoListBean> getAfterVideoList() {
            return AfterVideoList;
        }

        public void setAfterVideoList(List<AfterVideoListBean> AfterVideoList) {
            this.AfterVideoList = AfterVideoList;
        }

        /**
         * One media entry with two groups of fields, Resource and Relation, each with its own id,
         * create time and creator id and name. BeforeImgListBean, AfterImgListBean,
         * BeforeVideoListBean and AfterVideoListBean declare the same fields but are distinct
         * types, so an entry of one can't go into another's list without copying field by field.
         */
        public static class BeforeImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * This is an int, so the largest length it can hold is 2147483647. The setter also
             * accepts negative values, and an unset entry reads 0.
             */
            private int ContentLength;
            /**
             * This int code defaults to 0, and no set of allowed values is checked here.
             */
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            /**
             * ResourceUrl and VirtualPath are independent Strings; nothing builds one from the
             * other, so either may be null while the other is set.
             */
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Typed as Object, so it holds whatever was assigned, null included. A reader has to
             * check its runtime type before casting, and a wrong cast fails with
             * ClassCastException in the reader, not here.
             */
            private Object Extend;
            /**
             * RelationCreateTime and the two RelationCreateUser fields are separate from the
             * ResourceCreate ones, so the two groups can name different times and users.
             */
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            /**
             * Stores the reference as given, so a mutable object passed in, such as a map, stays
             * shared with the caller.
             */
            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }

        /**
         * Has the same fields and accessors as BeforeImgListBean and is the element type of
         * AfterImgList. A change to one class's fields doesn't carry over to the other three.
         */
        public static class AfterImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * As in the other media classes, this is a primitive int, so an entry whose length was
             * never set reads 0, the same as a zero-length one.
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
             * This is Object-typed here too, and nothing requires it to hold the same runtime type
             * as Extend in BeforeImgListBean.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            /**
             * Returns null when unset; no default URL is built from VirtualPath or ResourceName.
             */
            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            /**
             * Stores the given object as is; a later read returns that same reference.
             */
            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }


        /**
         * The element type of BeforeVideoList. It has the same fields as the image entry classes,
         * so nothing in its type tells a video entry from an image one beyond which list holds it.
         */
        public static class BeforeVideoListBean {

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
            /**
             * OldResourceName and ResourceName are independent; setting one never changes the
             * other.
             */
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            /**
             * As in the image classes, the int setter stores negatives and 0 as given.
             */
            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            /**
             * ResourceRelationId and RelationId are two separate ids; the class keeps both as
             * given and checks no link between them.
             */
            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }

        /**
         * The element type of AfterVideoList, with the same fields as the other three media
         * classes. Code that handles all four has to be written for each type or copy fields
         * across, since they share no supertype but Object.
         */
        public static class AfterVideoListBean {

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

            public String getResourceId() {
                return ResourceId;
            }

            /**
             * Like every media setter, this stores the value unchecked, so duplicate ResourceId
             * values across entries of one list are kept as given.
             */
            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            /**
             * Accepts any object, null included; getExtend then returns it unchanged.
             */
            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            /**
             * The last of the RelationCreate setters; like the rest, it overwrites its field and
             * has no effect on the Resource group.
             */
            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }
    }
}
