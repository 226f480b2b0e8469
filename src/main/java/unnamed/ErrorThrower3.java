/*
 * Always throws IllegalStateException with param appended to message: "size " and 3 give "size 3".
 */
package unnamed;

public final class ErrorThrower3 {

    public static void throwError(String message, int param) {
        throw new IllegalStateException(new StringBuilder(message).append(param).toString());
    }
}
