package com.bytedance.volc.voddemo.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.net.api.callback.UserInfoCallback
import app.net.api.client.ApiClient
import app.prefs.config.AdConfig
import com.bytedance.volc.voddemo.smallvideo.GetCashFragment
import com.bytedance.volc.voddemo.smallvideo.SmallVideoFragment
import com.momomoney.video.R
import com.time.AppTimeService
import com.yd.make.mi.event.WithDrawalResultEvent
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.model.VUserInfo
import java.util.Collections

/** The launcher: the video feed (index 0) and the cash tab (index 1), one shown at a time. */
class MainActivity : FragmentActivity() {
    companion object {
        /** The newest page of the feed, waiting to be added to the list. */
        @JvmField
        val tempList: MutableList<VContentItem> = ArrayList()

        /** Every item of the feed so far; read by background tasks too. */
        @JvmField
        val contentList: MutableList<VContentItem> = Collections.synchronizedList(ArrayList())

        /** The user's withdrawal entries with their countdowns. */
        @JvmField
        val withdrawalDataList: MutableList<VLuckWithdrawal.ResultDTO.UserWithdrawDTO> = ArrayList()
    }

    private lateinit var fragments: Array<Fragment>
    /**
     * -1 means nothing is shown yet, so the first switchFragment call always runs.
     */
    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val fm = supportFragmentManager
        // After a recreate, the manager already holds the fragments under tags "0" and "1".
        // Reusing them avoids a second copy of each.
        fragments = arrayOf(fm.findFragmentByTag("0") ?: SmallVideoFragment(), fm.findFragmentByTag("1") ?: GetCashFragment())
        val tx = fm.beginTransaction()
        // Only fragments not yet added are added. Each gets its index as its tag, which is what
        // findFragmentByTag looks for next time.
        fragments.forEachIndexed { i, f -> if (!f.isAdded) tx.add(R.id.main_container, f, i.toString()) }
        // commitNow, so the fragments are added before switchFragment shows and hides them.
        tx.commitNow()
        switchFragment(0)
        // start removes any pending tick first, so a second call keeps one tick a second.
        AppTimeService.start()
        // The task and daily draw flags come from the server at start, stored as a draw's result stores them.
        ApiClient.getInstance().getUserInfo(AdConfig.getUserId(), object : UserInfoCallback() {
            override fun onSuccess(data: VUserInfo?) {
                // The answer can arrive after the activity is gone; then nothing is stored or
                // refreshed.
                if (data == null || isDestroyed) return
                AdConfig.setWithdrawFlag(data.isWithdraw)
                AdConfig.setDayWithdrawFlag(data.isWithdrawDay)
                (fragments[0] as SmallVideoFragment).run { refreshRightTask(); refreshRightDayCash() }
            }
        })
    }

    override fun onDestroy() {
        // Pairs with AppTimeService.start in onCreate.
        AppTimeService.stop()
        super.onDestroy()
    }

    fun switchFragment(index: Int) {
        if (index == current) return
        val tx = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (i == index) tx.show(f) else tx.hide(f) }
        tx.commitNow()
        // userVisibleHint tells the fragments which one is on screen, because hide and show leave
        // a fragment's lifecycle state unchanged.
        if (current >= 0) fragments[current].userVisibleHint = false
        current = index
        fragments[index].userVisibleHint = true
    }

    private fun cashFragment() = fragments[1] as GetCashFragment

    /** The level and medal are shown on the cash tab. */
    fun refreshLevel(level: Int) = cashFragment().refreshAV()

    fun showMedalView() = cashFragment().refreshAV()

    fun refreshAv() = cashFragment().refreshAV()

    fun withDrawalResult(event: WithDrawalResultEvent) {
        (fragments[0] as SmallVideoFragment).withDrawalResult(event)
        cashFragment().refreshAllRecycler()
    }
}
