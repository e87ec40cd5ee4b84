/*
 * Abstract JSON facade. get() creates a GsonImpl on its first call and returns that same instance
 * afterwards.
 */
package com.pellezo.work.utils;

import java.util.List;

public abstract class Json {
    private static Json json;

    public static Json get() {
        if (json == null) json = new GsonImpl();
        return json;
    }

    public abstract String toJson(Object src);

    public abstract <T> T toObject(String json, Class<T> classOfT);

    public abstract <T> T toObject(byte[] json, Class<T> classOfT);

    public abstract <T> List<T> toList(String json, Class<T> classOfT);
}
