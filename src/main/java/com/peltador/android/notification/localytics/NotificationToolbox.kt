/*
 * Bundles the context, deep-link manager, disposable container and scheduler provider that the
 * notification builders use. Instances can only be created through the nested Builder. Callers set
 * each dependency in any order and then call build, which passes them to the private constructor.
 */
package com.peltador.android.notification.localytics

import android.content.Context
import com.peltador.navigation.deeplink.DeepLinkManager
import io.reactivex.disposables.CompositeDisposable
import unnamed.SchedulerProvider

class NotificationToolbox private constructor(
        val context: Context,
        val deepLinkManager: DeepLinkManager,
        private val disposable: CompositeDisposable,
        val scheduler: SchedulerProvider) {

    class Builder {
        private var context: Context? = null
        private var deepLinkManager: DeepLinkManager? = null
        private var compositeDisposable: CompositeDisposable? = null
        private var scheduler: SchedulerProvider? = null

        fun setDisposable(compositeDisposable: CompositeDisposable): Builder {
            this.compositeDisposable = compositeDisposable
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setDeepLinkManager(deepLinkManager: DeepLinkManager): Builder {
            this.deepLinkManager = deepLinkManager
            return this
        }

        fun setScheduler(scheduler: SchedulerProvider): Builder {
            this.scheduler = scheduler
            return this
        }

        /**
         * All four setters must be called first; any field still null makes its !! throw
         * NullPointerException, so no half-filled toolbox is ever created.
         */
        fun build(): NotificationToolbox {
            return NotificationToolbox(
                context!!, deepLinkManager!!, compositeDisposable!!, scheduler!!)
        }
    }
}
