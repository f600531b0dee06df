/*
 * Shows a side filter panel with two groups of selectable tags, statuses and date ranges, and
 * broadcasts the chosen filter over EventBus. onCreateView binds views, builds the Search lists
 * and a label-to-index map, then hands two ScreenBean rows to a FinalAdapterList, which calls back
 * into bindView to draw each row as tag TextViews. Status tags toggle freely while date tags act
 * as a single choice; each tag click posts an OrderStatusBean at once, and the confirm and reset
 * views post their own events. The Search checked flags are the shared state that tag clicks,
 * reset, confirm and redraws all read and write.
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

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.OrderStatusBean;
import com.evsavel.bean.ScreenBean;
import com.evsavel.bean.Search;
import com.evsavel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuRightFragment extends Fragment implements FinalAdapterList.AdapterListener<ScreenBean> {

    /**
     * Their checked flags hold the selection, so rows must be redrawn after any change to them.
     */
    public ArrayList<Search> mListStatus;
    public ArrayList<Search> mListtime;
    @Bind(R.id.lv_listview)
    ListView mLvListview;
    @Bind(R.id.tv_reset)
    TextView mTvReset;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tv_big_title)
    TextView mTvBigTitle;
    private Context mContext;
    private final String[] status = { "已预检", "已开单", "已派工", "已返工", "已质检", "已交车" };
    private final String[] date = { "全部", "7天", "15天", "一个月", "近半年" };
    /**
     * data keeps the last chosen date label and time its index, which tag clicks send as the time
     * filter.
     */
    private String data = "";
    private int time;
    private HashMap<String, Integer> mTimeHashMap;
    private ArrayList<ScreenBean> mArrayList;
    private FinalAdapterList<ScreenBean> mFinalAdapterList;
    /**
     * Params of the most recently created tag, later reused for the row title.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    public MenuRightFragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.menu_layout_right_order, container,
                false);
        // Views are bound before initData because initData writes the title view, and initData
        // runs before initView because the rows wrap the lists it fills.
        ButterKnife.bind(this, view);
        mContext = getContext();
        initData();
        initView();

        return view;
    }

    private void initView() {
        mArrayList = new ArrayList<>();
        mArrayList.add(new ScreenBean("状态", mListStatus));
        mArrayList.add(new ScreenBean("时间", mListtime));
        mFinalAdapterList = new FinalAdapterList<>(mArrayList, R.layout.order_screen_item, this);
        mLvListview.setAdapter(mFinalAdapterList);

    }


    /**
     * 初始化
     */
    private void initData() {
        mTvBigTitle.setText("流程管理筛选");

        mListStatus = new ArrayList<>();
        mListtime = new ArrayList<>();
        mTimeHashMap = new HashMap<>();

        setArray(mListStatus, status);
        setArray(mListtime, date);

        for (int i = 0; i < date.length; i++) {
            mTimeHashMap.put(date[i], i);
        }

        // The empty string, which setSelectContent returns when nothing is checked, maps to 0, the
        // same index as the first date label.
        mTimeHashMap.put("", 0);

        //默认全部被选中
        for (int i = 0; i < mListtime.size(); i++) {
            Search search = mListtime.get(i);
            switch (mListtime.get(i).getKeyWord()) {
                case "全部":
                    search.setChecked(true);
                    break;
            }
        }

    }

    private void setArray(List<Search> list, String[] keyWord) {
        for (int i = 0; i < keyWord.length; i++) {
            // Each Search gets its array index as a string id, e.g. the third status gets "2", and
            // starts unchecked.
            list.add(new Search(keyWord[i], false, "" + i));
        }
    }

    @OnClick({ R.id.tv_reset, R.id.tv_confirm })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                //确定
                ToastUtil.showToast("确定");
                // Each checked label is joined with commas; the time string is then looked up in
                // mTimeHashMap, so one checked date label yields its index, e.g. the third label
                // gives 2, and none checked yields 0.
                String status = setSelectContent(mListStatus);
                String time = setSelectContent(mListtime);
                this.time = mTimeHashMap.get(time);
                // Status and time index go into the first and third slots of the ScreenBean.
                EventBus.getDefault().post(new ScreenBean(status, "", this.time + "", ""));
                break;
            case R.id.tv_reset:
                //重置
                ToastUtil.showToast("重置成功");
                // Unchecks every tag in both lists, including the default date label, then redraws
                // the rows so they show as unselected.
                setDataReset(mListStatus);
                setDataReset(mListtime);
                this.time = mTimeHashMap.get("");
                mFinalAdapterList.notifyDataSetChanged();
                // Posts an OrderStatusBean with empty fields in place of the status and time a tag
                // click would send.
                EventBus.getDefault().post(new OrderStatusBean("", "", "", "", true));
            default:
                break;
        }
    }

    /**
     * 重置datalist
     */
    private void setDataReset(ArrayList<Search> list) {
        for (Search mListStatu : list) {
            mListStatu.setChecked(false);
        }
    }

    @Override
    public void bindView(FinalAdapterList.FinalViewHolder viewHolder, ScreenBean bean) {
        TextView tvBigTitle = viewHolder.getTextView(R.id.tv_title);
        String title = bean.getTitle();
        tvBigTitle.setText(title);

        FlowLayout mFlContent = (FlowLayout) viewHolder.getViewById(R.id.fl_content);
        // The ListView recycles rows, so old tags are removed before this row's Search list is
        // drawn again; otherwise tags would pile up.
        mFlContent.removeAllViews();

        for (Search searchBean : bean.getSearchList()) {
            View view = addTagView(searchBean, title);
            mFlContent.addView(view);
        }

        // Reuses the params made for the last tag drawn, giving the title the same margins as a
        // tag.
        tvBigTitle.setLayoutParams(mLayoutParams);
    }

    private View addTagView(final Search searchBean, String title) {
        int padding = Utils.getDimens(R.dimen.dp5);
        mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT);
        // Margins go on the left, top and bottom only.
        mLayoutParams.setMargins(padding, padding, 0, padding);

        final TextView textView = new TextView(mContext);
        textView.setLayoutParams(mLayoutParams);
        String keyWord = searchBean.getKeyWord();
        textView.setText(keyWord);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
        // Initial colours follow the Search checked flag, so any redraw shows the current
        // selection.
        if (searchBean.isChecked()) {
            textView.setTextColor(getResources().getColor(R.color.main_actionc));
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable
                    .black_small_org));
        } else {
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_gray));
            textView.setTextColor(getResources().getColor(com.lzy.imagepicker.R.color.black));
        }
        textView.setTag(keyWord);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Search search = searchBean;
                //默认点击变色

                search.setChecked(!search.isChecked());
                // The toggle above flips the shared Search; colours are then updated in place
                // without a redraw.
                textView.setTextColor(searchBean.isChecked() ? getResources().getColor(R.color
                        .main_actionc) : getResources().getColor(com.lzy.imagepicker.R.color.black));
                textView.setBackgroundDrawable(searchBean.isChecked() ? getResources().getDrawable(R
                        .drawable.black_small_org) : getResources().getDrawable(R.drawable
                        .black_gray));
                // Read from every checked status tag, so several statuses may be sent together.
                String status = setSelectContent(mListStatus);
                String tv = (String) textView.getTag();
                // Only date tags enter here: setSelectContent unchecks the other date tags and
                // checks this one, so clicking an already checked date tag leaves it checked even
                // though the toggle cleared it, and time becomes that label's index.
                if ("全部".equals(tv) || "7天".equals(tv) || "15天".equals(tv) || "一个月".equals(tv) ||
                        "近半年".equals(tv)) {
                    switch (tv) {
                        default:
                            data = setSelectContent(mListtime, tv);
                            time = mTimeHashMap.get(data);
                            break;
                    }
                }

                LogUtils.e("开单时间" + time);
                // Each tag click posts the current status string and time index at once, without
                // waiting for confirm.
                EventBus.getDefault().post(new OrderStatusBean(status, "", time + "", "", true));

            }
        });
        return textView;
    }

    /**
     * 获取选中状态数据
     */
    public String setSelectContent(ArrayList<Search> list) {
        // Example: checked labels A and B build "A,B," and the trailing comma is cut to give
        // "A,B"; none checked gives the empty string.
        StringBuffer contentStr = new StringBuffer();
        for (Search mListStatu : list) {
            Search search = mListStatu;
            if (search.isChecked()) {
                contentStr.append(search.getKeyWord() + ",");
            }
        }

        String s = contentStr.toString();

        if (!TextUtils.isEmpty(s)) {
            s = s.substring(0, s.length() - 1);
            return s;
        } else {
            return "";
        }
    }

    /**
     * 点击的项设置选中状态
     */
    public String setSelectContent(ArrayList<Search> list, String data) {
        for (Search mListStatu : list) {
            Search search = mListStatu;
            String keyWord = search.getKeyWord();
            // Entries are unchecked first, so only those whose label equals data end up checked; a
            // null or unmatched data leaves none checked.
            search.setChecked(false);
            if (!TextUtils.isEmpty(keyWord) && keyWord.equals(data)) {
                search.setChecked(true);
            }
        }
        // Redraws the rows so the tags reflect the new single choice.
        mFinalAdapterList.notifyDataSetChanged();
        return data == null ? "" : data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }
}
