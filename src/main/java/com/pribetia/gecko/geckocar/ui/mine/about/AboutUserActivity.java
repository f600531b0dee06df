/*
 * Shows the about screen: a fixed title, a generated QR code image, and rows for going back or
 * opening the update log. initViews creates the QR bitmap and keeps it in a field, and onDestroy
 * recycles it so its pixel memory is released along with the activity.
 */
package com.pribetia.gecko.geckocar.ui.mine.about;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.mine.updatelog.UpdateLogActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ZxingEncodeUtil;
import com.google.zxing.WriterException;

import java.io.UnsupportedEncodingException;

public class AboutUserActivity extends BaseActivity {
    /**
     * Stays null when QR encoding fails, which is why onDestroy checks for null before recycling.
     */
    Bitmap qrCode;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_)
    TextView tv;
    @Bind(R.id.fl_update_log)
    FrameLayout flUpdateLog;
    @Bind(R.id.tv_website)
    TextView tvWebsite;
    @Bind(R.id.tv_wechat_public_number)
    TextView tvWechatPublicNumber;
    @Bind(R.id.iv_ercode)
    ImageView ivErcode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_user;
    }

    @Override
    public void initViews() {
        tvTitle.setText("关于我们");
        showQrCode();
    }

    private void showQrCode() {
        try {
            //二维码地址
            qrCode = ZxingEncodeUtil.createQrCode("https://www.baidu.com/",DensityUtil.dip2px(this,60.0F));
            ivErcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_back, R.id.fl_update_log})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_update_log:
                startActivity(new Intent(this, UpdateLogActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check stops a bitmap from being recycled twice. recycle runs after
        // super.onDestroy, when the screen is closing and the image view no longer needs to draw
        // the bitmap.
        if(qrCode!=null && !qrCode.isRecycled()){
            qrCode.recycle();
        }
    }
}
