/*
 * Holds the reply for one safety record in detail. The outer object carries a success flag, a
 * code, a message and one nested ContentBean that holds the record itself. ContentBean is a flat
 * set of getters and setters over text, numbers and three lists, whose items use the small nested
 * types for start pictures, end pictures and flow entries. No method computes, checks or converts
 * anything: every value comes back exactly as it was stored. Every field starts at Java's default
 * (false, 0, 0.0 or null) until a setter or a field-based mapper fills it.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

/**
 * The result, code, msg and content layout is the same as in the other reply classes here; only
 * the type of content differs, and in this class it is a single ContentBean.
 */
public class SafeRecordDetailsBean {

    /**
     * Starts false, so a reply whose flag was never set reads as unsuccessful to any caller that
     * tests isResult().
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set, and nothing here supplies an empty default, so callers should check it
     * before calling getters on it.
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

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Holds one record's data; it is a static nested class, so it can be created without an outer
     * SafeRecordDetailsBean, as a mapper does when it builds it on its own.
     */
    public static class ContentBean {

        /**
         * Field names start with a capital letter, against Java convention; any mapper that binds
         * by field name relies on these exact spellings, so renaming one leaves it unfilled
         * without any error.
         */
        private String Id;
        private String RecodeCode;
        private String UserId;
        private String UserName;
        /**
         * Sex and Age are plain ints with no range check; an absent value reads as 0, which cannot
         * be told apart from a real 0.
         */
        private int Sex;
        private int Age;
        /**
         * Times are kept as raw strings and never parsed here, so format, time zone and ordering
         * are all up to the reader.
         */
        private String HappenTime;
        private String CompanyId;
        private String DepartmentId;
        private String DepartmentName;
        private String JobId;
        private String JobName;
        /**
         * Ids and names come as separate pairs (AccidentType, Degree, Belong, Level); nothing
         * keeps a pair consistent, so setting only the id leaves the old name in place.
         */
        private String AccidentTypeId;
        private String AccidentTypeName;
        private String DegreeId;
        private String DegreeName;
        private String BelongId;
        private String BelongName;
        /**
         * The class gives no meaning to these int values, and 0 is also what an unset field reads
         * as.
         */
        private int AccidentState;
        private String Brief;
        private String Remark;
        /**
         * The fee fields are independent doubles; nothing checks that TotalFee equals OurSideFee
         * plus ThirdSideFee, and doubles carry rounding, so 0.1 + 0.2 gives 0.30000000000000004
         * rather than 0.3.
         */
        private double TotalFee;
        private double OurSideFee;
        private double ThirdSideFee;
        private String InsuranceCompanyId;
        private String InsuranceCompanyName;
        private double InsuranceFee;
        private String HandleResult;
        /**
         * A whole-number int, so a caller that sets it by casting a computed double loses the
         * fraction: (int) 2.9 gives 2.
         */
        private int HandleHour;
        private String PreventiveMeasure;
        private String UserPunish;
        private String HandleUserId;
        private String HandleUserName;
        private String HandleTime;
        private String CreateTime;
        private String CreateUserId;
        private String CreateUserName;
        private String UpdateTime;
        private String UpdateUserId;
        private String UpdateUserName;
        /**
         * IsHandle is an int here, while SafeRecordEntity.ItemEntity keeps a field of the same
         * name as a String, so copying between them needs an explicit conversion such as
         * String.valueOf.
         */
        private int IsHandle;
        private String CarId;
        private String CarNo;
        private String LevelId;
        private String LevelName;
        private String AuditResult;
        private String Reason;
        private String CarAlias;
        private String CarPng;
        private String CarTypeName;
        /**
         * The three lists are null until set, not empty; iterate over them only after a null
         * check.
         */
        private List<AccidentEndPicBean> AccidentEndPic;
        private List<AccidentStarPicBean> AccidentStarPic;
        private List<FolwListBean> FolwList;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items also
         * changes this bean's content.
         */
        public List<AccidentStarPicBean> getAccidentStarPic() {
            return AccidentStarPic;
        }

        public List<FolwListBean> getFolwList() {
            return FolwList;
        }

        public void setFolwList(List<FolwListBean> folwList) {
            FolwList = folwList;
        }

        /**
         * Stores the given reference as it is, so later changes to the caller's list show up here.
         */
        public void setAccidentStarPic(List<AccidentStarPicBean> accidentStarPic) {
            AccidentStarPic = accidentStarPic;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String carAlias) {
            CarAlias = carAlias;
        }

        public List<AccidentEndPicBean> getAccidentEndPic() {
            return AccidentEndPic;
        }

        public void setAccidentEndPic(List<AccidentEndPicBean> accidentEndPic) {
            AccidentEndPic = accidentEndPic;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getRecodeCode() {
            return RecodeCode;
        }

        public void setRecodeCode(String recodeCode) {
            RecodeCode = recodeCode;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int sex) {
            Sex = sex;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int age) {
            Age = age;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getJobId() {
            return JobId;
        }

        public void setJobId(String jobId) {
            JobId = jobId;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String jobName) {
            JobName = jobName;
        }

        public String getAccidentTypeId() {
            return AccidentTypeId;
        }

        public void setAccidentTypeId(String accidentTypeId) {
            AccidentTypeId = accidentTypeId;
        }

        public String getAccidentTypeName() {
            return AccidentTypeName;
        }

        public void setAccidentTypeName(String accidentTypeName) {
            AccidentTypeName = accidentTypeName;
        }

        public String getDegreeId() {
            return DegreeId;
        }

        public void setDegreeId(String degreeId) {
            DegreeId = degreeId;
        }

        public String getDegreeName() {
            return DegreeName;
        }

        public void setDegreeName(String degreeName) {
            DegreeName = degreeName;
        }

        public String getBelongId() {
            return BelongId;
        }

        public void setBelongId(String belongId) {
            BelongId = belongId;
        }

        public String getBelongName() {
            return BelongName;
        }

        public void setBelongName(String belongName) {
            BelongName = belongName;
        }

        public int getAccidentState() {
            return AccidentState;
        }

        public void setAccidentState(int accidentState) {
            AccidentState = accidentState;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String brief) {
            Brief = brief;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public double getOurSideFee() {
            return OurSideFee;
        }

        public void setOurSideFee(double ourSideFee) {
            OurSideFee = ourSideFee;
        }

        public double getThirdSideFee() {
            return ThirdSideFee;
        }

        public void setThirdSideFee(double thirdSideFee) {
            ThirdSideFee = thirdSideFee;
        }

        public String getInsuranceCompanyId() {
            return InsuranceCompanyId;
        }

        public void setInsuranceCompanyId(String insuranceCompanyId) {
            InsuranceCompanyId = insuranceCompanyId;
        }

        public String getInsuranceCompanyName() {
            return InsuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            InsuranceCompanyName = insuranceCompanyName;
        }

        public double getInsuranceFee() {
            return InsuranceFee;
        }

        public void setInsuranceFee(double insuranceFee) {
            InsuranceFee = insuranceFee;
        }

        public String getHandleResult() {
            return HandleResult;
        }

        public void setHandleResult(String handleResult) {
            HandleResult = handleResult;
        }

        public int getHandleHour() {
            return HandleHour;
        }

        public void setHandleHour(int handleHour) {
            HandleHour = handleHour;
        }

        public String getPreventiveMeasure() {
            return PreventiveMeasure;
        }

        public void setPreventiveMeasure(String preventiveMeasure) {
            PreventiveMeasure = preventiveMeasure;
        }

        public String getUserPunish() {
            return UserPunish;
        }

        public void setUserPunish(String userPunish) {
            UserPunish = userPunish;
        }

        public String getHandleUserId() {
            return HandleUserId;
        }

        public void setHandleUserId(String handleUserId) {
            HandleUserId = handleUserId;
        }

        public String getHandleUserName() {
            return HandleUserName;
        }

        public void setHandleUserName(String handleUserName) {
            HandleUserName = handleUserName;
        }

        public String getHandleTime() {
            return HandleTime;
        }

        public void setHandleTime(String handleTime) {
            HandleTime = handleTime;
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

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String updateUserId) {
            UpdateUserId = updateUserId;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            UpdateUserName = updateUserName;
        }

        public int getIsHandle() {
            return IsHandle;
        }

        public void setIsHandle(int isHandle) {
            IsHandle = isHandle;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getLevelId() {
            return LevelId;
        }

        public void setLevelId(String levelId) {
            LevelId = levelId;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public String getAuditResult() {
            return AuditResult;
        }

        public void setAuditResult(String auditResult) {
            AuditResult = auditResult;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        /**
         * AccidentEndPicBean and AccidentStarPicBean have the same single Url field but are
         * separate types, so a List of one cannot be passed where the other is expected;
         * converting between them means building new items.
         */
        public static class AccidentEndPicBean {

            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        public static class AccidentStarPicBean {

            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * Each entry carries one text value; the list keeps entries in the order they were stored,
         * and nothing here sorts them.
         */
        public static class FolwListBean {

            private String FlowContent;

            public String getFlowContent() {
                return FlowContent;
            }

            public void setFlowContent(String flowContent) {
                FlowContent = flowContent;
            }
        }
    }
}
