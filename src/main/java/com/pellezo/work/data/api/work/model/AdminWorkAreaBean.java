/*
 * Getter-only holder for a code and a list of areas, each carrying an id, a name and an integer
 * level.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class AdminWorkAreaBean {

    private String code;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a change one caller makes is seen by every other user of
     * this bean; null if never set.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String AreaName;
        private int AreaLevel;

        public String getId() {
            return Id;
        }

        public String getAreaName() {
            return AreaName;
        }

        public int getAreaLevel() {
            return AreaLevel;
        }
    }
}
