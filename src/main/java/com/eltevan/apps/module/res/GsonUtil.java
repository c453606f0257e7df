/*
 * Wraps one shared Gson instance for turning objects into JSON text and back. The list readers
 * build the List<cls> type at run time, since a plain Class cannot carry the element type.
 */
package com.eltevan.apps.module.res;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * Parses a JSON array text into a list of cls, e.g. "[\"a\",\"b\"]" with String.class.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> List<T> GsonToList(JsonArray array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Converts element by element; if any element does not fit cls the call throws and no list
        // is returned.
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
