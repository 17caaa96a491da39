// Stand-in for the mPaaS share API's share content: what is shared (title, text, link).
package com.alipay.mobile.common.share;

import java.io.Serializable;

public class ShareContent implements Serializable {

    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
