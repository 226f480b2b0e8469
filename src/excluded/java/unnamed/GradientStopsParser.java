/*
 * Parses a flat JSON number list into gradient color stops, then folds in any trailing opacity
 * stops. parse reads every number and treats the first stopCount groups of four as a position plus
 * RGB in 0..1. It hands those stops and the raw list to buildGradient. buildGradient reads the
 * remaining numbers as position/opacity pairs, merges both position sets with mergeSorted, and
 * gives each merged position a color. colorAtAlpha applies interpolated opacity to an exact color
 * stop, and interpolateColor interpolates color between stops. parse may overwrite stopCount, so
 * an instance carries state from one call to the next.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientStopsParser implements JsonValueParser {
   /**
    * Number of color stops to read. The value -1 means parse infers it from the value count, and
    * parse can overwrite it in either case.
    */
   public int stopCount;

   public GradientStopsParser(int stopCount) {
      this.stopCount = stopCount;
   }

   // Merges two sorted arrays; a value present in both is kept once.
   public static float[] mergeSorted(float[] first, float[] second) {
      // When one input is empty, the other array itself is returned, not a copy.
      if (first.length == 0) {
         return second;
      } else if (second.length == 0) {
         return first;
      } else {
         int total = first.length + second.length;
         float[] merged = new float[total];
         int duplicates = 0;
         int firstIndex = 0;
         int secondIndex = 0;

         // total iterations cover the case with no duplicates. A NaN sentinel marks an exhausted
         // array so that the other array's value is taken.
         for(int i = 0; i < total; ++i) {
            float firstValue;
            float secondValue = Float.NaN;
            if (firstIndex < first.length) {
               firstValue = first[firstIndex];
            } else {
               firstValue = Float.NaN;
            }

            if (secondIndex < second.length) {
               secondValue = second[secondIndex];
            }

            // Takes from first when second is exhausted or first is smaller. Otherwise second
            // holds the smaller or equal value.
            if (!Float.isNaN(secondValue) && !(firstValue < secondValue)) {
               // Equal values advance both arrays and count one duplicate, so each shared value
               // appears only once.
               if (!Float.isNaN(firstValue) && !(secondValue < firstValue)) {
                  merged[i] = firstValue;
                  ++firstIndex;
                  ++secondIndex;
                  ++duplicates;
               } else {
                  merged[i] = secondValue;
                  ++secondIndex;
               }
            } else {
               merged[i] = firstValue;
               ++firstIndex;
            }
         }

         // Each duplicate leaves one unused slot at the end, which copyOf trims. For example,
         // {0,1} and {0.5,1} fill a length-4 buffer as 0, 0.5, 1, NaN and return {0,0.5,1}.
         if (duplicates == 0) {
            return merged;
         } else {
            return Arrays.copyOf(merged, total - duplicates);
         }
      }
   }

   // Values after the color stops are opacity stops as (position, opacity) pairs.
   public final ColorStops buildGradient(ColorStops stops, List values) {
      // The color stops take the first stopCount*4 values, so index starts at the first opacity
      // value.
      int index = this.stopCount * 4;
      // With no values past the color stops there are no opacity stops, and the color stops are
      // returned unchanged.
      if (values.size() <= index) {
         return stops;
      } else {
         float[] colorPositions = stops.getPositions();
         int[] colors = stops.getColors();
         int opacityCount = (values.size() - index) / 2;
         float[] opacityPositions = new float[opacityCount];
         float[] opacities = new float[opacityCount];
         int opacityIndex = 0;

         while(index < values.size()) {
            // stopCount*4 is always even, so even absolute indices are positions and each odd
            // index is the opacity that follows its position.
            if (index % 2 == 0) {
               opacityPositions[opacityIndex] = (Float)values.get(index);
            } else {
               opacities[opacityIndex] = (Float)values.get(index);
               ++opacityIndex;
            }

            ++index;
         }

         float[] positions = mergeSorted(stops.getPositions(), opacityPositions);
         int[] mergedColors = new int[positions.length];

         for(int i = 0; i < positions.length; ++i) {
            float position = positions[i];
            // Binary search needs both position arrays sorted. A negative result means this
            // position is not a stop of that kind.
            int colorIndex = Arrays.binarySearch(colorPositions, position);
            int opacitySearch = Arrays.binarySearch(opacityPositions, position);
            // A color stop whose opacity search returns 0 or a negative value keeps its own color,
            // and colorAtAlpha sets the opacity.
            if (colorIndex >= 0 && opacitySearch <= 0) {
               mergedColors[i] = this.colorAtAlpha(position, colors[colorIndex], opacityPositions, opacities);
            } else {
               if (opacitySearch < 0) {
                  // A miss returns -(insertion point)-1, so this recovers the insertion point,
                  // which is the index of the first opacity stop after the position.
                  opacitySearch = -(opacitySearch + 1);
               }

               // Other positions get a color interpolated between color stops, combined with the
               // opacity at the found index.
               mergedColors[i] = this.interpolateColor(position, opacities[opacitySearch], colorPositions, colors);
            }
         }

         return new ColorStops(positions, mergedColors);
      }
   }

   /**
    * Finds the color segment that contains position, interpolates between its two end colors, and
    * sets the alpha to opacity scaled to 0..255. With fewer than two colors, or a position equal
    * to the first stop, it returns the first color with that color's own alpha.
    */
   public int interpolateColor(float position, float opacity, float[] positions, int[] colors) {
      if (colors.length >= 2 && position != positions[0]) {
         int index = 1;

         while(index < positions.length) {
            float stopPosition = positions[index];
            // Skips segments that end before position. The last segment is never skipped, so every
            // loop iteration either continues or returns.
            if (stopPosition < position && index != positions.length - 1) {
               ++index;
               continue;
            }

            // At or past the last stop, the last color is used without interpolation.
            if (index == positions.length - 1 && position >= stopPosition) {
               return Color.argb((int)(opacity * 255.0F), Color.red(colors[index]), Color.green(colors[index]), Color.blue(colors[index]));
            }

            int previousIndex = index - 1;
            float previousPosition = positions[previousIndex];
            int endColor = colors[index];
            // The fraction is the position's place within the segment. For example, position 0.25
            // between stops 0 and 0.5 gives 0.5.
            int color = ColorInterpolator.interpolate((position - previousPosition) / (stopPosition - previousPosition), colors[previousIndex], endColor);
            return Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
         }

         // Reached only when positions has fewer than two entries, because then the loop body
         // never runs.
         ArgumentChecks.fail("Unreachable code.");
         return 0;
      } else {
         return colors[0];
      }
   }

   /**
    * Keeps the RGB of color and sets its alpha from the opacity stops at position. Within a
    * segment the opacity is interpolated, and at or beyond the last stop the last opacity is used.
    * At or before the first stop, or with fewer than two opacities, opacities[0] is used.
    */
   public final int colorAtAlpha(float position, int color, float[] positions, float[] opacities) {
      if (opacities.length >= 2 && !(position <= positions[0])) {
         int index = 1;

         while(index < positions.length) {
            float stopPosition = positions[index];
            if (stopPosition < position && index != positions.length - 1) {
               ++index;
               continue;
            }

            float opacity;
            if (stopPosition <= position) {
               opacity = opacities[index];
            } else {
               int previousIndex = index - 1;
               float previousPosition = positions[previousIndex];
               // The fraction is the position's share of the segment, and it is passed to lerp
               // together with the segment's two opacities.
               opacity = Interpolation.lerp(opacities[previousIndex], opacities[index], (position - previousPosition) / (stopPosition - previousPosition));
            }

            // The cast to int truncates, so opacity 0.5 gives alpha 127.
            return Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
         }

         ArgumentChecks.fail("Unreachable code.");
         return 0;
      } else {
         return Color.argb((int)(opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
      }
   }

   @Override
   public ColorStops parse(JsonReader reader, float scale) throws EOFException {
      List values = new ArrayList<>();
      boolean isArray;
      // Values may come bare or wrapped in an array, and the brackets are consumed only when
      // present.
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      while(reader.hasNext()) {
         // Every number is stored as a Float, so later code unboxes with (Float) casts.
         values.add((float)reader.nextDouble());
      }

      // A lone stop at position 1 becomes two stops of the same color at 0 and 1.
      if (values.size() == 4 && (Float)values.get(0) == 1.0F) {
         values.set(0, 0.0F);
         values.add(1.0F);
         values.add((Float)values.get(1));
         values.add((Float)values.get(2));
         values.add((Float)values.get(3));
         // Sets stopCount to 2 even if the constructor gave a different count.
         this.stopCount = 2;
      }

      if (isArray) {
         reader.endArray();
      }

      // With -1, each complete group of four becomes a stop, and buildGradient reads any remainder
      // as opacity data.
      if (this.stopCount == -1) {
         this.stopCount = values.size() / 4;
      }

      int count = this.stopCount;
      float[] positions = new float[count];
      int[] colors = new int[count];
      // red and green carry over between iterations of the same stop until the blue component
      // builds the color.
      int red = 0;
      int green = 0;

      // Each stop is four values: position, red, green, blue.
      for(int i = 0; i < this.stopCount * 4; ++i) {
         int stopIndex = i / 4;
         double value = ((Float)values.get(i)).floatValue();
         int component = i % 4;
         if (component != 0) {
            if (component != 1) {
               if (component != 2) {
                  if (component == 3) {
                     // Each color is fully opaque here, and each component scales from 0..1 to
                     // 0..255 by truncation, so 0.5 gives 127.
                     colors[stopIndex] = Color.argb(255, red, green, (int)(value * 255.0));
                  }
               } else {
                  green = (int)(value * 255.0);
               }
            } else {
               red = (int)(value * 255.0);
            }
         } else {
            if (stopIndex > 0) {
               float previousPosition = positions[stopIndex - 1];
               float position = (float)value;
               // A position not greater than the previous one is replaced by its own value plus
               // 0.01. For example, 0.5 after 0.5 becomes 0.51.
               if (previousPosition >= position) {
                  positions[stopIndex] = position + 0.01F;
                  continue;
               }
            }

            positions[stopIndex] = (float)value;
         }
      }

      // Passes the full value list so that buildGradient can read the opacity pairs that follow
      // the color stops.
      return this.buildGradient(new ColorStops(positions, colors), values);
   }
}
