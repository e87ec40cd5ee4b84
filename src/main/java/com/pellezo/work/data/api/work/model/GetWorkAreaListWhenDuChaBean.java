/*
 * Getter-only holder for a code and a list of grids, each with an id, a name and an int GridLevel;
 * there is no message or result flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetWorkAreaListWhenDuChaBean {

    private String code;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String GridName;
        private int GridLevel;

        public String getId() {
            return Id;
        }

        public String getGridName() {
            return GridName;
        }

        /**
         * Reads 0 when absent.
         */
        public int getGridLevel() {
            return GridLevel;
        }
    }
}
