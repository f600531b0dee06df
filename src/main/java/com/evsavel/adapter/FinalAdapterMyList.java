package com.evsavel.adapter;

import com.evsavel.insurance.adapter.ComboItemAdapterList;

import java.util.List;

/**
 * The list adapter of ComboItemAdapterList under the name its callers in these screens use; its
 * AdapterListener gets the holder, the row's item and the position.
 */
public class FinalAdapterMyList<T> extends ComboItemAdapterList<T> {

    public FinalAdapterMyList(List<T> data, int layoutId, AdapterListener<T> adapterListener) {
        super(data, layoutId, adapterListener);
    }
}
