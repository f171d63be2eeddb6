/*
 * Wraps the list of banner entries; each entry has an id and an image URL.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class BannerResult {
    /**
     * May be null when it is not set; callers should check it before iterating.
     */
    private List<BigBannerListResult> bblr;

    public List<BigBannerListResult> getBblr() {
        return bblr;
    }

    public void setBblr(List<BigBannerListResult> bblr) {
        this.bblr = bblr;
    }

    public static class BigBannerListResult {
        private String id;
        private String imgurl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
