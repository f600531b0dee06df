/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for gate and park office (com.tordavel).
 */
package stub.server;

import static stub.server.Store.row;
import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Paths of the part for gate and park office (com.tordavel); each handler reads and writes the Store. */
final class GateOfficeApi {

    private GateOfficeApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        seedExplainedExits(server.store());
        seedYardAndCarAuths(server.store());
        server.on("Egate/EgateGrade/GetEgateGradeInfo", GateOfficeApi::gradeInfo)
                .on("Egate/EgateGrade/GetMsgList", call -> Reply.ok(array(call.store().list("dz_msgs"))))
                .on("Egate/EgateGrade/UpdateMsgStatus", GateOfficeApi::readMsgs)
                .on("GWEgate/GWDZEgate/GetExceptionList", GateOfficeApi::exceptionCounts)
                .on("GWEgate/GWDZEgate/GetEventsList", GateOfficeApi::events)
                .on("GWEgate/GWDZEgate/UpdateEventsById", GateOfficeApi::closeEvent)
                .on("GWEgate/GWDZEgate/GetDeviceList", GateOfficeApi::devices)
                .on("App/GetAppList", GateOfficeApi::apps)
                .on("Egate/SeMonitoring/GetGWMonitoringList", GateOfficeApi::monitoring)
                .on("Egate/SeMonitoring/MonitorIgnoreAll", GateOfficeApi::ignoreAll)
                .on("GWEgate/GWDZEgate/GetAptList", GateOfficeApi::appointments)
                .on("GWEgate/GWDZEgate/AddAptInfo", GateOfficeApi::addAppointment)
                .on("Egate/EgateModule/GetWorkShopCarList", GateOfficeApi::workshopCars)
                .on("GWEgate/GWDZEgate/WorkStationList", GateOfficeApi::stations)
                .on("GWEgate/GWDZEgate/GoToWork", call -> duty(call, true))
                .on("GWEgate/GWDZEgate/WorkDone", call -> duty(call, false))
                .on("GWEgate/GWDZEgate/GetCarList", GateOfficeApi::carsToPick)
                .on("GWEgate/GWDZEgate/GetAuthMstrInfo", GateOfficeApi::authDetail)
                .on("GWEgate/GWDZEgate/GetTrailCarList", GateOfficeApi::trailers)
                .on("GWEgate/GWDZEgate/BTrailCarList", call -> Reply.ok(array(call.store().where("dz_towed", "GPR_ID", call.param("GPR_ID")))))
                .on("GWEgate/GWDZEgate/UpdateTrailCar", GateOfficeApi::markTrailer)
                .on("GWEgate/GWDZEgate/SubmitTrailCarInfo", GateOfficeApi::towedCars)
                .on("GWEgate/GWDZEgate/CheckTrailCar", GateOfficeApi::checkTrailerOut)
                .on("GWEgate/GWDZEgate/GetBuNos", GateOfficeApi::units)
                .on("GWEgate/GWDZEgate/GetShopCarList", GateOfficeApi::goodsCars)
                .on("GWEgate/GWDZEgate/GetShopCarInfo", call -> found(call.store().find("dz_goods_cars", "GPM_ID", call.param("gpmId")), "车辆不存在"))
                .on("GWEgate/GWDZEgate/TheCarSaleOut", GateOfficeApi::sellGoodsCar)
                .on("GWEgate/GWDZEgate/NoCarIdTurnCar", GateOfficeApi::licenseGoodsCar)
                .on("GWEgate/GWDZEgate/GetCouponTypeList", GateOfficeApi::couponTypes)
                .on("Egate/SeCoupon/GetCouponStoredGroubByDepartment", GateOfficeApi::couponBalance)
                .on("Egate/SeCoupon/CheckPresentCoupon", GateOfficeApi::checkCoupon)
                .on("GWEgate/GWDZEgate/GetAfterOrderList", GateOfficeApi::afterSalesOrders)
                .on("Egate/SePark/ConfirmChargeAgainst", GateOfficeApi::confirmWriteOff)
                .on("Egate/SePark/GetConditionFiltering", GateOfficeApi::vehicleFilters)
                .on("GWEgate/SePark/GetCarMessageList", GateOfficeApi::carsThatLeft)
                .on("GWEgate/GWDZEgate/GetTaxiList", GateOfficeApi::fleetCars)
                .on("GWEgate/GWDZEgate/GetMeetingList", GateOfficeApi::meetings)
                .on("GWEgate/GWDZEgate/TheCarPassList", GateOfficeApi::testDrivePasses)
                .on("GWEgate/GWDZEgate/WriteOffByAuthId", GateOfficeApi::useTestDrivePass)
                .on("GWEgate/GWDZEgate/GetUsedCarByVin", GateOfficeApi::marketCars)
                .on("GWEgate/GWDZEgate/SaveUsedCar", GateOfficeApi::saveUsedCar)
                .on("GWEgate/GWDZEgate/GetUsedCarList", GateOfficeApi::usedCars)
                .on("GWEgate/GWDZEgate/CheckRFID", GateOfficeApi::checkTag)
                .on("GWEgate/GWDZEgate/EPCBinding", GateOfficeApi::bindTag)
                .on("Egate/Report/InAndOutCarStat", GateOfficeApi::passesByGate)
                .on("Egate/Report/WorkshopAnalysis", GateOfficeApi::workshopOrders)
                .on("Egate/SePark/GetBuSetting", GateOfficeApi::unitSettings)
                .on("GWEgate/GWDZEgate/CanCelAuth", GateOfficeApi::cancelAuth)
                .on("GWEgate/GWDZEgate/UrgeDoSth", call -> logAuth(call, call.param("authId"), "催办", call.param("content")))
                .on("GWEgate/GWDZEgate/UpPublicErrandApply", GateOfficeApi::allotCar)
                .on("GWEgate/GWDZEgate/GetCarDetailById", GateOfficeApi::carDetail)
                .on("GWEgate/GWDZEgate/UpdateReceptMan", GateOfficeApi::receiveCar)
                .on("GWEgate/GWDZEgate/CanGoOut", GateOfficeApi::canGoOut)
                .on("GWEgate/GWDZEgate/GetAllChannelDevice", call -> Reply.ok(array(call.store().list("dz_devices"))))
                .on("GWEgate/GWDZEgate/ManualTrigger", GateOfficeApi::manualTrigger)
                .on("GWEgate/GWDZEgate/GetStoreBuNos", GateOfficeApi::units)
                .on("GWEgate/GWDZEgate/CarDoorHasChannel", GateOfficeApi::entryLanes)
                .on("GWEgate/GWDZEgate/SubmitVehicleEntry", GateOfficeApi::addParkedCar)
                .on("GWEgate/GWDZEgate/GetChannelOfDoor", GateOfficeApi::dutyLanes)
                .on("GWEgate/GWDZEgate/TheCarComeIn", GateOfficeApi::dutyEntry)
                .on("GWEgate/GWDZEgate/TheCarGoOut", GateOfficeApi::dutyExitStay)
                .on("GWEgate/GWDZEgate/SaveCarMessage", GateOfficeApi::dutyExit)
                .on("GWEgate/GWDZEgate/StopCarHisList", GateOfficeApi::stays)
                .on("GWEgate/GWDZEgate/StopCarHisDetail", GateOfficeApi::stayTrace)
                .on("GWEgate/SePark/UpdateCarMessage", GateOfficeApi::editCar)
                .on("GWEgate/GWDZEgate/GetCarOrderList", GateOfficeApi::carOrders)
                .on("GWEgate/GWDZEgate/GetCarPhotoByCarId", GateOfficeApi::carPhotos)
                .on("GWEgate/GWDZEgate/GetUnpaidOrderList", GateOfficeApi::unpaidOrders)
                .on("GWEgate/GWDZEgate/WorkShopHisList", GateOfficeApi::workshopStays);
        for (String[] form : EXIT_FORMS) {
            server.on("GWEgate/GWDZEgate/" + form[0], call -> exitApply(call, exitKind(call, form[1])));
        }
    }

    /** The yard's used cars (code STOCK_STATUS: 1 to be stocked, 2 stocked, 3 to leave, 4 left) and two
     * authorisations of the car 京F55667 of the lot, one agreed and one refused. */
    static void seedYardAndCarAuths(Store store) {
        if (store.find("dz_used_cars", "MARKETCARID", "U1") != null) {
            return;
        }
        // MARKETCARID, CAR_ID, VIN, brand, STOCK_STATUS, SELL_STAUTS, GPR_STATUS, EPC_ID
        String[][] used = {{"U1", "沪U50001", "LSVAU2180N2500001", "丰田 凯美瑞", "2", "0", "在场", "E2000017221101241890U1"},
                {"U2", "", "LSVAU2180N2500002", "别克 君威", "1", "0", "在场", ""},
                {"U3", "沪U50003", "LSVAU2180N2500003", "大众 迈腾", "4", "1", "离场", ""}};
        for (String[] u : used) {
            store.insert("dz_used_cars", row("MARKETCARID", u[0], "CAR_ID", u[1], "VIN", u[2], "GOODS_CLASS3_NAME", u[3],
                    "STOCK_STATUS", Integer.parseInt(u[4]), "SELL_STAUTS", Integer.parseInt(u[5]), "GPR_STATUS", u[6],
                    "EPC_ID", u[7], "FILE_URL", "", "CREATE_DATE", "2026-12-10 10:00:00"));
        }
        // AUTH_STATUS, its name, the reason
        String[][] auths = {{"1", "已同意", "客户试车"}, {"-1", "已拒绝", "外出维修"}};
        for (String[] a : auths) {
            store.insert(RoadGateApi.AUTHS, row("AUTH_ID", store.nextId(RoadGateApi.AUTHS, "AUTH_ID"), "TM_ID", "",
                    "CAR_ID", "京F55667", "VIN", "WDDWF4KB0FR998877", "AS_TYPE", 1, "AS_TYPE_DESC", "车辆出场",
                    "APPROVE_TITLE", "京F55667 出场申请", "APPROVE_CONTENT", a[2], "APPLY_REASON", a[2],
                    "APPLY_NAME", "赵门岗", "USR_REAL_NAME", "赵门岗", "CREATE_PSN", "", "APPLY_DATE", "2026-12-12 09:00:00",
                    "BU_NO", "", "IS_MAIN", 1, "BIZ_TYPE", "1", "GPR_ID", "", "WN_ID", "", "RMK", "",
                    "AUTH_STATUS", Integer.parseInt(a[0]), "Order_AUTH_STATUS", Integer.parseInt(a[0]),
                    "AUTH_STATUS_DESC", a[1], "AUTH_STATUS_VALUE", a[1]));
        }
    }

    /** GetAuthList Type 3, a car's records: the authorisations of CarID (without it, of VIN); ApproveStatus 1
     * the valid ones (waiting or agreed), 0 the others (refused, cancelled, used). */
    static List<JsonObject> carAuths(Call call) {
        boolean byPlate = !call.param("CarID").trim().isEmpty();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject auth : call.store().where(RoadGateApi.AUTHS, byPlate ? "CAR_ID" : "VIN",
                call.param(byPlate ? "CarID" : "VIN").trim())) {
            int status = auth.get("AUTH_STATUS").getAsInt();
            // ApproveStatus 1: the valid ones (waiting, agreed), 0: the void ones; not sent: all
            if (call.param("ApproveStatus").isEmpty() || (status == 0 || status == 1) == "1".equals(call.param("ApproveStatus"))) {
                rows.add(auth);
            }
        }
        return rows;
    }

    /** The stock status names of the used-car list. */
    private static final String[] STOCK_NAMES = {"", "待入库", "已入库", "待出库", "已出库"};

    /** The kinds of exit by the AS_TYPE the forms send (several forms share a path). */
    private static final String[] EXIT_KINDS = {"", "未结算出场", "商品车出场", "异常车出场", "试乘试驾", "公务用车", "维修路试",
            "在修车转库", "拖车空车出场", "售后临时车出场", "二手车出场", "拍卖车出场", "租赁车出场", "售前客户车辆出场", "服务救援用车", "代步用车"};

    /** The kind of exit of the AS_TYPE sent, or the path's when the AS_TYPE names none. */
    private static String exitKind(Call call, String pathKind) {
        int asType = intParam(call, "asType", 0);
        return asType > 0 && asType < EXIT_KINDS.length ? EXIT_KINDS[asType] : pathKind;
    }

    /** The exit forms: path and the kind of exit the authorisation is for. */
    private static final String[][] EXIT_FORMS = {{"TrailerEmpty", "拖车用车"}, {"TestDriveCarApply", "试乘试驾"},
            {"Commodity", "商品车出场"}, {"InjectionTransfer", "在修车转库"}, {"PublicErrandApply", "公务用车"},
            {"MaintainTest", "维修路试"}, {"Unbalanced", "未结算出场"}, {"SecondHandCar", "二手车出场"}};

    /** The seeded dealer's gate office: devices, events, messages, booths, appointments, tow trucks, goods, fleet,
     * test-drive and market cars, coupon kinds, work orders, meetings, settings and office apps. */
    static void seed(Store store) {
        if (!store.list("dz_devices").isEmpty()) {
            return;
        }
        // R_ID, R_NAME, IS_ONLINE, CHANNEL_TYPE (1 in, 2 out, 0 no lane of its own)
        String[][] devices = {{"1", "入口相机", "1", "1"}, {"2", "出口相机", "1", "2"}, {"3", "售后门岗相机", "0", "1"}, {"4", "道闸控制器", "1", "0"}};
        for (String[] d : devices) {
            JsonObject row = new JsonObject();
            row.addProperty("R_ID", d[0]);
            row.addProperty("R_NAME", d[1]);
            row.addProperty("R_NO", "D00" + d[0]);
            row.addProperty("IP", "192.168.1.1" + d[0]);
            row.addProperty("R_BELONGED_NAME", "一号门");
            row.addProperty("D_TYPE", 1);
            row.addProperty("R_TYPE", 1);
            row.addProperty("IS_ONLINE", d[2]);
            row.addProperty("CHANNEL_TYPE", Integer.parseInt(d[3]));
            store.insert("dz_devices", row);
        }
        String[][] events = {{"1", "售后门岗相机离线", "0", "1"}, {"2", "出口道闸抬杆超时", "0", "2"}, {"3", "入口相机配置异常", "1", "1"}};
        for (String[] e : events) {
            JsonObject row = new JsonObject();
            row.addProperty("EA_ID", e[0]);
            row.addProperty("EA_CONTENT", e[1]);
            row.addProperty("EA_STATUS", Integer.parseInt(e[2]));
            row.addProperty("EA_TYPE", Integer.parseInt(e[3]));
            row.addProperty("CREATE_DATE", "2026-12-0" + e[0] + " 09:30:00");
            row.addProperty("USR_NAME", "1".equals(e[2]) ? "daozha" : "");
            row.addProperty("CLOSE_DATE", "1".equals(e[2]) ? "2026-12-03 10:00:00" : "");
            store.insert("dz_events", row);
        }
        String[][] msgs = {{"EGATE", "有2条异常入库待处理", "2"}, {"EGATE_AUTH", "有1条出门授权待审批", "1"}};
        for (String[] m : msgs) {
            JsonObject row = new JsonObject();
            row.addProperty("MSG_FOR", m[0]);
            row.addProperty("MSG_CONTENT", m[1]);
            row.addProperty("CREATE_DATE", "2026-12-10 08:00:00");
            row.addProperty("UN_READ_NUM", Integer.parseInt(m[2]));
            store.insert("dz_msgs", row);
        }
        // R_ID, R_NAME, IP, the devices of its entry and exit lanes
        String[][] stations = {{"1", "一号门岗", "192.168.1.21", "1", "2"}, {"2", "售后门岗", "192.168.1.22", "3", ""}};
        for (String[] st : stations) {
            JsonObject row = new JsonObject();
            row.addProperty("R_ID", st[0]);
            row.addProperty("R_NAME", st[1]);
            row.addProperty("IP", st[2]);
            row.addProperty("CAMERA_ID", "C" + st[0]);
            row.addProperty("R_TYPE", 1);
            row.addProperty("BU_NOS", "BU1001");
            row.addProperty("BU_NOS_NAME", "销售一部");
            row.addProperty("R_OWNER", 0);
            row.addProperty("R_OWNER_NAME", "");
            row.addProperty("R_OWNER_MOBILE", "");
            row.addProperty("IN_R_ID", st[3]);
            row.addProperty("OUT_R_ID", st[4]);
            store.insert("dz_stations", row);
        }
        String[][] apts = {{"沪B20001", "钱先生", "0"}, {"沪B20002", "孙女士", "2"}, {"沪B20003", "李先生", "-3"}};
        for (String[] a : apts) {
            JsonObject row = new JsonObject();
            row.addProperty("CarId", a[0]);
            row.addProperty("CusName", a[1]);
            row.addProperty("CusMobile", "13900000000");
            row.addProperty("AptClass", "保养");
            row.addProperty("AptType", "电话预约");
            row.addProperty("AptStyle", "1");
            row.addProperty("AptDate", day(Integer.parseInt(a[2])) + " 10:00");
            row.addProperty("RMK", "");
            addAppointment(store, row);
        }
        String[][] workshop = {{"1", "沪C30001", "LFV2A21K5N3000001", "机修车间"}, {"2", "", "LFV2A21K5N3000002", "钣喷车间"}};
        for (String[] w : workshop) {
            JsonObject row = new JsonObject();
            row.addProperty("GPM_ID", w[0]);
            row.addProperty("CAR_ID", w[1]);
            row.addProperty("VIN", w[2]);
            row.addProperty("R_NAME", w[3]);
            row.addProperty("CAR_TYPE", "1");
            row.addProperty("GAT_NAME", "一号门");
            row.addProperty("IN_DATE", "2026-12-12 08:30:00");
            row.addProperty("IN_DATE_FORMAT", "12-12 08:30");
            row.addProperty("NEW_PARK_HOURS", "26");
            row.addProperty("FILE_URL", "");
            store.insert("dz_workshop_cars", row);
        }
        String[][] trailers = {{"1", "沪D50001", "1", "0"}, {"2", "沪D50002", "1", "2"}, {"3", "沪D50003", "2", "0"}};
        for (String[] t : trailers) {
            JsonObject row = new JsonObject();
            row.addProperty("GPR_ID", "20" + t[0]);
            row.addProperty("GPM_ID", "30" + t[0]);
            row.addProperty("CAR_ID", t[1]);
            row.addProperty("VIN", "");
            row.addProperty("BIZ_TYPE", Integer.parseInt(t[2]));
            row.addProperty("TRAILER_BIZ_TYPE", Integer.parseInt(t[3]));
            row.addProperty("GAT_NAME", "一号门");
            row.addProperty("CAR_IMAGE_URL", "");
            row.addProperty("CREATE_DATE", "2026-12-14 0" + t[0] + ":20:00");
            store.insert("dz_trailers", row);
        }
        JsonObject towed = new JsonObject();
        towed.addProperty("GPR_ID", "202");
        towed.addProperty("carId", "沪E60001");
        towed.addProperty("vin", "LSVAU2180N2160001");
        towed.addProperty("carPic", "");
        towed.addProperty("carType", 1);
        store.insert("dz_towed", towed);
        String[][] goods = {{"1", "", "LSVAU2180N2170001", "0"}, {"2", "沪F70002", "LSVAU2180N2170002", "0"}, {"3", "沪F70003", "LSVAU2180N2170003", "1"}};
        for (String[] g : goods) {
            JsonObject row = new JsonObject();
            row.addProperty("GPM_ID", "40" + g[0]);
            row.addProperty("CAR_ID", g[1]);
            row.addProperty("VIN", g[2]);
            row.addProperty("CAR_BRAND_NAME", "大众 帕萨特");
            row.addProperty("CREATE_DATE", "2026-12-0" + g[0] + " 10:00:00");
            row.addProperty("FILE_URL", "");
            row.addProperty("SELL_STAUTS", Integer.parseInt(g[3]));
            row.addProperty("CAR_OWNER_NAME", "1".equals(g[3]) ? "周先生" : "");
            row.addProperty("CAR_OWNER_MOBILE", "1".equals(g[3]) ? "13700000003" : "");
            row.addProperty("GPR_STATUS", "在场");
            row.addProperty("HasAuth", 0);
            store.insert("dz_goods_cars", row);
        }
        String[][] couponTypes = {{"1", "免费停车券", "0", "1", "0"}, {"2", "2小时停车券", "1", "1", "10"}, {"3", "全天停车券", "1", "0", "50"}};
        for (String[] c : couponTypes) {
            JsonObject row = new JsonObject();
            row.addProperty("COUPON_ID", c[0]);
            row.addProperty("C_NAME", c[1]);
            row.addProperty("C_TYPE", Integer.parseInt(c[2]));
            row.addProperty("CAN_USE", Integer.parseInt(c[3]));
            row.addProperty("REASON", "1".equals(c[3]) ? "" : "部门券额度不足");
            row.addProperty("COUPON_VALUE", Double.parseDouble(c[4]));
            row.addProperty("DEDUCTION_VALUE", Integer.parseInt(c[4]));
            store.insert("dz_coupon_types", row);
        }
        String[][] orders = {{"SO-2026-001", "保养", "680", "0"}, {"SO-2026-002", "维修", "1200", "1"}};
        for (String[] o : orders) {
            JsonObject row = new JsonObject();
            row.addProperty("TXN_ID", store.nextId(RoadGateApi.ORDERS, "TXN_ID"));
            row.addProperty("GPM_ID", "1");
            row.addProperty("SO_NO", o[0]);
            row.addProperty("BIZ_TYPE", o[1]);
            row.addProperty("BIZ_TYPE_DESC", o[1]);
            row.addProperty("SO_AMT", o[2]);
            row.addProperty("RMK", "");
            row.addProperty("USR_REAL_NAME", "钱顾问");
            row.addProperty("CREATE_DATE", "2026-12-14 09:40:00");
            row.addProperty("PAYMENT_STATUS", "未结算");
            row.addProperty("PAYMENT_HANDLER_NAME", "");
            row.addProperty("PAYMENT_DATE", "");
            row.addProperty("VISIBLE_VERIFY", "1".equals(o[3]));
            row.addProperty("RED_STATUS", "");
            store.insert(RoadGateApi.ORDERS, row);
        }
        // rental cars (carType 6) and taxis (7), in the table the car detail reads
        String[][] fleet = {{"601", "沪J10001", "6"}, {"602", "沪J10002", "6"}, {"701", "沪K20001", "7"}};
        for (String[] f : fleet) {
            JsonObject row = new JsonObject();
            row.addProperty("GPM_ID", f[0]);
            row.addProperty("CAR_ID", f[1]);
            row.addProperty("VIN", "LSVAU2180N22" + f[0] + "00");
            row.addProperty("CAR_TYPE", Integer.parseInt(f[2]));
            row.addProperty("CAR_BRAND_NAME", "6".equals(f[2]) ? "丰田 凯美瑞" : "大众 朗逸");
            row.addProperty("CREATE_DATE", "2026-11-2" + f[0].charAt(2) + " 09:00:00");
            row.addProperty("FILE_URL", "");
            row.addProperty("GPR_STATUS", "在场");
            row.addProperty("HasAuth", 0);
            store.insert("dz_goods_cars", row);
        }
        String[][] meetings = {{"1", "年终客户答谢会", "已发布", "邀请老客户参加年终答谢活动"}, {"2", "新车上市发布会", "未发布", "新款车型上市，现场试驾"}};
        for (String[] m : meetings) {
            JsonObject row = new JsonObject();
            row.addProperty("MM_ID", m[0]);
            row.addProperty("MEETING_TITLE", m[1]);
            row.addProperty("ACTIVE_STATE", m[2]);
            row.addProperty("INTRODUCE", m[3]);
            row.addProperty("ACTIVITY_CONTENT", m[3]);
            row.addProperty("PUBLISHER", "市场部");
            row.addProperty("USR_REAL_NAME", "孙经理");
            row.addProperty("BEGIN_DATE", "2026-12-2" + m[0] + " 14:00:00");
            row.addProperty("END_DATE", "2026-12-2" + m[0] + " 17:00:00");
            row.addProperty("RELEASE_DATE", "2026-12-1" + m[0] + " 10:00:00");
            row.addProperty("CREATE_DATE", "2026-12-1" + m[0] + " 09:00:00");
            store.insert("dz_meetings", row);
        }
        // test-drive cars (ECC_ID), one free and one driven by daozha (USR_ID 4)
        String[][] testCars = {{"11", "沪L30001", "0", "", "", "1200"}, {"12", "沪L30002", "1", "4", "赵门岗", "3500"}};
        for (String[] t : testCars) {
            JsonObject row = new JsonObject();
            row.addProperty("ECC_ID", t[0]);
            row.addProperty("EUM_ID", "1".equals(t[2]) ? "900" + t[0] : "");
            row.addProperty("CAR_ID", t[1]);
            row.addProperty("VIN", "LSVAU2180N2380000" + t[0]);
            row.addProperty("GPM_ID", "80" + t[0]);
            row.addProperty("GOODS_CLASS3_NAME", "奥迪 A4L");
            row.addProperty("MONTH_NUMS", 3);
            row.addProperty("WM_STATUS", Integer.parseInt(t[2]));
            row.addProperty("OWNER_ID", t[3]);
            row.addProperty("OWNER_NAME", t[4]);
            row.addProperty("USE_TYPE", "1".equals(t[2]) ? 1 : 0);
            row.addProperty("DRIVE_MILEAGE", Double.parseDouble(t[5]));
            row.addProperty("IS_INSIDE", 1);
            row.addProperty("MAIN_PIC", "");
            store.insert("gate_test_cars", row);
            if ("1".equals(t[2])) {
                JsonObject use = new JsonObject();
                use.addProperty("EUM_ID", "900" + t[0]);
                use.addProperty("TDM_ID", "900" + t[0]);
                use.addProperty("ECC_ID", t[0]);
                use.addProperty("CAR_ID", t[1]);
                use.addProperty("OWNER_ID", t[3]);
                use.addProperty("OWNER_NAME", t[4]);
                use.addProperty("USE_TYPE", 1);
                use.addProperty("MILEAGE_START", Double.parseDouble(t[5]));
                use.addProperty("CUS_NAME", "钱先生");
                use.addProperty("DRIVE_MILEAGE", "0");
                use.addProperty("CREATE_DATE", "2026-12-14 09:30:00");
                use.addProperty("WM_ACTION", 1);
                use.addProperty("WM_ACTION_DESC", "已登记");
                store.insert(RoadGateApi.TEST_DRIVES, use);
            }
        }
        // cars of the used-car market system (MARKETCARID), which the used-car yard registers by VIN
        String[][] market = {{"M1", "LSVAU2180N2400001", "沪M40001", "本田 雅阁"}, {"M2", "LSVAU2180N2400002", "沪M40002", "日产 天籁"}};
        for (String[] m : market) {
            JsonObject row = new JsonObject();
            row.addProperty("MARKETCARID", m[0]);
            row.addProperty("VIN", m[1]);
            row.addProperty("PLATENO", m[2]);
            row.addProperty("BRANDNAME", m[3]);
            row.addProperty("SHOPNAME", "二手车展厅");
            row.addProperty("TOTALPARKINGQTY", 20);
            row.addProperty("EPC", false);
            row.addProperty("EPC_ID", "");
            store.insert("dz_market_cars", row);
        }
        String[][] left = {{"501", "沪H90001", "LSVAU2180N2190001", "2026-12-12 09:00:00", "2026-12-12 17:30:00"},
                {"502", "沪H90002", "LSVAU2180N2190002", "2026-12-13 10:00:00", "2026-12-13 11:15:00"}};
        for (String[] l : left) {
            JsonObject row = new JsonObject();
            row.addProperty("GPM_ID", l[0]);
            row.addProperty("CAR_ID", l[1]);
            row.addProperty("VIN", l[2]);
            row.addProperty("GAT_NAME", "一号门");
            row.addProperty("IN_DATE", l[3]);
            row.addProperty("OUT_DATE_DESC", l[4]);
            row.addProperty("OUT_GAT_NAME", "一号门");
            row.addProperty("CAR_TYPE_NAME", "客户车");
            row.addProperty("FILE_URL", "");
            store.insert("dz_cars_left", row);
        }
        // the reasons the exit forms offer (dictionary of BZM/GetBasList)
        String[][] reasons = {{"未修车辆出场理由", "客户取回"}, {"售前客户出场理由", "客户试乘后离店"}, {"未结算出场理由", "月结客户"}};
        for (String[] r : reasons) {
            store.insert("dictionary", row("BV_TYPE", r[0], "BV_NO", r[0] + "1", "BV_VALUE", r[1], "SORT_NO", 1));
        }
        // the dealer's settings: whether a repair run may set how long its pass lasts
        JsonObject setting = new JsonObject();
        setting.addProperty("SETTING_ID", "1");
        setting.addProperty("SETTING_TYPE", 1);
        setting.addProperty("SETTING_KEY_NO", "IS_THERE_A_MIDFIELD");
        setting.addProperty("SETTING_KEY_NAME", "授权期限");
        setting.addProperty("SETTING_KEY_VALUE", "1");
        store.insert("dz_unit_settings", setting);
        JsonObject book = new JsonObject();
        book.addProperty("BOOK_ID", "1");
        book.addProperty("BOOK_BALANCE", 1000.0);
        store.insert("dz_coupon_book", book);
        String[][] apps = {{"1", "BZM.Task", "任务", "0", ""}, {"2", "BZM.Attn", "考勤", "0", ""},
                {"3", "BZM.ADScreen", "广告投屏", "1", "https://example.com/ad"}};
        for (String[] a : apps) {
            JsonObject row = new JsonObject();
            row.addProperty("APP_ID", a[0]);
            row.addProperty("APP_KEY", a[1]);
            row.addProperty("APP_NAME", a[2]);
            row.addProperty("APP_TYPE", Integer.parseInt(a[3]));
            row.addProperty("APP_URL", a[4]);
            row.addProperty("APP_LOGO_URL", "");
            store.insert("dz_apps", row);
        }
        // the apps above are every user's; these are the users' of the roles named (APP_ID, APP_KEY,
        // APP_NAME, APP_TYPE: 0 a screen of the app, 1 a web page, APP_URL, ROLE_NAMES)
        String[][] roleApps = {{"4", "BZM.OdmProc", "订单审批", "0", "", "销售"},
                {"5", "BZM.InsOrder", "保险订单", "0", "", "销售"},
                {"6", "BZM.InsTrial", "保费试算", "0", "", "销售"},
                {"7", "YAIC.Mall", "驾乘险", "1", "https://example.com/mall", "销售"},
                {"8", "BZM.ErpProc", "ERP审批", "0", "", "售后,财务宝"},
                {"9", "BZM.AccidentVehicleLs", "事故车线索", "0", "", "售后"},
                {"10", "BZM.NumOff", "报工", "0", "", "售后"},
                {"11", "BZM.EFeedBack", "意见反馈", "0", "", "售后"},
                {"12", "BZM.BizFinAr", "业务收款", "0", "", "财务宝"}};
        for (String[] a : roleApps) {
            store.insert("dz_apps", row("APP_ID", a[0], "APP_KEY", a[1], "APP_NAME", a[2], "APP_TYPE", Integer.parseInt(a[3]),
                    "APP_URL", a[4], "APP_LOGO_URL", "", "ROLE_NAMES", a[5]));
        }
    }

    /** The apps of the caller's roles (as Account/GetMenu gives the roles' tabs), and those of every user. */
    static Reply apps(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        List<String> roles = Arrays.asList(text(user, "ROLE_NAMES").split(","));
        JsonArray out = new JsonArray();
        for (JsonObject app : call.store().list("dz_apps")) {
            boolean mine = text(app, "ROLE_NAMES").isEmpty();
            for (String role : text(app, "ROLE_NAMES").split(",")) {
                mine |= !role.isEmpty() && roles.contains(role);
            }
            if (mine) {
                JsonObject shown = app.deepCopy();
                shown.remove("ROLE_NAMES");
                out.add(shown);
            }
        }
        return Reply.ok(out);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }

    private static int count(List<JsonObject> rows, String field, String value) {
        int n = 0;
        for (JsonObject row : rows) {
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    private static int percent(int part, int all) {
        return all == 0 ? 100 : Math.round(part * 100f / all);
    }

    private static int intParam(Call call, String name, int absent) {
        String v = call.param(name);
        try {
            return v.isEmpty() ? absent : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    /** The rows from offset PageIndex, PageSize of them, with the SePageModel the lists read. */
    static Reply page(Call call, List<JsonObject> rows) {
        int start = Math.max(0, intParam(call, "PageIndex", 0));
        int size = Math.max(1, intParam(call, "PageSize", 10));
        List<JsonObject> part = start >= rows.size() ? new ArrayList<>() : rows.subList(start, Math.min(rows.size(), start + size));
        JsonObject body = Reply.envelope(true, 0, "操作成功", array(part));
        JsonObject pageModel = new JsonObject();
        pageModel.addProperty("PageStart", start);
        pageModel.addProperty("PageSize", size);
        pageModel.addProperty("TotalCount", rows.size());
        pageModel.addProperty("HasMore", start + size < rows.size());
        body.add("SePageModel", pageModel);
        return Reply.json(body);
    }

    /** Health: the online, closed-event and finished-task rates, and their mean as the grade. */
    static Reply gradeInfo(Call call) {
        Store store = call.store();
        List<JsonObject> devices = store.list("dz_devices");
        List<JsonObject> events = store.list("dz_events");
        List<JsonObject> tasks = store.list(RoadGateApi.TASKS);
        int online = percent(count(devices, "IS_ONLINE", "1"), devices.size());
        int disposed = percent(count(events, "EA_STATUS", "1"), events.size());
        int blocked = percent(count(tasks, "STATUS", "1"), tasks.size());
        JsonObject result = new JsonObject();
        result.addProperty("EgateGrade", Math.round((online + disposed + blocked) / 3f));
        result.addProperty("DeviceOnLineRate", online + "%");
        result.addProperty("ExceptionDisposeRate", disposed + "%");
        result.addProperty("EgateBlockRate", blocked + "%");
        return Reply.ok(result);
    }

    /** msgFor: that message kind is read (no unread left). */
    static Reply readMsgs(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("UN_READ_NUM", 0);
        return call.store().update("dz_msgs", "MSG_FOR", call.param("msgFor"), changes) == null
                ? Reply.fail(1, "消息不存在") : Reply.ok(null);
    }

    /** Header counts: offline devices, open events, cars in the park. */
    static Reply exceptionCounts(Call call) {
        Store store = call.store();
        JsonObject result = new JsonObject();
        result.addProperty("EqOffLineCount", count(store.list("dz_devices"), "IS_ONLINE", "0"));
        result.addProperty("BuExceptionCount", count(store.list("dz_events"), "EA_STATUS", "0"));
        result.addProperty("CarInnerCount", store.where(RoadGateApi.PARKED, "OUT_DATE_DESC", "").size());
        return Reply.ok(result);
    }

    /** EA_STATUS 0 (open) or 1 (closed), paged. */
    static Reply events(Call call) {
        return page(call, call.store().where("dz_events", "EA_STATUS", String.valueOf(intParam(call, "EA_STATUS", 0))));
    }

    /** EA_ID: closes the event by the calling user. */
    static Reply closeEvent(Call call) {
        JsonObject user = call.user();
        JsonObject changes = new JsonObject();
        changes.addProperty("EA_STATUS", 1);
        changes.addProperty("CLOSE_DATE", Reply.now());
        changes.addProperty("USR_NAME", user == null ? "" : user.get("USR_NAME").getAsString());
        return call.store().update("dz_events", "EA_ID", call.param("EA_ID"), changes) == null
                ? Reply.fail(1, "事件不存在") : Reply.ok(null);
    }

    /** Devices, by IsOnline (absent: all) and a part of DeviceName, paged. */
    static Reply devices(Call call) {
        String online = call.param("IsOnline");
        String name = call.param("DeviceName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list("dz_devices")) {
            if ((online.isEmpty() || row.get("IS_ONLINE").getAsString().equals(online))
                    && row.get("R_NAME").getAsString().contains(name)) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** The booths the calling user is on duty at (currentWork) and every booth (allWorkStation). */
    static Reply stations(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String me = user.get("USR_ID").getAsString();
        JsonObject result = new JsonObject();
        result.add("allWorkStation", array(call.store().list("dz_stations")));
        result.add("currentWork", array(call.store().where("dz_stations", "R_OWNER", me)));
        return Reply.ok(result);
    }

    /** R_ID: the calling user starts (on) or ends (off) duty at that booth; a booth held by another can't be taken. */
    static Reply duty(Call call, boolean on) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonObject booth = call.store().find("dz_stations", "R_ID", call.param("R_ID"));
        if (booth == null) {
            return Reply.fail(1, "岗亭不存在");
        }
        String me = user.get("USR_ID").getAsString();
        String owner = booth.get("R_OWNER").getAsString();
        if (on && !"0".equals(owner) && !me.equals(owner)) {
            return Reply.fail(1, booth.get("R_OWNER_NAME").getAsString() + "正在值班");
        }
        if (!on && !me.equals(owner)) {
            return Reply.fail(1, "您不在该岗亭值班");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("R_OWNER", on ? Integer.parseInt(me) : 0);
        changes.addProperty("R_OWNER_NAME", on ? user.get("USR_REAL_NAME").getAsString() : "");
        changes.addProperty("R_OWNER_MOBILE", on ? user.get("USR_MOBILE").getAsString() : "");
        call.store().update("dz_stations", "R_ID", booth.get("R_ID").getAsString(), changes);
        return Reply.ok(null);
    }

    /** The gate's monitoring tasks (the ones its task calls act on): Status 0 pending, 1 handled, 2 ignored, whose plate or VIN holds Keyword, from PageIndex. */
    static Reply monitoring(Call call) {
        String key = call.param("Keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where(RoadGateApi.TASKS, "STATUS", call.param("Status"))) {
            if (row.get("CAR_ID").getAsString().contains(key) || row.get("VIN").getAsString().contains(key)) {
                rows.add(row);
            }
        }
        int start = Math.max(0, intParam(call, "PageIndex", 0));
        int size = Math.max(1, intParam(call, "PageSize", 10));
        JsonObject result = new JsonObject();
        result.add("List", array(start >= rows.size() ? new ArrayList<>() : rows.subList(start, Math.min(rows.size(), start + size))));
        result.addProperty("Time", rows.size());
        JsonObject body = Reply.envelope(true, 0, "操作成功", result);
        body.add("SePageModel", row("PageStart", start, "PageSize", size, "TotalCount", rows.size(), "HasMore", start + size < rows.size()));
        return Reply.json(body);
    }

    /** TmId: the task is closed. */
    /** No fields: the guard ignores every pending task of the gate at once. */
    static Reply ignoreAll(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject changes = row("STATUS", "2", "HANDLE", text(call.user(), "USR_REAL_NAME"));
        for (JsonObject task : call.store().where(RoadGateApi.TASKS, "STATUS", "0")) {
            call.store().update(RoadGateApi.TASKS, "TM_ID", text(task, "TM_ID"), changes);
        }
        return Reply.ok(null);
    }

    /** The date (yyyy-MM-dd) the given number of days from today. */
    static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** WhichDay 1 (today), 2 (later) or 3 (before today), or without it the appointments of the car CarId; SearchKey in the plate or the name; paged. */
    static Reply appointments(Call call) {
        String today = day(0);
        String which = call.param("WhichDay");
        String key = call.param("SearchKey");
        String carId = call.param("CarId").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list("dz_appointments")) {
            String date = text(row, "APT_DATE");
            int order = date.substring(0, Math.min(10, date.length())).compareTo(today);
            boolean inTab = which.isEmpty() ? carId.equals(text(row, "CAR_ID"))
                    : "1".equals(which) ? order == 0 : "2".equals(which) ? order > 0 : order < 0;
            if (inTab && (text(row, "CAR_ID").contains(key) || text(row, "CUS_NAME").contains(key))) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** CarId, CusName, CusMobile, AptClass, AptType, AptStyle, AptDate, RMK: a new appointment. */
    static Reply addAppointment(Call call) {
        if (call.param("CarId").isEmpty() || call.param("AptDate").isEmpty()) {
            return Reply.fail(1, "车牌号和预约时间必填");
        }
        return Reply.ok(addAppointment(call.store(), call.params()));
    }

    private static JsonObject addAppointment(Store store, JsonObject p) {
        String id = store.nextId("dz_appointments", "APT_ID");
        JsonObject row = new JsonObject();
        row.addProperty("APT_ID", id);
        row.addProperty("APT_NO", "APT" + (10000 + Integer.parseInt(id)));
        row.add("CAR_ID", p.get("CarId"));
        row.add("CUS_NAME", p.get("CusName"));
        row.add("CUS_MOBILE", p.get("CusMobile"));
        row.add("APT_CLASS", p.get("AptClass"));
        row.add("APT_TYPE", p.get("AptType"));
        row.add("APT_DATE", p.get("AptDate"));
        row.add("RMK", p.get("RMK"));
        row.addProperty("CREATE_DATE", Reply.now());
        return store.insert("dz_appointments", row);
    }

    /** Cars in the workshops whose plate or VIN holds Keyword, paged. */
    static Reply workshopCars(Call call) {
        String key = call.param("Keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list("dz_workshop_cars")) {
            if (text(row, "CAR_ID").contains(key) || text(row, "VIN").contains(key)) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /**
     * Cars in the lot that a form can pick (TDC_ID the car's park record), plate or VIN holding carId, paged;
     * for type 4 the test-drive cars (TDC_ID the car) and how often they are driven a month.
     */
    static Reply carsToPick(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String key = call.param("carId").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        if ("4".equals(call.param("type"))) {
            for (JsonObject car : call.store().list(RoadGateApi.TEST_CARS)) {
                if (!"2".equals(text(car, "CAR_TYPE")) && (text(car, "CAR_ID").contains(key) || text(car, "VIN").contains(key))) {
                    rows.add(row("TDC_ID", text(car, "ECC_ID"), "WM_STATUS", car.get("WM_STATUS").getAsInt(),
                            "CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"), "MAIN_PIC", text(car, "MAIN_PIC"),
                            "CAR_BRAND_NAME", text(car, "GOODS_CLASS3_NAME"), "OWNER_NAME", text(car, "OWNER_NAME"),
                            "MONTH_NUMS", car.get("MONTH_NUMS").getAsInt()));
                }
            }
            return page(call, rows);
        }
        for (JsonObject car : call.store().where(RoadGateApi.PARKED, "OUT_DATE_DESC", "")) {
            if (text(car, "CAR_ID").contains(key) || text(car, "VIN").contains(key)) {
                JsonObject row = new JsonObject();
                row.addProperty("TDC_ID", text(car, "GPM_ID"));
                row.addProperty("WM_STATUS", 0);
                row.addProperty("CAR_ID", text(car, "CAR_ID"));
                row.addProperty("VIN", text(car, "VIN"));
                row.addProperty("MAIN_PIC", text(car, "FILE_URL"));
                row.addProperty("CAR_BRAND_NAME", text(car, "CAR_BRAND_NAME"));
                row.addProperty("CAR_TYPE_DESC", text(car, "CAR_TYPE_NAME"));
                row.addProperty("IN_DATE", text(car, "IN_DATE"));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /**
     * JSON {carId, vin, refId, reason, peopleName, asType, fileInfo, ...}: a waiting exit authorisation
     * (in the table the approval lists read); Result is its AUTH_ID.
     */
    static Reply exitApply(Call call, String kind) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        String carId = call.param("carId");
        if (carId.isEmpty() && call.param("vin").isEmpty()) {
            return Reply.fail(1, "请选择车辆");
        }
        Store store = call.store();
        String id = store.nextId(RoadGateApi.AUTHS, "AUTH_ID");
        JsonObject car = store.find(RoadGateApi.PARKED, "GPM_ID", call.param("refId"));
        JsonObject auth = new JsonObject();
        auth.addProperty("AUTH_ID", id);
        auth.addProperty("CAR_ID", carId);
        auth.addProperty("VIN", call.param("vin"));
        auth.addProperty("AS_TYPE", intParam(call, "asType", 0));
        auth.addProperty("AS_TYPE_DESC", kind);
        auth.addProperty("APPROVE_TYPE", kind);
        auth.addProperty("APPROVE_TITLE", kind + "申请");
        auth.addProperty("APPROVE_CONTENT", call.param("reason"));
        auth.addProperty("APPLY_REASON", call.param("reason"));
        String name = call.param("peopleName").isEmpty() ? text(user, "USR_REAL_NAME") : call.param("peopleName");
        auth.addProperty("APPLY_NAME", name);
        auth.addProperty("USR_REAL_NAME", name);
        auth.addProperty("APPLY_DATE", Reply.now());
        auth.addProperty("CREATE_PSN", user.get("USR_ID").getAsInt());
        auth.addProperty("BU_NO", text(user, "BU_NO"));
        auth.addProperty("REF_NO", call.param("refId"));
        auth.addProperty("TRAILER_CAR_ID", call.param("trailCarId"));
        auth.addProperty("OUT_TYPE", call.param("outType"));
        auth.addProperty("TXN_ID", call.param("txnId"));
        auth.addProperty("CUS_NAME", call.param("cusName"));
        auth.addProperty("CUS_MOBILE", call.param("cusMobile"));
        auth.addProperty("AUTH_SCOPE", intParam(call, "AUTH_SCOPE", 0));
        auth.addProperty("VALID_START_DATE", call.param("startDate"));
        auth.addProperty("VALID_END_DATE", call.param("endDate"));
        auth.addProperty("MAIN_PIC", car == null ? "" : text(car, "FILE_URL"));
        auth.addProperty("IN_DATE", car == null ? "" : text(car, "IN_DATE"));
        auth.addProperty("IS_MAIN", 1);
        auth.addProperty("GPR_ID", "");
        auth.addProperty("WN_ID", "");
        auth.addProperty("RMK", "");
        auth.addProperty("AUTH_STATUS", 0);
        auth.addProperty("Order_AUTH_STATUS", 0);
        auth.addProperty("AUTH_STATUS_DESC", "待审批");
        auth.addProperty("AUTH_STATUS_VALUE", "待审批");
        JsonElement files = call.params().get("fileInfo");
        auth.add("FileList", files != null && files.isJsonArray() ? files : new JsonArray());
        store.insert(RoadGateApi.AUTHS, auth);
        return Reply.ok(new JsonPrimitive(id));
    }

    /** Form {AuthId}: the authorisation's detail; AuthType 2 for its applicant, 1 for an approver while it waits, else 0. */
    static Reply authDetail(Call call) {
        Reply reply = RoadGateApi.getAuthInfo(call);
        JsonElement result = reply.body.getAsJsonObject().get("Result");
        if (result != null && result.isJsonObject()) {
            JsonObject auth = result.getAsJsonObject().getAsJsonObject("AuthReturnModel");
            String me = call.user().get("USR_ID").getAsString();
            result.getAsJsonObject().addProperty("AuthType", me.equals(text(auth, "CREATE_PSN")) ? 2
                    : "0".equals(text(auth, "AUTH_STATUS")) ? 1 : 0);
        }
        return reply;
    }

    /** Form {CarId, InOrOut (1 in, 2 out), PageIndex, PageSize}: the tow trucks through the gate that way, with the cars they towed. */
    static Reply trailers(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where("dz_trailers", "BIZ_TYPE", call.param("InOrOut"))) {
            if (text(row, "CAR_ID").contains(call.param("CarId").trim())) {
                row.add("ResultList", array(call.store().where("dz_towed", "GPR_ID", text(row, "GPR_ID"))));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** Form {CPR_ID (the truck's pass), TRAILER_BIZ_TYPE (1 empty, 2 towing)}: the pass is marked. */
    static Reply markTrailer(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("TRAILER_BIZ_TYPE", intParam(call, "TRAILER_BIZ_TYPE", 0));
        return call.store().update("dz_trailers", "GPR_ID", call.param("CPR_ID"), changes) == null
                ? Reply.fail(1, "拖车记录不存在") : Reply.ok(null);
    }

    /** JSON {GPR_ID, carPic, TRAILER_BIZ_TYPE, regTrailCarList [{carId, vin, carPic, buNo, isBussCar}]}: the truck's mark and the cars it tows. */
    static Reply towedCars(Call call) {
        String pass = call.param("GPR_ID");
        JsonObject changes = new JsonObject();
        changes.addProperty("TRAILER_BIZ_TYPE", intParam(call, "TRAILER_BIZ_TYPE", 0));
        changes.addProperty("CAR_IMAGE_URL", call.param("carPic"));
        if (call.store().update("dz_trailers", "GPR_ID", pass, changes) == null) {
            return Reply.fail(1, "拖车记录不存在");
        }
        JsonElement cars = call.params().get("regTrailCarList");
        if (cars != null && cars.isJsonArray()) {
            for (JsonElement car : cars.getAsJsonArray()) {
                JsonObject row = car.getAsJsonObject().deepCopy();
                row.addProperty("GPR_ID", pass);
                row.addProperty("carType", 1);
                call.store().insert("dz_towed", row);
            }
        }
        return Reply.ok(null);
    }

    /** The dealer's units a towed car can belong to. */
    static Reply units(Call call) {
        JsonArray units = new JsonArray();
        for (String[] u : new String[][]{{"BU1001", "销售一部"}, {"BU1002", "售后服务部"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("buNo", u[0]);
            row.addProperty("buName", u[1]);
            units.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("BuList", units);
        return Reply.ok(result);
    }

    /** The row, or the refusal when there is none. */
    private static Reply found(JsonObject row, String missing) {
        return row == null ? Reply.fail(1, missing) : Reply.ok(row);
    }

    /** JSON {searchKey, sellStauts (0 on sale, 1 sold), PageIndex, PageSize}: goods cars whose plate or VIN holds the key. */
    static Reply goodsCars(Call call) {
        String key = call.param("searchKey").toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where("dz_goods_cars", "SELL_STAUTS", call.param("sellStauts"))) {
            if (text(row, "CAR_ID").contains(key) || text(row, "VIN").contains(key)) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** JSON {gpmId, cusName, cusMobile, fileInfo}: the car on sale is sold to that customer. */
    static Reply sellGoodsCar(Call call) {
        JsonObject car = call.store().find("dz_goods_cars", "GPM_ID", call.param("gpmId"));
        if (car == null || car.get("SELL_STAUTS").getAsInt() != 0) {
            return Reply.fail(1, car == null ? "车辆不存在" : "该车已售出");
        }
        if (call.param("cusName").isEmpty() || call.param("cusMobile").isEmpty()) {
            return Reply.fail(1, "请输入客户姓名和手机号");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("SELL_STAUTS", 1);
        changes.addProperty("CAR_OWNER_NAME", call.param("cusName"));
        changes.addProperty("CAR_OWNER_MOBILE", call.param("cusMobile"));
        call.store().update("dz_goods_cars", "GPM_ID", call.param("gpmId"), changes);
        return Reply.ok(null);
    }

    /** JSON {GPM_ID, CAR_ID, VIN, fileInfo}: a goods car without a plate gets its plate. */
    static Reply licenseGoodsCar(Call call) {
        if (call.param("CAR_ID").trim().isEmpty()) {
            return Reply.fail(1, "请输入车牌号");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("CAR_ID", call.param("CAR_ID").trim().toUpperCase());
        return found(call.store().update("dz_goods_cars", "GPM_ID", call.param("GPM_ID"), changes), "车辆不存在");
    }

    /** The coupon kinds the department can give ({CouponList}). */
    static Reply couponTypes(Call call) {
        JsonObject result = new JsonObject();
        result.add("CouponList", array(call.store().list("dz_coupon_types")));
        return Reply.ok(result);
    }

    /** The department's coupon book: its balance. */
    static Reply couponBalance(Call call) {
        JsonObject book = call.store().list("dz_coupon_book").get(0);
        book.addProperty("BOOK_BALANCE_FMT", String.format(java.util.Locale.ROOT, "%,.2f", book.get("BOOK_BALANCE").getAsDouble()));
        return Reply.ok(book);
    }

    /** JSON {CarId}: IsSuccess false (with the reason) while the car holds an unused coupon. */
    static Reply checkCoupon(Call call) {
        for (JsonObject coupon : call.store().where(RoadGateApi.COUPONS, "C_OWNER_CAR_ID", call.param("CarId").trim().toUpperCase())) {
            if ("0".equals(text(coupon, "C_STATUS"))) {
                return Reply.json(Reply.envelope(false, 0, "该车已有未使用的停车券，是否继续发放？", null));
            }
        }
        return Reply.ok(null);
    }

    /** Form {Status (0 all, 1 unsettled, 2 settled), SearchKey, PageIndex, PageSize}: work orders of the cars, with their plate and VIN. */
    static Reply afterSalesOrders(Call call) {
        String status = new String[]{"", "未结算", "已结算"}[Math.max(0, Math.min(2, intParam(call, "Status", 0)))];
        String key = call.param("SearchKey").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.store().list(RoadGateApi.ORDERS)) {
            JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", text(order, "GPM_ID"));
            order.addProperty("RFF_NO", text(order, "GPM_ID"));
            order.addProperty("CAR_ID", car == null ? "" : text(car, "CAR_ID"));
            order.addProperty("VIN", car == null ? "" : text(car, "VIN"));
            if ((status.isEmpty() || status.equals(text(order, "PAYMENT_STATUS")))
                    && (text(order, "SO_NO").contains(key) || text(order, "CAR_ID").contains(key) || text(order, "VIN").contains(key))) {
                rows.add(0, order);
            }
        }
        return orderPage(call, rows);
    }

    /** The orders' page as {From, VisibleJob, SoList}. */
    private static Reply orderPage(Call call, List<JsonObject> rows) {
        Reply reply = page(call, rows);
        JsonObject result = new JsonObject();
        result.addProperty("From", "BZM");
        result.addProperty("VisibleJob", true);
        result.add("SoList", reply.body.getAsJsonObject().get("Result"));
        reply.body.getAsJsonObject().add("Result", result);
        return reply;
    }

    /** Form {GPM_ID, Carid, VIN, Searchkey, PageIndex}: the work orders of the car (its stays by plate or VIN), newest first. */
    static Reply carOrders(Call call) {
        return ordersOf(call, false);
    }

    /** JSON {Carid, VIN, PageIndex, PageSize}: the car's work orders not yet settled, newest first. */
    static Reply unpaidOrders(Call call) {
        return ordersOf(call, true);
    }

    private static Reply ordersOf(Call call, boolean unpaid) {
        String carId = call.param("Carid").trim().toUpperCase();
        String vin = call.param("VIN").trim().toUpperCase();
        String key = call.param("Searchkey").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.store().list(RoadGateApi.ORDERS)) {
            JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", text(order, "GPM_ID"));
            boolean its = call.param("GPM_ID").equals(text(order, "GPM_ID")) || car != null
                    && (!carId.isEmpty() && carId.equals(text(car, "CAR_ID")) || !vin.isEmpty() && vin.equals(text(car, "VIN")));
            if (its && text(order, "SO_NO").contains(key) && (!unpaid || "未结算".equals(text(order, "PAYMENT_STATUS")))) {
                JsonObject row = order.deepCopy();
                row.addProperty("CAR_ID", car == null ? "" : text(car, "CAR_ID"));
                row.addProperty("VIN", car == null ? "" : text(car, "VIN"));
                rows.add(0, row);
            }
        }
        return orderPage(call, rows);
    }

    /** Form {TxnId}: the work order's write-off is confirmed. */
    static Reply confirmWriteOff(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("VISIBLE_VERIFY", false);
        changes.addProperty("RED_STATUS", "已冲销");
        return call.store().update(RoadGateApi.ORDERS, "TXN_ID", call.param("TxnId"), changes) == null
                ? Reply.fail(1, "工单不存在") : Reply.ok(null);
    }

    /** The filters of the vehicle lists: the dealer's vehicle pools (units) and the car kinds. */
    static Reply vehicleFilters(Call call) {
        JsonArray pools = new JsonArray();
        for (String[] u : new String[][]{{"BU1001", "销售一部"}, {"BU1002", "售后服务部"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("BU_NO", u[0]);
            row.addProperty("BU_NAME", u[1]);
            row.addProperty("BG_NO", "BG01");
            row.addProperty("BG_NAME", "示范集团");
            pools.add(row);
        }
        JsonArray kinds = new JsonArray();
        String[] names = {"客户车", "商品车", "试驾车", "公务车"};
        for (int i = 0; i < names.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("CAR_TYPE", i + 1);
            row.addProperty("CAR_TYPE_DESC", names[i]);
            kinds.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("Vehicle_Pool", pools);
        result.add("Car_type", kinds);
        return Reply.ok(result);
    }

    /** JSON {Keyword, PageIndex, PageSize, ...}: the cars that have left, whose plate or VIN holds the keyword. */
    static Reply carsThatLeft(Call call) {
        String key = call.param("Keyword").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list("dz_cars_left")) {
            if (text(row, "CAR_ID").contains(key) || text(row, "VIN").contains(key)) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** Form {carType (6 rental, 7 taxi), carId, PageIndex, PageSize}: the dealer's cars of that kind whose plate or VIN holds carId. */
    static Reply fleetCars(Call call) {
        String key = call.param("carId").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where("dz_goods_cars", "CAR_TYPE", call.param("carType"))) {
            if (text(row, "CAR_ID").contains(key) || text(row, "VIN").contains(key)) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** JSON {activeContent, PageIndex, PageSize}: the meetings whose title holds the text. */
    static Reply meetings(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().list("dz_meetings")) {
            if (text(row, "MEETING_TITLE").contains(call.param("activeContent").trim())) {
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** Form {carId}: the agreed test-drive authorisations (AS_TYPE 4) of the car not used yet. */
    static Reply testDrivePasses(Call call) {
        JsonArray passes = new JsonArray();
        for (JsonObject auth : call.store().where(RoadGateApi.AUTHS, "CAR_ID", call.param("carId"))) {
            if ("4".equals(text(auth, "AS_TYPE")) && "1".equals(text(auth, "AUTH_STATUS"))) {
                passes.add(auth);
            }
        }
        JsonObject result = new JsonObject();
        result.add("CarPassList", passes);
        return Reply.ok(result);
    }

    /** Form {tdcId, authId}: the authorisation is used (AUTH_STATUS -2) by that car's drive. */
    static Reply useTestDrivePass(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("AUTH_STATUS", -2);
        changes.addProperty("AUTH_STATUS_DESC", "已使用");
        if (call.store().update(RoadGateApi.AUTHS, "AUTH_ID", call.param("authId"), changes) == null) {
            return Reply.fail(1, "授权不存在");
        }
        JsonObject car = new JsonObject();
        car.addProperty("AUTH_ID", call.param("authId"));
        call.store().update("gate_test_cars", "ECC_ID", call.param("tdcId"), car);
        return Reply.ok(null);
    }

    /** JSON {VIN (a VIN or plate), buNo, type (0 first look, 1 confirmed)}: the market's cars that match; IS_EXISTENCE when one is already registered and this is the first look. */
    static Reply marketCars(Call call) {
        String key = call.param("VIN").trim().toUpperCase();
        int free = 20 - call.store().list("dz_used_cars").size();
        JsonArray cars = new JsonArray();
        boolean exists = false;
        for (JsonObject car : call.store().list("dz_market_cars")) {
            if (!key.isEmpty() && (text(car, "VIN").contains(key) || text(car, "PLATENO").contains(key))) {
                JsonObject used = call.store().find("dz_used_cars", "MARKETCARID", text(car, "MARKETCARID"));
                exists |= used != null;
                car.addProperty("STOCK_STATUS", used == null ? 0 : used.get("STOCK_STATUS").getAsInt());
                car.addProperty("USABLEPARKINGQTY", free);
                cars.add(car);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("IS_EXISTENCE", exists && intParam(call, "type", 0) == 0);
        result.add("UsedCarRm", cars);
        return Reply.ok(result);
    }

    /** JSON {marketCarId, VIN, plateNumber, brandName, shopName}: the market car is registered in the yard, to be stocked; Result is its stock status. */
    static Reply saveUsedCar(Call call) {
        JsonObject car = call.store().find("dz_market_cars", "MARKETCARID", call.param("marketCarId"));
        if (car == null) {
            return Reply.fail(1, "车辆市场系统暂无相关数据");
        }
        if (call.store().find("dz_used_cars", "MARKETCARID", text(car, "MARKETCARID")) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("MARKETCARID", text(car, "MARKETCARID"));
            row.addProperty("CAR_ID", call.param("plateNumber"));
            row.addProperty("VIN", text(car, "VIN"));
            row.addProperty("GOODS_CLASS3_NAME", call.param("brandName"));
            row.addProperty("STOCK_STATUS", 1);
            row.addProperty("SELL_STAUTS", 0);
            row.addProperty("GPR_STATUS", "在场");
            row.addProperty("EPC_ID", text(car, "EPC_ID"));
            row.addProperty("FILE_URL", "");
            row.addProperty("CREATE_DATE", Reply.now());
            call.store().insert("dz_used_cars", row);
        }
        return Reply.ok(new JsonPrimitive(call.store().find("dz_used_cars", "MARKETCARID", text(car, "MARKETCARID")).get("STOCK_STATUS").getAsInt()));
    }

    /** JSON {searchKey, sellStauts, stockStauts (0 all), PageIndex, PageSize}: the yard's used cars. */
    static Reply usedCars(Call call) {
        String key = call.param("searchKey").trim().toUpperCase();
        String stock = call.param("stockStauts");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.store().where("dz_used_cars", "SELL_STAUTS", call.param("sellStauts"))) {
            if ((stock.isEmpty() || "0".equals(stock) || stock.equals(text(row, "STOCK_STATUS")))
                    && (text(row, "CAR_ID").contains(key) || text(row, "VIN").contains(key))) {
                // the list shows the status by its name
                row.addProperty("STOCK_STATUS", STOCK_NAMES[row.get("STOCK_STATUS").getAsInt()]);
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** JSON {tid, epc, bu_no}: Result true while no market car carries the tag. */
    static Reply checkTag(Call call) {
        boolean free = call.store().where("dz_market_cars", "EPC_ID", call.param("tid")).isEmpty();
        return Reply.ok(new JsonPrimitive(free));
    }

    /** JSON {type (1 bind, 2 unbind), marketCarId, epc_id}: the RFID tag is bound to or taken off the car. */
    static Reply bindTag(Call call) {
        boolean bind = intParam(call, "type", 1) != 2;
        JsonObject changes = new JsonObject();
        changes.addProperty("EPC", bind);
        changes.addProperty("EPC_ID", bind ? call.param("epc_id") : "");
        if (call.store().update("dz_market_cars", "MARKETCARID", call.param("marketCarId"), changes) == null) {
            return Reply.fail(1, "车辆不存在");
        }
        changes.remove("EPC");
        call.store().update("dz_used_cars", "MARKETCARID", call.param("marketCarId"), changes);
        return Reply.ok(null);
    }

    /** Whether the row's date field falls within CreateDateBegin..CreateDateEnd (yyyy-MM-dd, both included). */
    private static boolean inRange(Call call, JsonObject row, String field) {
        String date = text(row, field);
        date = date.substring(0, Math.min(10, date.length()));
        return date.compareTo(call.param("CreateDateBegin")) >= 0 && date.compareTo(call.param("CreateDateEnd")) <= 0;
    }

    private static String share(int part, int all) {
        return all == 0 ? "0%" : String.format(java.util.Locale.ROOT, "%.1f%%", part * 100f / all);
    }

    /** JSON {CreateDateBegin, CreateDateEnd}: the passes of each gate in the range (in, out, share of all), then the total row. */
    static Reply passesByGate(Call call) {
        java.util.Map<String, int[]> gates = new java.util.LinkedHashMap<>();
        int all = 0;
        for (JsonObject pass : call.store().list(RoadGateApi.PASSES)) {
            if (inRange(call, pass, "CREATE_DATE")) {
                int[] counts = gates.computeIfAbsent(text(pass, "GAT_NAME"), g -> new int[2]);
                counts["2".equals(text(pass, "BIZ_TYPE")) ? 1 : 0]++;
                all++;
            }
        }
        JsonArray rows = new JsonArray();
        int in = 0;
        for (java.util.Map.Entry<String, int[]> gate : gates.entrySet()) {
            rows.add(passRow(gate.getKey(), gate.getValue()[0], gate.getValue()[1], all));
            in += gate.getValue()[0];
        }
        rows.add(passRow("合计", in, all - in, all));
        return Reply.ok(rows);
    }

    private static JsonObject passRow(String name, int in, int out, int all) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("inTotal", in);
        row.addProperty("outTotal", out);
        row.addProperty("proportion", share(in + out, all));
        return row;
    }

    /** JSON {CreateDateBegin, CreateDateEnd}: for each workshop, the cars that went in within the range and how many of them have a work order. */
    static Reply workshopOrders(Call call) {
        java.util.Map<String, int[]> shops = new java.util.LinkedHashMap<>();
        for (JsonObject record : call.store().where(RoadGateApi.WORKSHOP_RECORDS, "GPR_STATUS", "2")) {
            if (inRange(call, record, "CREATE_DATE")) {
                int[] counts = shops.computeIfAbsent(text(record, "R_NAME"), r -> new int[2]);
                counts[0]++;
                for (JsonObject car : call.store().where(RoadGateApi.PARKED, "CAR_ID", text(record, "CAR_ID"))) {
                    if (!call.store().where(RoadGateApi.ORDERS, "GPM_ID", text(car, "GPM_ID")).isEmpty()) {
                        counts[1]++;
                        break;
                    }
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (java.util.Map.Entry<String, int[]> shop : shops.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", shop.getKey());
            row.addProperty("inWorkshopTotal", shop.getValue()[0]);
            row.addProperty("orderTotal", shop.getValue()[1]);
            row.addProperty("orderPercent", share(shop.getValue()[1], shop.getValue()[0]));
            rows.add(row);
        }
        return page(call, rows);
    }

    /** The dealer's settings ({SYS_BU_SETTING}). */
    static Reply unitSettings(Call call) {
        JsonObject result = new JsonObject();
        result.add("SYS_BU_SETTING", array(call.store().list("dz_unit_settings")));
        return Reply.ok(result);
    }

    /** Form {GPM_ID}: the parked car's detail: its data, where it stands, its receiver and its unused coupons and letters. */
    static Reply carDetail(Call call) {
        JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", call.param("GPM_ID"));
        if (car == null) {
            return Reply.fail(1, "车辆不存在");
        }
        JsonObject result = new JsonObject();
        result.add("carDetail", row("CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"), "GPM_ID", text(car, "GPM_ID"),
                "CAR_BRAND_NAME", text(car, "CAR_TYPE_NAME"), "USR_NAME", text(car, "USR_NAME"), "USR_PHONE", text(car, "USR_PHONE")));
        boolean left = !text(car, "OUT_DATE_DESC").isEmpty();
        JsonObject status = row("STATUS", left ? "已离场" : "已进场", "STOPDATE", text(car, "NEW_PARK_HOURS"),
                "OUT_DATE", text(car, "OUT_DATE_DESC"));
        JsonArray steps = new JsonArray();
        steps.add(row("carStatus", "进场 " + text(car, "GAT_NAME"), "curTime", text(car, "IN_DATE")));
        status.add("StatusList", steps);
        result.add("currentStauts", status);
        result.add("mainUrl", row("carUrl", text(car, "FILE_URL"), "receptMan", text(car, "RECEPT_MAN"),
                "receptId", text(car, "RECEPT_ID")));
        int[] cards = new int[2];
        for (JsonObject c : call.store().where(RoadGateApi.COUPONS, "C_OWNER_CAR_ID", text(car, "CAR_ID"))) {
            if ("0".equals(text(c, "C_STATUS")) && ("0".equals(text(c, "C_TYPE")) || "1".equals(text(c, "C_TYPE")))) {
                cards[Integer.parseInt(text(c, "C_TYPE"))]++;
            }
        }
        result.add("cardBag", row("StopCard", cards[0], "LetGoCard", cards[1]));
        result.addProperty("PhotoNumBer", text(car, "FILE_URL").isEmpty() ? 0 : 1);
        return Reply.ok(result);
    }

    /** Form {GPM_ID, CAR_BRAND_NAME, CAR_OWNER_NAME, CAR_OWNER_MOBILE}: the parked car's model and owner, as its detail shows them. */
    static Reply editCar(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        return call.store().update(RoadGateApi.PARKED, "GPM_ID", call.param("GPM_ID"), row("CAR_TYPE_NAME",
                call.param("CAR_BRAND_NAME"), "USR_NAME", call.param("CAR_OWNER_NAME"), "USR_PHONE",
                call.param("CAR_OWNER_MOBILE"))) == null ? Reply.fail(1, "车辆不存在") : Reply.ok(null);
    }

    /** Form {GPM_ID}: the caller receives the parked car. */
    static Reply receiveCar(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        return call.store().update(RoadGateApi.PARKED, "GPM_ID", call.param("GPM_ID"), row("RECEPT_MAN",
                text(user, "USR_REAL_NAME"), "RECEPT_ID", text(user, "USR_ID"))) == null ? Reply.fail(1, "车辆不存在") : Reply.ok(null);
    }

    /** Form {GPM_ID}: the car may leave unless one of its work orders is unsettled and no exit of it is agreed. */
    static Reply canGoOut(Call call) {
        JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", call.param("GPM_ID"));
        if (car == null) {
            return Reply.fail(1, "车辆不存在");
        }
        return held(call.store(), car) ? Reply.fail(1, "有未结算工单，不能出场") : Reply.ok(null);
    }

    /** Whether the parked car has an unsettled work order and no agreed exit. */
    private static boolean held(Store store, JsonObject car) {
        for (JsonObject auth : store.where(RoadGateApi.AUTHS, "CAR_ID", text(car, "CAR_ID"))) {
            if ("1".equals(text(auth, "AUTH_STATUS"))) {
                return false;
            }
        }
        for (JsonObject order : store.where(RoadGateApi.ORDERS, "GPM_ID", text(car, "GPM_ID"))) {
            if ("未结算".equals(text(order, "PAYMENT_STATUS"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * JSON {bizType (1 in, 2 out), carId, vin, ip (the lane's device)}: the gate is raised for the car by hand; it comes
     * into the lot, or leaves it for the cars that left.
     */
    static Reply manualTrigger(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject lane = call.store().find("dz_devices", "IP", call.param("ip"));
        Reply refused = byHand(call, lane);
        if (refused != null) {
            return refused;
        }
        String carId = call.param("carId").trim().toUpperCase();
        String vin = call.param("vin").trim().toUpperCase();
        if (intParam(call, "bizType", 0) == 1) {
            return enter(call.store(), lane, carId, vin, "");
        }
        return leave(call.store(), inLot(call.store(), carId, vin), lane, "");
    }

    /** The car in the lot (not yet out) by its plate, or by its VIN when no plate is given. */
    private static JsonObject inLot(Store store, String carId, String vin) {
        JsonObject car = null;
        for (JsonObject row : store.list(RoadGateApi.PARKED)) {
            if (text(row, "OUT_DATE_DESC").isEmpty() && (carId.isEmpty() ? vin.equals(text(row, "VIN")) : carId.equals(text(row, "CAR_ID")))) {
                car = row;
            }
        }
        return car;
    }

    /** The car comes into the lot through the lane, with the photo taken at the gate. */
    private static Reply enter(Store store, JsonObject lane, String carId, String vin, String pic) {
        if (inLot(store, carId, vin) != null) {
            return Reply.fail(1, "车辆已在场内");
        }
        store.insert(RoadGateApi.PARKED, row("GPM_ID", store.nextId(RoadGateApi.PARKED, "GPM_ID"),
                "CAR_ID", carId, "VIN", vin, "GAT_NAME", text(lane, "R_BELONGED_NAME"), "IN_DATE", Reply.now(),
                "PARK_HOURS", "0", "NEW_PARK_HOURS", "0小时", "IN_GPR_ID", "", "CAR_TYPE_NAME", "", "CAR_BRAND_NAME", "",
                "CAR_CLASS_NAME", "", "FILE_URL", pic, "PIC_URL", pic, "OUT_DATE_DESC", "", "OUT_GAT_NAME", ""));
        RoadGateApi.recordPass(store, text(inLot(store, carId, vin), "GPM_ID"), carId, vin, text(lane, "R_BELONGED_NAME"), 1, pic);
        return Reply.ok(null);
    }

    /** The car in the lot goes out through the lane: marked gone and kept among the cars that left. */
    private static Reply leave(Store store, JsonObject car, JsonObject lane, String pic) {
        if (car == null) {
            return Reply.fail(1, "场内无此车辆");
        }
        JsonObject out = row("OUT_DATE_DESC", Reply.now(), "OUT_GAT_NAME", text(lane, "R_BELONGED_NAME"), "OUT_PIC_URL", pic);
        store.update(RoadGateApi.PARKED, "GPM_ID", text(car, "GPM_ID"), out);
        JsonObject left = car.deepCopy();
        out.entrySet().forEach(e -> left.add(e.getKey(), e.getValue()));
        store.insert("dz_cars_left", left);
        RoadGateApi.recordPass(store, text(car, "GPM_ID"), text(car, "CAR_ID"), text(car, "VIN"), text(lane, "R_BELONGED_NAME"), 2, pic);
        return Reply.ok(null);
    }

    /** The lanes of the booths the caller is on duty at: {GetChannelOf: [{export: booth, inChannel, outChannel, inOrOut}]}. */
    static Reply dutyLanes(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            return Reply.notLoggedIn();
        }
        JsonArray booths = new JsonArray();
        for (JsonObject booth : call.store().where("dz_stations", "R_OWNER", text(user, "USR_ID"))) {
            JsonObject entry = new JsonObject();
            entry.add("export", booth);
            int inOrOut = 0;
            for (String[] side : new String[][] {{"IN_R_ID", "inChannel", "1"}, {"OUT_R_ID", "outChannel", "2"}}) {
                JsonObject device = call.store().find("dz_devices", "R_ID", text(booth, side[0]));
                if (device != null) {
                    JsonObject lane = device.deepCopy();
                    lane.addProperty("R_BELONGED_TO", text(device, "R_BELONGED_NAME"));
                    entry.add(side[1], lane);
                    inOrOut += Integer.parseInt(side[2]);
                }
            }
            entry.addProperty("inOrOut", inOrOut);
            booths.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("GetChannelOf", booths);
        return Reply.ok(result);
    }

    /** JSON {carId, vin, rId (the lane), fileInfo {fileUrl}}: the booth lets the car in by hand, with its photo. */
    static Reply dutyEntry(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject lane = call.store().find("dz_devices", "R_ID", call.param("rId"));
        Reply refused = byHand(call, lane);
        return refused != null ? refused : enter(call.store(), lane, call.param("carId").trim().toUpperCase(),
                call.param("vin").trim().toUpperCase(), photo(call));
    }

    /** A car typed in at a lane by hand: the refusal when the lane is unknown or neither plate nor VIN is given, else null. */
    private static Reply byHand(Call call, JsonObject lane) {
        if (lane == null) {
            return Reply.fail(1, "通道不存在");
        }
        if (call.param("carId").trim().isEmpty() && call.param("vin").trim().isEmpty()) {
            return Reply.fail(1, "请输入车牌号或者车架号");
        }
        return null;
    }

    /**
     * JSON {carId, vin, rId}: the car's stay as the booth lets it out: {money, theTime, incar and outCar {gatName,
     * outDate, CarPic}, gprId (the car in the lot, which the exit then names)}.
     */
    static Reply dutyExitStay(Call call) throws java.text.ParseException {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject lane = call.store().find("dz_devices", "R_ID", call.param("rId"));
        JsonObject car = inLot(call.store(), call.param("carId").trim().toUpperCase(), call.param("vin").trim().toUpperCase());
        if (lane == null) {
            return Reply.fail(1, "通道不存在");
        }
        if (car == null) {
            return Reply.fail(1, "场内无此车辆");
        }
        JsonObject result = new JsonObject();
        result.addProperty("money", 0.0);
        result.addProperty("theTime", between(text(car, "IN_DATE"), ""));
        result.add("incar", row("gatName", text(car, "GAT_NAME"), "outDate", text(car, "IN_DATE"), "CarPic", text(car, "FILE_URL")));
        result.add("outCar", row("gatName", text(lane, "R_BELONGED_NAME"), "outDate", Reply.now(), "CarPic", ""));
        result.addProperty("gprId", text(car, "GPM_ID"));
        return Reply.ok(result);
    }

    /** JSON {gprId (the car in the lot), rId (the lane), fileInfo {fileUrl}}: the booth lets the car out, with its photo. */
    static Reply dutyExit(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonObject lane = call.store().find("dz_devices", "R_ID", call.param("rId"));
        if (lane == null) {
            return Reply.fail(1, "通道不存在");
        }
        JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", call.param("gprId"));
        return leave(call.store(), car == null || !text(car, "OUT_DATE_DESC").isEmpty() ? null : car, lane, photo(call));
    }

    /** Form {CAR_ID, VIN, Is_All (0 the stay going on, 1 all), PageIndex, PageSize}: the car's stays in the lot, newest first. */
    static Reply stays(Call call) throws java.text.ParseException {
        String carId = call.param("CAR_ID").trim().toUpperCase();
        String vin = call.param("VIN").trim().toUpperCase();
        boolean all = "1".equals(call.param("Is_All"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : call.store().list(RoadGateApi.PARKED)) {
            String out = text(car, "OUT_DATE_DESC");
            if ((carId.isEmpty() ? !vin.isEmpty() && vin.equals(text(car, "VIN")) : carId.equals(text(car, "CAR_ID")))
                    && (all || out.isEmpty())) {
                JsonObject stay = row("GPM_ID", text(car, "GPM_ID"), "CAR_ID", text(car, "CAR_ID"), "VIN", text(car, "VIN"),
                        "IN_DATE", text(car, "IN_DATE"), "IN_GPR_SOURCE", text(car, "GAT_NAME"), "OUT_DATE", out,
                        "OUT_GPR_SOURCE", text(car, "OUT_GAT_NAME"), "BU_NAME", "",
                        "STOP_DATE", between(text(car, "IN_DATE"), out));
                stay.add("carSpan", new JsonArray());
                rows.add(0, stay);
            }
        }
        return page(call, rows);
    }

    /**
     * JSON {Keyword (plate or VIN), PageIndex, PageSize}: the car's stays in the lot, newest first, each with the
     * workshops it went into meanwhile (WorkShop: {R_NAME, IN_DATE_DESC, OUT_DATE_DESC, WORKSTOP_DATE_DESC, ...}).
     */
    static Reply workshopStays(Call call) throws java.text.ParseException {
        String key = call.param("Keyword").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : call.store().list(RoadGateApi.PARKED)) {
            if (key.isEmpty() || !key.equals(text(car, "CAR_ID")) && !key.equals(text(car, "VIN"))) {
                continue;
            }
            String in = text(car, "IN_DATE");
            String out = text(car, "OUT_DATE_DESC");
            JsonArray visits = new JsonArray();
            List<JsonObject> records = call.store().list(RoadGateApi.WORKSHOP_RECORDS);
            for (JsonObject enter : records) {
                String at = text(enter, "CREATE_DATE");
                if (!"2".equals(text(enter, "GPR_STATUS")) || !key.equals(text(enter, "CAR_ID")) && !key.equals(text(enter, "VIN"))
                        || at.compareTo(in) < 0 || !out.isEmpty() && at.compareTo(out) > 0) {
                    continue;
                }
                String left = "";
                for (JsonObject leave : records) {
                    String t = text(leave, "CREATE_DATE");
                    if ("4".equals(text(leave, "GPR_STATUS")) && text(leave, "CAR_ID").equals(text(enter, "CAR_ID"))
                            && text(leave, "R_ID").equals(text(enter, "R_ID")) && t.compareTo(at) >= 0 && (left.isEmpty() || t.compareTo(left) < 0)) {
                        left = t;
                    }
                }
                visits.add(row("R_NAME", text(enter, "R_NAME"), "IN_DATE_DESC", at, "IN_PASS_DATE", at, "OUT_DATE_DESC", left,
                        "OUT_PASS_DATE", left, "WORKSTOP_DATE_DESC", between(at, left), "WORKSHOP_MSG", text(enter, "RMK")));
            }
            JsonObject stay = row("CAR_ID", text(car, "CAR_ID"), "GPM_ID", text(car, "GPM_ID"), "IN_DATE_DESC", in,
                    "OUT_DATE_DESC", out, "STOP_DATE_DESC", between(in, out));
            stay.add("WorkShop", visits);
            rows.add(0, stay);
        }
        return page(call, rows);
    }

    /** The time from one backend date-time to another (to now when the second is empty), as "X小时Y分钟". */
    private static String between(String from, String to) throws java.text.ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long end = to.isEmpty() ? System.currentTimeMillis() : format.parse(to).getTime();
        long minutes = (end - format.parse(from).getTime()) / 60000;
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** Form {GPM_ID}: the stay's trace, its entry and (once gone) its exit, each {carStatus, curTime}. */
    static Reply stayTrace(Call call) {
        JsonObject car = call.store().find(RoadGateApi.PARKED, "GPM_ID", call.param("GPM_ID"));
        if (car == null) {
            return Reply.fail(1, "停车记录不存在");
        }
        JsonArray trace = new JsonArray();
        trace.add(row("carStatus", "进场 " + text(car, "GAT_NAME"), "curTime", text(car, "IN_DATE")));
        if (!text(car, "OUT_DATE_DESC").isEmpty()) {
            trace.add(row("carStatus", "出场 " + text(car, "OUT_GAT_NAME"), "curTime", text(car, "OUT_DATE_DESC")));
        }
        return Reply.ok(trace);
    }

    /**
     * Query {Keyword (plate or VIN), File_Class (1 gate, 2 workshop, 3 other)}: {list: the car's photos of that class,
     * each {FILE_ID, FILE_CLASS, FILE_URL, CREATE_DATE (yyyyMMdd)}}; the gate's are those of its stays' entries and exits.
     */
    static Reply carPhotos(Call call) {
        String key = call.param("Keyword").trim().toUpperCase();
        JsonArray photos = new JsonArray();
        for (JsonObject car : call.store().list(RoadGateApi.PARKED)) {
            if ("1".equals(call.param("File_Class")) && !key.isEmpty()
                    && (key.equals(text(car, "CAR_ID")) || key.equals(text(car, "VIN")))) {
                for (String[] shot : new String[][] {{"FILE_URL", "IN_DATE"}, {"OUT_PIC_URL", "OUT_DATE_DESC"}}) {
                    String day = text(car, shot[1]).replaceAll("\\D", "");
                    if (!text(car, shot[0]).isEmpty()) {
                        photos.add(row("FILE_ID", text(car, "GPM_ID") + "-" + shot[0], "FILE_CLASS", "1", "FILE_URL",
                                text(car, shot[0]), "CREATE_DATE", day.length() < 8 ? 0 : Integer.parseInt(day.substring(0, 8))));
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", photos);
        return Reply.ok(result);
    }

    /** The URL of the photo a call's fileInfo names ("" when none). */
    private static String photo(Call call) {
        JsonElement file = call.params().get("fileInfo");
        return file != null && file.isJsonObject() ? text(file.getAsJsonObject(), "fileUrl") : "";
    }

    /** The gates' entry lanes, each as {inChannel: its device}. */
    static Reply entryLanes(Call call) {
        JsonArray lanes = new JsonArray();
        for (JsonObject device : call.store().where("dz_devices", "CHANNEL_TYPE", "1")) {
            JsonObject lane = new JsonObject();
            JsonObject in = device.deepCopy();
            in.addProperty("R_BELONGED_TO", text(device, "R_BELONGED_NAME"));
            in.addProperty("R_SENTRYS", "");
            lane.add("inChannel", in);
            lanes.add(lane);
        }
        JsonObject result = new JsonObject();
        result.add("GetChannelOf", lanes);
        return Reply.ok(result);
    }

    /** JSON {CAR_ID, vin, TRAILER_BIZ_TYPE, BU_NO, Indatatime, GOODS_CLASS3_NAME, gatIp, gatName, rId, ...}: a car the gate missed is put in the lot. */
    static Reply addParkedCar(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        String carId = call.param("CAR_ID").trim().toUpperCase();
        String vin = call.param("vin").trim().toUpperCase();
        if (carId.isEmpty() && vin.isEmpty()) {
            return Reply.fail(1, "请填写车牌号或者VIN码");
        }
        String in = call.param("Indatatime").isEmpty() ? Reply.now() : call.param("Indatatime");
        call.store().insert(RoadGateApi.PARKED, row("GPM_ID", call.store().nextId(RoadGateApi.PARKED, "GPM_ID"),
                "CAR_ID", carId, "VIN", vin, "GAT_NAME", call.param("gatName"), "IN_DATE", in, "PARK_HOURS", "0",
                "NEW_PARK_HOURS", "0小时", "IN_GPR_ID", "", "CAR_TYPE_NAME", call.param("GOODS_CLASS3_NAME"),
                "CAR_BRAND_NAME", call.param("GOODS_CLASS3_NAME"), "CAR_CLASS_NAME", "", "BU_NO", call.param("BU_NO"),
                "TRAILER_BIZ_TYPE", intParam(call, "TRAILER_BIZ_TYPE", 0), "FILE_URL", "", "PIC_URL", "",
                "OUT_DATE_DESC", "", "OUT_GAT_NAME", ""));
        return Reply.ok(null);
    }

    /** A row in the authorisation's log (what was done, by the caller, with the remark). */
    static Reply logAuth(Call call, String authId, String what, String rmk) {
        JsonObject auth = call.store().find(RoadGateApi.AUTHS, "AUTH_ID", authId);
        if (auth == null) {
            return Reply.fail(1, "授权不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("LOG_ID", call.store().nextId(RoadGateApi.AUTH_LOG, "LOG_ID"));
        log.addProperty("AUTH_ID", authId);
        log.add("AUTH_STATUS", auth.get("AUTH_STATUS"));
        log.addProperty("AUTH_STATUS_VALUE", what);
        log.addProperty("RMK", rmk);
        log.addProperty("OPT_DATE", Reply.now());
        log.addProperty("OPT_PSN_NAME", call.user() == null ? "" : text(call.user(), "USR_REAL_NAME"));
        log.addProperty("NEXT_STEP", "");
        log.add("ResList", new JsonArray());
        call.store().insert(RoadGateApi.AUTH_LOG, log);
        return Reply.json(Reply.envelope(true, 0, what + "成功", null));
    }

    /** Form {authId, undoReason}: the applicant withdraws the authorisation (AUTH_STATUS 2). */
    static Reply cancelAuth(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("AUTH_STATUS", 2);
        changes.addProperty("Order_AUTH_STATUS", 2);
        changes.addProperty("AUTH_STATUS_DESC", "已撤销");
        changes.addProperty("AUTH_STATUS_VALUE", "已撤销");
        if (call.store().update(RoadGateApi.AUTHS, "AUTH_ID", call.param("authId"), changes) == null) {
            return Reply.fail(1, "授权不存在");
        }
        return logAuth(call, call.param("authId"), "撤销", call.param("undoReason").trim());
    }

    /** JSON {AUTH_ID, CAR_ID}: the car the errand authorisation is for. */
    static Reply allotCar(Call call) {
        JsonObject changes = new JsonObject();
        changes.addProperty("CAR_ID", call.param("CAR_ID"));
        return call.store().update(RoadGateApi.AUTHS, "AUTH_ID", call.param("AUTH_ID"), changes) == null
                ? Reply.fail(1, "授权不存在") : logAuth(call, call.param("AUTH_ID"), "配车", call.param("CAR_ID"));
    }

    /** A car with an unexplained workshop abnormality (WN_ID 31) whose exit waits for approval (AS_TYPE 3). */
    static void seedExplainedExits(Store store) {
        if (store.find(RoadGateApi.ABNORMAL_CARS, "WN_ID", "31") != null) {
            return;
        }
        store.insert(RoadGateApi.ABNORMAL_CARS, row("WN_ID", "31", "CAR_ID", "沪J31031", "VIN", "LSVAU2180N2131031",
                "R_ID", "1", "R_NAME", "机修车间", "NONLICET_MSG", "无工单进车间", "RMK", "", "GPR_STATUS", 2,
                "CREATE_DATE", "2026-12-13 15:00:00", "IN_DATE", "2026-12-13 15:00:00", "OUT_DATE", "", "STAY_TIME", 600,
                "CAR_BRAND_NAME", "奔驰", "CAR_CLASS_NAME", "E级", "MAIN_PIC", "", "FILE_URL", ""));
        store.insert(RoadGateApi.AUTHS, row("AUTH_ID", store.nextId(RoadGateApi.AUTHS, "AUTH_ID"), "TM_ID", "",
                "CAR_ID", "沪J31031", "VIN", "LSVAU2180N2131031", "AS_TYPE", 3, "AS_TYPE_DESC", "异常车出场",
                "APPROVE_TITLE", "沪J31031 出场申请", "APPROVE_CONTENT", "客户提车", "APPLY_REASON", "客户提车",
                "APPLY_NAME", "钱售后", "USR_REAL_NAME", "钱售后", "CREATE_PSN", "2", "APPLY_DATE", "2026-12-14 16:00:00",
                "BU_NO", "", "IS_MAIN", 1, "BIZ_TYPE", "1", "GPR_ID", "", "WN_ID", "31", "RMK", "",
                "AUTH_STATUS", 0, "Order_AUTH_STATUS", 0, "AUTH_STATUS_DESC", "待审批", "AUTH_STATUS_VALUE", "待审批"));
        // two tow trucks at the exit, not yet checked, and a repaired car in the lot that one of them tows out
        for (String[] t : new String[][] {{"204", "沪D50004"}, {"205", "沪D50005"}}) {
            store.insert("dz_trailers", row("GPR_ID", t[0], "GPM_ID", "30" + t[0].substring(2), "CAR_ID", t[1], "VIN", "",
                    "BIZ_TYPE", 2, "TRAILER_BIZ_TYPE", 0, "GAT_NAME", "二号门", "CAR_IMAGE_URL", "", "CREATE_DATE", "2026-12-14 1" + t[0].charAt(2) + ":20:00"));
        }
        store.insert(RoadGateApi.PARKED, row("GPM_ID", store.nextId(RoadGateApi.PARKED, "GPM_ID"), "CAR_ID", "沪J34034",
                "VIN", "LSVAU2180N2134034", "GAT_NAME", "二号门", "IN_DATE", "2026-12-14 09:00:00", "PARK_HOURS", "24",
                "NEW_PARK_HOURS", "24小时", "IN_GPR_ID", "", "CAR_TYPE_NAME", "", "CAR_BRAND_NAME", "", "CAR_CLASS_NAME", "",
                "FILE_URL", "", "PIC_URL", "", "OUT_DATE_DESC", "", "OUT_GAT_NAME", ""));
    }

    /**
     * JSON {GPR_ID (the tow truck at the exit), carPic, TRAILER_BIZ_TYPE (1 empty, 2 towing), regTrailCarList [{carId, vin,
     * carPic}]}: the exit check. Each towed car must be in the lot and free to leave (no unsettled order without an agreed
     * exit); then the truck is marked and its photo kept, and the cars it tows leave the lot through its gate.
     */
    static Reply checkTrailerOut(Call call) {
        Store store = call.store();
        JsonObject truck = store.find("dz_trailers", "GPR_ID", call.param("GPR_ID"));
        if (truck == null || !"2".equals(text(truck, "BIZ_TYPE"))) {
            return Reply.fail(1, "拖车记录不存在");
        }
        List<JsonObject> towed = new ArrayList<>();
        List<JsonObject> cars = new ArrayList<>();
        JsonElement list = call.params().get("regTrailCarList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject reg = e.getAsJsonObject();
            String carId = text(reg, "carId").trim().toUpperCase();
            String vin = text(reg, "vin").trim().toUpperCase();
            JsonObject car = inLot(store, carId, vin);
            if (car == null) {
                return Reply.fail(1, (carId.isEmpty() ? vin : carId) + "不在场内");
            }
            if (held(store, car)) {
                return Reply.fail(1, text(car, "CAR_ID") + "有未结算工单，不能出场");
            }
            towed.add(reg);
            cars.add(car);
        }
        store.update("dz_trailers", "GPR_ID", text(truck, "GPR_ID"), row("TRAILER_BIZ_TYPE",
                intParam(call, "TRAILER_BIZ_TYPE", 0), "CAR_IMAGE_URL", call.param("carPic")));
        for (int i = 0; i < cars.size(); i++) {
            JsonObject row = towed.get(i).deepCopy();
            row.addProperty("GPR_ID", text(truck, "GPR_ID"));
            row.addProperty("carType", 1);
            store.insert("dz_towed", row);
            leave(store, cars.get(i), row("R_BELONGED_NAME", text(truck, "GAT_NAME")), text(row, "carPic"));
        }
        return Reply.ok(null);
    }
}
