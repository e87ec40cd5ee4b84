/*
 * Holds the envelope of a reply about a single event: a success flag, a code, a message and one
 * ContentBean rather than a list. ContentBean gathers the event's text fields, its handler, leader
 * and creator, timing strings, two flags, a list of cleaners and two lists of media records. One
 * media list is typed BeforeImgListBean and the other BeforeVideoListBean. Those two classes
 * declare the same twenty fields with the same types and accessors, yet they are distinct types,
 * so an item of one cannot go into the other's list. Each accessor only stores or returns a field,
 * and unset fields keep Java defaults.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class HandleEventDetailsBean {

    /**
     * Defaults to false, so isResult() stays false until setResult(true) runs.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object, not a list. It stays null until setContent is called, so getContent() can
     * return null.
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
     * Keeps the caller's object by reference, so changes made to it afterwards show through
     * getContent.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it needs no outer instance; the classes nested inside it are static as
     * well.
     */
    public static class ContentBean {

        private String Id;  //事件id
        private String ReportType;
        private String Problem;
        /**
         * The state here is a String, while the list record's EventState is an int. Moving a value
         * between the two needs a conversion, and text that is not a number makes Integer.parseInt
         * throw NumberFormatException.
         */
        private String EventState;
        private String HandlerName;
        /**
         * ProcessTime and ExpectEndTime are plain strings. Nothing here parses or compares them,
         * so their format is whatever the setter was given.
         */
        private String ProcessTime;
        private String ExpectEndTime;
        /**
         * Primitive, so an unset flag reads false. The field is lower-case and its getter uses the
         * is- prefix, so the bean property name canThisEventHasUpdateRole matches the field name,
         * unlike the capitalized fields.
         */
        private boolean canThisEventHasUpdateRole;
        /**
         * Also a primitive boolean that defaults to false; the getter isHasDelayState gives the
         * property hasDelayState, which matches the field.
         */
        private boolean hasDelayState;
        private String timeDescription;
        /**
         * Both media lists stay null until set. Their getters return the stored reference, so a
         * caller may get null, an empty list or the exact list that was passed in.
         */
        private List<BeforeImgListBean> BeforeImgList;
        private List<BeforeVideoListBean> BeforeVideoList;

        private String CreateUserId;
        private String CreateUserName;
        private String ProblemType1Name;
        private String ProblemType2Name;
        /**
         * GridInfo and RoadType are single strings. Unlike the list record's five area names, grid
         * name and Lng/Lat pair, this class keeps location only as text and has no coordinate
         * fields.
         */
        private String GridInfo;
        private String RoadType;
        private String LeaderName;
        private String HandlerId;
        /**
         * Carried beside the event fields with no default, so it reads null unless setShowMessage
         * was called.
         */
        private String ShowMessage;

        /**
         * Lower-case name that matches the getCleanerList and setCleanerList property. It is null
         * until set and holds CleanerListBean entries.
         */
        private List<CleanerListBean> cleanerList;

        public List<CleanerListBean> getCleanerList() {
            return cleanerList;
        }

        public void setCleanerList(List<CleanerListBean> cleanerList) {
            this.cleanerList = cleanerList;
        }

        public String getShowMessage() {
            return ShowMessage;
        }

        public void setShowMessage(String showMessage) {
            ShowMessage = showMessage;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String leaderName) {
            LeaderName = leaderName;
        }

        public String getHandlerId() {
            return HandlerId;
        }

        public void setHandlerId(String handlerId) {
            HandlerId = handlerId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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

        public String getGridInfo() {
            return GridInfo;
        }

        public void setGridInfo(String gridInfo) {
            GridInfo = gridInfo;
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

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String handlerName) {
            HandlerName = handlerName;
        }

        public String getProcessTime() {
            return ProcessTime;
        }

        public void setProcessTime(String processTime) {
            ProcessTime = processTime;
        }

        public String getExpectEndTime() {
            return ExpectEndTime;
        }

        public void setExpectEndTime(String expectEndTime) {
            ExpectEndTime = expectEndTime;
        }

        public boolean isCanThisEventHasUpdateRole() {
            return canThisEventHasUpdateRole;
        }

        public void setCanThisEventHasUpdateRole(boolean canThisEventHasUpdateRole) {
            this.canThisEventHasUpdateRole = canThisEventHasUpdateRole;
        }

        public boolean isHasDelayState() {
            return hasDelayState;
        }

        public void setHasDelayState(boolean hasDelayState) {
            this.hasDelayState = hasDelayState;
        }

        public String getTimeDescription() {
            return timeDescription;
        }

        public void setTimeDescription(String timeDescription) {
            this.timeDescription = timeDescription;
        }

        public List<BeforeImgListBean> getBeforeImgList() {
            return BeforeImgList;
        }

        public void setBeforeImgList(List<BeforeImgListBean> beforeImgList) {
            BeforeImgList = beforeImgList;
        }

        public List<BeforeVideoListBean> getBeforeVideoList() {
            return BeforeVideoList;
        }

        public void setBeforeVideoList(List<BeforeVideoListBean> beforeVideoList) {
            // Assigns the given list by reference, like the image-list setter; passing null puts
            // the field back to its default.
            BeforeVideoList = beforeVideoList;
        }


        /**
         * Pairs an Id with a RealName and nothing else; both are null until set.
         */
        public static class CleanerListBean {

            private String Id;
            private String RealName;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String realName) {
                RealName = realName;
            }
        }

        /**
         * Describes one media item with two groups of fields. The Resource fields hold the item's
         * id, type, description, path, name, URL and creator. The Relation fields hold a second
         * id, a type and their own creator and time.
         */
        public static class BeforeVideoListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * An int, so the largest length it can hold is 2,147,483,647; an unset value reads 0.
             */
            private int ContentLength;
            /**
             * Primitive int that defaults to 0; nothing here limits which values it may hold.
             */
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            /**
             * ResourceUrl, VirtualPath and ResourceName are kept apart. Nothing here builds one
             * from another, so each must be set on its own.
             */
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Typed Object, so it accepts any value. Code reading it back must check the runtime
             * type before casting, because a wrong cast throws ClassCastException.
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
         * Same twenty fields and accessors as BeforeVideoListBean, but a separate type, so a
         * change to the shape of one class does not carry over to the other.
         */
        public static class BeforeImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * Same int range and 0 default as the video record's ContentLength.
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
             * Object-typed like the video record's Extend; the value comes back exactly as stored,
             * so its type must be checked before a cast.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            /**
             * The accessors mirror BeforeVideoListBean one for one, and each is a plain read or
             * write of the matching field.
             */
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

            /**
             * Assigns without any check, so null or an empty string is stored as given and
             * returned unchanged by getRelationCreateUserName.
             */
            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }
        }
    }
}
