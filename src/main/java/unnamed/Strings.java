/*
 * Static helpers that build text in steps. For example, builderWith("a=", 3, ", b=") followed by
 * finish(that builder, true, ")") gives "a=3, b=true)".
 */
package unnamed;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderWith(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static String finish(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
