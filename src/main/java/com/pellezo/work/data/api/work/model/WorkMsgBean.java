/*
 * Read-only holder of a message list reply: a success flag, a code, a message text and entries.
 * Each entry carries an id, a title, a body, a publish time, an icon, a url with its parameter
 * string, an unread count and a read flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class WorkMsgBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String MessageTitle;
        private String MessageContent;
        private String PublishTime;
        private String Icon;
        private String MessageUrl;
        private String MessageUrlParam;
        /**
         * NoReadCount is a primitive int and IsRead a primitive boolean, so when absent they read
         * 0 and false.
         */
        private int NoReadCount;
        private boolean IsRead;

        public String getId() {
            return Id;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public String getMessageContent() {
            return MessageContent;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public String getIcon() {
            return Icon;
        }

        public String getMessageUrl() {
            return MessageUrl;
        }

        public String getMessageUrlParam() {
            return MessageUrlParam;
        }

        public int getNoReadCount() {
            return NoReadCount;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        /**
         * Flips the read flag on this object only; nothing here tells the server.
         */
        public void setIsRead(boolean isRead) {
            IsRead = isRead;
        }
    }
}
