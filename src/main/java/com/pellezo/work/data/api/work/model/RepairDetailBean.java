/*
 * Holds an error pair and five detail values, all as Strings set and read through plain accessors,
 * so unset fields read as null. totalAmount and mileage are Strings too, so no numeric parsing or
 * range check happens here. A value such as "12.5" is stored exactly as given.
 */
package com.pellezo.work.data.api.work.model;

public class RepairDetailBean {

    private String err;
    private String errtxt;
    /**
     * The appointment begin and end times are independent Strings, and nothing checks that the end
     * comes after the begin.
     */
    private String appointmentBeginTime;
    private String appointmentEndTime;
    private String factorName;
    private String totalAmount;
    private String mileage;

    public String getErrtxt() {
        return errtxt;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAppointmentBeginTime() {
        return appointmentBeginTime;
    }

    public void setAppointmentBeginTime(String appointmentBeginTime) {
        this.appointmentBeginTime = appointmentBeginTime;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public String getFactorName() {
        return factorName;
    }

    public void setFactorName(String factorName) {
        this.factorName = factorName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
