/*
 * Shows a searchable, pull-to-refresh list of monitoring tasks that the contract presenter
 * fetches, first as ten grey skeleton rows and then as real records. initViews styles the search
 * bar, fills the adapter with blank beans, creates the presenter, which registers itself through
 * setPresenter, and requests the first page. Refresh, load-more, the search key and a successful
 * car id update each call getMonitoringList again with status "1". onReturnData replaces the list
 * when the offset is 0 and appends otherwise. Tapping a row's update button remembers its
 * position, so the VIN dialog can send that row's TM_ID with the typed car id.
 */
package com.tordavel.ui.dz_monitor_task_list.deal;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.dialog.InputVinDialog;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.utils.DrawableUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzDealedMonitorTaskFragment extends DzBaseFragment implements DzDealedMonitorTaskContract.View {
    private static final String ARG_PARAM1 = "param1";
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_searchBg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;

    private DzDealedMonitorTaskContract.Preseter presenter;
    private FinalAdapterRecycle mAdapterRecycle;
    private String keyWord = "";                            //车牌
    /**
     * Offset sent as PageIndex, not a page number. It starts at 0 and load-more adds 10, the page
     * size the presenter sends, so requests go 0, 10, 20. onReturnData treats 0 as "replace the
     * list".
     */
    private int pageIndex = 0;
    /**
     * Rows shown by the adapter; onReturnData clears and appends to this same list object before
     * notifying the adapter.
     */
    private List<GetMonitoringListModel.ResultBean.ListBean> dataList = new ArrayList<>();
    /**
     * One Broccoli per row item view, so a recycled row reuses its placeholder manager instead of
     * creating a new one on every bind.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Position of the row whose update button was tapped last; the dialog listener reads it when
     * input arrives.
     */
    private int mPosition;
    private InputVinDialog inputVinDialog;
    /**
     * Reused for each image preview; it is cleared and refilled with the single tapped image
     * before the preview launches.
     */
    private ArrayList<ImageItem> mArrayList;

    public DzDealedMonitorTaskFragment() {
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dz_dealed_monitor_task;
    }

    @Override
    public void initViews(View view) {
        initSearch();
        mArrayList = new ArrayList<>();
        initData();
        // The presenter's constructor calls setPresenter on this view, and that is what assigns
        // presenter. It has to run before the getMonitoringList call on the next line, or
        // presenter would still be null.
        new DzDealedMonitorTaskPreseter(this, getActivity());
        // First load at offset 0, so onReturnData drops the ten blank beans added in initData.
        presenter.getMonitoringList(keyWord, "1", pageIndex);
        initEvent();
        initDialog();
    }

    private void initSearch() {
        llSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7));
        llSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(
                MyApplication.mContext,
                R.color.white,
                DensityUtil.dip2px(MyApplication.mContext, 160)));
        editSearch.setHint("车牌号、VIN");
        editSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        editSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }

    private void initDialog() {
        inputVinDialog = InputVinDialog.newInstance().setOnInputListener(new InputVinDialog.onInputListener() {
            @Override
            public void inputContent(String content, boolean isSure) {
                // Sends the tapped row's TM_ID with whatever was entered; the call is made
                // whatever the value of isSure.
                presenter.MonitoringUpdateCarId(dataList.get(mPosition).getTM_ID(), content);
            }
        });
    }

    private void initData() {
        // Ten blank beans give the list ten rows before the first response; bindBodyView draws a
        // bean with no CREATE_DATE as a grey placeholder.
        for (int i = 0; i < 10; i++) {
            dataList.add(new GetMonitoringListModel.ResultBean.ListBean());
        }

        mAdapterRecycle = new FinalAdapterRecycle(dataList, R.layout.layout_task_list_item, new FinalAdapterRecycle.AdapterListener<GetMonitoringListModel.ResultBean.ListBean>() {
            @Override
            public void bindBodyView(final List<GetMonitoringListModel.ResultBean.ListBean> list, FinalViewHolder holder, final int position) {
                ImageView imgShow = holder.getImageViewById(R.id.task_list_item_img_show);           //首页图片

                View view = (View) holder.getViewById(R.id.task_list_item_broccoli);

                UiContentView uivEvent = (UiContentView) holder.getViewById(R.id.task_list_item_event);  //事件类型
                UiContentView uivVin = (UiContentView) holder.getViewById(R.id.task_list_item_vin);      //车架号或车牌号
                UiContentView uivHandle = (UiContentView) holder.getViewById(R.id.task_list_item_handle);//处理方式
                UiContentView uivInspector = (UiContentView) holder.getViewById(R.id.task_list_item_name); //监查员
                UiContentView uivTime = (UiContentView) holder.getViewById(R.id.task_list_item_time);      //时间
                TextView tvUpdateCar = (TextView) holder.getViewById(R.id.task_list_item_update_carId); //补录车牌

                Broccoli broccoli = mViewPlaceholderManager.get(holder.itemView);
                if (broccoli == null) {
                    broccoli = new Broccoli();
                    mViewPlaceholderManager.put(holder.itemView, broccoli);
                }

                // Rows are recycled, so every bind first resets to the skeleton state:
                // placeholders cleared, text fields hidden and the overlay view shown. Without
                // this reset, a recycled row could keep an old record's text or visibility.
                broccoli.removeAllPlaceholders();
                uivEvent.setVisibility(View.GONE);
                uivVin.setVisibility(View.GONE);
                uivHandle.setVisibility(View.GONE);
                uivInspector.setVisibility(View.GONE);
                uivTime.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);

                int color = mContext.getResources().getColor(R.color.color_broccoli);

                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(imgShow)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
                broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                        .setView(view)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                        .build());
                // Draws grey rectangles over the image and the overlay view; they stay unless the
                // bean below has a CREATE_DATE.
                broccoli.show();


                GetMonitoringListModel.ResultBean.ListBean bean = list.get(position);
                // CREATE_DATE decides whether the bean holds real data. If it is null or empty,
                // the row stays a skeleton and gets no click listeners.
                if (!TextUtils.isEmpty(bean.getCREATE_DATE())) {

                    uivEvent.setVisibility(View.VISIBLE);
                    uivVin.setVisibility(View.VISIBLE);
                    uivHandle.setVisibility(View.VISIBLE);
                    uivInspector.setVisibility(View.VISIBLE);
                    uivTime.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    // Removes the grey rectangles added above, now that there is content to show.
                    broccoli.removeAllPlaceholders();

                    uivEvent.setContentValueText(bean.getTM_TYPE_DESC());

                    final String main_pic = bean.getMAIN_PIC();
                    // Glide shows bz_placeholder while the image loads and also when loading
                    // fails.
                    Glide.with(getActivity())
                            .load(main_pic)
                            .placeholder(R.drawable.bz_placeholder)
                            .error(R.drawable.bz_placeholder)
                            .into(imgShow);

                    String carId = bean.getCAR_ID();
                    // A plate number takes priority over the VIN. With CAR_ID "A123" the row reads
                    // 车牌号：A123; with an empty or null CAR_ID it shows 车架号： followed by the VIN.
                    if (!TextUtils.isEmpty(carId)) {
                        uivVin.setTitleValue("车牌号：");
                        uivVin.setContentValueText(carId);
                    } else {
                        uivVin.setTitleValue("车架号：");
                        uivVin.setContentValueText(bean.getVIN());
                    }

                    uivHandle.setContentValueText(bean.getHANDLE());
                    uivInspector.setContentValueText(bean.getGAT_NAME());
                    uivTime.setContentValueText(bean.getCREATE_DATE());


                    //图片预览
                    imgShow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shared list is cleared so only this row's image is passed; the
                            // preview opens at index 0 with request code 100.
                            mArrayList.clear();
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = main_pic;
                            mArrayList.add(imageItem);
                            Intent intent = new Intent(getActivity(), ImagePreviewDelActivity.class);

                            intent.putExtra("extra_image_items", mArrayList);
                            intent.putExtra("selected_image_position", 0);
                            intent.putExtra("extra_from_items", true);
                            startActivityForResult(intent, 100);
                        }
                    });
                    //补录车牌
                    tvUpdateCar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores this row's position for the dialog callback in initDialog,
                            // which uses it to look up the TM_ID in dataList.
                            mPosition = position;
                            inputVinDialog.show(getActivity());
                        }
                    });

                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapterRecycle);
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reads the box again so load-more uses the current text, then advances the offset
                // by one page of 10. For example, after the first page it requests offset 10.
                keyWord = editSearch.getText().toString().trim();
                pageIndex += 10;
                presenter.getMonitoringList(keyWord, "1", pageIndex);
                // Ends the loading animation at once, before the request returns; the new rows
                // arrive later through onReturnData.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                keyWord = editSearch.getText().toString().trim();
                // Offset 0 makes onReturnData replace the list rather than append to it.
                pageIndex = 0;
                presenter.getMonitoringList(keyWord, "1", pageIndex);
                refreshLayout.finishRefresh();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    keyWord = editSearch.getText().toString().trim();
                    pageIndex = 0;
                    presenter.getMonitoringList(keyWord, "1", pageIndex);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list) {
        // Offset 0 means a fresh query (first load, refresh, search, or after an update), so old
        // rows and the blank beans are dropped. Any other offset appends the page. An empty page
        // at offset 0 leaves the list empty.
        if (pageIndex == 0) {
            dataList.clear();
        }
        dataList.addAll(list);
        mAdapterRecycle.notifyDataSetChanged();
    }

    @Override
    public void updateCarIdSucess() {
        // After a car id is saved, the list reloads from offset 0 with an empty keyword, so the
        // request carries no search filter even though the text stays in the search box.
        pageIndex = 0; keyWord = "";
        presenter.getMonitoringList(keyWord, "1", pageIndex);
    }


    @Override
    public void setPresenter(DzDealedMonitorTaskContract.Preseter presenter) {
        // Called from the presenter's constructor; every later use of presenter depends on this
        // having run.
        this.presenter = presenter;
    }


}
