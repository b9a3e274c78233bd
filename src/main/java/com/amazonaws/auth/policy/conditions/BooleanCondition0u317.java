package com.amazonaws.auth.policy.conditions;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Constructor;

/**
 * Wraps the ApplicationInfo lookup, class loading by name, public constructor lookup and string
 * prefix, substring and indexOf calls. Constructor lookup passes checked exceptions on unchanged
 * through rethrow$, while class loading declares ClassNotFoundException.
 */
public class BooleanCondition0u317 {
    public static boolean _̅;

    public static ApplicationInfo _̅(Object obj) {
        return ((Context) obj).getApplicationInfo();
    }

    public static Constructor _̍(Object obj, Object obj2) {
        try {
            // Finds only public constructors whose parameter types exactly match the array,
            // otherwise NoSuchMethodException propagates unwrapped.
            return ((Class) obj).getConstructor((Class[]) obj2);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static boolean _̎(Object obj, Object obj2) {
        return ((String) obj).startsWith((String) obj2);
    }

    public static boolean _̐() {
        return true;
    }

    public static String _̒(Object obj, int i) {
        // Throws StringIndexOutOfBoundsException when i is negative or greater than the length.
        return ((String) obj).substring(i);
    }

    public static Class _̓(Object obj) throws ClassNotFoundException {
        // Uses the caller's class loader and initializes the class on first load.
        return Class.forName((String) obj);
    }

    public static int _̔(Object obj, Object obj2) {
        // Returns -1 when the second string does not occur in the first.
        return ((String) obj).indexOf((String) obj2);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
