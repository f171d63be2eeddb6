/*
 * Holds one article: title, image URL, origin, content and creation time.
 * VolunteerIntroduceActivity loads the content into a WebView as HTML.
 */
package com.zalrivo.xxgy.model.main;

import java.util.Date;

public class ArticleResult {
    private String title;
    private String imgurl;
    private String origin;
    /**
     * Treated as HTML by VolunteerIntroduceActivity, which passes it to loadDataWithBaseURL as
     * text/html.
     */
    private String content;
    private Date createTime;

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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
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
