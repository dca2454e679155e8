/*
 * Converts between JSON and objects with Gson. Each call builds a new Gson that reads and writes
 * dates as "yyyy-MM-dd HH:mm:ss" and writes null fields out as JSON null.
 */
package com.nordetia.android.mbz.lib.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {
    private static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    
    @SuppressWarnings("rawtypes")
    public static Object getObject(String jsonString, Class cls) {
        // Any failure, including bad JSON, is printed and gives null, so callers must check for
        // null.
        Object obj = null;
        try {
            obj = getGson().fromJson(jsonString, cls);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return obj;
    }
    
    /**
     * json字符串转list
     *
     * @param jsonString
     * @param typeToken
     * @return
     */
    @SuppressWarnings("rawtypes")
    public static <T> List getList(String jsonString, TypeToken<T> typeToken) {
        // Unlike getObject, a parse error here is thrown to the caller.
        return getGson().fromJson(jsonString, typeToken.getType());
    }
    
    @SuppressWarnings("rawtypes")
    public static String getJsonString(Object object) {
        return getGson().toJson(object);
    }
    
    private static Gson getGson() {
        // A new Gson is built on every call, so no Gson instance is shared between calls.
        return new GsonBuilder().setDateFormat(YYYY_MM_DD_HH_MM_SS)
                .serializeNulls().create();
    }
}
