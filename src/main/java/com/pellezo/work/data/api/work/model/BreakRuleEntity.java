/*
 * Models one row of a list of traffic-violation records that mixes two kinds of row: a per-month
 * summary and a single violation. The kind is fixed once, through the constructor, and read back
 * through getItemType from the multi-item adapter interface, so a multi-type list adapter can pick
 * a layout per row. The constructor fills neither nested object, so both stay null until a caller
 * sets the one that suits the row, either through the public fields or through the setters.
 */
package com.pellezo.work.data.api.work.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BreakRuleEntity implements MultiItemEntity {

    /**
     * Public and also reachable through the getter and setter, so both paths write the same
     * reference. Nothing checks that it is filled only on rows built with TYPE_TOTAL_MONTH.
     */
    public MonthEntity monthEntity;
    public ItemEntity itemEntity;
    /**
     * Set only by the constructor, with no setter, so a row cannot change kind after it is built.
     * Any int is accepted, not just the two constants below.
     */
    private int itemType;
    public static final int TYPE_TOTAL_MONTH = 1;
    public static final int TYPE_ITEM_MONTH = 2;

    public BreakRuleEntity(int itemType) {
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

    /**
     * Month summary. The count and the score are text while the fee total is a double, so the
     * three need different formatting when shown. An unset fee reads 0.0 rather than null.
     */
    public static class MonthEntity {

        private String Month;// 月份
        private String BreakRuleCount;// 违章次数
        private String PunishScoreTotal;// 罚分合计
        private double PunishFeeTotal;// 罚金合计

        public MonthEntity() {
        }

        public MonthEntity(String month, String breakRuleCount, String punishScoreTotal, double punishFeeTotal) {
            Month = month;
            BreakRuleCount = breakRuleCount;
            PunishScoreTotal = punishScoreTotal;
            PunishFeeTotal = punishFeeTotal;
        }

        public String getBreakRuleCount() {
            return BreakRuleCount;
        }

        public void setBreakRuleCount(String breakRuleCount) {
            BreakRuleCount = breakRuleCount;
        }

        public String getPunishScoreTotal() {
            return PunishScoreTotal;
        }

        public void setPunishScoreTotal(String punishScoreTotal) {
            PunishScoreTotal = punishScoreTotal;
        }

        public double getPunishFeeTotal() {
            return PunishFeeTotal;
        }

        public void setPunishFeeTotal(double punishFeeTotal) {
            PunishFeeTotal = punishFeeTotal;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }
    }

    /**
     * A single violation record. Every field is a String, including the score and the fee, so any
     * sum over records must parse them first. A value that was never set reads back as null.
     */
    public static class ItemEntity {

        private String Id;
        private String BreakRuleTypeName;// 违章名称
        private String PunishScore;// 罚分
        private String HappenTime;// 发生时间
        private String PunishFee;// 罚款
        private String Remark;// 备注

        public ItemEntity() {
        }

        public ItemEntity(String id, String breakRuleTypeName, String punishScore, String happenTime, String punishFee, String remark) {
            Id = id;
            BreakRuleTypeName = breakRuleTypeName;
            PunishScore = punishScore;
            HappenTime = happenTime;
            PunishFee = punishFee;
            Remark = remark;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getBreakRuleTypeName() {
            return BreakRuleTypeName;
        }

        public void setBreakRuleTypeName(String breakRuleTypeName) {
            BreakRuleTypeName = breakRuleTypeName;
        }

        public String getPunishScore() {
            return PunishScore;
        }

        public void setPunishScore(String punishScore) {
            PunishScore = punishScore;
        }

        public String getHappenTime() {
            return HappenTime;
        }

        public void setHappenTime(String happenTime) {
            HappenTime = happenTime;
        }

        public String getPunishFee() {
            return PunishFee;
        }

        public void setPunishFee(String punishFee) {
            PunishFee = punishFee;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
