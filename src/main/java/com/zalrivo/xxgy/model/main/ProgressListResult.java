/*
 * Holds a list of progress entries plus a single double value named ercentage. Each entry has a
 * position, an intro text and a creation time.
 */
package com.zalrivo.xxgy.model.main;

import java.util.Date;
import java.util.List;

public class ProgressListResult {
    private List<ProgressList> nl;
    /**
     * A primitive double, so it reads as 0.0 when never set.
     */
    private double ercentage;

    public List<ProgressList> getNl() {
        return nl;
    }

    public void setNl(List<ProgressList> nl) {
        this.nl = nl;
    }

    public double getErcentage() {
        return ercentage;
    }

    public void setErcentage(double ercentage) {
        this.ercentage = ercentage;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class ProgressList {
        private Integer position;
        private String intro;
        /**
         * This creation time is a java.util.Date that can be null, unlike the primitive long
         * timestamps in the other list models.
         */
        private Date createTime;

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }
    }
}
