/*
 * Models a response listing managed events. result, msg and code describe the call, and content
 * holds ContentBean entries. Each entry is one event with its state, problem category, up to four
 * work-area names, coordinates, creator and handler. Nothing is computed; each getter returns what
 * its setter stored, and unset fields keep Java defaults. Some fields are declared between the
 * methods; Java allows this, and the placement has no effect on behaviour.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class ManageEventList {

    private boolean result;
    private String msg;
    private String code;
    /**
     * content stays null until set, so a fresh instance has no empty list to iterate. The getter
     * returns the stored reference, not a copy.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * ContentBean is one event. Its identifiers are Strings; state and delay are ints, location is
     * double, and handled is boolean.
     */
    public static class ContentBean {

        private String Id;
        private String ReportFrom;
        /**
         * EventState is an int with a separate EventStateName string, and this class keeps no
         * mapping between them. For example, setting EventState to 2 leaves EventStateName as
         * whatever was stored before, or null.
         */
        private int EventState;
        private String EventStateName;
        private String Problem;
        private String ReportType;
        /**
         * WorkArea1Name to WorkArea4Name are four independent fields, not a list. A level that was
         * never set is simply null.
         */
        private String WorkArea1Name;
        private String WorkArea2Name;
        private String WorkArea3Name;
        private String WorkArea4Name;
        /**
         * Lng and Lat are doubles that default to 0.0. An event whose coordinates were never set
         * therefore reads as 0.0, 0.0, the same as a real point at that position.
         */
        private double Lng;
        private double Lat;
        private String ProblemType1Name;
        private String ProblemType2Name;
        private String CompanyName;
        private String FirstGridName;
        private String CreateTime;
        private String CreateUserName;
        /**
         * IsDelay is an int read with getIsDelay, whereas IsHandled is a boolean read with
         * isIsHandled. The two flags are typed differently and unrelated in this class.
         */
        private int IsDelay;
        private String HandlerId;
        private String HandlerName;
        private boolean IsHandled;

        /**
         * ProblemType2Id and ProblemType1Id are declared further down. Java resolves fields
         * anywhere in the class, so these behave as ordinary accessors.
         */
        public String getProblemType2Id() {
            return ProblemType2Id;
        }

        public void setProblemType2Id(String problemType2Id) {
            ProblemType2Id = problemType2Id;
        }

        public String getWorkArea2Name() {
            return WorkArea2Name;
        }

        public void setWorkArea2Name(String workArea2Name) {
            WorkArea2Name = workArea2Name;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public String getProblemType1Id() {
            return ProblemType1Id;
        }

        /**
         * This setter writes through this., while neighbouring setters assign by bare name. Both
         * reach the same field because the parameter name differs from the field in case.
         */
        public void setProblemType1Id(String problemType1Id) {
            this.ProblemType1Id = problemType1Id;
        }

        /**
         * These ids sit beside ProblemType1Name and ProblemType2Name but are stored separately. An
         * id and its name can therefore disagree if set independently.
         */
        private String ProblemType1Id;
        private String ProblemType2Id;

        public int getIsDelay() {
            return IsDelay;
        }

        public void setIsDelay(int isDelay) {
            IsDelay = isDelay;
        }

        public String getEventStateName() {
            return EventStateName;
        }

        public void setEventStateName(String eventStateName) {
            EventStateName = eventStateName;
        }

        public String getWorkArea3Name() {
            return WorkArea3Name;
        }

        public void setWorkArea3Name(String workArea3Name) {
            WorkArea3Name = workArea3Name;
        }

        public String getProblemType2Name() {
            return ProblemType2Name;
        }

        public void setProblemType2Name(String problemType2Name) {
            ProblemType2Name = problemType2Name;
        }

        public String getWorkArea1Name() {
            return WorkArea1Name;
        }

        public void setWorkArea1Name(String workArea1Name) {
            WorkArea1Name = workArea1Name;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getWorkArea4Name() {
            return WorkArea4Name;
        }

        public void setWorkArea4Name(String workArea4Name) {
            WorkArea4Name = workArea4Name;
        }

        public String getReportType() {
            return ReportType;
        }

        public void setReportType(String reportType) {
            ReportType = reportType;
        }

        public String getHandlerId() {
            return HandlerId;
        }

        public void setHandlerId(String handlerId) {
            HandlerId = handlerId;
        }

        public int getEventState() {
            return EventState;
        }

        public void setEventState(int eventState) {
            EventState = eventState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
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
         * CreateUserId is declared after its own accessors; its position does not matter to Java.
         */
        private String CreateUserId;

        public String getReportFrom() {
            return ReportFrom;
        }

        public void setReportFrom(String reportFrom) {
            ReportFrom = reportFrom;
        }

        public String getFirstGridName() {
            return FirstGridName;
        }

        public void setFirstGridName(String firstGridName) {
            FirstGridName = firstGridName;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String problem) {
            Problem = problem;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String handlerName) {
            HandlerName = handlerName;
        }

        /**
         * The getter keeps the is prefix on a boolean whose field already begins with Is, giving
         * isIsHandled.
         */
        public boolean isIsHandled() {
            return IsHandled;
        }

        public void setIsHandled(boolean isHandled) {
            IsHandled = isHandled;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public void setProblemType1Name(String problemType1Name) {
            ProblemType1Name = problemType1Name;
        }
    }
}
