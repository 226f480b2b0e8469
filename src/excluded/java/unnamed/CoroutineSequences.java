/*
 * Builds lazy sequences from a suspending block. Each call to iterator() creates a new
 * SequenceBuilderIterator and a fresh, unstarted coroutine, so the same Sequence can be iterated
 * more than once and each pass starts the block from the beginning.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public class CoroutineSequences {
   public static Iterator iteratorOf(final Function2 block) {

      SequenceBuilderIterator iterator = new SequenceBuilderIterator();

      // The iterator is both the receiver and the completion of the coroutine
      iterator.setNextStep(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, iterator, iterator));

      return iterator;
   }

   public static Sequence asSequence(final Function2 block) {
      return new Sequence() {
         @Override
         public Iterator iterator() {
            return CoroutineSequences.iteratorOf(block);
         }
      };
   }
}
