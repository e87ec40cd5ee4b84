/*
 * Models a response listing events. result, msg and code describe the call, and content holds
 * ContentBean entries. Each entry describes one event by state, type, problem category, work
 * areas, company, grid and creator. This ContentBean has no coordinates, handler or delay fields,
 * unlike the one in ManageEventList. The two nested types are separate classes, so one cannot be
 * passed where the other is expected. Nothing is computed; getters return what setters stored.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class MyEventListBean {

    private boolean result;
    private String msg;
    private String code;
    /**
     * content is null until set, and the getter returns the stored list rather than a copy.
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

    public static class ContentBean {

        private String Id;
        /**
         * EventState and EventStateName are independent. Setting EventState to 2 leaves
         * EventStateName as whatever was stored before, or null.
         */
        private int EventState;
        /**
         * EventType, ReportType and ReportFrom are free Strings; no set of allowed values is
         * checked here.
         */
        private String EventType;
        /**
         * The four work-area names are separate fields and stay null for any level that was never
         * set.
         */
        private String WorkArea1Name;
        private String WorkArea2Name;
        private String WorkArea3Name;
        private String WorkArea4Name;
        private String EventStateName;
        /**
         * CreateTime is a String, so sorting events by it is text ordering. That matches time
         * order only if every value uses the same fixed-width format; for example, "9:00" sorts
         * after "10:00".
         */
        private String CreateTime;
        private String CreateUserName;
        private String ProblemType1Name;
        private String ProblemType2Name;
        private String CompanyName;
        private String Problem;
        private String ReportType;
        private String FirstGridName;
        private String ReportFrom;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getWorkArea2Name() {
            return WorkArea2Name;
        }

        public void setWorkArea2Name(String workArea2Name) {
            WorkArea2Name = workArea2Name;
        }

        public int getEventState() {
            return EventState;
        }

        public void setEventState(int eventState) {
            EventState = eventState;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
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

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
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

        public String getFirstGridName() {
            return FirstGridName;
        }

        public void setFirstGridName(String firstGridName) {
            FirstGridName = firstGridName;
        }

        public String getReportFrom() {
            return ReportFrom;
        }

        public void setReportFrom(String reportFrom) {
            ReportFrom = reportFrom;
        }

        public String getWorkArea4Name() {
            return WorkArea4Name;
        }

        public void setWorkArea4Name(String workArea4Name) {
            WorkArea4Name = workArea4Name;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String problem) {
            Problem = problem;
        }

        public String getReportType() {
            return ReportType;
        }

        public void setReportType(String reportType) {
            ReportType = reportType;
        }
    }
}
