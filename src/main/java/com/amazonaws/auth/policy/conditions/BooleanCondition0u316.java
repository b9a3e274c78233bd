package com.amazonaws.auth.policy.conditions;

import android.content.Context;

import java.lang.reflect.Constructor;

/**
 * Wraps StringBuilder and string conversion, the package's code path, Integer boxing, string
 * equality, a delegated string call and reflective construction. Reflective construction passes
 * any Throwable on unchanged through the generic rethrow$ helper.
 */
public class BooleanCondition0u316 {
    public static boolean _̅;

    public static String _̅(Object obj) {
        return ((StringBuilder) obj).toString();
    }

    public static String _̍(Object obj) {
        // Returns the path to the package's code file, such as its APK.
        return ((Context) obj).getPackageCodePath();
    }

    public static int _̎() {
        return -45;
    }

    public static Integer _̐(int i) {
        return Integer.valueOf(i);
    }

    public static boolean _̒(Object obj, Object obj2) {
        // Returns false for a null second argument instead of throwing.
        return ((String) obj).equals(obj2);
    }

    public static String _̓(Object obj) {
        return BooleanCondition0u30d._̎((String) obj);
    }

    public static Object _̔(Object obj, Object obj2) {
        try {
            // The second argument supplies the constructor arguments in order.
            // InstantiationException, IllegalAccessException or InvocationTargetException reach
            // the caller unwrapped.
            return ((Constructor) obj).newInstance((Object[]) obj2);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
