/*
 * STAND-IN for the dealer backend (see StubServer): the calls of part 06, consultant (com.cyvevex):
 * dictionaries, attendance, work hours, defeated leads and customers.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of part 06, consultant (com.cyvevex); each handler reads and writes the Store. Tables:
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
                .on("ASM/Cus/CusSATrans", call -> transfer(call, "customers", "CUS_NO", "cusNo", "SA_USR_ID", "SA_NAME"))
                .on("Crm/Leads/GetLeadsDetail", ConsultantApi::leadDetail);
    }

    private static JsonObject row(String... pairs) {
        JsonObject r = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            r.addProperty(pairs[i], pairs[i + 1]);
        }
        return r;
    }

    static void seed(Store store) {
        String[][] dictionary = {
                {"PROJECT", "P01", "展厅接待"}, {"PROJECT", "P02", "客户回访"}, {"PROJECT", "P03", "外出拓客"},
                {"CUS_FROM", "CF01", "到店"}, {"CUS_FROM", "CF02", "网络"}, {"CUS_FROM", "CF03", "转介绍"},
                {"CUS_TYPE", "CT01", "个人"}, {"CUS_TYPE", "CT02", "公司"},
                {"FAIL_REASON", "FR01", "价格原因"}, {"FAIL_REASON", "FR02", "购买竞品"},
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
                {"L1001", "1", "王先生", "13900000001", "男", "价格超出预算"},
                {"L1002", "1", "刘女士", "13900000002", "女", "已购竞品"},
                {"L1003", "2", "陈先生", "13900000003", "男", "暂不购车"},
        };
        for (String[] d : defeats) {
            JsonObject r = row("LEADS_ID", d[0], "FAIL_TYPE", d[1], "CUS_NAME", d[2], "CUS_MOBILE", d[3],
                    "CUS_SEX", d[4], "LEADS_CONTENT", d[5], "BU_NO", "BU1001", "LEADS_OWNER_NAME", "张销售",
                    "LEADS_TYPE", "展厅", "INTENTIONAL_COLOR", "白色", "CREATE_DATE", today + "T10:00:00");
            store.insert("leads", r);
        }
        for (String tag : new String[]{"老客户", "有意向"}) {
            JsonObject t = row("CUS_NO", "C1001", "BU_NO", "BU1001", "TAG_TYPE", "会员标签", "TAG_TAG", tag);
            t.addProperty("TAG_ID", store.nextId("tags", "TAG_ID"));
            store.insert("tags", t);
        }
        store.insert("lead_follow_ups", row("LEADS_ID", "3", "TXN_TYPE", "客户跟进", "COMM_TYPE", "电话",
                "TXN_PSN_NAME", "张销售", "TXN_CONTENT", "客户周末到店试驾", "TXN_DATE", today + "T09:30:00"));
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

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** {BV_TYPE, orgNo, pagesize, startIndex}: the entries of one dictionary. */
    static Reply basList(Call call) {
        return page(call, call.store().where("dictionary", "BV_TYPE", call.param("BV_TYPE")));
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
            if (text(r, "BU_NO").equals(call.param("orgNo"))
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

    /** {objKey (customer), orgNo, type}: the customer's tags of that type. */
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
