package unnamed;

/**
 * What the bug-report form needs to know about the app: its name (in the report's subject), the
 * address reports go to, and the terms of service and privacy policy it links to.
 */
public final class BugReportingConfig {
    private final String appName;
    private final String emailAddress;
    private final String termsOfServiceUrl;
    private final String privacyPolicyUrl;

    public BugReportingConfig(String appName, String emailAddress, String termsOfServiceUrl, String privacyPolicyUrl) {
        this.appName = appName;
        this.emailAddress = emailAddress;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getTermsOfServiceUrl() {
        return termsOfServiceUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
