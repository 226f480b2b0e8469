/*
 * Provides list helpers that join elements into text, drop nulls and throw standard exceptions.
 * joinTo writes each element through appendElement and is the base for joinToString, whose
 * $default variant fills in the arguments the caller left out, as selected by a bit mask.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtilsKt {
    /**
     * Writes the prefix, then elements with separators, then the truncation marker if the limit
     * was exceeded, then the postfix. An empty list gives just the prefix plus the postfix.
     */
    public static final Appendable joinTo(List receiver, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        try {
            buffer.append(prefix);
            int size = receiver.size();
            int count = 0;
            for (int i = 0; i < size; i++) {
                Object element = receiver.get(i);
                count++;
                // The separator goes before every element after the first, including the element
                // that triggers the break.
                if (count > 1) {
                    buffer.append(separator);
                }
                // A negative limit means no limit. With limit 2 and the list [a, b, c], the output
                // is "a, b, " and then the marker, giving "a, b, ...". With limit 0 and a
                // non-empty list, only the marker is written.
                if (!(limit >= 0 && count > limit)) {
                    appendElement(buffer, element, transform);
                } else {
                    break;
                }
            }
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the compiler accept this path as
            // ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each mask bit means the default is used: bit 1 gives ", ", bit 2 an empty prefix, bit 4 an
     * empty postfix, bit 8 a limit of -1, bit 16 "...", and bit 32 no transform. For example, mask
     * 9 keeps the given prefix, postfix, marker and transform. The last parameter is ignored.
     */
    public static String joinToString$default(List list, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function, int i2, Object obj) {
        return joinToString(list, (i2 & 1) != 0 ? ", " : charSequence, (i2 & 2) != 0 ? "" : charSequence2, (i2 & 4) != 0 ? "" : charSequence3, (i2 & 8) != 0 ? -1 : i, (i2 & 16) != 0 ? "..." : charSequence4, (i2 & 32) != 0 ? null : function);
    }

    public static final String joinToString(List receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return ((StringBuilder) joinTo(receiver, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform)).toString();
    }

    /**
     * A transform always takes precedence. Otherwise a null element is appended as the text
     * "null", as the Appendable contract requires, and a Character is appended as one char.
     */
    public static final void appendElement(Appendable receiver, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            receiver.append((CharSequence) transform.invoke(element));
        } else if (element == null || (element instanceof CharSequence)) {
            receiver.append((CharSequence) element);
        } else if (element instanceof Character) {
            receiver.append(((Character) element).charValue());
        } else {
            receiver.append(String.valueOf(element));
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static final List filterNotNull(List receiver) {
        // The capacity matches the input size, so the list never regrows. Element order is kept,
        // and the input list is left unchanged.
        ArrayList destination = new ArrayList(receiver.size());
        int size = receiver.size();
        for (int i = 0; i < size; i++) {
            Object element = receiver.get(i);
            if (element != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    // Rethrows a checked exception (such as IOException from Appendable) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
