package com.cyvevex.popupwindow;

import android.widget.PopupWindow;

/** The head portrait choice sheet of the person screen, which only declares a field of it. */
public class SelectHeadPopupWindow extends PopupWindow {
}
