package ir.tapsell.plus;

/** Stand-in for Tapsell Plus's init callback (see TapsellPlus); the stand-in never calls it. */
public interface TapsellPlusInitListener {
}
