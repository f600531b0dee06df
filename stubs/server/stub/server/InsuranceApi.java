/*
 * STAND-IN for the dealer backend (see StubServer): the calls of the part for insurance, finance, business, TOP service.
 */
package stub.server;

import static stub.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths of the part for insurance, finance, business, TOP service; each handler reads and writes the Store. */
final class InsuranceApi {

    /** The pay centre's success code (BaseRspModel.STATUS_SUCCESS). */
    static final int PAY_OK = 28000;

    private InsuranceApi() {
    }

    static void register(StubServer server) {
        seed(server.store());
        server.on("Application/PayCentreHelper/GetReceiptList", InsuranceApi::receiptList)
                .on("Application/PayCentreHelper/OneReceiptById", InsuranceApi::oneReceipt)
                .on("Application/PayCentreHelper/UpdateReceiptById", InsuranceApi::updateReceipt)
                .on("Application/PayCentreHelper/AddResFile", InsuranceApi::addResFile)
                .on("Application/PayCentreHelper/CheckWxPay", InsuranceApi::checkPay)
                .on("Application/PayCentre/CreateWxQRCode", call -> createQrCode(call, "WX"))
                .on("Application/PayCentre/CreateAliPayQrCode", call -> createQrCode(call, "ALI"))
                .on("v1.0/Insurance/Billling/HandlingList", InsuranceApi::handlingList)
                .on("v3.0/Insurance/BilllingV3/GetSingleInsSoMstr", InsuranceApi::orderDetail)
                .on("v1.0/Insurance/Billling/SubmitInsurance", InsuranceApi::submitOrder)
                .on("v2.0/Insurance/CNINS/AddFinArMstr", InsuranceApi::applyPayment)
                .on("v2.0/Insurance/Billling/UploadFileBySoId", InsuranceApi::uploadFiles)
                .on("v1.0/Insurance/Billling/UpdateAffirmingToAffirmed", InsuranceApi::invoiceUploaded)
                .on("v2.0/Insurance/Billling/GetHomeSource", InsuranceApi::homeSource)
                .on("v2.0/Insurance/Billling/GetTantentConfige", InsuranceApi::tenantConfig)
                .on("FRBao/Head/GetHeadList", InsuranceApi::headList)
                .on("v1.0/MdmGoodsClass/GetGoodsClassList", InsuranceApi::goodsClasses)
                .on("v2.0/Insurance/Billling/GetViewInfo", InsuranceApi::viewInfo)
                .on("v2.0/Insurance/Billling/GetComboByStatus", InsuranceApi::comboByStatus)
                .on("v2.0/Insurance/InsSoMstr/Calculator", InsuranceApi::calculator)
                .on("v3.0/Insurance/FormField/GetFormFieldInfo", InsuranceApi::formFields)
                .on("v3.0/Insurance/BilllingV3/GetViewInfo", InsuranceApi::issueView)
                .on("v1.0/Insurance/Billling/GetPolictListbyCompany", InsuranceApi::companyPolicies)
                .on("v2.0/Insurance/Billling/GetPolicyComboListV2", InsuranceApi::companyCombos)
                .on("v2.0/Insurance/InsSoMstr/SumIntegration", InsuranceApi::points)
                .on("v3.0/Insurance/BilllingV3/CommitV3", InsuranceApi::commitOrder)
                .on("v3.0/Insurance/BilllingV3/GetFileDetail", InsuranceApi::orderFiles)
                .on("v3.0/Insurance/BilllingV3/SaveFile", InsuranceApi::saveOrderFiles)
                .on("v3.0/Insurance/Order/GetToken", InsuranceApi::h5Token)
                .on("v3.0/Insurance/Order/HasThridCode", InsuranceApi::thirdCodes)
                .on("", InsuranceApi::storeFile);
    }

    /** Receipts of the dealer BU1001, insurance orders, the home banner and the TOP banner. */
    static void seed(Store store) {
        String[][] receipts = {
                // RECEIPT_ID, NO, SO_NO, TYPE, CUSTOMER, MOBILE, AMT, PAY_STATUS, FA_CONFIRM_STATUS, PAY(UDF2), PSN
                {"1", "SK20261201001", "SO1001", "定金", "刘客户", "13900000001", "5000.00", "1", "0", "WX", "1"},
                {"2", "SK20261202002", "SO1002", "精品", "何客户", "13900000002", "1200.00", "1", "0", "ALI", "1"},
                {"3", "SK20261203003", "SO1003", "保险", "吕客户", "13900000003", "3600.00", "1", "1", "WX", "1"},
        };
        for (String[] r : receipts) {
            JsonObject row = new JsonObject();
            row.addProperty("RECEIPT_ID", r[0]);
            row.addProperty("RECEIPT_NO", r[1]);
            row.addProperty("RECEIPT_SO_NO", r[2]);
            row.addProperty("RECEIPT_TYPE", r[3]);
            row.addProperty("RECEIPT_OBJECT_NAME", r[4]);
            row.addProperty("RECEIPT_OBJECT_MOBILE", r[5]);
            row.addProperty("RECEIPT_AMT", r[6]);
            row.addProperty("PAY_STATUS", r[7]);
            row.addProperty("FA_CONFIRM_STATUS", r[8]);
            row.addProperty("UDF2", r[9]);
            row.addProperty("RECEIPT_PSN", r[10]);
            row.addProperty("RECEIPT_PSN_NAME", "张销售");
            row.addProperty("IS_CUS_SIGNATURE", "1");
            row.addProperty("BU_NO", "BU1001");
            row.addProperty("BU_NAME", "示范汽车销售服务有限公司");
            row.addProperty("RECEIPT_DATE", "2026-12-0" + r[0] + " 10:00:00");
            row.addProperty("CREATE_DATE", "2026-12-0" + r[0] + " 10:00:00");
            store.insert("fin_receipts", row);
        }
        String[][] receiptTypes = {{"901", "RT01", "定金"}, {"902", "RT02", "尾款"}};
        for (String[] t : receiptTypes) {
            store.insert("dictionary", Store.row("BV_ID", Integer.parseInt(t[0]), "BV_TYPE", "RECEIPT_TYPE",
                    "BU_NO", t[1], "BV_NO", t[1], "BV_VALUE", t[2], "SORT_NO", 1));
        }
        String[][] orders = {
                // ISO_ID, owner, brand, company, premium, status, status name
                {"1", "刘车主", "奥迪A4L", "平安保险", "5230.5", "1", "报价中"},
                {"2", "何车主", "大众帕萨特", "人保财险", "4120", "4", "已出单"},
                {"3", "吕车主", "奥迪Q5L", "太平洋保险", "6890", "2", "待支付"},
        };
        for (String[] o : orders) {
            JsonObject row = new JsonObject();
            row.addProperty("ISO_ID", o[0]);
            row.addProperty("CAR_OWNER_NAME", o[1]);
            row.addProperty("INSURED_NAME", o[1]);
            row.addProperty("CARBRANDNAME", o[2]);
            row.addProperty("INS_COMPANY_NAME", o[3]);
            row.addProperty("TOTAL_INS_PREMIUM", Double.parseDouble(o[4]));
            row.addProperty("ISO_STATUS", o[5]);
            row.addProperty("ISO_STATUS_NAME", o[6]);
            row.addProperty("COMBO_ID", "C1");
            row.addProperty("BUYER_TYPE", 1);
            row.addProperty("INS_SC_NAME", "张销售");
            row.addProperty("INS_SC_MOBILE", "13800000001");
            store.insert("ins_orders", row);
            double premium = Double.parseDouble(o[4]);
            String[][] items = {{"1", "交强险", "950"}, {"2", "商业险", String.valueOf(premium - 950)}};
            for (String[] it : items) {
                JsonObject item = new JsonObject();
                item.addProperty("ISO_ID", o[0]);
                item.addProperty("PITEM_ID", it[0]);
                item.addProperty("PITEM_NAME", it[1]);
                item.addProperty("INS_PREMIUM", Double.parseDouble(it[2]));
                item.addProperty("INS_PREMIUM_TOTAL", Double.parseDouble(it[2]));
                item.addProperty("INS_AMT", 0);
                item.addProperty("CONTROL_TYPE", 1);
                store.insert("ins_items", item);
            }
        }
        String[][] classes = {
                // Id, level, parentId, name
                {"1", "1", "", "奥迪"}, {"2", "1", "", "大众"},
                {"11", "2", "1", "奥迪A4L"}, {"12", "2", "1", "奥迪Q5L"}, {"21", "2", "2", "帕萨特"},
                {"111", "3", "11", "2026款 40 TFSI 时尚动感型"}, {"121", "3", "12", "2026款 40 TFSI 荣享进取型"},
                {"211", "3", "21", "2026款 330TSI 精英版"},
                {"1111", "4", "111", "标准配置"}, {"1211", "4", "121", "标准配置"}, {"2111", "4", "211", "标准配置"},
        };
        for (String[] c : classes) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", c[0]);
            row.addProperty("LEVEL", c[1]);
            row.addProperty("PARENT_ID", c[2]);
            row.addProperty("CLASS_NAME", c[3]);
            store.insert("ins_goods_classes", row);
        }
        String[][] policies = {
                // Id, name, default insured amount, base premium, rate of the amount, amount is the car's price,
                // points per yuan of premium, the insurer's code of the item, the insurer (insurers' Id)
                {"P1", "交强险", "", "950", "0", "0", "0", "JQX", "1"},
                {"P2", "车辆损失险", "", "500", "0.012", "1", "0.1", "CSX", "1"},
                {"P3", "第三者责任险", "1000000", "0", "0.0012", "0", "0.1", "", "1"},
                {"P4", "交强险", "", "950", "0", "0", "0", "JQX", "2"},
                {"P5", "车辆损失险", "", "600", "0.011", "1", "0.1", "CSX", "2"},
                {"P6", "车上人员责任险", "10000", "0", "0.01", "0", "0.1", "CSRY", "2"},
        };
        for (String[] p : policies) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", p[0]);
            row.addProperty("PITEM_ID", p[0]);
            row.addProperty("PITEM_NAME", p[1]);
            row.addProperty("CONTROL_TYPE", 1);
            row.addProperty("DEFAULT_VALUE", p[2]);
            row.addProperty("BASE_PREMIUM", Double.parseDouble(p[3]));
            row.addProperty("PREMIUM_RATE", Double.parseDouble(p[4]));
            row.addProperty("IS_INSAMT_IS_CARRPICE", Integer.parseInt(p[5]));
            row.addProperty("POINTS_RATE", Double.parseDouble(p[6]));
            row.addProperty("THRID_CODE", p[7]);
            row.addProperty("COMPANY_ID", p[8]);
            // the amount of the item insuring the car is the new-car price (IssueActivity.delayRunCarPrice)
            row.addProperty("INSAMT_DEFAULT_TYPE", Integer.parseInt(p[5]));
            store.insert("ins_policies", row);
        }
        String[][] years = {
                // combo Id, combo name, YEAR_ID, YEAR_NAME, DISCOUNT_RATE, the insurer (insurers' Id)
                {"C1", "标准套餐", "1", "第一年", "1", "1"}, {"C1", "标准套餐", "2", "第二年", "0.9", "1"},
                {"C2", "人保标准套餐", "1", "第一年", "1", "2"},
        };
        for (String[] y : years) {
            JsonObject row = new JsonObject();
            row.addProperty("COMBO_ID", y[0]);
            row.addProperty("COMBO_NAME", y[1]);
            row.addProperty("YEAR_ID", Integer.parseInt(y[2]));
            row.addProperty("YEAR_NAME", y[3]);
            row.addProperty("DISCOUNT_RATE", y[4]);
            row.addProperty("COMPANY_ID", y[5]);
            store.insert("ins_combo_years", row);
        }
        String[][] fields = {
                // FIELD_CODE, IS_APP_ENABLED, IS_APP_REQUIRED of the order form INS_SO_MSTR
                {"NEW_CAR_RPICE", "1", "1"}, {"CAR_DEVALUE_PRICE", "0", "0"}, {"CAR_OWNER_MOBILE", "1", "1"},
                {"INSURED_MOBILE", "1", "0"}, {"APPLICANT_MOBILE", "1", "0"},
        };
        for (String[] f : fields) {
            JsonObject row = new JsonObject();
            row.addProperty("FORM_CODE", "INS_SO_MSTR");
            row.addProperty("FIELD_CODE", f[0]);
            row.addProperty("IS_APP_ENABLED", Integer.parseInt(f[1]));
            row.addProperty("IS_APP_REQUIRED", Integer.parseInt(f[2]));
            store.insert("ins_form_fields", row);
        }
        String[][] companies = {{"1", "PA01", "平安保险"}, {"2", "PICC", "人保财险"}};
        for (String[] c : companies) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", c[0]);
            row.addProperty("COMPANY_NO", c[1]);
            row.addProperty("COMPANY_NAME", c[2]);
            store.insert("insurers", row);
        }
        String[][] codes = {
                // BV_TYPE (the list of the order form), BV_NO, BV_VALUE
                {"VehiclePropertiesList", "1", "家庭自用"}, {"VehiclePropertiesList", "2", "营业货车"},
                {"UseTypeList", "01", "非营业"}, {"UseTypeList", "02", "营业"},
                {"RenewalSource", "1", "新保"}, {"RenewalSource", "2", "续保"},
                {"InsTypeList", "1", "商业险+交强险"}, {"InsSRCFromList", "1", "店内"},
        };
        for (String[] c : codes) {
            JsonObject row = new JsonObject();
            row.addProperty("BV_TYPE", c[0]);
            row.addProperty("BV_NO", c[1]);
            row.addProperty("BV_VALUE", c[2]);
            store.insert("ins_codes", row);
        }
        String[][] tenants = {
                // BU_NO, SettingKeyValue (1: orders are quoted and placed on the insurer's H5 site), the site
                {"BU1001", "1", "https://h5.insurer.example/"}, {"BU2001", "0", ""},
        };
        for (String[] t : tenants) {
            store.insert("ins_tenant_settings", Store.row("BU_NO", t[0], "SettingKeyValue", t[1], "Url", t[2]));
        }
        JsonObject home = new JsonObject();
        home.addProperty("FILE_URL", "");
        home.addProperty("Score", "86");
        store.insert("ins_home", home);
        JsonObject head = new JsonObject();
        head.addProperty("Title", "TOP联盟");
        head.addProperty("Url", "");
        head.addProperty("Path", "http://127.0.0.1/top-banner.png");
        store.insert("head_banners", head);
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The pay centre's envelope {code, IsSuccess, msg, result, result_date}. */
    private static Reply pay(int code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("IsSuccess", code == PAY_OK);
        o.addProperty("msg", msg);
        o.add("result", result);
        o.addProperty("result_date", Reply.now());
        return Reply.json(o);
    }

    /**
     * {FA_CONFIRM_STATUS, BU_NO, CurrentType, PageSize, PageIndex, UsrId}: CurrentType 1 is the
     * user's own receipts, 2 the receipts of the dealer (paid or waiting for the payment). PageIndex is the offset of the page;
     * msg carries the paging as JSON text, hasMore telling that the page holds rows.
     */
    static Reply receiptList(Call call) {
        String bu = call.param("BU_NO");
        String confirm = call.param("FA_CONFIRM_STATUS");
        boolean own = "1".equals(call.param("CurrentType"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store().where("fin_receipts", "BU_NO", bu)) {
            boolean mine = !own || text(r, "RECEIPT_PSN").equals(call.param("UsrId"));
            if (mine && (confirm.isEmpty() || confirm.equals(text(r, "FA_CONFIRM_STATUS")))) {
                rows.add(r);
            }
        }
        int start = Math.max(0, number(call.param("PageIndex"), 0));
        int size = Math.max(1, number(call.param("PageSize"), 10));
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + size; i++) {
            page.add(rows.get(i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("totalCount", rows.size());
        paging.addProperty("hasMore", page.size() > 0);
        paging.addProperty("pagestart", start);
        paging.addProperty("pagesize", size);
        return pay(PAY_OK, paging.toString(), page);
    }

    /** {Id}: the receipt in a one-row list, with the URL of its voucher (file 2) or signature. */
    static Reply oneReceipt(Call call) {
        JsonObject r = call.store().find("fin_receipts", "RECEIPT_ID", call.param("Id"));
        JsonArray result = new JsonArray();
        if (r != null) {
            for (JsonObject f : call.store().where("fin_res_files", "BIZ_NO", text(r, "RECEIPT_ID"))) {
                if (!r.has("FILE_URL") || "2".equals(text(f, "SORT_NO"))) {
                    r.addProperty("FILE_URL", text(f, "FILE_URL"));
                }
            }
            result.add(r);
        }
        return pay(PAY_OK, "", result);
    }

    /** {Status, RECEIPT_ID}: 1 is the finance confirmation, 2 the customer's signature. */
    static Reply updateReceipt(Call call) {
        String status = call.param("Status");
        JsonObject changes = new JsonObject();
        if ("1".equals(status)) {
            changes.addProperty("FA_CONFIRM_STATUS", "1");
        } else if ("2".equals(status)) {
            changes.addProperty("IS_CUS_SIGNATURE", "1");
        } else {
            return pay(28001, "状态不正确", null);
        }
        JsonObject r = call.store().update("fin_receipts", "RECEIPT_ID", call.param("RECEIPT_ID"), changes);
        return r == null ? pay(28001, "收款单不存在", null) : pay(PAY_OK, "操作成功", null);
    }

    /** {BU_NO, BG_NO, ResFileList: [{FILE_NAME, SORT_NO, FILE_URL, BIZ_NO}], USR_ID}. */
    static Reply addResFile(Call call) {
        JsonElement list = call.params().get("ResFileList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return pay(28001, "没有文件", null);
        }
        for (JsonElement f : list.getAsJsonArray()) {
            JsonObject row = f.getAsJsonObject().deepCopy();
            row.addProperty("BU_NO", call.param("BU_NO"));
            row.addProperty("CREATE_PSN", call.param("USR_ID"));
            call.store().insert("fin_res_files", row);
        }
        return pay(PAY_OK, "操作成功", null);
    }

    /**
     * {UsrId, OrgNo, SoNo, CusName, CusMobile, Amt, UsrName, PAY_TYPE, BUSSINESS_TYPE ...}: a new
     * unpaid receipt, and the text of the QR code the customer's wallet scans.
     */
    static Reply createQrCode(Call call, String kind) {
        double amount;
        try {
            amount = Double.parseDouble(call.param("Amt"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return pay(28001, "金额不正确", null);
        }
        Store store = call.store();
        String id = store.nextId("fin_receipts", "RECEIPT_ID");
        JsonObject row = new JsonObject();
        row.addProperty("RECEIPT_ID", id);
        row.addProperty("RECEIPT_NO", "SK" + System.currentTimeMillis() + id);
        row.addProperty("RECEIPT_SO_NO", call.param("SoNo"));
        row.addProperty("RECEIPT_TYPE", call.param("BUSSINESS_TYPE"));
        row.addProperty("RECEIPT_OBJECT_NAME", call.param("CusName"));
        row.addProperty("RECEIPT_OBJECT_MOBILE", call.param("CusMobile"));
        row.addProperty("RECEIPT_AMT", String.format("%.2f", amount));
        row.addProperty("PAY_STATUS", "0");
        row.addProperty("FA_CONFIRM_STATUS", "0");
        row.addProperty("IS_CUS_SIGNATURE", "0");
        row.addProperty("UDF2", kind);
        row.addProperty("RECEIPT_PSN", call.param("UsrId"));
        row.addProperty("RECEIPT_PSN_NAME", call.param("UsrName"));
        row.addProperty("BU_NO", call.param("OrgNo"));
        JsonObject bu = store.find("bus", "BU_NO", call.param("OrgNo"));
        row.addProperty("BU_NAME", bu == null ? "" : text(bu, "BU_NAME"));
        row.addProperty("RECEIPT_DATE", Reply.now());
        row.addProperty("CREATE_DATE", Reply.now());
        store.insert("fin_receipts", row);
        JsonObject result = new JsonObject();
        result.addProperty("Id", id);
        if ("WX".equals(kind)) {
            result.addProperty("WxResponce", "weixin://wxpay/bizpayurl?pr=" + id);
        } else {
            result.addProperty("aliPayResponce", "https://qr.alipay.com/" + id);
        }
        return pay(PAY_OK, "操作成功", result);
    }

    /** {Id}: success once the customer has paid the receipt (PAY_STATUS 1). */
    static Reply checkPay(Call call) {
        JsonObject r = call.store().find("fin_receipts", "RECEIPT_ID", call.param("Id"));
        if (r == null) {
            return pay(28001, "收款单不存在", null);
        }
        return "1".equals(text(r, "PAY_STATUS")) ? pay(PAY_OK, "支付成功", null) : pay(28002, "未支付", null);
    }

    /**
     * GET {Page, PageSize, SearchKey}: the insurance orders whose owner, insured person, brand or
     * company holds the key, in {code 1, message, data: {page, result}}.
     */
    static Reply handlingList(Call call) {
        String key = call.param("SearchKey");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : call.store().list("ins_orders")) {
            if (key.isEmpty() || (text(o, "CAR_OWNER_NAME") + text(o, "INSURED_NAME") + text(o, "CARBRANDNAME")
                    + text(o, "INS_COMPANY_NAME")).contains(key)) {
                rows.add(o);
            }
        }
        int index = Math.max(1, number(call.param("Page"), 1));
        int size = Math.max(1, number(call.param("PageSize"), 10));
        JsonArray result = new JsonArray();
        for (int i = (index - 1) * size; i < rows.size() && i < index * size; i++) {
            result.add(rows.get(i));
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.addProperty("PageIndex", index);
        page.addProperty("PageSize", size);
        page.addProperty("TotalCount", rows.size());
        page.addProperty("PageCount", pages);
        page.addProperty("HasNext", index < pages);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.add("result", result);
        return insurance(data);
    }

    /** GET {level, parentId, attribute, onlyOperateBrand}: {data: [{Id, CLASS_NAME}]} of the level under the parent. */
    static Reply goodsClasses(Call call) {
        String level = call.param("level");
        JsonArray data = new JsonArray();
        for (JsonObject c : call.store().where("ins_goods_classes", "LEVEL", level)) {
            if ("1".equals(level) || text(c, "PARENT_ID").equals(call.param("parentId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", text(c, "Id"));
                row.addProperty("CLASS_NAME", text(c, "CLASS_NAME"));
                data.add(row);
            }
        }
        return insurance(data);
    }

    /**
     * GET {isoId}: the trial's choices {data: {CompanyInfo, PolicyList: the insurable items,
     * VehiclePropertiesList: car natures {BV_NO, BV_VALUE}, GetComboList: combos {Id, COMBO_NAME}}}.
     */
    static Reply viewInfo(Call call) {
        JsonObject data = new JsonObject();
        JsonObject company = insurer(call.store(), "");
        data.add("CompanyInfo", company);
        data.add("PolicyList", policies(call.store(), company));
        data.add("VehiclePropertiesList", codes(call.store(), "VehiclePropertiesList"));
        data.add("GetComboList", combos(call.store(), company));
        return insurance(data);
    }

    /**
     * GET {COMBO_ID, COMPANY_ID, RENEWAL_SOURCE, ISO_ID}: {data: {InsComboDetail: {DetList: the
     * years, each with its items}}}: the order's own when the combo is the order's, else the
     * years of the insurer's combo with every item the insurer offers.
     */
    static Reply comboByStatus(Call call) {
        JsonObject order = call.store().find("ins_orders", "ISO_ID", call.param("ISO_ID"));
        JsonArray years = order != null && text(order, "COMBO_ID").equals(call.param("COMBO_ID"))
                ? orderYears(call.store(), call.param("ISO_ID")) : new JsonArray();
        if (years.size() == 0) {
            years = comboYears(call.store(), call.param("COMBO_ID"), insurer(call.store(), call.param("COMPANY_ID")));
        }
        if (years.size() == 0) {
            return insuranceFail("套餐不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("DetList", years);
        JsonObject data = new JsonObject();
        data.add("InsComboDetail", detail);
        return insurance(data);
    }

    private static double decimal(JsonObject row, String field) {
        try {
            return Double.parseDouble(text(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * {PremiumList: [{YEAR_ID, DISCOUNT_RATE, NEW_CAR_RPICE, ComputePremiumItemInputDto: [{PITEM_ID, INS_AMT}]}]}:
     * each item's premium is its base plus its rate of the insured amount (the car's price where the
     * item insures the car), times the year's discount.
     */
    static Reply calculator(Call call) {
        JsonElement list = call.params().get("PremiumList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return insuranceFail("请选择保险套餐");
        }
        double all = 0;
        JsonArray premiums = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject year = e.getAsJsonObject();
            double price = decimal(year, "NEW_CAR_RPICE");
            if (price <= 0) {
                return insuranceFail("新车购置价不正确");
            }
            String rate = text(year, "DISCOUNT_RATE");
            double discount = rate.isEmpty() ? 1 : decimal(year, "DISCOUNT_RATE");
            double total = 0;
            JsonArray items = new JsonArray();
            JsonElement asked = year.get("ComputePremiumItemInputDto");
            for (JsonElement i : asked == null || !asked.isJsonArray() ? new JsonArray() : asked.getAsJsonArray()) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                double premium = premium(call.store(), item, price, discount);
                item.addProperty("INS_TRIAL_PREMIUM", premium);
                item.addProperty("INS_TRIAL_PREMIUM_TOTAL", premium);
                total += premium;
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("YEAR_ID", text(year, "YEAR_ID"));
            out.addProperty("INS_TRIAL_TOTAL", total);
            out.add("ComputePremiumItemInputDto", items);
            premiums.add(out);
            all += total;
        }
        JsonObject data = new JsonObject();
        data.addProperty("AllINS_TRIAL_TOTAL", Math.round(all * 100) / 100.0);
        data.add("PremiumList", premiums);
        return insurance(data);
    }

    /**
     * An item's premium: its policy's base plus the policy's rate of the insured amount (the car's
     * price where the item insures the car and names no amount), times the year's discount. The
     * item keeps the amount it was sent with, so a car's price taken in its place is not handed
     * back as the item's own amount (a new price then prices it again).
     */
    private static double premium(Store store, JsonObject item, double price, double discount) {
        JsonObject policy = store.find("ins_policies", "PITEM_ID", text(item, "PITEM_ID"));
        double amount = decimal(item, "INS_AMT");
        double premium = 0;
        if (policy != null) {
            if (amount <= 0 && decimal(policy, "IS_INSAMT_IS_CARRPICE") == 1) {
                amount = price;
            }
            premium = Math.round((decimal(policy, "BASE_PREMIUM") + decimal(policy, "PREMIUM_RATE") * amount)
                    * discount * 100) / 100.0;
        }
        return premium;
    }

    /** The rows {BV_NO, BV_VALUE} of one of the order form's code lists. */
    private static JsonArray codes(Store store, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.where("ins_codes", "BV_TYPE", type)) {
            JsonObject row = new JsonObject();
            row.addProperty("BV_NO", text(c, "BV_NO"));
            row.addProperty("BV_VALUE", text(c, "BV_VALUE"));
            out.add(row);
        }
        return out;
    }

    /** The insurer of the Id or the company number; the first insurer when it names none. */
    private static JsonObject insurer(Store store, String idOrNo) {
        JsonObject company = store.find("insurers", "Id", idOrNo);
        if (company == null) {
            company = store.find("insurers", "COMPANY_NO", idOrNo);
        }
        List<JsonObject> all = store.list("insurers");
        return company != null ? company : all.isEmpty() ? new JsonObject() : all.get(0);
    }

    /** The items the insurer offers. */
    private static JsonArray policies(Store store, JsonObject company) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store.where("ins_policies", "COMPANY_ID", text(company, "Id"))) {
            out.add(p);
        }
        return out;
    }

    /** The insurer's combos {Id, COMBO_NAME}. */
    private static JsonArray combos(Store store, JsonObject company) {
        JsonArray combos = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject y : store.where("ins_combo_years", "COMPANY_ID", text(company, "Id"))) {
            if (!seen.contains(text(y, "COMBO_ID"))) {
                seen.add(text(y, "COMBO_ID"));
                JsonObject c = new JsonObject();
                c.addProperty("Id", text(y, "COMBO_ID"));
                c.addProperty("COMBO_NAME", text(y, "COMBO_NAME"));
                combos.add(c);
            }
        }
        return combos;
    }

    /** The years of the insurer's combo, each with every item the insurer offers (ITEM). */
    private static JsonArray comboYears(Store store, String comboId, JsonObject company) {
        JsonArray years = new JsonArray();
        for (JsonObject y : store.where("ins_combo_years", "COMBO_ID", comboId)) {
            if (text(y, "COMPANY_ID").equals(text(company, "Id"))) {
                y.add("ITEM", policies(store, company));
                years.add(y);
            }
        }
        return years;
    }

    /** An order's own items, by year (YEAR_ID, YEAR_NAME, DISCOUNT_RATE, ITEM). */
    private static JsonArray orderYears(Store store, String isoId) {
        Map<String, JsonObject> byYear = new LinkedHashMap<>();
        for (JsonObject i : store.where("ins_items", "ISO_ID", isoId)) {
            String yearId = text(i, "YEAR_ID").isEmpty() ? "1" : text(i, "YEAR_ID");
            JsonObject year = byYear.get(yearId);
            if (year == null) {
                year = new JsonObject();
                year.addProperty("YEAR_ID", Integer.parseInt(yearId));
                year.addProperty("YEAR_NAME", text(i, "YEAR_NAME").isEmpty() ? "第一年" : text(i, "YEAR_NAME"));
                year.addProperty("DISCOUNT_RATE", text(i, "DISCOUNT_RATE").isEmpty() ? "1" : text(i, "DISCOUNT_RATE"));
                year.add("ITEM", new JsonArray());
                byYear.put(yearId, year);
            }
            year.getAsJsonArray("ITEM").add(i);
        }
        JsonArray years = new JsonArray();
        for (JsonObject y : byYear.values()) {
            years.add(y);
        }
        return years;
    }

    /** GET {FormCode}: {data: the form's fields [{FIELD_CODE, IS_APP_ENABLED, IS_APP_REQUIRED}]}. */
    static Reply formFields(Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject f : call.store().where("ins_form_fields", "FORM_CODE", call.param("FormCode"))) {
            data.add(f);
        }
        return insurance(data);
    }

    /**
     * GET {isoId}: the order form {data: {InsSoMstr: the order (a blank one for a new order),
     * CompanyInfo: its insurer, CompanyList, ComboList: [{Info, detList: the years with their
     * items}], GetComboList, and the code lists}}.
     */
    static Reply issueView(Call call) {
        Store store = call.store();
        JsonObject order = call.param("isoId").isEmpty() ? null : store.find("ins_orders", "ISO_ID", call.param("isoId"));
        JsonObject mstr = new JsonObject();
        for (String f : new String[] {"PROVINCE", "CITY", "AREA", "CAR_OWNER_ID_ADDR"}) {
            mstr.addProperty(f, "");
        }
        for (String f : new String[] {"BUYER_TYPE", "INSURED_IS_CAR_OWNER", "APPLICANT_IS_CAR_OWNER"}) {
            mstr.addProperty(f, 1);
        }
        JsonObject company = insurer(store, order == null ? "" : text(order, "INS_COMPANY_NO"));
        JsonArray combos = combos(store, company);
        String comboId = combos.size() == 0 ? "" : text(combos.get(0).getAsJsonObject(), "Id");
        JsonArray years = comboYears(store, comboId, company);
        if (order != null) {
            for (Map.Entry<String, JsonElement> e : order.entrySet()) {
                mstr.add(e.getKey(), e.getValue());
            }
            mstr.addProperty("Id", text(order, "ISO_ID"));
            comboId = text(order, "COMBO_ID");
            years = orderYears(store, text(order, "ISO_ID"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", comboId);
        JsonObject combo = new JsonObject();
        combo.addProperty("SortNo", 1);
        combo.add("Info", info);
        combo.add("detList", years);
        JsonArray comboList = new JsonArray();
        comboList.add(combo);
        JsonArray companies = new JsonArray();
        for (JsonObject c : store.list("insurers")) {
            companies.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("InsSoMstr", mstr);
        data.add("CompanyInfo", company);
        data.add("CompanyList", companies);
        data.add("ComboList", comboList);
        data.add("GetComboList", combos);
        for (String type : new String[] {"VehiclePropertiesList", "UseTypeList", "RenewalSource", "InsTypeList",
                "InsSRCFromList"}) {
            data.add(type, codes(store, type));
        }
        return insurance(data);
    }

    /** GET {companyId}: {data: the items the insurer offers}. */
    static Reply companyPolicies(Call call) {
        return insurance(policies(call.store(), insurer(call.store(), call.param("companyId"))));
    }

    /** GET {companyId}: {data: {GetComboList: the insurer's combos}}. */
    static Reply companyCombos(Call call) {
        JsonObject data = new JsonObject();
        data.add("GetComboList", combos(call.store(), insurer(call.store(), call.param("companyId"))));
        return insurance(data);
    }

    /**
     * {sumInter: [{YEAR_ID, YearPItem: [{PITEM_ID, INS_AMT, INS_PREMIUM}]}]}: {data: the points},
     * each item's premium (its policy's base and rate where none is given) times its points rate.
     */
    static Reply points(Call call) {
        JsonElement years = call.params().get("sumInter");
        double points = 0;
        for (JsonElement y : years != null && years.isJsonArray() ? years.getAsJsonArray() : new JsonArray()) {
            JsonElement items = y.getAsJsonObject().get("YearPItem");
            for (JsonElement i : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                JsonObject policy = call.store().find("ins_policies", "PITEM_ID", text(item, "PITEM_ID"));
                double premium = decimal(item, "INS_PREMIUM") > 0 ? decimal(item, "INS_PREMIUM") : premium(call.store(), item, 0, 1);
                points += policy == null ? 0 : premium * decimal(policy, "POINTS_RATE");
            }
        }
        return insurance(new JsonPrimitive(Math.round(points)));
    }

    /**
     * {InsSoMstrApi: the order, Isallocate, param: {PremiumList: its years and items}}: saves the
     * order (a new one when its Id names none) with its items priced as Calculator prices them,
     * and answers {data: {Id}}.
     */
    static Reply commitOrder(Call call) {
        Store store = call.store();
        JsonElement mstr = call.params().get("InsSoMstrApi");
        JsonElement param = call.params().get("param");
        JsonElement years = param != null && param.isJsonObject() ? param.getAsJsonObject().get("PremiumList") : null;
        if (mstr == null || !mstr.isJsonObject() || text(mstr.getAsJsonObject(), "CAR_OWNER_NAME").isEmpty()) {
            return insuranceFail("请完善车主名称");
        }
        if (years == null || !years.isJsonArray() || years.getAsJsonArray().size() == 0) {
            return insuranceFail("请选择保险套餐");
        }
        JsonObject order = mstr.getAsJsonObject().deepCopy();
        String id = text(order, "Id");
        boolean saved = !id.isEmpty() && store.find("ins_orders", "ISO_ID", id) != null;
        if (!saved) {
            id = store.nextId("ins_orders", "ISO_ID");
        }
        // the items sent replace the order's earlier ones
        JsonObject detach = new JsonObject();
        detach.addProperty("ISO_ID", "");
        while (store.update("ins_items", "ISO_ID", id, detach) != null) {
            // one more item detached
        }
        double total = 0;
        for (JsonElement e : years.getAsJsonArray()) {
            JsonObject year = e.getAsJsonObject();
            double discount = text(year, "DISCOUNT_RATE").isEmpty() ? 1 : decimal(year, "DISCOUNT_RATE");
            JsonObject named = store.find("ins_combo_years", "YEAR_ID", text(year, "YEAR_ID"));
            JsonElement items = year.get("ComputePremiumItemInputDto");
            for (JsonElement i : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                double premium = premium(store, item, decimal(year, "NEW_CAR_RPICE"), discount);
                JsonObject policy = store.find("ins_policies", "PITEM_ID", text(item, "PITEM_ID"));
                item.addProperty("Id", text(item, "PITEM_ID"));
                item.addProperty("ISO_ID", id);
                item.addProperty("YEAR_ID", text(year, "YEAR_ID"));
                item.addProperty("YEAR_NAME", named == null ? "" : text(named, "YEAR_NAME"));
                item.addProperty("DISCOUNT_RATE", discount);
                item.addProperty("CONTROL_TYPE", policy == null ? 1 : (int) decimal(policy, "CONTROL_TYPE"));
                item.addProperty("INS_PREMIUM", premium);
                item.addProperty("INS_PREMIUM_TOTAL", premium);
                store.insert("ins_items", item);
                total += premium;
            }
        }
        String status = text(order, "ISO_STATUS").isEmpty() ? "0" : text(order, "ISO_STATUS");
        order.addProperty("ISO_ID", id);
        order.addProperty("Id", id);
        order.addProperty("ISO_STATUS", status);
        order.addProperty("ISO_STATUS_NAME", statusName(status));
        order.addProperty("CARBRANDNAME", text(order, "CAR_CLASS_NAME").isEmpty()
                ? text(order, "CAR_BRAND_NAME") : text(order, "CAR_CLASS_NAME"));
        if (!text(order, "REQ_INS_COMPANY_NAME").isEmpty()) {
            order.addProperty("INS_COMPANY_NAME", text(order, "REQ_INS_COMPANY_NAME"));
        }
        order.addProperty("TOTAL_INS_PREMIUM", Math.round(total * 100) / 100.0);
        if (saved) {
            store.update("ins_orders", "ISO_ID", id, order);
        } else {
            store.insert("ins_orders", order);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Id", id);
        return insurance(data);
    }

    /** GET {isoId}: the order's card and car photos {data: {InsSoCardApiDto, PeopleCardDetails, CarFileDetails}}. */
    static Reply orderFiles(Call call) {
        JsonObject order = call.store().find("ins_orders", "ISO_ID", call.param("isoId"));
        if (order == null) {
            return insuranceFail("保单不存在");
        }
        JsonObject data = new JsonObject();
        data.add("InsSoCardApiDto", order);
        for (String kind : new String[] {"PeopleCardDetails", "CarFileDetails"}) {
            JsonArray files = new JsonArray();
            for (JsonObject f : call.store().where("ins_files", "ISO_ID", text(order, "ISO_ID"))) {
                if (kind.equals(text(f, "KIND"))) {
                    files.add(f);
                }
            }
            data.add(kind, files);
        }
        return insurance(data);
    }

    /**
     * {InsSoCardApiDto: {ISO_ID, BUYER_TYPE}, PeopleCardDetails, CarFileDetails: [{Id, FILE_NAME,
     * FILE_URL, SORT_NO ...}]}: a file with a known Id gets its new URL (an empty URL keeps the
     * stored one), one without becomes a new file of the order.
     */
    static Reply saveOrderFiles(Call call) {
        Store store = call.store();
        JsonElement card = call.params().get("InsSoCardApiDto");
        String isoId = card != null && card.isJsonObject() ? text(card.getAsJsonObject(), "ISO_ID") : "";
        if (store.find("ins_orders", "ISO_ID", isoId) == null) {
            return insuranceFail("保单不存在");
        }
        for (String kind : new String[] {"PeopleCardDetails", "CarFileDetails"}) {
            JsonElement list = call.params().get(kind);
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                boolean known = !text(f, "Id").isEmpty() && store.find("ins_files", "Id", text(f, "Id")) != null;
                if (known && !text(f, "FILE_URL").isEmpty()) {
                    store.update("ins_files", "Id", text(f, "Id"), f);
                } else if (!known && !text(f, "FILE_URL").isEmpty()) {
                    f.addProperty("Id", store.nextId("ins_files", "Id"));
                    f.addProperty("ISO_ID", isoId);
                    f.addProperty("KIND", kind);
                    store.insert("ins_files", f);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("Id", isoId);
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "保存成功");
        o.add("data", data);
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Reply.json(o);
    }

    /**
     * {PitemList: the order's years and items}: {data: a warning naming the items the insurer has
     * no code for (THRID_CODE), so can't take on its site; "" when every item has one}.
     */
    static Reply thirdCodes(Call call) {
        JsonElement years = call.params().get("PitemList");
        List<String> missing = new ArrayList<>();
        for (JsonElement y : years != null && years.isJsonArray() ? years.getAsJsonArray() : new JsonArray()) {
            JsonElement items = y.getAsJsonObject().get("ComputePremiumItemInputDto");
            for (JsonElement i : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonObject policy = call.store().find("ins_policies", "PITEM_ID", text(i.getAsJsonObject(), "PITEM_ID"));
                if (policy != null && text(policy, "THRID_CODE").isEmpty() && !missing.contains(text(policy, "PITEM_NAME"))) {
                    missing.add(text(policy, "PITEM_NAME"));
                }
            }
        }
        return insurance(new JsonPrimitive(missing.isEmpty() ? "" : String.join("、", missing) + "没有保险公司的险种代码，保险公司不能出单"));
    }

    /** {isForaml}: {data: a new token of the insurer's H5 site, kept with the user it is for}. */
    static Reply h5Token(Call call) {
        JsonObject user = call.user();
        String usrId = user == null ? "" : text(user, "USR_ID");
        JsonObject row = new JsonObject();
        row.addProperty("USR_ID", usrId);
        row.addProperty("TOKEN", call.store().newSession(usrId));
        call.store().insert("h5_tokens", row);
        return insurance(row.get("TOKEN"));
    }

    /**
     * The picture storage: a form upload (POST / {token, key, file}) keeps the file's bytes under
     * its key and is answered {key}, or {error} when it carries no token; a GET of /KEY answers
     * the bytes kept under the key.
     */
    static Reply storeFile(Call call) {
        JsonObject o = new JsonObject();
        if ("GET".equals(call.method)) {
            JsonObject file = call.store().find("stored_files", "key", call.path.substring(1));
            return Reply.file(text(file, "TYPE"), java.util.Base64.getDecoder().decode(text(file, "DATA")));
        }
        if (call.param("token").isEmpty()) {
            o.addProperty("error", "token not specified");
            return Reply.status(401, o);
        }
        String key = call.param("key").isEmpty() ? call.store().nextId("stored_files", "key") : call.param("key");
        o.addProperty("key", key);
        JsonObject file = o.deepCopy();
        file.addProperty("TYPE", key.endsWith(".png") ? "image/png" : "image/jpeg");
        file.addProperty("DATA", java.util.Base64.getEncoder().encodeToString(call.file() == null ? new byte[0] : call.file()));
        call.store().insert("stored_files", file);
        return Reply.json(o);
    }

    /** The names of the order states the detail screen acts on. */
    private static String statusName(String status) {
        switch (status) {
            case "0": return "已保存";
            case "1": return "报价中";
            case "2": return "已报价";
            case "4": return "已出单";
            case "5": return "待上传凭证";
            case "6": return "已支付";
            case "7": return "已完成";
            case "9": return "已拒绝";
            default: return "";
        }
    }

    /**
     * GET {isoId}: {data: {HandingList: [the order], HandItem: its combo, PeopleCardDetails,
     * CarFileDetails, InsFileDetails: the order's files by kind}}.
     */
    static Reply orderDetail(Call call) {
        JsonObject order = call.store().find("ins_orders", "ISO_ID", call.param("isoId"));
        if (order == null) {
            return insuranceFail("保单不存在");
        }
        order.addProperty("CarBrandName", text(order, "CARBRANDNAME"));
        JsonArray handing = new JsonArray();
        handing.add(order);
        // the years of the order's combo, each holding its own insured items
        JsonArray years = new JsonArray();
        for (JsonElement y : orderYears(call.store(), text(order, "ISO_ID"))) {
            JsonObject year = y.getAsJsonObject();
            year.addProperty("COMBO_ID", text(order, "COMBO_ID"));
            year.add("detItem", year.remove("ITEM"));
            years.add(year);
        }
        JsonObject combo = call.store().find("ins_combo_years", "COMBO_ID", text(order, "COMBO_ID"));
        JsonObject item = new JsonObject();
        item.addProperty("COMBO_ID", text(order, "COMBO_ID"));
        item.addProperty("COMBO_NAME", text(combo, "COMBO_NAME"));
        item.add("detList", years);
        JsonObject data = new JsonObject();
        data.add("HandItem", item);
        data.add("HandingList", handing);
        String[] kinds = {"PeopleCardDetails", "CarFileDetails", "InsFileDetails"};
        for (String kind : kinds) {
            JsonArray files = new JsonArray();
            for (JsonObject f : call.store().where("ins_files", "ISO_ID", text(order, "ISO_ID"))) {
                if (kind.equals(text(f, "KIND"))) {
                    files.add(f);
                }
            }
            data.add(kind, files);
        }
        return insurance(data);
    }

    /** GET {isoId, status}: moves the order to the status. */
    static Reply submitOrder(Call call) {
        String status = call.param("status");
        if (statusName(status).isEmpty()) {
            return insuranceFail("状态不正确");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("ISO_STATUS", status);
        changes.addProperty("ISO_STATUS_NAME", statusName(status));
        JsonObject order = call.store().update("ins_orders", "ISO_ID", call.param("isoId"), changes);
        return order == null ? insuranceFail("保单不存在") : insurance(null);
    }

    /** {ISO_ID}: the order's premium becomes an unpaid receipt of its owner, which finance collects. */
    static Reply applyPayment(Call call) {
        Store store = call.store();
        JsonObject order = store.find("ins_orders", "ISO_ID", call.param("ISO_ID"));
        if (order == null) {
            return insuranceFail("保单不存在");
        }
        JsonObject user = call.user();
        String id = store.nextId("fin_receipts", "RECEIPT_ID");
        store.insert("fin_receipts", Store.row("RECEIPT_ID", id, "RECEIPT_NO", "SK" + System.currentTimeMillis() + id,
                "RECEIPT_SO_NO", text(order, "ISO_ID"), "RECEIPT_TYPE", "保险",
                "RECEIPT_OBJECT_NAME", text(order, "CAR_OWNER_NAME"), "RECEIPT_OBJECT_MOBILE", text(order, "CAR_OWNER_MOBILE"),
                "RECEIPT_AMT", String.format("%.2f", order.get("TOTAL_INS_PREMIUM").getAsDouble()),
                "PAY_STATUS", "0", "FA_CONFIRM_STATUS", "0", "IS_CUS_SIGNATURE", "0",
                "RECEIPT_PSN", text(user, "USR_ID"), "RECEIPT_PSN_NAME", text(user, "USR_REAL_NAME"),
                "BU_NO", text(user, "BU_NO"), "BU_NAME", text(user, "COMPANY_NAME"),
                "RECEIPT_DATE", Reply.now(), "CREATE_DATE", Reply.now()));
        return insurance(null);
    }

    /**
     * {reslist: [{FILE_NAME, FILE_CLASS, FILE_FROM, FILE_URL, FILE_TYPE, BIZ_NO, SORT_NO, Id}]}: the
     * order's insurance files (vouchers, policies); a row with an Id replaces that file, one
     * without an URL is dropped.
     */
    static Reply uploadFiles(Call call) {
        JsonElement list = call.params().get("reslist");
        if (list == null || !list.isJsonArray()) {
            return insuranceFail("没有文件");
        }
        Store store = call.store();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (store.find("ins_orders", "ISO_ID", text(f, "BIZ_NO")) == null) {
                return insuranceFail("保单不存在");
            }
            f.addProperty("ISO_ID", text(f, "BIZ_NO"));
            f.addProperty("KIND", "InsFileDetails");
            if (!text(f, "Id").isEmpty() && store.find("ins_files", "Id", text(f, "Id")) != null) {
                store.update("ins_files", "Id", text(f, "Id"), f);
            } else if (!text(f, "FILE_URL").isEmpty()) {
                f.addProperty("Id", store.nextId("ins_files", "Id"));
                store.insert("ins_files", f);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "上传成功");
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Reply.json(o);
    }

    /**
     * {ISO_ID, ORIGINAL_STATUS, PeopleCardDetails: [files]}: the purchase invoice of an issued order
     * (status 4); the order then waits for the payment voucher (status 5).
     */
    static Reply invoiceUploaded(Call call) {
        Store store = call.store();
        String isoId = call.param("ISO_ID");
        JsonObject order = store.find("ins_orders", "ISO_ID", isoId);
        if (order == null) {
            return insuranceFail("保单不存在");
        }
        if (!"4".equals(text(order, "ISO_STATUS"))) {
            return insuranceFail("保单状态已变更");
        }
        JsonElement files = call.params().get("PeopleCardDetails");
        if (files != null && files.isJsonArray()) {
            for (JsonElement e : files.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("ISO_ID", isoId);
                f.addProperty("KIND", "PeopleCardDetails");
                f.addProperty("Id", store.nextId("ins_files", "Id"));
                store.insert("ins_files", f);
            }
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("ISO_STATUS", "5");
        changes.addProperty("ISO_STATUS_NAME", statusName("5"));
        store.update("ins_orders", "ISO_ID", isoId, changes);
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "上传成功");
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Reply.json(o);
    }

    private static Reply insuranceFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Reply.json(o);
    }

    /** The insurance service's envelope {code 1, message, data, timestamp}. */
    private static Reply insurance(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "操作成功");
        o.add("data", data == null ? new JsonObject() : data);
        o.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        return Reply.json(o);
    }

    /** The home carousel's images and the dealer's insurance score: {Data: {HomeFileUrl, Score}}. */
    static Reply homeSource(Call call) {
        JsonArray files = new JsonArray();
        String score = "";
        for (JsonObject h : call.store().list("ins_home")) {
            JsonObject f = new JsonObject();
            f.addProperty("FILE_URL", text(h, "FILE_URL"));
            files.add(f);
            score = text(h, "Score");
        }
        JsonObject data = new JsonObject();
        data.add("HomeFileUrl", files);
        data.addProperty("Score", score);
        JsonObject o = new JsonObject();
        o.add("Data", data);
        return Reply.json(o);
    }

    /**
     * The setting of the user's dealer: SettingKeyValue 1 and the insurer's H5 site where the
     * dealer's orders are quoted and placed there, else 0.
     */
    static Reply tenantConfig(Call call) {
        JsonObject setting = call.store().find("ins_tenant_settings", "BU_NO", text(call.user(), "BU_NO"));
        JsonObject data = new JsonObject();
        data.addProperty("SettingKeyValue", setting == null ? "0" : text(setting, "SettingKeyValue"));
        data.addProperty("Url", text(setting, "Url"));
        return insurance(data);
    }

    /** The TOP service tab's banner: {Code 0, Msg, Result: [{Title, Url, Path}]}. */
    static Reply headList(Call call) {
        if (call.user() == null) {
            return Reply.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject h : call.store().list("head_banners")) {
            list.add(h);
        }
        return Reply.ok(list);
    }
}
