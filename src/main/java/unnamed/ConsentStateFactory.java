package unnamed;

/**
 * The app graph's factory of the consent state, in Dagger's generated form.
 */
public final class ConsentStateFactory {
  private ConsentStateFactory() {
  }

  public static ConsentState provide(ConsentManager consentManager) {
    return new ConsentState(consentManager);
  }
}
