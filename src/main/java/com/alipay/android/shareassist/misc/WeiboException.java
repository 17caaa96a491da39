/*
 * Exception carrying an optional integer status code alongside the usual message and cause;
 * constructors that take a statusCode store it, the others leave it at -1, and setStatusCode can
 * change it afterwards.
 */
package com.alipay.android.shareassist.misc;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 微博异常
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-share")
public class WeiboException extends Exception {

    private static final long serialVersionUID = 475022994858770424L;
    /**
     * Stays -1 whenever a constructor without a statusCode argument is used and setStatusCode is
     * never called, so callers can tell that no code was supplied.
     */
    private int statusCode = -1;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public WeiboException() {
        super();
    }

    public WeiboException(String detailMessage) {
        super(detailMessage);
    }

    public WeiboException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WeiboException(Throwable throwable) {
        super(throwable);
    }

    public WeiboException(String detailMessage, int statusCode) {
        super(detailMessage);
        this.statusCode = statusCode;
    }

    public WeiboException(int statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Exception e, int statusCode) {
        super(msg, e);
        this.statusCode = statusCode;
    }

    public WeiboException(String msg, Exception e) {
        super(msg, e);
    }

    public WeiboException(Exception e) {
        super(e);
    }
}
