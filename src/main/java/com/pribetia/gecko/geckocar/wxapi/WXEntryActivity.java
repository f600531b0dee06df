/*
 * Handles WeChat requests through ShareSDK's handler activity. For a non-null request message, it
 * starts the app from its package launch intent. When a shown message carries an app-extend media
 * object, its extInfo appears in a short toast. Other messages are ignored.
 */
package com.pribetia.gecko.geckocar.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    // 收到微信请求时启动本应用
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // The launch intent is the one the launcher uses, so the app opens at its default
            // entry activity.
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof  WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
