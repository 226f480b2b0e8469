/*
 * Value holder that groups a ConfigPair, an AdItem and a Tertiary value and exposes them through
 * getters named primary, secondary and tertiary.
 */
package unnamed;

public final class TripleHolder {
    public final ConfigPair primary;
    public final AdItem secondary;
    public final Tertiary tertiary;

    public TripleHolder(ConfigPair configPair, AdItem adItem, Tertiary tertiary) {
        this.primary = configPair;
        this.secondary = adItem;
        this.tertiary = tertiary;
    }

    public final ConfigPair getPrimary() {
        return this.primary;
    }

    public final AdItem getSecondary() {
        return this.secondary;
    }

    public final Tertiary getTertiary() {
        return this.tertiary;
    }
}
