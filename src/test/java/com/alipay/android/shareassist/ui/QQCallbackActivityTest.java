package com.alipay.android.shareassist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.ShareService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QQCallbackActivityTest {

    private final List<String> heard = new ArrayList<>();

    @Before
    public void listen() {
        // Each outcome reaches this shared service's listener and is recorded as "complete type"
        // or "status type".
        ShareService service = (ShareService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .getExtServiceByInterface(ShareService.class.getName());
        service.setShareActionListener(new ShareService.ShareActionListener() {
            @Override
            public void onComplete(int shareType) {
                heard.add("complete " + shareType);
            }

            @Override
            public void onException(int shareType, ShareException e) {
                heard.add(e.getStatusCode() + " " + shareType);
            }
        });
    }

    private static Intent shareIntent() {
        ShareContent content = new ShareContent();
        content.setTitle("A video");
        return new Intent().putExtra(BaseCallbackActivity.SHARE_TYPE, 512).putExtra(BaseCallbackActivity.BIZ, "video")
                .putExtra(BaseCallbackActivity.SHARE_CONTENT, content);
    }

    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(QQCallbackActivity.class, intent).setup().get();
    }

    @Test
    public void sharesToQQAndRelaysEachResult() {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With QQ's package installed, the activity forwards the share to it instead of reporting
        // QQ as missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // OK with no error gives complete; CANCELED with no data gives 1001; OK with errorCode -6
        // gives 1003.
        Intent[] results = {new Intent(), null, new Intent().putExtra("errorCode", -6)};
        int[] codes = {Activity.RESULT_OK, Activity.RESULT_CANCELED, Activity.RESULT_OK};
        for (int i = 0; i < 3; i++) {
            Activity page = start(shareIntent());
            ShadowActivity.IntentForResult sent = shadowOf(page).getNextStartedActivityForResult();
            assertEquals("com.tencent.mobileqq", sent.intent.getPackage());
            assertEquals("A video", sent.intent.getStringExtra("title"));
            shadowOf(page).receiveResult(sent.intent, codes[i], results[i]);
            // The page finishes after every outcome.
            assertTrue(page.isFinishing());
        }
        assertEquals(Arrays.asList("complete 512", "1001 512", "1003 512"), heard);
    }

    @Test
    public void reportsMissingQQOrMissingExtraAndFinishes() {
        // QQ is not installed in this test, which is reported as 40501.
        Activity noQQ = start(shareIntent());
        Intent noBiz = shareIntent();
        // The literal key must match BaseCallbackActivity.BIZ for the extra to be removed.
        noBiz.removeExtra("biz");
        Activity badIntent = start(noBiz);
        // A missing extra is reported as 1003, and reports arrive in the order the pages started.
        assertEquals(Arrays.asList("40501 512", "1003 512"), heard);
        assertTrue(noQQ.isFinishing() && badIntent.isFinishing());
    }
}
