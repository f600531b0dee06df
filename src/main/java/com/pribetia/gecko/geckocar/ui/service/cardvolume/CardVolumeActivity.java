/*
 * Lets the user pick one usable count card (次卡) for a service item and sends the choice back as an
 * event. initViews builds the tabs, then the list adapter, then reads the intent extras and asks
 * the presenter for the card lists. showSucess stores the usable and unusable lists and fills
 * mArrayList, the list handed to the adapter, from whichever tab is active. A checkbox tap records
 * selectPosition. The save button's confirm counts one more use of that card in selectMap, stores
 * it under the item id and posts a GetOnceCardListModelEvent before closing. Tapping a row opens
 * its detail screen.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.evsavel.insurance.activity.MyTabLayouListent;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.GetOnceCardListModelEvent;
import com.pribetia.gecko.geckocar.data.event.SerializableMap;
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

/*
 *我的次卡的可用、不可用
 * */
public class CardVolumeActivity extends BaseActivity implements CardVolumeContract.View, FinalAdapterRecycle.AdapterItemClick {
    @Bind(R.id.activity_card_volume_recyclerview)
    RecyclerView mActivityCardVolumeRecyclerview;
    @Bind(R.id.activity_card_volume_save)
    TextView mActivityCardVolumeSave;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;

    @Bind(R.id.TabLayout)
    TabLayout mTabLayout;
    private CardVolumeContract.Preseter presenter;
    private FinalAdapterRecycle mMAdapter;
    private ArrayList<GetOnceCardListModel.ResultBean.CanOnceCardListBean> mArrayList;
    /**
     * True while the usable tab is showing. The row binder and showSucess both read it to choose
     * the styling and which stored list to show.
     */
    private boolean isUsable = true;
    private String type;
    private String cus_no;
    /**
     * initData overwrites this with the "isall" extra, which is null when the extra is absent. The
     * value "2" hides the tab bar.
     */
    private String isall = "2";
    private String order_cash;
    /**
     * Index of the checked row in the shown list, or -1 when none is checked. It may arrive preset
     * through the "select_pos" extra.
     */
    private int selectPosition = -1;
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> canOnceCardList;
    private List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> notOnceCardList;
    private ArrayList<ServiceProModel> serviceProModelList;
    /**
     * Cards picked so far, keyed by COUPON_NO, with each bean carrying its selectNums use count.
     */
    private Map<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> selectMap = new HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean>();
    /**
     * Comes from the "pos" extra (default 0) and is sent back unchanged in the event.
     */
    private int mPos;


    /**
     * Maps an item id to the card chosen for it. confirm writes the entry for mItemId before
     * posting.
     */
    private HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean> mSelectCarIdMap = new HashMap<String, GetOnceCardListModel.ResultBean.CanOnceCardListBean>();
    private String mItemId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_volume;
    }

    /**
     * Order matters: initTab creates mArrayList and the two card lists before initRecyclerView
     * hands mArrayList to the adapter, and the request in initData comes last because its answer
     * fills that adapter.
     */
    @Override
    public void initViews() {
        initTab();
        initRecyclerView();

        initData();
    }

    private void initData() {
        cus_no = getIntent().getStringExtra("cus_no");
        isall = getIntent().getStringExtra("isall");
        mPos = getIntent().getIntExtra("pos", 0);
        selectPosition = getIntent().getIntExtra("select_pos", -1);
        mItemId = getIntent().getStringExtra("itemId");
        // The caller must supply an extras bundle holding a "serviceProModelList" list and an
        // "onceSelectList" SerializableMap. That map's two inner maps replace the empty maps the
        // fields start with.
        Bundle bundle = getIntent().getExtras();
        serviceProModelList = (ArrayList<ServiceProModel>) bundle.getSerializable("serviceProModelList");
        SerializableMap onceSelectList = (SerializableMap) bundle.getSerializable("onceSelectList");
        selectMap = onceSelectList.getMap();
        mSelectCarIdMap = onceSelectList.getSelectCarIdMap();
        LogUtils.e("========次卡页面======" +selectMap.size());

        // Constructing the presenter also registers it back here through setPresenter.
        presenter = new CardVolumePreseter(this);

        type = "3";
        // With isall "2" the tab bar is hidden, so only the usable list is reachable. Any other
        // value, including null, shows both tabs.
        if ("2".equals(isall)) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
        }

        // The answer comes back later through showSucess or showFailure.
        presenter.getOnceCardList(type, cus_no, order_cash, isall, serviceProModelList);

    }


    /**
     * Sets up a vertical list whose rows are drawn by the inline bindBodyView. That binder reads
     * isall, selectPosition and isUsable at bind time, so notifyDataSetChanged is enough to
     * restyle every row after any of them changes.
     */
    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mActivityCardVolumeRecyclerview.setLayoutManager(mLinearLayoutManager);
        mMAdapter = new FinalAdapterRecycle(mArrayList, R.layout.activity_card_volume_item, new FinalAdapterRecycle.AdapterListener<GetOnceCardListModel.ResultBean.CanOnceCardListBean>() {
            @Override
            public void bindBodyView(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> showItems, FinalViewHolder holder, int position) {
                RelativeLayout title_ll = holder.itemView.findViewById(R.id.activity_card_volume_item_title_ll);
                TextView title = holder.itemView.findViewById(R.id.activity_card_volume_item_title);
                TextView count = holder.itemView.findViewById(R.id.activity_card_volume_item_count);
                ImageView checkbox = holder.itemView.findViewById(R.id.activity_card_volume_item_usable_checkbox);
                TextView usable_cause = holder.itemView.findViewById(R.id.activity_card_volume_item_usable_cause);
                TextView coupon_applicable_type = holder.itemView.findViewById(R.id.activity_card_volume_item_coupon_applicable_type);
                TextView tiem = holder.itemView.findViewById(R.id.activity_card_volume_item_tiem);
                TextView coupon_no = holder.itemView.findViewById(R.id.activity_card_volume_item_coupon_no);

                // The usable/unusable branch below sets the checkbox visibility again, so on
                // either tab that later setting is the one that shows.
                if ("2".equals(isall)) {
                    checkbox.setVisibility(View.GONE);
                } else {
                    checkbox.setVisibility(View.VISIBLE);
                }

                // Only the row at selectPosition gets the yellow mark. On the unusable tab the
                // branch below resets it to gray.
                if (selectPosition == position) {
                    checkbox.setBackgroundResource(R.mipmap.select_yellow);
                } else {
                    checkbox.setBackgroundResource(R.mipmap.select_gray);
                }

                // The save button's visibility follows the tab and is set again on every row bind.
                if (isUsable) {
                    title_ll.setBackgroundColor(getResources().getColor(R.color.color_FFF1CC));
                    title.setTextColor(getResources().getColor(R.color.color_D28623));
                    count.setTextColor(getResources().getColor(R.color.color_D28623));
                    checkbox.setEnabled(true);
                    checkbox.setVisibility(View.VISIBLE);
                    usable_cause.setVisibility(View.GONE);
                    mActivityCardVolumeSave.setVisibility(View.VISIBLE);
                } else {
                    title_ll.setBackgroundColor(getResources().getColor(R.color.gray_e6e6e6));
                    title.setTextColor(getResources().getColor(R.color.color_999999));
                    count.setTextColor(getResources().getColor(R.color.color_999999));
                    checkbox.setEnabled(false);
                    checkbox.setVisibility(View.GONE);
                    usable_cause.setVisibility(View.VISIBLE);
                    checkbox.setBackgroundResource(R.mipmap.select_gray);
                    mActivityCardVolumeSave.setVisibility(View.GONE);
                }

                final GetOnceCardListModel.ResultBean.CanOnceCardListBean bean = showItems.get(position);
                // Tapping the already checked row unchecks it and clears every row's flag. Tapping
                // another row checks it and unflags all the rest, so at most one row is ever
                // flagged. The full refresh redraws both the old mark and the new one.
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectPosition == position) {
                            selectPosition = -1;
                            for (GetOnceCardListModel.ResultBean.CanOnceCardListBean cardListBean : showItems) {
                                cardListBean.setISCHECKBOX(false);
                            }
                        } else {
                            selectPosition = position;
                            for (int i = 0; i < showItems.size(); i++) {
                                if (position == i) {
                                    showItems.get(i).setISCHECKBOX(true);
                                } else {
                                    showItems.get(i).setISCHECKBOX(false);
                                }
                                LogUtils.e(position + "=============i" + i + showItems.get(position).ISCHECKBOX());
                            }
                        }
                        mMAdapter.notifyDataSetChanged();
                    }
                });
                title.setText(bean.getCOUPON_NAME());
                // With EXP_VALUE 3 and COUPON_VALUE 10 the text is "3/10次". The spans treat only
                // the last character as the suffix, so "3/10" is drawn at 1.2x and 次 at 0.8x.
                String count_txt = bean.getEXP_VALUE() + "" + "/" + bean.getCOUPON_VALUE() + "次";
                SpannableString spannableString = new SpannableString(count_txt);
                RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.2f);
                RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.8f);
                spannableString.setSpan(sizeSpan1, 0, (count_txt.length() - 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(sizeSpan2, (count_txt.length() - 1), count_txt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                count.setText(spannableString);
                // Codes 0 to 3 append a fixed label ending in 、, code 4 appends the item name
                // alone, and any other code leaves the buffer empty.
                int coupon_applicable_type_i = bean.getCOUPON_APPLICABLE_TYPE();
                StringBuffer stringBuffer = new StringBuffer();
                switch (coupon_applicable_type_i) {
                    case 0:
                        stringBuffer.append("全店通用、");
                        break;
                    case 1:
                        stringBuffer.append("全部商品、");
                        break;
                    case 2:
                        stringBuffer.append("部分商品、");
                        break;
                    case 3:
                        stringBuffer.append("全部项目、");
                        break;
                    case 4:
                        stringBuffer.append(bean.getITEM_NAME());
                        break;
                }
                String str = stringBuffer.toString();
                // For codes 0 to 3 the trailing 、 is cut, so "全店通用、" becomes "全店通用". Code 4's name
                // and an empty string are shown unchanged.
                coupon_applicable_type.setText(coupon_applicable_type_i == 4 || str.isEmpty() ? str : str.substring(0, str.length() - 1));


                // Both times are parsed as "yyyy-MM-dd HH:mm:ss" and shown as a
                // "yyyy.MM.dd-yyyy.MM.dd" range.
                tiem.setText(TimeUtils.stringToDateString(bean.getSTART_TIME(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + "-" + TimeUtils.stringToDateString(bean.getDIS_DATE(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
                coupon_no.setText(bean.getCOUPON_NO());
                String reason = bean.getReason();
                // The reason line shows only on the unusable tab and only when the server supplied
                // a reason.
                if (!TextUtils.isEmpty(reason) && (!isUsable)) {
                    usable_cause.setText(reason);
                    usable_cause.setVisibility(View.VISIBLE);
                } else {
                    usable_cause.setVisibility(View.GONE);
                }

            }
        });
        mActivityCardVolumeRecyclerview.setAdapter(mMAdapter);
        // Row taps go to onItemClick, while checkbox taps are handled inside bindBodyView.
        mMAdapter.setadapterItemClickListener(this);
    }

    private void initTab() {
        mTvTitle.setText("次卡");
        mTabLayout.addTab(mTabLayout.newTab().setText("可用次卡"));
        mTabLayout.addTab(mTabLayout.newTab().setText("不可用次卡"));
        TabUtils.reduceMarginsInTabs(mTabLayout, DensityUtil.dip2px(MyApplication.mContext, 20));
        mArrayList = new ArrayList<>();
        canOnceCardList = new ArrayList<>();
        notOnceCardList = new ArrayList<>();

        // Switching tabs flips isUsable and refills mArrayList from that tab's stored list without
        // a new request. Tabs are matched by their text, so renaming "不可用次卡" above requires
        // changing the comparison below as well.
        mTabLayout.addOnTabSelectedListener(new MyTabLayouListent() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                String tabText = tab.getText().toString();
                mArrayList.clear();
                if ("不可用次卡".equals(tabText)) {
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

    /**
     * The back icon and the save button both arrive here, and the view id decides between closing
     * and confirm.
     */
    @OnClick({R.id.iv_back, R.id.activity_card_volume_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.activity_card_volume_save:
                confirm();
                break;
        }
    }

    /**
     * Shows a toast and stops when no row is checked. A card not yet in selectMap enters with its
     * use count raised by one. A card already there is raised only while its stored count is below
     * EXP_VALUE; for example, with EXP_VALUE 2 and selectNums 2 the pick is refused. On success
     * the card is stored under mItemId, and the event carries mPos, the chosen row, both maps and
     * the card back before the screen closes.
     */
    private void confirm() {

        if (selectPosition==-1){
            ToastUtil.showToast("请选择次卡");
            return;
        }

        // selectPosition is read as an index into canOnceCardList, the usable list.
        GetOnceCardListModel.ResultBean.CanOnceCardListBean cardListBean = canOnceCardList.get(selectPosition);
        String coupon_no = cardListBean.getCOUPON_NO();
        if (!selectMap.containsKey(coupon_no)) {
            int selectNums = cardListBean.getSelectNums();
            cardListBean.setSelectNums(selectNums + 1);
            selectMap.put(coupon_no, cardListBean);
        } else {
            for (String key:selectMap.keySet()){
                // only the chosen card's usage count is checked and raised
                if (!key.equals(coupon_no)) {
                    continue;
                }
                int exp_value = cardListBean.getEXP_VALUE();
                GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = selectMap.get(key);
                int selectNums = canOnceCardListBean.getSelectNums();
                if (selectNums>=exp_value){
                    ToastUtil.showToast("没有剩余次卡数了,请重新选择次卡");
                    return;
                }else {
                    selectNums++;
                    canOnceCardListBean.setSelectNums(selectNums);
                    selectMap.put(key,canOnceCardListBean);
                }
            }
        }
        mSelectCarIdMap.put(mItemId,cardListBean);
        EventBus.getDefault().post(new GetOnceCardListModelEvent(true, mPos, selectPosition, mSelectCarIdMap, selectMap,cardListBean));
        finish();
    }

    /**
     * Receives both network errors and server replies whose code is neither 0 nor 401.
     */
    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Keeps both lists so later tab switches can refill the adapter without another request, then
     * shows the list for the current tab.
     */
    @Override
    public void showSucess(GetOnceCardListModel model) {
        mArrayList.clear();
        GetOnceCardListModel.ResultBean result = model.getResult();
         canOnceCardList = result.getCanOnceCardList();
         notOnceCardList = result.getNotOnceCardList();
        if (isUsable) {
            mArrayList.addAll(canOnceCardList);
        } else {
            mArrayList.addAll(notOnceCardList);
        }
        mMAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the presenter's constructor.
     */
    @Override
    public void setPresenter(CardVolumeContract.Preseter presenter) {
        this.presenter = presenter;
    }


    /**
     * The position indexes mArrayList, so the detail screen gets the card from whichever tab is
     * showing. The bean is passed whole as the "BUNDLE" serializable extra.
     */
    @Override
    public void onItemClick(FinalViewHolder holder, int position, List list) {
        GetOnceCardListModel.ResultBean.CanOnceCardListBean canOnceCardListBean = mArrayList.get(position);
        Intent intent = new Intent(this, CardCountDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE",canOnceCardListBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
