/*
 * Sends remote service calls as JSON over HTTP POST and uploads files as multipart forms, both
 * through one shared OkHttpClient on a lazily created singleton. create returns a cached dynamic
 * proxy for an interface. Each annotated method call builds ServiceParams from its ActionRequest,
 * the first argument, and the client's user, sn, appId and a rising sequence number, then hands
 * them to request. request runs the interceptors, posts the params as a form field named json and
 * maps the reply into a ServiceResult. request and upload turn errors into result codes rather
 * than throwing, and both run synchronously on the caller's thread.
 */
package com.zalrivo.aframework.yoni;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrivo.aframework.util.StringUtils;
import com.zalrivo.aframework.yoni.anno.ActionRequest;
import com.zalrivo.aframework.yoni.bean.ServiceParams;
import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.aframework.yoni.bean.UploadResult;
import com.zalrivo.aframework.yoni.interceptor.AuthorizationInterceptor;
import com.zalrivo.aframework.yoni.interceptor.Interceptor;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Yoni客户端
 */

public class YoniClient {
    private String baseUrl;
    private String resourceUrl;
    private String bucket;
    private String sn;
    private String userId;
    private int ver = 1;
    private String appId;
    /**
     * Shared by all proxies; each annotated call increments it first, so the first call sends seq
     * "1".
     */
    private final AtomicInteger seq = new AtomicInteger();
    private boolean debug = false;
    /**
     * Consulted in list order by request; it starts with an AuthorizationInterceptor added in the
     * constructor.
     */
    private List<Interceptor> interceptors = new ArrayList<>();

    final private String TAG = "YoniClient";

    /**
     * Holds one proxy per service interface, filled by create, so a second create for the same
     * interface returns the same object.
     */
    Map<Class<?>,Object> serviceMap = new HashMap<Class<?>, Object>();

    private OkHttpClient okHttpClient;

    private YoniClient() {
        okHttpClient = new OkHttpClient();
        this.interceptors.add(new AuthorizationInterceptor());
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSn(String sn) { this.sn = sn; }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /**
     * 获取实例
     */
    public static YoniClient getInstance() {
        return YoniClientHolder.instance;
    }


    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs that
     * initialization once even with concurrent callers.
     */
    static class YoniClientHolder{
        public static YoniClient instance = new YoniClient();
    }

    /**
     * 请求服务实现
     * @param params 请求参数
     * @param resultType 结果类型
     * @return 服务结果
     */
    private ServiceResult request(ServiceParams params, Class<?> resultType) {
        return request(null, params, resultType);
    }

    /**
     * 请求服务实现
     * @param url 请求地址
     * @param params 请求参数
     * @param resultType 结果类型
     * @return 服务结果
     */
    private ServiceResult request(String url, ServiceParams params, Class<?> resultType) {
        ServiceResult serviceResult = new ServiceResult();

        try {
            // A null or empty url falls back to baseUrl; if that is empty too, the exception
            // thrown here is caught below and reported as STATUS_INNER_EXCEPTION with this
            // message.
            if(StringUtils.isEmpty(url)){
                url = this.baseUrl;
            }
            if(StringUtils.isEmpty(url)){
                throw new RuntimeException("服务URL为空");
            }

            boolean bDoRequest = true;
            // Each interceptor may fill serviceResult; the first one returning false ends the
            // call, no HTTP request is made, and the result is returned as that interceptor left
            // it.
            for(Interceptor interceptor : this.interceptors){
                bDoRequest = interceptor.intercept(params, serviceResult);
                if(!bDoRequest){
                    return serviceResult;
                }
            }

            String jsonStr = JSON.toJSONString(params);
            if(debug) {
                Log.d(TAG, jsonStr);
                System.out.print("request:" + jsonStr);
            }
            // The whole params object travels as one url-encoded form field named json.
            RequestBody requestBody = new FormEncodingBuilder()
                    .add("json", jsonStr)
                    .build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            Call call = okHttpClient.newCall(request);
            // execute blocks until the response arrives, so the caller's thread waits on the
            // network.
            Response response = call.execute();
            String body = response.body().string();
            if(debug) {
                Log.d(TAG, body);
                System.out.print("response:" + body);
            }

            // Only a 2xx status is parsed; any other status yields STATUS_NETWORK_ERROR with the
            // raw body as the message.
            if (response.isSuccessful()) {
                JSONObject jsonObject = JSON.parseObject(body);
                serviceResult.setCode(jsonObject.getIntValue("code"));
                serviceResult.setMessage(jsonObject.getString("message"));
                serviceResult.setErrMsg(jsonObject.getString("errMsg"));
                serviceResult.setSeq(jsonObject.getString("seq"));

                // result is mapped only when present and resultType is not Object; it must be a
                // JSON object, so anything else, such as an array, raises a ClassCastException
                // that ends as STATUS_INNER_EXCEPTION.
                if (jsonObject.get("result") != null && resultType != Object.class){
                    JSONObject dataObject = (JSONObject) jsonObject.get("result");
                    serviceResult.setResult(JSON.toJavaObject(dataObject, resultType));
                }
            } else {
                serviceResult.setCode(ServiceResult.STATUS_NETWORK_ERROR);
                serviceResult.setMessage(body);
            }
        }catch (Exception ex){
            serviceResult.setCode(ServiceResult.STATUS_INNER_EXCEPTION);
            serviceResult.setMessage(ex.getMessage());
            serviceResult.setException(ex);
        }

        return serviceResult;
    }


    /**
     * 上传文件
     * @param filePath 文件路径
     */
    public UploadResult upload(String filePath)  {
        return upload(null, filePath);
    }

    /**
     * 上传文件
     * @param url URL
     * @param filePath 文件路径
     */
    public UploadResult upload(String url, String filePath)  {
        UploadResult uploadResult = new UploadResult();
        try{
            // Falls back to resourceUrl the same way request falls back to baseUrl.
            if (StringUtils.isEmpty(url)) {
                url = this.resourceUrl;
            }
            if(StringUtils.isEmpty(url)){
                throw new RuntimeException("上传URL为空");
            }
            if (debug) {
                Log.d(TAG, filePath);
            }

            File file = new File(filePath);

            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

            MultipartBuilder builder = new MultipartBuilder();
            builder.type(MultipartBuilder.FORM);

            // bucket, appId and userId are sent only when non-empty, ahead of the file part, which
            // carries the file name and an octet-stream body.
            if(!StringUtils.isEmpty(this.bucket)) {
                builder.addFormDataPart("bucket", this.bucket);
            }

            if(!StringUtils.isEmpty(this.appId)) {
                builder.addFormDataPart("appId", this.appId);
            }

            if(!StringUtils.isEmpty(this.userId)) {
                builder.addFormDataPart("userId", this.userId);
            }

            builder.addFormDataPart("file", file.getName(), fileBody);

            RequestBody requestBody =  builder.build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            Call call = okHttpClient.newCall(request);
            Response response = call.execute();
            String body = response.body().string();
            if (debug) {
                Log.d(TAG, body);
            }

            if (response.isSuccessful()) {
                // On success the parsed body replaces the UploadResult created above, so its
                // fields come entirely from the server reply.
                uploadResult = JSON.parseObject(body, UploadResult.class);
            } else {
                uploadResult.setCode(UploadResult.ERROR);
                uploadResult.setMessage(body);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            // A thrown exception yields code -1 here, while a non-2xx reply yields
            // UploadResult.ERROR.
            uploadResult.setCode(-1);
            uploadResult.setMessage(ex.getMessage());
        }
        return uploadResult;
    }


    /**
     * 创建领域服务
     * @param domainServiceClass 领域服务接口类型
     */
    public <T> T create(final Class<T> domainServiceClass) {
        Object o = null;
        if(serviceMap.containsKey(domainServiceClass)){
            o = serviceMap.get(domainServiceClass);
        }else {
            o = Proxy.newProxyInstance(domainServiceClass.getClassLoader(), new Class[]{domainServiceClass},new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    ActionRequest action = method.getAnnotation(ActionRequest.class);
                    if(action == null){
                        // Object's own methods (hashCode, equals, toString) answer for the handler.
                        return method.invoke(this, args);
                    }

                    // The method's declared return type must be parameterized, and its first type
                    // argument becomes resultType: a method returning ServiceResult<Foo> maps
                    // result into Foo. A raw return type fails this cast.
                    ParameterizedType parameterizedType = (ParameterizedType) method.getGenericReturnType();
                    Class<?> resultType = (Class<?>) parameterizedType.getActualTypeArguments()[0];
                    ServiceParams serviceParams = new ServiceParams();

                    // An empty user on the annotation means the client's current userId is sent.
                    if(action.user() == null || action.user().length()==0){
                        serviceParams.setUser(userId);
                    }else {
                        serviceParams.setUser(action.user());
                    }
                    serviceParams.setFunc(action.func());
                    // Only the first argument becomes params; any further arguments are ignored.
                    if(args !=null && args.length>0){
                        serviceParams.setParams(args[0]);
                    }
                    // sn, appId and userId are read at call time, so setters called after create
                    // still affect later calls.
                    serviceParams.setSn(sn);
                    serviceParams.setSeq(String.valueOf(seq.incrementAndGet()));
                    serviceParams.setAppId(appId);

                    return request(serviceParams, resultType);
                }
            });
            serviceMap.put(domainServiceClass,o);
        }
        return (T)o;
    }

}
