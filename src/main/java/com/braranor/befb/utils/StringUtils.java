/*
 * Returns a boxed true for null or empty strings; whitespace-only strings return false.
 */
package com.braranor.befb.utils;

/**
 * 字符串操作类
 */
public class StringUtils {
    public static Boolean isNullOrEmpty(String s) {
        if (s == null || s.equals(""))
            return true;
        else
            return false;
    }
}
