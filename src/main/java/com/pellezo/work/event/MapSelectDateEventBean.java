/*
 * Holds five date values as strings: a startDate, an endDate and three more slots named date1 to
 * date3.
 */
package com.pellezo.work.event;

public class MapSelectDateEventBean {
    /**
     * Dates are kept as text with no parsing or format check, and nothing enforces that startDate
     * comes before endDate.
     */
    private String startDate;
    private String endDate;
    private String date1;
    private String date2;
    private String date3;

    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public String getDate1() { return date1; }
    public void setDate1(String date1) { this.date1 = date1; }
    public String getDate2() { return date2; }
    public void setDate2(String date2) { this.date2 = date2; }
    public String getDate3() { return date3; }
    public void setDate3(String date3) { this.date3 = date3; }
}
