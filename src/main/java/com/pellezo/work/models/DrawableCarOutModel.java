/*
 * Read-only shape for a response holding a result flag, a code, a msg and a nested content record
 * of car details.
 */
package com.pellezo.work.models;

public class DrawableCarOutModel {

    /**
     * No setter or constructor assigns these fields, so they stay false or null unless something
     * writes the private fields directly.
     */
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

        /**
         * Field names start with capitals while the getters use standard casing; every value,
         * CarMileage and Begintime included, is a plain string.
         */
        private String Id;
        private String CarNo;
        private String CarState;
        private String CarMileage;
        private String CarType3Name;
        private String Begintime;

        public String getId() {
            return Id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public String getCarState() {
            return CarState;
        }

        public String getCarMileage() {
            return CarMileage;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public String getBegintime() {
            return Begintime;
        }
    }
}
