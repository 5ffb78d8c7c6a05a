// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// the stand-in server's data, held in memory and seeded from the files in stubs/server/seed/.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tables of JSON objects, one per top-level array of the seed file (e.g. "doctors", "logins", "patients"). A table that
 * the seed does not hold is created empty when first named. Rows are live: changing a row changes the data. The server
 * runs one request at a time while holding this store's lock; code outside a request (a test) that reads or changes
 * several rows at once can synchronize on the store too.
 */
public final class Store {
    private final JsonObject tables;

    Store(JsonObject seed) {
        tables = seed.deepCopy();
    }

    /** The rows of a table (a live view: adding to it adds to the table). */
    public synchronized JsonArray table(String name) {
        JsonElement t = tables.get(name);
        if (t == null || !t.isJsonArray()) {
            t = new JsonArray();
            tables.add(name, t);
        }
        return t.getAsJsonArray();
    }

    /** The rows of a table as objects. */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The rows whose field has the given value (compared as text, ignoring case). */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (value != null && value.equalsIgnoreCase(str(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field has the given value (compared as text, ignoring case), or null. */
    public synchronized JsonObject first(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** One more than the largest number in the field over the table's rows (1 for an empty table). */
    public synchronized long nextId(String table, String field) {
        long max = 0;
        for (JsonObject row : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, field).trim()));
            } catch (NumberFormatException notANumber) {
                // ids that are not numbers do not count
            }
        }
        return max + 1;
    }

    /** A field as text: "" when missing or JSON null. */
    public static String str(JsonObject row, String field) {
        if (row == null) {
            return "";
        }
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull()) {
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A JSON object from name/value pairs: obj("IsSuccess", "true", "Message", "Done"). */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            o.add(String.valueOf(namesAndValues[i]), toJson(namesAndValues[i + 1]));
        }
        return o;
    }

    /** A copy of the named fields of a row (missing ones as ""). */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            JsonElement v = row == null ? null : row.get(f);
            o.add(f, v == null ? new JsonPrimitive("") : v.deepCopy());
        }
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) v) {
                a.add(toJson(item));
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }
}
