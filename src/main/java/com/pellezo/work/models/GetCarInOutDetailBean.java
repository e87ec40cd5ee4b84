/*
 * Holds a response made of a result flag, a code and a message wrapped around a ContentBean. The
 * ContentBean carries one record's car identifiers, creation, begin and end times, start and end
 * mileage readings, addresses, remarks, a use mileage, a use-time string, an oil figure and two
 * picture lists. Nothing here computes or checks a value: every getter returns exactly what its
 * setter last stored, or the Java default (null, 0.0, 0 or false) when nothing was set. The
 * entries of the two picture lists are two nested types with the same twenty fields, one type per
 * list, so an element of one list cannot go into the other without copying it field by field.
 */
package com.pellezo.work.models;

import java.util.List;

/**
 * Outer wrapper with no constructor or validation. Because result defaults to false, an instance
 * whose flag was never set reads as a failed result through isResult.
 */
public class GetCarInOutDetailBean {

    private boolean result;
    /**
     * code and msg are plain strings with no fixed set of values here. They are null when unset,
     * so a comparison written as "x".equals(code) does not throw, while code.equals("x") does.
     */
    private String code;
    private String msg;
    /**
     * content stays null until setContent runs, so getContent().getCarNo() throws
     * NullPointerException on an instance whose content was never set.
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
     * Every field is private and reached only through its get/set pair, with no constructor or
     * cross-field check. Any combination can therefore be held, such as EndTime set while
     * BeginTime is still null.
     */
    public static class ContentBean {
        /**
         * Id, CarId and CarNo are three independent strings; nothing here checks that CarNo
         * belongs to CarId.
         */
        private String Id;
        private String CarId;
        private String CarNo;
        /**
         * CreateTime, BeginTime and EndTime are kept as strings with no parsing or format check.
         * Ordering or time arithmetic needs the caller to parse them, and an EndTime earlier than
         * BeginTime is stored as given.
         */
        private String CreateTime;
        private String BeginTime;
        private String EndTime;
        /**
         * The mileage readings are doubles that default to 0.0, so an unset reading cannot be told
         * apart from a real reading of zero.
         */
        private double StartMileage;
        /**
         * StartRemark, StartAddress, EndAddress and EndRemark are free strings, and any of them
         * may be null independently of the others.
         */
        private String StartRemark;
        private String StartAddress;
        private String EndAddress;
        private double EndMileage;
        private String EndRemark;
        /**
         * UseMileage is stored on its own and is never derived from the two readings. With
         * StartMileage 100.5 and EndMileage 130.0 it stays 0.0 until setUseMileage is called; it
         * does not become 29.5.
         */
        private double UseMileage;
        /**
         * Use time is held as a preformatted string, unlike the numeric mileage fields. It can be
         * shown directly, but it cannot be summed or compared without parsing.
         */
        private String UseTimeStr;
        /**
         * AddOilNumber is a double with no unit or range check here, so a negative value is stored
         * as given.
         */
        private double AddOilNumber;
        /**
         * Both picture lists stay null until they are set. An absent list and an empty list are
         * different states, so a loop over either list needs a null check first.
         */
        private List<PicBeforeListBean> PicBeforeList;
        private List<PicAfterListBean> PicAfterList;

        public String getId() {
            return Id;
        }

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

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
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

        public double getStartMileage() {
            return StartMileage;
        }

        public void setStartMileage(double StartMileage) {
            this.StartMileage = StartMileage;
        }

        public String getStartRemark() {
            return StartRemark;
        }

        public void setStartRemark(String StartRemark) {
            this.StartRemark = StartRemark;
        }

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String StartAddress) {
            this.StartAddress = StartAddress;
        }

        public String getEndAddress() {
            return EndAddress;
        }

        public void setEndAddress(String EndAddress) {
            this.EndAddress = EndAddress;
        }

        public double getEndMileage() {
            return EndMileage;
        }

        public void setEndMileage(double EndMileage) {
            this.EndMileage = EndMileage;
        }

        public String getEndRemark() {
            return EndRemark;
        }

        public void setEndRemark(String EndRemark) {
            this.EndRemark = EndRemark;
        }

        public double getUseMileage() {
            return UseMileage;
        }

        public void setUseMileage(double UseMileage) {
            this.UseMileage = UseMileage;
        }

        public String getUseTimeStr() {
            return UseTimeStr;
        }

        public void setUseTimeStr(String UseTimeStr) {
            this.UseTimeStr = UseTimeStr;
        }

        public double getAddOilNumber() {
            return AddOilNumber;
        }

        public void setAddOilNumber(double AddOilNumber) {
            this.AddOilNumber = AddOilNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's list.
         */
        public List<PicBeforeListBean> getPicBeforeList() {
            return PicBeforeList;
        }

        /**
         * Stores the caller's list reference as is, so later changes made to that list show up
         * through getPicBeforeList.
         */
        public void setPicBeforeList(List<PicBeforeListBean> PicBeforeList) {
            this.PicBeforeList = PicBeforeList;
        }

        public List<PicAfterListBean> getPicAfterList() {
            return PicAfterList;
        }

        /**
         * Works the same way as setPicBeforeList: the given list is stored, not copied, and null
         * is accepted.
         */
        public void setPicAfterList(List<PicAfterListBean> PicAfterList) {
            this.PicAfterList = PicAfterList;
        }

        /**
         * One entry of PicBeforeList. It holds resource fields (id, type, description, path,
         * names, length, user type, URL, creator and creation time) and relation fields (ids,
         * type, business type, an untyped extension, creator and creation time).
         */
        public static class PicBeforeListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            /**
             * ContentLength is an int, so it holds at most 2,147,483,647. It defaults to 0, which
             * is also what an unset length reads as.
             */
            private int ContentLength;
            /**
             * UserType is a bare int with no named constants here, and 0 is both its default and a
             * possible stored value.
             */
            private int UserType;
            /**
             * The resource's creation time and the relation's creation time are separate unparsed
             * strings; neither is derived from the other.
             */
            private String ResourceCreateTime;
            /**
             * Creator id and creator name are stored side by side with no lookup between them, so
             * they can disagree.
             */
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            /**
             * ResourceUrl, VirtualPath and ResourceName are independent strings. None is built
             * from another, so each one has to be set on its own.
             */
            private String ResourceUrl;
            private String OldResourceName;
            /**
             * ResourceRelationId, RelationId and ResourceId are separate strings, and nothing here
             * checks that they refer to one another.
             */
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            /**
             * Extend is typed Object, so it accepts any value, including null, and carries no
             * information about its runtime type.
             */
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            /**
             * Returns the stored object uncast. A caller that casts it to the wrong type fails
             * with ClassCastException at that cast, not here.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }

        /**
         * Matches PicBeforeListBean field for field but is a separate type, so code written for
         * one does not accept the other. A field added to one type has to be added to the other to
         * keep them matching.
         */
        public static class PicAfterListBean {

            private String ResourceId;
            private String ResourceType;
            private String ResourceDescribe;
            private String VirtualPath;
            private String ResourceName;
            private int ContentLength;
            private int UserType;
            private String ResourceCreateTime;
            private String ResourceCreateUserId;
            private String ResourceCreateUserName;
            private String ResourceUrl;
            private String OldResourceName;
            private String ResourceRelationId;
            private String RelationId;
            private String RelationType;
            private String BizType;
            private Object Extend;
            private String RelationCreateTime;
            private String RelationCreateUserId;
            private String RelationCreateUserName;

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String ResourceId) {
                this.ResourceId = ResourceId;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String ResourceDescribe) {
                this.ResourceDescribe = ResourceDescribe;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String VirtualPath) {
                this.VirtualPath = VirtualPath;
            }

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int ContentLength) {
                this.ContentLength = ContentLength;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String ResourceCreateTime) {
                this.ResourceCreateTime = ResourceCreateTime;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String ResourceCreateUserId) {
                this.ResourceCreateUserId = ResourceCreateUserId;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String ResourceCreateUserName) {
                this.ResourceCreateUserName = ResourceCreateUserName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String ResourceRelationId) {
                this.ResourceRelationId = ResourceRelationId;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String RelationId) {
                this.RelationId = RelationId;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String RelationType) {
                this.RelationType = RelationType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String BizType) {
                this.BizType = BizType;
            }

            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object Extend) {
                this.Extend = Extend;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String RelationCreateTime) {
                this.RelationCreateTime = RelationCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String RelationCreateUserId) {
                this.RelationCreateUserId = RelationCreateUserId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            public void setRelationCreateUserName(String RelationCreateUserName) {
                this.RelationCreateUserName = RelationCreateUserName;
            }
        }
    }
}
