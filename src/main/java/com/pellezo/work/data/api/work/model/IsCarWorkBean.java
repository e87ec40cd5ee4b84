/*
 * Holds one car work record inside a wrapper that carries a success flag, a code, a message and a
 * single ContentBean. The content is flat: identifiers, names and times as strings, two int state
 * fields, and start and end positions as coordinate pairs plus address strings, with no lists.
 * Getters return whatever the setters stored. Unset fields keep Java defaults, so numbers read 0
 * or 0.0 and strings and the content read null.
 */
package com.pellezo.work.data.api.work.model;

/**
 * With no declared constructor, a new instance has result false and a null content until
 * setContent runs, so callers must null-check getContent before reading the record.
 */
public class IsCarWorkBean {

    private boolean result;
    private String code;
    private String msg;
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
     * Static, so it is built with new IsCarWorkBean.ContentBean() and needs no enclosing wrapper;
     * it has no tie back to any wrapper that holds it.
     */
    public static class ContentBean {

        private String Id;
        private String CarId;
        private String CarNo;
        /**
         * WorkState and AutoOver are plain ints with no range check, so any int is accepted, and a
         * record that never set them reports 0, which cannot be told apart from a sent 0.
         */
        private int WorkState;
        /**
         * BeginWorkTime and EndWorkTime are unparsed strings, so nothing here requires the end to
         * come after the begin or either one to be present.
         */
        private String BeginWorkTime;
        private String EndWorkTime;
        private String CompanyId;
        private String UpdateUserId;
        private String ManagerName;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateUserName;
        private String ManagerId;
        private String UpdateTime;
        /**
         * Start and end positions are each kept as a Lng/Lat pair of doubles plus an address
         * string; nothing here checks that an address matches its coordinates, and unset
         * coordinates read 0.0.
         */
        private double StarLng;
        private double StarLat;
        private String StarAddress;
        private double EndLng;
        private double EndLat;
        private String EndAddress;
        private int AutoOver;
        private String TypeName;

        public String getId() {
            return Id;
        }

        /**
         * The parameter has the same name as the field, so this. is required; a bare Id = Id would
         * assign the parameter to itself and leave the field null, and every setter in this class
         * relies on the same rule.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public int getWorkState() {
            return WorkState;
        }

        public void setWorkState(int WorkState) {
            this.WorkState = WorkState;
        }

        public String getBeginWorkTime() {
            return BeginWorkTime;
        }

        public void setBeginWorkTime(String BeginWorkTime) {
            this.BeginWorkTime = BeginWorkTime;
        }

        public String getEndWorkTime() {
            return EndWorkTime;
        }

        public void setEndWorkTime(String EndWorkTime) {
            this.EndWorkTime = EndWorkTime;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getManagerId() {
            return ManagerId;
        }

        public void setManagerId(String ManagerId) {
            this.ManagerId = ManagerId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public double getStarLng() {
            return StarLng;
        }

        public void setStarLng(double StarLng) {
            this.StarLng = StarLng;
        }

        public double getStarLat() {
            return StarLat;
        }

        public void setStarLat(double StarLat) {
            this.StarLat = StarLat;
        }

        public String getStarAddress() {
            return StarAddress;
        }

        public void setStarAddress(String StarAddress) {
            this.StarAddress = StarAddress;
        }

        public double getEndLng() {
            return EndLng;
        }

        public void setEndLng(double EndLng) {
            this.EndLng = EndLng;
        }

        public double getEndLat() {
            return EndLat;
        }

        public void setEndLat(double EndLat) {
            this.EndLat = EndLat;
        }

        public String getEndAddress() {
            return EndAddress;
        }

        public void setEndAddress(String EndAddress) {
            this.EndAddress = EndAddress;
        }

        public int getAutoOver() {
            return AutoOver;
        }

        public void setAutoOver(int AutoOver) {
            this.AutoOver = AutoOver;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
