/*
 * Wraps either a monthly summary or a single detail record as one row of a multi-type list built
 * on BaseRecyclerViewAdapterHelper. The row kind is fixed by the constructor argument and reported
 * through getItemType, which that library's multi-item adapters use to pick a layout for each row.
 * The payload lives in one of two nested holders, MonthEntity or ItemEntity, attached through a
 * setter or the public field. Nothing ties the type to the holder: both holders can be set, or
 * neither, whatever the type.
 */
package com.pellezo.work.data.api.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OilListEntity implements MultiItemEntity {

    /**
     * Set once in the constructor and never changed afterwards, because there is no setter.
     */
    private int itemType;

    public static final int TYPE_TOTAL_MONTH = 1;   //总

    public static final int TYPE_ITEM_MONTH = 2;    //明细

    /**
     * This field is public as well as exposed by accessors, so it can be assigned directly. It
     * stays null unless a caller sets it, for either row type.
     */
    public MonthEntity monthEntity;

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

    /**
     * Like monthEntity, this field is public, null until set, and not checked against itemType.
     */
    public ItemEntity itemEntity;

    /**
     * Accepts any int, not only the two constants. A value such as 3 is stored and returned by
     * getItemType unchanged.
     */
    public OilListEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public static class MonthEntity {

        public MonthEntity() {

        }

        /**
         * Stores the four values in argument order. The no-argument constructor above leaves both
         * doubles at 0.0 and both Strings null.
         */
        public MonthEntity(double totalAmount, double totalCostMoney, String amountPerKm, String month) {
            TotalAmount = totalAmount;
            TotalCostMoney = totalCostMoney;
            AmountPerKm = amountPerKm;
            Month = month;
        }

        private double TotalAmount;
        private double TotalCostMoney;
        /**
         * AmountPerKm is a String while the two totals are doubles. It is stored as given, not
         * computed from TotalAmount or any distance here.
         */
        private String AmountPerKm;
        private String Month;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double totalCostMoney) {
            TotalCostMoney = totalCostMoney;
        }

        public String getAmountPerKm() {
            return AmountPerKm;
        }

        public void setAmountPerKm(String amountPerKm) {
            AmountPerKm = amountPerKm;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }


    public static class ItemEntity {

        public ItemEntity() {

        }

        /**
         * Takes twelve positional arguments, several of the same type. costMoney, unitPrice,
         * amount and mileage are all doubles and most of the rest are Strings, so arguments in the
         * wrong order still compile. For example, a price of 7.5 could be silently stored as the
         * amount.
         */
        public ItemEntity(String id, String oilCardNo, double costMoney, String payTime, String carId, String carNo, String oilTypeId, String oilTypeName, double unitPrice, double amount, double mileage, String managerName) {
            Id = id;
            OilCardNo = oilCardNo;
            CostMoney = costMoney;
            PayTime = payTime;
            CarId = carId;
            CarNo = carNo;
            OilTypeId = oilTypeId;
            OilTypeName = oilTypeName;
            UnitPrice = unitPrice;
            Amount = amount;
            Mileage = mileage;
            ManagerName = managerName;
        }

        private String Id;
        private String OilCardNo;
        /**
         * CostMoney, UnitPrice and Amount are stored independently. Nothing here checks that
         * CostMoney equals UnitPrice times Amount, for example 7.5 × 40 = 300.
         */
        private double CostMoney;
        private String PayTime;
        private String CarId;
        private String CarNo;
        private String OilTypeId;
        private String OilTypeName;
        private double UnitPrice;
        private double Amount;
        private double Mileage;
        private String ManagerName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oilCardNo) {
            OilCardNo = oilCardNo;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double costMoney) {
            CostMoney = costMoney;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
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

        public String getOilTypeId() {
            return OilTypeId;
        }

        public void setOilTypeId(String oilTypeId) {
            OilTypeId = oilTypeId;
        }

        public String getOilTypeName() {
            return OilTypeName;
        }

        public void setOilTypeName(String oilTypeName) {
            OilTypeName = oilTypeName;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double mileage) {
            Mileage = mileage;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }
    }
}
