/*
 * Turns a video event's attributes into analytics parameters for one channel, and routes the event
 * only to Localytics and FireBase, both under the name "unmuted". writeProperties first writes
 * keys shared by every channel, then adds extra keys for the channel it was given. Each optional
 * attribute is written with a(), b() or c() when its getter returns a non-null, present value;
 * otherwise its key is passed to d(). The attribute values come from getters that this class
 * declares through its interfaces but does not implement. The nested Builder is an empty base for
 * concrete builders.
 */
package com.peltador.android.analytics.event.video;

import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.EventBuilder;
import com.peltador.android.analytics.api.exception.EventRoutingException;

import java.util.EnumSet;

import unnamed.AppContext;
import unnamed.EventParams;
import unnamed.RoutableEvent;

public abstract class AbstractVideoEvent implements RoutableEvent, AppContext, VideoEvent {

  /**
   * Channel branches only add keys after the shared block, so a channel not handled below still
   * gets the shared keys.
   */
  @Override
  public void writeProperties(Channel channel, EventParams parameters) {


    // The null check runs before isPresent(), so a getter that returns null is handled like an
    // absent value instead of throwing NullPointerException.
    if ((this.getAgentId() != null) && this.getAgentId().isPresent()) {
      parameters.a("agentId", this.getAgentId().c());
    } else {
      parameters.d("agentId");
    }
    if ((this.getAspectRatio() != null) && this.getAspectRatio().isPresent()) {
      parameters.a("aspect_ratio", this.getAspectRatio().c());
    } else {
      parameters.d("aspect_ratio");
    }
    if ((this.getCaptionsAvailable() != null) && this.getCaptionsAvailable().isPresent()) {
      // The Integer caption flags go through c(), while string values go through a().
      parameters.c("captions_available", this.getCaptionsAvailable().c());
    } else {
      parameters.d("captions_available");
    }
    if ((this.getCaptionsEnabled() != null) && this.getCaptionsEnabled().isPresent()) {
      parameters.c("captions_enabled", this.getCaptionsEnabled().c());
    } else {
      parameters.d("captions_enabled");
    }
    // device and edition are written without any presence check, so a null edition makes title()
    // throw.
    parameters.a("device", device());
    parameters.a("edition", getEdition().title());
    if ((this.getRegiId() != null) && this.getRegiId().isPresent()) {
      parameters.a("regiId", this.getRegiId().c());
    } else {
      parameters.d("regiId");
    }
    // The Long duration is written with b(), the same call used later for the FireBase time
    // values.
    if ((this.getVideoDurationInSecs() != null) && this.getVideoDurationInSecs().isPresent()) {
      parameters.b("videoDuration", this.getVideoDurationInSecs().c());
    } else {
      parameters.d("videoDuration");
    }
    if ((this.getVideoFranchise() != null) && this.getVideoFranchise().isPresent()) {
      parameters.a("videoFranchise", this.getVideoFranchise().c());
    } else {
      parameters.d("videoFranchise");
    }
    if ((this.getVideoId() != null) && this.getVideoId().isPresent()) {
      parameters.a("videoId", this.getVideoId().c());
    } else {
      parameters.d("videoId");
    }
    if ((this.getVideoName() != null) && this.getVideoName().isPresent()) {
      parameters.a("videoName", this.getVideoName().c());
    } else {
      parameters.d("videoName");
    }
    if ((this.getVideoSection() != null) && this.getVideoSection().isPresent()) {
      parameters.a("videoSection", this.getVideoSection().c());
    } else {
      parameters.d("videoSection");
    }
    // The type is written as its title text rather than as the enum constant.
    if ((this.getVideoType() != null) && this.getVideoType().isPresent()) {
      parameters.a("videoType", this.getVideoType().c().getTitle());
    } else {
      parameters.d("videoType");
    }
    if ((this.getVideoUrl() != null) && this.getVideoUrl().isPresent()) {
      parameters.a("videoUrl", this.getVideoUrl().c());
    } else {
      parameters.d("videoUrl");
    }

    // Localytics receives several shared values a second time under title-case keys. For example,
    // edition is sent as both "edition" and "Edition", and the playlist values use the
    // videoPrimaryPlaylist* keys.
    if (channel == Channel.Localytics) {
      if ((this.getAutoPlaySettings() != null) && this.getAutoPlaySettings().isPresent()) {
        parameters.a("Autoplay Video Settings", this.getAutoPlaySettings().c());
      } else {
        parameters.d("Autoplay Video Settings");
      }
      parameters.a("Edition", getEdition().title());
      parameters.a("Network Status", getNetworkStatus());
      parameters.a("Orientation", getOrientation().title());
      if ((this.getReferringSource() != null) && this.getReferringSource().isPresent()) {
        parameters.a("Referring Source", this.getReferringSource().c());
      } else {
        parameters.d("Referring Source");
      }
      parameters.a("Subscription Level", getSubscriptionLevel().title());
      if ((this.getVideoPlaylistId() != null) && this.getVideoPlaylistId().isPresent()) {
        parameters.a("videoPrimaryPlaylistId", this.getVideoPlaylistId().c());
      } else {
        parameters.d("videoPrimaryPlaylistId");
      }
      if ((this.getVideoPlaylistName() != null) && this.getVideoPlaylistName().isPresent()) {
        parameters.a("videoPrimaryPlaylistName", this.getVideoPlaylistName().c());
      } else {
        parameters.d("videoPrimaryPlaylistName");
      }
    }

    // Facebook adds only the orientation title.
    if (channel == Channel.Facebook) {
      parameters.a("Orientation", getOrientation().title());
    }

    // FireBase receives snake_case copies of the context values, plus app, build, source and time
    // fields.
    if (channel == Channel.FireBase) {
      parameters.a("app_version", getAppVersion());
      if ((this.getAutoPlaySettings() != null) && this.getAutoPlaySettings().isPresent()) {
        parameters.a("autoplay_video_settings", this.getAutoPlaySettings().c());
      } else {
        parameters.d("autoplay_video_settings");
      }
      parameters.a("build_number", getBuildNumber());
      parameters.b("clientEventTime", getClientEventTime());
      parameters.a("network_status", getNetworkStatus());
      parameters.a("orientation", getOrientation().title());
      if ((this.getReferringSource() != null) && this.getReferringSource().isPresent()) {
        parameters.a("referring_source", this.getReferringSource().c());
      } else {
        parameters.d("referring_source");
      }
      parameters.a("source_app", getSourceApp());
      parameters.a("subscription_level", getSubscriptionLevel().title());
      parameters.b("time_stamp", getTimestampSeconds());
      if ((this.getVideoPlaylistId() != null) && this.getVideoPlaylistId().isPresent()) {
        parameters.a("videoPlaylistId", this.getVideoPlaylistId().c());
      } else {
        parameters.d("videoPlaylistId");
      }
      if ((this.getVideoPlaylistName() != null) && this.getVideoPlaylistName().isPresent()) {
        parameters.a("videoPlaylistName", this.getVideoPlaylistName().c());
      } else {
        parameters.d("videoPlaylistName");
      }
    }


  }

  /**
   * Both supported channels resolve to the same name. Any other channel, Facebook included, throws
   * EventRoutingException with the concrete class's simple name and the channel name.
   */
  @Override
  public final String routeName(Channel channel) throws EventRoutingException {
    if (channel == Channel.Localytics) {
      return "unmuted";
    } else if (channel == Channel.FireBase) {
      return "unmuted";
    } else {
      throw new EventRoutingException("%s cannot be routed to %s", getClass().getSimpleName(), channel.name());
    }
  }

  /**
   * This set must match routeName: every channel listed here has a name there, and listing more
   * channels would only lead to exceptions.
   */
  @Override
  public final EnumSet<Channel> getSupportedChannels() {
    return EnumSet.of(Channel.Localytics, Channel.FireBase);
  }

  /**
   * Adds nothing to EventBuilder; concrete subclass builders extend it.
   */
  public abstract static class Builder implements EventBuilder {
  }

}
