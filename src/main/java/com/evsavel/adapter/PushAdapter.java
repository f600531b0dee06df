/*
 * Fills a ListView with push history rows, each showing an operator name, a date and an amount
 * prefixed with a yuan sign, all taken from jsonList. Row views are reused through the ListView's
 * convertView. Each row keeps a ViewHolder in its tag, and xUtils fills the holder's fields from
 * their @ViewInject ids. refresh swaps in a whole new list and redraws.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetPushHistListData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PushAdapter extends BaseAdapter {
    private Context context;
    private List<GetPushHistListData.ResultBean> jsonList;

    public PushAdapter(Context context, List<GetPushHistListData.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Replaces the list reference instead of copying items. Null is accepted and makes getCount
     * return 0.
     */
    public void refresh(List<GetPushHistListData.ResultBean> jsonList) {
        this.jsonList = jsonList;
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        @ViewInject(R.id.push_money_ls_tv_name)
        TextView push_money_ls_tv_name;
        @ViewInject(R.id.push_money_ls_tv_time)
        TextView push_money_ls_tv_time;
        @ViewInject(R.id.push_money_ls_tv_money)
        TextView push_money_ls_tv_money;
    }

    @Override
    public int getCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return jsonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reassigned on every getView call, so it only ever holds the holder of the row currently
     * being drawn.
     */
    ViewHolder vh = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // On first use the row is inflated, the annotated fields are injected, and the holder
            // is stored in the tag. Later reuse then skips the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.push_money_lv, null);
            vh = new ViewHolder();
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.push_money_ls_tv_name.setText(jsonList.get(position).getOPT_USER_NAME());
        vh.push_money_ls_tv_time.setText(jsonList.get(position).getARD_DATE());
        // The amount is concatenated as it is, so a value of 12.5 shows as ¥12.5.
        vh.push_money_ls_tv_money.setText("¥" + jsonList.get(position).getARD_AMT());
        return convertView;
    }


}
