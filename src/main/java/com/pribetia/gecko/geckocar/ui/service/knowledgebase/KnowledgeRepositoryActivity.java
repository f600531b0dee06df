/*
 * Shows a paged list of knowledge entries with keyword search, three filter tabs (category tree,
 * role, sort order) and pull-to-refresh with load-more. The current filters live in fields
 * (SearchKey, the three category ids, RoleId, shortType, pageIndex), and every list request sends
 * the full set. Checking a filter box asks the presenter for popup data, and the matching show
 * callback opens the popup. Picks in the popups update the fields and request the list again from
 * offset 0. showKnowList then replaces or extends the adapter's backing list.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgebase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.knowledge.KnowledgeRepositoryAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.dialog.AdaptRoleWindow;
import com.pribetia.gecko.geckocar.dialog.ClassifyWindow;
import com.pribetia.gecko.geckocar.dialog.OrderSelectWindow;
import com.pribetia.gecko.geckocar.ui.service.knowledgedetail.KnowledgeDeatilActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.KnowledgeCategoryModel;
import http.http.datamodel.KnowledgeListModel;
import http.http.datamodel.KnowledgeRoleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库
 */

public class KnowledgeRepositoryActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, KnowledgeRepositoryAdapter.RecyItemListener, KnowledgeRepositoryContract.View {
    /**
     * These fields are filled by the view binder when the layout is bound, so none of them can be
     * used before binding or after unbind.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.cb_knowledge)
    CheckBox cbKnowledge;
    @Bind(R.id.cb_adapt_charactor)
    CheckBox cbAdaptCharactor;
    @Bind(R.id.cb_order)
    CheckBox cbOrder;
    @Bind(R.id.ll_knowledge)
    LinearLayout llKnowledge;
    @Bind(R.id.ll_adapt_charactor)
    LinearLayout llAdaptCharactor;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;

    /**
     * Kept so the level-two and level-three category responses can update the popup that the
     * level-one response opened; it stays null until showknowLedgeCategory has run.
     */
    private ClassifyWindow mClassifyWindow;
    private KnowledgeRepositoryAdapter mKnowledgeRepositoryAdapter;
    /**
     * Backing list handed to the adapter. showKnowList clears or appends to it in place, and
     * onItemClick reads from it by position.
     */
    private List<KnowledgeListModel.ResultBean> knowledgeList = new ArrayList<>();
    private Context mContext;
    /**
     * Taken from the last list response's page model; while it is false, load-more sends no
     * request.
     */
    private boolean mHasMore;
    /**
     * Assigned only through setPresenter.
     */
    private KnowledgeRepositoryContract.Preseter presenter;
    /**
     * An item offset, not a page number: each load-more raises it by 10, and refresh, search and
     * every filter change reset it to 0. showKnowList uses the value 0 to choose between replacing
     * and appending.
     */
    private int pageIndex = 0;
    /**
     * Sort type sent with each list request; it starts at 0 until the order popup sets it.
     */
    private int shortType = 0;
    private String SearchKey = "";
    /**
     * Category filter ids for the three levels. An empty string leaves that level unfiltered, and
     * picking a higher level clears the levels below it.
     */
    private String ClassOneId = "";
    private String ClassTwoId = "";
    private String ClassThreeId = "";
    private String RoleId = "";
    /**
     * Never reassigned in this class, so both filter popups request top-level data with it.
     */
    private String ParentId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_repository;
    }

    /**
     * The presenter instance created here is not kept. Its constructor must hand itself back
     * through setPresenter before the first-page request at the end, because presenter is still
     * null until then.
     */
    @Override
    public void initViews() {
        mContext = this;
        tvTitle.setText("知识库");
        editSearch.setHint("请输入标题");
        llSearch.setVisibility(View.GONE);
        new KnowledgeRepositoryPreseter(this);
        setFilterStyle();
        initEvent();
        initData();
        presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
    }

    private void initData() {
        mKnowledgeRepositoryAdapter = new KnowledgeRepositoryAdapter(knowledgeList);
        mKnowledgeRepositoryAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values of 6dp and 12dp are converted to pixels for the current screen density.
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 12));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mKnowledgeRepositoryAdapter);
    }

    private void initEvent() {
        cbKnowledge.setOnCheckedChangeListener(this);
        cbAdaptCharactor.setOnCheckedChangeListener(this);
        cbOrder.setOnCheckedChangeListener(this);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first page pageIndex is 0, one load-more sends offset 10
                // and the next sends 20. If the last response reported no more items, nothing is
                // sent. Either way the loading indicator finishes at once, without waiting for a
                // response.
                if (mHasMore) {
                    pageIndex += 10;
                    presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes showKnowList clear the list before adding the response.
                pageIndex = 0;
                presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
                refreshLayout.finishRefresh();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed here; other actions return false
                // so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // SearchKey is overwritten even when the trimmed text is empty. No request is
                    // made for an empty search, but later refreshes and filter changes are then
                    // sent without the earlier keyword.
                    SearchKey = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(SearchKey)) {
                        pageIndex = 0;
                        presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
                    } else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }
                    return true;
                }

                return false;
            }
        });


    }

    private void setFilterStyle() {
        DrawableUtils.setArrowDemsion(this, cbKnowledge);
        DrawableUtils.setArrowDemsion(this, cbAdaptCharactor);
        DrawableUtils.setArrowDemsion(this, cbOrder);
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onViewClicked(View view) {
        // Only ll_back has a branch here, and it closes the screen.
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox passes itself first and the other two after it to filterTabToggle. When a
        // box becomes checked, its popup data is fetched and the response callback opens the
        // popup; unchecking sends no request.
        switch (buttonView.getId()) {
            case R.id.cb_knowledge:
                filterTabToggle(isChecked, cbKnowledge, cbAdaptCharactor, cbOrder);
                if (isChecked) {
                    presenter.getKnowLedgeCategory("1", ParentId);
                }
                break;
            case R.id.cb_adapt_charactor:
                filterTabToggle(isChecked, cbAdaptCharactor, cbKnowledge, cbOrder);
                if (isChecked) {
                    presenter.getKonwLedgeRole("2", ParentId);
                }
                break;
            case R.id.cb_order:
                filterTabToggle(isChecked, cbOrder, cbAdaptCharactor, cbKnowledge);
                if (isChecked) {
                    // The order popup needs no server data, so it opens at once, seeded with the
                    // current shortType and anchored under llOrder.
                    new OrderSelectWindow(mContext, cbOrder).setType(shortType).showPop(llOrder).setOnOrderSelectListener(new OrderSelectWindow.onOrderSelectListener() {
                        @Override
                        public void onOrderSelect(int position) {
                            // Position 0 maps to sort type 1 and any other position is sent
                            // unchanged, so positions 0 and 1 both give 1, and position 2 gives 2.
                            if (position == 0) {
                                shortType = 1;
                            } else {
                                shortType = position;
                            }
                            pageIndex = 0;
                            presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes knowledgeList directly, so it must match the rows the adapter
        // currently shows. The entry's id goes in the "kId" extra, and the whole entry goes in as
        // a Parcelable under "BUNDLE".
        KnowledgeListModel.ResultBean resultBean = knowledgeList.get(position);
        String k_id = resultBean.getK_ID();
        Intent intent = new Intent(this, KnowledgeDeatilActivity.class);
        intent.putExtra("kId", k_id);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE", resultBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setPresenter(KnowledgeRepositoryContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
    }

    @Override
    public void showknowLedgeCategory(KnowledgeCategoryModel model) {
        List<KnowledgeCategoryModel.ResultBean> classList = model.getResult();
        // Opens the category popup with the level-one list. Picking a level clears the deeper ids
        // and fetches that level's children. Only a level-three pick, a reset, or an empty child
        // list reloads the entries, each time from offset 0.
        mClassifyWindow = new ClassifyWindow(mContext, cbKnowledge, classList).showPop(llKnowledge).setOnSelectLevel(new ClassifyWindow.onSelectLevel() {
            @Override
            public void onSelectOneLevel(String ID, String text) {
                ClassOneId = ID;
                ClassTwoId = "";
                ClassThreeId = "";
                presenter.getKnowLedgeCategoryTwo("1", ClassOneId);
            }

            @Override
            public void onSelectTwoLevel(String ID, String text) {
                ClassTwoId = ID;
                ClassThreeId = "";
                presenter.getKnowLedgeCategoryThreee("1", ClassTwoId);
            }

            @Override
            public void onSelectthirdLevel(String ID, String text) {
                ClassThreeId = ID;
                pageIndex = 0;
                presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
            }

            @Override
            public void onClassResetClick() {
                pageIndex = 0;
                ClassOneId = "";
                ClassTwoId = "";
                ClassThreeId = "";
                presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
            }
        });

    }

    @Override
    public void showknowLedgeCategoryTwo(KnowledgeCategoryModel model) {
        // Runs only after a level-one pick inside the popup, so mClassifyWindow is already set.
        // With no level-two entries there is nothing further to pick, so the list is reloaded
        // filtered by level one alone.
        List<KnowledgeCategoryModel.ResultBean> result = model.getResult();
        mClassifyWindow.updateTwoList(result);
        if (result.size() == 0) {
            pageIndex = 0;
            presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
        }

    }

    @Override
    public void showknowLedgeCategoryThree(KnowledgeCategoryModel model) {
        // As with level two, an empty level-three list reloads the entries filtered by levels one
        // and two.
        List<KnowledgeCategoryModel.ResultBean> result = model.getResult();
        mClassifyWindow.updateThreeList(result);
        if (result.size() == 0) {
            pageIndex = 0;
            presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
        }
    }

    @Override
    public void showKnowList(KnowledgeListModel model) {
        KnowledgeListModel.SePageModelBean sePageModel = model.getSePageModel();
        // For example, at offset 0 a response with 10 items replaces the list; at offset 10
        // another 10 are appended, giving 20 rows. The whole adapter is then redrawn.
        mHasMore = sePageModel.isHasMore();
        List<KnowledgeListModel.ResultBean> result = model.getResult();
        if (pageIndex == 0) {
            knowledgeList.clear();
            knowledgeList.addAll(result);
        } else {
            knowledgeList.addAll(result);
        }
        mKnowledgeRepositoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAdaptRole(KnowledgeRoleModel model) {
        List<KnowledgeRoleModel.ResultBean> roleList = model.getResult();
        // The popup reports a position that indexes the role list from this response. Picking a
        // role stores its R_ID and reloads from offset 0, and reset clears the role filter before
        // reloading.
        new AdaptRoleWindow(mContext, cbAdaptCharactor, roleList).setOnAdaptRoleSelect(new AdaptRoleWindow.onAdaptRoleSelect() {
            @Override
            public void onAdaptSelect(int position) {
                RoleId = roleList.get(position).getR_ID();
                pageIndex = 0;
                presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
            }

            @Override
            public void onAdaptRest() {
                RoleId = "";
                pageIndex = 0;
                presenter.getKonwLedgeClassList(SearchKey, ClassOneId, ClassTwoId, ClassThreeId, RoleId, "" + shortType, "" + pageIndex);
            }
        }).showPop(llAdaptCharactor);
    }
}
