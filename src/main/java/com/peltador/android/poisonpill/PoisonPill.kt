/*
 * Declares the poison-pill contract: the current setting state, a stream of update info for the
 * UI, suspend lookups of update info and of the stored pill, and actions to show a pill, send an
 * analytics event and request an update. Factory gets an implementation by field injection through
 * the PoisonPillInjector entry point in its init block, so poisonPill is set by the time
 * construction returns.
 */
package com.peltador.android.poisonpill

import android.content.Context
import androidx.activity.ComponentActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import unnamed.BaseActivity
import dagger.hilt.android.EntryPointAccessors
import unnamed.SettingItem
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.peltador.android.poisonpill.model.InAppUpdateInfo
import com.peltador.android.poisonpill.model.Pill
interface PoisonPill {
    val state: SettingItem
    val uiEvents: Flow<AppUpdateInfo?>
    suspend fun getInAppUpdateInfo(): InAppUpdateInfo?
    /** The stored pill, or null when the app is not poison-pilled. */
    suspend fun fetchAppUpdateInfo(): Pill?
    fun observeAppUpdateInfo(): Flow<Any?>
    fun showPill(pillId: Int, classifierId: Int, activity: ComponentActivity)
    fun sendAnalyticsEvent(owner: BaseActivity, analyticsEvent: String)
    suspend fun requestAppUpdate(owner: BaseActivity): Any

    class Factory(context: Context) {

        @Inject
        lateinit var poisonPill: PoisonPill

        /**
         * Injection has to run here; reading poisonPill before inject assigns it throws
         * UninitializedPropertyAccessException.
         */
        init {
            (EntryPointAccessors.fromApplication(context,
                PoisonPillInjector::class.java) as PoisonPillInjector).inject(this)
        }

    }


    companion object {
    }

}
