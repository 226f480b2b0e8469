package unnamed;

/**
 * The app graph's provider of the free-trial offer's user state (case 443), in Dagger's generated form.
 */
public final class FstoUserStateFactory {
  private FstoUserStateFactory() {
  }

  public static FstoUserState provide(SubauthClient subauthClient) {
    return new FstoUserState(subauthClient);
  }
}
