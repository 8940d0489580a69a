/*
 * Any Throwable from Class.forName, including a failing static initializer, counts as the class
 * being absent.
 */
package com.talnenix.coresdk.utils;

/**
 * 判断插件或渠道SDK是否打包
 */
public class CheckUtils {

    public static boolean checkClassExist(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
