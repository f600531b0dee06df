package com.cyvevex.dialog;

import android.content.Context;

/** The "customer already exists" dialog: a BmpDialog over the layout the caller gives. */
public class ClientDialog extends BmpDialog {

    public ClientDialog(Context context, int theme, int layout, LeaveMyDialogListener listener) {
        super(context, theme, layout, listener);
    }
}
