/*
 * Supplies the CMS URL for the current environment, using the application's resources.
 */
package com.peltador.android.internal.cms.api

import android.app.Application
import android.content.res.Resources
import com.peltador.android.internal.cms.CmsEnvironment

class CmsUrlProvider(
  private val application: Application, val feedEnvironment: () -> CmsEnvironment
) {

    private val resources: Resources = application.resources

    /**
     * Calls feedEnvironment on each read and never caches the result.
     */
    val url: String get() = feedEnvironment().getUrl(resources)

}
