/*
 * Getter-only holder for a success flag, code, message and a list of per-day rows. Each row pairs
 * a date string and start and end time strings with numeric mileage, oil and work-time values.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarMileageBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private double Mileage;
        private String EndWorkTime;
        private String BegWorkTime;
        private String DateStr;
        private double Oil;
        /**
         * The numeric fields here are primitives, so an absent value reads as 0.0 and cannot be
         * told apart from a real zero.
         */
        private double WorkTime;

        public double getMileage() {
            return Mileage;
        }

        public String getEndWorkTime() {
            return EndWorkTime;
        }

        public String getBegWorkTime() {
            return BegWorkTime;
        }

        public String getDateStr() {
            return DateStr;
        }

        public double getOil() {
            return Oil;
        }

        public double getWorkTime() {
            return WorkTime;
        }
    }
}
