/*
 * STAND-IN for the dealer backend (see StubServer): the reply to one call, in the backend's
 * envelope {IsSuccess, Code, Msg, ResultDate, Result} that the app's models read.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** HTTP status and JSON body. Code 0 is success, 401 a call without a valid login. */
public class Reply {

    public final int status;
    public final JsonElement body;
    /** A file's bytes and content type, sent in place of the JSON body when set. */
    public final byte[] bytes;
    public final String type;
    /** A cookie the reply sets (Set-Cookie), or null. */
    public final String cookie;

    private Reply(int status, JsonElement body) {
        this(status, body, null, null, null);
    }

    private Reply(int status, JsonElement body, byte[] bytes, String type, String cookie) {
        this.status = status;
        this.body = body;
        this.bytes = bytes;
        this.type = type;
        this.cookie = cookie;
    }

    /** The same reply, setting the cookie (e.g. "JSESSIONID=R1; Path=/"). */
    public Reply withCookie(String cookie) {
        return new Reply(status, body, bytes, type, cookie);
    }

    /** A file the server holds, HTTP 200. */
    public static Reply file(String type, byte[] bytes) {
        return new Reply(200, JsonNull.INSTANCE, bytes, type, null);
    }

    /** IsSuccess true, Code 0 and the result. */
    public static Reply ok(JsonElement result) {
        return json(envelope(true, 0, "操作成功", result));
    }

    /** A refusal the app shows: IsSuccess false, the given non-zero code and message. */
    public static Reply fail(int code, String msg) {
        return json(envelope(false, code, msg, null));
    }

    /** The envelope of a call that needs a login and carries no valid token. */
    public static Reply notLoggedIn() {
        return fail(401, "登录已失效，请重新登录");
    }

    /** Any JSON body with HTTP 200. */
    public static Reply json(JsonElement body) {
        return status(200, body);
    }

    public static Reply status(int status, JsonElement body) {
        return new Reply(status, body);
    }

    public static JsonObject envelope(boolean success, int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", success);
        o.addProperty("Code", code);
        o.addProperty("Msg", msg);
        o.addProperty("ResultDate", now());
        o.add("Result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    /** The backend's date-time text. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
