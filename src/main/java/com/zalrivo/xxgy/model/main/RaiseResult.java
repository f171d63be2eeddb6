/*
 * Holds one record with a string id, a title, an intro, an image URL, an explanation, patient text
 * and a patient URL. It also holds two BigDecimal amounts, a donate count, a double ercentage and
 * a user id. A nested list, sblr, holds smaller entries that each carry a string rid, a title, an
 * intro, an image URL and their own ercentage. None of the values are computed here: the count,
 * the amounts and both ercentage values are stored exactly as set. Whatever fills them must keep
 * them consistent with each other.
 */
package com.zalrivo.xxgy.model.main;

import java.math.BigDecimal;
import java.util.List;

public class RaiseResult {
    /**
     * This is null until setSblr is called; the setter keeps the given list and does not copy it.
     */
    private List<RaiseListResult> sblr;
    private String id;
    private String title;
    private String intro;
    private String imgurl;
    private String explanation;
    private String patient;
    private String patienturl;
    /**
     * Both amounts are BigDecimal, so they keep exact decimal values and stay null until set.
     */
    private BigDecimal totalAmount;
    private BigDecimal readyAmount;
    /**
     * A boxed Integer that stays null until set, so callers must check it before unboxing.
     */
    private Integer donateCount;
    /**
     * A primitive double that reads as 0.0 when unset; it is not derived from totalAmount or
     * readyAmount.
     */
    private double ercentage;
    /**
     * Spelled userID with a capital ID, so the getter and setter are getUserID and setUserID,
     * unlike the userId used in the other models.
     */
    private Integer userID;

    public List<RaiseListResult> getSblr() {
        return sblr;
    }

    public void setSblr(List<RaiseListResult> sblr) {
        this.sblr = sblr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getPatienturl() {
        return patienturl;
    }

    public void setPatienturl(String patienturl) {
        this.patienturl = patienturl;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getReadyAmount() {
        return readyAmount;
    }

    public void setReadyAmount(BigDecimal readyAmount) {
        this.readyAmount = readyAmount;
    }

    public Integer getDonateCount() {
        return donateCount;
    }

    public void setDonateCount(Integer donateCount) {
        this.donateCount = donateCount;
    }

    public double getErcentage() {
        return ercentage;
    }

    public void setErcentage(double ercentage) {
        this.ercentage = ercentage;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * Static, so entries can be built and deserialized without an outer RaiseResult.
     */
    public static class RaiseListResult {
        private String rid;
        private String title;
        private String intro;
        private String imageUrl;
        /**
         * A separate primitive double for each entry, reading 0.0 when unset and independent of
         * the outer ercentage.
         */
        private double ercentage;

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public double getErcentage() {
            return ercentage;
        }

        public void setErcentage(double ercentage) {
            this.ercentage = ercentage;
        }
    }
}
