/*
 * Mutable request bean with user, function name, an untyped params payload, sn, seq and app id,
 * each exposed as a getter and setter pair so a bean serializer sees every property.
 */
package com.zalrivo.aframework.yoni.bean;

/**
 * 服务请求参数，由fastjson序列化后以表单字段json发送
 */
public class ServiceParams {
    private String user;
    private String func;
    /**
     * Typed as Object, so any payload fits; its shape on the wire is whatever the serializer makes
     * of the runtime type.
     */
    private Object params;
    private String sn;
    private String seq;
    /**
     * AuthorizationInterceptor refuses the request when this is null or empty, and likewise for
     * func.
     */
    private String appId;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
