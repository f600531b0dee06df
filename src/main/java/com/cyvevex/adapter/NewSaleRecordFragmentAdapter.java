/*
 * Turns the follow-up records of one lead into list rows. Each row shows a status, a type,
 * content, a person, a date, an in-store tag, a call outcome, a recording length with a seek bar,
 * and a review panel. setData stores the lead and its record list, stops any timers held in
 * mHashMap, and redraws every row. When the user taps the play area or the info-time view, or
 * starts or ends a seek-bar drag, the row view, the touched view and the bound position go to
 * OnItemClickListener. The review button instead starts FollowUpReviewActivity for that record.
 */
package com.cyvevex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.FollowUpReviewActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.records.TimeUtils;
import com.evsavel.view.NumberProgressBar;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.GetLeadsDetailModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NewSaleRecordFragmentAdapter extends RecyclerView.Adapter<NewSaleRecordFragmentAdapter.ViewHolder> {
    /**
     * Stays null until setData runs. While it is null, getItemCount returns 0 and onBindViewHolder
     * returns at once.
     */
    private List<GetLeadsDetailModel.ResultBean.LeadsDetsBean> jsonList = null;
    /**
     * Timers keyed by string. cancel stops each one and then empties the map.
     */
    private HashMap<String, CountDownTimer> mHashMap = new HashMap<>();
    OnItemClickListener mOnItemClickListener = null;
    private Context context;
    /**
     * Kept whole because the review intent sends its LEADS_ID and the object itself as extras.
     */
    private GetLeadsDetailModel.ResultBean resultBean;

    public NewSaleRecordFragmentAdapter(Context context) {

        this.context = context;
    }

    /**
     * The argument must be non-null, because its record list is read at once. Timers are cancelled
     * before notifyDataSetChanged, so none left from the old rows runs on into the rebind.
     */
    public void setData(GetLeadsDetailModel.ResultBean resultBeans) {
        resultBean = resultBeans;
        jsonList = resultBeans.getLeadsDets();
        cancel();
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row the right layout params.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_sale_record_fragment_list_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    private int count;


    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (jsonList == null) {
            return;
        }
        // Hidden on every bind, so a recycled holder never keeps it visible from a previous row.
        holder.mLayout_layout_new_sale_record_fragment_list_item_infor_time.setVisibility(View.GONE);
        final GetLeadsDetailModel.ResultBean.LeadsDetsBean bean = jsonList.get(position);

        //跟进状态
        holder.mLayout_new_sale_record_fragment_list_item_status.setText(bean.getUDF2());
        // Cleared first because holders are recycled. Without this, a row whose TXN_TYPE is not
        // "客户跟进" would show the type of whatever row last used the holder.
        holder.mLayout_new_sale_record_fragment_list_item_type.setText("");
        if ("客户跟进".equals(bean.getTXN_TYPE())) {
            String comm_type = bean.getCOMM_TYPE();
            // An empty or null COMM_TYPE leaves the cleared text. A value such as "X" is shown as
            // "|   X".
            if (!TextUtils.isEmpty(comm_type)) {
                holder.mLayout_new_sale_record_fragment_list_item_type.setText("|   " + comm_type);
            }
        }
        holder.mLayout_new_sale_record_fragment_list_item_cus_will.setText(bean.getTXN_CONTENT());
        holder.mLayout_new_sale_record_fragment_list_item_name.setText(bean.getTXN_PSN_NAME());
        holder.mLayout_new_sale_record_fragment_list_item_date.setText(bean.getTXN_DATE_FMT());
        String in_store_sign = bean.getIN_STORE_SIGN();
        // Only "到店" and "邀约到店" get a coloured background, each built with a 2dp size converted to
        // pixels. The tag text is set below in every case.
        if ("到店".equals(in_store_sign)) {
            holder.layout_new_sale_record_fragment_list_item_in_store_sign.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_418be2, DensityUtil.dip2px(MyApplication.mContext, 2)));
        } else if ("邀约到店".equals(in_store_sign)) {
            holder.layout_new_sale_record_fragment_list_item_in_store_sign.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_f7772c, DensityUtil.dip2px(MyApplication.mContext, 2)));
        }
        holder.layout_new_sale_record_fragment_list_item_in_store_sign.setText(in_store_sign);
        int caller_status = bean.getCALLER_STATUS();
        String free_ring_duration = bean.getFREE_RING_DURATION();
        // Made visible first so that recycled rows start from a known state. Then status 0 and any
        // value outside 1 to 9 hide it again.
        holder.mLayout_new_sale_record_fragment_list_item_call_status.setVisibility(View.VISIBLE);
        switch (caller_status) {
            case 0://：正常
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setVisibility(View.GONE);

                break;
            case 1://空号
                // Statuses 1 to 9 all use the same pattern: the label, then "，等待", then the ring
                // duration. For example, status 2 with FREE_RING_DURATION "X" shows "用户忙，等待X".
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "空号", free_ring_duration));
                break;
            case 2://用户忙
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "用户忙", free_ring_duration));

                break;
            case 3://拒接
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "拒接", free_ring_duration));

                break;
            case 4://无人接听
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "无人接听", free_ring_duration));

                break;
            case 5://无法接通
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "无法接通", free_ring_duration));

                break;
            case 6://呼叫被拦截
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "呼叫被拦截", free_ring_duration));

                break;
            case 7://关机
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "关机", free_ring_duration));

                break;
            case 8://停机
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "停机", free_ring_duration));

                break;
            case 9://其他
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setText(String.format("%s，等待%s", "其他", free_ring_duration));
                break;
            default:
                holder.mLayout_new_sale_record_fragment_list_item_call_status.setVisibility(View.GONE);

                break;

        }

        // DURATION is multiplied by 1000 both for the time text and for the seek bar max, so both
        // count in thousandths of a DURATION unit. For example, 65 gives a seek bar max of 65000.
        int duration = bean.getDURATION();

        // Zero or a negative value hides the whole time row.
        if (duration > 0) {
            String stringTime = TimeUtils.long2String(duration * 1000);
            holder.mTivity_version_updating_progress_timeend.setText(stringTime);
            holder.mTivity_version_updating_progress_timestart_root.setVisibility(View.VISIBLE);
        } else {
            holder.mTivity_version_updating_progress_timestart_root.setVisibility(View.GONE);
        }

        // Sends the row view, the tapped view and the bound position, so one listener can tell
        // both which row and which control was pressed.
        holder.mTivity_version_updating_progress_img_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, v, position);
                }
            }
        });
        holder.mTivity_version_updating_progress_seekbar.setMax(duration * 1000);
        // Only the start and end of a drag are reported; progress changes are ignored. The flag is
        // false on touch and true on release, and the listener gets the SeekBar itself so it can
        // read the progress.
        holder.mTivity_version_updating_progress_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mOnItemClickListener.setOnSeekBarChange(holder.itemView, seekBar, position, false);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mOnItemClickListener.setOnSeekBarChange(holder.itemView, seekBar, position, true);
            }
        });
        holder.mLayout_layout_new_sale_record_fragment_list_item_infor_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, v, position);
                }
            }
        });


        holder.mTivity_version_updating_progress_img_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, v, position);
                }
            }
        });

        /**
         * 判断职务，是否显示跟进点评
         * 【跟进点评】：职务为销售经理才显示，其它角色无显示
         * */
        if (SPUtil.getString("USR_TITLE").contains("销售经理") && "客户跟进".equals(bean.getTXN_TYPE())) {
            // Only for a user whose USR_TITLE contains "销售经理" on a "客户跟进" record. An empty UDF9
            // means there is no review yet, so the review button shows. Otherwise the panel shows
            // UDF9 as text, UDF10 as the name and YELP_DATE as the time.
            if (TextUtils.isEmpty(bean.getUDF9())) {
                holder.rl_comment_click.setVisibility(View.VISIBLE);
                holder.rl_content.setVisibility(View.GONE);
            } else {
                holder.rl_comment_click.setVisibility(View.GONE);
                holder.rl_content.setVisibility(View.VISIBLE);
                holder.tv_content.setText(bean.getUDF9());
                holder.tv_name.setText(bean.getUDF10());
                holder.tv_time.setText(bean.getYELP_DATE());
                // Whether the text is cut off can only be read once the TextView has a layout, so
                // the check waits for the next global layout pass.
                holder.tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Layout layout = holder.tv_content.getLayout();
                        // Only the last visible line is checked. An ellipsis count above zero
                        // there means text was dropped, so the expand toggle is shown.
                        int count = layout.getEllipsisCount(holder.tv_content.getLineCount() - 1);
                        if (count > 0)//省略字符串，大于0
                        {
                            holder.tv_all_flag.setVisibility(View.VISIBLE);

                        } else {
                            holder.tv_all_flag.setVisibility(View.GONE);
                        }
                        // The listener removes itself after its first run, so later layout passes
                        // do not run the check again or pile up listeners.
                        holder.tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            // Every other title or record type hides both the review button and the review panel.
            holder.rl_comment_click.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.GONE);
        }
        // ORG_NO is read from preferences at the moment of the click, with "" as the default. The
        // intent carries the lead id, this record's LD_ID, the org number and the whole result
        // object.
        holder.rl_comment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ORG_NO = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
                Intent intent = new Intent(context, FollowUpReviewActivity.class);
                intent.putExtra("LEADSID", resultBean.getLEADS_ID());
                intent.putExtra("LDID", jsonList.get(position).getLD_ID());
                intent.putExtra("ORGNO", ORG_NO);
                intent.putExtra("GETLEADSDETAILBEAN", resultBean);
                context.startActivity(intent);

            }
        });
        // flag belongs to this listener, and a new listener is made on every bind. After each bind
        // it therefore starts at true, so the next tap expands.
        holder.tv_all_flag.setOnClickListener(new View.OnClickListener() {
            private boolean flag = true;
            @Override
            public void onClick(View v) {
                // When true, the text may use any number of lines and the label becomes "收起>".
                // When false, the text goes back to one line and the label to "全部>".
                if(flag) {
                    flag = false;
                    holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                    holder.tv_all_flag.setText("收起>");
                }else{
                    flag = true;
                    holder.tv_content.setMaxLines(1);
                    holder.tv_all_flag.setText("全部>");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    /**
     * isStopTracking is false when a drag starts and true when it ends. onItemClick receives the
     * row root, the clicked child and the adapter position.
     */
    public interface OnItemClickListener {
        void setOnSeekBarChange(View itemView, SeekBar seekBar, int position, Boolean isStopTracking);

        void onItemClick(View itemView, View v, int position);
    }


    /**
     * Looks each child view up once when the holder is created, so binding never searches the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private NumberProgressBar mTivity_version_updating_progress;
        private TextView mLayout_new_sale_record_fragment_list_item_status;
        private TextView mLayout_new_sale_record_fragment_list_item_type;
        private TextView mLayout_new_sale_record_fragment_list_item_name;
        private TextView mLayout_new_sale_record_fragment_list_item_date;
        private TextView mLayout_new_sale_record_fragment_list_item_cus_will;
        private TextView mLayout_new_sale_record_fragment_list_item_call_status;
        private TextView mLayout_layout_new_sale_record_fragment_list_item_infor_time;
        private RelativeLayout mTivity_version_updating_progress_timestart_root;
        private SeekBar mTivity_version_updating_progress_seekbar;
        private RelativeLayout mTivity_version_updating_progress_img_root;
        private ImageView mTivity_version_updating_progress_img;
        private TextView mTivity_version_updating_progress_timestart;
        private TextView mTivity_version_updating_progress_timeend;
        private TextView layout_new_sale_record_fragment_list_item_in_store_sign;
        private RelativeLayout rl_comment_click;
        private RelativeLayout rl_content;
        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_name, tv_all_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            mLayout_new_sale_record_fragment_list_item_status = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_status);
            mLayout_new_sale_record_fragment_list_item_type = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_type);
            mLayout_new_sale_record_fragment_list_item_name = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_name);
            mLayout_new_sale_record_fragment_list_item_date = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_date);
            mLayout_new_sale_record_fragment_list_item_cus_will = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_cus_will);
            mLayout_new_sale_record_fragment_list_item_call_status = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_call_status);
            mLayout_layout_new_sale_record_fragment_list_item_infor_time = (TextView) itemView.findViewById(R.id.layout_layout_new_sale_record_fragment_list_item_infor_time);
            mTivity_version_updating_progress_timestart_root = (RelativeLayout) itemView.findViewById(R.id.tivity_version_updating_progress_timestart_root);
            mTivity_version_updating_progress_seekbar = (SeekBar) itemView.findViewById(R.id.tivity_version_updating_progress_seekbar);
            mTivity_version_updating_progress_img_root = (RelativeLayout) itemView.findViewById(R.id.tivity_version_updating_progress_img_root);
            mTivity_version_updating_progress_img = (ImageView) itemView.findViewById(R.id.tivity_version_updating_progress_img);
            mTivity_version_updating_progress_timestart = (TextView) itemView.findViewById(R.id.tivity_version_updating_progress_timestart);
            mTivity_version_updating_progress_timeend = (TextView) itemView.findViewById(R.id.tivity_version_updating_progress_timeend);
            layout_new_sale_record_fragment_list_item_in_store_sign = (TextView) itemView.findViewById(R.id.layout_new_sale_record_fragment_list_item_in_store_sign);
            rl_comment_click = (RelativeLayout) itemView.findViewById(R.id.rl_comment_click);
            rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            // tv_name is bound to the view with id R.id.tv_nams.
            tv_name = (TextView) itemView.findViewById(R.id.tv_nams);
            tv_all_flag = (TextView) itemView.findViewById(R.id.tv_all_flag);
        }
    }

    /**
     * Goes through every key, cancels that key's timer and then clears the map. The next data set
     * therefore starts with no timers.
     */
    public void cancel() {
        Iterator<String> iterator = mHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            CountDownTimer countDownTimer = mHashMap.get(key);
            countDownTimer.cancel();
        }
        mHashMap.clear();
    }
}
