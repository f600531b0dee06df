/*
 * Shows a task screen that switches between DzDealedMonitorTaskFragment and
 * DzIngoreMonitorTaskFragment inside one FrameLayout, driven by a RadioGroup. The first fragment
 * is added at start, and the second is created on its first selection. Each check change runs one
 * transaction that hides every fragment that exists and then shows or adds the chosen one, so
 * fragments are kept rather than rebuilt.
 */
package com.tordavel.ui.dz_monitor_task_list;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.tordavel.ui.dz_monitor_task_list.deal.DzDealedMonitorTaskFragment;
import com.tordavel.ui.dz_monitor_task_list.ingore.DzIngoreMonitorTaskFragment;

public class DzMonitorTaskListActivity extends DzBaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rb_deal)
    RadioButton rbDeal;
    @Bind(R.id.rb_ingore)
    RadioButton rbIngore;
    @Bind(R.id.rg)
    RadioGroup rg;

    @Bind(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Each field is null until its fragment is added, and both hideFragments and showItem check
     * for null, so a fragment not yet created is skipped.
     */
    private DzDealedMonitorTaskFragment mDealedMonitorTaskFragment;
    private DzIngoreMonitorTaskFragment mDzIngoreMonitorTaskFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_monitor_task_list;
    }

    @Override
    public void initViews() {
        tvTitle.setText("任务列表");

        initEvent();
    }

    private void initEvent() {
        mDealedMonitorTaskFragment = new DzDealedMonitorTaskFragment();
        // This fragment is added directly because no check change has fired yet, and as a result
        // case 1 of showItem finds it already set and shows it.
        this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mDealedMonitorTaskFragment).commit();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Everything is hidden first, so only the fragment shown by showItem stays
                // visible.
                hideFragments(transaction);

                switch (checkedId) {
                    case R.id.rb_deal:
                        showItem(1, transaction);

                        break;
                    case R.id.rb_ingore:
                        showItem(2, transaction);
                        break;
                    // An unknown id returns without a commit, so the hides queued above are
                    // dropped and the screen stays as it was.
                    default:
                        break;
                }
            }
        });
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mDealedMonitorTaskFragment != null) {
            transaction.hide(mDealedMonitorTaskFragment);
        }
        if (mDzIngoreMonitorTaskFragment != null) {
            transaction.hide(mDzIngoreMonitorTaskFragment);
        }
    }

    private void showItem(int position, FragmentTransaction transaction) {
        switch (position) {
            case 1:
                if (mDealedMonitorTaskFragment == null) {
                    mDealedMonitorTaskFragment = new DzDealedMonitorTaskFragment();
                    transaction.add(R.id.fl_container, mDealedMonitorTaskFragment);
                } else {
                    transaction.show(mDealedMonitorTaskFragment);
                }
                break;
            case 2:
                if (mDzIngoreMonitorTaskFragment == null) {
                    mDzIngoreMonitorTaskFragment = new DzIngoreMonitorTaskFragment();
                    transaction.add(R.id.fl_container, mDzIngoreMonitorTaskFragment);
                } else {
                    transaction.show(mDzIngoreMonitorTaskFragment);
                }
                break;

            default:
                break;
        }
        // A single commit applies the hides and the show or add together as one fragment
        // operation.
        transaction.commit();
    }


    @Override
    protected void finishPage() {
        finish();
    }
}
