package com.bytedance.volc.voddemo.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.WxBindDialog
import app.dialog.view.SealDialog
import app.dialog.view.WithdrawalDialog
import app.prefs.VideoPrefs
import com.app.application.VodApp
import com.google.gson.Gson
import com.time.AppTimeService
import app.prefs.store.AdLogger
import app.video.state.AppMode
import com.bytedance.volc.voddemo.base.BaseAdapter
import com.bytedance.volc.voddemo.smallvideo.SmallVideoFragment
import com.bytedance.volc.voddemo.videoview.VOLCVideoController
import com.bytedance.volc.voddemo.videoview.VOLCVideoView
import com.momomoney.video.R
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
        MainActivity.withdrawalDataList.clear()
        VodApp.openTime = 0
        LocalServer.start()
    }

    @After
    fun stopServer() = LocalServer.stop()

    /** Runs the main looper for ms of its time, giving the network threads real time too. */
    private fun run(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(4)
        }
    }

    private fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(1500)
        return activity
    }

    private fun fragment() = activity.supportFragmentManager.findFragmentByTag("0") as SmallVideoFragment
    private fun list() = activity.findViewById<RecyclerView>(R.id.recycler_view)
    @Suppress("UNCHECKED_CAST")
    private fun items() = (list().adapter as BaseAdapter<VContentItem>).all
    private fun page(position: Int) = list().layoutManager!!.findViewByPosition(position)!!
    private fun video(position: Int) = page(position).findViewById<VOLCVideoView>(R.id.video_view)

    /** Taps the right (or the wrong) answer of the page and waits for the server's reply and what follows. */
    private fun answer(position: Int, right: Boolean) {
        val item = items()[position]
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
        assertEquals(VOLCVideoController.STATE_RELEASED, first.videoController!!.state)
        assertTrue(video(1).videoController!!.isPlaying)
        assertTrue(countRecords("watch") > 1)

        Thread.sleep(1100) // watch records are at least 1 s apart (wall clock)
        list().smoothScrollToPosition(9)
        run(3000)
        assertEquals(20, items().size)

        val storedPage = AdLogger.getInstance().getInt("APP_CONTENT_DATA_PAGE", 0)
        val storedIndex = AdLogger.getInstance().getInt("APP_CONTENT_DATA_INDEX", 0)
        start()
        assertEquals(storedPage, items()[0].page)
        assertEquals(storedIndex + 1, items()[0].indexNum)
    }

    @Test
    fun answersMarkCountAndMoveOnWithAutoScroll() {
        AdLogger.getInstance().put("GET_USER_INFO", true)
        start()
        answer(0, true)
        assertEquals(1, items()[0].answerState)
        assertEquals(1, SmallVideoFragment.continueRightCount)
        assertTrue(fragment().binding!!.topCurMoney.text.toString().toDouble() > 0)
        assertTrue(video(1).videoController!!.isPlaying)

        answer(1, false)
        assertEquals(2, items()[1].answerState)
        assertEquals(0, SmallVideoFragment.continueRightCount)

        fragment().binding!!.autoScrollSwitch.performClick()
        list().smoothScrollToPosition(2)
        run(1500)
        answer(2, true)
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
        assertEquals(4, (list().layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun withdrawingAnEntryNeedsWeChatThenSends() {
        start()
        val entry = Gson().fromJson("{\"id\":7,\"type\":2,\"withdrawCash\":0.3,\"expireTime\":600}",
            VLuckWithdrawal.ResultDTO.UserWithdrawDTO::class.java)
        MainActivity.withdrawalDataList.add(entry)
        activity.findViewById<View>(R.id.day_box).performClick()
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        run(500)
        assertTrue(ShadowDialog.getLatestDialog() is WxBindDialog)

        VideoPrefs.prefs.edit().putString("USER_OPEN_ID", "openid").commit()
        Thread.sleep(600)
        activity.findViewById<View>(R.id.day_box).performClick()
        (ShadowDialog.getLatestDialog() as WithdrawalDialog).binding.imageView.performClick()
        run(1000)
        assertFalse(MainActivity.withdrawalDataList.contains(entry))
        assertTrue(AppTimeService.withdrawPending)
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
        run(2100)
        assertFalse(MainActivity.withdrawalDataList.contains(entry))

        AppMode.isSealed = true
        activity.findViewById<View>(R.id.top_withdrawal_btn).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is SealDialog)
        AppMode.isSealed = false
        activity.findViewById<View>(R.id.top_withdrawal_btn).performClick()
        assertFalse(activity.supportFragmentManager.findFragmentByTag("1")!!.isHidden)
    }

    @Test
    fun auditModeHidesCashTaskAndBarrage() {
        AppMode.isAuditMode = true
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
