/*
 * Collects an image upload: setCheckImage adds the image part to the shared requestParams map, and
 * getRequestParams adds the app id, key, user id and user name under fixed keys before returning
 * that same map, so set the text fields before calling it.
 */
package com.pellezo.work.data.api.work;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 请求参数bean
 *
 */

public class UploadImageParams extends BaseParams {

    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody userNameBody = getTextBody("");
    private RequestBody UIDBody = getTextBody("");

    public void setAppID() {

        idBody = getTextBody("APP_ID_PLACEHOLDER");
    }

    public void setAppKey() {
        keyBody = getTextBody("APP_KEY_PLACEHOLDER");
    }

    public void setAppUserName(String userName) {
        userNameBody = getTextBody(userName);
    }

    public void setAppUserID(String userID) {
        UIDBody = getTextBody(userID);
    }

    public void setCheckImage(String imagePath) {
        File file = new File(imagePath);
        // Each distinct file name gives a new img entry; the same name again replaces the earlier
        // file.
        requestParams.put("img\"; filename=\"" + file.getName(),
                getImageBody("image", file));

    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appid", idBody);
        requestParams.put("appkey", keyBody);
        requestParams.put("userId", UIDBody);
        requestParams.put("username", userNameBody);
        return requestParams;
    }
}
