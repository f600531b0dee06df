/*
 * Shows picked images in a RecyclerView, followed by an "add" tile while there is still room. Each
 * setImages variant copies the list and, below the cap, appends a placeholder QINIUImageItem and
 * sets isAdded. getImages removes that placeholder again. SelectedPicViewHolder.bind draws either
 * the add icon or the image through ImagePicker's loader. Clicks pass the image index to the
 * listener, or -1 for the add tile.
 */
package com.evsavel.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.QINIUImageItem;
import com.evsavel.utils.LogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Default row layout; the four-argument constructor replaces it.
     */
    private int mLayoutItem = R.layout.list_item_image;
    private int maxImgCount;               //允许选择图片最大数
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;         //当前需要显示的所有的图片数据
    private boolean isAdded;               //是否额外添加了最后一个图片
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // maxImgCount must be set before this call, because setImages compares the count against
        // it.
        setImages(data);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, int mLayoutItem) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        this.mLayoutItem = mLayoutItem;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // data must not be null. It is copied, so later changes to the caller's list do not reach
        // the adapter.
        mData = new ArrayList<>(data);
        // The size is checked before the placeholder is added. For example, with a cap of 9, three
        // images give four items including the tile, and nine images give nine items with no tile.
        if (getItemCount() < maxImgCount) {
            mData.add (new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) {
            // Returns a new list without the trailing placeholder. When no tile was added it
            // returns the internal list itself, so changes made by the caller affect the adapter.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(mLayoutItem, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView iv_img;
        /**
         * Index that onClick reports; -1 marks the add tile.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The placeholder can only be the last item, and only while isAdded is true.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.tianjia_shenqing);
                clickPosition = -1;
            } else {
                // mContext must be an Activity for this cast to succeed. Width and height are
                // passed as 0.
                ImagePicker.getInstance().getImageLoader().displayImage ((Activity)mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the index fixed at bind time, not the holder's current adapter position.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    /**
     * Works the same as the one-argument setImages, apart from writing type to the log.
     */
    public void setImages(List<ImageItem> data,String tishi,String type) {
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        LogUtils.e("我执行了"+type);
        notifyDataSetChanged();
    }

    public void setImages(List<ImageItem> data,int maxSize) {
        mData = new ArrayList<>(data);

        // The cap is the smaller of maxSize and maxImgCount. For example, with maxSize 3 and
        // maxImgCount 9, two images get a tile and three do not.
        if (getItemCount() < (maxSize > maxImgCount?maxImgCount:maxSize)) {
            mData.add(new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw anything; the new cap takes effect on the next setImages call.
     */
    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }
}
