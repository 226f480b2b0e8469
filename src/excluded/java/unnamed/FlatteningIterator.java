/*
 * Iterates every value in all of a multimap's value collections, taking the collections in order
 * and draining each one's own iterator before moving on. current starts empty, so the first next()
 * fetches the first collection.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzgun;

import java.util.Iterator;

public final class FlatteningIterator extends BaseIterator2 {
    public final zzgun multimap;
    public final Iterator valueIterator;
    public Iterator current;

    public FlatteningIterator(zzgun zzgunVar) {
        this.multimap = zzgunVar;
        this.valueIterator = ((zzguf) zzgunVar.d.values()).listIterator(0);
        this.current = EmptyIterators.EMPTY;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current.hasNext() || this.valueIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Moves to the next collection only when current is exhausted, taking that collection's
        // iterator from c().
        if (!this.current.hasNext()) {
            this.current = ((zzgub) this.valueIterator.next()).c();
        }
        return this.current.next();
    }
}
