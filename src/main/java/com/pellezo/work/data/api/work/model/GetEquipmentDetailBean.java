/*
 * Carries a status envelope of code, msg and a result flag, plus one ContentBean that holds flat
 * string and boolean fields and four lists of nested static beans. Every member is a private field
 * behind a plain get/set pair. No method computes, validates or converts anything, so whatever
 * value is stored is exactly what later reads return. The nested beans are static, so each can be
 * built without an outer instance, and the levels are linked only by the list references
 * ContentBean holds. No call order is required, but a field that was never set reads as null,
 * false or 0.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

/**
 * Top-level holder whose content is a single object, not a list. It stays null until setContent is
 * called, so a reader must check for null before it reaches into the vehicle fields.
 */
public class GetEquipmentDetailBean {

    /**
     * code is kept as a String, so any numeric comparison needs the caller to parse it. Nothing
     * here checks code or msg against result.
     */
    private String code;
    private String msg;
    private ContentBean content;
    /**
     * Primitive boolean, so it reads false when never set, and a reader cannot tell an unset flag
     * from an explicit false.
     */
    private boolean result;

    /**
     * The boolean getter uses the is prefix, so JavaBeans-style tools see it as the property
     * result.
     */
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

    /**
     * Returns the stored reference itself, so changes made through the returned object are visible
     * to anyone else holding this bean.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Its fields begin with capital letters, unlike the lowercase envelope fields, while most
     * accessors lowercase only the first letter of the property. Getter names therefore do not
     * match field names letter for letter, and anything that works from field names sees IsRepair,
     * CarNo and so on exactly as spelled.
     */
    public static class ContentBean {

        /**
         * This one field backs two accessor pairs, isRepair/setRepair and isIsRepair/setIsRepair.
         * Both pairs read and write it, so a value set through either pair is what the other
         * returns.
         */
        private boolean IsRepair;
        private String CarAlias;
        private String DriverUserName1;
        private String DriverUserName2;
        private String CarType3Name;
        private String Id;
        private String ManagerName;
        private String RepairRemark;
        private String ManagerPhone;
        private String CarPng;
        private String UserDepartmentName;
        private String DriverUserPhone2;
        private String CarNo;
        private String DriverUserPhone1;
        /**
         * Defaults to false. Its only accessor pair, isRepairProblem/setRepairProblem, drops the
         * Is from the field name.
         */
        private boolean IsRepairProblem;
        private String CarState;
        /**
         * Each of the four lists is null until its setter runs. The setter stores the caller's
         * reference and the getter returns it without copying, so adding to a returned list
         * changes what this bean holds. Readers must also handle null as distinct from an empty
         * list.
         */
        private List<ProblemRecodeListBean> ProblemRecodeList;
        private List<RepariListBean> RepariList;
        /**
         * The before and after picture lists use two separate types with identical fields. A List
         * of one type cannot be passed to the other's setter without converting each element.
         */
        private List<RepariPicBeforeListBean> RepariPicBeforeList;
        private List<RepariPicAfterListBean> RepariPicAfterList;

        public String getRepairRemark() {
            return RepairRemark;
        }

        public void setRepairRemark(String repairRemark) {
            RepairRemark = repairRemark;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        /**
         * JavaBeans naming exposes this getter as the property repairProblem, not isRepairProblem.
         */
        public boolean isRepairProblem() {
            return IsRepairProblem;
        }

        public void setRepairProblem(boolean repairProblem) {
            IsRepairProblem = repairProblem;
        }

        /**
         * Reads the same IsRepair field as isIsRepair further down.
         */
        public boolean isRepair() {
            return IsRepair;
        }

        /**
         * Writes IsRepair, which setIsRepair also writes, so the last call wins. For example,
         * setRepair(true) followed by setIsRepair(false) leaves both isRepair() and isIsRepair()
         * returning false.
         */
        public void setRepair(boolean repair) {
            IsRepair = repair;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String carAlias) {
            CarAlias = carAlias;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String carType3Name) {
            CarType3Name = carType3Name;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String driverUserName1) {
            DriverUserName1 = driverUserName1;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String driverUserPhone1) {
            DriverUserPhone1 = driverUserPhone1;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String driverUserName2) {
            DriverUserName2 = driverUserName2;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String driverUserPhone2) {
            DriverUserPhone2 = driverUserPhone2;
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

        public String getUserDepartmentName() {
            return UserDepartmentName;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            UserDepartmentName = userDepartmentName;
        }

        public String getCarState() {
            return CarState;
        }

        public void setCarState(String carState) {
            CarState = carState;
        }

        /**
         * A second getter for IsRepair. Under bean naming it exposes a property called isRepair
         * alongside repair, and both are backed by one field.
         */
        public boolean isIsRepair() {
            return IsRepair;
        }

        /**
         * Same effect as setRepair. Either call overwrites what the other stored.
         */
        public void setIsRepair(boolean isRepair) {
            IsRepair = isRepair;
        }

        /**
         * Returns the stored list or null. Nothing here sorts, filters or copies it.
         */
        public List<ProblemRecodeListBean> getProblemRecodeList() {
            return ProblemRecodeList;
        }

        /**
         * The parameter has the same name as the field, so only this.ProblemRecodeList reaches the
         * field. Without this., the parameter would be assigned to itself and the field would stay
         * null.
         */
        public void setProblemRecodeList(List<ProblemRecodeListBean> ProblemRecodeList) {
            this.ProblemRecodeList = ProblemRecodeList;
        }

        public List<RepariListBean> getRepariList() {
            return RepariList;
        }

        /**
         * Same shadowing as the setter above: this. is what makes the assignment reach the field.
         */
        public void setRepariList(List<RepariListBean> RepariList) {
            this.RepariList = RepariList;
        }

        public List<RepariPicBeforeListBean> getRepariPicBeforeList() {
            return RepariPicBeforeList;
        }

        /**
         * Stores the caller's list as is, so later changes the caller makes to that list show
         * through getRepariPicBeforeList.
         */
        public void setRepariPicBeforeList(List<RepariPicBeforeListBean> RepariPicBeforeList) {
            this.RepariPicBeforeList = RepariPicBeforeList;
        }

        public List<RepariPicAfterListBean> getRepariPicAfterList() {
            return RepariPicAfterList;
        }

        /**
         * The parameter shadows the field, so this. is needed here too. A null argument clears the
         * stored list.
         */
        public void setRepariPicAfterList(List<RepariPicAfterListBean> RepariPicAfterList) {
            this.RepariPicAfterList = RepariPicAfterList;
        }

        /**
         * All eight fields are Strings, including CreateTime and the ids, so nothing is parsed
         * here. Ordering rows by time needs the caller to parse CreateTime.
         */
        public static class ProblemRecodeListBean {

            private String TaskId;
            private String CreateUserName;
            private String EquiptId;
            private String ProblemName;
            private String CreateUserId;
            /**
             * Id, TaskId, EquiptId and ProblemId are independent fields. Nothing here checks that
             * EquiptId matches the enclosing ContentBean's Id.
             */
            private String Id;
            private String ProblemId;
            private String CreateTime;

            public String getId() {
                return Id;
            }

            /**
             * The parameter is lowercase id, so the plain assignment reaches the field without
             * this.
             */
            public void setId(String id) {
                Id = id;
            }

            public String getTaskId() {
                return TaskId;
            }

            /**
             * The parameter shares the field's name, so this.TaskId is what reaches the field.
             * Dropping this. would leave the field null. The same holds for each setter below that
             * takes a capitalized parameter.
             */
            public void setTaskId(String TaskId) {
                this.TaskId = TaskId;
            }

            public String getEquiptId() {
                return EquiptId;
            }

            public void setEquiptId(String EquiptId) {
                this.EquiptId = EquiptId;
            }

            public String getProblemId() {
                return ProblemId;
            }

            public void setProblemId(String ProblemId) {
                this.ProblemId = ProblemId;
            }

            public String getProblemName() {
                return ProblemName;
            }

            public void setProblemName(String ProblemName) {
                this.ProblemName = ProblemName;
            }

            /**
             * Returns the time text exactly as stored. No format is enforced, so two rows may
             * carry differently formatted times.
             */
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

        }

        /**
         * Has the same eight fields as ProblemRecodeListBean plus OldValue, NewValue and Remark.
         * It is a separate type with no shared parent, so code that handles both kinds of row must
         * do so for each type.
         */
        public static class RepariListBean {

            private String TaskId;
            private String CreateUserName;
            private String EquiptId;
            private String ProblemName;
            private String CreateUserId;
            private String Id;
            private String ProblemId;
            private String CreateTime;
            /**
             * OldValue and NewValue are kept as separate Strings. Nothing here compares them or
             * requires them to differ.
             */
            private String OldValue;
            private String NewValue;
            private String Remark;

            public String getRemark() {
                return Remark;
            }

            /**
             * The lowercase parameter lets the plain assignment reach Remark. Passing null clears
             * it.
             */
            public void setRemark(String remark) {
                Remark = remark;
            }

            public String getOldValue() {
                return OldValue;
            }

            public void setOldValue(String oldValue) {
                OldValue = oldValue;
            }

            public String getNewValue() {
                return NewValue;
            }

            public void setNewValue(String newValue) {
                NewValue = newValue;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getTaskId() {
                return TaskId;
            }

            /**
             * The capitalized parameter shadows the field, so this. is required for the write to
             * take effect.
             */
            public void setTaskId(String TaskId) {
                this.TaskId = TaskId;
            }

            public String getEquiptId() {
                return EquiptId;
            }

            public void setEquiptId(String EquiptId) {
                this.EquiptId = EquiptId;
            }

            public String getProblemId() {
                return ProblemId;
            }

            public void setProblemId(String ProblemId) {
                this.ProblemId = ProblemId;
            }

            public String getProblemName() {
                return ProblemName;
            }

            public void setProblemName(String ProblemName) {
                this.ProblemName = ProblemName;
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

        }

        /**
         * Twenty fields describing one stored resource and its relation record: eighteen Strings,
         * two ints and one Object. Every accessor reads or writes its own field only.
         */
        public static class RepariPicBeforeListBean {

            private String BizType;
            private String RelationType;
            /**
             * Typed as Object, so whatever is stored is kept without conversion. A reader must
             * check the runtime type before casting, and a wrong cast fails with
             * ClassCastException.
             */
            private Object Extend;
            private String ResourceCreateUserName;
            /**
             * ResourceRelationId and RelationId are separate fields, each with its own setter. No
             * method keeps them equal.
             */
            private String ResourceRelationId;
            private String ResourceId;
            private String ResourceCreateUserId;
            private String ResourceDescribe;
            private String RelationId;
            private String ResourceType;
            private String ResourceName;
            /**
             * A primitive int, so an unset value reads 0, the same as a real zero length. Lengths
             * above Integer.MAX_VALUE cannot be held.
             */
            private int ContentLength;
            /**
             * Also a primitive int that defaults to 0. No named constants for its values exist
             * here.
             */
            private int UserType;
            /**
             * VirtualPath and ResourceUrl are stored independently. Nothing here builds one from
             * the other.
             */
            private String VirtualPath;
            private String ResourceCreateTime;
            private String RelationCreateUserName;
            /**
             * Held apart from ResourceName. Setting one never changes the other.
             */
            private String OldResourceName;
            private String ResourceUrl;
            private String RelationCreateTime;
            private String RelationCreateUserId;


            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            /**
             * Accepts any int, including negative values, since no range check is made.
             */
            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String oldResourceName) {
                OldResourceName = oldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String resourceRelationId) {
                ResourceRelationId = resourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            /**
             * Returns the same object that was stored, so mutating it changes what this bean
             * holds.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }

        }

        /**
         * Has the same twenty fields and accessors as RepariPicBeforeListBean but is a separate
         * class. An edit to one class does not carry over to the other, and instances cannot be
         * cast between them.
         */
        public static class RepariPicAfterListBean {

            private String BizType;
            private String RelationType;
            /**
             * Object-typed like the before bean's Extend, so the same runtime type check is needed
             * before casting.
             */
            private Object Extend;
            private String ResourceCreateUserName;
            private String ResourceRelationId;
            private String ResourceId;
            private String ResourceCreateUserId;
            private String ResourceDescribe;
            private String RelationId;
            private String ResourceType;
            private String ResourceName;
            /**
             * Defaults to 0 when unset, the same as a real zero length.
             */
            private int ContentLength;
            /**
             * Defaults to 0 when unset. No range is enforced.
             */
            private int UserType;
            private String VirtualPath;
            private String ResourceCreateTime;
            private String RelationCreateUserName;
            private String OldResourceName;
            private String ResourceUrl;
            private String RelationCreateTime;
            private String RelationCreateUserId;


            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String oldResourceName) {
                OldResourceName = oldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String resourceRelationId) {
                ResourceRelationId = resourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }

        }
    }
}
