/*
 * Drives an on-screen KeyboardView with two XML keyboard layouts. In one mode, keys write a single
 * character into a TextView; in the other, they edit an EditText at its cursor. The constructor
 * loads both layouts, shows the one matching isNummber and attaches the listener, and onKey
 * branches first on that flag and then on the key code. No key changes the mode, so switching
 * layouts happens only through changeKeyboard, which rewrites the flag and the shown layout
 * together. hideSoftInputMethod keeps the system keyboard from showing over this one.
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

public class KeyboardUtil1 {
	private Activity mActivity;
	private EditText mEdit;
	private TextView mTextView;
	private KeyboardView mKeyboardView;
	private Keyboard provinceKeyboard;
	private Keyboard numberKeyboard;
	/**
	 * Mode flag read on every key press in onKey: true means EditText editing, false means
	 * TextView replacement.
	 */
	private boolean isNummber;
	
	public KeyboardUtil1(Activity mActivity, TextView textView, EditText mEdit, KeyboardView keyboardview, boolean isNummber) {
		this.mActivity = mActivity;
		this.mEdit = mEdit;
		this.mTextView = textView;
		this.provinceKeyboard = new Keyboard(mActivity, R.xml.province_abbreviation);
		this.numberKeyboard = new Keyboard(mActivity, R.xml.number_or_letters);
		this.mKeyboardView = keyboardview;
		this.isNummber = isNummber;
		if(isNummber){
			this.mKeyboardView.setKeyboard(numberKeyboard);
		}else {
			this.mKeyboardView.setKeyboard(provinceKeyboard);
		}
		this.mKeyboardView.setEnabled(true);
		this.mKeyboardView.setPreviewEnabled(false);
		// The listener field is initialized before the constructor body runs, so it is already set
		// when passed here.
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
			// The same code means different things per mode: -1 hides the keyboard in number mode
			// but is ignored in province mode, while -3 is backspace in number mode and hide in
			// province mode.
			if (isNummber) {
				Editable editable = mEdit.getText();
				int start = mEdit.getSelectionStart();
				switch (primaryCode) {
				case -1:// 完成
					hideKeyboard();
					break;
				case -3:// 回退
					if (editable != null && editable.length() > 0) {
						// Removes the character just before the cursor, e.g. cursor 2 in "AB"
						// deletes range 1..2 leaving "A"; with the cursor at 0 nothing is removed.
						if (start > 0) {
							editable.delete(start - 1, start);
						}
					}
					break;
				default:
					editable.insert(start, Character.toString((char) primaryCode));
					break;
				}
			} else {
				switch (primaryCode) {
				case -3:
					hideKeyboard();
					break;
				case -1:// 省份键盘忽略此键
					break;
				default:
					// Each character replaces the whole TextView text, so it only ever holds the
					// last key pressed, e.g. code 65 sets it to "A".
					mTextView.setText(Character.toString((char) primaryCode));
					break;
				}
			}
		}

	};
	
	/**
	 * 切换键盘
	 * 
	 * @param isNumber
	 *            true = 数字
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
	
	public boolean isShow(){
		return mKeyboardView.getVisibility() ==  View.VISIBLE;
		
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
			// Sets INVISIBLE, which keeps the keyboard's layout space; showKeyboard also brings it
			// back from GONE.
			mKeyboardView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 屏蔽默认软键盘
	 */

	public void hideSoftInputMethod() {
		// At API level 10 and below the EditText input type is cleared. Above that, the window
		// hides the system keyboard and setShowSoftInputOnFocus(false) is invoked by reflection,
		// with failures only printed.
		if (Build.VERSION.SDK_INT <= 10) {
			mEdit.setInputType(InputType.TYPE_NULL);
		} else {
			mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Method method = EditText.class.getMethod("setShowSoftInputOnFocus",boolean.class);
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
}
