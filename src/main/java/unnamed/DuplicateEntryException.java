/*
 * Holds a key and its two clashing values; it is not itself a Throwable. buildError turns them
 * into an IllegalArgumentException for the caller to throw.
 */
package unnamed;

public final class DuplicateEntryException {
    public final Object firstKey;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryException(Object key, Object firstValue, Object secondValue) {
        this.firstKey = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException buildError() {
        String keyText = String.valueOf(this.firstKey);
        String firstValueText = String.valueOf(this.firstValue);
        String secondKeyText = String.valueOf(this.firstKey);
        String secondValueText = String.valueOf(this.secondValue);
        // 33 covers the 32-character prefix plus the first "=", 5 is " and ", and 1 is the second
        // "=". Example: key k with values 1 and 2 gives "Multiple entries with same key: k=1 and
        // k=2".
        int capacity = keyText.length() + 33 + firstValueText.length() + 5 + secondKeyText.length() + 1 + secondValueText.length();
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("Multiple entries with same key: ");
        builder.append(keyText);
        builder.append("=");
        builder.append(firstValueText);
        builder.append(" and ");
        builder.append(secondKeyText);
        builder.append("=");
        builder.append(secondValueText);
        return new IllegalArgumentException(builder.toString());
    }
}
