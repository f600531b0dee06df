/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for road gate (com.evsavel.roadgate).
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** Paths of the part for road gate (com.evsavel.roadgate); each handler reads and writes the Store. */
final class RoadGateApi {

    /** Gate-camera tasks: STATUS 0 pending, 1 processed, 2 ignored (let through). */
    static final String TASKS = "gate_tasks";
    /** Workshop in (GPR_STATUS 2) and out (4) records, and the workshops (R_ID, R_NAME). */
    static final String WORKSHOP_RECORDS = "gate_workshop_records";
    static final String WORKSHOPS = "gate_workshops";
    /** Cars that broke a workshop rule (WN_ID, NONLICET_MSG the rule, RMK the reason given). */
    static final String ABNORMAL_CARS = "gate_abnormal_cars";
    /** Cars in the lot (GPM_ID) and their work orders (TXN_ID, GPM_ID, PAYMENT_STATUS). */
    static final String PARKED = "gate_parked";
    static final String ORDERS = "gate_orders";
    /** Parking coupons: C_STATUS 0 unused, 1 used, 2 expired (the Type the list asks for; 3 is 1 or 2). */
    static final String COUPONS = "gate_coupons";
    /** Exit authorisations: AUTH_STATUS 0 waiting, 1 agreed, -1 refused; their log rows. */
    static final String AUTHS = "gate_auths";
    static final String AUTH_LOG = "gate_auth_log";
    /** Passes through the gates: BIZ_TYPE 1 in, 2 out. */
    static final String PASSES = "gate_passes";
    /** The dealers (BU_NO) whose gate issues electronic release letters (RELEASE_LIST 1). */
    static final String RELEASE_SETTINGS = "gate_release_settings";
    static final String[][] GATE_AREAS = {{"1", "东门入口"}, {"2", "西门入口"}};
    static final String[][] SO_TYPES = {{"1", "维修"}, {"2", "保养"}, {"3", "洗车"}};
    static final String[] ABNORMAL_TYPES = {"超时未出车间", "无工单进车间"};
    /** Test-drive cars (ECC_ID; WM_STATUS 0 free, 1 booked, 2 out, 3 back), their uses (EUM_ID) and the uses' log. */
    static final String TEST_CARS = "gate_test_cars";
    static final String TEST_DRIVES = "gate_test_drives";
    static final String TEST_DRIVE_LOG = "gate_test_drive_log";
    static final String[] WM_STATUS = {"空闲", "已登记", "使用中", "已返场", "已结束", "已取消"};
    /** Road tests of repaired cars in the lot (GPM_ID; IS_TRIAL 1 on test, 0 cancelled). */
    static final String TRIALS = "gate_trials";

    private RoadGateApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        server.on("Egate/SeMonitoring/GetMonitoringList", RoadGateApi::getMonitoringList)
                .on("Egate/SeMonitoring/MonitorIgnore", call -> task(call, "STATUS", "2"))
                .on("Egate/SeOutAuth/MonitorClose", RoadGateApi::close)
                .on("Egate/SeMonitoring/MonitoringUpdatePurpose", call -> task(call, "PURPOSE", call.param("Purpose")))
                .on("Egate/SeMonitoring/MonitoringUpdateCarId", call -> task(call, "CAR_ID", call.param("CarId")))
                .on("Egate/SeOutAuth/UpdateMonitoringVin", RoadGateApi::updateMonitoringVin)
                .on("Egate/SeOutAuth/Apply", RoadGateApi::apply)
                .on("Egate/SeMonitoring/ObtainElectronicPassSingle", RoadGateApi::obtainElectronicPassSingle)
                .on("Egate/EgateModule/GetAllCarRecordList", RoadGateApi::getAllCarRecordList)
                .on("Egate/EgateModule/GetWorkShopList", RoadGateApi::getWorkShopList)
                .on("Egate/EgateModule/GetAllCarNormalList", RoadGateApi::getAllCarNormalList)
                .on("Egate/EgateModule/GetNonLiGetType", RoadGateApi::getNonLiGetType)
                .on("Egate/EgateModule/GetNormalInfo", RoadGateApi::getNormalInfo)
                .on("Egate/EgateModule/UpdateNonlicetRmk", RoadGateApi::updateNonlicetRmk)
                .on("Egate/SePark/GetNotOutList", RoadGateApi::getNotOutList)
                .on("Egate/SePark/GetNotOutDetail", RoadGateApi::getNotOutDetail)
                .on("Egate/SePark/EgateParkBill", RoadGateApi::egateParkBill)
                .on("Egate/SePark/EgateSoPay", RoadGateApi::egateSoPay)
                .on("Egate/SePark/EgateUpdateCarIdOrVin", RoadGateApi::egateUpdateCarIdOrVin)
                .on("Egate/SePark/IsEnabledReleaseList", RoadGateApi::isEnabledReleaseList)
                .on("Egate/SeMonitoring/AdvanceMonitoringApply", RoadGateApi::advanceMonitoringApply)
                .on("Egate/SeCoupon/GetCouponList", RoadGateApi::getCouponList)
                .on("Egate/SeCoupon/PresentCoupon", RoadGateApi::presentCoupon)
                .on("Egate/SeOutAuth/GetAuthList", RoadGateApi::getAuthList)
                .on("Egate/SeOutAuth/GetAuthInfo", RoadGateApi::getAuthInfo)
                .on("Egate/SeOutAuth/AuthOper", RoadGateApi::authOper)
                .on("Egate/SePassRecord/GetPassRecordlist", RoadGateApi::getPassRecordlist)
                .on("Egate/SePark/GetEgateGatList", call -> pairs(call, GATE_AREAS, "R_ID", "R_NAME"))
                .on("Common/CommonSo/GetSoTypeList", call -> pairs(call, SO_TYPES, "Key", "Value"))
                .on("Egate/SePark/EgateVehicleCollection", RoadGateApi::egateVehicleCollection)
                .on("Egate/SeCoupon/ElectronicsPassSingle", call -> coupon(call, 1, row("C_NAME", "电子放行单")))
                .on("Egate/SeFEU/GettestDriveList", call -> testCars(call, false))
                .on("Egate/SeFEU/GettestDriveDetail", RoadGateApi::testDriveDetail)
                .on("Egate/SeBus/GettestBusList", call -> testCars(call, true))
                .on("Egate/SeBus/GettestBusDetail", RoadGateApi::testDriveDetail)
                .on("Egate/SeFEU/TestDriveReg", RoadGateApi::testDriveReg)
                .on("Egate/SeFEU/CancelTestDrive", RoadGateApi::cancelTestDrive)
                .on("Egate/SeFEU/FinishTestDrive", RoadGateApi::finishTestDrive)
                .on("Egate/SeFEU/TestDriveHistory", RoadGateApi::testDriveHistory)
                .on("Egate/SeFEU/GetTestDriveLog", RoadGateApi::testDriveLog)
                .on("Egate/SeTrialMaintenanceVehicle/GetTrialNotOutList", RoadGateApi::trialCars)
                .on("Egate/SeTrialMaintenanceVehicle/TrialLock", RoadGateApi::trialLock)
                .on("Egate/SeTrialMaintenanceVehicle/TrialLockList", call -> trials(call, true))
                .on("Egate/SeTrialMaintenanceVehicle/TrialUnlock", RoadGateApi::trialUnlock)
                .on("Egate/SeTrialMaintenanceVehicle/TrialHistory", call -> trials(call, false));
    }

    private static void seed(Store store) {
        seedTestDrives(store);
        String[][] tasks = {
                // TM_ID, CAR_ID, VIN, TM_TYPE, TM_TYPE_DESC, TM_STEP, TM_STEP_NAME, GAT_NAME, STATUS, HANDLE_ID
                {"1", "京A12345", "LSVAU2180N2123456", "1", "无授权出场", "1", "待处理", "东门出口", "0", "11"},
                {"2", "京B67890", "LFV3A23C8K3654321", "2", "车牌识别失败", "1", "待处理", "东门入口", "0", "12"},
                {"3", "京C24680", "WDDWF4KB0FR112233", "1", "无授权出场", "2", "已关闭", "西门出口", "1", "13"},
                {"4", "京D13579", "LSGPC52U6AF445566", "3", "疏忽放行", "2", "已忽略", "西门出口", "2", "14"},
                // pending: a plate read failure, a car held at the exit (TM_TYPE 4) not yet applied for (step 0)
                // and one whose exit was agreed (step 3)
                {"5", "京J50505", "LSVAU2180N2150505", "2", "车牌识别失败", "1", "待处理", "西门入口", "0", "15"},
                {"6", "京J60606", "LSVAU2180N2160606", "4", "禁止出场", "0", "申请授权", "东门出口", "0", "16"},
                {"7", "京J70707", "LSVAU2180N2170707", "4", "禁止出场", "3", "索取放行单", "东门出口", "0", "17"},
                // held at the exit, its car has an unexplained workshop abnormality (WN_ID 3)
                {"8", "京J80808", "LSVAU2180N2180808", "4", "禁止出场", "0", "申请授权", "东门出口", "0", "18"},
                // held at the exit, its exit refused (step 2): the keeper closes the task
                {"9", "京J90909", "LSVAU2180N2190909", "4", "禁止出场", "2", "授权被拒绝", "西门出口", "0", "19"},
                // let out unchecked (TM_TYPE 3): its row offers the plate and VIN changes
                {"10", "京J11011", "LSVAU2180N2111011", "3", "疏忽放行", "1", "待处理", "西门出口", "0", "20"},
                // ignored: a plate read failure (its purpose still to set) and a car held at the exit not yet applied for
                {"11", "京J11111", "LSVAU2180N2111111", "2", "车牌识别失败", "1", "已忽略", "东门入口", "2", "21"},
                {"12", "京J11212", "LSVAU2180N2111212", "4", "禁止出场", "0", "申请授权", "东门出口", "2", "22"},
        };
        for (String[] t : tasks) {
            JsonObject row = new JsonObject();
            row.addProperty("TM_ID", t[0]);
            row.addProperty("CAR_ID", t[1]);
            row.addProperty("VIN", t[2]);
            row.addProperty("TM_TYPE", Integer.parseInt(t[3]));
            row.addProperty("TM_TYPE_DESC", t[4]);
            row.addProperty("TM_STEP", Integer.parseInt(t[5]));
            row.addProperty("TM_STEP_NAME", t[6]);
            row.addProperty("GAT_NAME", t[7]);
            row.addProperty("STATUS", t[8]);
            row.addProperty("HANDLE_ID", t[9]);
            row.addProperty("HANDLE", "");
            row.addProperty("MAIN_PIC", "");
            row.addProperty("CREATE_DATE", String.format("2026-12-14 08:%02d:00", Integer.parseInt(t[0])));
            row.addProperty("PURPOSE", "");
            store.insert(TASKS, row);
        }
        // task 7's exit was agreed (step 3): its authorisation
        JsonObject agreed = row("AUTH_ID", store.nextId(AUTHS, "AUTH_ID"), "TM_ID", "7", "CAR_ID", "京J70707",
                "VIN", "LSVAU2180N2170707", "AS_TYPE", 1, "AS_TYPE_DESC", "车辆出场", "APPROVE_TITLE", "京J70707 出场申请",
                "APPROVE_CONTENT", "客户试车", "APPLY_REASON", "客户试车", "APPLY_NAME", "赵门岗", "USR_REAL_NAME", "赵门岗",
                "CREATE_PSN", "4", "APPLY_DATE", "2026-12-14 08:07:30", "BU_NO", "BU1001", "IS_MAIN", 1, "BIZ_TYPE", "1",
                "GPR_ID", "", "WN_ID", "", "RMK", "");
        setAuthStatus(agreed, 1);
        store.insert(AUTHS, agreed);
        store.insert(RELEASE_SETTINGS, row("BU_NO", "BU1001", "RELEASE_LIST", "1"));
        store.insert(RELEASE_SETTINGS, row("BU_NO", "BU2001", "RELEASE_LIST", "0"));
        String[][] workshops = {{"1", "机修车间"}, {"2", "钣喷车间"}};
        for (String[] w : workshops) {
            JsonObject row = new JsonObject();
            row.addProperty("R_ID", w[0]);
            row.addProperty("R_NAME", w[1]);
            store.insert(WORKSHOPS, row);
        }
        String[][] records = {
                // GPR_ID, CAR_ID, VIN, R_ID, GPR_STATUS, CREATE_DATE
                {"1", "京A12345", "LSVAU2180N2123456", "1", "2", "2026-12-14 09:00:00"},
                {"2", "京B67890", "LFV3A23C8K3654321", "2", "2", "2026-12-14 09:30:00"},
                {"3", "京A12345", "LSVAU2180N2123456", "1", "4", "2026-12-14 11:00:00"},
        };
        for (String[] r : records) {
            JsonObject row = new JsonObject();
            row.addProperty("GPR_ID", r[0]);
            row.addProperty("CAR_ID", r[1]);
            row.addProperty("VIN", r[2]);
            row.addProperty("R_ID", r[3]);
            row.addProperty("R_NAME", workshops[Integer.parseInt(r[3]) - 1][1]);
            row.addProperty("GPR_STATUS", Integer.parseInt(r[4]));
            row.addProperty("CREATE_DATE", r[5]);
            row.addProperty("FILE_URL", "");
            row.addProperty("MAIN_PIC", "");
            row.addProperty("RMK", "");
            row.addProperty("NONLICET_MSG", "");
            row.addProperty("WN_ID", "");
            store.insert(WORKSHOP_RECORDS, row);
        }
        String[][] abnormal = {
                // WN_ID, CAR_ID, VIN, R_ID, type, RMK
                {"1", "京B67890", "LFV3A23C8K3654321", "2", "0", ""},
                {"2", "京E11223", "LGBH52E05KY778899", "1", "1", "客户自行送修，工单补录中"},
                {"3", "京J80808", "LSVAU2180N2180808", "1", "1", ""},
        };
        for (String[] a : abnormal) {
            JsonObject row = new JsonObject();
            row.addProperty("WN_ID", a[0]);
            row.addProperty("CAR_ID", a[1]);
            row.addProperty("VIN", a[2]);
            row.addProperty("R_ID", a[3]);
            row.addProperty("R_NAME", workshops[Integer.parseInt(a[3]) - 1][1]);
            row.addProperty("NONLICET_MSG", ABNORMAL_TYPES[Integer.parseInt(a[4])]);
            row.addProperty("RMK", a[5]);
            row.addProperty("GPR_STATUS", 2);
            row.addProperty("CREATE_DATE", "2026-12-13 16:00:00");
            row.addProperty("IN_DATE", "2026-12-13 16:00:00");
            row.addProperty("OUT_DATE", "");
            row.addProperty("STAY_TIME", 1080);
            row.addProperty("CAR_BRAND_NAME", "奔驰");
            row.addProperty("CAR_CLASS_NAME", "C级");
            row.addProperty("MAIN_PIC", "");
            row.addProperty("FILE_URL", "");
            store.insert(ABNORMAL_CARS, row);
        }
        String[][] parked = {
                // GPM_ID, CAR_ID, VIN, GAT_NAME, IN_DATE, PARK_HOURS
                {"1", "京B67890", "LFV3A23C8K3654321", "东门入口", "2026-12-14 09:20:00", "5"},
                {"2", "京F55667", "WDDWF4KB0FR998877", "西门入口", "2026-12-13 15:00:00", "23"},
        };
        for (String[] c : parked) {
            JsonObject row = new JsonObject();
            row.addProperty("GPM_ID", c[0]);
            row.addProperty("CAR_ID", c[1]);
            row.addProperty("VIN", c[2]);
            row.addProperty("GAT_NAME", c[3]);
            row.addProperty("IN_DATE", c[4]);
            row.addProperty("PARK_HOURS", c[5]);
            row.addProperty("NEW_PARK_HOURS", c[5] + "小时");
            row.addProperty("IN_GPR_ID", c[0]);
            row.addProperty("CAR_TYPE_NAME", "奔驰 C级");
            row.addProperty("CAR_BRAND_NAME", "奔驰");
            row.addProperty("CAR_CLASS_NAME", "C级");
            row.addProperty("FILE_URL", "");
            row.addProperty("PIC_URL", "");
            row.addProperty("OUT_DATE_DESC", "");
            row.addProperty("OUT_GAT_NAME", "");
            store.insert(PARKED, row);
            JsonObject pass = new JsonObject();
            pass.addProperty("GPR_ID", c[0]);
            pass.addProperty("GPM_ID", c[0]);
            pass.addProperty("CAR_ID", c[1]);
            pass.addProperty("VIN", c[2]);
            pass.addProperty("GAT_NAME", c[3]);
            pass.addProperty("CREATE_DATE", c[4]);
            pass.addProperty("BIZ_TYPE", 1);
            pass.addProperty("BIZ_TYPE_NAME", "进场");
            pass.addProperty("OPERATION", 0);
            pass.addProperty("PURPOSE", "维修");
            pass.addProperty("CAR_IMAGE_URL", "");
            store.insert(PASSES, pass);
        }
        String[][] coupons = {
                // C_ID, C_OWNER_CAR_ID, C_STATUS, BDATE, EDATE
                {"1", "京B67890", "0", "2026-12-01 00:00", "2026-12-31 23:59"},
                {"2", "京A12345", "1", "2026-11-01 00:00", "2026-11-30 23:59"},
        };
        for (String[] c : coupons) {
            JsonObject row = new JsonObject();
            row.addProperty("C_ID", c[0]);
            row.addProperty("C_NAME", "免费停车券");
            row.addProperty("C_OWNER_CAR_ID", c[1]);
            row.addProperty("C_OWNER_MOBILE", "");
            row.addProperty("C_STATUS", Integer.parseInt(c[2]));
            row.addProperty("C_STATUS_NAME", new String[]{"未使用", "已使用", "已过期"}[Integer.parseInt(c[2])]);
            row.addProperty("BDATE", c[3]);
            row.addProperty("EDATE", c[4]);
            row.addProperty("DISPATCH_NAME", "赵门岗");
            row.addProperty("CREATE_DATE", c[3]);
            row.addProperty("USE_CONDITIONS", "");
            row.addProperty("C_TYPE", 0);
            row.addProperty("C_TYPE", 0);
            store.insert(COUPONS, row);
        }
    }

    /** The test-drive cars, their uses, the road tests of repaired cars and the choices the gate screens offer. */
    private static void seedTestDrives(Store store) {
        String[][] cars = {
                // ECC_ID, CAR_ID, VIN, model, WM_STATUS, DRIVE_MILEAGE, MONTH_NUMS, EUM_ID (the use going on)
                {"1", "京T10001", "WDDWF4KB0FR100001", "C级 C260L", "0", "1200.5", "3", ""},
                {"2", "京T10002", "WDDWF4KB0FR100002", "E级 E300L", "1", "860", "5", "1"},
                {"3", "京T10003", "WDDWF4KB0FR100003", "GLC 300L", "3", "2300", "2", "2"},
                {"4", "京T10004", "WDDWF4KB0FR100004", "A级 A200L", "2", "540", "1", "3"},
                // the official cars (CAR_TYPE 2), the same kind of row: one free, one back from a drive with daozha
                {"21", "京G20001", "WDDWF4KB0FR200001", "S级 S450L", "0", "15300", "4", ""},
                {"22", "京G20002", "WDDWF4KB0FR200002", "E级 E260L", "3", "8800", "2", "5"},
        };
        for (String[] c : cars) {
            store.insert(TEST_CARS, row("ECC_ID", c[0], "CAR_ID", c[1], "VIN", c[2], "GOODS_CLASS1_NAME", "奔驰",
                    "GOODS_CLASS2_NAME", "奔驰", "GOODS_CLASS3_NAME", c[3], "GOODS_CLASS4_NAME", c[3],
                    "WM_STATUS", Integer.parseInt(c[4]), "WM_STATUS_DESC", WM_STATUS[Integer.parseInt(c[4])],
                    "DRIVE_MILEAGE", Double.parseDouble(c[5]), "MONTH_NUMS", Integer.parseInt(c[6]), "EUM_ID", c[7],
                    "OWNER_ID", "", "OWNER_NAME", "", "USE_TYPE", 1, "MAIN_PIC", "", "CAR_TYPE", c[0].length() == 2 ? 2 : 1, "CAR_TYPE_DESC", c[0].length() == 2 ? "公务车" : "试驾车",
                    "GPM_ID", "", "IS_INSIDE", c[4].equals("2") ? 0 : 1, "IS_INSIDE_DESC", c[4].equals("2") ? "场外" : "场内",
                    "CREATE_DATE", "2026-01-05 10:00:00", "CREATE_DATE_DESC", "2026-01-05"));
        }
        // an agreed official-use pass (AS_TYPE 4) for the free official car, not used yet
        JsonObject pass = row("AUTH_ID", store.nextId(AUTHS, "AUTH_ID"), "CAR_ID", "京G20001", "VIN", "WDDWF4KB0FR200001",
                "AS_TYPE", 4, "AS_TYPE_DESC", "公务用车", "APPROVE_TITLE", "公务用车申请", "APPROVE_CONTENT", "去车管所年检",
                "APPLY_REASON", "去车管所年检", "APPLY_NAME", "赵门岗", "USR_REAL_NAME", "赵门岗", "CUS_NAME", "",
                "APPLY_DATE", "2026-12-14 08:30:00", "OPT_PSN_NAME", "孙经理", "VALID_START_DATE", "2026-12-14",
                "VALID_END_DATE", "2027-12-31", "IS_MAIN", 1, "GPR_ID", "", "WN_ID", "", "RMK", "");
        setAuthStatus(pass, 1);
        store.insert(AUTHS, pass);
        String[][] uses = {
                // EUM_ID, ECC_ID, OWNER_ID, OWNER_NAME, CUS_NAME, USE_TYPE, RMK, MILEAGE_START, WM_ACTION, MILEAGE_END
                {"1", "2", "4", "赵门岗", "王先生", "1", "", "860", "1", ""},
                {"2", "3", "4", "赵门岗", "李女士", "1", "", "2260", "3", ""},
                {"3", "4", "1", "张销售", "", "2", "送合同到银行", "540", "2", ""},
                {"4", "1", "1", "张销售", "周先生", "1", "", "1180", "4", "1200.5"},
                {"5", "22", "4", "赵门岗", "", "2", "接送客户", "8800", "3", ""},
        };
        for (String[] u : uses) {
            JsonObject car = store.find(TEST_CARS, "ECC_ID", u[1]);
            JsonObject use = row("EUM_ID", u[0], "TDM_ID", u[0], "ECC_ID", u[1], "TDC_ID", u[1],
                    "CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"), "GOODS_CLASS3_NAME", text(car, "GOODS_CLASS3_NAME"),
                    "OWNER_ID", u[2], "OWNER_NAME", u[3], "DRIVER_NAME", u[3], "CUS_NAME", u[4],
                    "USE_TYPE", Integer.parseInt(u[5]), "UType", "2".equals(u[5]) ? "公派" : "试驾", "RMK", u[6],
                    "MILEAGE_START", Double.parseDouble(u[7]), "MILEAGE_END", mileage(u[9]),
                    "DRIVE_MILEAGE", u[9].isEmpty() ? "0" : String.valueOf(Double.parseDouble(u[9]) - Double.parseDouble(u[7])),
                    "WM_ACTION", Integer.parseInt(u[8]), "WM_ACTION_DESC", WM_STATUS[Integer.parseInt(u[8])],
                    "CREATE_DATE", "2026-12-1" + u[0] + " 09:00:00");
            store.insert(TEST_DRIVES, use);
            for (int action = 1; action <= Integer.parseInt(u[8]); action++) {
                logUse(store, use, action, action == 2 ? "东门出口" : action == 3 ? "东门入口" : "");
            }
            if (!"4".equals(u[8])) {
                store.update(TEST_CARS, "ECC_ID", u[1], row("OWNER_ID", u[2], "OWNER_NAME", u[3], "USE_TYPE", Integer.parseInt(u[5])));
            }
        }
        String[][] bases = {{"工单业务类型", "1", "维修"}, {"工单业务类型", "2", "保养"}, {"工单业务类型", "3", "洗车"},
                {"出场授权理由", "1", "客户试车"}, {"出场授权理由", "2", "外出维修"}};
        for (String[] b : bases) {
            store.insert("shop_base_values", row("BV_TYPE", b[0], "BV_NO", b[1], "BV_VALUE", b[2]));
        }
    }

    /** A step of a test-drive use on its log: the action, where it happened, by the use's driver. */
    private static void logUse(Store store, JsonObject use, int action, String where) {
        String now = Reply.now();
        store.insert(TEST_DRIVE_LOG, row("TDM_ID", text(use, "EUM_ID"), "WM_ACTION", action, "WM_ACTION_DESC",
                new String[]{"", "登记用车", "出场", "返场", "结束用车", "取消登记"}[action], "CREATE_DATE", now,
                "CREATE_DATE_DESC", now.substring(0, 16), "TD_OWNER_NAME", text(use, "OWNER_NAME"), "R_NAME", where));
    }

    private static int number(String value, int otherwise) {
        try {
            return (int) Double.parseDouble(value);
        } catch (RuntimeException notNumber) {
            return otherwise;
        }
    }

    /** Whether the plate or the VIN holds the keyword (an empty keyword holds for all). */
    private static boolean matches(JsonObject row, String keyword) {
        String k = keyword.trim().toUpperCase();
        return k.isEmpty() || text(row, "CAR_ID").toUpperCase().contains(k) || text(row, "VIN").toUpperCase().contains(k);
    }

    /** The page of rows that PageIndex (the first row) and PageSize name, and the page model. */
    private static void page(Call call, List<JsonObject> rows, JsonObject envelope) {
        int start = Math.max(0, number(call.param("PageIndex"), 0));
        int size = Math.max(1, number(call.param("PageSize"), 10));
        JsonObject model = new JsonObject();
        model.addProperty("HasMore", start + size < rows.size());
        model.addProperty("TotalCount", rows.size());
        model.addProperty("PageSize", size);
        model.addProperty("PageStart", start);
        envelope.add("SePageModel", model);
    }

    private static JsonArray slice(Call call, List<JsonObject> rows) {
        int start = Math.max(0, number(call.param("PageIndex"), 0));
        int size = Math.max(1, number(call.param("PageSize"), 10));
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Form {Keyword, Status, PageIndex, PageSize}: {Result: {List, Time}, SePageModel}. */
    static Reply getMonitoringList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where(TASKS, "STATUS", call.param("Status").isEmpty() ? "0" : call.param("Status"))) {
            if (matches(row, call.param("Keyword"))) {
                rows.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("List", slice(call, rows));
        result.addProperty("Time", (int) (System.currentTimeMillis() / 1000 % 86400));
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", result);
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** TmId: closes the gate's task. */
    static Reply close(Call call) {
        return task(call, "STATUS", "1");
    }

    /** Form {TmId}: sets one field of the task. */
    private static Reply task(Call call, String field, String value) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject changes = new JsonObject();
        changes.addProperty(field, value);
        if ("STATUS".equals(field)) {
            changes.addProperty("HANDLE", text(call.user(), "USR_REAL_NAME"));
        }
        if (call.store().update(TASKS, "TM_ID", call.param("TmId"), changes) == null) {
            return Reply.fail(1, "任务不存在");
        }
        return Reply.ok(null);
    }

    /** Form {TmId, Vin (its last six characters, or the whole VIN read by OCR)}: it must be the task's. */
    static Reply updateMonitoringVin(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject task = call.store().find(TASKS, "TM_ID", call.param("TmId"));
        if (task == null) {
            return Reply.fail(1, "任务不存在");
        }
        String vin = call.param("Vin").toUpperCase();
        if (!text(task, "VIN").toUpperCase().endsWith(vin) || vin.length() != 6 && vin.length() != 17) {
            return Reply.fail(1, "车架号后六位与车辆不符");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("VIN_CONFIRMED", "1");
        call.store().update(TASKS, "TM_ID", task.get("TM_ID").getAsString(), changes);
        return Reply.ok(null);
    }

    /** Form {TmId, APPLY_REASON (the task list sends none)}: asks for an exit authorisation; the task waits for it. */
    static Reply apply(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        if (call.params().has("APPLY_REASON") && call.param("APPLY_REASON").trim().isEmpty()) {
            return Reply.fail(1, "请填写申请原因");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("APPLY_REASON", exitReason(call));
        changes.addProperty("TM_STEP", 1);
        changes.addProperty("TM_STEP_NAME", "授权申请中");
        JsonObject task = call.store().update(TASKS, "TM_ID", call.param("TmId"), changes);
        if (task == null) {
            return Reply.fail(1, "任务不存在");
        }
        newAuth(call, task, exitReason(call));
        return Reply.ok(null);
    }

    /** Form {car_id, handle_id, tm_id}: a task whose exit authorisation is agreed gets its electronic pass: the task is processed and the car's pass out recorded. */
    static Reply obtainElectronicPassSingle(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject task = call.store().find(TASKS, "TM_ID", call.param("tm_id"));
        if (task == null) {
            return Reply.fail(1, "任务不存在");
        }
        boolean agreed = false;
        for (JsonObject auth : call.store().where(AUTHS, "TM_ID", text(task, "TM_ID"))) {
            agreed |= auth.get("AUTH_STATUS").getAsInt() == 1;
        }
        if (!agreed) {
            return Reply.fail(1, "出场授权未同意");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("STATUS", "1");
        changes.addProperty("TM_STEP_NAME", "已放行");
        changes.addProperty("HANDLE", text(call.user(), "USR_REAL_NAME"));
        call.store().update(TASKS, "TM_ID", text(task, "TM_ID"), changes);
        JsonObject car = call.store().find(PARKED, "CAR_ID", text(task, "CAR_ID"));
        recordPass(call.store(), car == null ? "" : text(car, "GPM_ID"), text(task, "CAR_ID"), text(task, "VIN"),
                text(task, "GAT_NAME"), 2, text(task, "MAIN_PIC"));
        return Reply.ok(null);
    }

    /** A car's pass through a gate (BIZ_TYPE 1 in, 2 out), as the pass records and the gate statistics read it. */
    static void recordPass(Store store, String gpmId, String carId, String vin, String gate, int bizType, String pic) {
        store.insert(PASSES, row("GPR_ID", store.nextId(PASSES, "GPR_ID"), "GPM_ID", gpmId, "CAR_ID", carId, "VIN", vin,
                "GAT_NAME", gate, "CREATE_DATE", Reply.now(), "BIZ_TYPE", bizType, "BIZ_TYPE_NAME", bizType == 1 ? "进场" : "出场",
                "OPERATION", 0, "PURPOSE", "", "CAR_IMAGE_URL", pic));
    }

    /** Whether the caller's dealer issues electronic release letters. */
    static Reply isEnabledReleaseList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject setting = call.store().find(RELEASE_SETTINGS, "BU_NO", text(call.user(), "BU_NO"));
        return Reply.ok(new JsonPrimitive(setting != null && "1".equals(text(setting, "RELEASE_LIST"))));
    }

    /** JSON {searchKey, bizType (0 all, 2 in, 4 out), arr (workshop ids), PageIndex, PageSize}. */
    static Reply getAllCarRecordList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        int bizType = number(call.param("bizType"), 0);
        JsonElement arr = call.params().get("arr");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list(WORKSHOP_RECORDS)) {
            boolean inWorkshop = arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0;
            if (!inWorkshop) {
                for (JsonElement id : arr.getAsJsonArray()) {
                    inWorkshop |= id.getAsString().equals(text(row, "R_ID"));
                }
            }
            if (inWorkshop && (bizType == 0 || bizType == row.get("GPR_STATUS").getAsInt())
                    && matches(row, call.param("searchKey"))) {
                rows.add(0, row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** The workshops {R_ID, R_NAME}. */
    static Reply getWorkShopList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store().list(WORKSHOPS)) {
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** JSON {searchKey, hasRmk (0 all, 1 explained, 2 not), NONLICET_MSG, arr, PageIndex, PageSize}. */
    static Reply getAllCarNormalList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        int hasRmk = number(call.param("hasRmk"), 0);
        String type = call.param("NONLICET_MSG");
        JsonElement arr = call.params().get("arr");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list(ABNORMAL_CARS)) {
            boolean inWorkshop = arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0;
            if (!inWorkshop) {
                for (JsonElement id : arr.getAsJsonArray()) {
                    inWorkshop |= id.getAsString().equals(text(row, "R_ID"));
                }
            }
            boolean explained = !text(row, "RMK").isEmpty();
            if (inWorkshop && (hasRmk == 0 || (hasRmk == 1) == explained)
                    && (type.isEmpty() || "不限".equals(type) || type.equals(text(row, "NONLICET_MSG")))
                    && matches(row, call.param("searchKey"))) {
                rows.add(row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** The kinds of abnormal cars {NONLICET_MSG}. */
    static Reply getNonLiGetType(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonArray out = new JsonArray();
        for (String type : ABNORMAL_TYPES) {
            JsonObject row = new JsonObject();
            row.addProperty("NONLICET_MSG", type);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** Form {vnId}: {NormalInfo: the car, OrderList: its work orders}. */
    static Reply getNormalInfo(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject car = call.store().find(ABNORMAL_CARS, "WN_ID", call.param("vnId"));
        if (car == null) {
            return Reply.fail(1, "记录不存在");
        }
        JsonObject result = new JsonObject();
        result.add("NormalInfo", car);
        result.add("OrderList", carOrders(call.store(), text(car, "CAR_ID"), text(car, "VIN")));
        return Reply.ok(result);
    }

    /** The work orders of the car (by its plate, or its VIN when it has none) over its stays in the lot. */
    private static JsonArray carOrders(Store store, String carId, String vin) {
        JsonArray orders = new JsonArray();
        for (JsonObject stay : carId.isEmpty() ? store.where(PARKED, "VIN", vin) : store.where(PARKED, "CAR_ID", carId)) {
            for (JsonObject order : store.where(ORDERS, "GPM_ID", text(stay, "GPM_ID"))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** Form {wnId, rmK}: the reason given for an abnormal car. */
    static Reply updateNonlicetRmk(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("RMK", call.param("rmK"));
        if (call.store().update(ABNORMAL_CARS, "WN_ID", call.param("wnId"), changes) == null) {
            return Reply.fail(1, "记录不存在");
        }
        return Reply.ok(null);
    }

    /** JSON {Keyword, PageIndex, PageSize}: the cars still in the lot. */
    static Reply getNotOutList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list(PARKED)) {
            if (text(row, "OUT_DATE_DESC").isEmpty() && matches(row, call.param("Keyword"))) {
                rows.add(row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** Form {GPM_ID}: {From, GetNotOutRecordInfoRm: the car, VisibleJob, SoList: its work orders}. */
    static Reply getNotOutDetail(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject car = call.store().find(PARKED, "GPM_ID", call.param("GPM_ID"));
        if (car == null) {
            return Reply.fail(1, "车辆不在场内");
        }
        JsonArray orders = new JsonArray();
        for (JsonObject order : call.store().where(ORDERS, "GPM_ID", text(car, "GPM_ID"))) {
            orders.add(order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("From", "bzm");
        result.add("GetNotOutRecordInfoRm", car);
        result.addProperty("VisibleJob", true);
        result.add("SoList", orders);
        return Reply.ok(result);
    }

    /** Form {GpmId, SoNo, BizType, SoAmt, Rmk, CarId, Vin}: a work order of a car in the lot. */
    static Reply egateParkBill(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        if (call.store().find(PARKED, "GPM_ID", call.param("GpmId")) == null) {
            return Reply.fail(1, "车辆不在场内");
        }
        JsonObject order = new JsonObject();
        order.addProperty("TXN_ID", call.store().nextId(ORDERS, "TXN_ID"));
        order.addProperty("GPM_ID", call.param("GpmId"));
        order.addProperty("SO_NO", call.param("SoNo"));
        order.addProperty("BIZ_TYPE", call.param("BizType"));
        // the list shows the type's name: the BV_NO sent names a 工单业务类型
        String type = call.param("BizType");
        for (JsonObject value : call.store().where("shop_base_values", "BV_TYPE", "工单业务类型")) {
            if (type.equals(text(value, "BV_NO"))) {
                type = text(value, "BV_VALUE");
            }
        }
        order.addProperty("BIZ_TYPE_DESC", type);
        order.addProperty("SO_AMT", call.param("SoAmt"));
        order.addProperty("RMK", call.param("Rmk"));
        order.addProperty("USR_REAL_NAME", text(call.user(), "USR_REAL_NAME"));
        order.addProperty("CREATE_DATE", Reply.now());
        order.addProperty("PAYMENT_STATUS", "未结算");
        order.addProperty("PAYMENT_HANDLER_NAME", "");
        order.addProperty("PAYMENT_DATE", "");
        call.store().insert(ORDERS, order);
        return Reply.ok(null);
    }

    /** Form {GpmId, CarIdOrVin}: a car in the lot gets a new VIN (17 characters) or plate. */
    static Reply egateUpdateCarIdOrVin(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String value = call.param("CarIdOrVin").trim().toUpperCase();
        if (call.store().update(PARKED, "GPM_ID", call.param("GpmId"), row(value.length() == 17 ? "VIN" : "CAR_ID", value)) == null) {
            return Reply.fail(1, "车辆不在场内");
        }
        return Reply.ok(null);
    }

    /** Form {GPMId, Rmk, APPLY_REASON (a BV_NO of 出场授权理由)}: a car of the lot with unpaid orders asks to leave. */
    static Reply advanceMonitoringApply(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject car = call.store().find(PARKED, "GPM_ID", call.param("GPMId"));
        if (car == null) {
            return Reply.fail(1, "车辆不在场内");
        }
        JsonObject auth = newAuth(call, car, exitReason(call));
        call.store().update(AUTHS, "AUTH_ID", text(auth, "AUTH_ID"), row("GPM_ID", text(car, "GPM_ID"), "RMK", call.param("Rmk")));
        return Reply.ok(null);
    }

    /** The APPLY_REASON of the form: the name of the 出场授权理由 or the dictionary's 出场理由 it numbers (BV_NO), else its text. */
    private static String exitReason(Call call) {
        List<JsonObject> values = new ArrayList<>(call.store().where("shop_base_values", "BV_TYPE", "出场授权理由"));
        for (JsonObject value : call.store().list("dictionary")) {
            if (text(value, "BV_TYPE").endsWith("出场理由")) {
                values.add(value);
            }
        }
        for (JsonObject value : values) {
            if (call.param("APPLY_REASON").equals(text(value, "BV_NO"))) {
                return text(value, "BV_VALUE");
            }
        }
        return call.param("APPLY_REASON");
    }

    /** Form {TxnId}: the work order is paid. */
    static Reply egateSoPay(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("PAYMENT_STATUS", "已结算");
        changes.addProperty("PAYMENT_HANDLER_NAME", text(call.user(), "USR_REAL_NAME"));
        changes.addProperty("PAYMENT_DATE", Reply.now());
        if (call.store().update(ORDERS, "TXN_ID", call.param("TxnId"), changes) == null) {
            return Reply.fail(1, "工单不存在");
        }
        return Reply.ok(null);
    }

    /** Form {Type (the coupon status), DescOrAsc, OrderField, PageIndex, PageSize}: newest first. */
    static Reply getCouponList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        // Type 3: the ones no longer usable (used or expired); CarId/CarID and C_TYPE narrow it when sent
        String type = call.param("Type");
        String car = call.param("CarId").isEmpty() ? call.param("CarID") : call.param("CarId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list(COUPONS)) {
            String status = text(row, "C_STATUS");
            if (("3".equals(type) ? !"0".equals(status) : status.equals(type))
                    && (car.isEmpty() || car.equalsIgnoreCase(text(row, "C_OWNER_CAR_ID")))
                    && (call.param("C_TYPE").isEmpty() || call.param("C_TYPE").equals(text(row, "C_TYPE")))) {
                rows.add(0, row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** Form {CusName, CusMobile, CarId, BeginTime, EndTime, Rmk}: an unused coupon for the car. */
    /** The coupon chosen (COUPON_ID, a kind of dz_coupon_types whose value the department's coupon book pays), or a free one. */
    static Reply presentCoupon(Call call) {
        if (call.user() == null || call.param("COUPON_ID").isEmpty()) {
            return coupon(call, 0, row("C_NAME", "免费停车券"));
        }
        JsonObject kind = call.store().find("dz_coupon_types", "COUPON_ID", call.param("COUPON_ID"));
        if (kind == null) {
            return Reply.fail(1, "停车券不存在");
        }
        if (!"1".equals(text(kind, "CAN_USE"))) {
            return Reply.fail(1, text(kind, "REASON"));
        }
        JsonObject book = call.store().list("dz_coupon_book").get(0);
        double balance = book.get("BOOK_BALANCE").getAsDouble() - kind.get("DEDUCTION_VALUE").getAsDouble();
        if (balance < 0) {
            return Reply.fail(1, "部门券额度不足");
        }
        if (call.param("CarId").trim().isEmpty()) {
            return Reply.fail(1, "请输入客户车牌号");
        }
        call.store().update("dz_coupon_book", "BOOK_ID", text(book, "BOOK_ID"), row("BOOK_BALANCE", balance));
        return coupon(call, 0, row("C_NAME", text(kind, "C_NAME"), "COUPON_ID", text(kind, "COUPON_ID"),
                "COUPON_VALUE", kind.get("COUPON_VALUE").getAsDouble()));
    }

    /** The coupon (C_TYPE 0) or electronic release letter (C_TYPE 1) of the form, unused, of the kind given (its C_NAME and the rest). */
    private static Reply coupon(Call call, int type, JsonObject kind) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        if (call.param("CarId").trim().isEmpty()) {
            return Reply.fail(1, "请输入客户车牌号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("C_ID", call.store().nextId(COUPONS, "C_ID"));
        kind.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        row.addProperty("C_OWNER_CAR_ID", call.param("CarId").trim().toUpperCase());
        row.addProperty("C_OWNER_MOBILE", call.param("CusMobile"));
        row.addProperty("C_STATUS", 0);
        row.addProperty("C_STATUS_NAME", "未使用");
        row.addProperty("BDATE", call.param("BeginTime"));
        row.addProperty("EDATE", call.param("EndTime"));
        row.addProperty("DISPATCH_NAME", text(call.user(), "USR_REAL_NAME"));
        row.addProperty("CREATE_DATE", Reply.now());
        row.addProperty("USE_CONDITIONS", call.param("Rmk"));
        row.addProperty("C_TYPE", type);
        call.store().insert(COUPONS, row);
        return Reply.ok(null);
    }

    private static final String[] AUTH_STATUS_DESC = {"已拒绝", "待审批", "已同意"};

    /** A waiting exit authorisation for the task's (or parked) car, asked for by the caller. */
    private static JsonObject newAuth(Call call, JsonObject task, String reason) {
        JsonObject auth = new JsonObject();
        auth.addProperty("AUTH_ID", call.store().nextId(AUTHS, "AUTH_ID"));
        auth.addProperty("TM_ID", text(task, "TM_ID"));
        auth.addProperty("CAR_ID", text(task, "CAR_ID"));
        auth.addProperty("VIN", text(task, "VIN"));
        // a car with a workshop abnormality asks as an abnormal car (AS_TYPE 3), naming the abnormality
        JsonObject abnormal = call.store().find(ABNORMAL_CARS, "CAR_ID", text(task, "CAR_ID"));
        auth.addProperty("AS_TYPE", abnormal == null ? 1 : 3);
        auth.addProperty("AS_TYPE_DESC", abnormal == null ? "车辆出场" : "异常车出场");
        auth.addProperty("APPROVE_TITLE", text(task, "CAR_ID") + " 出场申请");
        auth.addProperty("APPROVE_CONTENT", reason);
        auth.addProperty("APPLY_REASON", reason);
        auth.addProperty("APPLY_NAME", text(call.user(), "USR_REAL_NAME"));
        auth.addProperty("USR_REAL_NAME", text(call.user(), "USR_REAL_NAME"));
        auth.addProperty("CREATE_PSN", text(call.user(), "USR_ID"));
        auth.addProperty("APPLY_DATE", Reply.now());
        auth.addProperty("BU_NO", text(call.user(), "BU_NO"));
        auth.addProperty("IS_MAIN", 1);
        auth.addProperty("BIZ_TYPE", "1");
        auth.addProperty("GPR_ID", "");
        auth.addProperty("WN_ID", abnormal == null ? "" : text(abnormal, "WN_ID"));
        auth.addProperty("RMK", "");
        setAuthStatus(auth, 0);
        call.store().insert(AUTHS, auth);
        return auth;
    }

    private static void setAuthStatus(JsonObject auth, int status) {
        auth.addProperty("AUTH_STATUS", status);
        auth.addProperty("Order_AUTH_STATUS", status);
        auth.addProperty("AUTH_STATUS_DESC", AUTH_STATUS_DESC[status + 1]);
        auth.addProperty("AUTH_STATUS_VALUE", AUTH_STATUS_DESC[status + 1]);
    }

    /** Form {Type (0 waiting, 1 agreed, 2 the caller's own in any state, 3 a car's: see GateOfficeApi.carAuths), SearchKey, PageIndex, PageSize}: newest first. */
    static Reply getAuthList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        int type = Math.max(0, Math.min(3, number(call.param("Type"), 0)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : "3".equals(call.param("Type")) ? GateOfficeApi.carAuths(call)
                : type == 2 ? call.store().where(AUTHS, "CREATE_PSN", text(call.user(), "USR_ID"))
                : call.store().where(AUTHS, "AUTH_STATUS", String.valueOf(type))) {
            if (matches(row, call.param("SearchKey"))) {
                rows.add(0, row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** Form {AuthId, WN_ID}: {AuthReturnModel, LogList, NormalInfo, SoList, AuthType}. */
    static Reply getAuthInfo(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject auth = call.store().find(AUTHS, "AUTH_ID", call.param("AuthId"));
        if (auth == null) {
            return Reply.fail(1, "授权不存在");
        }
        JsonArray log = new JsonArray();
        for (JsonObject row : call.store().where(AUTH_LOG, "AUTH_ID", text(auth, "AUTH_ID"))) {
            log.add(row);
        }
        JsonArray normal = new JsonArray();
        if (!call.param("WN_ID").isEmpty()) {
            JsonObject car = call.store().find(ABNORMAL_CARS, "WN_ID", call.param("WN_ID"));
            if (car != null) {
                car.addProperty("RMK_DESC", text(car, "RMK").isEmpty() ? 0 : 1);
                normal.add(car);
            }
        }
        JsonObject result = new JsonObject();
        result.add("AuthReturnModel", auth);
        result.add("LogList", log);
        result.add("NormalInfo", normal);
        result.add("SoList", carOrders(call.store(), text(auth, "CAR_ID"), text(auth, "VIN")));
        result.addProperty("AuthType", auth.get("AS_TYPE").getAsInt());
        return Reply.ok(result);
    }

    /** JSON {AuthId, Type (1 agree, -1 refuse, 0 submit again), Rmk, ResList (the remark's pictures)}: logged on the authorisation with its pictures. */
    static Reply authOper(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject auth = call.store().find(AUTHS, "AUTH_ID", call.param("AuthId"));
        if (auth == null) {
            return Reply.fail(1, "授权不存在");
        }
        int type = number(call.param("Type"), 0);
        if (type != 0 && auth.get("AUTH_STATUS").getAsInt() != 0) {
            return Reply.fail(1, "该授权已处理");
        }
        JsonObject changes = new JsonObject();
        setAuthStatus(changes, Math.max(-1, Math.min(1, type)));
        changes.addProperty("RMK", call.param("Rmk"));
        call.store().update(AUTHS, "AUTH_ID", text(auth, "AUTH_ID"), changes);
        int status = changes.get("AUTH_STATUS").getAsInt();
        if (status != 0 && !text(auth, "TM_ID").isEmpty()) {
            call.store().update(TASKS, "TM_ID", text(auth, "TM_ID"), status == 1
                    ? row("TM_STEP", 3, "TM_STEP_NAME", "索取放行单") : row("TM_STEP", 2, "TM_STEP_NAME", "授权被拒绝"));
        }
        JsonObject log = new JsonObject();
        log.addProperty("LOG_ID", call.store().nextId(AUTH_LOG, "LOG_ID"));
        log.addProperty("AUTH_ID", text(auth, "AUTH_ID"));
        log.addProperty("AUTH_STATUS", changes.get("AUTH_STATUS").getAsInt());
        log.addProperty("AUTH_STATUS_VALUE", changes.get("AUTH_STATUS_VALUE").getAsString());
        log.addProperty("RMK", call.param("Rmk"));
        log.addProperty("OPT_DATE", Reply.now());
        log.addProperty("OPT_PSN_NAME", text(call.user(), "USR_REAL_NAME"));
        log.addProperty("NEXT_STEP", "");
        JsonArray pictures = new JsonArray();
        JsonElement sent = call.params().get("ResList");
        for (JsonElement res : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
            JsonObject file = res.getAsJsonObject();
            pictures.add(row("FILE_NAME", text(file, "FileName"), "FILE_TYPE", text(file, "FileType"),
                    "FILE_URL", text(file, "FilePath"), "SORT_NO", pictures.size() + 1));
        }
        log.add("ResList", pictures);
        call.store().insert(AUTH_LOG, log);
        return Reply.ok(null);
    }

    /** Form {BIZ_TYPE (0 all, 1 in, 2 out), Keyword, PageIndex, PageSize}: newest first. */
    static Reply getPassRecordlist(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String type = call.param("BIZ_TYPE");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list(PASSES)) {
            if ((type.isEmpty() || "0".equals(type) || type.equals(text(row, "BIZ_TYPE")))
                    && matches(row, call.param("Keyword"))) {
                rows.add(0, row);
            }
        }
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** A fixed list of {id, name} pairs (gate areas, work-order types). */
    private static Reply pairs(Call call, String[][] pairs, String idField, String nameField) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonArray out = new JsonArray();
        for (String[] p : pairs) {
            JsonObject row = new JsonObject();
            row.addProperty(idField, p[0]);
            row.addProperty(nameField, p[1]);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** JSON {CarId, Vin, Brand, InTime, RId (gate area)}: a car that came in unseen is now in the lot. */
    static Reply egateVehicleCollection(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String carId = call.param("CarId").trim().toUpperCase();
        if (carId.isEmpty() && call.param("Vin").trim().isEmpty()) {
            return Reply.fail(1, "请输入车牌号或车架号");
        }
        String gate = "";
        for (String[] area : GATE_AREAS) {
            if (area[0].equals(call.param("RId"))) {
                gate = area[1];
            }
        }
        String inDate = call.param("InTime").isEmpty() ? Reply.now() : call.param("InTime");
        JsonObject row = new JsonObject();
        row.addProperty("GPM_ID", call.store().nextId(PARKED, "GPM_ID"));
        row.addProperty("CAR_ID", carId);
        row.addProperty("VIN", call.param("Vin").trim().toUpperCase());
        row.addProperty("GAT_NAME", gate);
        row.addProperty("IN_DATE", inDate);
        row.addProperty("PARK_HOURS", "0");
        row.addProperty("NEW_PARK_HOURS", "0小时");
        row.addProperty("IN_GPR_ID", "");
        row.addProperty("CAR_TYPE_NAME", call.param("Brand"));
        row.addProperty("CAR_BRAND_NAME", call.param("Brand"));
        row.addProperty("CAR_CLASS_NAME", "");
        row.addProperty("FILE_URL", "");
        row.addProperty("PIC_URL", "");
        row.addProperty("OUT_DATE_DESC", "");
        row.addProperty("OUT_GAT_NAME", "");
        call.store().insert(PARKED, row);
        return Reply.ok(null);
    }

    /** Whether the row's field holds the keyword (an empty keyword holds for all). */
    private static boolean holds(JsonObject row, String keyword, String... fields) {
        String k = keyword.trim().toUpperCase();
        for (String f : fields) {
            if (text(row, f).toUpperCase().contains(k)) {
                return true;
            }
        }
        return k.isEmpty();
    }

    /** The rows of one page and the page model, in the reply. */
    private static Reply paged(Call call, List<JsonObject> rows) {
        JsonObject envelope = Reply.envelope(true, 0, "操作成功", slice(call, rows));
        page(call, rows, envelope);
        return Reply.json(envelope);
    }

    /** JSON {SearchKey, PageIndex, PageSize}: the test-drive cars, or the official cars (CAR_TYPE 2). */
    static Reply testCars(Call call, boolean official) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : call.store().list(TEST_CARS)) {
            if ("2".equals(text(car, "CAR_TYPE")) == official
                    && holds(car, call.param("SearchKey"), "CAR_ID", "VIN", "GOODS_CLASS3_NAME")) {
                rows.add(car);
            }
        }
        return paged(call, rows);
    }

    /** GET {tcdId} (a test-drive car) or {eccId} (an official car): {CarInfo, DriverInfo: the use going on (empty when none), carPassList}. */
    static Reply testDriveDetail(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String id = call.param("tcdId").isEmpty() ? call.param("eccId") : call.param("tcdId");
        JsonObject car = call.store().find(TEST_CARS, "ECC_ID", id);
        if (car == null) {
            return Reply.fail(1, "试驾车不存在");
        }
        JsonObject use = text(car, "EUM_ID").isEmpty() ? null : call.store().find(TEST_DRIVES, "EUM_ID", text(car, "EUM_ID"));
        JsonObject result = new JsonObject();
        result.add("CarInfo", car);
        result.add("DriverInfo", use == null ? new JsonObject() : use);
        JsonArray passes = new JsonArray();
        JsonObject pass = call.store().find(AUTHS, "AUTH_ID", text(car, "AUTH_ID"));
        if (pass != null && use != null) {
            passes.add(pass);
        }
        result.add("carPassList", passes);
        return Reply.ok(result);
    }

    /** Sets the car's state; a free car has no use and no user. */
    private static void setCar(Call call, String eccId, int status, JsonObject use) {
        JsonObject changes = row("WM_STATUS", status, "WM_STATUS_DESC", WM_STATUS[status],
                "EUM_ID", use == null ? "" : text(use, "EUM_ID"), "OWNER_ID", use == null ? "" : text(use, "OWNER_ID"),
                "OWNER_NAME", use == null ? "" : text(use, "OWNER_NAME"));
        if (use == null) {
            changes.addProperty("AUTH_ID", "");
        }
        call.store().update(TEST_CARS, "ECC_ID", eccId, changes);
    }

    /** A use's new step: its action, on the use, its log and its car. */
    private static void step(Call call, JsonObject use, int action, JsonObject changes) {
        changes.addProperty("WM_ACTION", action);
        changes.addProperty("WM_ACTION_DESC", WM_STATUS[action]);
        JsonObject now = call.store().update(TEST_DRIVES, "EUM_ID", text(use, "EUM_ID"), changes);
        logUse(call.store(), now, action, "");
        setCar(call, text(use, "ECC_ID"), action < 4 ? action : 0, action < 4 ? now : null);
    }

    /** JSON {tdcId, tdOwnerName, cusname, rmk, driveMileage, USE_TYPE (1 test drive, 2 official), resFile}: a free car is booked. */
    static Reply testDriveReg(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject car = call.store().find(TEST_CARS, "ECC_ID", call.param("tdcId"));
        if (car == null) {
            return Reply.fail(1, "试驾车不存在");
        }
        if (car.get("WM_STATUS").getAsInt() != 0) {
            return Reply.fail(1, "该车辆已被登记");
        }
        int type = number(call.param("USE_TYPE"), 1);
        String owner = call.param("tdOwnerName").isEmpty() ? text(call.user(), "USR_REAL_NAME") : call.param("tdOwnerName");
        JsonObject use = row("EUM_ID", call.store().nextId(TEST_DRIVES, "EUM_ID"), "ECC_ID", text(car, "ECC_ID"),
                "TDC_ID", text(car, "ECC_ID"), "CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"),
                "GOODS_CLASS3_NAME", text(car, "GOODS_CLASS3_NAME"), "OWNER_ID", text(call.user(), "USR_ID"),
                "OWNER_NAME", owner, "DRIVER_NAME", owner, "CUS_NAME", call.param("cusname"), "USE_TYPE", type,
                "UType", type == 2 ? "公派" : "试驾", "RMK", call.param("rmk"),
                "MILEAGE_START", mileage(call.param("driveMileage")), "MILEAGE_END", 0, "DRIVE_MILEAGE", "0",
                "CREATE_DATE", Reply.now());
        use.addProperty("TDM_ID", text(use, "EUM_ID"));
        call.store().insert(TEST_DRIVES, use);
        step(call, use, 1, new JsonObject());
        call.store().update(TEST_CARS, "ECC_ID", text(car, "ECC_ID"), row("USE_TYPE", type));
        return Reply.ok(null);
    }

    private static double mileage(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    /** The use a form names under the field, or null. */
    private static JsonObject use(Call call, String field) {
        return call.store().find(TEST_DRIVES, "EUM_ID", call.param(field));
    }

    /** Form {TDMID}: a booked car that has not left is free again. */
    static Reply cancelTestDrive(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject use = use(call, "TDMID");
        if (use == null) {
            return Reply.fail(1, "用车记录不存在");
        }
        if (use.get("WM_ACTION").getAsInt() != 1) {
            return Reply.fail(1, "车辆已出场，不能取消登记");
        }
        step(call, use, 5, new JsonObject());
        return Reply.ok(null);
    }

    /** Form or JSON {TDM_ID, MILEAGE, RMK}: a car in use ends it; its mileage is read. */
    static Reply finishTestDrive(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject use = use(call, "TDM_ID");
        if (use == null) {
            return Reply.fail(1, "用车记录不存在");
        }
        int action = use.get("WM_ACTION").getAsInt();
        if (action < 1 || action > 3) {
            return Reply.fail(1, "该车未在使用");
        }
        double start = use.get("MILEAGE_START").getAsDouble();
        double end = mileage(call.param("MILEAGE"));
        if (call.param("MILEAGE").isEmpty()) {
            return Reply.fail(1, "里程数必填");
        }
        if (end < start) {
            return Reply.fail(1, "里程表（后)必须大于等于里程表（前）");
        }
        JsonObject changes = row("MILEAGE_END", end, "DRIVE_MILEAGE", String.valueOf(end - start));
        if (!call.param("RMK").isEmpty()) {
            changes.addProperty("RMK", call.param("RMK"));
        }
        step(call, use, 4, changes);
        JsonObject car = call.store().find(TEST_CARS, "ECC_ID", text(use, "ECC_ID"));
        call.store().update(TEST_CARS, "ECC_ID", text(car, "ECC_ID"),
                row("DRIVE_MILEAGE", end, "MONTH_NUMS", car.get("MONTH_NUMS").getAsInt() + 1));
        return Reply.ok(null);
    }

    /** Form {eccId (a car, or all), searchKey, PageIndex, PageSize}: the uses, newest first. */
    static Reply testDriveHistory(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject use : call.store().list(TEST_DRIVES)) {
            if ((call.param("eccId").isEmpty() || call.param("eccId").equals(text(use, "ECC_ID")))
                    && holds(use, call.param("searchKey"), "OWNER_NAME", "CAR_ID", "VIN", "CUS_NAME")) {
                rows.add(0, use);
            }
        }
        return paged(call, rows);
    }

    /** GET {tdmId}: the steps of one use. */
    static Reply testDriveLog(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        return paged(call, call.store().where(TEST_DRIVE_LOG, "TDM_ID", call.param("tdmId")));
    }

    /** The open road test of a car in the lot, or null. */
    private static JsonObject openTrial(Call call, String gpmId) {
        for (JsonObject trial : call.store().where(TRIALS, "GPM_ID", gpmId)) {
            if ("1".equals(text(trial, "IS_TRIAL"))) {
                return trial;
            }
        }
        return null;
    }

    /** Form {Keyword, PageIndex, PageSize}: the cars in the lot, whether a road test holds them. */
    static Reply trialCars(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : call.store().list(PARKED)) {
            if (matches(car, call.param("Keyword"))) {
                car.addProperty("CAR_BRAND", text(car, "CAR_TYPE_NAME"));
                car.addProperty("IS_TRIAL_DESC", openTrial(call, text(car, "GPM_ID")) == null ? "未被登记" : "已被登记");
                rows.add(car);
            }
        }
        return paged(call, rows);
    }

    /** Form {Rmk, GpmId}: the caller takes a car of the lot on a road test: {CAR_ID, CAR_BRAND, TRIAL_DATE_DESC}. */
    static Reply trialLock(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject car = call.store().find(PARKED, "GPM_ID", call.param("GpmId"));
        if (car == null) {
            return Reply.fail(1, "车辆不在场内");
        }
        if (openTrial(call, text(car, "GPM_ID")) != null) {
            return Reply.fail(1, "当前车辆已被登记");
        }
        String now = Reply.now();
        JsonObject trial = row("TRIAL_ID", call.store().nextId(TRIALS, "TRIAL_ID"), "GPM_ID", text(car, "GPM_ID"),
                "CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"), "CAR_BRAND", text(car, "CAR_TYPE_NAME"),
                "FILE_URL", text(car, "FILE_URL"), "IN_DATE", text(car, "IN_DATE"), "USR_ID", text(call.user(), "USR_ID"),
                "RMK", call.param("Rmk"), "TRIAL_DATE", now, "TRIAL_DATE_DESC", now.substring(0, 16),
                "IS_TRIAL", "1", "IS_TRIAL_DESC", "试车中", "GPR_STATUS", 2, "GPR_STATUS_DESC", "场内");
        call.store().insert(TRIALS, trial);
        return Reply.ok(trial);
    }

    /** Form {Keyword, PageIndex, PageSize}: the caller's open road tests, or all road tests newest first. */
    private static Reply trials(Call call, boolean open) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject trial : call.store().list(TRIALS)) {
            boolean mine = text(call.user(), "USR_ID").equals(text(trial, "USR_ID")) && "1".equals(text(trial, "IS_TRIAL"));
            if ((!open || mine) && matches(trial, call.param("Keyword"))) {
                rows.add(0, trial);
            }
        }
        return paged(call, rows);
    }

    /** Form {GpmId}: the car's road test is called off. */
    static Reply trialUnlock(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject trial = openTrial(call, call.param("GpmId"));
        if (trial == null) {
            return Reply.fail(1, "该车辆未登记试车");
        }
        call.store().update(TRIALS, "TRIAL_ID", text(trial, "TRIAL_ID"), row("IS_TRIAL", "0", "IS_TRIAL_DESC", "已取消"));
        return Reply.ok(new com.google.gson.JsonPrimitive("取消成功"));
    }
}
