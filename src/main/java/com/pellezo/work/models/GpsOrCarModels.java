/*
 * Read-only response holder with a success flag, a message and one content record linking an id
 * and car number to a GPS equipment number and GPS time. It has getters only, so its own code
 * never sets a field.
 */
package com.pellezo.work.models;

public class GpsOrCarModels {

    private boolean result;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * The fields are capitalised and have no setters, so they can only be filled from outside,
         * for example by reflection. A field left unfilled reads back as null.
         */
        private String Id;
        private String CarNo;
        private String GpsEquipmentNo;
        private String GpsTime;

        public String getId() {
            return Id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public String getGpsEquipmentNo() {
            return GpsEquipmentNo;
        }

        public String getGpsTime() {
            return GpsTime;
        }
    }
}
