/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for sales (com.evsavel.sales).
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Paths of the part for sales (com.evsavel.sales); each handler reads and writes the Store. The BZM
 * lists answer in the CRM's own envelope {IsSuccess, code, type, msg: {pagestart, pagesize,
 * totalCount, hasMore}, result_type, result}, paged by a start offset (startIndex / PageIndex /
 * pageIndex) and a page size.
 */
final class SalesApi {

    private SalesApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        server.on("BZM/GetActivityListByPage", call -> page(call, org(call, call.store().list("activities"))))
                .on("BZM/GetInvStockListByPage", SalesApi::stock)
                .on("BZM/InvStockLock", SalesApi::lock)
                .on("MyModule/MsgHelper/GetMsgList", call -> page(call,
                        filter(call.store().list("messages"), "MSG_TO", call.param("UsrId"))))
                .on("BZM/GetCusScListByPage", SalesApi::customers)
                .on("BZM/LsPoolHelper/GetLsPoolListByPage", SalesApi::pool)
                .on("BZM/LsPoolHelper/GrabLs", SalesApi::grab)
                .on("BZM/LsPoolHelper/GetLsPoolInfo", SalesApi::poolLead)
                .on("BZM/LsPoolHelper/GetLsPooldetListByPage", SalesApi::leadHistory)
                .on("BZM/GetAptListByPage", SalesApi::appointments)
                .on("BZM/InsertAptInfo", SalesApi::addAppointment)
                .on("Head/HeadHelper/GetHeadInfos", SalesApi::head)
                .on("Crm/Leads/PageList", SalesApi::myLeads)
                .on("BZM/GetVisitListByPage", SalesApi::visits)
                .on("BZM/PassengerFlowRegister", SalesApi::addVisit)
                .on("BZM/UpdateCusLeaveDate", SalesApi::leave)
                .on("BZM/GetProcListByPageFromBzm", SalesApi::procs)
                .on("BZM/UpdateOdmProc", SalesApi::decide)
                .on("V2/BZM/ReGetProcDetailFromBzm", SalesApi::procDetail)
                .on("BZM/GetQPaperInfo", SalesApi::paper)
                .on("BZM/SaveQPaperInfo", SalesApi::savePaper)
                .on("BZM/GetBrandListByPage", call -> page(call, filter(call.store().list("goods_classes"), "CLASS_LEVEL", "1")))
                // the classes in force under a class (the insurance part's car classes share the table, without CLASS_STATUS)
                .on("BZM/GetGoodsClassListByPage", call -> page(call, filter(filter(call.store().list("goods_classes"),
                        "PARENT_ID", call.param("parentId")), "CLASS_STATUS", "1")))
                .on("BZM/GetLsPriorityListByPage", call -> page(call, call.store().list("lead_priorities")))
                .on("BZM/ReGetSOInfo", SalesApi::order)
                .on("BZM/ReGetSOListByPage", SalesApi::orders)
                .on("BZM/GetTaskUsrList", call -> Reply.ok(pick(call.store().where("users", "BU_NO", call.param("orgNo")),
                        "USR_ID", "USR_REAL_NAME")))
                .on("BZM/GetTaskStatusCount", call -> taskCounts(call, "TASK_DATE"))
                .on("BZM/GetTaskTypeCount", call -> taskCounts(call, "TASK_TYPE"))
                .on("Crm/Leads/FollowUp", SalesApi::followUp)
                .on("Erp/Bu/GetBuListByOrgNo", SalesApi::otherDealers)
                .on("V1/BZM/GetLSListByPage", SalesApi::ownedLeads);
    }

    private static void seed(Store store) {
        // the delivery questionnaire's questions (QU_ANSWER: its options as JSON text)
        String yesNo = "[{\"OptId\":1,\"OptChoose\":0,\"OptContent\":\"是\"},{\"OptId\":2,\"OptChoose\":0,\"OptContent\":\"否\"}]";
        String items = "[{\"OptId\":3,\"OptChoose\":0,\"OptContent\":\"钥匙\"},{\"OptId\":4,\"OptChoose\":0,\"OptContent\":\"随车工具\"},"
                + "{\"OptId\":5,\"OptChoose\":0,\"OptContent\":\"说明书\"}]";
        store.insert("qpaper_questions", row("QU_ID", "1", "QU_NAME", "车辆外观是否完好", "QU_TYPE", 1, "QU_ANSWER", yesNo, "QU_ENABLED", 1));
        store.insert("qpaper_questions", row("QU_ID", "2", "QU_NAME", "已交付的随车物品", "QU_TYPE", 2, "QU_ANSWER", items, "QU_ENABLED", 1));
        store.insert("qpaper_questions", row("QU_ID", "3", "QU_NAME", "客户意见", "QU_TYPE", 3, "QU_ANSWER",
                "[{\"OptId\":6,\"OptChoose\":0,\"OptContent\":\"\"}]", "QU_ENABLED", 1));
        String[][] dict = {{"COMM_CHANNEL", "电话", "到店", "微信"}, {"PURPOSE", "首购", "增购", "换购"}, {"AGE", "30岁以下", "30-45岁", "45岁以上"},
                {"BESPEAK", "试驾", "看车", "交车"}};
        int id = 0;
        for (String[] d : dict) {
            for (int i = 1; i < d.length; i++) {
                id++;
                store.insert("dictionary", row("BV_TYPE", d[0], "BV_ID", id, "BV_NO", d[0] + i, "BV_VALUE", d[i], "SORT_NO", i));
            }
        }
        String[][] acts = {{"1", "春季试驾节", "2026-03-01T09:00:00", "2026-03-31T18:00:00"},
                {"2", "五一购车季", "2026-05-01T09:00:00", "2026-05-07T18:00:00"}};
        for (String[] a : acts) {
            store.insert("activities", row("ACT_ID", a[0], "ACT_NO", "HD000" + a[0], "ACT_TITLE", a[1],
                    "ACT_SDATE", a[2], "ACT_EDATE", a[3], "ACT_STATUS", 1, "ACT_TYPE", "1", "ACT_CONTENT", a[1],
                    "MAIN_PIC", "", "BU_NO", "BU1001", "ORG_NO", "BU1001", "CREATE_PSN", 1));
        }
        // cars of the dealer (the last on its way, 在途), and one of another dealer that it shares (GOODS_CLASSn_NO: the goods classes below)
        String[][] cars = {{"1", "LSVAA4182E2100001", "奔驰", "C级", "C 260 L", "极地白", "329800", "BU1001", "一号店", "GC2", "GC4", "GC41", "C 260 L 豪华型", "在库", "黑色"},
                {"2", "LSVAA4182E2100002", "奔驰", "E级", "E 300 L", "曜岩黑", "529800", "BU1001", "一号店", "GC3", "GC5", "GC51", "E 300 L 时尚型", "在库", "棕色"},
                {"3", "LSVAA4182E2100009", "奔驰", "C级", "C 260 L", "曜岩黑", "329800", "BU2001", "示范星徽汽车销售服务有限公司", "GC2", "GC4", "GC41", "C 260 L 豪华型", "在库", "米色"},
                {"4", "LSVAA4182E2100004", "奔驰", "C级", "C 260 L", "曜岩黑", "329800", "BU1001", "一号店", "GC2", "GC4", "GC41", "C 260 L 豪华型", "在途", "黑色"}};
        for (String[] c : cars) {
            store.insert("stock", row("STOCK_ID", c[0], "VIN", c[1], "BU_NO", c[7], "ORG_NO", c[7],
                    "BU_NAME", c[8], "GOODS_NO", "G" + c[0], "GOODS_NAME", c[2] + " " + c[4], "IS_NEW_CAR", 1,
                    "GOODS_CLASS1_NO", "GC1", "GOODS_CLASS2_NO", c[9], "GOODS_CLASS3_NO", c[10],
                    "GOODS_CLASS1_NAME", c[2], "GOODS_CLASS2_NAME", c[3], "GOODS_CLASS3_NAME", c[4],
                    "GOODS_CLASS4_NO", c[11], "GOODS_CLASS4_NAME", c[12],
                    "COLOR_NAME", c[5], "INNER_COLOR_NAME", c[14], "MSRP", c[6], "MIN_SELL_PRICE", c[6], "QTY", "1", "LOCK_FLAG", 0,
                    "STOCK_STATUS", c[13], "WH_NAME", "主库", "CREATE_DATE", "2026-01-05 10:00:00"));
        }
        String[][] msgs = {{"1", "新线索分配", "客户王先生已分配给您，请及时跟进"}, {"2", "预约提醒", "周先生今天10:00预约试驾"},
                {"3", "审批通过", "订单SO20261201001的优惠已通过"}, {"4", "任务提醒", "孙先生两日未到店，请跟进"},
                {"5", "订单生效", "订单SO20261201001已生效"}, {"6", "交车提醒", "王先生的C 260 L待交车"}};
        for (String[] m : msgs) {
            store.insert("messages", row("MSG_ID", m[0], "MSG_TITLE", m[1], "MSG_CONTENT", m[2],
                    "MSG_TO", "1", "BU_NO", "BU1001", "PUSH_DATE", "2026-12-0" + m[0] + " 09:30:00", "MSG_TYPE", "1", "MSG_FOR", "1"));
        }
        store.insert("customers", row("CUS_NO", "C0001", "CUS_NAME", "王先生", "CUS_MOBILE", "13900000001",
                "CUS_SEX", "1", "CUS_STATUS", 1, "SALE_ID", "1", "ORG_NO", "BU1001", "CREATE_DATE", "2026-11-20 10:00:00"));
        store.insert("sale_orders", row("SO_NO", "SO20261201001", "CUS_NO", "C0001", "CUS_NAME", "王先生",
                "CUS_MOBILE", "13900000001", "VIN", "LSVAA4182E2100003", "SO_DATE", "2026-12-01 10:00:00",
                "SO_STATUS", "已生效", "FA_STATUS", "已收全款", "SO_TYPE", "零售", "SO_AMT", 329800, "MSRP", 329800, "SO_SC_ID", "1", "SO_SC_NAME", "张销售",
                "GOODS_LARGECLASS_NAME", "奔驰", "GOODS_INCLASS_NAME", "C级", "GOODS_SMALLCLASS_NAME", "C 260 L",
                "GOODS_SUBCLASS_NAME", "C 260 L 豪华型",
                "COLOR_NAME", "极地白", "BU_NO", "BU1001", "ORG_NO", "BU1001", "IS_DELIVERY", 0, "CREATE_DATE", "2026-12-01 10:00:00"));
        // the order of approval ODM0002, placed and not paid yet (states as the order filter's dictionary names them)
        store.insert("sale_orders", row("SO_NO", "SO20261201002", "CUS_NO", "C0001", "CUS_NAME", "王先生",
                "CUS_MOBILE", "13900000001", "VIN", "LSVAA4182E2100002", "SO_DATE", "2026-12-03 15:00:00",
                "SO_STATUS", "已下单", "FA_STATUS", "未收款", "SO_TYPE", "大客户", "SO_AMT", 529800, "MSRP", 529800, "SO_SC_ID", "1", "SO_SC_NAME", "张销售",
                "GOODS_LARGECLASS_NAME", "奔驰", "GOODS_INCLASS_NAME", "E级", "GOODS_SMALLCLASS_NAME", "E 300 L",
                "GOODS_SUBCLASS_NAME", "E 300 L 时尚型",
                "COLOR_NAME", "曜岩黑", "BU_NO", "BU1001", "ORG_NO", "BU1001", "IS_DELIVERY", 0, "CREATE_DATE", "2026-12-03 15:00:00"));
        // the purpose's name as the visit form sends it with its code (VISITOR_PURPOSE_VALUE), from the dictionary
        String purpose = text(store.find("dictionary", "BV_NO", "PURPOSE1"), "BV_VALUE");
        store.insert("visits", row("VISITOR_ID", "1", "VISITOR_NO", "KL0001", "VISITOR_DATE", Reply.now().substring(0, 10) + " 09:20:00",
                "VISITOR_PURPOSE", "PURPOSE1", "VISITOR_PURPOSE_VALUE", purpose, "VISITOR_NUM", 2, "CUS_NAME", "赵女士",
                "CUS_LAST_NAME", "赵", "CUS_MOBILE", "13900000021", "CUS_SEX", "2", "CUS_SA", 1, "CUS_SA_NAME", "张销售",
                "BU_NO", "BU1001", "ORG_NO", "BU1001", "IS_FIRST_VISIT", 1));
        // an earlier visit of lead 3's customer, who has left
        store.insert("visits", row("VISITOR_ID", "2", "VISITOR_NO", "KL0002", "VISITOR_DATE", "2026-12-10 15:00:00",
                "LEAVE_DATE", "2026-12-10 16:00", "VISITOR_PURPOSE", "PURPOSE1", "VISITOR_PURPOSE_VALUE", purpose, "VISITOR_NUM", 1, "CUS_NAME", "孙先生",
                "CUS_LAST_NAME", "孙", "CUS_MOBILE", "13900000013", "CUS_SEX", "1", "CUS_SA", 1, "CUS_SA_NAME", "张销售",
                "BU_NO", "BU1001", "ORG_NO", "BU1001", "IS_FIRST_VISIT", 1));
        store.insert("appointments", row("APT_ID", "1", "APT_NO", "YY1", "APT_TYPE", "主动", "APT_CLASS", "试驾",
                "APT_CHANNEL", "电话", "CUS_NAME", "周先生", "CUS_PHONE_NO", "13900000031", "APT_DATE", Reply.now().substring(0, 10) + " 10:00",
                "APT_RMK", "", "APT_STATUS", "0", "APT_BU_NO", "BU1001", "ORG_NO", "BU1001", "CREATE_PSN", "1",
                "CREATE_DATE", "2026-12-10 10:00:00"));
        store.insert("appointments", row("APT_ID", "2", "APT_NO", "YY2", "APT_TYPE", "主动", "APT_CLASS", "看车",
                "APT_CHANNEL", "电话", "CUS_NAME", "卫女士", "CUS_PHONE_NO", "13900000032", "APT_DATE", "2099-01-10 15:00",
                "APT_RMK", "", "APT_STATUS", "0", "APT_BU_NO", "BU1001", "ORG_NO", "BU1001", "CREATE_PSN", "1",
                "CREATE_DATE", "2026-12-10 11:00:00"));
        // PROC_STATUS 1 waiting, 2 passed, 3 refused
        store.insert("procs", row("FLOW_NO", "ODM0001", "FLOW_TITLE", "订单优惠审批", "BIZ_NO", "SO20261201001",
                "REQUEST_DATE", "2026-12-02 11:00:00", "PROC_STATUS", "1", "STATUS", "待审批",
                "FLOW_APPLICANT_NAME", "张销售", "ORG_NO", "BU1001"));
        store.insert("procs", row("FLOW_NO", "ODM0002", "FLOW_TITLE", "销售订单审批", "BIZ_NO", "SO20261201002",
                "REQUEST_DATE", "2026-12-03 15:00:00", "PROC_STATUS", "1", "STATUS", "待审批",
                "FLOW_APPLICANT_NAME", "张销售", "ORG_NO", "BU1001"));
        // brands (level 1), their series (2), models (3) and a sub-model of E 300 L (4; C 260 L's is seeded with the orders)
        String[][] classes = {{"1", "1", "奔驰", ""}, {"2", "2", "C级", "1"}, {"3", "2", "E级", "1"},
                {"4", "3", "C 260 L", "2"}, {"5", "3", "E 300 L", "3"}, {"51", "4", "E 300 L 时尚型", "5"}};
        for (String[] c : classes) {
            store.insert("goods_classes", row("CLASS_ID", c[0], "CLASS_NO", "GC" + c[0], "CLASS_LEVEL", Integer.parseInt(c[1]),
                    "CLASS_NAME", c[2], "PARENT_ID", c[3], "CLASS_STATUS", 1, "CLASS_SALES_QTY", 0));
        }
        String[][] priorities = {{"1", "H", "7天内购车", "1"}, {"2", "A", "15天内购车", "3"}, {"3", "B", "30天内购车", "7"}};
        for (String[] p : priorities) {
            store.insert("lead_priorities", row("LSP_ID", p[0], "PRIORITY_NO", p[1], "PRIORITY_NAME", p[1],
                    "PRIORITY_DESC", p[2], "PRIORITY_STATUS", 1, "FOLLOW_UP_CYCLE", Integer.parseInt(p[3])));
        }
        // the sales tasks of xiaoshou on lead 3 (T1 fill in the customer from the walk-in visit 2, T2 follow up
        // the lead, T6 review its follow-up LD1 of the consultant part)
        String[][] tasks = {{"21", "T1", "资料补充", "补充客户资料", "2"}, {"22", "T2", "客户跟进", "两日未到店跟进", "3"},
                {"23", "T6", "跟进点评", "点评跟进记录", "LD1"}};
        for (String[] t : tasks) {
            store.insert("tasks", row("TASK_ID", t[0], "TASK_NO", "TK" + t[0], "TASK_TYPE", t[1], "TASK_TYPE_DESC", t[2],
                    "TASK_TITLE", t[3], "TASK_CONTENT", t[3], "TASK_OWNER", "1", "TASK_STATUS", "待处理",
                    "TASK_DATE", Reply.now().substring(0, 10) + " 09:00:00", "REF_NO", "3", "REF_CUS_NO", "C0003", "REF_CUS_NAME", "孙先生",
                    "REF_CUS_MOBILE", "13900000013", "TASK_FROM_NO", t[4], "BU_NO", "BU1001", "CREATE_ORG_NO", "BU1001"));
        }
        store.insert("lead_follow_ups", row("LEADS_ID", "1", "COMM_TYPE", "电话", "TXN_PSN_NAME", "原顾问",
                "TXN_CONTENT", "客户暂不考虑，退回公池", "TXN_DATE", "2026-11-30 16:00:00"));
        // LEADS_OWNER "" : in the pool, as a new lead (POOL_TYPE 0) or one given up (1); leads 3 to 6 have their
        // customers (lead 6 is topcar's)
        String[][] leads = {{"1", "L0001", "刘女士", "13900000011", "", "2", "H", "1", ""}, {"2", "L0002", "陈先生", "13900000012", "", "1", "H", "0", ""},
                {"3", "L0003", "孙先生", "13900000013", "1", "1", "H", "", "C0003"}, {"4", "L0004", "吴先生", "13900000014", "1", "1", "A", "", "C0004"},
                {"5", "L0005", "钱女士", "13900000015", "", "2", "B", "0", "C0005"}, {"6", "L0006", "郭先生", "13900000016", "8", "1", "H", "", "C0006"}};
        for (String[] l : leads) {
            if (!l[8].isEmpty()) {
                store.insert("customers", row("CUS_NO", l[8], "CUS_NAME", l[2], "CUS_MOBILE", l[3], "CUS_SEX", l[5],
                        "CUS_BIRTHDAY", "1990-05-0" + l[0], "CUS_STATUS", 1, "SALE_ID", l[4], "CUS_OWNER", l[4],
                        "ORG_NO", "BU1001", "BU_NO", "BU1001", "CREATE_DATE", "2026-11-28 15:00:00"));
            }
            store.insert("leads", row("LEADS_ID", l[0], "LEADS_NO", l[1], "CUS_NO", l[8], "CUS_NAME", l[2], "CUS_MOBILE", l[3], "CUS_SEX", l[5], "CUS_BIRTHDAY", "1990-05-0" + l[0] + "T00:00:00",
                    "LEADS_TYPE", "1", "LEADS_STATUS", "1", "LEADS_OWNER", l[4], "LEADS_OWNER_NAME",
                    text(store.find("users", "USR_ID", l[4]), "USR_REAL_NAME"), "BRAND_NAMES", "奔驰",
                    "LEADS_PIORITY", l[6], "LEADS_PIORITY_DESC", l[6] + "级", "POOL_TYPE", l[7],
                    "PUBLIC_LEADS_TYPE", l[7].equals("1") ? "战败线索" : l[7].equals("0") ? "新线索" : "", "MODEL_CAR_TYPE_DESC", "C 260 L",
                    "LEADS_CONTENT", "奔驰|C级|C 260 L", "ORG_NO", "BU1001", "CREATE_DATE", "2026-11-28 15:00:00"));
        }
        // topcar's lead has its next follow-up date (the lead lists' 下次跟进), as the new-lead form sends it
        store.update("leads", "LEADS_ID", "6", row("NEXT_CONTRACT_DATE", "2026-12-12"));
    }

    private static String first(Call call, String... names) {
        for (String n : names) {
            if (!call.param(n).isEmpty()) {
                return call.param(n);
            }
        }
        return "";
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rows whose field equals the value. */
    private static List<JsonObject> filter(List<JsonObject> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (text(r, field).equals(value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The orders whose customer's mobile, name or order number holds the call's key, or all when it gives none. */
    private static List<JsonObject> keyed(Call call, List<JsonObject> rows) {
        String key = call.param("key");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (key.isEmpty() || text(r, "CUS_MOBILE").contains(key) || text(r, "CUS_NAME").contains(key)
                    || text(r, "SO_NO").contains(key)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The dealer's sale orders of the key (see keyed) in the states asked: order state soStatus, payment
     * state faStatus and sale type soType, each as its dictionary value (or code); "" keeps all.
     */
    private static Reply orders(Call call) {
        Store store = call.store();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : keyed(call, org(call, store.list("sale_orders")))) {
            if (inState(store, r, "SO_STATUS", "SO_STATUS", call.param("soStatus"))
                    && inState(store, r, "FA_STATUS", "PAY_STATUS", call.param("faStatus"))
                    && inState(store, r, "SO_TYPE", "SO_TYPE", call.param("soType"))) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }

    /** Whether the row's field holds the state asked ("" asks none): the state itself or the code the dictionary type gives it. */
    private static boolean inState(Store store, JsonObject row, String field, String type, String asked) {
        String held = text(row, field);
        if (asked.isEmpty() || held.equals(asked)) {
            return true;
        }
        for (JsonObject d : store.where("dictionary", "BV_TYPE", type)) {
            if (text(d, "BV_VALUE").equals(asked) && text(d, "BV_NO").equals(held)) {
                return true;
            }
        }
        return false;
    }

    /** The rows of the dealer the call names (orgNo), or all when it names none. */
    private static List<JsonObject> org(Call call, List<JsonObject> rows) {
        String org = first(call, "orgNo", "OrgNo", "ORG_NO");
        return org.isEmpty() ? rows : filter(rows, "ORG_NO", org);
    }

    /** The CRM envelope: success, the message object (or text) and the result. */
    static JsonObject bzm(boolean success, JsonElement msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", success);
        o.addProperty("code", success ? 0 : 1);
        o.addProperty("type", success ? "success" : "error");
        o.add("msg", msg);
        o.addProperty("result_type", result != null && result.isJsonArray() ? "list" : "object");
        o.addProperty("result_date", Reply.now());
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    /** One page of rows, from the call's start offset and page size. */
    private static Reply page(Call call, List<JsonObject> rows) {
        int start = Math.max(0, number(first(call, "startIndex", "PageIndex", "pageIndex", "pagestart"), 0));
        int size = number(first(call, "pagesize", "PageSize", "pageSize"), 10);
        JsonArray result = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            result.add(rows.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("pagestart", start);
        msg.addProperty("pagesize", size);
        msg.addProperty("totalCount", rows.size());
        msg.addProperty("hasMore", start + size < rows.size());
        return Reply.json(bzm(true, msg, result));
    }

    private static Reply fail(String msg) {
        return Reply.json(bzm(false, new JsonPrimitive(msg), null));
    }

    /**
     * Stock of the dealer (sharedOrInStore 2: the other dealers' stock, of shareOrgNo when named);
     * lockFlag 1/0 keeps the locked / unlocked cars, isNewCar 1/0 the new / used ones, msrpFrom..msrpTo
     * (0: open) the price range, class1..3 (goods class ids) the brand, series, model, status the
     * STOCK_STATUS (one of its dictionary's values; another, such as the spinner's 请选择, keeps all).
     */
    private static Reply stock(Call call) {
        List<JsonObject> rows = org(call, call.store().list("stock"));
        if (call.param("sharedOrInStore").equals("2")) {
            rows = new ArrayList<>();
            for (JsonObject car : call.store().list("stock")) {
                if (!text(car, "ORG_NO").equals(call.param("orgNo"))
                        && (call.param("shareOrgNo").isEmpty() || text(car, "ORG_NO").equals(call.param("shareOrgNo")))) {
                    rows.add(car);
                }
            }
        }
        for (String[] flag : new String[][]{{"lockFlag", "LOCK_FLAG"}, {"isNewCar", "IS_NEW_CAR"}}) {
            String v = call.param(flag[0]);
            if (v.equals("0") || v.equals("1")) {
                rows = filter(rows, flag[1], v);
            }
        }
        double from = decimal(call.param("msrpFrom"));
        double to = decimal(call.param("msrpTo"));
        if (from > 0 || to > 0) {
            List<JsonObject> priced = new ArrayList<>();
            for (JsonObject car : rows) {
                double msrp = decimal(text(car, "MSRP"));
                if (msrp >= from && (to <= 0 || msrp <= to)) {
                    priced.add(car);
                }
            }
            rows = priced;
        }
        for (JsonObject state : filter(call.store().list("dictionary"), "BV_TYPE", "STOCK_STATUS")) {
            if (text(state, "BV_VALUE").equals(call.param("status"))) {
                rows = filter(rows, "STOCK_STATUS", call.param("status"));
            }
        }
        for (int c = 1; c <= 3; c++) {
            JsonObject goodsClass = call.store().find("goods_classes", "CLASS_ID", call.param("class" + c));
            if (goodsClass != null) {
                rows = filter(rows, "GOODS_CLASS" + c + "_NO", text(goodsClass, "CLASS_NO"));
            }
        }
        return page(call, rows);
    }

    /** Opt 1 locks the car (for a day: the result is the unlock time), Opt 2 unlocks it. */
    private static Reply lock(Call call) {
        Store store = call.store();
        JsonObject car = store.find("stock", "STOCK_ID", call.param("StockId"));
        if (car == null) {
            return fail("车辆不存在");
        }
        boolean locking = call.param("Opt").equals("1");
        if (locking && text(car, "LOCK_FLAG").equals("1")) {
            return fail("该车已被锁定");
        }
        String until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L));
        JsonObject changes = row("LOCK_FLAG", locking ? 1 : 0, "LOCK_PSN", number(call.param("UsrId"), 0),
                "LOCK_DATE", locking ? until : "null");
        store.update("stock", "STOCK_ID", text(car, "STOCK_ID"), changes);
        return Reply.json(bzm(true, new JsonPrimitive("操作成功"), locking ? new JsonPrimitive(until) : null));
    }

    /** The dealer's customers, with a key that matches name or mobile. */
    private static Reply customers(Call call) {
        List<JsonObject> rows = org(call, call.store().list("customers"));
        String key = call.param("key");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_MOBILE").contains(key)) {
                out.add(r);
            }
        }
        return page(call, out);
    }

    /** The work board: the user's messages, the dealer's approvals waiting, and the user's open tasks of today and before. */
    private static Reply head(Call call) {
        List<JsonObject> msgs = filter(call.store().list("messages"), "MSG_TO", call.param("UsrId"));
        JsonArray msgList = new JsonArray();
        for (JsonObject m : msgs) {
            msgList.add(m);
        }
        JsonObject msgInfo = new JsonObject();
        msgInfo.addProperty("msgCount", msgs.size());
        msgInfo.add("msgList", msgList);
        JsonArray waiting = new JsonArray();
        for (JsonObject p : filter(org(call, call.store().list("procs")), "PROC_STATUS", "1")) {
            p.addProperty("BIZ_FROM", "ODM"); // the system it comes from: its detail is the ODM one
            waiting.add(p);
        }
        JsonObject procInfo = row("BIZ_FROM", "BZM", "procMyCount", waiting.size(), "procOthersCount", 0);
        procInfo.add("procMyList", waiting);
        procInfo.add("procOthersList", new JsonArray());
        JsonArray today = new JsonArray();
        JsonArray history = new JsonArray();
        String day = Reply.now().substring(0, 10);
        for (JsonObject t : filter(call.store().where("tasks", "TASK_OWNER", call.param("UsrId")), "TASK_STATUS", "待处理")) {
            String date = text(t, "TASK_DATE").substring(0, 10);
            if (date.equals(day)) {
                today.add(t);
            } else if (date.compareTo(day) < 0) {
                history.add(t);
            }
        }
        JsonObject taskInfo = row("totalCountHistory", history.size(), "totalCountToday", today.size());
        taskInfo.add("taskListHistory", history);
        taskInfo.add("taskListToday", today);
        JsonObject result = new JsonObject();
        result.add("msgInfo", msgInfo);
        result.add("procInfo", procInfo);
        result.add("taskInfo", taskInfo);
        JsonObject body = bzm(true, new JsonPrimitive(""), result);
        body.addProperty("result_date", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        return Reply.json(body);
    }

    /**
     * The leads the user owns (a grabbed pool lead among them), found by name or mobile, of the grades asked
     * (LEADS_PIORITY "A,B"), the source (FROM_CHANNEL), the intended brand, series and model (BRAND_IDS,
     * CLASS_IDS, TYPE_IDS), come to the shop or not (IS_ARRIVAL 1 / 2), created (CREATE_DATE) and last
     * followed up (LAST_CONTRACT_DATE) in the periods asked, paged by offset.
     */
    private static Reply myLeads(Call call) {
        JsonObject user = call.user();
        String owner = !call.param("LEADS_OWNER").isEmpty() ? call.param("LEADS_OWNER")
                : user == null ? "" : text(user, "USR_ID");
        if (owner.isEmpty()) {
            return Reply.notLoggedIn();
        }
        String key = call.param("SearchKey");
        List<String> grades = java.util.Arrays.asList(call.param("LEADS_PIORITY").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : filter(call.store().list("leads"), "LEADS_OWNER", owner)) {
            if ((key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_MOBILE").contains(key))
                    && (call.param("LEADS_PIORITY").isEmpty() || grades.contains(text(r, "LEADS_PIORITY")))
                    && (number(call.param("LeadStage"), 0) == 0 || number(call.param("LeadStage"), 0) == stage(call.store(), r))
                    && (call.param("FROM_CHANNEL").isEmpty() || call.param("FROM_CHANNEL").equals(text(r, "FROM_CHANNEL")))
                    && among(r, "BRAND_IDS", call.param("BRAND_IDS")) && among(r, "CLASS_IDS", call.param("CLASS_IDS"))
                    && among(r, "TYPE_IDS", call.param("TYPE_IDS"))
                    && (number(call.param("IS_ARRIVAL"), 0) == 0 || (number(call.param("IS_ARRIVAL"), 0) == 1)
                            == !call.store().where("visits", "CUS_MOBILE", text(r, "CUS_MOBILE")).isEmpty())
                    && within(text(r, "CREATE_DATE"), call.param("CREATE_DATE"), call.param("START_CREATE_DATE"), call.param("LAST_CREATE_DATE"))
                    && within(lastFollowUp(call.store(), r), call.param("LAST_CONTRACT_DATE"), call.param("CONTRACT_START_DATE"),
                            call.param("CONTRACT_LAST_DATE"))) {
                rows.add(r);
            }
        }
        int start = Math.max(0, number(call.param("PageIndex"), 0));
        int size = number(call.param("PageSize"), 10);
        JsonArray result = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            result.add(rows.get(i));
        }
        JsonObject body = Reply.envelope(true, 0, "操作成功", result);
        JsonObject paging = row("PageStart", start, "PageSize", size, "TotalCount", rows.size());
        paging.addProperty("HasMore", start + size < rows.size());
        body.add("SePageModel", paging);
        return Reply.json(body);
    }

    /** Whether the row's list of ids (a field "1,2") holds the id asked ("" asks none). */
    private static boolean among(JsonObject row, String field, String id) {
        return id.isEmpty() || java.util.Arrays.asList(text(row, field).split(",")).contains(id);
    }

    /**
     * Whether the day of the date ("yyyy-MM-dd..."; none: in no period) lies in the period the lead filter
     * names: Today or today, yesterday, Three and Seven (the last three and seven days), week (since Monday),
     * Custom (from .. to, days "yyyy-MM-dd"); "" is any day.
     */
    private static boolean within(String date, String period, String from, String to) {
        if (period.isEmpty()) {
            return true;
        }
        if (date.length() < 10) {
            return false;
        }
        String day = date.substring(0, 10);
        java.time.LocalDate today = java.time.LocalDate.parse(Reply.now().substring(0, 10));
        switch (period) {
            case "Today":
            case "today":
                return day.equals(today.toString());
            case "yesterday":
                return day.equals(today.minusDays(1).toString());
            case "Three":
                return day.compareTo(today.minusDays(2).toString()) >= 0 && day.compareTo(today.toString()) <= 0;
            case "Seven":
                return day.compareTo(today.minusDays(6).toString()) >= 0 && day.compareTo(today.toString()) <= 0;
            case "week":
                return day.compareTo(today.with(java.time.DayOfWeek.MONDAY).toString()) >= 0 && day.compareTo(today.toString()) <= 0;
            case "Custom":
                return (from.length() < 10 || day.compareTo(from.substring(0, 10)) >= 0) && (to.length() < 10 || day.compareTo(to.substring(0, 10)) <= 0);
            default:
                return true;
        }
    }

    /** The date of the lead's latest follow-up, "" when it has none. */
    private static String lastFollowUp(Store store, JsonObject lead) {
        String last = "";
        for (JsonObject f : store.where("lead_follow_ups", "LEADS_ID", text(lead, "LEADS_ID"))) {
            if (text(f, "TXN_DATE").compareTo(last) > 0) {
                last = text(f, "TXN_DATE");
            }
        }
        return last;
    }

    /**
     * A lead's stage (LeadStage): 5 defeated, 4 delivered or 3 ordered (a sale order of its mobile),
     * 2 come to the shop (a visit of its mobile), else 1.
     */
    private static int stage(Store store, JsonObject lead) {
        if (text(lead, "LEADS_STATUS").equals("已战败")) {
            return 5;
        }
        for (JsonObject order : store.where("sale_orders", "CUS_MOBILE", text(lead, "CUS_MOBILE"))) {
            return text(order, "IS_DELIVERY").equals("1") ? 4 : 3;
        }
        return store.where("visits", "CUS_MOBILE", text(lead, "CUS_MOBILE")).isEmpty() ? 1 : 2;
    }

    /** The dealer's walk-in visits, newest first, with a key that matches name or mobile; type 1: today's only. */
    private static Reply visits(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        String key = call.param("key");
        String today = Reply.now().substring(0, 10);
        for (JsonObject r : org(call, call.store().list("visits"))) {
            if ((key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_MOBILE").contains(key))
                    && (!call.param("type").equals("1") || text(r, "VISITOR_DATE").startsWith(today))) {
                rows.add(0, r);
            }
        }
        return page(call, rows);
    }

    /** A walk-in visit as the form sends it (the model's own fields), numbered. */
    private static Reply addVisit(Call call) {
        Store store = call.store();
        JsonObject visit = call.params().deepCopy();
        String id = store.nextId("visits", "VISITOR_ID");
        visit.addProperty("VISITOR_ID", id);
        visit.addProperty("VISITOR_NO", "KL" + id);
        visit.addProperty("ORG_NO", call.param("BU_NO"));
        store.insert("visits", visit);
        return Reply.json(bzm(true, new JsonPrimitive("操作成功"), null));
    }

    /** The time a walk-in customer left. */
    private static Reply leave(Call call) {
        JsonObject visit = call.store().update("visits", "VISITOR_ID", call.param("visitorId"),
                row("LEAVE_DATE", call.param("leaveDate")));
        return visit == null ? fail("客流不存在") : Reply.json(bzm(true, new JsonPrimitive("操作成功"), null));
    }

    /** The dealer's ODM approvals in one state (ProcStatus); msg carries {"TotalCount": n} as text. */
    private static Reply procs(Call call) {
        List<JsonObject> rows = filter(org(call, call.store().list("procs")), "PROC_STATUS", call.param("ProcStatus"));
        int start = Math.max(0, number(call.param("PageStart"), 0));
        int size = number(call.param("PageSize"), 10);
        JsonArray result = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            result.add(rows.get(i));
        }
        return Reply.json(bzm(true, new JsonPrimitive("{\"TotalCount\":" + rows.size() + "}"), result));
    }

    /** One approval: its state, its order (bizInfo) and its log; oper 1 while it waits for a decision. */
    private static Reply procDetail(Call call) {
        JsonObject proc = call.store().find("procs", "FLOW_NO", call.param("flowno"));
        if (proc == null) {
            return fail("审批不存在");
        }
        JsonObject bizInfo = row("BIZ_TYPE", "SO", "BIZ_TYPE_VALUE", "销售订单", "FLOW_NAME", text(proc, "FLOW_TITLE"));
        JsonObject order = call.store().find("sale_orders", "SO_NO", text(proc, "BIZ_NO"));
        if (order != null) {
            for (String f : new String[]{"SO_NO", "SO_SC_NAME", "CUS_NAME", "GOODS_LARGECLASS_NAME",
                    "GOODS_INCLASS_NAME", "GOODS_SMALLCLASS_NAME", "SO_AMT"}) {
                bizInfo.add(f, order.get(f));
            }
        }
        JsonObject unit = row("bizType", "SO");
        unit.add("bizInfo", bizInfo);
        JsonArray log = new JsonArray();
        if (!text(proc, "PROC_STATUS").equals("1")) {
            log.add(row("FLOW_NO", text(proc, "FLOW_NO"), "FLOW_ACTION", text(proc, "STATUS"),
                    "SIGN_RMK", text(proc, "PROC_RMK"), "APPROVE_RESULT_VALUE", text(proc, "STATUS")));
        }
        JsonObject result = row("oper", text(proc, "PROC_STATUS").equals("1") ? 1 : 0);
        result.add("bizUnitInfo", unit);
        result.add("procInfo", proc);
        result.add("procLogList", log);
        return Reply.json(bzm(true, new JsonPrimitive(""), result));
    }

    /** Oper 1 passes a waiting approval, 0 refuses it, with the remark. */
    private static Reply decide(Call call) {
        JsonObject proc = call.store().find("procs", "FLOW_NO", call.param("FlowNo"));
        if (proc == null || !text(proc, "PROC_STATUS").equals("1")) {
            return fail("该审批已处理");
        }
        boolean pass = call.param("Oper").equals("1");
        call.store().update("procs", "FLOW_NO", call.param("FlowNo"), row("PROC_STATUS", pass ? "2" : "3",
                "STATUS", pass ? "已通过" : "已拒绝", "PROC_RMK", call.param("ProcRmk")));
        return Reply.json(bzm(true, new JsonPrimitive("操作成功"), null));
    }

    /** One lead (lsInfo) and its customer (cusInfo). */
    private static Reply poolLead(Call call) {
        JsonObject lead = call.store().find("leads", "LEADS_ID", call.param("lsId"));
        if (lead == null) {
            return fail("线索不存在");
        }
        JsonObject cus = new JsonObject();
        for (String f : new String[]{"CUS_NO", "CUS_NAME", "CUS_MOBILE", "CUS_SEX", "CUS_BIRTHDAY"}) {
            if (lead.has(f)) {
                cus.add(f, lead.get(f));
            }
        }
        String filed = text(lead, "CREATE_DATE");
        if (filed.length() >= 10) { // TIME: the days since the lead was filed
            lead.addProperty("TIME", daysSince(filed));
        }
        JsonObject result = new JsonObject();
        result.add("lsInfo", lead);
        result.add("cusInfo", cus);
        return Reply.json(bzm(true, new JsonPrimitive(""), result));
    }

    /** The days from the day of a date text (yyyy-MM-dd...) to today. */
    static long daysSince(String date) {
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date.substring(0, 10)), java.time.LocalDate.now());
    }

    /** The delivery questionnaire: the paper (info) and its questions (QU_TYPE 1 one choice, 2 several, 3 text). */
    private static Reply paper(Call call) {
        JsonObject info = row("PAPER_ID", "1", "PAPER_NAME", "交车确认单", "PAPER_TYPE", 7, "PAPER_STATUS", 1,
                "BU_NO", "BU1001");
        JsonArray det = new JsonArray();
        for (JsonObject question : call.store().list("qpaper_questions")) {
            det.add(question);
        }
        JsonObject result = new JsonObject();
        result.add("info", info);
        result.add("detList", det);
        return Reply.json(bzm(true, new JsonPrimitive(""), result));
    }

    /** The customer's answers to the paper for one order. */
    private static Reply savePaper(Call call) {
        call.store().insert("qpaper_answers", row("PAPER_ID", call.param("paperId"), "ANSWER_JSON", call.param("answerJson"),
                "ANSWER_SCORE", call.param("answerScore"), "USR_ID", call.param("usrId"), "TXN_ID", call.param("txnId"),
                "SO_NO", call.param("soNO"), "CREATE_DATE", Reply.now()));
        return Reply.json(bzm(true, new JsonPrimitive("提交成功"), null));
    }

    /** The follow-ups of one lead, in {IsSuccess, Msg: {totalCount, hasMore}, Result}. */
    private static Reply leadHistory(Call call) {
        List<JsonObject> rows = filter(call.store().list("lead_follow_ups"), "LEADS_ID", call.param("lsId"));
        int start = Math.max(0, number(call.param("pageIndex"), 0));
        int size = number(call.param("pageSize"), 10);
        JsonArray result = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            result.add(rows.get(i));
        }
        JsonObject msg = row("totalCount", rows.size());
        msg.addProperty("hasMore", start + size < rows.size());
        JsonObject body = Reply.envelope(true, 0, "", result);
        body.add("Msg", msg);
        return Reply.json(body);
    }

    /** One sale order by its number. */
    private static Reply order(Call call) {
        JsonObject order = call.store().find("sale_orders", "SO_NO", call.param("soNo"));
        JsonObject msg = row("pagestart", 0, "pagesize", 1, "totalCount", order == null ? 0 : 1);
        msg.addProperty("hasMore", false);
        return Reply.json(bzm(order != null, msg, order));
    }

    /** A pool lead goes to the user who grabs it first; it leaves the pool. */
    private static Reply grab(Call call) {
        Store store = call.store();
        JsonObject lead = store.find("leads", "LEADS_ID", call.param("lsId"));
        if (lead == null || !text(lead, "LEADS_OWNER").isEmpty()) {
            return fail("该线索已被抢");
        }
        store.update("leads", "LEADS_ID", text(lead, "LEADS_ID"), row("LEADS_OWNER", call.param("usrId"),
                "LEADS_OWNER_NAME", text(store.find("users", "USR_ID", call.param("usrId")), "USR_REAL_NAME")));
        return Reply.json(bzm(true, new JsonPrimitive("抢单成功"), null));
    }

    /** A new appointment from the form's fields, numbered, not yet come (APT_STATUS 0). */
    private static Reply addAppointment(Call call) {
        Store store = call.store();
        String id = store.nextId("appointments", "APT_ID");
        store.insert("appointments", row("APT_ID", id, "APT_NO", "YY" + id, "APT_TYPE", call.param("type"),
                "APT_CLASS", call.param("aptClass"), "APT_CHANNEL", call.param("channel"),
                "CUS_NAME", call.param("cusName"), "CUS_PHONE_NO", call.param("cusMobile"),
                "APT_DATE", call.param("aptDate"), "APT_RMK", call.param("aptRmk"), "APT_STATUS", "0",
                "APT_BU_NO", call.param("orgNo"), "ORG_NO", call.param("orgNo"), "CREATE_PSN", call.param("usrId"),
                "CREATE_DATE", Reply.now()));
        return Reply.json(bzm(true, new JsonPrimitive("操作成功"), null));
    }

    /** The rows with only the named fields. */
    private static JsonArray pick(List<JsonObject> rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                o.add(f, r.get(f));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * The dealer's tasks of an owner (task_owner, "" all), on a day (task_date "yyyy-M-d", "" all)
     * and in a state (task_status, absent: all), counted by type or by day: [{Task_Type or
     * Task_date, Task_count}].
     */
    private static Reply taskCounts(Call call, String by) {
        String owner = call.param("task_owner");
        String day = call.param("task_date");
        String status = call.param("task_status");
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonObject t : call.store().where("tasks", "BU_NO", call.param("orgNo"))) {
            String date = text(t, "TASK_DATE").substring(0, 10);
            if ((owner.isEmpty() || owner.equals(text(t, "TASK_OWNER"))) && (status.isEmpty() || status.equals(text(t, "TASK_STATUS")))
                    && (day.isEmpty() || date.equals(String.format("%tF", java.sql.Date.valueOf(day))))) {
                String key = by.equals("TASK_DATE") ? date : text(t, by);
                counts.put(key, counts.getOrDefault(key, 0) + 1);
            }
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            result.add(row(by.equals("TASK_DATE") ? "Task_date" : "Task_Type", c.getKey(), "Task_count", c.getValue()));
        }
        return Reply.ok(result);
    }

    /**
     * A follow-up of one of the user's leads (LeadsId): FollowStatus 3 applies for its defeat with a
     * reason (FailReasonValue, its number FailReasonId), putting the lead among the defeats waiting
     * for review (FAIL_TYPE 1); any other records the talk (Channel, Content, NextAptDate the next
     * contact). The entry joins the lead's history (lead_follow_ups).
     */
    private static Reply followUp(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Store store = call.store();
        String id = call.param("LeadsId");
        if (store.find("leads", "LEADS_ID", id) == null) {
            return Reply.fail(1, "线索不存在");
        }
        boolean defeat = call.param("FollowStatus").equals("3");
        store.insert("lead_follow_ups", row("LEADS_ID", id, "LD_ID", call.param("LD_ID"),
                "TXN_TYPE", defeat ? "申请战败" : "客户跟进", "COMM_TYPE", call.param("Channel"),
                "TXN_CONTENT", call.param(defeat ? "FailReasonValue" : "Content"), "TXN_PSN_NAME", text(user, "USR_REAL_NAME"),
                "TXN_DATE", Reply.now(), "PHOTOS", call.param("Photos")));
        store.update("leads", "LEADS_ID", id, defeat ? row("LEADS_STATUS", "待战败", "FAIL_TYPE", "1",
                "FAIL_REASON", call.param("FailReasonValue"), "FAIL_REASON_ID", call.param("FailReasonId"),
                "FAIL_REASON_VALUE", call.param("FailReasonValue"))
                : row("LEADS_STATUS", "跟进中", "NEXT_CONTRACT_DATE_FMT", call.param("NextAptDate")));
        return Reply.ok(null);
    }

    /** The dealers (BU_NO, BU_NAME) other than the user's, whose stock the user may share. */
    private static Reply otherDealers(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject bu : call.store().list("bus")) {
            if (!text(bu, "BU_NO").equals(text(user, "BU_NO"))) {
                others.add(bu);
            }
        }
        return Reply.ok(pick(others, "BU_NO", "BU_NAME"));
    }

    /**
     * The leads the owner (owner) holds at the dealer (orgNo), newest first, with a key that matches name or
     * mobile, of the intended brand asked (brandId).
     */
    private static Reply ownedLeads(Call call) {
        String key = call.param("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : filter(call.store().list("leads"), "LEADS_OWNER", call.param("owner"))) {
            boolean atDealer = text(r, "ORG_NO").equals(call.param("orgNo")) || text(r, "BU_NO").equals(call.param("orgNo"));
            if (atDealer && (key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_MOBILE").contains(key))
                    && among(r, "BRAND_IDS", call.param("brandId"))) {
                String filed = text(r, "CREATE_DATE");
                if (filed.length() >= 10) { // TIME: the days since the lead was filed
                    r.addProperty("TIME", daysSince(filed));
                }
                rows.add(0, r);
            }
        }
        return page(call, rows);
    }

    /** The dealer's appointments of the tab's days (type 今日预约, 未来预约, 历史预约), with a searchKey that matches name or mobile. */
    private static Reply appointments(Call call) {
        String key = call.param("searchKey");
        String type = call.param("type");
        String today = Reply.now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : org(call, call.store().list("appointments"))) {
            String date = text(r, "APT_DATE");
            int day = (date.length() < 10 ? date : date.substring(0, 10)).compareTo(today);
            boolean inTab = type.equals("今日预约") ? day == 0 : type.equals("未来预约") ? day > 0 : !type.equals("历史预约") || day < 0;
            if (inTab && (key.isEmpty() || text(r, "CUS_NAME").contains(key) || text(r, "CUS_PHONE_NO").contains(key))) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }

    /** The leads in the pool (no owner), of the kinds asked (type "0,1": new, given up; "-1" all). */
    private static Reply pool(Call call) {
        List<String> kinds = java.util.Arrays.asList(call.param("type").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : filter(call.store().list("leads"), "LEADS_OWNER", "")) {
            if (call.param("type").isEmpty() || call.param("type").equals("-1") || kinds.contains(text(r, "POOL_TYPE"))) {
                rows.add(r);
            }
        }
        return page(call, rows);
    }
}
