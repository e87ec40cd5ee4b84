/*
 * Holds one login result as a flat set of String values, with one get/set pair per field. Nothing
 * is computed or checked, so each getter returns exactly what its setter last stored, or null if
 * it was never set. Like NotiListBean, it reports failure through separate err and errtxt strings
 * rather than the boolean result, code and msg used by the other response types here.
 */
package com.pellezo.work.data.api.work.model;

public class LoginBean {

    /**
     * err and errtxt are independent fields. Neither is derived from the other, and setting one
     * leaves the other unchanged.
     */
    private String err;
    /**
     * ID and the other identifiers (DeptId, CompanyId, CarId, JobId) are kept as Strings, so a
     * value like "007" stays distinct from "7" when compared as text.
     */
    private String ID;
    private String UserName;
    /**
     * CheckPass is stored and returned exactly as given; this class applies no transformation to
     * it.
     */
    private String CheckPass;
    private String RealName;
    private String DeptId;
    private String DeptName;
    private String CompanyId;
    private String CompanyName;
    private String CompanyCode;
    private String ProviceId;
    private String CityId;
    private String CountryId;
    private String errtxt;
    private String CarNo;
    private String CarId;
    private String CarType;
    private String PhoneNumber;
    private String JobId;

    /**
     * Accessors are not in field order. Each getter returns its field, and each setter overwrites
     * it, accepting null.
     */
    public String getJobId() {
        return JobId;
    }

    public void setJobId(String jobId) {
        JobId = jobId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCheckPass() {
        return CheckPass;
    }

    public void setCheckPass(String checkPass) {
        CheckPass = checkPass;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getProviceId() {
        return ProviceId;
    }

    public void setProviceId(String proviceId) {
        ProviceId = proviceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }
}
