/*
 * Renders a preview of a marketing activity from a PreviewModel passed in the intent and lets the
 * user share it to WeChat or save it to the gallery. Both buttons set flag and call snapShotView,
 * which posts delayRun after 800 ms. delayRun captures the scroll view as a bitmap, then either
 * saves it to a file, uploads it through HttpQINIUManager and opens ShareDialog with the returned
 * URL, or writes it to the gallery. The uploaded URL is kept in finalImgPath so later shares reuse
 * it. The presenter, received through setPresenter, is told of each completed save ("1") or share
 * ("2").
 */
package com.pribetia.gecko.geckocar.ui.marketpreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.dialog.ShareDialog;
import com.pribetia.gecko.geckocar.util.AntFastClick;
import com.pribetia.gecko.geckocar.util.BitmapUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import http.http.datamodel.login.PreviewModel;

import java.util.HashMap;

public class MarketPreviewActivity extends BaseActivity implements MarketPreviewContract.View {


    @Bind(R.id.market_preview_img)
    ImageView marketPreviewImg;
    @Bind(R.id.market_preview_time)
    View marketPreviewTime;
    @Bind(R.id.market_preview_name)
    View marketPreviewName;
    @Bind(R.id.market_preview_address)
    View marketPreviewAddress;
    @Bind(R.id.market_preview_phone)
    View marketPreviewPhone;
    @Bind(R.id.market_preview_two_dimensional_code)
    ImageView marketPreviewTwoDimensionalCode;
    @Bind(R.id.market_preview_relativeLayout)
    RelativeLayout mMarketPreviewRelativeLayout;
    @Bind(R.id.market_preview_ScrollView)
    NestedScrollView mMarketPreviewScrollView;
    @Bind(R.id.market_preview_linearLayout)
    LinearLayout marketPreviewLinearLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edit_key)
    EditText editKey;
    @Bind(R.id.edit_value)
    EditText editValue;
    @Bind(R.id.market_detail_share)
    TextView marketDetailShare;
    @Bind(R.id.tv_market_preview_submit)
    TextView tvMarketPreviewSubmit;
    @Bind(R.id.ll_share_save)
    LinearLayout llShareSave;
    /**
     * Holds the latest capture; delayRun replaces it whenever it captures anew, and onDestroy
     * recycles it.
     */
    private Bitmap bitmap;
    private MarketPreviewContract.Preseter presenter;

    private KProgressHUD progressHUD;

//    flag ==1分享，flag == 2  保存
    private int flag;

    /**
     * Set only after a successful upload; while it is non-empty, share taps reuse it directly.
     */
    private String finalImgPath;
    /**
     * Activity id read from the "SPA_ID" extra and sent to the presenter with every save or share
     * report.
     */
    private String mSPA_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_market_preview;
    }

    @Override
    public void initViews() {
        tvTitle.setText("预览");
//         获取传过来的活动id
        mSPA_id = getIntent().getExtras().getString("SPA_ID");
        LogUtils.syso("=======mSPA_id===" + mSPA_id);
//           初始化Preseter管理类
        new MarketPreviewPreseter(this);

//        初始化进度对话框
        progressHUD = KProgressHUD.create(this).setCancellable(true);

        // Every info row reuses the same child ids, so searching inside each container picks that
        // row's own key and value fields rather than the first match in the whole layout.
        EditText TimeKey = (EditText) marketPreviewTime.findViewById(R.id.edit_key);
        EditText TimeValue = (EditText) marketPreviewTime.findViewById(R.id.edit_value);
        EditText NameKey = (EditText) marketPreviewName.findViewById(R.id.edit_key);
        EditText NameValue = (EditText) marketPreviewName.findViewById(R.id.edit_value);
        EditText AddressKey = (EditText) marketPreviewAddress.findViewById(R.id.edit_key);
        EditText AddressValue = (EditText) marketPreviewAddress.findViewById(R.id.edit_value);
        EditText PhoneKey = (EditText) marketPreviewPhone.findViewById(R.id.edit_key);
        EditText PhoneValue = (EditText) marketPreviewPhone.findViewById(R.id.edit_value);

//    拿到当前intent的数据bean,选择性的展示时间、名称等
        PreviewModel previewModel = getIntent().getExtras().getParcelable("id");
//         判断展示时间
        if (!TextUtils.isEmpty(previewModel.getTime())) {
            TimeKey.setVisibility(View.VISIBLE);
            TimeValue.setVisibility(View.VISIBLE);
            TimeKey.setText("活动时间:");
            TimeValue.setText(previewModel.getTime());
        } else {
            TimeKey.setVisibility(View.GONE);
            TimeValue.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(previewModel.getName())) {
            NameKey.setVisibility(View.VISIBLE);
            NameValue.setVisibility(View.VISIBLE);
            NameKey.setText("门店名称:");
            NameValue.setText(previewModel.getName());
        } else {
            NameKey.setVisibility(View.GONE);
            NameValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(previewModel.getAddress())) {
            AddressKey.setVisibility(View.VISIBLE);
            AddressValue.setVisibility(View.VISIBLE);
            AddressKey.setText("门店地址:");
            AddressValue.setText(previewModel.getAddress());
        } else {
            AddressKey.setVisibility(View.GONE);
            AddressValue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(previewModel.getPhone())) {
            PhoneKey.setVisibility(View.VISIBLE);
            PhoneValue.setVisibility(View.VISIBLE);
            PhoneKey.setText("联系电话:");
            PhoneValue.setText(previewModel.getPhone());
        } else {
            PhoneKey.setVisibility(View.GONE);
            PhoneValue.setVisibility(View.GONE);
        }

        // The two-dimensional code image view is hidden when img_url2 is empty; the main image
        // below loads in every case.
        if (!TextUtils.isEmpty(previewModel.getImg_url2())) {
            marketPreviewTwoDimensionalCode.setVisibility(View.VISIBLE);
            Glide.with(this).load(previewModel.getImg_url2()).into(marketPreviewTwoDimensionalCode);
        } else {
            marketPreviewTwoDimensionalCode.setVisibility(View.GONE);
        }
        Glide.with(this).load(previewModel.getImg_url()).into(marketPreviewImg);


    }

    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, MarketPreviewActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

//    保存标志默认true,false截图无法关闭
    private boolean isFinish = true;

    private void snapShotView() {
        // Cleared here and set back at the end of delayRun; while it is false, onBackPressed shows
        // a toast instead of closing the page.
        isFinish = false;
//        Runnable延迟800毫秒保存图片
        handler.postDelayed(delayRun, 800);
    }
//    监听返回键，不在保存中便可以关闭页面
    @Override
    public void onBackPressed() {
        if (isFinish)
            super.onBackPressed();
        else
            ToastUtil.showToast("正在保存");
    }

    private Handler handler = new Handler();

    /**
     * 延迟800毫秒保存
     */
    private Runnable delayRun = new Runnable() {
        public void run() {
//            判断是分享还是保存,都进行截屏保存，保存uri，如果已上传七牛云则不用加载的该步骤
            if (flag == 1 && !TextUtils.isEmpty(finalImgPath)) {
                LogUtils.e("=====flag == 1======");
                showShareDialog(finalImgPath);
            } else {
//                开启截图保存保存并上传
                mMarketPreviewScrollView.setDrawingCacheEnabled(true);
                mMarketPreviewScrollView.buildDrawingCache();
//                   滚动截图生成Bitmap
                bitmap = BitmapUtils.getScrollViewBitmap(mMarketPreviewScrollView);
//                关闭截屏
                mMarketPreviewScrollView.setDrawingCacheEnabled(false);
                if (flag == 1) {
                    String imgPath = BitmapUtils.saveMyBitmap("123", bitmap);
                    uploadImg(imgPath);
                } else if (flag == 2) {
//                    保存截图到相册
                    boolean isSucess = BitmapUtils.saveBmpToGallery(MarketPreviewActivity.this, bitmap);
                    // The progress indicator that onViewClicked shows for saves is dismissed here
                    // whether or not the save worked; only a successful save is reported to the
                    // presenter with "1".
                    progressHUD.dismiss();
                    if (isSucess) {
                        ToastUtil.toastShortShow(getApplicationContext(), "保存成功");
                        presenter.saveShareBtnClick(mSPA_id, "1");
                    }
                }
            }
            // This runs as soon as delayRun returns. In the share path that is before the
            // asynchronous upload completes, so back navigation is allowed again while the upload
            // is still running.
            isFinish = true;

        }
    };

//        先将保存好的图片上传进七牛云，然后调用分享的接口
    private void uploadImg(final String imgPath) {
        // The indicator covers the upload and is dismissed in both the success and failure
        // callbacks.
        progressHUD.show();
        HttpQINIUManager.getInstance().uploadPic(imgPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgPath) {
                LogUtils.syso("=======上传图片成功=======" + imgPath);
                progressHUD.dismiss();
//                分享
                finalImgPath = imgPath;
                showShareDialog(imgPath);
            }

            @Override
            public void onFailure(String msg) {
                progressHUD.dismiss();
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }


//    点击分享后，弹出dialog
    private void showShareDialog(final String imgUrl) {
        ShareDialog.newInstance().setOnShareType(new ShareDialog.onShareType() {
            @Override
            public void seletItem(String type) {
                // A dialog type of "1" selects the Wechat platform; any other value falls through
                // to WechatMoments.
                if ("1".equals(type)) //微信
                {
                    showSharePlatform(Wechat.NAME, imgUrl);

                } else {
                    showSharePlatform(WechatMoments.NAME, imgUrl);
                }
            }
        }).show(this);

    }


//    微信或者朋友圈点击
    private void showSharePlatform(String name, final String imgUrl) {
        OnekeyShare oks = new OnekeyShare();
        if (name != null) {
            oks.setPlatform(name);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 分享图片
        oks.setImageUrl(imgUrl);
        // 启动分享GUI
        oks.show(this);
        // The action listener is attached to the platform object fetched by name after the share
        // UI opens. A completed share reports "2" to the presenter, while errors and cancellations
        // are only logged.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                presenter.saveShareBtnClick(mSPA_id, "2");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.syso("=========分享失败===" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.syso("=========取消分享===");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the last capture's pixel memory, and nulling the field prevents a second
        // recycle.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showSucess(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);

    }

    @Override
    public void setPresenter(MarketPreviewContract.Preseter presenter) {
        this.presenter = presenter;

    }

    @OnClick({R.id.ll_back, R.id.market_detail_share, R.id.tv_market_preview_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
//                关闭界面
                finish();
                break;
            case R.id.market_detail_share:
                // Both buttons act only when AntFastClick.isFastClick() returns true. flag must be
                // set before snapShotView, because delayRun reads it when it runs 800 ms later.
                if (AntFastClick.isFastClick()) {
                    flag = 1;
                    snapShotView();
                }

                break;
            case R.id.tv_market_preview_submit:
                if (AntFastClick.isFastClick()) {
                    flag = 2;
                    // Only the save path shows the indicator here. The share path shows it later
                    // in uploadImg, and not at all when a stored URL is reused.
                    progressHUD.show();
                    snapShotView();
                }

                break;
        }
    }
}
