/*
 * Contract for checks that see both the outgoing params and the result object, so one check can
 * read the request and write the answer its caller gets back.
 */
package com.zalrivo.aframework.yoni.interceptor;

import com.zalrivo.aframework.yoni.bean.ServiceParams;
import com.zalrivo.aframework.yoni.bean.ServiceResult;

/**
 * 请求拦截器：返回false时请求不再发送，结果由拦截器填入serviceResult
 */
public interface Interceptor {
    boolean intercept(ServiceParams params, ServiceResult serviceResult);
}
