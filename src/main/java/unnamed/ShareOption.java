/*
 * Models share actions as one interface with four stateless singletons (copy link, native share,
 * email, SMS) and ShareToPlatform, which carries a SupportedSharedOptions. Each type defines
 * equality by its type or by its carried option, so instances compare and hash consistently.
 * toString gives the type's name.
 */
package unnamed;

import com.peltador.android.share.sheet.SupportedSharedOptions;

public interface ShareOption {

    public static final class CopyLink implements ShareOption {
        public static final CopyLink INSTANCE = new CopyLink();

        /**
         * Equal to any CopyLink, not only INSTANCE, so a separately created instance still
         * compares equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CopyLink;
        }

        public int hashCode() {
            // A fixed hash, consistent with equals because all CopyLink instances are equal.
            return -1239287615;
        }

        public String toString() {
            return "CopyLink";
        }
    }

    public static final class OpenNativeShare implements ShareOption {
        public static final OpenNativeShare INSTANCE = new OpenNativeShare();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenNativeShare;
        }

        public int hashCode() {
            return -1888583316;
        }

        public String toString() {
            return "OpenNativeShare";
        }
    }

    public static final class ShareToPlatform implements ShareOption {
        public final SupportedSharedOptions option;

        public ShareToPlatform(SupportedSharedOptions supportedSharedOptions) {
            // A null option throws NullPointerException here, so the wrapper never holds null.
            supportedSharedOptions.getClass();
            this.option = supportedSharedOptions;
        }

        public final SupportedSharedOptions getOption() {
            return this.option;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareToPlatform)) {
                return false;
            }
            // Options are compared by reference, so two wrappers are equal only when they hold the
            // same option instance.
            return this.option == ((ShareToPlatform) obj).option;
        }

        public int hashCode() {
            // Delegates to the option, so wrappers that are equal by reference also hash alike.
            return this.option.hashCode();
        }

        public String toString() {
            SupportedSharedOptions supportedSharedOptions = this.option;
            // The text labels the option as packageName.
            return "ShareToPlatform(packageName=" + supportedSharedOptions + ")";
        }
    }

    public static final class ShareViaEmail implements ShareOption {
        public static final ShareViaEmail INSTANCE = new ShareViaEmail();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShareViaEmail;
        }

        public int hashCode() {
            return 1812261051;
        }

        public String toString() {
            return "ShareViaEmail";
        }
    }

    public static final class ShareViaSms implements ShareOption {
        public static final ShareViaSms INSTANCE = new ShareViaSms();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShareViaSms;
        }

        public int hashCode() {
            return 506926648;
        }

        public String toString() {
            return "ShareViaSms";
        }
    }
}
