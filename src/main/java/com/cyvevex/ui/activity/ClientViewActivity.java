/*
 * Shows one customer's screen: a header with their details, a row of editable tag chips and a list
 * of their cars, each loaded from the server by an asynchronous post. onCreate binds the views,
 * takes the customer number from the launching intent and then fires the header, tag and car
 * requests, which all depend on that number being set first. Adding or deleting a tag goes through
 * a dialog, and on a success reply the whole tag list is fetched again rather than the chips being
 * edited locally. A title popup and several clickable views open other activities, and a result
 * code of 200 arriving in onActivityResult reloads the header.
 */
package com.cyvevex.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetThreadList;
import com.cyvevex.bean.TagListBean;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.bean.CarListBean;
import com.evsavel.customer.MyListView;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.evsavel.utils.PhoneNumberTools;
import com.evsavel.view.CustomValueRightLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientViewActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.my_title)
    MyAppTitle mMyTitle;
    @Bind(R.id.tv_cus_name)
    TextView mTvCusName;
    @Bind(R.id.tv_cus_age)
    TextView mTvCusAge;
    @Bind(R.id.tv_cus_phone)
    TextView mTvCusPhone;
    @Bind(R.id.tv_cus_no)
    TextView mTvCusNo;
    @Bind(R.id.iv_call_phone)
    ImageView mIvCallPhone;
    @Bind(R.id.flowLayout_tag)
    FlowLayout mFlowLayoutTag;
    @Bind(R.id.tv_details_tag)
    TextView mTvDetailsTag;
    @Bind(R.id.iv_add_tag)
    ImageView mIvAddTag;
    @Bind(R.id.tv_three)
    TextView mTvThree;
    @Bind(R.id.tv_listIsNull)
    TextView mTvListIsNull;
    @Bind(R.id.listview_car)
    MyListView mListviewCar;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.activity_client_view)
    LinearLayout mActivityClientView;
    @Bind(R.id.tv_carTitle)
    TextView mTvCarTitle;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.iv_listIsNull)
    ImageView mIvListIsNull;
    @Bind(R.id.ll_client_info)
    LinearLayout mLlClientInfo;
    /**
     * Backing list shared with mAdapterList. The car callback appends to it and then notifies the
     * adapter, so it must exist before the adapter is built and must never be replaced by another
     * list.
     */
    private ArrayList<CarListBean.ResultBean> mArrayList;
    private FinalAdapterList<CarListBean.ResultBean> mAdapterList;
    /**
     * Starts as an empty bean so that the edit popup item has something to pass before the header
     * reply arrives; it is replaced only when that reply carries a non-null result.
     */
    private BaseClientBean.ResultBean mClientBean = new BaseClientBean.ResultBean();
    private String mCus_sc_name;
    /**
     * Unmasked mobile number taken from the header reply; the call button dials this value rather
     * than the masked text on screen. It stays null until the reply arrives.
     */
    private String mPhone;
    private GetThreadList.ResultBean mResultBean;
    /**
     * Customer number read from the launching intent's bean. Every request and most of the
     * navigation extras use it.
     */
    private String mCus_no;
    /**
     * Created in initHeadData, which onCreate runs before getTagList, so the tag callback can
     * always clear it.
     */
    private ArrayList<TagListBean.ResultBean> mTagBeanList;
    private ImageView mImageView;
    private String mBirthday;
    private String mSex;
    /**
     * Layout params for the trailing add-tag image. They are created lazily by the first
     * addTagView call and then reused.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private String mOrg_no;
    private String mUsr_id;
    private final String CALL_PHONE = "电话";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_view);
        // Views must be bound before any of the init methods below touches a bound field.
        ButterKnife.bind(this);
        // Posts the activity instance itself as an EventBus event, which reaches subscribers
        // registered for this type.
        EventBus.getDefault().post(this);
        setMyAppTitle();
        // initHeadData must run before getTagList and initCarData, because it sets mCus_no and
        // mOrg_no, which their request bodies use.
        initHeadData();
        getTagList();
        initCarData();
        // This runs last, but the title's right-button listener reads titlePopup only when tapped,
        // so the popup exists by then.
        initPopWindow();
    }


    /**
     * Builds the car adapter over mArrayList and then requests this customer's cars. A loading
     * dialog is shown until either callback closes it.
     */
    private void initCarData() {
        mArrayList = new ArrayList<>();
        mAdapterList = new FinalAdapterList<CarListBean.ResultBean>(mArrayList, R.layout.car_info, new FinalAdapterList.AdapterListener<CarListBean.ResultBean>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, CarListBean.ResultBean serviceListBean) {
                TextView tv_carID = holder.getTextView(R.id.tv_car_id);
                View car_vin_id = holder.getViewById(R.id.car_vin_id);
                View car_brand_name = holder.getViewById(R.id.car_brand_name);
                View car_class_name = holder.getViewById(R.id.car_class_name);
                View car_type_name = holder.getViewById(R.id.car_type_name);
                View car_client_relations = holder.getViewById(R.id.car_client_relations);
                View car_statue = holder.getViewById(R.id.car_statue);
                View car_sev_type = holder.getViewById(R.id.car_sev_type);
                View car_time = holder.getViewById(R.id.car_time);
                tv_carID.setText(serviceListBean.getCAR_ID());
                setStyleCustomValueRightLinearLayout(car_vin_id, "车架号", serviceListBean.getVIN());
                setStyleCustomValueRightLinearLayout(car_brand_name, "品牌", serviceListBean.getCAR_BRAND_NAME());
                setStyleCustomValueRightLinearLayout(car_class_name, "车系", serviceListBean.getCAR_CLASS_NAME());
                setStyleCustomValueRightLinearLayout(car_type_name, "车型", serviceListBean.getCAR_TYPE_NAME());
                setStyleCustomValueRightLinearLayout(car_client_relations, "与客户关系", "");
                setStyleCustomValueRightLinearLayout(car_statue, "车辆状态", "");
                setStyleCustomValueRightLinearLayout(car_sev_type, "服务车型", "");
                setStyleCustomValueRightLinearLayout(car_time, "保险截止日期", "");
            }
        });
        mListviewCar.setAdapter(mAdapterList);
        mListviewCar.setOnItemClickListener(this);
        String carParam = getCarParam(mCus_no);
        LogUtils.e("车辆列表param" + carParam);
        showLoadDialog(this);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETCARLIST, carParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("获取车辆信息失败");
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取车辆信息列表" + result);
                closeLoadingDialog();
                // A non-empty list shows the list and its title and hides both empty-state views;
                // a null or empty list does the reverse. An empty reply, or a body that parses to
                // null, leaves visibility as it was.
                if (!TextUtils.isEmpty(result)) {
                    CarListBean carListBean = parseJson(result, CarListBean.class);
                    if (carListBean != null) {
                        List<CarListBean.ResultBean> carLists = carListBean.getResult();
                        if (carLists != null && carLists.size() > 0) {
                            mTvListIsNull.setVisibility(View.GONE);
                            mIvListIsNull.setVisibility(View.GONE);
                            mListviewCar.setVisibility(View.VISIBLE);
                            mTvCarTitle.setVisibility(View.VISIBLE);
                            // addAll appends without clearing. This method is called only from
                            // onCreate, so the list is still empty at this point.
                            mArrayList.addAll(carLists);
                        } else {
                            mTvListIsNull.setVisibility(View.VISIBLE);
                            mIvListIsNull.setVisibility(View.VISIBLE);
                            mListviewCar.setVisibility(View.GONE);
                            mTvCarTitle.setVisibility(View.GONE);
                        }
                        // Redraws the rows from the shared mArrayList, including the case where
                        // nothing was added.
                        mAdapterList.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Produces a JSON body with the single key "cusNo". It returns null only when JSONObject.put
     * throws JSONException.
     */
    private String getCarParam(String cus_no) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cusNo", cus_no);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the organisation number and user id from shared preferences, defaulting to empty
     * strings, and takes the customer bean from the "BUNDLE" extra before starting the header
     * request. Precondition: the intent carries a GetThreadList.ResultBean under "BUNDLE", because
     * getCUS_NO is called on that extra directly.
     */
    private void initHeadData() {
        mOrg_no = SharePreferenceUtil.get(ClientViewActivity.this, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        mTagBeanList = new ArrayList<>();
        mResultBean = (GetThreadList.ResultBean) getIntent().getSerializableExtra("BUNDLE");
        mCus_no = mResultBean.getCUS_NO();
        getClientInfoHead();
    }


    /**
     * Fetches the customer record by number and fills in the name, the sex-and-birthday line, the
     * masked phone and the external number. It is called from initHeadData and again from
     * onActivityResult.
     */
    private void getClientInfoHead() {
        String detailsCusInfoParam = ParamObject.getCusByCusNo(mCus_no);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GetCusByCusNo, detailsCusInfoParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("请求失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取客户基本信息" + result);
                if (!TextUtils.isEmpty(result)) {
                    BaseClientBean baseClientBean = parseJson(result, BaseClientBean.class);
                    if (baseClientBean != null) {
                        BaseClientBean.ResultBean resultBean = baseClientBean.getResult();
                        if (resultBean != null) {
                            // The whole bean is kept for the edit popup item and for the
                            // detail-screen branch in onClick.
                            mClientBean = baseClientBean.getResult();
                            String cus_name = resultBean.getCUS_NAME();
                            String cus_birthday = resultBean.getCUS_BIRTHDAY();
                            String cus_sex = resultBean.getCUS_SEX();
                            String cus_mobile = resultBean.getCUS_MOBILE();
                            mCus_sc_name = resultBean.getCUS_SC_NAME();
                            mPhone = cus_mobile;
                            // Besides building the text, setBirthday also changes the head image
                            // according to sex.
                            String birthday = setBirthday(cus_birthday, cus_sex);
                            String out_src_cus_no = resultBean.getOUT_SRC_CUS_NO();
                            mTvCusName.setText(cus_name);
                            mTvCusAge.setText(birthday);
                            mTvCusPhone.setText(cus_mobile);
                            // This second setText replaces the first, so the view ends up showing
                            // the masked form produced by setPhone.
                            mTvCusPhone.setText(setPhone(cus_mobile));
                            // This is the only place mTvCusNo is made visible. A later reload
                            // without an external number leaves the earlier value on screen.
                            if (!TextUtils.isEmpty(out_src_cus_no)) {
                                mTvCusNo.setVisibility(View.VISIBLE);
                                mTvCusNo.setText(out_src_cus_no);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches this customer's tags of the given category for the organisation and rebuilds the
     * chip row. It is called from onCreate and after each successful add or delete through
     * upTagList.
     */
    private void getTagList() {
        String tagDataJson = ParamObject.listTagDataJson(mCus_no, mOrg_no, "会员标签");
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETTAGLIST, tagDataJson, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("获取tagList失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Unlike the header and car callbacks, this one parses without first checking the
                // reply for emptiness.
                TagListBean tagListBean = parseJson(result, TagListBean.class);
                if (tagListBean != null) {
                    // A missing result is treated as an empty list, so the empty-tag text is shown
                    // instead of leaving stale chips in place.
                    List<TagListBean.ResultBean> tagList = tagListBean.getResult() != null ? tagListBean.getResult() : new ArrayList<TagListBean.ResultBean>();
                    // Clearing both the list and the chip views before refilling keeps a refresh
                    // from duplicating the chips and the trailing add image.
                    mTagBeanList.clear();
                    mFlowLayoutTag.removeAllViews();
                    mTagBeanList.addAll(tagList);
                    setTagList(mTagBeanList);
                    if (!tagList.isEmpty()) {
                        LogUtils.e("tagList" + tagList.get(0).getTAG_TAG());
                    }
                }
            }
        });
    }

    /**
     * An empty list shows the details text and hides the flow layout. Otherwise it adds one chip
     * per tag and then an add image whose click opens the same dialog as the add button; a null
     * list changes nothing.
     */
    private void setTagList(ArrayList<TagListBean.ResultBean> data) {
        if (data == null) return;
        if (data.size() < 1) {
            mTvDetailsTag.setVisibility(View.VISIBLE);
            mFlowLayoutTag.setVisibility(View.GONE);

        } else {
            mTvDetailsTag.setVisibility(View.GONE);
            mFlowLayoutTag.setVisibility(View.VISIBLE);
            for (TagListBean.ResultBean bean : data) {
                addTagView(bean);
            }
            // A new image is created on each rebuild, because removeAllViews in getTagList dropped
            // the previous one.
            mImageView = new ImageView(MyApplication.mContext);
            mImageView.setImageResource(R.mipmap.addtag);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addTagData();
                }
            });
            // mLayoutParams is non-null here, because this branch runs only after at least one
            // addTagView call has created it.
            mFlowLayoutTag.addView(mImageView, mLayoutParams);
        }

    }

    /**
     * Builds one tag chip with dp5 padding on every side and a dp5 left margin, adds it to the
     * flow layout, and makes a click on it ask to delete that tag. setTagList ignores the returned
     * view.
     */
    private View addTagView(TagListBean.ResultBean resultBean) {

        int padding = Utils.getDimens(R.dimen.dp5);
        // Created only once and reused for the add image; each chip gets its own params object,
        // lpp, instead.
        if (mLayoutParams == null) {
            mLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(padding, 0, 0, 0);
        }


        LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lpp.setMargins(padding, 0, 0, 0);
        TextView v = new TextView(this);
        v.setText(resultBean.getTAG_TAG());
        v.setGravity(Gravity.CENTER);
        v.setPadding(padding, padding, padding, padding);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(getResources().getColor(com.bigkoo.pickerview.R.color.pickerview_timebtn_pre));
        v.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_small));

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTagView(resultBean, v);
            }
        });
        mFlowLayoutTag.addView(v, lpp);
        return v;
    }

    /**
     * Shows a confirmation dialog naming the tag. Confirming calls deleteTagData, and cancelling
     * only shows a toast. The chip stays on screen until the server confirms the deletion and the
     * list is refetched.
     */
    private void deleteTagView(final TagListBean.ResultBean result, final View tag) {
        new AlertDialog.Builder(ClientViewActivity.this) // 创建消息对话框
                .setTitle("提示")
                .setMessage("删除:" + result.getTAG_TAG())// 消息框主题消息
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击确定按钮事项
                                deleteTagData(result);
                            }
                        }
                )
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击取消按钮事项
                                ToastUtil.showToast("取消");
                            }
                        }
                ).show();


    }

    /**
     * A tag with an empty TAG_ID is skipped silently and no request is sent.
     */
    private void deleteTagData(TagListBean.ResultBean result) {
        if (!TextUtils.isEmpty(result.getTAG_ID())) {
            String delClientTagParam = ParamObject.delClientTag(result.getTAG_ID());
            HttpManager.getInstance().postAsyncOkgo(HttpAddress.DELTAG, delClientTagParam, new HttpManager.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e("删除tag失败");
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("删除tag返回数据");
                    // Deletion replies go through the same success check and refresh as additions.
                    upTagList(result);
                }
            });
        }
    }

    /**
     * Moves focus to mView, then sets up the title bar so the left button goes back and the right
     * button opens the action popup.
     */
    private void setMyAppTitle() {
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.requestFocus();
        mMyTitle.initViewsVisible(true, true, true, false);
        mMyTitle.setAppTitle("客户视图");
        mMyTitle.setRightIcon(R.mipmap.white_dot);
        mMyTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mMyTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // The popup is anchored to the tapped button view.
                titlePopup.show(v);
            }
        });
    }

    /**
     * Masks characters 3 to 6 with '*' when the number is longer than 7 characters, so
     * "13812345678" becomes "138****5678". Null, empty and strings of 7 characters or fewer are
     * returned unchanged.
     */
    @Override
    public String setPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return phone;
        if (phone.length() > 7) {
            char[] chars = phone.toCharArray();
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            chars[6] = '*';
            phone = String.copyValueOf(chars);
        }
        return phone;
    }

    /**
     * 根据性别设置性别图片，返回性别和生日
     */
    public String setBirthday(String date, String sex) {

        // Sex "1" or its label picks the first label and the boy image, and "2" or its label picks
        // the second label and the girl image. Any other value, including empty, gives the third
        // label and leaves mIvHead's image as it was.
        if (!TextUtils.isEmpty(sex)) {
            switch (sex) {
                case "1":
                case "男":
                    mSex = "男 ";
                    mIvHead.setBackgroundResource(R.mipmap.ls_boy);
                    break;
                case "2":
                case "女":
                    mSex = "女 ";
                    mIvHead.setBackgroundResource(R.mipmap.ls_girl);
                    break;
                default:
                    mSex = "保密 ";
                    break;
            }
        } else {
            mSex = "保密 ";
        }
        if (!TextUtils.isEmpty(date)) {
            // Only the part before the first "T" is kept, so "1990-05-01T08:00:00" becomes
            // "1990-05-01".
            if (date.contains("T")) {
                String[] ds = date.split("T");
                mBirthday = ds[0];
            } else {
                mBirthday = date;
            }
        } else {
            mBirthday = "";
        }

        // Each sex label ends with a space, so sex "2" with that date returns the second label, a
        // space and then "1990-05-01". An empty date leaves just the label and its space.
        return mSex + mBirthday;
    }

    @OnClick({R.id.iv_call_phone, R.id.ll_client_info, R.id.iv_add_tag, R.id.tv_three, R.id.tv_one, R.id.tv_two})
    @Override
    public void onClick(View view) {
        // These six ids are the same ones that get click listeners in the view binder.
        switch (view.getId()) {
            case R.id.tv_one:
            case R.id.tv_two:
                // Both of these views open the same activity, with no extras.
                openActivity(TitleActivity.class);
                break;
            case R.id.iv_call_phone:
                // Dials the unmasked mPhone, which is still null if the header reply has not
                // arrived yet.
                initPermission(mPhone);
                break;
            case R.id.iv_add_tag:
                addTagData();
                break;
            case R.id.tv_three:
                // The booking screen receives the customer number under "id" and the organisation
                // number under "ORGNO".
                if (!TextUtils.isEmpty(mCus_no)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mCus_no);
                    bundle.putString("ORGNO", mOrg_no);
                    openActivity(BookingHistoryActivity.class, bundle);
                } else {
                    ToastUtil.showToast("客户编号为空");
                }
                break;
            case R.id.ll_client_info:
                // The detail screen is started with request code 101. onActivityResult looks only
                // at the result code, not at which request it came from.
                if (!TextUtils.isEmpty(mCus_no)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cusNo", mCus_no);
                    Intent intent = new Intent(MyApplication.mContext, DetailsCusInfoActivity.class);
                    intent.putExtras(bundle);
                    if (mClientBean != null) {
                        startActivityForResult(intent, 101);
                    }
                } else {
                    ToastUtil.showToast("客户编号为空");
                }
                break;
        }
    }

    /**
     * Asks for the call and phone-state permissions together. The call is placed only from
     * onFinish, using the number captured when the button was tapped; the close, deny and
     * guarantee callbacks do nothing.
     */
    private void initPermission(final String mobile) {
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "电话", R.mipmap.phonegxx));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));

        HiPermission.create(this)
                .permissions(permissionItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                        PhoneNumberTools.call(mobile, ClientViewActivity.this);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }

                });
    }


    /**
     * Shows a dialog with a text field. Save trims the input and, if it is non-empty, posts a new
     * tag with the category, organisation, user and customer number. Empty input closes the dialog
     * without a request, and cancel has no listener, so it only dismisses.
     */
    private void addTagData() {
        final EditText inputServer = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("自定义标签").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("保存",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        String tag = inputServer.getText()
                                .toString().trim();
                        if (!TextUtils.isEmpty(tag)) {
                            String clientTagParam = ParamObject.updateClientTag(tag, "会员标签", mOrg_no,
                                    mUsr_id, mCus_no);
                            HttpManager.getInstance().postAsyncOkgo(HttpAddress.INSERTTAG, clientTagParam, new HttpManager.DataCallBack() {
                                @Override
                                public void requestFailure(Request request, IOException e) {
                                    LogUtils.e("添加标签失败");
                                }

                                @Override
                                public void requestSuccess(String result) throws Exception {
                                    LogUtils.e("添加标签返回数据" + result);
                                    upTagList(result);
                                }

                            });


                        }
                    }
                }
        );
        builder.show();
    }

    /**
     * Shared reply handler for adding and deleting tags. A success flag reloads the tags, posts
     * the string event "ClintInfoBaseFragment" on EventBus and shows a toast. A false flag or an
     * unparsable reply only shows the failure toast and does not reload.
     */
    private void upTagList(String result) {
        BaseBean baseBean = parseJson(result, BaseBean.class);
        if (baseBean != null) {
            if (baseBean.isIsSuccess()) {
                getTagList();
                EventBus.getDefault().post("ClintInfoBaseFragment");
                ToastUtil.showToast("成功");
            } else {
                ToastUtil.showToast("失败");
            }
        } else {
            ToastUtil.showToast("失败");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    /**
     * Casts the row view, so the car_info layout must use CustomValueRightLinearLayout for these
     * ids or a ClassCastException follows. The label is set to 16sp in #7B7B7B and the value to
     * 16sp in #4f4f4f.
     */
    private void setStyleCustomValueRightLinearLayout(View view, String labelTxt, String valueTxt) {
        CustomValueRightLinearLayout component = (CustomValueRightLinearLayout) view;
        TextView textview_left = component.getTextViewLeft();
        textview_left.setText(labelTxt);
        textview_left.setTextSize(16);
        textview_left.setTextColor(Color.parseColor("#7B7B7B"));
        TextView textview_right = component.getTextViewRight();
        textview_right.setText(valueTxt);
        textview_right.setTextSize(16);
        textview_right.setTextColor(Color.parseColor("#4f4f4f"));
    }

    /**
     * Assigned in initPopWindow and read by the title's right-button listener when tapped.
     */
    private TitlePopup titlePopup;

    /**
     * Popup positions follow the addAction order: position 0 is the first item and position 1 is
     * the second.
     */
    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, "编辑资料"));
        titlePopup.addAction(new ActionItem(this, "转移销售顾问"));
    }

    /**
     * This field initializer runs when the activity object is constructed, before onCreate, so
     * initPopWindow always receives a non-null listener.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    Bundle b = new Bundle();
                    // Passes the whole client bean. Before the header reply arrives, this is the
                    // empty bean from the field initializer.
                    b.putSerializable("BUNDLE", mClientBean);
                    Intent mIntent = new Intent(MyApplication.mContext, EditClientInfoActivity.class);
                    mIntent.putExtras(b);
                    if (mClientBean != null) {
                        startActivityForResult(mIntent, 101);
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(mCus_no)) {
                        Bundle bundle = new Bundle();
                        // Passes type 3, the customer number and the name from the header reply,
                        // which is null until that reply arrives; this screen uses request code
                        // 102.
                        bundle.putInt("type", 3);
                        bundle.putString("id", mCus_no);
                        bundle.putString("name", mCus_sc_name);
                        Intent intent = new Intent(MyApplication.mContext, ShiftCounselorActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 102);
                    } else {
                        ToastUtil.showToast("客户cusNO为空，无法转移！");
                    }
                    break;
                case 2:
                    openActivity(TitleActivity.class);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 200 triggers a reload, whether it came from request 101 or 102.
        // Only the header is refetched; the tags and cars are left as they are.
        if (resultCode == 200) {
            LogUtils.e("编辑资料后我更想了");
            getClientInfoHead();
        }
    }
}
