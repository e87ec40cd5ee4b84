/*
 * Implements the Json conversions on one shared Gson instance, covering single objects from
 * strings or bytes and typed lists.
 */
package com.pellezo.work.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonImpl extends Json {

  private Gson gson = new Gson();

  @Override
  public String toJson(Object src) {
    return gson.toJson(src);
  }

  @Override
  public <T> T toObject(String json, Class<T> classOfT) {
    return gson.fromJson(json, classOfT);
  }

  @Override
  public <T> T toObject(byte[] json, Class<T> classOfT) {
    // The bytes are decoded with the platform default charset before parsing.
    return gson.fromJson(new String(json), classOfT);
  }

  @Override
  public <T> List<T> toList(String json, Class<T> classOfT) {
    // 用元素类型构造列表类型，否则元素会被解析成 Map
    Type typeObject = classOfT != null
        ? TypeToken.getParameterized(ArrayList.class, classOfT).getType()
        : new TypeToken<ArrayList<T>>() {
        }.getType();
    // With Foo.class the type is ArrayList<Foo>, so each array element is built as a Foo.
    return gson.fromJson(json, TypeToken.get(typeObject).getType());
  }

}
