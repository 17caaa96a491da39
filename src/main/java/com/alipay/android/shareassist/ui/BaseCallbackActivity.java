/*
 * Base for share callback activities that reads the share request from the launching intent and
 * reports setup failures to the ShareService's action listener. initListener has to run before
 * initIntent, because every failure report is skipped while mShareActionListener is null.
 * initIntent returns true only when initShare has filled a nonzero mShareType, mBiz and
 * mShareContent.
 */
package com.alipay.android.shareassist.ui;

import android.content.Intent;

import com.alipay.mobile.common.share.ShareContent;
import com.alipay.mobile.common.share.ShareException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.service.ShareService;

/**
 *
 * 分享回调Activity的基类
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-share")
public class BaseCallbackActivity extends BaseActivity {

    public ShareContent mShareContent;
    /**
     * Starts at 4, so failures reported before the intent is parsed, or when it lacks a shareType
     * extra, carry that type; initShare overwrites it.
     */
    public int mShareType = 4;
    public int mDefaultShareType;
    public String mBiz;
    public ShareService.ShareActionListener mShareActionListener;

    public static final String BIZ = "biz";
    public static final String SHARE_CONTENT = "ShareContent";
    public static final String SHARE_TYPE = "shareType";

    public void initListener(){
        // When no ShareService is registered the listener stays null and later errors go
        // unreported.
        ShareService shareService = (ShareService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getExtServiceByInterface(ShareService.class.getName());
        if(null != shareService){
            mShareActionListener = shareService.getShareActionListener();
        }
    }

    /**
     * 初始化
     */
    public boolean initIntent() {

        Intent intent = getIntent();
        if (null != intent){

            if (intent.hasExtra(SHARE_TYPE)) {
                return initShare(intent);
            } else {
                if(null != mShareActionListener){
                    mShareActionListener.onException(mShareType, new ShareException("分享异常，intent解析失败", 1003));
                }
                return false;
            }
        } else {
            if(null != mShareActionListener){
                mShareActionListener.onException(mShareType, new ShareException("分享异常，intent为null", 1003));
            }
            return false;
        }
    }

    public boolean initShare(Intent intent){
        try {
            // If the extra is not an int, getIntExtra falls back to mDefaultShareType, which is 0
            // unless a subclass assigns it, and 0 is rejected below.
            mShareType = intent.getIntExtra(SHARE_TYPE, mDefaultShareType);
            mBiz = intent.getStringExtra(BIZ);
            mShareContent = (ShareContent) intent.getSerializableExtra(SHARE_CONTENT);
            if (0 == mShareType ||
                    null == mBiz || null == mShareContent) {
                if(null != mShareActionListener){
                    mShareActionListener.onException(mShareType, new ShareException("分享异常，数据不完全", 1003));
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            if(null != mShareActionListener){
                // A failing read, such as a ShareContent extra of another type raising a
                // ClassCastException, is wrapped with status 1003, the same code as the other
                // setup failures.
                ShareException shareException = new ShareException(e);
                shareException.setStatusCode(1003);
                mShareActionListener.onException(mShareType, shareException);
            }
            return false;
        }
    }
}
