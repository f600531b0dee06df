/*
 * Shows one task's details and lets the user view its attachments or, unless opened in the "已处理"
 * mode, attach photos and then save or submit a completion note. initViews sets up the dialog and
 * presenter, then getArg reads the task id and mode and requests the detail. After that, initData
 * builds adapters over the field lists and initEvent wires clicks on the processed grid. The
 * presenter answers through showDetailInfo, which refills those lists, or through showUpdateResult
 * and showFailure. Photos pass from the choice dialog through the photo callbacks to an upload,
 * and the returned key lands in unFileDataList at selectPicPos.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.taskdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.adapter.task.CurrentTaskPartsAdapter;
import com.pribetia.gecko.geckocar.adapter.task.DealedWorkAdapter;
import com.pribetia.gecko.geckocar.adapter.task.ImagePickerListAdapter;
import com.pribetia.gecko.geckocar.adapter.task.TaskWorkGridAdaptr;
import com.pribetia.gecko.geckocar.adapter.task.UnDealPicAdapter;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshTaskEvent;
import com.pribetia.gecko.geckocar.decoration.GridDecoration;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.FileData;
import http.http.TaskDetailModel;
import http.http.datamodel.login.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskDetailActivity extends BaseTakePhotoActivity
        implements TaskDetailContract.View, TaskWorkGridAdaptr.onWorkListener,
        CurrentTaskPartsAdapter.CurrentTaskListener ,UnDealPicAdapter.OnPicItemListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_work_content)
    TextView tvWorkContent;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_create_person)
    TextView tvCreatePerson;
    @Bind(R.id.enclosure_recyclerView)
    RecyclerView enclosureRecyclerView;
    @Bind(R.id.tv_current_task)
    TextView tvCurrentTask;
    @Bind(R.id.current_recyclerView)
    RecyclerView currentRecyclerView;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_commit_finish)
    TextView tvCommitFinish;
    @Bind(R.id.parts_purchase_add_rely)
    RecyclerView partsPurchaseAddRely;
    @Bind(R.id.edt_finish_info)
    EditText edtFinishInfo;

    /**
     * Assigned only in setPresenter; getArg calls it, so it must be set before getArg runs.
     */
    private TaskDetailContract.Preseter presenter;

    private String taskId;

    private CustomProgressDialog mDialog;

    private TaskWorkGridAdaptr mTaskWorkGridAdaptr;
    private CurrentTaskPartsAdapter mCurrentTaskPartsAdapter;

    /**
     * Read from the "from" extra; the value "已处理" gives a read-only screen, and any other value,
     * null included, gives the editable one.
     */
    private String mFrom;
    private UnDealPicAdapter mUnDealPicAdapter;
    private DealedWorkAdapter mDealedWorkAdapter;
    //选择图片适配器
    private ImagePickerListAdapter mImagePickerAdapter;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的图片的集合
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private List<FileData> mFileDataList = new ArrayList<>();
    /**
     * Attachments edited in the editable mode; save and submit build their file models from this
     * list, and dealImagPath appends to it or replaces entries in it.
     */
    private List<FileData> unFileDataList = new ArrayList<>();
    private int maxImgCount = 5;   //允许选择图片最大数
    private String fileName = "";
    private String fileUrl = "";
    /**
     * These two lists are handed to the task-attachment and current-task adapters in initData;
     * showDetailInfo refills them in place.
     */
    private List<TaskDetailModel.ResultBean.MainResListBean> mainResLists = new ArrayList<>();
    private List<TaskDetailModel.ResultBean.PcSubResListBean> subResLists = new ArrayList<>();
    /**
     * Slot tapped in onPicClick; dealImagPath reads it after the upload returns to decide between
     * appending and replacing.
     */
    private int selectPicPos = 0;
    @Override
    public void initViews() {
        tvTitle.setText("任务详情");

        mDialog = new CustomProgressDialog(TaskDetailActivity.this, "正在加载中",
                R.style.Dialog_Fullscreen, R.drawable.frame);

        // The created presenter is not kept here; the field is filled only through setPresenter.
        new TaskDetailPreseter(this);

        // Order matters: getArg sets mFrom, which initData reads to choose the attachment adapter,
        // and initEvent needs the adapter that initData may create.
        getArg();

        initData();

        initEvent();
    }

    //点击已处理的附件时，查看图片或文件
    private void initEvent() {
        // The adapter is non-null only in the "已处理" mode, so in the editable mode no item listener
        // is attached here.
        if(mDealedWorkAdapter!=null)
            mDealedWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes mFileDataList, the list DealedWorkAdapter was built
                    // with.
                    FileData fileData = mFileDataList.get(position);
                    String type = fileData.getFILE_TYPE();
                    // Any type other than "img" opens as a file with its URL and name.
                    if("img".equals(type)){
                        Intent intent = new Intent(TaskDetailActivity.this, ShowBigImageActivity.class);
                        intent.putExtra("imgPath",fileData.getFILE_URL());
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(TaskDetailActivity.this, OpenMultiFileActivity.class);
                        intent.putExtra("fileUrl", fileData.getFILE_URL());
                        intent.putExtra("fileName", fileData.getFILE_NAME());
                        startActivity(intent);
                    }
                }
            });
    }

    private void initData() {

        mTaskWorkGridAdaptr = new TaskWorkGridAdaptr(mainResLists);
        mTaskWorkGridAdaptr.setOnWorkListener(TaskDetailActivity.this);
        enclosureRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridDecoration decoration = new GridDecoration(DensityUtil.dip2px(getApplicationContext(), 10));
        enclosureRecyclerView.addItemDecoration(decoration);
        enclosureRecyclerView.setAdapter(mTaskWorkGridAdaptr);


        mCurrentTaskPartsAdapter = new CurrentTaskPartsAdapter(subResLists);
        mCurrentTaskPartsAdapter.setCurrentTaskListener(this);
        currentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridDecoration decoration1 = new GridDecoration(DensityUtil.dip2px(getApplicationContext(), 10));
        currentRecyclerView.addItemDecoration(decoration1);
        currentRecyclerView.setAdapter(mCurrentTaskPartsAdapter);

        // Both modes use a four-column grid, and only the adapter differs: the "已处理" mode shows
        // mFileDataList with no tap listener, while the editable mode shows unFileDataList and
        // reports taps to onPicClick.
        if("已处理".equals(mFrom)){
            mDealedWorkAdapter = new DealedWorkAdapter(mFileDataList);
            partsPurchaseAddRely.setLayoutManager(new GridLayoutManager(this,4));
            partsPurchaseAddRely.setHasFixedSize(true);
            partsPurchaseAddRely.setAdapter(mDealedWorkAdapter);
        }else{
            mUnDealPicAdapter = new UnDealPicAdapter(unFileDataList);
            mUnDealPicAdapter.setOnPicItemListener(this);
            partsPurchaseAddRely.setLayoutManager(new GridLayoutManager(this,4));
            partsPurchaseAddRely.setAdapter(mUnDealPicAdapter);

        }
    }

    private void getArg() {
        taskId = getIntent().getStringExtra("taskId");
        mFrom = getIntent().getStringExtra("from");
        // Read-only mode blocks focus on the note field and hides save and submit; otherwise both
        // are shown and the note can be edited.
        if("已处理".equals(mFrom)){
            edtFinishInfo.setFocusable(false);//设置不能获取焦点
            edtFinishInfo.setFocusableInTouchMode(false);
            tvCommitFinish.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }else{
            edtFinishInfo.setFocusable(true);//设置能获取焦点
            edtFinishInfo.setFocusableInTouchMode(true);
            tvCommitFinish.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        }


        // An empty or missing id skips the request, so the lists stay empty.
        if (!TextUtils.isEmpty(taskId))
            presenter.getSingleDetailInfo(taskId);
    }


    @OnClick({R.id.ll_back,R.id.tv_commit_finish, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_commit_finish:
                // Submit and save build identical file models and differ only in the update type
                // passed: "2" here and "1" for save. Each entry j becomes a FileModel whose name
                // is the fixed prefix plus j, with type "jpg" and order j; for example, two
                // entries give names ending in 0 and 1.
                String info = edtFinishInfo.getText().toString().trim();
                ArrayList<FileModel> submitFileModels = new ArrayList<>();
                for (int j = 0; j < unFileDataList.size(); j++) {
                    FileData fileData = unFileDataList.get(j);
                    String imgUrl = fileData.getFILE_URL();
                    LogUtils.e("七牛地址"+imgUrl);
                    FileModel fileModel = new FileModel("任务完成附件"+j, imgUrl, "jpg",j);
                    submitFileModels.add(fileModel);
                }
                // The outcome comes back through showUpdateResult or showFailure.
                presenter.updateTaskById(taskId,info,"2",submitFileModels);
                break;
            case R.id.tv_save:
                String saveInfo = edtFinishInfo.getText().toString().trim();
                ArrayList<FileModel> saveFileModels = new ArrayList<>();
                for (int j = 0; j < unFileDataList.size(); j++) {
                    FileData fileData = unFileDataList.get(j);
                    String imgUrl = fileData.getFILE_URL();
                    LogUtils.e("七牛地址"+imgUrl);
                    FileModel fileModel = new FileModel("任务完成附件"+j, imgUrl, "jpg",j);
                    saveFileModels.add(fileModel);

                }
                presenter.updateTaskById(taskId,saveInfo,"1",saveFileModels);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }


    @Override
    public void showFailure(String message) {
        ToastUtil.toastShortShow(getApplicationContext(), message);
    }

    @Override
    public void showDetailInfo(TaskDetailModel model) {
        // The response must carry result, main task info and sub task info, since they are read
        // directly.
        TaskDetailModel.ResultBean.MainTaskInfoBean mainTaskInfo = model.getResult().getMainTaskInfo();
        tvWorkContent.setText("工作内容："+mainTaskInfo.getTASK_TITLE());
        tvShop.setText("所属门店："+mainTaskInfo.getBU_NAME());
        tvCreatePerson.setText("创建人："+mainTaskInfo.getUSR_REAL_NAME());

        TaskDetailModel.ResultBean.SubTaskInfoBean subTaskInfo = model.getResult().getSubTaskInfo();
        tvCurrentTask.setText("当前任务："+subTaskInfo.getTASK_TITLE());

        List<TaskDetailModel.ResultBean.MainResListBean> mainResList = model.getResult().getMainResList();
        // The lists are cleared and refilled rather than reassigned, so the list objects given to
        // the adapters in initData stay the ones in use; notifyDataSetChanged then redraws.
        mainResLists.clear();
        mainResLists.addAll(mainResList);
        mTaskWorkGridAdaptr.notifyDataSetChanged();

        List<TaskDetailModel.ResultBean.PcSubResListBean> pcSubResList = model.getResult().getPcSubResList();
        subResLists.clear();
        subResLists.addAll(pcSubResList);
        mCurrentTaskPartsAdapter.notifyDataSetChanged();

        // Prefills the note with the stored remark, so a later save or submit sends it back unless
        // the user edits it.
        String taskInfo = model.getResult().getSubTaskInfo().getTASK_RMK();
        edtFinishInfo.setText(taskInfo);



        List<TaskDetailModel.ResultBean.AppSubResListBean> appSubResList = model.getResult().getAppSubResList();
        unFileDataList.clear();
        mFileDataList.clear();
        // Each server file becomes one FileData carrying class, type and URL. The same object goes
        // into both lists, so a change made through one list is seen in the other.
        for(int i=0;i<appSubResList.size();i++){
            FileData fileData = new FileData();
            fileData.setFILE_CLASS(appSubResList.get(i).getFILE_CLASS());
            fileData.setFILE_TYPE(appSubResList.get(i).getFILE_TYPE());
            fileData.setFILE_URL(appSubResList.get(i).getFILE_URL());

            mFileDataList.add(fileData);
            unFileDataList.add(fileData);

        }
        // Only the adapter created for the current mode is non-null, so this notify follows the
        // same mFrom test as initData.
        if("已处理".equals(mFrom)){
            mDealedWorkAdapter.notifyDataSetChanged();
        }else{
            mUnDealPicAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void showUpdateResult() {
        //通过eventBus发布消息，名称是RefreshTaskEvent，参数是是否刷新
        EventBus.getDefault().post(new RefreshTaskEvent(true));
        finish();
    }

    @Override
    public void setPresenter(TaskDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    //点击当前任务附件
    @Override
    public void onCurrentTaskClick(int position) {
        // fileUrl and fileName are fields shared with onItemPartsWorkClick and are overwritten on
        // each tap.
        String fileType = subResLists.get(position).getFILE_TYPE();
        fileUrl = subResLists.get(position).getFILE_URL();
        fileName = subResLists.get(position).getFILE_NAME();
        if("img".equals(fileType)){
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath",fileUrl);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            startActivity(intent);

        }
    }

    //点击任务附件
    @Override
    public void onItemPartsWorkClick(int position) {
        // FILE_NAME is read only for non-image entries, because the image viewer takes only the
        // path.
        String fileType = mainResLists.get(position).getFILE_TYPE();
        fileUrl = mainResLists.get(position).getFILE_URL();
        if("img".equals(fileType)){
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath",fileUrl);
            startActivity(intent);
        }else{
            fileName = mainResLists.get(position).getFILE_NAME();
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }
    }

    /**
     * Builds a fresh dialog on every call before showing it; the photo callbacks dismiss it.
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    private SelectDialog dialog;
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");

        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Each choice prepares a timestamped jpg under a temp folder on external storage,
                // creating parent folders if they are missing; only the capture choice uses its
                // Uri.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (index) {
                    case 0:
                        // The gallery pick is limited to one image, so each pick fills one slot.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1: //拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }


    //点击未完成时处理图片
    @Override
    public void onPicClick(int position) {
        // A position equal to the list size is the slot after the last attachment, and an empty
        // list also leads to adding. For example, with 3 attachments a tap at 3 starts a pick
        // whose upload is appended as the fourth.
        if(unFileDataList.size() == 0 || unFileDataList.size() ==position){
            selectPicPos = position;
            selectPic();
        }else{
            FileData fileData = unFileDataList.get(position);
            if(fileData == null)
                return;
            String fileType = fileData.getFILE_TYPE();
            String imgUrl = fileData.getFILE_URL();
            // Entries with an empty URL do nothing when tapped.
            if(!TextUtils.isEmpty(imgUrl)){
                if("img".equals(fileType)){
                    Intent intent = new Intent(this, ShowBigImageActivity.class);
                    intent.putExtra("imgPath",imgUrl);
                    startActivity(intent);
                }else{
                    String name = unFileDataList.get(position).getFILE_NAME();
                    Intent intent = new Intent(this, OpenMultiFileActivity.class);
                    intent.putExtra("fileUrl", imgUrl);
                    intent.putExtra("fileName", name);
                    startActivity(intent);

                }
            }
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        if(dialog!=null)
            dialog.dismiss();
        // The compressed file's path is what gets uploaded, not the raw capture.
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if(dialog!=null)
            dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        if(dialog!=null)
            dialog.dismiss();
    }

    private void uploadImg(String imgUrl) {
        // On success the returned key becomes the entry's FILE_URL; on failure only a toast
        // appears and the list is left unchanged.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String key) {

                dealImagPath(key);
            }

            @Override
            public void onFailure(String mes) {
                ToastUtil.toastShortShow(getApplicationContext(),mes);
            }
        });
    }

    private void dealImagPath(String key) {
        // When selectPicPos equals the size, the upload is appended; otherwise it overwrites that
        // slot's URL, type and name. The number in the name is selectPicPos+1, so slot 2 gets
        // "任务附件3.jpg".
        if(selectPicPos == unFileDataList.size()){
            FileData fileData = new FileData();
            fileData.setFILE_URL(key);
            fileData.setFILE_TYPE("img");
            fileData.setFILE_NAME("任务附件"+(selectPicPos+1)+".jpg");
            unFileDataList.add(fileData);
        }else{
            FileData fileData = unFileDataList.get(selectPicPos);
            fileData.setFILE_URL(key);
            fileData.setFILE_TYPE("img");
            fileData.setFILE_NAME("任务附件"+(selectPicPos+1)+".jpg");
            unFileDataList.set(selectPicPos,fileData);
        }

        // Only the editable-mode adapter is notified; this path starts from onPicClick, which is
        // wired only in that mode.
        mUnDealPicAdapter.notifyDataSetChanged();
    }
}
