/*
 * Carries one car insurance record inside a status envelope: a result flag, a code and a message
 * sit beside a single ContentBean reached through getContent. Every accessor is a bare read or
 * write of its field, with no checks, parsing or conversion, so callers read back exactly what was
 * set. The record keeps three parallel groups of insurer and validity fields: a general one, a
 * Strong one and a Commercial one. Nothing in the class keeps those groups consistent with each
 * other. No call order is needed, and an unset field keeps its Java default.
 */
package com.pellezo.work.data.api.work.model;

public class CarInsuranceInfoBean {



    /**
     * Defaults to false until set. The class never derives it from code or msg, so callers must
     * read it on its own.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent is called, so getContent can return null. Callers that go straight to
     * a ContentBean field need a null check first.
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
     * The reference is stored as given, so later changes the caller makes to that ContentBean show
     * through getContent.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Being a static nested class, it can be created without an outer CarInsuranceInfoBean. All
     * fields start at their defaults: null Strings, 0 for RecodeState, 0.0 for the two money
     * values and false for the two flags.
     */
    public static class ContentBean {

        /**
         * Field names keep their capitalised form and spelling exactly as written, such as
         * RecodeState, and the accessor names are built from them.
         */
        private String Id;
        private int RecodeState;
        private String CarId;
        private String CarNo;
        private String InsuranceCompanyId;
        private String InsuranceCompanyName;
        /**
         * The validity bounds are plain Strings, so no format is checked, and comparing begin to
         * end needs parsing by the caller. An end earlier than its begin is stored without
         * complaint.
         */
        private String ValidityTimeBegin;
        private String ValidityTimeEnd;
        /**
         * The flag is independent of StrongPolicyNo and StrongInsuranceMoney. Setting it false
         * leaves those fields as they were, so a false flag can sit beside a filled policy number.
         */
        private boolean IsStrongInsurance;
        private String StrongPolicyNo;
        /**
         * Money is a double while StrongClaimAmount is a String, so combining them means parsing
         * the claim amount first. A double also cannot hold every decimal amount exactly: 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double StrongInsuranceMoney;
        private String StrongClaimAmount;
        /**
         * Like IsStrongInsurance, this flag neither clears nor requires the Commercial policy,
         * money or claim fields.
         */
        private boolean IsCommercialInsurance;
        private String CommercialPolicyNo;
        private double CommercialInsuranceMoney;
        private String CommercialClaimAmount;
        private String CompanyId;
        /**
         * The audit fields are Strings stored as given. No other setter touches UpdateTime or
         * UpdateUserId when it runs.
         */
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * The Strong group and the Commercial group below repeat the shape of the general company
         * and validity fields. Setting one group never copies into another, so values written to
         * the general fields are not seen through the Strong or Commercial getters.
         */
        private String StrongInsuranceCompanyId;
        private String StrongInsuranceCompanyName;
        private String StrongValidityTimeBegin;
        private String StrongValidityTimeEnd;
        private String CommercialInsuranceCompanyId;
        private String CommercialInsuranceCompanyName;
        private String CommercialValidityTimeBegin;
        private String CommercialValidityTimeEnd;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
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

        public String getInsuranceCompanyId() {
            return InsuranceCompanyId;
        }

        public void setInsuranceCompanyId(String InsuranceCompanyId) {
            this.InsuranceCompanyId = InsuranceCompanyId;
        }

        public String getInsuranceCompanyName() {
            return InsuranceCompanyName;
        }

        public void setInsuranceCompanyName(String InsuranceCompanyName) {
            this.InsuranceCompanyName = InsuranceCompanyName;
        }

        public String getValidityTimeBegin() {
            return ValidityTimeBegin;
        }

        public void setValidityTimeBegin(String ValidityTimeBegin) {
            this.ValidityTimeBegin = ValidityTimeBegin;
        }

        public String getValidityTimeEnd() {
            return ValidityTimeEnd;
        }

        public void setValidityTimeEnd(String ValidityTimeEnd) {
            this.ValidityTimeEnd = ValidityTimeEnd;
        }

        /**
         * The doubled "Is" comes from the field name IsStrongInsurance gaining the usual "is"
         * prefix of a boolean getter. The same happens with isIsCommercialInsurance.
         */
        public boolean isIsStrongInsurance() {
            return IsStrongInsurance;
        }

        public void setIsStrongInsurance(boolean IsStrongInsurance) {
            this.IsStrongInsurance = IsStrongInsurance;
        }

        public String getStrongPolicyNo() {
            return StrongPolicyNo;
        }

        public void setStrongPolicyNo(String StrongPolicyNo) {
            this.StrongPolicyNo = StrongPolicyNo;
        }

        public double getStrongInsuranceMoney() {
            return StrongInsuranceMoney;
        }

        public void setStrongInsuranceMoney(double StrongInsuranceMoney) {
            this.StrongInsuranceMoney = StrongInsuranceMoney;
        }

        public String getStrongClaimAmount() {
            return StrongClaimAmount;
        }

        public void setStrongClaimAmount(String StrongClaimAmount) {
            this.StrongClaimAmount = StrongClaimAmount;
        }

        public boolean isIsCommercialInsurance() {
            return IsCommercialInsurance;
        }

        public void setIsCommercialInsurance(boolean IsCommercialInsurance) {
            this.IsCommercialInsurance = IsCommercialInsurance;
        }

        public String getCommercialPolicyNo() {
            return CommercialPolicyNo;
        }

        public void setCommercialPolicyNo(String CommercialPolicyNo) {
            this.CommercialPolicyNo = CommercialPolicyNo;
        }

        public double getCommercialInsuranceMoney() {
            return CommercialInsuranceMoney;
        }

        public void setCommercialInsuranceMoney(double CommercialInsuranceMoney) {
            this.CommercialInsuranceMoney = CommercialInsuranceMoney;
        }

        public String getCommercialClaimAmount() {
            return CommercialClaimAmount;
        }

        public void setCommercialClaimAmount(String CommercialClaimAmount) {
            this.CommercialClaimAmount = CommercialClaimAmount;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String UpdateUserName) {
            this.UpdateUserName = UpdateUserName;
        }

        public String getStrongInsuranceCompanyId() {
            return StrongInsuranceCompanyId;
        }

        public void setStrongInsuranceCompanyId(String StrongInsuranceCompanyId) {
            this.StrongInsuranceCompanyId = StrongInsuranceCompanyId;
        }

        public String getStrongInsuranceCompanyName() {
            return StrongInsuranceCompanyName;
        }

        public void setStrongInsuranceCompanyName(String StrongInsuranceCompanyName) {
            this.StrongInsuranceCompanyName = StrongInsuranceCompanyName;
        }

        public String getStrongValidityTimeBegin() {
            return StrongValidityTimeBegin;
        }

        public void setStrongValidityTimeBegin(String StrongValidityTimeBegin) {
            this.StrongValidityTimeBegin = StrongValidityTimeBegin;
        }

        public String getStrongValidityTimeEnd() {
            return StrongValidityTimeEnd;
        }

        public void setStrongValidityTimeEnd(String StrongValidityTimeEnd) {
            this.StrongValidityTimeEnd = StrongValidityTimeEnd;
        }

        public String getCommercialInsuranceCompanyId() {
            return CommercialInsuranceCompanyId;
        }

        public void setCommercialInsuranceCompanyId(String CommercialInsuranceCompanyId) {
            this.CommercialInsuranceCompanyId = CommercialInsuranceCompanyId;
        }

        public String getCommercialInsuranceCompanyName() {
            return CommercialInsuranceCompanyName;
        }

        public void setCommercialInsuranceCompanyName(String CommercialInsuranceCompanyName) {
            this.CommercialInsuranceCompanyName = CommercialInsuranceCompanyName;
        }

        public String getCommercialValidityTimeBegin() {
            return CommercialValidityTimeBegin;
        }

        public void setCommercialValidityTimeBegin(String CommercialValidityTimeBegin) {
            this.CommercialValidityTimeBegin = CommercialValidityTimeBegin;
        }

        public String getCommercialValidityTimeEnd() {
            return CommercialValidityTimeEnd;
        }

        public void setCommercialValidityTimeEnd(String CommercialValidityTimeEnd) {
            this.CommercialValidityTimeEnd = CommercialValidityTimeEnd;
        }
    }
}
