/*
 * Transparent, title-less activity that takes a share request, hands it to QQShareApi for type 512
 * or QZoneShare for type 256, and relays the Tencent SDK result to the ShareService listener.
 * onCreate builds mUIListener before doShare, so it is ready when onActivityResult passes the
 * result through Tencent.onActivityResultData. The page finishes after any result, after an
 * invalid intent, or when QQ is not installed.
 */
package com.alipay.android.shareassist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.alipay.android.shareassist.ShareAssistApp;
import com.alipay.android.shareassist.api.QQShareApi;
import com.alipay.android.shareassist.api.QZoneShare;
import com.alipay.android.shareassist.utils.CallBackUtils;
import com.alipay.android.shareassist.utils.ShareUtil;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.share.ui.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ 回调页面
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-share")
public class QQCallbackActivity extends BaseCallbackActivity {

    private QQShareApi mQQShareApi;
    private QZoneShare mQZoneShare;
    private IUiListener mUIListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ap_activity_transparent);
        initListener();
        if (initIntent()){
            // Maps SDK outcomes to listener calls: cancel becomes status 1001, an error becomes
            // 1003 with its code, message and detail in the text, and completion reports success
            // for mShareType.
            mUIListener = new IUiListener() {
                @Override
                public void onCancel() {

                    if(null != mShareActionListener){
                        mShareActionListener.onException(mShareType, new ShareException("取消", 1001));
                    }
                }

                @Override
                public void onComplete(Object o) {
                    if(null != mShareActionListener){
                        mShareActionListener.onComplete(mShareType);
                    }
                }

                @Override
                public void onError(UiError e) {
                    if(null != mShareActionListener){
                        mShareActionListener.onException(mShareType, new ShareException("error code = " + e.errorCode + ", error message = " + e.errorMessage + ", error detail = " + e.errorDetail, 1003));
                    }
                }
            };
            doShare();
        } else {
            finish();
        }
    }

    private void doShare(){
        // With QQ not installed, report 40501 for the requested type, then close this transparent
        // page.
        if (!ShareUtil.installedApp(this, "com.tencent.mobileqq")){

            if(null != mShareActionListener){
                CallBackUtils.onException(mShareType, 40501);
            }
            finish();
            return;
        }
        // Share APIs are created lazily and kept on the activity; a type other than 512 or 256
        // starts no share and does not finish the page here.
        switch (mShareType){
            case 512:
                if (null == mQQShareApi) {
                    mQQShareApi = new QQShareApi();
                }
                mQQShareApi.share(new ShareAssistApp.ShareContextWrapper(this), mShareContent);
                break;

            case 256:
                if (null == mQZoneShare) {
                    mQZoneShare = new QZoneShare();
                }
                mQZoneShare.share(new ShareAssistApp.ShareContextWrapper(this), mShareContent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ and QZone results go through the same SDK call and listener; any other type is
        // reported as an invalid share type with status 1003.
        switch (mShareType){
            case 512:
                Tencent.onActivityResultData(requestCode, resultCode, data, mUIListener);
                break;

            case 256:
                Tencent.onActivityResultData(requestCode, resultCode, data, mUIListener);
                break;

            default:
                if(null != mShareActionListener){
                    mShareActionListener.onException(mShareType, new ShareException("分享类型无效，QQ分享回调失败，ShareType = " + mShareType, 1003));
                }
                break;
        }
        // Finishing unconditionally means one result closes the page whatever the outcome.
        finish();
    }

}
