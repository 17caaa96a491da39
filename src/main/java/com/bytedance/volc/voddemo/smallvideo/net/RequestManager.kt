/*
 * Wraps two ApiClient calls, a nine-cell draw request and an answer-result upload, and reports
 * each outcome through a one-method listener. On a "200" code the draw path refills
 * MainActivity.withdrawalDataList and wraps the model in a LuckDrewResultEvent. The answer path
 * writes positive fields of the returned VAnswer into AdConfig and AdLogger before emitting an
 * AfterAnswerEvent. Failures and null or rejected replies produce events with a null model, so
 * listeners test the model to tell success. One instance is shared through the companion.
 */
package com.bytedance.volc.voddemo.smallvideo.net

import app.net.api.client.ApiClient
import app.network.api.client.callback.AnswerCallback
import app.network.api.client.callback.LuckWithdrawalCallback
import app.prefs.config.AdConfig
import app.prefs.store.AdLogger
import com.bytedance.volc.voddemo.home.MainActivity
import com.yd.make.mi.event.LuckDrewResultEvent
import com.yd.make.mi.model.VAnswer
import com.yd.make.mi.model.VLuckWithdrawal

class RequestManager private constructor() {
    companion object {
        /**
         * The holder object builds the single instance; getInstance returns that same object for
         * Java callers.
         */
        @JvmField val instance: RequestManager = SingletonHolder.holder
        fun getInstance() = instance
    }

    object SingletonHolder {
        val holder = RequestManager()
    }

    /**
     * pkg and rewardType are passed to requestNineLuck unchanged, and rewardType is copied into
     * every resulting event, success or not, so the listener knows which request answered.
     */
    fun getNineLuckData(pkg: Int, rewardType: Int, listener: LuckResultListener) {
        ApiClient.getInstance().requestNineLuck(AdConfig.getUserId(), pkg, rewardType, object : LuckWithdrawalCallback {
            override fun onFail() {
                listener?.onFinish(LuckDrewResultEvent(null, rewardType))
            }

            override fun onSuccess(model: VLuckWithdrawal?) {
                model?.let {
                    // Only the code "200" counts as success; any other code reports a null model.
                    if ("200" == it.getCode()) {
                        // Clearing before refilling means a success with no withdrawal list leaves
                        // the shared list empty rather than holding the previous reply.
                        MainActivity.withdrawalDataList.clear()
                        it.getResult()?.getUserWithdraw()?.let {
                            MainActivity.withdrawalDataList.addAll(it)
                        }
                        listener?.onFinish(LuckDrewResultEvent(model, rewardType))
                    } else {
                        listener?.onFinish(LuckDrewResultEvent(null, rewardType))
                    }
                } ?: run {
                    listener?.onFinish(LuckDrewResultEvent(null, rewardType))
                }
            }

        })
    }

    /**
     * 上传回答试题的结果
     */
    fun requestAfterAnswer(isRight: Boolean,vid: String, alreadyRead: Int = 0, listener: AfterAnswerResultListener) {
        // The user id, device id, channel and app version are read from AdConfig at call time;
        // alreadyRead defaults to 0.
        ApiClient.getInstance().submitAnswer(AdConfig.getUserId(),
            AdConfig.getDeviceId(), isRight, AdConfig.getChannel(), AdConfig.getAppVersion(), vid, alreadyRead,
            object : AnswerCallback {
                override fun onSuccess(model: VAnswer?) {
                    // A null model calls no setter and reports a null model, as a failure does.
                    model?.let {
                        // Each numeric field is stored only when positive, so a 0 keeps the
                        // previously saved value; for example a reply with level 0 and num 15
                        // updates QUESTION_NUM and leaves LEVEL as it was.
                        if (it.getCash() > 0) {
                            AdConfig.setCurrentCash(it.getCash())
                        }
                        if (it.getLevel() > 0) {
                            AdLogger.getInstance().putInt("LEVEL", it.getLevel())
                        }
                        if (it.getMaxNum() > 0) {
                            AdLogger.getInstance().putInt("CUR_REACH_MAX_NUM", it.getMaxNum())
                        }
                        if (it.getNum() > 0) { //总答题数量
                            AdLogger.getInstance().putInt("QUESTION_NUM", it.getNum())
                        }
                        if (it.getDayReadNum() > 0) {
                            AdLogger.getInstance().putInt("DAY_RIGHT_NUM", it.getDayReadNum())
                        }
                        // Unlike the counters above, both withdraw flags are always overwritten,
                        // including with false.
                        AdConfig.setDayWithdrawFlag(it.isWithdrawDay())
                        AdConfig.setWithdrawFlag(it.isWithdraw())
                        // The listener runs after all stores, so it can read the refreshed values
                        // from AdConfig and AdLogger.
                        listener?.onFinish(AfterAnswerEvent(model))
                    } ?: listener?.onFinish(AfterAnswerEvent(null))//对用户权益进行数据刷新
                }

                override fun onFail() {
                    listener?.onFinish(AfterAnswerEvent(null))
                }

                fun OnUserAbnormal() {

                }
            })
    }

    interface LuckResultListener {
        fun onFinish(result: LuckDrewResultEvent)
    }

    interface AfterAnswerResultListener {
        fun onFinish(result: AfterAnswerEvent)
    }
}
