/*
 * Shows one feedback record whose fields arrive as Intent extras, and lists its attachment images.
 * The path extra is a '|'-separated string; backslashes become forward slashes, blank pieces are
 * dropped, and each remaining path becomes an ImageBean shown in a grid. When there is at least
 * one image a green count label is set. The follow-up area opens FreeaBackListActivity for the
 * same caseNo.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvevex.adapter.MyGridViewAdapter;
import com.cyvevex.bean.ImageBean;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

@ContentView(R.layout.activity_freed_back_record_index)
public class FreedBackRecordIndexActivity extends BaseActivity {
    private String companyName;
    private String problemType;
    private String caseNo;
   private  String contenet;
    private String creatDate;
    private String statusName;
    private String psnName;
    private String path;
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<ImageBean> imageList = new ArrayList<>();//展示的图片
    private Context context;
    @ViewInject(R.id.fbri_tv_companyName)
    private TextView fbri_tv_companyName;//公司名称
    @ViewInject(R.id.fbri_tv_caseClassName)
    private TextView fbri_tv_caseClassName;//问题分类
    @ViewInject(R.id.fbri_tv_caseContent)
    private TextView fbri_tv_caseContent;//反馈内容
    @ViewInject(R.id.fbri_tv_creatDate)
    private TextView fbri_tv_creatDate;//创建日期
    @ViewInject(R.id.fbri_tv_caseStatusName)
    private TextView fbri_tv_caseStatusName;//案件状态
    @ViewInject(R.id.fbri_tv_acceptName)
    private TextView fbri_tv_acceptName;//接单人姓名
    @ViewInject(R.id.fbri_tv_caseNo)
    private TextView fbri_tv_caseNo;//案件编号
    @ViewInject(R.id.fbri_tv_path)
    private TextView fbri_tv_path;

    @ViewInject(R.id.fbri_gridView)
    private GridView fbri_gridView;//gridview绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //将标题栏隐藏
        ViewUtils.inject(this);
        context = this;
        setMyAppTitle();
        // The extra keys, including the spelling "contenet", must match the ones the caller puts
        // in.
        caseNo=getIntent().getStringExtra("caseNo");
        fbri_tv_caseNo.setText(caseNo);
        companyName=getIntent().getStringExtra("companyName");
        fbri_tv_companyName.setText(companyName);
        problemType=getIntent().getStringExtra("problemType");
        fbri_tv_caseClassName.setText(problemType);
        contenet=getIntent().getStringExtra("contenet");
        fbri_tv_caseContent.setText(contenet);
        creatDate=getIntent().getStringExtra("creatDate");
        fbri_tv_creatDate.setText(creatDate);
        statusName=getIntent().getStringExtra("statusName");
        fbri_tv_caseStatusName.setText(statusName);
        psnName=getIntent().getStringExtra("psnName");
        fbri_tv_acceptName.setText(psnName);
        // The path extra must be present, since replaceAll is called on it below.
        path=getIntent().getStringExtra("path");
        Log.e("path",path);
        // The regex "\\\\" matches one backslash, e.g. "a\b.jpg|c\d.jpg" becomes
        // "a/b.jpg|c/d.jpg".
        path = path.replaceAll("\\\\", "/");
        Log.e("path1",path);
        // The pipe is escaped because split takes a regex; trailing empty pieces are dropped by
        // split, and the blank check below skips inner ones, e.g. "x.jpg| |y.jpg|" keeps 2.
        String a[] = path.split("\\|");
        for(int i=0;i<a.length;i++){
            if(!"".equals(a[i].trim())){
                // The untrimmed piece is stored; trimming is used only for the blank test.
                list.add(a[i]);
            }
            Log.e("集合123456", "" + list);

            System.out.println(a[i]);//输出每个图片路径
        }
        for (int i = 0; i < list.size(); i++) {
            imageList.add(new ImageBean(list.get(i)));//gridView 展示集合
        }
        // e.g. two images give "2张" in green; with none the label keeps its layout text and color.
        if (imageList.size()>0){
            fbri_tv_path.setText(imageList.size()+"张");
            fbri_tv_path.setTextColor(getResources().getColor(R.color.green));
        }

        MyGridViewAdapter myGridViewAdapter = new MyGridViewAdapter(context, imageList);
        fbri_gridView.setAdapter(myGridViewAdapter);
    }

    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.fbri_index_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.fbri_index_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Unlike the submit screen, this title button uses the normal back behavior.
                FreedBackRecordIndexActivity.this.onBackPressed();
            }
        });
    }

    @OnClick({R.id.fbri_ll_followUp})
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.fbri_ll_followUp) {
            // caseNo is passed on so the follow-up list loads this same case.
            startActivity(new Intent(this, FreeaBackListActivity.class).putExtra("caseNo", caseNo));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.freed_back_record_index, menu);
        return true;
    }
}
