/*
 * Page fragment that inflates fragment_page and shows the label "Fragment2 #" in it.
 */
package com.evsavel.insurance.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class TwoComboFragment  extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_page, container, false);
        ((TextView) contentView).setText("Fragment2 #");
        return contentView;

    }

}
