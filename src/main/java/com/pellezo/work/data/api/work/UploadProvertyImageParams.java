/*
 * Collects a property image upload: setters replace text bodies for app id and key, user, picture
 * type and relation, setCheckImage adds the image part straight into requestParams, and
 * getRequestParams writes the text bodies under fixed keys and returns the shared map. Because the
 * copy happens only in that call, set every field first.
 */
package com.pellezo.work.data.api.work;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadProvertyImageParams extends BaseParams {


    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody userNameBody = getTextBody("");
    private RequestBody UIDBody = getTextBody("");
    private RequestBody imageTypeBody = getTextBody("");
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

    public void setAppPicType(String type) {
        imageTypeBody = getTextBody(type);
    }
    /**
     * Takes a parameter named type but fills the body sent under the relation key, not picType.
     */
    public void setRelation(String type) {
        relationBody = getTextBody(type);
    }
    public void setCheckImage(String imagePath) {
        File file = new File(imagePath);
        // A path ending in b.png gives the key img"; filename="b.png; a repeated file name
        // replaces the earlier image.
        requestParams.put("img\"; filename=\"" + file.getName(),
                getImageBody("image", file));
    }

    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appid", idBody);
        requestParams.put("appkey", keyBody);
        requestParams.put("userId", UIDBody);
        requestParams.put("username", userNameBody);
        requestParams.put("picType",imageTypeBody);
        requestParams.put("relation",relationBody);
        return requestParams;
    }
}
