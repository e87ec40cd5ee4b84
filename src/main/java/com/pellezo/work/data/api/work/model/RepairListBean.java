/*
 * Read-only holder of a repair list reply: an error code and text, a count, a total price string
 * and rows. Each row holds a title, a total amount and an appointment start time, all as strings.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class RepairListBean {

    private String err;
    private String errtxt;
    /**
     * A primitive int, so it reads 0 when never filled rather than null.
     */
    private int count;
    private String sumprice;
    private List<RowsBean> rows;

    public String getErr() {
        return err;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public int getCount() {
        return count;
    }

    public String getSumprice() {
        return sumprice;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String titles;
        private String totalAmount;
        private String appointmentBeginTime;

        public String getTitles() {
            return titles;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getAppointmentBeginTime() {
            return appointmentBeginTime;
        }
    }
}
