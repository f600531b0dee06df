/*
 * Shows fifteen selectable rows, with at most one row checked at a time. onCreate binds the views,
 * sets up the title bar and its back button, and configures the XRecyclerView. loadService then
 * fills mArrayList with Boolean flags that all start false and attaches an adapter that draws a
 * checkmark for each true flag. Tapping a row toggles its flag, clears every other flag and
 * redraws the list; the save button only shows a toast. The adapter callback and the click handler
 * both read mArrayList by position, so it is their shared state.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransferActivity extends AppCompatActivity implements FinalAdapterRecycle.AdapterItemClick {


    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.xrecyclerview)
    XRecyclerView mXrecyclerview;
    @Bind(R.id.tv_null)
    TextView mTvNull;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.activity_shift_counselor)
    LinearLayout mActivityShiftCounselor;

    private LinearLayoutManager layoutManager;
    /**
     * Offset that load-more raises by 10 and refresh resets to 0; nothing in this class reads it.
     */
    private int pageNo;
    private FinalAdapterRecycle mAdapter;
    private String mCarId;
    /**
     * One Boolean per row; true marks the row that is checked.
     */
    private ArrayList<Object> mArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        // Fixed value that is used only to build the title text.
        mCarId = "沪A12345";
        setMyAppTitle();
        initView();
        loadService();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrecyclerview.setLayoutManager(layoutManager);
        mXrecyclerview.setRefreshProgressStyle(22);
        mXrecyclerview.setLoadingMoreProgressStyle(7);
        mXrecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    private void setMyAppTitle() {
        mTvSave.setSelected(true);
        mMyTitle.initViewsVisible(true, true, false, false);
        mMyTitle.setAppTitle(mCarId + "过户");
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left title button acts like the system back key.
                onBackPressed();

            }
        });
    }

    private void loadService() {
        mXrecyclerview.setNoMore(false);
        mXrecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only resets the offset and reports completion at once, since it fetches
                // no data.
                pageNo = 0;
                mXrecyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Only the offset moves; the list contents stay the same.
                pageNo = pageNo + 10;


            }
        });


        mArrayList = new ArrayList<>();
        // Fifteen false entries start every row unchecked.
        for (int i = 0; i < 15; i++) {
            mArrayList.add(false);
        }

        mAdapter = new FinalAdapterRecycle(mArrayList, R.layout.item_activity_transfer, new FinalAdapterRecycle.AdapterListener<Objects>() {
            @Override
            public void bindBodyView(List<Objects> data, FinalViewHolder holder, int position) {
                ImageView imageViewById = holder.getImageViewById(R.id.iv_item_back);
                // Reads the flag from mArrayList instead of the data argument, so the state that
                // onItemClick changes is what gets drawn. The cast fails if an entry is not a
                // Boolean.
                if ((boolean) mArrayList.get(position)) {
                    imageViewById.setVisibility(View.VISIBLE);
                    imageViewById.setBackgroundResource(R.mipmap.checked);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked
                    // rows have the same layout.
                    imageViewById.setVisibility(View.INVISIBLE);
                }
            }
        });

        mXrecyclerview.setAdapter(mAdapter);
        mAdapter.setadapterItemClickListener(this);
        mXrecyclerview.refresh();
        mXrecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

    }

    @OnClick(R.id.tv_save)
    public void onClick() {
        ToastUtil.showToast("保存");
    }

    @Override
    public void onItemClick(FinalViewHolder holder, int position, List data) {
        ToastUtil.showToast(position + "");
        // Toggles the tapped row, then the loop clears all the others. For example, if row 2 is
        // checked and row 5 is tapped, row 5 becomes true and row 2 becomes false. Tapping row 5
        // again leaves no row checked.
        if ((boolean) mArrayList.get(position)) {
            mArrayList.set(position, false);
        }else {
            mArrayList.set(position, true);
        }


        for (int i = 0; i < mArrayList.size(); i++) {
            if (i != position) {
                mArrayList.set(i, false);
            }
        }

        // The whole list is redrawn because up to two rows change: the tapped row and the row that
        // was checked before.
        mAdapter.notifyDataSetChanged();
    }
}
