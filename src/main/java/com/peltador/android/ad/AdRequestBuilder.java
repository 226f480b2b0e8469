/*
 * Mutable builder for an ad request: string parameters, ad sizes with the default size placed
 * first, a page name, a slash-prefixed path and a personalization flag. Most setters return this
 * for chaining. A parameter write replaces any earlier value for its key, and getParams returns an
 * immutable copy.
 */
package com.peltador.android.ad;

import com.google.android.gms.ads.AdSize;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdRequestBuilder {
    public static final String[] LEVELS = {"LEVEL1", "LEVEL2", "LEVEL3", "LEVEL4"};
    private AdSize defaultSize;
    private boolean personalized;
    private final Map<String, String> params;
    private String pageName;
    private String path;
    private final List<AdSize> sizes;

    public AdRequestBuilder() {
        this.personalized = false;
        this.pageName = null;
        this.params =  new HashMap<>();
        this.sizes =  new ArrayList<>();
    }

    public AdRequestBuilder putParam( String key,  String value) {
        this.params.put(key, value);
        return this;
    }

    public AdRequestBuilder putParams( Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public AdRequestBuilder addSize(int width, int height) {
        this.sizes.add(new AdSize(width, height));
        return this;
    }

    public AdRequestBuilder addSizeObject( AdSize size) {
        this.sizes.add(size);
        return this;
    }

    protected  AdSize[] buildSizes() {
         List<AdSize> arrayList =  new ArrayList<>();
        // The default size comes first, then the added sizes in insertion order: a default of
        // 320x50 plus an added 300x250 gives [320x50, 300x250].
        arrayList.add(this.defaultSize);
        arrayList.addAll(this.sizes);
        return arrayList.toArray(new AdSize[0]);
    }

    public String getPageName() {
        return this.pageName;
    }

    public String getContentUrl() {
        return this.params.get(BaseAdParamKey.CONTENT_URL.key);
    }

    public String getPath() {
        return this.path;
    }

    public Object getParam( String key) {
        return this.params.get(key);
    }

    public Map<String, String> getParams() {
        // Guava's ImmutableMap throws NullPointerException if any stored key or value is null.
        return ImmutableMap.<String, String>builder().putAll(this.params).build();
    }

    public boolean hasParam( String key,  String value) {
        // Objects.equals treats a null value as matching both a missing key and a key stored with
        // null.
        return Objects.equals(value, this.params.get(key));
    }

    protected boolean isPersonalized() {
        return this.personalized;
    }

    protected boolean isInterstitial() {
        return false;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPath( String path) {
        String slash = "/";
        // A null or empty path clears the field. Any other path gains a leading slash if it lacks
        // one: "news/world" becomes "/news/world", and "/news" stays as it is.
        if (path == null || path.length() <= 0) {
            this.path = null;
        } else {
            if (path.charAt(0) != slash.charAt(0)) {
                path = slash + path;
            }
            this.path = path;
        }
    }

    public AdRequestBuilder setPersonalized(boolean personalized) {
        this.personalized = personalized;
        return this;
    }

    public AdRequestBuilder setDefaultSize( AdSize size) {
        this.defaultSize = size;
        return this;
    }

    public AdRequestBuilder setDefaultSizeDimensions( int... dimensions) {
        // Fewer than two values leave the default size unchanged, and values after the first two
        // are ignored: (300, 250, 7) gives 300x250.
        if (dimensions.length >= 2) {
            this.defaultSize =  new AdSize(dimensions[0], dimensions[1]);
        }
        return this;
    }
}
