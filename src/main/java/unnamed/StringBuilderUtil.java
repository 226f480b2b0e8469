package unnamed;

import java.util.Objects;

public abstract class StringBuilderUtil {
    /**
     * Appends the separator to the builder if the builder is not empty.
     *
     * @param builder   the string builder to append to
     * @param separator the char to append
     * @return the same builder
     */
    public static final StringBuilder appendSeparator(StringBuilder builder, char separator) {
        Objects.requireNonNull(builder);

        // This keeps the first item free of a leading separator. An empty builder stays empty.
        if (builder.length() > 0) {
            builder.append(separator);
        }

        return builder;
    }
}
