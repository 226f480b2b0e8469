/*
 * Scores one track of a track group against TrackParameters and the renderer flags in
 * formatSelectionFlags, so that candidates can be ranked and grouped. The constructor computes
 * every field once from the inherited handle format. It checks the configured limits, finds the
 * positions of the preferred language and MIME type, computes role and label scores, reads
 * hardware bits, ranks the codec and sets an adaptiveScore. isCompatible decides whether two
 * candidates may be used together, and computeCost returns adaptiveScore. The static comparators
 * build ComparisonChain2 orders, where the first key that differs decides the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.k7;

import java.util.Objects;

public final class VideoTrackCandidate extends ConstraintRule {
   public final TrackParameters trackParams;
   public final int preferredLanguageIndex;
   public final int preferredIdIndex;
   public final int languageScore;
   public final int roleScore;
   public final boolean defaultTrack;
   public final int labelScore;
   public final boolean withinConstraints;
   public final boolean supported;
   public final boolean withinBitrate;
   public final boolean hardwareAccelerated;
   public final boolean hardwareDecoder;
   public final int channelScore;
   public final int codecRank;
   public final int bitrate;
   public final boolean highFrameRate;
   public final int frameRate;
   public final int adaptiveScore;

   /**
    * Every format value below comes from handle, the FormatInfo held through ConstraintRule.
    */
   public VideoTrackCandidate(int rendererIndex, ResourceProvider trackGroup, int trackIndex, TrackParameters trackParams, int formatSelectionFlags, String lastNormalizedLanguage, int maxConstraintRank, boolean lockToInitialFormat) {
      super(rendererIndex, trackGroup, trackIndex);
      this.trackParams = trackParams;
      boolean useHdr = trackParams.allowNonSeamlessAdaptiveness;
      int score = 1;
      // maxLocalBitrate is a bit mask tested against formatSelectionFlags when adaptiveScore is
      // set. It is 16 normally and 24 (bits 8 and 16) when allowNonSeamlessAdaptiveness is on.
      int maxLocalBitrate = !useHdr ? 16 : 24;

      // Each known value must stay within the configured maximums
      boolean withinMax;
      // A value of -1 is unknown and always passes, so a width of 1920 fails against a
      // maxVideoWidth of 1280 while a width of -1 passes. When lockToInitialFormat is false, both
      // limit checks are skipped and both flags are false.
      if (lockToInitialFormat) {
         FormatInfo format = this.handle;
         withinMax = (format.width == -1 || format.width <= trackParams.maxVideoWidth)
               && (format.height == -1 || format.height <= trackParams.maxVideoHeight)
               && (format.frameRate == -1.0F || format.frameRate <= trackParams.maxVideoFrameRate)
               && (format.bitrate == -1 || format.bitrate <= trackParams.maxVideoBitrate);
      } else {
         withinMax = false;
      }

      this.withinConstraints = withinMax;

      // Each known value must not be below the minimums
      boolean withinMin;
      // The minimums are fixed at zero, so only a known negative value fails here.
      if (lockToInitialFormat) {
         FormatInfo format = this.handle;
         withinMin = (format.width == -1 || format.width >= 0)
               && (format.height == -1 || format.height >= 0)
               && (format.frameRate == -1.0F || format.frameRate >= 0.0F)
               && (format.bitrate == -1 || format.bitrate >= 0);
      } else {
         withinMin = false;
      }

      this.withinBitrate = withinMin;
      this.supported = RendererSupport.isFormatSupported(formatSelectionFlags, false);
      FormatInfo format = this.handle;
      float formatFrameRate = format.frameRate;
      // This is true only for a known rate of at least 10; for example, 9.5 and -1 both give
      // false.
      this.highFrameRate = formatFrameRate != -1.0F && formatFrameRate >= 10.0F;
      // The frameRate field takes the format's bitrate and the bitrate field takes its pixel
      // count; the comparators read them under these field names.
      this.frameRate = format.bitrate;
      this.bitrate = format.pixelCount();
      int i = 0;

      int bestLanguageScore;
      // Finds the first preferred language with a positive match score and keeps its position. For
      // example, with preferences ["de", "en"] and a track matching only "en", the index is 1. If
      // nothing matches, the index is Integer.MAX_VALUE and the score is 0.
      while(true) {
         if (i >= trackParams.preferredLanguages.size()) {
            bestLanguageScore = 0;
            i = Integer.MAX_VALUE;
            break;
         }

         bestLanguageScore = FormatUtils.languageMatchScore(this.handle, (String)trackParams.preferredLanguages.get(i), false);
         if (bestLanguageScore > 0) {
            break;
         }

         ++i;
      }

      this.preferredLanguageIndex = i;
      this.languageScore = bestLanguageScore;
      this.roleScore = FormatUtils.flagMatchScore(this.handle.roleFlags, 0);
      int roleFlags = this.handle.roleFlags;
      // This is true when no role flags are set or bit 1 is set; roleFlags of 0 or 3 give true,
      // and 2 gives false.
      this.defaultTrack = roleFlags == 0 || (roleFlags & 1) != 0;
      // The third argument to languageMatchScore is true when lastNormalizedLanguage does not
      // normalize to a language.
      boolean undeterminedLanguage = FormatUtils.normalizeLanguage(lastNormalizedLanguage) == null;
      this.labelScore = FormatUtils.languageMatchScore(this.handle, lastNormalizedLanguage, undeterminedLanguage);

      // The index is the first exact match in preferredMimeTypes. It stays Integer.MAX_VALUE when
      // there is no match or the track has no MIME type.
      int mimeTypeIndex = Integer.MAX_VALUE;
      for(i = 0; i < trackParams.preferredMimeTypes.size(); ++i) {
         String trackMimeType = this.handle.mimeType;
         if (trackMimeType != null && trackMimeType.equals(trackParams.preferredMimeTypes.get(i))) {
            mimeTypeIndex = i;
            break;
         }
      }

      this.preferredIdIndex = mimeTypeIndex;
      this.channelScore = FormatUtils.roleMatchScore(this.handle, trackParams.preferredRoleFlags);
      // The mask 0x180 covers bits 128 and 256. hardwareAccelerated needs 128 set and 256 clear,
      // so flags of 0x80 give true and 0x180 give false. hardwareDecoder needs bit 64 set.
      this.hardwareAccelerated = (formatSelectionFlags & 0x180) == 128;
      this.hardwareDecoder = (formatSelectionFlags & 0x40) == 64;
      FormatInfo current = this.handle;
      String mimeType = current.mimeType;
      int rank;
      // Dolby Vision ranks 5, AV1 4, HEVC 3, VP9 2 and AVC 1; any other type or a null type ranks
      // 0.
      if (mimeType != null) {
         switch(mimeType) {
         case "video/dolby-vision":
            rank = 5;
            break;
         case "video/av01":
            rank = 4;
            break;
         case "video/hevc":
            rank = 3;
            break;
         case "video/avc":
            rank = 1;
            break;
         case "video/x-vnd.on2.vp9":
            rank = 2;
            break;
         default:
            rank = 0;
            break;
         }
      } else {
         rank = 0;
      }

      this.codecRank = rank;
      // adaptiveScore is 0 in three cases: role bit 0x4000 is set, the format is unsupported even
      // with exceedRendererCapabilities, or the track is outside the maximums while
      // exceedVideoConstraints is off. It rises to 2 only when several conditions all hold. The
      // format must be supported without the allowance and be within both the minimums and the
      // maximums. Its bitrate must be known, and maxLocalBitrate must share a bit with the flags.
      // Otherwise it stays 1.
      if ((current.roleFlags & 0x4000) == 0) {
         TrackParameters params = this.trackParams;
         if (RendererSupport.isFormatSupported(formatSelectionFlags, params.exceedRendererCapabilities)) {
            boolean withinMaxConstraints = this.withinConstraints;
            if (withinMaxConstraints || params.exceedVideoConstraints) {
               if (RendererSupport.isFormatSupported(formatSelectionFlags, false) && this.withinBitrate && withinMaxConstraints && current.bitrate != -1 && (maxLocalBitrate & formatSelectionFlags) != 0) {
                  score = 2;
               }
            } else {
               score = 0;
            }
         } else {
            score = 0;
         }
      } else {
         score = 0;
      }

      this.adaptiveScore = score;
   }

   @Override
   public final boolean isCompatible(ConstraintRule other) {
      VideoTrackCandidate otherVideoCapabilities = (VideoTrackCandidate)other;
      // Compatible only with an equal MIME type (two nulls count as equal) or mixed MIME types
      // allowed, and both hardware flags matching.
      boolean allowMixedMimeTypes = this.trackParams.allowMixedMimeTypes;
      if (allowMixedMimeTypes || Objects.equals(this.handle.mimeType, otherVideoCapabilities.handle.mimeType)) {
         if (this.hardwareAccelerated == otherVideoCapabilities.hardwareAccelerated && this.hardwareDecoder == otherVideoCapabilities.hardwareDecoder) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int computeCost() {
      return this.adaptiveScore;
   }

   /**
    * The ordering is chosen from a alone. It is formatValueOrdering() when a is within the
    * maximums and supported, and otherwise that ordering's a() form. With forceLowestBitrate, the
    * frameRate field is compared first using the a() form. After that, bitrate and then frameRate
    * are compared with the chosen ordering.
    */
   public static int compareNonVideoFormats(VideoTrackCandidate a, VideoTrackCandidate b) {
      k7 ordering;
      if (a.withinConstraints && a.supported) {
         ordering = FormatUtils.formatValueOrdering();
      } else {
         ordering = FormatUtils.formatValueOrdering().a();
      }

      ComparisonChain2 chain = ComparisonChain2.start();
      boolean forceLowestBitrate = a.trackParams.forceLowestBitrate;
      if (forceLowestBitrate) {
         chain = chain.compareWith(a.frameRate, b.frameRate, FormatUtils.formatValueOrdering().a());
      }
      return chain.compareWith(a.bitrate, b.bitrate, ordering).compareWith(a.frameRate, b.frameRate, ordering).result();
   }

   public static int compareVideoFormats(VideoTrackCandidate a, VideoTrackCandidate o) {
      // Keys are compared in this order, and the first difference wins. Boolean keys use
      // compareFalseFirst, so false sorts before true. The two preference indexes and channelScore
      // go through k7.b().a() rather than plain compare.
      ComparisonChain2 s = ComparisonChain2.start().compareFalseFirst(a.supported, o.supported).compareWith(a.preferredLanguageIndex, o.preferredLanguageIndex, k7.b().a()).compare(a.languageScore, o.languageScore).compare(a.roleScore, o.roleScore).compareWith(a.channelScore, o.channelScore, k7.b().a()).compareFalseFirst(a.defaultTrack, o.defaultTrack).compare(a.labelScore, o.labelScore).compareFalseFirst(a.highFrameRate, o.highFrameRate).compareFalseFirst(a.withinConstraints, o.withinConstraints).compareFalseFirst(a.withinBitrate, o.withinBitrate).compareWith(a.preferredIdIndex, o.preferredIdIndex, k7.b().a()).compareFalseFirst(a.hardwareAccelerated, o.hardwareAccelerated).compareFalseFirst(a.hardwareDecoder, o.hardwareDecoder);
      // codecRank is added as the last key only when a itself has both hardware flags set.
      if (a.hardwareAccelerated && a.hardwareDecoder) {
         s = s.compare(a.codecRank, o.codecRank);
      }

      return s.result();
   }

   /**
    * The three video comparators return compareVideoFormats(a, b) unchanged, so they produce the
    * same order.
    */
   public static int compareVideoCapabilities(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareVideoFormats(a, b);
   }

   public static int compareVideoCapabilitiesAscending(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareVideoFormats(a, b);
   }

   public static int compareVideoCapabilitiesDescending(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareVideoFormats(a, b);
   }

   /**
    * The three audio comparators return compareNonVideoFormats(a, b) unchanged, so they produce
    * the same order.
    */
   public static int compareAudioCapabilities(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareNonVideoFormats(a, b);
   }

   public static int compareAudioCapabilitiesAscending(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareNonVideoFormats(a, b);
   }

   public static int compareAudioCapabilitiesDescending(VideoTrackCandidate a, VideoTrackCandidate b) {
      return compareNonVideoFormats(a, b);
   }
}
