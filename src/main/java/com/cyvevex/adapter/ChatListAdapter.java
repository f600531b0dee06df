/*
 * Displays chat history records in chatlistview rows. For each row, getView reads the current BPM
 * user id from preferences and compares it with the record's TXN_PSN and UDF2 to pick which
 * sub-layout is visible. The row's ViewHolder is filled by xUtils injection when the view is first
 * inflated and is reused from the view tag afterwards.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.after.GetHistListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * Chat history list. Each row shows at most one of three layouts: a system reply, the user's own
 * message, or a message whose UDF2 is "是".
 */
public class ChatListAdapter extends BaseAdapter  {

    private Context context;
    private String bpmUsrId;

    public ChatListAdapter(Context context, List<GetHistListData.ResultBean> jsonList) {
        this.context =context;
        this.jsonList = jsonList;
    }

    private List<GetHistListData.ResultBean> jsonList;

    @Override
    public int getCount() {
        return  jsonList!=null?jsonList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return jsonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    ViewHolder vh = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.chatlistview, null);
            vh = new ViewHolder();
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        // The id is read on every getView call, so a changed preference shows on the next redraw.
        // It must be a decimal integer, or parseInt below throws NumberFormatException.
        bpmUsrId = SharePreferenceUtil.get(context,"BPM_USR_ID","").toString();
        String udf2 = jsonList.get(position).getUDF2();
        int dbBpmUsr = Integer.parseInt(bpmUsrId);
        Log.e("adapter的bpmUsrId",bpmUsrId);
        // TXN_PSN is cast to int before the comparison; 0 marks a system reply.
        int txnPsn = (int) jsonList.get(position).getTXN_PSN();

        // Branch order matters: TXN_PSN 0 is a system reply whatever UDF2 holds. Each branch sets
        // all three layouts because a recycled view may still show another row's layout.
        if(txnPsn==0){
            vh.parent2.setVisibility(View.GONE);
            vh.parent4.setVisibility(View.GONE);
            vh.parent3.setVisibility(View.VISIBLE);
            vh.parent3.setGravity(Gravity.CENTER_HORIZONTAL);
            vh.talk_content_d.setBackgroundResource(R.drawable.gray_radious_ten);
            vh.talk_content_d.setText(jsonList.get(position).getTXN_CONTENT());
            // Each "T" becomes two spaces, so a timestamp written as dateTtime shows its date and
            // time apart.
            String time=jsonList.get(position).getTXN_TIME().replace("T","  ");
            vh.talk_date_d.setText("系统回复    "+time);
        }
        else if(dbBpmUsr==txnPsn && udf2.isEmpty() ){
            vh.parent2.setVisibility(View.GONE);
            vh.parent3.setVisibility(View.GONE);
            vh.parent4.setVisibility(View.VISIBLE);
            vh.parent4.setGravity(Gravity.LEFT);
            vh.talk_content_parent4.setBackgroundResource(R.mipmap.bg_sent_msg);
            vh.talk_content_parent4.setText(jsonList.get(position).getTXN_CONTENT());
            String time=jsonList.get(position).getTXN_TIME().replace("T","  ");
            vh.talk_date_parent4.setText(time);
        }
        else if(udf2.equals("是")){
            vh.parent2.setVisibility(View.VISIBLE);
            vh.parent3.setVisibility(View.GONE);
            vh.parent4.setVisibility(View.GONE);
            vh.talk_content.setBackgroundResource(R.mipmap.bg_sent_msg);
            vh.talk_content.setText(jsonList.get(position).getTXN_CONTENT());
            String time=jsonList.get(position).getTXN_TIME().replace("T","  ");
            vh.talk_date.setText(time);
        }
        else{
            vh.parent2.setVisibility(View.GONE);
            vh.parent3.setVisibility(View.GONE);
            vh.parent4.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder {
        @ViewInject(R.id.talk_content)
        TextView talk_content;
        @ViewInject(R.id.talk_date)
        TextView talk_date;
        @ViewInject(R.id.parent4)
        LinearLayout parent4;
        @ViewInject(R.id.parent2)
        LinearLayout parent2;
        @ViewInject(R.id.talk_content_parent4)
        TextView talk_content_parent4;
        @ViewInject(R.id.talk_date_parent4)
        TextView talk_date_parent4;
        @ViewInject(R.id.parent3)
        LinearLayout parent3;
        @ViewInject(R.id.parent1)
        LinearLayout parent1;
        @ViewInject(R.id.talk_content_d)
        TextView talk_content_d;
        @ViewInject(R.id.talk_date_d)
        TextView talk_date_d;

    }
}
