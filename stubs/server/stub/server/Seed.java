/*
 * STAND-IN for the dealer backend (see StubServer): the data a fresh stand-in holds. Two dealers,
 * their users (one or more per role the app knows; passwords plain, listed in the README), the app
 * menu resources (RES_URI, RES_NAME) each role grants, and the released app version.
 */
package stub.server;

import com.google.gson.JsonObject;

/** Tables: bus, users, third_accounts, resources, roles, bu_menu_names, versions. */
public final class Seed {

    private Seed() {
    }

    /** Menu resources: RES_URI and RES_NAME. */
    private static final String[][] RESOURCES = {
            {"App.Sales", "销售"},
            {"App.Sales.CustomerInfo", "客户"},
            {"App.Sales.VisitorFlow", "客流"},
            {"App.Sales.Leads", "销售线索"},
            {"App.Sales.LeadsPool", "线索公池"},
            {"App.Sales.AptInfo", "预约"},
            {"App.Sales.DefeatManage", "战败管理"},
            {"App.Sales.ActivityInfo", "市场活动"},
            {"App.Sales.SaleOrderManage", "订单管理"},
            {"App.Sales.CarSrc", "车源"},
            {"App.Sales.MReport", "移动报表"},
            {"App.Sales.Insurance", "保险"},
            {"App.Sales.Insurance.ApplyOffer", "申请报价"},
            {"App.Sales.Insurance.ConfirmOffer", "确认报价"},
            {"App.Sales.Insurance.ApplyPayment", "申请支付"},
            {"App.Sales.Insurance.SaveAndAllot", "保存并分配"},
            {"App.Sales.Insurance.Submit", "提交"},
            {"App.Sales.Insurance.UploadCarPic", "上传车辆照片"},
            {"App.Sales.Insurance.UploadInsPolicy", "上传保单"},
            {"App.Sales.Insurance.UploadVoucher", "上传凭证"},
            {"APP.MarketingAvctivty", "营销活动"},
            {"App.AfterSales", "售后"},
            {"App.Finance", "财务宝"},
            {"App.IntelligentGate", "智能道闸"},
            {"App.IntelligentGate.Monitor", "监控"},
            {"App.IntelligentGate.Monitoring.ManualTrigger", "手工触发"},
            {"App.IntelligentGate.PendingCar", "待处理车辆"},
            {"App.IntelligentGate.PassCar", "进出场记录"},
            {"App.IntelligentGate.InnerCar", "场内车辆"},
            {"App.IntelligentGate.AuthApproval", "授权审批"},
            {"App.IntelligentGate.AuthApproval.AllotCar", "调拨车审批"},
            {"App.IntelligentGate.Coupon", "卡包"},
            {"App.IntelligentGate.Dispatch", "签发"},
            {"App.IntelligentGate.DeptCouponBalance", "部门券余额"},
            {"App.IntelligentGate.ConfirmChargeAgainst", "确认冲销"},
            {"App.IntelligentGate.WoMark", "工单标注"},
            {"App.IntelligentGate.FaMark", "FA标注"},
            {"App.IntelligentGate.EReleasePermit", "电子放行"},
            {"App.IntelligentGate.InfoEdit", "信息补录"},
            {"App.IntelligentGate.ApplyForExitAuth", "出门单申请"},
            {"App.IntelligentGate.Receive", "接车"},
            {"App.IntelligentGate.AddCar", "补进场车辆"},
            {"App.IntelligentGate.EditCar", "编辑车辆"},
            {"App.IntelligentGate.RegisterLicensePlate", "登记车牌"},
            {"App.IntelligentGate.Appointment", "预约"},
            {"App.IntelligentGate.AfterSaleOrder", "售后工单"},
            {"App.IntelligentGate.Handover", "交接班"},
            {"App.IntelligentGate.ManualDuty", "人工值守"},
            {"App.IntelligentGate.Meeting", "会议"},
            {"App.IntelligentGate.Taxi", "出租车"},
            {"App.IntelligentGate.Trailer", "拖车"},
            {"App.IntelligentGate.RentalCar", "租赁车"},
            {"App.IntelligentGate.SecondHandCar", "二手车"},
            {"App.IntelligentGate.AuctionCar", "拍卖车"},
            {"App.IntelligentGate.CommodityCar", "商品车"},
            {"App.IntelligentGate.CommodityCar.Delivery", "商品车交车"},
            {"App.IntelligentGate.CommodityCar.License", "商品车上牌"},
            {"App.IntelligentGate.TestDriveCar.LeadUse", "试驾车线索使用"},
            {"App.IntelligentGate.CarDetail.ApproveRecord", "审批记录"},
            {"App.IntelligentGate.CarDetail.BookingRecord", "预约记录"},
            {"App.IntelligentGate.CarDetail.OrderRecord", "工单记录"},
            {"App.IntelligentGate.CarDetail.ParkRecord", "停车记录"},
            {"App.IntelligentGate.CarDetail.WorkshopRecord", "车间记录"},
            {"App.IntelligentGate.Report.Index", "报表"},
            {"App.IntelligentGate.Report.WorkshopAnalyse", "车间分析"},
            {"App.IntelligentGate.AuthApply.AuctionCar", "拍卖车授权"},
            {"App.IntelligentGate.AuthApply.Caller", "访客授权"},
            {"App.IntelligentGate.AuthApply.Commodity", "商品车授权"},
            {"App.IntelligentGate.AuthApply.InjectionTransfer", "注油转场授权"},
            {"App.IntelligentGate.AuthApply.MaintainTest", "维修试车授权"},
            {"App.IntelligentGate.AuthApply.NewCarAllot", "新车调拨授权"},
            {"App.IntelligentGate.AuthApply.NewCarMove", "新车移库授权"},
            {"App.IntelligentGate.AuthApply.NewCarOutward", "新车外出授权"},
            {"App.IntelligentGate.AuthApply.NewCarSales", "新车销售授权"},
            {"App.IntelligentGate.AuthApply.PreSalesCust", "售前客户授权"},
            {"App.IntelligentGate.AuthApply.PublicErrand", "公务用车授权"},
            {"App.IntelligentGate.AuthApply.RentalCar", "租赁车授权"},
            {"App.IntelligentGate.AuthApply.Rescue", "救援授权"},
            {"App.IntelligentGate.AuthApply.Scooter", "代步车授权"},
            {"App.IntelligentGate.AuthApply.SecondHandCar", "二手车授权"},
            {"App.IntelligentGate.AuthApply.TestCar", "试驾车授权"},
            {"App.IntelligentGate.AuthApply.TrailerEmpty", "空拖车授权"},
            {"App.IntelligentGate.AuthApply.UnMaintain", "非维修授权"},
            {"App.IntelligentGate.AuthApply.Unbalanced", "未结算授权"},
            {"APP.IntelligentGate.Official", "公务车"},
            {"APP.IntelligentGate.WorkshopCar", "车间车辆"},
            {"APP.IntelligentGate.WorkshopRecord", "车间记录"},
            {"APP.IntelligentGate.WorkshopUnusualCar", "车间异常车辆"},
            {"APP.IntelligentGate.WorkshopUnusualCar.Explain", "异常说明"},
            {"APP.IntelligentGate.TestDriveCar", "试驾车"},
            {"APP.IntelligentGate.TestDriveCar.TestDrive", "试驾"},
            {"APP.IntelligentGate.TestDriveAfterRepair", "维修试车"},
            {"APP.IntelligentGate.TestDriveAfterRepair.Opt", "维修试车操作"},
            {"APP.FRBOperation", "赋能宝-运营端"},
            {"APP.FRBShop", "赋能宝-门店端"},
            {"App.TopCar", "TOP联盟"},
            {"APP.NewCarMall", "新车商城"},
            {"APP.BoutiqueMall", "精品商城"},
            {"APP.KnowledgeBase", "知识库"},
            {"App.SmartStore", "智慧门店"},
            {"App.SmartOperation", "智慧运营"},
    };

    /** Role name and the RES_URI prefixes (dot-separated) whose resources it grants. */
    private static final String[][] ROLES = {
            {"销售", "App.Sales", "APP.MarketingAvctivty"},
            {"售后", "App.AfterSales"},
            {"财务宝", "App.Finance"},
            {"智能道闸", "App.IntelligentGate", "APP.IntelligentGate"},
            {"赋能宝-运营端", "APP.FRBOperation"},
            {"赋能宝-门店端", "APP.FRBShop"},
            {"TOP联盟", "App.TopCar", "APP.NewCarMall", "APP.BoutiqueMall", "APP.KnowledgeBase"},
            {"智慧门店", "App.SmartStore"},
            {"智慧运营", "App.SmartOperation"},
    };

    /** USR_ID, USR_NAME, password, mobile, real name, title, BU_NO, roles (comma-separated). */
    private static final String[][] USERS = {
            {"1", "xiaoshou", "123456", "13800000001", "张销售", "销售顾问", "BU1001", "销售"},
            {"2", "shouhou", "123456", "13800000002", "李售后", "服务顾问", "BU1001", "售后"},
            {"3", "caiwu", "123456", "13800000003", "王财务", "财务", "BU1001", "财务宝"},
            {"4", "daozha", "123456", "13800000004", "赵门岗", "门岗", "BU1001", "智能道闸"},
            {"5", "benz", "123456", "13800000005", "钱门岗", "门岗", "BU2001", "智能道闸"},
            {"6", "yunying", "123456", "13800000006", "孙运营", "运营专员", "BU1001", "赋能宝-运营端"},
            {"7", "mendian", "123456", "13800000007", "周店长", "店长", "BU1001", "赋能宝-门店端"},
            {"8", "topcar", "123456", "13800000008", "吴联盟", "联盟专员", "BU1001", "TOP联盟,销售,售后"},
            {"9", "zhmd", "123456", "13800000009", "郑门店", "门店经理", "BU1001", "智慧门店"},
            {"10", "zhyy", "123456", "13800000010", "冯运营", "运营经理", "BU1001", "智慧运营"},
            {"11", "admin", "123456", "13800000011", "陈管理", "系统管理员", "XMYZJT", "销售"},
            {"12", "jingli", "123456", "13800000012", "褚经理", "销售经理", "BU1001",
                    "销售,售后,财务宝,智能道闸,赋能宝-运营端,赋能宝-门店端,TOP联盟,智慧门店,智慧运营"},
            {"13", "xinren", "123456", "13800000013", "卫新人", "实习生", "BU1001", ""},
    };

    /** BU_NO, BU_NAME, OC_NO, BG_NO, BG_NAME, BRAND_LIST. */
    private static final String[][] BUS = {
            {"BU1001", "示范汽车销售服务有限公司", "OC1001", "BG100", "示范汽车集团", "奥迪,大众"},
            {"BU2001", "示范星徽汽车销售服务有限公司", "OC2001", "BG100", "示范汽车集团", "奔驰"},
            {"XMYZJT", "示范汽车集团总部", "OC3001", "BG100", "示范汽车集团", "奥迪,大众,奔驰"},
    };

    /** A dealer's own name for a menu resource: BU_NO, RES_URI, RES_NAME. */
    private static final String[][] BU_MENU_NAMES = {
            {"BU2001", "App.IntelligentGate", "智能道闸_benz"},
            {"XMYZJT", "App.Sales", "全部"},
    };

    public static Store store() {
        Store store = new Store();
        for (int i = 0; i < RESOURCES.length; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("RES_ID", String.valueOf(i + 1));
            r.addProperty("RES_URI", RESOURCES[i][0]);
            r.addProperty("RES_NAME", RESOURCES[i][1]);
            store.insert("resources", r);
        }
        for (String[] role : ROLES) {
            for (String[] res : RESOURCES) {
                for (int p = 1; p < role.length; p++) {
                    if (res[0].equals(role[p]) || res[0].startsWith(role[p] + ".")) {
                        JsonObject r = new JsonObject();
                        r.addProperty("ROLE_NAME", role[0]);
                        r.addProperty("RES_URI", res[0]);
                        store.insert("roles", r);
                    }
                }
            }
        }
        for (String[] n : BU_MENU_NAMES) {
            JsonObject r = new JsonObject();
            r.addProperty("BU_NO", n[0]);
            r.addProperty("RES_URI", n[1]);
            r.addProperty("RES_NAME", n[2]);
            store.insert("bu_menu_names", r);
        }
        for (String[] b : BUS) {
            JsonObject r = new JsonObject();
            r.addProperty("BU_NO", b[0]);
            r.addProperty("BU_NAME", b[1]);
            r.addProperty("BU_SHORT_NAME", b[1]);
            r.addProperty("BU_LOGO_URL", "");
            r.addProperty("OC_NO", b[2]);
            r.addProperty("BG_NO", b[3]);
            r.addProperty("BG_NAME", b[4]);
            r.addProperty("BRAND_LIST", b[5]);
            r.addProperty("BU_STATUS", 1);
            store.insert("bus", r);
        }
        for (String[] u : USERS) {
            JsonObject bu = store.find("bus", "BU_NO", u[6]);
            JsonObject r = new JsonObject();
            r.addProperty("USR_ID", u[0]);
            r.addProperty("USR_NAME", u[1]);
            r.addProperty("USR_PWD", u[2]);
            r.addProperty("USR_MOBILE", u[3]);
            r.addProperty("USR_REAL_NAME", u[4]);
            r.addProperty("USR_NICKNAME", u[4]);
            r.addProperty("USR_TITLE", u[5]);
            r.addProperty("USR_EMAIL", u[1] + "@dealer.example");
            r.addProperty("USR_STATUS", "1");
            r.addProperty("USR_AVATAR_PATH", "");
            r.addProperty("ORG_NO", u[6]);
            r.addProperty("BU_NO", u[6]);
            r.addProperty("BG_NO", bu.get("BG_NO").getAsString());
            r.addProperty("COMPANY_NAME", bu.get("BU_NAME").getAsString());
            r.addProperty("BRAND_LIST", bu.get("BRAND_LIST").getAsString());
            r.addProperty("ROLE_NAMES", u[7]);
            r.addProperty("USR_REG_DATE", "2020-01-01 09:00:00");
            r.addProperty("IS_FIRST_LOGIN", "0");
            r.addProperty("DEL_FLAG", "0");
            r.addProperty("UDF1", "");
            r.addProperty("UDF2", "");
            store.insert("users", r);

            JsonObject erp = new JsonObject();
            erp.addProperty("APP_USR_ID", u[0]);
            erp.addProperty("DATA_FROM", "ERP");
            erp.addProperty("USR_ID", String.valueOf(1000 + Integer.parseInt(u[0])));
            erp.addProperty("ORG_NO", u[6]);
            erp.addProperty("REAL_NAME", u[4]);
            erp.addProperty("NICK_NAME", u[4]);
            store.insert("third_accounts", erp);
        }
        JsonObject v = new JsonObject();
        v.addProperty("VN_ID", "1");
        v.addProperty("VERSION_SYSTEM", "bzmapp_android");
        v.addProperty("VERSION_NO", "3.3.3");
        v.addProperty("VERSION_CONTENT", "当前版本");
        v.addProperty("VERSION_PACKAGE_URL", "");
        v.addProperty("VERSION_PUBLISH_DATE", "2021-06-01 09:00:00");
        v.addProperty("VERSION_STATUS", 1);
        v.addProperty("IS_FORCE", 0);
        v.addProperty("DEL_FLAG", 0);
        store.insert("versions", v);
        return store;
    }
}
