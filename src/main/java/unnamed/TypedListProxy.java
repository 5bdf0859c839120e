/*
 * Binder proxy whose single call writes a list into a fresh parcel with writeTypedList and sends
 * it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class TypedListProxy extends BaseBinderProxy implements TypedListService {
    @Override
    public final void sendTypedList(List list) {
        Parcel data = obtainParcel();
        data.writeTypedList(list);
        sendTransaction(data, 1);
    }

    public TypedListProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
