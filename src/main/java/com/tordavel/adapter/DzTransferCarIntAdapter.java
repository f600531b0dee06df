/*
 * Binds each trail-car record to a card showing its photo, plate or VIN, gate, entry time and a
 * business-type label, and lets the user expand the card to fetch and list the cars it carries.
 * The mode string given to the constructor is compared with TRANSFERCAROUT to pick exit or entry
 * wording and the BIZ_TYPE sent with the fetch. Expansion state lives on each item through
 * setIsSuccess and setResultList; each click updates the model, then notifyDataSetChanged rebinds
 * the whole list. DzTransferCarItemAdapter draws the nested list, and for an unknown type two
 * buttons hand the item to the AdapterItemClick callback.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kotlin.sys.widgets.ShadowDrawable;

import http.http.Transformer;
import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DzTransferCarIntAdapter extends BaseQuickAdapter<GetTrailCarListModel.ResultBean, DzTransferCarIntAdapter.ViewHolder> {

    private Context mContext;
    public String TRANSFERCARIN = "进场";
    public String TRANSFERCAROUT = "出场";
    /**
     * Receives the item when one of the two choice buttons is tapped; set in the constructor and
     * replaceable through setadapterItemClickListener.
     */
    private AdapterItemClick mAdapterItemClick;
    /**
     * Mode string fixed at construction; only a value equal to TRANSFERCAROUT selects exit
     * behaviour, and any other value, null included, selects entry behaviour.
     */
    private String type;
    private HttpData httpData;
    private HashMap<String, List<BTrailCarListModel.ResultBean>> mHashMap;
    /**
     * Business type sent with the carried-car request. It starts at 1 and convert sets it to 2
     * whenever the mode is exit, and nothing shown sets it back, so a click reads whatever value
     * the binds have left here.
     */
    private int BIZ_TYPE = 1;

    /**
     * Callbacks for the choice buttons shown when an item's trailer type is neither 1 nor 2;
     * onItemClickNotCarIn is wired to the car_out button and onItemClickCarIn to car_in.
     */
    public interface AdapterItemClick<T> {
        public void onItemClickNotCarIn(T model);

        public void onItemClickCarIn(T model);
    }

    public interface AdapterListener<T> {
        public void bindBodyView(List<T> items, FinalViewHolder holder, int position);
    }

    /**
     * The data list goes to the base adapter together with the card layout; the context is kept
     * for image loading, colour lookups and the request observer.
     */
    public DzTransferCarIntAdapter(@Nullable List<GetTrailCarListModel.ResultBean> data, String type, Context context, AdapterItemClick mAdapterItemClick) {
        super(R.layout.layout_dz_activity_dz_transfer_car_int_item, data);
        mContext = context;
        this.type = type;
        this.mAdapterItemClick = mAdapterItemClick;
        mHashMap = new HashMap<String, List<BTrailCarListModel.ResultBean>>();
        httpData = new HttpData();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final GetTrailCarListModel.ResultBean item) {

        // Glide loads the car image into the card and shows the default car drawable when loading
        // fails.
        Glide.with(mContext).load(item.getCAR_IMAGE_URL())
                .error(R.mipmap.car_defaultl)
                .into(viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_img);
        // Shows the car id, or the VIN when the id is null or empty.
        String carId = item.getCAR_ID();
        if (TextUtils.isEmpty(carId)) {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_number.setText(item.getVIN());
        } else {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_number.setText(carId);
        }
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_location.setText("通道：" + item.getGAT_NAME());
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_time.setText("进场时间：" + item.getCREATE_DATE());

        // Shadow and label styling are reapplied on every bind because cards are recycled and the
        // unknown-type branches below change the label colours and visibility.
        ShadowDrawable.setShadowDrawable(mContext,viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_viewgroup);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_1A273248,5));
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setTextColor(mContext.getResources().getColor(R.color.color_273248));
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setVisibility(View.VISIBLE);

        // Both optional sections start hidden so a recycled card never keeps the state of the item
        // it showed before; the branches below reopen only what this item needs.
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.GONE);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.GONE);

        // Type 1 selects the empty label, type 2 selects the carrying label and shows the rl
        // section, and any other value keeps the default unknown text and opens the choice
        // buttons.
        int trailBizType = item.getTRAILER_BIZ_TYPE();
        String bizType = "未知";
        // In exit mode the two choice buttons are relabelled for the exit case; in entry mode they
        // keep the text from the layout.
        if (TRANSFERCAROUT.equals(type)) {//出场时 BIZ_TYPE 为 2，否则为 1
            BIZ_TYPE = 2;
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in.setText("背车出场");
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_out.setText("空车出场");

            if (trailBizType == 1) { //业务类型：1为空车，2为背车，其他为未知
                bizType = "空车出场";
            } else if (trailBizType == 2) {
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.VISIBLE);
                bizType = "背车出场";
            } else {//未知
                // Unknown exit type: the label is recoloured and then hidden, and the choice
                // buttons are shown instead so the user picks the type.
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_FFF1CC,5));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.VISIBLE);
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setVisibility(View.GONE);
            }
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setText(bizType);
        } else {
            if (trailBizType == 1) {
                bizType = "空车入场";
            } else if (trailBizType == 2) {
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.VISIBLE);
                bizType = "背车入场";
            } else {
                // Unknown entry type: unlike exit mode, the label stays visible in the warning
                // colours beside the choice buttons.
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setBackground(ImageUtils.setRoundRectShape(R.color.color_FFF1CC,5));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.VISIBLE);
            }
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_label.setText(bizType);
        }

        // The GPR id is captured per item for the request made when the card is expanded.
        final String id = item.getGPR_ID();
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded flag is set before the request, and BIZ_TYPE is read at click time
                // rather than bind time. onSuccess rebinds the list whatever the response code but
                // stores the result only for code 0; onError does nothing, so no rebind follows a
                // failed call.
                item.setIsSuccess(true);
                httpData.bTrailCarList(id, BIZ_TYPE)
                        .compose(Transformer.<BTrailCarListModel>switchSchedulers())
                        .subscribe(new CommonObserver<BTrailCarListModel>(mContext, true) {
                            @Override
                            protected void onSuccess(BTrailCarListModel model) {
                                if(model.getCode() == 0){
                                    List<BTrailCarListModel.ResultBean> list= model.getResult();
                                    item.setResultList(list);
                                }
                                notifyDataSetChanged();
                            }

                            @Override
                            protected void onError(String s) {
                            }
                        });

            }
        });
        // Collapsing only clears the flag; the fetched list stays on the item and keeps feeding
        // the count text and the nested list.
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsSuccess(false);
                notifyDataSetChanged();
            }
        });
        // Both choice buttons pass the item to the callback without a null check, so a listener
        // must be set before either can be tapped.
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapterItemClick.onItemClickCarIn(item);
            }
        });
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapterItemClick.onItemClickNotCarIn(item);
            }
        });


        // The expanded flag decides which of the open and close toggles is visible and whether the
        // nested list shows.
        if (item.isSuccess()) {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setVisibility(View.GONE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setVisibility(View.VISIBLE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_mylist.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setVisibility(View.VISIBLE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setVisibility(View.GONE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_mylist.setVisibility(View.GONE);
        }

        // The count text is written only for a non-empty list, so with an empty list the TextView
        // keeps its layout text or a recycled card's old count.
        List<BTrailCarListModel.ResultBean> resultList = item.getResultList();
        final int size = resultList.size();
        if(size > 0){
            viewHolder.layout_dz_activity_dz_transfer_car_int_item_ll_car_num.setText("被拖车辆("+size+")");
        }
        //创建一个 layoutManger
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            // Auto-measure is turned off below, so this override sets the nested list's size. With
            // no items the parent specs pass through; otherwise the height is one dp90 dimension
            // per row, for example 3 cars give 3 × dp90. Here size is captured at bind time, while
            // the empty check reads the state's item count.
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                if (state.getItemCount() < 1) {
                    setMeasuredDimension(widthSpec, heightSpec);
                } else {
                    setMeasuredDimension(widthSpec, Utils.getDimens(R.dimen.dp90) * size);
                }
            }
        };
        //设置顶部和底部item的线性布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new inner adapter and layout manager are built on every bind, over the item's own
        // result list.
        DzTransferCarItemAdapter myAdapter = new DzTransferCarItemAdapter(resultList, mContext);
        layoutManager.setAutoMeasureEnabled(false);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_mylist.setLayoutManager(layoutManager);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_mylist.setHasFixedSize(false);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_mylist.setAdapter(myAdapter);
    }

    private void setHashMap(String id, List<BTrailCarListModel.ResultBean> list) {
        List<BTrailCarListModel.ResultBean> resultBeans = new ArrayList<>();
        resultBeans.addAll(list);
        resultBeans.add(new BTrailCarListModel.ResultBean());
        mHashMap.put(id, resultBeans);
        notifyDataSetChanged();
    }

    public void setadapterItemClickListener(AdapterItemClick mAdapterItemClick) {
        this.mAdapterItemClick = mAdapterItemClick;
    }

    /**
     * Looks up every card view once by id so convert works on cached references.
     */
    static class ViewHolder extends BaseViewHolder {
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_viewgroup;
        private ImageView mLayout_dz_activity_dz_transfer_car_int_item_img;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_number;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_location;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_time;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_label;
        private RecyclerView mLayout_dz_activity_dz_transfer_car_int_item_mylist;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_in;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_out;
        private RelativeLayout mLayout_dz_activity_dz_transfer_car_int_item_rl;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_ll_open;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_ll_close;

        private TextView layout_dz_activity_dz_transfer_car_int_item_ll_car_num;

        public ViewHolder(View view) {
            super(view);
            mLayout_dz_activity_dz_transfer_car_int_item_viewgroup = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_viewgroup);
            mLayout_dz_activity_dz_transfer_car_int_item_img = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_img);
            mLayout_dz_activity_dz_transfer_car_int_item_car_number = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_number);
            mLayout_dz_activity_dz_transfer_car_int_item_car_location = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_location);
            mLayout_dz_activity_dz_transfer_car_int_item_car_time = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_time);
            mLayout_dz_activity_dz_transfer_car_int_item_car_label = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_label);
            mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in_ll);
            mLayout_dz_activity_dz_transfer_car_int_item_car_in = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in);
            layout_dz_activity_dz_transfer_car_int_item_ll_car_num = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_car_num);

            mLayout_dz_activity_dz_transfer_car_int_item_car_out = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_out);
            mLayout_dz_activity_dz_transfer_car_int_item_rl = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_rl);
            mLayout_dz_activity_dz_transfer_car_int_item_ll_open = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_open);
            mLayout_dz_activity_dz_transfer_car_int_item_ll_close = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_close);
            mLayout_dz_activity_dz_transfer_car_int_item_mylist = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_mylist);
        }
    }
}
