/*
 * update reads the current value from GlobalTracer and takes its span context. When a context
 * exists, update passes the context's settings id and its timestamp as a string to
 * FeatureSdkCoreExtKt.a together with the FeatureConfig. clear passes the FeatureConfig to
 * FeatureSdkCoreExtKt.b.
 */
package unnamed;

import com.datadog.android.trace.internal.FeatureSdkCoreExtKt;

public final class SpanSender implements TraceContextListener {
   public final FeatureConfig span;
   public final GlobalTracer provider;

   public SpanSender(FeatureConfig span, GlobalTracer provider) {
      span.getClass();
      provider.getClass();
      this.span = span;
      this.provider = provider;
   }

   @Override
   public void clear() {
      FeatureSdkCoreExtKt.b(this.span);
   }

   @Override
   public void update() {
      SampleInput current = this.provider.get();
      MetricsRecorder context;
      if (current != null) {
         context = current.getSpanContext();
      } else {
         context = null;
      }

      // If there is no current value or no span context, update makes no call.
      if (context != null) {
         FeatureConfig target = this.span;
         String id = context.getSettings().getId();
         // The timestamp is passed as a decimal string via String.valueOf.
         FeatureSdkCoreExtKt.a(target, id, String.valueOf(context.getTimestamp()));
      }

   }
}
