/*
 * Screen that collects either a car purchase request or a parts request, the mode chosen by the
 * TYPE extra that start passes in. initViews relabels or hides form rows for the mode and attaches
 * a horizontal image strip backed by selImageList. onClick either opens a photo source menu whose
 * result is run through text recognition into the third value field, or gathers the form text and
 * the image list and hands them to the presenter. Images picked for the strip are uploaded one by
 * one, and each upload that succeeds is appended to selImageList with its path replaced by the
 * uploaded one. The presenter answers through showRecyclerViewResult, showAddPartsResult or
 * showError.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshNewCarEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshPartsEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import http.http.datamodel.login.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 我要购车/配件添加
 */
public class PartsPurchaseAddActivity extends BaseTakePhotoActivity implements PartsPurchaseAddContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_scan02)
    ImageView ivScan02;
    @Bind(R.id.parts_purchase_add_line)
    View mPartsPurchaseAddLine;
    @Bind(R.id.parts_purchase_add_rely)
    RecyclerView mPartsPurchaseAddRely;

    /**
     * initViews builds a presenter without keeping it; this field is filled only through
     * setPresenter, and both submit paths call through it.
     */
    private PartsPurchaseAddContract.Preseter mPreseter;
    @Bind(R.id.parts_purchase_add_one_key)
    TextView mPartsPurchaseAddOneKey;
    @Bind(R.id.parts_purchase_add_one_value)
    EditText mPartsPurchaseAddOneValue;
    @Bind(R.id.parts_purchase_add_two_key)
    TextView mPartsPurchaseAddTwoKey;
    @Bind(R.id.parts_purchase_add_two_value)
    EditText mPartsPurchaseAddTwoValue;
    @Bind(R.id.parts_purchase_add_three_key)
    TextView mPartsPurchaseAddThreeKey;
    @Bind(R.id.parts_purchase_add_three_value)
    EditText mPartsPurchaseAddThreeValue;
    @Bind(R.id.parts_purchase_add_four_key)
    TextView mPartsPurchaseAddFourKey;
    @Bind(R.id.parts_purchase_add_four_value)
    EditText mPartsPurchaseAddFourValue;
    @Bind(R.id.parts_purchase_add_five_key)
    TextView mPartsPurchaseAddFiveKey;
    @Bind(R.id.parts_purchase_add_five_value)
    EditText mPartsPurchaseAddFiveValue;
    @Bind(R.id.parts_purchase_add_six_key)
    TextView mPartsPurchaseAddSixKey;
    @Bind(R.id.parts_purchase_add_six_value)
    EditText mPartsPurchaseAddSixValue;
    @Bind(R.id.market_preview_submit)
    Button mMarketPreviewSubmit;
    @Bind(R.id.parts_purchase_add_three_fl)
    FrameLayout mPartsPurchaseAddThreeFl;
    @Bind(R.id.parts_purchase_add_five_fl)
    FrameLayout mPartsPurchaseAddFiveFl;
    @Bind(R.id.parts_purchase_add_min)
    EditText mPartsPurchaseAddMin;
    @Bind(R.id.parts_purchase_add_max)
    EditText mPartsPurchaseAddMax;
    @Bind(R.id.parts_purchase_add_four_ll)
    LinearLayout mPartsPurchaseAddFourLl;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;

    /**
     * Set from the TYPE extra in initViews; the submit case uses it to choose between commitParts
     * and the car purchase request.
     */
    private boolean isPartsPurchase;//是否是配件数据
    private String CarId;
    /**
     * Progress dialog shown while a batch of images uploads and dismissed when the batch's last
     * callback arrives.
     */
    private CustomProgressDialog mDialog;

    private ImagePickerAdapter mImagePickerAdapter;

    /**
     * onActivityResult branches on the result code, not on these request codes.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    /**
     * Cap on strip images; each pick sets the picker limit to the slots left, so with 3 already
     * chosen a pick allows 5 - 3 = 2 more.
     */
    private int maxImgCount = 5;               //允许选择图片最大数
    /**
     * onItemClick treats a click reported at this position as the add tile and every other
     * position as an existing image.
     */
    public final static int IMAGE_ITEM_ADD = -1;
    /**
     * Shared with the adapter and read by both submit paths; after an upload each item's path is
     * the value returned by the upload, not the local file.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();      //当前选择的所有图片

    /**
     * Rebuilt on every scan click by initchagePic and dismissed by the three take callbacks.
     */
    private SelectDialog dialog;

    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;//初始化状态
    private final int TAKE_PHOTO_STATUS_CAR_NUMNBER = 0x1001;//当前正在拍摄车牌
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0x1002;//当前正在拍摄VIN码
    /**
     * Set to the VIN state before the photo menu opens.
     */
    private int takePhotoStatus = TAKE_PHOTO_STATUS_DEFAULT;//默认状态

    private String brandName = "";
    private String brandid = "";
    private String goodsId = "";
    private String goodsName = "";
    private String typeId = "";
    private String typeName = "";
    private String indexName = "";
    private String indexId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_purchase_add;
    }

    @Override
    public void initViews() {
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        // Only the two cases below change the layout; any other TYPE leaves isPartsPurchase false
        // and the rows as inflated.
        String type = getIntent().getExtras().getString("TYPE");
        new PartsPurchaseAddPreseter(this, this);
        switch (type) {
            case "我要购车":
                isPartsPurchase = false;
                mTvTitle.setText("我要购车");
                mPartsPurchaseAddFiveKey.setText("上牌城市");
                mPartsPurchaseAddFiveValue.setHint("请输入上牌城市");
                // Car mode hides the third row, the one the VIN recognition writes into, and shows
                // the fourth row's layout.
                mPartsPurchaseAddThreeFl.setVisibility(View.GONE);
                mPartsPurchaseAddFourLl.setVisibility(View.VISIBLE);
                break;
            case "我要配件":
                isPartsPurchase = true;
                mTvTitle.setText("我要配件");
                // Parts mode keeps the third row and hides the fourth row's layout.
                mPartsPurchaseAddFourLl.setVisibility(View.GONE);
                break;
        }
        //实例化图片加载Adapter
        mImagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        mImagePickerAdapter.setOnItemClickListener(this);
        setRecyclerView(type, mPartsPurchaseAddRely, mImagePickerAdapter);
    }

    /**
     * The mode string is stored as the strip's tag so a click handler can read it back from the
     * item's parent; items scroll horizontally.
     */
    private void setRecyclerView(String Type, RecyclerView recyclerView, ImagePickerAdapter adapter) {
        recyclerView.setTag(Type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Fixed size lets the RecyclerView skip re-measuring itself when items are added or
        // removed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.market_preview_submit, R.id.ll_back, R.id.iv_scan02, R.id.tv_vin_code})
    public void onClick(View view) {
        String title = mPartsPurchaseAddOneValue.getText().toString().trim();
        String brandName = mPartsPurchaseAddTwoValue.getText().toString().trim();
        String partName = mPartsPurchaseAddFourValue.getText().toString().trim();
        String ware = mPartsPurchaseAddSixValue.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_scan02:
            case R.id.tv_vin_code:
                takePhotoStatus = TAKE_PHOTO_STATUS_VIN_CODE;
                // The menu must be rebuilt before show, since dialog is still null until the first
                // scan click.
                initchagePic();
                dialog.show(PartsPurchaseAddActivity.this);
                break;
            case R.id.market_preview_submit:
                // Parts mode returns here, so the toast and the car fields below run only in car
                // purchase mode.
                if (isPartsPurchase) {
                    commitParts();
                    return;
                }
                ToastUtil.showToast("我要购车提交");
                String min = mPartsPurchaseAddMin.getText().toString().trim();
                String max = mPartsPurchaseAddMax.getText().toString().trim();
                String carCity = mPartsPurchaseAddFiveValue.getText().toString().trim();
                ArrayList<FileModel> fileModels = new ArrayList<>();
                // Each image becomes a FileModel named with its index, e.g. two images give names
                // ending in 0 and 1 with order values 0 and 1, following selImageList order.
                for (int i = 0; i < selImageList.size(); i++) {
                    ImageItem item = selImageList.get(i);
                    LogUtils.e("七牛地址" + item.path);
                    fileModels.add(new FileModel("购车附件" + i, item.path, "jpg", i));
                }
                mPreseter.getRecyclerViewData(title, brandName, partName, min, carCity, ware, fileModels);
                break;


        }

    }

    /**
     * Builds a two-item menu: position 0 picks one image from the gallery, position 1 opens the
     * camera, both with cropping; results arrive in takeSuccess, takeCancel or takeFail.
     */
    private void initchagePic() {
        ArrayList<String> menu = new ArrayList<>();
        menu.add("从相册中选择");
        menu.add("拍照");
        dialog = SelectDialog.newInstance(menu);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A timestamped file under a temp folder on external storage; only the camera
                // branch passes its Uri on.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // Compression is configured before either branch, so takeSuccess can read the
                // compressed path.
                initCompressOptions();
                switch (position) {
                    case 0://从相册选取
                        // The 1 limits the gallery pick to a single image.
                        takePhoto.onPickMultipleWithCrop(1, getCropOptions());//调用裁剪

                        break;
                    case 1:
                        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());//调用裁剪
                        break;
                }
            }
        });
    }

    /**
     * 识别图片中的VIN码
     *
     * @param local 图片本地路径
     */
    private void ocrVinCode(String local) {
        // The loading animation shown here is dismissed in both the result and the error callback.
        LoadAnimationDialogHelp dialogHelp = LoadAnimationDialogHelp.getInstance(this);
        dialogHelp.showLoadAnimation();
        RecognizeService.doRecognize(local, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(List<String> strings) {
                dialogHelp.dismissLoadAnimation();
                // A null or empty result leaves the third value field untouched.
                if (strings != null && strings.size() != 0) {
                    // Several candidates open a list dialog and the chosen one is written; a
                    // single candidate is written directly.
                    if (strings.size() > 1) {
                        //弹出选择框查询
                        CustomListDialog customListDialog = new CustomListDialog(PartsPurchaseAddActivity.this);
                        customListDialog.setTitleText("请选择结果").setOnItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                customListDialog.dissmissCustomListDialog();
                                String v = strings.get(position);
                                // An empty candidate closes the dialog without changing the field.
                                if (TextUtils.isEmpty(v)) return;
                                mPartsPurchaseAddThreeValue.setText(v);
                            }
                        }).showCustomListDialog().setCustomListContent(strings);
                    } else {
                        String v = strings.get(0);
                        mPartsPurchaseAddThreeValue.setText(v);
                    }
                }
            }

            @Override
            public void onError(String error, String errorMessage) {
                dialogHelp.dismissLoadAnimation();
                ToastUtils.Companion.shortShow(errorMessage);
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        // dialog is null only if no scan click has happened, so the check guards a callback
        // arriving without the menu.
        if (dialog != null) {
            dialog.dismiss();
        }
        String cropPath = result.getImage().getCompressPath();
        ocrVinCode(cropPath);//VIN码识别
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 提交配件求购
     */
    private void commitParts() {
        String title = mPartsPurchaseAddOneValue.getText().toString().trim();
        String brandDetile = mPartsPurchaseAddTwoValue.getText().toString().trim();
        String carId = mPartsPurchaseAddThreeValue.getText().toString().trim();
        String partIntro = mPartsPurchaseAddFourValue.getText().toString().trim();
        String carcity = mPartsPurchaseAddFiveValue.getText().toString().trim();
        String ware = mPartsPurchaseAddSixValue.getText().toString().trim();
        ArrayList<FileModel> fileModels = new ArrayList<>();
        for (int i = 0; i < selImageList.size(); i++) {
            ImageItem item = selImageList.get(i);
            LogUtils.e("七牛地址" + item.path);
            // Same index scheme as the car path, with a different name prefix.
            fileModels.add(new FileModel("配件附件" + i, item.path, "jpg", i));
        }
        mPreseter.commitPartsRequest(title, brandDetile, carId, partIntro, carcity, ware, fileModels);
    }

    /**
     * The bundle must carry a TYPE string, since initViews reads it right away to choose the mode.
     */
    public static void start(Context context, Bundle bundle) {
        Intent i = new Intent(context, PartsPurchaseAddActivity.class);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @Override
    public void setPresenter(PartsPurchaseAddContract.Preseter preseter) {
        this.mPreseter = preseter;
    }

    @Override
    public void showRecyclerViewResult() {
        ToastUtil.showToast("提交成功");
        EventBus.getDefault().post(new RefreshNewCarEvent(true));
        finish();
    }

    @Override
    public void showError(String errormessage) {
        ToastUtil.showToast(errormessage);
    }

    @Override
    public void showAddPartsResult() {
        ToastUtil.toastShortShow(getApplicationContext(), "配件添加成功");
        EventBus.getDefault().post(new RefreshPartsEvent(true));
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view's parent is cast to RecyclerView, so this handler expects clicks only
        // from items of the strip.
        String tag = (String) ((RecyclerView) view.getParent()).getTag();
        if (position != IMAGE_ITEM_ADD) {
            // An existing image opens the preview screen with the whole list and the clicked
            // index; deletions there come back through RESULT_CODE_BACK.
            Intent intent = new Intent(PartsPurchaseAddActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mImagePickerAdapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            // The menu lists the camera option first and the album second; both open the image
            // grid, and only the first adds the TAKE extra.
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new com.evsavel.afterSales.fragment.managerprocess.SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    switch (pos) {
                        case 0:
                            // Recomputed on each click, so the picker never allows more than
                            // maxImgCount images in total.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

                            Intent intent = new Intent(PartsPurchaseAddActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

                            //打开选择,本次允许选择的数量
                            Intent intent1 = new Intent(PartsPurchaseAddActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }

                }
            }, names);
        }
    }

    /**
     * The dialog is built and returned even when the activity is finishing, but it is shown only
     * while the activity is alive.
     */
    private com.evsavel.afterSales.fragment.managerprocess.SelectDialog showDialog(com.evsavel.afterSales.fragment.managerprocess.SelectDialog.SelectDialogListener listener, List<String> names) {
        com.evsavel.afterSales.fragment.managerprocess.SelectDialog dialog = new com.evsavel.afterSales.fragment.managerprocess.SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picked items are uploaded and appended to the current list rather than replacing it.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    ImageToQINIU(images, selImageList, mImagePickerAdapter);
                }
            }
        } else if (resultCode == ImagePreviewDelActivity.RESULT_CODE_BACK) {//如果是预览界面返回的，则只需要刷新adapter
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    mImagePickerAdapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * 七牛服务器上传图片
     */
    private void ImageToQINIU(ArrayList<ImageItem> images, ArrayList<ImageItem> retuenimage, ImagePickerAdapter adapterPicker) {
        // One upload runs per image. The dialog closes once every upload has finished.
        mDialog.show();
        // One counter for the whole batch, decremented once by each success or failure callback;
        // with 3 images it goes 3, 2, 1, 0 and the dialog closes at 0.
        final AtomicInteger remaining = new AtomicInteger(images.size());
        for (int i = 0; i < images.size(); i++) {
            String localpath = images.get(i).path;
            // The name is taken from the clock when the upload starts, not when it finishes.
            String upname = System.currentTimeMillis() + ".jpg";
            LogUtils.e("图片本地地址：" + localpath);
            // The loop index is copied to a final local so each callback updates its own picked
            // item.
            final int finalI = i;
            HttpQINIUManager.getInstance().uploadPic(localpath, new HttpQINIUManager.UploadResultCallback() {
                @Override
                public void onSucess(String path) {
                    // The picked item is changed in place and appended in the order uploads
                    // finish, which need not match the order the images were picked in.
                    ImageItem imageItem = images.get(finalI);
                    imageItem.path = path;
                    imageItem.name = upname;
                    retuenimage.add(imageItem);
                    adapterPicker.setImages(retuenimage);
                    if (remaining.decrementAndGet() == 0) mDialog.dismiss();
                }

                @Override
                public void onFailure(String message) {
                    // A failed image is not added to the list, so it is missing from later
                    // submits; the counter still counts it so the dialog can close.
                    ToastUtil.showToast("" + message);
                    if (remaining.decrementAndGet() == 0) mDialog.dismiss();
                }
            });
        }
    }


}
