/*
 * Generic outcome of a service call: a status code, message, error text, seq, typed result and any
 * caught exception. 200 marks server success, while the negative constants are set on the client
 * side, as AuthorizationInterceptor does with STATUS_UNAUTHORIZED.
 */
package com.zalrivo.aframework.yoni.bean;

/**
 * 服务结果
 */
public class ServiceResult<T> {
    /** 服务端成功码 */
    public static final int STATUS_SUCCESS = 200;
    /** 以下为客户端自身产生的码 */
    public static final int STATUS_NETWORK_ERROR = -1;
    public static final int STATUS_INNER_EXCEPTION = -2;
    public static final int STATUS_UNAUTHORIZED = -3;

    /**
     * Defaults to 0 until set, which matches none of the constants.
     */
    private int code;
    private String message;
    private String errMsg;
    private String seq;
    private T result;
    private Exception exception;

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

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
