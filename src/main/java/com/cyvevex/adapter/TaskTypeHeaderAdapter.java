/*
 * Shows task types as a list in which one item at a time is highlighted. Tapping an unselected
 * item makes it the only selection, tells the registered SelectTaskTypeListener its task type and
 * redraws every row. mSelectItems holds the selection that convert reads. setDefaultSelectItem
 * seeds the selection without a redraw, so the caller refreshes the list itself.
 */
package com.cyvevex.adapter;

import android.view.View;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.TaskTypeHeaderBean;

import java.util.ArrayList;
import java.util.List;

public class TaskTypeHeaderAdapter extends BaseQuickAdapter<TaskTypeHeaderBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds zero or one item; the contains() checks rely on TaskTypeHeaderBean's equals.
     */
    private List<TaskTypeHeaderBean> mSelectItems = new ArrayList<TaskTypeHeaderBean>();
    private SelectTaskTypeListener selectTaskTypeListener;

    public TaskTypeHeaderAdapter() {
        super(R.layout.item_task_type_header);
        // The adapter handles its own taps, so selection and redraw stay in one place.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTypeHeaderBean item) {
        //设置任务名称和数量
        if (mSelectItems.contains(item)) {//设置当前选中的选项颜色
            helper.setTextColor(R.id.tv_task_type_header_name_number, mContext.getResources().getColor(R.color.color_F7772C));
        } else {//设置未选中的选项颜色
            helper.setTextColor(R.id.tv_task_type_header_name_number, mContext.getResources().getColor(R.color.black_222));
        }
        helper.setText(R.id.tv_task_type_header_name_number, item.getTaskNameAndNumber());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskTypeHeaderBean clickItem = getItem(position);
        // Tapping the row that is already selected does nothing, so the listener only hears about
        // real changes.
        if (!mSelectItems.contains(clickItem)) {
            mSelectItems.clear();
            mSelectItems.add(clickItem);
            selectTaskTypeListener.changeTaskType(clickItem.getTaskType());
            notifyDataSetChanged();
        }
    }

    /**
     * 设置当前选中的任务类型
     */
    public void setDefaultSelectItem(TaskTypeHeaderBean def) {
        // Does not call notifyDataSetChanged; a null argument leaves nothing selected.
        mSelectItems.clear();
        if (def != null) {
            mSelectItems.add(def);
        }
    }

    public void setSelectTaskTypeListener(SelectTaskTypeListener selectTaskTypeListener) {
        this.selectTaskTypeListener = selectTaskTypeListener;
    }

    /**
     * 选择新的任务类型
     */
    public interface SelectTaskTypeListener {
        void changeTaskType(int taskType);
    }
}
