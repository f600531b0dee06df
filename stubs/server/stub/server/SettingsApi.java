/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for account and settings.
 * The text messages (SMS) service is not rebuilt: a code "sent" to a mobile is kept in the table
 * sms_codes {MSG_ID, MOBILE, CODE}, where a test (the phone's owner) reads it. The dealer group's ERP
 * is not rebuilt either: its accounts are the table erp_users. An app release's package is its
 * record in versions, not an installable file.
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Paths of the part for account and settings; each handler reads and writes the Store. */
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
                .on("BZM/UpdateNoticeTag", SettingsApi::updateNoticeTag)
                .on("Setting/GetErpInfo", SettingsApi::getErpInfo)
                .on("Account/BindThirdAccount", SettingsApi::bindThirdAccount)
                .on("Account/GetBuListByPage", SettingsApi::getBuListByPage)
                .on("Account/UpdateAuthority", SettingsApi::updateAuthority)
                .on("Procs/GetApplyOrgNoInfo", SettingsApi::getApplyOrgNoInfo)
                .on("Bu/SearchOrgNo", SettingsApi::searchOrgNo)
                .on("Procs/ApplyOrgNoChange", SettingsApi::applyOrgNoChange)
                .on("Procs/CancelApplyOrgNo", SettingsApi::cancelApplyOrgNo)
                .on("Version/Package", SettingsApi::versionPackage)
                .on("BZM/GetLsInfoAndDetList", SettingsApi::lsInfoAndDetList)
                .on("BZM/CheckFailed", SettingsApi::checkFailed)
                .on("BZM/GetCusListByPage", SettingsApi::cusListByPage)
                .on("Bu/GetParentBUList", SettingsApi::parentBuList)
                .on("BZM/V1/SaveSo", SettingsApi::saveSo)
                .on("BZM/V1/SubmitSo", SettingsApi::saveSo)
                .on("BZM/GetCusPurpose", SettingsApi::cusPurpose)
                .on("ASM/Apt/GetAptListByPage", SettingsApi::aptList)
                .on("ASM/WorkOrder/GetWorkOrderListByPage", SettingsApi::workOrders)
                .on("ASM/Apt/InsertAptInfo", SettingsApi::insertApt)
                .on("ASM/Apt/GetAptListByCusNo", SettingsApi::aptListByCus)
                .on("ASM/Apt/Reallocation", SettingsApi::reallocate)
                .on("ASM/Apt/AptReadToConfirm", call -> aptChange(call, "已预约", "已准备"))
                .on("ASM/Apt/AptOper", call -> aptChange(call, "已准备",
                        "1".equals(call.param("Oper")) ? "已确认" : "2".equals(call.param("Oper")) ? "已取消" : "已变更"));
        seed(server.store());
    }

    /**
     * The dealer group's ERP (erp_settings {SETTING_ID, ERP_ID, ERP_NAME, ERP_DESC, ERP_API_URL, BG_NO})
     * and the ERP's own accounts (erp_users {USR_ID, USR_NAME, USR_PWD, ORG_NO, REAL_NAME, SETTING_ID}).
     */
    static void seedErp(Store store) {
        JsonObject erp = new JsonObject();
        erp.addProperty("SETTING_ID", "1");
        erp.addProperty("ERP_ID", "ERP01");
        erp.addProperty("ERP_NAME", "示范ERP");
        erp.addProperty("ERP_DESC", "集团经销商管理系统");
        erp.addProperty("ERP_API_URL", "");
        erp.addProperty("BG_NO", "BG100");
        store.insert("erp_settings", erp);
        String[][] accounts = {{"2001", "erp_zhang", "888888", "BU1001", "张销售"},
                {"2002", "erp_qian", "888888", "BU2001", "钱门岗"}};
        for (String[] a : accounts) {
            JsonObject u = new JsonObject();
            u.addProperty("USR_ID", a[0]);
            u.addProperty("USR_NAME", a[1]);
            u.addProperty("USR_PWD", a[2]);
            u.addProperty("ORG_NO", a[3]);
            u.addProperty("REAL_NAME", a[4]);
            u.addProperty("SETTING_ID", "1");
            store.insert("erp_users", u);
        }
    }

    /** Notices {NOTICE_ID, NOTICE_TITLE, NOTICE_CONTENT, NOTICE_TO (a user id, "" for all), UDF1 (read tag)}. */
    static void seed(Store store) {
        seedErp(store);
        seedOrders(store);
        seedServiceAppointments(store);
        seedWorkshop(store);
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
        if (call.param("orgNo").isEmpty() && !call.param("company").isEmpty()) {
            // registered by the company's name: that company, or a new one of that name
            bu = store.find("bus", "BU_NAME", call.param("company"));
            if (bu == null) {
                bu = new JsonObject();
                bu.addProperty("BU_NO", "BU" + (9000 + store.list("bus").size()));
                bu.addProperty("BU_NAME", call.param("company"));
                bu.addProperty("BU_SHORT_NAME", call.param("company"));
                bu.addProperty("BU_STATUS", 1);
                store.insert("bus", bu);
            }
        }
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

    /** The ERP of the caller's dealer group: {mstr: the ERP, det: its setting}, both null when it has none. */
    static Reply getErpInfo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject det = call.store().find("erp_settings", "BG_NO", text(user, "BG_NO"));
        JsonObject result = new JsonObject();
        JsonObject mstr = null;
        if (det != null) {
            mstr = new JsonObject();
            for (String f : new String[]{"ERP_ID", "ERP_NAME", "ERP_DESC"}) {
                mstr.add(f, det.get(f));
            }
        }
        result.add("mstr", mstr);
        result.add("det", det);
        return Reply.ok(result);
    }

    /**
     * JSON {usrId, pwd, thirdUsrName, thirdPwd, settingDetId, bgNo}: with the user's own password and an
     * account of that ERP, the ERP account becomes the user's (the next login's THIRD_INFO.ERP).
     */
    static Reply bindThirdAccount(Call call) {
        Store store = call.store();
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        if (!text(user, "USR_ID").equals(call.param("usrId")) || !text(user, "USR_PWD").equals(call.param("pwd"))) {
            return Reply.fail(1, "客户密码错误");
        }
        JsonObject erp = null;
        for (JsonObject a : store.where("erp_users", "USR_NAME", call.param("thirdUsrName"))) {
            if (text(a, "USR_PWD").equals(call.param("thirdPwd")) && text(a, "SETTING_ID").equals(call.param("settingDetId"))) {
                erp = a;
            }
        }
        if (erp == null) {
            return Reply.fail(1, "ERP账号或密码错误");
        }
        JsonObject bound = new JsonObject();
        bound.addProperty("MAP_ID", store.nextId("third_accounts", "MAP_ID"));
        bound.addProperty("APP_USR_ID", text(user, "USR_ID"));
        bound.addProperty("DATA_FROM", "ERP");
        bound.addProperty("USR_ID", text(erp, "USR_ID"));
        bound.addProperty("ORG_NO", text(erp, "ORG_NO"));
        bound.addProperty("REAL_NAME", text(erp, "REAL_NAME"));
        bound.addProperty("NICK_NAME", text(erp, "REAL_NAME"));
        store.insert("third_accounts", bound);
        return Reply.ok(null);
    }

    /** The companies of the caller's dealer group whose name holds the key. */
    private static JsonArray companies(Call call, JsonObject user, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject bu : call.store().where("bus", "BG_NO", text(user, "BG_NO"))) {
            if (text(bu, "BU_NAME").contains(key)) {
                out.add(bu);
            }
        }
        return out;
    }

    /** JSON {key}: the companies the caller can switch to. */
    static Reply getBuListByPage(Call call) {
        JsonObject user = call.user();
        return user == null ? Reply.notLoggedIn() : Reply.ok(companies(call, user, call.param("key")));
    }

    /** JSON {orgNo}: the caller now works for that company of its group (the next login shows it). */
    static Reply updateAuthority(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        for (com.google.gson.JsonElement e : companies(call, user, "")) {
            JsonObject bu = e.getAsJsonObject();
            if (text(bu, "BU_NO").equals(call.param("orgNo"))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("BU_NO", text(bu, "BU_NO"));
                changes.addProperty("ORG_NO", text(bu, "BU_NO"));
                changes.addProperty("COMPANY_NAME", text(bu, "BU_NAME"));
                changes.addProperty("BRAND_LIST", text(bu, "BRAND_LIST"));
                call.store().update("users", "USR_ID", text(user, "USR_ID"), changes);
                return Reply.ok(null);
            }
        }
        return Reply.fail(1, "无权切换到该企业");
    }

    /** The caller's pending requests to change organisation (org_applies, APPLY_STATUS 0). */
    private static List<JsonObject> pending(Call call, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : call.store().where("org_applies", "USR_ID", text(user, "USR_ID"))) {
            if ("0".equals(text(a, "APPLY_STATUS"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** {oldOrg: the caller's organisation, newOrgList: the organisations it asked to move to}. */
    static Reply getApplyOrgNoInfo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray asked = new JsonArray();
        for (JsonObject a : pending(call, user)) {
            asked.add(call.store().find("bus", "BU_NO", text(a, "BU_NO")));
        }
        JsonObject result = new JsonObject();
        result.add("oldOrg", call.store().find("bus", "BU_NO", text(user, "BU_NO")));
        result.add("newOrgList", asked);
        return Reply.ok(result);
    }

    /** JSON {key}: the organisation with that code, else the first whose name holds it. */
    static Reply searchOrgNo(Call call) {
        String key = call.param("key");
        JsonObject found = call.store().find("bus", "BU_NO", key);
        for (JsonObject bu : call.store().list("bus")) {
            if (found == null && !key.isEmpty() && text(bu, "BU_NAME").contains(key)) {
                found = bu;
            }
        }
        return found == null ? Reply.fail(1, "未找到该机构") : Reply.ok(found);
    }

    /** JSON {orgNo}: a request of the caller to move to that organisation. */
    static Reply applyOrgNoChange(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String orgNo = call.param("orgNo");
        if (call.store().find("bus", "BU_NO", orgNo) == null) {
            return Reply.fail(1, "未找到该机构");
        }
        if (orgNo.equals(text(user, "BU_NO"))) {
            return Reply.fail(1, "您已在该机构");
        }
        for (JsonObject a : pending(call, user)) {
            if (orgNo.equals(text(a, "BU_NO"))) {
                return Reply.fail(1, "已申请过该机构");
            }
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("APPLY_ID", call.store().nextId("org_applies", "APPLY_ID"));
        apply.addProperty("USR_ID", text(user, "USR_ID"));
        apply.addProperty("BU_NO", orgNo);
        apply.addProperty("APPLY_STATUS", "0");
        apply.addProperty("CREATE_DATE", Reply.now());
        call.store().insert("org_applies", apply);
        return Reply.json(Reply.envelope(true, 0, "申请已提交", null));
    }

    /** JSON {orgNo}: the caller's pending request for that organisation is withdrawn (APPLY_STATUS 2). */
    static Reply cancelApplyOrgNo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        for (JsonObject a : pending(call, user)) {
            if (call.param("orgNo").equals(text(a, "BU_NO"))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("APPLY_STATUS", "2");
                call.store().update("org_applies", "APPLY_ID", text(a, "APPLY_ID"), changes);
                return Reply.json(Reply.envelope(true, 0, "已取消申请", null));
            }
        }
        return Reply.fail(1, "没有该机构的申请");
    }

    /**
     * Query VN_ID: the release's package, as a version's VERSION_PACKAGE_URL names it. The installable
     * file itself is not rebuilt: the package is the release's record.
     */
    static Reply versionPackage(Call call) {
        JsonObject version = call.store().find("versions", "VN_ID", call.param("VN_ID"));
        return version == null ? Reply.status(404, Reply.envelope(false, 404, "没有该版本", null)) : Reply.json(version);
    }

    /** JSON {lsId, orgNo}: the lead {lsInfo} and its follow-ups {detList}, oldest first. */
    static Reply lsInfoAndDetList(Call call) {
        JsonObject lead = call.store().find("leads", "LEADS_ID", call.param("lsId"));
        if (lead == null) {
            return Reply.fail(1, "线索不存在");
        }
        JsonArray dets = new JsonArray();
        for (JsonObject f : call.store().where("lead_follow_ups", "LEADS_ID", call.param("lsId"))) {
            dets.add(f);
        }
        JsonObject result = new JsonObject();
        result.add("lsInfo", lead);
        result.add("detList", dets);
        return Reply.ok(result);
    }

    /**
     * JSON {lsId, isAgree, commType, lsInfo {lsOwner, lsOwnerName, failCheckedRmk, lsPiority, ...},
     * usrInfo {usrName}}: the manager's verdict on a defeat request. Agreed, the lead is defeated
     * (FAIL_TYPE 2); refused, it is followed up again (FAIL_TYPE 0) by the owner named. The verdict
     * is a follow-up of the lead.
     */
    static Reply checkFailed(Call call) {
        Store store = call.store();
        String lsId = call.param("lsId");
        if (store.find("leads", "LEADS_ID", lsId) == null) {
            return Reply.fail(1, "线索不存在");
        }
        JsonObject ls = call.params().getAsJsonObject("lsInfo");
        boolean agree = "1".equals(call.param("isAgree"));
        JsonObject changes = new JsonObject();
        changes.addProperty("FAIL_TYPE", agree ? "2" : "0");
        changes.addProperty("LEADS_STATUS", agree ? "已战败" : "跟进中");
        changes.addProperty("LEADS_PIORITY", text(ls, "lsPiority"));
        changes.addProperty("FAIL_CHECKED_RMK", text(ls, "failCheckedRmk"));
        if (!agree && !text(ls, "lsOwner").isEmpty()) {
            changes.addProperty("LEADS_OWNER", text(ls, "lsOwner"));
            changes.addProperty("LEADS_OWNER_NAME", text(ls, "lsOwnerName"));
        }
        changes.addProperty("UPDATE_DATE", Reply.now());
        store.update("leads", "LEADS_ID", lsId, changes);
        JsonObject det = new JsonObject();
        String ldNo = store.nextId("lead_follow_ups", "LD_NO");
        det.addProperty("LD_ID", "LD" + ldNo);
        det.addProperty("LD_NO", ldNo);
        det.addProperty("LEADS_ID", lsId);
        det.addProperty("TXN_TYPE", agree ? "同意战败" : "驳回战败");
        det.addProperty("TXN_CONTENT", text(ls, "failCheckedRmk"));
        det.addProperty("TXN_PSN_NAME", text(call.params().getAsJsonObject("usrInfo"), "usrName"));
        det.addProperty("TXN_DATE", Reply.now());
        store.insert("lead_follow_ups", det);
        return Reply.ok(null);
    }

    /**
     * The service appointment classes (dictionary BESPEAK), and what a new sale order is chosen from:
     * the sale types and channels, order and payment states (dictionary), a sub-model of
     * the model C 260 L (goods_classes level 4) and a customer with the ID card an order needs.
     */
    static void seedOrders(Store store) {
        String[][] dict = {{"SO_TYPE", "ST1", "零售"}, {"SO_TYPE", "ST2", "大客户"},
                {"SO_CHANNEL", "SC1", "展厅"}, {"SO_CHANNEL", "SC2", "网销"},
                {"SO_STATUS", "1", "已下单"}, {"SO_STATUS", "2", "已交车"}, {"SO_STATUS", "3", "已生效"},
                {"PAY_STATUS", "0", "未收款"}, {"PAY_STATUS", "1", "已收款"}, {"PAY_STATUS", "2", "已收全款"},
                {"BESPEAK", "BS1", "保养"}, {"BESPEAK", "BS2", "维修"}};
        for (String[] d : dict) {
            JsonObject r = row("BV_TYPE", d[0], "BV_NO", d[1], "BV_VALUE", d[2]);
            r.addProperty("BV_ID", Integer.parseInt(store.nextId("dictionary", "BV_ID")));
            store.insert("dictionary", r);
        }
        JsonObject sub = row("CLASS_ID", "41", "CLASS_NO", "GC41", "CLASS_NAME", "C 260 L 豪华型", "PARENT_ID", "4");
        sub.addProperty("CLASS_LEVEL", 4);
        sub.addProperty("CLASS_STATUS", 1);
        store.insert("goods_classes", sub);
        store.insert("customers", row("CUS_NO", "C0101", "CUS_NAME", "韩女士", "CUS_MOBILE", "13900000101",
                "CUS_SEX", "2", "ID_NO", "110101199001010022", "OUT_SRC_CUS_NO", "ERP0101", "ORG_NO", "BU1001",
                "BU_NO", "BU1001", "CREATE_DATE", "2026-12-01 10:00:00"));
    }

    /** JSON {orgNo, key, startIndex, pageize}: the dealer's customers whose name or mobile has the key. */
    static Reply cusListByPage(Call call) {
        String org = call.param("orgNo");
        String key = call.param("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store().list("customers")) {
            if ((org.equals(text(c, "ORG_NO")) || org.equals(text(c, "BU_NO")))
                    && (text(c, "CUS_NAME").contains(key) || text(c, "CUS_MOBILE").contains(key))) {
                rows.add(c);
            }
        }
        int start = call.param("startIndex").isEmpty() ? 0 : Integer.parseInt(call.param("startIndex"));
        int size = call.param("pageize").isEmpty() ? 10 : Integer.parseInt(call.param("pageize"));
        return lowerPage(rows, start, size);
    }

    /** The dealers of the caller's group (all when the call names no user): {BU_NO, BU_NAME, ERP_BU_NO}. */
    static Reply parentBuList(Call call) {
        JsonObject user = call.user();
        JsonObject own = user == null ? null : call.store().find("bus", "BU_NO", text(user, "BU_NO"));
        JsonArray rows = new JsonArray();
        for (JsonObject b : call.store().list("bus")) {
            if (own == null || text(own, "BG_NO").equals(text(b, "BG_NO"))) {
                rows.add(row("BU_NO", text(b, "BU_NO"), "BU_NAME", text(b, "BU_NAME"), "ERP_BU_NO", text(b, "ERP_BU_NO")));
            }
        }
        return Reply.ok(rows);
    }

    /**
     * JSON {usrInfo {usrId, orgNo, usrName}, erpUsrInfo, soModel {soNo, cusNo, saleId, saleName, soType,
     * channelName, vin, carColor, carInnerColor, soCarSalePrice, deliveryDate, goods..., ...}}: a new sale
     * order (soNo absent) or the order soNo changed, in sale_orders; Result {SoNo, TxnId}.
     */
    static Reply saveSo(Call call) {
        Store store = call.store();
        JsonObject so = call.params().getAsJsonObject("soModel");
        JsonObject usr = call.params().getAsJsonObject("usrInfo");
        if (so == null || text(so, "cusNo").isEmpty()) {
            return Reply.fail(1, "请选择客户");
        }
        String soNo = text(so, "soNo");
        JsonObject customer = store.find("customers", "CUS_NO", text(so, "cusNo"));
        JsonObject order = row("CUS_NO", text(so, "cusNo"), "CUS_NAME", text(so, "soActualowner"),
                "CUS_MOBILE", text(customer, "CUS_MOBILE"), "VIN", text(so, "vin"),
                "SO_TYPE", text(so, "soTypeValue"), "SO_CHANNEL_NAME", text(so, "channelName"),
                "SO_SC_ID", text(so, "saleId"), "SO_SC_NAME", text(so, "saleName"),
                "GOODS_LARGECLASS", text(so, "goodsLargeClass"), "GOODS_LARGECLASS_NAME", text(so, "goodsLargeClassName"),
                "GOODS_INCLASS", text(so, "goodsInclass"), "GOODS_INCLASS_NAME", text(so, "goodsInclassName"),
                "GOODS_SMALLCLASS", text(so, "goodsSmallClass"), "GOODS_SMALLCLASS_NAME", text(so, "goodsSmallClassName"),
                "GOODS_SUBCLASS", text(so, "goodsSubClass"), "GOODS_SUBCLASS_NAME", text(so, "goodsSubClassName"),
                "COLOR_NAME", text(so, "carColor"), "INNER_COLOR_NAME", text(so, "carInnerColor"),
                "DELIVERY_DATE", text(so, "deliveryDate") + "T00:00:00", "CAR_PICKER", text(so, "carPicker"),
                "CAR_PICKER_ID_NO", text(so, "carPickerIdNO"), "SO_RMK", text(so, "soRmk"),
                "IV_COMPANY_NO", text(so, "ivCompanyNo"), "IV_COMPANY_NAME", text(so, "ivCompanyName"),
                "LEADS_ID", text(so, "lsId"));
        order.addProperty("SO_CAR_AMT", Double.parseDouble(text(so, "soCarSalePrice")));
        if (soNo.isEmpty() || store.find("sale_orders", "SO_NO", soNo) == null) {
            soNo = "SO" + store.nextId("sale_orders", "SO_SEQ");
            order.addProperty("SO_SEQ", soNo.substring(2));
            order.addProperty("SO_NO", soNo);
            order.addProperty("TXN_ID", "T" + soNo);
            order.addProperty("SO_STATUS", "1");
            order.addProperty("SO_DEPOSIT", 0);
            order.addProperty("SO_DATE", Reply.now());
            order.addProperty("CREATE_DATE", Reply.now());
            order.addProperty("BU_NO", text(usr, "orgNo"));
            order.addProperty("ORG_NO", text(usr, "orgNo"));
            store.insert("sale_orders", order);
        } else {
            store.update("sale_orders", "SO_NO", soNo, order);
        }
        JsonObject saved = store.find("sale_orders", "SO_NO", soNo);
        JsonObject result = row("SoNo", soNo, "TxnId", text(saved, "TXN_ID"));
        return Reply.json(Reply.envelope(true, 0, "保存成功", result));
    }

    /**
     * After-sales service appointments (service_appointments): APT_STATUS 已预约, then 已准备 once the
     * workshop is prepared, then 已确认 (the customer came), 已取消 or 已变更. APT_DATE "yyyy-MM-dd HH:mm:ss".
     */
    static void seedServiceAppointments(Store store) {
        String today = Reply.now().substring(0, 10);
        String[][] apts = {{"1", "孔先生", "13900000051", "京A12345", today + " 10:00:00"},
                {"2", "曹女士", "13900000052", "京B67890", "2099-01-05 09:30:00"}};
        for (String[] a : apts) {
            store.insert("service_appointments", row("APT_ID", a[0], "APT_NO", "SA" + a[0], "APT_STATUS", "已预约",
                    "CUS_NAME", a[1], "CUS_PHONE_NO", a[2], "CAR_ID", a[3], "VIN", "LSVAA4182E21000" + a[0],
                    "APT_DATE", a[4], "APT_TIMESPAN", a[4].substring(11, 16), "APT_CLASS", "保养", "APT_CHANNEL", "电话",
                    "APT_TYPE", "主动邀约", "SERVICE_DESK", "2", "SERVICE_DESK_NAME", "李售后", "CAR_CLASS", "C级",
                    "APT_RMK", "", "APT_PREPARE_CONTENT", "", "APT_BU_NO", "BU1001", "BU_NO", "BU1001", "MODULE_TYPE", "2"));
        }
    }

    /**
     * JSON {type (今日预约, 历史预约, 未来预约), searchKey, usrId, OrgNo, PageSize, PageIndex (an offset)}:
     * the dealer's service appointments of that day range whose customer, mobile or plate has the key.
     */
    static Reply aptList(Call call) {
        String today = Reply.now().substring(0, 10);
        String type = call.param("type");
        String key = call.param("searchKey");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store().where("service_appointments", "APT_BU_NO", call.param("OrgNo"))) {
            int day = text(a, "APT_DATE").substring(0, 10).compareTo(today);
            boolean inRange = "历史预约".equals(type) ? day < 0 : "未来预约".equals(type) ? day > 0 : day == 0;
            if (inRange && (text(a, "CUS_NAME").contains(key) || text(a, "CUS_PHONE_NO").contains(key)
                    || text(a, "CAR_ID").contains(key))) {
                rows.add(a);
            }
        }
        int start = call.param("PageIndex").isEmpty() ? 0 : Integer.parseInt(call.param("PageIndex"));
        int size = call.param("PageSize").isEmpty() ? 10 : Integer.parseInt(call.param("PageSize"));
        return lowerPage(rows, start, size);
    }

    /** JSON {cusNo, OrgNo, PageIndex (an offset), PageSize}: the customer's service appointments at the dealer. */
    static Reply aptListByCus(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store().where("service_appointments", "CUS_NO", call.param("cusNo"))) {
            if (!call.param("cusNo").isEmpty()
                    && (call.param("OrgNo").isEmpty() || call.param("OrgNo").equals(text(a, "APT_BU_NO")))) {
                rows.add(a);
            }
        }
        int start = call.param("PageIndex").isEmpty() ? 0 : Integer.parseInt(call.param("PageIndex"));
        int size = call.param("PageSize").isEmpty() ? 10 : Integer.parseInt(call.param("PageSize"));
        return lowerPage(rows, start, size);
    }

    /** JSON {aptId, serviceDesk (a user id), serviceDeskName}: the appointment goes to that service adviser. */
    static Reply reallocate(Call call) {
        if (call.store().find("service_appointments", "APT_ID", call.param("aptId")) == null) {
            return Reply.json(lower(false, "预约不存在"));
        }
        call.store().update("service_appointments", "APT_ID", call.param("aptId"), row("SERVICE_DESK",
                call.param("serviceDesk"), "SERVICE_DESK_NAME", call.param("serviceDeskName"), "UPDATE_DATE", Reply.now()));
        return Reply.json(lower(true, "分配成功"));
    }

    private static JsonObject lower(boolean ok, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("IsSuccess", ok);
        body.addProperty("code", ok ? 0 : 1);
        body.addProperty("msg", msg);
        return body;
    }

    /**
     * JSON {AptInfo {ServiceDesk, ServiceDeskName, AptDate "yyyy-MM-ddTHH:mm", AptTimeSpan, AptRmk,
     * AptChannel, AptCLass, Type}, CusInfo {CusName, CusMobile}, CarInfo {CarId, BrandId, BrandName,
     * ClassId, ClassName, TypeId, TypeName, Vin}, UsrInfo {UsrId, OrgNo}}: a new appointment, 已预约.
     */
    static Reply insertApt(Call call) {
        JsonObject apt = call.params().getAsJsonObject("AptInfo");
        JsonObject cus = call.params().getAsJsonObject("CusInfo");
        JsonObject car = call.params().getAsJsonObject("CarInfo");
        JsonObject usr = call.params().getAsJsonObject("UsrInfo");
        String id = call.store().nextId("service_appointments", "APT_ID");
        call.store().insert("service_appointments", row("APT_ID", id, "APT_NO", "SA" + id, "APT_STATUS", "已预约",
                "CUS_NAME", text(cus, "CusName"), "CUS_PHONE_NO", text(cus, "CusMobile"), "CAR_ID", text(car, "CarId"),
                "VIN", text(car, "Vin"), "CAR_BRAND_ID", text(car, "BrandId"), "CAR_BRAND_NAME", text(car, "BrandName"),
                "CAR_CLASS_ID", text(car, "ClassId"), "CAR_CLASS_NAME", text(car, "ClassName"), "CAR_CLASS", text(car, "ClassName"),
                "CAR_TYPE_ID", text(car, "TypeId"), "CAR_TYPE_NAME", text(car, "TypeName"),
                "APT_DATE", text(apt, "AptDate").replace('T', ' ') + ":00", "APT_TIMESPAN", text(apt, "AptTimeSpan"),
                "APT_CLASS", text(apt, "AptCLass"), "APT_CHANNEL", text(apt, "AptChannel"), "APT_TYPE", text(apt, "Type"),
                "SERVICE_DESK", text(apt, "ServiceDesk"), "SERVICE_DESK_NAME", text(apt, "ServiceDeskName"),
                "APT_RMK", text(apt, "AptRmk"), "APT_PREPARE_CONTENT", "", "APT_BU_NO", text(usr, "OrgNo"),
                "BU_NO", text(usr, "OrgNo"), "MODULE_TYPE", "2", "CREATE_PSN", text(usr, "UsrId"), "CREATE_DATE", Reply.now()));
        return Reply.json(lower(true, "预约成功"));
    }

    /**
     * JSON {AptId, PrepareContent or Oper, UsrId, OrgNo, UsrName}: the appointment in status from
     * moves to status to (with what was prepared); one in another status is refused.
     */
    static Reply aptChange(Call call, String from, String to) {
        JsonObject apt = call.store().find("service_appointments", "APT_ID", call.param("AptId"));
        if (apt == null || !from.equals(text(apt, "APT_STATUS"))) {
            return Reply.fail(1, "预约状态已变化");
        }
        JsonObject changes = row("APT_STATUS", to, "UPDATE_PSN", call.param("UsrId"), "UPDATE_DATE", Reply.now());
        if (call.params().has("PrepareContent")) {
            changes.addProperty("APT_PREPARE_CONTENT", call.param("PrepareContent"));
        }
        call.store().update("service_appointments", "APT_ID", call.param("AptId"), changes);
        return Reply.ok(null);
    }

    /**
     * The workshop: the dealer ERP's work orders (work_orders, its own field names: ORDERNO, STATUS
     * 草稿/施工中/已完工/已结算/已作废, BIZ_TYPE WX repair, ORDERTYPE the kind).
     */
    static void seedWorkshop(Store store) {
        String today = Reply.now().substring(0, 10);
        String[][] orders = {{"WO0001", "草稿", "卫先生", "京A11111", "定期保养"}, {"WO0002", "施工中", "蒋女士", "京A22222", "一般维修"},
                {"WO0003", "已结算", "沈先生", "京A33333", "定期保养"}};
        for (String[] o : orders) {
            store.insert("work_orders", row("ORDERNO", o[0], "BOOKNO", "BK" + o[0].substring(2), "STATUS", o[1],
                    "CUS_NAME", o[2], "CUSNO", "WC" + o[0].substring(2), "MOBILE", "1390000" + o[0].substring(2), "CARID", o[3],
                    "BRAND", "奔驰", "CARCLASS", "C级", "CARTYPE", "", "ORDERTYPE", o[4], "BIZ_TYPE", "WX",
                    "INMILEAGE", "12000", "YGFEE", "800", "YS_AMT", "800", "SA_NAME", "李售后", "AR_CONFIRM", "0",
                    "CREATEDATE", today + " 09:00:00", "FCST_DELIVERYDATE", "", "FINISHDATE", "", "STORE_NO", "BU1001"));
        }
    }

    /** A page of rows from offset start, in the lists' own envelope {IsSuccess, code, msg {totalCount, ...}, result}. */
    private static Reply lowerPage(List<JsonObject> rows, int start, int size) {
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + size); i++) {
            page.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("totalCount", rows.size());
        msg.addProperty("pagesize", size);
        msg.addProperty("hasMore", start + size < rows.size());
        msg.addProperty("pagestart", start);
        JsonObject body = lower(true, "");
        body.add("msg", msg);
        body.add("result", page);
        return Reply.json(body);
    }

    private static boolean oneOf(String list, String value) {
        return list.isEmpty() || java.util.Arrays.asList(list.split(",")).contains(value);
    }

    /**
     * JSON {orgNo, erpParam {iDisplayStart, iDisplayLength, searchKey, status (a comma list), bizType,
     * orderType, arConfirm}}: the dealer's work orders that match (an empty filter matches all).
     */
    static Reply workOrders(Call call) {
        JsonObject erp = call.params().getAsJsonObject("erpParam");
        String key = text(erp, "searchKey");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.store().where("work_orders", "STORE_NO", call.param("orgNo"))) {
            if (oneOf(text(erp, "status"), text(o, "STATUS")) && oneOf(text(erp, "bizType"), text(o, "BIZ_TYPE"))
                    && oneOf(text(erp, "orderType"), text(o, "ORDERTYPE"))
                    && (!erp.has("arConfirm") || text(erp, "arConfirm").equals(text(o, "AR_CONFIRM")))
                    && (text(o, "CUS_NAME").contains(key) || text(o, "CARID").contains(key) || text(o, "ORDERNO").contains(key))) {
                rows.add(o);
            }
        }
        String start = text(erp, "iDisplayStart");
        String size = text(erp, "iDisplayLength");
        return lowerPage(rows, start.isEmpty() ? 0 : Integer.parseInt(start), size.isEmpty() ? 10 : Integer.parseInt(size));
    }

    /** JSON {cusNo}: the customer's newest lead, the intention the lead detail shows (with its owner's name). */
    static Reply cusPurpose(Call call) {
        List<JsonObject> leads = call.store().where("leads", "CUS_NO", call.param("cusNo"));
        if (leads.isEmpty()) {
            return Reply.json(lower(true, ""));
        }
        JsonObject lead = leads.get(leads.size() - 1).deepCopy();
        JsonObject owner = call.store().find("users", "USR_ID", text(lead, "LEADS_OWNER"));
        if (text(lead, "LEADS_OWNER_NAME").isEmpty() && owner != null) {
            lead.addProperty("LEADS_OWNER_NAME", text(owner, "USR_REAL_NAME"));
        }
        JsonObject body = lower(true, "");
        body.add("result", lead);
        return Reply.json(body);
    }
}
