/*
 * Logs in through HttpData.appLogin against the server that WithServer provides, and checks the
 * parsed NewLoginModel for an accepted and a refused password. Each test goes through login, which
 * blocks until the reply arrives, so the assertions only run once the request has completed.
 */
package com.pribetia.gecko.geckocar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evsavel.bean.NewLoginModel;

import host.WithServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpDataLoginTest extends WithServer {

    /**
     * blockingFirst waits for the first item the observable emits. The cast expects appLogin to
     * emit a NewLoginModel, and any other type fails here with ClassCastException. The 0 and the
     * application context are passed through unchanged.
     */
    private static NewLoginModel login(String userName, String pwd) {
        return (NewLoginModel) new HttpData().appLogin(userName, pwd, 0, RuntimeEnvironment.getApplication())
                .blockingFirst();
    }

    @Test
    public void rightPasswordGivesTheUser() {
        NewLoginModel reply = login("xiaoshou", "123456");

        assertTrue(reply.isIsSuccess());
        assertEquals(0, reply.getCode());
        assertEquals("1", reply.getResult().getUSR_ID());
        assertEquals("xiaoshou", reply.getResult().getUSR_NAME());
        assertEquals("BU1001", reply.getResult().getBU_INFO().getBU_NO());
        // The token's value is not checked, only that the server returned one.
        assertFalse(reply.getResult().getUsrInfoToken().isEmpty());
    }

    @Test
    public void wrongPasswordGivesTheServersRefusal() {
        NewLoginModel reply = login("xiaoshou", "654321");

        assertFalse(reply.isIsSuccess());
        // A refusal only needs a code other than 0; the message below carries the reason.
        assertNotEquals(0, reply.getCode());
        assertEquals("用户名或密码错误", reply.getMsg());
    }
}
