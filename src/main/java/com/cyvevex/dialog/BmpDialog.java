package com.cyvevex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A dialog showing the given layout in the given theme. A tap on any of its buttons (or other
 * clickable views) goes to the LeaveMyDialogListener, which tells them apart by id.
 */
public class BmpDialog extends Dialog implements View.OnClickListener {

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }

    private final int layout;
    private final LeaveMyDialogListener listener;

    public BmpDialog(Context context, int theme, int layout, LeaveMyDialogListener listener) {
        super(context, theme);
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        View root = getWindow().getDecorView();
        wire(root);
    }

    private void wire(View view) {
        if (view instanceof Button || (view.isClickable() && view.getId() != View.NO_ID && !(view instanceof ViewGroup))) {
            view.setOnClickListener(this);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wire(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
