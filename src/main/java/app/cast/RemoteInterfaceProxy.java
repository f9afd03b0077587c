/*
 * Client-side IInterface wrapper around an IBinder and an interface descriptor. Callers get a
 * request Parcel that starts with the descriptor token from obtainRequest and then write their
 * arguments. After that they pick a synchronous call with no result, a one-way call, or a
 * synchronous call that hands back the reply. Each transact method recycles the request parcel, so
 * it must not be reused afterwards.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public RemoteInterfaceProxy(IBinder iBinder, String str) {
    binder = iBinder;
    descriptor = str;
  }

  public final Parcel obtainRequest() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(descriptor);
    return obtain;
  }

  /**
   * Flag 0 makes the call synchronous, and readException rethrows any exception written by the
   * remote side. Both parcels are recycled even on failure.
   */
  public final void transactForResult(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      binder.transact(i, parcel, obtain, 0);
      obtain.readException();
    } finally {
      parcel.recycle();
      obtain.recycle();
    }
  }

  public final void transactOneway(int i, Parcel parcel) {
    try {
      try {
        // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel. Any RemoteException is
        // rethrown unchecked through sneakyThrow.
        binder.transact(i, parcel, null, 1);
      } finally {
        parcel.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The caller owns the returned reply and must recycle it. A RuntimeException recycles the reply
   * here before it propagates.
   */
  public final Parcel transactAndReturn(int i, Parcel parcel) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    try {
      binder.transact(i, parcel, obtain, 0);
      obtain.readException();
      return obtain;
    } catch (RuntimeException e) {
      obtain.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }

  /** Rethrows any throwable, including checked ones, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and the erased cast performs no check,
    // so checked exceptions pass through unchanged.
    throw (T) thrown;
  }
}
