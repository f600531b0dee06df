package com.tordavel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.dz.GetMsgListModel;

import java.util.List;

/**
 * Message list adapter. Each row shows a title and icon chosen by MSG_FOR, the message content, a
 * month-day date and an unread badge.
 */
public class DzMainListAdapter extends RecyclerView.Adapter<DzMainListAdapter.ViewHolder>{

    private List<GetMsgListModel.ResultBean> mDataList;
    private Context mContext;
    private OnRecyclerListener mOnRecyclerListener;

    public DzMainListAdapter(List<GetMsgListModel.ResultBean> mDataList){
         this.mDataList = mDataList;
    }

    public void setOnRecyclerListener(OnRecyclerListener onRecyclerListener){
        this.mOnRecyclerListener = onRecyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a view is inflated, so it always belongs
        // to the list's latest parent.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.dz_main_list_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //显示数据
        bindData(holder,position);
        //绑定事件
        bindEvent(holder,position);
    }


    /**
     * Listeners are replaced on every bind, so a click reports the position this holder was last
     * bound at.
     */
    private void bindEvent(@NonNull ViewHolder holder, final int position) {

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setOnRecyclerListener is called are ignored.
                if (mOnRecyclerListener != null){
                    mOnRecyclerListener.onDeleteItem(position);
                }
            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyclerListener != null){
                    mOnRecyclerListener.onClickItem(position);
                }
            }
        });

    }

    private void bindData(@NonNull ViewHolder holder, int position) {
        // This matches getItemCount, which reports 0 rows when there is no list.
        if (mDataList == null){
            return;
        }
        GetMsgListModel.ResultBean bean = mDataList.get(position);

        String mess_for = bean.getMSG_FOR();
        holder.tv_desc.setText(bean.getMSG_CONTENT());
        // A CREATE_DATE in "yyyy/MM/dd HH:mm:ss" form is cut down to month and day, "MM-dd".
        String timeDesc = TimeUtils.stringToDateString(bean.getCREATE_DATE(),"yyyy/MM/dd HH:mm:ss","MM-dd");
        holder.tv_time.setText(timeDesc);
        int un_ReadNum = bean.getUN_READ_NUM();
        // A count of zero or less hides the badge with GONE, so it takes no space in the row.
        if (un_ReadNum < 1){
            holder.tv_unread_num.setVisibility(View.GONE);
        }else {
            holder.tv_unread_num.setVisibility(View.VISIBLE);
            // The badge is capped: 100 or more shows "99+", while 1 to 99 shows the number itself,
            // e.g. 42 shows "42".
            if (un_ReadNum > 99){
                holder.tv_unread_num.setText("99"+"+");
            }else {
                holder.tv_unread_num.setText(""+un_ReadNum);
            }
        }

        // Every branch sets the title, icon and background, because a recycled holder would
        // otherwise keep the last row's category. Unknown values get the generic title with the
        // approval icon and the monitoring colour.
        switch (mess_for){
            case "EGATE"://监控任务
                holder.tv_title.setText("监控任务");
                holder.mImageView.setImageResource(R.drawable.ic_moniter_icon);
                holder.fl_iv.setBackground(ImageUtils.setRoundRectShape(R.color.color_4cc4aa, 10));
                break;
            case "EGATE_AUTH"://授权审批
                holder.tv_title.setText("授权审批");
                holder.mImageView.setImageResource(R.drawable.ic_auth_approve);
                holder.fl_iv.setBackground(ImageUtils.setRoundRectShape(R.color.color_FF9955, 10));
                break;
            default:
                holder.tv_title.setText("消息");
                holder.mImageView.setImageResource(R.drawable.ic_auth_approve);
                holder.fl_iv.setBackground(ImageUtils.setRoundRectShape(R.color.color_4cc4aa, 10));
                break;
        }

    }

    @Override
    public int getItemCount() {
        if (mDataList == null){
            return 0;
        }
        // Both branches return the size, so an empty list gives 0 either way.
        return (mDataList.size() == 0) ? 0 : (mDataList.size());
    }



   static class ViewHolder extends RecyclerView.ViewHolder {

       private ImageView mImageView;
       private TextView tv_title,tv_time,tv_unread_num,tv_desc;
       private FrameLayout fl_iv;
       private Button btnDelete;
       private LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fl_iv = itemView.findViewById(R.id.fl_iv);
            mImageView = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_unread_num = itemView.findViewById(R.id.tv_unread_num);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            ll_item = itemView.findViewById(R.id.ll_item);

        }
    }



    /**
     * Callback for a row tap and for the delete button. Each receives the position bound to that
     * row.
     */
    public interface  OnRecyclerListener{

        void onClickItem(int position);
        void onDeleteItem(int position);
    }

}
