/*
 * Wraps one row for a multi-type list adapter from the BaseRecyclerViewAdapterHelper library,
 * which calls getItemType to choose the row kind. The row kind is fixed in the constructor. The
 * payload, a MonthEntity or an ItemEntity, is attached afterwards through a public field or its
 * setter. Nothing checks that the payload matches the row kind.
 */
package com.pellezo.work.data.api.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClearListEntity implements MultiItemEntity {
    /**
     * These two numbers are what getItemType returns. Any adapter using this class must register
     * its layouts under exactly these values.
     */
    public static final int TYPE_TOTAL_WEIGHT = 1;
    public static final int TYPE_ITEM_WEIGHT = 2;

    /**
     * Both payload fields are public and also have accessors. They start null, and either or both
     * may stay null.
     */
    public MonthEntity monthEntity;
    public ItemEntity itemEntity;
    /**
     * It has no setter, so the row kind cannot change after construction.
     */
    private int itemType;

    /**
     * Stores the row kind as given without checking it against the two constants, and leaves both
     * payloads null.
     */
    public ClearListEntity(int itemType) {
        this.itemType = itemType;

    }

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

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class MonthEntity {

        /**
         * Weights are kept as strings, so any summing or comparison needs parsing by the caller,
         * and a non-numeric value is never rejected here.
         */
        private String TotalWeight;
        private String TotalTareWeight;
        private String TotalGrossWeight;
        private String Month;

        public MonthEntity() {
        }

        /**
         * Takes its arguments in the order total, tare, gross, month. Swapping two of them
         * compiles without error because all four are Strings.
         */
        public MonthEntity(String totalWeight, String totalTareWeight, String totalGrossWeight, String month) {
            this.TotalWeight = totalWeight;
            this.TotalTareWeight = totalTareWeight;
            this.TotalGrossWeight = totalGrossWeight;
            this.Month = month;
        }

        public void setTotalWeight(String totalWeight) {
            TotalWeight = totalWeight;
        }

        public void setTotalTareWeight(String totalTareWeight) {
            TotalTareWeight = totalTareWeight;
        }

        public void setTotalGrossWeight(String totalGrossWeight) {
            TotalGrossWeight = totalGrossWeight;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public String getTotalWeight() {
            return TotalWeight;
        }

        public String getTotalTareWeight() {
            return TotalTareWeight;
        }

        public String getTotalGrossWeight() {
            return TotalGrossWeight;
        }

        public String getMonth() {
            return Month;
        }
    }

    public static class ItemEntity {

        private String Id;
        private String SanitationName;
        private String RegisterTime;
        private String CarId;
        private String CarNo;
        private String Weight;
        private String TareWeight;
        private String GrossWeight;

        /**
         * Eight String arguments assigned by position. Swapping, for example, weight and
         * tareWeight compiles without error, so argument order must match the parameter list.
         */
        public ItemEntity(String id, String sanitationName, String registerTime, String carId, String carNo, String weight, String tareWeight, String grossWeight) {
            Id = id;
            SanitationName = sanitationName;
            RegisterTime = registerTime;
            CarId = carId;
            CarNo = carNo;
            Weight = weight;
            TareWeight = tareWeight;
            GrossWeight = grossWeight;
        }

        /**
         * Leaves every field null, to be filled through the setters.
         */
        public ItemEntity() {
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getSanitationName() {
            return SanitationName;
        }

        public void setSanitationName(String sanitationName) {
            SanitationName = sanitationName;
        }

        public String getRegisterTime() {
            return RegisterTime;
        }

        public void setRegisterTime(String registerTime) {
            RegisterTime = registerTime;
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

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String weight) {
            Weight = weight;
        }

        public String getTareWeight() {
            return TareWeight;
        }

        public void setTareWeight(String tareWeight) {
            TareWeight = tareWeight;
        }

        public String getGrossWeight() {
            return GrossWeight;
        }

        public void setGrossWeight(String grossWeight) {
            GrossWeight = grossWeight;
        }
    }
}
