package unnamed;

/**
 * The app graph's provider of the offer repository the free-trial offer's sale eligibility reads (case 438, saleEligibilityStore), in Dagger's generated form: the store's offers from the sign-in client.
 */
public final class FstoEligibilityFactory {
  private FstoEligibilityFactory() {
  }

  public static OfferRepository provide(SubauthClient subauthClient) {
    return new SubauthOfferRepository(subauthClient);
  }
}
