/*
 * Holds two preference key names as public, non-final static strings.
 */
package com.braranor.befb.utils;

public class PrefKeys {
    public static String systemKey = "system";
    public static String userInfoKey = "userInfo";
}
