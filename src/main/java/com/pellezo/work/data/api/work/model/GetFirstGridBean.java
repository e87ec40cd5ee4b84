/*
 * Getter-only holder for a message and a list of grids, each with an id, a name, and longitude and
 * latitude as doubles; it carries no code or result flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetFirstGridBean {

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
        private String GridName;
        /**
         * Defaults to 0.0 when absent, which is also a valid coordinate.
         */
        private double Lng;
        private double Lat;

        public String getId() {
            return Id;
        }

        public String getGridName() {
            return GridName;
        }

        public double getLng() {
            return Lng;
        }

        public double getLat() {
            return Lat;
        }
    }
}
