/*
 * Read-only response holder with a success flag and a list of records. Each record gives an
 * equipment number, a bucket name, a record time and two heights. There are no setters.
 */
package com.pellezo.work.models;

import java.util.List;

public class LandFillsEntity {

    private boolean result;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String EquipmentNo;
        private String BucketName;
        private String RecordTime;
        /**
         * Both heights are primitive doubles, so a value that was never filled reads as 0.0 rather
         * than null.
         */
        private double LevelHeight;
        private double Height;

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getBucketName() {
            return BucketName;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public double getLevelHeight() {
            return LevelHeight;
        }

        public double getHeight() {
            return Height;
        }
    }
}
