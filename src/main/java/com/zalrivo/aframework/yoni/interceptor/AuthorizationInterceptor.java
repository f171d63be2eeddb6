/*
 * Refuses a request before sending when its app id or function name is null or empty, writing
 * STATUS_UNAUTHORIZED and a reason into the result.
 */
package com.zalrivo.aframework.yoni.interceptor;

import com.zalrivo.aframework.util.StringUtils;
import com.zalrivo.aframework.yoni.bean.ServiceParams;
import com.zalrivo.aframework.yoni.bean.ServiceResult;

/**
 * 授权检查：请求须带有客户端配置的appId和服务功能名func，否则不发送
 */
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public boolean intercept(ServiceParams params, ServiceResult serviceResult) {
        String message = null;
        // The app id is checked first, so when both are empty the message names only the app id.
        if (StringUtils.isEmpty(params.getAppId())) {
            message = "未授权：appId为空";
        } else if (StringUtils.isEmpty(params.getFunc())) {
            message = "未授权：服务功能为空";
        }
        if (message == null) {
            return true;
        }
        // The result is written only on refusal; a request that passes leaves it untouched.
        serviceResult.setCode(ServiceResult.STATUS_UNAUTHORIZED);
        serviceResult.setMessage(message);
        return false;
    }
}
