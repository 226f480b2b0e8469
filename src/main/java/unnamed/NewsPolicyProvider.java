package unnamed;

/**
 * Each call returns a new BugReportingConfig with a fixed name, contact and two policy links.
 */
public final class NewsPolicyProvider {
    public static final NewsPolicyProvider INSTANCE = new NewsPolicyProvider();

    public final BugReportingConfig getPrivacyInfo() {
        return new BugReportingConfig("News", "android@publisher.example", "https://www.publisher.example/subscription/privacy-policy#terms-of-service", "https://www.publisher.example/subscription/privacy-policy");
    }
}
