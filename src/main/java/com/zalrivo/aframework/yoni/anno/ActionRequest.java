/*
 * Annotation kept at runtime, so reflection can read func and user from a method while the app
 * runs.
 */
package com.zalrivo.aframework.yoni.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 领域服务方法：func为服务端功能名，user为空时使用客户端的userId
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActionRequest {
    String func();

    String user() default "";
}
