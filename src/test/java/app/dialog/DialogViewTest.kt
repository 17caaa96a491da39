package app.dialog

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import app.base.AppHolder
import app.dialog.view.AfterAnswerDialog
import app.dialog.view.RedOpenDialog
import app.dialog.view.SealConfirmClickListener
import app.dialog.view.SealDialog
import app.dialog.view.WithdrawalDialog
import app.dialog.view.WxBindClickListener
import app.dialog.view.WxCancelClickListener
import app.prefs.store.AdLogger
import com.momomoney.video.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The dialogs opened as their callers open them: their values and what their buttons do. */
@RunWith(RobolectricTestRunner::class)
class DialogViewTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Moves the main looper's clock on, running timers due within that time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun withdrawalDialogCountsDownAndRoutesItsButtons() {
        // 125 s shows as 02:05; two idle seconds later it reads 02:03.
        val builder = WithdrawalDialog.Builder(activity).setExpireTime(125)
        builder.params.isExplain = 0
        builder.params.withdrawCash = 0.3
        val dialog = builder.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
            override fun onWithdrawalLoad() { calls += "load" }
        }).show()
        // idle(0) runs the tasks posted at show, so the first tick is drawn.
        idle(0)
        // withdrawCash 0.3 is shown with two decimals.
        assertEquals("0.30", dialog.binding.textView.text.toString())
        assertEquals("02:05", dialog.binding.textView2.text.toString())
        idle(2)
        assertEquals("02:03", dialog.binding.textView2.text.toString())
        // imageView is the withdraw button: it reports and closes the dialog.
        dialog.binding.imageView.performClick()
        assertEquals(listOf("load"), calls)
        assertFalse(dialog.isShowing)

        // An entry already being paid out shows a note instead; close reports onClose; an
        // unattended countdown closes the dialog when it runs out.
        val paying = WithdrawalDialog.Builder(activity).setExpireTime(5)
        paying.params.isExplain = 1
        val second = paying.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
            override fun onClose() { calls += "close" }
        }).show()
        // isExplain 1 puts the note where the countdown would be.
        assertEquals(activity.getString(R.string.dialogs_withdrawal_explain), second.binding.textView2.text.toString())
        // imageView2 reports onClose.
        second.binding.imageView2.performClick()
        assertEquals(listOf("load", "close"), calls)
        val third = WithdrawalDialog.Builder(activity).setExpireTime(3).show()
        // One second past the 3 s expiry.
        idle(4)
        assertFalse(third.isShowing)
    }

    @Test
    fun wxBindButtonsCloseTheDialogAndTellTheCallback() {
        fun open(): Pair<WxBindDialog, WxBindDialog.Builder> {
            // As SmallVideoFragment.goToWithdrawal wires it.
            val builder = WxBindDialog.Builder()
            builder.activity = activity
            builder.callback = object : WxBindDialog.BindCallback() {
                override fun onConfirm() { calls += "confirm" }
                override fun onCancel() { calls += "cancel" }
            }
            // The listeners take both the dialog, which they close, and the builder, whose
            // callback they call.
            val dialog = WxBindDialog(builder.activity!!)
            dialog.binding().bindBtn.setOnClickListener(WxBindClickListener(dialog, builder))
            dialog.binding().cancelBtn.setOnClickListener(WxCancelClickListener(builder, dialog))
            dialog.show()
            return dialog to builder
        }
        val (first, _) = open()
        // Cancel and bind both close; each is checked on a fresh dialog.
        first.binding.cancelBtn.performClick()
        assertFalse(first.isShowing)
        val (second, _) = open()
        second.binding.bindBtn.performClick()
        assertFalse(second.isShowing)
        assertEquals(listOf("cancel", "confirm"), calls)
    }

    @Test
    fun afterAnswerAndRedEnvelopeShowTheirValuesAndReportTheirButtons() {
        val builder = AfterAnswerDialog.Builder(activity)
        builder.params.showMoney = "0.26"
        val after = builder.setOnEventListener(object : AfterAnswerDialog.OnEventListener() {
            override fun onSubmit() { calls += "submit" }
        }).show()
        // showMoney gets a leading plus sign.
        assertEquals("+0.26", after.binding.showMoney.text.toString())
        after.binding.submitBtn.performClick()
        assertFalse(after.isShowing)

        val red = RedOpenDialog.Builder(activity).setOnEventListener(object : RedOpenDialog.OnEventListener() {
            override fun onClose() { calls += "open" }
        }).show()
        // The envelope content starts hidden and appears within 2 s.
        assertEquals(View.INVISIBLE, red.binding.contentView.visibility)
        idle(2)
        assertEquals(View.VISIBLE, red.binding.contentView.visibility)
        // openBtn reports onClose and closes the dialog.
        red.binding.openBtn.performClick()
        assertFalse(red.isShowing)
        assertEquals(listOf("submit", "open"), calls)
    }

    @Test
    fun sealNoticeShowsItsTextAndOkClosesItWithTheScreenBeneath() {
        // As SmallVideoFragment opens it for a sealed account.
        val builder = SealDialog.Builder()
        builder.activity = activity
        builder.desc = activity.getString(R.string.string_dialog_seal_hint)
        // With dismissTop, OK also finishes the activity beneath, as the isFinishing check shows.
        builder.dismissTop = true
        val dialog = SealDialog(builder.activity!!)
        dialog.binding().tv1Ok.setOnClickListener(SealConfirmClickListener(dialog, builder))
        dialog.binding().contents.text = builder.desc
        dialog.show()
        assertEquals(builder.desc, dialog.binding().contents.text.toString())
        dialog.binding().tv1Ok.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun revokePeopleAndProgressDialogsOpen() {
        val config = ProgressDialog.Config()
        config.activity = activity
        config.message = "Filtering questions..."
        val progress = ProgressDialog(config.activity!!)
        progress.binding.tvDescript.text = config.message
        progress.show()
        assertTrue(progress.isShowing)
        assertEquals("Filtering questions...", progress.binding.tvDescript.text.toString())
        // These two only need to open without an error.
        val revoke = CancellationDialog(activity).apply { show() }
        val people = PeopleDialog(activity).apply { show() }
        assertTrue(revoke.isShowing && people.isShowing)
    }

    @Test
    fun consentDialogShowsBoldTappableTitlesAndClosesOnAgreeOrDisagree() {
        val listener = object : ProtocolDialog.Listener() {
            override fun onAgree() { calls += "agree" }
            override fun onDisagree() { calls += "disagree" }
            override fun onPrivacy() { calls += "privacy" }
            override fun onAgreement() { calls += "agreement" }
        }
        val builder = ProtocolDialog.Builder(activity)
        builder.holder.listener = listener
        val dialog = builder.build()
        val text = dialog.binding.tvProtocolDesc.text as Spanned
        // Each title must be both bold and tappable.
        for (title in listOf("《隐私政策》", "《用户协议》")) {
            val start = text.indexOf(title)
            assertTrue(text.getSpans(start, start + title.length, StyleSpan::class.java).isNotEmpty())
            // single(): exactly one clickable span per title.
            text.getSpans(start, start + title.length, ClickableSpan::class.java).single().onClick(dialog.binding.tvProtocolDesc)
        }
        dialog.binding.tvAgreeBtn.performClick()
        assertFalse(dialog.isShowing)
        // A new dialog, since agree closed the first.
        val second = ProtocolDialog.Builder(activity).also { it.holder.listener = listener }.build()
        second.binding.tvDisagreeBtn.performClick()
        assertFalse(second.isShowing)
        assertEquals(listOf("privacy", "agreement", "agree", "disagree"), calls)
    }

    @Test
    fun withdrawSuccessShowsTheAmountAndTheNearestRemainingTarget() {
        // Needed before build, since the targets are read from AdLogger.
        AppHolder.context = activity.application
        val store = AdLogger.getInstance()
        // First item: 30 - 25 = 5 left; second: 10 - 12 is reached, so its backup 30 - 12 = 18.
        store.putInt("DAY_FIRST_TARGET", 30)
        store.putInt("DAY_RIGHT_NUM", 25)
        store.putInt("STAGE_ONE_TARGET", 10)
        store.putInt("STAGE_TWO_TARGET", 30)
        store.putInt("CUR_REACH_MAX_NUM", 12)
        val builder = WithdrawSuccessDialog.Builder(activity)
        // amountText is shown as given, not reformatted.
        builder.params.amountText = "0.30"
        builder.params.callback = object : WithdrawSuccessDialog.SubmitCallback() {
            override fun onWithdrawalSubmit() { calls += "submit" }
        }
        val dialog = builder.build()
        assertEquals("0.30", dialog.binding.moneyNumber.text.toString())
        // The smaller remaining count, 5, is shown rather than 18.
        assertEquals(activity.getString(R.string.string_withdrawa_sucess_item_title, "5"), dialog.binding.itemTitleTwo.text.toString())
        dialog.binding.withdrawalSubmit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("submit"), calls)
    }
}
