/*
 * Collects the parts of an asset image upload: setters swap single text bodies, setCheckImage adds
 * the image straight into requestParams, and getRequestParams then writes the current text bodies
 * under fixed keys and returns the shared map. Call the setters first, because a later setter
 * replaces only the field, not the body already put in the map.
 */
package com.pellezo.work.data.api.work;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadAssetImageParams extends BaseParams {


    /**
     * Each body starts as an empty text part, so every key is present even if its setter is never
     * called.
     */
    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody userNameBody = getTextBody("");
    private RequestBody UIDBody = getTextBody("");
    private RequestBody uploadTypeBody = getTextBody("");
    private RequestBody relationBody = getTextBody("");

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

    public void setAppUploadType(String type) {
        uploadTypeBody = getTextBody(type);
    }



    public void setRelation(String relation) {
        relationBody = getTextBody(relation);
    }


    public void setCheckImage(String imagePath) {
        File file = new File(imagePath);
        // For a path ending in a.jpg the key is img"; filename="a.jpg, which inside a quoted name
        // gives part name img and file name a.jpg.
        requestParams.put("img\"; filename=\"" + file.getName(),
                getImageBody("image", file));
    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appid", idBody);
        requestParams.put("appkey", keyBody);
        requestParams.put("userId", UIDBody);
        requestParams.put("username", userNameBody);
        requestParams.put("upLoadType",uploadTypeBody);
        requestParams.put("relation",relationBody);
        return requestParams;
    }
}
