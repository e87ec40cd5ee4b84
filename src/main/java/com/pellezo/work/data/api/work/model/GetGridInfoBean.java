/*
 * Getter-only holder for a message and a list of grids, each with an id, a name, an integer level,
 * and AllHasGps and Checked flags.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetGridInfoBean {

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
         * An int level that reads 0 when absent.
         */
        private int GridLevel;
        private boolean AllHasGps;
        /**
         * There is no setter, so Checked can only be read here; it is false when absent.
         */
        private boolean Checked;

        public String getId() {
            return Id;
        }

        public String getGridName() {
            return GridName;
        }

        public int getGridLevel() {
            return GridLevel;
        }

        public boolean isAllHasGps() {
            return AllHasGps;
        }

        public boolean isChecked() {
            return Checked;
        }
    }
}
