/*
 * Screen that shows one knowledge item, lets the user collect it and opens its file or video.
 * Name, view count, labels and file icon come from the list entry passed in the intent. The update
 * date and collect state arrive later from the presenter's detail request. Opening the file first
 * records a study through the presenter when the item is marked "0", and the presenter's hadRead
 * callback then opens it.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgedetail;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.knowledge.LabelListAapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.ui.service.video.PlayVideoActivity;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import http.http.datamodel.KnowledgeDetailModel;
import http.http.datamodel.KnowledgeListModel;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDeatilActivity extends BaseActivity implements  KnowledgeDetailContract.View{

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_item_name)
    TextView tvItemName;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_collect_status)
    TextView tvCollectStatus;
    @Bind(R.id.label_recyclerView)
    RecyclerView labelRecyclerView;
    @Bind(R.id.tv_looks_num)
    TextView tvLooksNum;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.iv_file)
    ImageView ivFile;
    @Bind(R.id.ll_file)
    FrameLayout llFile;
    private KnowledgeDetailContract.Preseter presenter;
    private LabelListAapter mLabelListAapter;
    private String fileName = "";
    private String fileUrl = "";
    private KnowledgeListModel.ResultBean resultBean;
    private int s_type;
    private List<String> labelList = new ArrayList<>();
    private String mKId;
    /**
     * Starts at "0", so an item opened without a list entry goes through AddStudy before its file
     * opens.
     */
    private String mIsStudy = "0";

    @Override
    public void initViews() {
        tvTitle.setText("内容详情");
        // Must come before getArg: the constructor calls setPresenter, and getArg uses the
        // presenter right away.
        new KnowledgeDetailPreseter(this);
        getArg();
        initLabelData();
        
    }

    /**
     * A null list entry leaves the entry-based views at their layout defaults and fileUrl and
     * fileName empty. A null or empty id skips the detail request, so date and collect state are
     * never filled in.
     */
    private void getArg() {
        Intent intent=getIntent();
        mKId = intent.getStringExtra("kId");
        resultBean = intent.getParcelableExtra("BUNDLE");
        if(resultBean!= null)
        {
            // A null isStudy fails the "0" check in onViewClicked, so such an item opens without
            // AddStudy.
            mIsStudy = resultBean.getIsStudy();
            fileUrl = resultBean.getFILE_URL();
            fileName = resultBean.getK_NAME();
            tvItemName.setText(resultBean.getK_NAME());
            tvLooksNum.setText(resultBean.getPV()+"次浏览");
            // Labels are gathered here, before initLabelData builds the adapter, so the adapter is
            // created with the list already filled.
            dealLabelListFormList(resultBean);
            dealFileTypeFormList(resultBean.getK_FILE_ATTR(),resultBean.getFILE_TYPE(),resultBean.getFILE_URL(),resultBean.getK_NAME());
        }
        if(!TextUtils.isEmpty(mKId) )
        {
            presenter.getKnowLedgeDetail(mKId);
        }

    }

    private void initLabelData() {

        mLabelListAapter = new LabelListAapter(labelList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // 5 dp between label chips, converted to pixels for the screen density.
        labelRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        labelRecyclerView.setLayoutManager(flowLayoutManager);
        labelRecyclerView.setAdapter(mLabelListAapter);
    }

    @OnClick({R.id.ll_back, R.id.iv_collect,R.id.ll_open_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_collect:
            collect();
                break;
            case R.id.ll_open_file:
                // Example: isStudy "0" sends AddStudy and waits for hadRead, while "1" or null
                // opens the file at once.
                if ("0".equals(mIsStudy))
                {
                    presenter.AddStudy(mKId);
                }
                else
                {
                    seeDetail();
                }

                break;
        }
    }

    private void seeDetail() {
        // File attribute "1" opens PlayVideoActivity. Every other value, and a missing list entry,
        // opens OpenMultiFileActivity with the same two extras.
        if (resultBean != null && "1".equals(resultBean.getK_FILE_ATTR()))
        {
            Intent intent = new Intent(KnowledgeDeatilActivity.this,PlayVideoActivity.class);
            intent.putExtra("fileUrl",fileUrl);
            intent.putExtra("fileName",fileName);
            startActivity(intent);
        }
        else
        {
            Intent intent = new Intent(KnowledgeDeatilActivity.this,OpenMultiFileActivity.class);
            intent.putExtra("fileUrl",fileUrl);
            intent.putExtra("fileName",fileName);
            startActivity(intent);
        }
    }

    private void collect() {
        // The icon is not changed here; it changes only when collectSucess gets one of its two
        // known messages.
        presenter.collect(mKId);
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.toastShortShow(getApplicationContext(),errorMsg);
    }

    @Override
    public void showSucess(KnowledgeDetailModel knowledgeDetailModel) {
        // Only the first result is used; a null or empty list leaves the date and collect views
        // unchanged.
        List<KnowledgeDetailModel.ResultBean> result = knowledgeDetailModel.getResult();
        if(result!= null && result.size()>0)
        {
            KnowledgeDetailModel.ResultBean resultBean = result.get(0);
            tvDate.setText(TimeUtils.stringToDateString4(resultBean.getUPDATE_DATE()));
            s_type = resultBean.getS_TYPE();//收藏状态，为0时已收藏
            if (s_type == 0 )
            {
                ivCollect.setImageResource(R.drawable.collected);
                tvCollectStatus.setText("已收藏");
            }
            else
            {
                ivCollect.setImageResource(R.drawable.uncollect);
                tvCollectStatus.setText("收藏");
            }

        }
    }

    @Override
    public void collectSucess(String resultMsg) {
      // Compares the trimmed server message with the two exact texts; any other message leaves the
      // icon and label as they were.
      if("收藏成功".equals(resultMsg.trim()))
      {
          ivCollect.setImageResource(R.drawable.collected);
          tvCollectStatus.setText("已收藏");
      }
      else if ("取消收藏".equals(resultMsg.trim()))
      {
          ivCollect.setImageResource(R.drawable.uncollect);
          tvCollectStatus.setText("收藏");
      }
    }

    @Override
    public void hadRead() {
        seeDetail();
    }

    private void dealLabelListFormList(KnowledgeListModel.ResultBean resultBean) {
        // Clearing first keeps labels from piling up if this runs again. Roles come first, split
        // on commas, then class names 1 to 3, and empty ones are skipped. For example, roles
        // "A,B", class1 "X", an empty class2 and class3 "Z" give [A, B, X, Z].
        labelList.clear();
        String ROLE_NAMES = resultBean.getROLE_NAMES();
        String K_CLASS1_NAME = resultBean.getK_CLASS1_NAME();
        String K_CLASS2_NAME = resultBean.getK_CLASS2_NAME();
        String K_CLASS3_NAME = resultBean.getK_CLASS3_NAME();

        if(!TextUtils.isEmpty(ROLE_NAMES))
        {
            // String.split drops trailing empty pieces, so "A,B," gives two labels. An inner empty
            // piece, as in "A,,B", is kept as an empty label.
            String[] split = ROLE_NAMES.split(",");
            if(split.length>0)
            {
                for(int i=0;i<split.length;i++)
                {
                    labelList.add(split[i]);
                }
            }
        }

        if(!TextUtils.isEmpty(K_CLASS1_NAME))
        {
            labelList.add(K_CLASS1_NAME);
        }

        if(!TextUtils.isEmpty(K_CLASS2_NAME))
        {
            labelList.add(K_CLASS2_NAME);
        }

        if(!TextUtils.isEmpty(K_CLASS3_NAME))
        {
            labelList.add(K_CLASS3_NAME);
        }
    }

    private void dealFileTypeFormList(String k_file_attr,String fileType,String fileUrl,String fileName) {
        if("1".equals(k_file_attr))
        {
            ivFile.setImageResource(R.drawable.video_icon);

            llFile.setBackgroundColor(Color.parseColor("#000000"));

        }
        else
        {
            llFile.setBackgroundResource(R.drawable.file_bg);
            // A null type is replaced by "" because switching on a null String throws
            // NullPointerException. Unmatched types, "" included, keep the icon from the layout.
            switch (fileType == null ? "" : fileType)
            {
                case "pdf":
                    ivFile.setImageResource(R.drawable.pdf);

                    break;
                case "word":
                    ivFile.setImageResource(R.drawable.word);

                    break;
                case "excel":
                    ivFile.setImageResource(R.drawable.excel);

                    break;
                case "ppt":
                    ivFile.setImageResource(R.drawable.ppt);

                    break;
                case "vedio":
                    ivFile.setImageResource(R.drawable.video_icon);

                    break;
            }
        }
    }

    @Override
    public void setPresenter(KnowledgeDetailContract.Preseter preseter) {
        presenter = preseter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_deatil;
    }
}
