/*
 * STAND-IN for the dealer backend (see StubServer): login, menu, user info, logout, the version
 * check and the token service, answered from the users, roles and menus the Store holds.
 */
package stub.server;

import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Account/*, User/*, Version/* and the token service v1.0/Token. */
final class AccountApi {

    /** Fields of a user that User/ModifyUserInfo leaves alone. */
    private static final Set<String> FIXED = new HashSet<>(Arrays.asList(
            "USR_ID", "USR_NAME", "USR_PWD", "ROLE_NAMES", "BU_NO", "ORG_NO"));

    private AccountApi() {
    }

    static void register(StubServer server) {
        server.on("Account/AppLogin", AccountApi::appLogin)
                .on("Account/GetMenu", AccountApi::getMenu)
                .on("User/ModifyUserInfo", AccountApi::modifyUserInfo)
                .on("User/AppLogout", AccountApi::appLogout)
                .on("Version/GetVersionInfo", AccountApi::getVersionInfo)
                .on("v1.0/Token", AccountApi::token);
    }

    /** The user whose name or mobile is given and whose password matches, or null. */
    private static JsonObject check(Store store, String name, String pwd) {
        JsonObject user = store.find("users", "USR_NAME", name);
        if (user == null) {
            user = store.find("users", "USR_MOBILE", name);
        }
        return user != null && !name.isEmpty() && user.get("USR_PWD").getAsString().equals(pwd) ? user : null;
    }

    /**
     * JSON {userName, pwd, platform, macId, regId, autoLogin}: the user, its dealer and token. An
     * automatic login (autoLogin 1) from another device than the user's last login gets code 101.
     */
    static Reply appLogin(Call call) {
        Store store = call.store();
        JsonObject user = check(store, call.param("userName"), call.param("pwd"));
        if (user == null) {
            return Reply.fail(1, "用户名或密码错误");
        }
        String usrId = text(user, "USR_ID");
        if ("1".equals(call.param("autoLogin")) && !text(user, "REG_ID").equals(call.param("regId"))) {
            return Reply.fail(101, "该账户已在其他设备登录，请重新登录");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("LOGIN_DATE", Reply.now());
        changes.addProperty("ONLINE_STATUS", "1");
        changes.addProperty("REG_ID", call.param("regId"));
        changes.addProperty("REG_PLATFORM", call.param("platform"));
        user = store.update("users", "USR_ID", usrId, changes);

        JsonObject result = user.deepCopy();
        JsonObject bu = store.find("bus", "BU_NO", text(user, "BU_NO"));
        result.add("BU_INFO", bu == null ? JsonNull.INSTANCE : bu);
        JsonObject third = new JsonObject();
        for (String from : new String[]{"ERP", "BPM"}) {
            JsonObject account = null;
            for (JsonObject a : store.where("third_accounts", "APP_USR_ID", usrId)) {
                if (from.equals(text(a, "DATA_FROM"))) {
                    account = a;
                    account.remove("APP_USR_ID");
                }
            }
            third.add(from, account == null ? JsonNull.INSTANCE : account);
        }
        result.add("THIRD_INFO", third);
        result.addProperty("UsrInfoToken", store.loginToken(usrId));
        return Reply.ok(result);
    }

    /** The menu resources {RES_ID, RES_URI, RES_NAME} of the caller's roles, named as its dealer names them. */
    static Reply getMenu(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Store store = call.store();
        Set<String> uris = new LinkedHashSet<>();
        for (String role : text(user, "ROLE_NAMES").split(",")) {
            for (JsonObject r : store.where("roles", "ROLE_NAME", role.trim())) {
                uris.add(text(r, "RES_URI"));
            }
        }
        List<JsonObject> own = store.where("bu_menu_names", "BU_NO", text(user, "BU_NO"));
        JsonArray menu = new JsonArray();
        for (String uri : uris) {
            JsonObject res = store.find("resources", "RES_URI", uri);
            for (JsonObject n : own) {
                if (uri.equals(text(n, "RES_URI"))) {
                    res.addProperty("RES_NAME", text(n, "RES_NAME"));
                }
            }
            menu.add(res);
        }
        return Reply.ok(menu);
    }

    /** JSON of user fields (USR_ID, REG_ID, USR_MOBILE ...): saved on the caller's user. */
    static Reply modifyUserInfo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String usrId = call.param("USR_ID");
        if (!usrId.isEmpty() && !usrId.equals(text(user, "USR_ID"))) {
            return Reply.fail(1, "只能修改自己的信息");
        }
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : call.params().entrySet()) {
            if (!FIXED.contains(e.getKey())) {
                changes.add(e.getKey(), e.getValue());
            }
        }
        call.store().update("users", "USR_ID", text(user, "USR_ID"), changes);
        return Reply.ok(null);
    }

    /** Ends the caller's session. */
    static Reply appLogout(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        call.store().endSession(call.token());
        JsonObject changes = new JsonObject();
        changes.addProperty("LOGOUT_DATE", Reply.now());
        changes.addProperty("ONLINE_STATUS", "0");
        call.store().update("users", "USR_ID", text(user, "USR_ID"), changes);
        return Reply.ok(null);
    }

    /** JSON {versionSystem}: the latest release of that app. */
    static Reply getVersionInfo(Call call) {
        List<JsonObject> versions = call.store().where("versions", "VERSION_SYSTEM", call.param("versionSystem"));
        if (versions.isEmpty()) {
            return Reply.fail(1, "暂无版本信息");
        }
        return Reply.ok(versions.get(versions.size() - 1));
    }

    /**
     * Form grant_type=password (username, password, bu_no) or grant_type=refresh_token
     * (refresh_token): {data: {access_token, refresh_token, token_type, expires_in}}.
     */
    static Reply token(Call call) {
        Store store = call.store();
        String usrId = null;
        if ("password".equals(call.param("grant_type"))) {
            JsonObject user = check(store, call.param("username"), call.param("password"));
            usrId = user == null ? null : text(user, "USR_ID");
        } else if ("refresh_token".equals(call.param("grant_type"))) {
            JsonObject user = store.userOfToken(call.param("refresh_token"));
            if (user != null) {
                store.endSession(call.param("refresh_token"));
                usrId = text(user, "USR_ID");
            }
        }
        JsonObject reply = new JsonObject();
        if (usrId == null) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "invalid_grant");
            reply.add("data", JsonNull.INSTANCE);
            return Reply.status(400, reply);
        }
        JsonObject data = new JsonObject();
        data.addProperty("access_token", store.newSession(usrId));
        data.addProperty("refresh_token", store.newSession(usrId));
        data.addProperty("token_type", "Bearer");
        data.addProperty("expires_in", 7200);
        reply.addProperty("code", 200);
        reply.addProperty("msg", "success");
        reply.add("data", data);
        return Reply.json(reply);
    }
}
