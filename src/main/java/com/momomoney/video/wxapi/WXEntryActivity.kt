package com.momomoney.video.wxapi

import android.app.Activity
import android.os.Bundle
import app.prefs.VideoPrefs
import com.alipay.android.shareassist.api.WeiboApi
import com.alipay.android.shareassist.api.WeixinApi
import com.alipay.android.shareassist.misc.AsyncWeiboRunner
import com.alipay.android.shareassist.misc.Oauth2AccessToken
import com.alipay.android.shareassist.misc.WeiboParameters
import com.momomoney.video.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yd.make.mi.event.WeatherBindEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to the sign-in request. A granted code is exchanged for the user's open id, which
 * is stored as USER_OPEN_ID, and WeatherBindEvent is posted; any other answer stores nothing.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent is not a WeChat answer, there is nothing to wait for, so the activity
        // closes at once.
        if (!WXAPIFactory.createWXAPI(this, WeixinApi.APP_ID, false).handleIntent(intent, this)) finish()
    }

    override fun onResp(resp: BaseResp) {
        // Only a successful sign-in (errCode 0) continues. Any other answer closes the activity
        // with nothing stored.
        if (resp !is SendAuth.Resp || resp.errCode != 0) return finish()
        val params = WeiboParameters()
        params.add("appid", WeixinApi.APP_ID)
        params.add("secret", WeixinApi.APP_SECRET)
        params.add("code", resp.code)
        params.add("grant_type", "authorization_code")
        // The code is exchanged over the network. The activity stays open until the answer or the
        // failure closes it.
        AsyncWeiboRunner.request(getString(R.string.api_base_url) + "sns/oauth2/access_token", params, "GET",
            object : WeiboApi.RequestListener {
                // Both outcomes move to the UI thread before touching prefs, events or finish.
                override fun onComplete(value: String) = runOnUiThread {
                    // A reply that fails to parse gives null, and nothing is stored.
                    val openId = runCatching { Oauth2AccessToken(value).openId }.getOrNull()
                    if (!openId.isNullOrEmpty()) {
                        VideoPrefs.getInstance(this@WXEntryActivity)
                        // commit writes synchronously, so the open id is saved before
                        // WeatherBindEvent is posted.
                        VideoPrefs.editor.putString("USER_OPEN_ID", openId).commit()
                        EventBus.getDefault().post(WeatherBindEvent())
                    }
                    finish()
                }

                override fun onException(e: Exception) = runOnUiThread { finish() }
            })
    }
}
