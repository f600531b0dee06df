// Stand-in for ShareSDK's WeChat app-extension object (not served): the app data a message carries.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
