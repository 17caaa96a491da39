package com.bytedance.volc.voddemo.home

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CircleRewardDialog
import app.dialog.EveryDayTaskDialog
import app.dialog.LuckDrawWithdrawalDialog
import app.dialog.NineRewardDialog
import app.dialog.WxBindDialog
import app.dialog.view.RedOpenDialog
import app.dialog.view.SealDialog
import app.dialog.view.WithdrawalDialog
import app.net.api.client.ApiClient
import app.prefs.VideoPrefs
import app.prefs.config.AdConfig
import app.prefs.store.AdLogger
import app.video.state.AppMode
import com.app.application.VodApp
import com.bytedance.volc.voddemo.base.BaseAdapter
import com.bytedance.volc.voddemo.smallvideo.SmallVideoFragment
import com.bytedance.volc.voddemo.videoview.VOLCVideoController
import com.bytedance.volc.voddemo.videoview.VOLCVideoView
import com.google.gson.Gson
import com.momomoney.video.R
import com.momomoney.video.wxapi.WXEntryActivity
import com.momomoney.video.wxapi.WeChat
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.model.VWithdrawal
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.LocalServer

/** The main screen from MainActivity's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityTest {
    private lateinit var activity: MainActivity

    @Before
    fun startServer() {
        // The stores and the feed's counters are static: each test starts from a fresh app.
        AdLogger::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        VideoPrefs.instance = null
        SmallVideoFragment.continueRightCount = 0
        SmallVideoFragment.adSourceShowCount = 0
        // Without this, entries left by an earlier test would break the single() checks.
        MainActivity.withdrawalDataList.clear()
        VodApp.openTime = 0
        LocalServer.start()
        // Frames only as the clock is advanced: an endless animation would otherwise run the clock on by itself.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() = LocalServer.stop()

    /** Runs the main looper for ms of its time, giving the network threads real time too. */
    private fun run(ms: Long) {
        // Any remainder under 50 ms is dropped. For example, 1500 ms is 30 steps, about 120 ms of
        // wall time.
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(4)
        }
    }

    private fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 1.5 s of looper time lets the first page load and start playing.
        run(1500)
        return activity
    }

    /**
     * Tag "0" is the feed fragment; tag "1" is checked for the withdrawal page.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentByTag("0") as SmallVideoFragment
    private fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view)
    @Suppress("UNCHECKED_CAST")
    private fun items() = (list().adapter as BaseAdapter<VContentItem>).all
    /**
     * Fails unless the page is laid out, so only pages on screen can be used.
     */
    private fun page(position: Int) = list().layoutManager!!.findViewByPosition(position)!!
    private fun video(position: Int) = page(position).findViewById<VOLCVideoView>(R.id.video_view)

    /** Taps the right (or the wrong) answer of the page and waits for the server's reply and what follows. */
    private fun answer(position: Int, right: Boolean) {
        val item = items()[position]
        // Tap answer one when its rightness matches the wanted one, otherwise answer two.
        val first = item.isAnswerOneRight == right
        Thread.sleep(600) // the answer buttons ignore taps within 500 ms (wall clock) of binding
        page(position).findViewById<View>(if (first) R.id.que_bottom_answer1 else R.id.que_bottom_answer2).performClick()
        run(3000)
    }

    private fun post(path: String, form: String): String {
        val c = URL("http://127.0.0.1:${LocalServer.PORT}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Adds a record of this name on the server and returns how many it holds now. */
    private fun countRecords(name: String) =
        Regex("\"count\":(\\d+)").find(post("api/record/$name", "userId=0"))!!.groupValues[1].toInt()

    @Test
    fun feedPlaysPagesRecordsAndResumes() {
        start()
        assertEquals(10, items().size)
        val first = video(0)
        assertTrue(first.videoController!!.isPlaying)

        list().smoothScrollToPosition(1)
        run(2000)
        // Leaving a page releases its player.
        assertEquals(VOLCVideoController.STATE_RELEASED, first.videoController!!.state)
        assertTrue(video(1).videoController!!.isPlaying)
        // Both pages played, so more than one watch record exists.
        assertTrue(countRecords("watch") > 1)

        Thread.sleep(1100) // watch records are at least 1 s apart (wall clock)
        list().smoothScrollToPosition(9)
        run(3000)
        // Reaching the tenth item loads the second page of ten.
        assertEquals(20, items().size)

        val storedPage = AdLogger.getInstance().getInt("APP_CONTENT_DATA_PAGE", 0)
        val storedIndex = AdLogger.getInstance().getInt("APP_CONTENT_DATA_INDEX", 0)
        // A restart resumes from the stored page, at the item after the stored index.
        start()
        assertEquals(storedPage, items()[0].page)
        assertEquals(storedIndex + 1, items()[0].indexNum)
    }

    @Test
    fun answersMarkCountAndMoveOnWithAutoScroll() {
        AdLogger.getInstance().put("GET_USER_INFO", true)
        start()
        answer(0, true)
        // answerState is 1 for a right answer and 2 for a wrong one.
        assertEquals(1, items()[0].answerState)
        assertEquals(1, SmallVideoFragment.continueRightCount)
        assertTrue(fragment().binding!!.topCurMoney.text.toString().toDouble() > 0)
        assertTrue(video(1).videoController!!.isPlaying)

        answer(1, false)
        assertEquals(2, items()[1].answerState)
        // A wrong answer resets the run of right answers.
        assertEquals(0, SmallVideoFragment.continueRightCount)

        fragment().binding!!.autoScrollSwitch.performClick()
        list().smoothScrollToPosition(2)
        run(1500)
        answer(2, true)
        // With the switch toggled, a right answer leaves page 2 as the first fully visible one.
        assertEquals(2, (list().layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun firstAnswerOpensTheAfterAnswerDialog() {
        start()
        answer(0, true)
        assertEquals("AfterAnswerDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
    }

    @Test
    fun everyFourthAnswerShowsAnAdThenTheCoinsAndMovesOn() {
        AdLogger.getInstance().put("GET_USER_INFO", true)
        start()
        for (i in 0 until 4) {
            answer(i, true)
            run(1500)
        }
        run(16000) // the stand-in's rewarded ad plays 15 s, then closes
        assertTrue(fragment().binding!!.adRewardCashNum.text.startsWith("+"))
        run(3000)
        // After the coins are shown, the list has moved on to page 4.
        assertEquals(4, (list().layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    /** Right answers the user gave elsewhere, on the server's question pages from 50 on (after `from` earlier ones). */
    private fun answeredBefore(count: Int, from: Int = 0) =
        repeat(count) { post("api/answer/submit", "userId=0&isRight=true&vid=v${50 + (from + it) / 10}-${(from + it) % 10}") }

    /** Taps a feed button, waiting out its 500 ms guard (wall clock), and returns the dialog it opens. */
    private fun tap(id: Int): Dialog {
        Thread.sleep(600)
        activity.findViewById<View>(id).performClick()
        // Half a second of looper time lets the dialog open.
        run(500)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun tenRightAnswersOnTheServerOpenTheNineGridFromTheTaskEntry() {
        answeredBefore(10)
        start()
        assertEquals("可提现", fragment().binding!!.taskRightCashNum.text.toString())
        val nine = tap(R.id.task_right_cash_num) as NineRewardDialog
        nine.binding.nineLuckView.findViewById<View>(R.id.include_button).performClick()
        run(5000) // the draw, the 3.3 s spin and the follow-up
        val entry = MainActivity.withdrawalDataList.single()
        // Each cash amount has its own grid cell, and exactly that cell must be lit.
        val cell = mapOf(0.3 to 0, 0.36 to 5, 0.5 to 2, 1.0 to 7, 5.0 to 3)[entry.withdrawCash]
        val lit = (0..7).filter {
            val id = activity.resources.getIdentifier("include_lottery$it", "id", activity.packageName)
            nine.binding.nineLuckView.findViewById<View>(id).findViewById<View>(R.id.view_shadow).visibility == View.VISIBLE
        }
        assertEquals(listOf(cell), lit)
        (ShadowDialog.getLatestDialog() as RedOpenDialog).binding.openBtn.performClick()
        // Two decimals, so 0.5 shows as "0.50".
        assertEquals(String.format("%.2f", entry.withdrawCash), (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.textView.text)
    }

    @Test
    fun thirtyRightAnswersTodayOpenTheWheelFromTheDailySheet() {
        // 29 answers on the server plus one in the app make 30 for the day.
        answeredBefore(29)
        start()
        WeChat.signIn(activity)
        answer(0, true)
        assertEquals("可提现", fragment().binding!!.dayRightCashNum.text.toString())
        val sheet = tap(R.id.day_box) as EveryDayTaskDialog
        assertEquals(activity.getString(R.string.string_dialog_task_go_luck_draw), sheet.binding.hundred.text)
        sheet.binding.hundred.performClick()
        val wheel = ShadowDialog.getLatestDialog() as CircleRewardDialog
        wheel.binding.circleBtn.performClick()
        run(1000) // the draw
        // A red envelope stops on cell 3, 5 or 7, a withdrawal entry on another; 4 turns, then 45 degrees a cell.
        val red = AdConfig.getDayRewardCash() > 0
        val degrees = ReflectionHelpers.getField<Float>(wheel.binding.idLuckyTurntable.animation, "mToDegrees")
        // 1440 degrees is 4 turns. For example, 1665 degrees is 5 cells further, which is cell 8 -
        // 5 = 3.
        assertEquals(red, (8 - (degrees.toInt() - 1440) / 45) in listOf(3, 5, 7))
        // The spin is a view animation: under Robolectric it moves one frame (15 ms) at a time.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15)) }
        run(1000) // the follow-up
        if (red) {
            (ShadowDialog.getLatestDialog() as LuckDrawWithdrawalDialog).binding.withdrawalLoad.performClick()
        } else {
            (ShadowDialog.getLatestDialog() as RedOpenDialog).binding.openBtn.performClick()
            // The user's first entry is already being paid out: the dialog says so.
            val withdrawal = ShadowDialog.getLatestDialog() as WithdrawalDialog
            assertEquals(activity.getString(R.string.dialogs_withdrawal_explain), withdrawal.binding.textView2.text)
            withdrawal.binding.imageView.performClick()
            run(1000)
        }
        val after = tap(R.id.day_box) as EveryDayTaskDialog
        assertEquals(activity.getString(R.string.string_dialog_task_go_readly_luck_draw), after.binding.hundred.text)
        assertEquals(activity.getString(R.string.string_dialog_task_go_question), after.binding.hundredTwo.text)
        // The next daily target is 60.
        assertEquals(activity.getString(R.string.string_dialog_task_title_hint, "60"), after.binding.titleTwo.text)
    }

    @Test
    fun answersInTheAppUnlockTheTaskEntryWhoseEntryBindsWeChatThenTheServerPays() {
        start()
        val task = fragment().binding!!.taskRightCashNum
        // 10 answers are needed at first. 8 on the server plus 1 here leave 1; the wrong answer
        // makes 10.
        assertEquals(activity.getString(R.string.con_answer_get_cash, "10"), task.text.toString())
        answeredBefore(8)
        answer(0, true)
        assertEquals(activity.getString(R.string.con_answer_get_cash, "1"), task.text.toString())
        answer(1, false) // wrong answers count too
        assertEquals("可提现", task.text.toString())
        (tap(R.id.task_right_cash_num) as NineRewardDialog).binding.nineLuckView.findViewById<View>(R.id.include_button).performClick()
        run(5000) // the draw, the spin and the follow-up
        val entry = MainActivity.withdrawalDataList.single()
        fun withdraw(): Dialog {
            (tap(R.id.task_right_cash_num) as WithdrawalDialog).binding.imageView.performClick()
            run(500)
            return ShadowDialog.getLatestDialog()
        }
        (withdraw() as WxBindDialog).binding.bindBtn.performClick()
        // Without WeChat installed, binding only shows a toast.
        assertEquals(activity.getString(R.string.string_no_install_wx), ShadowToast.getTextOfLatestToast())

        WeChat.install()
        (withdraw() as WxBindDialog).binding.bindBtn.performClick()
        val answer = WeChat.answer()
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // A cancelled sign-in, errCode -2, finishes the screen and leaves no openId.
        assertTrue(WeChat.launch(Intent(answer).putExtra("errCode", -2)).isFinishing) // cancelled
        assertEquals("", WeChat.openId())
        val nick = activity.findViewById<TextView>(R.id.user_nick_name)
        assertEquals(activity.getString(R.string.string_user_no_login), nick.text)
        WeChat.launch(answer)
        assertTrue(WeChat.openId().isNotEmpty())
        assertNotEquals(activity.getString(R.string.string_user_no_login), nick.text)

        withdraw()
        run(500)
        // The paid entry is removed from the list.
        assertFalse(MainActivity.withdrawalDataList.contains(entry))
        // The server paid the entry out: a second request for it finds nothing.
        assertNull(ApiClient.getInstance().call<VWithdrawal>("api/withdraw", VWithdrawal::class.java, "userId" to 0L, "id" to entry.id))

        // The next draw unlocks at 20 answers.
        assertEquals(activity.getString(R.string.con_answer_get_cash, "10"), task.text.toString())
        // 8 + 2 + 9 + 1 makes 20 answers, the next threshold.
        answeredBefore(9, 8)
        list().smoothScrollToPosition(2)
        run(1500)
        answer(2, true)
        assertEquals("可提现", task.text.toString())
    }

    @Test
    fun topBarBarrageExpiryAndWithdrawButton() {
        post("api/luck/draw", "userId=1&pkg=1&rewardType=0") // a draw makes a barrage line
        start()
        val dan = fragment().binding!!.homeTopDan
        assertEquals(View.VISIBLE, dan.visibility)
        assertEquals(1, dan.danRv!!.adapter!!.itemCount)
        activity.findViewById<View>(R.id.top_dan_iv).performClick()
        assertEquals(View.GONE, dan.visibility)
        activity.findViewById<View>(R.id.top_dan_iv).performClick()
        assertEquals(View.VISIBLE, dan.visibility)

        val entry = Gson().fromJson("{\"id\":8,\"type\":1,\"withdrawCash\":0.5,\"expireTime\":2}",
            VLuckWithdrawal.ResultDTO.UserWithdrawDTO::class.java)
        MainActivity.withdrawalDataList.add(entry)
        // An entry with expireTime 2 is gone after 2.1 s of looper time.
        run(2100)
        assertFalse(MainActivity.withdrawalDataList.contains(entry))

        AppMode.isSealed = true
        activity.findViewById<View>(R.id.top_withdrawal_btn).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SealDialog)
        AppMode.isSealed = false
        activity.findViewById<View>(R.id.top_withdrawal_btn).performClick()
        // When not sealed, the button shows fragment "1".
        assertFalse(activity.supportFragmentManager.findFragmentByTag("1")!!.isHidden)
    }

    @Test
    fun auditModeHidesCashTaskAndBarrage() {
        AppMode.isAuditMode = true
        // start reads the flag during setup. The finally block resets it so other tests never run
        // in audit mode, even if start throws.
        try {
            start()
        } finally {
            AppMode.isAuditMode = false
        }
        val b = fragment().binding!!
        assertNotEquals(View.VISIBLE, b.taskLottie.visibility)
        assertNotEquals(View.VISIBLE, b.dayBox.visibility)
        assertNotEquals(View.VISIBLE, b.homeTopDan.visibility)
    }
}
