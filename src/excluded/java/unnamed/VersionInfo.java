/*
 * Holds app version details and formats them as name.versionCode.buildTime, then adds the tag and
 * variant as optional dot-separated suffixes.
 */
package unnamed;

import android.text.TextUtils;

public final class VersionInfo {
    public final String appName;
    public final String tag;
    public int versionCode;
    public long buildTime;
    public final Integer variant;

    public VersionInfo(String name, String tag, int buildVersion, long timestamp, Integer variant) {
        this.appName = name;
        this.tag = tag;
        this.versionCode = buildVersion;
        this.buildTime = timestamp;
        this.variant = variant;
    }

    @Override
    public final String toString() {
        String name = this.appName;
        int buildVersion = this.versionCode;
        long timestamp = this.buildTime;
        // The StringBuilder is sized to the exact final length, and String.valueOf prints a null
        // name as "null". For example, "app", 12 and 99 give "app.12.99".
        String format = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(buildVersion).length() + 1 + String.valueOf(timestamp).length()).append(name).append(".").append(buildVersion).append(".").append(timestamp).toString();

        String tag = this.tag;
        if (!TextUtils.isEmpty(tag)) {
            format = new StringBuilder(format.length() + 1 + String.valueOf(tag).length()).append(format).append(".").append(tag).toString();
        }

        ConfigFlag flag = AdConfig.VARIANT_SUFFIX_ENABLED;
        // The flag value is unboxed, so a null value throws. The variant is added only when the
        // flag is on, the variant is non-null and the tag is non-empty. For example,
        // "app.12.99.beta" with variant 3 becomes "app.12.99.beta.3".
        if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
            Integer variant = this.variant;
            if (variant != null && !TextUtils.isEmpty(tag)) {
                format = new StringBuilder(format.length() + 1 + String.valueOf(variant).length()).append(format).append(".").append(variant).toString();
            }

            return format;
        } else {
            return format;
        }
    }
}
