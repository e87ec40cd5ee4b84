/*
 * Builds the multipart parts for a plain image upload: app id, key, token and one or more image
 * files, all kept in the inherited requestParams map and returned by getRequestParams.
 */
package com.pellezo.work.models;

import com.pellezo.work.data.api.work.BaseParams;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public class UploadImageParams extends BaseParams {

    private RequestBody idBody = getTextBody("");
    private RequestBody keyBody = getTextBody("");
    private RequestBody tokenBody = getTextBody("");

    public void setAppID() {
        this.idBody = getTextBody("YOUR_APP_ID");
    }

    public void setAppKey() {
        this.keyBody = getTextBody("YOUR_APP_KEY");
    }

    public void setAppToken(String token) {
        this.tokenBody = getTextBody(token);
    }

    /**
     * Uses the same filename-in-key form as the car upload, so each distinct file name adds its
     * own part.
     */
    public void setImage(String img) {
        File file = new File(img);
        requestParams.put("img\"; filename=\"" + file.getName(), getImageBody("image", file));
    }

    /**
     * Adds the three text parts on every call, replacing earlier values under the same keys.
     */
    @Override
    public Map<String, RequestBody> getRequestParams() {
        requestParams.put("appId", idBody);
        requestParams.put("appKey", keyBody);
        requestParams.put("token", tokenBody);
        return requestParams;
    }

}
