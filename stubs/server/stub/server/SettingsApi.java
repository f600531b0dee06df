/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 01, account and settings.
 * The text messages (SMS) service is not rebuilt: a code "sent" to a mobile is kept in the table
 * sms_codes {MSG_ID, MOBILE, CODE}, where a test (the phone's owner) reads it.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Random;

/** Paths of part 01, account and settings; each handler reads and writes the Store. */
final class SettingsApi {

    private static final Random RANDOM = new Random();

    private SettingsApi() {
    }

    static void register(StubServer server) {
        server.on("AccoutModule/Usr/SendMobileCode", call -> sendCode(call, call.param("Mobile")))
                .on("Sms/SendValidCode", call -> sendCode(call, call.param("mobile")))
                .on("Sms/CheckValidCode", SettingsApi::checkValidCode)
                .on("Account/ValidMobile", SettingsApi::validMobile)
                .on("Account/AppReg", SettingsApi::appReg)
                .on("V1/Account/ForgetPassword", SettingsApi::forgetPassword)
                .on("Account/ModifyPassword", SettingsApi::modifyPassword)
                .on("User/GetUserInfo", SettingsApi::getUserInfo)
                .on("Account/UpdateUsrAvatar", SettingsApi::updateUsrAvatar)
                .on("BZM/InsertFb", SettingsApi::insertFb)
                .on("BZM/GetNoticeListByPage", SettingsApi::getNoticeListByPage)
                .on("BZM/UpdateNoticeTag", SettingsApi::updateNoticeTag);
        seed(server.store());
    }

    /** Notices {NOTICE_ID, NOTICE_TITLE, NOTICE_CONTENT, NOTICE_TO (a user id, "" for all), UDF1 (read tag)}. */
    static void seed(Store store) {
        String[][] rows = {{"1", "系统维护通知", "今晚22点系统维护", ""}, {"2", "新线索分配", "您有一条新线索", "1"}};
        for (String[] r : rows) {
            JsonObject n = new JsonObject();
            n.addProperty("NOTICE_ID", r[0]);
            n.addProperty("NOTICE_TYPE", r[3].isEmpty() ? 2 : 1);
            n.addProperty("NOTICE_TITLE", r[1]);
            n.addProperty("NOTICE_CONTENT", r[2]);
            n.addProperty("NOTICE_TO", r[3]);
            n.addProperty("NOTICE_STATUS", 1);
            n.addProperty("FROM_CHANNEL", "系统");
            n.addProperty("CREATE_DATE", "2021-06-01T09:00:00");
            n.addProperty("UDF1", "0");
            store.insert("notices", n);
        }
    }

    /** JSON {usrName, orgNo, usrId, content}: the feedback is kept in the table feedbacks. */
    static Reply insertFb(Call call) {
        JsonObject fb = new JsonObject();
        fb.addProperty("FB_ID", call.store().nextId("feedbacks", "FB_ID"));
        fb.addProperty("USR_ID", call.param("usrId"));
        fb.addProperty("USR_NAME", call.param("usrName"));
        fb.addProperty("ORG_NO", call.param("orgNo"));
        fb.addProperty("CONTENT", call.param("content"));
        fb.addProperty("CREATE_DATE", Reply.now());
        call.store().insert("feedbacks", fb);
        return Reply.ok(null);
    }

    /**
     * JSON {orgNo, type (0 all, 1 the user's, 2 system), noticeTO, startIndex, pagesize}: a page of
     * notices in the list's own envelope {IsSuccess, code, msg: {totalCount, pagesize, hasMore, pagestart}, result}.
     */
    static Reply getNoticeListByPage(Call call) {
        String type = call.param("type");
        String to = call.param("noticeTO");
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (JsonObject n : call.store().list("notices")) {
            String noticeTo = text(n, "NOTICE_TO");
            boolean mine = !noticeTo.isEmpty() && noticeTo.equals(to);
            if ("1".equals(type) ? mine : "2".equals(type) ? noticeTo.isEmpty() : mine || noticeTo.isEmpty()) {
                rows.add(n);
            }
        }
        int start = call.param("startIndex").isEmpty() ? 0 : Integer.parseInt(call.param("startIndex"));
        int size = call.param("pagesize").isEmpty() ? 10 : Integer.parseInt(call.param("pagesize"));
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + size); i++) {
            page.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("totalCount", rows.size());
        msg.addProperty("pagesize", size);
        msg.addProperty("hasMore", start + size < rows.size());
        msg.addProperty("pagestart", start);
        JsonObject body = new JsonObject();
        body.addProperty("IsSuccess", true);
        body.addProperty("code", 0);
        body.add("msg", msg);
        body.add("result", page);
        return Reply.json(body);
    }

    /** JSON {noticeId, noticeTag}: the tag (1 read) of the notice. */
    static Reply updateNoticeTag(Call call) {
        if (call.store().find("notices", "NOTICE_ID", call.param("noticeId")) == null) {
            return Reply.fail(1, "消息不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("UDF1", call.param("noticeTag"));
        call.store().update("notices", "NOTICE_ID", call.param("noticeId"), changes);
        return Reply.ok(null);
    }

    private static String text(JsonObject row, String field) {
        return row == null || row.get(field) == null || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    /** The user whose login name or mobile this is, or null. */
    private static JsonObject userOf(Store store, String name) {
        JsonObject user = store.find("users", "USR_MOBILE", name);
        return user != null || name.isEmpty() ? user : store.find("users", "USR_NAME", name);
    }

    /** A new 6-digit code for the mobile: {MsgId}. */
    static Reply sendCode(Call call, String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "手机号码格式不正确");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("MSG_ID", call.store().nextId("sms_codes", "MSG_ID"));
        sms.addProperty("MOBILE", mobile);
        sms.addProperty("CODE", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("CREATE_DATE", Reply.now());
        call.store().insert("sms_codes", sms);
        JsonObject result = new JsonObject();
        result.addProperty("MsgId", text(sms, "MSG_ID"));
        return Reply.ok(result);
    }

    /** The code sent under msgId to the mobile (any mobile when null) is this one. */
    private static boolean codeMatches(Store store, String msgId, String mobile, String code) {
        JsonObject sms = store.find("sms_codes", "MSG_ID", msgId);
        return sms != null && !code.isEmpty() && code.equals(text(sms, "CODE"))
                && (mobile == null || mobile.equals(text(sms, "MOBILE")));
    }

    /** JSON {msgId, code}. */
    static Reply checkValidCode(Call call) {
        return codeMatches(call.store(), call.param("msgId"), null, call.param("code"))
                ? Reply.ok(null) : Reply.fail(1, "验证码错误");
    }

    /** JSON {userName}: succeeds while no user has the mobile. */
    static Reply validMobile(Call call) {
        return userOf(call.store(), call.param("userName")) == null
                ? Reply.ok(null) : Reply.fail(1, "该手机号已注册");
    }

    /** JSON {userName, pwd, name, job, company, orgNo, inviteCode, code, msgId}: a new user of the dealer orgNo. */
    static Reply appReg(Call call) {
        Store store = call.store();
        String mobile = call.param("userName");
        if (!codeMatches(store, call.param("msgId"), mobile, call.param("code"))) {
            return Reply.fail(1, "验证码错误");
        }
        if (userOf(store, mobile) != null) {
            return Reply.fail(1, "该手机号已注册");
        }
        JsonObject bu = store.find("bus", "BU_NO", call.param("orgNo"));
        if (bu == null) {
            return Reply.fail(1, "机构代码不存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("USR_ID", store.nextId("users", "USR_ID"));
        user.addProperty("USR_NAME", mobile);
        user.addProperty("USR_PWD", call.param("pwd"));
        user.addProperty("USR_MOBILE", mobile);
        user.addProperty("USR_REAL_NAME", call.param("name"));
        user.addProperty("USR_NICKNAME", call.param("name"));
        user.addProperty("USR_TITLE", call.param("job"));
        user.addProperty("USR_EMAIL", "");
        user.addProperty("USR_STATUS", "1");
        user.addProperty("USR_AVATAR_PATH", "");
        user.addProperty("ORG_NO", text(bu, "BU_NO"));
        user.addProperty("BU_NO", text(bu, "BU_NO"));
        user.addProperty("BG_NO", text(bu, "BG_NO"));
        user.addProperty("COMPANY_NAME", text(bu, "BU_NAME"));
        user.addProperty("BRAND_LIST", text(bu, "BRAND_LIST"));
        user.addProperty("ROLE_NAMES", "");
        user.addProperty("USR_REG_DATE", Reply.now());
        user.addProperty("IS_FIRST_LOGIN", "1");
        user.addProperty("DEL_FLAG", "0");
        user.addProperty("UDF1", "");
        user.addProperty("UDF2", "");
        store.insert("users", user);
        return Reply.ok(null);
    }

    private static Reply setPassword(Store store, JsonObject user, String pwd) {
        JsonObject changes = new JsonObject();
        changes.addProperty("USR_PWD", pwd);
        store.update("users", "USR_ID", text(user, "USR_ID"), changes);
        return Reply.ok(null);
    }

    /** JSON {mobile, msgId, code, newPwd}: the code sent to the mobile sets its user's password. */
    static Reply forgetPassword(Call call) {
        Store store = call.store();
        String mobile = call.param("mobile");
        JsonObject user = store.find("users", "USR_MOBILE", mobile);
        if (user == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        if (!codeMatches(store, call.param("msgId"), mobile, call.param("code"))) {
            return Reply.fail(1, "验证码错误");
        }
        return setPassword(store, user, call.param("newPwd"));
    }

    /** JSON {userName, pwd, newPwd}: the current password sets a new one. */
    static Reply modifyPassword(Call call) {
        JsonObject user = userOf(call.store(), call.param("userName"));
        if (user == null || !text(user, "USR_PWD").equals(call.param("pwd"))) {
            return Reply.fail(1, "当前密码错误");
        }
        return setPassword(call.store(), user, call.param("newPwd"));
    }

    /** The caller's user, without its password. */
    static Reply getUserInfo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        user.remove("USR_PWD");
        return Reply.ok(user);
    }

    /**
     * JSON {picType, picBase64} (the app sends its user id as picType): the picture becomes the
     * caller's avatar, kept as a data URL.
     */
    static Reply updateUsrAvatar(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (call.param("picBase64").isEmpty()) {
            return Reply.fail(1, "请选择头像");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("USR_AVATAR_PATH", "data:image/jpeg;base64," + call.param("picBase64"));
        call.store().update("users", "USR_ID", text(user, "USR_ID"), changes);
        return Reply.ok(null);
    }
}
