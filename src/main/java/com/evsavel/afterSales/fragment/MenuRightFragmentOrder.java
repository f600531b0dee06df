/*
 * Side filter menu for work orders that offers five option groups: status, business type, open
 * date, finance confirmation and document type. Four groups come from fixed arrays with preset
 * choices, and the document types arrive later from a dictionary request. Each group becomes a
 * ScreenBean row whose options render as toggleable tags in a FlowLayout. Each tag tap toggles its
 * option and reposts the shared mOrderStatusBean through EventBus. Confirm posts mScreenBean with
 * every selection, and reset clears all choices and posts an empty OrderStatusBean.
 */
package com.evsavel.afterSales.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.ss.ManagerWorkOrderDreawActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.OrderStatusBean;
import com.evsavel.bean.ScreenBean;
import com.evsavel.bean.Search;
import com.evsavel.bean.SubscribeTypeBean;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.MultiSelectPopupWindows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 右边侧滑菜单的Fagment（施工单状态）
 */
public class MenuRightFragmentOrder extends Fragment implements View.OnClickListener, FinalAdapterList.AdapterListener<ScreenBean> {

    /**
     * Package-private so the generated binder in the same package can assign these views directly.
     */
    @Bind(R.id.lv_listview)
    ListView mLvListview;
    @Bind(R.id.tv_reset)
    TextView mTvReset;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    private Context mContext;
    /**
     * setArray gives each label its array index as the Search id, so the order here fixes both the
     * display order and the ids.
     */
    private final String[] status = {"草稿", "施工中", "已完工", "已结算", "已作废"};
    private final String[] business = {"维修", "装潢", "销售"};
    private final String[] financeStatus = {"全部", "已确认", "未确认"};
    private final String[] date = {"全部", "最近一周", "近半个月", "最近一个月", "近半年", "近一年"};
    private final String[] ticket = {"首保", "二保", "一般维修", "定期保养", "事故维修", "保修索赔",
            "厂商召回", "服务活动", "PDI", "延保索赔", "内部维修", "外部返修", "配件外销",
            "售后精品", "洗车美容", "二手车整备", "前装精品", "直销精品", "金融销售", "保险销售",
            "延保销售", "代收代付", "储值销售", "积分销售"};

    private FinalAdapterList<ScreenBean> mFinalAdapterList;
    private ArrayList<ScreenBean> mArrayList;
    /**
     * Rebuilt by every addTagView call; bindView then puts the instance created last onto the row
     * title.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private ScreenBean mScreenBean;
    /**
     * True only for the first getData run on this instance, so a later onCreateView rebuilds the
     * status list with nothing checked.
     */
    private boolean isDefault = true;
    /**
     * One instance, mutated and posted again on every tag tap, so subscribers receive the same
     * object each time.
     */
    private OrderStatusBean mOrderStatusBean;
    /**
     * Last chosen open-date label, with "全部" stored as "", kept between taps so taps in other rows
     * repost it.
     */
    private String data = "";
    /**
     * Last tapped finance label; it is null after reset and before any finance tap, and
     * hashMapFinanceStatus.get(null) then gives null.
     */
    private String financeStatusString;
    private String mOrg_no;
    /**
     * Maps document-type label to BV_NO; it is created only when the dictionary request succeeds
     * and stays null before that.
     */
    private HashMap<String, String> hashMapTicket;
    private HashMap<String, String> hashMapFinanceStatus;
    private HashMap<String, String> hashMapBusiness;

    public MenuRightFragmentOrder() {
    }

    /**
     * These option lists are passed to the ScreenBean rows in initListView, and the click paths
     * read their checked flags.
     */
    public ArrayList<Search> productsStatus;
    public ArrayList<Search> productsTicket;
    public ArrayList<Search> productsFinanceStatus;
    public ArrayList<Search> productsBusiness;
    public ArrayList<Search> productsDate;
    private MultiSelectPopupWindows productsMultiSelectPopupWindows;
    private MultiSelectPopupWindows productsMultiSelectPopupWindowsstatus;
    private MultiSelectPopupWindows productsMultiSelectPopupWindowsbusiness;
    private MultiSelectPopupWindows productsMultiSelectPopupWindowsticket;
    private MultiSelectPopupWindows productsMultiSelectPopupWindowsdate;

    /**
     * Order matters: mOrg_no must be read before getData sends the request, and getData must
     * create the lists before initListView wraps them in rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_layout_right_order, container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        mOrg_no = SharePreferenceUtil.get(mContext, "ORG_NO", "").toString();
        mArrayList = new ArrayList<>();
        getData();
        initListView();
        return view;
    }

    /**
     * The row titles double as keys, because addTagView compares the title with "开单时间" to choose
     * how a tag is tagged.
     */
    private void initListView() {
        mArrayList.add(new ScreenBean("工单状态", productsStatus));
        mArrayList.add(new ScreenBean("业务类型", productsBusiness));
        mArrayList.add(new ScreenBean("开单时间", productsDate));
        mArrayList.add(new ScreenBean("财务确认状态", productsFinanceStatus));
        mArrayList.add(new ScreenBean("单据类型", productsTicket));
        mFinalAdapterList = new FinalAdapterList<>(mArrayList, R.layout.order_screen_item, this);
        mLvListview.setAdapter(mFinalAdapterList);
    }

    /**
     * Presets: the first three statuses only on the first run, "维修" for business, and "全部" for
     * date and finance. It also fills the label-to-code maps before starting the document-type
     * request.
     */
    private void getData() {
        mOrderStatusBean = new OrderStatusBean();
        mScreenBean = new ScreenBean();
        productsStatus = new ArrayList<>();//工单状态
        productsBusiness = new ArrayList<>();//业务类型
        productsDate = new ArrayList<>();//开单时间
        productsTicket = new ArrayList<>();//单据类型
        productsFinanceStatus = new ArrayList<>();//财务状态

        setArray(productsStatus, status);
        if (isDefault) {
            for (int i = 0; i < productsStatus.size(); i++) {
                Search searchBean = productsStatus.get(i);
                String str = productsStatus.get(i).getKeyWord();
                switch (str) {
                    case "草稿":
                    case "施工中":
                    case "已完工":
                        searchBean.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
            isDefault = false;
        }

        setArray(productsBusiness, business);
        for (int i = 0; i < productsBusiness.size(); i++) {
            Search searchBean = productsBusiness.get(i);
            String str = productsBusiness.get(i).getKeyWord();
            switch (str) {
                case "维修":
                    searchBean.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        setArray(productsDate, date);
        for (int i = 0; i < productsDate.size(); i++) {
            Search searchBean = productsDate.get(i);
            String str = productsDate.get(i).getKeyWord();
            switch (str) {
                case "全部":
                    searchBean.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        setArray(productsFinanceStatus, financeStatus);
        // Finance labels map to request codes, e.g. "已确认" becomes "1" and "全部" becomes "-1".
        hashMapFinanceStatus = new HashMap<>();
        hashMapFinanceStatus.put("已确认", "1");
        hashMapFinanceStatus.put("未确认", "0");
        hashMapFinanceStatus.put("全部", "-1");
        for (int i = 0; i < productsFinanceStatus.size(); i++) {
            Search searchBean = productsFinanceStatus.get(i);
            String str = productsFinanceStatus.get(i).getKeyWord();
            switch (str) {
                case "全部":
                    searchBean.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        hashMapBusiness = new HashMap<>();
        hashMapBusiness.put("维修", "WX");
        hashMapBusiness.put("装潢", "ZH");
        hashMapBusiness.put("销售", "XS");

        getTicketData();

    }

    /**
     * Posts a WO_TYPE dictionary query for this organization. On failure it only logs, leaving
     * productsTicket empty and hashMapTicket null.
     */
    private void getTicketData() {
        String param = ticketTypeJson(mOrg_no, "WO_TYPE");
        LogUtils.e("预约类别param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, param,
                new HttpManager.DataCallBack() {

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        //失败
                        LogUtils.e("单据类型失败");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        //成功
                        LogUtils.e("单据类型成功" + result);
                        // A new map is created per successful response, replacing any labels from
                        // an earlier response.
                        hashMapTicket = new HashMap<>();
                        parseTicketData(result);
                    }

                });
    }

    /**
     * Casts mContext to ManagerWorkOrderDreawActivity, so hosting the fragment in any other
     * activity throws ClassCastException here.
     */
    private void parseTicketData(String result) {
        if (!TextUtils.isEmpty(result)) {
            SubscribeTypeBean subscribeTypeBean = ((ManagerWorkOrderDreawActivity) mContext).parseJson(result,
                    SubscribeTypeBean.class);
            if (subscribeTypeBean.isIsSuccess()) {
                List<SubscribeTypeBean.ResultBean> resultBeens = subscribeTypeBean.getResult();
                // Walking backwards lists the options in reverse response order, with each id
                // being the response index. With three results the ids come out "2", "1", "0", and
                // for a repeated BV_VALUE the earliest entry's BV_NO is put last and wins.
                for (int i = resultBeens.size() - 1; i >= 0; i--) {
                    SubscribeTypeBean.ResultBean resultBean = resultBeens.get(i);
                    String bv_value = resultBean.getBV_VALUE();
                    productsTicket.add(new Search(bv_value, false, i + ""));
                    hashMapTicket.put(bv_value, resultBean.getBV_NO() + "");
                }
                // Refreshes the rows so the document-type tags appear once parsing ends.
                mFinalAdapterList.notifyDataSetChanged();
            }
        }

    }


    /**
     * Appends rather than replaces, so the list must be fresh; e.g. date entry "最近一周" gets id "1".
     */
    private void setArray(List<Search> list, String[] arr) {
        for (int i = 0; i < arr.length; i++) {
            list.add(new Search(arr[i], false, i + ""));
        }
    }


    /**
     * Reset unchecks every option, including document types, and clears the remembered date and
     * finance labels. It then posts a new OrderStatusBean built from four empty strings and true.
     */
    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                ToastUtil.showToast("重置成功");
                setDataReset(productsStatus);
                setDataReset(productsBusiness);
                setDataReset(productsDate);
                setDataReset(productsTicket);
                setDataReset(productsFinanceStatus);
                data = "";
                financeStatusString = null;
                mFinalAdapterList.notifyDataSetChanged();

                EventBus.getDefault().post(new OrderStatusBean("", "", "", "", true));

                break;
            case R.id.tv_confirm:
                // Unlike the tap path, confirm sends every checked finance code, and sends date
                // "全部" as the label rather than "".
                ToastUtil.showToast("确定");

                //工单状态
                String mProductsStatus = setSelectContent(productsStatus);
                String setBusiness = setSelectContent(productsBusiness, hashMapBusiness);
                String date = setSelectContent(productsDate);
                // Until the dictionary succeeds productsTicket is empty, so the loop never reads
                // the null hashMapTicket and the result is "".
                String ticket = setSelectContent(productsTicket, hashMapTicket);
                String financeStatus = setSelectContent(productsFinanceStatus, hashMapFinanceStatus);

                mScreenBean.setStatus(mProductsStatus);
                mScreenBean.setBusiness(setBusiness);
                mScreenBean.setData(date);
                mScreenBean.setTicket(ticket);
                mScreenBean.setFinanceStatus(financeStatus);

                EventBus.getDefault().post(mScreenBean);
                break;
            default:
                break;
        }
    }

    private void setDataReset(ArrayList<Search> list) {
        for (Search search : list) {
            search.setChecked(false);
        }
    }

    /**
     * Asks for up to 1000 entries from index 0 ordered by SORT_NO; if JSON building fails it
     * returns "".
     */
    public String ticketTypeJson(String org_no, String type) {
        String param = "";
        try {
            param = new JSONObject()
                    .put("BV_TYPE", type)
                    .put("orgNo", org_no)
                    .put("startIndex", 0)
                    .put("pageSize", 1000)
                    .put("orderField", "SORT_NO")
                    .toString();
            LogUtils.e("预约类别" + param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Adapter callback for each row; it builds one tag per option, so a row with no options shows
     * only its title.
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, ScreenBean obj) {
        final TextView mTvTitle = holder.getTextView(R.id.tv_title);
        String title = obj.getTitle();
        mTvTitle.setText(title);
        FlowLayout flowLayout = (FlowLayout) holder.getViewById(R.id.fl_content);//流式布局
        flowLayout.removeAllViews();//避免重复数据
        List<Search> searchList = obj.getSearchList();
        for (final Search searchBean : searchList) {
            View view = addTagView(searchBean, title);
            flowLayout.addView(view);
        }

        mTvTitle.setLayoutParams(mLayoutParams);

    }

    /**
     * Each call creates a new TextView styled by the option's checked state. The date row stores
     * the label under tag_date and every other row under tag_financeStatus, which is how the click
     * handler tells the groups apart.
     */
    private View addTagView(final Search searchBean, String title) {
        int padding = Utils.getDimens(R.dimen.dp5);  //屏幕适配
        mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(padding, padding, 0, padding);
        final TextView textView = new TextView(mContext);
        textView.setLayoutParams(mLayoutParams);
        final String keyword = searchBean.getKeyWord();
        textView.setText(keyword);
        textView.setPadding(padding, padding, padding, padding);//屏幕适配
        textView.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
        if (searchBean.isChecked()) {
            textView.setTextColor(getResources().getColor(R.color.main_actionc));
            textView.setBackgroundDrawable(getResources().getDrawable(R
                    .drawable.black_small_org));
        } else {
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_gray));
            textView.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        if ("开单时间".equals(title)) {
            textView.setTag(R.id.tag_date, keyword);
        } else {
            textView.setTag(R.id.tag_financeStatus, keyword);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle happens first so the recomputed strings below include this tap.
                searchBean.setChecked(!searchBean.isChecked());
                textView.setTextColor(searchBean.isChecked() ? getResources().getColor(R.color.main_actionc) :
                        getResources().getColor(com.lzy.imagepicker.R.color.black));
                textView.setBackgroundDrawable(searchBean.isChecked() ? getResources().getDrawable(R
                        .drawable.black_small_org) : getResources().getDrawable(R.drawable.black_gray));

                String productsStatus = setSelectContent(MenuRightFragmentOrder.this.productsStatus);
                String businesss = setSelectContent(productsBusiness, hashMapBusiness);
                // Non-date tags have no tag_date, so the date branch is skipped for them and data
                // keeps its previous value.
                String inquiryDate = (String) textView.getTag(R.id.tag_date);//开单时间
                String financeStatus = (String) textView.getTag(R.id.tag_financeStatus);//财务确认状态
                // These labels are exactly the date array, so only date-row tags enter this
                // branch.
                if ("全部".equals(inquiryDate) || "最近一周".equals(inquiryDate) || "近半个月".equals(inquiryDate)
                        || "最近一个月".equals(inquiryDate) || "近一年".equals(inquiryDate) || "近半年".equals(inquiryDate)) {
                    // Makes the date row single-select: tapping "近半年" unchecks the rest, checks it
                    // and sets data to "近半年". A tap on an already checked date re-checks it, so
                    // the row is never left empty.
                    data = setSelectContent(productsDate, inquiryDate);
                    if ("全部".equals(data)) {
                        data = "";
                    }
                }
                LogUtils.e("开单时间" + data);
                //单据类型
                String ticket = setSelectContent(productsTicket, hashMapTicket);
                LogUtils.e("我是单据" + ticket);

                mOrderStatusBean.setStatus(productsStatus);
                mOrderStatusBean.setBusiness(businesss);
                mOrderStatusBean.setData(data);
                mOrderStatusBean.setTicket(ticket);
                mOrderStatusBean.setUpdata(true);

                // Same single-select rule for the finance row; e.g. tapping "未确认" stores that
                // label, which maps to "0" below.
                if ("全部".equals(financeStatus) || "已确认".equals(financeStatus) || "未确认".equals(financeStatus)) {
                    financeStatusString = setSelectContent(productsFinanceStatus, financeStatus);
                }
                LogUtils.e("我是财务状态 " + financeStatusString);
                // Only the last tapped finance label is sent, so this is null until a finance tag
                // is tapped after creation or reset.
                mOrderStatusBean.setFinanceStatus(hashMapFinanceStatus.get(financeStatusString));

                EventBus.getDefault().post(mOrderStatusBean);
            }
        });

        return textView;
    }

    /**
     * 设置筛选内容
     */
    public String setSelectContent(ArrayList<Search> list) {
        // Joins the checked labels with commas and trims the trailing comma; "草稿" and "施工中" give
        // "草稿,施工中", and no checks gives "".
        String str = "";
        StringBuffer stringBuffer = new StringBuffer();
        for (Search searchBean : list) {
            if (searchBean.isChecked()) {
                String keyWord = searchBean.getKeyWord();
                stringBuffer.append(keyWord + ",");
            }
        }
        str = stringBuffer.toString();
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 设置筛选内容
     */
    public String setSelectContent(ArrayList<Search> list, HashMap<String, String> hashMapTicket) {
        // Like the label join, but each checked label goes through the map, e.g. "维修" and "销售"
        // give "WX,XS". A label absent from the map adds the text null through string
        // concatenation.
        String str = "";
        StringBuffer stringBuffer = new StringBuffer();
        for (Search searchBean : list) {
            if (searchBean.isChecked()) {
                String keyWord = searchBean.getKeyWord();
                String s = hashMapTicket.get(keyWord);
                stringBuffer.append(s + ",");
            }
        }
        str = stringBuffer.toString();
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 设置筛选内容（单选：只选中与 inquiryDate 相同的一项）
     *
     * @param list
     * @param inquiryDate
     * @return
     */
    public String setSelectContent(ArrayList<Search> list, String inquiryDate) {
        // Unchecks every entry, then checks those equal to the given label, which empty labels
        // never match. It refreshes the adapter and returns the label, or "" when it is null.
        for (Search searchBean : list) {
            String keyWord = searchBean.getKeyWord();
            searchBean.setChecked(false);
            if (!TextUtils.isEmpty(keyWord) && keyWord.equals(inquiryDate)) {
                searchBean.setChecked(true);
            }
        }
        mFinalAdapterList.notifyDataSetChanged();
        return inquiryDate == null ? "" : inquiryDate;
    }


}
