/*
 * Holds a list of timed level readings. Each reading has setters for its time and level, so
 * calling code can rewrite a record after it is loaded. DateStr can be set but has no getter in
 * this class.
 */
package com.pellezo.work.models;

import java.util.List;

public class LandFillsRecordEntity {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String RecordTime;
        private double LevelHeight;
        private String DateStr;

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String recordTime) {
            RecordTime = recordTime;
        }

        public double getLevelHeight() {
            return LevelHeight;
        }

        public void setLevelHeight(double levelHeight) {
            LevelHeight = levelHeight;
        }

        public void setDateStr(String dateStr) {
            DateStr = dateStr;
        }
    }
}
