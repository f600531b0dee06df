/*
 * Looks up the page image and reload button by id in the given source through the ButterKnife
 * finder, casts them and stores them in the target's fields; unbind sets both fields back to null.
 */
package com.cyvevex.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class LoaderPager$$ViewBinder<T extends LoaderPager> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is missing, so both views
        // must exist in the source.
        view = finder.findRequiredView(source, R.id.page_iv, "field 'mPageIv'");
        target.mPageIv = (ImageView) finder.castView(view, R.id.page_iv, "field 'mPageIv'");
        view = finder.findRequiredView(source, R.id.btn_reload, "field 'mBtnReloa'");
        target.mBtnReloa = (Button) finder.castView(view, R.id.btn_reload, "field 'mBtnReloa'");
    }

    @Override
    public void unbind(T target) {
        target.mPageIv = null;
        target.mBtnReloa = null;
    }
}
