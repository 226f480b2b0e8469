/*
 * Renders a JSON path from parallel arrays, using only their first size entries. Types 1 and 2 add
 * "[index]", types 3 to 5 add "." plus the name when it is non-null, and other types add nothing.
 * For size 2, types {3, 1}, names {"items", null} and indexes {0, 4}, the result is "$.items[4]".
 */
package unnamed;

public abstract class JsonPathBuilder {
    public static String buildPath(final int size, final int[] type, final String[] name, final int[] index) {
        final StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i = 0; i < size; ++i) {
            switch (type[i]) {
                case 1:
                case 2: {
                    sb.append('[');
                    sb.append(index[i]);
                    sb.append(']');
                    break;
                }
                case 3:
                case 4:
                case 5: {
                    sb.append('.');
                    if (name[i] != null) {
                        sb.append(name[i]);
                        break;
                    }
                    break;
                }
            }
        }

        return sb.toString();
    }
}
