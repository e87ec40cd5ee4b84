/*
 * Models a menu response. result, code and msg describe the call, and content lists ContentBean
 * menus. Each menu holds a name, icon, URL, authority token, sort number and a PageList of
 * PageListBean pages. Pages have the same kinds of fields plus a NoticeCount. Nothing here sorts
 * menus by MenuSort or pages by PageSort; lists keep the order they were stored in. Only
 * PageListBean overrides toString.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class MenuBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * content, and each menu's PageList, are null until set. Both are returned as the same
     * reference that was stored.
     */
    private List<ContentBean> content;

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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String Id;
        private String MenuName;
        private String MenuAuthorityToken;
        private String MenuIcon;
        private String MenuUrl;
        /**
         * MenuSort is only stored. Ordering menus by it is left to whoever reads the list.
         */
        private int MenuSort;
        private List<PageListBean> PageList;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            MenuName = menuName;
        }

        public String getMenuAuthorityToken() {
            return MenuAuthorityToken;
        }

        public void setMenuAuthorityToken(String menuAuthorityToken) {
            MenuAuthorityToken = menuAuthorityToken;
        }

        public String getMenuIcon() {
            return MenuIcon;
        }

        public void setMenuIcon(String menuIcon) {
            MenuIcon = menuIcon;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(String menuUrl) {
            MenuUrl = menuUrl;
        }

        public int getMenuSort() {
            return MenuSort;
        }

        public void setMenuSort(int menuSort) {
            MenuSort = menuSort;
        }

        public List<PageListBean> getPageList() {
            return PageList;
        }

        public void setPageList(List<PageListBean> pageList) {
            PageList = pageList;
        }

        public static class PageListBean {

            private String Id;
            private String PageName;
            private String PageUrl;
            private String PageIcon;
            private String PageAuthorityToken;
            private int PageSort;
            /**
             * NoticeCount defaults to 0 when never set, which reads the same as a page with no
             * notices.
             */
            private int NoticeCount;

            /**
             * Builds a one-line dump of every field by string concatenation. Strings are wrapped
             * in single quotes and numbers are not, and a null String prints as 'null'. For
             * example, with Id "p1", PageName "Home", the other Strings null, PageSort 2 and
             * NoticeCount 0, it gives PageListBean{Id='p1', PageName='Home', PageUrl='null',
             * PageIcon='null', PageAuthorityToken='null', PageSort=2, NoticeCount=0}.
             */
            @Override
            public String toString() {
                return "PageListBean{" +
                        "Id='" + Id + '\'' +
                        ", PageName='" + PageName + '\'' +
                        ", PageUrl='" + PageUrl + '\'' +
                        ", PageIcon='" + PageIcon + '\'' +
                        ", PageAuthorityToken='" + PageAuthorityToken + '\'' +
                        ", PageSort=" + PageSort +
                        ", NoticeCount=" + NoticeCount +
                        '}';
            }

            public int getNoticeCount() {
                return NoticeCount;
            }

            public void setNoticeCount(int noticeCount) {
                NoticeCount = noticeCount;
            }

            public String getId() {
                return Id;
            }

            /**
             * This setter names its parameter exactly like the field, so the this. prefix is what
             * makes the assignment reach the field instead of the parameter. The same holds for
             * the setters below it.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public String getPageName() {
                return PageName;
            }

            public void setPageName(String PageName) {
                this.PageName = PageName;
            }

            public String getPageUrl() {
                return PageUrl;
            }

            public void setPageUrl(String PageUrl) {
                this.PageUrl = PageUrl;
            }

            public String getPageIcon() {
                return PageIcon;
            }

            public void setPageIcon(String PageIcon) {
                this.PageIcon = PageIcon;
            }

            public String getPageAuthorityToken() {
                return PageAuthorityToken;
            }

            public void setPageAuthorityToken(String PageAuthorityToken) {
                this.PageAuthorityToken = PageAuthorityToken;
            }

            public int getPageSort() {
                return PageSort;
            }

            public void setPageSort(int PageSort) {
                this.PageSort = PageSort;
            }
        }
    }
}
