/*
 * Lets the user attach one purchase-invoice photo to the order given by the "id" extra and submit
 * it to the server. The image comes either from a stored file passed in the "img" extra, drawn
 * with Glide, or from the camera or gallery picker; picked images are first uploaded to Qiniu and
 * their remote paths replace the local ones. mSelImageListOne is the shared list that submit
 * reads, and isImgFinish stops the image slot from opening the picker or preview while an upload
 * is in progress. On submit the list is wrapped in an InvoiceBean and posted. A response code of 1
 * closes this screen and opens the payment-document screen.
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

public class PurchaseInvoiceActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.manager_process_title)
    MyAppTitle mManagerProcessTitle;
    @Bind(R.id.include_one)
    View mIncludeOne;
    @Bind(R.id.submit)
    Button mSubmit;

    //创建集合保存图片信息。1
    private ArrayList<ImageItem> mSelImageListOne;
    //mImagePickerAdapter创建这样的对象1
    private ImagePickerAdapter mImagePickerAdapterOne;
    //提交给服务器的材料集合
    private ArrayList<PeopleCardDetailsBean> mArrayList;
    /**
     * Order id from the "id" extra; it is sent as ISO_ID and forwarded to the next screen and to
     * the H5 page.
     */
    private String mIsoId;
    private ArrayList<String> mNames;
    /**
     * Drawable set as the background of the image slot, so it shows whenever no foreground image
     * is drawn.
     */
    private int imgSrcOne;
    /**
     * Image view inside the included layout; setIncludeView gives it the id R.id.cardIdOneImg so
     * that onClick can recognise it.
     */
    private ImageView mImageViewOne;
    /**
     * Created once in initView, shown during submit and passed to the Qiniu uploader.
     */
    private CustomProgressDialog mDialog;

    /**
     * Layout params for the empty slot, built on first use and reused afterwards.
     */
    private LinearLayout.LayoutParams mLayoutParamsImg;
    /**
     * Layout params for a slot that shows an image, also built once and cached.
     */
    private LinearLayout.LayoutParams mLayoutParamsImgSelect;

    /**
     * 中间信息判断为什么来这个页面
     */
    private String mType;
    /**
     * Key 0 holds the server id of the stored invoice file taken from mImgList; submit copies it
     * into every entry, and it stays null when no matching file was passed in.
     */
    private HashMap<Integer, String> mHashMapId;
    /**
     * Stored files from the "img" extra; only entries named 购车发票 are used here, and the list is
     * forwarded unchanged to the payment-document screen.
     */
    private ArrayList<FileListBean> mImgList;
    /**
     * Set to false when an upload starts and back to true once an uploaded image is shown, an
     * upload fails or the slot is reset; while false, taps on the image slot do nothing.
     */
    private boolean isImgFinish = true;
    /**
     * Preference read with the default "0"; when it equals "1", a successful submit also opens the
     * H5 order page.
     */
    private String SETTINGKEYVALUE;//顶层页面H5判断

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_invoice);
        // The fields bound here are used by initMyTitle and initView, so binding must come first.
        ButterKnife.bind(this);
        initMyTitle();
        initView();
    }

    private void initView() {
        // Read before the extras so the value is ready by the time a submit succeeds.
        SETTINGKEYVALUE = (String) SharePreferenceUtil.get(MyApplication.mContext, "SettingKeyValue", "0");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIsoId = extras.getString("id");
            mType = extras.getString("type");
            mImgList = (ArrayList<FileListBean>) extras.getSerializable("img");
        }
        mSubmit.setSelected(true);
        mSubmit.setOnClickListener(this);
        // The order matters: index 0 (camera) and index 1 (photos) are the positions handled in
        // showDialogImage.
        mNames = new ArrayList<String>();
        mNames.add("相机");
        mNames.add("照片");
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(this, "正在上传图片", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
        initRecyclerView();

    }


    /**
     * Builds the single image slot and fills it with any stored invoice file before the user acts.
     */
    private void initRecyclerView() {
        mSelImageListOne = new ArrayList<>();
        mHashMapId = new HashMap<>();
        mImagePickerAdapterOne = new ImagePickerAdapter(MyApplication.mContext, mSelImageListOne, 1);
        imgSrcOne = R.mipmap.invoice;
        // The returned view has its id replaced and its clicks routed to onClick, which is how the
        // submit-independent slot taps reach showDialogImage.
        mImageViewOne = setIncludeView(mIncludeOne, "购车发票", imgSrcOne, R.id.cardIdOneImg);
        if (mImgList != null) {
            for (FileListBean fileListBean : mImgList) {
                switch (fileListBean.getFILE_NAME()) {
                    case "购车发票":
                        //需要清除集合，就这这一个图片就够用了，除去列表多添加的图片
                        mSelImageListOne.clear();
                        setImageList(mSelImageListOne, fileListBean, mImagePickerAdapterOne, mImageViewOne);
                        // Each matching entry clears the list before adding, so when several
                        // entries match, only the last one remains, and its id overwrites key 0.
                        mHashMapId.put(0, fileListBean.getId());
                        break;
                }
            }
        }
    }

    //初始化标题栏
    private void initMyTitle() {
        mManagerProcessTitle.initViewsVisible(
                true,
                true,
                false,
                false);
        mManagerProcessTitle.setAppTitle("资料上传");
        mManagerProcessTitle.setRightIcon(R.mipmap.filtrate);
        // Only the left button gets a listener; it behaves like the system back key.
        mManagerProcessTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 102 ties the picker or preview result back to this slot in
            // onActivityResult.
            case R.id.cardIdOneImg:
                showDialogImage(mSelImageListOne.size(), 102, mSelImageListOne, mImagePickerAdapterOne);
                break;


            case R.id.submit:
                /**
                 * 判断图片是否为空,提示用户
                 */
                if (mSelImageListOne.size() < 1) {
                    ToastUtil.showToast("请完善购车发票");
                } else {
                    submit();
                }
                break;

        }

    }

    /**
     * Turns the selected images into detail entries, posts them with the order id and the "type"
     * extra, and reacts to the server's code.
     */
    private void submit() {
        mArrayList = new ArrayList<>();
        mArrayList.clear();
        //判断购车发票是否添加过图片
        if (mSelImageListOne.size() < 1) {
            //之前进来编辑再删除，需要添加空的，后台服务器需要
            String id = mHashMapId.get(0);
            // Without a stored id nothing is added, and an empty detail list is sent.
            if (!TextUtils.isEmpty(id)) {
                PeopleCardDetailsBean peopleCardDetailsBean = new PeopleCardDetailsBean();
                peopleCardDetailsBean.setFILE_NAME("购车发票");
                peopleCardDetailsBean.setFILE_URL("");
                peopleCardDetailsBean.setId(id);
                peopleCardDetailsBean.setFILE_FROM("");
                peopleCardDetailsBean.setFILE_CLASS("");
                peopleCardDetailsBean.setFILE_TYPE("");
                peopleCardDetailsBean.setSORT_NO(0);
                mArrayList.add(peopleCardDetailsBean);
            }
        } else {
            // Each selected image becomes one entry that carries its remote path and the stored id
            // from key 0 (null when none).
            for (ImageItem imageBeanOne : mSelImageListOne) {
                PeopleCardDetailsBean peopleCardDetailsBean = new PeopleCardDetailsBean();
                peopleCardDetailsBean.setFILE_NAME("购车发票");
                peopleCardDetailsBean.setFILE_URL(imageBeanOne.path);
                peopleCardDetailsBean.setId(mHashMapId.get(0));
                peopleCardDetailsBean.setFILE_FROM("");
                peopleCardDetailsBean.setFILE_CLASS("");
                peopleCardDetailsBean.setFILE_TYPE("");
                peopleCardDetailsBean.setSORT_NO(0);
                mArrayList.add(peopleCardDetailsBean);
                LogUtils.e("图片name" + imageBeanOne.name + " 图mimeType" + imageBeanOne.mimeType + " addTime" + imageBeanOne.addTime + " size" +
                        "" + imageBeanOne.size + " height" + imageBeanOne.height + " width" + imageBeanOne.width);
            }
        }


        // The request body is the bean's toString output, so that method decides what the server
        // receives.
        InvoiceBean invoiceBean = new InvoiceBean();
        invoiceBean.setISO_ID(mIsoId);
        invoiceBean.setORIGINAL_STATUS(mType);
        invoiceBean.setPeopleCardDetails(mArrayList);
        LogUtils.e("参数" + invoiceBean.toString());
        String urlParam = invoiceBean.toString();
        // The dialog is cancelled in both the failure and the success callback.
        mDialog.show();
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.UpdateAffirmingToAffirmed, urlParam, new DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                mDialog.cancel();
                ToastUtil.showToast("网络原因，购车发票上传失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mDialog.cancel();
                LogUtils.e("购车发票返回" + result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt throws JSONException when "code" is missing or not numeric; the
                        // catch below only prints it, so the screen stays open with no message.
                        int code = jsonObject.getInt("code");
                        if (1 == code) {
                            ToastUtil.showShort(jsonObject.getString("message"));
                            // The result code is set before finish so that it is the code the
                            // calling screen receives.
                            setResult(Constant.ResultCode.ResultCodePurchaseInvoiceActivity2InsuranceDeails);
                            // Posts Boolean true on the default EventBus for any subscriber
                            // listening for that type.
                            EventBus.getDefault().post(true);
                            finish();

                            // The next screen gets the same order id and stored files, with the
                            // type fixed to "3".
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mIsoId);
                            bundle.putString("type", "3");
                            bundle.putSerializable("img", mImgList);
                            if ("1".equals(SETTINGKEYVALUE)) {
                                InsuranceH5Activity.InsuranceToH5(InsuranceH5Activity.MYORDER, mIsoId, PurchaseInvoiceActivity.this);
                            }
                            startActivityForResult(new Intent(PurchaseInvoiceActivity.this, PaymentDocumentActivity.class).putExtras(bundle), 104);


                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //图片数量 请求码 图片集合 适配器
    private void showDialogImage(int size, int code, ArrayList<ImageItem> selImageList, ImagePickerAdapter imagePickerAdapter) {
        // Ignores taps until the current upload has finished or failed.
        if (isImgFinish) {
            // With an image present, the slot opens the preview, where images can be deleted; with
            // none, it opens the camera or gallery chooser.
            if (size != 0) {
                Intent intent = new Intent(MyApplication.mContext, ImagePreviewDelActivity.class);
                // The preview starts at position 0 and works on the adapter's image list.
                intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, code);
            } else {
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                                Intent intent1 = new Intent(MyApplication.mContext, ImageGridActivity.class);
                                // The "TAKE" flag makes the grid screen open the camera straight
                                // away, unlike case 1.
                                intent1.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent1, code);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1 - selImageList.size());
                                Intent intent = new Intent(MyApplication.mContext, ImageGridActivity.class);
                                startActivityForResult(intent, code);
                                break;
                        }
                    }
                }, mNames);
            }
        }
    }

    /**
     * 创建弹出选择框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity is not finishing, but it is returned in
        // either case.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> imagesList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imagesList != null) {
                    switch (requestCode) {
                        case 102:
                            // New picks are uploaded first; the slot list is filled only from
                            // successful uploads.
                            ImageToQINIU(imagesList, mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null) {
                ArrayList<ImageItem> imagesList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (imagesList != null) {
                    switch (requestCode) {
                        case 102:
                            // The preview returns the remaining list after deletions, and it
                            // replaces both the slot list and the adapter's images.
                            mSelImageListOne.clear();
                            mSelImageListOne.addAll(imagesList);
                            mImagePickerAdapterOne.setImages(imagesList);
                            // When every image was deleted, the slot returns to its small empty
                            // layout, and isImgFinish is reset.
                            if (mSelImageListOne.size() < 1) {
                                //图片为0改变view样式
                                setImgViewLayoutParams(mImageViewOne);
                            }
                            break;
                    }
                }
            }

        }
    }

    /**
     * Uploads each picked image to Qiniu with its own callback; the order in which the callbacks
     * run depends on the upload manager.
     */
    private void ImageToQINIU(ArrayList<ImageItem> selImageList, final ArrayList<ImageItem> selImageListOne, final ImagePickerAdapter adapterPicker, final ImageView imageView) {
        // Clears the list before uploading, so a new pick replaces earlier images instead of
        // adding to them.
        selImageListOne.clear();
        isImgFinish = false;
        for (int i = 0; i < selImageList.size(); i++) {
            // The remote key is "pbox/bzmapp/photo/" followed by the current time in milliseconds
            // and ".jpg".
            final String img_name = System.currentTimeMillis() + ".jpg";
            // A final copy of the loop index lets the callback find its own image in selImageList.
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, selImageList.get(i), "pbox/bzmapp/photo/" + img_name, new HttpQINIUManager.DataCallBack
                    () {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject object) throws Exception {
                    if (info.isOK()) {
                        String key = object.getString("key");
                        long size = info.totalSize;
                        LogUtils.e("我成功了1" + finalI + key);
                        // The picked item is changed in place: path becomes the server URL,
                        // mimeType holds the path, "T" and the file name, height holds the index,
                        // and size holds info.totalSize.
                        ImageItem imageBean = selImageList.get(finalI);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + img_name);
                        String path = BaseUrlConfig.onServer("http://img.example/" + key);
                        String name = img_name;
                        imageBean.path = path;
                        imageBean.mimeType = path + "T" + name;
                        imageBean.height = finalI;
                        imageBean.size = size;
                        //利用地址集合来上传服务器路径集合和姓名集合
                        selImageListOne.add(imageBean);
                        adapterPicker.setImages(selImageList);
                        //gilde显示该图片
                        Glide.with(MyApplication.mContext).load(path).into(new GlideDrawableImageViewTarget(imageView) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                super.onResourceReady(resource, animation);
                                setImgViewLayoutParamsSelect(imageView);
                            }
                        });
                    } else {
                        //有一张上传失败，自然不会显示在listview上
                        LogUtils.e("我失败了" + info.error);
                        // Re-enables the slot after a failure; the failed image is not added to
                        // the slot list.
                        isImgFinish = true;
                    }
                }
            });
        }
    }

    /**
     * 选择图片的适配
     */
    private void setImgViewLayoutParamsSelect(ImageView imageView) {
        // Resets the upload guard because this runs only after an image has been drawn.
        isImgFinish = true;//图片上传完成
        if (mLayoutParamsImgSelect == null) {
            // Full width and 220dp high, with 10dp margins on the top and sides and none at the
            // bottom.
            mLayoutParamsImgSelect = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.getDimens(R.dimen.dp220));
            mLayoutParamsImgSelect.gravity = Gravity.CENTER;
            int dimens = Utils.getDimens(R.dimen.dp10);
            mLayoutParamsImgSelect.setMargins(dimens, dimens, dimens, 0);
        }
        imageView.setLayoutParams(mLayoutParamsImgSelect);
    }

    /**
     * 默认的添加图片的适配
     */
    private void setImgViewLayoutParams(ImageView imageView) {
        isImgFinish = true;//图片上传完成
        if (mLayoutParamsImg == null) {
            // A 150x110dp centred box with 20dp margins on every side.
            mLayoutParamsImg = new LinearLayout.LayoutParams(Utils.getDimens(R.dimen.dp150), Utils.getDimens(R.dimen.dp110));
            mLayoutParamsImg.gravity = Gravity.CENTER;
            int dimens = Utils.getDimens(R.dimen.dp20);
            mLayoutParamsImg.setMargins(dimens, dimens, dimens, dimens);
        }
        // Clearing the foreground image lets the background placeholder from setIncludeView show
        // again.
        imageView.setImageResource(0);
        imageView.setLayoutParams(mLayoutParamsImg);
    }


    private void setImageList(ArrayList<ImageItem> selImageList, FileListBean fileListBean, final ImagePickerAdapter adapterPicker, final
    ImageView imageView) {
        // The stored URL is wrapped in an ImageItem with only path set, so submit and the preview
        // treat it like an uploaded image.
        String url = fileListBean.getFILE_URL();
        ImageItem imageItem = new ImageItem();
        imageItem.path = url;
        selImageList.add(imageItem);
        adapterPicker.setImages(selImageList);
        //位置加载图片
        //gilde显示该图片
        Glide.with(MyApplication.mContext).load(imageItem.path).into(new GlideDrawableImageViewTarget(imageView) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(resource, animation);
                setImgViewLayoutParamsSelect(imageView);
            }
        });
    }

    /**
     * 初始化每个include自定义布局试图
     */
    public ImageView setIncludeView(View view, String title, int imgSrc, int id) {
        // Looks up the image and title views inside the included layout, then gives the image view
        // a caller-chosen id and this activity as its click listener.
        ImageView imgvView = (ImageView) view.findViewById(R.id.imgview);
        // The placeholder is set as the background, so a later image drawn by Glide covers it
        // without removing it.
        imgvView.setBackgroundResource(imgSrc);
        imgvView.setId(id);
        imgvView.setOnClickListener(this);
        TextView tvTitle = (TextView) view.findViewById(R.id.textview);
        tvTitle.setText(title);
        return imgvView;
    }
}
