/*
 * Lets the user tick service items in a list and hands the ticked items on through EventBus.
 * initViews reads cus_no and any earlier selection from the intent, builds the list, creates the
 * presenter and asks it for services. showResult fills the list and re-ticks the earlier picks.
 * Confirm collects ticked items into targetList, sums their ITEM_RP and asks for usable once
 * cards; showOnceCardResult counts matching cards per item, posts the items and closes the screen.
 * mServiceList is shared with the adapter and the decoration, so it is refilled in place rather
 * than replaced.
 */
package com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.SelectServiceItemsAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.SendServiceItemEvent;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.gavin.com.library.PowerfulStickyDecoration;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.XzdGroupServiceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenOrderServerListActivity extends BaseActivity implements OpenOrderServerListContract.View,
        SelectServiceItemsAdapter.SelectServiceListener {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_select_num)
    TextView tvSelectNum;
    @Bind(R.id.tv_comfirm)
    TextView tvComfirm;
    /**
     * Maps item id to its ticked flag; it is refreshed on each adapter callback and swapped for
     * the adapter's own map on confirm.
     */
    private Map<String, Boolean> hashMap = new HashMap<>();
    private List<XzdGroupServiceModel> mServiceList = new ArrayList<>();
    private List<XzdGroupServiceModel> targetList = new ArrayList<>();

    private SelectServiceItemsAdapter mSelectServiceItemsAdapter;
    private PowerfulStickyDecoration decoration;

    private OpenOrderServerListContract.Preseter presenter;
    private ArrayList<ServiceProModel> serviceProModelList = new ArrayList<>();
    private String cus_no;
    /**
     * Items chosen earlier, read from the serializable extra "selectList"; it is null when that
     * extra is absent.
     */
    List<XzdGroupServiceModel> serviceTargetList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_open_order_server_list;
    }

    private String searchKey = "";

    @Override
    public void initViews() {
        cus_no = getIntent().getStringExtra("cus_no");
        serviceTargetList = (List<XzdGroupServiceModel>) getIntent().getExtras().getSerializable("selectList");
        initData();
        // The presenter's constructor calls setPresenter on this view, which fills presenter
        // before the next line uses it. initData must already have run, because the response
        // writes into the adapter.
        new OpenOrderServerListPreseter(this);
        presenter.getServicePro(searchKey);
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        decoration = DecorationUtils.setServiceDecoration(mServiceList, this);
        recyclerView.addItemDecoration(decoration);
        mSelectServiceItemsAdapter = new SelectServiceItemsAdapter(mServiceList);
        mSelectServiceItemsAdapter.setSelectServiceListener(this);
        recyclerView.setAdapter(mSelectServiceItemsAdapter);
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showResult(List<XzdGroupServiceModel> ls) {
        // mServiceList is null only after onDestroy, so a response that arrives after the screen
        // closes is ignored.
        if (ls != null && mServiceList != null) {
            mServiceList.clear();
            mServiceList.addAll(ls);
            mSelectServiceItemsAdapter.notifyDataSetChanged();
            // Any loaded item whose itemId equals one in serviceTargetList is marked true. The
            // label shows the size of the passed-in list, not the number of matches.
            if (serviceTargetList != null && serviceTargetList.size() > 0) {
                Map<String, Boolean> mMap = new HashMap<>();
                tvSelectNum.setText("已选" + serviceTargetList.size() + "件");
                for (int i = 0; i < mServiceList.size(); i++) {
                    String item_id = mServiceList.get(i).getItemId();
                    for (int j = 0; j < serviceTargetList.size(); j++) {
                        if (item_id.equals(serviceTargetList.get(j).getItemId())) {
                            mMap.put(item_id, true);
                        }
                    }
                }
                mSelectServiceItemsAdapter.setMap(mMap);
            }
        }
    }

    @Override
    public void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> ls) {
        if (ls != null && ls.size() > 0) {
            // A card counts for an item when its comma-separated COUPON_APPLICABLE_NO holds the
            // item's BG_ITEM_ID exactly, or when its COUPON_APPLICABLE_TYPE is 0 or 3. For item
            // "A" with cards "A,B" type 1, "C" type 0 and "C" type 1, the count is 2. The count is
            // stored after every card, so the last store holds the total.
            for (int i = 0; i < targetList.size(); i++) {
                String item_id = targetList.get(i).getBG_ITEM_ID();
                int onceCarIdNum = 0;
                for (int j = 0; j < ls.size(); j++) {
                    GetOnceCardListModel.ResultBean.CanOnceCardListBean bean = ls.get(j);
                    if (bean != null) {
                        String coupon_applicable_no = bean.getCOUPON_APPLICABLE_NO();
                        String array[] = coupon_applicable_no.split(",");
                        LogUtils.e("====findStr======" + findStr(array, item_id));
                        if (findStr(array, item_id) || bean.getCOUPON_APPLICABLE_TYPE() == 0 || bean.getCOUPON_APPLICABLE_TYPE() == 3) {
                            onceCarIdNum++;
                        }
                        LogUtils.e("====coupon_applicable_no======" + coupon_applicable_no);
                    }
                    targetList.get(i).setOnceCarIdNum(onceCarIdNum);
                }
            }
        }
        // This is posted even when the card list is null or empty, in which case the items go out
        // without counts set here.
        EventBus.getDefault().post(new SendServiceItemEvent(true, targetList));
        finish();
    }

    @Override
    public void setPresenter(OpenOrderServerListContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Matches value exactly against each element; an empty array gives false.
     */
    public boolean findStr(String[] str, String value) {
        for (String s : str) {
            if (s.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_close, R.id.tv_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_comfirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // An empty or null map stops here with a prompt to tick items first.
        hashMap = mSelectServiceItemsAdapter.getMap();
        if (hashMap == null || hashMap.size() == 0) {
            ToastUtil.showToast("请先勾选服务条目");
            return;
        }
        targetList.clear();
        // Keeps only ids flagged true, each matched to the first loaded item with that id. The
        // order follows HashMap key order, not list order.
        for (String id : hashMap.keySet()) {
            if (hashMap.get(id)) {
                for (int i = 0; i < mServiceList.size(); i++) {
                    String item_id = mServiceList.get(i).getItemId();
                    if (id.equals(item_id)) {
                        targetList.add(mServiceList.get(i));
                        break;
                    }
                }
            }
        }
        LogUtils.e("===targetListsize==" + targetList.size());
        serviceProModelList.clear();
        int totalRp = 0;
        // ITEM_RP values are summed, so picks of 100 and 50 send total_rp "150".
        for (int i = 0; i < targetList.size(); i++) {
            ServiceProModel serviceProModel = new ServiceProModel();
            serviceProModel.setGOODS_NO(targetList.get(i).getItemId());
            serviceProModel.setGOODS_NAME(targetList.get(i).getItemName());
            serviceProModel.setBG_ITEM_ID(targetList.get(i).getBG_ITEM_ID());
            totalRp = totalRp + targetList.get(i).getITEM_RP();
            serviceProModelList.add(serviceProModel);
        }
        // The answer comes back through showOnceCardResult.
        presenter.getOnceCardList("3", cus_no, totalRp + "", "1", serviceProModelList);
    }

    @Override
    public void selectServiceItems(Map<String, Boolean> huashMap) {
        hashMap.clear();
        if (huashMap != null) {
            hashMap.putAll(huashMap);
            int nums = 0;
            for (String item_id : huashMap.keySet()) {
                if (huashMap.get(item_id)) {
                    nums++;
                }

            }
            tvSelectNum.setText("已选" + nums + "件");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceList != null) {
            mServiceList.clear();
            mServiceList = null;
        }
    }
}
