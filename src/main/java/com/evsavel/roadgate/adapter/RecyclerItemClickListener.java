/*
 * Implements the roadgate IRecyclerItemClickListener with an empty body for every callback, so an
 * instance ignores all row events and a subclass can override only the ones it handles.
 */
package com.evsavel.roadgate.adapter;

import com.evsavel.roadgate.IRecyclerItemClickListener;

public class RecyclerItemClickListener implements IRecyclerItemClickListener {

    @Override
    public void itemApplicationPermissions(int position) {

    }

    @Override
    public void itemCheckBoxClick(int position) {

    }

    @Override
    public void itemWatchCarClick(int position) {

    }

    @Override
    public void itemAfterSaleClick(int position) {

    }

    @Override
    public void takePhoto(int position) {

    }

    @Override
    public void itemShowBigImage(int position) {

    }
}
