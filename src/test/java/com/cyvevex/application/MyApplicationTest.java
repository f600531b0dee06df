package com.cyvevex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.cyvevex.superconsultant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** Robolectric creates the manifest's application and runs its onCreate before the test. */
    @Test
    public void onCreateRunsWhole() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.mContext);
        assertNotNull(MyApplication.mainHandler);
        // set by initWXAAI, the next to last step of onCreate
        assertNotNull(MyApplication.sIWXAPI);
        assertEquals(R.mipmap.icon_logo, MyApplication.sIWXAPIImg);
    }
}
