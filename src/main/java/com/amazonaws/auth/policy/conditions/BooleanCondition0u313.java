package com.amazonaws.auth.policy.conditions;

import java.io.File;

/**
 * Holds a mutable static int and thin wrappers that forward to the string digest, read a string's
 * length or bytes, box a boolean, and get a file's parent.
 */
public class BooleanCondition0u313 {
    public static int _̅ = 91;

    public static String _̅(Object obj) {
        // Forwards to the digest helper, so a failure yields "" rather than an exception.
        return BooleanCondition0u312._̐((String) obj);
    }

    public static int _̍() {
        return -58;
    }

    public static int _̎(Object obj) {
        return ((String) obj).length();
    }

    public static Boolean _̐(boolean z) {
        return Boolean.valueOf(z);
    }

    public static byte[] _̒(Object obj) {
        // Uses the platform default charset, so non-ASCII text can encode differently on different
        // platforms.
        return ((String) obj).getBytes();
    }

    public static File _̓(Object obj) {
        // Returns null when the path has no parent component.
        return ((File) obj).getParentFile();
    }
}
