package util;

/**
 * Joins address parts in order into the given builder.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String buildUrl(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
