/*
 * Feedback screen that supplies its layout and title to the base activity and reacts to clicks on
 * the back row and the commit text.
 */
package com.pribetia.gecko.geckocar.ui.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {
        // Runs after the views are bound, since tvTitle must already be set.
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.ll_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Both bound click targets arrive here, and the branch is chosen by view id.
        switch (view.getId()) {
            case R.id.ll_back:
                // Closes this screen and returns to the previous one on the back stack.
                finish();
                break;
        }
    }
}
