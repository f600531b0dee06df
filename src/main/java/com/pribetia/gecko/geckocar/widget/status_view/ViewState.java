/*
 * States that StatusViewLayout.switchState accepts; ING and ERROR change no child visibility.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

public enum ViewState {
    CONTENT, ING, EMPTY, ERROR, SEARCH_EMPTY
}
