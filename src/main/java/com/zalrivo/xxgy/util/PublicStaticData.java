/*
 * Holds one app-wide static ShareSDK reference, null until some code sets it.
 */
package com.zalrivo.xxgy.util;

import cn.sharesdk.framework.ShareSDK;

public class PublicStaticData {
    /**
     * ShareSDK实例
     **/
    public static ShareSDK myShareSDK;

}
