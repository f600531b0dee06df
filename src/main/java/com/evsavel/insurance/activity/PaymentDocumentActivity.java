/*
 * Lets the user attach a payment-voucher image and an optional other image to a record identified
 * by the "id" extra, then posts the file list to the server. Each section is an included layout
 * whose image view gets its own id, paired with a selection list and an ImagePickerAdapter.
 * Request codes 103 and 104 route picker and preview results back to the right pair. Newly picked
 * images are uploaded through HttpQINIUManager first, and only successful uploads enter the
 * selection with their server path. Files passed in the "img" extra prefill the sections and their
 * stored ids, which submit sends back.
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
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.Constant;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.evsavel.bean.PeopleCardDetailsBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.insurance.bean.FileListBean;
import com.evsavel.utils.LogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import constants.BaseUrlConfig;

public class PaymentDocumentActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.manager_process_title)
    MyAppTitle mManagerProcessTitle;
    @Bind(R.id.include_two)
    View mIncludeTwo;
    @Bind(R.id.include_three)
    View mIncludeThree;
    @Bind(R.id.submit)
    Button mSubmit;

    /**
     * Placeholder drawables used as backgrounds of the two section images, so a loaded picture
     * draws over them.
     */
    private int imgSrcTwo;
    private int imgSrcThree;
    /**
     * Selections per section; submit reads only these, so an image counts once it is prefilled,
     * uploaded successfully or kept after preview.
     */
    private ArrayList<ImageItem> mSelImageListThree;
    private ArrayList<ImageItem> mSelImageListTwo;
    private CustomProgressDialog mDialog;
    private ImagePickerAdapter mImagePickerAdapterThree;
    private ImagePickerAdapter mImagePickerAdapterTwo;
    private ImageView mImageViewThree;
    private ImageView mImageViewTwo;
    /**
     * Rebuilt on every submit and turned into the request body by getParam.
     */
    private ArrayList<PeopleCardDetailsBean> mArrayList;
    private ArrayList<FileListBean> mImgList;
    /**
     * Maps section number, 1 for payment and 2 for other, to the server id of an already stored
     * file; filled during prefill and sent as Id on submit.
     */
    private HashMap<Integer, String> mHashMapId;
    /**
     * Labels for the SelectDialog; index 0 is handled as camera and index 1 as gallery in
     * showDialogImage, so the order must match.
     */
    private ArrayList<String> mNames;
    /**
     * Both params objects are built lazily and shared by the two image views: mLayoutParamsImg for
     * the empty size, mLayoutParamsImgSelect for a loaded picture.
     */
    private LinearLayout.LayoutParams mLayoutParamsImg;
    private LinearLayout.LayoutParams mLayoutParamsImgSelect;
    private String mIsoId;
    private String mType;
    /**
     * Preference value read once in initView; together with mStatus it decides whether a
     * successful submit also opens the order page.
     */
    private String SETTINGKEYVALUE;
    private String mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_payment_document);
        // Binding must follow setContentView and come before initMyTitle and initView, which both
        // use the bound views.
        ButterKnife.bind(this);
        initMyTitle();
        initView();
    }

    /**
     * Reads the preference and extras before initRecyclerView, which needs mImgList to prefill.
     * Without extras the id, status and list stay null and no prefill happens.
     */
    private void initView() {
        SETTINGKEYVALUE = (String) SharePreferenceUtil.get(MyApplication.mContext, "SettingKeyValue", "0");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIsoId = extras.getString("id");
            mType = extras.getString("type");
            mStatus = extras.getString("status");
            mImgList = (ArrayList<FileListBean>) extras.getSerializable("img");
        }

        // The button is always shown selected; the check in onClick, not the button state,
        // requires a payment image.
        mSubmit.setSelected(true);
        mSubmit.setOnClickListener(this);
        mNames = new ArrayList<>();
        mNames.add("相机");
        mNames.add("照片");
        // One progress dialog is created here and handed to every upload in ImageToQINIU.
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(
                    this,
                    "正在上传图片",
                    R.style.Dialog_Fullscreen,
                    R.drawable.frame
            );
        }
        initRecyclerView();
    }

    /**
     * Lists, adapters and image views are created before the prefill loop because setImageList
     * writes into them.
     */
    private void initRecyclerView() {
        mSelImageListTwo = new ArrayList<>();
        mSelImageListThree = new ArrayList<>();
        mHashMapId = new HashMap<>();
        mImagePickerAdapterTwo = new ImagePickerAdapter(MyApplication.mContext, mSelImageListTwo, 1);
        mImagePickerAdapterThree = new ImagePickerAdapter(MyApplication.mContext, mSelImageListThree, 1);
        imgSrcTwo = R.mipmap.payment;
        imgSrcThree = R.mipmap.other;
        // setIncludeView gives each section image its own id, which onClick switches on.
        mImageViewTwo = setIncludeView(mIncludeTwo, "付款凭证", imgSrcTwo, R.id.cardIdTwoImg);
        mImageViewThree = setIncludeView(mIncludeThree, "其他", imgSrcThree, R.id.cardIdThreeImg);

        // Entries are matched by FILE_NAME; names equal to neither label are ignored. A repeated
        // name clears that list first, so the last entry wins: two payment entries keep only the
        // second one's image and id.
        if (mImgList != null) {
            for (FileListBean mFileListBean : mImgList) {
                switch (mFileListBean.getFILE_NAME()) {
                    case "付款凭证":
                        mSelImageListTwo.clear();
                        setImageList(mSelImageListTwo, mFileListBean, mImagePickerAdapterTwo, mImageViewTwo);
                        mHashMapId.put(1, mFileListBean.getId());
                        break;
                    case "其他":
                        mSelImageListThree.clear();
                        setImageList(mSelImageListThree, mFileListBean, mImagePickerAdapterThree, mImageViewThree);
                        mHashMapId.put(2, mFileListBean.getId());
                        break;
                }
            }
        }
    }

    private void initMyTitle() {
        mManagerProcessTitle.initViewsVisible(true, true, false, false);
        mManagerProcessTitle.setAppTitle("资料上传");
        mManagerProcessTitle.setRightIcon(R.mipmap.filtrate);
        // The left title button behaves like the system back button.
        mManagerProcessTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardIdThreeImg:
                // The current count decides between previewing existing images and picking new
                // ones.
                showDialogImage(mSelImageListThree.size(), 104, mSelImageListThree, mImagePickerAdapterThree);
                break;
            case R.id.cardIdTwoImg:
                showDialogImage(mSelImageListTwo.size(), 103, mSelImageListTwo, mImagePickerAdapterTwo);
                break;
            case R.id.submit:
                // Only the payment section is required; the other section may stay empty.
                if (mSelImageListTwo.size() < 1) {
                    ToastUtil.showToast("请完善付款凭证");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Turns both sections into PeopleCardDetailsBean rows, SORT_NO 1 for payment and 2 for other,
     * and posts them as JSON. A section with images gives one row per image, with its path and the
     * stored id. An empty section sends only its stored id with an empty FILE_URL, or no row if
     * none is stored. Example: one new payment image plus an empty other section with a stored id
     * gives two rows.
     */
    private void submit() {
        mArrayList = new ArrayList<>();
        mArrayList.clear();
        //付款凭证
        if (mSelImageListTwo.size() < 1) {
            String id = mHashMapId.get(1);
            if (!TextUtils.isEmpty(id)) {
                PeopleCardDetailsBean peopleCardDetailsBeanUrl = new PeopleCardDetailsBean();
                peopleCardDetailsBeanUrl.setFILE_NAME("付款凭证");
                peopleCardDetailsBeanUrl.setFILE_FROM("");
                peopleCardDetailsBeanUrl.setFILE_CLASS("");
                peopleCardDetailsBeanUrl.setFILE_TYPE("");
                peopleCardDetailsBeanUrl.setSORT_NO(1);
                peopleCardDetailsBeanUrl.setFILE_URL("");
                peopleCardDetailsBeanUrl.setId(id);
                mArrayList.add(peopleCardDetailsBeanUrl);
            }
        } else {
            for (ImageItem mAvterFilePath : mSelImageListTwo) {
                PeopleCardDetailsBean mPeopleCardDetailsBean = new PeopleCardDetailsBean();
                mPeopleCardDetailsBean.setFILE_NAME("付款凭证");
                mPeopleCardDetailsBean.setFILE_FROM("");
                mPeopleCardDetailsBean.setFILE_CLASS("");
                mPeopleCardDetailsBean.setFILE_TYPE("");
                mPeopleCardDetailsBean.setSORT_NO(1);
                mPeopleCardDetailsBean.setFILE_URL(mAvterFilePath.path);
                mPeopleCardDetailsBean.setId(mHashMapId.get(1));
                mArrayList.add(mPeopleCardDetailsBean);
            }
        }
        //其他
        if (mSelImageListThree.size() < 1) {
            String id = mHashMapId.get(2);
            if (!TextUtils.isEmpty(id)) {
                PeopleCardDetailsBean peopleCardDetailsBeanBack = new PeopleCardDetailsBean();
                peopleCardDetailsBeanBack.setFILE_NAME("其他");
                peopleCardDetailsBeanBack.setFILE_FROM("");
                peopleCardDetailsBeanBack.setFILE_CLASS("");
                peopleCardDetailsBeanBack.setFILE_TYPE("");
                peopleCardDetailsBeanBack.setSORT_NO(2);
                peopleCardDetailsBeanBack.setFILE_URL("");
                peopleCardDetailsBeanBack.setId(id);
                mArrayList.add(peopleCardDetailsBeanBack);
            }
        } else {
            for (ImageItem mBackFilePath : mSelImageListThree) {
                PeopleCardDetailsBean mPeopleCardDetailsBean = new PeopleCardDetailsBean();
                mPeopleCardDetailsBean.setFILE_NAME("其他");
                mPeopleCardDetailsBean.setFILE_FROM("");
                mPeopleCardDetailsBean.setFILE_CLASS("");
                mPeopleCardDetailsBean.setFILE_TYPE("");
                mPeopleCardDetailsBean.setSORT_NO(2);
                mPeopleCardDetailsBean.setFILE_URL(mBackFilePath.path);
                mPeopleCardDetailsBean.setId(mHashMapId.get(2));
                mArrayList.add(mPeopleCardDetailsBean);
            }
        }
        String param = getParam(mArrayList);
        LogUtils.e("参数1" + param);
        // On code 1 the message is shown, the caller gets the result code, true is posted on
        // EventBus and the activity closes. Any other code only shows the message. A JSON parse
        // error is printed and the screen stays open.
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.UploadFileBySoId, param, new DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("支付凭证返回" + result);
                if (result != null) {
                    try {
                        JSONObject resultData = new JSONObject(result);
                        if (1 == resultData.getInt("code")) {
                            ToastUtil.showShort(resultData.getString("message"));
                            setResult(Constant.ResultCode.ResultCodePaymentDocument2InsuranceDeails);
                            EventBus.getDefault().post(true);
                            // Only when the setting is "1" and the status extra is "5" does a
                            // successful submit also open the order page in InsuranceH5Activity
                            // before finishing.
                            if ("1".equals(SETTINGKEYVALUE) && "5".equals(mStatus)) {
                                InsuranceH5Activity.InsuranceToH5(InsuranceH5Activity.MYORDER, mIsoId, PaymentDocumentActivity.this);
                            }
                            finish();
                        } else {
                            ToastUtil.showShort(resultData.getString("message"));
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
     * Each bean becomes a JSON object whose BIZ_NO is the record id from the extras.
     * ParamObject.getFilelistModeList wraps the list under "reslist". A JSONException is printed
     * and the method returns null.
     */
    private String getParam(ArrayList<PeopleCardDetailsBean> mArrayList) {
        String param = null;
        try {
            JSONObject rootObject = new JSONObject();
            ArrayList<JSONObject> listArray = new ArrayList<>();
            for (PeopleCardDetailsBean peopleCardDetailsBean : mArrayList) {
                // With Android's JSONObject, putting a null value removes the key, so a row
                // without a stored id is sent without Id.
                JSONObject object1 = new JSONObject()
                        .put("FILE_NAME", peopleCardDetailsBean.getFILE_NAME())
                        .put("FILE_CLASS", peopleCardDetailsBean.getFILE_CLASS())
                        .put("FILE_FROM", peopleCardDetailsBean.getFILE_FROM())
                        .put("FILE_URL", peopleCardDetailsBean.getFILE_URL())
                        .put("FILE_TYPE", peopleCardDetailsBean.getFILE_TYPE())
                        .put("BIZ_NO", mIsoId)
                        .put("SORT_NO", peopleCardDetailsBean.getSORT_NO())
                        .put("Id", peopleCardDetailsBean.getId());
                listArray.add(object1);
            }
            rootObject.put("reslist", ParamObject.getFilelistModeList(listArray));
            param = rootObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 显示图片列表
     *
     * @param selImageList 每个显示图片列表
     * @param typeCord     指定每个列表的所存进cord
     */
    private void showDialogImage(int count, final int typeCord, final ArrayList<ImageItem> selImageList, ImagePickerAdapter adapter) {
        // When the section already has an image, the preview activity opens at the first adapter
        // image so it can be viewed or deleted. Otherwise the camera/gallery dialog lets the user
        // pick one.
        if (count != 0) {
            Intent intent4 = new Intent(MyApplication.mContext, ImagePreviewDelActivity.class);
            intent4.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent4.putExtra("selected_image_position", 0);
            intent4.putExtra("extra_from_items", true);
            startActivityForResult(intent4, typeCord);
        } else {
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // This branch runs only with an empty list, so the limit is 1 - 0 = 1
                            // picture.
                            ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                            Intent intent3 = new Intent(MyApplication.mContext, ImageGridActivity.class);
                            // The camera choice differs from the gallery choice only by the TAKE
                            // extra.
                            intent3.putExtra("TAKE", true);
                            startActivityForResult(intent3, typeCord);
                            break;
                        case 1:
                            ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                            Intent intent4 = new Intent(MyApplication.mContext, ImageGridActivity.class);
                            startActivityForResult(intent4, typeCord);
                            break;
                    }
                }
            }, mNames);
        }
    }

    /**
     * Showing is skipped while the activity is finishing; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {

        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS carries newly picked images, which must be uploaded before they count.
        // RESULT_CODE_BACK carries what remains after preview, which replaces the selection
        // directly.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imageItems != null) {
                    switch (requestCode) {
                        case 103:
                            ImageToQINIU(imageItems, mSelImageListTwo, mImagePickerAdapterTwo, mImageViewTwo);
                            break;
                        case 104:
                            ImageToQINIU(imageItems, mSelImageListThree, mImagePickerAdapterThree, mImageViewThree);
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_CODE_BACK) {
            if (data != null) {
                ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (imageItems != null) {
                    switch (requestCode) {
                        case 103:
                            mSelImageListTwo.clear();
                            mSelImageListTwo.addAll(imageItems);
                            mImagePickerAdapterTwo.setImages(imageItems);
                            // When every image was deleted, the view shrinks back to placeholder
                            // size and its picture is cleared.
                            if (mSelImageListTwo.size() < 1) {
                                setImgViewLayoutParams(mImageViewTwo);
                            }
                            break;
                        case 104:
                            mSelImageListThree.clear();
                            mSelImageListThree.addAll(imageItems);
                            mImagePickerAdapterThree.setImages(imageItems);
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
     * Clears the selection, then uploads each picked image under a key ending in the current time
     * in milliseconds plus ".jpg". Each success rewrites that item with its server path, stores
     * the loop index in height and the byte count in size, appends it to the selection and shows
     * it. Uploads finish asynchronously, so the selection fills only as they succeed. A failed
     * upload is logged and never added.
     */
    private void ImageToQINIU(final ArrayList<ImageItem> imageItems, final ArrayList<ImageItem> selImageList, final ImagePickerAdapter adapter, final ImageView imageView) {
        selImageList.clear();
        for (int i = 0; i < imageItems.size(); i++) {
            final String name = System.currentTimeMillis() + ".jpg";
            // A final copy of the index lets the callback find its own item when uploads complete
            // out of order.
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, imageItems.get(i), "pbox/bzmapp/" + "photo/" + name, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject res) throws Exception {
                    if (info.isOK()) {
                        String qiniuKey = res.getString("key");
                        long fileSize = info.totalSize;
                        LogUtils.e("我成功了1" + finalI + qiniuKey);
                        ImageItem bitmap = imageItems.get(finalI);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + name);
                        // This address becomes the item's path, which submit later sends as
                        // FILE_URL.
                        final String path = BaseUrlConfig.onServer("http://images.example/" + qiniuKey);
                        bitmap.path = path;
                        bitmap.mimeType = path + "T" + name;
                        bitmap.height = finalI;
                        bitmap.size = fileSize;
                        selImageList.add(bitmap);
                        // The adapter gets the whole picked list, while the selection holds only
                        // the items that have succeeded so far.
                        adapter.setImages(imageItems);
                        Glide.with(MyApplication.mContext)
                                .load(path)
                                .into(new GlideDrawableImageViewTarget(imageView) {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                        super.onResourceReady(resource, animation);
                                        // The view is enlarged only after the picture has arrived,
                                        // so a failed load keeps the placeholder size.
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
     * Sizes a section image for a loaded picture: full width, dp220 high, centered, with dp10
     * margins except at the bottom. The params object is built once and reused.
     */
    private void setImgViewLayoutParamsSelect(ImageView imgChoosed) {
        if (mLayoutParamsImgSelect == null) {
            mLayoutParamsImgSelect = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Utils.getDimens(R.dimen.dp220));
            mLayoutParamsImgSelect.gravity = Gravity.CENTER;
            int marginDistance = Utils.getDimens(R.dimen.dp10);
            mLayoutParamsImgSelect.setMargins(marginDistance, marginDistance, marginDistance, 0);
        }
        imgChoosed.setLayoutParams(mLayoutParamsImgSelect);
    }

    /**
     * Restores the empty size of dp150 by dp110 with dp20 margins on all sides. Clearing the image
     * resource leaves the placeholder background visible.
     */
    private void setImgViewLayoutParams(ImageView imgChoosed) {
        if (mLayoutParamsImg == null) {
            mLayoutParamsImg = new LinearLayout.LayoutParams(
                    Utils.getDimens(R.dimen.dp150),
                    Utils.getDimens(R.dimen.dp110));
            mLayoutParamsImg.gravity = Gravity.CENTER;
            int marginDistance = Utils.getDimens(R.dimen.dp20);
            mLayoutParamsImg.setMargins(marginDistance, marginDistance, marginDistance, marginDistance);
        }
        imgChoosed.setImageResource(0);
        imgChoosed.setLayoutParams(mLayoutParamsImg);
    }

    /**
     * Adds a prefilled file only when it has a URL, then loads it and enlarges the view once the
     * picture arrives. An empty URL leaves the section empty, though its id is still recorded by
     * the caller.
     */
    private void setImageList(ArrayList<ImageItem> imgList, FileListBean fileListBean, ImagePickerAdapter adapter, ImageView imageView) {
        if (!TextUtils.isEmpty(fileListBean.getFILE_URL())) {
            ImageItem imgUrl = new ImageItem();
            imgUrl.path = fileListBean.getFILE_URL();
            imgList.add(imgUrl);
            adapter.setImages(imgList);
            Glide.with(MyApplication.mContext)
                    .load(imgUrl.path)
                    .into(new GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                            setImgViewLayoutParamsSelect(imageView);
                        }
                    });
        }
    }

    /**
     * Both includes use the same imgview and textview ids, so the image id is replaced with imgId
     * to make the two clickable views distinct. The activity itself is the click listener, which
     * routes through onClick.
     */
    public ImageView setIncludeView(View view, String textName, int imgResource, int imgId) {
        ImageView imgView = (ImageView) view.findViewById(R.id.imgview);
        imgView.setBackgroundResource(imgResource);
        imgView.setId(imgId);
        imgView.setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(textName);
        return imgView;
    }

}
