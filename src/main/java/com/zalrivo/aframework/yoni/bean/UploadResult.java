/*
 * Outcome of a file upload: status code, message and the stored file's URL. ERROR is -2, the same
 * number as ServiceResult.STATUS_INNER_EXCEPTION, so a code alone does not tell which class it
 * came from.
 */
package com.zalrivo.aframework.yoni.bean;

/**
 * 上传结果：成功时code为200，url为存储文件的地址
 */
public class UploadResult {
    /** 上传请求未成功(非2xx) */
    public static final int ERROR = -2;

    private int code;
    private String message;
    /**
     * PersonalInfoActivity treats a null or empty value here as a failed upload, whatever the code
     * says.
     */
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
