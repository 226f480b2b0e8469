package unnamed;

import java.io.IOException;

public final class ExceptionThrower {
    public static void throwIoException(String message, int value) throws IOException {
        // The value is appended with no separator; for example, ("size=", 5) gives "size=5".
        throw new IOException(new StringBuilder(message).append(value).toString());
    }
}
