/*
 * Callback for picture clicks, given the url and, in one overload, an int type.
 */
package com.tordavel.event;

public interface SeeBigPicListener {
    /**
     * 就是放大图片
     */
    void onClickPic(String url);
    void onClickPic(String url, int type);
}
