/*
 * Read-only reply that carries only a code string.
 */
package com.pellezo.work.data.api.work.model;

public class UploadAssetImageBean {

    private String code;

    public String getCode() {
        return code;
    }
}
