package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import app.dialog.ProtocolDialog;
import app.dialog.ProtocolExplainDialog;
import app.prefs.store.AdLogger;
import app.view.dialog.tips.common.TipsDialog;
import app.view.dialog.videoad.VideoAdDialog;
import bolts.Task;
import com.momomoney.video.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.AdConfigHandler;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
  /**
   * JUnit makes a new instance for each test, so every test gets a freshly set-up activity.
   */
  private final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

  private Dialog open(View button) {
    button.performClick();
    // Dialogs may be shown from posted work, so drain the main looper before reading the latest
    // one.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private static void press(Dialog dialog, int id) {
    dialog.findViewById(id).performClick();
    // Every button pressed through here must dismiss its dialog.
    assertFalse(dialog.isShowing());
  }

  @Test
  public void dialogButtonsOpenTheirDialogsWithTheHandlersValues() {
    Dialog task = open(activity.binding.button1);
    assertEquals("0", text(task, R.id.title_number));
    press(task, R.id.close);
    assertEquals("close", ShadowToast.getTextOfLatestToast());

    Dialog draw = open(activity.binding.button4);
    assertEquals("190.39", text(draw, R.id.number));
    assertEquals("+0.7", text(draw, R.id.user_money));
    draw.findViewById(R.id.withdrawal_load).performClick();
    assertEquals("withdraw", ShadowToast.getTextOfLatestToast());

    assertEquals("", text(open(activity.binding.button5), R.id.money_number));
    assertTrue(open(activity.binding.button6) instanceof ProtocolDialog);
    assertTrue(open(activity.binding.button7) instanceof ProtocolExplainDialog);

    long before = System.currentTimeMillis();
    Dialog event = open(activity.binding.button8);
    // The event dialog shows a timestamp taken when it opened, so it is never earlier than the
    // time read just before.
    assertTrue(Long.parseLong(text(event, R.id.event_task)) >= before);
    press(event, R.id.event_ok);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("event "));

    press(open(activity.binding.button9), R.id.exchange_close);

    TipsDialog tips = (TipsDialog) open(activity.binding.button10);
    assertEquals("", text(tips, R.id.tips_title));
    assertEquals(View.GONE, tips.findViewById(R.id.tips_icon).getVisibility());
    press(tips, R.id.tips_ok);
    // get(0) expects this to be the first log under the tag in this test.
    assertEquals("tips ok", ShadowLog.getLogsForTag("TestActivity").get(0).msg);

    VideoAdDialog ad = (VideoAdDialog) open(activity.binding.button11);
    // The close button starts invisible and appears within 600 ms of looper time.
    assertEquals("1 / 0.5", text(ad, R.id.video_ad_text));
    assertEquals(View.INVISIBLE, ad.findViewById(R.id.video_ad_close).getVisibility());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(View.VISIBLE, ad.findViewById(R.id.video_ad_close).getVisibility());
    press(ad, R.id.video_ad_watch);
    assertEquals("watch 1 0.5", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void progressButtonFillsTheBarOverTenSeconds() {
    long start = SystemClock.uptimeMillis();
    activity.binding.button15.performClick();
    shadowOf(Looper.getMainLooper()).idle(); // frames advance the clock until the animation ends
    assertEquals(100, activity.binding.progressBar.getProgress());
    // Integer division: any duration from 10000 to 10999 ms passes.
    assertEquals(10, (SystemClock.uptimeMillis() - start) / 1000);
  }

  @Test
  public void weChatButtonToastsWhenWeChatIsMissing() {
    assertNotNull(activity.wxApi);
    activity.binding.button12.performClick();
    // Robolectric has no WeChat installed, so exactly one toast is shown.
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void channelTaskAndInfoButtonsRunTheirWork() throws InterruptedException {
    activity.binding.button14.performClick();
    assertEquals("local", ShadowToast.getTextOfLatestToast()); // the manifest's UMENG_CHANNEL
    for (View b : new View[] {activity.binding.button32, activity.binding.button33, activity.binding.button34, activity.binding.button35}) {
      b.performClick(); // silent diagnostics: they only must not fail
    }
    // Completed-task counts on the shared pool show that the work ran off the main thread.
    ThreadPoolExecutor pool = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
    long done = pool.getCompletedTaskCount();
    long start = System.nanoTime();
    activity.binding.button30.performClick(); // three 1 s delays
    activity.binding.button31.performClick(); // runInBackground(null)
    // Both clicks only queue their work, so together they return well within 0.5 s.
    assertTrue(System.nanoTime() - start < 500_000_000L);
    while (pool.getCompletedTaskCount() < done + 4 && System.nanoTime() - start < 5_000_000_000L) Thread.sleep(10);
    // Three delays and one runInBackground call make four tasks. The delays can run side by side,
    // so the total is at least 1 s, not 3 s.
    assertEquals(done + 4, pool.getCompletedTaskCount());
    assertTrue(System.nanoTime() - start >= 1_000_000_000L);
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // Same bound as the other await: about 5 s of polling.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }

  private static List<String> logs() {
    return ShadowLog.getLogsForTag("TestActivity").stream().map(l -> l.msg).collect(Collectors.toList());
  }

  @Test
  public void requestButtonsHandTheServersRepliesToTheirCallbacks() throws Exception {
    LocalServer.start();
    try {
      for (int i = 0; i < 3; i++) activity.binding.button20.performClick(); // three nine-grid draws: entries 1 to 3
      // The draws go first so that the later requests, such as the fetch, find the lines and
      // entries they made.
      await(() -> logs().size() == 3);
      for (View b : new View[] {activity.binding.button16, activity.binding.button17, activity.binding.button18,
          activity.binding.button19, activity.binding.button21, activity.binding.button22, activity.binding.button23,
          activity.binding.button24, activity.binding.button25, activity.binding.button26, activity.binding.button27}) {
        b.performClick();
      }
      TextView text = activity.findViewById(R.id.text_view);
      // Eleven buttons follow. Ten of them log a reply, making 13 with the draws, and the fetch
      // writes to the text view instead.
      await(() -> logs().size() == 13 && text.length() > 0);
      String all = String.join("\n", logs());
      for (String reply : new String[] {"luck draw {\"code\":\"200\"", "counter {\"count\":1}", "init user {\"userId\":1001}",
          "query [{\"vid\":\"v1-0\"", "submit {\"cash\":0.0", "timed {\"count\":", "user info {\"isWithdraw\":0",
          "request {\"isWithdraw\":0", "upload {\"count\":1}", "ad id stored", "withdraw {"}) {
        assertTrue(reply + " in " + all, all.contains(reply));
      }
      // No request may have gone to its failure path.
      assertFalse(all, all.contains("failed"));
      assertTrue(text.getText().toString().startsWith("[{")); // fetch: the draws' barrage lines
    } finally {
      LocalServer.stop();
    }
  }

  @Test
  public void adSourceButtonsSyncTheBaseInfoAndFetchTheRewardedSource() throws Exception {
    // The server thread adds while the test thread reads, hence a concurrent list.
    List<String> paths = new CopyOnWriteArrayList<>();
    // This binds LocalServer's port without starting LocalServer, so only /acs/ is served in this
    // test.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", LocalServer.PORT), 0);
    AdConfigHandler acs = new AdConfigHandler();
    server.createContext("/acs/", exchange -> {
      acs.handle(exchange);
      // Read after handle, so the code recorded is the one actually sent.
      paths.add(exchange.getRequestURI().getPath() + " " + exchange.getResponseCode());
    });
    server.start();
    try {
      activity.binding.button28.performClick();
      // The sync is done once the stored time lies past the current time.
      await(() -> AdLogger.getInstance().getLong("APP_THIRD_BASE_INFO_DATA_TIME", 0L) > System.currentTimeMillis());
      activity.binding.button29.performClick();
      await(() -> paths.size() == 2);
      // The order shows that the base info is synced before the ad source is fetched.
      assertEquals(List.of("/acs/baseInfo 200", "/acs/adSource 200"), paths);
    } finally {
      server.stop(0);
    }
  }
}
