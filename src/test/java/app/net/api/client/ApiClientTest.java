package app.net.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.net.api.callback.BarrageCallback;
import app.net.api.callback.ContentListCallback;
import app.net.api.callback.UserInfoCallback;
import app.net.api.callback.WithdrawCallback;
import app.network.api.client.callback.AnswerCallback;
import app.network.api.client.callback.LuckWithdrawalCallback;
import app.prefs.config.AdRewardReporter;
import com.yd.make.mi.event.AdRewardResultEvent;
import com.yd.make.mi.model.VAnswer;
import com.yd.make.mi.model.VBarrage;
import com.yd.make.mi.model.VContentItem;
import com.yd.make.mi.model.VLuckWithdrawal;
import com.yd.make.mi.model.VUserInfo;
import com.yd.make.mi.model.VWithdrawal;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Every callback appends here in delivery order, so await(n) can count replies across several
     * calls and the n-th reply is the one just asked for.
     */
    private final List<Object> replies = new ArrayList<>();

    @Before
    public void start() throws Exception {
        LocalServer.start();
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    /** Runs the main looper until the callbacks have delivered n replies in all. */
    private Object await(int n) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. Idling the main looper runs the callbacks posted
        // to it, and the sleep gives the network thread real time.
        for (int i = 0; i < 500 && replies.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // This fails on a timeout, and also when more than n replies came, for example a callback
        // firing twice.
        assertEquals(n, replies.size());
        return replies.get(n - 1);
    }

    private ContentListCallback pages() {
        return new ContentListCallback() {
            @Override
            public void onSuccess(List<VContentItem> data) {
                replies.add(data);
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedPagesArriveAndAnswersCountOnce() throws Exception {
        ApiClient.getInstance().getContentList(1, pages());
        List<VContentItem> first = (List<VContentItem>) await(1);
        ApiClient.getInstance().getContentList(2, pages());
        List<VContentItem> second = (List<VContentItem>) await(2);
        assertEquals(10, first.size());
        // Page 2 must not start with the same video as page 1.
        assertNotEquals(first.get(0).getVid(), second.get(0).getVid());
        VContentItem item = first.get(0);
        // Exactly one of the two answers is marked right.
        assertTrue(item.isAnswerOneRight() != item.isAnswerTwoRight());
        assertTrue(item.getAnswerOne().matches("\\d+\\|A"));

        AnswerCallback answers = new AnswerCallback() {
            @Override
            public void onSuccess(VAnswer model) {
                replies.add(model);
            }

            @Override
            public void onFail() {
            }
        };
        // The first right answer to this vid earns a reward. On a fresh server the balance equals
        // that reward, and the count is 1.
        ApiClient.getInstance().submitAnswer(0L, "d", true, "c", "1.0", item.getVid(), 0, answers);
        VAnswer answer = (VAnswer) await(3);
        assertTrue(answer.getRewardCash() > 0);
        assertEquals(answer.getRewardCash(), answer.getCash(), 0.001);
        assertEquals(1, answer.getNum());
        // A second answer to the same vid earns nothing.
        ApiClient.getInstance().submitAnswer(0L, "d", true, "c", "1.0", item.getVid(), 0, answers);
        assertEquals(0.0, ((VAnswer) await(4)).getRewardCash(), 0);
    }

    private LuckWithdrawalCallback draws() {
        return new LuckWithdrawalCallback() {
            @Override
            public void onSuccess(VLuckWithdrawal model) {
                replies.add(model);
            }

            @Override
            public void onFail() {
            }
        };
    }

    private UserInfoCallback info() {
        return new UserInfoCallback() {
            @Override
            public void onSuccess(VUserInfo data) {
                replies.add(data.getIsWithdraw());
            }
        };
    }

    private WithdrawCallback withdrawal() {
        return new WithdrawCallback() {
            @Override
            public void onSuccess(VWithdrawal data) {
                replies.add("paid");
            }

            @Override
            public void onFail() {
                replies.add("refused");
            }
        };
    }

    @Test
    public void tenRightAnswersOpenTheDrawWhoseEntryIsPaidOutOnce() throws Exception {
        ApiClient api = ApiClient.getInstance();
        // Each answer uses its own vid so that every one counts. Awaiting in the loop keeps the
        // replies in order, so replies.get(9) is the tenth answer.
        for (int i = 0; i < 10; i++) {
            api.submitAnswer(0L, "d", true, "c", "1.0", "v1-" + i, 0, new AnswerCallback() {
                @Override
                public void onSuccess(VAnswer model) {
                    replies.add(model);
                }

                @Override
                public void onFail() {
                }
            });
            await(i + 1);
        }
        assertEquals(2, ((VAnswer) replies.get(9)).getLevel());
        api.getUserInfo(0L, info());
        // After ten right answers isWithdraw is 1, which opens the draw.
        assertEquals(1, await(11));

        api.requestNineLuck(0L, 1, 0, draws());
        VLuckWithdrawal nine = (VLuckWithdrawal) await(12);
        assertEquals("200", nine.getCode());
        VLuckWithdrawal.ResultDTO.UserWithdrawDTO entry = nine.getResult().getUserWithdraw().get(0);
        // The entry's cash is one of these five amounts, and it carries an expiry.
        assertTrue(List.of(0.3, 0.36, 0.5, 1.0, 5.0).contains(entry.getWithdrawCash()));
        assertTrue(entry.getExpireTime() > 0);
        api.getUserInfo(0L, info());
        // The draw uses up the unlock, so isWithdraw falls back to 0.
        assertEquals(0, await(13));

        api.requestNineLuck(0L, 2, 100, draws());
        VLuckWithdrawal.ResultDTO wheel = ((VLuckWithdrawal) await(14)).getResult();
        // A wheel result of type 2 carries two entries; any other type carries one.
        assertEquals(wheel.getType() == 2 ? 2 : 1, wheel.getUserWithdraw().size());
        // The new balance is the tenth answer's cash plus the wheel reward, within 0.001 for
        // double rounding.
        assertEquals(((VAnswer) replies.get(9)).getCash() + wheel.getRewardCash(), wheel.getCash(), 0.001);

        api.withdraw(0L, entry.getId(), withdrawal());
        assertEquals("paid", await(15));
        // Paying the same entry a second time is refused.
        api.withdraw(0L, entry.getId(), withdrawal());
        assertEquals("refused", await(16));
        api.getBarrageList(0L, new BarrageCallback() {
            @Override
            public void onSuccess(List<VBarrage> data) {
                replies.add(data.size());
            }
        });
        assertEquals(3, await(17));
    }

    @Test
    public void rewardReportReachesTheListenerAndAStoppedServerFails() throws Exception {
        AdRewardReporter.report(20.0, 1, "show-1", event -> replies.add(event));
        AdRewardResultEvent rewarded = (AdRewardResultEvent) await(1);
        assertEquals(1, rewarded.getAdStatus());
        // A report of 20.0 for a new show id comes back with status 1 and a reward of 0.2.
        assertEquals(0.2, rewarded.getEcpm().getRewordCash(), 0.001);
        // Reporting the same show id again gives status 2, so one show is rewarded once.
        AdRewardReporter.report(20.0, 1, "show-1", event -> replies.add(event));
        assertEquals(2, ((AdRewardResultEvent) await(2)).getAdStatus());

        // With the server down, withdraw ends in onFail and a report ends in status 2; neither one
        // hangs.
        LocalServer.stop();
        ApiClient.getInstance().withdraw(0L, 1, withdrawal());
        assertEquals("refused", await(3));
        AdRewardReporter.report(20.0, 1, "show-2", event -> replies.add(event));
        assertEquals(2, ((AdRewardResultEvent) await(4)).getAdStatus());
    }
}
