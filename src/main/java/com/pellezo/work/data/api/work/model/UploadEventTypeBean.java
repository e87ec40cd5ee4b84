/*
 * Read-only holder of a type list reply: a success flag, a message and entries, with no code
 * field. Each entry holds an id, a group type, an alias group name and an official documents
 * value, all as strings.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class UploadEventTypeBean {

    private boolean result;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String GroupType;
        private String AliasGroupName;
        private String OfficialDocuments;

        public String getId() {
            return Id;
        }

        public String getGroupType() {
            return GroupType;
        }

        public String getAliasGroupName() {
            return AliasGroupName;
        }

        public String getOfficialDocuments() {
            return OfficialDocuments;
        }
    }
}
