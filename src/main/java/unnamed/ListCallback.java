/*
 * Android binder interface whose single callback receives a List result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onResult(List list) throws RemoteException;
}
