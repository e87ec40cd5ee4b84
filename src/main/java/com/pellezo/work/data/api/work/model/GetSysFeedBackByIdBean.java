/*
 * Holds a response for one feedback record. Here content is a single ContentBean rather than a
 * list, carrying creator fields, Request text, responder fields, Response text, RecodeCode, an int
 * RecodeState with its RecodeStateName string, a ResponseTime, and a ResourceList whose entries
 * each pair a ResourceType and OldResourceName with a ResourceUrl. The entry shape matches
 * GetSysFeedBackListBean's apart from the added ResponseTime, but the nested classes are separate
 * types, so moving values between them means copying field by field. Nothing validates or derives
 * any field.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetSysFeedBackByIdBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object, not a list; it stays null until setContent runs.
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

        private String Id;
        private String CreateUserName;
        private String CreateTime;
        private String Request;
        /**
         * ResponseUserId, ResponseUserName, Response and ResponseTime stay null until set, and
         * nothing here requires them to be set together.
         */
        private String ResponseUserId;
        private String ResponseUserName;
        private String Response;
        private String RecodeCode;
        /**
         * RecodeState and RecodeStateName are stored independently. Setting the int does not
         * update the name, so the two agree only if the caller sets both; an unset RecodeState
         * reads 0.
         */
        private int RecodeState;
        private String RecodeStateName;
        private String ResponseTime;
        /**
         * Null when unset. An empty list and null are different values, and callers iterating it
         * must handle both.
         */
        private List<ResourceListBean> ResourceList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getRequest() {
            return Request;
        }

        public void setRequest(String Request) {
            this.Request = Request;
        }

        public String getResponseUserId() {
            return ResponseUserId;
        }

        public void setResponseUserId(String ResponseUserId) {
            this.ResponseUserId = ResponseUserId;
        }

        public String getResponseUserName() {
            return ResponseUserName;
        }

        public void setResponseUserName(String ResponseUserName) {
            this.ResponseUserName = ResponseUserName;
        }

        public String getResponse() {
            return Response;
        }

        public void setResponse(String Response) {
            this.Response = Response;
        }

        public String getRecodeCode() {
            return RecodeCode;
        }

        public void setRecodeCode(String RecodeCode) {
            this.RecodeCode = RecodeCode;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public void setRecodeStateName(String RecodeStateName) {
            this.RecodeStateName = RecodeStateName;
        }

        public String getResponseTime() {
            return ResponseTime;
        }

        public void setResponseTime(String ResponseTime) {
            this.ResponseTime = ResponseTime;
        }

        public List<ResourceListBean> getResourceList() {
            return ResourceList;
        }

        public void setResourceList(List<ResourceListBean> ResourceList) {
            this.ResourceList = ResourceList;
        }

        /**
         * Each entry keeps three independent Strings; ResourceUrl is not built from ResourceType
         * or OldResourceName.
         */
        public static class ResourceListBean {

            private String ResourceType;
            private String OldResourceName;
            private String ResourceUrl;

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
