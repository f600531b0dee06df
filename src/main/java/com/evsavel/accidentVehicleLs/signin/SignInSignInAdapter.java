/*
 * Shows one tile per staff member for sign-in status. Each tile has an avatar or a fallback image,
 * a name, and an in-progress marker. On each bind a shimmer placeholder over the avatar and name
 * is set up through a per-view Broccoli instance, shown, and then removed. After that, the status
 * code chooses which image is visible and how the name is coloured. The list is held by reference
 * and replaced through setData. Row taps go to an optional listener.
 */
package com.evsavel.accidentVehicleLs.signin;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.CircleImageView;
import com.bumptech.glide.Glide;

import http.http.datamodel.GetSignInInfoModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

public class SignInSignInAdapter extends RecyclerView.Adapter<SignInSignInAdapter.ViewHolder> {
    private List<GetSignInInfoModel.ResultBean.SignInListBean> jsonList = null;
    private Activity context;
    /**
     * Keeps one Broccoli per item view, so a recycled view reuses its placeholder controller
     * instead of creating a new one on every bind.
     */
    private Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();
    OnItemClickListener mOnItemClickListener = null;
    private int signInNum;

    public SignInSignInAdapter(Activity context, List<GetSignInInfoModel.ResultBean.SignInListBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Swaps the list reference and rebinds every visible row. A null list shows no tiles.
     */
    public void setData(List<GetSignInInfoModel.ResultBean.SignInListBean> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        mOnItemClickListener = li;
    }

    @Override
    public SignInSignInAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is not attached to the parent here, because RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sign_in_item, parent, false);
        return new SignInSignInAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SignInSignInAdapter.ViewHolder holder, final int position) {
        if (jsonList == null) {
            return;
        }

        //占位布局
        Broccoli mBroccoli = mViewPlaceholderManager.get(holder.itemView);
        // Creates the controller only the first time this item view is bound. Later binds of the
        // same view find it in the map.
        if (mBroccoli == null) {
            mBroccoli = new Broccoli();
            mViewPlaceholderManager.put(holder.itemView, mBroccoli);
        }
        // Clears placeholders left by the earlier bind of this recycled view before adding fresh
        // ones. Without this the same views would be registered again.
        mBroccoli.removeAllPlaceholders();
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_sign_in_item_img)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"),0.0f,1000,new LinearInterpolator()))
                .build());
        mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(holder.activity_sign_in_item_name)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD"),Color.parseColor("#CCCCCC"),0.0f,1000,new LinearInterpolator()))
                .build());

        // Starts the grey gradient shimmer: 1000 ms, linear interpolation, over the avatar and
        // name views.
        mBroccoli.show();

        final GetSignInInfoModel.ResultBean.SignInListBean bean = jsonList.get(position);
        if (!TextUtils.isEmpty(bean.getUSR_ID() + "")) {
            mBroccoli.removeAllPlaceholders();
        }

        // The name is set before the status branches, which only change its colour.
        holder.activity_sign_in_item_name.setText(bean.getSTAFF_NAME());

        // 签到图片
        int signInStatus = bean.getSIGN_IN_STATUS();

        // Status -1 hides the circular avatar and shows the fallback image with the
        // sign-in-disabled icon, whatever the avatar URL is.
        if (signInStatus == -1) {
            holder.activity_sign_in_item_img.setVisibility(View.GONE);
            holder.activity_sign_in_item_img_defult.setVisibility(View.VISIBLE);

            holder.activity_sign_in_item_img_defult.setImageResource(R.drawable.ic_enable_sign_in);
        } else {
            String userimg = bean.getSTAFF_URL();
            // An empty or null avatar URL shows the default fallback icon in place of a network
            // load.
            if (TextUtils.isEmpty(userimg)) {
                holder.activity_sign_in_item_img.setVisibility(View.GONE);
                holder.activity_sign_in_item_img_defult.setVisibility(View.VISIBLE);

                holder.activity_sign_in_item_img_defult.setImageResource(R.drawable.ic_sign_in_defult);
            } else {
                holder.activity_sign_in_item_img.setVisibility(View.VISIBLE);
                holder.activity_sign_in_item_img_defult.setVisibility(View.GONE);
                // Glide loads the image asynchronously and shows the default icon if the load
                // fails. It is tied to the adapter's Activity.
                Glide.with(context).load(userimg)
                        .error(R.drawable.ic_sign_in_defult)
                        .into(holder.activity_sign_in_item_img);
            }
        }

        // -1：不可签到；0：未签到；1：已签到；2：签到中
        if (signInStatus == -1 || signInStatus == 0 || signInStatus == 1) {
            // Statuses -1, 0 and 1 use the grey name colour and hide the in-progress marker.
            // Status 2 uses the orange colour and shows the marker. Any other value changes
            // neither, so a recycled row keeps what it showed before.
            holder.activity_sign_in_item_name.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.activity_sign_in_ing_item_img.setVisibility(View.GONE);
        } else if (signInStatus == 2) {
            // 签到中
            holder.activity_sign_in_item_name.setTextColor(context.getResources().getColor(R.color.color_FFAE00));
            holder.activity_sign_in_ing_item_img.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and captures the position at bind time. It checks
        // for a null listener at tap time, so setOnItemClickListener can be called before or after
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView activity_sign_in_item_img;
        public ImageView activity_sign_in_ing_item_img, activity_sign_in_item_img_defult;
        public TextView activity_sign_in_item_name;

        public ViewHolder(View view) {
            super(view);
            // The avatar is a CircleImageView. The fallback and in-progress markers are plain
            // ImageViews that overlay or replace it.
            activity_sign_in_item_img = (CircleImageView) view.findViewById(R.id.activity_sign_in_item_img);
            activity_sign_in_item_img_defult = (ImageView) view.findViewById(R.id.activity_sign_in_item_img_defult);
            activity_sign_in_ing_item_img = (ImageView) view.findViewById(R.id.activity_sign_in_ing_item_img);
            activity_sign_in_item_name = (TextView) view.findViewById(R.id.activity_sign_in_item_name);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
