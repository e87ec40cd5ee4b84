/*
 * Holds a success flag, a code, a message and a list of nested ContentBean entries. Each entry
 * carries ids, a name, a remark and an old and a new value, all as Strings. Every member is set
 * and read through plain accessors with no logic. The content list is stored and returned by
 * reference, so it is null until set, and changes made through the returned list show up in this
 * object.
 */
package com.pellezo.work.data.api.work.model;

import java.io.Serializable;
import java.util.List;

public class ProblemItemBean {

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

    /**
     * Only this nested class implements Serializable; the outer ProblemItemBean does not. An entry
     * can therefore be written by Java serialization on its own, but the whole wrapper cannot. No
     * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
     * renaming a field changes it.
     */
    public static class ContentBean implements Serializable {

        private String Id;
        private String OldValue;
        private String NewValue;
        private String ProblemId;
        private String TaskId;
        private String EquiptId;
        private String ProblemName;
        private String Remark;

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            this.Remark = remark;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOldValue() {
            return OldValue;
        }

        public void setOldValue(String OldValue) {
            this.OldValue = OldValue;
        }

        public String getNewValue() {
            return NewValue;
        }

        public void setNewValue(String NewValue) {
            this.NewValue = NewValue;
        }

        public String getProblemId() {
            return ProblemId;
        }

        public void setProblemId(String ProblemId) {
            this.ProblemId = ProblemId;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String TaskId) {
            this.TaskId = TaskId;
        }

        public String getEquiptId() {
            return EquiptId;
        }

        public void setEquiptId(String EquiptId) {
            this.EquiptId = EquiptId;
        }

        public String getProblemName() {
            return ProblemName;
        }

        public void setProblemName(String ProblemName) {
            this.ProblemName = ProblemName;
        }
    }
}
