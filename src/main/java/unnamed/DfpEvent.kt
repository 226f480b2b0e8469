/*
 * Defines analytics events that are passed to EventParams as key-value pairs. Every event carries
 * a location and a type, plus selected extras under a dfp_ prefix. Click and video subclasses fix
 * the type to clickURL or video, and leaf classes supply the location either as a constant or from
 * a number. Extras pass through mapAsList in the companion, which drops every key outside a fixed
 * allow list. Leaf classes implement value equality over their constructor fields.
 */
package unnamed

/**
 * The spread array is built in order: location, then type, then the allowed extras. For example,
 * Play with extras {pos=1, foo=2} yields dfp_event_location=play, dfp_event_type=video and
 * dfp_pos=1, because foo is filtered out.
 */
public abstract class DfpEvent constructor(
  location: String,
  type: String,
  extras: Map<String, Any>?,
) : EventParams(
  *mutableListOf<Pair<String, Any?>>().apply {
    add("dfp_event_location" to location)
    add("dfp_event_type" to type)
    addAll(
      mapAsList(extras) { key, value ->
        "dfp_$key" to value
      }
    )
  }.toTypedArray()
) {
  // Fixes the type to clickURL, so click subclasses differ only in location and extras.
  abstract class ClickEvent constructor(
    location: String,
    extras: Map<String, Any>?,
  ) : DfpEvent(
    location = location,
    type = "clickURL",
    extras = extras
  ) {
    public companion object

    /**
     * Uses location cta; equality and hash depend only on extras, so two CtaClick instances with
     * equal maps are equal.
     */
    public class CtaClick(
      public val extras: Map<String, Any>?,
    ) : ClickEvent(location = "cta", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaClick) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "CTAClick(extras=$extras)"
      }
    }
  }

  public companion object {
    /**
     * Only these five keys survive mapAsList, and matching is exact and case-sensitive, so a key
     * POS is dropped.
     */
    private val allowedKeys: Set<String> =
      setOf("pos", "typ", "prop", "lineitemid", "creativeid")

    // Keeps only the allowed extras, in their original order, and maps each to a pair.
    private fun mapAsList(
      extras: Map<String, Any>?,
      transform: (String, Any) -> Pair<String, Any>,
    ): List<Pair<String, Any>> {
      // A null extras map short-circuits to emptyList, so the event carries only location and
      // type.
      return extras
        ?.filterKeys {
          allowedKeys.contains(it)
        }
        ?.map { (key, value) -> transform(key, value) }
        ?: emptyList()
    }
  }

  // Fixes the type to video and uses the location slot for the video milestone, such as autoplay,
  // a quartile number or a seconds label.
  abstract class VideoEvent constructor(videoSeconds: String, extras: Map<String, Any>?) :
    DfpEvent(location = videoSeconds, type = "video", extras = extras) {
    public companion object

    public class AutoPlay(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "autoplay", extras = extras) {
      /**
       * Equality ignores the location, which is a fixed constant per class, and compares only
       * extras.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoPlay) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "AutoPlay(extras=$extras)"
      }
    }

    public class Loop(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "loop", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loop) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Loop(extras=$extras)"
      }
    }

    public class Mute(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "mute", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mute) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Mute(extras=$extras)"
      }
    }

    public class Pause(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "pause", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pause) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Pause(extras=$extras)"
      }
    }

    /**
     * Play and Pause differ only in their location string, play versus pause.
     */
    public class Play(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "play", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Play) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Play(extras=$extras)"
      }
    }

    /**
     * The location is the seconds count followed by _Seconds, so playbackSeconds = 15 gives
     * 15_Seconds.
     */
    public class Playback(
      public val playbackSeconds: Int,
      public val extras: Map<String, Any>?,
    ) : VideoEvent(
      videoSeconds = "${playbackSeconds}_Seconds",
      extras = extras
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playback) return false

        if (playbackSeconds != other.playbackSeconds) return false
        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        // Combines the fields with a 31 multiplier: 15 seconds with null extras gives 31*15 + 0 =
        // 465.
        var result = playbackSeconds
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "Playback(playbackSeconds=$playbackSeconds, extras=$extras)"
      }
    }

    /**
     * The location is the plain number, so quartile = 3 gives location 3; no range check is
     * applied.
     */
    public class Quartile(
      public val quartile: Int,
      public val extras: Map<String, Any>?,
    ) : VideoEvent(
      videoSeconds = quartile.toString(),
      extras = extras
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quartile) return false

        if (quartile != other.quartile) return false
        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        var result = quartile
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "Quartile(quartile=$quartile, extras=$extras)"
      }
    }

    /**
     * Mirrors Mute with location unmute; both compare only extras.
     */
    public class Unmute(
      public val extras: Map<String, Any>?,
    ) : VideoEvent(videoSeconds = "unmute", extras = extras) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Unmute) return false

        if (extras != other.extras) return false

        return true
      }

      override fun hashCode(): Int {
        return extras?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Unmute(extras=$extras)"
      }
    }
  }
}
