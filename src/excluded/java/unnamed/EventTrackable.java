package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.eventtracker.model.EventGateInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import sh.avo.AvoVerificationError;

public interface EventTrackable extends EventParams2 {
    String getEventName();

    Map<String, Object> getProperties();

    Map<String, Object> getEventMap();

    /**
     * With the default getVerificationErrors() the list is empty, so verify() returns a success
     * holding Unit unless an implementation overrides that method.
     */
    default ValueResult verify() {
        List errors = getVerificationErrors();
        if (errors.isEmpty()) {
            return new ValueResult.ValueSuccess(Unit.INSTANCE);
        } else {
            Iterable errorsIterable = errors;
            ArrayList errorsMessages = new ArrayList(CollectionUtils.sizeOrDefault(errorsIterable, 10));
            Iterator iterator = errorsIterable.iterator();
            if (iterator.hasNext()) {
                Checks2.unexpected(iterator.next());
                throw null;
            }
            AvoVerificationError avoVerificationError = new AvoVerificationError((List) ((List) errorsMessages));
            return (ValueResult) (new ValueResult.ValueFailure(avoVerificationError));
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
    default EventGateInfo getGateInfo() {
        return com.peltador.android.eventtracker.avo.AvoGates.gateInfoFor(this);
    }
}
