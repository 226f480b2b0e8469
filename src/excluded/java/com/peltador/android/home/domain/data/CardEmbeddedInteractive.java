/*
 * Models an embedded interactive card as a CardMedia subtype that carries a uri, a hybrid body,
 * lists of hybrid resources and images, an optional fallback CardImage and a burst flag. It
 * satisfies HasHybridProperties by exposing the body, resources and images through getters, and it
 * delegates toHybridProperties to that interface's DefaultImpls. Equality, hashing and toString
 * cover all six fields in value style. fallbackImage is the one reference field allowed to be
 * null.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.api.cms.HasHybridProperties;
import com.peltador.android.api.cms.HybridImage;
import com.peltador.android.api.cms.HybridResource;
import com.peltador.android.resourcedownloader.model.HybridProperties;
import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.CardMedia;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardEmbeddedInteractive extends CardMedia implements HasHybridProperties {
    private final List<HybridImage> hybridImages;
    private final String hybridBody;
    private final String uri;
    private final List<HybridResource> hybridResources;
    /**
     * Unlike the other reference fields, this one is not null-checked in the constructor; equals,
     * hashCode and toString each handle it being null.
     */
    private final CardImage fallbackImage;
    private final boolean isBurst;

    /**
     * The uri, body and both lists are checked for null first, so any null among them throws
     * before any state is stored.
     */
    public CardEmbeddedInteractive(String uri, String hybridBody, List<HybridResource> hybridResources, List<HybridImage> hybridImages, CardImage cardImage, boolean isBurst) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(hybridBody, "hybridBody");
        Intrinsics.checkNotNullParameter(hybridResources, "hybridResources");
        Intrinsics.checkNotNullParameter(hybridImages, "hybridImages");
        // Passes null to the CardMedia constructor.
        super(null);
        this.uri = uri;
        this.hybridBody = hybridBody;
        this.hybridResources = hybridResources;
        this.hybridImages = hybridImages;
        this.fallbackImage = cardImage;
        this.isBurst = isBurst;
    }

    public final CardImage getFallbackImage() {
        return fallbackImage;
    }

    public final String getUri() {
        return uri;
    }

    public final boolean isBurst() {
        return isBurst;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardEmbeddedInteractive)) {
            return false;
        }
        CardEmbeddedInteractive cardEmbeddedInteractive = (CardEmbeddedInteractive) obj;
        if (!Intrinsics.areEqual(this.uri, cardEmbeddedInteractive.uri)) {
            return false;
        }
        // The hybrid values are compared through their getters rather than the fields; the getters
        // shown here return the fields directly.
        if (!Intrinsics.areEqual(getHybridBody(), cardEmbeddedInteractive.getHybridBody())) {
            return false;
        }
        // Lists compare element by element under the List equals contract, so two cards with equal
        // but distinct list instances are equal.
        if (!Intrinsics.areEqual(getHybridResources(), cardEmbeddedInteractive.getHybridResources())) {
            return false;
        }
        if (!Intrinsics.areEqual(getHybridImages(), cardEmbeddedInteractive.getHybridImages())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackImage, cardEmbeddedInteractive.fallbackImage)) {
            return false;
        }
        return this.isBurst == cardEmbeddedInteractive.isBurst;
    }

    @Override
    public String getHybridBody() {
        return this.hybridBody;
    }

    @Override
    public List<HybridImage> getHybridImages() {
        return this.hybridImages;
    }

    @Override
    public List<HybridResource> getHybridResources() {
        return this.hybridResources;
    }


    public int hashCode() {
        // Folds the five reference fields in order with multiplier 31, using 0 for a null
        // fallbackImage, then multiplies by 31 once more to make room for the flag.
        int hashCode = ((((((((this.uri.hashCode() * 31) + getHybridBody().hashCode()) * 31) + getHybridResources().hashCode()) * 31) + getHybridImages().hashCode()) * 31) + (this.fallbackImage == null ? 0 : this.fallbackImage.hashCode())) * 31;
        boolean burst = this.isBurst;
        // The flag adds 1 when true and 0 when false, so two cards that differ only in isBurst
        // have hash codes one apart.
        int burstHash = burst ? 1 : 0;
        if (burst) {
            burstHash = 1;
        }
        return hashCode + burstHash;
    }

    public HybridProperties toHybridProperties() {
        // Hybrid properties come from the interface's default implementation, which is passed this
        // card; this class holds no conversion logic of its own.
        return HasHybridProperties.DefaultImpls.toHybridProperties(this);
    }


    public String toString() {
        String uri = this.uri;
        String hybridBody = getHybridBody();
        // Hybrid values are read through their getters, the others straight from the fields, and a
        // null fallbackImage prints as null.
        return "CardEmbeddedInteractive(uri=" + uri + ", hybridBody=" + hybridBody + ", hybridResources=" + getHybridResources() + ", hybridImages=" + getHybridImages() + ", fallbackImage=" + this.fallbackImage + ", isBurst=" + this.isBurst + ')';
    }
}
