/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for shop services (com.pribetia.gecko.geckocar).
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Paths of the part for shop services (com.pribetia.gecko.geckocar); each handler reads and writes the Store. */
final class ShopApi {

    private ShopApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        seedQuotesAndEdits(server.store());
        seedMore(server.store());
        server.on("FRBao/CusManager/GetCusLit", ShopApi::customerList)
                .on("FRBao/CusManager/CusDetail", ShopApi::customerDetail)
                .on("FRBao/CusManager/AddCus", ShopApi::saveCustomer)
                .on("FRBao/FrbKbmKnowLedge/GetKonwLedgeBaseValue", ShopApi::knowledgeCategories)
                .on("FRBao/FrbKbmKnowLedge/GetKonwLedgeRoleValue", call -> Reply.ok(rows(call.store().list("shop_knowledge_roles"))))
                .on("FRBao/FrbKbmKnowLedge/GetKonwLedgeClassList", ShopApi::knowledgeList)
                .on("FRBao/FrbWorkOrderManager/GetSoList", ShopApi::workOrderList)
                .on("FRBao/FrbWorkOrderManager/GetSoDetail", ShopApi::workOrderDetail)
                .on("FRBao/FrbWorkOrderManager/UpdateSoStatus", ShopApi::workOrderStatus)
                .on("FRBao/FrbWorkOrderManager/CanCelOrderInfo", ShopApi::workOrderCancel)
                .on("FRBao/FrbInSurance/GetinsList", ShopApi::policyList)
                .on("FRBao/FrbInSurance/GetinsInfoById", ShopApi::policyDetail)
                .on("FRBao/FrbInSurance/AddOrUpdateInsInfo", ShopApi::policySave)
                .on("FRBao/FrbKbmKnowLedge/KonwledgeCollection", ShopApi::knowledgeCollect)
                .on("FRBao/FRBao/FrbKbmKnowLedge/MyKonwledgeCollection", ShopApi::knowledgeCollected)
                .on("FRBao/FrbKbmKnowLedge/AddStudy", ShopApi::knowledgeStudy)
                .on("files/knowledge/k32.pdf", ShopApi::knowledgeFile)
                .on("FRBao/FrbKbmKnowLedge/GetKonwledgeInfo",
                        call -> Reply.ok(rows(call.store().where("shop_knowledge_study", "K_ID", call.param("kId")))))
                .on("MdmBaseValue/GetBaseValueByType",
                        call -> Reply.ok(rows(call.store().where("shop_base_values", "BV_TYPE", call.param("BV_TYPE")))))
                .on("FRBao/SalesActivity/GetSalesActivityList", ShopApi::activityList)
                .on("FRBao/SalesActivity/GetCrmActMstrById", ShopApi::activityDetail)
                .on("FRBao/SalesActivity/SaveShareBtnClick", ShopApi::activityShared)
                .on("FRBao/PurchasParts/GetGoodsList", call -> page(call,
                        search(call.store().list("shop_parts"), call.param("SearchKey"), "GOODS_NAME", "GOODS_NO")))
                .on("FRBao/PurchasParts/PlaceAnOrder", ShopApi::partsOrder)
                .on("FRBao/PurchasParts/IWantAnOrder", call -> demand(call, "1", "Message"))
                .on("FRBao/PurchasParts/IWantOrderList", call -> demands(call, "1"))
                .on("FRBao/NewCarStore/GetCarList", call -> page(call,
                        search(call.store().list("shop_new_cars"), call.param("SearchKey"), "GOODS_NAME")))
                .on("FRBao/NewCarStore/IWantNewCar", call -> demand(call, "2", "WantCarPrice"))
                .on("FRBao/NewCarStore/IWantNewCarList", call -> demands(call, "2"))
                .on("FRBao/Task/GetTaskListByPage", ShopApi::taskList)
                .on("FRBao/Task/GetSingleInfo", ShopApi::taskDetail)
                .on("FRBao/Task/UpdateTaskById", ShopApi::taskSave)
                .on("FRBao/CusManager/GetCusCarList",
                        call -> Reply.ok(rows(call.store().where("shop_cars", "CUS_NO", call.param("CusNo")))))
                .on("FRBao/CusManager/GetCarDetail", call -> {
                    JsonObject car = call.store().find("shop_cars", "CAR_IDENTIFY_NO", call.param("CAR_IDENTIFY_NO"));
                    if (car == null) {
                        return Reply.fail(1, "车辆不存在");
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("CarInfoRm", car);
                    for (String photos : CAR_PHOTOS) {
                        detail.add(photos, car.has(photos) ? car.get(photos) : new JsonArray());
                    }
                    return Reply.ok(detail);
                })
                .on("FRBao/CusManager/AddCar", ShopApi::addCar)
                .on("FRBao/FrbWorkOrderManager/GetCarList", ShopApi::carsWithOwners)
                .on("FRBao/CusManager/GetNoticeList", ShopApi::notices)
                .on("FRBao/CusManager/AddNotice", ShopApi::addNotice)
                .on("FRBao/CusManager/CancleNotice", call -> call.store().update("shop_notices", "NOTICE_ID",
                        call.param("msgId"), row("IGNORED", "1")) == null ? Reply.fail(1, "提醒不存在") : Reply.ok(null))
                .on("FRBao/CusManager/GetSoList", call -> page(call, newestFirst(call.param("IsoStatus").isEmpty()
                        ? call.store().where("shop_orders", "CUS_NO", call.param("CusNo"))
                        : where(call.store().where("shop_orders", "CUS_NO", call.param("CusNo")), "SO_STATUS",
                        call.param("IsoStatus")))))
                .on("FRBao/CusManager/GetCusInsList", call -> page(call,
                        newestFirst(call.store().where("shop_policies", "CUS_NO", call.param("CusNo")))))
                .on("FRBao/CusManager/GetInsCompany", call -> Reply.ok(rows(call.store().list("shop_ins_companies"))))
                .on("AccoutModule/Module/Module/GetModuleUrl", call -> Reply.ok(new com.google.gson.JsonPrimitive(
                        "about:blank#" + call.param("ModuleName"))))
                .on("FRBao/Members/GetMembersByCarId", ShopApi::memberByCar)
                .on("FRBao/Members/GetTop2ServicesPro", call -> Reply.ok(rows(top(call.store()
                        .list("shop_service_items"), 2))))
                .on("FRBao/Members/GetServicesPro", ShopApi::serviceGroups)
                .on("FRBao/FrbWorkOrderManager/GetGoodsList", call -> Reply.ok(rows(call.store().list("shop_parts"))))
                .on("FRBao/FrbWorkOrderManager/GetUserJobList",
                        call -> Reply.ok(rows(call.store().where("shop_staff", "USR_JOB", call.param("usrJob")))))
                .on("FRBao/FrbInSurance/GetAllServiceNameList",
                        call -> Reply.ok(rows(call.store().where("shop_staff", "USR_JOB", "服务顾问"))))
                .on("FRBao/Members/GetOnceCardList", ShopApi::cardList)
                .on("FRBao/FrbWorkOrderManager/UpdateSo", ShopApi::saveOrder)
                .on("FRBao/Members/LockCardOrCoupon", ShopApi::lockCards)
                .on("FRBao/Members/WriteOffCardOrCoupon", ShopApi::writeOffCards)
                .on("FRBao/FrbWorkOrderManager/TxnWriteOff", ShopApi::storedValuePay)
                .on("FRBao/Members/GetMembersDetail", ShopApi::memberDetail)
                .on("Common/GoodsClass/GetBrandList", ShopApi::brands)
                .on("Common/GoodsClass/GetGoodsClassList", call -> page(call,
                        call.store().where("shop_car_classes", "PARENT_NO", call.param("ParentNo"))))
                .on("FRBao/PurchasParts/GetScmDetail", call -> demandDetail(call, "1"))
                .on("FRBao/NewCarStore/GetNewCarDetail", call -> demandDetail(call, "2"))
                .on("AccoutModule/Module/Module/GetUsrMobileList", call -> Reply.ok(rows(call.store().list("shop_contacts"))))
                .on("WebReport/ReportServer", ShopApi::report);
    }

    // ---- data ----

    static void seed(Store s) {
        s.insert("shop_customers", row("CUS_NO", "C1001", "CUS_NAME", "张伟", "CUS_MOBILE", "13800000001",
                "CUS_NATURE", "个人", "CUS_TYPE", "1", "CAR_ID", "粤A12345", "CAR_IDENTIFY_NO", "1",
                "CREATE_DATE", "2026-12-01 10:00:00", "BU_NO", "BU1001", "CUS_SEX", "男", "CONTRACT_ADDR", "广州"));
        s.insert("shop_customers", row("CUS_NO", "C1002", "CUS_NAME", "李娜", "CUS_MOBILE", "13800000002",
                "CUS_NATURE", "个人", "CUS_TYPE", "2", "CAR_ID", "粤B54321", "CAR_IDENTIFY_NO", "2",
                "CREATE_DATE", "2026-12-02 11:00:00", "BU_NO", "BU1001", "CUS_SEX", "女", "CONTRACT_ADDR", "深圳"));
        s.insert("shop_cars", row("CAR_IDENTIFY_NO", "1", "CUS_NO", "C1001", "OWNER_NAME", "张伟", "CAR_ID", "粤A12345",
                "VIN", "LSVAA4182E2100001", "CAR_BRAND_NAME", "大众", "CAR_CLASS_NAME", "帕萨特", "ENGINE_NO", "E100001",
                "CAR_TYPE_ID", "211", "CAR_TYPE_NAME", "330TSI", "CAR_SUBTYPE_ID", "2111", "CAR_SUBTYPE_NAME", "豪华版"));
        s.insert("shop_cars", row("CAR_IDENTIFY_NO", "2", "CUS_NO", "C1002", "OWNER_NAME", "李娜", "CAR_ID", "粤B54321",
                "VIN", "LFV2A21K8E3000002", "CAR_BRAND_NAME", "奥迪", "CAR_CLASS_NAME", "A4L", "ENGINE_NO", "E100002",
                "CAR_TYPE_ID", "111", "CAR_TYPE_NAME", "40 TFSI", "CAR_SUBTYPE_ID", "1111", "CAR_SUBTYPE_NAME", "时尚动感型"));

        s.insert("shop_knowledge_classes", row("C_ID", "1", "C_NAME", "销售技巧", "PARENT_ID", "0"));
        s.insert("shop_knowledge_classes", row("C_ID", "2", "C_NAME", "售后服务", "PARENT_ID", "0"));
        s.insert("shop_knowledge_classes", row("C_ID", "11", "C_NAME", "话术", "PARENT_ID", "1"));
        s.insert("shop_knowledge_roles", row("R_ID", "1", "R_NAME", "销售顾问"));
        s.insert("shop_knowledge_roles", row("R_ID", "2", "R_NAME", "服务顾问"));
        s.insert("shop_knowledge", row("K_ID", "1", "K_NAME", "新车交付流程", "K_CLASS1_ID", "1", "K_CLASS1_NAME", "销售技巧",
                "K_CLASS2_ID", "11", "K_CLASS2_NAME", "话术", "K_CLASS3_NAME", "", "ROLE_NAMES", "销售顾问", "ROLE_IDS", "1",
                "FILE_TYPE", "1", "K_FILE_ATTR", "pdf", "PV", "12", "IsStudy", "0", "UPDATE_DATE", "2026-12-01",
                "FILE_URL", ""));
        s.insert("shop_knowledge", row("K_ID", "2", "K_NAME", "保养提醒话术", "K_CLASS1_ID", "2", "K_CLASS1_NAME", "售后服务",
                "K_CLASS2_ID", "", "K_CLASS2_NAME", "", "K_CLASS3_NAME", "", "ROLE_NAMES", "服务顾问", "ROLE_IDS", "2",
                "FILE_TYPE", "1", "K_FILE_ATTR", "pdf", "PV", "5", "IsStudy", "0", "UPDATE_DATE", "2026-12-02",
                "FILE_URL", ""));

        JsonObject so = row("TXN_ID", "1", "SO_NO", "SO202612010001", "CUS_NO", "C1001", "CUS_NAME", "张伟",
                "CUS_MOBILE", "13800000001", "CAR_ID", "粤A12345", "SO_STATUS", "未结算", "CREATE_DATE", "2026-12-01 09:00:00",
                "VISIT_DATE", "2026-12-01 09:00:00", "UDF5", "常规保养", "SO_AMT", "380", "SO_SC_NAME", "王师傅",
                "ENGINEER_NAME", "王师傅", "SO_RMK", "");
        so.addProperty("RECEIPT_AMT", 0);
        so.addProperty("AR_AMT", 380);
        s.insert("shop_orders", so);
        JsonObject so2 = row("TXN_ID", "2", "SO_NO", "SO202612020001", "CUS_NO", "C1002", "CUS_NAME", "李娜",
                "CUS_MOBILE", "13800000002", "CAR_ID", "粤B54321", "SO_STATUS", "已结算", "CREATE_DATE", "2026-12-02 14:00:00",
                "VISIT_DATE", "2026-12-02 14:00:00", "UDF5", "洗车", "SO_AMT", "50", "SO_SC_NAME", "赵师傅",
                "ENGINEER_NAME", "赵师傅", "SO_RMK", "");
        so2.addProperty("RECEIPT_AMT", 50);
        so2.addProperty("AR_AMT", 0);
        s.insert("shop_orders", so2);
        JsonObject item = row("ITEM_ID", "1", "SO_NO", "SO202612010001", "GOODS_NO", "S001", "GOODS_NAME", "机油更换",
                "GOODS_TYPE", "1", "RMK", "");
        item.addProperty("PRICE", 380);
        s.insert("shop_order_items", item);

        JsonObject ins = row("ISO_ID", "1", "CREATE_DATE", "2026-12-01 10:00:00", "VIN", "LSVAA4182E2100001",
                "CAR_ID", "粤A12345", "INSURED_NAME", "张伟", "INSURED_MOBILE", "13800000001", "INSURED_ID_NO", "",
                "APPLY_DATE", "2026-12-01", "CAR_OWNER_NAME", "张伟", "INS_COMPANY_NAME", "平安保险", "CUS_NO", "C1001",
                "CAR_BRAND_ID", "2", "CAR_BRAND_NAME", "大众", "CAR_CLASS_ID", "21", "CAR_CLASS_NAME", "帕萨特",
                "CAR_TYPE_ID", "211", "CAR_TYPE_NAME", "330TSI", "CAR_SUBTYPE_ID", "2111", "CAR_SUBTYPE_NAME", "豪华版");
        ins.addProperty("TOTAL_REBATE", 300);
        ins.addProperty("TOTAL_INS_PREMIUM", 4200);
        s.insert("shop_policies", ins);
        s.insert("shop_base_values", row("BV_TYPE", "ACT_TYPE", "BV_NO", "1", "BV_VALUE", "节日活动"));
        s.insert("shop_base_values", row("BV_TYPE", "ACT_TYPE", "BV_NO", "2", "BV_VALUE", "保养促销"));
        s.insert("shop_activities", row("SPA_ID", "1", "SPA_TYPE", "1", "SPA_TITLE", "元旦购车节", "FILE_ID", "F1",
                "FILE_URL", "", "BU_ADDR", "广州市天河区", "BU_CONTACT_PHONE", "020-88880000", "BU_Name", "示范店"));
        s.insert("shop_activities", row("SPA_ID", "2", "SPA_TYPE", "2", "SPA_TITLE", "冬季保养八折", "FILE_ID", "F2",
                "FILE_URL", "", "BU_ADDR", "广州市天河区", "BU_CONTACT_PHONE", "020-88880000", "BU_Name", "示范店"));
        JsonObject part = row("GOODS_ID", "1", "GOODS_NO", "P1001", "GOODS_NAME", "机油滤清器", "UNIT", "个",
                "MAIN_PIC", "", "GOODS_RMK", "原厂", "LARGECLASS_NAME", "保养件");
        part.addProperty("MSRP", 68);
        s.insert("shop_parts", part);
        JsonObject part2 = row("GOODS_ID", "2", "GOODS_NO", "P1002", "GOODS_NAME", "刹车片", "UNIT", "套",
                "MAIN_PIC", "", "GOODS_RMK", "前轮", "LARGECLASS_NAME", "制动件");
        part2.addProperty("MSRP", 420);
        s.insert("shop_parts", part2);
        s.insert("shop_new_cars", row("GOODS_ID", "1", "GOODS_NAME", "帕萨特 2027款", "LARGECLASS_NAME", "大众",
                "INCLASS_NAME", "帕萨特", "SMALLCLASS_NAME", "330TSI", "SUBCLASS_NAME", "豪华版", "GOODS_RMK", "",
                "MSRP", "219900", "MAIN_PIC", ""));
        s.insert("shop_new_cars", row("GOODS_ID", "2", "GOODS_NAME", "途观L 2027款", "LARGECLASS_NAME", "大众",
                "INCLASS_NAME", "途观L", "SMALLCLASS_NAME", "380TSI", "SUBCLASS_NAME", "旗舰版", "GOODS_RMK", "",
                "MSRP", "289900", "MAIN_PIC", ""));
        s.insert("shop_ins_companies", row("COMPANY_ID", "1", "COMPANY_NO", "PAIC", "COMPANY_NAME", "平安保险"));
        s.insert("shop_ins_companies", row("COMPANY_ID", "2", "COMPANY_NO", "PICC", "COMPANY_NAME", "人保财险"));
        s.insert("shop_contacts", row("USR_REAL_NAME", "配件专员", "USR_MOBILE", "13800000100"));
        s.insert("shop_notices", row("NOTICE_ID", "1", "CUS_NO", "C1001", "CUS_NAME", "张伟", "CAR_ID", "粤A12345",
                "NOTICE_CONTENT", "保养到期提醒", "NOTICE_TIME", "2026-12-20", "USR_REAL_NAME", "售后", "UDF2", "粤A12345"));
        s.insert("shop_notices", row("NOTICE_ID", "2", "CUS_NO", "C1002", "CUS_NAME", "李娜", "CAR_ID", "粤B54321",
                "NOTICE_CONTENT", "轮胎更换提醒", "NOTICE_TIME", "2026-12-22", "USR_REAL_NAME", "售后", "UDF2", "粤B54321"));
        JsonObject member = row("CUS_NO", "C1001", "MEMBER_NO", "M1001");
        member.addProperty("STORE_VALUE", 500);
        member.addProperty("SCORE", 120);
        s.insert("shop_members", member);
        String[][] items = {{"B1", "S001", "机油更换", "保养", "380"}, {"B2", "S002", "精致洗车", "美容", "50"},
                {"B3", "S003", "四轮定位", "维修", "200"}};
        for (String[] i : items) {
            JsonObject service = row("BG_ITEM_ID", i[0], "ItemId", i[1], "ItemName", i[2], "GROUP_NAME", i[3],
                    "ITEM_RMK", "");
            service.addProperty("ITEM_RP", Integer.parseInt(i[4]));
            s.insert("shop_service_items", service);
        }
        JsonObject card = row("COUPON_NO", "CK001", "CUS_NO", "C1001", "CARD_TYPE", "3", "COUPON_NAME", "洗车次卡",
                "BATCH_NO", "PC01", "COUPON_APPLICABLE_NO", "B2", "START_TIME", "2026-12-01 00:00:00",
                "DIS_DATE", "2027-12-01 00:00:00", "COUPON_STORE_NAMES", "示范店", "BU_NO", "BU1001", "LOCK_REF_NO", "");
        card.addProperty("COUPON_APPLICABLE_TYPE", 1);
        card.addProperty("COUPON_VALUE", 10);
        card.addProperty("EXP_VALUE", 3);
        s.insert("shop_cards", card);
        JsonObject coupon = row("COUPON_NO", "YH001", "CUS_NO", "C1001", "CARD_TYPE", "4", "COUPON_NAME", "保养满300减30",
                "BATCH_NO", "PC02", "COUPON_APPLICABLE_NO", "B1", "START_TIME", "2026-12-01 00:00:00",
                "DIS_DATE", "2027-12-01 00:00:00", "COUPON_STORE_NAMES", "示范店", "BU_NO", "BU1001", "LOCK_REF_NO", "");
        coupon.addProperty("COUPON_APPLICABLE_TYPE", 1);
        coupon.addProperty("COUPON_VALUE", 30);
        coupon.addProperty("COUPON_REDUCE_AMT", 30);
        coupon.addProperty("IS_ENABLE_AMT", 1);
        coupon.addProperty("ENABLE_AMT", 300);
        coupon.addProperty("EXP_VALUE", 1);
        s.insert("shop_cards", coupon);
        String[][] staff = {{"21", "王师傅", "施工技师"}, {"22", "赵师傅", "施工技师"}, {"23", "李售后", "服务顾问"},
                {"24", "张销售", "销售顾问"}};
        for (String[] st : staff) {
            JsonObject o = row("USR_REAL_NAME", st[1], "USR_JOB", st[2]);
            o.addProperty("USR_ID", Integer.parseInt(st[0]));
            s.insert("shop_staff", o);
        }
        String[][] classes = {{"1", "奥迪", "", "A"}, {"2", "大众", "", "D"}, {"3", "奔驰", "", "B"},
                {"11", "A4L", "1", ""}, {"111", "40 TFSI", "11", ""}, {"1111", "时尚动感型", "111", ""},
                {"21", "帕萨特", "2", ""}, {"211", "330TSI", "21", ""}, {"2111", "豪华版", "211", ""},
                {"31", "C级", "3", ""}};
        for (String[] c : classes) {
            s.insert("shop_car_classes", row("CLASS_ID", c[0], "CLASS_NAME", c[1], "PARENT_NO", c[2], "FIRST_CODE", c[3]));
        }
        JsonObject parts = row("PQ_ID", "1", "USR_ID", "8", "PQ_TYPE", "1", "PQ_STATUS", "待报价",
                "PQ_DATE", "2026-12-03 10:00:00", "PQ_APPLY_NAME", "吴联盟", "PQ_APPLY_CONTACT", "13800000008",
                "CAR_BRAND", "大众", "GOODS_BRAND", "大众", "VIN", "LSVAA4182E2100001", "PQ_DEMAND", "前刹车片",
                "DET_RMK", "要原厂件");
        JsonObject car = parts.deepCopy();
        car.addProperty("PQ_ID", "2");
        car.addProperty("PQ_TYPE", "2");
        car.addProperty("CAR_BRAND", "大众帕萨特");
        car.addProperty("GOODS_BRAND", "大众帕萨特");
        car.addProperty("PRICE_RANGE", "20-25");
        car.addProperty("LIC_REG_CITY", "广州");
        car.addProperty("VIN", "");
        car.addProperty("PQ_DEMAND", "");
        car.addProperty("DET_RMK", "想分期");
        for (JsonObject d : new JsonObject[]{parts, car}) {
            d.addProperty("PQ_QTY", 1);
            d.addProperty("PQ_AMT", 0);
            s.insert("shop_demands", d);
        }
        s.insert("shop_tasks", row("TASK_ID", "1", "TASK_NO", "T001", "TASK_TITLE", "门店陈列检查",
                "TASK_CONTENT", "拍照上传展厅陈列", "TASK_DATE", "2026-12-10", "TASK_STATUS", "待处理", "TASK_TYPE", "1",
                "TASK_TYPE_DESC", "检查", "BU_NAME", "示范店", "USR_REAL_NAME", "运营", "TASK_RMK", ""));
        s.insert("shop_tasks", row("TASK_ID", "2", "TASK_NO", "T002", "TASK_TITLE", "月度销量上报",
                "TASK_CONTENT", "上报十一月销量", "TASK_DATE", "2026-12-01", "TASK_STATUS", "已处理", "TASK_TYPE", "2",
                "TASK_TYPE_DESC", "上报", "BU_NAME", "示范店", "USR_REAL_NAME", "运营", "TASK_RMK", "已上报"));
    }

    /** Demands already quoted or traded with their quote lines, a video item, an App-made policy, an unpaid order. */
    static void seedQuotesAndEdits(Store s) {
        String[][] demands = {{"31", "1", "已报价", "钱报价", "13600000711", "大众帕萨特", "空气滤芯", "含安装", "到付", "160"},
                {"32", "2", "已报价", "孙新车", "13600000712", "奥迪A4L", "", "本月可提车", "", "315400"},
                {"33", "2", "已交易", "周成交", "13600000713", "奥迪A4L", "", "已提车", "", "279800"}};
        for (String[] d : demands) {
            JsonObject o = row("PQ_ID", d[0], "USR_ID", "8", "PQ_TYPE", d[1], "PQ_STATUS", d[2],
                    "PQ_DATE", "2026-12-04 10:00:00", "PQ_APPLY_NAME", d[3], "PQ_APPLY_CONTACT", d[4], "CAR_BRAND", d[5],
                    "GOODS_BRAND", d[5], "VIN", "1".equals(d[1]) ? "LSVAA4182E2100031" : "", "PQ_DEMAND", d[6],
                    "PRICE_RANGE", "1".equals(d[1]) ? "" : "25-30", "LIC_REG_CITY", "1".equals(d[1]) ? "" : "广州",
                    "DET_RMK", "", "PQA_RMK", d[7], "LOGISTICS_TYPE", d[8]);
            o.addProperty("PQ_QTY", 1);
            o.addProperty("PQ_AMT", Double.parseDouble(d[9]));
            o.addProperty("PQA_AMT", Double.parseDouble(d[9]));
            s.insert("shop_demands", o);
        }
        String[][] lines = {{"31", "大众帕萨特", "P2001", "空气滤芯", "80", "2", "个", "原厂件"},
                {"32", "奥迪A4L 2027款", "", "裸车价", "289800", "1", "台", ""},
                {"32", "奥迪A4L 2027款", "", "购置税", "25600", "1", "项", ""},
                {"33", "奥迪A4L 2027款", "", "成交价", "279800", "1", "台", ""}};
        for (String[] l : lines) {
            JsonObject o = row("PQ_ID", l[0], "GROUP_NAME", l[1], "GOODS_NO", l[2], "GOODS_NAME", l[3], "UNIT", l[6],
                    "GOODS_MFG_TYPE_DESC", l[7]);
            o.addProperty("PRICE", Double.parseDouble(l[4]));
            o.addProperty("QTY", Integer.parseInt(l[5]));
            o.addProperty("AMOUNT", Double.parseDouble(l[4]) * Integer.parseInt(l[5]));
            s.insert("shop_quote_lines", o);
        }
        s.insert("shop_knowledge", row("K_ID", "31", "K_NAME", "新车功能讲解视频", "K_CLASS1_ID", "1",
                "K_CLASS1_NAME", "销售技巧", "K_CLASS2_ID", "", "K_CLASS2_NAME", "", "K_CLASS3_NAME", "",
                "ROLE_NAMES", "销售顾问", "ROLE_IDS", "1", "FILE_TYPE", "2", "K_FILE_ATTR", "1", "PV", "3", "IsStudy", "1",
                "UPDATE_DATE", "2026-12-05", "FILE_URL", "https://video.example.com/k31.mp4"));
        s.insert("shop_knowledge", row("K_ID", "32", "K_NAME", "售后接车检查表", "K_CLASS1_ID", "2",
                "K_CLASS1_NAME", "售后服务", "K_CLASS2_ID", "", "K_CLASS2_NAME", "", "K_CLASS3_NAME", "",
                "ROLE_NAMES", "服务顾问", "ROLE_IDS", "2", "FILE_TYPE", "pdf", "K_FILE_ATTR", "0", "PV", "2", "IsStudy", "1",
                "UPDATE_DATE", "2026-12-06", "FILE_URL", "/files/knowledge/k32.pdf"));
        s.insert("shop_files", row("PATH", "/files/knowledge/k32.pdf", "TYPE", "application/pdf", "CONTENT",
                "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"));
        JsonObject ins = row("ISO_ID", "31", "ISO_NO", "ISO202612050031", "CREATE_DATE", "2026-12-05 10:00:00",
                "CAR_ID", "粤C31314", "INSURED_NAME", "钱保单", "INSURED_MOBILE", "13600000714", "APPLY_DATE", "2026-12-05",
                "CAR_OWNER_NO", "C3101", "CUS_NO", "C3101", "INS_COMPANY_NO", "2", "INS_COMPANY_NAME", "人保财险",
                "BIZ_INS_PREMIUM", "3000", "JQX_INS_PREMIUM", "950", "VV_TAX", "360", "DATA_FROM", "App",
                "UPDATE_NAME", "售后", "UPDATE_DATE", "2026-12-05 10:00:00",
                "CAR_BRAND_ID", "1", "CAR_BRAND_NAME", "奥迪", "CAR_CLASS_ID", "11", "CAR_CLASS_NAME", "A4L",
                "CAR_TYPE_ID", "111", "CAR_TYPE_NAME", "40 TFSI", "CAR_SUBTYPE_ID", "1111", "CAR_SUBTYPE_NAME", "时尚动感型");
        ins.addProperty("TOTAL_REBATE", 4310);
        ins.addProperty("TOTAL_INS_PREMIUM", 4310);
        s.insert("shop_policies", ins);
        JsonObject so = row("TXN_ID", "31", "SO_NO", "SO202612050031", "CUS_NO", "C3102", "CUS_NAME", "吴付款",
                "CUS_MOBILE", "13600000715", "CAR_ID", "粤C31315", "SO_STATUS", "未结算", "CREATE_DATE", "2026-12-05 09:00:00",
                "VISIT_DATE", "2026-12-05 09:00:00", "UDF5", "精致洗车", "SO_AMT", "50", "SO_SC_NAME", "赵师傅",
                "ENGINEER_NAME", "赵师傅", "SO_RMK", "");
        so.addProperty("RECEIPT_AMT", 0);
        so.addProperty("AR_AMT", 50);
        s.insert("shop_orders", so);
    }

    // ---- helpers ----

    private static JsonArray rows(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static int number(String s, int orElse) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    /** Rows whose named fields hold the search key ("" keeps all). */
    private static List<JsonObject> search(List<JsonObject> list, String key, String... fields) {
        if (key.trim().isEmpty()) {
            return list;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            for (String f : fields) {
                if (text(o, f).toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT))) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /** One page: PageIndex is the offset of the first row, PageSize the count; SePageModel beside Result. */
    private static Reply page(Call call, List<JsonObject> list) {
        int start = Math.max(0, number(call.param("PageIndex"), 0));
        int size = number(call.param("PageSize"), 10);
        if (size <= 0) {
            size = 10;
        }
        JsonArray result = new JsonArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            result.add(list.get(i));
        }
        JsonObject body = Reply.envelope(true, 0, "操作成功", result);
        JsonObject pageModel = new JsonObject();
        pageModel.addProperty("PageStart", start);
        pageModel.addProperty("PageSize", size);
        pageModel.addProperty("TotalCount", list.size());
        pageModel.addProperty("HasMore", start + size < list.size());
        body.add("SePageModel", pageModel);
        return Reply.json(body);
    }

    private static List<JsonObject> where(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (value.equals(text(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    // ---- customers ----

    /** Form {SearchKey, PageIndex, PageSize}: the dealer's customers, newest first. */
    static Reply customerList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        return page(call, search(newestFirst(call.store().list("shop_customers")), call.param("SearchKey"),
                "CUS_NAME", "CUS_MOBILE", "CAR_ID"));
    }

    /** Form {CusNo} or {CusMobile}: {CusInfo, CarInfoListRm}. */
    static Reply customerDetail(Call call) {
        Store s = call.store();
        JsonObject cus = !call.param("CusNo").isEmpty() ? s.find("shop_customers", "CUS_NO", call.param("CusNo"))
                : s.find("shop_customers", "CUS_MOBILE", call.param("CusMobile"));
        if (cus == null) {
            return Reply.fail(1, "客户不存在");
        }
        JsonObject result = new JsonObject();
        cus.addProperty("WECHAT_NO", text(cus, "WECHAT_NO"));
        result.add("CusInfo", cus);
        result.add("CarInfoListRm", rows(s.where("shop_cars", "CUS_NO", text(cus, "CUS_NO"))));
        return Reply.ok(result);
    }

    private static final String[][] CUS_FIELDS = {
            {"CusName", "CUS_NAME"}, {"CusMobile", "CUS_MOBILE"}, {"WxId", "WECHAT_NO"}, {"Address", "CONTRACT_ADDR"},
            {"CusSex", "CUS_SEX"}, {"CusBirthDay", "CUS_BIRTHDAY"}, {"CusCompany", "COMPANY_NAME"},
            {"CusTag", "TAG_VALUE"}, {"CusType", "CUS_TYPE"}};
    private static final String[][] CAR_FIELDS = {
            {"CarId", "CAR_ID"}, {"Vin", "VIN"}, {"EngineNo", "ENGINE_NO"}, {"CarBrandId", "CAR_BRAND_ID"},
            {"CarBrandName", "CAR_BRAND_NAME"}, {"CarClassId", "CAR_CLASS_ID"}, {"CarClassName", "CAR_CLASS_NAME"},
            {"CarTypeId", "CAR_TYPE_ID"}, {"CarTypeName", "CAR_TYPE_NAME"}, {"CarSubtypeId", "CAR_SUBTYPE_ID"},
            {"CarSubtypeName", "CAR_SUBTYPE_NAME"}, {"OutFactoryDate", "OUT_FACTORY_DATE"},
            {"AnnualInsectionTime", "ANNUAL_INSPECTION_DATE"}, {"InsCompanyNo", "INS_CORP_NO"},
            {"InsCompanyName", "INS_CORP_NAME"}, {"BizInsNo", "BIZ_INS_NO"}, {"BizInsEdate", "BIZ_INS_EDATE"},
            {"JqxInsNo", "JQX_INS_NO"}, {"JqxInsEdate", "JQX_INS_EDATE"}};

    private static JsonObject copy(JsonObject from, String[][] names) {
        JsonObject out = new JsonObject();
        if (from != null) {
            for (String[] n : names) {
                if (from.has(n[0]) && !from.get(n[0]).isJsonNull()) {
                    out.addProperty(n[1], text(from, n[0]));
                }
            }
        }
        return out;
    }

    /** JSON {CusQm, CarQm}: a new customer (and car), or with CusQm.CusNo the changed customer. */
    static Reply saveCustomer(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Store s = call.store();
        JsonObject params = call.params();
        JsonObject cusQm = params.has("CusQm") && params.get("CusQm").isJsonObject()
                ? params.getAsJsonObject("CusQm") : new JsonObject();
        JsonObject changes = copy(cusQm, CUS_FIELDS);
        String cusNo = text(cusQm, "CusNo");
        if (!cusNo.isEmpty()) {
            changes.addProperty("UPDATE_DATE", Reply.now());
            return s.update("shop_customers", "CUS_NO", cusNo, changes) == null
                    ? Reply.fail(1, "客户不存在") : Reply.ok(null);
        }
        if (text(changes, "CUS_NAME").isEmpty() || text(changes, "CUS_MOBILE").isEmpty()) {
            return Reply.fail(1, "客户姓名和手机号不能为空");
        }
        if (s.find("shop_customers", "CUS_MOBILE", text(changes, "CUS_MOBILE")) != null) {
            return Reply.fail(1, "该手机号的客户已存在");
        }
        cusNo = "C" + (1000 + s.list("shop_customers").size() + 1);
        changes.addProperty("CUS_NO", cusNo);
        changes.addProperty("CUS_NATURE", "个人");
        changes.addProperty("CREATE_DATE", Reply.now());
        changes.addProperty("BU_NO", text(user, "BU_NO"));
        JsonObject car = copy(params.has("CarQm") && params.get("CarQm").isJsonObject()
                ? params.getAsJsonObject("CarQm") : null, CAR_FIELDS);
        if (!text(car, "CAR_ID").isEmpty() || !text(car, "VIN").isEmpty()) {
            String id = s.nextId("shop_cars", "CAR_IDENTIFY_NO");
            car.addProperty("CAR_IDENTIFY_NO", id);
            car.addProperty("CUS_NO", cusNo);
            car.addProperty("OWNER_NAME", text(changes, "CUS_NAME"));
            carPhotos(call, car);
            s.insert("shop_cars", car);
            changes.addProperty("CAR_ID", text(car, "CAR_ID"));
            changes.addProperty("CAR_IDENTIFY_NO", id);
        }
        s.insert("shop_customers", changes);
        return Reply.ok(null);
    }

    // ---- knowledge ----

    /** Form {LevelId, ParentId}: the classes under that parent (the top ones when none is given). */
    static Reply knowledgeCategories(Call call) {
        String parent = call.param("ParentId");
        return Reply.ok(rows(call.store().where("shop_knowledge_classes", "PARENT_ID", parent.isEmpty() ? "0" : parent)));
    }

    /**
     * Form {SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, ShortType, PageIndex, PageSize}; ShortType (the
     * sort menu's code) orders the items: 1 newest first, 2 most viewed first, 3 not studied first, 0 as stored.
     */
    static Reply knowledgeList(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : search(call.store().list("shop_knowledge"), call.param("SearchKey"), "K_NAME")) {
            boolean keep = true;
            for (String[] f : new String[][]{{"ClassOneId", "K_CLASS1_ID"}, {"ClassTwoId", "K_CLASS2_ID"},
                    {"ClassThreeId", "K_CLASS3_ID"}}) {
                String want = call.param(f[0]);
                keep &= want.isEmpty() || want.equals(text(k, f[1]));
            }
            String role = call.param("RoleId");
            keep &= role.isEmpty() || ("," + text(k, "ROLE_IDS") + ",").contains("," + role + ",");
            if (keep) {
                out.add(withFileUrl(call, k));
            }
        }
        switch (call.param("ShortType")) {
            case "1":
                out.sort((a, b) -> text(b, "UPDATE_DATE").compareTo(text(a, "UPDATE_DATE")));
                break;
            case "2":
                out.sort((a, b) -> number(text(b, "PV"), 0) - number(text(a, "PV"), 0));
                break;
            case "3":
                out.sort((a, b) -> Boolean.compare(!"0".equals(text(a, "IsStudy")), !"0".equals(text(b, "IsStudy"))));
                break;
            default:
                break;
        }
        return page(call, out);
    }

    /** The item with a file the server holds (FILE_URL "/files/...") linked at the server's own address. */
    private static JsonObject withFileUrl(Call call, JsonObject k) {
        if (!text(k, "FILE_URL").startsWith("/")) {
            return k;
        }
        JsonObject linked = k.deepCopy();
        linked.addProperty("FILE_URL", call.base + text(k, "FILE_URL").substring(1));
        return linked;
    }

    /** A file the server holds (shop_files, by its path). */
    static Reply knowledgeFile(Call call) {
        JsonObject file = call.store().find("shop_files", "PATH", call.path);
        return Reply.file(text(file, "TYPE"), text(file, "CONTENT").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- work orders ----

    /** The list filter's codes (the tabs): 0 all, 1 未结算, 2 已结算, 3 挂单. */
    private static final String[] LIST_STATUS = {"", "未结算", "已结算", "挂单"};

    /** Form {SoStatus, SearchKey, PageIndex, PageSize}: the orders of that status, newest first. */
    static Reply workOrderList(Call call) {
        int code = number(call.param("SoStatus"), 0);
        String status = code > 0 && code < LIST_STATUS.length ? LIST_STATUS[code] : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : search(newestFirst(call.store().list("shop_orders")), call.param("SearchKey"),
                "SO_NO", "CUS_NAME", "CAR_ID")) {
            if (status.isEmpty() || status.equals(text(o, "SO_STATUS"))) {
                out.add(o);
            }
        }
        return page(call, out);
    }

    /** Form {TxnId}: {TotalAmt, SoInfoRm, FeeInfoList, GoodsList, ServiceList, ResList}. */
    static Reply workOrderDetail(Call call) {
        Store s = call.store();
        JsonObject so = s.find("shop_orders", "TXN_ID", call.param("TxnId"));
        if (so == null) {
            return Reply.fail(1, "工单不存在");
        }
        JsonArray goods = new JsonArray();
        JsonArray services = new JsonArray();
        double total = 0;
        for (JsonObject item : s.where("shop_order_items", "SO_NO", text(so, "SO_NO"))) {
            total += item.get("PRICE").getAsDouble();
            ("1".equals(text(item, "GOODS_TYPE")) ? services : goods).add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalAmt", total);
        result.add("SoInfoRm", so);
        result.add("ConInfo", orderCoupon(s, text(so, "TXN_ID")));
        result.add("FeeInfoList", new JsonArray());
        result.add("GoodsList", goods);
        result.add("ServiceList", services);
        result.add("ResList", so.has("RES_LIST") ? so.get("RES_LIST") : new JsonArray());
        return Reply.ok(result);
    }

    /**
     * Form {TxnId, SoStatus 1, ReceiptAmt}: the order (not settled) is hung; or {TxnId, RffNo}: it is paid by bank card
     * on the smart POS (SO_PAY_TYPE 8) and settled. A cancelled order is neither.
     */
    static Reply workOrderStatus(Call call) {
        JsonObject so = call.store().find("shop_orders", "TXN_ID", call.param("TxnId"));
        if (so == null) {
            return Reply.fail(1, "工单不存在");
        }
        JsonObject changes = new JsonObject();
        if ("已作废".equals(text(so, "SO_STATUS"))) {
            return Reply.fail(1, "工单状态不正确");
        } else if (!call.param("RffNo").isEmpty()) {
            changes.addProperty("RFF_NO", call.param("RffNo"));
            changes.addProperty("SO_STATUS", "已结算");
            changes.addProperty("SO_PAY_TYPE", 8);
            changes.addProperty("RECEIPT_AMT", so.get("AR_AMT").getAsDouble() + so.get("RECEIPT_AMT").getAsDouble());
            changes.addProperty("AR_AMT", 0);
        } else if ("1".equals(call.param("SoStatus")) && !"已结算".equals(text(so, "SO_STATUS"))) {
            changes.addProperty("SO_STATUS", "挂单");
        } else {
            return Reply.fail(1, "工单状态不正确");
        }
        call.store().update("shop_orders", "TXN_ID", call.param("TxnId"), changes);
        return Reply.ok(null);
    }

    /** Form {TxnId}: the order is cancelled; a settled one can't be. */
    static Reply workOrderCancel(Call call) {
        JsonObject so = call.store().find("shop_orders", "TXN_ID", call.param("TxnId"));
        if (so == null) {
            return Reply.fail(1, "工单不存在");
        }
        if ("已结算".equals(text(so, "SO_STATUS"))) {
            return Reply.fail(1, "已结算的工单不能作废");
        }
        call.store().update("shop_orders", "TXN_ID", call.param("TxnId"), row("SO_STATUS", "已作废"));
        return Reply.json(Reply.envelope(true, 0, "工单已作废", null));
    }

    // ---- open an order: members, services, cards ----

    private static List<JsonObject> top(List<JsonObject> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    /** The customer's usable cards of a kind (3 once cards, 4 coupons): not locked, with uses left. */
    private static List<JsonObject> cards(Store s, String cusNo, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("shop_cards", "CUS_NO", cusNo)) {
            if (kind.equals(text(c, "CARD_TYPE")) && text(c, "LOCK_REF_NO").isEmpty() && c.get("EXP_VALUE").getAsInt() > 0) {
                out.add(c);
            }
        }
        return out;
    }

    /** Form {CarId}: the member that owns the car (IsMembers 0 when the car has no member). */
    static Reply memberByCar(Call call) {
        Store s = call.store();
        JsonObject car = s.find("shop_cars", "CAR_ID", call.param("CarId"));
        JsonObject cus = car == null ? null : s.find("shop_customers", "CUS_NO", text(car, "CUS_NO"));
        JsonObject member = cus == null ? null : s.find("shop_members", "CUS_NO", text(cus, "CUS_NO"));
        JsonObject r = new JsonObject();
        r.addProperty("IsMembers", member == null ? 0 : 1);
        if (member != null) {
            r.addProperty("MEMBER_NO", text(member, "MEMBER_NO"));
            r.addProperty("CUS_NO", text(cus, "CUS_NO"));
            r.addProperty("CUS_NAME", text(cus, "CUS_NAME"));
            r.addProperty("CUS_MOBILE", text(cus, "CUS_MOBILE"));
            r.addProperty("BRAND_NAME", text(car, "CAR_BRAND_NAME"));
            r.addProperty("STORE_VALUE", member.get("STORE_VALUE").getAsDouble());
            r.addProperty("ONCE_CARD", cards(s, text(cus, "CUS_NO"), "3").size());
            r.addProperty("COUPON_COUNT", cards(s, text(cus, "CUS_NO"), "4").size());
        }
        return Reply.ok(r);
    }

    /** Form {serviceName}: the service items whose name holds the key, grouped [{ItemName, ItemList}]. */
    static Reply serviceGroups(Call call) {
        JsonArray groups = new JsonArray();
        java.util.Map<String, JsonArray> byName = new java.util.LinkedHashMap<>();
        for (JsonObject i : search(call.store().list("shop_service_items"), call.param("serviceName"), "ItemName")) {
            JsonArray list = byName.get(text(i, "GROUP_NAME"));
            if (list == null) {
                list = new JsonArray();
                byName.put(text(i, "GROUP_NAME"), list);
                JsonObject g = row("ItemName", text(i, "GROUP_NAME"));
                g.add("ItemList", list);
                groups.add(g);
            }
            list.add(i);
        }
        return Reply.ok(groups);
    }

    /** Whether the card applies to one of the service items (type 0 or 3: to all). */
    private static boolean fits(JsonObject card, JsonArray pro) {
        int type = card.get("COUPON_APPLICABLE_TYPE").getAsInt();
        if (type == 0 || type == 3) {
            return true;
        }
        for (JsonElement p : pro) {
            if (("," + text(card, "COUPON_APPLICABLE_NO") + ",").contains(","
                    + text(p.getAsJsonObject(), "BG_ITEM_ID") + ",")) {
                return true;
            }
        }
        return false;
    }

    /** JSON {TYPE, CUS_NO, ORDERCASH, ISALL, ServicePro}: the once cards and coupons, usable or not, for those items (ISALL 2: the member's own list, for no order). */
    static Reply cardList(Call call) {
        JsonArray pro = call.params().has("ServicePro") && call.params().get("ServicePro").isJsonArray()
                ? call.params().getAsJsonArray("ServicePro") : new JsonArray();
        double cash = Double.parseDouble(call.param("ORDERCASH").isEmpty() ? "0" : call.param("ORDERCASH"));
        boolean forOrder = !"2".equals(call.param("ISALL"));
        JsonObject r = new JsonObject();
        String[] kinds = {"3", "4"};
        String[][] names = {{"CanOnceCardList", "NotOnceCardList"}, {"CanCouInfo", "NotCouInfo"}};
        for (int k = 0; k < 2; k++) {
            JsonArray can = new JsonArray();
            JsonArray not = new JsonArray();
            for (JsonObject c : call.store().where("shop_cards", "CUS_NO", call.param("CUS_NO"))) {
                if (!kinds[k].equals(text(c, "CARD_TYPE"))) {
                    continue;
                }
                JsonObject shown = c.deepCopy();
                String reason = !text(c, "LOCK_REF_NO").isEmpty() ? "已被其他工单占用"
                        : c.get("EXP_VALUE").getAsInt() <= 0 ? "已用完" : !forOrder ? ""
                        : !fits(c, pro) ? "不适用于所选服务项目"
                        : c.has("ENABLE_AMT") && cash < c.get("ENABLE_AMT").getAsDouble() ? "未达到使用金额" : "";
                shown.addProperty("Reason", reason);
                (reason.isEmpty() ? can : not).add(shown);
            }
            r.add(names[k][0], can);
            r.add(names[k][1], not);
        }
        return Reply.ok(r);
    }

    private static JsonArray array(Call call, String name) {
        JsonElement e = call.params().get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** JSON {SoInfo, ServiceList, GoodsList, CoupList, onceCard, ResList}: a new order (or the one SoInfo.TxnId names, changed), with its attached files. */
    static Reply saveOrder(Call call) {
        Store s = call.store();
        JsonObject info = call.params().has("SoInfo") && call.params().get("SoInfo").isJsonObject()
                ? call.params().getAsJsonObject("SoInfo") : new JsonObject();
        if (text(info, "CarId").isEmpty() || text(info, "CusNo").isEmpty()) {
            return Reply.fail(1, "请填写车牌号和客户");
        }
        String txnId = text(info, "TxnId");
        JsonObject old = txnId.isEmpty() ? null : s.find("shop_orders", "TXN_ID", txnId);
        if (!txnId.isEmpty() && old == null) {
            return Reply.fail(1, "工单不存在");
        }
        String soNo = old != null ? text(old, "SO_NO")
                : String.format(Locale.ROOT, "SO%s%04d", Reply.now().substring(0, 10).replace("-", ""),
                s.list("shop_orders").size() + 1);
        txnId = old != null ? txnId : s.nextId("shop_orders", "TXN_ID");
        for (JsonObject item : s.where("shop_order_items", "SO_NO", soNo)) {
            s.update("shop_order_items", "ITEM_ID", text(item, "ITEM_ID"), row("SO_NO", ""));
        }
        double total = info.has("SoOtherAmt") && !info.get("SoOtherAmt").isJsonNull() ? info.get("SoOtherAmt").getAsDouble() : 0;
        StringBuilder names = new StringBuilder();
        String[][] lists = {{"ServiceList", "1"}, {"GoodsList", "2"}};
        for (String[] l : lists) {
            for (JsonElement e : array(call, l[0])) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = row("ITEM_ID", s.nextId("shop_order_items", "ITEM_ID"), "SO_NO", soNo,
                        "GOODS_NO", text(g, "GoodsNo"), "GOODS_NAME", text(g, "GoodsName"), "GOODS_TYPE", l[1],
                        "RMK", text(g, "GoodsRmk"), "COUPON_NO", text(g, "COUPON_NO"),
                        "ASSIGN_WORKER_ID", text(g, "BUILDER_IDS"), "ASSIGN_WORKER_NAME", text(g, "BUILDER_NAMES"),
                        "SALES_CONSULTANT_ID", text(g, "SALE_ID"), "SALES_CONSULTANT_NAME", text(g, "SALE_NAME"));
                double price = Math.max(0, g.has("GoodsAmt") ? g.get("GoodsAmt").getAsDouble() : 0);
                item.addProperty("PRICE", price);
                s.insert("shop_order_items", item);
                total += price;
                names.append(names.length() == 0 ? "" : "、").append(text(g, "GoodsName"));
            }
        }
        JsonObject so = row("TXN_ID", txnId, "SO_NO", soNo, "CUS_NO", text(info, "CusNo"),
                "CUS_NAME", text(info, "CusName"), "CUS_MOBILE", text(info, "CusMobile"), "CAR_ID", text(info, "CarId"),
                "SO_STATUS", text(info, "SoStatus"), "VISIT_DATE", text(info, "VisitDate"),
                "UDF5", names.length() == 0 ? text(info, "SoOtherRmk") : names.toString(),
                "SO_AMT", String.valueOf(total), "SO_SC_ID", text(info, "SoScId"), "SO_SC_NAME", text(info, "SoScName"),
                "ENGINEER_NAME", text(info, "EngineerName"), "SO_RMK", text(info, "SoRmk"),
                "REF_NO", "RF" + soNo);
        so.addProperty("RECEIPT_AMT", 0);
        so.addProperty("AR_AMT", info.has("ReceiptAmt") ? info.get("ReceiptAmt").getAsDouble() : total);
        JsonArray files = new JsonArray();
        for (JsonElement e : array(call, "ResList")) {
            JsonObject f = row("FILE_NAME", text(e.getAsJsonObject(), "FileName"),
                    "FILE_TYPE", text(e.getAsJsonObject(), "FileType"), "FILE_URL", text(e.getAsJsonObject(), "FilePath"));
            f.addProperty("SORT_NO", files.size() + 1);
            files.add(f);
        }
        so.add("RES_LIST", files);
        if (old != null) {
            s.update("shop_orders", "TXN_ID", txnId, so);
        } else {
            so.addProperty("CREATE_DATE", Reply.now());
            s.insert("shop_orders", so);
        }
        return Reply.ok(row("TxnId", txnId, "SoNO", soNo, "REFNO", "RF" + soNo));
    }

    /** JSON {cardList [{COUPON_NO, BATCH_NO, LOCK_REF_NO, OR_ITEM_ID}]}: the cards are held for that order. */
    static Reply lockCards(Call call) {
        Store s = call.store();
        JsonArray list = array(call, "cardList");
        for (JsonElement e : list) {
            JsonObject c = s.find("shop_cards", "COUPON_NO", text(e.getAsJsonObject(), "COUPON_NO"));
            String ref = text(e.getAsJsonObject(), "LOCK_REF_NO");
            if (c == null || c.get("EXP_VALUE").getAsInt() <= 0
                    || !text(c, "LOCK_REF_NO").isEmpty() && !text(c, "LOCK_REF_NO").equals(ref)) {
                return Reply.fail(1, "卡券" + text(e.getAsJsonObject(), "COUPON_NO") + "不可用");
            }
        }
        for (JsonElement e : list) {
            s.update("shop_cards", "COUPON_NO", text(e.getAsJsonObject(), "COUPON_NO"),
                    row("LOCK_REF_NO", text(e.getAsJsonObject(), "LOCK_REF_NO")));
        }
        return Reply.ok(null);
    }

    /**
     * The order is paid: its due amount is received and it is settled, with the way it was paid (SO_PAY_TYPE, as the
     * order's detail reads it: 0 nothing to pay, 4 stored value).
     */
    private static void settle(Store s, JsonObject so, int payType) {
        JsonObject changes = row("SO_STATUS", "已结算");
        changes.addProperty("SO_PAY_TYPE", payType);
        changes.addProperty("RECEIPT_AMT", so.get("AR_AMT").getAsDouble() + so.get("RECEIPT_AMT").getAsDouble());
        changes.addProperty("AR_AMT", 0);
        s.update("shop_orders", "TXN_ID", text(so, "TXN_ID"), changes);
    }

    /**
     * JSON {cardList, Txn_Id, IsChangeStatus}: each card held for the order is used once; IsChangeStatus 1 settles an
     * order the cards paid in full (one already paid, e.g. from stored value, stays settled as it was paid). A cancelled
     * order's cards are not used.
     */
    static Reply writeOffCards(Call call) {
        Store s = call.store();
        JsonObject so = s.find("shop_orders", "TXN_ID", call.param("Txn_Id"));
        if (so == null) {
            return Reply.fail(1, "工单不存在");
        }
        if ("已作废".equals(text(so, "SO_STATUS"))) {
            return Reply.fail(1, "工单状态不正确");
        }
        for (JsonElement e : array(call, "cardList")) {
            JsonObject c = s.find("shop_cards", "COUPON_NO", text(e.getAsJsonObject(), "COUPON_NO"));
            if (c == null || !call.param("Txn_Id").equals(text(c, "LOCK_REF_NO"))) {
                return Reply.fail(1, "卡券" + text(e.getAsJsonObject(), "COUPON_NO") + "未锁定到该工单");
            }
        }
        for (JsonElement e : array(call, "cardList")) {
            JsonObject c = s.find("shop_cards", "COUPON_NO", text(e.getAsJsonObject(), "COUPON_NO"));
            JsonObject changes = row("LOCK_REF_NO", "");
            changes.addProperty("EXP_VALUE", c.get("EXP_VALUE").getAsInt() - 1);
            s.update("shop_cards", "COUPON_NO", text(c, "COUPON_NO"), changes);
            s.insert("shop_card_uses", row("COUPON_NO", text(c, "COUPON_NO"), "TXN_ID", text(so, "TXN_ID"),
                    "CREATE_DATE", Reply.now()));
        }
        if ("1".equals(call.param("IsChangeStatus")) && !"已结算".equals(text(so, "SO_STATUS"))) {
            settle(s, so, 0);
        }
        return Reply.json(Reply.envelope(true, 0, "核销成功", null));
    }

    /** JSON or form {TxnId, cusNo, memberNo, codeId, StoredValuePayType}: the member's stored value pays the order. */
    static Reply storedValuePay(Call call) {
        Store s = call.store();
        JsonObject so = s.find("shop_orders", "TXN_ID", call.param("TxnId"));
        if (so == null) {
            return Reply.fail(1, "工单不存在");
        }
        if ("已结算".equals(text(so, "SO_STATUS"))) {
            return Reply.fail(1, "工单已结算");
        }
        if ("已作废".equals(text(so, "SO_STATUS"))) {
            return Reply.fail(1, "工单状态不正确");
        }
        JsonObject member = s.find("shop_members", "MEMBER_NO", call.param("memberNo"));
        if (member == null) {
            member = s.find("shop_members", "CUS_NO", text(so, "CUS_NO"));
        }
        if (member == null) {
            return Reply.fail(1, "非会员不能使用储值支付");
        }
        double due = so.get("AR_AMT").getAsDouble();
        double left = member.get("STORE_VALUE").getAsDouble();
        if (left < due) {
            return Reply.fail(1, "储值余额不足");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("STORE_VALUE", left - due);
        s.update("shop_members", "MEMBER_NO", text(member, "MEMBER_NO"), changes);
        settle(s, so, 4);
        return Reply.ok(null);
    }

    /** Form {CUS_NO}: the member's stored value, score, once cards and coupons (all 0 for a customer who is no member). */
    static Reply memberDetail(Call call) {
        Store s = call.store();
        if (s.find("shop_customers", "CUS_NO", call.param("CUS_NO")) == null) {
            return Reply.fail(1, "客户不存在");
        }
        JsonObject member = s.find("shop_members", "CUS_NO", call.param("CUS_NO"));
        JsonObject r = new JsonObject();
        r.addProperty("STOREDVALUE", member == null ? 0 : member.get("STORE_VALUE").getAsDouble());
        r.addProperty("SCORE", member == null ? 0 : member.get("SCORE").getAsDouble());
        r.addProperty("ONCECARD", member == null ? 0 : cards(s, call.param("CUS_NO"), "3").size());
        r.addProperty("COUPON", member == null ? 0 : cards(s, call.param("CUS_NO"), "4").size());
        return Reply.ok(r);
    }

    /** The car brands, grouped by their first letter [{firstCode, brandList}]. */
    static Reply brands(Call call) {
        java.util.TreeMap<String, JsonArray> byCode = new java.util.TreeMap<>();
        for (JsonObject c : call.store().where("shop_car_classes", "PARENT_NO", "")) {
            JsonArray list = byCode.get(text(c, "FIRST_CODE"));
            if (list == null) {
                list = new JsonArray();
                byCode.put(text(c, "FIRST_CODE"), list);
            }
            list.add(c);
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> e : byCode.entrySet()) {
            JsonObject g = row("firstCode", e.getKey());
            g.add("brandList", e.getValue());
            out.add(g);
        }
        return Reply.ok(out);
    }

    /** Query {prid}: a demand of that type (1 parts, 2 new car) with its wanted item and its quotes. */
    /** The quote lines by group: {GroupName, SubTotal, GrouptList}. */
    private static JsonArray quoteGroups(List<JsonObject> lines) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject l : lines) {
            JsonObject g = groups.get(text(l, "GROUP_NAME"));
            if (g == null) {
                g = row("GroupName", text(l, "GROUP_NAME"));
                g.addProperty("SubTotal", 0);
                g.add("GrouptList", new JsonArray());
                groups.put(text(l, "GROUP_NAME"), g);
            }
            g.addProperty("SubTotal", g.get("SubTotal").getAsDouble() + l.get("AMOUNT").getAsDouble());
            g.getAsJsonArray("GrouptList").add(l);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.values()) {
            out.add(g);
        }
        return out;
    }

    static Reply demandDetail(Call call, String type) {
        JsonObject d = call.store().find("shop_demands", "PQ_ID", call.param("prid"));
        if (d == null || !type.equals(text(d, "PQ_TYPE"))) {
            return Reply.fail(1, "需求不存在");
        }
        JsonObject info = d.deepCopy();
        info.addProperty("PQ_NO", "PQ" + text(d, "PQ_ID"));
        JsonObject det = row("PR_CAR_BRAND", text(d, "CAR_BRAND"), "UDF1", text(d, "PRICE_RANGE"),
                "GOODS_NAME", text(d, "PQ_DEMAND").isEmpty() ? text(d, "GOODS_NAME") : text(d, "PQ_DEMAND"),
                "DET_RMK", text(d, "DET_RMK"), "PDET_ID", text(d, "PQ_ID"));
        det.add("QTY", d.get("PQ_QTY"));
        JsonArray dets = new JsonArray();
        dets.add(det);
        JsonObject r = new JsonObject();
        r.add("ScmPqMstrInfo", info);
        r.add("ScmPqDdetList", dets);
        r.add("ScmPqAdetList", quoteGroups(call.store().where("shop_quote_lines", "PQ_ID", text(d, "PQ_ID"))));
        r.add("SqResFilList", d.has("SQ_FILES") ? d.get("SQ_FILES") : new JsonArray());
        r.add("BjResFileList", new JsonArray());
        r.add("JyResFileList", new JsonArray());
        return Reply.ok(r);
    }

    // ---- policies ----

    /**
     * Form {searchkey, timetype, CusOrBu, PageIndex, PageSize}: the policies, newest first; timetype 1 to 3 keeps
     * those whose commercial (else compulsory) cover ends within 30, 60 or 90 days, 4 those already ended.
     */
    static Reply policyList(Call call) {
        int tab = number(call.param("timetype"), 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : search(newestFirst(call.store().list("shop_policies")), call.param("searchkey"),
                "INSURED_NAME", "CAR_ID", "INSURED_MOBILE", "VIN")) {
            String end = !text(p, "BIZ_INS_EDATE").isEmpty() ? text(p, "BIZ_INS_EDATE") : text(p, "JQX_INS_EDATE");
            long days = end.length() < 10 ? Long.MIN_VALUE : java.time.temporal.ChronoUnit.DAYS.between(
                    java.time.LocalDate.now(), java.time.LocalDate.parse(end.substring(0, 10)));
            boolean keep = tab == 4 ? days != Long.MIN_VALUE && days < 0
                    : tab >= 1 && tab <= 3 ? days >= 0 && days <= 30L * tab : true;
            if (keep) {
                out.add(p);
            }
        }
        return page(call, out);
    }

    /** Query {Id}: {insSomstr, FileList}. */
    static Reply policyDetail(Call call) {
        JsonObject p = call.store().find("shop_policies", "ISO_ID", call.param("Id"));
        if (p == null) {
            return Reply.fail(1, "保单不存在");
        }
        JsonObject result = new JsonObject();
        result.add("insSomstr", p);
        result.add("FileList", p.has("FILE_LIST") ? p.get("FILE_LIST") : new JsonArray());
        result.addProperty("updateName", text(p, "UPDATE_NAME"));
        return Reply.ok(result);
    }

    /** Form {SearchKey, PageIndex, PageSize}: the cars with their owner's name, mobile and number, newest first. */
    static Reply carsWithOwners(Call call) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : newestFirst(call.store().list("shop_cars"))) {
            JsonObject cus = call.store().find("shop_customers", "CUS_NO", text(car, "CUS_NO"));
            JsonObject row = car.deepCopy();
            row.addProperty("CUS_NAME", text(cus, "CUS_NAME"));
            row.addProperty("CUS_MOBILE", text(cus, "CUS_MOBILE"));
            cars.add(row);
        }
        return page(call, search(cars, call.param("SearchKey"), "CAR_ID", "VIN", "CUS_NAME", "CUS_MOBILE"));
    }

    /** JSON {CusNo, CarQm, VinList ...}: a new car of the customer, or with CarQm.CarIdentityNo the changed car. */
    static Reply addCar(Call call) {
        JsonObject cus = call.store().find("shop_customers", "CUS_NO", call.param("CusNo"));
        if (cus == null) {
            return Reply.fail(1, "客户不存在");
        }
        JsonObject given = call.params().has("CarQm") && call.params().get("CarQm").isJsonObject()
                ? call.params().getAsJsonObject("CarQm") : null;
        JsonObject car = copy(given, CAR_FIELDS);
        if (text(car, "CAR_ID").isEmpty() && text(car, "VIN").isEmpty()) {
            return Reply.fail(1, "请填写车牌号或车架号");
        }
        carPhotos(call, car);
        if (!text(given, "CarIdentityNo").isEmpty()) {
            return call.store().update("shop_cars", "CAR_IDENTIFY_NO", text(given, "CarIdentityNo"), car) == null
                    ? Reply.fail(1, "车辆不存在") : Reply.ok(null);
        }
        car.addProperty("CAR_IDENTIFY_NO", call.store().nextId("shop_cars", "CAR_IDENTIFY_NO"));
        car.addProperty("CUS_NO", text(cus, "CUS_NO"));
        car.addProperty("OWNER_NAME", text(cus, "CUS_NAME"));
        call.store().insert("shop_cars", car);
        return Reply.ok(null);
    }

    /** Form {CusNo or SearchKey, PageIndex, PageSize}: the reminders not ignored, of the customer or of all, newest first. */
    static Reply notices(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : newestFirst(call.store().list("shop_notices"))) {
            if (!"1".equals(text(n, "IGNORED"))
                    && (call.param("CusNo").isEmpty() || call.param("CusNo").equals(text(n, "CUS_NO")))) {
                out.add(n);
            }
        }
        return page(call, search(out, call.param("SearchKey"), "CUS_NAME", "CAR_ID", "NOTICE_CONTENT"));
    }

    /** Form {Content, CusNo, CarId, NoticeTime}: a reminder for the customer. */
    static Reply addNotice(Call call) {
        if (call.param("Content").isEmpty() || call.param("NoticeTime").isEmpty()) {
            return Reply.fail(1, "请填写提醒内容和时间");
        }
        JsonObject cus = call.store().find("shop_customers", "CUS_NO", call.param("CusNo"));
        JsonObject user = call.user();
        call.store().insert("shop_notices", row("NOTICE_ID", call.store().nextId("shop_notices", "NOTICE_ID"),
                "CUS_NO", call.param("CusNo"), "CUS_NAME", cus == null ? "" : text(cus, "CUS_NAME"),
                "CAR_ID", call.param("CarId"), "NOTICE_CONTENT", call.param("Content"),
                "NOTICE_TIME", call.param("NoticeTime"), "USR_REAL_NAME", user == null ? "" : text(user, "USR_REAL_NAME"),
                "UDF2", call.param("CarId")));
        return Reply.ok(null);
    }

    /** JSON {insSomstr, DriveList, ...}: a new policy, or with insSomstr.ISO_ID the changed one. */
    static Reply policySave(Call call) {
        JsonElement given = call.params().get("insSomstr");
        if (given == null || !given.isJsonObject()) {
            return Reply.fail(1, "缺少保单信息");
        }
        JsonObject ins = given.getAsJsonObject();
        if (text(ins, "INSURED_NAME").isEmpty() || text(ins, "CAR_ID").isEmpty()) {
            return Reply.fail(1, "请填写被保险人和车牌号");
        }
        ins.add("FILE_LIST", policyFiles(call));
        // the car comes as the form shows it, the four names that it joins with "|"
        String[] car = text(ins, "CAR_BRAND_NAME").split("\\|", -1);
        String[] names = {"CAR_BRAND_NAME", "CAR_CLASS_NAME", "CAR_TYPE_NAME", "CAR_SUBTYPE_NAME"};
        if (car.length == names.length) {
            for (int i = 0; i < car.length; i++) {
                ins.addProperty(names[i], car[i]);
            }
        }
        // the total premium (list, detail): the premiums and the tax sent
        double total = 0;
        for (String f : new String[]{"BIZ_INS_PREMIUM", "JQX_INS_PREMIUM", "VV_TAX"}) {
            total += text(ins, f).isEmpty() ? 0 : Double.parseDouble(text(ins, f));
        }
        ins.addProperty("TOTAL_INS_PREMIUM", total);
        ins.addProperty("UPDATE_NAME", text(call.user(), "USR_REAL_NAME"));
        ins.addProperty("UPDATE_DATE", Reply.now());
        String id = text(ins, "ISO_ID");
        if (!id.isEmpty() && call.store().find("shop_policies", "ISO_ID", id) != null) {
            call.store().update("shop_policies", "ISO_ID", id, ins);
            return Reply.ok(null);
        }
        ins.addProperty("ISO_ID", call.store().nextId("shop_policies", "ISO_ID"));
        ins.addProperty("CUS_NO", text(ins, "CAR_OWNER_NO"));
        call.store().insert("shop_policies", ins);
        return Reply.ok(null);
    }

    // ---- knowledge collection and study ----

    private static String usrId(Call call) {
        JsonObject user = call.user();
        return user == null ? "" : text(user, "USR_ID");
    }

    /** Query {kId}: collects the item for the caller, or drops it when already collected. */
    static Reply knowledgeCollect(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String key = usrId(call) + "/" + call.param("kId");
        JsonObject had = call.store().find("shop_knowledge_collect", "KEY", key);
        if (had != null) {
            call.store().update("shop_knowledge_collect", "KEY", key,
                    row("ON", "1".equals(text(had, "ON")) ? "0" : "1"));
            return Reply.ok(null);
        }
        call.store().insert("shop_knowledge_collect",
                row("KEY", key, "USR_ID", usrId(call), "K_ID", call.param("kId"), "ON", "1"));
        return Reply.ok(null);
    }

    /** Form {PageIndex, PageSize}: the caller's collected items. */
    static Reply knowledgeCollected(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : call.store().where("shop_knowledge_collect", "USR_ID", usrId(call))) {
            JsonObject k = call.store().find("shop_knowledge", "K_ID", text(c, "K_ID"));
            if (k != null && "1".equals(text(c, "ON"))) {
                out.add(withFileUrl(call, k));
            }
        }
        return page(call, out);
    }

    /** Query {kId}: a study of the item (its views count up, and it shows as studied). */
    static Reply knowledgeStudy(Call call) {
        JsonObject k = call.store().find("shop_knowledge", "K_ID", call.param("kId"));
        if (k == null) {
            return Reply.fail(1, "知识不存在");
        }
        JsonObject changes = row("IsStudy", "1", "PV", String.valueOf(number(text(k, "PV"), 0) + 1));
        call.store().update("shop_knowledge", "K_ID", call.param("kId"), changes);
        JsonObject study = row("K_ID", call.param("kId"), "USR_ID", usrId(call), "UPDATE_DATE", Reply.now());
        study.addProperty("S_TYPE", 1);
        call.store().insert("shop_knowledge_study", study);
        return Reply.ok(null);
    }

    // ---- marketing ----

    /** Form {spaType, PageIndex, PageSize}: the posters of that type ("" all). */
    static Reply activityList(Call call) {
        String type = call.param("spaType");
        return page(call, type.isEmpty() ? call.store().list("shop_activities")
                : call.store().where("shop_activities", "SPA_TYPE", type));
    }

    /** Query {spaId}: the poster with its pictures and files. */
    static Reply activityDetail(Call call) {
        JsonObject a = call.store().find("shop_activities", "SPA_ID", call.param("spaId"));
        if (a == null) {
            return Reply.fail(1, "活动不存在");
        }
        JsonArray pics = new JsonArray();
        pics.add(row("FILE_URL", text(a, "FILE_URL")));
        a.add("PicList", pics);
        a.add("SolutionFileList", new JsonArray());
        return Reply.ok(a);
    }

    /** Form {spaId, typeValue}: counts a share of the poster. */
    static Reply activityShared(Call call) {
        if (call.store().find("shop_activities", "SPA_ID", call.param("spaId")) == null) {
            return Reply.fail(1, "活动不存在");
        }
        call.store().insert("shop_shares", row("SPA_ID", call.param("spaId"), "TYPE_VALUE", call.param("typeValue"),
                "USR_ID", usrId(call), "CREATE_DATE", Reply.now()));
        return Reply.ok(null);
    }

    // ---- parts and new cars ----

    /** Form {GOODS_ID, GOODS_NAME, GOODS_NO, QTY, PRICE}: an order of a part, at its price, by the user (name and mobile). */
    static Reply partsOrder(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        if (number(call.param("QTY"), 0) <= 0) {
            return Reply.fail(1, "请输入购买数量");
        }
        JsonObject d = row("PQ_ID", call.store().nextId("shop_demands", "PQ_ID"), "USR_ID", usrId(call),
                "PQ_TYPE", "1", "PQ_STATUS", "已交易", "PQ_DATE", Reply.now(), "GOODS_NAME", call.param("GOODS_NAME"),
                "GOODS_INFO", call.param("GOODS_NO"), "PQ_APPLY_NAME", text(call.user(), "USR_REAL_NAME"),
                "PQ_APPLY_CONTACT", text(call.user(), "USR_MOBILE"));
        d.addProperty("PQ_QTY", number(call.param("QTY"), 0));
        d.addProperty("PQ_AMT", number(call.param("QTY"), 0) * Double.parseDouble(call.param("PRICE").isEmpty()
                ? "0" : call.param("PRICE")));
        d.add("PQA_AMT", d.get("PQ_AMT"));
        call.store().insert("shop_demands", d);
        return Reply.ok(null);
    }

    /** JSON {cusName, Mobile, CarBRAND, ...}: a parts demand (type 1) or a new-car demand (type 2). */
    static Reply demand(Call call, String type, String detail) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        if (call.param("cusName").isEmpty() || call.param("Mobile").isEmpty()) {
            return Reply.fail(1, "请填写联系人和电话");
        }
        JsonObject d = row("PQ_ID", call.store().nextId("shop_demands", "PQ_ID"), "USR_ID", usrId(call),
                "PQ_TYPE", type, "PQ_STATUS", "待报价", "PQ_DATE", Reply.now(), "PQ_APPLY_NAME", call.param("cusName"),
                "PQ_APPLY_CONTACT", call.param("Mobile"), "CAR_BRAND", call.param("CarBRAND"),
                "GOODS_BRAND", call.param("CarBRAND"), "VIN", call.param("VIN"), "PQ_DEMAND", call.param(detail),
                "PRICE_RANGE", call.param("WantCarPrice"), "LIC_REG_CITY", call.param("UpCity"),
                "DET_RMK", call.param("Remark"));
        d.addProperty("PQ_QTY", 1);
        d.addProperty("PQ_AMT", 0);
        // the demand's own files: a parts demand sends them as ResQm, a car demand as FileList
        d.add("SQ_FILES", files(array(call, "1".equals(type) ? "ResQm" : "FileList")));
        call.store().insert("shop_demands", d);
        return Reply.ok(null);
    }

    /** Form {PageIndex, PageSize}: the caller's demands of that type (1 parts, 2 new cars), newest first. */
    static Reply demands(Call call, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : newestFirst(call.store().where("shop_demands", "USR_ID", usrId(call)))) {
            if (type.equals(text(d, "PQ_TYPE"))) {
                out.add(d);
            }
        }
        return page(call, out);
    }

    // ---- operator tasks ----

    /** Form {taskStatus 待处理 or 已处理, PageIndex, PageSize}: the tasks of that status ("" all). */
    static Reply taskList(Call call) {
        String status = call.param("taskStatus");
        return page(call, status.isEmpty() ? call.store().list("shop_tasks")
                : call.store().where("shop_tasks", "TASK_STATUS", status));
    }

    /** Query {taskId}: {MainTaskInfo, SubTaskInfo, MainResList, PcSubResList, AppSubResList}. */
    static Reply taskDetail(Call call) {
        JsonObject t = call.store().find("shop_tasks", "TASK_ID", call.param("taskId"));
        if (t == null) {
            return Reply.fail(1, "任务不存在");
        }
        JsonObject result = new JsonObject();
        result.add("MainTaskInfo", t);
        result.add("SubTaskInfo", t);
        result.add("MainResList", new JsonArray());
        result.add("PcSubResList", new JsonArray());
        result.add("AppSubResList", t.has("RES_LIST") ? t.get("RES_LIST") : new JsonArray());
        return Reply.ok(result);
    }

    /** JSON {TaskId, TaskRmk, SaveType, resList}: saves the report; SaveType 2 submits it (status 已处理). */
    static Reply taskSave(Call call) {
        if (call.param("TaskRmk").isEmpty()) {
            return Reply.fail(1, "完成情况说明不能为空");
        }
        JsonObject changes = row("TASK_RMK", call.param("TaskRmk"));
        if ("2".equals(call.param("SaveType"))) {
            changes.addProperty("TASK_STATUS", "已处理");
        }
        if (call.params().has("resList")) {
            changes.add("RES_LIST", files(array(call, "resList")));
        }
        return call.store().update("shop_tasks", "TASK_ID", call.param("TaskId"), changes) == null
                ? Reply.fail(1, "任务不存在") : Reply.ok(null);
    }

    /** The coupon held for the order or used on it ({} when none). */
    static JsonObject orderCoupon(Store s, String txnId) {
        for (JsonObject c : s.where("shop_cards", "CARD_TYPE", "4")) {
            boolean used = false;
            for (JsonObject u : s.where("shop_card_uses", "COUPON_NO", text(c, "COUPON_NO"))) {
                used |= txnId.equals(text(u, "TXN_ID"));
            }
            if (used || txnId.equals(text(c, "LOCK_REF_NO"))) {
                return c;
            }
        }
        return new JsonObject();
    }

    private static final String[] CAR_PHOTOS = {"VinList", "DrivingList", "CommercialInsuranceList", "StrongInsuranceList"};

    /** The car's photos of each kind, kept in the detail's names. */
    private static void carPhotos(Call call, JsonObject car) {
        for (String kind : CAR_PHOTOS) {
            car.add(kind, files(array(call, kind)));
        }
    }

    /** Files as sent [{FileName, FilePath, FileType, SortNo}], in the names the details read. */
    private static JsonArray files(JsonArray sent) {
        JsonArray files = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject f = e.getAsJsonObject();
            JsonObject file = row("FILE_NAME", text(f, "FileName"), "FILE_URL", text(f, "FilePath"),
                    "FILE_TYPE", text(f, "FileType"));
            file.add("SORT_NO", f.get("SortNo"));
            files.add(file);
        }
        return files;
    }

    /** A policy's photos by the list each came in, classed as the policy screens name them. */
    private static JsonArray policyFiles(Call call) {
        String[][] kinds = {{"BuinessFileList", "商业险保单"}, {"JQXFileList", "交强险保单"}, {"PreDriveList", "行驶证正页"},
                {"DriveList", "行驶证副页"}, {"PreIDCardList", "身份证正面"}, {"IDCardList", "身份证反面"}};
        JsonArray out = new JsonArray();
        for (String[] kind : kinds) {
            for (JsonElement e : files(array(call, kind[0]))) {
                e.getAsJsonObject().addProperty("FILE_CLASS", kind[1]);
                out.add(e);
            }
        }
        return out;
    }

    // ---- the dashboard's reports (the report server) ----

    /** The report pages the dashboard opens, by their reportlet's name. */
    private static final String[][] REPORTS = {{"sellingoperation", "销售运营"}, {"goalachieve", "目标达成"},
            {"derive", "衍生业务"}};

    /**
     * Form {cmd sso, fr_username, fr_password}: a sign-in with the report server's own account, answered with its
     * session cookie. Query {reportlet, storeno, bgno, usrid} with that cookie: the report page of that store's user
     * (their leads held and visits); without a session, the sign-in page.
     */
    static Reply report(Call call) {
        Store s = call.store();
        if ("sso".equals(call.param("cmd"))) {
            JsonObject account = s.find("report_accounts", "NAME", call.param("fr_username"));
            if (account == null || !text(account, "PWD").equals(call.param("fr_password"))) {
                return Reply.json(row("status", "fail", "msg", "用户名或密码错误"));
            }
            String session = "R" + s.nextId("report_sessions", "ID");
            s.insert("report_sessions", row("ID", session.substring(1), "SESSION", session, "NAME", text(account, "NAME")));
            return Reply.json(row("status", "success")).withCookie("JSESSIONID=" + session + "; Path=/");
        }
        if (s.find("report_sessions", "SESSION", call.cookie("JSESSIONID")) == null) {
            return page("登录", "<p>请先登录报表系统</p>");
        }
        JsonObject user = s.find("users", "USR_ID", call.param("usrid"));
        JsonObject bu = s.find("bus", "BU_NO", call.param("storeno"));
        if (user == null || bu == null || !text(user, "BU_NO").equals(text(bu, "BU_NO"))) {
            return page("报表", "<p>无此门店的用户</p>");
        }
        String title = "报表";
        for (String[] r : REPORTS) {
            if (call.param("reportlet").contains(r[0])) {
                title = r[1];
            }
        }
        return page(title, "<p>门店：" + text(bu, "BU_NAME") + "</p><p>顾问：" + text(user, "USR_REAL_NAME") + "</p>"
                + "<p>线索：" + s.where("leads", "LEADS_OWNER", text(user, "USR_ID")).size() + "</p>"
                + "<p>到店：" + s.where("visits", "CUS_SA", text(user, "USR_ID")).size() + "</p>");
    }

    private static Reply page(String title, String body) {
        return Reply.file("text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- more seeds ----

    static void seedMore(Store s) {
        // the report server's own account, the one the report screen signs in with
        s.insert("report_accounts", row("NAME", "admin", "PWD", "YOUR_PASSWORD"));
        s.insert("shop_tasks", row("TASK_ID", "11", "TASK_NO", "T011", "TASK_TITLE", "展厅灯箱拍照",
                "TASK_CONTENT", "拍照上传灯箱", "TASK_DATE", "2026-12-12", "TASK_STATUS", "待处理", "TASK_TYPE", "1",
                "TASK_TYPE_DESC", "检查", "BU_NAME", "示范店", "USR_REAL_NAME", "运营", "TASK_RMK", ""));
        s.insert("shop_tasks", row("TASK_ID", "12", "TASK_NO", "T012", "TASK_TITLE", "库存盘点拍照",
                "TASK_CONTENT", "拍照上传库存", "TASK_DATE", "2026-12-13", "TASK_STATUS", "待处理", "TASK_TYPE", "1",
                "TASK_TYPE_DESC", "检查", "BU_NAME", "示范店", "USR_REAL_NAME", "运营", "TASK_RMK", ""));
        // a coupon of member C1001 that no order test picks, so the member's own list always holds it
        JsonObject coupon = row("COUPON_NO", "YH011", "CUS_NO", "C1001", "CARD_TYPE", "4", "COUPON_NAME", "洗车满100减10",
                "BATCH_NO", "PC11", "COUPON_APPLICABLE_NO", "B2", "START_TIME", "2026-12-01 00:00:00",
                "DIS_DATE", "2027-12-01 00:00:00", "COUPON_STORE_NAMES", "示范店", "BU_NO", "BU1001", "LOCK_REF_NO", "");
        coupon.addProperty("COUPON_APPLICABLE_TYPE", 1);
        coupon.addProperty("COUPON_CLASS", 1);
        coupon.addProperty("COUPON_VALUE", 10);
        coupon.addProperty("COUPON_REDUCE_AMT", 10);
        coupon.addProperty("IS_ENABLE_AMT", 1);
        coupon.addProperty("ENABLE_AMT", 100);
        coupon.addProperty("EXP_VALUE", 1);
        s.insert("shop_cards", coupon);
    }
}
