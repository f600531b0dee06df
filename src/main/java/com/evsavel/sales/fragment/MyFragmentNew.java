/*
 * Shows the personal-centre screen: it fills a header with the user's name, company and avatar
 * from stored preferences, labels a grid of shortcut tiles and a list of rows, and sends each tap
 * to another screen or to a WeChat share. initView binds and decorates the views and keeps the
 * context, initData then casts that context to MainActivity and loads the user info, and onClick
 * uses both to open screens. Returning from the profile or company screen with result code 1 or 2
 * reloads the header. The bar alpha is saved in onStop and reapplied in onResume.
 */
package com.evsavel.sales.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cyvevex.application.MyApplication;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.ss.FAQActivity;
import com.evsavel.changeCompany.ChangeCompanyActivity;
import com.evsavel.customer.TextViewImageView;
import com.evsavel.customer.TextViewImageViewRight;
import com.evsavel.customer.customerTitle;
import com.evsavel.personIndex.PersonIndexActivity;
import com.evsavel.personal.CollectActivity;
import com.evsavel.personal.MyOpitionActivity;
import com.evsavel.personal.SetActivity;
import com.evsavel.sales.activity.MessageListActivity;
import com.evsavel.utils.BitmapUtils;
import com.evsavel.utils.ImageUtils;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.dialog.ShareDialog;
import com.pribetia.gecko.geckocar.ui.mine.collection.UserCollectActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;

/**
 * 个人中心
 */

public class MyFragmentNew extends BaseFragmentNew {

    @Bind(R.id.img_bg)
    ImageView mImgBg;
    @Bind(R.id.cimg_cus_icon)
    CircleImageView mCimgCusIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_company_name)
    TextView mTvCompanyName;
    @Bind(R.id.tv_img_one)
    TextViewImageView mTvImgOne;
    @Bind(R.id.tv_img_two)
    TextViewImageView mTvImgTwo;
    @Bind(R.id.tv_img_three)
    TextViewImageView mTvImgThree;
    @Bind(R.id.tv_img_share)
    TextViewImageViewRight mTvImgShare;
    @Bind(R.id.tv_img_opinion)
    TextViewImageViewRight mTvImgOpinion;
    @Bind(R.id.tv_img_faq)
    TextViewImageViewRight mTvImgFaq;
    @Bind(R.id.tv_img_setting)
    TextViewImageViewRight mTvImgSetting;
    @Bind(R.id.tv_img_change)
    TextViewImageViewRight mTvImgChange;
    @Bind(R.id.tv_img_collect)
    TextViewImageViewRight mTvImgCollect;
    @Bind(R.id.ll_TextViewImageView)
    LinearLayout layout1;
    @Bind(R.id.ll_share)
    LinearLayout layout2;
    @Bind(R.id.me_setting_home_layout_1)
    LinearLayout layout3;
    /**
     * Holds the bar alpha between onStop and onResume; it is 0 until onStop first runs.
     */
    private int mAlpha;
    /**
     * Set in initData; every tile click that calls openActivity needs it to be non-null.
     */
    private MainActivity mMainActivity;
    /**
     * Read from preferences in initBaseInfor and handed to the company-change screen so it knows
     * the current company.
     */
    private String mCompany_name;
    private Context mContext;
    private int Alpha;

    /**
     * ButterKnife.bind has to come first: showLayout and all later lines dereference bound fields,
     * which are null until then.
     */
    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        showLayout();
        // Kept here because initData casts this context to MainActivity, so initView must run
        // before initData.
        mContext = getContext();
        mTvImgOne.getTextBottom().setText("我的动态");
        mTvImgOne.getImageView().setImageResource(R.mipmap.kite);
        // Each top tile gets a rounded background in its own colour behind a white icon.
        mTvImgOne.getImageView().setBackground(ImageUtils.setRoundRectShape(R.color.kite));

        mTvImgTwo.getTextBottom().setText("我的钱包");
        mTvImgTwo.getImageView().setImageResource(R.mipmap.wallet_w);
        mTvImgTwo.getImageView().setBackground(ImageUtils.setRoundRectShape(R.color.wallet));

        mTvImgThree.getTextBottom().setText("消息");
        mTvImgThree.getImageView().setImageResource(R.mipmap.msg_w);
        mTvImgThree.getImageView().setBackground(ImageUtils.setRoundRectShape(R.color.msg));


        // The list rows use the icon resource as the background of their image view rather than
        // its image.
        mTvImgShare.getImageView().setBackground(getResources().getDrawable(R.mipmap.share_arrows));
        mTvImgShare.getTextRight().setText("分享小伙伴");
        mTvImgOpinion.getImageView().setBackground(getResources().getDrawable(R.mipmap.msg_o));
        mTvImgOpinion.getTextRight().setText("意见反馈");
        mTvImgFaq.getImageView().setBackground(getResources().getDrawable(R.mipmap.faq_bu));
        mTvImgFaq.getTextRight().setText("操作FAQ");
        mTvImgSetting.getImageView().setBackground(getResources().getDrawable(R.mipmap.setting_o));
        mTvImgSetting.getTextRight().setText("设置");
        mTvImgChange.getImageView().setBackground(getResources().getDrawable(R.mipmap.change_o));
        mTvImgChange.getTextRight().setText("切换身份");
        mTvImgCollect.getImageView().setBackground(getResources().getDrawable(R.drawable.wode_shoucang));
        mTvImgCollect.getTextRight().setText("我的收藏");


        // Draws a shadow around each of the three card layouts.
        ShadowDrawable.setShadowDrawable(getActivity(), layout1);
        ShadowDrawable.setShadowDrawable(getActivity(), layout2);
        ShadowDrawable.setShadowDrawable(getActivity(), layout3);

    }

    private void showLayout() {
        mTvImgShare.setVisibility(View.VISIBLE);
        mTvImgFaq.setVisibility(View.VISIBLE);
        // The collect row is hidden, so its click case cannot be reached while it stays GONE.
        mTvImgCollect.setVisibility(View.GONE);
    }

    @Override
    public void initTitle(customerTitle title) {
        title.getViewRootRl().setBackgroundColor(getResources().getColor(R.color.color_273248));
        title.getTvBack().setVisibility(View.GONE);
        title.getTvTitle().setText("个人中心");
        setAnyBarAlpha(0);
    }

    @Override
    public void initData() {
        // Throws ClassCastException if the host context is not a MainActivity, and a null mContext
        // here gives a null mMainActivity.
        mMainActivity = (MainActivity) mContext;
        initBaseInfor();
    }

    /**
     * 基本信息
     */
    private void initBaseInfor() {
        // Each value falls back to an empty string, so a missing key shows blank text instead of
        // failing.
        String USR_REAL_NAME = SharePreferenceUtil.get(MyApplication.mContext, "USR_REAL_NAME", "").toString();
        mCompany_name = SharePreferenceUtil.get(MyApplication.mContext, "COMPANY_NAME", "").toString();
        String USR_AVATAR_PATH = SharePreferenceUtil.get(MyApplication.mContext, "USR_AVATAR_PATH", "").toString();
        LogUtils.e("用户图像path" + USR_AVATAR_PATH);
        mTvName.setText(USR_REAL_NAME);
        mTvCompanyName.setText(mCompany_name);
        // When the first store has no avatar path, the second preference store is tried before
        // loading the image.
        if (TextUtils.isEmpty(USR_AVATAR_PATH))
            USR_AVATAR_PATH = SPUtil.getString("USR_AVATAR_PATH");
        ImageUtils.setImage(getActivity(), USR_AVATAR_PATH,mCimgCusIcon);

    }

    @Override
    public int setFrameLayout() {
        return R.layout.new_fragment_my;
    }


    /**
     * One handler serves every clickable id; the profile-related ids share the first case.
     */
    @OnClick({R.id.cimg_cus_icon, R.id.tv_name, R.id.tv_company_name, R.id.tv_img_one, R.id.tv_img_two, R.id.tv_img_three, R.id.tv_img_share,
            R.id.tv_img_opinion, R.id.tv_img_faq, R.id.tv_img_setting, R.id.tv_img_change, R.id.tv_img_collect,
            R.id.ll_TextViewImageView, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cimg_cus_icon:
            case R.id.tv_name:
            case R.id.tv_company_name:
                // Request code 100 marks the profile screen and 101 the company screen, though
                // onActivityResult checks only the result code.
                Intent intent = new Intent(mContext, PersonIndexActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_img_one:
                mMainActivity.openActivity(TitleActivity.class);
                break;
            case R.id.tv_img_two:
                mMainActivity.openActivity(CollectActivity.class);
                break;
            case R.id.tv_img_three:
                mMainActivity.openActivity(MessageListActivity.class);
                break;
            case R.id.tv_img_share:
                showShareDialog();
                break;
            case R.id.tv_img_opinion:
                mMainActivity.openActivity(MyOpitionActivity.class);
                break;
            case R.id.tv_img_faq:
                mMainActivity.openActivity(FAQActivity.class);
                break;
            case R.id.tv_img_setting:
                mMainActivity.openActivity(SetActivity.class);
                break;
            case R.id.tv_img_change:
                // Reuses the intent variable declared in the first case; a switch shares one
                // scope, but the variable is unassigned on this path, so it must be assigned here.
                intent = new Intent();
                intent.setClass(mContext, ChangeCompanyActivity.class);
                intent.putExtra("COMPANY_NAME", mCompany_name);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_img_collect:
                startActivity(new Intent(getActivity(), UserCollectActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 1 and 2 reload the header; for example, finishing the company screen
        // with 2 rereads name, company and avatar, while RESULT_OK (-1) or RESULT_CANCELED (0)
        // leaves it unchanged.
        if (resultCode == 1 || resultCode == 2) {
            initBaseInfor();
        }
    }

    @Override
    public void onStop() {
        // Saves the alpha before the superclass stop runs, so onResume can restore it.
        mAlpha = Alpha;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume mAlpha is still 0, the same value initTitle set.
        setAnyBarAlpha(mAlpha);
    }

    /*分享是固定文字*/
    private String title, content, urlAddress;

    /**
     * Fixed share text is written into fields on each call, and the dialog callback reads them
     * when an item is picked.
     */
    private void showShareDialog() {
        title = "Hi，您的好友邀请您一同注册体验";
        content = "示例软件集团总部位于上海市区，我们专注于汽车行业的移动化、数据化管理和数字化营销服务！";
        urlAddress = "https://dmp.demo.example/Packages/demoapp/web/";
        ShareDialog.newInstance().setOnShareType(new ShareDialog.onShareType() {
            // Item "1" sends to a chat session with the invitation title; any other value, null
            // included, posts to the timeline with a different fixed title and the same text and
            // link.
            @Override
            public void seletItem(String item) {
                // 1 微信好友，其他 朋友圈
                if ("1".equals(item))
                    wxSend(SendMessageToWX.Req.WXSceneSession, title, content, urlAddress);
                else
                    wxSend(SendMessageToWX.Req.WXSceneTimeline, "顾大师", content, urlAddress); // 朋友圈
            }
        }).show(getActivity());
    }

    /**
     * Both sides of the share thumbnail in pixels, so the thumbnail is always 150 by 150.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 微信分享图片
     *
     * @param scene 微信分享场景
     * @param path  图片的路径
     */
    private void wxSend(int scene, String path) {
        /**
         * 初始化一个WXImageObject对象
         */
        WXImageObject imageObject = new WXImageObject();
        /*
         * 设置图片的本地路径
         */
        imageObject.setImagePath(path);

        /**
         * 初始化一个WXMediaMessage对象
         */
        WXMediaMessage mediaMessage = new WXMediaMessage();
        /**
         * 设置WXMediaMessage的mediaObject成员变量为图片对象
         */
        mediaMessage.mediaObject = imageObject;

        // The transaction is "img" followed by the current milliseconds, so two sends in different
        // milliseconds get distinct ids.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        /**
         * transaction作为一个请求标识，相当于ID号,
         * 在重复多次调用sendReq()请求后可以在回调接口通过该标识判
         * 断是哪次请求打开的微信 希望可以尽量保证每次调用sendReq()的传入参数不同
         */
        req.transaction = String.format("img%s", System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        MyApplication.sIWXAPI.sendReq(req);
    }

    /**
     * Builds a webpage share whose link, title and description come from the arguments.
     */
    private void wxSend(int scene, String title, String content, String urlAddress) {
        WXWebpageObject imgObj = new WXWebpageObject();
        imgObj.webpageUrl = urlAddress;

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.title = title;
        msg.description = content;
        // The thumbnail source is the drawable id held in MyApplication.sIWXAPIImg.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), MyApplication.sIWXAPIImg);
        // Scaling to a square with filtering ignores the source aspect ratio, so a non-square
        // image is stretched.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives "webpage" followed by the current milliseconds as the request id.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        MyApplication.sIWXAPI.sendReq(req);
    }

    /**
     * 生成请求标识：类型前缀加当前时间戳
     *
     * @param type 发送的类型
     * @return 区分标识
     */
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond digits, with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 一键分享到指定平台
     */
    private void showSharePlatform(String qq, String title, String text, String url) {
        final OnekeyShare oks = new OnekeyShare();
        if (null != qq)
            oks.setPlatform(qq);

        // 关闭SSO授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(title);
        // titleUrl标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(text);
        // imageUrl是图片的网络路径
        oks.setImageUrl("http://dl.demo.example/demoapp/");
        // url分享链接
        oks.setUrl(url);
        // imagePath是图片的本地路径
        oks.setImagePath("/sdcard/test.jpg");
        // site是分享此内容的网站名称
        oks.setSite(getString(com.uhf.uhf.R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(getActivity());
        // The result listener is attached after show has been called; completion does nothing, and
        // errors and cancellations are only logged.
        Platform sharePlatform = ShareSDK.getPlatform(qq);
        sharePlatform.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

            }

            public void onError(Platform platform, int action, Throwable throwable) {
                com.pribetia.gecko.geckocar.util.LogUtils.syso("=========分享失败===" + throwable.getMessage());
            }

            public void onCancel(Platform platform, int action) {
                com.pribetia.gecko.geckocar.util.LogUtils.syso("=========取消分享===");
            }
        });
    }
}
