/*
 * Holds one activity's details together with two nested lists: related activities as
 * ActionListResult and notes as NoteResult. The class only has getters and setters, with no checks
 * or copies, so getters return the stored objects themselves. Reference fields start as null;
 * ActionListResult.startTime is a primitive long and starts at 0.
 */
package com.zalrivo.xxgy.model.main;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ActivitiesResult {
    /**
     * Related activities, each holding only an id, title, image and start time.
     */
    private List<ActionListResult> underway;
    private String id;
    private String title;
    private String intro;
    private String imgurl;
    /**
     * BigDecimal keeps the amount as an exact decimal, with no binary rounding.
     */
    private BigDecimal payAmount;
    private String userName;
    /**
     * The start, end and creation times are Date objects, unlike ActionListResult.startTime, which
     * is a plain long.
     */
    private Date startTime;
    private Date endTime;
    private Date createTime;
    private String place;
    /**
     * Both counts are boxed Integers; unboxing a null one throws NullPointerException, so callers
     * that do arithmetic with them must check for null first.
     */
    private Integer memberCount;
    private Integer totalCount;
    private String des;
    private List<NoteResult> note;

    public List<ActionListResult> getUnderway() {
        return underway;
    }

    public void setUnderway(List<ActionListResult> underway) {
        this.underway = underway;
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

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this object.
     */
    public List<NoteResult> getNote() {
        return note;
    }

    public void setNote(List<NoteResult> note) {
        this.note = note;
    }

    /**
     * Short form of an activity, used for the underway list.
     */
    public static class ActionListResult {
        private String id;
        private String title;
        private String imageUrl;
        /**
         * Primitive long, so it can never be null; when it is not set it reads as 0.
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

    /**
     * One note left on the activity: the writer's avatar and name, the text and when it was
     * written.
     */
    public static class NoteResult {
        private String headimg;
        private String userName;
        private String content;
        private Date createTime;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }
    }
}
