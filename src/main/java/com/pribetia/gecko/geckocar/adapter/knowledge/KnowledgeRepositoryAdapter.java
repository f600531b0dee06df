/*
 * Shows a list of knowledge entries: each row has a name, a studied or not-studied badge, a view
 * count, an update date, a file-type icon and a nested flow-layout list of labels. On each bind,
 * loadLabel first gives the row's inner RecyclerView a fresh label list and LabelListAapter.
 * bindDataToUi then fills the text views, dealFileType picks the icon, and dealLabelList fills
 * that same label list and refreshes the inner adapter, so loadLabel has to run before
 * dealLabelList. Afterwards bindEvent routes row clicks, and touches on the label list, to the
 * RecyItemListener.
 */
package com.pribetia.gecko.geckocar.adapter.knowledge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.qiniu.util.StringUtils;

import http.http.datamodel.KnowledgeListModel;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeRepositoryAdapter extends RecyclerView.Adapter<KnowledgeRepositoryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in; getItemCount reads its size, and a null list shows no rows.
     */
    private List<KnowledgeListModel.ResultBean> knowledgeList;
    private RecyItemListener mRecyItemListener;
    /**
     * Points at the label list of the most recently bound row; loadLabel replaces it on every
     * bind, and the LabelListAapter created alongside it reads this same instance.
     */
    private List<String> labelList = new ArrayList<>();
    /**
     * Scratch list shared across binds, used to collect one row's class names before they are
     * joined into a single label.
     */
    private List<String> lableLists = new ArrayList<>();
    private LabelListAapter mLabelListAapter;

    public KnowledgeRepositoryAdapter(List<KnowledgeListModel.ResultBean> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    public void setRecyItemListener(RecyItemListener recyItemListener) {
        this.mRecyItemListener = recyItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.knowledge_repository_list_item, parent, false);
        return new KnowledgeRepositoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Runs before the range check, so even a position past the end of the list gets an empty
        // label list and adapter instead of the previous row's.
        loadLabel(holder, position);
        if(position >= knowledgeList.size())
            return;
        KnowledgeListModel.ResultBean resultBean = knowledgeList.get(position);
        holder.tv_item_name.setText(resultBean.getK_NAME());
        // Only an isStudy value of exactly "0" counts as not studied; any other value, including
        // null, shows the studied text and background.
        if ("0".equals(resultBean.getIsStudy())) {//未学
            holder.tv_study_status.setText("未学");
            holder.tv_study_status.setBackgroundResource(R.drawable.unstudy_bg);
        }else {//已学
            holder.tv_study_status.setText("已学");
            holder.tv_study_status.setBackgroundResource(R.drawable.study_bg);
        }
        holder.tv_looks_num.setText(resultBean.getPV() + "次浏览");
        holder.tv_date.setText(TimeUtils.stringToDateString4(resultBean.getUPDATE_DATE()));
        dealFileType(resultBean.getFILE_TYPE(), resultBean.getK_FILE_ATTR(), holder);
        dealLabelList(resultBean);
    }

    private void dealLabelList(KnowledgeListModel.ResultBean resultBean) {
        // lableLists is shared by every row, so it must be emptied before this row's class names
        // are collected.
        lableLists.clear();
        labelList.clear();
        String classOneName = resultBean.getK_CLASS1_NAME();
        String classTwoName = resultBean.getK_CLASS2_NAME();
        String classThreeName = resultBean.getK_CLASS3_NAME();
        String roleNames = resultBean.getROLE_NAMES();
        // Labels come out in a fixed order: the role names first when non-empty, then the up to
        // three non-empty class names joined with commas into one label. For role "A" and class
        // names "X", empty, "Z", the list becomes ["A", "X,Z"].
        if (!TextUtils.isEmpty(roleNames))
            labelList.add(roleNames);
        if (!TextUtils.isEmpty(classOneName))
            lableLists.add(classOneName);
        if (!TextUtils.isEmpty(classTwoName))
            lableLists.add(classTwoName);
        if (!TextUtils.isEmpty(classThreeName))
            lableLists.add(classThreeName);
        if (lableLists.size() > 0) {
            String labels = StringUtils.join(lableLists, ",");
            labelList.add(labels);
        }
        // labelList is the same instance given to mLabelListAapter in loadLabel, so this refresh
        // makes the inner list show the labels just added.
        mLabelListAapter.notifyDataSetChanged();
    }

    private void dealFileType(String fileName, String fileAttr, ViewHolder holder) {
        // An attribute of "1" shows the video icon whatever the file name is and returns before
        // the switch; this is the only load here without dontAnimate.
        if ("1".equals(fileAttr)) {
            Glide.with(mContext).load(R.drawable.video).into(holder.iv_logo);
            return;
        }
        // A null fileName is switched on as an empty string, since a switch on a null String throws
        // NullPointerException; unknown types fall back to the placeholder.
        switch (fileName == null ? "" : fileName) {
            case "pdf":
                Glide.with(mContext).load(R.drawable.pdf).dontAnimate().into(holder.iv_logo);
                break;
            case "word":
                Glide.with(mContext).load(R.drawable.word).dontAnimate().into(holder.iv_logo);
                break;
            case "excel":
                Glide.with(mContext).load(R.drawable.excel).dontAnimate().into(holder.iv_logo);
                break;
            case "ppt":
                Glide.with(mContext).load(R.drawable.ppt).dontAnimate().into(holder.iv_logo);
                break;
            case "video":
                Glide.with(mContext).load(R.drawable.video).dontAnimate().into(holder.iv_logo);
                break;
            default:
                Glide.with(mContext).load(R.drawable.bz_placeholder).dontAnimate().into(holder.iv_logo);
                break;
        }
    }

    private void loadLabel(ViewHolder holder, int position) {
        // each item keeps its own label list
        labelList = new ArrayList<>();
        // The inner adapter keeps a reference to this new list, so labels that dealLabelList adds
        // later appear once the adapter is notified.
        mLabelListAapter = new LabelListAapter(labelList);
        FlowLayoutManager manager=new FlowLayoutManager();
        // The spacing decoration is added only when the list has none yet, so rebinding a
        // recycled holder does not stack extra 5dp gaps.
        if (holder.mRecyclerView.getItemDecorationCount() == 0)
            holder.mRecyclerView.addItemDecoration(new SpaceItemDecoration(HttpQINIUManager.dp2px(5)));
        // Each bind sets a new layout manager and adapter, replacing whatever a recycled holder
        // still had from its previous row.
        holder.mRecyclerView.setLayoutManager(manager);
        holder.mRecyclerView.setAdapter(mLabelListAapter);
    }

    private void bindEvent(KnowledgeRepositoryAdapter.ViewHolder holder, int position) {
        // The click reports the position captured at bind time; setRecyItemListener must be called
        // before any row is tapped.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyItemListener.onItemClick(position);
            }
        });
        // Touches on the label list are handed to the row layout's own onTouchEvent, so tapping a
        // label acts as a tap on the row; the returned value tells the inner list whether the row
        // consumed the event.
        holder.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.ll_item.onTouchEvent(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return knowledgeList != null ? knowledgeList.size() : 0;
    }

    /**
     * Callback for row taps; it receives the position the row had when it was last bound.
     */
    public interface RecyItemListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_name;
        private TextView tv_study_status;
        private TextView tv_looks_num;
        private TextView tv_date;
        private ImageView iv_logo;
        /**
         * Nested RecyclerView that holds this row's labels.
         */
        private RecyclerView mRecyclerView;
        private LinearLayout ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tv_item_name = (TextView) itemView.findViewById(R.id.tv_item_name);
            tv_study_status = (TextView) itemView.findViewById(R.id.tv_study_status);
            tv_looks_num = (TextView) itemView.findViewById(R.id.tv_looks_num);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.label_recyclerView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
