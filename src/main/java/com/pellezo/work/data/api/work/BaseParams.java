/*
 * Builds OkHttp request bodies for multipart uploads: subclasses wrap text values and files with
 * the helpers below, gather them in requestParams and return that map from getRequestParams.
 */
package com.pellezo.work.data.api.work;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数基类，包括了文件上传的请求参数
 *
 */

public abstract class BaseParams {



    /**
     * Keyed by part name; nothing clears it, so every entry put in stays there for later calls.
     */
    protected Map<String, RequestBody> requestParams = new HashMap<>();

    /**
     * 设置文本MediaType的请求Body
     */
    protected RequestBody getTextBody(String value) {

        // The media type names no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the type.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 设置image MediaType的请求Body
     */
    protected RequestBody getImageBody(String name,File file){

        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    /**
     * 设置文件MediaType的请求Body
     */
    protected RequestBody getFileBody(File file) {
        // OkHttp reads the file only when the body is written, so a missing path fails at send
        // time, not here.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    public abstract Map<String, RequestBody> getRequestParams();
}
