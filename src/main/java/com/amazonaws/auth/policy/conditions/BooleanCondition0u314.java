package com.amazonaws.auth.policy.conditions;

import java.security.MessageDigest;

/**
 * Wraps integer parsing, suffix checks, hashCode, hex encoding of bytes and MessageDigest lookup,
 * rethrowing checked lookup errors without declaring them.
 */
public class BooleanCondition0u314 {
    public static boolean _̅ = true;

    public static int _̅(Object obj) {
        // Throws NumberFormatException when the text is not a valid decimal int.
        return Integer.parseInt((String) obj);
    }

    public static boolean _̍() {
        return true;
    }

    public static boolean _̎(Object obj, Object obj2) {
        return ((String) obj).endsWith((String) obj2);
    }

    public static int _̐(Object obj) {
        return obj.hashCode();
    }

    public static String _̒(Object obj) {
        // An empty array yields "".
        return BooleanCondition0u312._̎((byte[]) obj);
    }

    public static MessageDigest _̓(Object obj) {
        try {
            // An unknown algorithm name raises NoSuchAlgorithmException, which reaches the caller
            // unwrapped through rethrow$.
            return MessageDigest.getInstance((String) obj);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The unchecked cast to the type parameter T lets a checked exception leave the method
        // without a throws clause.
        throw (T) th;
    }
}
