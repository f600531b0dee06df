/*
 * Shows a list of TestIssueItemBean rows in a ListView and reports taps on each row back through
 * the four listeners given to the constructor. getView builds a row or reuses one, fills it from
 * the bean at that position, and sets which parts are visible from the bean's flags. A tap on the
 * check box flips IS_SDEW in the shared datas list and swaps the image before it notifies the
 * caller. The other taps only report the position, plus the item id and control type for coverage.
 * The updata methods change text in a row that is already on screen and leave datas untouched, so
 * the next getView for that row shows the bean's values again.
 */
package com.evsavel.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;
import com.evsavel.insurance.bean.TestIssueItemBean;
import com.lidroid.xutils.ViewUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * ListView适配器
 */
public class TestIssueListAdapter extends BaseAdapter {

    /**
     * This is the caller's own list, not a copy. The check box handler writes into it, and
     * getCount and getItem read it on every call.
     */
    private List<TestIssueItemBean> datas;
    private Context context;
    private MyClickListener mListener;
    MyCheckListener mCheckListener;
    MyCoverageListener mCoverageListener;
    MyConfirmListener mMyConfirmListener;


    /**
     * All four listeners are used inside getView without null checks, so each one must be non-null
     * before a row is tapped.
     */
    public TestIssueListAdapter(Context context, List<TestIssueItemBean> datas, MyClickListener mListener
            , MyCheckListener mCheckListener, MyCoverageListener mCoverageListener, MyConfirmListener mMyConfirmListener) {
        this.context = context;
        this.datas = datas;
        this.mListener = mListener;
        this.mCheckListener = mCheckListener;
        this.mCoverageListener = mCoverageListener;
        this.mMyConfirmListener = mMyConfirmListener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder as its tag. Only new rows are inflated
        // and bound, and they are inflated with no parent.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_layout, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder vh = holder;
        String pitem_NAME = datas.get(position).getPITEM_NAME();
        double ins_AMT = datas.get(position).getINS_AMT();
        // Uses the default locale's number format. For example, 100000.0 becomes "100,000" under
        // an English locale, with at most three decimal places.
        NumberFormat instance = NumberFormat.getInstance();
        String covMoney_value = instance.format(ins_AMT);
        double ins_PREMIUM = datas.get(position).getINS_PREMIUM();
        String premium_value = instance.format(ins_PREMIUM);
        String optionText = datas.get(position).getOPTION_TEXT();
        int controlType = datas.get(position).getCONTROL_TYPE();
        // A CONTROL_TYPE of 1 shows the formatted amount and 2 shows the option text. Any other
        // value leaves whatever text the recycled row held before.
        if (1 == controlType) {
            holder.issue_lv_tv_covMoney.setText(covMoney_value);
        } else if (2 == controlType) {
            holder.issue_lv_tv_covMoney.setText(optionText);
        }
        final int is_SDEW = datas.get(position).getIS_SDEW();
        holder.issue_lv_tv_head.setText(pitem_NAME);
        holder.issue_lv_tv_premium.setText(premium_value);

        // The image is set only for 0 or 1. Any other IS_SDEW value keeps the image of the
        // recycled row.
        if (1 == is_SDEW) {
            holder.issue_lv_cb.setImageResource(R.mipmap.check_box_true);
        } else if (0 == is_SDEW) {
            holder.issue_lv_cb.setImageResource(R.mipmap.check_box_false);
        }
        final String pitmId = datas.get(position).getPITEM_ID();
        holder.issue_lv_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is read from the drawable on screen, not from the bean. The
                // handler compares its constant state with that of the unchecked resource, and
                // then the checked one. If the image matches neither, nothing happens.
                if (vh.issue_lv_cb.getDrawable().getCurrent().getConstantState().equals(context.getResources().getDrawable(R.mipmap.check_box_false).getConstantState())) {
                    // Writing the new flag back into datas keeps the box's state when this row is
                    // scrolled out and bound again.
                    datas.get(position).setIS_SDEW(1);
                    vh.issue_lv_cb.setImageResource(R.mipmap.check_box_true);
                    mCheckListener.mCheckChange(pitmId, position);
                } else if (vh.issue_lv_cb.getDrawable().getCurrent().getConstantState().equals(context.getResources().getDrawable(R.mipmap.check_box_true).getConstantState())) {
                    datas.get(position).setIS_SDEW(0);
                    vh.issue_lv_cb.setImageResource(R.mipmap.check_box_false);
                    mCheckListener.mCheckChange(pitmId, position);
                }
            }
        });

        // An ENABLE_DEL of 0 hides the delete area and 1 shows it. Other values keep the previous
        // visibility.
        int enableDEL = datas.get(position).getENABLE_DEL();
        //1控制删除按钮是否可见
        if (0 == enableDEL) {
            holder.issue_lv_ll_delete.setVisibility(View.GONE);
        } else if (1 == enableDEL) {
            holder.issue_lv_ll_delete.setVisibility(View.VISIBLE);
        }
        //2 删除条目点击事件
        holder.issue_lv_ll_delete.setOnClickListener(mListener);

        holder.iv_describe.setOnClickListener(mListener);
        //4 确认后的输入框是否可见
        int premium_produce_type = datas.get(position).getPREMIUM_PRODUCE_TYPE();
        // A PREMIUM_PRODUCE_TYPE of 1 shows the premium block and 2 shows the block with the
        // confirm button. Only one block is visible for those two values.
        if (1 == premium_produce_type) {
            holder.issue_lv_ll_premium_no.setVisibility(View.GONE);
            holder.issue_lv_ll_premium.setVisibility(View.VISIBLE);
        } else if (2 == premium_produce_type) {
            holder.issue_lv_ll_premium_no.setVisibility(View.VISIBLE);
            holder.issue_lv_ll_premium.setVisibility(View.GONE);
        }
        //5 保费确认按钮可点击
        holder.issue_lv_tv_premium_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyConfirmListener.mMyConfirmListener(position);
            }
        });
        //3保额点击事件
        final int controlType1 = datas.get(position).getCONTROL_TYPE();
        holder.issue_lv_tv_coverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCoverageListener.mCoverageChange(pitmId, position, controlType1);
            }
        });
        // The tags are reset on every bind because the same views are recycled for other
        // positions. MyClickListener depends on the tags of the delete area and the description
        // icon.
        holder.issue_lv_tv_coverage.setTag(position);
        holder.issue_lv_ll_delete.setTag(position);
        holder.issue_lv_cb.setTag(position);
        holder.iv_describe.setTag(position);
        return convertView;
    }

    /**
     * 更新Item方法
     * <p>
     * 1.更新保额和保费文本
     */
    public void updataView(int position, String money, int premium, MyListView listView) {
        // The method acts only while the row is on screen. The child index is relative to the
        // first visible row, so with the first visible row at 5, position 7 maps to child 2. Rows
        // off screen are skipped.
        int firstpos = listView.getFirstVisiblePosition();
        int lastpos = listView.getLastVisiblePosition();
        if (position >= firstpos && position <= lastpos) {
            View view = listView.getChildAt(position - firstpos);
            ViewHolder vh = (ViewHolder) view.getTag();
            // The premium int is turned into plain digits, with no locale grouping, unlike the
            // formatting in getView.
            vh.issue_lv_tv_covMoney.setText(money + "");
            vh.issue_lv_tv_premium.setText(premium + "");
        }
    }

    /**
     * 只更新保额文本
     */
    public void updataSpView(int position, String money, String premium, MyListView listView) {
        // Only the coverage text is changed here.
        int firstpos = listView.getFirstVisiblePosition();
        int lastpos = listView.getLastVisiblePosition();
        if (position >= firstpos && position <= lastpos) {
            View view = listView.getChildAt(position - firstpos);
            ViewHolder vh = (ViewHolder) view.getTag();
            vh.issue_lv_tv_covMoney.setText(money);
        }
    }

    /**
     * 更新Item方法
     * <p>
     * 2.更新确认后的保费文本
     */
    public void updataCoView(int position, int premium, MyListView listView) {
        // Writes the confirmed premium into the text view inside the confirm block, which getView
        // shows when PREMIUM_PRODUCE_TYPE is 2.
        int firstpos = listView.getFirstVisiblePosition();
        int lastpos = listView.getLastVisiblePosition();
        if (position >= firstpos && position <= lastpos) {
            View view = listView.getChildAt(position - firstpos);
            ViewHolder vh = (ViewHolder) view.getTag();
            vh.issue_lv_tv_premium_value_no.setText(premium + "");
        }
    }

    /**
     * Its fields are assigned by the generated ViewBinder through ButterKnife.bind in the
     * constructor.
     */
    class ViewHolder {
        @Bind(R.id.issue_lv_tv_head)
        TextView issue_lv_tv_head;
        @Bind(R.id.issue_lv_ll_delete)
        LinearLayout issue_lv_ll_delete;
        @Bind(R.id.issue_lv_tv_coverage)
        TextView issue_lv_tv_coverage;
        @Bind(R.id.issue_lv_tv_covMoney)
        TextView issue_lv_tv_covMoney;
        @Bind(R.id.issue_lv_tv_premium)
        TextView issue_lv_tv_premium;
        @Bind(R.id.issue_lv_ll_premium)
        LinearLayout issue_lv_ll_premium;
        @Bind(R.id.issue_lv_tv_premium_no)
        TextView issue_lv_tv_premium_no;
        @Bind(R.id.issue_lv_tv_premium_value_no)
        TextView issue_lv_tv_premium_value_no;
        @Bind(R.id.issue_lv_ll_premium_no)
        LinearLayout issue_lv_ll_premium_no;
        @Bind(R.id.issue_lv_cb)
        ImageView issue_lv_cb;
        @Bind(R.id.iv_describe)
        ImageView iv_describe;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }


    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    /**
     * 在getView中使用setTag设置了position
     */
    public static abstract class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Expects the clicked view's tag to be an Integer position. A view without such a tag
            // fails at this cast or at unboxing.
            myOnClick((Integer) v.getTag(), v);
        }

        public abstract void myOnClick(int position, View v);
    }

    public interface MyCheckListener {
        /**
         * Called after IS_SDEW has already been flipped in datas and the image swapped.
         */
        void mCheckChange(String pitmId, int position);
    }

    public interface MyCoverageListener {
        /**
         * Receives the item id, the position and the CONTROL_TYPE captured when the row was bound.
         */
        void mCoverageChange(String pitmId, int position, int controlType);
    }

    public interface MyConfirmListener {
        /**
         * Receives only the row position from a tap on the confirm text.
         */
        void mMyConfirmListener(int position);
    }

}
