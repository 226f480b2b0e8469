/*
 * Describes an analytics event: its name, its property map, a map for the event gate, and
 * self-verification. getProperties and toMap both return getEventMap, so an implementor supplies
 * that one map. verify turns whatever getVerificationErrors reports into a ValueResult, and by
 * default no errors are reported.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.eventtracker.model.EventGateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import sh.avo.AvoVerificationError;

public interface EventTrackable extends EventParams2, EventSource {
    String getEventName();

    /** The properties are the event map. */
    default Map<String, Object> getProperties() {
        return getEventMap();
    }

    Map<String, Object> getEventMap();

    /** The event's destinations, keyed by destination name (the event gate's is et2sdkEventgate). */
    Map<String, Object> toEventGateMap();

    default ValueResult verify() {
        List errors = getVerificationErrors();
        // An empty error list gives a Success wrapping Unit. Two errors, for example, give one
        // AvoVerificationError that carries two messages.
        if (errors.isEmpty()) {
            return new ValueResult.Success(Unit.INSTANCE);
        } else {
            Iterable errorsIterable = errors;
            // collectionSizeOrDefault uses the list's size as the initial capacity, falling back
            // to 10 only for a non-Collection.
            ArrayList errorsMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(errorsIterable, 10));
            Iterator iterator = errorsIterable.iterator();
            while (iterator.hasNext()) {
                // String.valueOf turns each error into text, so a null entry becomes the text
                // null.
                errorsMessages.add(String.valueOf(iterator.next()));
            }
            AvoVerificationError avoVerificationError = new AvoVerificationError((List) errorsMessages);
            return (ValueResult) (new ValueResult.Failure(avoVerificationError));
        }
    }

    default List getVerificationErrors() {
        return CollectionsKt.emptyList();
    }

    @Override
    default Map<String, Object> toMap() {
        return getEventMap();
    }

    @Override
    default EventGateInfo toEventGateInfo() {
        return com.peltador.android.eventtracker.avo.AvoGates.gateInfoFor(this);
    }
}
