/*
 * Supplies the fragment's view through createView, which inflates the newest-client layout with no
 * parent, calls initView (whose body is empty) and returns the inflated view.
 */
package com.cyvevex.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;

public class NewestClientFragment extends MyBaseFragment {
    @Bind(R.id.rv_newestclienf_content)
    RecyclerView mRvNewestclienfContent;

    @Override
    public View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_newestclien, null);

        initView();
        return view;
    }

    private void initView() {

    }
}
