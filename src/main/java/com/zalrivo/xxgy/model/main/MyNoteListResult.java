/*
 * Holds a list of note entries, each with a string aid, a title, an intro, an image URL, the
 * content and a creation time. Entries are filled through their setters and read back through
 * their getters.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class MyNoteListResult {
    /**
     * This is null until setNl is called; the setter keeps the given list and does not copy it.
     */
    private List<MyNoteList> nl;

    public List<MyNoteList> getNl() {
        return nl;
    }

    public void setNl(List<MyNoteList> nl) {
        this.nl = nl;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class MyNoteList {
        private String aid;
        private String title;
        private String intro;
        private String imgurl;
        private String content;
        /**
         * A primitive long, so a missing creation time reads as 0, not null, and cannot be told
         * apart from a real zero.
         */
        private long createTime;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
