/*
 * The "mine" tab of the operate screen. It shows a header, a name and a level from its layout, and
 * tapping the "see more" row opens PersonInfoActivity. initViews and onFragmentFirstVisible do
 * nothing, so these views keep whatever the layout gives them.
 */
package com.pribetia.gecko.geckocar.ui.operate.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.ui.personinfo.PersonInfoActivity;

public class OperateMineFragment extends BaseFragment {
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_see_more)
    LinearLayout llSeeMore;
    /**
     * This takes no arguments and sets no Bundle, so every instance starts the same.
     */
    public static OperateMineFragment newInstance() {
        return new OperateMineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operate_mine;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @OnClick(R.id.ll_see_more)
    public void onViewClicked() {
        // PersonInfoActivity is started from the host activity that getBaseActivity returns.
        startActivity(new Intent(getBaseActivity(), PersonInfoActivity.class));
    }
}
