/*
 * RecyclerView adapter for banner images built from a picture list copied at construction. Each
 * bind sizes the image to the screen width, loads the picture's FILE_URL with Glide, and hooks
 * taps to an optional BannerLayout click listener. The same placeholder is shown while loading and
 * on load failure.
 */
package com.pribetia.gecko.geckocar.ui.marketdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.example.library.banner.BannerLayout;

import http.http.datamodel.login.GetCrmActMstrByIdModel;

import java.util.ArrayList;
import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    /**
     * The adapter keeps its own list, so later changes to the caller's list are not seen; the list
     * passed in must not be null, as addAll rejects null.
     */
    private List<GetCrmActMstrByIdModel.ResultBean.PicListBean> urlList = new ArrayList<>();
    private Context context;

    public WebBannerAdapter(Context context, List<GetCrmActMstrByIdModel.ResultBean.PicListBean> urlList) {
        this.context = context;
        this.urlList.addAll(urlList);
    }


    /**
     * May stay unset, in which case taps do nothing.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MzViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.market_detail_recycle_item, parent, false));
    }


    @Override
    public void onBindViewHolder(WebBannerAdapter.MzViewHolder holder, int position) {

        // Sizing runs on every bind, before and regardless of the list check below.
        imgSetting(holder, position);
        if (urlList != null && urlList.size() > 0) {
            // getItemCount equals the list size, so position is below size and index equals
            // position here; with size 3, position 7 would map to 1.
            final int index = position % urlList.size();
            String s = urlList.get(index).getFILE_URL();

            ImageView imageView = holder.imageView;
            Glide.with(context).load(s).placeholder(R.drawable.market_detail_default_placeholder)
                    .error(R.drawable.market_detail_default_placeholder)
                    .into(imageView);

            // The listener field is read at tap time, so a listener set after binding still
            // receives clicks.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(index);
                    }
                }
            });
        }
    }

    /**
     * Example: if the screen is 1080 px wide and dip2px gives 30 for 10 dp, width is 1080 − 60 =
     * 1020 and height is 1020 * 7 / 10 = 714.
     */
    private void imgSetting(WebBannerAdapter.MzViewHolder holder, int position) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();
        // 获取手机屏幕宽度
        int phoneWidth = display.getWidth();
        // Width is the screen width less the two side margins, and height is 7/10 of that width,
        // with integer division.
        int width = phoneWidth - DensityUtil.dip2px(context, 10) * 2;

        // Copying the current params first keeps the view's existing base attributes before the
        // margins are changed.
        ViewGroup.MarginLayoutParams oldlp = new ViewGroup.MarginLayoutParams(holder.imageView.getLayoutParams());
        ViewGroup.MarginLayoutParams newlp = new ViewGroup.MarginLayoutParams(oldlp); // 使用旧的初始化基本属性防止变形
        newlp.setMargins(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10)); // 然后设置margin

        // Built from the margin params, so the four margins set above carry over together with the
        // new width and height.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(newlp); // 再new一个新的布局参数
        rllp.height = width * 7 / 10;
        rllp.width = width;
        holder.imageView.setLayoutParams(rllp);
    }

    @Override
    public int getItemCount() {
        return urlList != null ? urlList.size() : 0;
    }

    /**
     * Looks up the image view once per inflated item so each bind can reuse it.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.maeket_detail_recycle_item_img);
        }
    }

}
