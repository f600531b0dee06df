/*
 * Runs a horizontal strip of picked images for an Activity, with at most maxImgCount (8) images.
 * initRecyclerView must be called first: it wraps the given list in an ImagePickerAdapter and
 * attaches it to the RecyclerView. A click on the add slot opens a camera/album dialog that starts
 * ImageGridActivity with the remaining capacity. A click on an image starts
 * ImagePreviewDelActivity. Both screens are started with startActivityForResult on mActivity, so
 * their results go to that activity, not to this class.
 */
package com.evsavel.afterSales.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerViewHorizontal基类
 */
public class BaseRecyclerViewHorizontal implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * The same list object is handed to the adapter, and its size sets how many more images may be
     * picked.
     */
    private ArrayList<ImageItem> mArrayList;//设置数据
    private Context mContext;
    /**
     * onItemClick treats position -1 as the add slot rather than an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes the owning activity compares in its result handler, 100 for picking and 101
     * for preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private int maxImgCount = 8;
    private Activity mActivity;
    ArrayList<ImageItem> images = null;
    private RecyclerView mRecyclerView;//列表

    public BaseRecyclerViewHorizontal(ArrayList<ImageItem> arrayList, Activity activity, RecyclerView recyclerView) {
        this.mArrayList = arrayList;
        this.mContext = activity;
        this.mActivity = activity;
        this.mRecyclerView = recyclerView;
    }

    public void initRecyclerView() {
        // Keeps the list given to the constructor so its images are shown and counted toward
        // selection limits; an empty list is used when none was given.
        if (mArrayList == null) {
            mArrayList = new ArrayList<>();
        }

        //设置列表样式
        adapter = new ImagePickerAdapter(mContext, mArrayList, maxImgCount);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Registered on the adapter in initRecyclerView, so item clicks only arrive after that call.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                final List<String> listDialog = new ArrayList<>();
                listDialog.add("拍照");
                listDialog.add("相册");
                showDialog(
                        new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                // Option 0 is the camera entry and option 1 is the album entry, in
                                // the order they were added to listDialog.
                                switch (pos) {
                                    case 0:
                                        // The limit is the free capacity: with 3 images already in
                                        // the list, up to 5 more can be picked.
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - mArrayList.size());
                                        Intent intentCamera = new Intent(mContext, ImageGridActivity.class);
                                        intentCamera.putExtra("TAKE", true); // 是否是直接打开相机
                                        mActivity.startActivityForResult(intentCamera, REQUEST_CODE_SELECT);
                                        break;
                                    case 1:
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - mArrayList.size());
                                        Intent intentPhoto = new Intent(mContext, ImageGridActivity.class);
                                        mActivity.startActivityForResult(intentPhoto, REQUEST_CODE_SELECT);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, listDialog);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                // The preview receives the adapter's current images and the tapped position, which
                // it uses as the starting image.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                mActivity.startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * 设置Dialog
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(mActivity, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown while the activity is finishing, but it is returned in either
        // case.
        if (!mActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
