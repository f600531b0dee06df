/*
 * Holds a TypeDialogSelectListener set through chained calls on an instance from build(). The
 * private constructor makes build() the only way to get one, and both instance methods return that
 * same instance.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;

import java.util.List;

public class TypeDialog {
    private TypeDialog() {
    }

    public static TypeDialog build() {
        return new TypeDialog();
    }

    public TypeDialog setCallBackHandler(TypeDialogSelectListener callBackHandler) {
        mTypeDialogSelectListener = callBackHandler;
        return this;
    }

    public TypeDialog selectBrandType(final Activity activity, List<String> str, String mType ) {

        return this;
    }

    private TypeDialogSelectListener mTypeDialogSelectListener;

    public interface TypeDialogSelectListener {
        void onTypeSelect(int index);
    }

}
