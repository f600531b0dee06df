package com.evsavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.cyvevex.Screens;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.event.RefreshImgUrlEvent;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy photo, shown large under its title; going back hands the photo and its slot back to the policy form. */
@RunWith(RobolectricTestRunner.class)
public class MulitShowBigActivityTest {

    private RefreshImgUrlEvent back;

    @Subscribe
    public void on(RefreshImgUrlEvent event) {
        back = event;
    }

    @Test
    public void handsThePhotoBackToTheForm() throws Exception {
        String photo = "/sdcard/temp/policy.jpg";
        Intent intent = new Intent().putExtra("imgPath", photo).putExtra("from", 3);
        MulitShowBigActivity page = Robolectric.buildActivity(MulitShowBigActivity.class, intent).setup().get();
        assertTrue(Screens.texts(page.findViewById(R.id.insurance_index_title)).contains("查看大图"));

        EventBus.getDefault().register(this);
        try {
            ((ViewGroup) page.findViewById(R.id.insurance_index_title)).getChildAt(0).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(photo, back.getImgUrl());
        assertEquals(3, back.getType());
        assertTrue(page.isFinishing());
    }
}
