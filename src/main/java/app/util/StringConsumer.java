package app.util;

/** Takes a string (StringUtils.passConcat hands its result here). */
public interface StringConsumer {
    /**
     * A single-method interface, so Kotlin callers can pass a lambda, as StringUtilsTest does.
     */
    void accept(String value);
}
