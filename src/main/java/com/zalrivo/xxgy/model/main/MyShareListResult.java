/*
 * Holds a list of share entries, each with a string rid, a title, an explanation, an image URL and
 * a creation time. Its shape matches the donation entries but without an amount.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class MyShareListResult {
    /**
     * This is null until setNl is called; the setter keeps the given list and does not copy it.
     */
    private List<MyShareList> nl;

    public List<MyShareList> getNl() {
        return nl;
    }

    public void setNl(List<MyShareList> nl) {
        this.nl = nl;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class MyShareList {
        private String rid;
        private String title;
        private String explanation;
        private String imgurl;
        /**
         * A primitive long, so an unset creation time reads as 0.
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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
