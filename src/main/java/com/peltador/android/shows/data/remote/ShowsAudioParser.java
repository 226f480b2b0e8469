/*
 * Turns a JSON header string into an AudioHeaderConfig. A shared Json instance, built from the
 * defaults with unknown keys ignored, decodes a MobileHeaderDto, and its audio block is read field
 * by field. Null, blank or undecodable input, and a missing audio block, all give the empty
 * config.
 */
package com.peltador.android.shows.data.remote;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import unnamed.AudioHeaderConfig;

public abstract class ShowsAudioParser {
   /**
    * Ignoring unknown keys lets payloads with extra fields decode instead of failing.
    */
   public static final Json jsonFormat = JsonKt.Json(Json.Default, ShowsAudioParser::configureJson);

   public static Unit configureJson(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      // The builder lambda is a Kotlin function type, so it must return Unit.
      return Unit.INSTANCE;
   }

   public static final AudioHeaderConfig parseAudio(String json) {
      if (json != null) {
         if (StringsKt.isBlank(json)) {
            // Blank input is turned into null so it falls through to the empty config below.
            json = null;
         }

         if (json != null) {
            AudioHeaderConfig result;
            try {
               Json format = jsonFormat;
               format.getSerializersModule();
               MobileHeaderDto.Audio audio = format.decodeFromString(MobileHeaderDto.Companion.serializer(), json).getAudio();
               if (audio != null) {
                  // blank strings and non-positive counts are treated as absent
                  String color = audio.getColor();
                  String colorOrNull = color == null || StringsKt.isBlank(color) ? null : color;
                  String darkModeColor = audio.getDarkModeColor();
                  String darkModeColorOrNull = darkModeColor == null || StringsKt.isBlank(darkModeColor) ? null : darkModeColor;
                  String scheduleDescription = audio.getScheduleDescription();
                  String scheduleDescriptionOrNull = scheduleDescription == null || StringsKt.isBlank(scheduleDescription) ? null : scheduleDescription;
                  Integer carouselItemCount = audio.getCarouselItemCount();
                  // Example: a count of 0 or -1 becomes null, while 5 is kept.
                  Integer carouselItemCountOrNull = carouselItemCount != null && carouselItemCount.intValue() > 0 ? carouselItemCount : null;
                  result = new AudioHeaderConfig(colorOrNull, darkModeColorOrNull, scheduleDescriptionOrNull, carouselItemCountOrNull);
               } else {
                  result = AudioHeaderConfig.Companion.empty();
               }
            } catch (Throwable e) {
               result = AudioHeaderConfig.Companion.empty();
            }

            return result;
         }
      }

      return AudioHeaderConfig.Companion.empty();
   }
}
