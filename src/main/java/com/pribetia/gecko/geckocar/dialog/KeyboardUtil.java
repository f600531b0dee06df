/*
 * Drives an on-screen KeyboardView that swaps between two keyboard layouts loaded from XML. One
 * layout sends a picked character to a TextView, and the other edits an EditText at its cursor.
 * The constructor loads both layouts once, picks the starting one from isNummber and attaches the
 * listener. onKey then routes each key code to hiding, backspace, a layout switch or text entry.
 * isNummber is the mode flag read by onKey and rewritten by changeKeyboard, which keeps the shown
 * layout and the handling of characters in step, while hideSoftInputMethod is a separate call that
 * stops the system keyboard from appearing over this one.
 */
package com.pribetia.gecko.geckocar.dialog;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 自定义省份简称/数字字母键盘
 *
 */

public class KeyboardUtil {
    private Activity mActivity;
    private EditText mEdit;
    private TextView mTextView;
    private KeyboardView mKeyboardView;
    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    /**
     * Current mode: true means characters go into mEdit at the cursor, false means they replace
     * the text of mTextView; changeKeyboard keeps it matched to the layout on screen.
     */
    private boolean isNummber;

    public KeyboardUtil(Activity mActivity, TextView textView, EditText mEdit, KeyboardView keyboardview, boolean isNummber) {
        this.mActivity = mActivity;
        this.mEdit = mEdit;
        mTextView = textView;
        // Both layouts are inflated once here, so switching modes later only swaps the Keyboard
        // object on the view.
        this.provinceKeyboard = new Keyboard(mActivity, R.xml.province_abbreviation);
        this.numberKeyboard = new Keyboard(mActivity, R.xml.number_or_letters);
        this.mKeyboardView = keyboardview;
        this.isNummber = isNummber;
        if (isNummber) {
            this.mKeyboardView.setKeyboard(numberKeyboard);
        } else {
            this.mKeyboardView.setKeyboard(provinceKeyboard);
        }

        this.mKeyboardView.setEnabled(true);
        this.mKeyboardView.setPreviewEnabled(false);
        // listener is a field initializer, so it is already assigned when the constructor body
        // runs and is not null here.
        this.mKeyboardView.setOnKeyboardActionListener(listener);

    }

    private android.inputmethodservice.KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
            Log.e("======", "swipeUp=====");
        }

        @Override
        public void swipeRight() {
            Log.e("======", "swipeRight=====");
        }

        @Override
        public void swipeLeft() {
            Log.e("======", "swipeLeft=====");
        }

        @Override
        public void swipeDown() {
            Log.e("======", "swipeDown=====");
        }

        @Override
        public void onText(CharSequence text) {
            Log.e("======", "onText=====" + text.toString());
        }

        @Override
        public void onRelease(int primaryCode) {
            Log.e("======", "onRelease=====" + primaryCode);
        }

        @Override
        public void onPress(int primaryCode) {
            Log.e("======", "primaryCode=====" + primaryCode);
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // The cursor offset is read before the switch; the backspace and insert branches both
            // act at this offset.
            Editable editable = mEdit.getText();
            int start = mEdit.getSelectionStart();
            switch (primaryCode) {
                case -2:// 完成
                    hideKeyboard();
                    break;
                case -4:// 回退
                    if (editable != null && editable.length() > 0) {
                        // Deletes the one character before the cursor, e.g. "ABCD" with the cursor
                        // at 3 deletes range 2..3 and leaves "ABD"; with the cursor at 0 nothing
                        // happens.
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                // -3 and -1 change the layout and the mode flag together through changeKeyboard,
                // to province and number respectively.
                case -3:
                    changeKeyboard(false);
                    break;
                case -1:
                    changeKeyboard(true);
                    break;
                default:
                    // Any other code is taken as a character, e.g. 65 becomes "A"; in province
                    // mode it replaces the whole TextView text so only the last key is kept, in
                    // number mode it is inserted at the cursor.
                    if (!isNummber) {
                        mTextView.setText(Character.toString((char) primaryCode));
                    } else {
                        editable.insert(start, Character.toString((char) primaryCode));
                    }
                    break;
            }
        }

    };

    /**
     * 切换键盘
     *
     * @param isNumber true = 数字
     */
    public void changeKeyboard(boolean isNumber) {
        if (isNumber) {
            isNummber = true;
            mKeyboardView.setKeyboard(numberKeyboard);
        } else {
            isNummber = false;
            mKeyboardView.setKeyboard(provinceKeyboard);
        }
    }

    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE;

    }

    /**
     * 显示自定义键盘
     */
    public void showKeyboard() {
        int visibility = mKeyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏自定义键盘
     */
    public void hideKeyboard() {
        if (mKeyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the view's space in the layout; showKeyboard
            // restores from either state.
            mKeyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 屏蔽默认软键盘
     */

    public void hideSoftInputMethod() {
        // At API level 10 and below, TYPE_NULL stops the EditText from requesting the system
        // keyboard.
        if (Build.VERSION.SDK_INT <= 10) {
            mEdit.setInputType(InputType.TYPE_NULL);
        } else {
            // On newer levels the window is told to keep the system keyboard hidden and
            // setShowSoftInputOnFocus(false) is called by reflection; any reflection failure is
            // only printed and the EditText is left as it was.
            mActivity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Method method = EditText.class.getMethod(
                        "setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(false);
                method.invoke(mEdit, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public EditText getEdit() {
        return mEdit;
    }

    public void setEdit(EditText mEdit) {
        // Replaces the target field; onKey reads mEdit on every key press, so later keys act on
        // the new EditText.
        this.mEdit = mEdit;
    }
}
