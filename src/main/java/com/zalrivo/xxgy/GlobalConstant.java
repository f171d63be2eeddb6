/*
 * Holds two compile-time string constants; as static final Strings they are inlined into each
 * class that uses them, so changing one needs those classes rebuilt.
 */
package com.zalrivo.xxgy;

public class GlobalConstant {
    /** 占位值，不是真实的微信AppID，发布前替换 */
    public static final String WX_APPID = "PLACEHOLDER_WX_APPID";
    /** 占位值，不是真实的微信支付商户号，发布前替换 */
    public static final String WX_PARTNERID = "PLACEHOLDER_WX_PARTNERID";
}
