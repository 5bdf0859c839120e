/*
 * Builds an ads service connection and returns a future for it right away. A holder, the future, a
 * success callback and a failure callback are created first, and both callbacks get the same
 * holder and future. The client is then created, stored in the holder and told to connect.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzbah;

public final class AdsConnectionFactory {
  public static final AdsConnectionFuture createAdsConnection(Context context, zzbah adInfo) {
    ServiceConnectionHolder holder = new ServiceConnectionHolder(context, 5);
    AdsConnectionFuture future = new AdsConnectionFuture(holder);
    ConnectionCallbacks onSuccessListener = new ConnectionCallbacks(
      holder,
      adInfo,
      future,
      1,
      false
    );
    ConnectionFailedListener onFailureListener = new ConnectionFailedListener(27, holder, future, false);
    // Creating, storing and connecting the client all happen under the holder's lock, so code
    // synchronized on that lock never sees the holder without its client.
    synchronized (holder.lock) { // synchronized on lock
      ServiceClient client = new AdsServiceClient(context, zzu.zzt().zzb(), onSuccessListener, onFailureListener);
      holder.client = client;
      client.checkAvailabilityAndConnect();
    }
    // The future is returned before the connection completes.
    return future;
  }
}
