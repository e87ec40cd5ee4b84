/*
 * Holds the envelope of a reply that lists events: a success flag, a code and a message, beside a
 * list of ContentBean records with one record per event. Each record carries ids and display names
 * for the event, its creator, its handler and two problem-type levels. It also carries five
 * work-area names, a grid name, a report source and type, a coordinate pair, and a numeric state
 * with its label. Nothing here computes or checks a value: each getter returns what its setter
 * last stored. A field that is never set keeps its Java default (false, 0, 0.0 or null).
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class HandleEventBean {

    /**
     * Starts false, so isResult() returns false on any instance whose flag was never set.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null, not empty, until setContent is called, so code that iterates getContent() must
     * first check for null.
     */
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getContent, which returns the same object.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested class, so a ContentBean can be built without an outer HandleEventBean
     * instance.
     */
    public static class ContentBean {

        /**
         * Fields keep capitalized names while the accessors use bean names such as getId and
         * setId. Anything that maps by field name sees Id, and anything that maps by property sees
         * id.
         */
        private String Id;
        private String CompanyName;
        private String CreateUserId;
        private String CreateUserName;
        private String CreateTime;
        private String HandlerId;
        private String HandlerName;
        private String Problem;
        /**
         * Each of the two problem-type levels is an id and name pair, written by separate setters;
         * nothing links a name to its id.
         */
        private String ProblemType1Name;
        private String ProblemType1Id;
        private String ProblemType2Name;
        private String ProblemType2Id;
        /**
         * Five separate name fields rather than a list, with no matching id fields in this class.
         */
        private String WorkArea1Name;
        private String WorkArea2Name;
        private String WorkArea3Name;
        private String WorkArea4Name;
        private String WorkArea5Name;
        private String FirstGridName;
        private String ReportFrom;
        private String ReportType;
        /**
         * Primitive doubles, so an unset coordinate reads 0.0 rather than null, and a real 0.0
         * cannot be told apart from one never set.
         */
        private double Lng;
        private double Lat;

        /**
         * Numeric state code, with EventStateName as its text. The two are set independently,
         * nothing here keeps them in step, and an unset code reads 0.
         */
        private int EventState;
        private String EventStateName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getEventState() {
            return EventState;
        }

        public void setEventState(int eventState) {
            EventState = eventState;
        }

        public String getEventStateName() {
            return EventStateName;
        }

        public void setEventStateName(String eventStateName) {
            EventStateName = eventStateName;
        }

        public String getProblemType1Id() {
            return ProblemType1Id;
        }

        public void setProblemType1Id(String problemType1Id) {
            ProblemType1Id = problemType1Id;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public void setProblemType1Name(String problemType1Name) {
            ProblemType1Name = problemType1Name;
        }

        public String getProblemType2Id() {
            return ProblemType2Id;
        }

        public void setProblemType2Id(String problemType2Id) {
            ProblemType2Id = problemType2Id;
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

        public String getReportFrom() {
            return ReportFrom;
        }

        public void setReportFrom(String reportFrom) {
            ReportFrom = reportFrom;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getHandlerId() {
            return HandlerId;
        }

        public void setHandlerId(String handlerId) {
            HandlerId = handlerId;
        }

        public String getHandlerName() {
            return HandlerName;
        }

        public void setHandlerName(String handlerName) {
            HandlerName = handlerName;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String problem) {
            Problem = problem;
        }

        public String getWorkArea1Name() {
            return WorkArea1Name;
        }

        public void setWorkArea1Name(String workArea1Name) {
            WorkArea1Name = workArea1Name;
        }

        public String getWorkArea2Name() {
            return WorkArea2Name;
        }

        public void setWorkArea2Name(String workArea2Name) {
            WorkArea2Name = workArea2Name;
        }

        public String getWorkArea3Name() {
            return WorkArea3Name;
        }

        public void setWorkArea3Name(String workArea3Name) {
            WorkArea3Name = workArea3Name;
        }

        public String getWorkArea4Name() {
            return WorkArea4Name;
        }

        public void setWorkArea4Name(String workArea4Name) {
            WorkArea4Name = workArea4Name;
        }

        public String getWorkArea5Name() {
            return WorkArea5Name;
        }

        public void setWorkArea5Name(String workArea5Name) {
            WorkArea5Name = workArea5Name;
        }

        public String getFirstGridName() {
            return FirstGridName;
        }

        public void setFirstGridName(String firstGridName) {
            FirstGridName = firstGridName;
        }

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
    }
}
