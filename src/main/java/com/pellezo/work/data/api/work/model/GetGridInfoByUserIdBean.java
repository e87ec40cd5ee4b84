/*
 * Getter-only holder for a message and a list of grid id and GridName pairs, with no code or
 * result flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetGridInfoByUserIdBean {

    private String msg;
    private List<ContentBean> content;

    public String getMsg() {
        return msg;
    }

    /**
     * Null when absent.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String GridName;

        public String getId() {
            return Id;
        }

        public String getGridName() {
            return GridName;
        }
    }
}
