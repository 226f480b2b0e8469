/*
 * FlowCollector that sends each emitted value to a SendChannel; getClass in the constructor makes
 * a null channel fail at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowCollector implements FlowCollector {
    public final SendChannel channel;

    public ChannelFlowCollector(SendChannel sendChannel) {
        sendChannel.getClass();
        this.channel = sendChannel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        Object send = this.channel.send(obj, continuation);
        return send == CoroutineIntrinsics.suspendedMarker() ? send : Unit.INSTANCE;
    }
}
