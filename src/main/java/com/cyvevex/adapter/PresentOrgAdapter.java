/*
 * Supplies rows for a list view from a list of organization entries. Each row shows the entry's
 * name, its BU_NO after a fixed label, and a fixed logo image. A row is inflated once and then
 * recycled, and the ViewHolder kept in its tag carries the injected child views. Tapping a row's
 * cancel area passes the view and that row's BU_NO to the PresentCallBack given to the
 * constructor, so the caller decides what the cancel does.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import http.http.datamodel.GetApplyOrgNoInfoModel;

import java.util.List;

public class PresentOrgAdapter extends BaseAdapter {
    private List<GetApplyOrgNoInfoModel.ResultBean.NewOrgListBean> newOrgList;
    private Context context;
    /**
     * Holder of the row bound most recently; it is reassigned on every getView call, so it only
     * refers to the right row during that call.
     */
    ViewHolder vh = null;
    PresentCallBack mCallback;

    public PresentOrgAdapter(Context context, List<GetApplyOrgNoInfoModel.ResultBean.NewOrgListBean> newOrgList,PresentCallBack calBack) {
        this.context = context;
        this.newOrgList = newOrgList;
        this.mCallback = calBack;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return newOrgList != null ? newOrgList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return newOrgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.present_now, null);
            vh = new ViewHolder();
            // ViewUtils.inject fills the holder's @ViewInject fields from the inflated row, so
            // every id declared on ViewHolder has to exist in present_now.
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener below captures this position's code; a recycled row gets a
        // new listener on each bind, which replaces the one from its earlier position.
        final String buNo = newOrgList.get(position).getBU_NO();

        vh.present_now_tv_company_name.setText(newOrgList.get(position).getBU_NAME());
        vh.present_now_tv_company_no.setText("机构代码:" + buNo);
        // The same logo is loaded on every bind through the application-wide context, whatever the
        // entry is.
        Glide.with(MyApplication.mContext).load(R.mipmap.icon_logo).into(vh.iv_img);

        vh.present_now_ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(v,buNo);

            }
        });

        return convertView;
    }

    /**
     * Implemented by the caller to act on a cancel tap; buNo tells which entry's row was tapped.
     */
    public interface PresentCallBack {
        void click(View v, String buNo);
    }

    public class ViewHolder {
        @ViewInject(R.id.present_now_tv_company_name)
        TextView present_now_tv_company_name;
        @ViewInject(R.id.present_now_tv_company_no)
        TextView present_now_tv_company_no;

        @ViewInject(R.id.present_now_ll_cancel)
        LinearLayout present_now_ll_cancel;

        @ViewInject(R.id.iv_img)
        ImageView iv_img;
    }


}
