// Stand-in for ShareSDK's WeChat message (not served): a message WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** What a message carries. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
