/*
 * Lets a host activity show or hide its fragment tab host on request.
 */
package com.tordavel.ui.huahong.aftersales;

public interface Notification {
    void showFragmentTabHost(boolean isShowFragmentTab);
}
