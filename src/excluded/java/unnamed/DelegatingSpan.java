/*
 * Adapts a CacheStore2.Session2 to MetricsRecorder. Timestamp, count and settings go straight to
 * the session. Labels, metrics and flags work only when the session is also a TraceSpan; otherwise
 * they return a fallback map, do nothing or return false. finishTrace acts only when the session's
 * trace is a PendingTrace.
 */
package unnamed;

import com.datadog.trace.core.PendingTrace;

import java.util.Map;
import java.util.Objects;

public final class DelegatingSpan
		implements MetricsRecorder
{
	public final CacheStore2.Session2 delegate;

	public DelegatingSpan(CacheStore2.Session2 delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public NamedTimestamp getSettings()
	{
		CacheStore2.Session2 span = this.delegate;
		// A null settings value throws NullPointerException here instead of being wrapped.
		NamedTimestamp settings = new NonNullDelegate(Objects.requireNonNull(span.getSettings()));
		return settings;
	}

	@Override
	public Map getLabels()
	{
		TraceSpan span = asTraceSpan();
		Map map = span != null ? span.getTags() : null;
		// When the delegate is not a TraceSpan or its tags are null, the g.j() result is returned
		// instead of null.
		return map == null ? kotlin.collections.g.j() : map;
	}

	public final TraceSpan asTraceSpan()
	{
		CacheStore2.Session2 session = this.delegate;
		return session instanceof TraceSpan ? (TraceSpan) session : null;
	}

	public final CacheStore2.Session2 getDelegate()
	{
		return this.delegate;
	}

	@Override
	public void recordDouble(CharSequence key, double value)
	{
		TraceSpan span = asTraceSpan();
		if (span != null)
		{
			span.setMetric(key, value);
		}
	}

	@Override
	public long getTimestamp()
	{
		CacheStore2.Session2 span = this.delegate;
		return span.getTimestamp();
	}

	@Override
	public int getCount()
	{
		CacheStore2.Session2 span = this.delegate;
		return span.getCount();
	}

	@Override
	public boolean isFlagSet(int flag)
	{
		TraceSpan span = asTraceSpan();
		boolean dispatch = false;
		if (span != null)
		{
			dispatch = span.hasFlag(flag, 0);
		}
		return dispatch;
	}

	public final void finishTrace()
	{
		CacheStore2.Session2 span = this.delegate;
		TraceHolder tracer = span.getTrace();
		PendingTrace trace = tracer instanceof PendingTrace ? (PendingTrace) tracer : null;
		if (trace != null)
		{
			trace.z();
		}
	}
}
