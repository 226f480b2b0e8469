/*
 * Splits a character sequence into a list of strings, with the matching rule held in a
 * DelegateHolder and the options in a SplitConfig. onChar builds an instance around a
 * single-character matcher, and splitToList drives a SplitIterator over the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TextSplitter {
   public final DelegateHolder strategy;
   public final SplitConfig config;

   /**
    * config is always DefaultSplitConfig.DEFAULT when built through this constructor.
    */
   public TextSplitter(DelegateHolder strategy, byte[] unused) {
      DefaultSplitConfig defaultConfig = DefaultSplitConfig.DEFAULT;
      this.strategy = strategy;
      this.config = defaultConfig;
   }

   public static SplitConfig getConfig(TextSplitter splitter) {
      return splitter.config;
   }

   public static TextSplitter onChar(char separator) {
      // This splitter splits on the given separator character.
      SingleCharMatcher matcher = new SingleCharMatcher(separator);
      return new TextSplitter(new DelegateHolder(matcher), null);
   }

   /**
    * Each call makes a fresh SplitIterator that also receives this splitter, then copies its
    * output into a list. Because the list is wrapped unmodifiable, adding to or removing from the
    * result throws UnsupportedOperationException.
    */
   public final List splitToList(CharSequence sequence) {
      DelegateHolder strategy = this.strategy;
      Iterator iterator = new SplitIterator(strategy, this, sequence);
      ArrayList parts = new ArrayList();

      while(iterator.hasNext()) {
         parts.add((String)iterator.next());
      }

      return Collections.unmodifiableList((List)parts);
   }
}
