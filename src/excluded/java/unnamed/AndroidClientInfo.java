/*
 * Holds twelve Android client attributes (SDK version, device, build and locale strings) as an
 * immutable value, plus a mutable Builder that fills fields one at a time and copies them into a
 * new instance on build. Equality is checked against any AndroidClientInfoBase through its
 * getters, field by field with null-safe comparisons, and hashCode folds the same twelve fields in
 * the same order. Every field may be null, and null is handled as an ordinary value throughout.
 */
package unnamed;

public final class AndroidClientInfo extends AndroidClientInfoBase {

  /**
   * A boxed Integer, so it can be null like the string fields; equals compares it with equals(),
   * not ==, so two separately boxed equal numbers still match.
   */
  public final Integer sdkVersion;

  public final String model;

  public final String hardware;

  public final String device;

  public final String product;

  public final String osBuild;

  public final String manufacturer;

  public final String fingerprint;

  public final String locale;

  public final String country;

  public final String mccMnc;

  public final String applicationBuild;

  /**
   * Assigns each argument unchanged with no null checks, so any field may be null; build() passes
   * the Builder's fields in this same order, so reordering parameters must be mirrored there.
   */
  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  /**
   * Getters return the stored references as they are; equals reads the other object only through
   * these base-class getters.
   */
  @Override
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getDevice() {
    return device;
  }

  @Override
  public String getFingerprint() {
    return fingerprint;
  }

  @Override
  public String getHardware() {
    return hardware;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  public String getProduct() {
    return product;
  }

  @Override
  public Integer getSdkVersion() {
    return sdkVersion;
  }

  /**
   * Prints every field in declaration order, with a null field shown as the text null, e.g.
   * sdkVersion=null.
   */
  @Override
  public String toString() {
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion
        + ", "
        + "model=" + model
        + ", "
        + "hardware=" + hardware
        + ", "
        + "device=" + device
        + ", "
        + "product=" + product
        + ", "
        + "osBuild=" + osBuild
        + ", "
        + "manufacturer=" + manufacturer
        + ", "
        + "fingerprint=" + fingerprint
        + ", "
        + "locale=" + locale
        + ", "
        + "country=" + country
        + ", "
        + "mccMnc=" + mccMnc
        + ", "
        + "applicationBuild=" + applicationBuild
        + "}";
  }

  /**
   * Accepts any AndroidClientInfoBase, not just this class, and compares all twelve values through
   * the other object's getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidClientInfoBase) {
      AndroidClientInfoBase that = (AndroidClientInfoBase) o;
      // Each clause treats two nulls as equal and null against non-null as different; the && chain
      // stops at the first mismatching field.
      return ((this.sdkVersion == null) ? (that.getSdkVersion() == null) : this.sdkVersion.equals(that.getSdkVersion()))
          && ((this.model == null) ? (that.getModel() == null) : this.model.equals(that.getModel()))
          && ((this.hardware == null) ? (that.getHardware() == null) : this.hardware.equals(that.getHardware()))
          && ((this.device == null) ? (that.getDevice() == null) : this.device.equals(that.getDevice()))
          && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
          && ((this.osBuild == null) ? (that.getOsBuild() == null) : this.osBuild.equals(that.getOsBuild()))
          && ((this.manufacturer == null) ? (that.getManufacturer() == null) : this.manufacturer.equals(that.getManufacturer()))
          && ((this.fingerprint == null) ? (that.getFingerprint() == null) : this.fingerprint.equals(that.getFingerprint()))
          && ((this.locale == null) ? (that.getLocale() == null) : this.locale.equals(that.getLocale()))
          && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
          && ((this.mccMnc == null) ? (that.getMccMnc() == null) : this.mccMnc.equals(that.getMccMnc()))
          && ((this.applicationBuild == null) ? (that.getApplicationBuild() == null) : this.applicationBuild.equals(that.getApplicationBuild()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, with null adding 0; two equal AndroidClientInfo instances get the same hash
   * because both methods read the same fields with the same null rule.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: with sdkVersion 30 the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 30 =
    // 1000029; later multiplies may overflow and simply wrap.
    h$ ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : model.hashCode();
    h$ *= 1000003;
    h$ ^= (hardware == null) ? 0 : hardware.hashCode();
    h$ *= 1000003;
    h$ ^= (device == null) ? 0 : device.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h$ *= 1000003;
    h$ ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= (locale == null) ? 0 : locale.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
    h$ *= 1000003;
    h$ ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h$;
  }

  /**
   * Reusable builder whose public fields start null; each setter stores one value and returns this
   * for chaining, and build() may be called more than once.
   */
  public static final class Builder extends AndroidClientInfoBase.Builder {
    public Integer sdkVersion;
    public String model;
    public String hardware;
    public String device;
    public String product;
    public String osBuild;
    public String manufacturer;
    public String fingerprint;
    public String locale;
    public String country;
    public String mccMnc;
    public String applicationBuild;

    /**
     * Snapshots the builder's current values into a new AndroidClientInfo, so later setter calls
     * change only the builder, not instances already built; fields never set stay null.
     */
    @Override
    public AndroidClientInfoBase build() {
      return new AndroidClientInfo(
          sdkVersion,
          model,
          hardware,
          device,
          product,
          osBuild,
          manufacturer,
          fingerprint,
          locale,
          country,
          mccMnc,
          applicationBuild);
    }

    /**
     * Each setter only assigns its field, accepting null, and returns this builder so calls chain,
     * e.g. setModel(m).setCountry(c).build().
     */
    @Override
    public AndroidClientInfoBase.Builder setApplicationBuild(String applicationBuild) {
      this.applicationBuild = applicationBuild;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setDevice(String device) {
      this.device = device;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setFingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setHardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setMccMnc(String mccMnc) {
      this.mccMnc = mccMnc;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setModel(String model) {
      this.model = model;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setOsBuild(String osBuild) {
      this.osBuild = osBuild;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setProduct(String product) {
      this.product = product;
      return this;
    }

    @Override
    public AndroidClientInfoBase.Builder setSdkVersion(Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }
  }

}
