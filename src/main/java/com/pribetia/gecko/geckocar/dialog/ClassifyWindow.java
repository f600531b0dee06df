/*
 * Shows a drop-down popup with up to three category levels below an anchor view, and forwards each
 * choice to an onSelectLevel listener. Picking a first- or second-level row only highlights it and
 * reports its C_ID and PARENT_ID. The listener is expected to answer by passing the next level's
 * rows to updateTwoList or updateThreeList. An empty next level, a third-level pick or the "all"
 * entry closes the popup, and closing unchecks the CheckBox given to the constructor. Views and
 * adapters exist only after the first showPop, so the update methods depend on that call.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.categorydialog.CategoryFirstAdapter;
import com.pribetia.gecko.geckocar.adapter.categorydialog.CategorySecondAdapter;
import com.pribetia.gecko.geckocar.adapter.categorydialog.CategoryThridAdapter;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import http.http.datamodel.KnowledgeCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This object implements all three adapter listener interfaces and is handed to each adapter, so
 * row taps arrive in onFirstClick, onSecondClick and onThridClick.
 */
public class ClassifyWindow implements CategoryFirstAdapter.RecyFirstListener, CategorySecondAdapter.RecySecondListener,  CategoryThridAdapter.RecyThridListener  {

    private Context mContext;
    private LinearLayout ll_content;
    private TextView tv_all;
    /**
     * Created once by init and never replaced; showPop uses whether it is null to tell a first
     * call from a later one.
     */
    private FixedPopupWindow mFixedPopupWindow;

    /**
     * Containers for the three columns; the update methods hide the deeper ones when a level has
     * no children.
     */
    private LinearLayout llItem01,llItem02,llItem03;

    private RecyclerView firstRecyclerView;
    /**
     * The constructor replaces this empty list with the caller's list, so the first adapter is
     * built on the caller's list object.
     */
    private List<KnowledgeCategoryModel.ResultBean> mFirstList = new ArrayList<>();
    private CategoryFirstAdapter mCategoryFirstAdapter;

    private RecyclerView secondRecyclerView;
    /**
     * Each of these list objects is handed to its adapter in init, and the update methods refill
     * it in place with clear and addAll, keeping the object the adapter was given.
     */
    private List<KnowledgeCategoryModel.ResultBean> mTwoList = new ArrayList<>();
    private CategorySecondAdapter mCategorySecondAdapter;

    private RecyclerView threeRecyclerView;
    private List<KnowledgeCategoryModel.ResultBean> mThridList  = new ArrayList<>();
    private CategoryThridAdapter mCategoryThridAdapter;


    private onSelectLevel mOnSelectLevel;

    /**
     * Callback for the caller: the level methods receive the clicked row's C_ID first and its
     * PARENT_ID second, and onClassResetClick fires from the "all" entry.
     */
    public interface onSelectLevel{
        void onSelectOneLevel(String cid, String parentid);
        void onSelectTwoLevel(String cid, String parentid);
        void onSelectthirdLevel(String cid, String parentid);
        void onClassResetClick();
    }
    private CheckBox mCheckBox;
    /**
     * Only stores the arguments; no view is built until showPop, and the CheckBox is unchecked
     * whenever the popup is dismissed.
     */
    public ClassifyWindow(Context context, CheckBox checkBox,List<KnowledgeCategoryModel.ResultBean> firstList) {
        this.mContext = context;
        mCheckBox = checkBox;
        mFirstList = firstList;
    }

    /**
     * Returns this for chaining after the constructor; it must be set before any row or the "all"
     * entry is tapped, since the click handlers call it without a null check.
     */
    public ClassifyWindow setOnSelectLevel(onSelectLevel select) {
        mOnSelectLevel = select;
        return this;
    }

    private void init(View view) {
        //筛选类型的布局
       final View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_category_dialog, null);

       // Full screen width, height wrapping the inflated content.
       mFixedPopupWindow = new FixedPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //动画效果
        mFixedPopupWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景颜色
        mFixedPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
        //设置可以获取集点
        mFixedPopupWindow.setFocusable(true);
        //设置可以触摸弹出窗口外边
        mFixedPopupWindow.setOutsideTouchable(true);
        mFixedPopupWindow.update();
        // Shown under the anchor, shifted down by 1dp.
        mFixedPopupWindow.showAsDropDown(view,0, DensityUtil.dip2px(mContext,1));
        //设置背景半透明
        setBackgroundAlpha(0.5f, mContext);

        // Runs after the window exists, because initEvent attaches the dismiss listener to it.
        initView(contentView);

    }

    private void initView(View contentView) {
        // initWidget must run first: the event setup and the three adapter setups all use the
        // views it finds.
        initWidget(contentView);
        initEvent();
        initFirst();
        initSecond();
        initThrid();
    }

    private void initThrid() {
        mCategoryThridAdapter = new CategoryThridAdapter(mThridList);
        mCategoryThridAdapter.setRecyThridListener(this);
        threeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        threeRecyclerView.setAdapter(mCategoryThridAdapter);
    }

    private void initFirst() {
        mCategoryFirstAdapter = new CategoryFirstAdapter(mFirstList);
        mCategoryFirstAdapter.setRecyFirstListener(this);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        firstRecyclerView.setAdapter(mCategoryFirstAdapter);


    }

    private void initWidget(View contentView) {
        firstRecyclerView = contentView.findViewById(R.id.firstRecyclerView);
        //全部
        tv_all = contentView.findViewById(R.id.tv_all);
        llItem01 = contentView.findViewById(R.id.ll_item01);

        secondRecyclerView = contentView.findViewById(R.id.secondRecyclerView);
        llItem02 = contentView.findViewById(R.id.ll_item02);

        threeRecyclerView = contentView.findViewById(R.id.ThreeRecyclerView);
        llItem03 = contentView.findViewById(R.id.ll_item03);


        ll_content  = contentView.findViewById(R.id.ll_content);
    }

    private void initEvent() {

        // Runs for every dismissal, including the outside touches enabled above, so the CheckBox
        // goes back to unchecked however the popup closes.
        mFixedPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改背景
                setBackgroundAlpha(1f,mContext);
                mCheckBox.setChecked(false);
            }
        });

        // The "all" entry clears the selection through the listener and closes the popup.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置为全部
                mOnSelectLevel.onClassResetClick();
                disMissPop();
            }
        });


    }


    /**
     * 显示PagePopupWindow
     */
    public ClassifyWindow showPop(View view) {
        //已经创建过 则关闭
        if( mFixedPopupWindow!=null){
            // Once the window exists, every later call just closes it; nothing is rebuilt or shown
            // again.
            mFixedPopupWindow.dismiss();
        }else {
            // First call: builds the window and its views and shows them below view.
            init(view);
        }
        return this;
    }


    /**
     * dismiss筛选条件
     *
     * @return
     */
    public boolean disMissPop() {

        // Does nothing before showPop; returns false whether or not a window exists.
        if (mFixedPopupWindow != null) {
            mFixedPopupWindow.dismiss();
            return false;
        }
        return false;
    }

    //第一级选中
    @Override
    public void onFirstClick(int position) {
        // Highlights the tapped row; notifyDataSetChanged redraws every row so the previous
        // highlight clears.
        mCategoryFirstAdapter.setSelectPos(position);

        mCategoryFirstAdapter.notifyDataSetChanged();

        // For example, tapping row 2 reports mFirstList.get(2)'s C_ID and PARENT_ID; the popup
        // stays open for the listener to supply the second level.
        String parentID = mFirstList.get(position).getPARENT_ID();
        String cID = mFirstList.get(position).getC_ID();

        mOnSelectLevel.onSelectOneLevel(cID,parentID);



    }


    private void initSecond() {
          mCategorySecondAdapter = new CategorySecondAdapter(mTwoList);

          mCategorySecondAdapter.setRecySecondListener(this);

          // Starts with row 0 highlighted; updateTwoList moves the highlight back to 0 for each
          // new list.
          mCategorySecondAdapter.setSelectPos(0);

          secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
          secondRecyclerView.setAdapter(mCategorySecondAdapter);


    }

    @Override
    public void onSecondClick(int position) {
        // Same flow as onFirstClick, one level down; the listener is expected to answer with
        // updateThreeList.
        mCategorySecondAdapter.setSelectPos(position);

        mCategorySecondAdapter.notifyDataSetChanged();


        String parentID = mTwoList.get(position).getPARENT_ID();
        String cID = mTwoList.get(position).getC_ID();

        mOnSelectLevel.onSelectTwoLevel(cID,parentID);
    }

   //设置背景半透明（当前不做处理）
    public static void setBackgroundAlpha(float bgAlpha, Context context) {

    }

    @Override
    public void onThridClick(int position) {
        // The third level is the last, so after reporting the pick the popup closes.
        mCategoryThridAdapter.setSelectIndex(position);
        mCategoryThridAdapter.notifyDataSetChanged();

        String parentID = mThridList.get(position).getPARENT_ID();
        String cID = mThridList.get(position).getC_ID();

        mOnSelectLevel.onSelectthirdLevel(cID,parentID);

        disMissPop();
    }


    /**
     * 更新二级列表
     *
     * @param twoList
     */
    public void updateTwoList(List<KnowledgeCategoryModel.ResultBean> twoList) {
        // An empty second level means the chosen first-level item has no children: only the first
        // column stays visible, the popup closes, and mTwoList keeps its previous rows.
        if(twoList.size()==0) {
            //说明没有二级列表了
            llItem01.setVisibility(View.VISIBLE);
            llItem02.setVisibility(View.GONE);
            llItem03.setVisibility(View.GONE);
            disMissPop();
            return;
        }

        // Refills the second adapter's list object, then moves its highlight back to row 0.
        mTwoList.clear();
        mTwoList.addAll(twoList);

        mCategorySecondAdapter.setSelectPos(0);
        mCategorySecondAdapter.notifyDataSetChanged();
    }

    /***
     * 更新三级列表
     * @param thirdList
     */
    public void updateThreeList(List<KnowledgeCategoryModel.ResultBean> thirdList) {
        // An empty third level keeps the first two columns, hides the third and closes the popup;
        // mThridList keeps its old rows.
        if(thirdList.size()==0) {
            //说明没有三级列表了
            llItem01.setVisibility(View.VISIBLE);
            llItem02.setVisibility(View.VISIBLE);
            llItem03.setVisibility(View.GONE);
            disMissPop();
            return;
        }
        mThridList.clear();
        mThridList.addAll(thirdList);
        mCategoryThridAdapter.notifyDataSetChanged();

        mCategoryThridAdapter.notifyDataSetChanged();
    }
}
