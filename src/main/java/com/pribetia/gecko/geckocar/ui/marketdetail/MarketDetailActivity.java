/*
 * Shows one marketing activity record and lets the user build a poster preview from it. initViews
 * reads the id and title extras, creates the photo-source dialog and the presenter, and asks the
 * presenter for the record; answers come back through showBannerResult and showStoreResult, which
 * fill the banner, poster labels, store fields and plan file. Text watchers keep checkbox one
 * ticked whenever a time, address or phone value is present, and a picked QR image ticks checkbox
 * two. The preview button packs the ticked parts with the current banner image into a PreviewModel
 * and opens MarketPreviewActivity.
 */
package com.pribetia.gecko.geckocar.ui.marketdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.marketpreview.MarketPreviewActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.example.library.banner.BannerLayout;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.login.GetCrmActMstrByIdModel;
import http.http.datamodel.login.PreviewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *    市场活动设置页面
 */
public class MarketDetailActivity extends BaseTakePhotoActivity implements MarketDetailContract.View, TextWatcher {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.iv_right)
    ImageView ivRight;

    @Bind(R.id.market_detail_poster_title)
    TextView mMarketDetailPosterTitle;
    @Bind(R.id.market_detail_poster_type)
    TextView mMarketDetailPosterType;

    @Bind(R.id.market_detail_store_name)
    EditText mMarketDetailStoreName;

    @Bind(R.id.market_detail_store_address)
    EditText mMarketDetailStoreAddress;

    @Bind(R.id.market_detail_store_phone)
    EditText mMarketDetailStorePhone;


    @Bind(R.id.market_detail_checkbox_one)
    CheckBox mMarketDetailCheckboxOne;
    @Bind(R.id.market_detail_checkbox_two)
    CheckBox mMarketDetailCheckboxTwo;
    @Bind(R.id.market_detail_store_time_start)
    TextView mMarketDetailStoreTimeStart;
    @Bind(R.id.market_detail_store_time_end)
    TextView mMarketDetailStoreTimeEnd;

    @Bind(R.id.market_detail_bannerlayout)
    BannerLayout mMarketDetailBannerlayout;

    @Bind(R.id.market_detail_two_dimensional_code)
    ImageView mMarketDetailTwoDimensionalCode;
    @Bind(R.id.market_preview)
    Button marketPreview;
    @Bind(R.id.market_detail_ll)
    LinearLayout marketDetailLl;

    public static int REQUEST_CODE_PREVIEW = 101;
    public static int REQUEST_CODE_SELECT = 100;

    private MarketDetailContract.Preseter preseter;
    /**
     * Format patterns filled by showStoreResult; a null title or type from the record is printed
     * as the text null.
     */
    private String posterTitle = "海报标题：%s";
    private String posterType = "海报分类：%s";


    @Bind(R.id.tv_activity_scheme)
    TextView tvActivityScheme;
    private List<GetCrmActMstrByIdModel.ResultBean.PicListBean> mImageInfo;//获取到了几张广告图

    private Calendar startCalendar = Calendar.getInstance();
    private String URLTWO_DIMENSIONAL_CODE;//二维码图片的本地路径


    @Override
    public int getLayoutId() {
        return R.layout.activity_market_detail;
    }

    @Override
    public void initViews() {
        LogUtils.syso("========MarketDetailActivity=init=============");

        ivRight.setVisibility(View.GONE);

        mImageInfo = new ArrayList<>();
        // Both extras must be present, as put by the bundle passed to start; a missing extra makes
        // get return null and toString throw, and a missing bundle already fails on getExtras.
        String spaID = getIntent().getExtras().get("id").toString();
        String name = getIntent().getExtras().get("title").toString();

        if (!TextUtils.isEmpty(name))
            tvTitle.setText(name);
        else
            tvTitle.setText("活动详情");

        // The dialog must exist before the QR image can be tapped, since onClick calls dialog.show
        // without a null check.
        initchagePic();
        // the presenter registers itself through setPresenter
        new MarketDetailPreseter(this, this);
        // Only valid because the constructor above has already called setPresenter; results come
        // back later through showBannerResult, showStoreResult or showError.
        preseter.getBannerInfo(spaID);
        initEvent();
    }



    /**
     * Only name, address, phone and start time are watched; a new end date alone does not re-run
     * isOneChecked until one of these changes.
     */
    private void initEvent() {
        mMarketDetailStoreName.addTextChangedListener(this);
        mMarketDetailStoreAddress.addTextChangedListener(this);
        mMarketDetailStorePhone.addTextChangedListener(this);
        mMarketDetailStoreTimeStart.addTextChangedListener(this);

    }

    /**
     * Back closes the screen, the plan link opens the file viewer, and a search-row click is
     * accepted with no action.
     */
    @OnClick({R.id.ll_back, R.id.ll_search, R.id.tv_activity_scheme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                break;
            case R.id.tv_activity_scheme:
                activityPlanShow();
                break;
        }
    }
    private String mFILE_name;
    /**
     * Stays empty until showStoreResult finds a solution file, which is what activityPlanShow
     * checks.
     */
    private String fileUrl = "";

    //展示活动方案
    private void activityPlanShow() {
        // With no plan file loaded only a toast is shown; otherwise the URL, the local file name
        // and the display name are passed to OpenMultiFileActivity.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtil.showToast("暂无活动方案");
            return;
        }
        Intent intent = new Intent(this, OpenMultiFileActivity.class);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("fileName", fileName);
        intent.putExtra("title", mFILE_name);
        startActivity(intent);

    }

    /**
     * Default local name used until showStoreResult replaces it with the file id followed by the
     * file name, e.g. id 7 and plan.docx give 7plan.docx.
     */
    private String fileName = "TBS测试.docx";

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy's path is kept for the preview and shown in the QR image view;
        // ticking checkbox two marks that this image will be included.
        URLTWO_DIMENSIONAL_CODE = result.getImage().getCompressPath();
        LogUtils.e("====takeSuccess=========" + URLTWO_DIMENSIONAL_CODE);
        Glide.with(this)
                .load(URLTWO_DIMENSIONAL_CODE)
                .into(mMarketDetailTwoDimensionalCode);
        mMarketDetailCheckboxTwo.setChecked(true);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed or cancelled pick only closes the chooser dialog; the earlier QR path and
        // checkbox state are kept.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void setPresenter(MarketDetailContract.Preseter presenter) {
        this.preseter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showBannerResult(List<GetCrmActMstrByIdModel.ResultBean.PicListBean> picList) {
        // Pictures are appended, so a second call keeps the first list and shows both; the preview
        // later indexes into this list by banner position.
        mImageInfo.addAll(picList);
        WebBannerAdapter bannerViewPagerAdapter = new WebBannerAdapter(this, mImageInfo);
        bannerViewPagerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // Autoplay is off, so getCurrentIndex at preview time reflects the page the user left the
        // banner on.
        mMarketDetailBannerlayout.setAutoPlaying(false);
        mMarketDetailBannerlayout.setAdapter(bannerViewPagerAdapter);


    }

    private String mSPA_id;

    @Override
    public void showStoreResult(GetCrmActMstrByIdModel.ResultBean resultBean) {
        String spA_TITLE = resultBean.getSPA_TITLE();
        String spA_TYPE = resultBean.getSPA_TYPE();

        String bu_ADDR = resultBean.getBU_ADDR();
        String bu_CONTACT_PHONE = resultBean.getBU_CONTACT_PHONE();
        String bu_NAME = resultBean.getBU_Name();

          // The record id is kept to pass along as SPA_ID when the preview opens.
          mSPA_id = resultBean.getSPA_ID();

        mMarketDetailPosterTitle.setText(String.format(posterTitle, spA_TITLE));
        mMarketDetailPosterType.setText(String.format(posterType, spA_TYPE));

        // Once the watchers are attached, these setText calls fire afterTextChanged, so a
        // non-empty address or phone ticks checkbox one straight away.
        mMarketDetailStoreName.setText(bu_NAME);

        mMarketDetailStoreAddress.setText(bu_ADDR);

        mMarketDetailStorePhone.setText(bu_CONTACT_PHONE);

        List<GetCrmActMstrByIdModel.ResultBean.SolutionFileListBean> solutionFileList = resultBean.getSolutionFileList();
        // Only the first solution file is used; a null or empty list leaves fileUrl empty, so the
        // plan link then just shows a toast.
        if (solutionFileList != null && solutionFileList.size() > 0) {
            GetCrmActMstrByIdModel.ResultBean.SolutionFileListBean solutionFileListBean = solutionFileList.get(0);
            String fILE_ID = solutionFileListBean.getFILE_ID();
            mFILE_name = solutionFileListBean.getFILE_NAME();
            fileUrl = solutionFileListBean.getFILE_URL();
            fileName = fILE_ID + mFILE_name;
        }

        // The plan link is shown whether or not a file was found.
        tvActivityScheme.setVisibility(View.VISIBLE);

    }

    private Uri imageUri;


    @OnClick({R.id.market_detail_store_time_start, R.id.market_detail_store_time_end, R.id.market_detail_store_name, R.id.market_detail_checkbox_one, R.id.market_detail_checkbox_two, R.id.market_detail_two_dimensional_code, R.id.market_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.market_detail_store_time_start:
                selectDate(mMarketDetailStoreTimeStart);
                break;
            case R.id.market_detail_store_time_end:
                selectDate(mMarketDetailStoreTimeEnd);
                break;
            case R.id.market_detail_store_name:
                break;
            case R.id.market_detail_checkbox_one:
                break;
            case R.id.market_detail_checkbox_two:
                break;
            case R.id.market_detail_two_dimensional_code:

                // Opens the chooser built in initchagePic; its outcome comes back through
                // takeSuccess, takeFail or takeCancel.
                dialog.show(this);

                break;

            case R.id.market_preview:
                // Preview needs at least one banner picture because the chosen image is taken from
                // mImageInfo at the banner's current index.
                if (mImageInfo.size() > 0) {
                    int index = mMarketDetailBannerlayout.getCurrentIndex();
                    LogUtils.e("预览" + index);
                    PreviewModel previewModel = new PreviewModel();
                    String startTime = mMarketDetailStoreTimeStart.getText().toString().trim();
                    String endTime = mMarketDetailStoreTimeEnd.getText().toString().trim();
                    // The store block is included only when checkbox one is ticked; times are
                    // joined as start 至 end, so an unset end date leaves the text ending right
                    // after 至.
                    if (mMarketDetailCheckboxOne.isChecked()) {
                        previewModel.setTime(startTime + " 至 " + endTime);
                        previewModel.setName(mMarketDetailStoreName.getText().toString().trim());
                        previewModel.setAddress(mMarketDetailStoreAddress.getText().toString().trim());
                        previewModel.setPhone(mMarketDetailStorePhone.getText().toString().trim());
                    }

                    // URLTWO_DIMENSIONAL_CODE is set only by takeSuccess, which also ticks this
                    // box; if the box is ticked by hand without a pick, the model receives a null
                    // image path.
                    if (mMarketDetailCheckboxTwo.isChecked()) {
                        previewModel.setImg_url2(URLTWO_DIMENSIONAL_CODE);
                    }

                    previewModel.setImg_url(mImageInfo.get(index).getFILE_URL());

                    Bundle bundle = new Bundle();
                    // The model travels under the key id and the record id under SPA_ID, for
                    // MarketPreviewActivity to read.
                    bundle.putParcelable("id", previewModel);
                    bundle.putString("SPA_ID", mSPA_id);
                    MarketPreviewActivity.start(this, bundle);
                } else {
                    ToastUtil.showToast("无法预览");
                }


                break;
            default:
                break;
        }
    }

    /**
     * The listener is set through DateSelectUtils' static setter before the picker is shown and
     * writes the picked string into the given field; for the start field this also fires its text
     * watcher.
     */
    private void selectDate(final TextView textView) {
        DateSelectUtils.getInstance();
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String data) {
                textView.setText(data);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    final Calendar calendar = Calendar.getInstance();


    SelectDialog dialog;

    /**
     * Builds the chooser once: position 0 picks from the gallery and position 1 captures a photo,
     * and both set compression options first and then close the dialog.
     */
    private void initchagePic() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("从相册中选择");
        strings.add("拍照");

        dialog = SelectDialog.newInstance(strings);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new file named by the current millisecond under the external storage temp
                // folder is prepared for each choice, creating the folder if needed; only the
                // capture option passes it on.
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

                Uri imageUri = Uri.fromFile(file);

                initCompressOptions();
                switch (position) {
                    case 0:


                        // The pick is limited to one image, so takeSuccess reads a single result
                        // image.
                        takePhoto.onPickMultiple(1);
                        if (dialog != null)
                            dialog.dismiss();
                        break;

                    case 1:
                        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                        if (dialog != null)
                            dialog.dismiss();
                        break;
                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every change in a watched field recomputes checkbox one, overriding any manual tick or
        // untick of it.
        mMarketDetailCheckboxOne.setChecked(isOneChecked());
    }

    /**
     * Launches the screen with the bundle as its extras; the bundle must hold id and title, which
     * initViews reads.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * True when either date, the address or the phone is non-empty; the store name is not
     * considered, so a name alone leaves the box unticked.
     */
    private boolean isOneChecked() {
        String Address = mMarketDetailStoreAddress.getText().toString();
        String Phone = mMarketDetailStorePhone.getText().toString();
        String StartTime = mMarketDetailStoreTimeStart.getText().toString();
        String EndTime = mMarketDetailStoreTimeEnd.getText().toString();

        if (!TextUtils.isEmpty(StartTime) || !TextUtils.isEmpty(EndTime)) {
            return true;
        }
        if (!TextUtils.isEmpty(Address))
            return true;
        if (!TextUtils.isEmpty(Phone))
            return true;

        return false;
    }
}
