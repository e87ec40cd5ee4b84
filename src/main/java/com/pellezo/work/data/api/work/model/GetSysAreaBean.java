/*
 * Getter-only holder for a message and a list of areas, each with an id, a name, an int level,
 * longitude, latitude and a Checked flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetSysAreaBean {

    private String msg;
    private List<ContentBean> content;

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String AreaName;
        private int AreaLevel;
        /**
         * Both coordinates default to 0.0 when absent, which is a valid position, so a presence
         * check cannot rely on them.
         */
        private double Lng;
        private double Lat;
        private boolean Checked;

        public String getId() {
            return Id;
        }

        public String getAreaName() {
            return AreaName;
        }

        public int getAreaLevel() {
            return AreaLevel;
        }

        public double getLng() {
            return Lng;
        }

        public double getLat() {
            return Lat;
        }

        public boolean isChecked() {
            return Checked;
        }
    }
}
