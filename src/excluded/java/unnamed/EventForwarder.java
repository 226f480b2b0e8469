package unnamed;

import java.util.Objects;

public final class EventForwarder extends BaseListener {
    public final EventPipeline dispatcher;

    // The byte array only distinguishes this constructor and is not read.
    public EventForwarder(EventPipeline pipeline, byte[] bytes) {
        Objects.requireNonNull(pipeline);
        this.dispatcher = pipeline;
    }

    @Override
    public final void onEvent(Event event) {
        EventPipeline eventPipeline = this.dispatcher;
        eventPipeline.getSink().accept(eventPipeline.wrap(event));
    }
}
