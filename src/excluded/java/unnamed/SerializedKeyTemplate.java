/*
 * Key template holding a type URL and an output prefix type code, with a toString that names the
 * prefix type.
 */
package unnamed;

public final class SerializedKeyTemplate extends KeyFormat {
    public final String typeUrl;
    public final int outputPrefixType;

    /**
     * marker is accepted but not stored.
     */
    public SerializedKeyTemplate(String typeUrl, int outputPrefixType, TemplateMarker marker) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    public final String toString() {
        String typeUrl = this.typeUrl;
        // The code is shifted down by 2 before matching: 3 gives TINK, 4 LEGACY, 5 RAW, 6 CRUNCHY,
        // and any other value UNKNOWN.
        int prefixIndex = this.outputPrefixType - 2;
        Object[] args = new Object[2];
        args[0] = typeUrl;
        args[1] = prefixIndex != 1 ? prefixIndex != 2 ? prefixIndex != 3 ? prefixIndex != 4 ? "UNKNOWN" : "CRUNCHY" : "RAW" : "LEGACY" : "TINK";
        return String.format("(typeUrl=%s, outputPrefixType=%s)", args);
    }
}
