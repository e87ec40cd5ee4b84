/*
 * Builds the multipart parts for a car image upload. Each setter wraps a value into a text body
 * from BaseParams and keeps it in a field. setImage puts the file part into the inherited
 * requestParams map at once. getRequestParams then adds the text parts to the same map and returns
 * it. The fixed app id and key come from setAppID and setAppKey, which take no arguments.
 */
package com.pellezo.work.models;

import com.pellezo.work.data.api.work.BaseParams;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadCarImageParams extends BaseParams {

    /**
     * Every part starts as an empty text body, so getRequestParams puts a value under each key
     * even when its setter was never called.
     */
    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody tokenBody = getTextBody("");
    private RequestBody userIdBody = getTextBody("");
    private RequestBody userNameBody = getTextBody("");
    private RequestBody typeBody = getTextBody("");
    private RequestBody relationBody = getTextBody("");
    private RequestBody picTypeBody = getTextBody("");

    public void setRelationBody(String value) {
        this.relationBody = getTextBody(value);
    }

    public void setPicTypeBody(String value) {
        this.picTypeBody = getTextBody(value);
    }

    public void setAppID() {
        this.idBody = getTextBody("YOUR_APP_ID");
    }

    public void setAppKey() {
        this.keyBody = getTextBody("YOUR_APP_KEY");
    }

    public void setAppToken(String token) {
        this.tokenBody = getTextBody(token);
    }

    public void setUserId(String userId) {
        this.userIdBody = getTextBody(userId);
    }

    public void setUserName(String userName) {
        this.userNameBody = getTextBody(userName);
    }

    public void setTypeBody(String value) {
        this.typeBody = getTextBody(value);
    }

    /**
     * The key closes the part name and appends a filename, so a header that quotes it as
     * name="key" becomes name="img"; filename="photo.jpg". Calling setImage twice with different
     * file names adds two image parts.
     */
    public void setImage(String img) {
        File file = new File(img);
        requestParams.put("img\"; filename=\"" + file.getName(), getImageBody("image", file));
    }

    /**
     * The same typeBody is sent under both upLoadType and type. Each call puts the current bodies
     * again, so a setter called afterwards takes effect only on the next call.
     */
    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appId", idBody);
        requestParams.put("appKey", keyBody);
        requestParams.put("userId", userIdBody);
        requestParams.put("userName", userNameBody);
        requestParams.put("upLoadType", typeBody);
        requestParams.put("type", typeBody);
        requestParams.put("relation", relationBody);
        requestParams.put("picType", picTypeBody);
        return requestParams;
    }

}
