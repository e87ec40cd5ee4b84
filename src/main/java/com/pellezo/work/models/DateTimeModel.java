/*
 * One day entry in a date list: week number, date number, weekday text, a selection flag and an
 * equipment number. Each constructor sets a longer prefix of these fields, and the rest stay null
 * or false. toString prints only the three date fields.
 */
package com.pellezo.work.models;

public class DateTimeModel {
    //星期
    private String weekNo;
    //日期
    private String dateNo;
    //星期汉字
    private String dateStr;
    //选中与否
    private  boolean isSelect = false;
    //设备编号
    private  String  equipmentNo;

    /**
     * Leaves every string null and isSelect false.
     */
    public DateTimeModel() {

    }
    public DateTimeModel(String weekNo, String dateNo, String dateStr) {
        this.weekNo = weekNo;
        this.dateNo = dateNo;
        this.dateStr = dateStr;
    }

    public DateTimeModel(String weekNo, String dateNo, String dateStr, boolean isSelect) {
        this.weekNo = weekNo;
        this.dateNo = dateNo;
        this.dateStr = dateStr;
        this.isSelect = isSelect;
    }

    /**
     * The only constructor that sets equipmentNo.
     */
    public DateTimeModel(String weekNo, String dateNo, String dateStr, boolean isSelect, String equipmentNo) {
        this.weekNo = weekNo;
        this.dateNo = dateNo;
        this.dateStr = dateStr;
        this.isSelect = isSelect;
        this.equipmentNo = equipmentNo;
    }

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The boolean accessors are isSelect and setSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public void setWeekNo(String weekNo) {
        this.weekNo = weekNo;
    }

    public String getDateNo() {
        return dateNo;
    }

    public void setDateNo(String dateNo) {
        this.dateNo = dateNo;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public String toString() {
        // Omits isSelect and equipmentNo, so two entries that differ only in selection or
        // equipment print identically.
        return "DateTimeModel{" +
                "weekNo='" + weekNo + '\'' +
                ", dateNo='" + dateNo + '\'' +
                ", dateStr='" + dateStr + '\'' +
                '}';
    }
}
