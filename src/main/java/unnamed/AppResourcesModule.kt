package unnamed

import android.app.Application
import android.content.res.Resources

/** Provides the application's resources to the graph. */
object AppResourcesModule {

    fun provideResources(application: Application): Resources = application.resources
}
