package com.mivavia.koyeel.helpers;

import com.google.gson.Gson;

/**
 * Turns a parsed reply (a Gson tree, a map, or any other model object) into the given model class
 * by its JSON form.
 */
public class JsonHelpers {

    private static final Gson gson = new Gson();

    public static <T> T convertToModelClass(Object object, Class<T> modelClass) {
        return gson.fromJson(gson.toJsonTree(object), modelClass);
    }
}
