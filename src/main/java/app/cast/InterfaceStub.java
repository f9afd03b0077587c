/*
 * Receives binder calls for one interface descriptor. System transaction codes go to Binder
 * itself. Every call code first has its interface token checked against the descriptor, then goes
 * to dispatchTransact.
 */
package app.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The service side of a binder interface: checks the caller's interface token, then dispatches the call. */
public abstract class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        // Registers this object under the descriptor. A caller in the same process then gets this
        // object back from queryLocalInterface and does not go through a parcel.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the framework's own transactions, such as
        // interface queries, and they carry no interface token.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the token at the head of the parcel is not this
        // descriptor, so a mismatched call never reaches dispatchTransact.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransact(code, data, reply);
    }

    public abstract boolean dispatchTransact(int code, Parcel data, Parcel reply);
}
