/*
 * Gathers the inputs of a donation request: a string rid, a numeric user id, a message, a faceless
 * flag, an amount, an openid, a step and a channel. Each value is set one at a time through a
 * setter and read back through a getter. The Integer and BigDecimal fields stay null until set, so
 * a consumer must handle null for every one of them.
 */
package com.zalrivo.xxgy.model.main;

import java.math.BigDecimal;

public class DonationParams {
    private String rid;
    /**
     * The user is identified by a boxed Integer, while the rid above is a String, so the two kinds
     * of id cannot be swapped without a type error.
     */
    private Integer userid;
    private String content;
    private Integer faceless;
    /**
     * This is a BigDecimal so the amount keeps its exact decimal value; it is null until
     * setDonationAmount is called.
     */
    private BigDecimal donationAmount;
    private String openid;
    private Integer step;
    private Integer channel;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getFaceless() {
        return faceless;
    }

    public void setFaceless(Integer faceless) {
        this.faceless = faceless;
    }

    public BigDecimal getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(BigDecimal donationAmount) {
        this.donationAmount = donationAmount;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }
}
