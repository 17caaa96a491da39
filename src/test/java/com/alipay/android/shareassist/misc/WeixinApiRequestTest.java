package com.alipay.android.shareassist.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.mobile.common.share.GetWeixinUserPicListener;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;
import server.WeixinAuthHandler;

@RunWith(RobolectricTestRunner.class)
public class WeixinApiRequestTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static String avatarFor(String code) throws InterruptedException {
        // Room for two lets a second delivery be added without an exception; poll still returns
        // the first.
        BlockingQueue<String> reply = new ArrayBlockingQueue<>(2);
        new WeixinApiRequest(code, new GetWeixinUserPicListener() {
            @Override
            public void onSuccess(String url) {
                reply.add(url);
            }

            @Override
            public void onFail() {
                reply.add("fail");
            }
        }).getTokenAndUserPic();
        // Null if neither callback fires within 10 s.
        return reply.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void issuedCodeGetsAvatarUrlAndUnknownCodeFails() throws Exception {
        // Only a code issued by the handler can be exchanged for a token and avatar; any other
        // code ends in onFail.
        String url = avatarFor(WeixinAuthHandler.issueCode());
        assertTrue(url, url.startsWith("http://127.0.0.1:" + LocalServer.PORT + "/sns/avatar/o"));
        assertEquals("fail", avatarFor("unknown-code"));
    }
}
