/*
 * Client-side Binder proxy for one remote call. exchange writes an interface token and three
 * strings, sends transaction code 1 to the wrapped IBinder and returns the single string in the
 * reply. asBinder hands back that same IBinder.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MerchantBridgeProxy implements MerchantBridge {
    public final IBinder remote;

    public MerchantBridgeProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String exchange(final String request, final String packageName, final String sdkVs) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.phonepe.app.external.sdksupport.MerchantBridge");
            data.writeString(request);
            data.writeString(packageName);
            data.writeString(sdkVs);
            if (!this.remote.transact(1, data, reply, 0)) {
                int i = MerchantBridgeStub.fallbackMarker;
            }
            // readException runs before readString, so an exception the remote side wrote is
            // rethrown here instead of being read as the result.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
