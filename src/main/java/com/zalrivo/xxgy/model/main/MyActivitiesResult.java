/*
 * Holds a list of activity entries, each with a string id, a title, an image URL and a start time.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class MyActivitiesResult {
    /**
     * This is null until setMyact is called; the setter keeps the given list and does not copy it.
     */
    private List<MyActionListResult> myact;

    public List<MyActionListResult> getMyact() {
        return myact;
    }

    public void setMyact(List<MyActionListResult> myact) {
        this.myact = myact;
    }

    /**
     * Static, so entries can be built and deserialized without an outer instance.
     */
    public static class MyActionListResult {
        private String id;
        private String title;
        private String imageUrl;
        /**
         * A primitive long, so a start time that is never set reads as 0 rather than null.
         */
        private long startTime;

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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
