/*
 * Models one row of a list with two row kinds through the MultiItemEntity interface: getItemType
 * returns the type fixed at construction, TYPE_TOTAL_MONTH (1) or TYPE_ITEM_MONTH (2), so an
 * adapter can pick a layout per row. The row's data sits in monthEntity and itemEntity, which are
 * public fields as well as having accessors; the constructor stores the type without checking it
 * against the constants or against which entity is set.
 */
package com.pellezo.work.data.api.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BreakRegulationsEntity implements MultiItemEntity {
   /**
    * An adapter that switches on getItemType sees 1 or 2 for these; any other int passed to the
    * constructor is stored unchanged.
    */
   public  static final int TYPE_TOTAL_MONTH=1;
   public  static final int TYPE_ITEM_MONTH=2;
   private int itemType;

    /**
     * Public and also reachable through the getters and setters, so writes through either path hit
     * the same field; both stay null until set.
     */
    public  MonthEntity monthEntity;
    public  ItemEntity itemEntity;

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

    public BreakRegulationsEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class MonthEntity{

        private String Month;

        private int TotalCount;

        /**
         * The no-argument constructor leaves Month null and TotalCount 0.
         */
        public MonthEntity() {
        }

        public MonthEntity(String month, int totalCount) {
            Month = month;
            TotalCount = totalCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    public static  class ItemEntity{

        private String AlarmTypeName;

        private String Id;


        /**
         * Arguments run id, alarm type name, happen time, address, speed; swapping two of the
         * String arguments compiles but stores them in the wrong fields.
         */
        public ItemEntity(String id,String alarmTypeName, String happenTime, String address, double speed) {
            this.Id=id;
            AlarmTypeName = alarmTypeName;
            HappenTime = happenTime;
            Address = address;
            Speed = speed;
        }

        public ItemEntity() {
        }

        public String getAlarmTypeName() {
            return AlarmTypeName;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            AlarmTypeName = alarmTypeName;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public double getSpeed() {
            return Speed;
        }

        public void setSpeed(double speed) {
            Speed = speed;
        }

        /**
         * Declared after the accessors but still ordinary instance fields; the constructor above
         * assigns them.
         */
        private String HappenTime;
        private String Address;
        private double Speed;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }
    }

}
