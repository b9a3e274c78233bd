package exceptions;

/**
 * Reported (not thrown) when a remote-config value cannot be read as its type.
 */
public class InvalidRcValueException extends Exception {
}
