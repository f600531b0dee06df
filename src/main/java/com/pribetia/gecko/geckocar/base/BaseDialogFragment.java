package com.pribetia.gecko.geckocar.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base for the app's dialogs: a title-less, transparent dialog window holding getLayoutId, its
 * views bound.
 * Subclasses find their views in initView (called from their onViewCreated); loadData then runs
 * with the dialog's arguments once the view is in place.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private int gravity = Gravity.CENTER;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        setGravity(gravity);
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * Places the dialog window; a dialog at the bottom spans the screen's width.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (gravity == Gravity.BOTTOM) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, window.getAttributes().height);
            }
        }
    }

    public void show(Activity activity, String tag) {
        show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData(Bundle bundle);
}
