package com.yd.make.mi.model.acs;

/** One ad request result in an event message (rType 1 success, 0 failure); written with fastjson, which reads the getters. */
public class XzAdRequestReportEventModel {
    private String adId;
    private String codeId;
    private int rType;
    private String rMsg;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    /**
     * fastjson names properties after the getters, so renaming getrType or getrMsg changes the
     * keys written to the event message.
     */
    public int getrType() {
        return rType;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }

    public String getrMsg() {
        return rMsg;
    }

    public void setrMsg(String rMsg) {
        this.rMsg = rMsg;
    }
}
