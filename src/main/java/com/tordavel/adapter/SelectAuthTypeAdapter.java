/*
 * Shows pass records as selectable cards in a RecyclerView. Each card shows the approval title
 * with a matching tinted icon, the reason, the authorizing person and the validity range, and the
 * card at the selected position gets a highlighted background. Taps are only reported through
 * OnRecyListener with the position. The highlight moves only when the owner calls setSelectPos,
 * which redraws all rows.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.tordavel.utils.TintUtils;

import http.http.datamodel.dz.GetPassListModel;

import java.util.List;

public class SelectAuthTypeAdapter extends RecyclerView.Adapter<SelectAuthTypeAdapter.ViewHolder> {
    private List<GetPassListModel.ResultBean.CarPassListBean> dataList;
    private OnRecyListener mOnRecyListener;
    /**
     * -1 means no card is highlighted, since no position ever equals it.
     */
    private int selectPos = -1;

    /**
     * Redraws the whole list so that both the old and the new selected cards swap their
     * backgrounds.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public interface OnRecyListener {
        void onSelectItem(int pos);
    }

    public void setOnRecyListener(OnRecyListener onRecyListener) {
        mOnRecyListener = onRecyListener;
    }

    private Context mContext;

    public SelectAuthTypeAdapter(List<GetPassListModel.ResultBean.CarPassListBean> datas) {
        dataList = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_auth_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // The click does not change selectPos itself; the listener decides whether to call
        // setSelectPos.
        holder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnRecyListener != null) {
                    mOnRecyListener.onSelectItem(position);
                }
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        // Every bind sets one of the two backgrounds, so a recycled card never keeps another row's
        // highlight.
        if (selectPos == position) {
            holder.fl_item.setBackgroundResource(R.drawable.ic_select_bg);
        } else {
            holder.fl_item.setBackgroundResource(R.drawable.ic_gray_select_bg);
        }
        GetPassListModel.ResultBean.CarPassListBean carPassListBean = dataList.get(position);
        // Both icons are tinted with the same color using the application context; the title below
        // decides which one is shown.
        Drawable d1 = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_testdrive_icon, R.color.color_4d273248);
        Drawable d2 = TintUtils.INSTANCE.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_gp_usecarvg, R.color.color_4d273248);
        // Only the two titles 试乘试驾申请 and 公派用车申请 set an image. Any other title, or a null record,
        // leaves the image view showing whatever it showed before.
        if (carPassListBean != null && "试乘试驾申请".equals(carPassListBean.getAPPROVE_TITLE())) {
            holder.iv_car_status.setImageDrawable(d1);
        } else if (carPassListBean != null && "公派用车申请".equals(carPassListBean.getAPPROVE_TITLE())) {
            holder.iv_car_status.setImageDrawable(d2);
        }
        if (carPassListBean != null) {
            holder.tv_auth_type.setText(carPassListBean.getAPPROVE_TITLE());
            holder.tv_customer_drivecar.setText(carPassListBean.getAPPLY_REASON());
            holder.tv_auther.setText("授权人:" + carPassListBean.getOPT_PSN_NAME());
            // Joins the dates as 有效期:<start>至 <end>; string concatenation turns a null date into
            // the text null.
            holder.tv_vaild_date.setText("有效期:" + carPassListBean.getVALID_START_DATE() + "至 " + carPassListBean.getVALID_END_DATE());
        }
    }

    /**
     * Finds each card view once, when the holder is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_car_status;
        private LinearLayout ll_item;
        private TextView tv_auther;
        private FrameLayout fl_item;
        private TextView tv_auth_type;
        private TextView tv_customer_drivecar;
        private TextView tv_vaild_date;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_car_status = itemView.findViewById(R.id.iv_car_status);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_auther = itemView.findViewById(R.id.tv_auther);
            fl_item = itemView.findViewById(R.id.fl_item);
            tv_auth_type = itemView.findViewById(R.id.tv_auth_type);
            tv_customer_drivecar = itemView.findViewById(R.id.tv_customer_drivecar);
            tv_vaild_date = itemView.findViewById(R.id.tv_vaild_date);

        }
    }

    /**
     * A null list counts as zero cards.
     */
    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
