/*
 * Wraps its grid list one level deeper than similar beans: content is a single object whose
 * FirstGridList holds id and GridName pairs.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetFirstGridDataBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<FirstGridListBean> FirstGridList;

        /**
         * Callers must check both getContent() and this list for null before iterating.
         */
        public List<FirstGridListBean> getFirstGridList() {
            return FirstGridList;
        }

        /**
         * Has the same id and name shape as the entries of GetFirstGridByGridIdWhenZhuGuanBean,
         * but it is a separate type, so the two are not interchangeable.
         */
        public static class FirstGridListBean {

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
}
