/*
 * Binds a list of trailer records into RecyclerView rows. Each row shows a car photo, the plate or
 * VIN, the gate channel, the entry time, a status chip and a nested list of towed cars. The type
 * string given to the constructor chooses exit wording or entry wording. On each bind the row
 * first gets skeleton placeholders, then is filled from its record, then gets click listeners that
 * report back through OnItemClickListener. Whether a row is expanded is stored on the record
 * itself through isSuccess, so collapsing a row changes that flag and rebinds the whole list.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.utils.DensityUtil;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.tordavel.utils.DrawableUtils;

import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class DzDragEnterTagAdapter extends RecyclerView.Adapter<DzDragEnterTagAdapter.ViewHolder> {

    /**
     * Held by reference. The adapter shows changes the caller makes to it only after a notify
     * call.
     */
    private List<GetTrailCarListModel.ResultBean> mTestDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * These labels are compared with type using equals. Only TRANSFERCAROUT is checked, so any
     * other value, including null, takes the entry branch.
     */
    public String TRANSFERCARIN = "进场";
    public String TRANSFERCAROUT = "出场";
    /**
     * Starts at 1 and is set to 2 during a bind when type equals the exit label. It is read when
     * the open button is clicked and passed to onItemClick, and no code sets it back to 1.
     */
    private int BIZ_TYPE = 1;
    private String type;
    /**
     * Keyed by the row's itemView, so each recycled row view keeps and reuses one Broccoli
     * instance across binds.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    /**
     * Replaced on every bind, so it refers to the nested adapter of the row bound most recently.
     */
    private DragedCarAdapter mDragedCarAdapter;

    public DzDragEnterTagAdapter(List<GetTrailCarListModel.ResultBean> list, String type) {
        this.mTestDataList = list;
        this.type = type;
    }

    /**
     * Positions passed to these callbacks are the positions captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type);

        void onItemClickCarIn(GetTrailCarListModel.ResultBean resultBean);

        void onItemClickNotCarIn(GetTrailCarListModel.ResultBean resultBean);

        void onPicClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        mOnItemClickListener = mListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Saved here because bindDataToUi uses it for Glide and resource lookups. RecyclerView
        // always creates a holder before binding it, so the context is set by then.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_drag_enter_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // Data is bound before events, but the two steps are independent. bindDataToUi also
        // attaches most of the row's click listeners.
        bindDataToUi(viewHolder, position);
        bindEvent(viewHolder, position);

    }

    private void bindEvent(ViewHolder viewHolder, final int position) {

        viewHolder.iv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The picture click is the only callback here that checks for a missing
                    // listener. The other row callbacks call the listener directly, so it must be
                    // set before the user taps.
                    mOnItemClickListener.onPicClick(position);
                }
            }
        });
    }

    private void bindDataToUi(ViewHolder viewHolder, final int position) {
//        骨骼图
        Broccoli broccoli = mViewPlaceholderManager.get(viewHolder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mViewPlaceholderManager.put(viewHolder.itemView, broccoli);
        }
        // Clears the placeholders left from this view's previous bind before the seven views below
        // are registered again.
        broccoli.removeAllPlaceholders();
        int color = mContext.getResources().getColor(R.color.color_broccoli);
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.iv_car)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.tv_carId)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.tv_channel)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.tv_enter_shop_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.tv_status)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_out)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0))
                .build());
        // Covers the views with placeholder rectangles. They are removed only when CREATE_DATE is
        // not empty, so a record without a date keeps the skeleton look.
        broccoli.show();


        final GetTrailCarListModel.ResultBean getTrailCarListModel = mTestDataList.get(position);

        if (!TextUtils.isEmpty(getTrailCarListModel.getCREATE_DATE())){
            viewHolder.tv_status.setVisibility(View.VISIBLE);
            broccoli.removeAllPlaceholders();//有数据 调用这个方法，去除骨骼图
        }
        // If the image URL fails to load, Glide shows the default car image.
        Glide.with(mContext).load(getTrailCarListModel.getCAR_IMAGE_URL()).error(R.mipmap.car_defaultl).into(viewHolder.iv_car);

        String carNumber = getTrailCarListModel.getCAR_ID();

        // Falls back to the VIN when there is no plate, so the text is never left empty for lack
        // of a CAR_ID.
        if (TextUtils.isEmpty(carNumber)) {
            carNumber = getTrailCarListModel.getVIN();
            viewHolder.tv_carId.setText(carNumber);
        } else {

            viewHolder.tv_carId.setText(carNumber);
        }
        viewHolder.tv_channel.setText("通道：" + getTrailCarListModel.getGAT_NAME());
        viewHolder.tv_enter_shop_time.setText("进场时间：" + getTrailCarListModel.getCREATE_DATE());
        // Resets the chip to its default colours on every bind. A recycled view may still have the
        // warning colours set by the fallback branch below.
        viewHolder.tv_status.setBackground(ImageUtils.setRoundRectShape(R.color.color_1A273248, 5));

        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_273248));

        // Both panels are hidden first, so only the panel a branch turns on is shown.
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.GONE);
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.GONE);
        String status = "未知";
        int TRAILER_BIZ_TYPE = getTrailCarListModel.getTRAILER_BIZ_TYPE();
        // Example in exit mode: TRAILER_BIZ_TYPE 2 shows the extra panel and "出场核验通过". A value of
        // 0 switches to warning colours, shows the button panel and hides the chip, whose text
        // stays "未知".
        if (TRANSFERCAROUT.equals(type)) {
            BIZ_TYPE = 2;
            if (TRAILER_BIZ_TYPE == 1) {
                status = "出场核验通过";
            } else if (TRAILER_BIZ_TYPE == 2) {
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.VISIBLE);
                status = "出场核验通过";
            } else {
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
                viewHolder.tv_status.setBackground(ImageUtils.setRoundRectShape(R.color.color_FFF1CC, 5));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setVisibility(View.GONE);
            }
            viewHolder.tv_status.setText(status);
            // Button labels are set only in exit mode. In entry mode the buttons keep the text
            // from the layout.
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in.setText("背车出场");
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_out.setText("空车出场");
        } else {
            // Entry mode: 1 reads "空车入场", 2 shows the extra panel with "背车入场", and any other value
            // gets warning colours plus the button panel.
            if (TRAILER_BIZ_TYPE == 1) {
                status = "空车入场";
            } else if (TRAILER_BIZ_TYPE == 2) {
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_rl.setVisibility(View.VISIBLE);
                status = "背车入场";
            } else {
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color_f7772c));
                viewHolder.tv_status.setBackground(ImageUtils.setRoundRectShape(R.color.color_FFF1CC, 5));
                viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll.setVisibility(View.VISIBLE);
            }
            viewHolder.tv_status.setText(status);
        }

        getTrailCarListModel.getGPR_ID();
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position and the current BIZ_TYPE, so the caller can tell an entry
                // list (1) from an exit list (2).
                mOnItemClickListener.onItemClick(position, BIZ_TYPE);
            }
        });
        // 关闭
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only place in this adapter that clears the flag. It then rebinds every row
                // so the panel collapses.
                getTrailCarListModel.setIsSuccess(false);
                notifyDataSetChanged();
            }
        });
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickCarIn(getTrailCarListModel);
            }
        });
        viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_car_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickNotCarIn(getTrailCarListModel);
            }
        });

        // The flag decides which of the open and close buttons is visible and whether the nested
        // list is shown.
        if (getTrailCarListModel.isSuccess()) {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setVisibility(View.GONE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setVisibility(View.VISIBLE);
            viewHolder.recyclerViewItem.setVisibility(View.VISIBLE);

        } else {
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_open.setVisibility(View.VISIBLE);
            viewHolder.mLayout_dz_activity_dz_transfer_car_int_item_ll_close.setVisibility(View.GONE);
            viewHolder.recyclerViewItem.setVisibility(View.GONE);
        }

        List<BTrailCarListModel.ResultBean> list = getTrailCarListModel.getResultList();

        viewHolder.layout_dz_activity_dz_transfer_car_int_item_ll_car_num.setText("被拖车辆");
        // getResultList must not return null because size is called on it. For 3 towed cars the
        // label reads "被拖车辆(3)"; for 0 it keeps the plain label.
        int size = list.size();
        if(size>0){
            viewHolder.layout_dz_activity_dz_transfer_car_int_item_ll_car_num.setText("被拖车辆" + "(" + size + ")");
        }


        // Each bind creates a new nested adapter and layout manager, so the nested list always
        // matches the record now in this row.
        mDragedCarAdapter = new DragedCarAdapter(getTrailCarListModel.getResultList());
        viewHolder.recyclerViewItem.setLayoutManager(new LinearLayoutManager(mContext));

        viewHolder.recyclerViewItem.setAdapter(mDragedCarAdapter);


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mTestDataList != null ? mTestDataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_status;
        private ImageView iv_car;
        private TextView tv_carId;
        private TextView tv_channel;
        private TextView tv_enter_shop_time;
        private RecyclerView recyclerViewItem;
        private RelativeLayout mLayout_dz_activity_dz_transfer_car_int_item_rl;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_in;
        private TextView mLayout_dz_activity_dz_transfer_car_int_item_car_out;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_ll_open;
        private LinearLayout mLayout_dz_activity_dz_transfer_car_int_item_ll_close;
        private TextView layout_dz_activity_dz_transfer_car_int_item_ll_car_num;


        public ViewHolder(View view) {
            super(view);
            iv_car = view.findViewById(R.id.iv_car);
            tv_carId = view.findViewById(R.id.tv_carId);
            tv_status = view.findViewById(R.id.tv_status);
            tv_channel = view.findViewById(R.id.tv_channel);
            tv_enter_shop_time = view.findViewById(R.id.tv_enter_shop_time);
            recyclerViewItem = view.findViewById(R.id.recyclerViewItem);
            // The decoration is added once, in the holder constructor. Adding it during bind would
            // stack another 2dp decoration on each rebind.
            recyclerViewItem.addItemDecoration(new TaskDecoration(DensityUtil.dip2px(view.getContext(), 2), 0, 0, 0));
            mLayout_dz_activity_dz_transfer_car_int_item_rl = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_rl);
            mLayout_dz_activity_dz_transfer_car_int_item_car_in_ll = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in_ll);
            mLayout_dz_activity_dz_transfer_car_int_item_car_in = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_in);
            mLayout_dz_activity_dz_transfer_car_int_item_car_out = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_car_out);
            mLayout_dz_activity_dz_transfer_car_int_item_ll_open = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_open);
            mLayout_dz_activity_dz_transfer_car_int_item_ll_close = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_close);
            layout_dz_activity_dz_transfer_car_int_item_ll_car_num = view.findViewById(R.id.layout_dz_activity_dz_transfer_car_int_item_ll_car_num);

        }
    }
}
