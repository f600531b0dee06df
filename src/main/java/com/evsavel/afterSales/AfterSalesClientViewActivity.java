/*
 * Shows one customer's view: a header with name, sex and birthday, masked phone and external
 * number, a list of the customer's cars, and editable tags in a flow layout. onCreate binds the
 * views, sets up the title bar, then initHeadData reads the organisation and user ids from
 * preferences and the customer number from the launching intent. It then starts two independent
 * async requests, one that fills the header and one that fills the cars and tags. Adding or
 * deleting a tag posts to the server, and upTagList re-fetches the tag list through getTagList
 * when the response reports success. A title popup menu opens the edit, add-car and transfer
 * screens. mCus_no, mOrg_no and mUsr_id are shared by every request and must be set before any of
 * them is sent.
 */
package com.evsavel.afterSales;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.cyvevex.ui.activity.BookingHistoryActivity;
import com.cyvevex.ui.activity.DetailsCarInfoActivity;
import com.cyvevex.ui.activity.DetailsCusInfoActivity;
import com.cyvevex.ui.activity.EditClientInfoActivity;
import com.cyvevex.ui.activity.ShiftCounselorActivity;
import com.cyvevex.ui.view.FlowLayout;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.BaseClientBean;
import com.evsavel.bean.CarListBean;
import com.evsavel.bean.GetCusDetailsBean;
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

/**
 * The activity is itself the item listener for the car list, so row taps arrive in onItemClick.
 */
public class AfterSalesClientViewActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @Bind(R.id.activity_client_view)
    LinearLayout mActivityClientView;
    @Bind(R.id.tv_carTitle)
    TextView mTvCarTitle;
    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.iv_listIsNull)
    ImageView mIvListIsNull;
    @Bind(R.id.tv_one)
    TextView mTvOne;
    @Bind(R.id.tv_two)
    TextView mTvTwo;
    @Bind(R.id.ll_client_info)
    LinearLayout mLlClientInfo;


    /**
     * Customer number taken from the launching intent. Every request is keyed by it, and the click
     * handlers check it for emptiness before opening another screen.
     */
    private String mCus_no;
    private GetThreadList.ResultBean mResultBean;

    /**
     * Backing list shared with mAdapterList. initCarList appends to it and onItemClick indexes
     * into it by row position, so list entries and rows share positions.
     */
    private ArrayList<GetCusDetailsBean.ResultBean.CarListBean> mCarListBeen;

    private FinalAdapterList<GetCusDetailsBean.ResultBean.CarListBean> mAdapterList;
    /**
     * Created on the first addTagView call and reused for the trailing add-tag image. The image is
     * only appended after at least one tag view has been added, so it is set by then.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private ImageView mImageView;

    private String mOrg_no;
    private String mUsr_id;
    /**
     * Cleared and refilled by getTagList on each tag refresh.
     */
    private ArrayList<TagListBean.ResultBean> mTagBeanList;

    private TitlePopup titlePopup;
    private String mCus_sa_name;

    /**
     * Starts as an empty bean so that the edit menu entry has something to pass before the header
     * response arrives. It is replaced only with a non-null result.
     */
    private BaseClientBean.ResultBean mClientBean = new BaseClientBean.ResultBean();
    private String mBirthday;
    private String mSex;
    private String mPhone;
    /**
     * Label shown for the call permission in the permission dialog.
     */
    private final String CALL_PHONE = "电话";
    private ArrayList<CarListBean.ResultBean> mArrayList;

    /**
     * ButterKnife.bind must come first because setMyAppTitle and initHeadData use the bound views.
     * The activity instance itself is posted as an event on the default EventBus. titlePopup is
     * built last; it is only needed when the title's right button is tapped, which cannot happen
     * before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_view);
        ButterKnife.bind(this);
        EventBus.getDefault().post(this);


        setMyAppTitle();



        initHeadData();
        initPopWindow();
    }

    /**
     * Builds a one-key JSON body, for example "C1" becomes {"cusNo":"C1"}. It returns null if put
     * throws.
     */
    private String getCarParam(String CUS_NO) {
        String carList = null;
        try {
            carList = new JSONObject().put("cusNo", CUS_NO).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return carList;
    }


    /**
     * Precondition: the launching intent must carry a GetThreadList.ResultBean under "BUNDLE",
     * because getCUS_NO is called on it directly. The preference lookups default to an empty
     * string, so a missing key gives an empty id rather than null.
     */
    private void initHeadData() {
        mOrg_no = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        mTagBeanList = new ArrayList<>();

        mResultBean = (GetThreadList.ResultBean) getIntent().getSerializableExtra("BUNDLE");
        mCus_no = mResultBean.getCUS_NO();


        mCarListBeen = new ArrayList<>();
        // Each row shows the car id and four values from the bean. The last four labelled rows are
        // given an empty value, so only their labels appear.
        mAdapterList = new FinalAdapterList<GetCusDetailsBean.ResultBean.CarListBean>(mCarListBeen, R.layout.car_info, new FinalAdapterList.AdapterListener<GetCusDetailsBean.ResultBean.CarListBean>() {
            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, GetCusDetailsBean.ResultBean.CarListBean data) {
                TextView tv_carId = holder.getTextView(R.id.tv_car_id);

                View car_vin_id = holder.getViewById(R.id.car_vin_id);
                View car_brand_name = holder.getViewById(R.id.car_brand_name);
                View car_class_name = holder.getViewById(R.id.car_class_name);
                View car_type_name = holder.getViewById(R.id.car_type_name);
                View car_client_relations = holder.getViewById(R.id.car_client_relations);
                View cat_statue = holder.getViewById(R.id.car_statue);
                View car_sev_type = holder.getViewById(R.id.car_sev_type);
                View car_time = holder.getViewById(R.id.car_time);

                tv_carId.setText(data.getCAR_ID());
                setStyleCustomValueRightLinearLayout(car_vin_id, "车架号", data.getVIN());
                setStyleCustomValueRightLinearLayout(car_brand_name, "品牌", data.getCAR_BRAND_NAME());
                setStyleCustomValueRightLinearLayout(car_class_name, "车系", data.getCAR_CLASS_NAME());
                setStyleCustomValueRightLinearLayout(car_type_name, "车型", data.getCAR_TYPE_NAME());
                setStyleCustomValueRightLinearLayout(car_client_relations, "与客户关系", "");
                setStyleCustomValueRightLinearLayout(cat_statue, "车辆状态", "");
                setStyleCustomValueRightLinearLayout(car_sev_type, "服务车型", "");
                setStyleCustomValueRightLinearLayout(car_time, "保险截止日期", "");
            }
        });
        // The adapter is attached before the requests start, so that notifyDataSetChanged in
        // initCarList redraws rows that already exist.
        mListviewCar.setAdapter(mAdapterList);
        mListviewCar.setOnItemClickListener(this);

        // The two responses may arrive in either order. The first fills the header fields and the
        // second fills the cars and tags, so they write to different views.
        getClientInfoHead();
        getClientInfo();
    }

    /**
     * Also called from onActivityResult to reload the header after an edit returns result code
     * 200.
     */
    private void getClientInfoHead() {
        String cusByCusNo = ParamObject.getCusByCusNo(mCus_no);
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GetCusByCusNo,cusByCusNo, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e( "请求失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e( "获取客户基本信息"+result);
                // An empty body, a failed parse or a missing result each leave the header
                // unchanged.
                if (!TextUtils.isEmpty(result)) {
                    BaseClientBean baseClientBean = parseJson(result, BaseClientBean.class);
                    if (baseClientBean != null) {
                        BaseClientBean.ResultBean resultBean = baseClientBean.getResult();

                        if (resultBean != null) {
                            mClientBean = baseClientBean.getResult();
                            String name = resultBean.getCUS_NAME();
                            String birthDay = resultBean.getCUS_BIRTHDAY();
                            String sex = resultBean.getCUS_SEX();
                            String cus_mobile = resultBean.getCUS_MOBILE();
                            // Kept for the transfer menu entry, which passes it on as "name".
                            mCus_sa_name = resultBean.getCUS_SA_NAME();

                            // The unmasked number is kept for dialling, while the text view gets
                            // the masked form below.
                            mPhone = cus_mobile;

                            String birthdayStr = setBirthday(birthDay, sex);
                            String cusNo = resultBean.getOUT_SRC_CUS_NO();

                            mTvCusName.setText(name);
                            mTvCusAge.setText(birthdayStr);
                            mTvCusPhone.setText(cus_mobile);

                            // This second setText replaces the raw number set just above with the
                            // masked form from setPhone.
                            mTvCusPhone.setText(setPhone(cus_mobile));
                            // The external number is only ever made visible here; an empty value
                            // leaves the view's earlier visibility and text as they were.
                            if (!TextUtils.isEmpty(cusNo)) {
                                mTvCusNo.setVisibility(View.VISIBLE);
                                mTvCusNo.setText(cusNo);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-fetches the customer's tags of the given type for the current organisation. A null result
     * is treated as an empty list, which brings back the placeholder text.
     */
    private void getTagList() {
        String tagParam = ParamObject.listTagDataJson(mCus_no, mOrg_no, "会员标签");
        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETTAGLIST, tagParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e( "获取tagList失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                TagListBean baseTagBean = parseJson(result, TagListBean.class);
                if (baseTagBean != null) {
                    List<TagListBean.ResultBean> tagListBeens = baseTagBean.getResult() != null ? baseTagBean.getResult() : new ArrayList<TagListBean.ResultBean>();

                    // The list and the flow layout are both emptied before re-adding, so repeated
                    // refreshes do not duplicate tag views or add-tag images.
                    mTagBeanList.clear();
                    mFlowLayoutTag.removeAllViews();

                    mTagBeanList.addAll(tagListBeens);

                    setTagList(mTagBeanList);


                    if (!tagListBeens.isEmpty()) {
                        // Only the first tag's name is logged.
                        String tagName = baseTagBean.getResult().get(0).getTAG_TAG();

                        LogUtils.e( "tagList" + tagName);
                    }
                }
            }
        });
    }

    /**
     * A null list changes nothing. An empty list shows the placeholder text and hides the flow
     * layout. Otherwise it adds one tag view per entry plus a trailing add-tag image, so three
     * tags give four children.
     */
    private void setTagList(ArrayList<TagListBean.ResultBean> tagBeanList) {
        if (tagBeanList != null) {
            if (tagBeanList.size() < 1) {

                mTvDetailsTag.setVisibility(View.VISIBLE);
                mFlowLayoutTag.setVisibility(View.GONE);
            } else {


                mTvDetailsTag.setVisibility(View.GONE);
                mFlowLayoutTag.setVisibility(View.VISIBLE);


                for (TagListBean.ResultBean resultBean : tagBeanList) {
                    addTagView(resultBean);
                }

                mImageView = new ImageView(MyApplication.mContext);
                mImageView.setImageResource(R.mipmap.addtag);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addTagData();
                    }
                });
                mFlowLayoutTag.addView(mImageView, mLayoutParams);
            }
        }
    }


    /**
     * The dp5 dimension is used both as the left margin and as the inner padding on every side.
     * Each tag gets its own LayoutParams, and tapping a tag opens the delete confirmation for that
     * tag's bean. Callers ignore the returned view.
     */
    private View addTagView(final TagListBean.ResultBean tagBean) {
        int padding = Utils.getDimens(R.dimen.dp5);
        if (mLayoutParams == null) {
            mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(padding, 0, 0, 0);
        }
        LinearLayout.LayoutParams decorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        decorParams.setMargins(padding, 0, 0, 0);

        final TextView tvTag = new TextView(AfterSalesClientViewActivity.this);

        tvTag.setText(tagBean.getTAG_TAG());
        tvTag.setGravity(Gravity.CENTER);

        tvTag.setPadding(padding, padding, padding, padding);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setTextColor(getResources().getColor(com.bigkoo.pickerview.R.color.pickerview_timebtn_pre));
        Drawable drawable = getResources().getDrawable(R.drawable.black_small);
        tvTag.setBackgroundDrawable(drawable);
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTagView(tagBean, tvTag);
            }
        });
        mFlowLayoutTag.addView(tvTag, decorParams);
        return tvTag;
    }

    /**
     * Only the positive button sends anything. The negative button just shows a toast and leaves
     * the tag in place.
     */
    private void deleteTagView(final TagListBean.ResultBean tagBean, View v) {
        new AlertDialog.Builder(AfterSalesClientViewActivity.this).setTitle("提示")
                .setMessage("删除:" + tagBean.getTAG_TAG())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteTagData(tagBean);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ToastUtil.showToast("取消");
                    }
                })
                .show();
    }

    /**
     * A tag with an empty id is skipped without a request or message. The server's reply goes
     * through upTagList, which refreshes the tags only on success.
     */
    private void deleteTagData(TagListBean.ResultBean tagBean) {
        if (!TextUtils.isEmpty(tagBean.getTAG_ID())) {
            String param = ParamObject.delClientTag(tagBean.getTAG_ID());

            HttpManager.getInstance().postAsyncOkgo(HttpAddress.DELTAG, param, new HttpManager.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e( "删除tag失败");
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e( "删除tag返回数据");
                    upTagList(result);
                }
            });
        }
    }

    /**
     * The right button shows titlePopup, which initPopWindow creates after this method returns in
     * onCreate; a tap cannot arrive before then.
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
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });

        mMyTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                titlePopup.show(view);
            }
        });
    }

    /**
     * Replaces the characters at indexes 3 to 6 with asterisks when the string is longer than 7,
     * so "01234567890" becomes "012****7890". Null, empty or short strings are returned unchanged.
     */
    @Override
    public String setPhone(String cusPhone) {
        if (!TextUtils.isEmpty(cusPhone) && cusPhone.length() > 7) {
            char[] chars = cusPhone.toCharArray();
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            chars[6] = '*';
            cusPhone = String.copyValueOf(chars);
        }

        return cusPhone;
    }

    /**
     * Besides returning the text, this sets mSex and mBirthday and, for the two recognised sex
     * code pairs, the avatar background. Any other or empty code gives the third label and leaves
     * the avatar as it was. The birthday is cut at the first space or "T", so "yyyy-MM-dd
     * HH:mm:ss" and "yyyy-MM-ddTHH:mm:ss" both become "yyyy-MM-dd". Each sex label ends in a
     * space, so the result reads label, space, date.
     */
    public String setBirthday(String birthday, String sex) {

        if (!TextUtils.isEmpty(sex)) {

            switch (sex) {
                case "男":
                case "1":
                    mSex = "男 ";
                    mIvHead.setBackgroundResource(R.mipmap.ls_boy);
                    break;
                case "女":
                case "2":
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

        if (!TextUtils.isEmpty(birthday)) {
            if (birthday.contains(" ")) {
                mBirthday = birthday.split(" ")[0];
            } else if (birthday.contains("T")) {
                mBirthday = birthday.split("T")[0];
            } else {
                mBirthday = birthday;
            }

        } else {
            mBirthday = "";
        }

        String date = mSex + mBirthday;

        return date;
    }


    /**
     * Receives the clicks wired by the view binder and tells the views apart by id. tv_one and
     * tv_two open the same screen.
     */
    @Override
    @OnClick({R.id.iv_add_tag, R.id.tv_three, R.id.tv_one, R.id.ll_client_info, R.id.tv_two, R.id.iv_call_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call_phone:
                // mPhone stays null until the header response has set it.
                initPermission(mPhone);
                break;
            case R.id.tv_one:
            case R.id.tv_two:
                openActivity(TitleActivity.class);
                break;
            case R.id.tv_three:

                if (!TextUtils.isEmpty(mCus_no)) {
                    Bundle intent = new Bundle();
                    intent.putString("id", mCus_no);
                    intent.putString("ORGNO", mOrg_no);

                    // The booking history screen gets the customer number under "id" and the
                    // organisation under "ORGNO".
                    openActivity(BookingHistoryActivity.class, intent);
                } else {
                    ToastUtil.showToast("客户编号为空");
                }


                break;

            case R.id.iv_add_tag:
                addTagData();
                break;
            case R.id.ll_client_info:

                if (!TextUtils.isEmpty(mCus_no)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cusNo", mCus_no);
                    Intent intent = new Intent(AfterSalesClientViewActivity.this, DetailsCusInfoActivity.class);
                    intent.putExtras(bundle);
                    // Request code 102 is shared with the transfer menu entry. onActivityResult
                    // looks only at the result code, so either screen can trigger a header reload.
                    startActivityForResult(intent, 102);
                }else {
                    ToastUtil.showToast("客户编号为空");
                }

                break;

        }
    }

    /**
     * The input is trimmed, and blank input closes the dialog without a request. A save sends the
     * tag text, the fixed tag type, and the organisation, user and customer ids, then hands the
     * reply to upTagList.
     */
    private void addTagData() {

        final EditText inputServer = new EditText(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("自定义标签").setIcon(
                android.R.drawable.ic_dialog_info).setView(
                inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String vipFrom = inputServer.getText().toString().trim();


                if (!TextUtils.isEmpty(vipFrom)) {

                    String insertTag = ParamObject.updateClientTag(vipFrom, "会员标签", mOrg_no, mUsr_id, mCus_no);

                    HttpManager.getInstance().postAsyncOkgo(HttpAddress.INSERTTAG, insertTag, new HttpManager.DataCallBack() {
                        @Override
                        public void requestFailure(Request request, IOException e) {
                            LogUtils.e( "添加标签失败");
                        }

                        @Override
                        public void requestSuccess(String result) throws Exception {
                            LogUtils.e( "添加标签返回数据" + result);
                            upTagList(result);
                        }
                    });
                }

            }
        });
        builder.show();

    }

    /**
     * Asks for the call and phone-state permissions through HiPermission. The number is dialled
     * only from onFinish; the other callbacks do nothing.
     */
    private void initPermission(final String mobile) {
        List<PermissionItem> permissonItems = new ArrayList<>();
        permissonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, CALL_PHONE, R.mipmap.phonegxx));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE));

        HiPermission.create(this)
                .permissions(permissonItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                        PhoneNumberTools.call(mobile, AfterSalesClientViewActivity.this);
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
     * Shared reply handler for adding and deleting a tag. On success it re-fetches the tags and
     * posts the string "ClintInfoBaseFragment" on the default EventBus. An unparseable reply or
     * one reporting failure only shows a toast and leaves the tags as they were.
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


    /**
     * The view must be a CustomValueRightLinearLayout, or the cast fails. Both texts use size 16,
     * which TextView.setTextSize(float) reads as sp; the label is a lighter grey than the value.
     */
    private void setStyleCustomValueRightLinearLayout(View view, String name, String value) {
        CustomValueRightLinearLayout carStatue = (CustomValueRightLinearLayout) view;

        TextView textViewLeft = carStatue.getTextViewLeft();
        textViewLeft.setText(name);
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));


        TextView textViewRight = carStatue.getTextViewRight();
        textViewRight.setText(value);
        textViewRight.setTextSize(16);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
    }


    /**
     * The position indexes straight into mCarListBeen, which holds the same entries as the
     * adapter. The car's identify number is passed under "id".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", mCarListBeen.get(position).getCAR_IDENTIFY_NO());
        openActivity(DetailsCarInfoActivity.class, bundle);
    }


    /**
     * The three actions are added in an order that must match the positions 0, 1 and 2 handled by
     * onitemClick.
     */
    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);

        titlePopup.addAction(new ActionItem(this, "编辑资料"));
        titlePopup.addAction(new ActionItem(this, "新增车辆"));
        titlePopup.addAction(new ActionItem(this, "转移服务顾问"));

    }

    //实现OnItemonClickListener，处理每个item点击对应的操作
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0://编辑
                    Bundle bundle = new Bundle();
                    // mClientBean starts non-null and is only replaced with a non-null result, so
                    // the check below always passes and the edit screen opens with request code
                    // 101.
                    bundle.putSerializable("BUNDLE", mClientBean);
                    Intent intent = new Intent(MyApplication.mContext, EditClientInfoActivity.class);

                    intent.putExtras(bundle);
                    if (mClientBean != null) {

                        startActivityForResult(intent, 101);
                    }

                    break;
                case 1://添加


                    Bundle extras = new Bundle();
                    // Opens the car details screen with an empty "id" instead of the car number
                    // that onItemClick passes.
                    extras.putString("id", "");


                    openActivity(DetailsCarInfoActivity.class, extras);


                    break;
                case 2://转移
                    if (!TextUtils.isEmpty(mCus_no)) {
                        Bundle extras2 = new Bundle();
                        // Sends type 4, the customer number and the name saved from the header
                        // response to the transfer screen.
                        extras2.putInt("type", 4);

                        extras2.putString("id", mCus_no);
                        extras2.putString("name", mCus_sa_name);
                        Intent intent2 = new Intent(MyApplication.mContext, ShiftCounselorActivity.class);
                        intent2.putExtras(extras2);
                        startActivityForResult(intent2, 102);
                    } else {
                        ToastUtil.showToast("客户cusNO为空，无法转移！");
                    }


                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 reloads the header, whatever the request code; other results are
        // ignored.
        if (resultCode == 200) {
            LogUtils.e( "编辑资料后我更想了");
            getClientInfoHead();
        }


    }


    /**
     * The loading dialog is closed in both the failure and the success callback, so it does not
     * stay on screen after a reply. A successful reply fills the car list and the tags.
     */
    public void getClientInfo() {
        showLoadDialog(this);
        String clientInfoParam = ParamObject.getCusDetails(mCus_no, mOrg_no);
        LogUtils.e( "客户详情param"+clientInfoParam);

        HttpManager.getInstance().postAsyncOkgo(HttpAddress.GETCUSDETAILS,clientInfoParam,new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e( "客户详情" + result);

                if (!TextUtils.isEmpty(result)) {
                    GetCusDetailsBean baseBean = parseJson(result, GetCusDetailsBean.class);
                    if (baseBean != null) {
                        GetCusDetailsBean.ResultBean resultBean = baseBean.getResult();

                        if (resultBean != null) {
                            List<GetCusDetailsBean.ResultBean.CarListBean> carList = resultBean.getCarList();
                            resultBean.getCusInfo();
                            List<GetCusDetailsBean.ResultBean.CusTagsBean> cusTagsList = resultBean.getCusTags();
                            initCarList(carList);
                            initTagList(cusTagsList);
                        }
                    }
                }
            }
        });

    }

    /**
     * Applies the same display rule as setTagList to the tags in the details response. Each entry
     * is converted into a TagListBean.ResultBean so that addTagView and the delete flow handle
     * every tag the same way. Later refreshes go through getTagList, which clears the layout
     * first.
     */
    private void initTagList(List<GetCusDetailsBean.ResultBean.CusTagsBean> cusTagsList) {


        if (cusTagsList != null) {
            if (cusTagsList.size() < 1) {

                mTvDetailsTag.setVisibility(View.VISIBLE);
                mFlowLayoutTag.setVisibility(View.GONE);
            } else {


                mTvDetailsTag.setVisibility(View.GONE);
                mFlowLayoutTag.setVisibility(View.VISIBLE);


                for (GetCusDetailsBean.ResultBean.CusTagsBean cusTagsBean : cusTagsList) {
                    TagListBean.ResultBean tagBean = new TagListBean.ResultBean(cusTagsBean.getCUS_NO(),
                            cusTagsBean.getTAG_ID(), cusTagsBean.getTAG_TAG());

                    addTagView(tagBean);
                }

                mImageView = new ImageView(MyApplication.mContext);
                mImageView.setImageResource(R.mipmap.addtag);
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addTagData();
                    }
                });
                mFlowLayoutTag.addView(mImageView, mLayoutParams);
            }
        }

    }

    /**
     * Appends to the shared list rather than replacing it. notifyDataSetChanged runs in both
     * branches, so the list view redraws whether or not the list has cars.
     */
    private void initCarList(List<GetCusDetailsBean.ResultBean.CarListBean> carListBeenList) {
        if (carListBeenList != null && carListBeenList.size() > 0) {
            mTvListIsNull.setVisibility(View.GONE);
            mIvListIsNull.setVisibility(View.GONE);
            mListviewCar.setVisibility(View.VISIBLE);
            mTvCarTitle.setVisibility(View.VISIBLE);

            mCarListBeen.addAll(carListBeenList);
        } else {

            mTvListIsNull.setVisibility(View.VISIBLE);
            mIvListIsNull.setVisibility(View.VISIBLE);
            mListviewCar.setVisibility(View.GONE);
            mTvCarTitle.setVisibility(View.GONE);
        }
        mAdapterList.notifyDataSetChanged();
    }

    /**
     * Fills the header from the details response's customer info with the same steps and masking
     * as getClientInfoHead. A null bean leaves the header unchanged.
     */
    private void initClientInfo(GetCusDetailsBean.ResultBean.CusInfoBean cusInfoBean) {
        if (cusInfoBean != null) {
            String name = cusInfoBean.getCUS_NAME();
            String birthDay = cusInfoBean.getCUS_BIRTHDAY();
            String sex = cusInfoBean.getCUS_SEX();
            String cus_mobile = cusInfoBean.getCUS_MOBILE();
            mCus_sa_name = cusInfoBean.getCUS_SA_NAME();

            mPhone = cus_mobile;

            String birthdayStr = setBirthday(birthDay, sex);
            String cusNo = cusInfoBean.getOUT_SRC_CUS_NO();

            mTvCusName.setText(name);
            mTvCusAge.setText(birthdayStr);
            mTvCusPhone.setText(cus_mobile);

            mTvCusPhone.setText(setPhone(cus_mobile));
            if (!TextUtils.isEmpty(cusNo)) {
                mTvCusNo.setVisibility(View.VISIBLE);
                mTvCusNo.setText(cusNo);
            }
        }
    }
}
