/*
 * Static holder, so any class reaches AppInfo without a Context; it stays null until the
 * application's onCreate has run.
 */
package com.zalrivo.xxgy;

import com.zalrivo.aframework.AppInfo;

/**
 * 全局数据，App.onCreate中设置
 */
public class GlobalData {
    public static AppInfo appInfo;
}
