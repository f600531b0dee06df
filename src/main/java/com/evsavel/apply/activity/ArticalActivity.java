/*
 * Shows the activity_artical layout on create and nothing else; it loads no data and wires no
 * handlers.
 */
package com.evsavel.apply.activity;

import android.os.Bundle;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;

public class ArticalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artical);

    }
}
