/*
 * Wraps either a month summary or a single record as one row for a multi-type list adapter. The
 * int given to the constructor is returned by getItemType() from the MultiItemEntity interface,
 * which such an adapter uses to choose a row layout. The row's data sits in one of two nested
 * holders, MonthEntity or ItemEntity, which are set after construction.
 */
package com.pellezo.work.data.api.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SafeRecordEntity implements MultiItemEntity {

    /**
     * These two constants are the row kinds; the constructor does not check its argument against
     * them, so passing 3 yields a row whose type matches neither.
     */
    public static final int TYPE_TOTAL_MONTH = 1;
    public static final int TYPE_ITEM_MONTH = 2;

    /**
     * Has no setter, so the row kind is fixed once the object is constructed; to change it, create
     * a new instance.
     */
    private int itemType;
    /**
     * These fields are public as well as having setters, and nothing ties them to itemType, so a
     * row built with TYPE_TOTAL_MONTH can still have monthEntity null.
     */
    public MonthEntity monthEntity;
    public ItemEntity itemEntity;

    public MonthEntity getMonthEntity() {
        return monthEntity;
    }

    public void setMonthEntity(MonthEntity monthEntity) {
        this.monthEntity = monthEntity;
    }

    public ItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public SafeRecordEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class MonthEntity {
        private String Month;
        /**
         * totalCount is a String while TotalPrice is a double; the count is never parsed or
         * checked, so a summary with totalCount "3" has no link to how many ItemEntity rows follow
         * it.
         */
        private String totalCount;
        private double TotalPrice;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            TotalPrice = totalPrice;
        }

        public MonthEntity() {
        }

        public MonthEntity(String month, String totalCount, double totalPrice) {
            Month = month;
            this.totalCount = totalCount;
            TotalPrice = totalPrice;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    public static class ItemEntity {
        private  String  Id ;
        private  String  AccidentTypeName ;
        private  String  LevelName ;
        private  String  HappenTime;
        private  double  TotalFee ;
        /**
         * Kept as text, unlike the int in the detail bean, so callers compare it as a string with
         * equals, not numerically.
         */
        private  String  IsHandle;

        public ItemEntity() {

        }

        public ItemEntity(String id, String accidentTypeName, String levelName, String happenTime, double totalFee, String isHandle) {
            Id = id;
            AccidentTypeName = accidentTypeName;
            LevelName = levelName;
            HappenTime = happenTime;
            TotalFee = totalFee;
            IsHandle = isHandle;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getAccidentTypeName() {
            return AccidentTypeName;
        }

        public void setAccidentTypeName(String accidentTypeName) {
            AccidentTypeName = accidentTypeName;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double totalFee) {
            TotalFee = totalFee;
        }

        public String getIsHandle() {
            return IsHandle;
        }

        public void setIsHandle(String isHandle) {
            IsHandle = isHandle;
        }
    }
}
