package io.embrace.android.embracesdk

import com.google.gson.annotations.SerializedName

import io.embrace.android.embracesdk.payload.AppExitInfoData
import io.embrace.android.embracesdk.payload.AppInfo
import io.embrace.android.embracesdk.payload.DeviceInfo
import io.embrace.android.embracesdk.payload.UserInfo

/**
 * Message that's associated with the session blob
 */
data class BlobMessage(
    @SerializedName("a") val appInfo: AppInfo? = null,
    @SerializedName("bae") val applicationExits: List<AppExitInfoData> = emptyList(),
    @SerializedName("d") val deviceInfo: DeviceInfo? = null,
    @SerializedName("s") val session: BlobSession? = null,
    @SerializedName("u") val userInfo: UserInfo? = null,
    @SerializedName("v") val version: Int = 13,
)
