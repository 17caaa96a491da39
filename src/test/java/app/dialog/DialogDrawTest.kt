package app.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import com.bytedance.volc.voddemo.widget.NineLuckView
import com.momomoney.video.R
import com.yd.make.mi.event.LuckDrewResultEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.LocalServer
import java.time.Duration

/** The two draws, opened as SmallVideoFragment opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DialogDrawTest {
    /**
     * Fully set up, so the dialogs have a live window to attach to.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @Before
    fun start() = LocalServer.start()

    @After
    fun stop() = LocalServer.stop()

    /** Lets the draw request come back from the server, then the spin run its course. */
    private fun awaitDrawAndSpin() {
        // Waits up to about 5 s for the draw result, running main-looper tasks meanwhile.
        for (i in 0 until 500) {
            if (calls.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Then moves the looper clock 6 s on, so the spin animation completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test
    fun wheelSpinsATapRequestsADrawAndTheWheelStopsOnTheResult() {
        val builder = CircleRewardDialog.Builder(activity)
        builder.params.count = 100
        val dialog = builder.show()
        dialog.animFinishListener = object : CircleRewardDialog.AnimFinishListener {
            override fun onCircleAnimFinish(code: Int) { calls += "finish $code" }
        }
        dialog.setNineReWardListener(object : NineLuckView.NineLuckRequestListener {
            override fun requestFinish(result: LuckDrewResultEvent) {
                calls += "result ${result.luckType} ${result.luckDraw?.code}"
                // Picks the cell the wheel stops on; 3 here gives the end angle checked below.
                dialog.setPosition(3)
            }
        })
        // The wheel already turns in an animation before any tap.
        assertNotNull(dialog.binding.idLuckyTurntable.animation)
        dialog.binding.circleBtn.performClick()
        // Close is hidden and the button swaps to its rewarding image once the tap starts a draw.
        assertEquals(View.INVISIBLE, dialog.binding.circleCloseBtn.visibility)
        assertEquals(R.drawable.circle_rewarding_btn, shadowOf(dialog.binding.circleBtn.drawable).createdFromResId)
        awaitDrawAndSpin()
        assertEquals(listOf("result 100 200", "finish 2"), calls)
        // Cell 3 of 8 stops under the pointer: 4 turns and 5 eighths.
        val spin = dialog.binding.idLuckyTurntable.animation as RotateAnimation
        assertEquals(360f * 4 + 225f, ReflectionHelpers.getField<Float>(spin, "mToDegrees"), 0f)
        // The lights blink while the wheel is up, and stop with it.
        assertTrue(dialog.handler.hasMessages(dialog.blinkMessage))
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.handler.hasMessages(dialog.blinkMessage))
    }

    @Test
    fun nineGridDrawsReportsTheResultAndTheEndOfTheSpin() {
        // lateinit so the listener can reach the dialog it is passed to.
        lateinit var dialog: NineRewardDialog
        dialog = NineRewardDialog.Builder(activity).setOnEventListener(object : NineRewardDialog.OnNineRewardListener() {
            override fun onNineRewardFinish(event: LuckDrewResultEvent) {
                calls += "result ${event.luckType} ${event.luckDraw?.code}"
                // Position 2 ends with onNineAnimFinish(1) and the shade on include_lottery2.
                dialog.binding().nineLuckView.setPosition(2)
            }

            override fun onNineAnimFinish(num: Int) { calls += "finish $num" }
        }).show()
        // The start button sits inside the NineLuckView layout, so it is found there rather than
        // on the dialog binding.
        dialog.binding.nineLuckView.findViewById<View>(R.id.include_button).performClick()
        assertEquals(View.INVISIBLE, dialog.binding.nineClose.visibility)
        awaitDrawAndSpin()
        assertEquals(listOf("result 0 200", "finish 1"), calls)
        val cell = dialog.binding.nineLuckView.findViewById<View>(R.id.include_lottery2)
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.view_shadow).visibility)
        // The lights blink while the dialog is up, and stop when it closes or is never shown.
        assertTrue(dialog.handler.hasMessages(dialog.blinkMessage))
        dialog.dismiss()
        activity.finish()
        val unshown = NineRewardDialog.Builder(activity).build()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.handler.hasMessages(dialog.blinkMessage) || unshown.handler.hasMessages(unshown.blinkMessage))
    }
}
