package com.amazonaws.auth.policy.conditions;

/**
 * Holds an unset static flag, false by default, and a method returning the constant 40.
 */
public class BooleanCondition0u315 {
    public static boolean _̅;

    public static int _̅() {
        return 40;
    }
}
