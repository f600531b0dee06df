/*
 * STAND-IN for the dealer backend (see StubServer): one incoming call, as its handler reads it.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The call's parameters (query string, form fields and the fields of a JSON object body, in one
 * object), its JSON body and the user its token names.
 */
public class Call {

    public final String method;
    public final String path;
    /** The address the call came to, e.g. "http://127.0.0.1:43210/" (for links to the server's own files). */
    public final String base;
    /** The JSON body (JsonNull when the body is empty or not JSON). */
    public final JsonElement body;
    private final JsonObject params = new JsonObject();
    /** The bytes of a multipart form's file part (null when the call sends none). */
    private byte[] file;
    private final String token;
    /** The request's Cookie header ("" when none). */
    private final String cookies;
    private final Store store;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] raw = read(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        addForm(exchange.getRequestURI().getRawQuery());
        JsonElement json = JsonNull.INSTANCE;
        if (type.contains("x-www-form-urlencoded")) {
            addForm(text);
        } else if (type.contains("multipart/form-data")) {
            addParts(text);
            file = filePart(new String(raw, StandardCharsets.ISO_8859_1));
        } else if (!text.trim().isEmpty()) {
            try {
                json = new JsonParser().parse(text);
            } catch (RuntimeException notJson) {
                json = JsonNull.INSTANCE;
            }
        }
        body = json;
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s*", "").trim();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        cookies = cookie == null ? "" : cookie;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void addForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.addProperty(name, value);
        }
    }

    /** The text fields of a multipart form (a file part is left out). */
    private void addParts(String text) {
        for (String part : text.split("\r\n--")) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find() && !part.substring(0, head).contains("filename=")) {
                params.addProperty(name.group(1), part.substring(head + 4).replaceFirst("\r\n$", ""));
            }
        }
    }

    /** The bytes of the form's file part, from the body read byte for byte (ISO-8859-1), or null. */
    private static byte[] filePart(String body) {
        for (String part : body.split("\r\n--")) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).contains("filename=")) {
                return part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** The bytes of the file the call uploads (a multipart form's file part), or null. */
    public byte[] file() {
        return file;
    }

    /** All parameters of the call. */
    public JsonObject params() {
        return params;
    }

    /** A parameter as text ("" when absent or null). */
    public String param(String name) {
        JsonElement v = params.get(name);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The token the call carries in its Authorization header ("" when none). */
    public String token() {
        return token;
    }

    /** The value of the cookie the call carries under that name ("" when none). */
    public String cookie(String name) {
        for (String pair : cookies.split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) {
                return kv[1];
            }
        }
        return "";
    }

    /** The data the server holds. */
    public Store store() {
        return store;
    }

    /** The user the call's token belongs to, or null when it names no session. */
    public JsonObject user() {
        return store.userOfToken(token);
    }
}
