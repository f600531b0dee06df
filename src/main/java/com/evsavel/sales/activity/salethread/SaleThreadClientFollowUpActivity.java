/*
 * Runs a form that records a follow-up on a sales lead. onCreate reads the launch extras and fills
 * a customer header. It then builds a grid of communication channels and a four-slot photo grid,
 * and asks a presenter for the channel list and a speech access token. The presenter answers
 * through the view-contract callbacks, which refill the channels, store the token, show errors, or
 * close the screen after a save. Picked photos go to an upload, and the returned address is added
 * to the list the photo adapter reads. Saving validates channel and content, then hands every
 * field and the photo list to the presenter.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.newsaledetailsintention.NewSaleDetailsIntentionActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.accidentVehicleLs.adapter.NewAccidentVehicleClientFollowUpAdapter;
import com.evsavel.activity.BaseTakePhotoActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.audiorecordmp3.InputCommunicationContentLinstener;
import com.evsavel.audiorecordmp3.SpeeckRecognizerDialog;
import com.evsavel.bean.DefeatCauseBean;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.DateSelectUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.TimeSelectUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;
import com.zcw.togglebutton.ToggleButton;

import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Photo picking and capture use the takePhoto helper from the base activity. Its outcomes arrive
 * in takeSuccess, takeFail and takeCancel, while grid taps arrive through onPicClick and
 * onDelClik.
 */
public class SaleThreadClientFollowUpActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, SaleThreadClientFollowUpContract.View {

    /**
     * These fields are not private because the generated binder assigns them directly; making one
     * private breaks binding.
     */
    @Bind(R.id.activity_sale_thread_client_follow_up_costomtogglebutton)
    ToggleButton mActivitySaleThreadClientFollowUpCostomtogglebutton;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_save)
    Button mActivityNewAccidentVehicleClientFollowUpSave;
    @Bind(R.id.activity_sale_thread_client_follow_up_channel_root)
    LinearLayout mActivitySaleThreadClientFollowUpChannelRoot;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_select)
    TextView mActivitySaleThreadClientFollowUpReturnTimeSelect;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_cancel)
    TextView mActivitySaleThreadClientFollowUpReturnTimeCancel;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_root)
    FrameLayout mActivitySaleThreadClientFollowUpTimeRoot;
    @Bind(R.id.activity_sale_thread_client_follow_up_recycler)
    RecyclerView mActivitySaleThreadClientFollowUpRecycler;
    @Bind(R.id.activity_sale_thread_client_follow_up_recyclerView_pic)
    RecyclerView mActivitySaleThreadClientFollowUpRecyclerViewPic;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_start)
    TextView mActivitySaleThreadClientFollowUpTimeStart;
    @Bind(R.id.activity_sale_thread_client_follow_up_time_end)
    TextView mActivitySaleThreadClientFollowUpTimeEnd;
    @Bind(R.id.activity_sale_thread_client_follow_up_next_time_select)
    TextView mActivitySaleThreadClientFollowUpNextTimeSelect;
    @Bind(R.id.activity_sale_thread_client_follow_up_next_time_select_img)
    ImageView mActivitySaleThreadClientFollowUpNextTimeSelectImg;
    @Bind(R.id.activity_sale_thread_client_follow_up_return_time_select_img)
    ImageView mActivitySaleThreadClientFollowUpReturnTimeSelectImg;
    @Bind(R.id.activity_sale_thread_client_follow_up_next_time_cancel)
    TextView mActivitySaleThreadClientFollowUpNextTimeCancel;
    @Bind(R.id.activity_sale_thread_client_follow_up_content)
    EditText mActivitySaleThreadClientFollowUpContent;
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num)
    TextView mActivitySaleThreadClientFollowUpRecyclerViewPicNum;
    @Bind(R.id.activity_sale_thread_client_follow_up_starttimeend_ll)
    LinearLayout mActivitySaleThreadClientFollowUpStarttimeendLl;
    @Bind(R.id.activity_sale_thread_client_follow_up_content_num)
    TextView mActivitySaleThreadClientFollowUpContentNum;

    /**
     * Renders mListCommChannel and reports taps through onImgClick.
     */
    private NewAccidentVehicleClientFollowUpAdapter mNewAccidentVehicleClientFollowUpAdapter;
    /**
     * Channel options shown in the channel grid. The adapter, the span lookup and commmintSave all
     * read this one instance, which is assigned once in initRecyclerView and afterwards only
     * refilled in place.
     */
    private ArrayList<DictionaryListData> mListCommChannel;

    /**
     * Assigned only in setPresenter, so it stays null until the presenter created in initDate
     * calls back.
     */
    private SaleThreadClientFollowUpContract.Presenter presenter;

    /**
     * Reused between taps and rebuilt from mResQmList before each preview.
     */
    private ArrayList<ImageItem> mShowBigImgList;

    //选中的图片对象集合
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    /**
     * Grid cell last tapped. A value equal to mResQmList.size() means the add cell, so a new pick
     * starts; a smaller one opens the preview. A finished upload sets it to the list's size, so
     * dealImagPath appends the result.
     */
    private int selectPicPos = 0;

    //线索id
    private String LD_ID;
    /**
     * Both LD_ID and LeadsId go to presenter.followUp; only LeadsId is also passed to the
     * intention screen.
     */
    private String LeadsId;
    /**
     * Nothing in this class changes it, so every save sends 1.
     */
    private int FollowStatus = 1;

    //进入标识
    private int FromStatus = 1;

    /**
     * Built over mResQmList itself, so any change to that list needs a notify call before it
     * shows.
     */
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    //选择照片的对话框
    private SelectDialog dialog;
    /**
     * Lead detail shown in the header. It comes from the "infor" extra or from an EventBus event;
     * while it is null the header is not filled.
     */
    private GetLeadsDetailModel.ResultBean resultBean;

    /**
     * Null until updateAliyunAccessToken runs. Each new speech dialog receives whatever value is
     * here at that moment.
     */
    private String accessToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_thread_client_follow_up);
        // Binding must follow setContentView and come before initTitle, which writes the title and
        // section visibility through bound fields.
        ButterKnife.bind(this);
        // Registered before any event can arrive, so setData can refresh the header; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initTitle();
        initRecyclerView();
        initRecyclerviewPic();
        initCostomToggleButton();
        // initDate creates the presenter, so the token request on the next line has to come after
        // it.
        initDate();
        presenter.getAliyunAccessToken();
    }

    private void initCostomToggleButton() {
        // Turning the toggle on shows the start and end row and resets both to the unpicked
        // background, undoing the one selectDate sets.
        mActivitySaleThreadClientFollowUpCostomtogglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    mActivitySaleThreadClientFollowUpStarttimeendLl.setVisibility(View.VISIBLE);
                    mActivitySaleThreadClientFollowUpTimeStart.setBackgroundResource(R.drawable.black_search_org_follow_up);
                    mActivitySaleThreadClientFollowUpTimeEnd.setBackgroundResource(R.drawable.black_search_org_follow_up);
                } else {
                    // Turning it off hides the row and clears both texts, so commmintSave then
                    // sends empty start and end times.
                    mActivitySaleThreadClientFollowUpStarttimeendLl.setVisibility(View.GONE);
                    mActivitySaleThreadClientFollowUpTimeStart.setText("");
                    mActivitySaleThreadClientFollowUpTimeEnd.setText("");
                }
            }
        });
        mActivitySaleThreadClientFollowUpNextTimeCancel.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_cccccc, DensityUtil.dip2px(MyApplication.mContext, 90)));
        mActivitySaleThreadClientFollowUpReturnTimeCancel.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.color_cccccc, DensityUtil.dip2px(MyApplication.mContext, 90)));
    }

    private void initDate() {
        // 创建时通过 setPresenter 回传 presenter
        new SaleThreadClientFollowUpPresenter(this);
        // The organization number comes from preferences with an empty default and is sent with
        // the dictionary key to fetch the channels.
        String Organization = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        presenter.getCommunicateList("COMM_CHANNEL", Organization);
    }

    private void initRecyclerviewPic() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        // The limit of four matches the four grid columns and the "/4" counter text.
        mXzdUploadPicAdapter.setMAX_NUM(4);
        mXzdUploadPicAdapter.setOnPicItemListener(SaleThreadClientFollowUpActivity.this);
        mActivitySaleThreadClientFollowUpRecyclerViewPic.setLayoutManager(new GridLayoutManager(SaleThreadClientFollowUpActivity.this, 4));
        mActivitySaleThreadClientFollowUpRecyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    private void initRecyclerView() {
        mListCommChannel = new ArrayList<>();
        mNewAccidentVehicleClientFollowUpAdapter = new NewAccidentVehicleClientFollowUpAdapter(mListCommChannel);
        // The grid has twenty spans per row, and each channel takes a share of a row based on its
        // label length.
        GridLayoutManager manager = new GridLayoutManager(this, 20, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LogUtils.e("===========" + position);
                // A label of up to 2 characters takes 4 spans, so 5 fit a row. A label of 3 or 4
                // takes 6, so 3 fit (18 of 20). Longer labels take 7, so 2 fit. For example, "电话"
                // has length 2 and gets 4 spans.
                int length = mListCommChannel.get(position).getBV_VALUE().length();
                if (length <= 2) {
                    return 4;
                } else if (2 < length && length <= 4) {
                    return 6;
                } else {
                    return 7;
                }
            }
        });
        mActivitySaleThreadClientFollowUpRecycler.setLayoutManager(manager);
        TaskDecoration taskDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 5), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0));
        mActivitySaleThreadClientFollowUpRecycler.addItemDecoration(taskDecoration);
        mActivitySaleThreadClientFollowUpRecycler.setAdapter(mNewAccidentVehicleClientFollowUpAdapter);
        mNewAccidentVehicleClientFollowUpAdapter.setOnImgClickListener(new NewAccidentVehicleClientFollowUpAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position) {
                // The tapped item is selected and every other one is cleared, so after a tap
                // exactly one channel is selected.
                for (int i = 0; i < mListCommChannel.size(); i++) {
                    if (position == i) {
                        mListCommChannel.get(i).setSelect(true);
                    } else {
                        mListCommChannel.get(i).setSelect(false);
                    }
                    LogUtils.e(position + "====-------====" + mListCommChannel.get(position).isSelect());
                }
                mNewAccidentVehicleClientFollowUpAdapter.notifyDataSetChanged();
            }
        });
        mActivitySaleThreadClientFollowUpContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, for example "37/100". This watcher only
                // displays the count and does not shorten the text.
                int length = mActivitySaleThreadClientFollowUpContent.getText().toString().length();
                mActivitySaleThreadClientFollowUpContentNum.setText(length + "/100");
            }
        });
    }

    /**
     * 读取传入参数并设置标题
     */
    private void initTitle() {
        // If reading throws, any field not yet read keeps its default: null ids, FromStatus 1, or
        // no header bean.
        try {
            LD_ID = getIntent().getStringExtra("LD_ID");
            LeadsId = getIntent().getStringExtra("LeadsId");
            FromStatus = getIntent().getIntExtra("FromStatus", 1);
            resultBean = getIntent().getParcelableExtra("infor");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // FromStatus 2 means phone follow-up. The channel and time sections are hidden, and
        // commmintSave supplies the channel itself.
        if (FromStatus == 2) {
            mCustomTitleText.setText("电话跟进");
            mActivitySaleThreadClientFollowUpChannelRoot.setVisibility(View.GONE);
            mActivitySaleThreadClientFollowUpTimeRoot.setVisibility(View.GONE);
        } else {
            mCustomTitleText.setText("客户跟进");
            mActivitySaleThreadClientFollowUpChannelRoot.setVisibility(View.VISIBLE);
            mActivitySaleThreadClientFollowUpTimeRoot.setVisibility(View.VISIBLE);
        }
        // Runs after the extras are read so that resultBean is available.
        initCusIntention();
    }

    private void initCusIntention() {
        // With no bean the header stays as the layout defines it; setData can fill it later.
        if (resultBean == null) return;
        String CUS_SEX = resultBean.getCUS_SEX();
        String CUS_NAME = resultBean.getCUS_NAME();
        ImageView activity_sale_thread_client_follow_up_img_sex = findViewById(R.id.activity_sale_thread_client_follow_up_img_sex);
        TextView activity_sale_thread_client_follow_up_name = findViewById(R.id.activity_sale_thread_client_follow_up_name);
        TextView activity_sale_thread_client_follow_up_level = findViewById(R.id.activity_sale_thread_client_follow_up_level);
        TextView activity_sale_thread_client_follow_up_creat_time = findViewById(R.id.activity_sale_thread_client_follow_up_creat_time);
        TextView activity_sale_thread_client_follow_up_car_type = findViewById(R.id.activity_sale_thread_client_follow_up_car_type);
        ImageView activity_sale_thread_client_follow_up_edittext_intentionactivity = findViewById(R.id.activity_sale_thread_client_follow_up_edittext_intentionactivity);
        TextView activity_sale_thread_client_follow_up_yyyy = findViewById(R.id.activity_sale_thread_client_follow_up_yyyy);
        // "1" picks the boy image and "2" the girl image; any other value leaves the layout's
        // image.
        if (CUS_SEX.equals("1")) {
            activity_sale_thread_client_follow_up_img_sex.setImageResource(R.mipmap.ls_boy);
        } else if (CUS_SEX.equals("2")) {
            activity_sale_thread_client_follow_up_img_sex.setImageResource(R.mipmap.ls_girl);
        }
        activity_sale_thread_client_follow_up_name.setText(CUS_NAME);
        activity_sale_thread_client_follow_up_level.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(getApplicationContext(), R.color.color_FF7766, com.evsavel.utils.DensityUtil.dip2px(MyApplication.mContext, 3)));
        String LEADS_PIORITY_FMT = resultBean.getLEADS_PIORITY_FMT();
        activity_sale_thread_client_follow_up_level.setText(LEADS_PIORITY_FMT);
        // The priority badge is hidden when its text is empty.
        if (TextUtils.isEmpty(LEADS_PIORITY_FMT)) {
            activity_sale_thread_client_follow_up_level.setVisibility(View.GONE);
        } else {
            activity_sale_thread_client_follow_up_level.setVisibility(View.VISIBLE);
        }
        int CREATE_DATE_DAY = resultBean.getCREATE_DATE_DAY();
        // A day count of 0 hides the creation label. The text is set either way, so 12 shows
        // "建档12天".
        if (CREATE_DATE_DAY == 0) {
            activity_sale_thread_client_follow_up_creat_time.setVisibility(View.GONE);
        } else {
            activity_sale_thread_client_follow_up_creat_time.setVisibility(View.VISIBLE);
        }
        activity_sale_thread_client_follow_up_creat_time.setText("建档" + CREATE_DATE_DAY + "天");
        activity_sale_thread_client_follow_up_car_type.setText("意向车型：" + resultBean.getCAR_MODEL_NAMES());
        // Opens the intention editor with From=1, LeadsId and the current bean. A changed detail
        // can come back through the setData subscription.
        activity_sale_thread_client_follow_up_edittext_intentionactivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), NewSaleDetailsIntentionActivity.class);
                intent.putExtra("From", 1);
                intent.putExtra("LeadsId", LeadsId);
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("infor", resultBean);
                intent.putExtras(mBundle);
                startActivity(intent);

            }
        });
        activity_sale_thread_client_follow_up_yyyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognized speech replaces the content instead of appending to it. setText also
                // fires the watcher, so the counter updates.
                SpeeckRecognizerDialog mSpeeckRecognizerDialog = new SpeeckRecognizerDialog(accessToken, new InputCommunicationContentLinstener() {
                    @Override
                    public void updateInputCommunicationContent(@NotNull String content) {
                        mActivitySaleThreadClientFollowUpContent.setText(content);
                    }
                });
                mSpeeckRecognizerDialog.show(getSupportFragmentManager(), "speeckRecognizerDialog");
            }
        });
    }

    /**
     * img的监听
     *
     * @param position
     */
    @Override
    public void onPicClick(int position) {
        selectPicPos = position;
        // With two photos, position 2 is the add cell and opens the pick dialog, while positions 0
        // and 1 open the preview at that index.
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            for (ResFileInfo qmXzdBean : mResQmList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = qmXzdBean.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            Intent intent = new Intent(SaleThreadClientFollowUpActivity.this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            // The preview opens without delete; photos are removed only through onDelClik.
            intent.putExtra("showDel", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDelClik(int position) {
        // Removing index 1 of three shifts the last photo to index 1. The range notify rebinds the
        // shifted cells so they report current positions, and the counter then reads "照片(2/4)".
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
        mActivitySaleThreadClientFollowUpRecyclerViewPicNum.setText("照片(" + mResQmList.size() + "/4)");
    }

    public void setEnable(boolean enable) {
        mActivityNewAccidentVehicleClientFollowUpSave.setEnabled(enable);
    }

    /**
     * The upload is asynchronous. A pick starts only from the add cell, so on success the result
     * is appended. On failure only the message is shown and the list is unchanged.
     */
    private void uploadImg(String picPath) {
        HttpQINIUManager.getInstance().uploadPic(picPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String filePath) {
                // With one photo present, the position becomes 1, so the new entry is appended and
                // named "工单附件2.jpg".
                selectPicPos = mResQmList.size();
                dealImagPath(filePath);
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the message is shown, and selectPicPos and the list are left as
                // they were.
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    /**
     * 。图片的处理
     *
     * @param imageUrl
     */
    private void dealImagPath(final String imageUrl) {
        if (selectPicPos == mResQmList.size()) {//添加条目
            ResFileInfo qmXzdBean = new ResFileInfo();
            qmXzdBean.setFileUrl(imageUrl);
            qmXzdBean.setFileType("img");
            // The file name uses the 1-based position; the third photo (position 2) is named
            // "工单附件3.jpg".
            qmXzdBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            qmXzdBean.setFileClass("class");
            mResQmList.add(qmXzdBean);
        } else {
            // Otherwise the entry at selectPicPos is updated in place with the same four fields,
            // and the other entries stay unchanged.
            ResFileInfo qmXzdBean = mResQmList.get(selectPicPos);
            qmXzdBean.setFileUrl(imageUrl);
            qmXzdBean.setFileType("img");
            qmXzdBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            qmXzdBean.setFileClass("class");
            mResQmList.set(selectPicPos, qmXzdBean);
        }
        // A full refresh is used because appending also moves the add cell.
        mXzdUploadPicAdapter.notifyDataSetChanged();
        mActivitySaleThreadClientFollowUpRecyclerViewPicNum.setText("照片(" + mResQmList.size() + "/4)");
    }

    /**
     * 选择照片的dialog
     */
    private void selectPic() {
        // The dialog is rebuilt on every call before it is shown.
        initchagePic();
        dialog.show(this);
    }

    /**
     * dialog事件的处理
     */
    private void initchagePic() {
        //创建出集合对象，将菜单选项放入
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("从相册中选择");
        arrayList.add("拍照");
        //调用方法创建出对话框对象
        dialog = SelectDialog.newInstance(arrayList);
        //调用方法设置监听
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {

                    // The capture target is named with the current milliseconds under the temp
                    // folder of external storage, and missing parent folders are created first.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

                    Uri imageUri = Uri.fromFile(file);
                    //设置压缩规则
                    initCompressOptions();
                    switch (position) {
                        case 0://从相册中取照片
                            // The gallery pick is limited to one image, so each pick leads to at
                            // most one upload.
                            takePhoto.onPickMultiple(1);
                            break;
                        case 1://拍照
                            takePhoto.onPickFromCapture(imageUri);
                            break;
                    }

            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The dialog is dismissed in all three outcomes; only success goes on to upload.
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        com.pribetia.gecko.geckocar.util.LogUtils.syso("====imgUrl====" + imgUrl);
        // An empty compressed path skips the upload and leaves the list unchanged.
        if (!TextUtils.isEmpty(imgUrl)) {
            uploadImg(imgUrl);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The concatenation turns a null message into the text "null" instead of passing null to
        // the toast.
        ToastUtil.showToast("" + errorMsg);
    }


    /**
     * 获取沟通渠道
     *
     * @param CommunicationReviewlist
     */
    @Override
    public void showSuccessGetCommunicateList(List<DefeatCauseBean.ResultBean> CommunicationReviewlist) {
        // The list is refilled in place because the adapter and the span lookup hold this
        // instance.
        mListCommChannel.clear();
        for (DefeatCauseBean.ResultBean CommunicationReviewvo : CommunicationReviewlist) {
            DictionaryListData data = new DictionaryListData();
            // Only value and number are copied into new items, so a channel selected before the
            // refill does not carry over.
            data.setBV_VALUE(CommunicationReviewvo.getBV_VALUE());
            data.setBV_NO(CommunicationReviewvo.getBV_NO());
            mListCommChannel.add(data);
        }
        mNewAccidentVehicleClientFollowUpAdapter.notifyDataSetChanged();

    }


    @Override
    public void showSuccessfollowUp() {

        ToastUtil.showToast("保存成功");
        // Posts a BindSecretNoModel event for subscribers elsewhere, then closes the screen.
        EventBus.getDefault().post(new BindSecretNoModel());
        finish();
    }

    @Override
    public void setPresenter(SaleThreadClientFollowUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.activity_sale_thread_client_follow_up_time_start, R.id.activity_sale_thread_client_follow_up_time_end,
            R.id.activity_sale_thread_client_follow_up_next_time_select, R.id.activity_sale_thread_client_follow_up_next_time_select_img, R.id.activity_sale_thread_client_follow_up_next_time_cancel,
            R.id.activity_sale_thread_client_follow_up_return_time_select, R.id.activity_sale_thread_client_follow_up_return_time_select_img, R.id.activity_sale_thread_client_follow_up_return_time_cancel,
            R.id.activity_new_accident_vehicle_client_follow_up_save, R.id.custom_title_back})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick, and wired by the binder, reaches this switch.
        switch (view.getId()) {
            case R.id.custom_title_back:
                finish();
                break;
            case R.id.activity_sale_thread_client_follow_up_time_start:
                selectDate(mActivitySaleThreadClientFollowUpTimeStart);
                break;
            case R.id.activity_sale_thread_client_follow_up_time_end:
                selectDate(mActivitySaleThreadClientFollowUpTimeEnd);
                break;
            case R.id.activity_sale_thread_client_follow_up_next_time_select:
            case R.id.activity_sale_thread_client_follow_up_next_time_select_img:
                selectDateToDay(mActivitySaleThreadClientFollowUpNextTimeSelect, mActivitySaleThreadClientFollowUpNextTimeCancel);
                break;
            case R.id.activity_sale_thread_client_follow_up_return_time_select:
            case R.id.activity_sale_thread_client_follow_up_return_time_select_img:
                selectDateToDay(mActivitySaleThreadClientFollowUpReturnTimeSelect, mActivitySaleThreadClientFollowUpReturnTimeCancel);
                break;
            // Cancel hides itself and clears the date, so the save then sends an empty string for
            // it.
            case R.id.activity_sale_thread_client_follow_up_next_time_cancel:
                mActivitySaleThreadClientFollowUpNextTimeCancel.setVisibility(View.GONE);
                mActivitySaleThreadClientFollowUpNextTimeSelect.setText("");
                break;
            case R.id.activity_sale_thread_client_follow_up_return_time_cancel:
                mActivitySaleThreadClientFollowUpReturnTimeCancel.setVisibility(View.GONE);
                mActivitySaleThreadClientFollowUpReturnTimeSelect.setText("");
                break;
            case R.id.activity_new_accident_vehicle_client_follow_up_save:
                commmintSave();
                break;
        }
    }

    /**
     * name receives the picked day, and name1 (that field's cancel button) becomes visible.
     */
    private void selectDateToDay(final TextView name, final TextView name1) {
        DateSelectUtils.getInstance();
        // The listener is registered through the class before the dialog is shown, so the picked
        // date goes to the pair passed on this call.
        DateSelectUtils.setOnSelectDate(new DateSelectUtils.onSelectDate() {
            @Override
            public void onSelectDate(String date) {
                name.setText(date);
                name1.setVisibility(View.VISIBLE);
            }
        });
        DateSelectUtils.showDateSelect(this).show();
    }

    /**
     * 提交保存
     */
    private void commmintSave() {
        boolean isChecked = false;
        String CommID = "";
        // If several items were marked, the last one wins; the value sent is the BV_VALUE label,
        // not BV_NO.
        for (DictionaryListData data : mListCommChannel) {
            if (data.isSelect()) {
                CommID = data.getBV_VALUE();
                isChecked = true;
            }
        }

        // In phone mode the channel is forced to "电话", even when no item is selected.
        if (FromStatus == 2) {//电话跟进
            CommID = "电话";
            isChecked = true;
        }

        // Channel is checked before content, so only the first missing field is reported.
        if (!isChecked) {
            ToastUtil.showToast("请选择沟通方式");
            return;
        }

        String communicationContent = mActivitySaleThreadClientFollowUpContent.getText().toString();
        if (TextUtils.isEmpty(communicationContent)) {
            ToastUtil.showToast("请填写沟通内容");
            return;
        }

        //开始时间
        String startTime = mActivitySaleThreadClientFollowUpTimeStart.getText().toString();
        //结束时间
        String endTime = mActivitySaleThreadClientFollowUpTimeEnd.getText().toString();
        //下次联系时间
        String nextTime = mActivitySaleThreadClientFollowUpNextTimeSelect.getText().toString();
        //回访时间
        String returnTime = mActivitySaleThreadClientFollowUpReturnTimeSelect.getText().toString();

        // Unset times are sent as empty strings, and the photo list is passed as it is, possibly
        // empty.
        presenter.followUp(LD_ID, LeadsId, FollowStatus, CommID, communicationContent, startTime, endTime, nextTime, returnTime, mResQmList);
    }

    /**
     * 时间的选择
     *
     * @param name
     */
    private void selectDate(final TextView name) {
        // The picked date and time is shown to the minute in "yyyy-MM-dd HH:mm" format, and the
        // view switches to the picked background.
        TimeSelectUtils.getInstance()
                .setOnSelectDate(new TimeSelectUtils.onSelectDate() {
                    @Override
                    public void onSelectDate(String date) {
                        name.setBackgroundResource(R.drawable.black_search_black_follow_up);
                        name.setText(date);
                    }
                })
                .showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm")
                .show();
    }

    /**
     * eventbus接受详情的意向
     *
     * @param resultBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(GetLeadsDetailModel.ResultBean resultBean) {
        // Delivered on the main thread; it replaces the bean and redraws the header.
        this.resultBean = resultBean;
        initCusIntention();
    }

    @Override
    public void updateAliyunAccessToken(String accessToken) {
        // Answers the token request made at the end of onCreate; later speech dialogs use this
        // value.
        this.accessToken = accessToken;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
