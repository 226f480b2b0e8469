/*
 * Gets the tag metadata API from the push-messaging module and throws a NullPointerException,
 * through Dagger's Preconditions.checkNotNull, if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import retrofit2.Retrofit;

public abstract class TagMetadataApiFactory implements InjectionFactory {
    public static TagMetadataAPI createTagMetadataApi(PushMessagingModule3 safeOn, Retrofit.Builder builder, com.peltador.android.internal.pushmessaging.model.PushMessagingConfig enabledStates) {
        return (TagMetadataAPI) Preconditions.checkNotNull(safeOn.provideTagMetadataApi(builder, enabledStates));
    }
}
