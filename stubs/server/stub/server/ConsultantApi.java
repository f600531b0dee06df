/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for consultant (com.cyvevex):
 * dictionaries, attendance, work hours, defeated leads and customers.
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the part for consultant (com.cyvevex); each handler reads and writes the Store. Tables:
 * dictionary (BV_TYPE, BV_NO, BV_VALUE), attendance, work_hours, leads, customers.
 */
final class ConsultantApi {

    private ConsultantApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        server.on("BZM/GetBasList", ConsultantApi::basList)
                .on("BZM/GetAttnListByDay", ConsultantApi::attendance)
                .on("Inserthr_mh_mstr", ConsultantApi::insertWorkHours)
                .on("BZM/GetMhListByPage", ConsultantApi::workHoursList)
                .on("BZM/GetPassengeFailedListByPage", ConsultantApi::defeats)
                .on("BZM/GetCusByCusNo", call -> customer(call, "cusNo"))
                .on("BZM/GetCusInfoByIds", call -> customer(call, "id"))
                .on("BZM/GetTagList", ConsultantApi::tags)
                .on("BZM/UpdateCus", ConsultantApi::updateCustomer)
                .on("BZM/Usr/GetUsrList", ConsultantApi::consultants)
                .on("Account/GetUsrListByPage", ConsultantApi::usersByTitle)
                .on("BZM/LsTrans", call -> transfer(call, "leads", "LEADS_ID", "lsId", "LEADS_OWNER", "LEADS_OWNER_NAME"))
                .on("BZM/CusSCTrans", call -> transfer(call, "customers", "CUS_NO", "cusNo", "CUS_OWNER", "CUS_SA_NAME"))
                .on("BZM/TransOrder", call -> transfer(call, "sale_orders", "SO_NO", "soNo", "SO_SC_ID", "SO_SC_NAME"))
                .on("ASM/Cus/CusSATrans", call -> transfer(call, "customers", "CUS_NO", "cusNo", "SA_USR_ID", "SA_NAME"))
                .on("Crm/Leads/GetLeadsDetail", ConsultantApi::leadDetail)
                .on("Crm/Leads/SaveLeads", ConsultantApi::saveLead)
                .on("Aliyun/Nls/AccessToken", ConsultantApi::speechToken)
                .on("BZM/GetTaskMstrSet", ConsultantApi::followUp)
                .on("Crm/Leads/FollowYelp", ConsultantApi::review)
                .on("BZM/GetFollowupInfos", ConsultantApi::followUpInfo)
                .on("BZM/TaskOper", ConsultantApi::taskOper)
                .on("Getcrm_visitor_mstrByPrimaryKey", call -> {
                    JsonObject visit = call.store().find("visits", "VISITOR_ID", call.param("PK"));
                    return visit == null ? lower(false, "客流不存在", null) : lower(true, "", visit);
                })
                .on("BZM/GetCusLsListAndVisitListByMobile", ConsultantApi::byMobile)
                .on("BZM/GetCusVistListByPage", ConsultantApi::customerVisits)
                .on("BZM/Car/GetCarList", call -> Reply.ok(array(call.param("cusNo").isEmpty() ? new ArrayList<>()
                        : call.store().where("sa_cars", "CUS_NO", call.param("cusNo")))))
                .on("Crm/Leads/BindSecretNo", ConsultantApi::bindSecretNo)
                .on("ASM/Cus/GetCarInfo", call -> {
                    JsonObject car = call.param("Id").isEmpty() ? null
                            : call.store().find("sa_cars", "CAR_IDENTIFY_NO", call.param("Id"));
                    return car == null ? lower(false, "车辆不存在", null) : lower(true, "", car);
                })
                .on("BZM/PerfectInformations", ConsultantApi::completeCustomer)
                .on("Account/UnBindThirdAccount", ConsultantApi::unbind)
                .on("BZM/CloseTask", call -> call.store().update("tasks", "TASK_ID", call.param("taskId"),
                        row("TASK_STATUS", "已关闭")) == null ? lower(false, "任务不存在", null) : lower(true, "操作成功", null));
    }

    static void seed(Store store) {
        String[][] dictionary = {
                {"PROJECT", "P01", "展厅接待"}, {"PROJECT", "P02", "客户回访"}, {"PROJECT", "P03", "外出拓客"},
                {"CUS_FROM", "CF01", "到店"}, {"CUS_FROM", "CF02", "网络"}, {"CUS_FROM", "CF03", "转介绍"},
                {"CUS_TYPE", "CT01", "个人"}, {"CUS_TYPE", "CT02", "公司"},
                {"FAILED_REASON", "FR01", "价格原因"}, {"FAILED_REASON", "FR02", "购买竞品"},
                {"LS_TYPE", "LT01", "展厅"}, {"LS_TYPE", "LT02", "电话"},
        };
        for (int i = 0; i < dictionary.length; i++) {
            JsonObject r = row("BV_TYPE", dictionary[i][0], "BV_NO", dictionary[i][1], "BV_VALUE", dictionary[i][2]);
            r.addProperty("BV_ID", store.list("dictionary").size() + 1);
            store.insert("dictionary", r);
        }
        String today = Reply.now().substring(0, 10);
        JsonObject in = row("CREATE_PSN", "1", "ORG_NO", "BU1001", "REGISTER_DATE", today + "T08:55:00",
                "REGISTER_PLACE", "展厅");
        in.addProperty("ATTN_TYPE", 1);
        store.insert("attendance", in);
        JsonObject out = row("CREATE_PSN", "1", "ORG_NO", "BU1001", "REGISTER_DATE", today + "T18:02:00",
                "REGISTER_PLACE", "展厅");
        out.addProperty("ATTN_TYPE", 2);
        store.insert("attendance", out);
        String[][] defeats = {
                {"L1001", "1", "王先生", "13900000001", "男", "价格超出预算", "价格原因"},
                {"L1002", "1", "刘女士", "13900000002", "女", "已购竞品", "购买竞品"},
                {"L1003", "2", "陈先生", "13900000003", "男", "暂不购车", "价格原因"},
        };
        for (String[] d : defeats) {
            JsonObject r = row("LEADS_ID", d[0], "FAIL_TYPE", d[1], "CUS_NAME", d[2], "CUS_MOBILE", d[3],
                    "CUS_SEX", d[4], "LEADS_CONTENT", "奔驰|C级|C 260 L", "BU_NO", "BU1001", "LEADS_OWNER_NAME", "张销售",
                    "LEADS_TYPE", "展厅", "INTENTIONAL_COLOR", "白色", "CREATE_DATE", today + "T10:00:00",
                    "FAIL_REASON", d[5], "FAIL_REASON_VALUE", d[6]);
            store.insert("leads", r);
        }
        for (String tag : new String[]{"老客户", "有意向"}) {
            JsonObject t = row("CUS_NO", "C1001", "BU_NO", "BU1001", "TAG_TYPE", "会员标签", "TAG_TAG", tag);
            t.addProperty("TAG_ID", store.nextId("tags", "TAG_ID"));
            store.insert("tags", t);
        }
        store.insert("lead_follow_ups", row("LD_ID", "LD1", "LD_NO", "1", "LEADS_ID", "3", "TXN_TYPE", "客户跟进", "COMM_TYPE", "电话",
                "TXN_PSN_NAME", "张销售", "TXN_CONTENT", "客户周末到店试驾", "TXN_DATE", today + " 09:30:00"));
        // the intention of lead 3 (brand 1, series 2, model 4 of the sales part's goods classes)
        store.update("leads", "LEADS_ID", "3", row("CUS_SEX", "1", "BRAND_IDS", "1", "CLASS_IDS", "2",
                "CLASS_NAMES", "C级", "TYPE_IDS", "4", "TYPE_NAMES", "C 260 L", "INTENTIONAL_COLOR", "白色",
                "INTENTIONAL_COLOR_IDS", "1", "FROM_CHANNEL", "CF01", "FROM_CHANNEL_VALUE", "到店",
                "BUYING_CYCLE", "1", "BUYING_CYCLE_VALUE", "7天内购车", "BUDGET", "30-35", "BUY_TYPE", "1",
                "LS_RMK", "关注油耗"));
        // leads to follow up, close as a deal and defeat (with their customers)
        String[][] follow = {{"L2001", "C2001", "赵先生", "13900000061"}, {"L2002", "C2002", "钱女士", "13900000062"},
                {"L2003", "C2003", "冯先生", "13900000063"}};
        for (String[] f : follow) {
            store.insert("leads", row("LEADS_ID", f[0], "CUS_NO", f[1], "CUS_NAME", f[2], "CUS_MOBILE", f[3],
                    "CUS_SEX", "1", "LEADS_OWNER", "1", "LEADS_OWNER_NAME", text(store.find("users", "USR_ID", "1"), "USR_REAL_NAME"),
                    "LEADS_STATUS", "1", "LEADS_PIORITY", "H", "BU_NO", "BU1001",
                    "ORG_NO", "BU1001", "BRAND_IDS", "1", "BRAND_NAMES", "奔驰", "CLASS_IDS", "2", "CLASS_NAMES", "C级",
                    "LEADS_CONTENT", "奔驰|C级", "FROM_CHANNEL", "CF01", "FROM_CHANNEL_VALUE", "到店", "BUYING_CYCLE", "1",
                    "BUYING_CYCLE_VALUE", "7天内购车", "CREATE_DATE", today + "T11:00:00"));
            store.insert("customers", row("CUS_NO", f[1], "CUS_NAME", f[2], "CUS_MOBILE", f[3], "CUS_SEX", "1",
                    "BU_NO", "BU1001", "CUS_FROM", "CF01", "CUS_FROM_VALUE", "到店", "ID_NO", "", "CUS_OWNER", "1"));
        }
        // a task to complete the customer information of the sales part's walk-in visit 1
        store.insert("tasks", row("TASK_ID", "101", "TASK_NO", "TK0101", "TASK_TYPE", "T1", "TASK_TYPE_DESC", "潜客跟进",
                "TASK_TITLE", "完善客户资料", "TASK_CONTENT", "完善客户资料", "TASK_OWNER", "1", "TASK_STATUS", "待处理",
                "TASK_DATE", today, "TASK_FROM_NO", "1", "REF_CUS_NAME", "赵女士", "REF_CUS_MOBILE", "13900000021",
                "BU_NO", "BU1001", "CREATE_ORG_NO", "BU1001"));
        store.insert("customers", row("CUS_NO", "C1001", "CUS_NAME", "王先生", "CUS_MOBILE", "13900000001",
                "CUS_SEX", "男", "CUS_BIRTHDAY", "1985-06-01", "BU_NO", "BU1001", "CUS_FROM_VALUE", "到店",
                "ID_NO", "", "COMPANY_NAME", "示范科技", "WECHAT_NO", "wang1985", "EMAIL", "",
                "CONTRACT_ADDR", "示范市中心路1号", "OUT_SRC_CUS_NO", "ERP1001", "CUS_OWNER", "1",
                "CUS_SA_NAME", "张销售", "SA_USR_ID", "2", "SA_NAME", "李售后"));
    }

    /** {LEADS_ID}: the lead, its owner's name and its follow-ups (newest first). */
    static Reply leadDetail(Call call) {
        Store store = call.store();
        JsonObject lead = store.find("leads", "LEADS_ID", call.param("LEADS_ID"));
        if (lead == null) {
            return Reply.fail(1, "线索不存在");
        }
        JsonObject r = lead.deepCopy();
        String owner = text(lead, "LEADS_OWNER");
        r.remove("LEADS_OWNER");
        JsonObject user = owner.isEmpty() ? null : store.find("users", "USR_ID", owner);
        if (user != null) {
            r.addProperty("LEADS_OWNER", Integer.parseInt(owner));
            r.addProperty("LEADS_OWNER_NAME", text(user, "USR_REAL_NAME"));
        }
        r.addProperty("LEADS_STATUS", text(lead, "LEADS_STATUS"));
        r.addProperty("CREATE_DATE_FMT", day(text(lead, "CREATE_DATE")));
        if (!r.has("CAR_MODEL_NAMES")) {
            r.addProperty("CAR_MODEL_NAMES", text(lead, "MODEL_CAR_TYPE_DESC"));
        }
        JsonArray dets = new JsonArray();
        List<JsonObject> follows = store.where("lead_follow_ups", "LEADS_ID", text(lead, "LEADS_ID"));
        java.util.Collections.reverse(follows);
        for (JsonObject f : follows) {
            JsonObject d = f.deepCopy();
            d.addProperty("TXN_DATE_FMT", day(text(f, "TXN_DATE")));
            dets.add(d);
        }
        r.add("LeadsDets", dets);
        return Reply.ok(r);
    }

    /** The lead fields that Crm/Leads/SaveLeads sends under the names the detail reads back. */
    private static final String[] LEAD_FIELDS = {"CUS_NO", "CUS_NAME", "CUS_SEX", "CUS_MOBILE", "WCT_NO", "ID_NO",
            "CURRENT_CAR_TYPE", "BRAND_IDS", "BRAND_NAMES", "CLASS_IDS", "CLASS_NAMES", "TYPE_IDS", "TYPE_NAMES",
            "INTENTIONAL_COLOR_IDS", "INTENTIONAL_COLOR", "FROM_CHANNEL", "FROM_CHANNEL_VALUE", "BUYING_CYCLE",
            "BUYING_CYCLE_VALUE", "BUDGET", "BUY_TYPE", "LS_RMK", "TRY_DRIVE_INFO"};

    /** {LEADS_ID ("" : a new lead of the caller), the LEAD_FIELDS, ArriveDate, LeaveDate, NextFuDate}. */
    static Reply saveLead(Call call) {
        Store store = call.store();
        JsonObject changes = new JsonObject();
        for (String f : LEAD_FIELDS) {
            changes.addProperty(f, call.param(f));
        }
        if (!call.param("NextFuDate").isEmpty()) {
            changes.addProperty("NEXT_CONTRACT_DATE", call.param("NextFuDate"));
        }
        changes.addProperty("UPDATE_DATE", Reply.now());
        String id = call.param("LEADS_ID");
        if (id.isEmpty()) {
            JsonObject user = call.user();
            changes.addProperty("LEADS_ID", store.nextId("leads", "LEADS_ID"));
            changes.addProperty("LEADS_STATUS", "1");
            changes.addProperty("LEADS_OWNER", user == null ? "" : text(user, "USR_ID"));
            changes.addProperty("LEADS_OWNER_NAME", text(user, "USR_REAL_NAME"));
            changes.addProperty("ORG_NO", user == null ? "" : text(user, "BU_NO"));
            changes.addProperty("CREATE_DATE", Reply.now());
            store.insert("leads", changes);
        } else if (store.update("leads", "LEADS_ID", id, changes) == null) {
            return Reply.fail(1, "线索不存在");
        }
        return Reply.json(Reply.envelope(true, 0, "保存成功", null));
    }

    /** The envelope of the BZM calls whose callers read IsSuccess, msg and result. */
    private static Reply lower(boolean ok, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", ok);
        o.addProperty("code", ok ? 0 : 1);
        o.addProperty("msg", msg);
        o.add("result", result == null ? new JsonObject() : result);
        return Reply.json(o);
    }

    /** {orgNo, LEADS_ID, LD_ID}: one follow-up of a lead. */
    static Reply followUp(Call call) {
        JsonObject r = call.store().find("lead_follow_ups", "LD_ID", call.param("LD_ID"));
        if (r == null || !text(r, "LEADS_ID").equals(call.param("LEADS_ID"))) {
            return lower(false, "跟进记录不存在", null);
        }
        return lower(true, "", r);
    }

    /** {taskId, cusNo, lsId}: the task, customer and lead a follow-up starts from. */
    static Reply followUpInfo(Call call) {
        Store store = call.store();
        JsonObject lead = store.find("leads", "LEADS_ID", call.param("lsId"));
        if (lead == null) {
            return lower(false, "线索不存在", null);
        }
        JsonObject task = store.find("tasks", "TASK_ID", call.param("taskId"));
        JsonObject customer = store.find("customers", "CUS_NO", call.param("cusNo"));
        JsonObject r = new JsonObject();
        r.add("taskInfo", task == null ? new JsonObject() : task);
        r.add("cusInfo", customer == null ? new JsonObject() : customer);
        r.add("lsInfo", lead);
        return lower(true, "", r);
    }

    /** The lead field each lsInfo field of BZM/TaskOper sets. */
    private static final String[][] TASK_LEAD_FIELDS = {
            {"lsContent", "LEADS_CONTENT"}, {"lsPiority", "LEADS_PIORITY"}, {"brandIds", "BRAND_IDS"},
            {"brandName", "BRAND_NAMES"}, {"classId", "CLASS_IDS"}, {"className", "CLASS_NAMES"},
            {"typeIds", "TYPE_IDS"}, {"typeNames", "TYPE_NAMES"}, {"lsFromChannel", "FROM_CHANNEL"},
            {"lsFromChannelValue", "FROM_CHANNEL_VALUE"}, {"buyingCycle", "BUYING_CYCLE"},
            {"buyingCycleValue", "BUYING_CYCLE_VALUE"}, {"nextContractDate", "NEXT_CONTRACT_DATE"},
            {"budget", "BUDGET"}, {"tryDriveInfo", "TRY_DRIVE_INFO"}, {"currentCarType", "CURRENT_CAR_TYPE"},
            {"intentionCarColor", "INTENTIONAL_COLOR"}, {"intentionCarColorId", "INTENTIONAL_COLOR_IDS"},
            {"lsRmk", "LS_RMK"}, {"failReason", "FAIL_REASON"}, {"failReasonValue", "FAIL_REASON_VALUE"},
            {"failReasonId", "FAIL_REASON_ID"},
    };

    /** The lead fields that an lsInfo object sets. */
    private static JsonObject leadChanges(JsonObject ls) {
        JsonObject changes = new JsonObject();
        for (String[] f : TASK_LEAD_FIELDS) {
            if (ls.has(f[0])) {
                changes.addProperty(f[1], text(ls, f[0]));
            }
        }
        return changes;
    }

    /** {orgNo, mobile, lsStatus}: the dealer's leads and customers with that mobile, and its visits. */
    static Reply byMobile(Call call) {
        Store store = call.store();
        String org = call.param("orgNo");
        String mobile = call.param("mobile");
        JsonArray found = new JsonArray();
        List<String> withLead = new ArrayList<>();
        for (JsonObject lead : store.where("leads", "CUS_MOBILE", mobile)) {
            if (org.isEmpty() || org.equals(text(lead, "BU_NO")) || org.equals(text(lead, "ORG_NO"))) {
                found.add(lead);
                withLead.add(text(lead, "CUS_NO"));
            }
        }
        for (JsonObject c : store.where("customers", "CUS_MOBILE", mobile)) {
            if ((org.isEmpty() || org.equals(text(c, "BU_NO")) || org.equals(text(c, "ORG_NO")))
                    && !withLead.contains(text(c, "CUS_NO"))) {
                c.addProperty("LEADS_ID", "");
                found.add(c);
            }
        }
        JsonArray visits = new JsonArray();
        for (JsonObject v : store.where("visits", "CUS_MOBILE", mobile)) {
            visits.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("CusAndLs", found);
        r.add("VisitInfo", visits);
        return lower(true, "", r);
    }

    /**
     * {taskId, commType, usrInfo, CusInfo {name, mobile, sex, wxNo, companyName, from, cusFromValue,
     * ID, orgNo}, lsInfo {lsId ("" : a new lead), lsType, lsOwner, lsOwnerName, orgNo, ...}}: the
     * walk-in customer of a task becomes a customer (found by mobile, else new) with a lead; the
     * task is handled.
     */
    static Reply completeCustomer(Call call) {
        Store store = call.store();
        JsonObject cus = part(call, call.params().has("CusInfo") ? "CusInfo" : "cusInfo");
        JsonObject ls = part(call, "lsInfo");
        String org = text(cus, "orgNo");
        JsonObject customer = row("CUS_NAME", text(cus, "name"), "CUS_MOBILE", text(cus, "mobile"),
                "CUS_SEX", text(cus, "sex"), "WECHAT_NO", text(cus, "wxNo"), "COMPANY_NAME", text(cus, "companyName"),
                "CUS_FROM", text(cus, "from"), "CUS_FROM_VALUE", text(cus, "cusFromValue"), "ID_NO", text(cus, "ID"),
                "BU_NO", org, "CUS_OWNER", text(cus, "cusSc"), "CUS_SA_NAME", text(cus, "cusScName"));
        String cusNo = "";
        for (JsonObject c : store.where("customers", "CUS_MOBILE", text(cus, "mobile"))) {
            if (org.equals(text(c, "BU_NO"))) {
                cusNo = text(c, "CUS_NO");
            }
        }
        if (cusNo.isEmpty()) {
            cusNo = "C" + (3001 + store.list("customers").size());
            customer.addProperty("CUS_NO", cusNo);
            store.insert("customers", customer);
        } else {
            store.update("customers", "CUS_NO", cusNo, customer);
        }
        JsonObject lead = leadChanges(ls);
        for (String f : new String[]{"CUS_NAME", "CUS_MOBILE", "CUS_SEX"}) {
            lead.add(f, customer.get(f));
        }
        lead.addProperty("CUS_NO", cusNo);
        lead.addProperty("LEADS_TYPE", text(ls, "lsType"));
        lead.addProperty("LEADS_OWNER", text(ls, "lsOwner"));
        lead.addProperty("LEADS_OWNER_NAME", text(ls, "lsOwnerName"));
        lead.addProperty("UPDATE_DATE", Reply.now());
        String lsId = text(ls, "lsId");
        if (lsId.isEmpty() || store.update("leads", "LEADS_ID", lsId, lead) == null) {
            lead.addProperty("LEADS_ID", store.nextId("leads", "LEADS_ID"));
            lead.addProperty("LEADS_STATUS", "1");
            lead.addProperty("BU_NO", org);
            lead.addProperty("ORG_NO", org);
            lead.addProperty("CREATE_DATE", Reply.now());
            store.insert("leads", lead);
        }
        store.update("tasks", "TASK_ID", call.param("taskId"), row("TASK_STATUS", "已处理"));
        return lower(true, "保存成功", null);
    }

    /**
     * {DataFrom ("BTERP": the ERP account)}: empties the caller's account of that system, so the
     * next login's THIRD_INFO names no account there.
     */
    static Reply unbind(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String from = call.param("DataFrom").replaceFirst("^BT", "");
        for (JsonObject a : call.store().where("third_accounts", "APP_USR_ID", text(user, "USR_ID"))) {
            if (from.equals(text(a, "DATA_FROM")) && !text(a, "USR_ID").isEmpty()) {
                call.store().update("third_accounts", "USR_ID", text(a, "USR_ID"),
                        row("USR_ID", "", "ORG_NO", "", "REAL_NAME", "", "NICK_NAME", ""));
                return Reply.json(Reply.envelope(true, 0, "解除绑定成功", null));
            }
        }
        return Reply.json(Reply.envelope(false, 0, "未绑定该账户", null));
    }

    private static JsonObject part(Call call, String name) {
        JsonElement v = call.params().get(name);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    /**
     * {taskId, type (正常跟进, 成交, 战败申请), commType, content, usrInfo {usrId, usrName, orgNo},
     * cusInfo {cusNo, name, mobile, sex, from, cusFromValue, ID}, lsInfo {lsId, ...}}: records the
     * follow-up on the lead, updates the lead and customer, and completes the task. A deal makes
     * the lead's priority O; a defeat puts it among the defeats waiting for approval (FAIL_TYPE 1).
     */
    static Reply taskOper(Call call) {
        Store store = call.store();
        JsonObject ls = part(call, "lsInfo");
        JsonObject cus = part(call, "cusInfo");
        JsonObject usr = part(call, "usrInfo");
        String lsId = text(ls, "lsId");
        if (store.find("leads", "LEADS_ID", lsId) == null) {
            return lower(false, "线索不存在", null);
        }
        String type = call.param("type");
        JsonObject changes = leadChanges(ls);
        if (!text(cus, "name").isEmpty()) {
            JsonObject c = row("CUS_NAME", text(cus, "name"), "CUS_MOBILE", text(cus, "mobile"),
                    "CUS_SEX", text(cus, "sex"));
            changes.add("CUS_NAME", c.get("CUS_NAME"));
            changes.add("CUS_MOBILE", c.get("CUS_MOBILE"));
            changes.add("CUS_SEX", c.get("CUS_SEX"));
            c.addProperty("ID_NO", text(cus, "ID"));
            if (cus.has("from")) {
                c.addProperty("CUS_FROM", text(cus, "from"));
                c.addProperty("CUS_FROM_VALUE", text(cus, "cusFromValue"));
            }
            store.update("customers", "CUS_NO", text(cus, "cusNo"), c);
        }
        if ("战败申请".equals(type)) {
            changes.addProperty("FAIL_TYPE", "1");
        }
        changes.addProperty("UPDATE_DATE", Reply.now());
        store.update("leads", "LEADS_ID", lsId, changes);
        String ldNo = store.nextId("lead_follow_ups", "LD_NO");
        store.insert("lead_follow_ups", row("LD_ID", "LD" + ldNo, "LD_NO", ldNo, "LEADS_ID", lsId,
                "TXN_TYPE", "正常跟进".equals(type) ? "客户跟进" : type, "COMM_TYPE", call.param("commType"),
                "TXN_PSN_NAME", text(usr, "usrName"), "TXN_CONTENT", call.param("content"), "TXN_DATE", Reply.now()));
        if (!call.param("taskId").isEmpty()) {
            store.update("tasks", "TASK_ID", call.param("taskId"), row("TASK_STATUS", "已处理"));
        }
        return lower(true, "操作成功", null);
    }

    /** {LD_ID, YelpUser, YelpContent}: the manager's review of a follow-up (UDF9 text, UDF10 reviewer). */
    static Reply review(Call call) {
        JsonObject user = call.user();
        JsonObject changes = row("UDF9", call.param("YelpContent"),
                "UDF10", user == null ? call.param("YelpUser") : text(user, "USR_REAL_NAME"), "YELP_DATE", Reply.now());
        JsonObject r = call.store().update("lead_follow_ups", "LD_ID", call.param("LD_ID"), changes);
        return r == null ? Reply.fail(1, "跟进记录不存在") : Reply.json(Reply.envelope(true, 0, "点评成功", null));
    }

    /** The speech service's access token (a plain stand-in: a new token each call). */
    static Reply speechToken(Call call) {
        JsonObject r = new JsonObject();
        // Unlike a real access token of the speech service, this id is only a random UUID with its
        // dashes removed (32 hex characters), made here without any request to that service, and
        // no expiry time comes with it.
        r.addProperty("Id", java.util.UUID.randomUUID().toString().replace("-", ""));
        return Reply.ok(r);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(r);
        }
        return out;
    }

    /** An envelope whose list the app reads as "result" (Gson beans) and paging as "msg". */
    private static JsonObject listEnvelope(List<JsonObject> rows, int start, int size) {
        JsonArray page = new JsonArray();
        int end = size <= 0 ? rows.size() : Math.min(rows.size(), start + size);
        for (int i = Math.max(0, start); i < end; i++) {
            page.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("hasMore", end < rows.size());
        msg.addProperty("pagesize", size);
        msg.addProperty("pagestart", start);
        msg.addProperty("totalCount", rows.size());
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", true);
        o.addProperty("code", 0);
        o.add("msg", msg);
        o.addProperty("result_date", Reply.now());
        o.add("result", page);
        return o;
    }

    private static int number(Call call, String name, int absent) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static Reply page(Call call, List<JsonObject> rows) {
        return Reply.json(listEnvelope(rows, number(call, "startIndex", 0), number(call, "pagesize", 0)));
    }

    /** {cusNo, orgNo, startIndex, pagesize}: the customer's walk-in visits, known by its or its lead's mobile. */
    static Reply customerVisits(Call call) {
        List<String> mobiles = new ArrayList<>();
        for (String table : new String[]{"customers", "leads"}) {
            for (JsonObject r : call.store().where(table, "CUS_NO", call.param("cusNo"))) {
                mobiles.add(text(r, "CUS_MOBILE"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : call.store().list("visits")) {
            if (!call.param("cusNo").isEmpty() && !text(v, "CUS_MOBILE").isEmpty() && mobiles.contains(text(v, "CUS_MOBILE"))
                    && (call.param("orgNo").isEmpty() || call.param("orgNo").equals(text(v, "ORG_NO")))) {
                rows.add(v);
            }
        }
        return page(call, rows);
    }

    /**
     * {leadId}: the lead's call goes through a privacy number bound to the customer's mobile (one
     * binding a lead); LD_ID is the follow-up that the call's record is saved under.
     */
    static Reply bindSecretNo(Call call) {
        Store store = call.store();
        JsonObject lead = store.find("leads", "LEADS_ID", call.param("leadId"));
        if (lead == null) {
            return Reply.fail(1, "线索不存在");
        }
        JsonObject bound = store.find("secret_bindings", "LEADS_ID", call.param("leadId"));
        if (bound == null) {
            String id = store.nextId("secret_bindings", "BIND_ID");
            bound = row("BIND_ID", id, "LEADS_ID", call.param("leadId"), "LD_ID", "LDS" + id,
                    "CALLEE", text(lead, "CUS_MOBILE"), "PRIVACY_NUMBER", String.valueOf(17200000000L + Long.parseLong(id)));
            store.insert("secret_bindings", bound);
        }
        return Reply.ok(bound);
    }

    /** {BV_TYPE, orgNo, pagesize, startIndex}: the entries of one dictionary. */
    static Reply basList(Call call) {
        JsonObject o = listEnvelope(call.store().where("dictionary", "BV_TYPE", call.param("BV_TYPE")),
                number(call, "startIndex", 0), number(call, "pagesize", 0));
        // the pay centre's success code: the receipts screen checks it, the other callers read IsSuccess
        o.addProperty("code", InsuranceApi.PAY_OK);
        return Reply.json(o);
    }

    /** "yyyy-M-d" or "yyyy-MM-dd..." as "yyyy-MM-dd". */
    private static String day(String date) {
        String[] p = date.split("[-T ]");
        if (p.length < 3) {
            return date;
        }
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]),
                    Integer.parseInt(p[2]));
        } catch (NumberFormatException e) {
            return date;
        }
    }

    /** {searchMonth (a day), createPsn, orgNo}: the user's attendance records of that day. */
    static Reply attendance(Call call) {
        String day = day(call.param("searchMonth"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("attendance", "CREATE_PSN", call.param("createPsn"))) {
            if (day(text(r, "REGISTER_DATE")).equals(day)) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }

    /** {BU_NO, CREATE_ORG_NO, MH_DATE, MH_TASK, MH_VALUE, PROJECT_NAME}: reports work hours. */
    static Reply insertWorkHours(Call call) {
        Store store = call.store();
        JsonObject r = call.params().deepCopy();
        r.addProperty("MH_ID", store.nextId("work_hours", "MH_ID"));
        r.addProperty("CREATE_DATE", Reply.now());
        JsonObject user = call.user();
        r.addProperty("CREATE_PSN", user == null ? "" : text(user, "USR_ID"));
        store.insert("work_hours", r);
        return Reply.ok(r);
    }

    /** {orgNo, pagesize, startIndex}: the dealer's work hours, newest first. */
    static Reply workHoursList(Call call) {
        List<JsonObject> rows = call.store().where("work_hours", "BU_NO", call.param("orgNo"));
        java.util.Collections.reverse(rows);
        return page(call, rows);
    }

    /** {type (1 pending, 2 defeated), orgNo, key, pagesize, startIndex}: defeated leads. */
    static Reply defeats(Call call) {
        String key = call.param("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("leads", "FAIL_TYPE", call.param("type"))) {
            if ((text(r, "BU_NO").equals(call.param("orgNo")) || text(r, "ORG_NO").equals(call.param("orgNo")))
                    && (key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_MOBILE").contains(key))) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }

    /** {cusNo} or {id}: one customer. */
    static Reply customer(Call call, String param) {
        JsonObject r = call.store().find("customers", "CUS_NO", call.param(param));
        return r == null ? Reply.fail(1, "客户不存在") : Reply.ok(r);
    }

    /** {objKey (customer), orgNo, type}: the customer's tags of that type (a deleted one has DEL_FLAG 1). */
    static Reply tags(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("tags", "CUS_NO", call.param("objKey"))) {
            if (text(r, "TAG_TYPE").equals(call.param("type")) && !"1".equals(text(r, "DEL_FLAG"))) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }

    /** The request's field for each customer field that BZM/UpdateCus changes. */
    private static final String[][] CUSTOMER_FIELDS = {
            {"name", "CUS_NAME"}, {"sex", "CUS_SEX"}, {"mobile", "CUS_MOBILE"}, {"ID", "ID_NO"},
            {"Birthday", "CUS_BIRTHDAY"}, {"companyName", "COMPANY_NAME"}, {"fromChannel", "CUS_FROM_VALUE"},
            {"wxNo", "WECHAT_NO"}, {"email", "EMAIL"}, {"address", "CONTRACT_ADDR"},
    };

    /** {usrId, cusNo, name, sex, mobile, ID, Birthday, companyName, fromChannel, wxNo, email, address}. */
    static Reply updateCustomer(Call call) {
        if (call.param("name").isEmpty() || call.param("mobile").isEmpty()) {
            return Reply.fail(1, "客户姓名和电话不能为空");
        }
        JsonObject changes = new JsonObject();
        for (String[] f : CUSTOMER_FIELDS) {
            changes.addProperty(f[1], call.param(f[0]));
        }
        changes.addProperty("UPDATE_DATE", Reply.now());
        JsonObject r = call.store().update("customers", "CUS_NO", call.param("cusNo"), changes);
        return r == null ? Reply.fail(1, "客户不存在") : Reply.ok(r);
    }

    /** {usrId, search, type (4: after-sales advisers, else sales), orgNo}: whom to transfer to. */
    static Reply consultants(Call call) {
        String role = "4".equals(call.param("type")) ? "售后" : "销售";
        String search = call.param("search");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : call.store().where("users", "BU_NO", call.param("orgNo"))) {
            if (text(u, "ROLE_NAMES").contains(role) && text(u, "USR_REAL_NAME").contains(search)) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"USR_ID", "USR_NAME", "USR_REAL_NAME", "USR_MOBILE", "BU_NO"}) {
                    r.addProperty(f, text(u, f));
                }
                out.add(r);
            }
        }
        return page(call, out);
    }

    /** {usrId, id field, transUsrId, transUsrName}: gives the row to another user. */
    private static Reply transfer(Call call, String table, String key, String param, String owner, String ownerName) {
        if (call.param("transUsrId").isEmpty()) {
            return Reply.fail(1, "请选择转移对象");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty(owner, call.param("transUsrId"));
        changes.addProperty(ownerName, call.param("transUsrName"));
        JsonObject r = call.store().update(table, key, call.param(param), changes);
        return r == null ? Reply.fail(1, "记录不存在") : Reply.json(Reply.envelope(true, 0, "转移成功", null));
    }

    /** {orgNo, usrTitle ("-" between titles; none: all), startIndex, pageSize}: the dealer's users. */
    static Reply usersByTitle(Call call) {
        List<String> titles = java.util.Arrays.asList(call.param("usrTitle").split("-"));
        JsonArray out = new JsonArray();
        for (JsonObject u : call.store().where("users", "BU_NO", call.param("orgNo"))) {
            if (call.param("usrTitle").isEmpty() || titles.contains(text(u, "USR_TITLE"))) {
                u.remove("USR_PWD");
                out.add(u);
            }
        }
        return Reply.ok(out);
    }
}
