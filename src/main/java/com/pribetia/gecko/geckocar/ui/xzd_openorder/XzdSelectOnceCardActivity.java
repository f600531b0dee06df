/*
 * A screen for choosing one multi-use card for a single service item of an order, with usable and
 * unusable cards on two tabs. initData reads the customer, mode, item id, service items and the
 * map of cards already chosen for every item, then asks the presenter for the card list.
 * showSucess stores both lists, shows one of them and restores this item's earlier choice. Tapping
 * a row's check mark only moves selectPosition. Saving in confirm() writes the choice into the
 * shared map, checks the card still has enough uses across all items, and then posts the map on
 * EventBus and closes.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.cyvevex.application.MyApplication;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.MyTabLayouListent;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.SelectOnceCardEvent;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.CardVolumeContract;
import com.pribetia.gecko.geckocar.ui.service.cardvolume.CardVolumePreseter;
import com.pribetia.gecko.geckocar.ui.xzd_cika_detail.CardCountDetailActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class XzdSelectOnceCardActivity extends BaseActivity implements CardVolumeContract.View,
        FinalAdapterRecycle.AdapterItemClick {
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.activity_card_volume_recyclerview)
    RecyclerView mActivityCardVolumeRecyclerview;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.activity_card_volume_save)
    TextView mActivityCardVolumeSave;
    private FinalAdapterRecycle mMAdapter;
    /**
     * This is the list the adapter shows. It is cleared and refilled in place so the adapter keeps
     * seeing the same list object.
     */
    private ArrayList<GetOnceCardListModel.ResultBean.CanOnceCardListBean> mArrayList;
    private String cus_no;
    private CardVolumeContract.Preseter presenter;
    /**
     * When this holds "2", the tabs and the check marks are hidden and the screen only shows
     * cards. initData overwrites the default with the "isall" extra.
     */
    private String isall = "2";
    private String order_cash;
    //服务项目列表
    private ArrayList<ServiceProModel> serviceProModelList;
    /**
     * Both lists are created empty in initTab, so a tab switch before the reply has lists to copy.
     * showSucess then replaces them with the lists from the reply.
     */
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> canOnceCardList;
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> notOnceCardList;
    private String type;
    //是否可用（true可用，false不可用）
    private boolean isUsable = true;
    //记录用户当前项目选择的次卡对象
    private GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean;
    /**
     * The key under which this screen's choice is stored in selectMap.
     */
    private String mItemId;
    //记录次卡的选中位置,默认不选中
    private int selectPosition = -1;
    //定义map容器用以记录次卡的选中状态（ItemID,次卡对象）
    private Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_volume;
    }

    @Override
    public void initViews() {
        // Keep this order: initTab creates mArrayList, initRecyclerView gives that list to the
        // adapter, and initData starts the request whose reply refreshes the adapter.
        initTab();
        initRecyclerView();
        initData();
    }

    private void initTab() {
        mTvTitle.setText("次卡");
        mTabLayout.addTab(mTabLayout.newTab().setText("可用次卡"));
        mTabLayout.addTab(mTabLayout.newTab().setText("不可用次卡"));
        // Narrows the tab margins by 20 dp, converted to pixels for the screen density.
        TabUtils.reduceMarginsInTabs(mTabLayout, DensityUtil.dip2px(MyApplication.mContext, 20));
        mArrayList = new ArrayList<>();
        canOnceCardList = new ArrayList<>();
        notOnceCardList = new ArrayList<>();
        mTabLayout.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // The tab is chosen by its label text, so these strings must match the labels
                // added above.
                String tabStr = tab.getText().toString();
                // selectPosition is not reset here. Tab switches keep it, and confirm() reads it
                // against canOnceCardList.
                mArrayList.clear();
                if ("不可用次卡".equals(tabStr)) {
                    isUsable = false;
                    mArrayList.addAll(notOnceCardList);
                } else {
                    isUsable = true;
                    mArrayList.addAll(canOnceCardList);
                }
                mMAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.activity_card_volume_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //保存设置状态，返回前一个界面
            case R.id.activity_card_volume_save:
                confirm();
                break;
        }
    }

    private GetOnceCardListModel.ResultBean.CanOnceCardListBean mCanOnceCardListBean = new GetOnceCardListModel.ResultBean.CanOnceCardListBean();

    /**
     * Makes the pending choice final for item mItemId. It fails only when the chosen card has
     * fewer remaining uses than the number of items now using it.
     */
    private void confirm() {
        //1、记录当前选项对象
        int selectOverCount = 0;
        // Marks only the row at selectPosition as checked in the usable list and keeps that card.
        // Every other row is unchecked.
        for (int i = 0; i < canOnceCardList.size(); i++) {
            if (selectPosition == i) {
                GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = canOnceCardList.get(i);
                canOnceCardListBean.setISCHECKBOX(true);
                mCanOnceCardListBean = canOnceCardListBean;
            } else {
                canOnceCardList.get(i).setISCHECKBOX(false);
            }
            LogUtil.e(i + "=============canOnceCardList", "" + selectPosition + canOnceCardList.get(i).ISCHECKBOX());

        }
        // A selectPosition of -1 means nothing is chosen, so this item's entry leaves the shared
        // map. Otherwise the entry is added or replaced.
        if (selectPosition == -1) {
            selectMap.remove(mItemId);
            mCanOnceCardListBean = null;
        } else {
            selectMap.put(mItemId, mCanOnceCardListBean);
        }
        LogUtils.e("=========超过剩余次数======" + selectMap.size());
        if (mCanOnceCardListBean != null) {
            int residueCount = mCanOnceCardListBean.getEXP_VALUE();
            String couponNo = mCanOnceCardListBean.getCOUPON_NO();
            // Counts the entries in the map that have the same card number, including the one just
            // stored. Example: a card with EXP_VALUE 2 that is already chosen for two other items
            // gives a count of 3, which is more than 2, so the toast is shown.
            for (String key : selectMap.keySet()) {
                if (couponNo.equals(selectMap.get(key).getCOUPON_NO())) {
                    selectOverCount++;
                }
            }
            LogUtils.e("====selectPosition========" + selectPosition);
            if (selectOverCount > residueCount) {
                ToastUtil.showToast("剩余次数不足");
                if (selectPosition == -1) {
                    selectMap.remove(mItemId);
                    LogUtils.e("====selectMap包含itemID========" + selectMap.containsKey(mItemId));
                    EventBus.getDefault().post(new SelectOnceCardEvent(selectMap, true));
                    finish();
                }
                // When uses run short, the method returns without posting or closing. The entry
                // stored above stays in selectMap.
                return;
            }
        }
        LogUtils.e("====selectMap包含itemID=11=======" + selectMap.containsKey(mItemId));
        //设置状态，通过EventBus传给前一个界面
        EventBus.getDefault().post(new SelectOnceCardEvent(selectMap, true));
        finish();
    }

    private void initData() {
        cus_no = getIntent().getStringExtra("cus_no");
        isall = getIntent().getStringExtra("isall");
        mItemId = getIntent().getStringExtra("itemId");
        Bundle extras = getIntent().getExtras();

        // Both values are read as Serializable extras. The map comes in the selectDeiverMapModel
        // wrapper and is copied into selectMap.
        serviceProModelList = (ArrayList<ServiceProModel>) extras.getSerializable("serviceProModelList");
        selectDeiverMapModel selectDeiverMapModel = (selectDeiverMapModel) extras.getSerializable("selectDeiverMap");
        Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> map = selectDeiverMapModel.getSelectDeiverMap();
        selectMap.putAll(map);
        // This item's earlier choice, or null. showSucess uses its card number to preselect a row.
        canOnceCardListBean = selectMap.get(mItemId);
        // presenter is only ever set through setPresenter, so the getOnceCardList call below
        // relies on this constructor having passed the presenter back.
        new CardVolumePreseter(this);
        type = "3";
        if ("2".equals(isall)) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }
        presenter.getOnceCardList(type, cus_no, order_cash, isall, serviceProModelList);
    }

    @Override
    public void showFailure(String errorMessage) {
        ToastUtil.showToast(errorMessage);
    }

    @Override
    public void showSucess(GetOnceCardListModel model) {
        // Refills the list for whichever tab is active, which isUsable records.
        mArrayList.clear();
        GetOnceCardListModel.ResultBean resultBean = model.getResult();
        canOnceCardList = resultBean.getCanOnceCardList();
        notOnceCardList = resultBean.getNotOnceCardList();

        if (isUsable) {
            mArrayList.addAll(canOnceCardList);
            // With no earlier choice, a string holding one space is compared instead, so no row is
            // preselected unless a card number equals it. If several rows match, the last one wins
            // because the loop does not stop early.
            String couponNo = "";
            if (canOnceCardListBean != null) {
                couponNo = canOnceCardListBean.getCOUPON_NO();
            } else
                couponNo = " ";
            for (int i = 0; i < canOnceCardList.size(); i++) {
                if (couponNo.equals(canOnceCardList.get(i).getCOUPON_NO())) {
                    selectPosition = i;
                }
            }
            LogUtils.e("===selectPosition11====" + selectPosition);
        } else {
            mArrayList.addAll(notOnceCardList);
        }

        mMAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CardVolumeContract.Preseter presenter) {
        this.presenter = presenter;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mActivityCardVolumeRecyclerview.setLayoutManager(layoutManager);
        mMAdapter = new FinalAdapterRecycle<GetOnceCardListModel.ResultBean.CanOnceCardListBean>(mArrayList, R.layout.activity_card_volume_item, new FinalAdapterRecycle.AdapterListener<GetOnceCardListModel.ResultBean.CanOnceCardListBean>() {

            @Override
            public void bindBodyView(final List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> showItems, FinalViewHolder viewHolder, final int position) {
                RelativeLayout item_title_ll = (RelativeLayout) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_title_ll);
                TextView itemTitle = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_title);
                TextView itemCount = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_count);
                final ImageView itemCheck = (ImageView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_usable_checkbox);
                TextView itemCause = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_usable_cause);
                TextView itemContent = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_coupon_applicable_type);
                TextView itemTime = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_tiem);
                TextView itemNo = (TextView) viewHolder.itemView.findViewById(R.id.activity_card_volume_item_coupon_no);

                if ("2".equals(isall)) {
                    itemCheck.setVisibility(View.GONE);
                } else {
                    itemCheck.setVisibility(View.VISIBLE);
                }
                //选中状态
                if (selectPosition == position) {
                    itemCheck.setBackgroundResource(R.mipmap.select_yellow);
                } else {
                    itemCheck.setBackgroundResource(R.mipmap.select_gray);
                }
                //判断是否为可用次卡
                if (isUsable) {
                    item_title_ll.setBackgroundColor(getResources().getColor(R.color.color_FFF1CC));
                    itemTitle.setTextColor(getResources().getColor(R.color.color_D28623));
                    itemCount.setTextColor(getResources().getColor(R.color.color_D28623));
                    itemCheck.setEnabled(true);
                    itemCheck.setVisibility(View.VISIBLE);
                    itemCause.setVisibility(View.GONE);
                    // The save button is shown or hidden on each row bind. All rows share
                    // isUsable, so it is visible only while usable cards are listed.
                    mActivityCardVolumeSave.setVisibility(View.VISIBLE);
                } else {
                    item_title_ll.setBackgroundColor(getResources().getColor(R.color.gray_e6e6e6));
                    itemTitle.setTextColor(getResources().getColor(R.color.color_999999));
                    itemCount.setTextColor(getResources().getColor(R.color.color_999999));
                    itemCheck.setEnabled(false);
                    itemCheck.setVisibility(View.GONE);
                    itemCause.setVisibility(View.VISIBLE);
                    itemCheck.setBackgroundResource(R.mipmap.select_gray);
                    mActivityCardVolumeSave.setVisibility(View.GONE);
                }

                final GetOnceCardListModel.ResultBean.CanOnceCardListBean couponListBean = showItems.get(position);
                // A tap only changes selectPosition. Nothing is saved until confirm() runs.
                itemCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //当前点击的选项已选中时取消选中，并清除全部选中状态
                        if (selectPosition == position) {
                            selectPosition = -1;
                            for (GetOnceCardListModel.ResultBean.CanOnceCardListBean bean : showItems) {
                                bean.setISCHECKBOX(false);
                            }
                        } else {
                            selectPosition = position;
                        }
                        mMAdapter.notifyDataSetChanged();
                    }
                });

                itemTitle.setText(couponListBean.getCOUPON_NAME());
                // Remaining uses over total uses. Example: EXP_VALUE 3 and COUPON_VALUE 5 give
                // "3/5次"; "3/5" is drawn at 1.2 times the size and the final "次" at 0.8 times.
                String text = couponListBean.getEXP_VALUE() + "/" + couponListBean.getCOUPON_VALUE() + "次";

                SpannableString spannableString = new SpannableString(text);
                RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan((float) 1.2);
                RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan((float) 0.8);
                spannableString.setSpan(sizeSpan1, 0, text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(sizeSpan2, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                itemCount.setText(spannableString);
                //适用项目
                int applicable_type = couponListBean.getCOUPON_APPLICABLE_TYPE();
                StringBuffer sb_type = new StringBuffer();
                // COUPON_APPLICABLE_TYPE 次卡适应类型  0:全店通用 1:全部商品 2:部分商品 3:全部项目 4:部分项目
                switch (applicable_type) {
                    case 0:
                        sb_type.append("全店通用、");
                        break;
                    case 1:
                        sb_type.append("全部商品、");
                        break;
                    case 2:
                        sb_type.append("部分商品、");
                        break;
                    case 3:
                        sb_type.append("全部项目、");
                        break;
                    case 4:
                        sb_type.append(couponListBean.getITEM_NAME());
                        break;
                }
                String contentStr = sb_type.toString();
                // Cases 0 to 3 end with "、", which is cut off here. For example, type 3 gives
                // "全部项目、" and shows "全部项目". Type 4 shows the item name as it is. Any other type
                // leaves the text empty, and the isEmpty check skips the substring.
                if (applicable_type != 4 && !contentStr.isEmpty()) {
                    contentStr = contentStr.substring(0, contentStr.length() - 1);
                }
                itemContent.setText(contentStr);

                // Both dates come as "yyyy-MM-dd HH:mm:ss" and are shown as "yyyy.MM.dd", joined
                // by "-".
                itemTime.setText(TimeUtils.stringToDateString(couponListBean.getSTART_TIME(),
                        "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "-" + TimeUtils.stringToDateString(couponListBean.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy.MM.dd"));
                itemNo.setText(couponListBean.getCOUPON_NO());

                String reason = couponListBean.getReason();
                // The reason is shown only on the unusable tab, and only when the card has one.
                if (!TextUtils.isEmpty(reason) && !isUsable) {
                    itemCause.setText(reason);
                    itemCause.setVisibility(View.VISIBLE);
                } else {
                    itemCause.setVisibility(View.GONE);
                }
            }
        });
        mActivityCardVolumeRecyclerview.setAdapter(mMAdapter);
        mMAdapter.setadapterItemClickListener(this);
    }

    @Override
    public void onItemClick(FinalViewHolder viewHolder, int position, List list) {
        // The detail screen gets the card from the list shown right now, so the same position
        // means different cards on each tab.
        GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = mArrayList.get(position);
        Intent intent = new Intent(this, CardCountDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", canOnceCardListBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
