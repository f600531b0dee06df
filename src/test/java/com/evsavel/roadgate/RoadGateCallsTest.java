/*
 * Calls the HttpData request methods directly, without screens, and blocks on each Observable's
 * first emission to read the parsed reply. A @Before step puts user 4's token in preferences
 * before every test. Each test pairs a write with list queries before or after it, and checks both
 * reply code 0 and what the lists return. The tests rest on rows already in the store, such as
 * abnormal car WN_ID 1 and the workshop records.
 */
package com.evsavel.roadgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;

import host.WithServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.http.datamodel.intelligentgate.GateCouponListBean;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.handlereult.HttpResult;

/** The road-gate calls as the presenters make them through HttpData, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoadGateCallsTest extends WithServer {

    /**
     * A single HttpData instance shared by all the calls in a test.
     */
    private final HttpData http = new HttpData();

    /** Logged in as the gate keeper daozha (user 4): the token the app sends is in the prefs. */
    @Before
    public void login() throws Exception {
        SPUtil.saveString("result", server().store().loginToken("4"));
    }

    /**
     * Builds a string form from alternating keys and values: form("a","1","b","2") gives {a=1,
     * b=2}. An odd count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key
     * keeps its later value.
     */
    private static HashMap<String, String> form(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }


    @Test
    public void workshopRecordsFilterByDirectionAndWorkshop() {
        HashMap<String, Object> query = new HashMap<>();
        query.put("searchKey", "");
        query.put("bizType", 4);
        query.put("PageIndex", 0);
        query.put("PageSize", 10);
        // blockingFirst waits for the first emitted reply, so the assertions run only after the
        // call has completed.
        GetAllCarRecordListModel out = (GetAllCarRecordListModel) http.GetAllCarRecordList(query).blockingFirst();
        // The same map is reused: bizType 0 with arr holding "2" narrows the query to one
        // workshop, while the paging keys stay as they were.
        query.put("bizType", 0);
        query.put("arr", new ArrayList<>(Arrays.asList("2")));
        GetAllCarRecordListModel paint = (GetAllCarRecordListModel) http.GetAllCarRecordList(query).blockingFirst();

        assertEquals(1, out.getResult().size());
        // bizType 4 returns only the one record whose GPR_STATUS is 4.
        assertEquals(4, out.getResult().get(0).getGPR_STATUS());
        assertEquals(1, paint.getSePageModel().getTotalCount());
        assertEquals("钣喷车间", paint.getResult().get(0).getR_NAME());
    }

    @Test
    public void explainedAbnormalCarLeavesTheUnexplainedList() {
        HashMap<String, Object> unexplained = new HashMap<>();
        unexplained.put("searchKey", "");
        // hasRmk 2 selects the list that the remark saved below is expected to remove car 1 from.
        unexplained.put("hasRmk", 2);
        unexplained.put("PageIndex", 0);
        unexplained.put("PageSize", 10);
        GetAllCarRecordListModel before = (GetAllCarRecordListModel) http.GetAllCarNormalList(unexplained).blockingFirst();

        // Saves a remark on WN_ID 1; the list fetched afterwards must no longer hold that car.
        HttpResult saved = (HttpResult) http.UpdateNonlicetRmk(form("wnId", "1", "rmK", "等配件")).blockingFirst();
        GetAllCarRecordListModel after = (GetAllCarRecordListModel) http.GetAllCarNormalList(unexplained).blockingFirst();

        assertEquals("1", before.getResult().get(0).getWN_ID());
        assertEquals(0, saved.getCode());
        // Checks every returned row, so this also holds if the list comes back empty.
        for (GetAllCarRecordListModel.ResultBean row : after.getResult()) {
            assertNotEquals("1", row.getWN_ID());
        }
    }

    @Test
    public void issuedCouponLeadsTheUnusedList() throws Exception {
        // Counts unused coupons (C_STATUS 0) before issuing, so the total must grow by exactly
        // one.
        int before = server().store().where("gate_coupons", "C_STATUS", "0").size();
        HttpResult issued = (HttpResult) http.PresentCoupon(form("CusName", "", "CusMobile", "", "CarId", "京G24680",
                "BeginTime", "2026-12-14 10:00", "EndTime", "2026-12-20 10:00", "Rmk", "")).blockingFirst();
        // Sorting by APPLY_DATE descending puts the coupon just issued first.
        GateCouponListBean unused = (GateCouponListBean) http.GetCouponList(form("Type", "0", "DescOrAsc", "desc",
                "OrderField", "APPLY_DATE", "PageIndex", "0", "PageSize", "10")).blockingFirst();

        assertEquals(0, issued.getCode());
        assertEquals("京G24680", unused.getResult().get(0).getC_OWNER_CAR_ID());
        assertEquals(before + 1, unused.getSePageModel().getTotalCount());
    }

    /**
     * Fetches the first page of authorizations of one Type, newest application first; the test
     * below uses "0" for waiting ones and "1" for agreed ones.
     */
    private GateJurisdictionListBean auths(String type) {
        return (GateJurisdictionListBean) http.GetAuthList(form("DescOrAsc", "desc", "OrderField", "APPLY_DATE",
                "PageIndex", "0", "PageSize", "10", "Type", type, "SearchKey", "")).blockingFirst();
    }

    @Test
    public void exitApplicationWaitsForApprovalThenMovesToAgreed() {
        // Applying for TmId 1 creates a waiting authorization whose car is 京A12345.
        HttpResult applied = (HttpResult) http.Apply(form("TmId", "1", "APPLY_REASON", "试车")).blockingFirst();
        GateJurisdictionListBean.ResultBean waiting = auths("0").getResult().get(0);
        HashMap<String, Object> agree = new HashMap<>();
        agree.put("AuthId", waiting.getAUTH_ID());
        agree.put("Type", "1");
        agree.put("Rmk", "同意");
        HttpResult agreed = (HttpResult) http.AuthOper(agree).blockingFirst();
        // Sending the same approval a second time must fail with a message rather than approve
        // twice.
        HttpResult again = (HttpResult) http.AuthOper(agree).blockingFirst();

        assertEquals(0, applied.getCode());
        assertEquals("京A12345", waiting.getCAR_ID());
        assertEquals(0, agreed.getCode());
        assertEquals("京A12345", auths("1").getResult().get(0).getCAR_ID());
        // The approved id must no longer appear among the waiting authorizations.
        for (GateJurisdictionListBean.ResultBean row : auths("0").getResult()) {
            assertNotEquals(waiting.getAUTH_ID(), row.getAUTH_ID());
        }
        assertEquals("该授权已处理", again.getMsg());
    }

    @Test
    public void carCollectedAtTheGateIsInTheLot() {
        HashMap<String, Object> car = new HashMap<>();
        car.put("CarId", "京H97531");
        car.put("Vin", "LSVAU2180N2000001");
        car.put("Brand", "大众");
        car.put("InTime", "2026-12-14 12:00:00");
        // RId 2 is the gate the car is recorded at; the lot listing later reports that gate's
        // name.
        car.put("RId", "2");
        HttpResult collected = (HttpResult) http.EgateVehicleCollection(car).blockingFirst();
        // Keyword "H97531" finds 京H97531 from part of its plate, so the first row is the car just
        // collected.
        GetParkGetPageListBean lot = (GetParkGetPageListBean) http.GetNotOutList(
                form("Keyword", "H97531", "PageIndex", "0", "PageSize", "10")).blockingFirst();

        assertEquals(0, collected.getCode());
        assertEquals("西门入口", lot.getResult().get(0).getGAT_NAME());
    }
}
