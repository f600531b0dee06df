/*
 * Personal-info screen that loads the user's profile, lets the user edit it and replace the
 * avatar, then saves the changes and logs in again. onCreate sets up TakePhoto, binds the views,
 * creates the presenter and asks it for the user info, which comes back in showSuccess(model) and
 * fills the fields and avatar. Tapping the head area opens a gallery/camera dialog; a cropped,
 * compressed image reaches takeSuccess, is Base64-encoded and uploaded, and updateUsrAvatarSuccess
 * then blocks back navigation. The title's save button sends the edited fields; showSuccess() then
 * logs in with the stored password, and appLoginSucess stores the new login, clears the flag, sets
 * result 1 and finishes.
 */
package com.evsavel.personIndex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetUserInfoModel;
import com.cyvevex.customerHeader.CircleImageView;
import com.cyvevex.popupwindow.SelectHeadPopupWindow;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ImageToll;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.LoginUtils;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonIndexActivity extends BaseActivity implements View.OnClickListener,TakePhoto.TakeResultListener,InvokeListener,PersonIndexContract.View
{
    @Bind(R.id.perindex_title)
    MyAppTitle mNewAppTitle;
    //头像
    @Bind(R.id.perindex_img_head)
    CircleImageView perindex_img_head;
    //压缩后的图片路径
    private String imgUrl =null;
    //图像地址
    private JSONObject objUpload;
    //请求参数
    private JSONObject objSaveInfo;
    //返回图片的名字
    private String imgName="";
    private Uri imageUri;
    //头像区域点击
    @Bind(R.id.perindex_ll_head)
    LinearLayout perindex_ll_head;
    //头像弹窗
    private SelectHeadPopupWindow headWindow;
    @Bind(R.id.perindex_ed_name)
    EditText perindex_ed_name;

    @Bind(R.id.perindex_ed_position)
    EditText perindex_ed_position;

    @Bind(R.id.perindex_ed_mail)
    EditText perindex_ed_mail;

    @Bind(R.id.perindex_ed_phone)
    EditText perindex_ed_phone;

    @Bind(R.id.perindex_ed_ext)
    EditText perindex_ed_ext;

    @Bind(R.id.perindex_ed_contact)
    EditText perindex_ed_contact;

    @Bind(R.id.perindex_ed_goodat)
    EditText perindex_ed_goodat;

    @Bind(R.id.perindex_ed_usr_name)
    EditText mPerindexEdUsrName;
    //用户信息修改json
    private JSONObject objEditInfo;
    private Context context;
    //修改之前的userId
    private String USR_ID;
    //修改之前的个人昵称
    private String USR_REAL_NAME;
    //修改之前的工号
    private String USR_NAME;
    //修改之前的所在单位
    private  String COMPANY_NAME;
    //修改之前的职位
    private String USR_TITLE;
    //修改之前的手机号码
    private String USR_MOBILE;
    //修改之前的邮箱
    private String USR_EMAIL;
    //修改 之前的业务联系方式
    private String UDF1;
    //修改之前的擅长领域
    private String UDF2;
    //输入框中的名字
    private String name;
    //输入框中的职位
    private String position;
    //输入框中的邮箱
    private String mail;
    //输入框中的手机号码
    private String phone;
    //输入框中的所在单位
    private String company;
    //输入框中的业务联系方式
    private String contact;
    //输入框中的擅长领域
    private String goodAt;
    /**
     * Only setPresenter assigns this field, so the PersonIndexPresenter built in onCreate has to
     * call setPresenter inside its constructor before presenter.getUserInfo() runs on the next
     * step.
     */
    private PersonIndexContract.Presenter  presenter;
    //获取到的代理操作类
    private TakePhoto takePhoto;
    //照片选取弹窗
    private SelectDialog dialog;

    /**
     * Holds the pending TakePhoto call while a permission request is in WAIT state, so
     * onRequestPermissionsResult can hand it back to PermissionManager and resume it.
     */
    private InvokeParam invokeParam;

    //拿到的名称
    String newUserNanme;
    private static final int PHOTO_REQUEST_GALLERY = 801; // 从相册中选择
    private static final int PHOTO_REQUEST_CAMERA = 701;  // 从相机中获取
    //头像是否已经修改标记
    private boolean isUpDataImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created lazily here and restores its state from the bundle before the
        // activity's own onCreate runs; this also sets the takePhoto field that the dialog
        // handlers use directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_person_index);
        ButterKnife.bind(this);
        initchagePic();
        context=this;
        setMyAppTitle();
        // Only the head area is given this listener, so every onClick call means an avatar change.
        perindex_ll_head.setOnClickListener(this);
        //绑定一给父类
        new PersonIndexPresenter(this);
        //开始进入就获取页面数据
        presenter.getUserInfo();
    }

    @Override
    public void onBackPressed() {
        // isUpDataImg becomes true after a successful avatar upload and is cleared in
        // appLoginSucess, so after a new avatar the user can leave only by saving and getting a
        // login response; the title's left button goes through this same check.
        if(!isUpDataImg)
        {
            super.onBackPressed();
        }
        else
        {
            ToastUtil.showToast("请先点击保存");
        }
    }

    /**
     * 设置自定义标题栏
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, true);
        mNewAppTitle.setAppTitle(getString(R.string.perindex_title));
        mNewAppTitle.setRightTitle(getString(com.uhf.uhf.R.string.save));
        mNewAppTitle.setLeftTitle(getString(R.string.homemy));
        // 触发左按钮
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                //其核心的作用就是处理反馈间的是否更换头像
                onBackPressed();
            }
        });

        // 触发右按钮
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                //获取用户输入
                name=perindex_ed_name.getText().toString().trim();
                position=perindex_ed_position.getText().toString().trim();
                mail=perindex_ed_mail.getText().toString().trim();
                phone=perindex_ed_phone.getText().toString().trim();
                company=perindex_ed_ext.getText().toString().trim();
                contact=perindex_ed_contact.getText().toString().trim();
                goodAt=perindex_ed_goodat.getText().toString().trim();

                // USR_ID only gets a value once showSuccess(GetUserInfoModel) has run; until then
                // saving does nothing. "android" is passed as FROM_TERM.
                if (TextUtils.isEmpty(USR_ID)) {
                    return;
                }
                // Arguments follow the presenter's order: phone comes before name, the ext field
                // goes as COMPANY_NAME, contact as UDF1 and goodAt as UDF2; Integer.parseInt
                // throws NumberFormatException if USR_ID holds anything but an integer.
                presenter.modifyUserInfo(Integer.parseInt(USR_ID),
                        String.valueOf(phone), String.valueOf(name),
                        String.valueOf(mail), String.valueOf(position),
                        "android", String.valueOf(company), String.valueOf(contact), String.valueOf(goodAt));

            }
        });
        mNewAppTitle.setLeftTitle(getString(R.string.homemy));
        mNewAppTitle.setAppBackground(getResources().getColor(R.color.home_orange));
    }

    /**
     * 用户信息修改json数据
     */
    private void editInfoJson() {
        //json存储键值对的
        objEditInfo = new JSONObject();
        try {
            // Only the user id is put under "PK"; if put throws, the exception is printed and the
            // object stays empty.
            objEditInfo.put("PK", USR_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objEditInfo", "转换成json字符: " + objEditInfo);

    }

    /**
     * 设置页面显示头像
     */
    public void setImage(String url)
    {
        // Null or empty url shows the logo; otherwise the bitmap is fetched asynchronously with
        // the request tagged by this activity, and a failed fetch also falls back to the logo.
        if(!TextUtils.isEmpty(url))
        //这里图片地址的前缀不对，得到转意后的地址再进行使用
        {
            LogUtils.e("转意后的图片url"+url);
            //这里试着使用okhttp 去请求
            OkGo.get(url).tag(this)
                 .execute(new BitmapCallback() {
                     @Override
                     public void onSuccess(Bitmap bitmap, Call call, Response response) {
                         perindex_img_head.setImageBitmap(bitmap);
                     }

                     @Override
                     public void onError(Call call, Response response, Exception e) {
                         perindex_img_head.setImageResource(R.mipmap.icon_logo);
                     }
                 });
        }
        else
        {
            perindex_img_head.setImageResource(R.mipmap.icon_logo);
        }

    }
    /*
    *  更改头像
    * */
    private void changeAvator()
    {
        // The dialog is rebuilt before every show, so each tap gets a fresh SelectDialog with a
        // fresh item listener.
        initchagePic();
        dialog.show(this);
    }
    /**
     * activity 返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto needs the result first so it can finish the crop and call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

        changeAvator();

    }
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed file is decoded and Base64-encoded for the upload, and the decoded bitmap
        // is passed along so updateUsrAvatarSuccess can show it without reading the file again.
        imgUrl=result.getImage().getCompressPath();
        Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
        String s = ImageToll.Bitmap2StrByBase64(bitmap);
        presenter.updateUsrAvatar("png",s,bitmap);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(MyApplication.getAppContext(),msg);
    }

    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the requested TakePhoto method; on WAIT the call is kept
        // in invokeParam until the user answers the system permission prompt.
        PermissionManager.TPermissionType type= PermissionManager.checkPermission(TContextWrap.of(this),invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 请求码相同
     * 那么最好的方式在Activity 中实现接口接收回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the prompt's answer into a permission type, and handlePermissionsResult uses it
        // with the stored invokeParam to go on with or drop the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam,this);
    }

    /*
     * 获取TakePhoto实例
     * */
    public TakePhoto getTakePhoto() {
        // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler bound to this activity as
        // InvokeListener, which is how calls to it reach invoke() for the permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle first, which onCreate gives back to it
        // later.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    //拍照选取
    private void initchagePic()
    {
        // Item order sets the positions used in onItemClick: index 0 is the gallery and index 1
        // the camera.
        ArrayList<String> data = new ArrayList<String>();
        data.add("从相册中选择");
        data.add("拍照");
        dialog = SelectDialog.newInstance(data);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Every pick gets a new file named by the current time in milliseconds under a
                // temp folder of external storage, and the folder is created when missing; this
                // local imageUri shadows the field of the same name.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                // Compression is set up again before each pick, so takeSuccess gets a compress
                // path.
                initCompressOptions();
                switch (position) {
                    case 0://从相册中选择
                        takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions());
                        break;
                    case 1:
                        takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                        break;
                }
            }
        });
    }
    /**
     * 设置压缩参数
     */
    private void initCompressOptions() {
        CompressConfig config;
        // Output is capped at 100 * 1024 = 102400 bytes and 800 pixels, and the uncompressed
        // original is kept as well.
        config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(800)
                .enableReserveRaw(true)//设置拍照后是否保留原图
                .create();
        takePhoto.onEnableCompress(config, true);
    }
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // An 800 by 800 aspect gives a 1:1 square crop.
        builder.setAspectX(800).setAspectY(800);
        builder.setWithOwnCrop(false);
        return builder.create();
    }
    @Override
    public void showError(String result) {
      ToastUtil.showToast(result);
    }
    @Override
    public void showSuccess(GetUserInfoModel userInfoModel) {
        // A null model is ignored and the fields stay empty; USR_ID then stays unset and saving
        // does nothing.
        if(userInfoModel!=null)
        {
            GetUserInfoModel.ResultBean bean = userInfoModel.getResult();
            //这个类里边存的就是路径
            String path = bean.getUSR_AVATAR_PATH();
            Log.e("path1",String.valueOf(path));
            setImage(path);
            // Setting USR_ID here is what lets the save button send a request.
            USR_ID = bean.getUSR_ID();
            USR_NAME= bean.getUSR_NAME();
            USR_REAL_NAME= bean.getUSR_REAL_NAME();
            //修改之前的所在单位
            COMPANY_NAME = bean.getCOMPANY_NAME();
            //修改之前的职位
            USR_TITLE = bean.getUSR_TITLE();
            //修改之前的手机号码
            USR_MOBILE = bean.getUSR_MOBILE();
            //修改之前的邮箱
            USR_EMAIL = bean.getUSR_EMAIL();
            //修改 之前的业务联系方式
            UDF1 = bean.getUDF1();
            //修改之前的擅长领域
            UDF2 = bean.getUDF2();
            // The user-name field is filled but is not read when saving.
            mPerindexEdUsrName.setText(USR_NAME);
            perindex_ed_name.setText(USR_REAL_NAME);
            //用户所在职位
            perindex_ed_position.setText(USR_TITLE);
            //用户邮箱
            perindex_ed_mail.setText(USR_EMAIL);
            //用户手机号
            perindex_ed_phone.setText(USR_MOBILE);
            //所属公司
            perindex_ed_ext.setText(COMPANY_NAME);
            //联系方式
            perindex_ed_contact.setText(UDF1);
            //擅长领域
            perindex_ed_goodat.setText(UDF2);
        }
    }

    @Override
    public void showSuccess() {
        //如果用户名存在
        if(!TextUtils.isEmpty(USR_NAME))
        {
            newUserNanme=USR_NAME;
        }
        else
        {
            if(!TextUtils.isEmpty(USR_MOBILE))
            {
                newUserNanme=USR_MOBILE;
            }
            else
            {
                ToastUtil.showToast("用户名或者电话号码不能为空");
                return;
            }

        }
        String userName = newUserNanme;
        // The password comes from shared preferences under "passWord", with an empty string if
        // none was stored.
        String passWord = SharePreferenceUtil.get(context, "passWord","").toString();
        //进行登陆
        presenter.appLogin(userName,passWord);
    }

    @Override
    public void updateUsrAvatarSuccess(String imgName,Bitmap bitmap) {
        perindex_img_head.setImageBitmap(bitmap);
        // From here back navigation is blocked until a login response arrives after saving.
        isUpDataImg =true;
    }

    @Override
    public void appLoginSucess(NewLoginModel loginModel,String strName,String strPass) {
        // The flag is cleared before the success check, so a response saying the login failed also
        // lets the user go back.
        isUpDataImg=false;
        if(loginModel.isIsSuccess())
        {
            //保存之前的值
            boolean appSalesInsurance = (boolean) SharePreferenceUtil.get(context, "App.Sales.Insurance",false);
            //重新进行了登陆
            LoginUtils.saveToSp(loginModel, strName, strPass);
            SharePreferenceUtil.put(context, "guide_show_tag", true);
            //这里标记我并不是第一次登陆
            SharePreferenceUtil.put(context, "FIRST", false);
            //appSalesInsurance是否有这个权限
            SharePreferenceUtil.put(context, "App.Sales.Insurance", appSalesInsurance);
            //如果信息修改成功那么我就让我更新一下UI
            ToastUtil.showShort(context,"修改成功");
            // Result code 1 tells the caller the profile was saved and the login renewed.
            setResult(1);
            finish();

        }
        else
        {
            ToastUtil.showToast(loginModel.getMsg());
        }
    }

    @Override
    public void appLoginFailure(String msg) {
        // The message passed in is not shown; the user always sees the same fixed text.
        ToastUtil.showToast("请退出登录重新登录！");
    }

    @Override
    public void setPresenter(PersonIndexContract.Presenter presenter) {
        this.presenter=presenter;
    }
}
