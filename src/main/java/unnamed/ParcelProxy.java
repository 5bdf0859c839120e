/*
 * Sends list and name updates across a binder. Each argument is written into a parcel from the
 * base class, which is then transacted with code 1 for items or code 2 for the name.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ParcelProxy extends ParcelProxyBase implements ListCallbacks {
    public ParcelProxy(IBinder remote, String desc) {
        super(remote, desc);
    }

    @Override
    public final void setItems(List items) {
        Parcel send = this.obtainParcel();
        send.writeTypedList(items);
        this.transactAndRecycle(send, 1);
    }

    @Override
    public final void setName(String name) {
        Parcel send = this.obtainParcel();
        send.writeString(name);
        this.transactAndRecycle(send, 2);
    }
}
