/*
 * Holds a success flag, a code, a message and a list of ContentBean entries. Each entry groups
 * ids, names, counts, times and a state. All members are private fields with direct getters and
 * setters, so no value is validated, converted or derived, and unset fields read as null, 0 or
 * false. The content list is kept by reference: it is null until setContent is called, and edits
 * made through getContent change this object's list.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class PropertyListBean {

    private boolean result;
    private String code;
    private String msg;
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

        private String Id;
        private String UserId;
        private String UserName;
        private String RelationId;
        private String TaskName;
        /**
         * TotalCountStr and TotalCount are separate fields, and setting one does not update the
         * other. TotalCount can be 12 while TotalCountStr is still null.
         */
        private String TotalCountStr;
        private int TotalCount;
        /**
         * FinishCount is not bounded by TotalCount here, so a finish count of 15 against a total
         * of 12 is stored as given.
         */
        private int FinishCount;
        /**
         * AssetsType is a bare int with no constants declared here. Any value is accepted, and it
         * defaults to 0.
         */
        private int AssetsType;
        /**
         * BeginTime, EndTime and CreateTime are raw Strings, so no order between begin and end is
         * parsed or enforced.
         */
        private String BeginTime;
        private String EndTime;
        private String CreateUserId;
        private String CreateUserName;
        private String CreateTime;
        /**
         * State is an int and StateContent is a separate String. Each changes only through its own
         * setter, so keeping them matched is the caller's job.
         */
        private int State;
        private String StateContent;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String RelationId) {
            this.RelationId = RelationId;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getTotalCountStr() {
            return TotalCountStr;
        }

        public void setTotalCountStr(String TotalCountStr) {
            this.TotalCountStr = TotalCountStr;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getFinishCount() {
            return FinishCount;
        }

        public void setFinishCount(int FinishCount) {
            this.FinishCount = FinishCount;
        }

        public int getAssetsType() {
            return AssetsType;
        }

        public void setAssetsType(int AssetsType) {
            this.AssetsType = AssetsType;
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

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateContent() {
            return StateContent;
        }

        public void setStateContent(String StateContent) {
            this.StateContent = StateContent;
        }
    }
}
