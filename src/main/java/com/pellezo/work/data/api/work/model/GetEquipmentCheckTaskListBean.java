/*
 * Holds a response that lists equipment inspection tasks. An envelope of flag, code and message
 * wraps a list of task records. Each task carries a name, start and end times kept as strings, and
 * progress counts.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetEquipmentCheckTaskListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stays null, not empty, when the payload has no task list.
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

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Id : 内码
         * TaskName : 任务名称
         * BeginTime : 开始时间
         * EndTime : 结束时间
         * CheckCount : 检查数量
         * CheckOverCount : 已完成检查数量
         * ProblemCount : 问题数量
         * ExpireDays : 过期时间
         */

        private String Id;
        private String TaskName;
        /**
         * The start and end times are raw strings with no parsing, so comparing them only orders
         * correctly if every value uses the same fixed-width format.
         */
        private String BeginTime;
        private String EndTime;
        private int CheckCount;
        /**
         * Nothing keeps CheckOverCount at or below CheckCount. A caller computing progress, for
         * example 3 done of 4 checks giving 75%, must handle a CheckCount of 0, which is also what
         * an absent value reads as.
         */
        private int CheckOverCount;
        private int ProblemCount;
        /**
         * An int that reads as 0 when absent; this class does not derive it from BeginTime or
         * EndTime.
         */
        private int ExpireDays;

        public int getProblemCount() {
            return ProblemCount;
        }

        public void setProblemCount(int problemCount) {
            ProblemCount = problemCount;
        }

        public int getExpireDays() {
            return ExpireDays;
        }

        public void setExpireDays(int expireDays) {
            ExpireDays = expireDays;
        }

        public int getCheckOverCount() {
            return CheckOverCount;
        }

        public void setCheckOverCount(int checkOverCount) {
            CheckOverCount = checkOverCount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public int getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(int CheckCount) {
            this.CheckCount = CheckCount;
        }


    }
}
