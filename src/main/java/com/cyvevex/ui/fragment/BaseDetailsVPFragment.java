/*
 * Shows a list of key-value rows. onCreateView inflates the layout, binds the ListView through
 * ButterKnife, then initView wraps mShowItems in a FinalAdapterList that calls back into bindView
 * for each row. Callers supply the rows with setShowItem.
 */
package com.cyvevex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.DetailsVPBean;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.FinalAdapterList;

import java.util.ArrayList;
import java.util.List;

/**
 * 以键值对列表显示详情的Fragment
 */
public class BaseDetailsVPFragment extends Fragment implements FinalAdapterList.AdapterListener<DetailsVPBean> {

    @Bind(R.id.lv_detail_vp)//用来显示内容的ListView
    ListView mLvDetailVp;
    ArrayList<DetailsVPBean> mShowItems = new ArrayList<>();//ListView中显示的数据
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View      view     = inflater.inflate(R.layout.fragment_intent_item, null);
        ButterKnife.bind(this, view);
        // Must come after ButterKnife.bind, because initView uses mLvDetailVp, which is null until
        // binding.
        initView();
        return view;
    }

    private void initView() {
        FinalAdapterList<DetailsVPBean> detailsVPBeanFinalAdapterList = new FinalAdapterList<>(mShowItems, R.layout.item_detailsvp, this);
        mLvDetailVp.setAdapter(detailsVPBeanFinalAdapterList);
    }

    /**
     * Fills the key and value TextViews of one item_detailsvp row from the bean's key and value
     * fields.
     */
    @Override
    public void bindView(FinalAdapterList.FinalViewHolder holder, DetailsVPBean obj) {
        TextView keyView   = holder.getTextView(R.id.tv_item_detailvp_key);
        TextView valueView = holder.getTextView(R.id.tv_item_detailvp_value);
        keyView.setText(obj.key);
        valueView.setText(obj.value);
    }

    /**
     * Only the list reference is swapped. The adapter takes mShowItems once in initView, so the
     * list passed here is the one shown when this runs before onCreateView. The argument must
     * really be an ArrayList because of the cast.
     */
    public void setShowItem(List<DetailsVPBean> items) {
        this.mShowItems = (ArrayList<DetailsVPBean>)items;
    }


}
