/*
 * Shows a list of follow-up records for an accident-vehicle lead inside a page of a
 * CustomViewPager, and sizes that page to the list's full height. initViews finds the MyListView
 * and attaches a FinalAdapterList backed by mArrayList, and bindView fills each row from one
 * record. setArrayList replaces the list contents, measures every row through
 * getTotalHeightofListView and reports the height to the pager. It falls back to a dp150 dimension
 * when the list measures under 10 pixels. setmViewPager has to be called before setArrayList, or
 * the addHeight call hits a null pager. initDate fills the list from the fragment arguments
 * instead of from a caller.
 */
package com.evsavel.accidentVehicleLs.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.customer.MyListView;
import com.evsavel.view.CustomViewPager;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.GetLsMstrDetailModel;

import java.util.ArrayList;
import java.util.List;

public class AccidentVehicleLsDetailsFragment extends BaseFragment implements FinalAdapterList.AdapterListener<GetLsMstrDetailModel.ResultBean.FollowUpBean> {
    private MyListView mMyListView;
    /**
     * The adapter keeps mArrayList as its backing list, so changes to that list show up after
     * notifyDataSetChanged.
     */
    private FinalAdapterList<GetLsMstrDetailModel.ResultBean.FollowUpBean> mAdapterList;
    private ArrayList<GetLsMstrDetailModel.ResultBean.FollowUpBean> mArrayList;
    private CustomViewPager mViewPager;//viewpager

    @Override
    public int getLayoutId() {
        return R.layout.accident_vehicle_ls_details_fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    public void setmViewPager(CustomViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    /**
     * This returns without doing anything until initViews has created the list, so data passed
     * earlier is dropped. A null argument clears the list, and the height is still updated.
     */
    public void setArrayList(ArrayList<GetLsMstrDetailModel.ResultBean.FollowUpBean> arrayList) {
        if (mArrayList == null) {
            return;
        }
        mArrayList.clear();
        if (arrayList != null) mArrayList.addAll(arrayList);
        mAdapterList.notifyDataSetChanged();
        //设置跟进者详情的动态高度
        int totalHeightofListView = getTotalHeightofListView(mMyListView);
        int titleHeight = Utils.getDimens(R.dimen.dp150);
        //如果没有数据给一个标题的大小
        if (totalHeightofListView < 10) {
            mViewPager.addHeight(0, titleHeight);
        } else {
            mViewPager.addHeight(0, totalHeightofListView);
        }
    }

    @Override
    public void initViews(View rootView) {
        findId(rootView);
        initList();
    }

    private void initList() {
        mArrayList = new ArrayList<>();
        mAdapterList = new FinalAdapterList<>(mArrayList, R.layout.layout_accident_vehicle_ls_details_fragment_item, this);
        mMyListView.setAdapter(mAdapterList);
    }

    /**
     * This needs non-null arguments holding a ResultBean under "model" with a non-null follow-up
     * list; the "type" value is used only as the pager index in the empty case.
     */
    private void initDate() {
        Bundle arguments = getArguments();
        GetLsMstrDetailModel.ResultBean resultBean = (GetLsMstrDetailModel.ResultBean) arguments.getSerializable("model");
        int index = arguments.getInt("type");
        List<GetLsMstrDetailModel.ResultBean.FollowUpBean> followUp = resultBean.getFollowUp();
        // The loop only writes each record's channel and the list size to the log.
        for (GetLsMstrDetailModel.ResultBean.FollowUpBean data : resultBean.getFollowUp()) {
            LogUtils.e("=======1" + data.getTXN_CHANNEL());
            LogUtils.e("=======1" + followUp.size());
        }

        // The records are appended to what mArrayList already holds.
        mArrayList.addAll(followUp);

        mAdapterList.notifyDataSetChanged();
        //设置跟进者详情的动态高度
        int totalHeightofListView = getTotalHeightofListView(mMyListView);
        int titleHeight = Utils.getDimens(R.dimen.dp150);
        //如果没有数据给一个标题的大小
        if (totalHeightofListView < 10) {
            mViewPager.addHeight(index, titleHeight);
        } else {
            mViewPager.addHeight(0, totalHeightofListView);
        }
        // After the height is recorded, the pager resets to page 0's height and shows page 0.
        mViewPager.resetHeight(0);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 动态设计ListView的高度
     *
     * @param listView
     */
    public int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
            com.evsavel.utils.LogUtils.d("数据" + i, String.valueOf(totalHeight));
        }
        // The list must already have layout params, which it gets from its parent layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        com.evsavel.utils.LogUtils.d("数据", "listview总高度=" + params.height);
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }

    private void findId(View rootView) {
        mMyListView = (MyListView) rootView.findViewById(R.id.accident_vehicle_ls_details_fragment_myList);
    }

    /**
     * Fills five text views per row. The channel is prefixed with "|" and the person's name with a
     * label, while the content, type and date are shown as they come.
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, GetLsMstrDetailModel.ResultBean.FollowUpBean data) {
        TextView layout_accident_vehicle_ls_details_fragment_item_content = holder.getTextView(R.id.layout_accident_vehicle_ls_details_fragment_item_content);
        TextView layout_accident_vehicle_ls_details_fragment_item_type = holder.getTextView(R.id.layout_accident_vehicle_ls_details_fragment_item_type);
        TextView layout_accident_vehicle_ls_details_fragment_item_follow_up = holder.getTextView(R.id.layout_accident_vehicle_ls_details_fragment_item_follow_up);
        TextView layout_accident_vehicle_ls_details_fragment_item_follow_up_name = holder.getTextView(R.id.layout_accident_vehicle_ls_details_fragment_item_follow_up_name);
        TextView layout_accident_vehicle_ls_details_fragment_item_date = holder.getTextView(R.id.layout_accident_vehicle_ls_details_fragment_item_date);
        layout_accident_vehicle_ls_details_fragment_item_content.setText(data.getTXN_CONTENT());
        layout_accident_vehicle_ls_details_fragment_item_type.setText(data.getUDF2());
        layout_accident_vehicle_ls_details_fragment_item_follow_up.setText("|" + data.getTXN_CHANNEL());
        layout_accident_vehicle_ls_details_fragment_item_follow_up_name.setText("跟进人：" + data.getTXN_PSN_NAME());
        layout_accident_vehicle_ls_details_fragment_item_date.setText(data.getTXN_DATE());
    }
}
