/*
 * Single-method interface that supplies a ModifierKey through getOffer.
 */
package unnamed;

public interface OfferProvider {
    ModifierKey getOffer();
}
