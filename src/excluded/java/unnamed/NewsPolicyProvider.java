package unnamed;

/**
 * Each call returns a new LocalStore with a fixed name, contact and two policy links.
 */
public final class NewsPolicyProvider {
    public static final NewsPolicyProvider INSTANCE = new NewsPolicyProvider();

    public final LocalStore getPrivacyInfo() {
        return new LocalStore("News", "android@publisher.example", "https://www.publisher.example/subscription/privacy-policy#terms-of-service", "https://www.publisher.example/subscription/privacy-policy");
    }
}
