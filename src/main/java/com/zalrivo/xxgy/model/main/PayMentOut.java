/*
 * Holds five string values: prepayid, nonceStr, timestamp, package_ and sign. Each is set and read
 * through its own getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class PayMentOut {
    private String prepayid;
    private String nonceStr;
    /**
     * The timestamp is kept as a String, not a number, so it is passed on unchanged without any
     * numeric conversion.
     */
    private String timestamp;
    /**
     * The trailing underscore is needed because package is a reserved Java keyword and cannot be
     * used as a field name.
     */
    private String package_;
    private String sign;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackage_() {
        return package_;
    }

    public void setPackage_(String package_) {
        this.package_ = package_;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
