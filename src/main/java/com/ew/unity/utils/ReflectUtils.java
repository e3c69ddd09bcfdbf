/*
 * Loads a class by name and builds it with its public no-argument constructor, returning null on
 * any failure.
 */
package com.ew.unity.utils;

/**
 * 反射工具类
 */
public class ReflectUtils {

    /**
     * 创建反射类
     */
    public static <T> T newInstance(String className, Class<T> cls) {
        try {
            Class<?> clazz = Class.forName(className);
            return (T) clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
