/*
 * Shows a list of role items, each with a name and an icon loaded by Glide. Clicks go to an
 * optional listener along with the position and the source tag given at construction. The context
 * is captured from the parent in onCreateViewHolder, so binding depends on a holder having been
 * created first. A null list shows as empty.
 */
package com.evsavel.suijin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class JCListAdapter extends RecyclerView.Adapter<JCListAdapter.ViewHolder> {
    private Context mContext;
    private List<RoleItemModel> mList;
    private onTpServiceListener mOnTpServiceListener;
    /**
     * The tag is passed back unchanged with every click, so one listener can tell several adapters
     * apart.
     */
    private String from;

    public JCListAdapter(List<RoleItemModel> list,String from) {
        mList = list;
        this.from=from;
    }

    public void setOnTpServiceListener(onTpServiceListener onTpServiceListener) {
        mOnTpServiceListener = onTpServiceListener;
    }

    @Override
    public JCListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the Glide call in bindDataToUi, and overwritten each time a holder is created.
        mContext = parent.getContext();
        //从XML中将视图项绘制出来
        View view = LayoutInflater.from(mContext).inflate(R.layout.jc_list_item, parent, false);
        //生成ViewHolder对象, 在构造函数中完成了控件的初始化
        JCListAdapter.ViewHolder viewHolder = new JCListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JCListAdapter.ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(final JCListAdapter.ViewHolder holder, final int position) {
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item. The position captured is the one at bind time.
        holder.ll_grid_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks are ignored.
                if (mOnTpServiceListener != null) {
                    mOnTpServiceListener.onTpItemClick(position, from);
                }
            }
        });

    }

    private void bindDataToUi(final JCListAdapter.ViewHolder holder, int position) {
     RoleItemModel  roleItemModel=mList.get(position);
     String res_name=roleItemModel.getRES_NAME();
     holder.tv_item_name.setText(res_name);
     // ICON_ID is an int, so Glide treats it as a drawable resource id rather than a URL.
     Glide.with(mContext).load(roleItemModel.getICON_ID()).into(holder.iv_icon);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView renders nothing instead of
        // throwing.
        return mList != null ? mList.size() : 0;
    }

    public interface onTpServiceListener {
        void onTpItemClick(int position, String from);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name;
        private ImageView iv_icon;
        private LinearLayout ll_grid_item;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
            ll_grid_item = (LinearLayout) view.findViewById(R.id.ll_grid_item);

        }
    }

}
