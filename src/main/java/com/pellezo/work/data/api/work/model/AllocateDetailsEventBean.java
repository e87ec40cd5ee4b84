/*
 * Holds the response for one event's allocation details: result, code and msg describe the call's
 * outcome and content carries the event itself, with its leader list and before-photo and
 * before-video lists as nested beans. Every type is a plain holder with a no-argument constructor
 * and get/set pairs, so values come only from whoever fills it; unset objects and lists stay null
 * and booleans false.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class AllocateDetailsEventBean {

    /**
     * Defaults to false when never set, so an unset result cannot be told from a failed one by
     * this flag alone.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set; getContent returns the field as is, so check it before reading the event.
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

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Field names keep their capital first letters, except adminArea, returnExpectTime and
     * leaderList, so anything that fills the fields by name must use exactly these spellings.
     */
    public static class ContentBean {

        private String Id;
        /**
         * CreateTime and returnExpectTime are held as text, so ordering or time arithmetic needs
         * the caller to parse them first.
         */
        private String CreateTime;
        private String CreateUserName;
        private String EventState;
        private String LeaderName;
        private String ReportType;
        private String ProblemType1Name;
        private String ProblemType2Name;
        private String FirstGridName;
        private String RoadTypeName;
        private String returnExpectTime;
        private String Problem;
        /**
         * Backed by a field named IsFirstGridNullState but exposed as isFirstGridNullState and
         * setFirstGridNullState, so property-based access sees the name firstGridNullState.
         */
        private boolean IsFirstGridNullState;
        private String ShowMessage;
        private String adminArea;
        /**
         * The three lists are null, not empty, until set; iterate only after a null check.
         */
        private List<LeaderListBean> leaderList;
        private List<BeforeImgListBean> BeforeImgList;
        private List<BeforeVideoListBean> BeforeVideoList;

        public String getAdminArea() {
            return adminArea;
        }

        public void setAdminArea(String adminArea) {
            this.adminArea = adminArea;
        }

        public String getShowMessage() {
            return ShowMessage;
        }

        /**
         * ShowMessage is stored as given; nothing here derives it from the other fields.
         */
        public void setShowMessage(String showMessage) {
            ShowMessage = showMessage;
        }

        public boolean isFirstGridNullState() {
            return IsFirstGridNullState;
        }

        public void setFirstGridNullState(boolean firstGridNullState) {
            IsFirstGridNullState = firstGridNullState;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String LeaderName) {
            this.LeaderName = LeaderName;
        }

        public String getReportType() {
            return ReportType;
        }

        public void setReportType(String ReportType) {
            this.ReportType = ReportType;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public void setProblemType1Name(String ProblemType1Name) {
            this.ProblemType1Name = ProblemType1Name;
        }

        public String getProblemType2Name() {
            return ProblemType2Name;
        }

        public void setProblemType2Name(String ProblemType2Name) {
            this.ProblemType2Name = ProblemType2Name;
        }

        public String getFirstGridName() {
            return FirstGridName;
        }

        public void setFirstGridName(String FirstGridName) {
            this.FirstGridName = FirstGridName;
        }

        public String getRoadTypeName() {
            return RoadTypeName;
        }

        public void setRoadTypeName(String RoadTypeName) {
            this.RoadTypeName = RoadTypeName;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getReturnExpectTime() {
            return returnExpectTime;
        }

        public void setReturnExpectTime(String returnExpectTime) {
            this.returnExpectTime = returnExpectTime;
        }

        /**
         * Returns the stored list itself, so changes made through the result change this bean.
         */
        public List<BeforeImgListBean> getBeforeImgList() {
            return BeforeImgList;
        }

        public void setBeforeImgList(List<BeforeImgListBean> BeforeImgList) {
            this.BeforeImgList = BeforeImgList;
        }

        public List<BeforeVideoListBean> getBeforeVideoList() {
            return BeforeVideoList;
        }

        public void setBeforeVideoList(List<BeforeVideoListBean> BeforeVideoList) {
            this.BeforeVideoList = BeforeVideoList;
        }

        public List<LeaderListBean> getLeaderList() {
            return leaderList;
        }

        public void setLeaderList(List<LeaderListBean> leaderList) {
            this.leaderList = leaderList;
        }

        /**
         * Each leader entry pairs an Id with a RealName; the LeaderName string on the content is a
         * separate field that nothing here keeps in step with this list.
         */
        public static class LeaderListBean {

            private String Id;
            private String RealName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }
        }

        /**
         * Video and image entries have the same two fields, ResourceUrl and ResourceDescribe, but
         * are separate types, so entries of one list cannot be put in the other.
         */
        public static class BeforeVideoListBean {

            private String ResourceUrl;
            private String ResourceDescribe;

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            /**
             * The parameter is lower case and the field capitalised, so the assignment needs no
             * this.
             */
            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }

        public static class BeforeImgListBean {

            private String ResourceUrl;
            private String ResourceDescribe;

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
