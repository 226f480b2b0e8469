/*
 * Maps show names to a ShowColor, falling back to defaultColors. showColors is a fixed table keyed
 * by lowercase names and built once in the static initializer. forShow normalizes its argument
 * before the lookup, so the table's keys must stay lowercase to be reachable.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

public abstract class ShowColors {
   /**
    * Fallback for a null name or any name not in the table. Like every entry, it wraps two
    * ColorParser.parse results and a null third argument.
    */
   public static final ShowColor defaultColors = new ShowColor(ColorParser.parse(4287467151L), ColorParser.parse(4283323221L), null);
   /**
    * Seventeen entries, each keyed by a lowercase name that may contain spaces. Matching is exact,
    * so a key that differs from another only by an extra word is a separate entry.
    */
   public static final Map showColors;

   static {
      showColors = kotlin.collections.g.n(Pairs.of("the interview", new ShowColor(ColorParser.parse(4286937748L), ColorParser.parse(4282465355L), null)), Pairs.of("cannonball", new ShowColor(ColorParser.parse(4285637031L), ColorParser.parse(4278667084L), null)), Pairs.of("popcast", new ShowColor(ColorParser.parse(4283394979L), ColorParser.parse(4280433760L), null)), Pairs.of("modern love", new ShowColor(ColorParser.parse(4292965743L), ColorParser.parse(4286392121L), null)), Pairs.of("hard fork", new ShowColor(ColorParser.parse(4288590697L), ColorParser.parse(4282666011L), null)), Pairs.of("the daily", new ShowColor(ColorParser.parse(4286814868L), ColorParser.parse(4281679934L), null)), Pairs.of("interesting times", new ShowColor(ColorParser.parse(4288568171L), ColorParser.parse(4283571248L), null)), Pairs.of("the ezra klein show", new ShowColor(ColorParser.parse(4284512394L), ColorParser.parse(4280826955L), null)), Pairs.of("the opinions", new ShowColor(ColorParser.parse(4288121197L), ColorParser.parse(4283450158L), null)), Pairs.of("the book review", new ShowColor(ColorParser.parse(4290212159L), ColorParser.parse(4285739533L), null)), Pairs.of("pablo torre finds out", new ShowColor(ColorParser.parse(4283660635L), ColorParser.parse(4279124263L), null)), Pairs.of("the headlines", new ShowColor(ColorParser.parse(4287009429L), ColorParser.parse(4281745990L), null)), Pairs.of("the athletic show", new ShowColor(ColorParser.parse(4288501067L), ColorParser.parse(4286127903L), null)), Pairs.of("nyt magazine", new ShowColor(ColorParser.parse(4289506466L), ColorParser.parse(4282466102L), null)), Pairs.of("the athletic", new ShowColor(ColorParser.parse(4285824372L), ColorParser.parse(4282205755L), null)), Pairs.of("the wirecutter show", new ShowColor(ColorParser.parse(4287140005L), ColorParser.parse(4281547345L), null)), Pairs.of("the sports gossip show", new ShowColor(ColorParser.parse(4287467176L), ColorParser.parse(4281874511L), null)));
   }

   /**
    * The name goes through StringsKt.v1, back to a String, then toLowerCase before the map lookup.
    * Example: when the resulting key is none of the seventeen, get returns null and defaultColors
    * is returned. A null name skips the lookup entirely.
    */
   public static final ShowColor forShow(String name) {
      ShowColor color;
      lookup: {
         if (name != null) {
            CharSequence text = StringsKt.v1(name);
            if (text != null) {
               name = text.toString();
               if (name != null) {
                  // Locale.ROOT keeps the lowercasing the same whatever the device's default
                  // locale is, which the lowercase keys rely on.
                  String key = name.toLowerCase(Locale.ROOT);
                  if (key != null) {
                     color = (ShowColor)showColors.get(key);
                     break lookup;
                  }
               }
            }
         }

         color = null;
      }

      // The result is never null: a missed lookup and a null name both end here with
      // defaultColors.
      if (color != null) {
         return color;
      } else {
         return defaultColors;
      }
   }
}
