/*
 * Lets the user attach one image to each of three insurance policy slots, upload it to Qiniu
 * storage and submit the resulting file list for an order id passed in the intent. Files already
 * on the server arrive as a serialized list and prefill the slots, with their server ids kept by
 * sort number 1 to 3. Tapping an empty slot opens a camera-or-gallery dialog, and the picker
 * result comes back in onActivityResult under request code 103, 104 or 105. Those same codes tag
 * the slots in onClick, in the big-image viewer and in the EventBus refresh event. Submit turns
 * the three slot lists into one JSON body and posts it.
 */
package com.evsavel.insurance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.MulitShowBigActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.evsavel.bean.PeopleCardDetailsBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.insurance.bean.FileListBean;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.event.RefreshImgUrlEvent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import constants.BaseUrlConfig;

public class UploadPolicyActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; each include view holds one slot's image and caption.
     */
    @Bind(com.cyvevex.superconsultant.R.id.manager_process_title)
    MyAppTitle mManagerProcessTitle;
    @Bind(com.cyvevex.superconsultant.R.id.include_one)
    View mIncludeOne;
    @Bind(com.cyvevex.superconsultant.R.id.include_two)
    View mIncludeTwo;
    @Bind(com.cyvevex.superconsultant.R.id.include_three)
    View mIncludeThree;
    @Bind(com.cyvevex.superconsultant.R.id.submit)
    Button mSubmit;

    /**
     * Placeholder icon resources shown as the background of each slot's image view, set in
     * initRecyclerView.
     */
    private int imgSrcOne;
    private int imgSrcTwo;
    private int imgSrcThree;
    private ArrayList<String> mNames;
    private ImagePickerAdapter mImagePickerAdapterOne;
    private ImagePickerAdapter mImagePickerAdapterTwo;
    private ImagePickerAdapter mImagePickerAdapterThree;
    /**
     * Current images per slot. Submit reads them, and only the first slot must be non-empty;
     * picking only happens while a slot is empty, with a select limit of one.
     */
    private ArrayList<ImageItem> mSelImageListOne, mSelImageListTwo, mSelImageListThree;
    private ImageView mImageViewOne, mImageViewTwo, mImageViewThree;
    /**
     * Created lazily and shared by all three image views: one for a filled slot, one for an empty
     * slot.
     */
    private LinearLayout.LayoutParams mLayoutParamsImg, mLayoutParamsImgSelect;
    private CustomProgressDialog mDialog;
    /**
     * Server file ids keyed by sort number 1, 2 or 3; dealImagParam copies them into each entry's
     * Id.
     */
    private HashMap<Integer, String> mHashMapId;
    /**
     * Entries rebuilt on each submit by the three dealImagParam calls.
     */
    private ArrayList<PeopleCardDetailsBean> mArrayList;
    /**
     * Order id, sent as BIZ_NO, and order status from the intent; the status together with the
     * setting value decides whether a successful submit also opens the order page.
     */
    private String mIsoId, mStatus;
    private ArrayList<FileListBean> mImgList;
    //后台设置值
    private String SETTINGKEYVALUE;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.cyvevex.superconsultant.R.layout.activity_upload_policy);
        // Binding has to come before initMyTitle and initView, which both use the bound views.
        ButterKnife.bind(this);
        // Guarded because EventBus throws on a second registration of the same subscriber;
        // onDestroy unregisters the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initMyTitle();
        initView();
    }

    private void initView() {
        // Read from shared preferences with "0" as default; only the value "1" changes what
        // happens after a successful submit.
        SETTINGKEYVALUE = (String) SharePreferenceUtil.get(MyApplication.mContext, "SettingKeyValue", "0");
        Bundle extras = getIntent().getExtras();
        // Without extras the id and status stay null and no server files are prefilled.
        if (null != extras) {
            mIsoId = extras.getString("id");
            mStatus = extras.getString("status");
            mImgList = (ArrayList<FileListBean>) extras.getSerializable("img");
        }
        mSubmit.setSelected(true);
        mSubmit.setOnClickListener(this);

        // Dialog options in this order: position 0 opens the camera, position 1 the gallery, as
        // handled in showDialogImage.
        mNames = new ArrayList<>();
        mNames.add("相机");
        mNames.add("照片");
        // Progress dialog handed to every Qiniu upload; created once per activity.
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(this, "正在上传图片", com.cyvevex.superconsultant.R.style.Dialog_Fullscreen, com.cyvevex.superconsultant.R.drawable
                    .frame);
        }
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Lists, adapters and the id map must exist before the prefill loop below writes into
        // them.
        mSelImageListOne = new ArrayList<>();
        mSelImageListTwo = new ArrayList<>();
        mSelImageListThree = new ArrayList<>();
        mHashMapId = new HashMap<>();
        mImagePickerAdapterOne = new ImagePickerAdapter(MyApplication.mContext, mSelImageListOne,  1);
        mImagePickerAdapterTwo = new ImagePickerAdapter(MyApplication.mContext, mSelImageListTwo,  1);
        mImagePickerAdapterThree = new ImagePickerAdapter(MyApplication.mContext, mSelImageListThree, 1);

        imgSrcOne = com.cyvevex.superconsultant.R.mipmap.jqx_policy_icon;
        imgSrcTwo = com.cyvevex.superconsultant.R.mipmap.bz_policy_icon;
        imgSrcThree = com.cyvevex.superconsultant.R.mipmap.cd_policy_icon;

        // setIncludeView also gives each image view a distinct id, which is what onClick switches
        // on.
        mImageViewOne = setIncludeView(mIncludeOne, "交强险保单", imgSrcOne, com.cyvevex.superconsultant.R.id.cardIdOneImg);
        mImageViewTwo = setIncludeView(mIncludeTwo, "商业险保单", imgSrcTwo, com.cyvevex.superconsultant.R.id.cardIdTwoImg);
        mImageViewThree = setIncludeView(mIncludeThree, "川达险保单", imgSrcThree, com.cyvevex.superconsultant.R.id.cardIdThreeImg);
        LogUtils.e("=====总的图片=========" + (mImgList == null ? 0 : mImgList.size()));

        // Each server file goes to the slot whose name matches its FILE_NAME, and unmatched names
        // are ignored. A later file with the same name clears and replaces the earlier one, and
        // its id overwrites the map entry. For example, a file named as the second policy with id
        // "42" fills slot two and stores 2 -> "42".
        if (mImgList != null) {
            for (FileListBean fileList : mImgList) {
                String file_NAME = fileList.getFILE_NAME();
                switch (file_NAME) {
                    case "交强险保单":
                        mSelImageListOne.clear();
                        setImageList(mSelImageListOne, fileList, mImagePickerAdapterOne, mImageViewOne);
                        mHashMapId.put(1, fileList.getId());
                        break;
                    case "商业险保单":
                        mSelImageListTwo.clear();
                        setImageList(mSelImageListTwo, fileList, mImagePickerAdapterTwo, mImageViewTwo);
                        mHashMapId.put(2, fileList.getId());
                        break;
                    case "川达险保单":
                        mSelImageListThree.clear();
                        setImageList(mSelImageListThree, fileList, mImagePickerAdapterThree, mImageViewThree);
                        mHashMapId.put(3, fileList.getId());
                        break;
                }
            }
        }
    }


    /**
     * title 标题
     */
    private void initMyTitle() {
        mManagerProcessTitle.initViewsVisible(true, true, false, false);
        mManagerProcessTitle.setAppTitle("资料上传");//设置标题内容
        mManagerProcessTitle.setRightIcon(com.cyvevex.superconsultant.R.mipmap.filtrate);
        mManagerProcessTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 单击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The ids here are the ones assigned by setIncludeView, not the shared image id from the
        // include layout.
        switch (v.getId()) {
            case com.cyvevex.superconsultant.R.id.cardIdOneImg:
                int sizeOne = mSelImageListOne.size();
                // Request code 103, 104 or 105 identifies the slot in every later callback.
                showDialogImage(sizeOne, 103, mSelImageListOne, mImagePickerAdapterOne);
                break;
            case com.cyvevex.superconsultant.R.id.cardIdTwoImg:
                int sizeTwo = mSelImageListTwo.size();
                showDialogImage(sizeTwo, 104, mSelImageListTwo, mImagePickerAdapterTwo);
                break;
            case com.cyvevex.superconsultant.R.id.cardIdThreeImg:
                int sizeThree = mSelImageListThree.size();
                showDialogImage(sizeThree, 105, mSelImageListThree, mImagePickerAdapterThree);
                break;
            case com.cyvevex.superconsultant.R.id.submit:
                // Only the first slot is required; the other two may be empty.
                if (mSelImageListOne.size() < 1) {
                    ToastUtil.showToast("请完善保单文件");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Appends this slot's entries to mArrayList, which submit must create first. An empty slot
     * yields one entry with an empty URL and class only when a server id is known for its sort
     * number, and nothing otherwise. A filled slot yields one entry per image, with the image path
     * as URL, the class set to policy file and the known id or null. Example: slot 3 empty with
     * "7" stored under key 3 gives one entry with SORT_NO 3 and FILE_URL "".
     */
    private void dealImagParam(ArrayList<ImageItem> selImageList, String fileName, int sortNo) {
        if (selImageList.size() < 1) {
            String id = mHashMapId.get(sortNo);
            if (!TextUtils.isEmpty(id)) {
                PeopleCardDetailsBean bean = new PeopleCardDetailsBean();
                bean.setFILE_NAME(fileName);
                bean.setFILE_FROM("");
                bean.setFILE_CLASS("");
                bean.setFILE_TYPE("");
                bean.setSORT_NO(sortNo);
                bean.setFILE_URL("");
                bean.setId(id);
                mArrayList.add(bean);
            }
        } else {
            for (ImageItem imageItem : selImageList) {
                PeopleCardDetailsBean bean = new PeopleCardDetailsBean();
                bean.setFILE_NAME(fileName);
                bean.setFILE_FROM("");
                bean.setFILE_CLASS("保单文件");
                bean.setFILE_TYPE("");
                bean.setSORT_NO(sortNo);
                bean.setFILE_URL(imageItem.path);
                bean.setId(mHashMapId.get(sortNo));
                mArrayList.add(bean);
            }
        }
    }

    /**
     * 提交保单文件
     */
    private void submit() {
        // A new list on each submit keeps entries from an earlier attempt from being sent again.
        mArrayList = new ArrayList<>();
        mArrayList.clear();
        // The order of these calls sets the order of entries in the request: sort numbers 1, 2, 3.
        dealImagParam(mSelImageListOne, "交强险保单", 1);
        dealImagParam(mSelImageListTwo, "商业险保单", 2);
        dealImagParam(mSelImageListThree, "川达险保单", 3);
        // getParam returns null if building the JSON fails.
        String param = getParam(mArrayList);
        LogUtils.e("参数1" + param);
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.UploadFileBySoId, param, new DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("支付凭证返回" + result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Code 1 means success; any other code only shows the server message and
                        // leaves the screen open.
                        if (1 == code) {
                            ToastUtil.showShort(jsonObject.getString("message"));
                            // Reports success to the caller through result code 205 and to
                            // EventBus subscribers of a Boolean event.
                            setResult(205);
                            EventBus.getDefault().post(true);
                            // Only when the setting is "1" and the status is "5" does it also open
                            // the order page for this id before closing.
                            if ("1".equals(SETTINGKEYVALUE) && "5".equals(mStatus)) {
                                InsuranceH5Activity.InsuranceToH5(InsuranceH5Activity.MYORDER, mIsoId, UploadPolicyActivity.this);
                            }
                            finish();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Each bean becomes one JSON object with the same fields plus BIZ_NO from mIsoId. The list is
     * converted by ParamObject.getFilelistModeList and stored under "reslist", and the method
     * returns null on JSONException.
     */
    private String getParam(ArrayList<PeopleCardDetailsBean> selImageList) {
        try {

            JSONObject object = new JSONObject();
            ArrayList list = new ArrayList<>();
            for (PeopleCardDetailsBean bean : selImageList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FILE_NAME", bean.getFILE_NAME())
                        .put("FILE_CLASS", bean.getFILE_CLASS())
                        .put("FILE_FROM", bean.getFILE_FROM())
                        .put("FILE_URL", bean.getFILE_URL())
                        .put("FILE_TYPE", bean.getFILE_TYPE())
                        .put("BIZ_NO", mIsoId)
                        .put("SORT_NO", bean.getSORT_NO())
                        .put("Id", bean.getId());
                list.add(jsonObject);
            }
            object.put("reslist", ParamObject.getFilelistModeList(list));
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 展示图片
     *
     * @param count
     * @param typeCord
     */
    private void showDialogImage(int count, final int typeCord, final ArrayList<ImageItem> selImageList, ImagePickerAdapter adapterPicker) {
        // An empty slot offers the camera-or-gallery choice; a filled slot instead opens its first
        // image in the full-size viewer, so nothing is picked into a slot while it holds an image.
        if (count == 0) {
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {

                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                            Intent intent = new Intent(MyApplication.mContext, ImageGridActivity.class);
                            // Position 0 differs from position 1 only by this flag, which asks the
                            // grid to open the camera directly.
                            intent.putExtra("TAKE", true); // 是否是直接打开相机

                            startActivityForResult(intent, typeCord);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                            Intent intent1 = new Intent(MyApplication.mContext, ImageGridActivity.class);

                            startActivityForResult(intent1, typeCord);
                            break;
                    }
                }
            }, mNames);
        } else {
            String path = selImageList.get(0).path;
            Intent intent = new Intent(this, MulitShowBigActivity.class);
            intent.putExtra("imgPath", path);
            // The slot's request code travels as "from"; the refresh event handled in RefreshImg
            // is matched against the same codes 103 to 105.
            intent.putExtra("from", typeCord);
            LogUtils.e("=============传递的type========" + typeCord);
            startActivity(intent);
        }
    }


    /**
     * 创建选择对话框
     */

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Shown only while the activity is not finishing, since showing a dialog on a finishing
        // activity fails; the dialog is returned either way.
        SelectDialog dialog = new SelectDialog(UploadPolicyActivity.this, com.cyvevex.superconsultant.R.style
                .transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    switch (requestCode) {
                        case 103:
                            // 返回图片的时候，顺便执行一个七牛的方法
                            LogUtils.e("=======images======" + images.get(0));
                            ImageToQINIU(images, mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);
                            break;
                        case 104:
                            ImageToQINIU(images, mSelImageListTwo, mImagePickerAdapterTwo, mImageViewTwo);
                            break;
                        case 105:
                            ImageToQINIU(images, mSelImageListThree, mImagePickerAdapterThree, mImageViewThree);
                            break;
                        default:
                            break;
                    }
                }
            }

        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//删除图片返回
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    switch (requestCode) {
                        case 103:

                            // The slot list is replaced with the returned images. When none
                            // remain, the view goes back to the small placeholder layout with its
                            // image cleared.
                            mSelImageListOne.clear();
                            mSelImageListOne.addAll(images);
                            mImagePickerAdapterOne.setImages(images);
                            if (mSelImageListOne.size() < 1) {
                                setImgViewLayoutParams(mImageViewOne);
                            }
                            break;
                        case 104:
                            mSelImageListTwo.clear();
                            mSelImageListTwo.addAll(images);
                            mImagePickerAdapterTwo.setImages(images);
                            if (mSelImageListTwo.size() < 1) {
                                setImgViewLayoutParams(mImageViewTwo);
                            }
                            break;
                        case 105:
                            mSelImageListThree.clear();
                            mSelImageListThree.addAll(images);
                            mImagePickerAdapterThree.setImages(images);
                            if (mSelImageListThree.size() < 1) {
                                setImgViewLayoutParams(mImageViewThree);

                            }

                            break;
                    }
                }
            }
        }

    }

    /**
     * Clears the slot list, then uploads each picked image under a key built from the current time
     * in milliseconds. Each success callback rewrites that ImageItem in place: path becomes the
     * server key passed through BaseUrlConfig.onServer, mimeType becomes key plus "T" plus file
     * name, height its index and size the uploaded size. The item is then added to the slot list.
     * Failures are only logged, so that image never reaches the slot list or submit.
     */
    private void ImageToQINIU(final ArrayList<ImageItem> selImageList, final ArrayList<ImageItem> list, final ImagePickerAdapter adapterPicker, final ImageView
            imageView) {
        list.clear();
        for (int i = 0; i < selImageList.size(); i++) {
            final String name = System.currentTimeMillis() + ".jpg";
            // Copied into a final local so each callback reads the image it uploaded.
            final int finalI = i;

            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, selImageList.get(i), "pbox/bzmapp/photo/" + name,
                    new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject response) throws
                        Exception {
                    if (info.isOK()) {
                        String key = response.getString("key");
                        long size = info.totalSize;
                        LogUtils.e("我成功了1" + finalI + key);
                        //把图片赋值进去
                        ImageItem item = selImageList.get(finalI);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + name);

                        key = BaseUrlConfig.onServer("http://cdn.example/" + key);
                        item.path = key;
                        item.mimeType = key + "T" + name;
                        item.height = finalI;
                        item.size = size;
                        list.add(item);
                        //设置到框中去
                        adapterPicker.setImages(selImageList);
                        Glide.with(MyApplication.mContext)
                                .load(key)
                                .into(new GlideDrawableImageViewTarget(imageView) {
                                    // The layout switches to the large form only once the image
                                    // has actually loaded.
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation
                                            animation) {
                                        super.onResourceReady(resource, animation);
                                        // 改变图片的布局
                                        setImgViewLayoutParamsSelect(imageView);
                                    }
                                });

                    } else {
                        LogUtils.e("我失败了" + info.error);
                    }
                }
            });
        }
    }

    /**
     * One cached LayoutParams is reused for every slot: full width, dp220 high, centered, dp10
     * margins except at the bottom.
     */
    private void setImgViewLayoutParamsSelect(ImageView imageView) {
        if (mLayoutParamsImgSelect == null) {
            mLayoutParamsImgSelect = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT,
                    Utils.getDimens(com.cyvevex.superconsultant.R.dimen.dp220));
            mLayoutParamsImgSelect.gravity = Gravity.CENTER;
            int dimens = Utils.getDimens(com.cyvevex.superconsultant.R.dimen.dp10);
            mLayoutParamsImgSelect.setMargins(dimens, dimens, dimens, 0);
        }
        imageView.setLayoutParams(mLayoutParamsImgSelect);
    }

    /**
     * 设置图片的大小
     */
    private void setImgViewLayoutParams(ImageView imageView) {
        // Cached small layout: dp150 by dp110, centered, dp20 margins on every side.
        if (mLayoutParamsImg == null) {
            mLayoutParamsImg = new LinearLayout.LayoutParams(Utils.getDimens(com.cyvevex.superconsultant
                    .R.dimen
                    .dp150), Utils.getDimens(com
                    .blks.superconsultant.R.dimen.dp110));
            mLayoutParamsImg.gravity = Gravity.CENTER;//设置图片居中
            int dimens = Utils.getDimens(com.cyvevex.superconsultant.R.dimen.dp20);
            mLayoutParamsImg.setMargins(dimens, dimens, dimens, dimens);
        }
        // Clearing the image resource lets the background icon set in setIncludeView show again as
        // the placeholder.
        imageView.setImageResource(0);
        imageView.setLayoutParams(mLayoutParamsImg);
    }

    /**
     * 设置到相应
     */
    private void setImageList(ArrayList<ImageItem> selImageList, FileListBean fileList, ImagePickerAdapter
            adapterPicker,
            final ImageView imageView) {
        // Server files with an empty URL leave the slot list empty, so submit treats that slot as
        // unfilled even though its id was stored.
        if (!TextUtils.isEmpty(fileList.getFILE_URL())) {
            ImageItem itemOne = new ImageItem();
            itemOne.path = fileList.getFILE_URL();
            selImageList.add(itemOne);
            //设置到框中去
            adapterPicker.setImages(selImageList);
            Glide.with(MyApplication.mContext)
                    .load(itemOne.path)
                    .into(new GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation animation) {
                            super.onResourceReady(resource, animation);
                            setImgViewLayoutParamsSelect(imageView);
                        }
                    });
        }
    }

    /**
     * 设置include布局的图片
     */
    public ImageView setIncludeView(View inlude, String status, int res, int id) {

        // Every include uses the same inner ids, so the image view is looked up inside the given
        // include and then given the caller's unique id, letting onClick tell the three apart.
        ImageView imageView = (ImageView) inlude.findViewById(com.cyvevex.superconsultant.R.id.imgview);
        imageView.setBackgroundResource(res);
        imageView.setId(id);
        imageView.setOnClickListener(this);
        TextView textview = (TextView) inlude.findViewById(com.cyvevex.superconsultant.R.id.textview);
        textview.setText(status);
        return imageView;
    }

    /**
     * @param event 被点击了返回更新图
     */
    @Subscribe
    public void RefreshImg(RefreshImgUrlEvent event) {
        // Events without the refresh flag, or with an empty URL, change nothing.
        if (event.isHasRefresh()) {
            int typeGoForward = event.getType();
            String imgUrl = event.getImgUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }
            ImageItem item = new ImageItem();
            item.path = imgUrl;
            // Rebuilds the id map from the intent's server files, using the same name matching as
            // initRecyclerView.
            if (mImgList != null) {
                for (FileListBean fileList : mImgList) {
                    String file_NAME = fileList.getFILE_NAME();
                    switch (file_NAME) {
                        case "交强险保单":
                            mHashMapId.put(1, fileList.getId());
                            break;
                        case "商业险保单":
                            mHashMapId.put(2, fileList.getId());
                            break;
                        case "川达险保单":
                            mHashMapId.put(3, fileList.getId());
                            break;
                    }
                }
            }
            // The event type is compared with the slot request codes 103 to 105, and other values
            // change nothing. The matching slot list is replaced by a single item holding the new
            // URL.
            switch (typeGoForward) {
                case 103:
                    mSelImageListOne.clear();
                    mSelImageListOne.add(item);
                    showImg(mImageViewOne, imgUrl);
                    break;
                case 104:
                    mSelImageListTwo.clear();
                    mSelImageListTwo.add(item);
                    showImg(mImageViewTwo, imgUrl);
                    break;
                case 105:
                    mSelImageListThree.clear();
                    mSelImageListThree.add(item);
                    showImg(mImageViewThree, imgUrl);
                    break;
            }
        }
    }

    private void showImg(final ImageView imageView, String imgUrl) {
        // Same load-then-enlarge pattern as setImageList, but the adapter is left untouched.
        Glide.with(MyApplication.mContext)
                .load(imgUrl)
                .into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation animation) {
                        super.onResourceReady(resource, animation);
                        setImgViewLayoutParamsSelect(imageView);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreate so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
