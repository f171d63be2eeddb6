/*
 * Wraps SharedPreferences in static helpers. init must run first, because every getter and put
 * method reads the private store that init opens under a fixed file name. Each put goes through a
 * lazily made editor and then commit(), which writes and drops that editor, so the next put starts
 * a fresh one. The balance methods instead open the store named by fileName on every call.
 */
package com.zalrivo.xxgy.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {
    private static String preferencesFileName = "kindling";
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor = null;

    public static String USERID = "userId";
    public static String ISLOGIN = "islogin";

    static String fileName;

    /**
     * 用于保存用户余额信息
     *
     * @param context
     * @param balance
     */
    public static void setBalance(Context context, String balance) {
        // Opens the store named by fileName rather than the one init sets up, so the balance is
        // kept apart from the other keys.
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().clear();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("balance", balance);
        editor.commit();
    }


    public static String getBalance(Context context) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString("balance", "");
    }


    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        mSharedPreferences = context.getSharedPreferences(preferencesFileName, Context.MODE_PRIVATE);
    }

    /**
     * Absent keys give an empty string here and -1 from the numeric getters, so a stored -1 reads
     * the same as a missing key.
     */
    public static String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public static int getInt(String key) {
        return mSharedPreferences.getInt(key, -1);
    }

    public static float getFloat(String key) {
        return mSharedPreferences.getFloat(key, -1);
    }

    public static long getLong(String key) {
        return mSharedPreferences.getLong(key, -1);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        getEditor().putString(key, value);
        commit();
    }

    public static void putInt(String key, int value) {
        getEditor().putInt(key, value);
        commit();
    }

    public static void putFloat(String key, float value) {
        getEditor().putFloat(key, value);
        commit();
    }

    public static void putLong(String key, long value) {
        getEditor().putLong(key, value);
        commit();
    }

    public static void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
        commit();
    }

    /**
     * Created on the first write after init; commit() discards it once it has been written.
     */
    private static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = mSharedPreferences.edit();
        }
        return editor;
    }

    /**
     * 提交修改并重置编辑器
     */
    public static void commit() {
        // commit() writes synchronously on the calling thread, and its success flag is ignored.
        getEditor().commit();
        editor = null;
    }

    public static void clear() {
        getEditor().clear().commit();
    }

}
