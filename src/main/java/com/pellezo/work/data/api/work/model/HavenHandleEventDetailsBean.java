/*
 * Holds the details of one event as a tree of plain mutable objects. An outer wrapper carries a
 * success flag, a code, a message and one ContentBean. That content carries the event's text
 * fields, a coordinate pair, three boolean flags and four lists of media entries. Nothing here
 * validates, parses or derives a value: each getter returns what its setter last stored, or the
 * Java default when nothing was stored (false, 0, 0.0, or null for strings, objects and lists).
 * Reading goes top-down (wrapper, then content, then its lists), and each level needs a null check
 * because no level is set on creation.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves result false and code, msg
 * and content null; a fresh instance reports result as false and carries no content until the
 * setters run.
 */
public class HavenHandleEventDetailsBean {

    /**
     * A primitive boolean, so a wrapper whose result was never set and one explicitly set to false
     * look identical through isResult.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * The single nested payload stays null unless setContent is called, so a chain like
     * getContent().getId() on a fresh wrapper throws NullPointerException.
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

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * ContentBean alter the one this wrapper holds.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, so it is created without any outer instance, as in new
     * HavenHandleEventDetailsBean.ContentBean(), and it keeps no link back to a wrapper that holds
     * it; one ContentBean can be set on several wrappers and is then shared by all of them.
     */
    public static class ContentBean {

        /**
         * Fields use capitalized names while accessors use lower-camel ones, so a tool that
         * matches by field name sees Id, while one that matches by accessor name sees id; renaming
         * either side changes what such a matcher finds.
         */
        private String Id;
        private String CreateUserName;
        private String ReportType;
        private String ProblemType1Name;
        private String ProblemType2Name;
        private String CompanyName;
        private String GridName;
        private String RoadType;
        private String Problem;
        /**
         * Every time value in this class is a raw string with no parsing or format check;
         * comparing CreateTime, HandleTime or ExpectEndTime as strings orders them by characters,
         * so a caller must parse them before any time arithmetic or ordering.
         */
        private String CreateTime;
        /**
         * Coordinates default to 0.0, so an event whose Lng and Lat were never set reports the
         * point 0,0 and a reader cannot tell that pair from a real reading.
         */
        private double Lng;
        private double Lat;
        /**
         * IsHandled, IsLeaderChecked and IsPass are independent primitives with nothing tying them
         * together; a bean can report IsPass true while IsHandled is false, and each unset flag
         * reads false.
         */
        private boolean IsHandled;
        /**
         * EventState is a free string kept apart from the IsHandled flag; no code here keeps the
         * two consistent, so a reader that checks one learns nothing certain about the other.
         */
        private String  EventState;
        private String ProcessUserName;
        private String ProcessTime;
        private String HandlerName;
        private String HandleTime;
        private String HandleRemark;
        private String ExpectEndTime;
        private boolean IsLeaderChecked;
        private String CheckerName;
        private boolean IsPass;
        /**
         * All four list fields start as null, not as empty lists, so looping over
         * getBeforeImgList() or its siblings before the matching setter has run throws
         * NullPointerException; test each list for null before iterating.
         */
        private List<BeforeImgListBean> BeforeImgList;
        private List<AfterImgListBean> AfterImgList;
        private List<BeforeVideoListBean> BeforeVideoList;
        private List<AfterVideoListBean> AfterVideoList;

        public String getId() {
            return Id;
        }

        /**
         * The parameter is lower-camel and the field capitalized, so the bare assignment already
         * reaches the field with no need for this.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getReportType() {
            return ReportType;
        }

        public void setReportType(String reportType) {
            ReportType = reportType;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public void setProblemType1Name(String problemType1Name) {
            ProblemType1Name = problemType1Name;
        }

        public String getProblemType2Name() {
            return ProblemType2Name;
        }

        public void setProblemType2Name(String problemType2Name) {
            ProblemType2Name = problemType2Name;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getGridName() {
            return GridName;
        }

        public void setGridName(String gridName) {
            GridName = gridName;
        }

        public String getRoadType() {
            return RoadType;
        }

        public void setRoadType(String roadType) {
            RoadType = roadType;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String problem) {
            Problem = problem;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        /**
         * Returns the double exactly as stored; no range check limits it to valid longitudes, and
         * the same holds for getLat.
         */
        public double getLng() {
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

        /**
         * Because the boolean field already begins with Is, the getter becomes isIsHandled;
         * JavaBeans introspection strips the is prefix and decapitalizes, so bean tools see the
         * property as isHandled even though the field is named IsHandled.
         */
        public boolean isIsHandled() {
            return IsHandled;
        }

        public void setIsHandled(boolean isHandled) {
            IsHandled = isHandled;
        }

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getProcessUserName() {
            return ProcessUserName;
        }

        public void setProcessUserName(String processUserName) {
            ProcessUserName = processUserName;
        }

        public String getProcessTime() {
            return ProcessTime;
        }

        public void setProcessTime(String processTime) {
            ProcessTime = processTime;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String handlerName) {
            HandlerName = handlerName;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String handleTime) {
            HandleTime = handleTime;
        }

        public String getHandleRemark() {
            return HandleRemark;
        }

        public void setHandleRemark(String handleRemark) {
            HandleRemark = handleRemark;
        }

        public String getExpectEndTime() {
            return ExpectEndTime;
        }

        public void setExpectEndTime(String expectEndTime) {
            ExpectEndTime = expectEndTime;
        }

        /**
         * The same doubled prefix as isIsHandled applies here; a bean tool reports the property as
         * isLeaderChecked, and an unset value reads false.
         */
        public boolean isIsLeaderChecked() {
            return IsLeaderChecked;
        }

        public void setIsLeaderChecked(boolean isLeaderChecked) {
            IsLeaderChecked = isLeaderChecked;
        }

        public String getCheckerName() {
            return CheckerName;
        }

        public void setCheckerName(String checkerName) {
            CheckerName = checkerName;
        }

        /**
         * Returns the primitive flag, so a missing pass result and an explicit false are
         * indistinguishable to the caller.
         */
        public boolean isIsPass() {
            return IsPass;
        }

        public void setIsPass(boolean isPass) {
            IsPass = isPass;
        }

        public List<BeforeImgListBean> getBeforeImgList() {
            return BeforeImgList;
        }

        /**
         * Stores the caller's list reference without copying it, so items the caller later adds or
         * removes appear here too, and getBeforeImgList hands back that same list; passing null
         * puts the field back to its unset state.
         */
        public void setBeforeImgList(List<BeforeImgListBean> beforeImgList) {
            BeforeImgList = beforeImgList;
        }

        public List<AfterImgListBean> getAfterImgList() {
            return AfterImgList;
        }

        public void setAfterImgList(List<AfterImgListBean> afterImgList) {
            AfterImgList = afterImgList;
        }

        public List<BeforeVideoListBean> getBeforeVideoList() {
            return BeforeVideoList;
        }

        public void setBeforeVideoList(List<BeforeVideoListBean> beforeVideoList) {
            BeforeVideoList = beforeVideoList;
        }

        /**
         * The last of the four list getters; like the others it returns the live stored list or
         * null, and it never substitutes an empty list.
         */
        public List<AfterVideoListBean> getAfterVideoList() {
            return AfterVideoList;
        }

        public void setAfterVideoList(List<AfterVideoListBean> afterVideoList) {
            AfterVideoList = afterVideoList;
        }

        /**
         * Describes one media entry in BeforeImgList. The same twenty fields appear in
         * AfterImgListBean, BeforeVideoListBean and AfterVideoListBean, so a field added here has
         * to be added by hand to each of the other three to keep them alike.
         */
        public static class BeforeImgListBean {

            private String RelationCreateUserName;
            /**
             * OldResourceName and ResourceName are stored side by side with nothing deriving one
             * from the other; either may be null on its own.
             */
            private String OldResourceName;
            private String ResourceRelationId;
            private String ResourceCreateUserName;
            /**
             * UserType is a primitive int, so an entry that never received a value reports 0,
             * which callers cannot tell apart from a real 0.
             */
            private int UserType;
            private String ResourceDescribe;
            private String ResourceName;
            private String ResourceCreateTime;
            private String ResourceId;
            /**
             * ContentLength is an int, so it holds at most 2147483647; a larger value cannot be
             * kept here without losing it, and an unset one reads 0.
             */
            private int ContentLength;
            private String BizType;
            private String RelationType;
            private String ResourceType;
            private String RelationId;
            /**
             * Extend is typed as Object, so a reader must check its runtime type with instanceof
             * before casting; a cast to the wrong type throws ClassCastException, and an unset
             * Extend is null.
             */
            private Object Extend;
            private String RelationCreateUserId;
            private String RelationCreateTime;
            /**
             * ResourceUrl and VirtualPath are independent strings; nothing here builds one from
             * the other or checks that they point at the same resource.
             */
            private String ResourceUrl;
            private String VirtualPath;
            private String ResourceCreateUserId;

            /**
             * Each getter in this entry type returns the field as last set, so two reads with no
             * setter in between always agree.
             */
            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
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

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }
        }

        /**
         * A separate type from BeforeImgListBean despite identical fields, so a
         * List<BeforeImgListBean> cannot be assigned to a List<AfterImgListBean>; moving an entry
         * from one list to the other means creating a new object and copying each field.
         */
        public static class AfterImgListBean {

            private String RelationCreateUserName;
            private String OldResourceName;
            private String ResourceRelationId;
            private String ResourceCreateUserName;
            private int UserType;
            private String ResourceDescribe;
            private String ResourceName;
            private String ResourceCreateTime;
            private String ResourceId;
            /**
             * Each entry keeps its own ContentLength; nothing here totals the lengths across
             * AfterImgList, so any total must be summed by the caller, and that sum can exceed the
             * int range.
             */
            private int ContentLength;
            private String BizType;
            private String RelationType;
            private String ResourceType;
            private String RelationId;
            /**
             * This Extend is separate from the one in BeforeImgListBean; an object set on one
             * entry is shared with another only if the caller passes the same reference to both.
             */
            private Object Extend;
            private String RelationCreateUserId;
            private String RelationCreateTime;
            private String ResourceUrl;
            private String VirtualPath;
            private String ResourceCreateUserId;

            /**
             * Getters here mirror those of BeforeImgListBean one for one, so code written against
             * one type compiles against the other only after the type name is changed.
             */
            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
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

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }
        }

        /**
         * Video entries use exactly the image entries' field set, and nothing in this type marks
         * an entry as video; that distinction comes only from which of the four lists holds the
         * entry.
         */
        public static class BeforeVideoListBean {

            private String RelationCreateUserName;
            private String OldResourceName;
            private String ResourceRelationId;
            private String ResourceCreateUserName;
            /**
             * As in the image entries, UserType and ContentLength read 0 when unset, because both
             * are primitives.
             */
            private int UserType;
            private String ResourceDescribe;
            private String ResourceName;
            private String ResourceCreateTime;
            private String ResourceId;
            private int ContentLength;
            private String BizType;
            private String RelationType;
            private String ResourceType;
            private String RelationId;
            private Object Extend;
            /**
             * RelationCreateUserId and ResourceCreateUserId are stored separately; a relation and
             * its resource can carry different creators, and nothing checks either one against the
             * other.
             */
            private String RelationCreateUserId;
            private String RelationCreateTime;
            private String ResourceUrl;
            private String VirtualPath;
            private String ResourceCreateUserId;

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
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

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }
        }

        /**
         * The last of the four identical media types. None of them overrides equals or hashCode,
         * so equality is object identity: two entries with the same ResourceId still count as
         * distinct in a HashSet or in List.contains.
         */
        public static class AfterVideoListBean {

            private String RelationCreateUserName;
            private String OldResourceName;
            private String ResourceRelationId;
            private String ResourceCreateUserName;
            /**
             * UserType and ContentLength keep their int defaults of 0 until set, as in the other
             * three entry types.
             */
            private int UserType;
            private String ResourceDescribe;
            private String ResourceName;
            private String ResourceCreateTime;
            private String ResourceId;
            private int ContentLength;
            private String BizType;
            private String RelationType;
            private String ResourceType;
            private String RelationId;
            /**
             * Object-typed like the Extend in each sibling type; its runtime type is whatever the
             * setter last received, so readers must check before casting.
             */
            private Object Extend;
            private String RelationCreateUserId;
            private String RelationCreateTime;
            private String ResourceUrl;
            private String VirtualPath;
            private String ResourceCreateUserId;

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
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

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            /**
             * Stores the string as given; no URL syntax is checked here, so an empty or malformed
             * value passes straight through to whoever reads it.
             */
            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            /**
             * Like every setter in these entry types, this one only assigns the field; it triggers
             * no other update, so related fields such as ResourceCreateUserName are not changed
             * with it.
             */
            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }
        }
    }
}
