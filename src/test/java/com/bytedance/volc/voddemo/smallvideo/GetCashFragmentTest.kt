package com.bytedance.volc.voddemo.smallvideo

import android.animation.AnimatorSet
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ActivityRuleDialog
import app.dialog.WxBindDialog
import app.dialog.view.WithdrawalDialog
import app.net.api.client.ApiClient
import app.prefs.VideoPrefs
import app.prefs.config.AdConfig
import app.prefs.store.AdLogger
import com.activity.MiSettingActivity
import com.activity.WithdrawalListActivity
import com.bytedance.volc.voddemo.home.MainActivity
import com.bytedance.volc.voddemo.settings.adapter.GetWithdrawalAdapter
import com.bytedance.volc.voddemo.settings.adapter.SettingGetCashAdapter
import com.bytedance.volc.voddemo.smallvideo.net.RequestManager
import com.momomoney.video.R
import com.momomoney.video.wxapi.WeChat
import com.time.AppTimeService
import com.yd.make.mi.event.LuckDrewResultEvent
import com.yd.make.mi.model.VWithdrawal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.LocalServer
import java.time.Duration

/** The cash tab inside MainActivity, with the backend stand-in running; a tall screen shows all of it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GetCashFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var tab: View

    @Before
    fun start() {
        // The stores are static: each test starts from a fresh app.
        AdLogger::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        VideoPrefs.instance = null
        LocalServer.start()
        // withdrawalDataList is static on MainActivity; emptying it keeps entries from an earlier
        // test out of the grid and out of draw()'s count.
        MainActivity.withdrawalDataList.clear()
        // Frames only as the clock is advanced: the countdown rows' endless pulse would otherwise
        // run the clock on by itself.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() {
        // A test that fails before open() leaves controller unset, so only an opened activity is
        // torn down.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        LocalServer.stop()
    }

    /**
     * Advances the main looper's clock by ms and runs what falls due; 0 runs only tasks already
     * due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(done: () -> Boolean) {
        // Up to 500 rounds of 50 ms looper time (25 s of app time); the 10 ms real sleep gives
        // other threads time to post their answers back.
        for (i in 0 until 500) if (done()) return else { idle(50); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** A nine-grid draw on the server gives a withdrawal entry; returns the first entry's id. */
    private fun draw(): Int {
        val before = MainActivity.withdrawalDataList.size
        RequestManager.getInstance().getNineLuckData(1, 0, object : RequestManager.LuckResultListener {
            override fun onFinish(result: LuckDrewResultEvent) {}
        })
        // Waits for growth past the size before the call, then returns entry 0, which after a
        // second draw is still the first entry and not the new one.
        waitUntil { MainActivity.withdrawalDataList.size > before }
        return MainActivity.withdrawalDataList[0].id
    }

    private fun open() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab 1 is the cash tab, later found by the tag "1"; idle(1000) lets its first loads
        // finish.
        controller.get().switchFragment(1)
        idle(1000)
        tab = controller.get().supportFragmentManager.findFragmentByTag("1")!!.requireView()
    }

    private fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
    private fun amounts() = (tab.findViewById<RecyclerView>(R.id.get_money_level_rv).adapter as SettingGetCashAdapter).data
    private fun string(id: Int, vararg args: Any) = tab.context.getString(id, *args)
    private fun click(id: Int) {
        tab.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun showsBalanceUserAmountsEntriesAndNextChance() {
        // The balance is shown with two decimals: 3.5 reads "3.50".
        AdConfig.setCurrentCash(3.5)
        AdLogger.getInstance().run {
            putInt("LEVEL", 7); putInt("MEDAL_LEVEL", 12); putString("USER_NICK_NAME", "Ann")
            putInt("QUESTION_NUM", 17); putInt("CUR_REACH_MAX_NUM", 4); putInt("TOTAL_QUESTIONS", 20)
            putInt("STAGE_ONE_TARGET", 10)
        }
        val id = draw()
        open()
        WeChat.signIn(controller.get())
        assertEquals("3.50", text(R.id.left_money_tv))
        assertEquals("Lv.7", text(R.id.top_level_num))
        assertEquals("Ann", text(R.id.user_nick_name))
        // Medal level 12 is an exact threshold, so it maps to medal_2, as RightCalculateUtilTest
        // checks.
        assertEquals(R.drawable.medal_2, shadowOf(tab.findViewById<ImageView>(R.id.top_medal_border).drawable).createdFromResId)
        // The server's entry (being paid out) first, then the six stored amounts.
        assertEquals(listOf(id, 0, 0, 0, 0, 0, 0), amounts().map { it.id })
        val grid = tab.findViewById<RecyclerView>(R.id.get_money_level_rv)
        assertEquals("${MainActivity.withdrawalDataList[0].withdrawCash}元", (grid.getChildAt(0).findViewById<TextView>(R.id.text_view)).text)
        assertEquals(1, tab.findViewById<RecyclerView>(R.id.get_withdrawal_rv).adapter!!.itemCount)
        // 17 of 20 questions: 3 left, on a stage of 8 the bar stands at 5.
        assertEquals(string(R.string.range_num_to_cash, "3"), text(R.id.next_chance_range_tv))
        val bar = tab.findViewById<ProgressBar>(R.id.next_chance_pb)
        idle(1000) // the bar's 800 ms animation
        assertEquals(8, bar.max)
        assertEquals(5, bar.progress)

        // 12 of 100 questions, 3 of the stage's 10 done: 7 left, the bar stands at 3.
        AdLogger.getInstance().run { putInt("QUESTION_NUM", 12); putInt("CUR_REACH_MAX_NUM", 3); putInt("TOTAL_QUESTIONS", 100) }
        // Switching away and back makes the tab read the stores again; the same bar view then
        // holds the new values.
        controller.get().switchFragment(0)
        controller.get().switchFragment(1)
        repeat(10) { idle(100) } // the bar's animation, a step at a time
        assertEquals(string(R.string.range_num_to_cash, "7"), text(R.id.next_chance_range_tv))
        assertEquals(10, bar.max)
        assertEquals(3, bar.progress)
    }

    @Test
    fun withdrawShowsShortageThenOpensTheDialogThatBindsOrSends() {
        val id = draw()
        open()
        // A stored amount with no entry of the user's behind it: signed out, sign in first.
        val grid = tab.findViewById<RecyclerView>(R.id.get_money_level_rv)
        // Position 1 is a stored amount; signed out, withdrawing it only asks for a sign-in.
        grid.getChildAt(1).performClick()
        click(R.id.right_get_money_btn)
        assertEquals(string(R.string.string_please_user_login), ShadowToast.getTextOfLatestToast())

        grid.getChildAt(0).performClick() // the entry
        idle(100)
        Thread.sleep(850) // a second tap within 800 ms is ignored
        click(R.id.right_get_money_btn)
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is WxBindDialog)
        assertEquals(id, SmallVideoFragment.pendingWithdrawId)
        // WeChat must be on the device before binding; otherwise the tap only toasts that it is
        // not installed.
        WeChat.install()
        (ShadowDialog.getLatestDialog() as WxBindDialog).binding.bindBtn.performClick()
        WeChat.launch(WeChat.answer())

        // Signed in: the stored amount is not enough cash, the entry is sent.
        grid.getChildAt(1).performClick()
        Thread.sleep(850)
        click(R.id.right_get_money_btn)
        assertEquals(string(R.string.string_money_lack), ShadowToast.getTextOfLatestToast())
        grid.getChildAt(0).performClick()
        idle(100)
        Thread.sleep(850)
        click(R.id.right_get_money_btn)
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        // A paid entry leaves the grid; waiting on that covers the round trip to the server.
        waitUntil { amounts().none { it.id == id } }
        // The server paid the entry out: a second request for it finds nothing.
        assertNull(ApiClient.getInstance().call<VWithdrawal>("api/withdraw", VWithdrawal::class.java,
            "userId" to AdConfig.getUserId(), "id" to id))
    }

    @Test
    fun anEntryPaidFromItsRowLeavesAShorterListTheWithdrawButtonStillReads() {
        draw()
        // Draws until an entry of another amount stands beside the first in the grid.
        while (MainActivity.withdrawalDataList.last().withdrawCash == MainActivity.withdrawalDataList[0].withdrawCash) draw()
        open()
        WeChat.signIn(controller.get())
        // The six stored amounts plus the entries' two.
        assertEquals(8, amounts().size)
        tab.findViewById<RecyclerView>(R.id.get_money_level_rv).getChildAt(7).performClick()
        val rows = tab.findViewById<RecyclerView>(R.id.get_withdrawal_rv)
        // The last row's own button pays an entry, not the withdraw button.
        rows.getChildAt(MainActivity.withdrawalDataList.size - 1).findViewById<View>(R.id.down_to_cash_btn).performClick()
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        waitUntil { amounts().size == 7 }
        // Position 7 was selected in a grid now seven long; the button must still answer, here
        // with the cash shortage.
        click(R.id.right_get_money_btn)
        assertEquals(string(R.string.string_money_lack), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun countdownEntryButtonReachesTheTab() {
        val id = draw()
        open()
        val row = tab.findViewById<RecyclerView>(R.id.get_withdrawal_rv).getChildAt(0)
        // The row's countdown button opens the same withdrawal dialog, so signed out it leads to
        // the bind dialog too.
        row.findViewById<View>(R.id.down_to_cash_btn).performClick()
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is WxBindDialog)
        assertEquals(id, SmallVideoFragment.pendingWithdrawId)

        // A refresh of the rows (the tick's, once a second) stops the pulse of the row it replaces.
        AppTimeService.stop()
        val rows = tab.findViewById<RecyclerView>(R.id.get_withdrawal_rv).adapter as GetWithdrawalAdapter
        rows.setAdapterData(MainActivity.withdrawalDataList)
        idle(50)
        // single() also checks that exactly one pulse runs, for the one countdown row.
        val pulse = ReflectionHelpers.getField<List<AnimatorSet>>(rows, "setMap").single()
        assertTrue(pulse.isRunning)
        rows.setAdapterData(MainActivity.withdrawalDataList)
        idle(50)
        assertFalse(pulse.isRunning)
        // The tab's view made again registers for its events again.
        val fm = controller.get().supportFragmentManager
        // There is no assertion here: the check passes as long as neither commit throws.
        fm.beginTransaction().detach(fm.findFragmentByTag("1")!!).commitNow()
        fm.beginTransaction().attach(fm.findFragmentByTag("1")!!).commitNow()
    }

    @Test
    fun buttonsOpenScreensPopupAndFeed() {
        AdLogger.getInstance().putLong("USER_BIND_TIME", 1L)
        open()
        val main = controller.get()
        // Signed out, the record button only asks for a sign-in.
        click(R.id.right_get_recode)
        assertEquals(string(R.string.string_please_user_login), ShadowToast.getTextOfLatestToast())
        click(R.id.top_user_av)
        assertEquals(string(R.string.string_no_install_wx), ShadowToast.getTextOfLatestToast())

        click(R.id.ask_rule_img)
        val rules = ShadowDialog.getLatestDialog() as ActivityRuleDialog
        assertEquals(string(R.string.cash_rule_other), rules.getBinding().contentTv.text.toString())
        rules.getBinding().confirmBtn.performClick()
        assertFalse(rules.isShowing)

        click(R.id.get_setting)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(MiSettingActivity::class.java.name, settings.component!!.className)
        val setting = Robolectric.buildActivity(MiSettingActivity::class.java, settings).setup().get()
        setting.findViewById<View>(R.id.image_view).performClick()
        assertTrue(setting.isFinishing)

        WeChat.signIn(main)
        // The record button was tapped under 800 ms ago; without the wait this tap would be
        // ignored.
        Thread.sleep(850)
        click(R.id.right_get_recode)
        val list = shadowOf(main).nextStartedActivity
        assertEquals(WithdrawalListActivity::class.java.name, list.component!!.className)
        val records = Robolectric.buildActivity(WithdrawalListActivity::class.java, list).setup().get()
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.text_view5).visibility) // no entries yet
        records.findViewById<View>(R.id.image_view).performClick()
        assertTrue(records.isFinishing)

        // The next-chance button shows the feed tab "0" and hides the cash tab.
        click(R.id.next_chance_btn)
        assertFalse(main.supportFragmentManager.findFragmentByTag("0")!!.isHidden)
        assertTrue(main.supportFragmentManager.findFragmentByTag("1")!!.isHidden)
    }
}
