package unnamed;

/** Dagger's provider for the book card's {@link BookDialogHelper}: a new one per injected card. */
public final class BookDialogHelperModule {
  private BookDialogHelperModule() {
  }

  public static BookDialogHelper provide() {
    return new BookDialogHelper(AdapterProvider.provideAdapter());
  }
}
