/*
 * Collects the details of one ad request under the instance lock and turns them into a single
 * AdRequestInfo. Each setter returns the builder, so calls can be chained. setContentUrl and
 * setError store something only while the REQUEST_DETAILS_ENABLED flag reads true. Device signals
 * and the request time are captured when asked for, or filled in by build() if still missing.
 * build() succeeds once and returns null on every later call. The adapter name and version can
 * come from setAdResponse or setAppInfo, and the last call with a non-empty value wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.zzu;

import java.util.List;

public final class AdRequestInfoBuilder implements AdRequestInfoBuilderApi {
   public final Context context;
   public boolean signalsCollected = false;
   public long signalsTime = 0L;
   /**
    * The value -1 marks the request time as unset, and build() stamps it only while it is still
    * negative.
    */
   public long requestTime = -1L;
   /**
    * Set by the first build(), after which build() returns null.
    */
   public boolean built = false;
   public int networkType = 0;
   public boolean testMode = false;
   public int sourceType = 2;
   /**
    * The value 2 stays only if updateDeviceInfo finds no resources or configuration; otherwise
    * that method writes 3 or 4.
    */
   public int orientation = 2;
   public final int adFormat;
   public String adapterName = "";
   public String adapterVersion = "";
   public String contentUrl = "";
   public String adUnitPath = "";
   public String requestAgent = "";
   public ScarRequestType scarRequestType;
   public String errorSummary = "";
   public String errorMessage = "";

   public AdRequestInfoBuilder(Context context, int adFormat) {
      this.scarRequestType = ScarRequestType.SCAR_REQUEST_TYPE_UNSPECIFIED;
      this.context = context;
      this.adFormat = adFormat;
   }

   @Override
   public final AdRequestInfoBuilderApi setAdUnitPath(String adUnitPath) {
      synchronized (this) {
         this.adUnitPath = adUnitPath;
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setRequestType(ScarRequestType scarRequestType) {
      synchronized (this) {
         this.scarRequestType = scarRequestType;
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setRequestAgent(String requestAgent) {
      synchronized (this) {
         this.requestAgent = requestAgent;
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setContentUrl(String contentUrl) {
      synchronized (this) {
         // The flag is read on every call, so a URL passed while the flag is off is dropped and
         // the previous value (initially empty) is kept.
         if ((Boolean) zzba.zzc().a(Flags.REQUEST_DETAILS_ENABLED)) {
            this.contentUrl = contentUrl;
         }
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setError(Throwable error) {
      synchronized (this) {
         if ((Boolean) zzba.zzc().a(Flags.REQUEST_DETAILS_ENABLED)) {
            // A null result from zzf.zzg is stored as an empty string, so errorMessage is never
            // null.
            String message = zzf.zzg(StackTraces.format(error));
            this.errorMessage = message == null ? "" : message;
            String stackTrace = StackTraces.format(error);
            // The first element of the split is the text before the first newline, or the whole
            // trace if it has no newline.
            Splitter splitter = Splitter.on(new CharDelimiter('\n'));
            stackTrace.getClass();
            // keeps only the first line of the stack trace
            this.errorSummary = (String) ((SplitIterator) ((SplitStrategy) splitter.strategy).split(splitter, stackTrace)).next();
         }
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setSourceType(int sourceType) {
      synchronized (this) {
         this.sourceType = sourceType;
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setAdResponse(MessageQueueOwner response) {
      synchronized (this) {
         // An empty adapter name in the response leaves any name set earlier, for example by
         // setAppInfo, in place.
         if (!TextUtils.isEmpty(((AdResponseInfo) response.second).adapterName)) {
            this.adapterName = ((AdResponseInfo) response.second).adapterName;
         }
         // The version comes from the first network in the list with a non-empty adapterVersion;
         // if no network has one, the previous version stays.
         for (AdNetworkInfo network : (List<AdNetworkInfo>) response.first) {
            if (!TextUtils.isEmpty(network.adapterVersion)) {
               this.adapterVersion = network.adapterVersion;
               break;
            }
         }
         return this;
      }
   }

   public final synchronized void updateDeviceInfo() {
      this.networkType = zzu.zzq().zzm(this.context);
      Resources resources = this.context.getResources();
      // A landscape configuration (orientation 2) maps to 4 and any other orientation maps to 3; 2
      // is kept when resources or configuration are null.
      int orientation = 2;
      if (resources != null) {
         Configuration configuration = resources.getConfiguration();
         if (configuration != null) {
            orientation = configuration.orientation == 2 ? 4 : 3;
         }
      }

      this.orientation = orientation;
      ((Clock) zzu.zzB()).getClass();
      // elapsedRealtime counts from boot and is monotonic, so signalsTime can be compared with
      // requestTime but is not wall-clock time.
      this.signalsTime = SystemClock.elapsedRealtime();
      // This flag stops build() from collecting the device info a second time.
      this.signalsCollected = true;
   }

   @Override
   public final AdRequestInfoBuilderApi setTestMode(boolean testMode) {
      synchronized (this) {
         this.testMode = testMode;
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi setAppInfo(zze adError) {
      synchronized (this) {
         // Only a non-null binder is read, and the cast expects an AppInfo; a binder of any other
         // type throws ClassCastException.
         IBinder binder = adError.zze;
         if (binder != null) {
            AppInfo info = (AppInfo) binder;
            String name = info.adapterName;
            if (!TextUtils.isEmpty(name)) {
               this.adapterName = name;
            }
            String version = info.adapterVersion;
            if (!TextUtils.isEmpty(version)) {
               this.adapterVersion = version;
            }
         }
      }
      return this;
   }

   @Override
   public final AdRequestInfoBuilderApi collectSignals() {
      // Calling this before build() records device state at a chosen moment; build() then reuses
      // it instead of collecting again.
      this.updateDeviceInfo();
      return this;
   }

   public final synchronized void markRequestTime() {
      ((Clock) zzu.zzB()).getClass();
      this.requestTime = SystemClock.elapsedRealtime();
   }

   @Override
   public final AdRequestInfoBuilderApi markTimeNow() {
      // Unlike build(), which stamps the time only while it is unset, this overwrites any earlier
      // request time.
      this.markRequestTime();
      return this;
   }

   @Override
   public final synchronized boolean isSignalsCollected() {
      return this.signalsCollected;
   }

   @Override
   public final synchronized AdRequestInfo build() {
      // Because build() is synchronized, only the first caller across all threads gets an
      // AdRequestInfo; everyone else gets null and must handle it.
      if (this.built) {
         return null;
      }
      this.built = true;
      if (!this.signalsCollected) {
         this.updateDeviceInfo();
      }

      if (this.requestTime < 0L) {
         this.markRequestTime();
      }

      // The builder itself is handed over once any missing signals and request time have been
      // filled in above.
      return new AdRequestInfo(this);
   }

   @Override
   public final boolean hasRequestAgent() {
      synchronized (this) {
         // Returns true only for a non-empty agent; TextUtils.isEmpty treats null as empty.
         return !TextUtils.isEmpty(this.requestAgent);
      }
   }
}
