// Stand-in for the mPaaS share API's exception: a failure with a status code.
package com.alipay.mobile.common.share;

public class ShareException extends Exception {

    private int statusCode;

    public ShareException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public ShareException(Exception cause) {
        super(cause);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
