/*
 * Serves an HTTP request through a remote cache service. It copies the request headers into
 * parallel arrays and connects a new RemoteCacheClient, whose connection callbacks complete a
 * settable result. It then chains that result into a processor that sends the request and waits on
 * the future under a configured timeout. The returned ParcelFileDescriptor is decoded into a
 * response, which is turned into a CacheResult or an exception. The client field is shared with
 * disconnect and getConnection.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzash;
import com.google.android.gms.internal.ads.zzbpt;
import com.google.android.gms.internal.ads.zzbpv;
import com.google.android.gms.internal.ads.zzbzs;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class HttpAssetCache
    implements ResponseParser {
  public final Context context;
  /**
   * Replaced on every parse call. It is volatile so that a thread calling disconnect or
   * getConnection sees the latest client.
   */
  public volatile RemoteCacheClient client;
  
  public HttpAssetCache(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final CacheResult parse(HttpRequest request)
      throws zzash {
    Parcelable.Creator<zzbpt> creator = zzbpt.CREATOR;
    Map headers = request.getHeaders();
    int size = headers.size();
    String[] headerNames = new String[size];
    String[] headerValues = new String[size];
    int i = 0;
    // A single index fills both arrays, so each name stays paired with its value at the same
    // position.
    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
    {
      headerNames[i] = (String) entry.getKey();
      headerValues[i] = (String) entry.getValue();
      i += 1;
    }
    zzbpt cacheRequest = new zzbpt(request.getUrl(), headerNames, headerValues);
    long start = Services.getClock().elapsedRealtime();
    ParcelFileDescriptor descriptor;
    try {
      SettableResult result = new SettableResult();
      ConnectedCallback connectedCallback = new ConnectedCallback(this, result);
      ConnectionFailedCallback failedCallback = new ConnectionFailedCallback(this, result);
      this.client = new RemoteCacheClient(this.context, Services.getScheduler().getExecutor(), connectedCallback, failedCallback);
      // The connected and failed callbacks complete result, and the chained processor only runs
      // once that happens.
      this.client.checkAvailabilityAndConnect();
      FutureProcessor processor = new FutureProcessor(this, cacheRequest);
      ListeningExecutor executor = ExecutorPools.defaultExecutor;
      ListenableResult future = FutureHelper.chain(result, processor, executor);
      FlagKey timeoutFlag = AdConfig.timeoutFlag;
      // The timeout comes from the config registry as an Integer and is read as milliseconds.
      future = FutureHelper.withTimeout(future, ((Integer) FlagRegistry.getConfig().get(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, ExecutorPools.scheduledExecutor);
      future.addListener(new CompletionListener(this), executor);
      descriptor = (ParcelFileDescriptor) future.get();
    }
    catch (InterruptedException|ExecutionException e) {
      // An interrupted or failed wait yields null rather than a CacheResult. The finally block
      // still logs the time taken.
      return null;
    }
    finally
    {
      // The duration is logged on success, failure and error alike.
      long elapsed = Services.getClock().elapsedRealtime() - start;
      // The builder's capacity is the digit count of elapsed plus 32, which covers the
      // 30-character prefix and the "ms" suffix.
      AdLogger.log(new StringBuilder(String.valueOf(elapsed).length() + 32).append("Http assets remote cache took ").append(elapsed).append("ms").toString());
    }
    zzbpv response = (zzbpv)new zzbzs(descriptor).Y0(zzbpv.CREATOR);
    if (response == null) return null;
    // A response flagged as an error turns into a zzash that carries the response's zzb value.
    if (response.zza) throw new zzash(response.zzb);

    String[] responseHeaderNames = response.zze;
    String[] responseHeaderValues = response.zzf;
    // Mismatched header arrays, such as 3 names and 2 values, make the whole response unusable,
    // and null is returned.
    if (responseHeaderNames.length != responseHeaderValues.length) return null;

    HashMap responseHeaders = new HashMap();
    i = 0;
    while (i < responseHeaderNames.length)
    {
      responseHeaders.put(responseHeaderNames[i], responseHeaderValues[i]);
      i += 1;
    }

    int status = response.zzc;
    byte[] body = response.zzd;
    boolean flag = response.zzg;
    long value = response.zzh;

    return new CacheResult(status, body, responseHeaders, flag, value);
  }
  
  public final void disconnect()
  {
    // disconnect does nothing if parse has never created a client.
    if (this.client == null) {
      return;
    }
    this.client.disconnect();
    // Pushes any binder commands still queued on this thread to the kernel after the disconnect.
    Binder.flushPendingCommands();
  }
  
  public final RemoteCacheClient getConnection()
  {
    return this.client;
  }
}
