/*
 * Holds a response whose single ContentBean carries two lists: workAreaList entries with Id,
 * GridNo, GridName, an int GridLevel and ParentId, and firstGridList entries with Id, GridNo,
 * GridName and a GridRange string. The two entry types share three field names but are separate
 * classes, and only the work area entries carry GridLevel and ParentId. No method links ParentId
 * to any Id or builds a tree, so callers that need one must match the strings themselves.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GridBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object holding both lists; null until setContent runs, so reaching either list
     * needs a null check first.
     */
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Unlike the other fields in these files, these two start lowercase. Both stay null until
         * set and are independent of each other.
         */
        private List<WorkAreaListBean> workAreaList;
        private List<FirstGridListBean> firstGridList;

        public List<WorkAreaListBean> getWorkAreaList() {
            return workAreaList;
        }

        public void setWorkAreaList(List<WorkAreaListBean> workAreaList) {
            this.workAreaList = workAreaList;
        }

        public List<FirstGridListBean> getFirstGridList() {
            return firstGridList;
        }

        public void setFirstGridList(List<FirstGridListBean> firstGridList) {
            this.firstGridList = firstGridList;
        }

        public static class WorkAreaListBean {

            private String Id;
            private String GridNo;
            private String GridName;
            /**
             * An int that reads 0 when unset; nothing constrains its range or ties it to ParentId.
             */
            private int GridLevel;
            /**
             * ParentId is a plain String and is not checked against the Id of any entry in either
             * list.
             */
            private String ParentId;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getGridNo() {
                return GridNo;
            }

            public void setGridNo(String GridNo) {
                this.GridNo = GridNo;
            }

            public String getGridName() {
                return GridName;
            }

            public void setGridName(String GridName) {
                this.GridName = GridName;
            }

            public int getGridLevel() {
                return GridLevel;
            }

            public void setGridLevel(int GridLevel) {
                this.GridLevel = GridLevel;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }
        }

        /**
         * Shares Id, GridNo and GridName with WorkAreaListBean but has no common supertype with
         * it, so code handling both needs separate paths.
         */
        public static class FirstGridListBean {

            private String Id;
            private String GridNo;
            private String GridName;
            /**
             * GridRange is kept as one String and not parsed here, so any structure in it must be
             * read by the caller.
             */
            private String GridRange;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getGridNo() {
                return GridNo;
            }

            public void setGridNo(String GridNo) {
                this.GridNo = GridNo;
            }

            public String getGridName() {
                return GridName;
            }

            public void setGridName(String GridName) {
                this.GridName = GridName;
            }

            public String getGridRange() {
                return GridRange;
            }

            public void setGridRange(String GridRange) {
                this.GridRange = GridRange;
            }
        }
    }
}
