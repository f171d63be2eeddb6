/*
 * Carries a list of donation entries, each holding an avatar image, a user name, an amount and a
 * message. Each entry is filled through its setters and read back through its getters.
 */
package com.zalrivo.xxgy.model.main;

import java.math.BigDecimal;
import java.util.List;

public class DonationListResult {
    /**
     * This is null until setNl is called, so callers that iterate it must check for null first;
     * the setter keeps the given list itself and does not copy it.
     */
    private List<DonationList> nl;

    public List<DonationList> getNl() {
        return nl;
    }

    public void setNl(List<DonationList> nl) {
        this.nl = nl;
    }

    /**
     * A static nested class, so entries can be created and deserialized without an outer
     * DonationListResult instance.
     */
    public static class DonationList {
        private String headimg;
        private String userName;
        /**
         * The amount is a BigDecimal, so decimal money values keep their exact scale and are free
         * of floating-point rounding.
         */
        private BigDecimal donationAmount;
        private String content;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public BigDecimal getDonationAmount() {
            return donationAmount;
        }

        public void setDonationAmount(BigDecimal donationAmount) {
            this.donationAmount = donationAmount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
