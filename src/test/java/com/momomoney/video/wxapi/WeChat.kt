package com.momomoney.video.wxapi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import app.dialog.WxBindDialog
import app.dialog.view.WxBindClickListener
import app.prefs.VideoPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** WeChat on the Robolectric device, as a phone has it, and the sign-in it answers. */
object WeChat {
    fun install() {
        // With this package installed the app finds WeChat; without it the avatar tap shows the
        // not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    fun openId(): String = VideoPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("USER_OPEN_ID", "")!!

    /** The activity WeChat started with its answer. */
    fun answer(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Launches WXEntryActivity from WeChat's answer as Android does, and waits until it finishes. */
    fun launch(answer: Intent): WXEntryActivity {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        // Waits at most 200 rounds of 20 ms and returns the activity even if it has not finished.
        for (i in 0 until 200) if (entry.isFinishing) break else { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        return entry
    }

    /** Signs in as a user does: the bind dialog's button, then WeChat's answer. */
    fun signIn(activity: Activity) {
        install()
        val dialog = WxBindDialog(activity)
        // The dialog is never shown; only its button's listener is wired and clicked.
        dialog.binding.bindBtn.setOnClickListener(WxBindClickListener(dialog, WxBindDialog.Builder()))
        dialog.binding.bindBtn.performClick()
        launch(answer())
    }
}
