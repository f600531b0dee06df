/*
 * Callbacks a list adapter can invoke for row actions, each passing the position of the tapped
 * item.
 */
package com.evsavel.roadgate;

public interface IRecyclerItemClickListener {
    // 勾选
    void itemCheckBoxClick(int position);

    // 放大图片
    void itemShowBigImage(int position);

    // 售后
    void itemAfterSaleClick(int position);

    // 拍照
    void takePhoto(int position);

    // 申请授权
    void itemApplicationPermissions(int position);

    void itemWatchCarClick(int position);
}
