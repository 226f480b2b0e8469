/*
 * Declares an IInterface for a remote object with lifecycle calls (destroy, pause, resume), Bundle
 * exchange, listener and callback registration, and getters for text fields, a rating, lists,
 * media and video content.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface Subscriber extends IInterface {
    void destroy();

    long getCurrentTime();

    void registerListener(EventListener eventListener);

    void sendBundle(Bundle bundle);

    boolean isReady();

    void setTimeout(long j);

    AdRequest getAdapter();

    void setCallback(ResultListener5 resultListener5);

    List getItems();

    /**
     * updateExtras, storeExtras and sendBundle each take a Bundle; getExtras is the only method
     * here that returns one.
     */
    void updateExtras(Bundle bundle);

    Bundle getExtras();

    AdRequest getRenderer();

    boolean isEnabled();

    VideoPlayerService getConfig();

    void pause();

    void setListener(AdCallback adCallback);

    AdMetadata getSession();

    boolean validate(Bundle bundle);

    void attachView(StringPairBinder stringPairBinder);

    void resume();

    void storeExtras(Bundle bundle);

    String getTitle();

    List getSignals();

    String getBody();

    NativeAdImageSource getMetadata();

    String getSubtitle();

    String getUrl();

    double getRating();

    String getDescription();

    String getLabel();

    PlaybackControl2 getVideo();

    String getCallToAction();

    void recordImpression();

    NativeAdContent getMediaContent();
}
