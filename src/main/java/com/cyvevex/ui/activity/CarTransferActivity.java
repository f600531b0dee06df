/*
 * Activity that only shows its layout; it holds no state and loads no data.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvevex.superconsultant.R;

public class CarTransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_transfer);
    }
}
