package unnamed;

/**
 * Supplies the location headers sent with privacy (PURR) and sign-in requests: the reader's
 * country and region, or null for either when none is to be sent.
 */
public interface PurrHeaderProvider {
    String getCountry2();

    String getRegion();
}
