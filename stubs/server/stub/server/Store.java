/*
 * STAND-IN for the dealer backend (see StubServer): the data it holds, in memory only. Tables of
 * JSON rows keyed by the backend's field names (USR_ID, BU_NO, RES_URI ...), and the login sessions.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every method takes the store's lock, and rows go in and out as copies, so handlers running at
 * once see whole changes.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Token (login token, access token or refresh token) to USR_ID. */
    private final Map<String, String> sessions = new HashMap<>();
    /** USR_ID to the token its logins share. */
    private final Map<String, String> logins = new HashMap<>();

    private List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** A field's value as text: "" when the row or the field is missing or null, an object or array as its JSON. */
    static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A row from field, value pairs: numbers stay numbers, null stays null, anything else is text. */
    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else {
                o.addProperty((String) pairs[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    private static boolean matches(JsonObject row, String field, String value) {
        JsonElement v = row.get(field);
        return v != null && !v.isJsonNull() && v.getAsString().equals(value);
    }

    /** Adds a row; returns its copy. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row.deepCopy());
        return row.deepCopy();
    }

    /** The next free number of a numeric id field (1 for an empty table). */
    public synchronized String nextId(String table, String field) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.get(field).getAsString()));
            } catch (RuntimeException notNumber) {
                // ids that are not numbers don't count
            }
        }
        return String.valueOf(max + 1);
    }

    /** All rows of a table, in the order they came. */
    public synchronized List<JsonObject> list(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** The rows whose field has the value (compared as text). */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, field, value)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** The first row whose field has the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Sets the given fields on the first row whose field has the value; returns it, or null. */
    public synchronized JsonObject update(String table, String field, String value, JsonObject changes) {
        for (JsonObject row : table(table)) {
            if (matches(row, field, value)) {
                for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
                return row.deepCopy();
            }
        }
        return null;
    }

    /** A new token for the user. */
    public synchronized String newSession(String usrId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, usrId);
        return token;
    }

    /** The user's login token: the open one, or a new one (logging in again keeps the token). */
    public synchronized String loginToken(String usrId) {
        String token = logins.get(usrId);
        if (token == null || !sessions.containsKey(token)) {
            token = newSession(usrId);
            logins.put(usrId, token);
        }
        return token;
    }

    /** Ends the session of a token. */
    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    /** The user row a token belongs to, or null. */
    public synchronized JsonObject userOfToken(String token) {
        String usrId = sessions.get(token);
        return usrId == null ? null : find("users", "USR_ID", usrId);
    }
}
