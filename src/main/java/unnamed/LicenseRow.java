package unnamed;

/**
 * One library of the licences screen: the artifact and the licence it ships under. Rows are grouped
 * by licence identifier; the three texts (library, version, licence name) are what a row shows.
 */
public final class LicenseRow {
    private final String artifactId;
    private final String groupId;
    private final String version;
    private final String licenseIdentifier;
    private final String licenseName;
    private final String licenseUrl;

    public LicenseRow(String artifactId, String groupId, String version, String licenseIdentifier,
            String licenseName, String licenseUrl) {
        this.artifactId = artifactId;
        this.groupId = groupId;
        this.version = version;
        this.licenseIdentifier = licenseIdentifier;
        this.licenseName = licenseName;
        this.licenseUrl = licenseUrl;
    }

    /** The library, as group and artifact. */
    public String getPrimaryText() {
        return groupId.isEmpty() ? artifactId : groupId + ":" + artifactId;
    }

    public String getSecondaryText() {
        return version;
    }

    public String getTertiaryText() {
        return licenseName;
    }

    public String getGroupKey() {
        return licenseIdentifier;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }
}
