/*
 * Implements the head, body and foot binding callbacks with empty bodies, so a subclass can
 * override only the callbacks it needs.
 */
package com.cyvevex.fadapter;

import java.util.List;

public class FinalAdapterListener implements FinalAdapter.AdapterListener {

    @Override
    public void bindHeadView(FinalViewHolder holder, int index) {

    }

    @Override
    public void bindBodyView(List<ItemType> shows, FinalViewHolder holder, int index) {

    }

    @Override
    public void bindFootView(FootViewLayout footViewLayout) {

    }
}
