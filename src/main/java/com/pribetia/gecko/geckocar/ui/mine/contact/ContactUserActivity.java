/*
 * Shows a contact screen whose title is set in code and whose QR image is generated when the views
 * are set up. The back container closes the screen. showQrCode keeps the generated bitmap in a
 * field so onDestroy can recycle it when the activity ends.
 */
package com.pribetia.gecko.geckocar.ui.mine.contact;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ZxingEncodeUtil;
import com.google.zxing.WriterException;

import java.io.UnsupportedEncodingException;

public class ContactUserActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_wechat_code)
    TextView tvWechatCode;
    @Bind(R.id.iv_ercode)
    ImageView ivErcode;

    /**
     * Held only so onDestroy can free it; it stays null when encoding throws.
     */
    private Bitmap qrCode;

    @Override
    public void initViews() {
        tvTitle.setText("联系我们");
        showQrCode();
    }

    private void showQrCode() {
        try {
            // The size argument is 60 dp converted to pixels, so the image has the same physical
            // size across densities. If encoding throws, the image view is left without a bitmap.
            qrCode = ZxingEncodeUtil.createQrCode("https://www.baidu.com/", DensityUtil.dip2px(this,60));
            ivErcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_call})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the clicked view's id picks the branch.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_call:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a failed encode, where qrCode was never assigned, and the
        // isRecycled check avoids recycling the same bitmap twice.
        if (qrCode!=null&&!qrCode.isRecycled()) {
            qrCode.recycle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_user;
    }
}
