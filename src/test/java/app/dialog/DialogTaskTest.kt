package app.dialog

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import app.base.AppHolder
import app.prefs.store.AdLogger
import app.util.CommonUtils
import com.momomoney.video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily-task sheet, the draw-cash dialog and the consent explanation, opened through their Builders. */
@RunWith(RobolectricTestRunner::class)
class DialogTaskTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @Test
    fun dailyTaskSheetCapsProgressAtEachTargetAndRoutesItsButtonsByState() {
        // Set before the dialog is built, since the targets below are read from AdLogger.
        AppHolder.context = activity.application
        CommonUtils.appContext = activity.application
        AdLogger.getInstance().putInt("DAY_FIRST_TARGET", 30)
        AdLogger.getInstance().putInt("DAY_SECOND_TARGET", 60)
        val listener = object : EveryDayTaskDialog.OnTaskListener() {
            override fun onGoAnswer() { calls += "answer" }
            override fun onGoLuckDraw(count: Int) { calls += "draw $count" }
        }
        // As SmallVideoFragment opens it for 45 right answers: the first draw taken, the second due.
        val builder = EveryDayTaskDialog.Builder(activity)
        builder.params.count = 45
        builder.params.firstState = 2
        builder.params.secondState = 1
        val dialog = builder.setOnEventListener(listener).show()
        // Progress is capped at each target: 45 right answers show 30 against the first target and
        // 45 against the second (60).
        assertEquals("30", dialog.binding.titleNumber.text.toString())
        assertEquals("45", dialog.binding.titleNumberTwo.text.toString())
        assertEquals(activity.getString(R.string.string_dialog_task_go_readly_luck_draw), dialog.binding.hundred.text.toString())
        // With the first draw already taken, its button does nothing and the sheet stays open.
        dialog.binding.hundred.performClick()
        assertTrue(dialog.isShowing)
        // The second item is due: its button starts the draw and closes the sheet.
        dialog.binding.hundredTwo.performClick()
        assertFalse(dialog.isShowing)

        val answering = EveryDayTaskDialog.Builder(activity)
        answering.params.count = 10
        answering.params.firstState = 0
        answering.params.secondState = 0
        // State 0 means not reached yet: the first button sends the user to answer.
        answering.setOnEventListener(listener).show().binding.hundred.performClick()
        assertEquals(listOf("draw 200", "answer"), calls)
    }

    @Test
    fun drawCashDialogShowsBalanceAndRoundedAmountAndRoutesWithdrawAndClose() {
        CommonUtils.appContext = activity.application
        val listener = object : LuckDrawWithdrawalDialog.OnEventListener() {
            override fun onWithdrawalLoad() { calls += "withdraw" }
            override fun onClose() { calls += "close" }
        }
        fun open(): LuckDrawWithdrawalDialog {
            val builder = LuckDrawWithdrawalDialog.Builder(activity)
            // The balance shows as given (190.39), while the reward 0.456 is rounded to two
            // places, +0.46.
            builder.params.currentCash = 190.39
            builder.params.rewardCash = 0.456
            return builder.setOnEventListener(listener).show()
        }
        val dialog = open()
        assertEquals("190.39", dialog.binding.number.text.toString())
        assertEquals("+0.46", dialog.binding.userMoney.text.toString())
        dialog.binding.withdrawalLoad.performClick()
        // Withdraw closes the dialog; a fresh one is opened to check close.
        assertFalse(dialog.isShowing)
        open().binding.close.performClick()
        assertEquals(listOf("withdraw", "close"), calls)
    }

    @Test
    fun consentExplanationTakesOneAgreeIn1500msAndRoutesDisagreeAndClose() {
        val builder = ProtocolExplainDialog.Builder(activity)
        builder.holder.listener = object : ProtocolExplainDialog.Listener() {
            override fun onAgree() { calls += "agree" }
            override fun onDisagree() { calls += "disagree" }
            override fun onClose() { calls += "close" }
        }
        val dialog = builder.build()
        val text = dialog.binding.tvProtocolDesc.text as Spanned
        assertTrue(text.getSpans(0, text.length, ClickableSpan::class.java).size == 2)
        // Disagree is reported but leaves the dialog open, unlike agree.
        dialog.binding.tvDisagreeBtn.performClick()
        assertTrue(dialog.isShowing)
        dialog.binding.tvAgreeBtn.performClick()
        // The second tap within 1.5 s is ignored, so agree is reported once.
        dialog.binding.tvAgreeBtn.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("disagree", "agree"), calls)
        // A tap more than 1.5 s after the last one counts again.
        CommonUtils.setViewTimestamp(dialog.binding.tvAgreeBtn, System.currentTimeMillis() - 1600)
        dialog.binding.tvAgreeBtn.performClick()
        builder.build().binding.close.performClick()
        assertEquals(listOf("disagree", "agree", "agree", "close"), calls)
    }
}
