/*
 * Builds and holds one process-wide SubAuthCore. Builder collects dependencies and falls back to
 * defaults, and build() passes them to the private constructor, which creates the core from them.
 * The built SubAuth must be handed to init() before get() or the companion core is read, because
 * instance is lateinit and reading it earlier throws. withDataDome and addInterceptors add to the
 * Builder's interceptor collection, while the other setters replace their field.
 */
package com.peltador.android.subauth

import android.app.Application
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import com.peltador.android.subauth.injection.OkHttpInterceptors
import unnamed.AndroidEnvironment
import unnamed.DefaultECommEventTracker
import unnamed.DefaultExceptionLogger
import unnamed.DefaultFeedbackCallback
import unnamed.DefaultWebCallback
import unnamed.ECommConfig
import unnamed.ECommEventTracker
import unnamed.ExceptionLogger
import unnamed.FeedbackCallback
import unnamed.SubAuthCore
import unnamed.WebCallback

/**
 * Facade for the core library, with default implementations for the dependencies a client does not set.
 */
class SubAuth private constructor(
    application: Application,
    ecommConfig: ECommConfig,
    exceptionLogger: ExceptionLogger,
    eCommEventTracker: ECommEventTracker,
    webCallback: WebCallback,
    feedbackCallback: FeedbackCallback,
    okHttpInterceptors: OkHttpInterceptors
) {
    /**
     * Created once, when this SubAuth is constructed; the application is wrapped in
     * AndroidEnvironment before it is passed on.
     */
    private val core = SubAuthCore.create(
        AndroidEnvironment(application),
        ecommConfig,
        exceptionLogger,
        eCommEventTracker,
        webCallback,
        feedbackCallback,
        okHttpInterceptors
    )

    /**
     * Callers may replace these lambdas so the values are computed on demand; each answers false
     * until it is replaced.
     */
    var isShowCaliforniaNotices: () -> Boolean = { false }

    var isEmailMarketingOptInChecked: () -> Boolean = { false }

    companion object {

        private lateinit var instance: SubAuth

        val core
            get() = instance.core

        fun get(): SubAuth = instance

        /**
         * Replaces any earlier instance; the companion core follows the new one, since it is read
         * through instance on each access.
         */
        fun init(subAuth: SubAuth) {
            instance = subAuth
        }
    }

    /**
     * Default arguments are evaluated when the Builder is constructed, so the default web callback
     * is built from app at that point.
     */
    data class Builder(
        private var app: Application,
        private var ecommConfig: ECommConfig? = null,
        private var exceptionLogger: ExceptionLogger = DefaultExceptionLogger(),
        private var eCommEventTracker: ECommEventTracker = DefaultECommEventTracker(),
        private var webCallback: WebCallback = DefaultWebCallback(app),
        private var feedbackCallback: FeedbackCallback = DefaultFeedbackCallback(),
        private var okHttpInterceptors: OkHttpInterceptors = OkHttpInterceptors()
    ) {
        fun setECommEventTracker(eCommEventTracker: ECommEventTracker) =
            apply { this.eCommEventTracker = eCommEventTracker }

        fun setEcommConfig(ecommConfig: ECommConfig) =
            apply { this.ecommConfig = ecommConfig }

        /**
         * Reads this app's versionName from its package info and registers a DataDome interceptor
         * that is set up with the client key and that version.
         */
        fun withDataDome(clientKey: String) = apply {
            val versionName = app.packageManager.getPackageInfo(
                app.packageName,
                0
            ).versionName
            val ddcApp = DataDomeSDK.with(
                app,
                clientKey,
                versionName
            )
            okHttpInterceptors.add(DataDomeInterceptor(app, ddcApp))
        }

        fun setExceptionLogger(exceptionLogger: ExceptionLogger) =
            apply { this.exceptionLogger = exceptionLogger }

        fun setFeedbackCallback(feedbackCallback: FeedbackCallback) =
            apply { this.feedbackCallback = feedbackCallback }

        fun addInterceptors(okHttpInterceptors: OkHttpInterceptors) = apply {
            this.okHttpInterceptors.addAll(okHttpInterceptors)
        }

        fun setWebCallback(webCallback: WebCallback) =
            apply { this.webCallback = webCallback }

        /**
         * Throws IllegalStateException if setEcommConfig was never called, because ECommConfig has
         * no default.
         */
        fun build() = SubAuth(
            app,
            ecommConfig ?: throw IllegalStateException("SubAuth.Builder requires ECommConfig"),
            exceptionLogger,
            eCommEventTracker,
            webCallback,
            feedbackCallback,
            okHttpInterceptors
        )
    }
}
