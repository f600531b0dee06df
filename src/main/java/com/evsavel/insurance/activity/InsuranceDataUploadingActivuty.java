/*
 * Lets a user attach identity-document photos and vehicle photos to an insurance order, then saves
 * them to the server. onCreate binds the views and calls init to read the order id, buyer type and
 * optional preset image paths from the intent. initRecyclerView then builds the four image lists
 * and adapters, and getDataByIsoId loads the files already saved, showing them and recording their
 * server ids in two id maps. Picks come back through onActivityResult under request codes 102 to
 * 105, are uploaded through HttpQINIUManager, and the returned URL replaces each item's path. save
 * and saveData combine the lists and id maps into one DataUploadBean and post it.
 */
package com.evsavel.insurance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.evsavel.bean.DataUploadBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.insurance.bean.GetFileDetailBean;
import com.evsavel.insurance.bean.GetNextSuccessData;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;
import constants.BaseUrlConfig;

public class InsuranceDataUploadingActivuty extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Position value that onItemClick treats as the grid's add cell: it opens the camera or album
     * chooser instead of the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    @Bind(R.id.manager_process_title)
    MyAppTitle mManagerProcessTitle;
    @Bind(R.id.ctv_title_two)
    CustomImageTextViewLayout mCtvTitleTwo;
    private ArrayList<String> mNames;
    private ImagePickerAdapter mImagePickerAdapterOne;
    private ImagePickerAdapter mImagePickerAdapterTwo;
    private ImagePickerAdapter mImagePickerAdapterThree;
    @Bind(R.id.include_one)
    View mIncludeOne;
    @Bind(R.id.include_two)
    View mIncludeTwo;
    @Bind(R.id.include_three)
    View mIncludeThree;
    @Bind(R.id.flow_save)
    Button mFlowSave;
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Points at whichever slot list showDialogImage last received, so the chooser callback can
     * read that slot's size for the pick limit.
     */
    private ArrayList<ImageItem> mSelImageList; //当前选择的所有图片
    /**
     * Slot lists: One holds the front ID card (personal) or company certificate (company), Two the
     * back of the ID card, Three the certificate, Four the vehicle pictures shown in the grid.
     */
    private ArrayList<ImageItem> mSelImageListOne; //当前选择的所有图片
    private ArrayList<ImageItem> mSelImageListTwo; //当前选择的所有图片
    private ArrayList<ImageItem> mSelImageListThree; //当前选择的所有图片
    private ArrayList<ImageItem> mSelImageListFour; //当前选择的所有图片
    private ImageView mImageViewOne;
    private ImageView mImageViewTwo;
    private ImageView mImageViewThree;
    /**
     * Placeholder background drawables for the three slot image views, chosen in init from
     * buyer_type.
     */
    private int imgSrcOne;
    private int imgSrcTwo;
    private int imgSrcThree;
    /**
     * Intent extra keys under which the caller may pass local image paths. initRecyclerView
     * uploads and shows these paths as soon as the screen opens.
     */
    public static String IMGONE = "身份证";
    public static String IMGTWO = "合格证";
    public static String IMGTHREE = "企业证";
    /**
     * Preset paths read with the keys above. When one is non-empty, setImagePeopleCard leaves the
     * server copy out of that slot so the same picture does not appear twice.
     */
    private String imgOne;
    private String imgTwo;
    private String imageThree;
    //发到后台的证件列表
    private ArrayList<DataUploadBean.PeopleCardDetailsBean> mArrayList;
    @Bind(R.id.ctv_title_carinfor)
    CustomImageTextViewLayout mCtvTitleCarinfor;
    @Bind(R.id.data_uploading_recyclerView)
    RecyclerView mDataUploadingRecyclerView;
    private ImagePickerAdapter mImagePickerAdapterFour;
    /**
     * Keys used by setImagePeopleCard and save: 0 front of ID, 1 back of ID, 2 certificate, 3
     * company certificate.
     */
    private HashMap<Integer, String> mHashMapId; //用于记录证件对应的id
    private CustomProgressDialog mDialog;
    /**
     * True when saving from the bottom button and false from the title's right button. After a
     * successful save, true finishes the screen and false reloads the saved files.
     */
    private boolean isFinish;
    private List<GetFileDetailBean.DataBean.PeopleCardDetailsBean> mPeopleCardDetails;
    private ArrayList<DataUploadBean.PeopleCardDetailsBean> mArrayListCar;
    /**
     * Keyed by the index in the server's carFileDetails list, and re-keyed to the new positions
     * after a preview deletion. The value at position i is paired with image i of
     * mSelImageListFour when saving.
     */
    private HashMap<Integer, String> mHashMapIdCarInfo;
    /**
     * Order id from the intent. When it is empty, getDataByIsoId only logs and saveData stops with
     * a toast.
     */
    private String mISO_ID;
    private String mCarDeploy;
    private int buyer_type;//1为个人，2为企业
    @Bind(R.id.data_uploading_car_info)
    LinearLayout mDataUploadingCarInfo;
    public OptionsPickerView pvOptions;

    /**
     * The steps must run in this order. ButterKnife.bind needs the content view. init sets
     * buyer_type and the slot image views that initRecyclerView's showImg calls use.
     * getDataByIsoId's callback fills the lists and maps that initRecyclerView creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_datauploading);
        ButterKnife.bind(this);
        init();
        initRecyclerView();
        getDataByIsoId(mISO_ID);
    }

    private void init() {
        initMyTitle();
        //判断车辆信息图是否展示
        Boolean hasUploadCarPic = (Boolean) SharePreferenceUtil.get(this, "App.Sales.Insurance.UploadCarPic", false);
        // The stored flag, default false, shows or hides the vehicle picture section.
        // setImageCarFile still fills mSelImageListFour from server data either way.
        if (hasUploadCarPic) {
            mDataUploadingCarInfo.setVisibility(View.VISIBLE);
        } else {
            mDataUploadingCarInfo.setVisibility(View.GONE);
        }
        mISO_ID = getIntent().getStringExtra("insuranceOrderId");
        mCarDeploy = getIntent().getStringExtra("carDeploy");
        // A missing type extra defaults to 1, so the screen treats the buyer as personal.
        buyer_type = getIntent().getIntExtra("type", 1);

        imgOne = getIntent().getStringExtra(IMGONE);
        imgTwo = getIntent().getStringExtra(IMGTWO);
        imageThree = getIntent().getStringExtra(IMGTHREE);

        //代表企业
        if (buyer_type == 2) {
            // Company buyer: slot one shows the company certificate and slot two is hidden, but
            // its view is still set up. setIncludeView gives each image view a fixed id so onClick
            // can tell the slots apart.
            imgSrcOne = R.mipmap.business_cardx;
            imgSrcTwo = R.mipmap.personage_card_q;
            imgSrcThree = R.mipmap.personage_card_q;
            mImageViewOne = setIncludeView(mIncludeOne, "企业证", imgSrcOne, R.id.cardIdOneImg);
            mImageViewTwo = setIncludeView(mIncludeTwo, "合格证", imgSrcTwo, R.id.cardIdTwoImg);
            mImageViewThree = setIncludeView(mIncludeThree, "合格证", imgSrcThree, R.id.cardIdThreeImg);
            mIncludeTwo.setVisibility(View.GONE);
        } else {
            imgSrcOne = R.mipmap.card_face;
            imgSrcTwo = R.mipmap.card_back;
            imgSrcThree = R.mipmap.personage_card_q;

            mImageViewOne = setIncludeView(mIncludeOne, "身份证正面", imgSrcOne, R.id.cardIdOneImg);
            mImageViewTwo = setIncludeView(mIncludeTwo, "身份证反面", imgSrcTwo, R.id.cardIdTwoImg);
            mImageViewThree = setIncludeView(mIncludeThree, "合格证", imgSrcThree, R.id.cardIdThreeImg);

        }

        // The dialog is created once and handed to every upload call, which shares it.
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(InsuranceDataUploadingActivuty.this, "正在加载中",
                    R.style.Dialog_Fullscreen, R.drawable.frame);
        }

    }

    private void initMyTitle() {
        mManagerProcessTitle.initViewsVisible(true, true, false, true);
        mManagerProcessTitle.setAppTitle("资料上传");
        mManagerProcessTitle.setRightTitle("保存");
        mManagerProcessTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                back();
            }
        });
        // The title's save button clears isFinish, so after a successful save the screen stays
        // open and reloads the server data.
        mManagerProcessTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                isFinish=false;
                save(buyer_type);

            }
        });
        mCtvTitleCarinfor.setTextView("车辆信息");
        mCtvTitleTwo.setTextView("上传证件");
        // The bottom button goes through onClick under R.id.flow_save, which sets isFinish to true
        // before saving.
        mFlowSave.setOnClickListener(this);
        int width = Utils.getDimens(R.dimen.dp80);
        int up = Utils.getDimens(R.dimen.dp10);
        int left = Utils.getDimens(R.dimen.dp20);
        mLayoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(left, up, up, up);
        mFlowSave.setSelected(true);
    }

    /**
     * Leaving, whether by the title's back button or the system back key, first asks for
     * confirmation. On confirm it returns the back result code with the order id and carDeploy,
     * then finishes.
     */
    @Override
    public void back() {
        new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示")
                .setMsg("确定退出吗").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Constant.ResultCode.ResultCodeDataUploading2IssueBack, new Intent().putExtra("isoId", mISO_ID).putExtra("CarDeploy", mCarDeploy));
                finish();
            }
        }).setNegativeButton("取消", null).show();
    }

    //获取已上传的资料并回显
    public void getDataByIsoId(String isoId) {
        // With no order id there is nothing to load and only a log line is written. The request
        // runs asynchronously, and a failure is only logged, so the slots keep whatever they show.
        if(!TextUtils.isEmpty(isoId)){
            HashMap<String, String> map = new HashMap<>();
            map.put("isoId", isoId);
            HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GetFileDetailV3, map, new DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {

                    LogUtils.e("联网失败");
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("数据回显" + result);
                    if (!TextUtils.isEmpty(result)) {
                        GetFileDetailBean getFileDetailBean = parseJson(result, GetFileDetailBean.class);
                        if (getFileDetailBean != null) {
                            GetFileDetailBean.DataBean data = getFileDetailBean.getData();
                            if (data != null) {
                                LogUtils.e("数据回显2");
                                List<GetFileDetailBean.DataBean.PeopleCardDetailsBean> peopleCardDetails = data.getPeopleCardDetails();
                                List<GetFileDetailBean.DataBean.PeopleCardDetailsBean> carFileDetails = data.getCarFileDetails();

                                // People cards are applied before car files. Each setter changes
                                // only the slots for which the response has entries.
                                setImagePeopleCard(peopleCardDetails);
                                setImageCarFile(carFileDetails);
                            }
                        }
                    }
                }
            });
        }else{
           LogUtils.e("isoId为空，无数据回显");
        }
    }

    /*
    设置车辆信息图片
     */
    private void setImageCarFile(List<GetFileDetailBean.DataBean.PeopleCardDetailsBean> carFileDetails) {
        // A null or empty list leaves the vehicle pictures as they are. Otherwise the list is
        // cleared first, so a reload after saving does not duplicate pictures.
        if (carFileDetails != null && carFileDetails.size() > 0) {
            mSelImageListFour.clear();
            for (int i = 0; i < carFileDetails.size(); i++) {
                GetFileDetailBean.DataBean.PeopleCardDetailsBean peopleCardDetailsBean = carFileDetails.get(i);
                // Entries with an empty URL are skipped, but their index still counts. For server
                // entries [a, "", c], the list gets 2 images while the ids sit at keys 0 and 2.
                // The key is the position in the server list, not in mSelImageListFour.
                if (!TextUtils.isEmpty(peopleCardDetailsBean.getFILE_URL())) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = peopleCardDetailsBean.getFILE_URL();
                    mSelImageListFour.add(imageItem);
                    mImagePickerAdapterFour.setImages(mSelImageListFour);
                    mHashMapIdCarInfo.put(i, peopleCardDetailsBean.getId());
                }
            }

        }
    }

    /*
    设置都是证件图片
     */
    private void setImagePeopleCard(List<GetFileDetailBean.DataBean.PeopleCardDetailsBean> peopleCardDetails) {
        // Maps each server file to a slot by its FILE_NAME, fills that slot's list and image view,
        // and stores the file's id under the slot's key in mHashMapId. Null entries and entries
        // with an empty name are skipped.
        if (peopleCardDetails != null && peopleCardDetails.size() > 0) {

            for (int i = 0; i < peopleCardDetails.size(); i++) {
                GetFileDetailBean.DataBean.PeopleCardDetailsBean peopleCardDetailsBean = peopleCardDetails.get(i);
                if (peopleCardDetailsBean != null && !TextUtils.isEmpty(peopleCardDetailsBean.getFILE_NAME())) {
                    String FILE_NAME = peopleCardDetailsBean.getFILE_NAME();
                    // Names that match none of the cases keep -1, and the second switch ignores
                    // them.
                    int i1 = -1;
                    switch (FILE_NAME) {
                        case "身份证反面":
                            i1 = 1;
                            break;
                        case "身份证正面":
                            i1 = 0;
                            break;
                        case "合格证":
                            i1 = 2;
                            break;
                        case "企业机构代码":
                            i1 = 3;
                            break;
                        case "企业证":
                            i1 = 4;
                            break;
                    }
                    switch (i1) {
                        //身份证正面
                        case 0:
                            // The front of the ID applies only to personal buyers. If a preset
                            // imgOne is being uploaded, the server picture is not shown, but its
                            // id is still kept so the save updates the same record.
                            if(buyer_type==1){
                                //避免数据回显两个相同图片
                                if (TextUtils.isEmpty(imgOne)) {
                                    mSelImageListOne.clear();
                                    setImageList(mSelImageListOne, peopleCardDetailsBean, mImagePickerAdapterOne, mImageViewOne);
                                }
                                mHashMapId.put(0, peopleCardDetailsBean.getId());
                            }

                            break;
                        //身份证反面
                        case 1:
                            // The back of the ID also applies only to personal buyers. The slot
                            // always takes the server picture, because there is no preset path for
                            // it.
                            if(buyer_type==1){
                                mSelImageListTwo.clear();
                                setImageList(mSelImageListTwo, peopleCardDetailsBean, mImagePickerAdapterTwo, mImageViewTwo);
                                mHashMapId.put(1, peopleCardDetailsBean.getId());
                            }
                            break;
                        //合格证
                        case 2:
                            // The certificate applies to both buyer types. A preset imgTwo
                            // suppresses the server picture, but the id is still recorded under
                            // key 2.
                            if (TextUtils.isEmpty(imgTwo)) {
                                mSelImageListThree.clear();
                                setImageList(mSelImageListThree, peopleCardDetailsBean, mImagePickerAdapterThree, mImageViewThree);
                            }
                            mHashMapId.put(2, peopleCardDetailsBean.getId());
                            break;
                        // Both company names fill slot one under key 3 for company buyers. If the
                        // response has both, the later entry's id replaces the earlier one.
                        case 3: //企业机构代码
                        case 4://企业证
                            if(buyer_type==2){
                                mSelImageListOne.clear();
                                //避免数据回显两个相同图片
                                if(TextUtils.isEmpty(imageThree)){
                                    setImageList(mSelImageListOne, peopleCardDetailsBean, mImagePickerAdapterOne, mImageViewOne);
                                }
                                mHashMapId.put(3, peopleCardDetailsBean.getId());//企业证的id
                            }
                            break;
                    }
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Uploads each picked image under a timestamp name with the "pbox/bzmapp/photo/" prefix. The
     * target slot list is cleared first, so a new pick replaces the old picture. Clearing
     * isImgFinish blocks showDialogImage until the Glide load ends or an upload fails.
     */
    private void ImageToQINIU(final ArrayList<ImageItem> selImageList, final ArrayList<ImageItem> mSelImageListOne, final ImagePickerAdapter mImagePickerAdapterOne, final ImageView mImageViewOne) {
        mSelImageListOne.clear();
        isImgFinish = false;
        for (int i = 0; i < selImageList.size(); i++) {
            final String name = System.currentTimeMillis() + ".jpg";
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, selImageList.get(i), "pbox/bzmapp/photo/" + name, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject object) throws Exception {
                    if (info.isOK()) {
                        String key = object.getString("key");
                        long size = info.totalSize;
                        com.lidroid.xutils.util.LogUtils.e("我成功了1" + finalI + key);
                        ImageItem imageItem = selImageList.get(finalI);
                        com.lidroid.xutils.util.LogUtils.e("我成功了3七牛path" + 16842794);
                        com.lidroid.xutils.util.LogUtils.e("我成功了3七牛name" + name);
                        // On success the item is changed in place: path becomes the URL built by
                        // BaseUrlConfig.onServer from the returned key, mimeType becomes that URL
                        // plus "T" plus the upload name, height is the index in the pick, and size
                        // is the total size. The item is then added to the slot list.
                        String value = BaseUrlConfig.onServer("http://images.example/" + key);

                        imageItem.path = value;
                        imageItem.mimeType = value + "T" + name;
                        imageItem.height = finalI;
                        imageItem.size = size;
                        mSelImageListOne.add(imageItem);
                        mImagePickerAdapterOne.setImages(selImageList);
                        // Loads the uploaded URL into the slot view. setImgViewLayoutParamsSelect
                        // runs only once Glide has the image, and it sets isImgFinish back to
                        // true.
                        Glide.with(InsuranceDataUploadingActivuty.this).load(value).into(new GlideDrawableImageViewTarget(mImageViewOne) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                super.onResourceReady(resource, animation);
                                setImgViewLayoutParamsSelect(mImageViewOne);
                            }
                        });
                    } else {
                        isImgFinish = true;
                        com.lidroid.xutils.util.LogUtils.e("我失败了" + info.error);
                    }
                }
            });
        }
    }
//这里对路径不做处理

    private void ImageToQINIU(ArrayList<ImageItem> selImageList, final ArrayList<ImageItem> mSelImageListFour, final ImagePickerAdapter mImagePickerAdapterFour) {
        // Vehicle uploads: the name carries the index i and no path prefix. mSelImageListFour is
        // not cleared, so new pictures are added after the existing ones. Each callback appends as
        // it finishes, so list order follows completion order. No id is added to
        // mHashMapIdCarInfo, so new pictures later get whatever id, or null, sits at their
        // position.
        for (int i = 0; i < selImageList.size(); i++) {
            final String name = System.currentTimeMillis() + "_" + i + ".jpg";
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, selImageList.get(i), name, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject object) throws Exception {
                    if (info.isOK()) {
                        String key = object.getString("key");
                        long size = info.totalSize;

                        com.lidroid.xutils.util.LogUtils.e("我成功了1" + finalI + key);
                        ImageItem imageItem = selImageList.get(finalI);
                        com.lidroid.xutils.util.LogUtils.e("我成功了3七牛path" + 16842794);
                        com.lidroid.xutils.util.LogUtils.e("我成功了3七牛name" + name);
                        String value = BaseUrlConfig.onServer("http://images.example/" + key);
                        imageItem.mimeType = value + "T" + name;
                        imageItem.size = size;
                        imageItem.path = value;
                        mSelImageListFour.add(imageItem);

                        mImagePickerAdapterFour.setImages(mSelImageListFour);

                    } else {
                        com.lidroid.xutils.util.LogUtils.e("我失败了" + info.error);
                    }
                }
            });

        }
    }

    /**
     * False while a slot upload or image load is in progress, and showDialogImage ignores slot
     * taps until it is true again. Upload failure, setImgViewLayoutParams and
     * setImgViewLayoutParamsSelect set it back to true.
     */
    private boolean isImgFinish = true;

    /*
    * 七牛上传一图
    * */
    private void ImageToQINIU(final ImageItem imageItems, final ArrayList<ImageItem> mSelImageListTwo, final ImagePickerAdapter mImagePickerAdapterTwo, final ImageView mImageViewTwo) {
        // Used by showImg for preset paths. The slot list is not cleared here. On success path
        // becomes the server URL, and setImageList adds the item and shows it. On failure the
        // early return skips setImageList, so the slot stays empty.
        isImgFinish = false;
        final String name = System.currentTimeMillis() + ".jpg";
        HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, imageItems, "pbox/bzmapp/photo/" + name, new HttpQINIUManager.DataCallBack() {
            @Override
            public void requestSuccess(ResponseInfo info, JSONObject object) throws Exception {
                if (info.isOK()) {
                    String key = object.getString("key");
                    LogUtils.e("我成功了3七牛name" + name);
                    String value = BaseUrlConfig.onServer("http://images.example/" + key);
                    imageItems.path = value;
                    //不用获取对应的名字, 因为当前图片只有一张
                } else {
                    isImgFinish = true;
                    LogUtils.e("我失败了" + info.error);
                    return;
                }
                setImageList(imageItems, mSelImageListTwo, mImagePickerAdapterTwo, mImageViewTwo);
            }
        });

    }

    /**
     * Creates every list and id map before any upload or server callback can write to them. The
     * three ID adapters hold at most 1 image each and the vehicle adapter holds 15.
     */
    private void initRecyclerView() {
        mNames = new ArrayList<>();
        mNames.add("拍照");
        mNames.add("相册");
        mSelImageList = new ArrayList<>();
        mSelImageListOne = new ArrayList<>();
        mSelImageListTwo = new ArrayList<>();
        mSelImageListThree = new ArrayList<>();
        mSelImageListFour = new ArrayList<>();
        mHashMapId = new HashMap<>();
        mHashMapIdCarInfo = new HashMap<>();

        mImagePickerAdapterOne = new ImagePickerAdapter(this, mSelImageListOne, 1);
        mImagePickerAdapterTwo = new ImagePickerAdapter(this, mSelImageListTwo, 1);
        mImagePickerAdapterThree = new ImagePickerAdapter(this, mSelImageListThree, 1);

        mImagePickerAdapterFour = new ImagePickerAdapter(this, mSelImageListFour, 15, R.layout.list_item_layout_uploadingfragment);
        // The vehicle pictures are laid out as a vertical grid of two columns.
        mDataUploadingRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));

        mDataUploadingRecyclerView.setHasFixedSize(true);
        mDataUploadingRecyclerView.setAdapter(mImagePickerAdapterFour);
        mImagePickerAdapterFour.setOnItemClickListener(this);

        //传递过来的图片展示
        if (buyer_type == 2) {
            // A company buyer's preset comes from the IMGTHREE extra and a personal buyer's from
            // IMGONE. Either one goes into slot one.
            showImg(imageThree, "企业证", mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);
        } else {
            showImg(imgOne, "身份证", mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);
        }
        // The certificate preset applies to both buyer types.
        showImg(imgTwo, "合格证", mSelImageListThree, mImagePickerAdapterThree, mImageViewThree);

    }

    /*
    路径不为空时上传并展示
     */
    private void showImg(String path, String name, ArrayList<ImageItem> mSelImageListOne, ImagePickerAdapter mImagePickerAdapterOne, ImageView mImageViewOne) {
        // An empty path does nothing. Otherwise the item carries the path and the given name into
        // the single-item upload.
        if (!TextUtils.isEmpty(path)) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = path;
            imageItem.name = name;
            ImageToQINIU(imageItem, mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);

        }
    }

    @Override
    public void onClick(View v) {
        // Request codes 102, 103 and 104 stand for slots one, two and three. onActivityResult
        // sends results back to the slot by the same codes, and 105 is the vehicle grid.
        switch (v.getId()) {
            case R.id.flow_save:
                isFinish=true;
                save(buyer_type);
                break;
            //第一张证件
            case R.id.cardIdOneImg:
                showDialogImage(mSelImageListOne.size(), 102, mSelImageListOne, mImagePickerAdapterOne);
                break;
            //合格证
            case R.id.cardIdThreeImg:
                showDialogImage(mSelImageListThree.size(), 104, mSelImageListThree, mImagePickerAdapterThree);
                break;
            case R.id.cardIdTwoImg:
                showDialogImage(mSelImageListTwo.size(), 103, mSelImageListTwo, mImagePickerAdapterTwo);
                break;
        }
    }

    /**
     * 上传资料
     *
     * @param type 1为个人，2为企业
     */
    private void save(int type) {
        // Both outgoing lists are created new on every call, so repeated saves do not pile up
        // entries.
        mArrayList = new ArrayList<>();
        mArrayListCar = new ArrayList<>();
        mArrayList.clear();
        mArrayListCar.clear();
        //个人
        if (type == 1) {
            //第一张身份证正面
            if (mSelImageListOne.size() < 1) {
                // Each slot follows the same rule. An empty list with a known id sends one entry
                // with an empty URL and that id. A non-empty list sends one entry per image
                // carrying the slot's id, which is null if none was loaded. An empty list with no
                // id sends nothing.
                String s = mHashMapId.get(0);
                //当图片数量小于1，且id存在时，传空字符串，不改动关联id对应的图片
                if (!TextUtils.isEmpty(s)) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("身份证正面");
                    peopleCardDetailsBean.setFILE_URL("");
                    peopleCardDetailsBean.setId(s);
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(0);
                    mArrayList.add(peopleCardDetailsBean);
                }
            } else {
                // SORT_NO is fixed per slot rather than per image: 0 for the front, 1 for the
                // back, 2 for the certificate.
                for (ImageItem imageItem : mSelImageListOne) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("身份证正面");
                    peopleCardDetailsBean.setFILE_URL(imageItem.path);
                    peopleCardDetailsBean.setId(mHashMapId.get(0));
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(0);
                    mArrayList.add(peopleCardDetailsBean);
                    com.lidroid.xutils.util.LogUtils.e("图片name" + imageItem.name + " 图mimeType" + imageItem.mimeType + " addTime" + imageItem.addTime + " size" + imageItem.size + " height" + imageItem.height + " width" + imageItem.width);
                }
            }
            //第2张身份证反面
            if (mSelImageListTwo.size() < 1) {
                String s = mHashMapId.get(1);
                if (!TextUtils.isEmpty(s)) {
                    //当图片数量小于1，且id存在时，传空字符串，不改动关联id对应的图片
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("身份证反面");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(1);
                    peopleCardDetailsBean.setFILE_URL("");
                    peopleCardDetailsBean.setId(s);
                    mArrayList.add(peopleCardDetailsBean);
                }
            } else {
                for (ImageItem imageItem : mSelImageListTwo) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("身份证反面");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(1);
                    peopleCardDetailsBean.setFILE_URL(imageItem.path);
                    peopleCardDetailsBean.setId(mHashMapId.get(1));
                    mArrayList.add(peopleCardDetailsBean);
                }
            }

            //第3张合格证
            if (mSelImageListThree.size() < 1) {
                String s = mHashMapId.get(2);
                if (!TextUtils.isEmpty(s)) {
                    //当图片数量小于1，且id存在时，传空字符串，不改动关联id对应的图片
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("合格证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(2);
                    peopleCardDetailsBean.setFILE_URL("");
                    peopleCardDetailsBean.setId(s);
                    mArrayList.add(peopleCardDetailsBean);
                }
            } else {
                for (ImageItem imageItem : mSelImageListThree) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("合格证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(2);
                    peopleCardDetailsBean.setFILE_URL(imageItem.path);
                    peopleCardDetailsBean.setId(mHashMapId.get(2));
                    mArrayList.add(peopleCardDetailsBean);
                }
            }
            // saveData adds the vehicle entries and posts everything.
            saveData(type);
        }
        //企业
        else {
            //第一张企业证,企业上传一张图片,名字统一为企业证
            if (mSelImageListOne.size() < 1) {
                // Any type other than 1 is handled as a company. Slot one is sent as the company
                // certificate under id key 3. Slot two is never sent for companies, and the
                // certificate uses key 2 as for personal buyers.
                String s = mHashMapId.get(3);
                if (!TextUtils.isEmpty(s)) {
                    //当图片数量小于1，且id存在时，传空字符串，不改动关联id对应的图片
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("企业证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(0);
                    peopleCardDetailsBean.setFILE_URL("");
                    peopleCardDetailsBean.setId(s);
                    mArrayList.add(peopleCardDetailsBean);
                }
            } else {
                for (ImageItem imageItem : mSelImageListOne) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("企业证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(0);
                    peopleCardDetailsBean.setFILE_URL(imageItem.path);
                    peopleCardDetailsBean.setId(mHashMapId.get(3));
                    mArrayList.add(peopleCardDetailsBean);
                }
            }

            //第3张合格证
            if (mSelImageListThree.size() < 1) {
                String s = mHashMapId.get(2);
                if (!TextUtils.isEmpty(s)) {
                    //当图片数量小于1，且id存在时，传空字符串，不改动关联id对应的图片
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("合格证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(2);
                    peopleCardDetailsBean.setFILE_URL("");
                    peopleCardDetailsBean.setId(s);
                    mArrayList.add(peopleCardDetailsBean);
                }
            } else {
                for (ImageItem imageItem : mSelImageListThree) {
                    DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                    peopleCardDetailsBean.setFILE_NAME("合格证");
                    peopleCardDetailsBean.setFILE_FROM("");
                    peopleCardDetailsBean.setFILE_CLASS("");
                    peopleCardDetailsBean.setFILE_TYPE("");
                    peopleCardDetailsBean.setSORT_NO(2);
                    peopleCardDetailsBean.setFILE_URL(imageItem.path);
                    peopleCardDetailsBean.setId(mHashMapId.get(2));
                    mArrayList.add(peopleCardDetailsBean);
                }
            }
            saveData(type);
        }
    }

    /**
     * 保存接口
     */
    private void saveData(final int type) {
        // An empty order id stops here with a toast, after save has already built the people list.
        if (TextUtils.isEmpty(mISO_ID)) {
            ToastUtil.showToast("id为空");
            return;
        }
        // Vehicle images are paired with ids by position, reading map keys 0 to size-1. With more
        // images than ids, each image i gets the id at key i or null: three images and ids {0:a}
        // give (img0,a), (img1,null), (img2,null). Otherwise every id is sent, with an empty URL
        // for positions past the images: ids {0:a,1:b} and one image give (img0,a), ("",b).
        if (mHashMapIdCarInfo.size() < mSelImageListFour.size()) {
            for (int i = 0; i < mSelImageListFour.size(); i++) {
                ImageItem imageItem = mSelImageListFour.get(i);
                DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                peopleCardDetailsBean.setFILE_NAME("车辆文件");
                peopleCardDetailsBean.setFILE_CLASS("车辆文件");
                peopleCardDetailsBean.setFILE_URL(imageItem.path);
                peopleCardDetailsBean.setId(mHashMapIdCarInfo.get(i));
                peopleCardDetailsBean.setFILE_FROM("");
                peopleCardDetailsBean.setFILE_TYPE("");
                peopleCardDetailsBean.setSORT_NO(i);
                mArrayListCar.add(peopleCardDetailsBean);
            }
        } else {
            for (int i = 0; i < mHashMapIdCarInfo.size(); i++) {
                DataUploadBean.PeopleCardDetailsBean peopleCardDetailsBean = new DataUploadBean.PeopleCardDetailsBean();
                peopleCardDetailsBean.setFILE_NAME("车辆文件");
                peopleCardDetailsBean.setFILE_CLASS("车辆文件");
                peopleCardDetailsBean.setId(mHashMapIdCarInfo.get(i));
                peopleCardDetailsBean.setFILE_FROM("");
                peopleCardDetailsBean.setFILE_TYPE("");
                peopleCardDetailsBean.setSORT_NO(i);
                if (i < mSelImageListFour.size()) {
                    peopleCardDetailsBean.setFILE_URL(mSelImageListFour.get(i).path);
                } else {
                    peopleCardDetailsBean.setFILE_URL("");
                }
                mArrayListCar.add(peopleCardDetailsBean);
            }
        }
        // The card record also carries the buyer type passed in from save.
        DataUploadBean dataUploadBean = new DataUploadBean();
        //两个id都传订单id
        dataUploadBean.setInsSoCardApiDto(new DataUploadBean.InsSoCardApiDtoBean(mISO_ID, mISO_ID, type));
        dataUploadBean.setPeopleCardDetails(mArrayList);
        dataUploadBean.setCarFileDetails(mArrayListCar);
        String json = "";

        try {
            // toString supplies the JSON body. If it throws, json stays "" and that empty body is
            // still posted.
            json = dataUploadBean.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.lidroid.xutils.util.LogUtils.e("param" + json);
        // The bottom button is disabled for the duration of the request so a second tap cannot
        // post again. Both callbacks re-enable it.
        mFlowSave.setEnabled(false);
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.SaveFile3, json, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                mFlowSave.setEnabled(true);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mFlowSave.setEnabled(true);
                com.lidroid.xutils.util.LogUtils.e("资料上传保存" + type + result);
                if (!TextUtils.isEmpty(result)) {
                    //code为1表示成功
                    GetNextSuccessData getNextSuccessData = parseJson(result, GetNextSuccessData.class);

                    // A code of 1 means success. The screen then sets the save result code with
                    // the order id, and either finishes or reloads depending on isFinish. Any
                    // other code only shows the server message.
                    if (getNextSuccessData != null) {
                        ToastUtil.showToast(getNextSuccessData.getMessage());
                        if (getNextSuccessData.getCode() == 1) {
                            setResult(Constant.ResultCode.ResultCodeDataUploading2IssueSave, new Intent().putExtra("isoId", mISO_ID));
                            if(isFinish){
                                finish();
                            }else{
                                getDataByIsoId(mISO_ID);
                            }
                            ToastUtil.showToast(getNextSuccessData.getMessage());
                        } else {
                            ToastUtil.showToast(getNextSuccessData.getMessage());
                        }

                    }
                } else {
                    ToastUtil.showToast("保存失败");
                }
            }
        });
    }

    /**
     * mSelImageList is set before anything else so the chooser callback reads this slot. While
     * isImgFinish is false the tap does nothing. A filled slot opens the preview at position 0
     * under typeCord, and an empty one opens the camera or album chooser.
     */
    private void showDialogImage(int selImageListSize, final int typeCord, final ArrayList<ImageItem> imageListSelect, final ImagePickerAdapter imagePickerAdapter) {
        mSelImageList = imageListSelect;
        if (isImgFinish) {
            if (selImageListSize != 0) {

                Intent intent1 = new Intent(InsuranceDataUploadingActivuty.this, ImagePreviewDelActivity.class);

                intent1.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());

                intent1.putExtra("selected_image_position", 0);

                intent1.putExtra("extra_from_items", true);

                startActivityForResult(intent1, typeCord);
            } else {
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This branch runs only when the slot is empty, so the limit 1 - size is
                        // 1. Choice 0 opens the camera directly and choice 1 opens the album. Both
                        // return under typeCord.
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1 - (mSelImageList.size()));
                                Intent intent = new Intent(InsuranceDataUploadingActivuty.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, typeCord);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1 - (mSelImageList.size()));
                                Intent intent1 = new Intent(InsuranceDataUploadingActivuty.this, ImageGridActivity.class);
                                startActivityForResult(intent1, typeCord);
                                break;
                            default:
                                break;
                        }
                    }
                }, mNames);
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Tapping a vehicle picture opens the preview at that position under request code 105, and
        // the result may delete pictures.
        if (position != IMAGE_ITEM_ADD) {

            Intent intent1 = new Intent(InsuranceDataUploadingActivuty.this, ImagePreviewDelActivity.class);

            intent1.putExtra("extra_image_items", (ArrayList<ImageItem>) mImagePickerAdapterFour.getImages());

            intent1.putExtra("selected_image_position", position);

            intent1.putExtra("extra_from_items", true);

            startActivityForResult(intent1, 105);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pick limit is what remains of 15: with 12 vehicle pictures, 15 - 12
                    // allows 3 more.
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(15 - (mSelImageListFour.size()));
                            Intent intent = new Intent(InsuranceDataUploadingActivuty.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, 105);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(15 - (mSelImageListFour.size()));
                            Intent intent1 = new Intent(InsuranceDataUploadingActivuty.this, ImageGridActivity.class);
                            startActivityForResult(intent1, 105);
                            break;
                    }
                }
            }, names);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two kinds of result come back. Picker results are uploaded into the slot named by the
        // request code. Preview results return the list left after deletions, and that list
        // replaces the slot contents.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if( images != null){
                    switch (requestCode) {
                        case 102:
                            ImageToQINIU(images, mSelImageListOne, mImagePickerAdapterOne, mImageViewOne);
                            break;
                        case 103:
                            ImageToQINIU(images, mSelImageListTwo, mImagePickerAdapterTwo, mImageViewTwo);
                            break;
                        case 104:
                            ImageToQINIU(images, mSelImageListThree, mImagePickerAdapterThree, mImageViewThree);
                            break;
                        case 105:
                            ImageToQINIU(images, mSelImageListFour, mImagePickerAdapterFour);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_CODE_BACK) {
            //预览
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if(images != null){
                    switch (requestCode) {
                        case 102:
                            mSelImageListOne.clear();
                            mSelImageListOne.addAll(images);
                            mImagePickerAdapterOne.setImages(images);
                            // If the preview emptied the slot, the view returns to the small
                            // placeholder layout, and that also sets isImgFinish to true.
                            if (mSelImageListOne.size() < 1) {
                                setImgViewLayoutParams(mImageViewOne);
                            }
                            break;
                        case 103:
                            mSelImageListTwo.clear();
                            mSelImageListTwo.addAll(images);
                            mImagePickerAdapterTwo.setImages(images);
                            if (mSelImageListTwo.size() < 1) {
                                setImgViewLayoutParams(mImageViewTwo);
                            }
                            break;
                        case 104:
                            mSelImageListThree.clear();
                            mSelImageListThree.addAll(images);
                            mImagePickerAdapterThree.setImages(images);
                            if (mSelImageListThree.size() < 1) {
                                setImgViewLayoutParams(mImageViewThree);
                            }
                            break;
                        case 105:
                            // remapCarIds reads the old positions from mSelImageListFour, so it
                            // must run before the list is replaced.
                            remapCarIds(images);
                            mSelImageListFour.clear();
                            mSelImageListFour.addAll(images);
                            mImagePickerAdapterFour.setImages(images);

                            break;
                    }
                }
            }
        }
    }

    /*
    按路径把车辆图片id对应到预览返回后的新位置，未对应上的id依次补到空位
     */
    private void remapCarIds(ArrayList<ImageItem> images) {
        // Moves each vehicle id to the position where its old image now sits in the returned list,
        // matching by path. Positions already claimed are skipped, so duplicate paths land on
        // different positions. Ids whose image was not found, or whose key was past the old list,
        // are collected in rest.
        HashMap<Integer, String> ids = new HashMap<>();
        ArrayList<String> rest = new ArrayList<>();
        for (Integer j : mHashMapIdCarInfo.keySet()) {
            String id = mHashMapIdCarInfo.get(j);
            int k = -1;
            if (j < mSelImageListFour.size()) {
                String path = mSelImageListFour.get(j).path;
                for (int n = 0; n < images.size() && k < 0; n++) {
                    if (!ids.containsKey(n) && TextUtils.equals(path, images.get(n).path)) {
                        k = n;
                    }
                }
            }
            if (k >= 0) {
                ids.put(k, id);
            } else {
                rest.add(id);
            }
        }
        // Unmatched ids fill the lowest free positions. Old [a,b,c] with ids {0:x,1:y,2:z}, after
        // deleting b, returns [a,c]: x goes to 0, z to 1, and y takes position 2. saveData then
        // sends y with an empty URL.
        int k = 0;
        for (String id : rest) {
            while (ids.containsKey(k)) {
                k++;
            }
            ids.put(k, id);
        }
        mHashMapIdCarInfo.clear();
        mHashMapIdCarInfo.putAll(ids);
    }

    /**
     * Shows a server file in a slot. A non-empty URL becomes a new item in the list, the adapter
     * is refreshed, and Glide loads the image through the application context. Once the image is
     * ready, the view switches to the full-width layout.
     */
    private void setImageList(ArrayList<ImageItem> mSelImageListOne, GetFileDetailBean.DataBean.PeopleCardDetailsBean peopleCardDetailsBean, ImagePickerAdapter mImagePickerAdapterOne, final ImageView mImageViewOne) {
        if (!TextUtils.isEmpty(peopleCardDetailsBean.getFILE_URL())) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = peopleCardDetailsBean.getFILE_URL();
            mSelImageListOne.add(imageItem);
            mImagePickerAdapterOne.setImages(mSelImageListOne);
            Glide.with(MyApplication.mContext).load(imageItem.path).into(new GlideDrawableImageViewTarget(mImageViewOne) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    setImgViewLayoutParamsSelect(mImageViewOne);
                }
            });
        }
    }


    /**
     * Same display steps for an item already built by an upload. An empty path adds nothing.
     */
    private void setImageList(ImageItem imageItem, ArrayList<ImageItem> mSelImageListOne, ImagePickerAdapter mImagePickerAdapterOne, final ImageView mImageViewOne) {
        if (!TextUtils.isEmpty(imageItem.path)) {
            mSelImageListOne.add(imageItem);
            mImagePickerAdapterOne.setImages(mSelImageListOne);
            Glide.with(MyApplication.mContext).load(imageItem.path).into(new GlideDrawableImageViewTarget(mImageViewOne) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    super.onResourceReady(resource, animation);
                    setImgViewLayoutParamsSelect(mImageViewOne);
                }
            });
        }
    }

    /**
     * Created on first use and then shared by all three slot image views.
     */
    private LinearLayout.LayoutParams mLayoutParamsImg;
    private LinearLayout.LayoutParams mLayoutParamsImgSelect;

    /**
     * Returns a slot view to its placeholder size: 150 by 110 dp, centered, with 20 dp margins. It
     * clears the image resource so only the background set by setIncludeView shows, and sets
     * isImgFinish back to true.
     */
    private void setImgViewLayoutParams(ImageView mImageViewOne) {
        isImgFinish = true;
        if (mLayoutParamsImg == null) {
            int widht = Utils.getDimens(R.dimen.dp150);
            int height = Utils.getDimens(R.dimen.dp110);
            mLayoutParamsImg = new LinearLayout.LayoutParams(widht, height);
            mLayoutParamsImg.gravity = Gravity.CENTER;
            int left = Utils.getDimens(R.dimen.dp20);
            mLayoutParamsImg.setMargins(left, left, left, left);
        }
        mImageViewOne.setImageResource(0);
        mImageViewOne.setLayoutParams(mLayoutParamsImg);


    }

    /**
     * Layout for a slot showing a picture: full width, 220 dp high, 10 dp margins except 0 at the
     * bottom. It also sets isImgFinish back to true.
     */
    private void setImgViewLayoutParamsSelect(ImageView mImageViewOne) {
        isImgFinish = true;
        if (mLayoutParamsImgSelect == null) {
            int widht = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightSelect = Utils.getDimens(R.dimen.dp220);
            int heightSelectUp = Utils.getDimens(R.dimen.dp10);
            mLayoutParamsImgSelect = new LinearLayout.LayoutParams(widht, heightSelect);
            mLayoutParamsImgSelect.gravity = Gravity.CENTER;
            mLayoutParamsImgSelect.setMargins(heightSelectUp, heightSelectUp, heightSelectUp, 0);
        }
        mImageViewOne.setLayoutParams(mLayoutParamsImgSelect);
    }


    //设置证件区域的背景图、id、点击事件和文字
    public ImageView setIncludeView(View includeView, String s, int imgSrcOne, int id) {
        // Each include holds children with the same ids imgview and textview. The image view's id
        // is then replaced by the slot id passed in, which is how onClick tells the slots apart.
        // After that, searching for R.id.imgview inside this include no longer finds the view.
        ImageView imageView = (ImageView) includeView.findViewById(R.id.imgview);
        imageView.setBackgroundResource(imgSrcOne);
        imageView.setId(id);
        imageView.setOnClickListener(this);
        TextView textView = (TextView) includeView.findViewById(R.id.textview);
        textView.setText(s);
        return imageView;
    }

    //弹出拍照/相册选择框
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is not shown while the activity is finishing, but it is still built and
        // returned.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
