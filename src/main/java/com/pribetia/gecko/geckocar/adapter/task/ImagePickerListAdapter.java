/*
 * Shows picked images as list items and appends a placeholder item as an add button while fewer
 * than the allowed number are shown. Each setImages copies the given list, decides whether to
 * append the placeholder, and records that choice in isAdded. getImages then strips the
 * placeholder again, so isAdded must describe whether the last item is the placeholder. Holders
 * load real items through ImageUtils with one shared progress dialog, and report taps with the
 * item position or -1 for the add button.
 */
package com.pribetia.gecko.geckocar.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.QINIUImageItem;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerListAdapter extends RecyclerView.Adapter<ImagePickerListAdapter.SelectedPicViewHolder> {

    private LayoutInflater mInflater;
    private List<ImageItem> mData;
    private int maxImgCount;
    private Context mContext;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True when the last element of mData is the appended add placeholder rather than a picked
     * image.
     */
    private boolean isAdded;

    private CustomProgressDialog mDialog;

    /**
     * Changes only the flag, not the list. After setAdded(true), the last item is drawn as the add
     * button and dropped by getImages, whatever it holds.
     */
    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    public void setImages(List<ImageItem> data) {
        // Copying first means the caller's list never receives the placeholder.
        mData = new ArrayList<>(data);
        // At this point the count covers only the copied images. With maxImgCount 9, three images
        // give four items and isAdded true; nine images give nine items and no add button.
        if (getItemCount() < maxImgCount) {
            mData.add(new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        //由于图片未选满时，最后一张显示添加图片，因此这个方法返回真正的已选图片
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        else return mData;
    }


    public ImagePickerListAdapter(Context context, List<ImageItem> list, int maxCount) {
        mContext = context;
        // Must be set before setImages below, which compares against it.
        maxImgCount = maxCount;
        mInflater = LayoutInflater.from(context);
        mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        setImages(list);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(
                mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            // The listener is attached on every bind, and onClick reports whatever clickPosition
            // this bind stored.
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The last position while isAdded is true shows the add icon and reports -1 on tap.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.tianjia_shenqing);
                clickPosition = -1;
            } else {

                // Real items load by path using the application context and the adapter's single
                // progress dialog.
                ImageUtils.loadingImg(mContext.getApplicationContext(), item.path, iv_img, mDialog);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Uses the same placeholder rule as setImages(List), and also writes a log line containing
     * message.
     */
    public void setImages(List<ImageItem> data, final String path, final String message) {
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }

        LogUtils.e("我执行了" + message);


        notifyDataSetChanged();
    }

    /**
     * 添加按钮的显示上限取 netImagCount 与 maxImgCount 中的较小值
     */
    public void setImages(List<ImageItem> data, int netImagCount) {
        mData = new ArrayList<>(data);
        // The limit is the smaller of netImagCount and maxImgCount. With netImagCount 5 and
        // maxImgCount 9 the limit is 5, so three images show the add button and five do not.
        if (getItemCount() < (netImagCount >= maxImgCount ? maxImgCount : netImagCount)) {
            mData.add(new QINIUImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Changes only the limit; the current items and isAdded stay as they are until the next
     * setImages call.
     */
    public void setMaxImgCount(int maxImgCount) {
        this.maxImgCount = maxImgCount;
    }
}
