/*
 * Defines the contract between the personal-info screen and its presenter. Presenter declares the
 * requests the screen makes: load the user info, modify it, upload a Base64 avatar and log in
 * again. View declares the callbacks that report their results back to the screen. The View
 * receives its Presenter through BaseView, which is parameterized by it.
 */
package com.evsavel.personIndex;

import android.graphics.Bitmap;

import com.cyvevex.bean.GetUserInfoModel;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface PersonIndexContract
{
    /**
     * PersonIndexActivity implements this side and keeps the presenter it gets through
     * setPresenter; there are two showSuccess overloads, one carrying the loaded user info and one
     * without arguments for a finished change.
     */
    interface View extends BaseView<PersonIndexContract.Presenter>
    {
        //显示失败
        void showError(String result);
        //显示结果
        void showSuccess(GetUserInfoModel userInfoModel);
        //修改用户信息请求成功
        void showSuccess();
        //成功修改头像
        void updateUsrAvatarSuccess(String imgName,Bitmap bitmap);
        //登录成功
        void appLoginSucess(NewLoginModel nlm,String strName,String strPass);
        //登录失败
        void appLoginFailure(String msg);
    }
    /**
     * modifyUserInfo takes the phone before the real name and the email before the title, so
     * callers must keep this order; updateUsrAvatar also receives the Bitmap so it can be passed
     * back with the image name.
     */
    interface  Presenter extends BasePresenter
    {
        /**
         * 获取个人信息
         */
        void getUserInfo();
        /**
         * 更新用户信息
         */
        void modifyUserInfo(int USR_ID,
                            String PHONE_NUM, String USR_REAL_NAME,
                            String USR_EMAIL, String USR_TITLE,
                            String FROM_TERM, String COMPANY_NAME,
                            String UDF1, String UDF2);
        /**
         * 八图片转换成base64 字符串以及图片的类型
         */
        void  updateUsrAvatar(String imgType,String base64Img,Bitmap bitmap);
        //重新登录做准备
        void appLogin(String newUserNanme,String psw);
    }
}
