/*
 * Holds one set of paywall settings (meter, gateway, BNA, ecomm and splash page) together with a
 * string map of condition values. Instances are created empty for JSON mapping or rebuilt from a
 * Parcel through CREATOR. The private Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so both must change together. Every getter returns the stored
 * reference, including the live condition map.
 */
package com.peltador.android.api.cms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.peltador.android.api.bna.BNA;
import com.peltador.android.api.parsing.ParcelUtils;
import com.peltador.android.api.paywall.EComm;
import com.peltador.android.api.paywall.Gateway;
import com.peltador.android.api.paywall.Meter;
import com.peltador.android.api.paywall.SplashPageConfig;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
@Deprecated
public class OverrideCondition implements Parcelable, Serializable {
    /**
     * Keys used in the condition map. Only KEY_DEVICE_GROUP is read by this class, through
     * getDeviceGroupCondition.
     */
    public static final String KEY_BUILD_TYPE = "build-type";
    public static final String KEY_DEVICE_GROUP = "device-group";
    /**
     * Java serialization version: streams written with a different value are rejected on read.
     */
    private static final long serialVersionUID = 4L;
    public static final Parcelable.Creator<OverrideCondition> CREATOR
            = new Parcelable.Creator<OverrideCondition>() {
        @Override
        public OverrideCondition createFromParcel(Parcel in) {
            return new OverrideCondition(in);
        }

        @Override
        public OverrideCondition[] newArray(int size) {
            return new OverrideCondition[size];
        }
    };
    private Meter meter;
    private Gateway gateway;
    private BNA bna;
    private EComm ecomm;
    /**
     * Starts empty so a default-constructed instance has a non-null map. The Parcel constructor
     * replaces it with whatever ParcelUtils.readStringMap returns.
     */
    private HashMap<String, String> condition = new HashMap<>();
    /**
     * Gson fills this field from the JSON key splashPage rather than from the field name.
     */
    @SerializedName("splashPage")
    private SplashPageConfig splashPageConfig;

    public OverrideCondition() {
    }

    private OverrideCondition(Parcel in) {
        meter = in.readParcelable(Meter.class.getClassLoader());
        gateway = in.readParcelable(Gateway.class.getClassLoader());
        bna = in.readParcelable(BNA.class.getClassLoader());
        ecomm = in.readParcelable(EComm.class.getClassLoader());
        splashPageConfig = in.readParcelable(SplashPageConfig.class.getClassLoader());
        // The map is read last because writeToParcel writes it last.
        condition = ParcelUtils.readStringMap(in);
    }

    public Meter getMeter() {
        return meter;
    }

    public Gateway getGateway() {
        return gateway;
    }

    public BNA getBNA() {
        return bna;
    }

    public EComm getEComm() {
        return ecomm;
    }

    public HashMap<String, String> getCondition() {
        return condition;
    }

    /**
     * Returns null both when the map is null and when it has no device-group entry, so callers
     * cannot tell those two cases apart.
     */
    public String getDeviceGroupCondition() {
        if (condition != null) {
            return condition.get(KEY_DEVICE_GROUP);
        } else {
            return null;
        }
    }

    public SplashPageConfig getSplashPageConfig() {
        return splashPageConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(meter, 0);
        dest.writeParcelable(gateway, 0);
        dest.writeParcelable(bna, 0);
        dest.writeParcelable(ecomm, 0);
        dest.writeParcelable(splashPageConfig, 0);
        ParcelUtils.writeStringMap(dest, 0, condition);
    }
}
