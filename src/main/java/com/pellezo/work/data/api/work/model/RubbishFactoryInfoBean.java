/*
 * Read-only holder of a list of entries, each an id and a name; it carries no status, code or
 * message field.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class RubbishFactoryInfoBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
