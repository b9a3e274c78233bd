package com.amazonaws.auth.policy.conditions;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.security.MessageDigest;

/**
 * Computes lowercase hex strings from byte arrays and hex message digests of strings, and supplies
 * one-line wrappers around Android, logging, file, string and StringBuilder calls. The digest
 * method gets its MessageDigest from helpers in sibling classes, feeds the string's bytes to it,
 * and turns the digest bytes into hex through further helpers. The hex method pads each byte to
 * two digits, so the output is always twice as long as the input. Most wrappers take Object
 * parameters and cast them, so an argument of the wrong type throws ClassCastException at the
 * cast.
 */
public class BooleanCondition0u312 {
    /**
     * Public, mutable and not read by any method in this class.
     */
    public static int _̍ = 6;
    /**
     * Passed whole, together with three derived ints, to the helper that yields the digest
     * algorithm name.
     */
    private static final short[] _̅ = {3301, 3308, 3229};

    public BooleanCondition0u312() {
        BooleanCondition0u30e._̒();
    }

    // Converts the bytes to a hex string, two digits per byte.
    public static String _̎(byte[] bArr) {
        // An empty array skips the loop and returns "" from the final branch.
        int length = bArr.length;
        BooleanCondition0u305._̗();
        if (length > 0) {
            BooleanCondition0u305._̗();
            BooleanCondition0u30e._̒();
            // Initial capacity is only a sizing hint, because the builder grows as digits are
            // appended.
            StringBuilder sb = new StringBuilder(bArr.length);
            int count = bArr.length;
            int index = 0;
            while (true) {
                BooleanCondition0u30e._̒();
                if (index >= count) {
                    break;
                }
                BooleanCondition0u30d._̘();
                BooleanCondition0u305._̗();
                // Masking with 255 turns the signed byte into 0 to 255, so byte -1 becomes 255 and
                // gives "ff" rather than a negative value's hex.
                String hex = _̜(bArr[index] & 255);
                // pad single-digit values with a leading zero
                if (BooleanCondition0u305._̖(hex) < 2) {
                    BooleanCondition0u30e._̒();
                    // Appends the int 0 as the character '0', so byte 10 gives "a" and is written
                    // as "0a".
                    _̖(sb, 0);
                }
                _̚(sb, hex);
                index++;
                BooleanCondition0u30e._̒();
                BooleanCondition0u30d._̘();
            }
            BooleanCondition0u30e._̒();
            BooleanCondition0u30d._̘();
            String result = BooleanCondition0u30e._̘(sb);
            BooleanCondition0u30d._̘();
            return result;
        }
        BooleanCondition0u30e._̒();
        BooleanCondition0u310._̓();
        return "";
    }

    // Hashes the string with the encoded digest algorithm; returns "" on failure.
    public static String _̐(String str) {
        MessageDigest digest;
        try {
            short[] sArr = _̅;
            int i = BooleanCondition0u305._̝("\u06da\u06eb\u06e5");
            int i2 = BooleanCondition0u305._̝("\u06e0\u06d8\u06e0");
            int i3 = BooleanCondition0u305._̝("\u06d7\u06e0\u06d7");
            // Each of the three int arguments has the form ~x & k | ~k & x, which equals x XOR k,
            // combining a parsed value with a fixed constant.
            digest = BooleanCondition0u30e._̜(BooleanCondition0u305._̝_3(sArr, ~i2 & 0x1aa9e8 | ~0x1aa9e8 & i2,
                    ~i3 & 0x1a890d | ~0x1a890d & i3, ~i & 0x1a991c | ~0x1a991c & i));
            // If obtaining the digest or updating it throws any Exception, the catch below returns
            // "" instead of a hash.
            BooleanCondition0u30e._̡(digest, BooleanCondition0u30e._̖(str));
        } catch (Exception e) {
            BooleanCondition0u310._̓();
            return "";
        }
        // The hex conversion runs outside the try block, so an exception thrown here propagates to
        // the caller.
        String hex = BooleanCondition0u30e._̕(BooleanCondition0u30d._̗(digest));
        BooleanCondition0u310._̓();
        return hex;
    }

    public static boolean _̒(Object obj) {
        return BooleanCondition0u305._̒((String) obj);
    }

    public static int _̓() {
        return 18;
    }

    public static int _̔(Object obj, Object obj2) {
        // Logs at error level with the first argument as tag and returns the int that Log.e
        // returns.
        return Log.e((String) obj, (String) obj2);
    }

    public static String _̕(Object obj) {
        return ((File) obj).getAbsolutePath();
    }

    public static StringBuilder _̖(Object obj, int i) {
        return ((StringBuilder) obj).append(i);
    }

    public static boolean _̗(Object obj, Object obj2) {
        return BooleanCondition0u310._̐_2((String) obj, (String) obj2);
    }

    public static String _̘(Object obj) {
        return ((Context) obj).getPackageName();
    }

    public static boolean _̙(Object obj, Object obj2) {
        return ((String) obj).contains((CharSequence) obj2);
    }

    public static StringBuilder _̚(Object obj, Object obj2) {
        return ((StringBuilder) obj).append((String) obj2);
    }

    public static String _̜(int i) {
        return Integer.toHexString(i);
    }

    public static void _̝(Object obj) {
        ((Exception) obj).printStackTrace();
    }
}
