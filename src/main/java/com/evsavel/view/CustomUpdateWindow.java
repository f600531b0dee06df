/*
 * Builds an app update prompt as an AlertDialog with its own content: version number, a list of
 * release notes, an update button and a close icon. The constructor inflates and fills everything
 * at once from the version data, and show displays it. Both buttons go through onClick to an
 * optional OnDownloadClickListener, which decides what happens next, including closing the dialog
 * through dissmiss.
 */
package com.evsavel.view;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetAppVersionData;
import com.cyvevex.fadapter.FinalAdapterRecycle;
import com.cyvevex.fadapter.FinalViewHolder;
import com.cyvevex.superconsultant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测更新布局
 *
 */

public class CustomUpdateWindow implements View.OnClickListener {
    /**
     * Created in init with a transparent dialog style; its content view is set only in show.
     */
    private AlertDialog customupdateWindow;
    private OnDownloadClickListener onDownloadClickListener;
    private ImageView mViewCustomUpdateLayoutImage;
    private TextView mViewCustomUpdateLayoutVersionName;
    private RecyclerView mViewCustomUpdateLayoutRecyclerView;
    private Button mViewCustomUpdateLayoutUpdate;
    private ImageView mViewCustomUpdateLayoutClose;
    /**
     * Inflated without a parent, so it has no layout params of its own until show sizes the dialog
     * window.
     */
    private View rootView;

    public CustomUpdateWindow(Context context, GetAppVersionData data) {
        init(context, data);
    }

    private void init(Context context, GetAppVersionData data) {
        customupdateWindow = new AlertDialog.Builder(context, R.style.transparent_dialog).create();
        LayoutInflater from = LayoutInflater.from(context);
        rootView = from.inflate(R.layout.view_custom_update_layout, null, false);
        mViewCustomUpdateLayoutImage = (ImageView) rootView.findViewById(R.id.view_custom_update_layout_image);
        mViewCustomUpdateLayoutVersionName = (TextView) rootView.findViewById(R.id.view_custom_update_layout_version_name);
        mViewCustomUpdateLayoutRecyclerView = (RecyclerView) rootView.findViewById(R.id.view_custom_update_layout_recyclerView);
        mViewCustomUpdateLayoutUpdate = (Button) rootView.findViewById(R.id.view_custom_update_layout_update);
        mViewCustomUpdateLayoutClose = (ImageView) rootView.findViewById(R.id.view_custom_update_layout_close);
        // Puts the update button in the selected state, so any selector drawable or color keyed on
        // that state applies.
        mViewCustomUpdateLayoutUpdate.setSelected(true);
        mViewCustomUpdateLayoutUpdate.setOnClickListener(this);
        mViewCustomUpdateLayoutClose.setOnClickListener(this);
        // Holds at most one entry. The version text is added only when both data and its result
        // are non-null; otherwise the list stays empty and the version name keeps whatever the
        // layout defines.
        List<String> list = new ArrayList<>();
        if (data != null) {
            GetAppVersionData.ResultBean result = data.getResult();
            if (result != null) {
                String version_NO = result.getVERSION_NO();
                mViewCustomUpdateLayoutVersionName.setText(version_NO);
                String version_content = result.getVERSION_CONTENT();
                list.add(version_content);
            }
        }

        // Each row's text view gets the string at its position, so one notes string becomes one
        // list row.
        FinalAdapterRecycle recycle = new FinalAdapterRecycle(list, R.layout.view_custom_update_layout_item, new FinalAdapterRecycle.AdapterListener<String>() {
            @Override
            public void bindBodyView(List<String> resultList, FinalViewHolder holder, int position) {
                TextView textViewById = holder.getTextViewById(R.id.view_custom_update_layout_item_tv);
                textViewById.setText(resultList.get(position));
            }
        });
        mViewCustomUpdateLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mViewCustomUpdateLayoutRecyclerView.setAdapter(recycle);
    }

    /**
     * 监听点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        // Neither branch closes the dialog. With no listener set, clicks do nothing and the dialog
        // stays open.
        switch (v.getId()) {
            case R.id.view_custom_update_layout_close:
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onClickCancel();
                }
                break;

            case R.id.view_custom_update_layout_update:
                if (onDownloadClickListener != null) {
                    onDownloadClickListener.onClickSubmit();
                }
                break;

        }

    }

    public void show() {
        // The order matters. show creates the dialog and installs the default alert layout, so the
        // custom view must be set afterwards to replace it. The window is then sized to full width
        // and content height.
        customupdateWindow.show();
        customupdateWindow.setContentView(rootView);
        customupdateWindow.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void dissmiss() {
        customupdateWindow.dismiss();
    }

    public void setOnDownloadClickListener(OnDownloadClickListener listener) {
        onDownloadClickListener = listener;
    }

    /**
     * 点击事件接口
     */
    public interface OnDownloadClickListener {
        void onClickCancel();

        void onClickSubmit();
    }
}
