/*
 * Lets the user pick service items and returns the checked ones. On start it asks the presenter
 * for the item list and filters by a search key typed in the search box. Items already chosen come
 * in through the "serviceShowList" extra: their ids are checked once, and their engineer, sales
 * consultant and once-card data are copied onto each freshly loaded item. On confirm, checked ids
 * are resolved against the last unfiltered list, posted as an EventBus event, and the screen
 * closes.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.pribetia.gecko.geckocar.adapter.workrecord.SelectServiceItemsAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList.OpenOrderServerListContract;
import com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList.OpenOrderServerListPreseter;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.gavin.com.library.PowerfulStickyDecoration;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.XzdGroupServiceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class XzdOpenOrderServerListActivity extends BaseActivity implements OpenOrderServerListContract.View, SelectServiceItemsAdapter.SelectServiceListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_select_num)
    TextView tvSelectNum;
    @Bind(R.id.tv_comfirm)
    TextView tvComfirm;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;

    private PowerfulStickyDecoration decoration;
    private SelectServiceItemsAdapter mSelectServiceItemsAdapter;
    private OpenOrderServerListContract.Preseter presenter;
    /**
     * The adapter and sticky decoration are built on this list, so it is cleared and refilled in
     * place rather than reassigned.
     */
    private List<XzdGroupServiceModel> mServiceList = new ArrayList<>();
    /**
     * Result of the last load made without a search key; `confirm` resolves checked ids only
     * against this list.
     */
    private List<XzdGroupServiceModel> mNoSearchServiceList = new ArrayList<>();
    private List<XzdGroupServiceModel> selectServiceList = new ArrayList<>();
    private String cus_no;

    private String searchKey = "";
    /**
     * True while the shown list came from a submitted search. `showResult` then leaves
     * `mNoSearchServiceList` untouched.
     */
    private boolean hasSearch = false;
    /**
     * Item id to checked flag, filled from the preselected extra and handed to the adapter.
     */
    private Map<String, Boolean> map = new HashMap<>();
    /**
     * Preselected ids already marked once, so later reloads keep the user's own choice.
     */
    private Set<String> appliedPreselectIds = new HashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_order_server_list;
    }

    @Override
    public void initViews() {
        cus_no = getIntent().getStringExtra("cus_no");
        initSearch();
        initData();
        initEvent();
        // `presenter` is only assigned in `setPresenter`, so the next call relies on this
        // constructor having delivered itself through that callback.
        new OpenOrderServerListPreseter(this);
        presenter.getServicePro(searchKey);
    }

    private void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It hides the keyboard, stores the
                // trimmed key and fetches filtered results; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager systemService = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (systemService.isActive()) {
                        systemService.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchKey = editSearch.getText().toString().trim();
                    hasSearch = true;
                    presenter.getServicePro(searchKey);
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String key = editSearch.getText().toString();
                // Typing does not fetch anything. Only emptying the box reloads the full list and
                // marks it as unsearched.
                if (TextUtils.isEmpty(key)) {
                    hasSearch = false;
                    presenter.getServicePro(key);
                }
            }
        });
    }

    private void initSearch() {
        llSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7));
        llSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160)));
        editSearch.setHint("请输入项目名称");
        editSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        editSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }

    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration and the adapter both read `mServiceList`, so later in-place updates reach
        // both.
        decoration = DecorationUtils.setServiceDecoration(mServiceList, this);
        recyclerView.addItemDecoration(decoration);
        mSelectServiceItemsAdapter = new SelectServiceItemsAdapter(mServiceList);
        mSelectServiceItemsAdapter.setSelectServiceListener(this);
        recyclerView.setAdapter(mSelectServiceItemsAdapter);
    }

    /**
     * 回调，被子视图或其他模块调用
     */
    @Override
    public void selectServiceItems(Map<String, Boolean> map) {
        // Counts only entries mapped to true, e.g. {a:true, b:false, c:true} shows a count of 2; a
        // null map leaves the label unchanged.
        if (map != null) {
            Set<String> keys = map.keySet();
            int count = 0;
            for (String key : keys) {
                if (map.get(key)) {
                    count++;
                }
            }
            tvSelectNum.setText("已选" + count + "件");
        }
    }

    @Override
    public void showIndicator(String e) {
        ToastUtil.showToast(e);
    }

    @Override
    public void showResult(List<XzdGroupServiceModel> resultBean) {

        if (resultBean != null) {
            // Only an unsearched load refreshes the full list and copies the saved per-item info
            // onto it.
            if (!hasSearch) {
                mNoSearchServiceList.clear();
                mNoSearchServiceList.addAll(resultBean);

                recordServiceInfo(mNoSearchServiceList);
            }
            mServiceList.clear();
            mServiceList.addAll(resultBean);
            mSelectServiceItemsAdapter.notifyDataSetChanged();
            // Runs after every load, so checks and copied info are applied to whatever list is now
            // shown.
            secondSelect(mServiceList);
        }
    }

    @Override
    public void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> resultBean) {

    }

    private void secondSelect(List<XzdGroupServiceModel> mServiceList) {
        List<OpenOrderServiceItemModel> serviceShowList = (List<OpenOrderServiceItemModel>) getIntent().getExtras().getSerializable("serviceShowList");
        if (serviceShowList != null && serviceShowList.size() > 0) {
            // The label shows the size of the incoming preselected list, replacing any count set
            // earlier by the adapter callback.
            tvSelectNum.setText("已选" + serviceShowList.size() + "件");
            for (int k = 0; k < mServiceList.size(); k++) {
                String itemId = mServiceList.get(k).getItemId();
                for (int j = 0; j < serviceShowList.size(); j++) {

                    // `Set.add` returns false for an id already applied, so a later reload or
                    // search does not put true again for an item the user has since changed.
                    if (itemId.equals(serviceShowList.get(j).getItemId()) && appliedPreselectIds.add(itemId)) {
                        map.put(itemId, true);
                    }
                }
            }
            recordServiceInfo(mServiceList);

            // The map is passed only when preselected items exist; with no extra, the adapter's
            // own map is left as is.
            mSelectServiceItemsAdapter.setMap(map);
        }
    }

    /**
     * 重置数据后，把传入的已选项目中保存的信息（施工人员、销售顾问、次卡）写回列表中对应的项目，因为新取到的数据中不包含这些字段信息
     */
    private void recordServiceInfo(List<XzdGroupServiceModel> mServiceList) {
        // Per-item info is matched by item id. Each shown item takes the fields of every
        // preselected entry with the same id, so a later duplicate overwrites an earlier one.
        List<OpenOrderServiceItemModel> serviceShowList = (List<OpenOrderServiceItemModel>) getIntent().getExtras().getSerializable("serviceShowList");
        if (serviceShowList != null && serviceShowList.size() > 0) {
            for (int k = 0; k < mServiceList.size(); k++) {
                String itemId = mServiceList.get(k).getItemId();
                for (int j = 0; j < serviceShowList.size(); j++) {
                    if (itemId.equals(serviceShowList.get(j).getItemId())) {
                        mServiceList.get(k).setEnginnerSelectList(serviceShowList.get(j).getEnginnerSelectList());
                        mServiceList.get(k).setSaleConsultant(serviceShowList.get(j).getSaleConsultant());
                        mServiceList.get(k).setCanOnceCardListBean(serviceShowList.get(j).getCanOnceCardListBean());
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(OpenOrderServerListContract.Preseter presenter) {
        this.presenter = presenter;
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
        // This local map, taken from the adapter, hides the field of the same name.
        Map<String, Boolean> map = mSelectServiceItemsAdapter.getMap();
        if(map.size() == 0) {
            selectServiceList.clear();
        } else {
            selectServiceList.clear();
            Set<String> keys = map.keySet();
            // For each key mapped to true, the first item with that id in the full list is added;
            // keys with no match are skipped. An empty map, or one with no true values, posts an
            // empty list.
            for (String key : keys) {
                if (map.get(key)) {
                    for (int i = 0; i < mNoSearchServiceList.size(); i++) {
                        String itemId = mNoSearchServiceList.get(i).getItemId();
                        if (key.equals(itemId)) {
                            selectServiceList.add(mNoSearchServiceList.get(i));
                            break;
                        }
                    }
                }
            }
        }
        // Posts the result before closing so the receiving screen gets the selection as this one
        // finishes.
        EventBus.getDefault().post(new SelectServiceItemsEvent(true, selectServiceList));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list shared with the adapter and decoration before dropping the reference.
        if (mServiceList != null) {
            mServiceList.clear();
            mServiceList = null;
        }
    }
}
