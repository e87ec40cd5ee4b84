/*
 * Collects the parts of a file upload: text bodies for app id, key, file name, data and user go in
 * under fixed keys when getRequestParams runs, while setFileBody puts the file into the same
 * shared map under a key built from its name. Setters must run before getRequestParams, since only
 * that call copies the current bodies into the map.
 */
package com.pellezo.work.data.api.work;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 请求参数bean
 *
 */

public class UploadFileParams extends BaseParams {

    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody nameBody = getTextBody("");
    private RequestBody fileBody = getTextBody("");
    private RequestBody userNameBody = getTextBody("");
    private RequestBody UIDBody = getTextBody("");

    public void setAppID() {

        idBody = getTextBody("APP_ID_PLACEHOLDER");
    }

    public void setAppKey() {
        keyBody = getTextBody("APP_KEY_PLACEHOLDER");
    }

    public void setVideoName(String videoName) {
        nameBody= getTextBody(videoName);
    }

    public void setAppUserName(String userName) {
        userNameBody = getTextBody(userName);
    }

    public void setAppUserID(String userID) {
        UIDBody = getTextBody(userID);
    }

    public void setFileBody(String filePath) {
        File file = new File(filePath);
        requestParams.put("video\"; filename=\"" + file.getName(),
                getImageBody("video", file));
    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appid", idBody);
        requestParams.put("appkey", keyBody);
        requestParams.put("fileName", nameBody);
        // fileBody has no setter, so "data" always carries the empty text body created with the
        // object.
        requestParams.put("data", fileBody);
        requestParams.put("userId", UIDBody);
        requestParams.put("username", userNameBody);
        return requestParams;
    }
}
