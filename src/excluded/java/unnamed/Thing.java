/*
 * Builds a Thing by collecting string and nested-object properties into a Bundle through an
 * Indexable.Builder, then validates them in build(). The type is set in the constructor. build()
 * requires a type and a nested object, and that object must in turn carry a name and a url. The
 * put, putName and putUrl overrides route to the typed setters, so generic callers get the same
 * handling.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class Thing extends Indexable {
    public static final class Builder extends Indexable.Builder {
        public Builder(String type) {
            // A null type throws here, so every builder starts with a type entry.
            Preconditions.checkNotNull(type);
            super.put("type", type);
        }

        public Builder setActionStatus(String actionStatus) {
            Preconditions.checkNotNull(actionStatus);
            super.put("actionStatus", actionStatus);
            return this;
        }

        public Builder setName(String name) {
            super.put("name", name);
            return this;
        }

        public Builder setObject(Indexable object) {
            Preconditions.checkNotNull(object);
            super.putObject("object", object);
            return this;
        }

        public Builder setUrl(Uri url) {
            // A null url is skipped and leaves any earlier url in place.
            if (url != null) {
                super.put("url", url.toString());
            }
            return this;
        }

        public Builder setProperty(String property, String value) {
            super.put(property, value);
            return this;
        }

        @Override
        public Thing build() {
            // Each check throws NullPointerException with its message when the key is absent.
            Preconditions.checkNotNull(this.values.get("object"), "setObject is required before calling build().");
            Preconditions.checkNotNull(this.values.get("type"), "setType is required before calling build().");
            Bundle object = this.values.getParcelable("object");
            // The nested object is read back as a Bundle. For example, an object built with
            // setName but no setUrl fails the url check.
            if (object != null) {
                Preconditions.checkNotNull(object.get("name"), "Must call setObject() with a valid name. Example: setObject(new Thing.Builder().setName(name).setUrl(url))");
                Preconditions.checkNotNull(object.get("url"), "Must call setObject() with a valid app URI. Example: setObject(new Thing.Builder().setName(name).setUrl(url))");
            }
            // The ThingContext argument is null; the constructor passes only the bundle on to
            // Indexable.
            return new Thing(this.values, null);
        }

        @Override
        public final Indexable.Builder put(String property, String value) {
            // Delegating to the typed setter keeps the generic and typed entry points in step.
            setProperty(property, value);
            return this;
        }

        @Override
        public final Indexable.Builder putName(String name) {
            setName(name);
            return this;
        }

        @Override
        public final Indexable.Builder putUrl(Uri url) {
            setUrl(url);
            return this;
        }
    }

    public Thing(Bundle bundle, ThingContext context) {
        super(bundle);
    }
}
