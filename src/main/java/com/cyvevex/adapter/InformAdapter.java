/*
 * Binds notice records to a RecyclerView list, showing each notice's title, content, source
 * channel and creation time. onCreateViewHolder makes the adapter the click listener of every row.
 * onBindViewHolder stores the row position as the view's tag, and onClick passes that position to
 * the OnItemClickListener if one is set.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetInforListData;

import java.util.List;

public class InformAdapter extends RecyclerView.Adapter<InformAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<GetInforListData.ResultBean> jsonList;

    public InformAdapter(Context context, List<GetInforListData.ResultBean> data) {
        this.context = context;
        this.jsonList = data;
    }

    //点击事件监听
    OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.informlistview, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // UDF1 picks the title colour. Null or '0' gives the main action colour, and '1' gives
        // black from the image picker library's resources. Any other value leaves the title's text
        // and colour as the holder last had them.
        if (jsonList.get(position).getUDF1() != null && !jsonList.get(position).getUDF1().equals("0")) {
            if (jsonList.get(position).getUDF1().equals("1")) {
                holder.inform_tv_title.setText(jsonList.get(position).getNOTICE_TITLE());
                holder.inform_tv_title.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
            }
        } else {
            holder.inform_tv_title.setText(jsonList.get(position).getNOTICE_TITLE());
            holder.inform_tv_title.setTextColor(context.getResources().getColor(R.color.main_actionc));
        }
        holder.inform_tv_content.setText(jsonList.get(position).getNOTICE_CONTENT());
        // The channel is shown after the prefix 来源： (source).
        holder.inform_tv_channel.setText("来源：" + jsonList.get(position).getFROM_CHANNEL());
        // Requires a non-null creation date; the 'T' separator becomes two spaces before the 时间：
        // (time) prefix is added.
        String date = jsonList.get(position).getCREATE_DATE().replace("T", "  ");
        holder.inform_tv_date.setText("时间：" + date);

        //将点击的位置存到Tag中
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (null != jsonList) {
            return jsonList.size();
        } else return 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position set on every bind; the cast unboxes it, so a
            // recycled row reports its current position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView inform_tv_title;
        public TextView inform_tv_content;
        public TextView inform_tv_date;
        public TextView inform_tv_channel;

        public ViewHolder(View itemView) {
            super(itemView);
            inform_tv_title = (TextView) itemView.findViewById(R.id.inform_tv_title);
            inform_tv_content = (TextView) itemView.findViewById(R.id.inform_tv_content);
            inform_tv_date = (TextView) itemView.findViewById(R.id.inform_tv_date);
            inform_tv_channel = (TextView) itemView.findViewById(R.id.inform_tv_channel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
