/*
 * Holds one content object with two separate lists. One holds Png entries that each carry only a
 * Url string; the other holds asset check rows with a name, number, state name, creating user and
 * time.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetDeepBucketAssetsCheckListBean {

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

        /**
         * Nothing links a Png entry to a row in List, and the two lists may differ in length.
         */
        private List<PngListBean> PngList;
        /**
         * A field named List does not hide the type java.util.List, because Java looks up type
         * names and variable names separately, so List<ListBean> still compiles.
         */
        private List<ListBean> List;

        public List<PngListBean> getPngList() {
            return PngList;
        }

        public List<ListBean> getList() {
            return List;
        }

        public static class PngListBean {

            private String Url;

            public String getUrl() {
                return Url;
            }
        }

        public static class ListBean {

            private String AssetsName;
            private String AssetsNo;
            private String AssetsStateName;
            private String CreateUserName;
            private String CreateTime;

            public String getAssetsName() {
                return AssetsName;
            }

            public String getAssetsNo() {
                return AssetsNo;
            }

            public String getAssetsStateName() {
                return AssetsStateName;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
