/*
 * Holds a list of donation entries and a separate overall amount. Each entry carries a string rid,
 * a title, an explanation, an image URL, its own amount and a creation time. The top-level amount
 * is only stored and is never computed from the list, so anything that fills both must keep them
 * consistent itself.
 */
package com.zalrivo.xxgy.model.main;

import java.math.BigDecimal;
import java.util.List;

public class MyDonationListResult {
    /**
     * This is null until setNl is called; the setter keeps the given list and does not copy it.
     */
    private List<MyDonationList> nl;
    /**
     * This total is not derived from the entries in nl; it holds whatever value is passed to
     * setAmount.
     */
    private BigDecimal amount;

    public List<MyDonationList> getNl() {
        return nl;
    }

    public void setNl(List<MyDonationList> nl) {
        this.nl = nl;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class MyDonationList {
        private String rid;
        private String title;
        private String explanation;
        private String imgurl;
        /**
         * A BigDecimal, so the amount keeps its exact decimal value and stays null until set.
         */
        private BigDecimal donationAmount;
        /**
         * A primitive long, so a creation time that is never set reads as 0.
         */
        private long createTime;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExplanation() {
            return explanation;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public BigDecimal getDonationAmount() {
            return donationAmount;
        }

        public void setDonationAmount(BigDecimal donationAmount) {
            this.donationAmount = donationAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
