/*
 * Contract for a no-search-results view: it accepts a styled prompt and gives the host a non-null
 * View to add.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.View;

public interface StateSearchEmptyInterface {
    void setPromptMessage(SpannableString builder);

    @NonNull
    View getView();
}
