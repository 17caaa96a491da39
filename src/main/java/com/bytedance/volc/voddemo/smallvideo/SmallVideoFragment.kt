/*
 * Runs a vertical, page-at-a-time feed of short videos in which each page carries a two-option
 * question, and ties the answers to reward ads, coin animations, lucky draws and cash-withdrawal
 * dialogs. Content pages come from ApiClient into MainActivity.tempList, and message 3001 on
 * myHandler moves them into the adapter and hands their play sources to TTVideoEngine.
 * PagerLayoutManager then calls onPageSelected and onPageRelease to play, release and prefetch. An
 * answer goes to RequestManager, whose result drives fragmentRefreshAfterAnswer, the 1003 coin
 * animation and the 3007 step, which shows an ad at each positive multiple of four answers or
 * scrolls on through 3002.
 */
package com.bytedance.volc.voddemo.smallvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.app.application.VodApp
import com.bytedance.volc.voddemo.base.BaseAdapter
import com.bytedance.volc.voddemo.home.HomeTopDanRv
import com.bytedance.volc.voddemo.home.MainActivity
import com.bytedance.volc.voddemo.preload.PreloadManager
import com.bytedance.volc.voddemo.smallvideo.net.AfterAnswerEvent
import com.bytedance.volc.voddemo.smallvideo.net.RequestManager
import com.bytedance.volc.voddemo.smallvideo.pager.PagerLayoutManager
import com.bytedance.volc.voddemo.smallvideo.pager.RecyclerViewPagerListener
import com.bytedance.volc.voddemo.utils.RightCalculateUtil
import com.bytedance.volc.voddemo.videoview.VOLCVideoController
import com.bytedance.volc.voddemo.videoview.VOLCVideoView
import com.bytedance.volc.voddemo.videoview.layers.CoverLayer
import com.bytedance.volc.voddemo.videoview.layers.LoadingLayer
import com.bytedance.volc.voddemo.videoview.layers.SmallToolbarLayer
import com.bytedance.volc.voddemo.widget.NineLuckView
import com.momomoney.video.R
import com.torteren.stepcount.databinding.FragmentSmallVideoBinding
import com.qq.e.comm.managers.setting.GlobalSetting
import com.sql.TopOnDataSaveUtils
import com.sql.helper.SqlOrmLiteSqliteOpenHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.VidPlayAuthTokenSource
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.time.AppTimeService
import com.yd.make.mi.event.AdCloseEvent
import com.yd.make.mi.event.AdRewardResultEvent
import com.yd.make.mi.event.HomeTopMoneyEvent
import com.yd.make.mi.event.LuckDrewResultEvent
import com.yd.make.mi.event.QuitLogOff
import com.yd.make.mi.event.RefreshDownTickEvent
import com.yd.make.mi.event.TimeEvent
import com.yd.make.mi.event.VideoFinishEvent
import com.yd.make.mi.event.WithDrawalResultEvent
import com.yd.make.mi.model.VBarrage
import com.yd.make.mi.model.VContentItem
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.model.VUserInfo
import com.yd.make.mi.model.VWithdrawal
import com.yd.make.mi.model.ad.AdLoadError
import app.base.AppHolder
import app.common.AdFlags
import app.util.CommonUtils
import app.prefs.VideoPrefs
import app.dialog.view.AfterAnswerDialog
import app.dialog.CircleRewardDialog
import app.dialog.EveryDayTaskDialog
import app.dialog.LuckDrawWithdrawalDialog
import app.dialog.NineRewardDialog
import app.dialog.ProgressDialog
import app.dialog.view.RedOpenDialog
import app.dialog.view.SealConfirmClickListener
import app.dialog.view.SealDialog
import app.dialog.view.WithdrawalDialog
import app.dialog.view.WxBindClickListener
import app.dialog.WxBindDialog
import app.dialog.view.WxCancelClickListener
import app.display.unit.util.DensityUtil
import app.engine.video.strategy.listener.EngineStrategyHandler
import app.net.api.callback.BarrageCallback
import app.net.api.callback.ContentListCallback
import app.net.api.callback.RecordCallback
import app.net.api.callback.UserInfoCallback
import app.net.api.callback.WithdrawCallback
import app.net.api.client.ApiClient
import app.json.JsonUtils
import app.prefs.AdLogRecord
import app.prefs.AdTimeRecordTask
import app.prefs.config.AdConfig
import app.prefs.config.AdPageEvent
import app.prefs.config.AdRewardListener
import app.prefs.config.AdRewardReporter
import app.prefs.store.AdLogger
import app.prefs.toast.ToastUtil
import app.ads.AdReporter
import app.video.state.AdClickCheckEvent
import app.video.state.AdRewardCheckEvent
import app.video.state.AppMode
import bolts.Task
import java.io.IOException
import java.util.Random
import java.util.concurrent.Callable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own pager listener and click handler. PagerLayoutManager calls
 * onPageSelected and onPageRelease, and onClick serves the top bar, task and daily-box views that
 * onViewCreated wires up. Ad listeners are built in onCreate, so they stay bound to this instance
 * through view rebuilds. Ad callbacks come back into the flow through AdRewardEvent and through
 * AdClose, which receives AdCloseEvent over EventBus.
 */
class SmallVideoFragment : Fragment(), RecyclerViewPagerListener, View.OnClickListener {
    /**
     * Assigned only in onCreateView, and nothing in this class sets it back to null. Every
     * binding!! read, including those inside delayed handler posts and animation listeners,
     * therefore assumes that onCreateView has already run at least once.
     */
    var binding: FragmentSmallVideoBinding? = null

    private var animatorAskSet1: AnimatorSet? = null
    private var animatorAskSet2: AnimatorSet? = null
    private var animatorAskSet3: AnimatorSet? = null
    private var animatorAskSet4: AnimatorSet? = null
    /**
     * Holds the looping bob animation that startDayGetCashAnim starts on the task label.
     * refreshRightTask cancels it when the panel returns to counting mode. Its isStarted check
     * keeps a second set from being built while one is still running.
     */
    var animatorSet: AnimatorSet? = null

    private var mRecyclerView: RecyclerView? = null
    private var mLayoutManager: PagerLayoutManager? = null
    /**
     * Item of the page last handled by onPageSelected. showFingerView, videoFinish and
     * refreshAnswerAdTip read its vid, its answer flags and its answerState from here.
     */
    private var mCurrentVContentItem: VContentItem? = null
    private var mAdapter: BaseAdapter<VContentItem>? = null
    /**
     * The one video view that should currently be playing. onPause, onStart and setUserVisibleHint
     * pause or resume it. onPageSelected mutes the previous view before replacing it, and cleanUp
     * releases it in onDestroy.
     */
    private var mCurrentVideoView: VOLCVideoView? = null
    /**
     * Adapter position of the page last fully selected, or -1 before the first selection. 3002
     * scrolls to mLastPosition + 1, and onPageSelected compares a new position against it to skip
     * a repeated selection.
     */
    private var mLastPosition = -1

    private lateinit var top_dan_iv : ImageView
    private lateinit var top_withdrawal_btn : TextView

    /**
     * Set from the adapter's list inside 3001. It stays 0 until the first batch arrives, and while
     * it is 0 both prefetch triggers, in onPageSelected and in onPageRelease, are off.
     */
    private var contentDataSize = 0
    /**
     * Server page last requested, seeded from the stored AdConfig content page.
     * questContentListData increments it before a next-page request, decrements it again if that
     * request fails, and clamps it to at least 1.
     */
    private var contentDataPage = AdConfig.getContentPage()
    /**
     * Time of the last rewardErrorLoad call. A reload happens only when more than 300000 ms, five
     * minutes, have passed since the previous call.
     */
    var oldRewardErrorLoadTime = 0L
    /**
     * Result of the latest answer click. It is sent with requestAfterAnswer, and in audit mode
     * startAskAnim reads it to decide whether to scroll on.
     */
    private var isCurrentRight = false
    /**
     * Marks that an ad check is due. fragmentRefreshAfterAnswer and message 3006 set it, and 3007
     * reads it. It is cleared when tryShowAd shows an ad, in AdRewardEvent, when showRewardAd
     * gives up, and at the end of the ad coin animation.
     */
    private var canShowAd = false
    /**
     * Normal reward ad. Loads come from initAd (only after an earlier play), the interstitial
     * close handler once the rotation wraps, rewardErrorLoad, appOpenTimeService and
     * quitLogOffSucess.
     */
    private var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Interstitial that alternates with the normal reward ad. adSourceShowCount decides whether
     * tryShowAd may fall back to it and which source each close handler loads next.
     */
    private var mInterstitialVideoAd: ATInterstitial? = null
    /**
     * High-value reward ad, built lazily by initSpecialAd. When it is ready, tryShowAd shows it
     * ahead of both other sources, whatever the rotation count is.
     */
    private var sVideoAd: ATRewardVideoAd? = null
    /**
     * Database helper handed to TopOnDataSaveUtils. It stores each shown ad's info, and
     * appOpenTimeService later reads an ecpm back through it for the high-value decision.
     */
    var sqlHelper: SqlOrmLiteSqliteOpenHelper? = null
    /**
     * Items from getBarrageList, appended on each successful fetch. Message 3004 passes the whole
     * list to homeTopDan.
     */
    private val dan = ArrayList<VBarrage>()
    /**
     * Set in 3001 when a later batch arrives while pages remain past mLastPosition. The next
     * onPageRelease then resumes the current video and returns without releasing anything. The
     * next onPageSelected for the same position is allowed through once instead of being skipped.
     */
    private var isVideoBlack = false
    /**
     * Seeded from AdConfig.getAnswerCount in onCreate and increased on each right answer.
     * refreshAnswerAdTip shows the ad tip on the right option when this value is 3 modulo 4.
     */
    private var mQuestionRightNum = 0
    /**
     * Makes the first bound row call onPageSelected once, so the first page is selected and starts
     * playing without waiting for a pager callback. Every later selection comes from
     * PagerLayoutManager.
     */
    private var mSelectFirst = false

    /**
     * Last accepted click times for the daily-box views and the task views. onClick ignores a
     * click that comes less than 500 ms after the previous one in the same group.
     */
    private var everyClick = 0L
    private var taskClick = 0L

    var askRedIvX1 = 0f
    var askRedIvY1 = 0f
    var askRedIvX2 = 0f
    var askRedIvY2 = 0f

    companion object {
        private const val ITEMS_LIMIT = 100
        private const val TAG = "SmallFragment"

        /**
         * Withdrawal id waiting for an account bind. goToWithdrawal sets it when no open id is
         * stored and resets it to 0 when it actually sends a request. It lives in the companion
         * object, so other classes can read it after the bind.
         */
        var pendingWithdrawId = 0
        /**
         * Rotation counter in the companion object, shared across instances. While it is 0,
         * tryShowAd uses only the normal reward ad. A reward close adds 1. An interstitial close
         * adds 1 while the count is below 3 and otherwise resets it to 0. appOpenTimeService loads
         * the interstitial while the count is 1 to 3.
         */
        var adSourceShowCount: Int = 0
        /**
         * Current streak of right answers, kept in the companion object so it survives view
         * rebuilds. A right click adds 1 and a wrong click resets it to 0. Above 1 it shows the
         * streak panel (3003) and makes startAskAnim split off a bonus.
         */
        var continueRightCount = 0
    }

    private var item_finger_lottie: LottieAnimationView? = null

    /**
     * Main-thread message loop that orders the feed. 1001 loads the high-value ad, 1002 and 1003
     * start the reward animations, and 3001 to 3007 add data, scroll, update panels and decide
     * whether to show an ad. It is built on Looper.myLooper()!!, so the fragment must be created
     * on a thread that has a looper.
     */
    val myHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    //高价激励视频未就绪时加载
                    if (sVideoAd == null || !sVideoAd!!.isAdReady) {
                        // initSpecialAd returns without creating the ad when the fragment has no
                        // activity. That is why sVideoAd is checked for null again before load.
                        if (sVideoAd == null) initSpecialAd()
                        if (sVideoAd != null && !sVideoAd!!.isAdReady) {
                            sVideoAd!!.load()
                            // A new show id is drawn with each load, so a later failure report for
                            // this ad carries the id of this load.
                            mRewardHighShowID = VideoPrefs.newShowId("VIDEO_HIGH_TYPE")
                        }
                    }
                }

                // adRewardCash is zeroed before the animation starts, so a later AdClose does not
                // replay the same reward. The amount travels in msg.obj.
                1002 -> {
                    adRewardCash = 0.0
                    startAdRedAnim(msg.obj as Double)
                }

                // The amount comes from fragmentRefreshAfterAnswer or from the first-answer
                // dialog's buttons. startAskAnim returns at once for an amount of zero or less.
                1003 -> {
                    val answerCash = msg.obj as Double
                    startAskAnim(answerCash)
                }

                3001 -> {
                    //刷新数据
                    val list = MainActivity.tempList
                    if (list.size > 0) {
                        val all: MutableList<VContentItem> = mAdapter!!.all
                        // On the first batch (the adapter was empty) the engine's strategy sources
                        // are replaced by the whole list. On later batches only the new items are
                        // added to them.
                        val bFirst = all.isEmpty()
                        mAdapter!!.addAll(list)
                        val tems = mAdapter!!.all
                        PreloadManager.getInstance().videoListUpdate(tems)
                        if (bFirst) {
                            if (tems.size != 0) {
                                // Each source pairs an item's vid with its token. The encode type
                                // follows the client's H.265 setting, and the codec strategy value
                                // is passed through unchanged.
                                val enableH265 = VodApp.getClientSettings().videoEnableH265()
                                val strategySources = ArrayList<StrategySource>()
                                for (vContent in tems) {
                                    strategySources.add(
                                        VidPlayAuthTokenSource.Builder()
                                            .setVid(vContent.vid)
                                            .setPlayAuthToken(vContent.token)
                                            .setEncodeType(if (enableH265) "h265" else "h264")
                                            .setCodecStrategy(2)
                                            .build()
                                    )
                                }
                                TTVideoEngine.setStrategySources(strategySources)
                            }
                        } else {
                            if (list.size != 0) {
                                val enableH265: Boolean =
                                    VodApp.getClientSettings().videoEnableH265()
                                val strategySources = ArrayList<StrategySource>()
                                for (vContent in list) {
                                    strategySources.add(
                                        VidPlayAuthTokenSource.Builder()
                                            .setVid(vContent.vid)
                                            .setPlayAuthToken(vContent.token)
                                            .setEncodeType(if (enableH265) "h265" else "h264")
                                            .setCodecStrategy(2)
                                            .build()
                                    )
                                }
                                TTVideoEngine.addStrategySources(strategySources)
                            }
                            // Only when the user is past the first page and the adapter holds more
                            // than one page beyond mLastPosition is isVideoBlack set. The next
                            // release then resumes the current video instead of releasing.
                            if (mLastPosition > 0 && null != mRecyclerView && null != mAdapter) {
                                if (mAdapter!!.getItemCount() > mLastPosition + 1) {
                                    if (null != mLayoutManager)
                                        isVideoBlack = true
                                }
                            }
                        }
                        list.clear()
                        contentDataSize = all.size
                    }
                }

                3002 -> {
                    // Scroll requests within 500 ms of the previous accepted one are dropped.
                    // Duplicate 3002 messages from 3007, widthToNext and startAskAnim therefore
                    // advance only one page.
                    val now = System.currentTimeMillis()
                    if (now - nextTime < 500) return
                    nextTime = now
                    val autoScroll: Boolean =
                        AdLogger.getInstance().getBoolean("auto_scroll", true)
                    // With auto-scroll off, the user swipes by hand; the switch in onViewCreated
                    // stores the setting. On the last loaded page nothing scrolls, because no
                    // position lies beyond it.
                    if (autoScroll && mRecyclerView != null && mAdapter != null) {
                        if (mAdapter!!.getItemCount() > mLastPosition + 1) mRecyclerView!!.smoothScrollToPosition(
                            mLastPosition + 1
                        )
                    }
                }

                3003 -> {
                    // Streak panel: shows the count and the RightCalculateUtil rate for it with a
                    // % sign. For example, a streak of 3 shows 3 and the rate for 3.
                    binding!!.botRightConNum.text = ("" + continueRightCount)
                    val sTip = SpannableString("收益:").toString()
                    binding!!.botRightConRat.text = ("" + sTip + RightCalculateUtil.continueRightRate(
                        continueRightCount
                    ) + "%")
                    // The panel animates to translationX -(width) + 3 dp over 300 ms.
                    // onPageSelected moves it back to +width on each new page.
                    binding!!.rightOutBg.animate()
                        .translationX((-binding!!.rightOutBg.width + DensityUtil.dp2px(3F)).toFloat())
                        .setDuration(300).start()
                }

                3004 -> {
                    if (binding != null && binding!!.homeTopDan != null) {
                        binding!!.homeTopDan.visibility = View.VISIBLE
                        binding!!.homeTopDan.setData(dan)
                    } else if (binding != null) {
                        binding!!.homeTopDan.visibility = View.GONE
                    }
                }

                3005 -> showFingerView()

                // Marks an ad check as due and runs 3007 at once. Any pending 3007, such as a
                // delayed retry, is removed first, so only one pass runs.
                3006 -> {
                    canShowAd = true
                    myHandler.removeMessages(3007)
                    myHandler.sendEmptyMessage(3007)
                }

                3007 -> {
                    //答题满一轮时播放广告，否则滑到下一题
                    if (canShowAd) {
                        // getQuestionNumSurplus(false) is answerCount % 4 for a positive count, so
                        // 0 here means a positive multiple of four answers, such as 4 or 8. At an
                        // answer count of 0 it returns -1, and no ad is shown.
                        if (getQuestionNumSurplus(false) == 0) {
                            // All reward overlays are hidden before the ad is shown. showRewardAd
                            // then retries through 3007 until an ad plays or the attempts run out.
                            showAdGroupView(View.GONE)
                            showAskConGroupView(View.GONE)
                            showAskGroupView(View.GONE)
                            showAskConRedView(View.GONE)
                            showAskRedView(View.GONE)
                            showRewardAd()
                            return
                        }
                    }

                    // When no ad is due, the nine-grid draw may open instead of scrolling. In that
                    // case the draw's own callbacks continue the flow, and the feed does not
                    // advance here.
                    if (firstShowNineDialog()) {
                        return
                    }

                    // Any queued scroll is replaced by a single new one. msg.obj only records the
                    // position, because 3002 reads mLastPosition itself.
                    myHandler.removeMessages(3002)
                    val next = Message.obtain()
                    next.what = 3002
                    next.obj = mLastPosition
                    myHandler.sendMessage(next)
                }
            }
        }
    }
    /**
     * Show ids of the current load of each ad source. VideoPrefs.newShowId draws a new one at each
     * load, and failure and timeout reports send it.
     */
    private var mRewardNormalShowID = ""

    private var mRewardHighShowID = ""
    private var mInterstitialShowID = ""
    private var mRewardNormalCount: Byte = 0

    private var mInterstitialCount: Byte = 0
    /**
     * Count of showRewardAd attempts since the last success or the last timeout. Both of those
     * reset it to 0.
     */
    private var waitAdTimes = 0

    /**
     * Source that tryShowAd last picked: true for the normal reward ad, false for the
     * interstitial. A high-value show leaves it unchanged. showRewardAd uses it to choose the show
     * id for its timeout report.
     */
    private var isAdRewardVideo = false
    /**
     * True while a content-list request is in flight. Both callbacks clear it, and a second
     * request is ignored until then.
     */
    var isRequestDataState = false

    /**
     * Ads, the engine strategy and the adapter are created here rather than in onCreateView, so
     * they outlive view rebuilds. onViewCreated attaches the adapter and repeats the EventBus
     * registration after onDestroyView has removed it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sqlHelper = SqlOrmLiteSqliteOpenHelper(CommonUtils.appContext)

        initAd()

        initInterstitialAd()

        initTTVideoEngine()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initAdapter()
        // Starts the local right-answer counter from the stored answer count, so the ad-tip rhythm
        // in refreshAnswerAdTip carries on from the stored value.
        mQuestionRightNum = AdConfig.getAnswerCount()
    }


    /**
     * Builds the normal reward ad from the placement id stored under
     * APP_THIRD_AD_SOURCE_VIDEO_NORMAL_AD_CODE_ID, with the given default when none is stored. The
     * listener resets the shared per-playback flags, reports each stage to AdReporter and
     * AdRewardReporter, and on close prepares the next ad in the rotation. The first load happens
     * here only if AdFlags.hasPlayed is already set.
     */
    private fun initAd() {
        val adNormalRewardCodeId: String? = AdLogger.getInstance().getString(
            "APP_THIRD_AD_SOURCE_VIDEO_NORMAL_AD_CODE_ID",
            "TOPON_REWARD_PLACEMENT_ID"
        )

        mRewardVideoAd = ATRewardVideoAd(activity, adNormalRewardCodeId)
        // Local extras tag each request with the user id text and a label that names this init
        // method.
        val localMap = HashMap<String, Any>()
        localMap["user_id"] = AdConfig.getUserIdText()
        localMap["user_custom_data"] = "initAd"
        mRewardVideoAd!!.setLocalExtra(localMap)
        mRewardVideoAd!!.setAdListener(object : ATRewardVideoExListener {
            override fun onRewardedVideoAdLoaded() {
                AdReporter.reportLoad(
                    "rewarded_normal",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    0.0
                )
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                CommonUtils.reportAd(null, adError, 0, 4, 1)
                AdReporter.reportError(
                    "rewarded_normal",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    adError,
                    0.0
                )
            }

            // Start of a playback resets both shared flags and stamps adStartTime, which the close
            // handler turns into a watch duration. The ad info is also stored through
            // TopOnDataSaveUtils under the Reward_normal label.
            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                isAdReward = false
                isAdRewardClicked = false
                adStartTime = System.currentTimeMillis()
                TopOnDataSaveUtils.saveTopOnModel(
                    sqlHelper,
                    entity,
                    "Reward_normal"
                )
                // Only for networkFirmId 8 is the user id also passed through
                // GlobalSetting.setMediaExtData.
                if (entity!!.networkFirmId == 8) {
                    val map: MutableMap<String, String> = HashMap()
                    map["user_id"] = AdConfig.getUserIdText()
                    GlobalSetting.setMediaExtData(
                        map,
                        false
                    )
                }
                // Marks that some ad has played at least once. initAd and quitLogOffSucess preload
                // only while this flag is set. The stored ad error JSON is cleared at the same
                // time.
                AdFlags.hasPlayed = true
                AdConfig.setAdErrorJson("")
                AdReporter.reportEvent(
                    "rewarded_normal",
                    entity.adsourceId,
                    "ad_show",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告曝光",
                    entity.ecpm
                )
            }

            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayFailed(
                adError: AdError?,
                entity: ATAdInfo?
            ) {
                // A play failure reports status 0 with the show id of the last load. The ecpm
                // comes from the ad info, so no reward report is made when that info is missing.
                if (entity != null) {
                    AdRewardReporter.report(
                        entity.ecpm,
                        0,
                        mRewardNormalShowID,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }

                CommonUtils.reportAd(entity, adError, 0, 2, 1)
                AdReporter.reportEvent(
                    "rewarded_normal",
                    entity!!.adsourceId,
                    "ad_error",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告报错",
                    0.0
                )
            }

            // A click counts as the reward event if none has been reported yet. The isAdReward
            // guard, shared with onReward and the close handler, keeps each playback to one reward
            // report.
            override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                isAdRewardClicked = true
                AdReporter.reportEvent(
                    "rewarded_normal",
                    entity!!.adsourceId,
                    "ad_click",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告点击",
                    entity.ecpm
                )
                // Click-time reports use the show id from the ad info rather than the stored load
                // id.
                if (!isAdReward) {
                    isAdReward = true
                    AdRewardReporter.report(
                        entity.ecpm,
                        1,
                        entity.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
            }

            // Close handler: counts the show toward the rotation, preloads the interstitial for
            // the next turn, may switch the high-value ad on or off on the first positive ecpm,
            // records the watch time, and reports a reward if none was reported during play.
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                // After a reward ad the count goes from 0 to 1, which lets tryShowAd fall back to
                // the interstitial next time.
                adSourceShowCount++
                if (null != mInterstitialVideoAd) {
                    // The interstitial is loaded only if it is not already ready. The load draws a
                    // new interstitial show id for its reports.
                    if (!mInterstitialVideoAd!!.isAdReady()) {
                        mInterstitialVideoAd!!.load()
                        mInterstitialShowID =
                            VideoPrefs.newShowId("VIDEO_INTERSTITIAL_TYPE")
                        mInterstitialCount++
                    }
                }
                // While the high-value ad is enabled, every closed ad adds 1 to its counter.
                // appOpenTimeService passes that count to TopOnDataSaveUtils.getTopOnEcpm and then
                // resets it.
                if (AdConfig.isHighAdEnabled()) {
                    val index: Int = AdConfig.getHighAdCount()
                    AdConfig.setHighAdCount(index + 1)
                }
                // Only the first close with a positive ecpm decides this, guarded by
                // IS_FIRST_GET_ECPM. An ecpm above 100 enables the high-value ad, sets its next
                // check time and sends 1001 to load it now. Any other positive ecpm disables it.
                if (adInfo != null && adInfo.ecpm > 0.0 && AdLogger.getInstance().getBoolean("IS_FIRST_GET_ECPM", true)) {
                    AdLogger.getInstance().put("IS_FIRST_GET_ECPM", false)
                    if (adInfo.ecpm > 100.0) {
                        var nextTime: Long = AdConfig.getHighAdTime()
                        if (nextTime <= 0) nextTime = System.currentTimeMillis()
                        AdConfig.setHighAdEnabled(true)
                        // The next check time is VodApp.openTime times 1000 plus the stored time,
                        // or plus the current time if none is stored. For example, openTime 60 and
                        // a current time T give T + 60000.
                        AdConfig.setHighAdTime(VodApp.openTime * 1000L + nextTime)
                        AdConfig.setHighAdCount(0)
                        myHandler.sendEmptyMessage(1001)
                    } else {
                        AdConfig.setHighAdEnabled(false)
                    }
                }
                // AdCloseEvent reaches AdClose through EventBus. AdClose either plays the reward
                // coin animation or continues with 3007.
                EventBus.getDefault().post(AdCloseEvent())
                // adStartTime is zeroed so a second close callback cannot record the time twice.
                // The duration goes in ms to AdTimeRecordTask and in whole seconds to reportAd;
                // for example, 31500 ms becomes 31.
                if (adStartTime > 0 && adInfo != null) {
                    val time = System.currentTimeMillis()
                    val uTime: Long = time - adStartTime
                    adStartTime = 0
                    val userId = AdConfig.getUserId()
                    val showId = adInfo.showId.toString()
                    val callback = object : RecordCallback() {
                        override fun onFail() {}

                        override fun onSuccess() {}
                    }
                    Task.callInBackground(AdTimeRecordTask(userId, showId, "", uTime, 2, callback))
                    CommonUtils.reportAd(adInfo, null, (uTime / 1000).toInt(), 1, 1)
                    CommonUtils.addAdTime(uTime)
                }
                // Background tasks receive whether this playback earned a reward and whether the
                // ad was clicked.
                Task.callInBackground(AdRewardCheckEvent(isAdReward))
                // A close with no reward reported yet still reports status 1 with ecpm 0.0. That
                // way AdRewardEvent runs for this ad, as it does when a reward was reported
                // earlier.
                if (!isAdReward) {
                    isAdReward = false
                    AdRewardReporter.report(
                        0.0,
                        1,
                        adInfo!!.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
                Task.callInBackground(AdClickCheckEvent(isAdRewardClicked))
            }

            // SDK reward callback. It uses the same once-per-playback guard as the click handler
            // and reports with the ad's ecpm and show id.
            override fun onReward(adInfo: ATAdInfo?) {
                if (adInfo != null && !isAdReward) {
                    isAdReward = true
                    AdRewardReporter.report(
                        adInfo.ecpm,
                        1,
                        adInfo.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
            }

            override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayFailed(
                adError: AdError?,
                adInfo: ATAdInfo?
            ) {
            }

            override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?) {
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo?, b: Boolean) {
            }

            override fun onDownloadConfirm(
                context: Context?,
                adInfo: ATAdInfo?,
                confirmInfo: ATNetworkConfirmInfo?
            ) {
            }

            override fun onAgainReward(adInfo: ATAdInfo?) {
            }
        })
        // Preloads only after some ad has played before. Otherwise the first load comes from
        // another path, such as rewardErrorLoad or appOpenTimeService.
        if (null != mRewardVideoAd) {
            if (!mRewardVideoAd!!.isAdReady && AdFlags.hasPlayed) {
                mRewardVideoAd!!.load()
                mRewardNormalShowID =
                    VideoPrefs.newShowId("VIDEO_NORMAL_TYPE")
                mRewardNormalCount++
            }
        }
    }

    /**
     * Per-playback flags shared by all three ad listeners, each reset at play start. isAdReward
     * blocks duplicate reward reports, isAdRewardClicked feeds AdClickCheckEvent, and
     * isInterstitialAdClick makes an interstitial report its reward on click rather than on close.
     */
    private var isAdReward = false
    private var isAdRewardClicked = false
    private var isInterstitialAdClick = false

    /**
     * Builds the interstitial from the id stored under
     * APP_THIRD_AD_SOURCE_INTERSTITIAL_VIDEO_AD_CODE_ID. Unlike initAd it does not load it; loads
     * come from the reward close handler, this listener's close handler and appOpenTimeService.
     */
    private fun initInterstitialAd() {
        val interstitialCodeId: String? = AdLogger.getInstance().getString(
            "APP_THIRD_AD_SOURCE_INTERSTITIAL_VIDEO_AD_CODE_ID",
            "TOPON_INTERSTITIAL_PLACEMENT_ID"
        )
        mInterstitialVideoAd = ATInterstitial(activity, interstitialCodeId)
        val localMap = HashMap<String, Any>()
        localMap["user_id"] = AdConfig.getUserIdText()
        localMap["user_custom_data"] = "initInterstitialAd"
        mInterstitialVideoAd!!.setLocalExtra(localMap)
        mInterstitialVideoAd!!.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                AdReporter.reportLoad(
                    "interstitial_normal",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    0.0
                )
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                CommonUtils.reportAd(null, adError, 0, 4, 2)
                AdReporter.reportError(
                    "interstitial_normal",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    adError,
                    0.0
                )
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                AdReporter.reportEvent(
                    "interstitial_normal",
                    entity!!.adsourceId,
                    "ad_click",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告点击",
                    entity.ecpm
                )

                // Only the first click of a playback reports the reward. The flag it sets also
                // tells the close handler to skip its own report.
                if (!isInterstitialAdClick) {
                    isInterstitialAdClick = true
                } else return
                AdRewardReporter.report(
                    entity.ecpm,
                    1,
                    entity.showId,
                    object : AdRewardListener {
                        override fun onFinish(event: AdRewardResultEvent) {
                            AdRewardEvent(event)
                        }
                    })

            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {

            }

            // Video start resets all three shared flags and stamps adStartTime, matching the
            // reward listener. It also marks AdFlags.hasPlayed.
            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
                isAdReward = false
                isAdRewardClicked = false
                isInterstitialAdClick = false
                adStartTime = System.currentTimeMillis()
                TopOnDataSaveUtils.saveTopOnModel(
                    sqlHelper,
                    entity,
                    "Interstitial_normal"
                )
                if (entity!!.networkFirmId == 8) {
                    val map: MutableMap<String, String> = HashMap()
                    map["user_id"] = AdConfig.getUserIdText()
                    GlobalSetting.setMediaExtData(
                        map,
                        false
                    )
                }
                AdFlags.hasPlayed = true
                AdConfig.setAdErrorJson("")
                AdReporter.reportEvent(
                    "interstitial_normal",
                    entity.adsourceId,
                    "ad_show",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告曝光",
                    entity.ecpm
                )
            }

            // Close handler: moves the rotation on, applies the first-ecpm rule for the high-value
            // ad, records the watch time, and reports the reward unless a click already did.
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                // Rotation: while the count is below 3 it goes up and the interstitial is loaded
                // again; otherwise it resets to 0 and the reward ad is loaded. For example, after
                // a reward close the count is 1, interstitial closes take it to 2 and then 3, and
                // the next close resets it to 0.
                if (adSourceShowCount < 3) {
                    adSourceShowCount++
                    if (mInterstitialVideoAd != null) {
                        if (!mInterstitialVideoAd!!.isAdReady()) {
                            mInterstitialVideoAd!!.load()
                            mInterstitialShowID =
                                VideoPrefs.newShowId("VIDEO_INTERSTITIAL_TYPE")
                        }
                    }
                } else {
                    adSourceShowCount = 0
                    if (null != mRewardVideoAd) {
                        if (!mRewardVideoAd!!.isAdReady()) {
                            mRewardVideoAd!!.load()
                            mRewardNormalShowID =
                                VideoPrefs.newShowId("VIDEO_NORMAL_TYPE")
                        }
                    }
                }
                if (AdConfig.isHighAdEnabled()) {
                    val index: Int = AdConfig.getHighAdCount()
                    AdConfig.setHighAdCount(index + 1)
                }
                // Same first-ecpm rule as the reward close handler: above 100 the high-value ad is
                // enabled, its time is set and 1001 is sent; otherwise it is disabled.
                if (null != adInfo) {
                    if (adInfo.ecpm > 0.0) {
                        val bEcpm: Boolean =
                            AdLogger.getInstance().getBoolean("IS_FIRST_GET_ECPM", true)
                        if (bEcpm) {

                            AdLogger.getInstance().put("IS_FIRST_GET_ECPM", false)
                            if (adInfo.ecpm > 100.0) {
                                var nextTime: Long = AdConfig.getHighAdTime()
                                if (nextTime <= 0) nextTime = System.currentTimeMillis()
                                AdConfig.setHighAdEnabled(true)
                                AdConfig.setHighAdTime(VodApp.openTime * 1000L + nextTime)
                                AdConfig.setHighAdCount(0)
                                myHandler.sendEmptyMessage(1001)
                            } else {
                                AdConfig.setHighAdEnabled(false)
                            }
                        }
                    }
                }

                EventBus.getDefault().post(AdCloseEvent())
                if (adStartTime > 0 && adInfo != null) {
                    val time = System.currentTimeMillis()
                    val uTime: Long = time - adStartTime
                    adStartTime = 0
                    val userId = AdConfig.getUserId()
                    val showId = adInfo.showId.toString()
                    val callback = object : RecordCallback() {
                        override fun onFail() {}

                        override fun onSuccess() {}
                    }
                    Task.callInBackground(AdTimeRecordTask(userId, showId, "", uTime, 2, callback))
                    CommonUtils.reportAd(adInfo, null, (uTime / 1000).toInt(), 1, 2)
                    CommonUtils.addAdTime(uTime)
                }

                // The reward is reported on close only if the ad was not clicked, because the
                // click already reported it. A null adInfo skips the report.
                if (null != adInfo) {
                    if (isInterstitialAdClick) return
                    AdRewardReporter.report(
                        adInfo.ecpm,
                        1,
                        adInfo.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
            }
            // A video error reports status 0 under the show id drawn at the last interstitial
            // load. No ad info is read here, and the error report carries empty ids.
            override fun onInterstitialAdVideoError(adError: AdError?) {
                if (null != adError) {
                    AdRewardReporter.report(
                        0.0,
                        0,
                        mInterstitialShowID,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
                CommonUtils.reportAd(null, adError, 0, 2, 2)
                AdReporter.reportEvent(
                    "interstitial_normal",
                    "",
                    "ad_error",
                    "",
                    "",
                    "广告报错",
                    0.0
                )
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}
        })
    }

    /**
     * Builds sVideoAd for the high-value placement without loading it; callers (1001 and
     * appOpenTimeService) load it. Its listener skips the rotation and ecpm bookkeeping of the
     * normal ad but shares the reward flags and the timing.
     */
    private fun initSpecialAd() {
        val highRewardCodeId: String? = AdLogger.getInstance().getString(
            "APP_THIRD_AD_SOURCE_VIDEO_HIGH_AD_CODE_ID",
            "TOPON_HIGH_REWARD_PLACEMENT_ID"
        )
        // When detached from an activity, sVideoAd stays null, and callers check for that before
        // loading.
        if (null == activity) return
        sVideoAd = ATRewardVideoAd(activity, highRewardCodeId)
        val localMap = HashMap<String, Any>()
        localMap["user_id"] = AdConfig.getUserIdText()
        localMap["user_custom_data"] = "test_userdata_001"
        sVideoAd!!.setLocalExtra(localMap)
        sVideoAd!!.setAdListener(object : ATRewardVideoExListener {
            override fun onRewardedVideoAdLoaded() {
                AdReporter.reportLoad(
                    "rewarded_high",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    0.0
                )
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                CommonUtils.reportAd(null, adError, 0, 4, 1)
                AdReporter.reportError(
                    "rewarded_high",
                    "",
                    "ad_request_success",
                    "",
                    "",
                    adError,
                    0.0
                )
            }

            // Play start here does not set AdFlags.hasPlayed, clear the error JSON or pass media
            // extras, unlike the normal reward listener.
            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                isAdReward = false
                isAdRewardClicked = false
                adStartTime = System.currentTimeMillis()
                TopOnDataSaveUtils.saveTopOnModel(
                    sqlHelper,
                    entity,
                    "Reward_high"
                )
                AdReporter.reportEvent(
                    "rewarded_high",
                    entity!!.adsourceId,
                    "ad_show",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告曝光",
                    entity.ecpm
                )
            }

            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayFailed(
                adError: AdError?,
                entity: ATAdInfo?
            ) {
                if (entity != null) {
                    AdRewardReporter.report(
                        entity.ecpm,
                        0,
                        mRewardHighShowID,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }

                CommonUtils.reportAd(entity, adError, 0, 2, 1)
                AdReporter.reportEvent(
                    "rewarded_high",
                    entity!!.adsourceId,
                    "ad_error",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告报错",
                    entity.ecpm
                )
            }

            override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
                isAdRewardClicked = true
                AdReporter.reportEvent(
                    "rewarded_high",
                    entity!!.adsourceId,
                    "ad_click",
                    entity.networkPlacementId,
                    entity.networkPlacementId,
                    "广告点击",
                    entity.ecpm
                )
                if (!isAdReward) {
                    isAdReward = true
                    AdRewardReporter.report(
                        entity.ecpm,
                        1,
                        entity.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
            }

            // Close here posts AdCloseEvent, records the watch time and reports an unreported
            // reward, but does not touch adSourceShowCount, preload another source or run the ecpm
            // rule.
            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                EventBus.getDefault().post(AdCloseEvent())
                if (adStartTime > 0 && adInfo != null) {
                    val time = System.currentTimeMillis()
                    val uTime: Long = time - adStartTime
                    adStartTime = 0
                    val userId = AdConfig.getUserId()
                    val showId = adInfo.showId.toString()
                    val callback = object : RecordCallback() {
                        override fun onFail() {}

                        override fun onSuccess() {}
                    }
                    Task.callInBackground(AdTimeRecordTask(userId, showId, "", uTime, 2, callback))
                    CommonUtils.reportAd(adInfo, null, (uTime / 1000).toInt(), 1, 1)
                    CommonUtils.addAdTime(uTime)
                }
                Task.callInBackground(AdRewardCheckEvent(isAdReward))
                if (!isAdReward) {
                    isAdReward = false
                    AdRewardReporter.report(
                        0.0,
                        1,
                        adInfo!!.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })

                }
                Task.callInBackground(AdClickCheckEvent(isAdRewardClicked))
            }

            override fun onReward(adInfo: ATAdInfo?) {
                if (adInfo != null && !isAdReward) {
                    isAdReward = true
                    AdRewardReporter.report(
                        adInfo.ecpm,
                        1,
                        adInfo.showId,
                        object : AdRewardListener {
                            override fun onFinish(event: AdRewardResultEvent) {
                                AdRewardEvent(event)
                            }
                        })
                }
            }

            override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdAgainPlayFailed(
                adError: AdError?,
                adInfo: ATAdInfo?
            ) {
            }

            override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?) {
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo?, b: Boolean) {
            }

            override fun onDownloadConfirm(
                context: Context?,
                adInfo: ATAdInfo?,
                confirmInfo: ATNetworkConfirmInfo?
            ) {
            }

            override fun onAgainReward(adInfo: ATAdInfo?) {
            }
        })
    }


    /**
     * Sets engine strategies 0, 1 and 2 to 0 and installs the shared strategy listener. It is
     * called in onCreate, before any 3001 message hands strategy sources to the engine.
     */
    private fun initTTVideoEngine() {
        TTVideoEngine.enableEngineStrategy(0, 0)
        TTVideoEngine.enableEngineStrategy(1, 0)
        TTVideoEngine.enableEngineStrategy(2, 0)
        TTVideoEngine.setEngineStrategyListener(EngineStrategyHandler.INSTANCE)
    }

    /**
     * Creates the adapter over an empty list. Rows share one layout, and each bind wires a video
     * view, its layers and the two answer buttons for that row's item.
     */
    fun initAdapter() {
        mAdapter = object : BaseAdapter<VContentItem>(ArrayList()) {
            override fun getLayoutId(position: Int): Int {
                return R.layout.list_item_small_video
            }

            // Returning the position as the view type gives each row its own type. RecyclerView
            // reuses a holder only for the same type, so a holder is reused only for the same
            // position.
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun onBindViewHolder(
                holder: BaseAdapter.ViewHolder,
                @SuppressLint("RecyclerView")  item: VContentItem?,
                position: Int
            ) {
                // Views are looked up once per bind and passed to refreshRecyclerItemData, so its
                // click lambdas capture this row's views.
                val videoView = holder.getView(R.id.video_view) as VOLCVideoView
                val quest_bottom_answer1_con : View = holder.getView(R.id.que_bottom_answer1)
                val quest_bottom_answer2_con : View = holder.getView(R.id.que_bottom_answer2)
                val quest_bottom_answer1_tv = holder.getView(R.id.que_bottom_answer1_tv) as TextView
                val quest_bottom_answer2_tv = holder.getView(R.id.que_bottom_answer2_tv) as TextView
                val quest_title_tv = holder.getView(R.id.que_title) as TextView
                val quest_bottom_answer2_ad_tip = holder.getView(R.id.que_bottom_answer2_ad_tip) as ImageView
                val quest_bottom_answer1_ad_tip = holder.getView(R.id.que_bottom_answer1_ad_tip) as ImageView
                val q2_tip = holder.getView(R.id.q2_answer_tip) as ImageView
                val q1_tip = holder.getView(R.id.q1_answer_tip) as ImageView

                // The listener returns true for every touch, so touches on bottom_mask never reach
                // the views beneath it.
                val bottom_mask: View = holder.getView(R.id.bottom_mask)
                bottom_mask.setOnTouchListener { view, motionEvent ->
                    true
                }

                // Each bind sets a new controller for this item and adds the cover, toolbar and
                // loading layers before refreshing them.
                videoView.setVideoController(VOLCVideoController(videoView.context, item, videoView))
                videoView.setDisplayMode(4)
                videoView.addLayer(CoverLayer())
                videoView.addLayer(SmallToolbarLayer())
                videoView.addLayer(LoadingLayer())
                videoView.refreshLayers()
                // onPageSelected runs here with the holder's own view, since no pager callback has
                // selected anything yet.
                if (!mSelectFirst) {
                    mSelectFirst = true
                    onPageSelected(position, holder.itemView)
                }
                val answers = arrayOf("", "")
                if (item != null) {
                    // Each answer string is "label|value". bindAnswer shows the label and stores
                    // the trimmed value in answers.
                    bindAnswer(quest_bottom_answer1_tv, true, answers, item.answerOne.trim { it <= ' ' })
                    bindAnswer(quest_bottom_answer2_tv, false, answers, item.answerTwo.trim { it <= ' ' })
                    // The title is set only for a non-empty trimmed question, prefixed with #. An
                    // empty question leaves the view's existing text.
                    if (!TextUtils.isEmpty(item.question.trim { it <= ' ' })) {
                        quest_title_tv.text = SpannableString("#").toString() + item.question.trim { it <= ' ' }
                    }
                    refreshRecyclerItemData(item, position, videoView,
                        quest_bottom_answer1_con, quest_bottom_answer2_con,
                        quest_bottom_answer1_tv, quest_bottom_answer2_tv, quest_title_tv,
                        quest_bottom_answer2_ad_tip, quest_bottom_answer1_ad_tip, q2_tip, q1_tip)
                }
            }
        }
    }

    /**
     * Splits on '|' after dropping trailing empty pieces, and ignores anything but exactly two
     * parts. For example, "A|x" shows A and stores x, while "A|" leaves one part and is skipped,
     * as is "A|b|c". An empty label leaves the view's text unchanged.
     */
    private fun bindAnswer(tv : TextView, bAnswerOne : Boolean, answers : Array<String>, result : String) {
        if (!TextUtils.isEmpty(result)) {
            val res = result.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (res.size != 2) {
                return
            }

            if (!TextUtils.isEmpty(res[0])) {
                tv.text = res[0]
            }

            if (!TextUtils.isEmpty(res[1].trim { it <= ' ' })) {
                if (bAnswerOne) answers[0] = res[1].trim { it <= ' ' } else answers[1] = res[1].trim { it <= ' ' }
            }
        }
    }

    /**
     * Paints the stored answer state and installs the click handlers. answerState 0 means
     * unanswered; right clicks set 1 and wrong clicks set 2. Exactly one option is treated as
     * right, so in state 2 the option that is not right is the one marked wrong.
     */
    private fun refreshRecyclerItemData(
        data: VContentItem?, position: Int, videoView: VOLCVideoView,
        que_bottom_answer1: View, que_bottom_answer2: View,
        answer1Tv: TextView, answer2Tv: TextView, titleTv: TextView,
        que_bottom_answer2_ad_tip: ImageView, que_bottom_answer1_ad_tip: ImageView,
        q2_tip: ImageView, q1_tip: ImageView
    ) {
        if (data == null) return
        val finalIsAnswerOneRight = data.isAnswerOneRight
        val finalIsAnswerTwoRight = data.isAnswerTwoRight
        val answerState = data.answerState.toInt()
        // The finger guide appears only on the first page while it is unanswered. Other pages get
        // it from videoFinish.
        if (position == 0 && answerState == 0) {
            showFingerView()
        }
        // An answered row disables both buttons. Its click handlers still exist but return early
        // after a toast if reached.
        if (answerState != 0) {
            que_bottom_answer1.isEnabled = false
            que_bottom_answer2.isEnabled = false
            if (answerState == 1) {
                if (finalIsAnswerTwoRight) {
                    que_bottom_answer2.setBackgroundResource(R.drawable.answer_right_bg)
                    q2_tip.setImageResource(R.drawable.right_answer_btn_icon)
                    q2_tip.visibility = View.VISIBLE
                } else {
                    que_bottom_answer1.setBackgroundResource(R.drawable.answer_right_bg)
                    q1_tip.setImageResource(R.drawable.right_answer_btn_icon)
                    q1_tip.visibility = View.VISIBLE
                }
            } else if (finalIsAnswerOneRight) {
                que_bottom_answer2.setBackgroundResource(R.drawable.answer_wrong_bg)
                q2_tip.setImageResource(R.drawable.wrong_answer_btn_icon)
                q2_tip.visibility = View.VISIBLE
            } else {
                que_bottom_answer1.setBackgroundResource(R.drawable.answer_wrong_bg)
                q1_tip.setImageResource(R.drawable.wrong_answer_btn_icon)
                q1_tip.visibility = View.VISIBLE
            }
        } else {
            que_bottom_answer1.setBackgroundResource(R.drawable.answer_bg)
            que_bottom_answer2.setBackgroundResource(R.drawable.answer_bg)
            q2_tip.visibility = View.INVISIBLE
            q1_tip.visibility = View.INVISIBLE
            que_bottom_answer1.isEnabled = true
            que_bottom_answer2.isEnabled = true
        }
        //两个选项共用的防重复点击时间
        val clickTime = longArrayOf(System.currentTimeMillis())
        // clickTime starts at bind time and is shared by both options. A click within 500 ms of
        // binding, or of the other option's click, is ignored.
        que_bottom_answer2.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - clickTime[0] < 500L) return@setOnClickListener
            clickTime[0] = now
            // answerState lives on the item, so the already-answered toast also appears after the
            // row is rebound.
            if (data.answerState.toInt() != 0) {
                ToastUtil.show(resources.getString(R.string.is_already_answer))
                return@setOnClickListener
            }
            hideFinger()
            q2_tip.visibility = View.VISIBLE
            if (finalIsAnswerTwoRight) {
                playMusic("right_s.wav")
                mQuestionRightNum = mQuestionRightNum + 1
                // medalLevel is set when the new streak beats the stored best and is below 185.
                // The next onPageSelected then shows the medal view. For example, with a best of
                // 10, a streak of 11 sets it, while a streak of 185 does not.
                if (++continueRightCount > AdConfig.getBestContinueRight() && continueRightCount < 185) {
                    medalLevel = RightCalculateUtil.medalByLevel(continueRightCount)
                }
                que_bottom_answer2.setBackgroundResource(R.drawable.answer_right_bg)
                q2_tip.setImageResource(R.drawable.right_answer_btn_icon)
                q2_tip.visibility = View.VISIBLE
                que_bottom_answer2_ad_tip.visibility = View.INVISIBLE
                isCurrentRight = true
                data.answerState = 1
                // The streak panel (3003) appears from the second right answer in a row.
                if (continueRightCount > 1) {
                    myHandler.sendEmptyMessage(3003)
                }
            } else {
                // A wrong answer ends the streak. mQuestionRightNum stays unchanged, so the ad-tip
                // rhythm does not move.
                continueRightCount = 0
                que_bottom_answer2.setBackgroundResource(R.drawable.answer_wrong_bg)
                q2_tip.visibility = View.VISIBLE
                q2_tip.setImageResource(R.drawable.wrong_answer_btn_icon)
                isCurrentRight = false
                data.answerState = 2
                playMusic("wrong_s.wav")
            }
            // Right or wrong, the result goes to RequestManager with the item's vid and the stored
            // best streak. Its callback runs fragmentRefreshAfterAnswer, which drives the coin
            // animation and the ad check.
            RequestManager.getInstance().requestAfterAnswer(
                isCurrentRight, data.vid, AdConfig.getBestContinueRight(),
                object : RequestManager.AfterAnswerResultListener {
                    override fun onFinish(event: AfterAnswerEvent) {
                        fragmentRefreshAfterAnswer(event)
                    }
                })
        }
        // Mirror of the handler above for the first option, using answer one's right flag, views
        // and tip.
        que_bottom_answer1.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - clickTime[0] < 500L) return@setOnClickListener
            clickTime[0] = now
            if (data.answerState.toInt() != 0) {
                ToastUtil.show(resources.getString(R.string.is_already_answer))
                return@setOnClickListener
            }
            hideFinger()
            q1_tip.visibility = View.VISIBLE
            if (finalIsAnswerOneRight) {
                playMusic("right_s.wav")
                mQuestionRightNum = mQuestionRightNum + 1
                if (++continueRightCount > AdConfig.getBestContinueRight() && continueRightCount < 185) {
                    medalLevel = RightCalculateUtil.medalByLevel(continueRightCount)
                }
                que_bottom_answer1.setBackgroundResource(R.drawable.answer_right_bg)
                q1_tip.visibility = View.VISIBLE
                q1_tip.setImageResource(R.drawable.right_answer_btn_icon)
                que_bottom_answer1_ad_tip.visibility = View.INVISIBLE
                isCurrentRight = true
                data.answerState = 1
                if (continueRightCount > 1) {
                    myHandler.sendEmptyMessage(3003)
                }
            } else {
                continueRightCount = 0
                que_bottom_answer1.setBackgroundResource(R.drawable.answer_wrong_bg)
                q1_tip.visibility = View.VISIBLE
                q1_tip.setImageResource(R.drawable.wrong_answer_btn_icon)
                isCurrentRight = false
                data.answerState = 2
                playMusic("wrong_s.wav")
            }
            RequestManager.getInstance().requestAfterAnswer(
                isCurrentRight, data.vid, AdConfig.getBestContinueRight(),
                object : RequestManager.AfterAnswerResultListener {
                    override fun onFinish(event: AfterAnswerEvent) {
                        fragmentRefreshAfterAnswer(event)
                    }
                })
        }
    }

    /**
     * Builds the view binding from the inflated root, and that binding backs every UI update in
     * this class.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_small_video,
            null,
            false
        )

        //缺少必需控件时抛出 NullPointerException
        binding = FragmentSmallVideoBinding.bind(rootView)
        return rootView
    }

    /**
     * Wires the clickable views, sets up the pager and the auto-scroll switch, starts the data
     * fetch, then paints the panels from stored values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view made again after onDestroyView unregistered registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mRecyclerView = view.findViewById(R.id.recycler_view)

        top_dan_iv = view.findViewById(R.id.top_dan_iv)
        top_withdrawal_btn = view.findViewById(R.id.top_withdrawal_btn)

        top_withdrawal_btn.setOnClickListener(this)
        top_dan_iv.setOnClickListener(this)
        view.findViewById<View>(R.id.day_right_cash_num).setOnClickListener(this)
        view.findViewById<View>(R.id.task_lottie).setOnClickListener(this)
        view.findViewById<View>(R.id.task_right_cash_num).setOnClickListener(this)
        view.findViewById<View>(R.id.day_box_bg).setOnClickListener(this)
        view.findViewById<View>(R.id.day_box).setOnClickListener(this)
        view.findViewById<View>(R.id.task_right_cash_env_iv).setOnClickListener(this)

        // Vertical pager with this fragment as its page listener. The adapter built in onCreate is
        // attached here, so items added before the view existed show at once.
        mLayoutManager = PagerLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        mLayoutManager!!.setOnViewPagerListener(this)
        mRecyclerView!!.setLayoutManager(mLayoutManager)
        mRecyclerView!!.setAdapter(mAdapter)
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // The switch shows the stored auto_scroll flag (default true), which 3002 reads each time.
        // Turning it off plays the swipe hint, which hides itself when its animation ends.
        val autoScroll: Boolean = AdLogger.getInstance().getBoolean("auto_scroll", true)
        val switchView = binding!!.autoScrollSwitch
        if (switchView != null) {
            switchView.setChecked(autoScroll)
            binding!!.autoScrollSwitch
                .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        if (isChecked) {
                            AdLogger.getInstance().put("auto_scroll", true)
                        } else {
                            AdLogger.getInstance().put("auto_scroll", false)
                            binding!!.slipTip.visibility = View.VISIBLE
                            binding!!.slipTipBg.visibility = View.VISIBLE
                            binding!!.slipTv.visibility = View.VISIBLE
                            binding!!.slipTip.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    binding!!.slipTip.visibility = View.GONE

                                    binding!!.slipTipBg.visibility = View.GONE
                                    binding!!.slipTv.visibility = View.GONE
                                }
                            })
                            binding!!.slipTip.playAnimation()
                        }
                    }
                })
        }

        // Clears all content lists and fetches the current contentDataPage again, so a rebuilt
        // view reloads from that page.
        questData()
        // topMask consumes every touch.
        binding!!.topMask.setOnTouchListener { view, motionEvent -> true }

        // Cash, task and daily panels are painted from stored values before any network data
        // arrives. Audit mode then hides the earning views.
        refreshTopCashView(null)
        refreshRightDayCash()
        setTopNodeView(false)
        userStateViewHint()
    }

    /**
     * In audit mode hides the task, daily box and barrage views. Nothing in this class turns them
     * back on.
     */
    private fun userStateViewHint() {
        if (AppMode.isAuditMode) {
            binding!!.taskLottie.visibility =  View.GONE
            binding!!.taskRightCashNum.visibility =  View.GONE
            binding!!.dayBox.visibility =  View.GONE
            binding!!.dayBoxBg.visibility =  View.INVISIBLE
            binding!!.dayRightCashNum.visibility =  View.INVISIBLE
            binding!!.topDanIv.visibility =  View.INVISIBLE
            binding!!.homeTopDan.visibility =  View.GONE
            binding!!.taskRightCashEnvIv.visibility =  View.GONE

        }
    }

    /**
     * Click handling for the top bar, task panel and daily box. The task and daily groups each
     * have their own 500 ms click guard.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.top_withdrawal_btn -> {
                // Ignored in audit mode. When sealed it shows the seal notice; otherwise it
                // switches MainActivity to fragment 1 and sets a black status bar.
                if (AppMode.isAuditMode) return
                if (AppMode.isSealed) {
                    //异常样式弹窗
                    val builder = SealDialog.Builder()
                    builder.activity = activity
                    builder.desc = CommonUtils.appContext.getString(R.string.string_dialog_seal_hint)
                    builder.dismissTop = false
                    val dialog = SealDialog(builder.activity!!)
                    dialog.binding().tv1Ok.setOnClickListener(SealConfirmClickListener(dialog, builder))
                    dialog.binding().contents.text = builder.desc
                    if (builder.dismissTop == true) {
                        dialog.binding().bg.setBackgroundResource(R.drawable.launch_icon_bg)
                    }
                    // The dialog is built either way but shown only while the activity is not
                    // finishing.
                    if (builder.activity is Activity && !(builder.activity as Activity).isFinishing) {
                        dialog.show()
                    }
                    return
                }else{
                    // getActivity() must be a MainActivity here, since it is cast without a check.
                    if (getActivity() != null) {
                        (getActivity() as MainActivity?)!!.switchFragment(1)
                        CommonUtils.setStatusBar(
                            getActivity(),
                            false,
                            CommonUtils.appContext.resources.getColor(com.anythink.sdk.R.color.black)
                        )
                    }
                }
            }

            R.id.top_dan_iv -> {
                // Flips the stored dan_visible flag (default true), changes the icon, and stops or
                // starts the homeTopDan scroll.
                val visible: Boolean = AdLogger.getInstance().getBoolean("dan_visible", true)
                if (visible) {
                    AdLogger.getInstance().put("dan_visible", false)
                    top_dan_iv.setImageResource(R.drawable.dan_disable_icon)
                    val danRv: HomeTopDanRv? = binding!!.homeTopDan.danRv
                    if (danRv != null) {
                        danRv.stop()
                    }
                    binding!!.homeTopDan.visibility = View.GONE
                } else {
                    AdLogger.getInstance().put("dan_visible", true)
                    top_dan_iv.setImageResource(R.drawable.top_left_dan)
                    val danRv: HomeTopDanRv? = binding!!.homeTopDan.danRv
                    if (danRv != null) {
                        danRv.start()
                    }
                    binding!!.homeTopDan.visibility = View.VISIBLE
                }
            }

            R.id.task_lottie, R.id.task_right_cash_env_iv, R.id.task_right_cash_num -> {
                val now: Long = System.currentTimeMillis()
                // Clicks within 500 ms of the previous task-group click are ignored.
                if (now - taskClick < 500L) return
                taskClick = now

                // While the task luck flag is 1, only the nine-grid dialog opens and the other
                // task steps are skipped. A dialog that is already showing blocks a second one.
                if (AdConfig.getTaskLuckFlag() == 1) {
                    if (getActivity() != null) {
                        if (dialogNineReward != null && dialogNineReward!!.isShowing) {
                            return
                        }
                        val builder: NineRewardDialog.Builder = NineRewardDialog.Builder(getActivity()!!)
                        builder.setOnEventListener(object : NineRewardDialog.OnNineRewardListener() {
                            override fun onNineRewardFinish(event: LuckDrewResultEvent) {
                                super.onNineRewardFinish(event)
                                fragmentLuckDrawResult(event)
                            }

                            override fun onNineAnimFinish(position: Int) {
                                super.onNineAnimFinish(position)
                                AfterNineReward(position)
                            }
                        })
                        dialogNineReward = builder.show()
                    }
                    return
                }
                // Steps that follow, in order: an expiring type 1 withdrawal, then unclaimed task
                // reward cash, then resetting the label to the remaining count.
                val withdrawalDataList = MainActivity.withdrawalDataList

                var taskWithdrawId = -1
                var taskWithdrawCash = 0.0
                var taskExpireTime = 0L
                var taskIsExplain = -1
                // The loop overwrites earlier matches until it finds an entry with an expiry. The
                // result is therefore the first type 1 entry with cash and an expiry, or else the
                // last type 1 entry with cash.
                for (it in withdrawalDataList) {
                    if (null == it) continue
                    if (1 == it.type) {
                        if (it.withdrawCash > 0) {
                            taskWithdrawCash = it.withdrawCash
                            taskExpireTime = it.expireTime
                            taskIsExplain = it.isExplain
                            taskWithdrawId = it.id
                            if (taskExpireTime > 0) break
                        }
                    }
                }
                // An entry needs both cash and an expiry to open the withdrawal dialog. Its
                // confirm button calls goToWithdrawal with that entry's id.
                if (taskWithdrawCash > 0 && taskExpireTime > 0) {
                    if (dialogWithdrawal != null && dialogWithdrawal!!.isShowing) return
                    val builder: WithdrawalDialog.Builder = WithdrawalDialog.Builder(getActivity()!!)
                    builder.setExpireTime(taskExpireTime)
                    builder.params.isExplain = taskIsExplain
                    builder.params.withdrawCash = taskWithdrawCash
                    val finalTaskWithdrawId = taskWithdrawId
                    builder.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                        override fun onClose() {
                            super.onClose()
                        }

                        override fun onWithdrawalLoad() {
                            super.onWithdrawalLoad()
                            goToWithdrawal(finalTaskWithdrawId)
                        }
                    })
                    dialogWithdrawal = builder.show()
                    return
                }
                // Unclaimed task reward cash opens the lucky-draw withdrawal dialog. Both of its
                // buttons clear the reward and repaint cash, task and daily panels.
                if (AdConfig.getTaskRewardCash() > 0.0) {
                    if (dialogLuckDrawWithdrawal != null && dialogLuckDrawWithdrawal!!.isShowing) return
                    val builder: LuckDrawWithdrawalDialog.Builder = LuckDrawWithdrawalDialog.Builder(getActivity()!!)
                    builder.params.currentCash = AdConfig.getCurrentCash()
                    builder.params.rewardCash = AdConfig.getTaskRewardCash()
                    builder.setOnEventListener(object : LuckDrawWithdrawalDialog.OnEventListener() {
                        override fun onWithdrawalLoad() {
                            super.onWithdrawalLoad()
                            AdConfig.setTaskRewardCash(0.0)
                            setTopCurCashTv()
                            refreshRightTask()
                            refreshRightDayCash()
                        }

                        override fun onClose() {
                            super.onClose()
                            AdConfig.setTaskRewardCash(0.0)
                            setTopCurCashTv()
                            refreshRightTask()
                            refreshRightDayCash()
                        }
                    })
                    dialogLuckDrawWithdrawal = builder.show()
                    return
                }
                // With nothing to claim, the withdraw flag is cleared and the label shows how many
                // answers remain. For example, a target of 20 with 17 answered shows 3.
                AdConfig.setWithdrawFlag(0)

                val answerCount: Int = AdConfig.getAnswerCount()
                val canResultNum: Int = AdConfig.getRewardQuestionTarget()

                // The color span runs from index 2 to the first 题 in the formatted text.
                val tipTask: String = getResources().getString(
                    R.string.con_answer_get_cash,
                    (canResultNum - answerCount).toString()
                )
                val ssTask: SpannableStringBuilder = SpannableStringBuilder(tipTask)
                val ssTaskIndex = tipTask.indexOf("题")
                val fspanTask = ForegroundColorSpan(Color.parseColor("#FFDA3F"))
                ssTask.setSpan(fspanTask, 2, ssTaskIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding!!.taskRightCashNum.setText(ssTask)
                binding!!.taskRightCashEnvIv.setVisibility(View.VISIBLE)
                binding!!.taskLottie.setVisibility(View.INVISIBLE)
            }

            R.id.day_right_cash_num,  R.id.day_box_bg, R.id.day_box -> {
                val now: Long = System.currentTimeMillis()
                if (now - everyClick < 500L) return
                everyClick = now
                // Daily-box steps: an expiring type 2 withdrawal first, otherwise the daily task
                // dialog with states taken from DAY_WITHDRAW_STATUS or from the right count.
                val withdrawalDataList = MainActivity.withdrawalDataList

                var dayWithdrawId : Int = -1
                var dayWithdrawCash : Double = 0.0
                var dayWithExpireTime : Long = 0
                var dayWithIsExplain : Int = -1

                // Same search as the task group: the first type 2 entry with cash and an expiry,
                // or else the last type 2 entry with cash.
                for (ever in withdrawalDataList) {
                    if (ever == null) continue
                    if (2 == ever.type) {
                        if (ever.withdrawCash > 0) {
                            dayWithdrawCash = ever.withdrawCash
                            dayWithExpireTime = ever.expireTime
                            dayWithIsExplain = ever.isExplain
                            dayWithdrawId = ever.id
                            if (dayWithExpireTime > 0) break
                        }
                    }
                }

                if (dayWithdrawCash > 0 && dayWithExpireTime > 0) {
                    //可提现
                    if (dialogWithdrawal != null && dialogWithdrawal!!.isShowing) return
                    val builder: WithdrawalDialog.Builder = WithdrawalDialog.Builder(getActivity()!!)
                    builder.setExpireTime(dayWithExpireTime)
                    builder.params.isExplain = dayWithIsExplain
                    builder.params.withdrawCash = dayWithdrawCash
                    val finalDayWithdrawId = dayWithdrawId
                    builder.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                        override fun onClose() {
                            super.onClose()
                        }

                        override fun onWithdrawalLoad() {
                            super.onWithdrawalLoad()
                            goToWithdrawal(finalDayWithdrawId)
                        }
                    })
                    dialogWithdrawal = builder.show()
                    return
                }
                // With status 0 the daily panel is repainted, and the dialog states come from
                // today's right count compared with the two targets.
                val dayStatus = AdLogger.getInstance().getInt(
                    "DAY_WITHDRAW_STATUS", 0
                )
                if (0 == dayStatus) refreshRightDayCash()
                var cashNeedIndex = 0
                val withdrawState: Int
                // Resulting first and second states: status 1 gives 0 and 0, status 2 gives 2 and
                // 1, status 3 gives 1 and 0, and any other non-zero status gives 0 and 0. With
                // status 0 and targets 5 and 10, a count of 7 gives 2 and 0, a count of 12 gives 2
                // and 2, and a count of 3 gives 0 and 0.
                if (dayStatus != 0) {
                    if (dayStatus == 1) {
                        cashNeedIndex = 1
                        withdrawState = 0
                    } else if (dayStatus == 2) {
                        cashNeedIndex = 2
                        withdrawState = 1
                    } else if (dayStatus == 3) {
                        cashNeedIndex = 1
                        withdrawState = 1
                    } else {
                        withdrawState = 0
                    }
                } else {
                    val dayRightCount: Int = AdConfig.getDayRightCount()
                    val firstTarget: Int = AdConfig.getDayFirstTarget()
                    val secondTarget: Int = AdConfig.getDaySecondTarget()
                    if (firstTarget <= dayRightCount && dayRightCount < secondTarget) {
                        cashNeedIndex = 2
                        withdrawState = 0
                    } else if (dayRightCount >= secondTarget) {
                        cashNeedIndex = 2
                        withdrawState = 2
                    } else {
                        withdrawState = 0
                    }
                }
                // The dialog is shown without checking for one already open; only the 500 ms click
                // guard limits repeats.
                val builder: EveryDayTaskDialog.Builder =
                    EveryDayTaskDialog.Builder(getActivity())
                builder.params.count = AdConfig.getDayRightCount()
                builder.params.firstState = if (cashNeedIndex == 2) 2 else withdrawState
                builder.params.secondState = if (cashNeedIndex == 2) withdrawState else 0
                builder.setOnEventListener(object : EveryDayTaskDialog.OnTaskListener() {
                    // The draw button opens the circle draw with whereFrom as its count. The draw
                    // request result goes to fragmentLuckDrawResult and the end of its animation
                    // goes to AfterNineReward.
                    override fun onGoLuckDraw(whereFrom: Int) {
                        super.onGoLuckDraw(whereFrom)

                        if (dialogCircleReward != null && dialogCircleReward!!.isShowing) return
                        val builder3: CircleRewardDialog.Builder = CircleRewardDialog.Builder(getActivity())
                        builder3.params.count = whereFrom
                        dialogCircleReward = builder3.show()
                        if (dialogCircleReward != null) {
                            dialogCircleReward!!.animFinishListener = object :
                                CircleRewardDialog.AnimFinishListener {
                                override fun onCircleAnimFinish(position: Int) {
                                    AfterNineReward(position)
                                }
                            }
                        }
                        if (dialogCircleReward != null) {
                            dialogCircleReward!!.setNineReWardListener(object :
                                NineLuckView.NineLuckRequestListener {
                                override fun requestFinish(event: LuckDrewResultEvent) {
                                    fragmentLuckDrawResult(event)
                                }
                            })
                        }
                    }
                })
                builder.show()
            }
        }
    }

    private var closeTime = 0L
    /**
     * Reached through AdCloseEvent after any ad closes, debounced at 500 ms. If AdRewardEvent has
     * already stored cash, the coin animation runs (1002) and its end sends 3007; otherwise 3007
     * runs at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AdClose(event: AdCloseEvent?) {
        val now: Long = System.currentTimeMillis()
        if (now - closeTime < 500L) return
        closeTime = now
        if (adRewardCash > 0) {
            val msg: Message = Message.obtain()
            msg.what = 1002
            msg.obj = adRewardCash
            myHandler.sendMessage(msg)
            return
        }
        myHandler.removeMessages(3007)
        myHandler.sendEmptyMessage(3007)
    }

    /**
     * Time of the last accepted AdRewardEvent, used for its 500 ms debounce.
     */
    private var adRewardEventTime = 0L
    /**
     * Set from the reward result's isExplain == 1. firstShowNineDialog opens the draw while it is
     * set and then clears it.
     */
    private var isExplain: Boolean = false

    /**
     * Called by every AdRewardReporter callback; it debounces at 500 ms, repaints the task panel
     * and clears canShowAd. A result whose status is not 2 stores isExplain and the reward cash
     * for AdClose, when an ecpm object is present. A null event or status 2, which showRewardAd
     * sends after its retries run out, goes straight to 3007.
     */
    fun AdRewardEvent(event: AdRewardResultEvent?) {
        val now: Long = System.currentTimeMillis()
        if (now - adRewardEventTime < 500L) return
        adRewardEventTime = now
        refreshRightTask()
        canShowAd = false
        // With a non-2 status but no ecpm object, nothing is stored and 3007 is not sent from
        // here.
        if (null != event && 2 != event.adStatus) {
            if (event.ecpm != null) {
                isExplain = event.ecpm.isExplain == 1
                adRewardCash = event.ecpm.rewordCash
            }
        } else {
            myHandler.removeMessages(3007)
            myHandler.sendEmptyMessage(3007)
        }
    }

    /**
     * Runs when a draw animation stops, with its landing position, debounced at 500 ms. For a
     * positive position, after 300 ms it closes both draw dialogs and opens the matching claim
     * dialog. Type 1 follows the task withdrawal data and any other positive value follows the
     * daily data.
     */
    fun AfterNineReward(type: Int) {
        val now: Long = System.currentTimeMillis()
        if (now - nineRewardTime < 500L) return
        nineRewardTime = now
        if (binding != null && binding!!.topCurMoney != null && binding!!.taskRightCashNum != null) {
            refreshRightTask()
        }
        // A position of 0 or below only repaints the task panel.
        if (type > 0) {
            myHandler.postDelayed({
                if (dialogNineReward != null) dialogNineReward!!.dismiss()
                if (dialogCircleReward != null) dialogCircleReward!!.dismiss()
                // Task path: unclaimed task reward cash takes precedence, then an expiring type 1
                // withdrawal shown through the red packet.
                if (1 == type) {
                    var withdrawId = -1
                    var expireTime = 0L
                    var withdrawCash = 0.0
                    var taskIsExplain = 0
                    // Same search as onClick: the first type 1 entry with cash and an expiry, or
                    // else the last one with cash.
                    for (dto in MainActivity.withdrawalDataList) {
                        if (dto == null || 1 != dto.type || !(dto.withdrawCash > 0.0)) continue
                        withdrawCash = dto.withdrawCash
                        taskIsExplain = dto.isExplain
                        expireTime = dto.expireTime
                        withdrawId = dto.id
                        if (expireTime > 0L) break
                    }
                    val finalId = withdrawId
                    val finalIsExplain = taskIsExplain
                    // An open lucky-draw withdrawal dialog stops this path. No red packet follows.
                    if (AdConfig.getTaskRewardCash() > 0.0) {
                        if (dialogLuckDrawWithdrawal != null && dialogLuckDrawWithdrawal!!.isShowing) {
                            return@postDelayed
                        }
                        val builder = LuckDrawWithdrawalDialog.Builder(getActivity()!!)
                        builder.params.currentCash = AdConfig.getCurrentCash()
                        builder.params.rewardCash = AdConfig.getTaskRewardCash()
                        builder.setOnEventListener(object : LuckDrawWithdrawalDialog.OnEventListener() {
                            override fun onClose() {
                                super.onClose()
                                AdConfig.setTaskRewardCash(0.0)
                                refreshRightTask()
                                setTopCurCashTv()
                                refreshRightDayCash()
                            }

                            override fun onWithdrawalLoad() {
                                super.onWithdrawalLoad()
                                AdConfig.setTaskRewardCash(0.0)
                                refreshRightTask()
                                setTopCurCashTv()
                                refreshRightDayCash()
                            }
                        })
                        dialogLuckDrawWithdrawal = builder.show()
                        return@postDelayed
                    }
                    // An expiring withdrawal shows the red packet first. Closing it opens the
                    // withdrawal dialog for the found entry, unless one is already showing.
                    if (expireTime > 0L && (dialogRedOpen == null || !dialogRedOpen!!.isShowing)) {
                        val builder = RedOpenDialog.Builder(getActivity()!!)
                        val finalTaskExpireTime = expireTime
                        val finalWithdrawCash = withdrawCash
                        builder.setOnEventListener(object : RedOpenDialog.OnEventListener() {
                            override fun onClose() {
                                super.onClose()
                                if (dialogNineReward != null) dialogNineReward!!.dismiss()
                                if (dialogCircleReward != null) dialogCircleReward!!.dismiss()
                                if (dialogWithdrawal == null || !dialogWithdrawal!!.isShowing) {
                                    val withdrawalBuilder = WithdrawalDialog.Builder(getActivity()!!)
                                    withdrawalBuilder.setExpireTime(finalTaskExpireTime)
                                    withdrawalBuilder.params.isExplain = finalIsExplain
                                    withdrawalBuilder.params.withdrawCash = finalWithdrawCash
                                    withdrawalBuilder.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                                        override fun onClose() {
                                            super.onClose()
                                            refreshRightTask()
                                        }

                                        override fun onWithdrawalLoad() {
                                            super.onWithdrawalLoad()
                                            refreshRightTask()
                                            goToWithdrawal(finalId)
                                        }
                                    })
                                    dialogWithdrawal = withdrawalBuilder.show()
                                }
                            }
                        })
                        dialogRedOpen = builder.show()
                    }
                    return@postDelayed
                }
                // Daily path: the same search over type 2 entries, then daily reward cash or an
                // expiring daily withdrawal.
                var dayWithdrawId = 0
                var expireTime = 0L
                var withdrawCash = 0.0
                var dayIsExplain = 0
                for (dto in MainActivity.withdrawalDataList) {
                    if (dto == null || 2 != dto.type || !(dto.withdrawCash > 0.0)) continue
                    withdrawCash = dto.withdrawCash
                    dayIsExplain = dto.isExplain
                    expireTime = dto.expireTime
                    dayWithdrawId = dto.id
                    if (expireTime > 0L) break
                }
                val finalId = dayWithdrawId
                // Daily reward cash opens the lucky-draw withdrawal dialog. Both buttons clear the
                // daily reward and repaint the daily panel.
                if (AdConfig.getDayRewardCash() > 0.0) {
                    if (dialogLuckDrawWithdrawal == null || !dialogLuckDrawWithdrawal!!.isShowing) {
                        val builder = LuckDrawWithdrawalDialog.Builder(getActivity()!!)
                        builder.params.currentCash = AdConfig.getCurrentCash()
                        builder.params.rewardCash = AdConfig.getDayRewardCash()
                        builder.setOnEventListener(object : LuckDrawWithdrawalDialog.OnEventListener() {
                            override fun onClose() {
                                super.onClose()
                                AdConfig.setDayRewardCash(0.0)
                                refreshRightDayCash()
                            }

                            override fun onWithdrawalLoad() {
                                super.onWithdrawalLoad()
                                AdConfig.setDayRewardCash(0.0)
                                refreshRightDayCash()
                            }
                        })
                        dialogLuckDrawWithdrawal = builder.show()
                    }
                } else if (expireTime > 0L) {
                    // No daily reward but an expiring entry: the red packet opens, and closing it
                    // leads to the withdrawal dialog as in the task path.
                    val builder = RedOpenDialog.Builder(getActivity()!!)
                    val finalTaskExpireTime = expireTime
                    val finalWithdrawCash = withdrawCash
                    builder.setOnEventListener(object : RedOpenDialog.OnEventListener() {
                        override fun onClose() {
                            super.onClose()
                            if (dialogNineReward != null) dialogNineReward!!.dismiss()
                            if (dialogCircleReward != null) dialogCircleReward!!.dismiss()
                            if (dialogWithdrawal == null || !dialogWithdrawal!!.isShowing) {
                                val withdrawalBuilder = WithdrawalDialog.Builder(getActivity()!!)
                                withdrawalBuilder.setExpireTime(finalTaskExpireTime)
                                withdrawalBuilder.params.isExplain = dayIsExplain
                                withdrawalBuilder.params.withdrawCash = finalWithdrawCash
                                withdrawalBuilder.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                                    override fun onClose() {
                                        super.onClose()
                                        refreshRightDayCash()
                                    }

                                    override fun onWithdrawalLoad() {
                                        super.onWithdrawalLoad()
                                        refreshRightDayCash()
                                        goToWithdrawal(finalId)
                                    }
                                })
                                dialogWithdrawal = withdrawalBuilder.show()
                            }
                        }
                    })
                    dialogRedOpen = builder.show()
                }
            }, 300)
        }
    }

    /**
     * Closes either draw dialog if one exists. The fields keep their references.
     */
    fun dismissLuckDialog() {
        if (null != dialogNineReward) dialogNineReward!!.dismiss()
        if (null != dialogCircleReward) dialogCircleReward!!.dismiss()
    }

    /**
     * Time of the last accepted answer result, used for its 500 ms debounce.
     */
    private var afterAnswerEventTime = 0L
    /**
     * Handles RequestManager's answer result, debounced at 500 ms and ignored without a model. It
     * refreshes the level, clears overlays, marks an ad check as due, starts the coin animation
     * and updates the counters and panels.
     */
    fun fragmentRefreshAfterAnswer(event: AfterAnswerEvent?) {
        val now: Long = System.currentTimeMillis()
        if (now - afterAnswerEventTime < 500L) return
        afterAnswerEventTime = now

        if (null == event) return
        if (null == event.model) return

        var bFirstGet = false
        // On the first answer (stored count 1 and GET_USER_INFO not yet set) a dialog shows the
        // reward. Its buttons send 1003 instead of this method, so the coin animation waits for
        // the dialog.
        if (!AdLogger.getInstance().getBoolean("GET_USER_INFO", false) && 1 == AdConfig.getAnswerCount()) {
            val builder: AfterAnswerDialog.Builder =
                AfterAnswerDialog.Builder(getActivity()!!)
            val cash = event.model.rewardCash
            // The dialog shows the reward with two decimals; for example, 0.3 becomes 0.30.
            val sCash = String.format("%.2f", cash)
            builder.params.showMoney = sCash
            builder.setOnEventListener(object : AfterAnswerDialog.OnEventListener() {
                override fun onClose() {
                    super.onClose()
                    val msg: Message = Message.obtain()
                    msg.what = 1003
                    msg.obj = 0.0
                    if (null != event) {
                        if (null != event.model) msg.obj = event.model.rewardCash
                    }
                    myHandler.sendMessage(msg)
                }

                override fun onSubmit() {
                    super.onSubmit()
                    val msg: Message = Message.obtain()
                    msg.what = 1003
                    msg.obj = 0.0
                    if (null != event) {
                        if (null != event.model) msg.obj = event.model.rewardCash
                    }
                    myHandler.sendMessage(msg)
                }
            })
            mDialogUserInfo = builder.show()
            AdLogger.getInstance().put("GET_USER_INFO", true)
            bFirstGet = true
        }
        // Only a MainActivity host gets the level refresh; other hosts are skipped.
        if (null != getActivity()) {
            if (getActivity() is MainActivity) {
                (getActivity() as MainActivity).refreshLevel(AdConfig.getLevel())
            }
        }
        refreshView()

        if (null != binding) {
            if (null != event.model) {
                // A positive reward resets the progress nodes with the current answer count.
                if (event.model.rewardCash > 0) setTopNodeView(false)
            }
            // canShowAd is set before 1003, so the 3007 pass that follows can show an ad when the
            // count reaches a multiple of four.
            canShowAd = true
            // On the first answer the dialog's buttons send 1003 later, so it is not sent here.
            if (!bFirstGet) {
                val msg: Message = Message.obtain()
                msg.what = 1003
                msg.obj = event.model.rewardCash
                myHandler.sendMessage(msg)
            }
            if (null != binding!!.topRightNum) binding!!.topRightNum.setQuestionNum(AdConfig.getAnswerCount())
            // At a multiple of four answers the task panel is left for AdRewardEvent, which
            // repaints it after the ad.
            if (getQuestionNumSurplus(false) != 0) {
                refreshRightTask()
            }
            refreshRightDayCash()
        }
    }

    /**
     * Hides all reward overlays and repaints the daily panel. The ad overlays are included,
     * because an answer result can arrive while they are still shown.
     */
    private fun refreshView() {
        showAskConGroupView(View.GONE)
        showAskGroupView(View.GONE)
        showAskConRedView(View.GONE)
        showAskRedView(View.GONE)
        showAdGroupView(View.GONE)
        refreshRightDayCash()
    }

    private var nineRewardTime = 0L
    /**
     * Type of the draw whose result is being handled: 0 for the nine-grid, 100 or 200 for the
     * circle. It keeps its value after the call.
     */
    private var rewardType = 0


    private var luckResultTime = 0L
    /**
     * Maps a draw result to a cell for the spinning dialog, debounced at 500 ms. Result type 1
     * with reward cash lands on cell 1 for the nine-grid or on a random circleRedPos cell. Type 2
     * lands on a cell picked by amount (nine-grid) or at random from circleCashPos (circle). Any
     * other outcome dismisses the dialogs, shows a failure toast and clears the withdraw flag.
     * User info is fetched again in every case.
     */
    fun fragmentLuckDrawResult(event: LuckDrewResultEvent) {
        val now: Long = System.currentTimeMillis()
        if (now - luckResultTime < 500L) return
        luckResultTime = now

        val luckDraw: VLuckWithdrawal? = event.luckDraw
        if (null != luckDraw) {
            rewardType = event.luckType
            val result: VLuckWithdrawal.ResultDTO? = luckDraw.result
            var position: Int
            if (null != result) {
                // The returned balance is stored before any branch, even when the draw then counts
                // as failed.
                AdConfig.setCurrentCash(result.cash)

                // Type 1 stores the reward cash as task or daily reward, and AfterNineReward later
                // offers it for withdrawal. An unknown luck type fails the draw.
                if (1 == result.type && result.rewardCash > 0.0) {
                    if (0 == rewardType) {
                        AdConfig.setTaskRewardCash(result.rewardCash)
                        AdConfig.setWithdrawFlag(0)
                        position = 1
                    } else if (100 == rewardType || 200 == rewardType) {
                        AdConfig.setDayRewardCash(result.rewardCash)
                        val random = Random()
                        // The circle cell for a red-packet result is random among circleRedPos.
                        position = circleRedPos[random.nextInt(circleRedPos.size)]
                        AdConfig.setDayWithdrawFlag(0)
                    } else {
                        position = -1
                    }
                } else if (2 == result.type) {
                    // Type 2 clears the matching withdraw flag, then looks for an amount in
                    // userWithdraw.
                    if (0 == rewardType) {
                        AdConfig.setWithdrawFlag(0)
                    } else if (100 == rewardType || 200 == rewardType) {
                        AdConfig.setDayWithdrawFlag(0)
                    }
                    val dayRewardArr: List<VLuckWithdrawal.ResultDTO.UserWithdrawDTO?>? = result.userWithdraw
                    position = -1
                    if (null != dayRewardArr) {
                        //取第一条符合本次抽奖类型的提现金额
                        var withdrawCash = 0.0
                        for (value in dayRewardArr) {
                            if (value == null) continue
                            // For the nine-grid only a type 1 entry counts; for circle draws the
                            // first non-null entry counts.
                            if ((0 == rewardType && value.type == 1) || 100 == rewardType || 200 == rewardType) {
                                withdrawCash = value.withdrawCash
                                break
                            }
                        }
                        if (withdrawCash > 0) {
                            if (0 == rewardType) {
                                // Exact double comparisons: 0.3, 0.36, 0.5, 1.0 and 5.0 map to
                                // cells 0, 5, 2, 7 and 3. Any other amount leaves the position at
                                // -1, so the draw counts as failed.
                                if (withdrawCash == 0.3) {
                                    position = 0
                                } else if (withdrawCash == 0.36) {
                                    position = 5
                                } else if (withdrawCash == 0.5) {
                                    position = 2
                                } else if (withdrawCash == 1.0) {
                                    position = 7
                                } else if (withdrawCash == 5.0) {
                                    position = 3
                                }
                            } else if (100 == rewardType || 200 == rewardType) {
                                val random = Random()
                                position = circleCashPos[random.nextInt(circleCashPos.size)]
                            }
                        }
                    }
                } else {
                    position = -1
                }
            } else {
                position = -1
            }
            // The position goes to the dialog of the draw type. If the nine-grid view is missing,
            // that dialog is dismissed instead.
            if (position > -1) {
                if (0 == rewardType) {
                    if (null != dialogNineReward) {
                        if (null != dialogNineReward!!.binding().nineLuckView) {
                            dialogNineReward!!.binding().nineLuckView?.setPosition(position)
                        } else {
                            dialogNineReward!!.dismiss()
                        }
                    }
                } else if (100 == rewardType || 200 == rewardType) {
                    if (null != dialogCircleReward) {
                        dialogCircleReward!!.setPosition(position)
                    }
                }
            }else {
                // Failure path for a known result with no usable cell. It clears the flag for this
                // draw type and repaints the task panel.
                if (null != dialogNineReward) {
                    dialogNineReward!!.dismiss()
                }

                if (null != dialogCircleReward) {
                    dialogCircleReward!!.dismiss()
                }

                ToastUtil.show("抽奖失败")
                if (0 == rewardType) {
                    AdConfig.setWithdrawFlag(0)
                } else if (100 == rewardType || 200 == rewardType) {
                    AdConfig.setDayWithdrawFlag(0)
                }
                refreshRightTask()
            }
        }else{
            //失败
            ToastUtil.show("抽奖失败")
            if (null != dialogNineReward) dialogNineReward!!.dismiss()
            if (null != dialogCircleReward) dialogCircleReward!!.dismiss()

            if (0 == rewardType) {
                AdConfig.setWithdrawFlag(0)
            } else if (100 == rewardType || 200 == rewardType) {
                AdConfig.setDayWithdrawFlag(0)
            }
            refreshRightTask()
        }

        // The fetch brings both withdraw flags back in line with the server and repaints both
        // panels, whatever the draw outcome. A failure leaves the local values.
        ApiClient.getInstance().getUserInfo(
            AdConfig.getUserId(),
            object : UserInfoCallback() {
                override fun onSuccess(vUserInfo: VUserInfo?) {
                    if (null != vUserInfo) {
                        AdConfig.setWithdrawFlag(vUserInfo.isWithdraw)
                        AdConfig.setDayWithdrawFlag(vUserInfo.isWithdrawDay)
                        refreshRightTask()
                        refreshRightDayCash()
                    }
                }

                override fun onFail() {}
            })
    }

    /**
     * After a QuitLogOff event, loads the normal reward ad if it is not ready, under the same
     * hasPlayed condition as initAd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitLogOffSucess(event: QuitLogOff?) {
        if (null != mRewardVideoAd) {
            if (!mRewardVideoAd!!.isAdReady() && AdFlags.hasPlayed) {
                mRewardVideoAd!!.load()
                mRewardNormalShowID =
                    VideoPrefs.newShowId("VIDEO_NORMAL_TYPE")
            }
        }
    }

    /**
     * Cash from the last reward result, set by AdRewardEvent, read by AdClose and zeroed by 1002.
     */
    var adRewardCash = 0.0

    /**
     * Called by PagerLayoutManager when a page leaves. Besides releasing its video, it prefetches
     * four items before the end and logs a watch record for that item in the background, unless
     * the page changed within 1 s of the previous release.
     */
    override fun onPageRelease(position: Int, view: View?) {
        if (position < 0) return
        // With isVideoBlack set, this call only resumes the current video and returns. No prefetch
        // check, logging or release happens.
        if (isVideoBlack) {
            isVideoBlack = false
            if (null != mCurrentVideoView) mCurrentVideoView!!.onResume()
            return
        }
        if (contentDataSize > 0) {
            // For example, with 20 items the release of index 16 starts the next fetch.
            // onPageSelected has a second trigger at index 19.
            if (position == contentDataSize - 4) {
                //加载新数据
                questContentListData(true)
            }
        }

        if (null == view) return
        val videoView = view.findViewById<VOLCVideoView>(R.id.video_view)
        val videoController = videoView.getVideoController()

        val nextReleaseTime: Long = System.currentTimeMillis()
        val dValue: Long = nextReleaseTime - pageReleaseOldTime
        pageReleaseOldTime = nextReleaseTime

        // Releases less than 1000 ms apart, as in fast swipes, are not logged. The stamp is
        // updated either way.
        if (dValue > 1000) {
            // The playback time is read here on the main thread, before release, and the
            // background task captures it.
            val playbackTime = if (null != videoController) videoController.getCurrentPlaybackTime() else 0
            Task.callInBackground(Callable<Void?> {
                val contentList: List<VContentItem> = MainActivity.contentList
                if (null != contentList) {
                    if (contentList.size > 0) {
                        // contentList receives the same batches in the same order as the adapter,
                        // so positions match. An out-of-range position or a null item logs
                        // nothing.
                        if (position >= contentList.size) return@Callable null
                        val release = contentList[position] ?: return@Callable null

                        val page = release.page
                        val index = release.indexNum
                        // The released item's page and index are stored. questContentListData
                        // reads a saved APP_CONTENT_DATA_INDEX when it fetches the stored page
                        // again.
                        AdLogger.getInstance().put("APP_CONTENT_DATA_PAGE", page)
                        AdConfig.setContentIndex(index)

                        // Answered items report their playback time with level 1; unanswered ones
                        // report 0 with level 3.
                        val volcVideoWithPlay = release.answerState.toInt() != 0
                        val postVid = release.vid
                        val watchTime = if (volcVideoWithPlay) playbackTime.toLong() else 0L
                        val timeLevel = if (volcVideoWithPlay) 1 else 3
                        Task.callInBackground(
                            AdLogRecord(AdConfig.getUserId(), "", postVid, watchTime,
                                timeLevel, page, index, null))
                    }
                }
                null
            })
        }
        // Mute and release come last, after the controller's playback time was read.
        videoController?.mute()
        videoView.release()
    }

    /**
     * Runs for each settled page and once from the first bind. It prefetches at the last item,
     * reports the page, shows a toast for an answered item, clears the hints and overlays, and
     * returns early for a repeat of the same position. For a new page it moves the streak panel
     * out, may show a medal, sets the ad tips and plays the video.
     */
    override fun onPageSelected(position: Int, view: View?) {
        if (position < 0) return
        if (contentDataSize > 0) {
            if (position == contentDataSize - 1) {
                //加载新数据
                questContentListData(true)
            }
        }
        // The page selection is reported off the main thread with its position.
        Task.callInBackground(AdPageEvent(position))
        val all: MutableList<VContentItem>? = mAdapter?.all
        if (null != all) {
            if (all.size > position) {
                mCurrentVContentItem = all[position]
                // Reaching an answered item shows the already-answered toast; its buttons stay
                // disabled from the bind.
                val answerState = mCurrentVContentItem!!.answerState.toInt()
                if (answerState == 2 || answerState == 1) {
                    ToastUtil.show(
                        resources.getString(R.string.is_already_answer)
                    )
                }
            }
        }
        hideFinger()
        // A running swipe hint from the auto-scroll switch is stopped as soon as the user changes
        // page.
        if (null != binding && null != binding!!.slipTip) {
            if (binding!!.slipTip.getVisibility() == View.VISIBLE) {
                binding!!.slipTip.clearAnimation()
                binding!!.slipTip.visibility = View.GONE
                binding!!.slipTipBg?.visibility = View.GONE
                binding!!.slipTv?.visibility = View.GONE
            }
        }
        // At a positive multiple of four answers the progress bar shows no nodes.
        if (0 == getQuestionNumSurplus(false)) {
            binding!!.topRightNum.setNodeAndLine(0)
        }
        showAskConGroupView(View.GONE)
        showAskGroupView(View.GONE)
        showAskConRedView(View.GONE)
        showAskRedView(View.GONE)
        // A repeat of the same position stops here unless isVideoBlack lets it through once.
        if (mLastPosition == position) {
            if (!isVideoBlack) return
            else isVideoBlack = false
        }
        if (mLastPosition != position) {
            if (0 != position) {
                hideFinger()
            }
        }

        mLastPosition = position

        // Moves the streak panel to +width over 300 ms; 3003 brings it back.
        binding!!.rightOutBg.animate()
            .translationX(binding!!.rightOutBg.width.toFloat()).setDuration(300)
            .start()
        // A medal earned by a record streak shows on the next new page, then is cleared.
        if (medalLevel > 0) {
            medalLevel = 0
            (getActivity() as MainActivity?)!!.showMedalView()
        }
        (getActivity() as MainActivity?)!!.refreshLevel(AdConfig.getLevel())
        // The layout manager's view for the position is preferred over the passed one. With
        // neither, the page is treated as not loaded and a fetch starts.
        val itemView: View? = mLayoutManager!!.findViewByPosition(position)
        var realItemView: View? = view
        if (null != itemView) {
            realItemView = itemView
        }
        if (null == realItemView) {
            questContentListData(true)
            return
        }
        val quest_bottom_answer2_ad_tip =
            realItemView.findViewById<ImageView>(R.id.que_bottom_answer2_ad_tip)
        val quest_bottom_answer1_ad_tip =
            realItemView.findViewById<ImageView>(R.id.que_bottom_answer1_ad_tip)
        refreshAnswerAdTip(quest_bottom_answer2_ad_tip, quest_bottom_answer1_ad_tip)
        val videoView = realItemView.findViewById<VOLCVideoView>(R.id.video_view)
        // The old video is only muted here; onPageRelease releases it.
        if (null != mCurrentVideoView) {
            mCurrentVideoView!!.mute()
        }
        mCurrentVideoView = videoView
        // For user_status 3 or 5 (default 1) the first page does not play on selection; every
        // other page plays.
        val userStatus = AdLogger.getInstance().getInt("user_status", 1)
        if (3 == userStatus || 5 == userStatus) {
            if (position != 0) {
                videoView.play()
            }
        } else {
            videoView.play()
        }
    }

    /**
     * Pauses the current video with the fragment. onStart resumes it, and setUserVisibleHint does
     * the same when tab visibility changes.
     */
    override fun onPause() {
        super.onPause()
        if (null != mCurrentVideoView)
        {
            mCurrentVideoView!!.onPause()
        }
    }

    /**
     * Resumes the video that was current when the fragment stopped, if any.
     */
    override fun onStart() {
        super.onStart()
        if (null != mCurrentVideoView) {
            mCurrentVideoView!!.onResume()
        }
    }

    override fun onInitComplete() {

    }

    /**
     * Releases and forgets the current video. It runs from onDestroy, after the view is gone.
     */
    private fun cleanUp() {
        if (mCurrentVideoView == null) return
        mCurrentVideoView!!.release()
        mCurrentVideoView = null
    }

    /**
     * Unregisters from EventBus so events stop reaching a destroyed view. onViewCreated registers
     * again if the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Unregisters again if still registered, then releases the current video.
     */
    override fun onDestroy() {

        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cleanUp()
    }

    /**
     * Pauses or resumes the current video and the daily box rotation with tab visibility.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (null != mCurrentVideoView) mCurrentVideoView!!.onResume()
            startDayBgAnim()
        } else {
            if (null != mCurrentVideoView) mCurrentVideoView!!.onPause()
            cancelDayBgAnim()
        }
    }

    private var nextPageTime = 0L
    /**
     * Time of the last onPageRelease, used to leave out fast swipes from logging.
     */
    var pageReleaseOldTime = 0L

    /**
     * Set at any ad's play start and zeroed at its close. 0 means no ad is being timed.
     */
    var adStartTime = 0L
    /**
     * Time of the last accepted 3002 scroll.
     */
    private var nextTime = 0L


    //隐藏手指引导动画
    private fun hideFinger() {
        // A pending 3005 is removed too, so the guide does not come back after the user answers.
        myHandler.removeMessages(3005)
        if (null != binding) {
            val fingerView: LottieAnimationView? = binding!!.itemFingerLottie
            if (null != fingerView) {
                fingerView.cancelAnimation()
                binding!!.itemFingerLottie.visibility = View.GONE
            }
        }
    }

    /**
     * Medal level reached by a record streak, shown and cleared by onPageSelected.
     */
    private var medalLevel = 0
    /**
     * Sends 3002 to scroll on only when the current item's answerState is 1. Other states leave
     * the page in place.
     */
    fun widthToNext() {
        if (null != mAdapter) {
            val all = mAdapter!!.all
            if (null != all) {
                if (all.size > 0) {
                    if (mLastPosition < all.size) {
                        val item = all[mLastPosition]
                        if (null != item) {
                            val answerState = item.answerState.toInt()
                            if (answerState == 1 || answerState == 1) {
                                myHandler.removeMessages(3002)
                                val msg: Message = Message.obtain()
                                msg.what = 3002
                                msg.obj = mLastPosition
                                myHandler.sendMessage(msg)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Coin animation for an ad reward. The reward card scales in over 200 ms. After 550 ms four
     * red packets fly toward topEnv, started at 0, 150, 250 and 400 ms. After 650 ms more the card
     * hides, the icon scales out, and at its end the top cash is updated and 3007 runs.
     */
    private fun startAdRedAnim(adCash: Double) {
        // Does nothing when detached, and then no 3007 is sent from this path.
        if (!isAdded) return

        playMusic("coin_s.wav")

        // The amount is shown with two decimals in the get_ad_reward_string resource.
        binding!!.adRewardIv.visibility = View.VISIBLE
        binding!!.adRewardCashNum.visibility = View.VISIBLE
        binding!!.adRewardBg.visibility = View.VISIBLE
        binding!!.lookVideoTv.visibility = View.VISIBLE
        binding!!.adRewardCashNum.text = (resources.getString(
            R.string.get_ad_reward_string,
            String.format("%.2f", adCash)
        ))

        val enlargeTmp1: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.lookVideoTv, "scaleX", 0f, 1f)
        val enlargeTmp2: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.lookVideoTv, "scaleY", 0f, 1f)

        val enlargeTmp3: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardBg, "scaleX", 0f, 1f)
        val enlargeTmp4: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardBg, "scaleY", 0f, 1f)

        val enlargeTmp5: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardIv, "scaleX", 0f, 1f)
        val enlargeTmp6: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardIv, "scaleY", 0f, 1f)

        val enlargeTmp7: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardCashNum, "scaleX", 0f, 1f)
        val enlargeTmp8: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardCashNum, "scaleY", 0f, 1f)

        val reshapeSet1: AnimatorSet = AnimatorSet()
        reshapeSet1.playTogether(enlargeTmp1, enlargeTmp2, enlargeTmp3, enlargeTmp4, enlargeTmp5, enlargeTmp6, enlargeTmp7, enlargeTmp8)
        reshapeSet1.setDuration(200)
        reshapeSet1.start()
        // All eight scale animators end together, and the listener sits on only one. The flag makes
        // sure the follow-up chain is queued once.
        val isStart = booleanArrayOf(true)
        enlargeTmp1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isStart[0]) {
                    isStart[0] = false
                    myHandler.postDelayed({
                        binding!!.redIv1.visibility = View.VISIBLE
                        binding!!.redIv2.visibility = View.VISIBLE
                        binding!!.redIv3.visibility = View.VISIBLE
                        binding!!.redIv4.visibility = View.VISIBLE
                        // The packets move to twice the distance from their start point
                        // (centerReferTo x less 15 dp, y less 40 dp) to topEnv. For example, a
                        // start of (300, 800) and topEnv at (50, 100) gives deltas of (-500,
                        // -1400).
                        val tempPWidth = binding!!.centerReferTo.x
                        var tempPHeight = binding!!.centerReferTo.y
                        tempPHeight -= DensityUtil.dp2px(40F)
                        val pX: Float = tempPWidth - DensityUtil.dp2px(15F)
                        val pY: Float = tempPHeight
                        val endX = binding!!.topEnv.x
                        val endY = binding!!.topEnv.y
                        val ation = AnimationSet(true)
                        val translateAnimation: Animation = TranslateAnimation(0f, (endX - pX) * 2, 0f, (endY - pY) * 2)
                        translateAnimation.duration = 350
                        translateAnimation.fillAfter = false
                        val scaleAnimation: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                        scaleAnimation.duration = 350
                        scaleAnimation.fillAfter = false
                        ation.addAnimation(translateAnimation)
                        ation.addAnimation(scaleAnimation)
                        val ation1 = AnimationSet(true)
                        val translateAnimation1: Animation = TranslateAnimation(0f, (endX - pX) * 2, 0f, (endY - pY) * 2)
                        translateAnimation1.duration = 350
                        translateAnimation1.fillAfter = false
                        val scaleAnimation1: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                        scaleAnimation1.duration = 350
                        scaleAnimation1.fillAfter = false
                        ation1.addAnimation(translateAnimation1)
                        ation1.addAnimation(scaleAnimation1)
                        val ation2 = AnimationSet(true)
                        val translateAnimation2: Animation = TranslateAnimation(0f, (endX - pX) * 2, 0f, (endY - pY) * 2)
                        translateAnimation2.duration = 350
                        translateAnimation2.fillAfter = false
                        val scaleAnimation2: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                        scaleAnimation2.duration = 350
                        scaleAnimation2.fillAfter = false
                        ation2.addAnimation(translateAnimation2)
                        ation2.addAnimation(scaleAnimation2)
                        val ation3 = AnimationSet(true)
                        val translateAnimation3: Animation = TranslateAnimation(0f, (endX - pX) * 2, 0f, (endY - pY) * 2)
                        translateAnimation3.duration = 350
                        translateAnimation3.fillAfter = false
                        val scaleAnimation3: Animation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                        scaleAnimation3.duration = 350
                        scaleAnimation3.fillAfter = false
                        ation3.addAnimation(translateAnimation3)
                        ation3.addAnimation(scaleAnimation3)
                        // Each packet has its own AnimationSet, so the staggered starts do not
                        // share timing. fillAfter is false, so each jumps back at its end before
                        // being hidden.
                        binding!!.redIv1.startAnimation(ation)
                        myHandler.postDelayed({
                            binding!!.redIv2.startAnimation(ation1)
                        }, 150)

                        myHandler.postDelayed({
                            binding!!.redIv3.startAnimation(ation2)
                        }, 250)

                        myHandler.postDelayed({
                            binding!!.redIv4.startAnimation(ation3)
                        }, 400)
                        // The 650 ms delay is counted from the first packet's start. The 350 ms
                        // flights of the packets started at 400 ms are still running when the
                        // packets are hidden.
                        myHandler.postDelayed({
                            binding!!.redIv1.visibility = View.GONE
                            binding!!.redIv2.visibility = View.GONE
                            binding!!.redIv3.visibility = View.GONE
                            binding!!.redIv4.visibility = View.GONE
                            binding!!.adRewardCashNum.visibility = View.GONE
                            binding!!.adRewardBg.visibility = View.INVISIBLE
                            binding!!.lookVideoTv.visibility = View.GONE
                            val enlargeTmp1: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardIv, "scaleX", 1f, 0f)
                            val enlargeTmp2: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.adRewardIv, "scaleY", 1f, 0f)
                            val reshapeSet1: AnimatorSet = AnimatorSet()
                            reshapeSet1.playTogether(enlargeTmp1, enlargeTmp2)
                            reshapeSet1.setDuration(200)
                            reshapeSet1.start()
                            // A new once-flag guards the scale-out end, the same way as the
                            // scale-in listener.
                            val isStart = booleanArrayOf(true)
                            enlargeTmp1.addListener(object : AnimatorListenerAdapter(){

                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    if (isStart[0]) {
                                        isStart[0] = false
                                        binding!!.lookVideoTv.clearAnimation()
                                        binding!!.adRewardBg.clearAnimation()
                                        binding!!.adRewardIv.clearAnimation()
                                        binding!!.adRewardCashNum.clearAnimation()
                                        binding!!.redIv1.clearAnimation()
                                        binding!!.redIv2.clearAnimation()
                                        binding!!.redIv3.clearAnimation()
                                        binding!!.redIv4.clearAnimation()
                                        binding!!.adRewardIv.clearAnimation()
                                        binding!!.adRewardBg.visibility =  View.GONE
                                        binding!!.adRewardIv.visibility =  View.GONE
                                        // canShowAd is cleared before 3007, so that pass scrolls
                                        // on or opens the draw rather than showing another ad.
                                        canShowAd = false
                                        setTopCurCashTv()
                                        myHandler.removeMessages(3007)
                                        myHandler.sendEmptyMessage(3007)
                                    }
                                }
                            })
                        }, 650)
                    }, 550)
                }
            }
        })
    }

    /**
     * Called from 3007 when an ad is due. Each failed try schedules another in 1 s; after four
     * tries with no ad, the fifth call sends a status-2 report instead, and rewardErrorLoad may
     * reload.
     */
    private fun showRewardAd() {
        // tryShowAd runs on each call before any dialog or timeout work except the fifth-call
        // cutoff.
        waitAdTimes++
        if (waitAdTimes > 4) {
            //多次等待仍无广告，按失败上报
            waitAdTimes = 0
            // The timeout report (status 2) comes back through AdRewardEvent, which sends 3007 for
            // status 2, and rewardErrorLoad may then reload the normal ad.
            canShowAd = false
            AdRewardReporter.report(
                0.0,
                2,
                if (isAdRewardVideo) mRewardNormalShowID else mInterstitialShowID,
                object : AdRewardListener {
                    override fun onFinish(event: AdRewardResultEvent) {
                        AdRewardEvent(event)
                        rewardErrorLoad()
                    }
                })

            if (null != dialogTranslate) {
                dialogTranslate!!.dismiss()
                dialogTranslate = null
            }
        } else if (tryShowAd()) {
            // Success resets the counter and drops any queued retry. The ad's close later brings
            // the flow back through AdClose.
            waitAdTimes = 0
            myHandler.removeMessages(3007)
        } else {
            // The wait dialog opens only on the first failed try. tryShowAd closes it on success,
            // and the timeout branch closes it otherwise.
            if (waitAdTimes == 1 && null == dialogTranslate && null != getActivity()) {
                val config = ProgressDialog.Config()
                config.activity = getActivity()
                config.message = "问题筛选中..."
                val dialog = ProgressDialog(config.activity!!)
                val message = config.message
                if (message != null) {
                    dialog.binding.tvDescript?.text = message
                }
                if (config.activity is Activity && !(config.activity as Activity).isFinishing) {
                    dialog.show()
                }
                dialogTranslate = dialog
            }
            // Retries are spaced 1000 ms apart through 3007. canShowAd stays set, so each retry
            // reaches this method again.
            myHandler.removeMessages(3007)
            myHandler.sendEmptyMessageDelayed(3007, 1000)
        }
    }

    /**
     * Picks a source in this order: a ready high-value ad, then, when adSourceShowCount is 0, only
     * the normal reward ad, and otherwise the reward ad followed by the interstitial. On success
     * it closes the wait dialog, clears canShowAd and shows a centered toast.
     */
    private fun tryShowAd(): Boolean {
        var showOk = true
        // A ready high-value ad is shown regardless of the rotation and leaves isAdRewardVideo
        // unchanged.
        if (null != sVideoAd && sVideoAd!!.isAdReady()) {
            sVideoAd!!.show(activity)
        } else if (adSourceShowCount == 0) {
            // While the count is 0 the interstitial is never tried, even if it is ready.
            isAdRewardVideo = true
            if (null != mRewardVideoAd && mRewardVideoAd!!.isAdReady()) {
                mRewardVideoAd!!.show(activity)
            } else {
                showOk = false
            }
        } else {
            // When the count is above 0 the reward ad still wins if ready; the interstitial is the
            // fallback.
            if (null != mRewardVideoAd && mRewardVideoAd!!.isAdReady()) {
                mRewardVideoAd!!.show(activity)
                isAdRewardVideo = true
            } else {
                isAdRewardVideo = false
                if (null != mInterstitialVideoAd && mInterstitialVideoAd!!.isAdReady()) {
                    mInterstitialVideoAd!!.show(activity)
                } else {
                    showOk = false
                }
            }
        }

        if (showOk) {
            if (null != dialogTranslate) {
                dialogTranslate!!.dismiss()
                dialogTranslate = null
            }
        }
        // The toast uses a custom layout, centered, for Toast.LENGTH_SHORT.
        if (showOk) {
            canShowAd = false
            val inflater = LayoutInflater.from(activity)
            val mToast = Toast(activity!!.applicationContext)
            val mTextLayout = inflater.inflate(R.layout.center_toast_layout, null)
            val toastTxt = mTextLayout.findViewById<TextView>(R.id.toast_tv)
            val span = "观看完整视频\n获得大额奖励"
            val ss = SpannableStringBuilder(span)
            val fspan = ForegroundColorSpan(Color.parseColor("#FFDB2F"))
            // The highlight covers characters 11 to 13, the last two of the toast text.
            ss.setSpan(fspan, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            toastTxt.text = (ss)
            mToast.view = (mTextLayout)
            mToast.setDuration(Toast.LENGTH_SHORT)
            mToast.setGravity(Gravity.CENTER, 0, 0)
            mToast.show()
        }
        return showOk
    }

    /**
     * Maps the remainder to progress nodes: -1 (nothing answered) shows 0, 0 (a full round) shows
     * 4, and 1 to 3 show as they are. With canUseResource the count is taken one ahead; for
     * example, 7 answers give 8 % 4 = 0 and so 4 nodes.
     */
    private fun setTopNodeView(canUseResource: Boolean) {
        if (null != binding && null != binding!!.topRightNum) {
            val cashNodeNumIndex: Int = getQuestionNumSurplus(canUseResource)
            if (cashNodeNumIndex == -1) {
                binding!!.topRightNum.setNodeAndLine(0)
            } else if (cashNodeNumIndex == 0) {
                binding!!.topRightNum.setNodeAndLine(4)
            } else {
                binding!!.topRightNum.setNodeAndLine(cashNodeNumIndex)
            }
        }
    }

    /**
     * Returns -1 when nothing is answered, otherwise answerCount % 4, or (answerCount + 1) % 4
     * with canUseResource. For example, 9 answers give 1, and 8 give 0, which 3007 treats as ad
     * time.
     */
    private fun getQuestionNumSurplus(canUseResource: Boolean): Int {
        var cashNodeNumIndex = -1
        val answerCount: Int = AdConfig.getAnswerCount()
        if (answerCount > 0) {
            if (canUseResource) cashNodeNumIndex = (answerCount + 1) % 4
            else cashNodeNumIndex = answerCount % 4
        }
       return cashNodeNumIndex
    }

    /**
     * Circle-draw cells used for red-packet results and for cash results; fragmentLuckDrawResult
     * picks one of them at random.
     */
    private val circleRedPos = intArrayOf(3, 5, 7)
    private val circleCashPos = intArrayOf(0, 1, 2, 4, 6)
    /**
     * Answer reward animation. A streak above 1 splits off 20% as a streak bonus and shows it in a
     * 210 dp card, while a single answer uses a 158 dp card. Twelve scale animators run for 200
     * ms, and AskRedAnimationEndListener handles what follows.
     */
    private fun startAskAnim(answerCash: Double) {
        // In audit mode nothing is shown. A right answer only scrolls on after 700 ms, and a wrong
        // one stays on the page.
        if (AppMode.isAuditMode) {
            if (isCurrentRight) {
                val msg: Message = Message.obtain()
                msg.what = 3002
                msg.obj = mLastPosition
                myHandler.sendMessageDelayed(msg, 700)
            }
            return
        }

        var conCash = 0.0
        // A reward of zero or less returns without animation or any follow-up message.
        if (answerCash <= 0) return
        playMusic("coin_s.wav")

        var hasConCash = false
        var answerCash = answerCash
        // conCash stays 0.0 without a streak, so the hidden bonus label is set to +0.00.
        if (continueRightCount > 1) {
            //连续答对时拆出两成作为连对奖励
            hasConCash = true
            // The bonus is 20% rounded to cents, at least 0.01, and the rest is rounded again. For
            // example, 0.57 gives a bonus of round(11.4)/100 = 0.11 and a base of 0.46; 0.04 gives
            // 0.01 and 0.03.
            conCash = Math.round(0.2 * answerCash * 100).toDouble()
                .div(100.0)
            if (conCash < 0.01) conCash = 0.01
            answerCash = Math.round((answerCash - conCash) * 100)
                .toDouble().div(100.0)
        }

        showAskGroupView(View.VISIBLE)
        // Layout params are changed in place and set back so the new size takes effect.
        if (hasConCash) {
            var layoutParams = binding!!.askRedRewardBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DensityUtil.dp2px(210F)
            layoutParams.width = (DensityUtil.dp2px(210F))
            binding!!.askRedRewardBg.layoutParams = layoutParams
            showAskConGroupView(View.VISIBLE)
        } else {
            var layoutParams = binding!!.askRedRewardBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DensityUtil.dp2px(158F)
            layoutParams.width = (DensityUtil.dp2px(158F))
            binding!!.askRedRewardBg.layoutParams = layoutParams
            showAskConGroupView(View.GONE)
        }
        // Both labels show a + sign and two decimals; for example, 0.46 shows +0.46元.
        val tipTask: String = SpannableString("+").toString() + String.format("%.2f", answerCash) + "元"
        binding!!.askTipRewardCashNum.text = (tipTask)
        binding!!.askTipConRewardCashNum.text = (SpannableString("+").toString() + String.format("%.2f", conCash) + "元")


        val enlargeTmp1: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardIv, "scaleX", 0f, 1f)
        val enlargeTmp2: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardIv, "scaleY", 0f, 1f)

        val enlargeTmp3: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardCashNum, "scaleX", 0f, 1f)
        val enlargeTmp4: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardCashNum, "scaleY", 0f, 1f)

        val enlargeTmp5: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipConRewardCashNum, "scaleX", 0f, 1f)
        val enlargeTmp6: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipConRewardCashNum, "scaleY", 0f, 1f)

        val enlargeTmp7: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipConRewardIv, "scaleX", 0f, 1f)
        val enlargeTmp8: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipConRewardIv, "scaleY", 0f, 1f)
        val enlargeTmp9: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardAdd, "scaleX", 0f, 1f)
        val enlargeTmp10: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askTipRewardAdd, "scaleY", 0f, 1f)

        val enlargeTmp11: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askRedRewardBg, "scaleX", 0f, 1f)
        val enlargeTmp12: ObjectAnimator = ObjectAnimator.ofFloat(binding!!.askRedRewardBg, "scaleY", 0f, 1f)

        // The listener sits on one animator only, and the once-flag passed in keeps its end work
        // from running twice.
        val reshapeSet1: AnimatorSet = AnimatorSet()
        reshapeSet1.playTogether(enlargeTmp1, enlargeTmp2, enlargeTmp3, enlargeTmp4, enlargeTmp5, enlargeTmp6, enlargeTmp7,
            enlargeTmp8, enlargeTmp9, enlargeTmp10, enlargeTmp11, enlargeTmp12)
        reshapeSet1.setDuration(200)
        reshapeSet1.start()

        // The listener receives this fragment, the once-flag and whether the bonus card is shown.
        val isStart = booleanArrayOf(true)
        enlargeTmp1.addListener(AskRedAnimationEndListener(this, isStart, hasConCash))

    }


    /**
     * The group's visibility is judged by redIv1 alone. If it already matches, no view in the
     * group is changed. The same rule holds for the three show helpers below, each keyed on its
     * first view.
     */
    private fun showAdGroupView(visible: Int) {
        if (binding!!.redIv1.visibility == visible) return
        binding!!.redIv1.visibility = visible
        binding!!.redIv2.visibility = visible
        binding!!.redIv3.visibility = visible
        binding!!.redIv4.visibility = visible

        binding!!.adRewardIv.visibility = visible
        binding!!.adRewardCashNum.visibility = visible

        binding!!.adRewardBg.visibility = visible
        binding!!.lookVideoTv.visibility = visible
    }

    /**
     * Visibility is judged by askTipConRewardIv alone.
     */
    private fun showAskConGroupView(visible: Int) {
        if (binding!!.askTipConRewardIv.visibility == visible) return
        binding!!.askTipConRewardIv.visibility = visible
        binding!!.askTipConRewardCashNum.visibility = visible
        binding!!.askTipRewardAdd.visibility = visible
    }

    /**
     * Visibility is judged by conAskRedIv1 alone. The method is public, so code outside this class
     * can call it.
     */
    fun showAskConRedView(visible: Int) {
        if (binding!!.conAskRedIv1.visibility == visible) return
        binding!!.conAskRedIv1.visibility = visible
        binding!!.conAskRedIv2.visibility = visible
        binding!!.conAskRedIv3.visibility = visible
        binding!!.conAskRedIv4.visibility = visible
    }

    /**
     * Visibility is judged by askTipRewardCashNum alone.
     */
    private fun showAskGroupView(visible: Int) {
        if (binding!!.askTipRewardCashNum.visibility == visible) return
        binding!!.askTipRewardCashNum.visibility = visible
        binding!!.askTipRewardIv.visibility = visible
        binding!!.askRedRewardBg.visibility = visible
    }

    /**
     * Visibility is judged by askRedIv1 alone. The method is public, so code outside this class
     * can call it.
     */
    fun showAskRedView(visible: Int) {
        if (binding!!.askRedIv1.visibility == visible) return
        binding!!.askRedIv1.visibility = visible
        binding!!.askRedIv2.visibility = visible
        binding!!.askRedIv3.visibility = visible
        binding!!.askRedIv4.visibility = visible
    }

    private var dayBoxAnim: ObjectAnimator? = null
    /**
     * The glow spins only while the daily label reads 可提现. The animator is built once (4 s a turn,
     * endless, linear) and restarted on each call.
     */
    private fun startDayBgAnim() {
        if (null != binding && null != binding!!.dayBoxBg) {
            if (null != binding!!.dayRightCashNum) {
                if ("可提现" == binding!!.dayRightCashNum.text) {
                    binding!!.dayBoxBg.visibility = View.VISIBLE
                    if (null == dayBoxAnim) {
                        dayBoxAnim = ObjectAnimator.ofFloat(binding!!.dayBoxBg, "rotation", 0f,
                            360f)
                        dayBoxAnim!!.setDuration(4 * 1000.toLong())
                        //设置动画运行的次数
                        dayBoxAnim!!.repeatCount = ValueAnimator.INFINITE
                        dayBoxAnim!!.interpolator = LinearInterpolator()
                    }
                    dayBoxAnim!!.start()
                }
            }
        }
    }

    /**
     * Cancels the rotation if it was ever built, and clears any view animation on the glow.
     */
    private fun cancelDayBgAnim() {
        if (null != dayBoxAnim) {
            dayBoxAnim!!.cancel()
            if (null != binding) binding!!.dayBoxBg?.clearAnimation()
        }
    }

    /**
     * Bobs the task label and arrow 10 px down and back every 700 ms, without end. A running set
     * is left alone, so repeated refreshes do not stack animations.
     */
    private fun startDayGetCashAnim(cashView: View, arrowView: View) {
        if (animatorSet?.isStarted == true) return else animatorSet = AnimatorSet()
        val animator_1 = ObjectAnimator.ofFloat(cashView, "translationY", 0f, 10f, 0f)
        val animator_2 = ObjectAnimator.ofFloat(arrowView, "translationY", 0f, 10f, 0f)
        animator_1.repeatCount = ValueAnimator.INFINITE
        animator_1.duration = 700
        animator_1.interpolator = LinearInterpolator()
        animator_2.reverse()
        animator_2.repeatCount = ValueAnimator.INFINITE
        animator_2.setDuration(700)
        animator_2.reverse()
        animator_2.interpolator = LinearInterpolator()
        animatorSet!!.playTogether(animator_1, animator_2)
        animatorSet!!.start()
    }

    /**
     * Wait dialog shown while showRewardAd retries; it is null when none is open.
     */
    var dialogTranslate: ProgressDialog? = null
    private var dialogGoldProgress: ProgressDialog? = null
    /**
     * Last shown instance of each dialog. Handlers check isShowing before opening another copy.
     */
    private var dialogNineReward: NineRewardDialog? = null
    private var dialogCircleReward: CircleRewardDialog? = null


    private var dialogWithdrawal: WithdrawalDialog? = null
    private var dialogLuckDrawWithdrawal: LuckDrawWithdrawalDialog? = null
    private var dialogRedOpen: RedOpenDialog? = null
    var mDialogBindingWx: WxBindDialog? = null
    var mDialogUserInfo: AfterAnswerDialog? = null

    /**
     * Withdrawal needs a bound WeChat open id. Without one, the id is kept in pendingWithdrawId
     * and the bind dialog opens; with one, the entry is dropped locally and then the request is
     * sent.
     */
    private fun goToWithdrawal(id : Int) {
        // The open id is read from VideoPrefs under USER_OPEN_ID, with an empty default.
        val userOpenId = VideoPrefs.getInstance(CommonUtils.appContext)
            .getString("USER_OPEN_ID", "")
        if (CommonUtils.isEmpty(userOpenId)) {
            //未绑定微信，先弹出绑定
            pendingWithdrawId = id
            val builder = WxBindDialog.Builder()
            builder.activity = activity
            val dialog = WxBindDialog(builder.activity!!)
            dialog.binding().bindBtn.setOnClickListener(WxBindClickListener(dialog, builder))
            dialog.binding().cancelBtn.setOnClickListener(WxCancelClickListener(builder, dialog))
            if (builder.activity is Activity && !(builder.activity as Activity).isFinishing) {
                dialog.show()
            }
            mDialogBindingWx = dialog
        } else {
            pendingWithdrawId = 0
            //请求服务器提现
            val withdrawalDataList = MainActivity.withdrawalDataList
            // The matching entry is removed from the shared list, and withdrawPending is set,
            // before the request is sent, whatever its outcome.
            if (null != withdrawalDataList) {
                if (withdrawalDataList.isNotEmpty()) {
                    val iterator = withdrawalDataList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (null != item) {
                            if (id == item.id) {
                                AppTimeService.withdrawPending = true
                                iterator.remove()
                                break
                            }
                        }
                    }
                }
            }

            // Both outcomes repaint through withDrawalResult with the id. On failure the
            // withdrawal is null.
            ApiClient.getInstance().withdraw(
                AdConfig.getUserId(), id,
                object : WithdrawCallback() {
                    override fun onSuccess(withdrawal: VWithdrawal?) {
                        withDrawalResult(WithDrawalResultEvent(withdrawal, id))
                    }

                    override fun onFail() {
                        withDrawalResult(WithDrawalResultEvent(null, id))
                    }
                })
        }
    }

    /**
     * Repaints cash, task and daily panels from stored values. It also runs as an EventBus handler
     * for WithDrawalResultEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withDrawalResult(event: WithDrawalResultEvent?) {
        setTopCurCashTv()
        refreshRightTask()
        refreshRightDayCash()
    }

    /**
     * Places the finger guide over the right option, 6 dp from the top when answer one is right
     * and 65 dp otherwise. It does nothing if the guide is already showing or no item is selected.
     */
    fun showFingerView() {
        val animationView: LottieAnimationView? = binding!!.itemFingerLottie
        if (null != animationView) {
            if (View.VISIBLE == animationView.visibility) return
            if (null == mCurrentVContentItem) return
            val answerOneRight = mCurrentVContentItem!!.isAnswerOneRight
            binding!!.itemFingerLottie.visibility = View.VISIBLE
            // dp2px turns the margin into pixels for the layout params.
            val margin: Float = DensityUtil.dp2px(if (answerOneRight) 6f else 65f).toFloat()
            val layoutParams = binding!!.itemFingerLottie
                .layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = margin.toInt()
            binding!!.itemFingerLottie.layoutParams = layoutParams
            binding!!.itemFingerLottie.playAnimation()
        }
    }

    /**
     * When the current video finishes unanswered, 3005 shows the finger guide. When it finishes
     * answered, the guide is hidden. Events for other or empty vids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoFinish(event: VideoFinishEvent?) {
        if (null == event) return
        val vid = event.vid
        if (null == mCurrentVContentItem) return
        val currentVid = mCurrentVContentItem!!.vid
        if (!CommonUtils.isEmpty(vid) && !CommonUtils.isEmpty(currentVid) && vid == currentVid && null != myHandler) {
            // An answered item hides the guide instead of showing it.
            if (null != mCurrentVContentItem && null != currentVid && mCurrentVContentItem!!.answerState.toInt() != 0) {
                hideFinger()
                return
            }
            myHandler.sendEmptyMessage(3005)
        }
    }

    /**
     * Shows the ad tip on the right option only when mQuestionRightNum % 4 is 3 and the app is not
     * sealed, for example after 3, 7 or 11 right answers. The other option's tip is not touched.
     */
    private fun refreshAnswerAdTip(q2_tip: ImageView?, q1_tip: ImageView?) {
        if (null == mCurrentVContentItem) return
        if (null == q2_tip || null == q1_tip) return
        if (mCurrentVContentItem!!.isAnswerOneRight) {
            if (mQuestionRightNum % 4 == 3) {
                if (AppMode.isSealed) q1_tip.visibility = View.INVISIBLE
                else q1_tip.visibility = View.VISIBLE

            } else {
                q1_tip.visibility = View.INVISIBLE
            }
        } else {
            if (mQuestionRightNum % 4 == 3) {
                if (AppMode.isSealed) q2_tip.visibility = View.INVISIBLE
                else q2_tip.visibility = View.VISIBLE
            } else {
                q2_tip.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshLevelView() {
        if (null == getActivity()) return
        (getActivity() as MainActivity?)!!.showMedalView()
    }

    /**
     * Opens the nine-grid draw when the task luck flag is 1 and either the last reward set
     * isExplain or exactly 4 answers are stored. It returns true whenever those conditions hold,
     * even if a dialog was already showing, so 3007 does not scroll.
     */
    private fun firstShowNineDialog(): Boolean {
        if (AdConfig.getTaskLuckFlag() == 1 && (isExplain || AdConfig.getAnswerCount() == 4) && null != activity) {
            if (dialogNineReward == null || !dialogNineReward!!.isShowing) {
                val builder: NineRewardDialog.Builder = NineRewardDialog.Builder(activity!!)
                builder.setOnEventListener(object : NineRewardDialog.OnNineRewardListener() {
                    override fun onNineRewardFinish(event: LuckDrewResultEvent) {
                        super.onNineRewardFinish(event)
                        fragmentLuckDrawResult(event)
                    }

                    override fun onNineAnimFinish(position: Int) {
                        super.onNineAnimFinish(position)
                        AfterNineReward(position)
                    }
                })
                dialogNineReward = builder.show()
            }
            // isExplain is cleared each time the conditions hold, so one reward result opens at
            // most one draw.
            isExplain = false
            return true
        }
        return false
    }

    /**
     * The stamp is updated on every call. Calls that keep coming less than five minutes apart
     * never reload, and the first call always qualifies because the stamp starts at 0.
     */
    fun rewardErrorLoad() {
        val now: Long = System.currentTimeMillis()
        val dTime: Long = now - oldRewardErrorLoadTime
        oldRewardErrorLoadTime = now
        // Only an ad that is not ready is loaded, with a new show id.
        if (300000L < dTime) {
            if (null != mRewardVideoAd) {
                if (!mRewardVideoAd!!.isAdReady) {
                    mRewardVideoAd!!.load()
                    mRewardNormalShowID =
                        VideoPrefs.newShowId("VIDEO_NORMAL_TYPE")
                }
            }
        }
    }

    /**
     * Runs on each TimeEvent. When VodApp.openTime is 0 it loads the source the rotation needs
     * next and marks the stored ad error model as initialised. It then checks whether the
     * high-value ad is due.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appOpenTimeService(timeEvent: TimeEvent?) {
        if (0L == VodApp.openTime) {
            // A count of 1 to 3 means the interstitial is next (see onInterstitialAdClose); 0 or
            // above 3 means the reward ad.
            if (adSourceShowCount != 0 && adSourceShowCount <= 3) {
                if (null != mInterstitialVideoAd) {
                    if (!mInterstitialVideoAd!!.isAdReady()) {
                        mInterstitialVideoAd!!.load()
                        mInterstitialShowID =
                            VideoPrefs.newShowId("VIDEO_INTERSTITIAL_TYPE")
                    }
                }
            } else {
                if (null != mRewardVideoAd) {
                    if (!mRewardVideoAd!!.isAdReady) {
                        mRewardVideoAd!!.load()
                        mRewardNormalShowID =
                            VideoPrefs.newShowId("VIDEO_NORMAL_TYPE")
                    }
                }
            }
            // The stored error model is read from JSON, marked initialised and stored again
            // through AdConfig.
            val adCashListData = AdLogger.getInstance().getString(
                "APP_TODAY_AD_ERROR_MODEL_JSON",""
            )
            if (!CommonUtils.isEmpty(adCashListData)) {
                val gson = JsonUtils.GsonHelper
                val model: AdLoadError = gson.fromJson(adCashListData, AdLoadError::class.java)
                model.setModelInit(true)
                AdConfig.setAdErrorJson(gson.toJson(model))
            }
        }
        // The check runs when the high-value ad is enabled and openTime × 1000 + the stored time
        // is more than five minutes past S_AD_START_TIME. For example, with openTime 0, a stored
        // time T and a start time S, it runs once T > S + 300000.
        val highAdTime: Long = AdConfig.getHighAdTime()
        val releaseTime: Long = AdLogger.getInstance().getLong("S_AD_START_TIME", 0L)
        // The stored time and count are reset before any early return below.
        if (AdConfig.isHighAdEnabled() &&
            VodApp.openTime * 1000L + highAdTime > releaseTime + 300000L
        ) {
            val highAdCount: Int = AdConfig.getHighAdCount()
            val maxEcpm: Double = TopOnDataSaveUtils.getTopOnEcpm(
                sqlHelper,
                highAdCount, false
            )
            var verifyTime = highAdTime
            if (verifyTime <= 0) verifyTime = System.currentTimeMillis()
            AdConfig.setHighAdTime(VodApp.openTime * 1000L + verifyTime)
            AdConfig.setHighAdCount(0)
            if (null != sVideoAd) {
                // A ready high-value ad ends the check early, after the time and count were
                // already reset.
                if (sVideoAd!!.isAdReady()) return
            }
            if (null == sVideoAd) initSpecialAd()
            if (null != sVideoAd) {
                if (!sVideoAd!!.isAdReady()) {
                    // The ad is loaded only when the ecpm read for the recorded count exceeds 100.
                    // Otherwise the high-value ad is disabled until a later first-ecpm decision.
                    if (maxEcpm > 100.0) {
                        if (null != sVideoAd) {
                            sVideoAd!!.load()
                            mRewardHighShowID =
                                VideoPrefs.newShowId("VIDEO_HIGH_TYPE")
                        }
                    } else {
                        AdConfig.setHighAdEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * HomeTopMoneyEvent handler, also called directly with null from onViewCreated. It repaints
     * the cash and task panel and passes the answer count to topRightNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTopCashView(boardEvent: HomeTopMoneyEvent?) {
        val answerCount: Int = AdConfig.getAnswerCount()
        if (null != binding && null != binding!!.topCurMoney && null != binding!!.taskRightCashNum) {
            setTopCurCashTv()
            refreshRightTask()
        }
        if (null != binding) {
            if (null != binding!!.topRightNum) binding!!.topRightNum.setQuestionNum(answerCount)
        }
    }



    /**
     * The balance is shown with two decimals; for example, 3.456 shows 3.46.
     */
    fun setTopCurCashTv() {
        if (null != binding && null != binding!!.topCurMoney) binding!!.topCurMoney.text = (String.format("%.2f", AdConfig.getCurrentCash()))
    }

    /**
     * Chooses between a progress label and the 可提现 label for the daily box. The progress form
     * applies only when the day status is not 1, 2 or 3, no daily reward cash is waiting, and no
     * daily withdrawal has both cash and an expiry.
     */
    fun refreshRightDayCash() {
        val dayRightCount: Int = AdConfig.getDayRightCount()
        val withdrawalDataList = MainActivity.withdrawalDataList
        var dayWithdrawCash = 0.0
        var dayWithExpireTime: Long = 0
        var dayWithdrawId = 0
        for (ever in withdrawalDataList) {
            if (ever == null) continue
            if (2 == ever.type) {
                if (ever.withdrawCash > 0) {
                    // Only entries with withdrawType 100 or 200 count here, unlike the onClick
                    // search.
                    if (ever.withdrawType == 200 || ever.withdrawType == 100) {
                        dayWithdrawCash = ever.withdrawCash
                        dayWithExpireTime = ever.expireTime
                        dayWithdrawId = ever.id
                        if (dayWithExpireTime > 0) break
                    }
                }
            }
        }
        val dayStatus = AdLogger.getInstance().getInt(
            "DAY_WITHDRAW_STATUS", 0
        )
        // The negated comparisons treat negative cash like zero.
        if (dayStatus != 1 && dayStatus != 2 && dayStatus != 3 && !(AdConfig.getDayRewardCash() > 0.0)
            && (!(dayWithdrawCash > 0.0) || dayWithExpireTime <= 0L)) {
            if (null != binding) {
                // The glow is hidden and stopped only if its animator was ever built.
                if (null != binding!!.dayBoxBg && null != dayBoxAnim) {
                    binding!!.dayBoxBg.visibility = View.INVISIBLE
                    dayBoxAnim!!.cancel()
                    binding!!.dayBoxBg.clearAnimation()
                }
            }
            if (null != binding && null != binding!!.dayRightCashNum) {
                val firstTarget: Int = AdConfig.getDayFirstTarget()
                val secondTarget: Int = AdConfig.getDaySecondTarget()
                // Progress counts toward the first target until it is reached, then toward the
                // second. For example, with targets 5 and 10, a count of 3 shows 3/5, 7 shows 7/10
                // and 12 shows 12/10.
                if (dayRightCount <= firstTarget) {
                    binding!!.dayRightCashNum.text = getRightTipTextColor(dayRightCount.toString() + "/" + firstTarget)
                    binding!!.dayRightCashNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else if (dayRightCount <= secondTarget) {
                    binding!!.dayRightCashNum.text = (getRightTipTextColor(dayRightCount.toString() + "/" + secondTarget))
                    binding!!.dayRightCashNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else if (dayRightCount > secondTarget) {
                    binding!!.dayRightCashNum.text = (getRightTipTextColor(dayRightCount.toString() + "/" + secondTarget))
                    binding!!.dayRightCashNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        } else {
            // The 可提现 label gets a 12 × 13 dp icon, offset 1 dp down, and then the glow starts
            // spinning.
            if (null != binding && null != binding!!.dayRightCashNum) {
                binding!!.dayRightCashNum.text = "可提现"
                binding!!.dayRightCashNum.setCompoundDrawablePadding(3)
                val drawable_18 = resources.getDrawable(R.drawable.day_tip_icon)
                val intrinsicWidth = DensityUtil.dp2px(12F)
                val intrinsicheight = DensityUtil.dp2px(13F)
                drawable_18.setBounds(
                    0,
                    DensityUtil.dp2px(1F),
                    intrinsicWidth,
                    intrinsicheight
                )
                binding!!.dayRightCashNum.setCompoundDrawables(drawable_18, null, null, null)
            }
            startDayBgAnim()
        }
    }

    /**
     * Styles 'count/target': the count gets 11 sp and the #FFEE95 color, and the slash and target
     * are white. The input must contain a '/'.
     */
    private fun getRightTipTextColor(span : String)  : SpannableString {
        val ss: SpannableString = SpannableString(span)
        val ssIndex = span.indexOf("/")
        val textSpan = AbsoluteSizeSpan(DensityUtil.sp2px(11F))
        ss.setSpan(
            textSpan, 0, ssIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val fspan = ForegroundColorSpan(Color.parseColor("#FFEE95"))
        ss.setSpan(fspan, 0, ssIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val fspan2 = ForegroundColorSpan(Color.WHITE)
        ss.setSpan(fspan2, ssIndex, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Counting mode applies when there is no pending task draw, no task reward cash and no
     * expiring task withdrawal. Otherwise, outside audit mode, it shows 可提现 with the bobbing label
     * and the lottie. It returns at once when detached, because it reads resources.
     */
    fun refreshRightTask() {
        if (!isAdded) return
        val answerCount: Int = AdConfig.getAnswerCount()
        val cashNodeRewardNum: Int = AdConfig.getRewardQuestionTarget()
        var taskTime: Long = 0

        val withdrawalDataList = MainActivity.withdrawalDataList

        var taskWithdrawCash = 0.0
        var taskWithdrawId  = 0

        // Same search as onClick's task group: the first type 1 entry with cash and an expiry, or
        // else the last with cash. Only the expiry decides the mode.
        for (it in withdrawalDataList) {
            if (null == it) continue
            if (1 == it.type) {
                if (it.withdrawCash > 0) {
                    taskWithdrawCash = it.withdrawCash
                    taskTime = it.expireTime
                    taskWithdrawId = it.id
                    if (taskTime > 0) break
                }
            }
        }

        // Counting mode cancels the bob animation, clears the withdraw flag and shows the
        // remaining answers, with the number enlarged to 13 sp and colored.
        if (AdConfig.getTaskLuckFlag() != 1 && !(AdConfig.getTaskRewardCash() > 0.0) && taskTime <= 0) {
            //重置答题按钮
            animatorSet?.cancel()
            AdConfig.setWithdrawFlag(0)
            // For example, a target of 20 with 17 answered formats 3 into the con_answer_get_cash
            // text.
            val tipTask: String = getResources().getString(
                R.string.con_answer_get_cash,
                (cashNodeRewardNum - answerCount).toString()
            )
            val ssTask: SpannableStringBuilder = SpannableStringBuilder(tipTask)
            val fspanTask = ForegroundColorSpan(Color.parseColor("#FFDA3F"))
            val ssTaskIndex = tipTask.indexOf("题")
            val textSpan = AbsoluteSizeSpan(DensityUtil.sp2px(13F))
            ssTask.setSpan(
                textSpan, 2, ssTaskIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssTask.setSpan(fspanTask, 2, ssTaskIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (null != binding) {
                if (null != binding!!.taskRightCashNum && null != binding!!.taskLottie && null != binding!!.taskRightCashEnvIv) {
                    binding!!.taskRightCashNum.text = (ssTask)
                    binding!!.taskRightCashEnvIv.visibility = View.VISIBLE
                    binding!!.taskLottie.visibility = View.INVISIBLE
                }
            }
        } else {
            //可提现
            if (AppMode.isAuditMode) return
            // Views are updated only when all four are present; the bob starts on the label and
            // the arrow.
            if (null != binding) {
                if (null != binding!!.taskRightCashNum && null != binding!!.triangleDownIv && null != binding!!.taskLottie && null != binding!!.taskRightCashEnvIv) {
                    binding!!.taskRightCashNum.text = ("可提现")
                    startDayGetCashAnim(binding!!.taskRightCashNum, binding!!.triangleDownIv)
                    binding!!.taskLottie.playAnimation()
                    binding!!.taskLottie.visibility = View.VISIBLE
                    binding!!.taskRightCashEnvIv.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * On a countdown refresh, removes every withdrawal entry whose expiry is 0 or below from the
     * shared list, then repaints both panels. Null entries are skipped and stay in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTimeFinishEvent(event: RefreshDownTickEvent?) {
        if (null != event) {
            val withdrawalDataList = MainActivity.withdrawalDataList
            val iterator = withdrawalDataList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() ?: continue
                // An entry is removed at an expiry of exactly 0, so entries without an expiry are
                // removed too.
                if (item.expireTime <= 0) {
                    iterator.remove()
                }
            }
            refreshRightTask()
            refreshRightDayCash()
        }
    }

    /**
     * Public hook that pauses the current video, for use from outside this class.
     */
    fun activityVideoViewPause() {
        if (mCurrentVideoView != null)
            mCurrentVideoView!!.onPause()
    }

    /**
     * Only one request at a time. The page number goes up before a next-page call and back if
     * that fails, so a retry asks for the same page.
     */
    private fun questContentListData(isNext: Boolean) {
        if (isRequestDataState) return
        isRequestDataState = true
        if (isNext) ++contentDataPage
        // Guards the first request, where the stored page may be 0; for example, a stored page of
        // 0 fetches page 1.
        if (contentDataPage <= 0) contentDataPage = 1
        ApiClient.getInstance().getContentList(
            contentDataPage,
            object : ContentListCallback() {
                override fun onSuccess(dataList: List<VContentItem>?) {
                    isRequestDataState = false
                    if (null != dataList && dataList.size > 0) {
                        var realDataList: List<VContentItem> = dataList
                        //回到上次浏览的页时，跳过已看过的条目
                        if (AdConfig.getContentPage() == contentDataPage) {
                            // When the fetched page is the stored one, items already seen are
                            // skipped. For example, a saved index of 5 on a list of 20 keeps items
                            // 6 to 19. An index of 0, an index of 50 or above, or one leaving
                            // nothing keeps the whole list.
                            var index = AdLogger.getInstance().getInt("APP_CONTENT_DATA_INDEX", 0)
                            if (index > 0 && index < 50) {
                                val width = realDataList.size
                                index++
                                if (index < width) {
                                    realDataList = realDataList.subList(index, width)
                                }
                            }
                        }

                        // tempList is refilled and 3001 is queued, so the adapter is updated on
                        // myHandler's thread. contentList gets the same items for onPageRelease.
                        val tempDataList = MainActivity.tempList
                        tempDataList.clear()
                        tempDataList.addAll(realDataList)
                        MainActivity.contentList.addAll(realDataList)
                        myHandler.sendEmptyMessage(3001)
                    }else{
                        // An empty page only shows a toast when attached. isRequestDataState is
                        // already cleared, and the page number stays advanced.
                        if (null != getActivity()) {
                            ToastUtil.show(
                                resources.getString(R.string.string_data_empty)
                            )
                        }
                    }
                }

                // A failed next-page request steps the page back, so the next trigger asks for the
                // same page.
                override fun onFail() {
                    if (isNext) contentDataPage--
                    isRequestDataState = false
                }
            })
    }


    /**
     * Clears the content lists and the adapter's items, then requests content for the current page
     * and the barrage list.
     */
    private fun questData() {
        MainActivity.contentList.clear()
        MainActivity.tempList.clear()
        if (mAdapter != null) {
            if (mAdapter!!.all != null)
                mAdapter!!.all.clear()
        }
        //题目数据
        questContentListData(false)
        //弹幕数据
        ApiClient.getInstance().getBarrageList(
            AdConfig.getUserId(),
            object : BarrageCallback() {
                override fun onSuccess(tips: List<VBarrage>?) {
                    if (null == tips || tips.isEmpty()) return
                    // Barrage items are appended and not cleared here, and 3004 passes the whole
                    // list to homeTopDan.
                    dan.addAll(tips)
                    myHandler.sendEmptyMessage(3004)
                }

                override fun onFail() {
                }
            })
    }

    /**
     * Plays a short sound asset on a background task. Each call makes its own MediaPlayer,
     * released in its completion listener, and playback starts once async preparation completes.
     */
    fun playMusic(assetName: String){
        Task.callInBackground(Callable<Void?> {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener { mediaPlayer1 ->
                mediaPlayer1?.release()
            }

            // Assets are read through AppHolder.context, so this works without the fragment being
            // attached.
            val assetManager = AppHolder.context.resources.assets
            var assetFileDescriptor: AssetFileDescriptor? = null
            try {
                assetFileDescriptor = assetManager.openFd(assetName)
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The descriptor is closed right after setDataSource, whether or not opening the
                // asset succeeded. An IOException is printed and not rethrown.
                assetFileDescriptor?.close()
            }

            mediaPlayer.setOnPreparedListener { mp ->
                mediaPlayer.start() // 准备完成后开始播放音频
            }
            // prepareAsync returns at once; the prepared listener starts playback later.
            mediaPlayer.prepareAsync()
            null
        })
    }

}
