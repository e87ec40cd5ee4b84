/*
 * Getter-only holder for one run summary. Mileage, fuel loss, daily work time and average fuel
 * loss are doubles; the schedule count and the start and end times are strings.
 */
package com.pellezo.work.data.api.work.model;

public class CarRunRecordBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private double Mileage;
        private double FuelLoss;
        private double DayWorkTime;
        /**
         * Unlike the double fields, this count is a string, so callers must parse it and handle
         * null.
         */
        private String ScheduleCount;
        private String StarTime;
        private String EndTime;
        /**
         * Stored as received; nothing here computes it from FuelLoss and Mileage, so it need not
         * match their ratio.
         */
        private double FuelLossAVG;

        public double getMileage() {
            return Mileage;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public double getDayWorkTime() {
            return DayWorkTime;
        }

        public String getScheduleCount() {
            return ScheduleCount;
        }

        public String getStarTime() {
            return StarTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public double getFuelLossAVG() {
            return FuelLossAVG;
        }
    }
}
