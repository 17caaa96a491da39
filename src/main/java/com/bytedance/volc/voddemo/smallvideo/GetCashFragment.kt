/*
 * Shows a cash-withdrawal screen: the balance, a grid of cash options, a list of pending
 * withdrawal records, a progress bar toward the next withdrawal chance, and the user's avatar,
 * nickname and level. Data comes from AdConfig, the preference stores and the shared
 * MainActivity.withdrawalDataList. filterCashData merges those records into the option grid, and
 * the withdraw button matches the selected option against the same records before opening a dialog
 * that leads to goToWithdrawal. EventBus events delivered between onCreateView and onDestroyView
 * refresh the lists and header. Being logged in always means a non-empty USER_OPEN_ID preference.
 */
package com.bytedance.volc.voddemo.smallvideo

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Checkable
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.api.callback.WithdrawCallback
import app.net.api.client.ApiClient
import app.json.JsonUtils
import app.prefs.VideoPrefs
import app.prefs.store.AdLogger
import app.prefs.toast.ToastUtil
import app.prefs.config.AdConfig
import app.dialog.ActivityRuleConfirmListener
import app.dialog.ActivityRuleDialog
import app.dialog.CashDownTimer
import app.dialog.NineRewardDialog
import app.dialog.view.WithdrawalDialog
import app.dialog.view.WxCancelClickListener
import app.dialog.view.WxBindClickListener
import app.dialog.WxBindDialog
import app.util.CommonUtils
import com.activity.MiSettingActivity
import com.activity.WithdrawalListActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.volc.voddemo.home.MainActivity
import com.bytedance.volc.voddemo.settings.adapter.AttentionAdapter
import com.bytedance.volc.voddemo.settings.adapter.GetWithdrawalAdapter
import com.bytedance.volc.voddemo.settings.adapter.SettingGetCashAdapter
import com.bytedance.volc.voddemo.utils.RightCalculateUtil
import com.google.gson.reflect.TypeToken
import com.momomoney.video.R
import com.torteren.stepcount.databinding.FragmentGetCashBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.time.AppTimeService
import com.yd.make.mi.event.ClickWithdrawlBtnEvent
import com.yd.make.mi.event.RefreshDownTickEvent
import com.yd.make.mi.event.RefreshDownTime
import com.yd.make.mi.event.WeatherBindEvent
import com.yd.make.mi.event.WithDrawalResultEvent
import com.yd.make.mi.model.VCashOut
import com.yd.make.mi.model.VLuckWithdrawal
import com.yd.make.mi.model.VWithdrawal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GetCashFragment : Fragment() {

    /**
     * Assigned in onCreateView; refreshAV checks isInitialized, but setUserVisibleHint and the
     * other refresh methods read it directly, so they need the view to exist first.
     */
    private lateinit var binding: FragmentGetCashBinding

    /**
     * Backs the option grid; its lastPosition and data give the option the withdraw button acts
     * on, and filterCashData replaces its data.
     */
    private var settingGetCashAdapter: SettingGetCashAdapter? = null

    /**
     * Backs the pending-record list; refreshDownList edits its adapterList in place.
     */
    private var getWithdrawalAdapter: GetWithdrawalAdapter? = null

    private val CASH_PB_MSG = 3001
    /**
     * cashCurPb is the step position drawn by myHandler, cashSpeed the amount added per 100 ms
     * step, and curQuestionNum the value the steps stop at, set in refreshGetChanceView.
     */
    private var cashCurPb = 0
    private var cashMaxPb = 0
    private var cashSpeed = 5
    private var curQuestionNum = 0

    /**
     * Each CASH_PB_MSG draws cashCurPb, adds cashSpeed and reposts itself after 100 ms until
     * cashCurPb reaches curQuestionNum, then clamps. With target 12 and speed 5 it draws 0, 5 and
     * 10, then sets cashCurPb to 12 without drawing it.
     */
    private val myHandler = Handler(Looper.getMainLooper()) {
        if (it?.what == CASH_PB_MSG) {
            if (cashCurPb < curQuestionNum) {
                binding.nextChancePb.progress = cashCurPb
                cashCurPb += cashSpeed
                it.target.sendEmptyMessageDelayed(CASH_PB_MSG, 100)
            } else {
                cashCurPb = curQuestionNum
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return@Handler false
    }

    // The setter ignores the assigned value, so the field stays null.
    var cashDownTimeUtils: CashDownTimer? = null
        set(value) {}

    /**
     * Keeps the last withdrawal dialog so the button can skip opening a second one while it is
     * showing.
     */
    var dialogWithdrawal: WithdrawalDialog? = null

    private var attentionAdapter: AttentionAdapter? = null

    private var dialogNineReward: NineRewardDialog? = null
    /**
     * Kept so the rules dialog can be dismissed when the fragment becomes hidden.
     */
    var mDialogActivityRule: ActivityRuleDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetCashBinding.inflate(inflater)
        val rootView = binding.root
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so the two must stay balanced.
        EventBus.getDefault().register(this)
        return rootView
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置adapter
        settingGetCashAdapter = SettingGetCashAdapter()
        binding.getMoneyLevelRv.adapter = settingGetCashAdapter
        // Options are laid out three per row.
        binding.getMoneyLevelRv.layoutManager = GridLayoutManager(activity, 3)
        binding.getMoneyLevelRv.itemAnimator = DefaultItemAnimator()

        getWithdrawalAdapter = GetWithdrawalAdapter(activity)
        binding.getWithdrawalRv.adapter = getWithdrawalAdapter
        binding.getWithdrawalRv.layoutManager = LinearLayoutManager(activity)
        binding.getWithdrawalRv.itemAnimator = DefaultItemAnimator()

        //用户信息
        userLoginUI()

        attentionAdapter = AttentionAdapter(activity)
        binding.attentionRv.adapter = attentionAdapter
        binding.attentionRv.layoutManager = LinearLayoutManager(activity)

        //设置
        binding.getSetting.setOnClickListener {
            // Every click listener here uses the same debounce: a tap counts only if more than 800
            // ms passed since the timestamp stored on the view, or the view is Checkable. Taps at
            // 1000 and 1500 ms: the second is ignored and the stamp stays 1000, so a tap at 1900
            // passes.
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)
                startActivity(Intent(activity, MiSettingActivity::class.java))
            }
        }

        //回到首页
        binding.nextChanceBtn.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)
                (activity as MainActivity).switchFragment(0)
            }
        }

        //现金余额
        binding.leftMoneyTv.text = AdConfig.getCurrentCash().toString()

        //打开提现明细
        binding.rightGetRecode.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)
                // The records screen opens only for logged-in users; others get a login prompt.
                val mIsLogin = !CommonUtils.isEmpty(
                    VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
                )
                if (mIsLogin) {
                    startActivity(Intent(activity, WithdrawalListActivity::class.java))
                } else {
                    ToastUtil.show(CommonUtils.appContext.resources.getString(R.string.string_please_user_login))

                }
            }
        }

        //活动规则
        binding.askRuleImg.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)

                val builder = ActivityRuleDialog.Builder()
                builder.context = activity
                // Type 1 selects otherTypeText; type 0 would select zeroTypeText.
                builder.type = 1
                val rewardDialog = ActivityRuleDialog(builder.activity!!)
                rewardDialog.getBinding().contentTv
                    .setText(if (builder.type == 0) rewardDialog.zeroTypeText else rewardDialog.otherTypeText)
                rewardDialog.getBinding().confirmBtn
                    .setOnClickListener(ActivityRuleConfirmListener(builder, rewardDialog))
                // The dialog is shown only when the builder holds an Activity that is not
                // finishing, but it is stored in either case.
                if (builder.activity is Activity) {
                    if (!(builder.activity as Activity).isFinishing) {
                        rewardDialog.show()
                    }
                }
                mDialogActivityRule = rewardDialog
            }
        }

        //授权提现
        binding.topUserAv.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)

                bindWX()

            }
        }

        //授权提现
        binding.userNickName.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)

                bindWX()
                //跳转到微信授权界面
            }
        }

        //开始提现
        binding.rightGetMoneyBtn.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val oldTime = CommonUtils.getViewTimestamp(it)
            if (curTime - oldTime > 800 || it is Checkable) {
                CommonUtils.setViewTimestamp(it, curTime)

                // The -1 and zero defaults mean no record matched; the dialog below opens only
                // when a match gives positive expire time and cash.
                var finalId = -1
                var finalExpireTime: Long = 0
                var finalExpire = 0
                var finalCash: Double = 0.0
                // The selected option id is re-read for each record, and the last record whose id
                // equals it supplies the dialog values.
                if (MainActivity.withdrawalDataList != null) {
                    for (item in MainActivity.withdrawalDataList) {
                        var curId: Int? = null
                        if (settingGetCashAdapter != null) {
                            val lastPosition = settingGetCashAdapter!!.lastPosition
                            if (settingGetCashAdapter!!.data != null) {
                                // The selected cash option is the adapter's last position, read
                                // again for every record in the loop; none once the list is shorter.
                                val cashOut = settingGetCashAdapter!!.data!!.getOrNull(lastPosition)
                                if (cashOut != null) {
                                    curId = cashOut.id
                                }
                            }
                        }
                        val id = item.id
                        if (curId != null && id == curId) {
                            finalId = curId
                            finalExpireTime = item.expireTime
                            finalExpire = item.isExplain
                            finalCash = item.withdrawCash
                        }
                    }
                }

                // With option id 7 and a record of id 7, expireTime 300 and cash 0.3, the dialog
                // opens; if no record has id 7, expire time stays 0 and a toast chosen by login
                // state is shown.
                if (finalExpireTime > 0 && finalCash > 0) {

                    // The condition holds only when a dialog exists and is showing, so taps then
                    // do nothing instead of stacking dialogs.
                    if (dialogWithdrawal != null
                        && (dialogWithdrawal == null || (dialogWithdrawal as WithdrawalDialog).isShowing)
                    ) {
                        return@setOnClickListener
                    }
                    val dialog =
                        WithdrawalDialog.Builder(activity)
                    dialog.setExpireTime(finalExpireTime)
                    dialog.params.isExplain = finalExpire
                    dialog.params.withdrawCash = finalCash
                    dialog.setOnEventListener(object : WithdrawalDialog.OnEventListener() {
                        override fun onClose() {
                            super.onClose()
                        }

                        override fun onWithdrawalLoad() {
                            super.onWithdrawalLoad()
                            // Confirming in the dialog starts the withdrawal for the matched id.
                            goToWithdrawal(finalId)
                        }
                    })
                    dialogWithdrawal = dialog.show()
                } else {
                    val mIsLogin = !CommonUtils.isEmpty(
                        VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
                    )
                    if (mIsLogin) {
                        ToastUtil.show(CommonUtils.appContext.resources.getString(R.string.string_money_lack))
                    } else {
                        ToastUtil.show(CommonUtils.appContext.resources.getString(R.string.string_please_user_login))
                    }
                }
            }
        }
    }

    /**
     * Builds the option grid from the local options JSON and the shared records. Records are
     * deduplicated by amount, and each amount is added at index 0, which reverses their order:
     * amounts 0.3 then 0.5 give [0.5, 0.3, local...]. The record flagged isExplain == 1 is then
     * put first with isExpire set. Nothing changes when the JSON is empty, fails to give an array,
     * or the adapter is null.
     */
    private fun filterCashData() {
        //本地提现配置
        val localCashOutData = AdLogger.getInstance().getString("APP_CASH_OUTS_JSON", getString(R.string.app_cash_outs_json))
        //账户提现记录
        val cashData = MainActivity.withdrawalDataList

        if (localCashOutData != null && localCashOutData.isNotEmpty()) {
            val listType = object : TypeToken<Array<VCashOut>>() {}.type
            // Gson parses the text as an array of VCashOut, which is turned into a mutable list so
            // entries can be inserted at the front.
            val tempUserList = JsonUtils.GsonHelper.fromJson<Any>(localCashOutData, listType)
            var localCashOutDataList: MutableList<VCashOut>? =
                if (tempUserList == null) null else (
                    tempUserList as Array<out VCashOut>?
                )?.toMutableList()
            if (localCashOutDataList != null) {

                // Keyed by amount with insertion order kept, so each amount keeps the id of its
                // first record.
                val tempHistoryDataMap = LinkedHashMap<Double, Int>()
                var cashExpire: VLuckWithdrawal.ResultDTO.UserWithdrawDTO? = null
                //提现到期或者失败过滤
                if (cashData != null) {
                    // If several records are flagged, the last one wins.
                    for (item in cashData) {
                        if (item.isExplain == 1) {
                            cashExpire = item
                        }
                    }
                }

                //接口数据放map去重
                if (cashData != null) {
                    for (item in cashData) {
                        if (tempHistoryDataMap.get(item.withdrawCash) == null) {
                            //添加提现数据 并有到期提现不重复
                            if (cashExpire == null || cashExpire.id != item.id) {
                                tempHistoryDataMap.put(item.withdrawCash, item.id)
                            }
                        }
                    }
                }
                //从map添加到提现集合
                for (item in tempHistoryDataMap.entries) {
                    //有到期提现不重复
                    if (cashExpire != null && item.key == cashExpire.withdrawCash) {
                        continue
                    }
                    val cashOut = VCashOut()
                    cashOut.cash = item.key
                    cashOut.id = item.value
                    localCashOutDataList.add(0, cashOut)
                }

                //未到账的提现单放第一个
                if (cashExpire != null) {
                    val cashOut = VCashOut()
                    cashOut.cash = cashExpire.withdrawCash
                    cashOut.id = cashExpire.id
                    cashOut.isExpire = cashExpire.isExplain
                    localCashOutDataList.add(0, cashOut)
                }
                settingGetCashAdapter?.setData(localCashOutDataList)
            }
        }
    }

    /**
     * Logged out: remembers the id in SmallVideoFragment.pendingWithdrawId and shows the bind
     * dialog. Logged in: clears that id, removes the matching records, sends the request, and
     * passes the result with the id to MainActivity.withDrawalResult, with a null withdrawal on
     * failure.
     */
    fun goToWithdrawal(id: Int) {
        val mIsLogin = !CommonUtils.isEmpty(
            VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
        )
        if (!mIsLogin) {
            SmallVideoFragment.pendingWithdrawId = id
            val b = WxBindDialog.Builder()
            b.context = activity
            val ad = WxBindDialog(b.activity!!)
            ad.binding.bindBtn.setOnClickListener(WxBindClickListener(ad, b))
            ad.binding.cancelBtn.setOnClickListener(WxCancelClickListener(b, ad))

            if (b.activity is Activity) {
                if (!(b.activity as Activity).isFinishing) {
                    ad.show()
                }
            }

        } else {
            SmallVideoFragment.pendingWithdrawId = 0
            //设置正在提现
            val iterator = MainActivity.withdrawalDataList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next != null && id == next.id) {
                    AppTimeService.withdrawPending = true
                    iterator.remove()
                }
            }
            //提现
            ApiClient.getInstance().withdraw(AdConfig.getUserId(),
                id,
                object : WithdrawCallback() {
                    override fun onFail() {
                        // 向主页面发送事件
                        activity?.let {
                            if (it is MainActivity) {
                                it.withDrawalResult(WithDrawalResultEvent(null, id))
                            }
                        }
                    }

                    override fun onSuccess(withdrawal: VWithdrawal) {
                        // 向主页面发送事件
                        activity?.let {
                            if (it is MainActivity) {
                                it.withDrawalResult(WithDrawalResultEvent(withdrawal, id))
                            }
                        }
                    }
                })
        }
    }

    /**
     * Lets other screens start a withdrawal here; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickWithdrawlBtn(event: ClickWithdrawlBtnEvent?) {
        if (event != null) {
            goToWithdrawal(event.id)
        }
    }

    /**
     * Animates the bar from 0 to p over 800 ms, speeding up, setting progress on each frame; the
     * bar's max must be set beforehand.
     */
    private fun pbAnim(view: ProgressBar, p: Int) {
        val animator = ValueAnimator.ofInt(0, p)
        animator.duration = 800
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            view.progress = value
        }
        animator.start()
    }

    //提现列表
    private fun refreshDownTimeView() {
        val cashData = MainActivity.withdrawalDataList
        if (cashData == null || cashData.isEmpty()) {
            binding.getWithdrawalRv.visibility = View.GONE
        } else {
            binding.getWithdrawalRv.visibility = View.VISIBLE
            val iterator = cashData.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next != null && next.expireTime <= 0) {
                    iterator.remove()
                }
            }
            getWithdrawalAdapter?.setAdapterData(cashData)
        }
    }

    //提现机会
    private fun refreshGetChanceView() {
        //新的进度条
        curQuestionNum = AdConfig.getQuestionNum()
        val completedCount = AdConfig.getCompletedCount()
        var lastTotalQuestions = AdConfig.getTotalQuestions() - curQuestionNum
        cashMaxPb = AdConfig.getStageOneTarget()
        var tempAll = AdConfig.getStageOneTarget() - completedCount
        if (tempAll <= 0) {
            cashMaxPb = AdConfig.getStageTwoTarget()
            tempAll = AdConfig.getStageTwoTarget() - completedCount
        }

        var animLeftNum = curQuestionNum
        if (tempAll <= 0 && lastTotalQuestions > 0 || 1 <= lastTotalQuestions && lastTotalQuestions < tempAll) {
            if (lastTotalQuestions == 0) {
                cashMaxPb = getTaskNextStage(animLeftNum + 1)
            } else {
                cashMaxPb = getTaskNextStage(animLeftNum)
            }
            animLeftNum = cashMaxPb - lastTotalQuestions
        } else {
            // In this case the bar tracks completed tasks toward the stage target, and the label
            // shows how many are left.
            curQuestionNum = completedCount
            animLeftNum = completedCount
            lastTotalQuestions = tempAll
        }

        //进度动画
        binding.nextChanceRangeTv.text = resources.getString(R.string.range_num_to_cash, lastTotalQuestions.toString())

        // Max is set before animating so the animated values are not clamped to an older max.
        binding.nextChancePb.max = cashMaxPb
        pbAnim(binding.nextChancePb, animLeftNum)
    }

    /**
     * Does nothing when AdConfig.getBindTime() is not positive or the user is logged in. Shows a
     * toast when the WeChat app is missing, otherwise sends an auth request with the userinfo
     * scope; the response is not handled in this class.
     */
    fun bindWX() {
        if (AdConfig.getBindTime() <= 0) {
            return
        }
        val mIsLogin = !CommonUtils.isEmpty(
            VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
        )
        if (mIsLogin) {
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)
        if (wxApi != null && !wxApi.isWXAppInstalled) {
            ToastUtil.show(getString(R.string.string_no_install_wx))
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi?.sendReq(req)
    }

    /**
     * Ranges are inclusive: 8 gives 4, 9 gives 8, 96 gives 8, 97 gives 20, and negative values
     * fall to 20.
     */
    private fun getTaskNextStage(curQuestionNum: Int): Int {
       return when (curQuestionNum) {
            in 0..8 -> 4
            in 9..96 -> 8
            else -> 20
        }
    }

    //用户头像
    fun refreshAV() {
        // Both guards let callers outside the fragment call this at any time without touching a
        // missing view.
        if (!isAdded) {
            return
        }
        if (!::binding.isInitialized) {
            return
        }
        // Stays empty when logged out; the circular default portrait serves as thumbnail,
        // placeholder and error image.
        var avImgUrl = ""
        val isLogin = !CommonUtils.isEmpty(
            VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
        )
        if (isLogin) {
            //用户头像
            avImgUrl = AdConfig.getUserHeadUrl()
        }
        // Unlike userLoginUI, this always shows the level and medal, whatever the medal level.
        binding.topLevelNum?.setVisibility(View.VISIBLE)
        binding.topMedalBorder?.setVisibility(View.VISIBLE)
        binding.topLevelNum?.setText(
            "Lv." + AdConfig.getLevel()
        )
        val imageRes = RightCalculateUtil.medalByLevel(AdConfig.getMedalLevel())
        binding.topMedalBorder?.setImageResource(imageRes)
        if (binding.topUserAv != null) {
            val requestOptions = RequestOptions.circleCropTransform()
            requestOptions.placeholder(R.drawable.user_portrait)
                .error(R.drawable.user_portrait)
            val factory =
                Glide.with(this).load(R.drawable.user_portrait).apply(
                    RequestOptions().circleCrop()
                )
            Glide.with(this).load(avImgUrl).apply(requestOptions).thumbnail(factory).into(binding.topUserAv)
        }
    }

    // 刷新
    fun refreshAllRecycler() {
        // Rebuilds options and hands the shared records to the list without the expiry pruning
        // done by refreshDownTimeView.
        filterCashData()
        getWithdrawalAdapter?.setAdapterData(MainActivity.withdrawalDataList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDownList(refreshDownTime: RefreshDownTime) {
        if (getWithdrawalAdapter != null && getWithdrawalAdapter!!.adapterList != null) {
            val list = getWithdrawalAdapter!!.adapterList
            val iterator = list!!.iterator()
            var isRefresh = false
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next != null && next.id == refreshDownTime.id) {
                    iterator.remove()
                    isRefresh = true
                }
            }
            if (isRefresh) {
                getWithdrawalAdapter?.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTimeTickEvent(event: RefreshDownTickEvent?) {
        // Same refresh as refreshAllRecycler, skipped when the fragment is not attached.
        if (!isAdded) {
            return
        }
        filterCashData()
        getWithdrawalAdapter?.setAdapterData(MainActivity.withdrawalDataList)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Formats with the default locale to two decimals, so 1.5 shows as 1.50.
            binding.leftMoneyTv?.setText(String.format("%.2f", AdConfig.getCurrentCash()))

            // refreshDownTimeView prunes expired records before filterCashData reads the shared
            // list.
            refreshDownTimeView()
            refreshGetChanceView()
            filterCashData()
            binding.topLevelNum?.setVisibility(View.VISIBLE)
            binding.topLevelNum?.setText(
                "Lv." + AdConfig.getLevel()
            )

        } else {
            if (cashDownTimeUtils != null) {
                throw NullPointerException()
            }

            // Hiding the page closes an open rules dialog and clears the reference.
            if (mDialogActivityRule != null) {
                mDialogActivityRule!!.dismiss()
                mDialogActivityRule = null
            }
        }
    }


    /**
     * Shows the nickname or a not-logged-in label, the level, the medal border and the avatar. The
     * level text is hidden when the medal level is below 4: medal level 3 hides it, while 4 shows
     * it and sets the matching medal image.
     */
    fun userLoginUI() {
        binding.userNickName?.setText(
            if (!CommonUtils.isEmpty(
                    VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
                )
            )
                AdConfig.getUserNickName()
            else
                CommonUtils.appContext.getString(R.string.string_user_no_login)
        )
        var avImgUrl = ""
        val medalLevel = AdConfig.getMedalLevel()
        binding.topLevelNum?.setVisibility(View.VISIBLE)
        if (!CommonUtils.isEmpty(
                VideoPrefs.getInstance(CommonUtils.appContext).getString("USER_OPEN_ID", "")
            )
        ) {
            //用户头像
            avImgUrl = AdConfig.getUserHeadUrl()
        }
        if (medalLevel < 4) {
            binding.topLevelNum?.setVisibility(View.GONE)
        } else {
            val imageRes = RightCalculateUtil.medalByLevel(AdConfig.getMedalLevel())
            binding.topMedalBorder?.setImageResource(imageRes)
            binding.topMedalBorder?.setVisibility(View.VISIBLE)
        }
        binding.topLevelNum?.setText(
            "Lv." + AdConfig.getLevel()
        )
        val requestOptions = RequestOptions.circleCropTransform()
        requestOptions.placeholder(R.drawable.user_portrait)
            .error(R.drawable.user_portrait)
        val factory =
            Glide.with(this).load(R.drawable.user_portrait).apply(
                RequestOptions().circleCrop()
            )
        val builder = Glide.with(this).load(avImgUrl).apply(requestOptions).thumbnail(
            factory
        )
        builder.into(binding.topUserAv)
    }

    /**
     * Refreshes this header and MainActivity's avatar when the bind status changes; the host must
     * be MainActivity for the cast to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weatherBindStatus(event: WeatherBindEvent?) {
        userLoginUI()
        (activity as MainActivity).refreshAv()
    }

}
