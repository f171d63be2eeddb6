/*
 * Holds a list of news entries, each with a string id, a title, an image URL and a creation time.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class NewsResult {
    /**
     * This is null until setNlr is called; the setter keeps the given list and does not copy it.
     */
    private List<NewsListResult> nlr;

    public List<NewsListResult> getNlr() {
        return nlr;
    }

    public void setNlr(List<NewsListResult> nlr) {
        this.nlr = nlr;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class NewsListResult {
        private String id;
        private String title;
        private String imgurl;
        /**
         * A primitive long, so a creation time that is never set reads as 0.
         */
        private long createTime;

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
