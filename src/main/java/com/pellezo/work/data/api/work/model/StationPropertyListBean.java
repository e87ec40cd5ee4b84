/*
 * Holds a list reply for station equipment: the usual result, code and msg fields and a list of
 * ContentBean items. Each ContentBean is a flat set of text values plus one boolean. Each
 * ContentBean implements Serializable, so a single item can be written with Java serialization,
 * while the outer reply cannot.
 */
package com.pellezo.work.data.api.work.model;

import java.io.Serializable;
import java.util.List;

public class StationPropertyListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set rather than empty, and the getter returns the stored list itself, so callers
     * should check for null and remember that edits to the returned list change this reply.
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

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing
     * or retyping a field changes it, and items serialized earlier then fail to read back with an
     * InvalidClassException.
     */
    public static class ContentBean implements Serializable {

        private String Id;
        private String Address;
        private String TaskId;

        /**
         * Values such as DeepBuecketNum and Days are Strings and never parsed here; a caller doing
         * arithmetic must parse them and handle null or non-numeric text.
         */
        private String DeepBuecketNum;
        private String Days;
        /**
         * icon starts lower-case, unlike the fields around it, so any field-name mapping must use
         * that exact spelling.
         */
        private String icon;
        /**
         * Defaults to false until set, and is the only field in this class that is not a String.
         */
        private boolean IsCheck;
        private String GarbageStationId;
        private String EquipmentName;
        private String EquipmentNo;
        private String ManagerName;
        private String ManagerPhone;
        private String State;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public boolean isIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean isCheck) {
            IsCheck = isCheck;
        }

        public String getGarbageStationId() {
            return GarbageStationId;
        }

        public void setGarbageStationId(String garbageStationId) {
            GarbageStationId = garbageStationId;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String equipmentNo) {
            EquipmentNo = equipmentNo;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            ManagerPhone = managerPhone;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getDeepBuecketNum() {
            return DeepBuecketNum;
        }

        public void setDeepBuecketNum(String deepBuecketNum) {
            DeepBuecketNum = deepBuecketNum;
        }

        public String getDays() {
            return Days;
        }

        public void setDays(String days) {
            Days = days;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
