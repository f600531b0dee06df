/*
 * Bottom-anchored pick list built at runtime from the strings passed to newInstance. initView
 * turns each string into a full-width tappable row, followed by a divider, inside the layout's
 * select_layout container. Taps go to the registered OnDialogItemClickListener as zero-based
 * positions, and the cancel view closes the dialog. The listener is read from its field at tap
 * time, so it can be set before or after show().
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseDialogFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

//坐标底部“选择”窗口
public class SelectDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "SelectDialog";

    /**
     * Stores the strings under the "data" key, which initView reads back; a dialog built any other
     * way has no arguments to read.
     */
    public static SelectDialog newInstance(ArrayList<String> data) {
        SelectDialog dialog = new SelectDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    private List<String> selects;
    private OnDialogItemClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    protected void initView(final View view) {
        setGravity(Gravity.BOTTOM);
        selects = getArguments().getStringArrayList("data");
        LinearLayout linearLayout = view.findViewById(R.id.select_layout);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // Each pass adds two children, a row and then a divider. Three strings give six children,
        // with rows at child indexes 0, 2 and 4 reporting positions 0, 1 and 2. An empty list adds
        // no rows, leaving only cancel.
        for (int i = 0; i < selects.size(); i++) {
            // The index is copied into a final local so each click handler keeps its own row's
            // position rather than the shared loop counter.
            final int position = i;
            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(selects.get(i));
            textView.setBackgroundResource(R.color.white);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 45)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap only notifies the listener; the dialog does not dismiss itself
                    // here.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            linearLayout.addView(textView);
            View line = LayoutInflater.from(getActivity()).inflate(R.layout.line, linearLayout, false);
            linearLayout.addView(line);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    public void show(Activity activity) {
        show(activity, TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogItemClickListener {
        void onItemClick(int position);
    }
}
