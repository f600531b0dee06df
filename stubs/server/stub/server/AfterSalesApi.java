/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for after-sales, accident vehicles, approvals.
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Paths of the part for after-sales, accident vehicles, approvals; each handler reads and writes the Store. */
final class AfterSalesApi {

    /**
     * Lead status texts, as the lead's detail reads them; LsStatus n (1..3) of the lead list (its tabs 待跟进, 已送修,
     * 不送修) asks for the n-th, 0 for all; FollowStatus n (1..3: follow-up, deal, defeat) of a follow-up sets it.
     */
    static final String[] LEAD_STATUS = {"全部状态", "待跟进", "已成交", "已战败"};

    private AfterSalesApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        server.on("SendRepair/Treasure/GetLsMstrList", AfterSalesApi::leadList);
        server.on("SendRepair/Treasure/GetComPanyNameList", call -> {
            JsonArray names = new JsonArray();
            for (JsonObject c : call.store().list("ins_companies")) {
                names.add(c);
            }
            return Reply.ok(names);
        });
        server.on("SendRepair/Treasure/GetLsMstrDetail", call -> {
            JsonObject lead = call.store().find("accident_leads", "LEADS_ID", call.param("LEADS_ID"));
            if (lead == null) {
                return Reply.fail(1, "线索不存在");
            }
            String filed = text(lead, "CREATE_DATE");
            if (filed.length() >= 10) { // TheDayOfSet: the days since the lead was filed, as the detail shows them
                lead.addProperty("TheDayOfSet", SalesApi.daysSince(filed) + "天");
            }
            JsonObject result = new JsonObject();
            result.add("GetRepair", lead);
            JsonArray follow = new JsonArray();
            for (JsonObject f : call.store().where("accident_follow_ups", "LEADS_ID", call.param("LEADS_ID"))) {
                follow.add(f);
            }
            result.add("FollowUp", follow);
            return Reply.ok(result);
        });
        server.on("SendRepair/Treasure/BalanceLeads", call -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("BALANCE_DATE", call.param("BALANCE_DATE"));
            changes.addProperty("BALANCE_AMTN", Double.parseDouble("0" + call.param("BALANCE_AMTN")));
            return call.store().update("accident_leads", "LEADS_ID", call.param("LEADS_ID"), changes) == null
                    ? Reply.fail(1, "线索不存在") : Reply.ok(null);
        });
        server.on("SendRepair/Treasure/SaveLeads", call -> {
            JsonObject changes = call.params().deepCopy();
            changes.remove("LEADS_ID");
            return call.store().update("accident_leads", "LEADS_ID", call.param("LEADS_ID"), changes) == null
                    ? Reply.fail(1, "线索不存在") : Reply.ok(null);
        });
        server.on("SendRepair/Treasure/BindCalleeNumber", AfterSalesApi::bindCallee);
        server.on("SendRepair/Treasure/CUSFollowUp", AfterSalesApi::followUp);
        server.on("SendRepair/Treasure/SaveFollowInfo", AfterSalesApi::followUp);
        server.on("SendRepair/Treasure/GetSignInInfo", AfterSalesApi::signInInfo);
        server.on("SendRepair/Treasure/SaveSignInInfo", AfterSalesApi::saveSignIn);
        server.on("ASM/GetCusSaListByPage", AfterSalesApi::customerList);
        server.on("ASM/Cus/GetCusDetails", call -> {
            JsonObject result = new JsonObject();
            result.add("cusInfo", call.store().find("customers", "CUS_NO", call.param("cusNo")));
            result.add("carList", rows(call.store().where("sa_cars", "CUS_NO", call.param("cusNo"))));
            JsonArray tags = new JsonArray();
            for (JsonObject t : call.store().where("tags", "CUS_NO", call.param("cusNo"))) {
                if (!t.has("DEL_FLAG")) {
                    tags.add(t);
                }
            }
            result.add("cusTags", tags);
            return lowerReply(result, 1, 0, 1);
        });
        server.on("BZM/InsertTag", call -> {
            if (call.param("tag").isEmpty() || call.param("objKey").isEmpty()) {
                return Reply.fail(1, "标签或客户不能为空");
            }
            JsonObject t = new JsonObject();
            t.addProperty("TAG_ID", call.store().nextId("tags", "TAG_ID"));
            t.addProperty("CUS_NO", call.param("objKey"));
            t.addProperty("BU_NO", call.param("orgNo"));
            t.addProperty("TAG_TYPE", call.param("type"));
            t.addProperty("TAG_TAG", call.param("tag"));
            t.addProperty("CREATE_PSN", call.param("usrld"));
            t.addProperty("CREATE_DATE", Reply.now());
            call.store().insert("tags", t);
            return Reply.ok(null);
        });
        server.on("BZM/DelTag", call -> {
            JsonObject deleted = new JsonObject();
            deleted.addProperty("DEL_FLAG", "1");
            return call.store().update("tags", "TAG_ID", call.param("tagId"), deleted) == null
                    ? Reply.fail(1, "标签不存在") : Reply.ok(null);
        });
        server.on("ASM/VehicleMaintenance/GetListByPage", AfterSalesApi::serviceOrders);
        server.on("ASM/VehicleMaintenance/GetInfo", AfterSalesApi::serviceStep);
        server.on("ASM/VehicleMaintenance/GetCusAndCarInfoByMobile", AfterSalesApi::ownerCars);
        server.on("ASM/VehicleMaintenance/Preview", AfterSalesApi::preview);
        server.on("ASM/VehicleMaintenance/Billing", call -> nextStep(call, call.param("TxnId"), "已开单", BILL_FILES));
        server.on("ASM/VehicleMaintenance/Rework", call -> nextStep(call, call.param("TxnId"), "已返工", QC_FILES));
        server.on("ASM/VehicleMaintenance/QC", call -> nextStep(call, call.param("TxnId"), "已质检", QC_FILES));
        server.on("ASM/VehicleMaintenance/Finish", call -> nextStep(call, call.param("TxnId"), "已交车", FINISH_FILES));
        server.on("ASM/VehicleMaintenance/Dispatch", call -> nextStep(call, call.param("TxnId"), "已派工", null));
        server.on("ASM/VehicleMaintenance/GetCusCarCertificationInfo", AfterSalesApi::certificates);
        server.on("ASM/VehicleMaintenance/GetDispatchInfo", call -> {
            JsonObject dispatch = null;
            for (JsonObject step : call.store().where("service_steps", "TXN_ID", call.param("TxnId"))) {
                if ("已派工".equals(step.get("status").getAsString())) {
                    dispatch = step;
                }
            }
            if (dispatch == null) {
                return lowerFail("工单未派工");
            }
            JsonObject result = new JsonObject();
            result.add("detInfo", dispatch.get("detInfo"));
            JsonArray files = new JsonArray();
            for (JsonElement res : dispatch.getAsJsonArray("resList")) {
                files.addAll(res.getAsJsonObject().getAsJsonArray("value"));
            }
            result.add("resList", files);
            return lowerReply(result, 1, 0, 1);
        });
        server.on("BZM/VisitReallocation", call -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("CUS_SA", toInt(call.param("usrId"), 0));
            changes.addProperty("CUS_SA_NAME", call.param("name"));
            changes.addProperty("REALLOCATE_DATE", Reply.now());
            return call.store().find("users", "USR_ID", call.param("usrId")) == null
                    || call.store().update("visits", "VISITOR_ID", call.param("visitorId"), changes) == null
                    ? lowerFail("客流或顾问不存在") : lowerReply(null, 0, 0, 0);
        });
        server.on("BZM/GetGoodsColorListByPage", call -> Reply.ok(rows(call.store().where("goods_colors", "CLASS_ID", call.param("classId")))));
        server.on("BZM/InsertLs", AfterSalesApi::newSaleLead);
        server.on("BZM/GetTaskListByPage", AfterSalesApi::taskList);
        server.on("Inserthr_attn_hist", call -> {
            JsonObject row = call.params().deepCopy();
            row.addProperty("ATTN_ID", call.store().nextId("attendance", "ATTN_ID"));
            row.addProperty("CREATE_DATE", Reply.now());
            call.store().insert("attendance", row);
            return lowerReply(row, 1, 0, 1);
        });
        server.on("BZM/SupplementalLog", call -> {
            if (call.store().find("tasks", "TASK_ID", call.param("taskId")) == null) {
                return lowerFail("任务不存在");
            }
            JsonObject usr = call.params().getAsJsonObject("usrInfo");
            call.store().insert("task_logs", row("LOG_ID", call.store().nextId("task_logs", "LOG_ID"), "TASK_ID", call.param("taskId"),
                    "COMM_TYPE", call.param("commType"), "CONTENT", call.param("content"), "CREATE_PSN", text(usr, "usrId"),
                    "CREATE_PSN_NAME", text(usr, "usrName"), "CREATE_DATE", Reply.now()));
            return lowerReply(null, 0, 0, 0);
        });
        server.on("ASM/Cus/GetCusListAccurate", AfterSalesApi::accurateCustomers);
        server.on("BZM/GetTaskInfo", call -> {
            JsonObject task = call.store().find("tasks", "TASK_ID", call.param("taksId"));
            return task == null ? lowerFail("任务不存在") : lowerReply(task, 1, 0, 1);
        });
        server.on("BZM/GetCaseListByPage", AfterSalesApi::caseList);
        server.on("Account/BindAccount", AfterSalesApi::bindFeedbackAccount);
        server.on("BZM/GetBpmBasList", call -> {
            JsonArray rows = rows(call.store().where("bpm_dictionary", "BV_TYPE", call.param("bvType")));
            return lowerReply(rows, rows.size(), 0, rows.size());
        });
        server.on("BZM/InsertCaseInfo", AfterSalesApi::newCase);
        server.on("BZM/GetHistList", call -> {
            JsonArray rows = rows(call.store().where("case_hists", "CASE_NO", call.param("caseNo")));
            return lowerReply(rows, rows.size(), 0, rows.size());
        });
        server.on("BZM/InsertCaseHistInfo", call -> {
            if (call.store().find("cases", "CASE_NO", call.param("caseNo")) == null || call.param("txnContent").isEmpty()) {
                return lowerFail("案件不存在或内容为空");
            }
            JsonObject h = new JsonObject();
            h.addProperty("HIST_ID", call.store().nextId("case_hists", "HIST_ID"));
            h.addProperty("CASE_NO", call.param("caseNo"));
            h.addProperty("TXN_TYPE", call.param("txnType"));
            h.addProperty("TXN_PSN", toInt(call.param("txnPsn"), 0));
            h.addProperty("TXN_PSN_NAME", call.param("txnPsnName"));
            h.addProperty("TXN_TIME", Reply.now().replace(' ', 'T'));
            h.addProperty("TXN_CONTENT", call.param("txnContent"));
            h.addProperty("UDF2", call.param("udf2"));
            call.store().insert("case_hists", h);
            return lowerReply(null, 0, 0, 0);
        });
        server.on("BZM/UpdateCase", call -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("CASE_STATUS", call.param("status"));
            changes.addProperty("CASE_STATUS_NAME", "8".equals(call.param("status")) ? "已评价"
                    : "7".equals(call.param("status")) ? "已完成" : "处理中");
            changes.addProperty("CSI_VALUE", toInt(call.param("csiValue"), 0));
            return call.store().update("cases", "CASE_NO", call.param("caseNo"), changes) == null
                    ? lowerFail("案件不存在") : lowerReply(null, 0, 0, 0);
        });
        server.on("BZM/GetePushDepositList", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : call.store().where("deposits", "SO_NO", erp(call, "arSoNo"))) {
                rows.add(d);
            }
            return Reply.ok(rows);
        });
        server.on("BZM/PushDeposit", call -> {
            String amount = erp(call, "arAmt");
            if (erp(call, "arSoNo").isEmpty() || !amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
                return Reply.fail(1, "推送金额或单号有误");
            }
            JsonObject user = call.store().find("users", "USR_ID", call.param("usrId"));
            JsonObject d = new JsonObject();
            d.addProperty("SO_NO", erp(call, "arSoNo"));
            d.addProperty("CUS_NO", erp(call, "arCusNo"));
            d.addProperty("ARD_AMT", amount);
            d.addProperty("ARD_DATE", Reply.now());
            d.addProperty("OPT_USER_NAME", user == null ? "" : user.get("USR_REAL_NAME").getAsString());
            call.store().insert("deposits", d);
            return Reply.ok(null);
        });
        server.on("BZM/GetProcListByPage", AfterSalesApi::procList);
        server.on("BZM/GetProcInfo", call -> {
            JsonObject proc = call.store().find("erp_procs", "PROC_ID", call.param("procId"));
            return proc == null ? lowerFail("审批单不存在") : lowerReply(proc, 1, 0, 1);
        });
        server.on("BZM/UpdateProcStatus", AfterSalesApi::updateProc);
        server.on("BZM/GetProcLogList", call -> {
            String flowNo = call.param("flowNo");
            JsonArray logs = new JsonArray();
            for (JsonObject l : call.store().list("erp_proc_logs")) {
                if (flowNo.equals(l.get("PROC_ID").getAsString()) || flowNo.equals(l.get("PROC_NO").getAsString())) {
                    logs.add(l);
                }
            }
            return lowerReply(logs, logs.size(), 0, logs.size());
        });
    }

    static void seed(Store store) {
        if (!store.list("accident_leads").isEmpty()) {
            return;
        }
        String[][] companies = {{"平安保险"}, {"人保财险"}, {"太平洋保险"}};
        for (String[] c : companies) {
            JsonObject r = new JsonObject();
            r.addProperty("COMPANY_NAME", c[0]);
            store.insert("ins_companies", r);
        }
        // LEADS_ID, CUS_NAME, CUS_MOBILE, LEADS_STATUS, company, REGION_ADDR, CREATE_DATE, plate (UDF5)
        String[][] leads = {
                {"1", "刘事故", "13900000001", "待跟进", "平安保险", "成都市武侯区", "2026-12-01 09:30:00", "川A20001"},
                {"2", "陈追尾", "13900000002", "已成交", "人保财险", "成都市青羊区", "2026-12-02 10:00:00", "川A20002"},
                {"3", "杨刮擦", "13900000003", "待跟进", "人保财险", "成都市锦江区", "2026-12-03 14:20:00", "川A20003"},
                {"4", "黄侧翻", "13900000004", "已战败", "太平洋保险", "成都市金牛区", "2026-12-04 16:45:00", "川A20004"},
        };
        for (String[] l : leads) {
            JsonObject r = new JsonObject();
            r.addProperty("LEADS_ID", l[0]);
            r.addProperty("LEADS_NO", "LS" + (1000 + Integer.parseInt(l[0])));
            r.addProperty("CUS_NAME", l[1]);
            r.addProperty("CUS_MOBILE", l[2]);
            r.addProperty("LEADS_STATUS", l[3]);
            r.addProperty("COMPANY_NAME", l[4]);
            r.addProperty("REGION_ADDR", l[5]);
            r.addProperty("CREATE_DATE", l[6]);
            r.addProperty("UDF5", l[7]);
            r.addProperty("LEADS_OWNER", 2);
            r.addProperty("LEADS_OWNER_NAME", "李售后");
            r.addProperty("LEADS_CONTENT", "事故车线索");
            r.addProperty("IS_ENABLE_PRICACY", "4".equals(l[0]));
            store.insert("accident_leads", r);
        }
        // the recorded call (through its relay number) with the customer of lead 2
        store.insert("accident_follow_ups", row("LD_ID", "1", "LEADS_ID", "2", "COMM_TYPE", "电话", "TXN_CHANNEL", "电话",
                "TXN_CONTENT", "客户同意送修", "TXN_PSN_NAME", "李售后", "TXN_DATE", "2026-12-02 10:30:00",
                "CREATE_DATE", "2026-12-02 10:30:00", "REC_URL", "http://rec.example/LS1002-1.mp3", "REC_SECOND", 45));
        // the lead customers' wishes; BZM/GetBasList serves the dictionary table
        String[] wishes = {"愿意送修", "考虑中", "不愿送修"};
        for (int i = 0; i < wishes.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("BV_TYPE", "事故车线索客户意愿");
            r.addProperty("BV_ID", Integer.parseInt(store.nextId("dictionary", "BV_ID")));
            r.addProperty("BV_NO", String.valueOf(i + 1));
            r.addProperty("BV_VALUE", wishes[i]);
            r.addProperty("SORT_NO", i + 1);
            store.insert("dictionary", r);
        }
        String[] stockStates = {"在库", "在途"};
        for (int i = 0; i < stockStates.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("BV_TYPE", "STOCK_STATUS");
            r.addProperty("BV_ID", Integer.parseInt(store.nextId("dictionary", "BV_ID")));
            r.addProperty("BV_NO", "SS0" + (i + 1));
            r.addProperty("BV_VALUE", stockStates[i]);
            r.addProperty("SORT_NO", i + 1);
            store.insert("dictionary", r);
        }
        // CUS_NO, CUS_NAME, CUS_MOBILE, CUS_SEX, COMPANY_NAME, TAG_VALUE, CREATE_DATE; the after-sales
        // list's rows, and the same customers in the dealer's customer table (their detail)
        String[][] customers = {
                {"C3001", "周车主", "13700000001", "1", "示范科技有限公司", "老客户", "2026-11-20T10:00:00"},
                {"C3002", "吴女士", "13700000002", "2", "示范贸易公司", "保养", "2026-11-25T15:30:00"},
        };
        for (String[] c : customers) {
            JsonObject r = new JsonObject();
            r.addProperty("CUS_NO", c[0]);
            r.addProperty("CUS_NAME", c[1]);
            r.addProperty("CUS_MOBILE", c[2]);
            r.addProperty("CUS_SEX", c[3]);
            r.addProperty("COMPANY_NAME", c[4]);
            r.addProperty("TAG_VALUE", c[5]);
            r.addProperty("CREATE_DATE", c[6]);
            r.addProperty("CREATE_ORG_NO", "BU1001");
            store.insert("sa_customers", r);
            r.addProperty("BU_NO", "BU1001");
            r.addProperty("SA_USR_ID", "2");
            r.addProperty("SA_NAME", "李售后");
            store.insert("customers", r);
        }
        JsonObject car = new JsonObject();
        car.addProperty("CAR_IDENTIFY_NO", "1");
        car.addProperty("CUS_NO", "C3001");
        car.addProperty("CAR_ID", "川A88888");
        car.addProperty("VIN", "LSVAU2180N2000001");
        car.addProperty("CAR_BRAND_ID", "1");
        car.addProperty("CAR_BRAND_NAME", "奔驰");
        car.addProperty("CAR_CLASS_ID", "2");
        car.addProperty("CAR_CLASS_NAME", "C级");
        car.addProperty("CAR_TYPE_ID", "4");
        car.addProperty("CAR_TYPE_NAME", "C 260 L");
        car.addProperty("OWNER_NAME", "周车主");
        car.addProperty("OWNER_MOBILE", "13700000001");
        store.insert("sa_cars", car);
        car.addProperty("CAR_IDENTIFY_NO", "2"); // 吴女士's car, of the same model
        car.addProperty("CUS_NO", "C3002");
        car.addProperty("CAR_ID", "川A66666");
        car.addProperty("VIN", "LSVAU2180N2000002");
        car.addProperty("OWNER_NAME", "吴女士");
        car.addProperty("OWNER_MOBILE", "13700000002");
        store.insert("sa_cars", car);
        String[][] colors = {{"1", "极地白", "2"}, {"2", "曜岩黑", "2"}, {"3", "极地白", "3"}};
        for (String[] c : colors) {
            JsonObject r = new JsonObject();
            r.addProperty("COLOR_ID", c[0]);
            r.addProperty("COLOR_NAME", c[1]);
            r.addProperty("CLASS_ID", c[2]);
            store.insert("goods_colors", r);
        }
        // TXN_ID, customer, mobile, plate, status, remark of its last step
        String[][] orders = {
                {"1", "周车主", "13700000001", "川A88888", "已预检", "左前门有划痕"},
                {"2", "吴女士", "13700000002", "川A66666", "已派工", "更换机油机滤"},
                {"3", "周车主", "13700000001", "川A88888", "已交车", "首保完成"},
        };
        for (String[] o : orders) {
            JsonObject r = new JsonObject();
            r.addProperty("TXN_ID", o[0]);
            r.addProperty("SO_NO", "SA" + (2026120000 + Integer.parseInt(o[0])));
            r.addProperty("CUS_NO", "C200" + o[0]);
            r.addProperty("CUS_NAME", o[1]);
            r.addProperty("CUS_MOBILE", o[2]);
            r.addProperty("CAR_ID", o[3]);
            r.addProperty("VIN", "LSVAU2180N200000" + o[0]);
            r.addProperty("CAR_CLASS", "奔驰|C级|C 260 L");
            r.addProperty("SO_STATUS", o[4]);
            r.addProperty("SO_RMK", o[5]);
            r.addProperty("SO_DATE", Reply.now().substring(0, 10));
            r.addProperty("SO_SC_NAME", "李售后");
            r.addProperty("ORG_NO", "BU1001");
            r.addProperty("BU_NO", "BU1001");
            store.insert("service_orders", r);
            JsonObject det = new JsonObject();
            det.addProperty("TXN_ID", o[0]);
            det.addProperty("STATUS", o[4]);
            det.addProperty("RMK", o[5]);
            det.addProperty("START_DATE", Reply.now().substring(0, 10) + "T09:00:00");
            det.addProperty("DEADLINE", Reply.now().substring(0, 10) + "T17:30:00");
            JsonObject step = new JsonObject();
            step.addProperty("TXN_ID", o[0]);
            step.addProperty("status", o[4]);
            step.add("detInfo", det);
            step.add("resList", new JsonArray());
            store.insert("service_steps", step);
        }
        // the delivered order 3's billing record: the owner's ID card and the car's licence on file
        JsonArray certificates = new JsonArray();
        for (String kind : BILL_FILES) {
            JsonArray value = new JsonArray();
            if ("身份证".equals(kind) || "行驶证".equals(kind)) {
                value.add(row("FILE_NAME", kind + ".jpg", "FILE_URL", "http://qiniu-cdn.example/C3001-" + kind + ".jpg",
                        "FILE_TYPE", "image/jpeg", "SORT_NO", 1, "TIME_SPAN", 0));
            }
            JsonObject res = new JsonObject();
            res.addProperty("type", kind);
            res.add("value", value);
            certificates.add(res);
        }
        JsonObject billing = row("TXN_ID", "3", "status", "已开单");
        billing.add("detInfo", row("TXN_ID", "3", "STATUS", "已开单", "RMK", "首保"));
        billing.add("resList", certificates);
        store.insert("service_steps", billing);
        // TASK_ID, TASK_TITLE, TASK_OWNER, TASK_STATUS, TASK_TYPE, TASK_DATE, REF_CUS_NAME
        String[][] tasks = {
                {"1", "回访周车主", "2", "待处理", "1", "2026-12-10", "周车主"},
                {"2", "邀约保养", "2", "已完成", "2", "2026-12-08", "吴女士"},
                {"3", "试驾跟进", "1", "待处理", "1", "2026-12-11", "刘事故"},
        };
        for (String[] t : tasks) {
            JsonObject r = new JsonObject();
            r.addProperty("TASK_ID", t[0]);
            r.addProperty("TASK_NO", "TK" + (3000 + Integer.parseInt(t[0])));
            r.addProperty("TASK_TITLE", t[1]);
            r.addProperty("TASK_CONTENT", t[1]);
            r.addProperty("TASK_OWNER", t[2]);
            r.addProperty("TASK_STATUS", t[3]);
            r.addProperty("TASK_TYPE", t[4]);
            r.addProperty("TASK_TYPE_DESC", "1".equals(t[4]) ? "客户回访" : "保养邀约");
            r.addProperty("TASK_DATE", t[5]);
            r.addProperty("REF_CUS_NAME", t[6]);
            r.addProperty("REF_CUS_MOBILE", "1370000000" + t[0]);
            r.addProperty("BU_NO", "BU1001");
            r.addProperty("CREATE_ORG_NO", "BU1001");
            store.insert("tasks", r);
        }
        // CASE_NO, BPM_USR_ID (the user's bound feedback account), CASE_STATUS, CASE_CLASS_NAME, CASE_CONTENT
        String[][] cases = {
                {"1", "5002", "1", "系统问题", "报表打不开"},
                {"2", "5002", "7", "使用咨询", "如何导出客户"},
        };
        for (String[] c : cases) {
            JsonObject r = new JsonObject();
            r.addProperty("CASE_NO", "CS" + (4000 + Integer.parseInt(c[0])));
            r.addProperty("BPM_USR_ID", c[1]);
            r.addProperty("CASE_STATUS", c[2]);
            r.addProperty("CASE_STATUS_NAME", "7".equals(c[2]) ? "已完成" : "处理中");
            r.addProperty("CASE_CLASS_NAME", c[3]);
            r.addProperty("CASE_CONTENT", c[4]);
            r.addProperty("CUS_ORG_NAME", "示范汽车销售服务有限公司");
            r.addProperty("CREATE_PSN_NAME", "李售后");
            r.addProperty("CREATE_DATE", "2026-12-0" + c[0] + " 11:00:00");
            r.addProperty("READ_FLAG", "1");
            r.addProperty("ATTACHMENT_PATH1", "");
            store.insert("cases", r);
        }
        JsonObject bpm = new JsonObject(); // 李售后's bound feedback account, whose cases these are
        bpm.addProperty("APP_USR_ID", "2");
        bpm.addProperty("DATA_FROM", "BPM");
        bpm.addProperty("USR_ID", "5002");
        bpm.addProperty("USR_NAME", "lishouhou");
        bpm.addProperty("REAL_NAME", "李售后");
        bpm.addProperty("ORG_NO", "BU1001");
        store.insert("third_accounts", bpm);
        String[] caseKinds = {"系统问题", "使用咨询", "功能建议"};
        for (int i = 0; i < caseKinds.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("BV_TYPE", "易反馈分类");
            r.addProperty("BV_ID", i + 1);
            r.addProperty("BV_NO", String.valueOf(i + 1));
            r.addProperty("BV_VALUE", caseKinds[i]);
            store.insert("bpm_dictionary", r);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("HIST_ID", "1");
        reply.addProperty("CASE_NO", "CS4001");
        reply.addProperty("TXN_TYPE", "REPLY");
        reply.addProperty("TXN_PSN", 0);
        reply.addProperty("TXN_TIME", "2026-12-01T14:00:00");
        reply.addProperty("TXN_CONTENT", "已收到，正在排查");
        reply.addProperty("UDF2", "");
        store.insert("case_hists", reply);
        // PROC_ID, PROC_TITLE, PROC_OWNER (submitter), PROC_STATUS, PROC_TYPE
        String[][] procs = {
                {"1", "请假申请", "1", "0", "请假"},
                {"2", "费用报销", "2", "0", "报销"},
                {"3", "车辆外出申请", "2", "1", "用车"},
        };
        for (String[] p : procs) {
            JsonObject r = new JsonObject();
            r.addProperty("PROC_ID", p[0]);
            r.addProperty("PROC_NO", "PR" + (2000 + Integer.parseInt(p[0])));
            r.addProperty("PROC_TITLE", p[1]);
            r.addProperty("PROC_CONTENT", p[1] + "，请审批");
            r.addProperty("PROC_OWNER", p[2]);
            r.addProperty("PROC_OWNER_NAME", "1".equals(p[2]) ? "张销售" : "李售后");
            r.addProperty("PROC_STATUS", Integer.parseInt(p[3]));
            r.addProperty("PROC_STATUS_DESC", statusDesc(Integer.parseInt(p[3])));
            r.addProperty("PROC_TYPE", p[4]);
            r.addProperty("OUT_FLOW_NO", "PR" + (2000 + Integer.parseInt(p[0])));
            r.addProperty("OUT_APPLY_NAME", "1".equals(p[2]) ? "张销售" : "李售后");
            r.addProperty("PROC_NEXT_NAME", "褚经理");
            r.addProperty("APPROVE_TYPE", 1);
            r.addProperty("CREATE_ORG_NO", "BU1001");
            r.addProperty("CREATE_DATE", "2026-12-0" + p[0] + " 09:00:00");
            store.insert("erp_procs", r);
        }
    }

    static String statusDesc(int status) {
        return status == 0 ? "待审批" : status == 1 ? "已通过" : "已拒绝";
    }

    /** The accident-vehicle leads: status tab, search text, company, row offset and page size. */
    static Reply leadList(Call call) {
        int status = toInt(call.param("LsStatus"), 0);
        String key = call.param("SearchKey");
        String company = call.param("ComPanyName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().list("accident_leads")) {
            if (status > 0 && status < LEAD_STATUS.length && !LEAD_STATUS[status].equals(r.get("LEADS_STATUS").getAsString())) {
                continue;
            }
            if (!company.isEmpty() && !company.equals(r.get("COMPANY_NAME").getAsString())) {
                continue;
            }
            if (!key.isEmpty() && !(r.get("CUS_NAME").getAsString().contains(key)
                    || r.get("CUS_MOBILE").getAsString().contains(key) || r.get("LEADS_NO").getAsString().contains(key))) {
                continue;
            }
            rows.add(r);
        }
        int start = toInt(call.param("PageIndex"), 0);
        int size = toInt(call.param("PageSize"), 10);
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            page.add(rows.get(i));
        }
        JsonObject body = Reply.envelope(true, 0, "操作成功", page);
        JsonObject se = new JsonObject();
        se.addProperty("PageStart", start);
        se.addProperty("PageSize", size);
        se.addProperty("TotalCount", rows.size());
        se.addProperty("HasMore", start + size < rows.size());
        body.add("SePageModel", se);
        return Reply.json(body);
    }

    /**
     * A lead's follow-up: FollowStatus 1 follows on, 2 sends the car in (已送修), 3 loses it
     * (不送修), 0 rewrites the earlier follow-up LD_ID. The lead keeps the next date and estimate.
     */
    static Reply followUp(Call call) {
        Store store = call.store();
        String leadsId = call.param("LeadsId");
        if (store.find("accident_leads", "LEADS_ID", leadsId) == null) {
            return Reply.fail(1, "线索不存在");
        }
        int status = toInt(call.param("FollowStatus"), 1);
        JsonObject f = new JsonObject();
        f.addProperty("LEADS_ID", leadsId);
        f.addProperty("COMM_TYPE", call.param("Channel"));
        f.addProperty("TXN_CHANNEL", call.param("Channel"));
        f.addProperty("TXN_CONTENT", call.param("Content"));
        f.addProperty("TXN_PSN_NAME", text(call.user(), "USR_REAL_NAME"));
        f.addProperty("TXN_DATE", Reply.now());
        f.addProperty("CREATE_DATE", Reply.now());
        if (status == 0 && store.find("accident_follow_ups", "LD_ID", call.param("LD_ID")) != null) {
            store.update("accident_follow_ups", "LD_ID", call.param("LD_ID"), f);
        } else {
            f.addProperty("LD_ID", store.nextId("accident_follow_ups", "LD_ID"));
            store.insert("accident_follow_ups", f);
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("NEXTDATE", call.param("NextFuDate"));
        lead.addProperty("ESTIMATE_AMTN", Double.parseDouble("0" + call.param("ESTIMATE_AMTN")));
        if (status >= 1 && status <= 3) {
            lead.addProperty("LEADS_STATUS", LEAD_STATUS[status]);
        }
        store.update("accident_leads", "LEADS_ID", leadsId, lead);
        return Reply.ok(new JsonArray());
    }

    /**
     * The privacy number of a lead whose calls are recorded: each lead keeps one relay number of
     * the pool, bound to the customer's mobile, and the app dials it instead of the customer.
     */
    static Reply bindCallee(Call call) {
        Store store = call.store();
        JsonObject lead = store.find("accident_leads", "LEADS_ID", call.param("leadId"));
        if (lead == null) {
            return Reply.fail(1, "线索不存在");
        }
        JsonObject bound = store.find("callee_bindings", "LEADS_ID", call.param("leadId"));
        if (bound == null) {
            String id = store.nextId("callee_bindings", "BIND_ID");
            bound = new JsonObject();
            bound.addProperty("BIND_ID", id);
            bound.addProperty("LEADS_ID", call.param("leadId"));
            bound.addProperty("CALLEE", lead.get("CUS_MOBILE").getAsString());
            bound.addProperty("RELAY_NO", String.valueOf(17100000000L + Long.parseLong(id)));
            store.insert("callee_bindings", bound);
        }
        return Reply.ok(bound.get("RELAY_NO"));
    }

    /** The service orders of the org: status text ("" all), period in days (0 all), search text. */
    static Reply serviceOrders(Call call) {
        String status = call.param("status");
        String key = call.param("SearchKey");
        int days = toInt(call.param("period"), 0);
        String since = days <= 0 ? "" : java.time.LocalDate.now().minusDays(days).toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("service_orders", "ORG_NO", call.param("OrgNo"))) {
            String text = r.get("CUS_NAME").getAsString() + r.get("CUS_MOBILE").getAsString()
                    + r.get("CAR_ID").getAsString() + r.get("SO_NO").getAsString();
            if ((status.isEmpty() || status.equals(r.get("SO_STATUS").getAsString())) && text.contains(key)
                    && r.get("SO_DATE").getAsString().compareTo(since) >= 0) {
                rows.add(0, r);
            }
        }
        return lowerPage(rows, toInt(call.param("PageIndex"), 0), toInt(call.param("PageSize"), 10));
    }

    /** A service order with its car and the record of one step (Status): remark and files by kind. */
    static Reply serviceStep(Call call) {
        JsonObject order = call.store().find("service_orders", "TXN_ID", call.param("TxnId"));
        if (order == null) {
            return lowerFail("工单不存在");
        }
        JsonObject result = new JsonObject();
        result.add("info", order);
        result.add("carInfo", order);
        JsonArray list = new JsonArray();
        for (JsonObject step : call.store().where("service_steps", "TXN_ID", call.param("TxnId"))) {
            if (call.param("Status").equals(step.get("status").getAsString())) {
                list = new JsonArray();
                list.add(step);
            }
        }
        result.add("list", list);
        return lowerReply(result, 1, 0, 1);
    }

    /** The customers' cars found by owner mobile, plate or VIN (the first one given). */
    static Reply ownerCars(Call call) {
        JsonArray found = new JsonArray();
        for (JsonObject car : call.store().list("sa_cars")) {
            JsonObject owner = call.store().find("sa_customers", "CUS_NO", car.get("CUS_NO").getAsString());
            if (owner != null && (call.param("mobile").equals(owner.get("CUS_MOBILE").getAsString())
                    || call.param("carId").equals(car.get("CAR_ID").getAsString())
                    || call.param("vin").equals(car.get("VIN").getAsString()))) {
                JsonObject r = car.deepCopy();
                r.addProperty("CUS_NAME", owner.get("CUS_NAME").getAsString());
                r.addProperty("CUS_MOBILE", owner.get("CUS_MOBILE").getAsString());
                r.addProperty("IS_BIND", 1);
                found.add(r);
            }
        }
        return lowerReply(found, found.size(), 0, found.size());
    }

    /** Pre-check kinds of the files, in the order of Preview's FileList1..5. */
    static final String[] PREVIEW_FILES = {"油表里程列表", "车损列表", "预检单列表", "预检录音列表", "随车物品列表"};

    /** Saves the pre-check: a new service order (TxnId empty) or the order's pre-check again. */
    static Reply preview(Call call) {
        Store store = call.store();
        JsonObject cus = call.params().getAsJsonObject("CusInfo");
        JsonObject car = call.params().getAsJsonObject("CarInfo");
        JsonObject usr = call.params().getAsJsonObject("UsrInfo");
        JsonObject so = call.params().getAsJsonObject("SoParam");
        String txnId = call.param("TxnId");
        JsonObject order = new JsonObject();
        if (store.find("service_orders", "TXN_ID", txnId) == null) {
            txnId = store.nextId("service_orders", "TXN_ID");
            order.addProperty("TXN_ID", txnId);
            order.addProperty("SO_NO", "SA" + (2026120000 + Integer.parseInt(txnId)));
            order.addProperty("SO_DATE", Reply.now().substring(0, 10));
            order.addProperty("CREATE_DATE", Reply.now());
            order.addProperty("ORG_NO", text(usr, "OrgNo"));
            order.addProperty("BU_NO", text(usr, "OrgNo"));
        }
        JsonObject owner = null;
        for (JsonObject c : store.where("sa_customers", "CUS_MOBILE", text(cus, "CusMobile"))) {
            owner = c;
        }
        order.addProperty("CUS_NO", owner == null ? "" : owner.get("CUS_NO").getAsString());
        order.addProperty("CUS_NAME", text(cus, "CusName"));
        order.addProperty("CUS_MOBILE", text(cus, "CusMobile"));
        order.addProperty("CAR_ID", text(car, "CarId"));
        order.addProperty("VIN", text(car, "Vin"));
        String[][] carFields = {{"BrandId", "CAR_BRAND_ID"}, {"BrandName", "CAR_BRAND_NAME"}, {"ClassId", "CAR_CLASS_ID"},
                {"ClassName", "CAR_CLASS_NAME"}, {"TypeId", "CAR_TYPE_ID"}, {"TypeName", "CAR_TYPE_NAME"}};
        for (String[] f : carFields) {
            order.addProperty(f[1], text(car, f[0]));
        }
        order.addProperty("CAR_CLASS", text(car, "BrandName") + "|" + text(car, "ClassName") + "|" + text(car, "TypeName"));
        order.addProperty("CUS_DEMEND", text(so, "CusDemand"));
        order.addProperty("SO_RMK", text(so, "Rmk"));
        order.addProperty("DELIVER_NAME", text(so, "deliverName"));
        order.addProperty("DELIVER_MOBILE", text(so, "deliverMobile"));
        order.addProperty("SO_SC_ID", text(usr, "UsrId"));
        order.addProperty("SO_SC_NAME", text(usr, "UsrName"));
        order.addProperty("SO_STATUS", "已预检");
        if (order.has("TXN_ID")) {
            store.insert("service_orders", order);
        } else {
            store.update("service_orders", "TXN_ID", txnId, order);
        }
        saveStep(call, txnId, "已预检", text(so, "Rmk"), PREVIEW_FILES);
        JsonObject result = new JsonObject();
        result.addProperty("TxnId", txnId);
        result.addProperty("CusNo", order.get("CUS_NO").getAsString());
        return Reply.ok(result);
    }

    /** Kinds of the files of billing (FileList1..7), of rework and QC (1..2) and of delivery (1..4). */
    static final String[] BILL_FILES = {"身份证", "驾驶证", "行驶证", "购车发票", "服务委托书", "三包凭证", "其他"};
    static final String[] QC_FILES = {"施工效果图", "质检单"};
    static final String[] FINISH_FILES = {"预检图片", "交车图片", "结算单", "交车录音"};

    /** Billing, dispatch, rework, QC and delivery: the order moves to the step and keeps its record. */
    static Reply nextStep(Call call, String txnId, String status, String[] kinds) {
        if (call.store().find("service_orders", "TXN_ID", txnId) == null) {
            return Reply.fail(1, "工单不存在");
        }
        // the step first, so that whoever sees the new status finds its step
        saveStep(call, txnId, status, call.param("Rmk"), kinds);
        JsonObject changes = new JsonObject();
        changes.addProperty("SO_STATUS", status);
        call.store().update("service_orders", "TXN_ID", txnId, changes);
        return Reply.ok(null);
    }

    /**
     * The certificates on file for the car and its owner's mobile (orgNo, carId, mobile): of each
     * billing kind, the files of the latest billing of the org's orders for them (list1..list7).
     */
    static Reply certificates(Call call) {
        JsonArray[] latest = new JsonArray[BILL_FILES.length];
        for (JsonObject order : call.store().where("service_orders", "CAR_ID", call.param("carId"))) {
            if (!call.param("orgNo").equals(text(order, "ORG_NO")) || !call.param("mobile").equals(text(order, "CUS_MOBILE"))) {
                continue;
            }
            for (JsonObject step : call.store().where("service_steps", "TXN_ID", text(order, "TXN_ID"))) {
                if ("已开单".equals(text(step, "status"))) {
                    for (JsonElement res : step.getAsJsonArray("resList")) {
                        int n = Arrays.asList(BILL_FILES).indexOf(text(res.getAsJsonObject(), "type"));
                        JsonArray files = res.getAsJsonObject().getAsJsonArray("value");
                        if (n >= 0 && files.size() > 0) {
                            latest[n] = files;
                        }
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        for (int n = 0; n < BILL_FILES.length; n++) {
            JsonObject list = new JsonObject();
            list.addProperty("type", BILL_FILES[n]);
            list.add("list", latest[n] == null ? new JsonArray() : latest[n]);
            result.add("list" + (n + 1), list);
        }
        return lowerReply(result, 1, 0, 1);
    }

    /** The record of one step of an order: its remark and FileListN files (kinds named, or "FileListN"). */
    static void saveStep(Call call, String txnId, String status, String rmk, String[] kinds) {
        JsonArray files = new JsonArray();
        for (int n = 1; n <= 7; n++) {
            JsonElement list = call.params().get("FileList" + n);
            JsonArray value = new JsonArray();
            for (JsonElement f : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject in = f.getAsJsonObject();
                JsonObject file = new JsonObject();
                file.addProperty("FILE_NAME", text(in, "Name"));
                file.addProperty("FILE_URL", text(in, "Path"));
                file.addProperty("FILE_TYPE", text(in, "Type"));
                file.addProperty("SORT_NO", toInt(text(in, "SortNo"), 0));
                file.addProperty("TIME_SPAN", toInt(text(in, "TimeSpan"), 0));
                value.add(file);
            }
            JsonObject res = new JsonObject();
            res.addProperty("type", kinds != null && n <= kinds.length ? kinds[n - 1] : "FileList" + n);
            res.add("value", value);
            files.add(res);
        }
        JsonObject det = new JsonObject();
        det.addProperty("TXN_ID", txnId);
        det.addProperty("STATUS", status);
        det.addProperty("RMK", rmk);
        det.addProperty("START_DATE", call.param("StartDate"));
        det.addProperty("DEADLINE", call.param("Deadline"));
        det.addProperty("CREATE_DATE", Reply.now());
        JsonObject step = new JsonObject();
        step.addProperty("TXN_ID", txnId);
        step.addProperty("status", status);
        step.add("detInfo", det);
        step.add("resList", files);
        call.store().insert("service_steps", step);
    }

    /** A sales lead a manager enters for a customer: the customer and the lead, owned by the user. */
    static Reply newSaleLead(Call call) {
        JsonObject cus = call.params().getAsJsonObject("cusInfo");
        JsonObject ls = call.params().getAsJsonObject("lsInfo");
        if (cus == null || ls == null || text(cus, "name").isEmpty() || text(cus, "mobile").isEmpty()) {
            return lowerFail("客户姓名和电话不能为空");
        }
        JsonObject r = new JsonObject();
        r.addProperty("LEADS_ID", call.store().nextId("leads", "LEADS_ID"));
        String[][] fields = {{"name", "CUS_NAME"}, {"mobile", "CUS_MOBILE"}, {"sex", "CUS_SEX"}, {"wxNo", "WECHAT_NO"},
                {"companyName", "COMPANY_NAME"}, {"cusFromValue", "CUS_FROM_VALUE"}, {"orgNo", "BU_NO"}};
        for (String[] f : fields) {
            r.addProperty(f[1], text(cus, f[0]));
        }
        String[][] lead = {{"lsType", "LEADS_TYPE"}, {"lsContent", "LEADS_CONTENT"}, {"brandName", "INTENTION_BRAND"},
                {"className", "INTENTION_CLASS"}, {"typeNames", "MODEL_CAR_TYPE_DESC"}, {"intentionCarColor", "INTENTIONAL_COLOR"},
                {"buyingCycleValue", "BUYING_CYCLE"}, {"nextActionDate", "NEXT_ACTION_DATE"}, {"budget", "BUDGET"},
                {"lsRmk", "LS_RMK"}, {"lsOwner", "LEADS_OWNER"}, {"lsOwnerName", "LEADS_OWNER_NAME"},
                {"lsPiority", "LEADS_PIORITY"}, {"nextContractDate", "NEXT_CONTRACT_DATE"}};
        for (String[] f : lead) {
            r.addProperty(f[1], text(ls, f[0]));
        }
        r.addProperty("LEADS_STATUS", "待跟进");
        r.addProperty("CREATE_DATE", Reply.now());
        call.store().insert("leads", r);
        return lowerReply(null, 0, 0, 0);
    }

    /** Today's sign-ins of the staff (3 places), and the user's own records and day count. */
    static Reply signInInfo(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String usrId = user.get("USR_ID").getAsString();
        JsonObject result = new JsonObject();
        JsonArray today = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonObject r : call.store().list("sign_ins")) {
            if (r.get("WORK_DATE").getAsString().equals(Reply.now().substring(0, 10))) {
                today.add(r);
            }
            if (usrId.equals(r.get("USR_ID").getAsString())) {
                mine.add(r);
            }
        }
        result.add("signInList", today);
        result.add("SignInRecordList", mine);
        result.addProperty("SignInDay", mine.size());
        result.addProperty("SignInNum", 3);
        result.addProperty("UserUrl", "");
        return Reply.ok(result);
    }

    /** signInStatus 1 signs the user in today, 0 signs out, 2 asks for a place when all are taken. */
    static Reply saveSignIn(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Store store = call.store();
        String usrId = user.get("USR_ID").getAsString();
        String day = Reply.now().substring(0, 10);
        int status = toInt(call.param("signInStatus"), 1);
        JsonObject open = null;
        for (JsonObject r : store.where("sign_ins", "USR_ID", usrId)) {
            if (day.equals(r.get("WORK_DATE").getAsString())) {
                open = r;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("SIGN_IN_STATUS", status);
        if (open == null) {
            r.addProperty("SIGN_IN_ID", store.nextId("sign_ins", "SIGN_IN_ID"));
            r.addProperty("USR_ID", Integer.parseInt(usrId));
            r.addProperty("STAFF_NAME", user.get("USR_REAL_NAME") == null ? usrId : user.get("USR_REAL_NAME").getAsString());
            r.addProperty("STAFF_URL", call.param("userUrl"));
            r.addProperty("WORK_DATE", day);
            r.addProperty("CREATE_DATE", Reply.now());
            r.addProperty("SIGN_IN_DATE", status == 1 ? Reply.now() : "");
            r.addProperty("SIGN_OUT_DATE", "");
            store.insert("sign_ins", r);
        } else {
            r.addProperty(status == 0 ? "SIGN_OUT_DATE" : "SIGN_IN_DATE", Reply.now());
            store.update("sign_ins", "SIGN_IN_ID", open.get("SIGN_IN_ID").getAsString(), r);
        }
        return Reply.ok(null);
    }

    /** The after-sales customers of the dealer; key filters by name or mobile. */
    static Reply customerList(Call call) {
        String key = call.param("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().list("sa_customers")) {
            if (key.isEmpty() || r.get("CUS_NAME").getAsString().contains(key) || r.get("CUS_MOBILE").getAsString().contains(key)) {
                rows.add(r);
            }
        }
        return lowerPage(rows, toInt(call.param("startIndex"), 0), toInt(call.param("pagesize"), 10));
    }

    /** The org's customers whose mobile, or whose car's plate or VIN, is the search text: a row a car, with the car. */
    static Reply accurateCustomers(Call call) {
        String key = call.param("search");
        JsonArray found = new JsonArray();
        for (JsonObject c : call.store().where("sa_customers", "CREATE_ORG_NO", call.param("orgNo"))) {
            List<JsonObject> cars = call.store().where("sa_cars", "CUS_NO", text(c, "CUS_NO"));
            if (cars.isEmpty()) {
                cars.add(new JsonObject());
            }
            for (JsonObject car : cars) {
                if (!key.isEmpty() && (key.equals(text(c, "CUS_MOBILE")) || key.equals(text(car, "CAR_ID")) || key.equals(text(car, "VIN")))) {
                    JsonObject r = c.deepCopy();
                    r.addProperty("SEX", text(c, "CUS_SEX"));
                    for (String field : car.keySet()) {
                        r.add(field, car.get(field));
                    }
                    found.add(r);
                }
            }
        }
        return lowerReply(found, found.size(), 0, found.size());
    }

    /** The OA tasks: owner ("" all), type (0 all), status text (absent: all), row offset. */
    static Reply taskList(Call call) {
        String owner = call.param("owner");
        int type = toInt(call.param("type"), 0);
        String status = call.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().list("tasks")) {
            if ((owner.isEmpty() || owner.equals(r.get("TASK_OWNER").getAsString()))
                    && (type == 0 || String.valueOf(type).equals(r.get("TASK_TYPE").getAsString())
                            || ("T" + type).equals(r.get("TASK_TYPE").getAsString()))
                    && (status.isEmpty() || status.equals(r.get("TASK_STATUS").getAsString()))) {
                rows.add(r);
            }
        }
        return lowerPage(rows, toInt(call.param("startIndex"), 0), toInt(call.param("pagesize"), 10));
    }

    /** Feedback cases of the bound account (bpmUsrId); status "1-2-3-4-5-6" open, "7-8" closed, "" all. */
    static Reply caseList(Call call) {
        String account = call.param("bpmUsrId");
        if (account.isEmpty()) {
            return lowerFail("bpm会员主键不能为空");
        }
        List<String> wanted = Arrays.asList(call.param("status").split("-"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("cases", "BPM_USR_ID", account)) {
            if (call.param("status").isEmpty() || wanted.contains(r.get("CASE_STATUS").getAsString())) {
                rows.add(r);
            }
        }
        return lowerPage(rows, toInt(call.param("pageIndex"), 0), toInt(call.param("pageSize"), 10));
    }

    static JsonArray rows(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject r : list) {
            out.add(r);
        }
        return out;
    }

    /**
     * Binds the user's feedback (BPM) account. That system is not rebuilt: any account name and
     * password given is taken, and the account gets a numeric id of its own; the app user's own
     * mobile (or name) and password must match.
     */
    static Reply bindFeedbackAccount(Call call) {
        JsonObject user = call.store().find("users", "USR_MOBILE", call.param("usrName"));
        if (user == null) {
            user = call.store().find("users", "USR_NAME", call.param("usrName"));
        }
        if (user == null || !text(user, "USR_PWD").equals(call.param("pwd"))) {
            return Reply.fail(1, "密码错误");
        }
        if (call.param("bpmUsrName").isEmpty() || call.param("bpmPwd").isEmpty()) {
            return Reply.fail(1, "BPM账号或密码不能为空");
        }
        String usrId = text(user, "USR_ID");
        for (JsonObject a : call.store().where("third_accounts", "APP_USR_ID", usrId)) {
            if ("BPM".equals(text(a, "DATA_FROM"))) {
                return Reply.fail(1, "已绑定BPM账号");
            }
        }
        JsonObject bpm = new JsonObject();
        bpm.addProperty("APP_USR_ID", usrId);
        bpm.addProperty("DATA_FROM", "BPM");
        bpm.addProperty("USR_ID", String.valueOf(5000 + Integer.parseInt(usrId)));
        bpm.addProperty("USR_NAME", call.param("bpmUsrName"));
        bpm.addProperty("REAL_NAME", text(user, "USR_REAL_NAME"));
        bpm.addProperty("ORG_NO", text(user, "BU_NO"));
        call.store().insert("third_accounts", bpm);
        return Reply.ok(null);
    }

    /** A new feedback case of the reporter's bound account (CREATE_PSN), in class CASE_CLASS. */
    static Reply newCase(Call call) {
        JsonObject info = call.params().getAsJsonObject("info");
        if (info == null || text(info, "CASE_CONTENT").isEmpty()) {
            return lowerFail("故障情况描述不能为空");
        }
        JsonObject kind = call.store().find("bpm_dictionary", "BV_ID", text(info, "CASE_CLASS"));
        JsonObject r = info.deepCopy();
        r.addProperty("CASE_NO", "CS" + (4000 + call.store().list("cases").size() + 1));
        r.addProperty("BPM_USR_ID", text(info, "CREATE_PSN"));
        r.addProperty("CASE_STATUS_NAME", "处理中");
        r.addProperty("CASE_CLASS_NAME", kind == null ? "" : text(kind, "BV_VALUE"));
        r.addProperty("CREATE_PSN_NAME", text(info, "CUS_REPORT_PSN"));
        r.addProperty("CREATE_DATE", Reply.now());
        r.addProperty("READ_FLAG", "0");
        r.addProperty("ATTACHMENT_PATH1", "");
        call.store().insert("cases", r);
        return lowerReply(null, 0, 0, 0);
    }

    static Reply lowerPage(List<JsonObject> rows, int start, int size) {
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            page.add(rows.get(i));
        }
        return lowerReply(page, rows.size(), start, size);
    }

    /**
     * The approvals: procStatus "0" those waiting, "1,-1" those decided, "" those the user
     * (procOwner) submitted; startIndex is a row offset.
     */
    static Reply procList(Call call) {
        String status = call.param("procStatus");
        String owner = call.param("procOwner");
        List<String> wanted = Arrays.asList(status.split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().list("erp_procs")) {
            boolean in = status.isEmpty() ? owner.equals(r.get("PROC_OWNER").getAsString())
                    : wanted.contains(r.get("PROC_STATUS").getAsString());
            if (in) {
                rows.add(r);
            }
        }
        return lowerPage(rows, toInt(call.param("startIndex"), 0), toInt(call.param("pagesize"), 10));
    }

    /** Pass (1) or refuse (-1) an approval, with the reason; the decision joins its log. */
    static Reply updateProc(Call call) {
        Store store = call.store();
        String id = call.param("procId");
        JsonObject proc = store.find("erp_procs", "PROC_ID", id);
        if (proc == null) {
            return lowerFail("审批单不存在");
        }
        int status = toInt(call.param("procStatus"), 0);
        JsonObject changes = new JsonObject();
        changes.addProperty("PROC_STATUS", status);
        changes.addProperty("PROC_STATUS_DESC", statusDesc(status));
        changes.addProperty("PROC_REASON", call.param("procReason"));
        changes.addProperty("UPDATE_PSN", toInt(call.param("usrId"), 0));
        changes.addProperty("UPDATE_DATE", Reply.now());
        store.update("erp_procs", "PROC_ID", id, changes);
        JsonObject log = new JsonObject();
        log.addProperty("LOG_ID", store.nextId("erp_proc_logs", "LOG_ID"));
        log.addProperty("PROC_ID", id);
        log.addProperty("PROC_NO", proc.get("PROC_NO").getAsString());
        log.addProperty("ACT_NAME", statusDesc(status));
        log.addProperty("EXEC_PSN", call.param("usrId"));
        log.addProperty("EXEC_PSN_NAME", call.param("usrName"));
        log.addProperty("EXEC_RMK", call.param("procReason"));
        log.addProperty("CREATE_DATE", Reply.now());
        store.insert("erp_proc_logs", log);
        return lowerReply(null, 0, 0, 0);
    }

    /** The older replies of the BZM calls: lower-case keys, paging in "msg". */
    static Reply lowerReply(JsonElement result, int total, int start, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", true);
        o.addProperty("code", 0);
        JsonObject msg = new JsonObject();
        msg.addProperty("pagestart", start);
        msg.addProperty("pagesize", size);
        msg.addProperty("totalCount", total);
        msg.addProperty("hasMore", start + size < total);
        o.add("msg", msg);
        o.addProperty("result_date", Reply.now());
        o.add("result", result);
        return Reply.json(o);
    }

    static Reply lowerFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", false);
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return Reply.json(o);
    }

    /** A field of the call's erpParam object ("" when absent). */
    static String erp(Call call, String name) {
        JsonElement erp = call.params().get("erpParam");
        JsonElement v = erp != null && erp.isJsonObject() ? erp.getAsJsonObject().get(name) : null;
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int toInt(String text, int otherwise) {
        try {
            return text.isEmpty() ? otherwise : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
