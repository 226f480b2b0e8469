/*
 * Holds app configuration built from a context, an optional zzcl parameter object and a first-open
 * time. The application context is kept in place of the given context, and both must be non-null.
 * Without parameters only the defaults remain: enabled is true, the strings and
 * dataCollectionDefault are null, and creationTime is zero.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcl;

public final class ConfigSettings {
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String appName;
    public String appVersion;
    public Boolean dataCollectionDefault;
    public boolean enabled = true;
    public final Long firstOpenTime;
    public long creationTime;
    public zzcl settings;

    public ConfigSettings(Context context, zzcl params, Long firstOpenTime) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.firstOpenTime = firstOpenTime;
        if (params != null) {
            this.settings = params;
            this.appId = params.zzf;
            this.appVersion = params.zze;
            this.appName = params.zzd;
            this.enabled = params.zzc;
            this.creationTime = params.zzb;
            this.appInstanceId = params.zzh;
            BaseBundle bundle = params.zzg;
            if (bundle != null) {
                // Set only when the parameter bundle exists. A bundle without the key yields true,
                // while no bundle leaves the field null.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
