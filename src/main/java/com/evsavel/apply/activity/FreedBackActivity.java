/*
 * Collects a feedback case from the signed-in user and posts it to the server. onCreate reads the
 * user's id, name, mobile and company from shared preferences and shows the company. It then
 * requests the feedback-category dictionary, whose entries fill the spinner and projectType; the
 * spinner listener turns the chosen text into the numeric class num. Pictures picked by camera or
 * album go into selImageListCarPrecheck, shown by a horizontal RecyclerView and capped by
 * maxImgCount. The submit button needs a non-empty remark; resetJson then builds the case JSON and
 * resetService posts it, and on success the screen moves to FreedbackRecordActivity, as the back
 * key and title back button also do.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈界面
 */
@ContentView(R.layout.activity_freed_back)
public class FreedBackActivity extends BaseActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @ViewInject(R.id.freedBack_tv_companyName)
    private TextView freedBack_tv_companyName;
    private Context context;
    private ImagePickerAdapter adapter;
    private ImagePickerAdapter adapterPrecheck;//故障反馈
    // 故障反馈
    @ViewInject(R.id.freed_back_recycle)
    RecyclerView freed_back_recycle;
    /**
     * Problem class sent as CASE_CLASS, set by the spinner listener: -1 for the placeholder,
     * otherwise the rounded BV_ID of the chosen category.
     */
    int num;
    /**
     * Request codes for preview and picker; onActivityResult tells the two cases apart by
     * resultCode, not by these codes.
     */
    public static int REQUEST_CODE_PREVIEW = 101;
    public static int REQUEST_CODE_SELECT = 100;
    /**
     * Position value that onItemClick treats as the add-picture tile rather than an existing
     * image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    @ViewInject(R.id.work_hours_ed_remark)
    private EditText work_hours_ed_remark;


    private String bpmRealName;//realName
    private String bmpUsrId;//用户ID
    private String USR_MOBILE;//手机号
    private String COMPANY_NAME;//公司名称
    private String content;//反馈内容
    private String freedback;//反馈分类

    @ViewInject(R.id.freed_back_sp)
    private Spinner freed_back_sp;//反馈分类选择框

    @ViewInject(R.id.freedback_title)
    MyAppTitle mNewAppTitle;//标题栏
    private JSONObject objFreedType;
    private JSONObject objResetToJson;//反馈Json 数据
    private JSONObject objResetJson;//反馈json 数据总json 加附件Json
    private JSONArray jsonArray;
    /**
     * 数据字典ID
     */
    private Map<String, Float> projectType = new HashMap<>();
    private ArrayList<String> list = new ArrayList<>();
    ArrayList<ImageItem> images = null;
    private ArrayList<ImageItem> selImageListCarPrecheck;//故障反馈展示的图片
    /**
     * The picker limit is this minus the images already chosen, e.g. 2 - 1 = 1 more picture
     * allowed.
     */
    private int maxImgCount = 2;//允许选择图片最大数
    /**
     * Aliased to selImageListCarPrecheck by onItemClick for the "freedback" tag, so its size is
     * the current image count used for the picker limit.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();//当前选择的所有图片
    private ArrayList<DictionaryListData> dzdData;//数据字典返回解析
    private ArrayList<String> freedTypeList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //将标题栏隐藏
        ViewUtils.inject(this);
        context = this;
        //注册方法
        initView();
        setMyAppTitle();
        // Defaults to empty text when a key is absent; BPM_USR_ID must hold a decimal integer
        // because resetToJson parses it with Integer.parseInt.
        bmpUsrId = SharePreferenceUtil.get(context, "BPM_USR_ID", "").toString();
        bpmRealName = SharePreferenceUtil.get(context, "BPM_USR_REALNAME", "").toString();
        USR_MOBILE = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        COMPANY_NAME = SharePreferenceUtil.get(context, "COMPANY_NAME", "").toString();
        freedBack_tv_companyName.setText(COMPANY_NAME);
        // Asynchronous: the spinner only gets its categories when the dictionary response arrives.
        freedType("易反馈分类");
        //加载故障反馈RecyclerView 照片选择显示
        initRecyclerView();

    }

    /****************************************Recyclerview 加载begin*********************************************************/
    /**
     * 加载RecycLerView
     */
    private void initRecyclerView() {


        //故障反馈
        selImageListCarPrecheck = new ArrayList<>();
        // The adapter is given the same list object that onActivityResult later appends to or
        // replaces the contents of.
        adapterPrecheck = new ImagePickerAdapter(this, selImageListCarPrecheck, maxImgCount);
        adapterPrecheck.setOnItemClickListener(this);
        setRecyclerView("freedback", freed_back_recycle, adapterPrecheck);
    }

    //设置添加图片控件显示属性和点击事件
    private void setRecyclerView(String tag, RecyclerView mRecyclerView, ImagePickerAdapter mImagePickerAdapter) {
        // onItemClick reads this tag from the clicked item's parent to decide which list and
        // adapter the click belongs to.
        mRecyclerView.setTag(tag);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(FreedBackActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mImagePickerAdapter);
    }

    /**************************Recyclerview 加载end*********************************************************/

    /***********************标题栏加载begin************************/
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.freedback_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Going back from here always reopens the record list and closes this screen
                // instead of returning to the previous one.
                openActivity(FreedbackRecordActivity.class);
                finish();
            }
        });
    }
    /********************标题栏加载end******************/

    //注册方法
    private void initView() {
        freed_back_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder "请选择" is never put into projectType, so get returns null for it
                // and the class stays -1; otherwise the class is the picked entry's BV_ID.
                freedback = freed_back_sp.getSelectedItem().toString();
                Float projectstype = projectType.get(freedback);
                // e.g. "请选择" gives null and -1; an entry stored with BV_ID 3.0 gives 3.
                num = projectstype == null ? -1 : Math.round(projectstype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * 转换成反馈事项JSON
     */
    private void freedTypeJson(String freedType) {
        // Request body for the dictionary query: bvType names the dictionary, with up to 1000 rows
        // in ascending order.
        objFreedType = new JSONObject();
        try {
            objFreedType.put("bvType", freedType);
            objFreedType.put("pagesize", 1000);
            objFreedType.put("descOrAsc", "ASC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objFreedType", "转换成json字符: " + objFreedType);
    }

    private void freedType(String freedType) {
        freedTypeJson(freedType);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARYs, objFreedType.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("数据字典" + result);

                Gson gson = new Gson();

                if (result != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        // IsSuccess is read as text, so a JSON boolean true or the string "true"
                        // both match; a missing key throws JSONException, which is caught below.
                        if ("true".equals(jsonObj.getString("IsSuccess"))) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(jsonObj), GetDictionaryData.class);
                            dzdData = getDictionaryData.getResult();
                            ArrayList<DictionaryListData> dzdListData = dzdData;
                            // Rebuilt on each response with the placeholder at index 0, so spinner
                            // position i > 0 is dictionary entry i - 1.
                            freedTypeList = new ArrayList<>();
                            freedTypeList.add("请选择");
                            for (DictionaryListData dictData : dzdListData) {
                                freedTypeList.add(dictData.getBV_VALUE());
                                projectType.put(dictData.getBV_VALUE(), dictData.getBV_ID());
                            }
                            ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(FreedBackActivity.this, R.layout.spinner_item, R.id.bz_spinner, freedTypeList);
                            freed_back_sp.setAdapter(typeAdapter);
                        } else if ("false".equals(jsonObj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }


            }


            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @OnClick({R.id.freed_back_btn_reset})
    @Override
    public void onClick(View v) {
        // Trimmed first, so a remark of only spaces counts as empty and blocks submission.
        content = work_hours_ed_remark.getText().toString().trim();
        if (v.getId() == R.id.freed_back_btn_reset) {
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(context, "备注必填");
            } else {
                resetService();
            }
        }
    }

    private void resetToJson() {
        int bmpId = Integer.parseInt(bmpUsrId);
        objResetToJson = new JSONObject();
        try {

            // Fixed values for type, source, priority, status and the two flags; the remark fills
            // both UDF3 and CASE_CONTENT.
            objResetToJson.put("CASE_TYPE", 0);//案件分类
            objResetToJson.put("CASE_CLASS", num);//问题类别
            objResetToJson.put("CUS_ORG_NAME", COMPANY_NAME);//公司名称
            objResetToJson.put("CASE_FROM", "5");//案件来源
            objResetToJson.put("CASE_PRIORITY", 0);//紧急程度
            objResetToJson.put("UDF1", "false");//是否异地
            objResetToJson.put("UDF2", "false");//是否提供驾驶员
            objResetToJson.put("UDF3", content);//现场照片说明
            objResetToJson.put("CASE_CONTENT", content);//故障情况描述
            objResetToJson.put("CASE_STATUS", "1");//案件状态
            objResetToJson.put("CONTRACT_MOBILE", USR_MOBILE);//联系电话
            objResetToJson.put("CUS_REPORT_PSN", bpmRealName);//联系人
            objResetToJson.put("CREATE_PSN", bmpId);//报修人ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objResetToJson", "转换成json字符: " + objResetToJson);
    }

    private void resetJsonArray() {//附件Json
        // One attachment object per element of list, each with empty picType and picBase64.
        jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            //附件Json
            objResetJson = new JSONObject();
            try {
                objResetJson.put("picType", "");
                objResetJson.put("picBase64", "");
                jsonArray.put(objResetJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Log.i("hck", "转换成json字符: " + jsonArray);
    }

    private void resetJson() {
        resetToJson();//反馈信息Json
        resetJsonArray();//附件图片Json拼接总Json
        // objResetJson is reused: resetJsonArray used it for each attachment, and here it becomes
        // the envelope {"info": {...}, "fileList": [...]}, so the two calls above must run first.
        objResetJson = new JSONObject();
        try {
            objResetJson.put("info", objResetToJson);
            objResetJson.put("fileList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objResetJson", "转换成json字符: " + objResetJson);
    }

    private void resetService() {
        resetJson();
        // The body is rebuilt from the current fields on every submit, so each tap posts a fresh
        // copy of the form.
        HttpManager.getInstance().postAsync(HttpAddress.INSERTCASEINFO, objResetJson.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("提交反馈" + result);

                Gson gson = new Gson();

                if (result != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        if ("true".equals(jsonObj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, "提交成功");
                            // Only a reply whose IsSuccess is "true" leaves the screen; a "false"
                            // reply shows the server's msg and keeps the form filled.
                            openActivity(FreedbackRecordActivity.class);
                            finish();
                        } else if ("false".equals(jsonObj.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reopens the record list and finishes; the super call below still runs
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当触发返回键是执行的操作
            openActivity(FreedbackRecordActivity.class);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in either
     * case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**********************************选择图片begin**********************************************/
    @Override
    public void onItemClick(View view, int position) {
        // Assumes the clicked view is a direct child of the RecyclerView that holds the tag.
        String viewTag = (String) ((RecyclerView) view.getParent()).getTag();
        //故障反馈图片
        if ("freedback".equals(viewTag)) {
            selImageList = selImageListCarPrecheck;
            adapter = adapterPrecheck;
        }
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // Preview opens on the tapped position with the adapter's full image list, so
            // deletions made there come back through RESULT_CODE_BACK.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            String[] names = {"拍照", "相册"};
            List<String> nameList = new ArrayList<String>();
            nameList.add(names[0]);
            nameList.add(names[1]);

            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(FreedBackActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(FreedBackActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }
            }, nameList);
        }
    }

    /**************************************选择图片end**********************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                //故障反馈
                if (images != null) {
                    selImageListCarPrecheck.addAll(images);
                    adapterPrecheck.setImages(selImageListCarPrecheck);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null) {
            //预览返回
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            if (images != null) {
                selImageListCarPrecheck.clear();
                selImageListCarPrecheck.addAll(images);
                adapterPrecheck.setImages(selImageListCarPrecheck);
            }
        }
    }
}
