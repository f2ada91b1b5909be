/*
 * Wraps one lazily created Gson behind a static accessor. getGson and getParser both hand out that
 * same Gson, and the instance methods forward to it, so parse and both fromJson overloads behave
 * the same for a Class target.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The one Gson the app parses stored and received JSON with (denomination lists, merchant lists,
 * search results).
 */
public class JsonMapper {

    private static JsonMapper instance;

    private final Gson gson = new Gson();

    /**
     * The instance is made on the first call and reused by every later call.
     */
    public static JsonMapper getInstance() {
        if (instance == null) {
            instance = new JsonMapper();
        }
        return instance;
    }

    public static Gson getGson() {
        return getInstance().gson;
    }

    public static Gson getParser() {
        return getInstance().gson;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * This overload takes a reflective Type, which can describe a generic target such as a List of
     * a model, something a Class cannot.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public JsonElement toJsonTree(Object value) {
        return gson.toJsonTree(value);
    }
}
