/*
 * Carries a result callback across processes as a binder. writeToParcel creates a ResultStub on
 * first use and writes its binder. The Parcel constructor, reached through CREATOR, reads that
 * binder back as an IResultReceiver. A send on the stub, from any process holding it, reaches
 * onReceiveResult in the object that was first written.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.os.IResultReceiver;

/** A parcelable receiver whose binder can be sent to another process. */
@SuppressLint("BanParcelableUsage")
public class ParcelableCallback implements Parcelable {

    final Handler handler = null;

    /**
     * Null until the first writeToParcel in the sending process; in an unparceled copy it holds
     * the receiver read from the parcel.
     */
    IResultReceiver binder;

    /**
     * Receives a result delivered through the binder; does nothing by default.
     *
     * @param resultCode result code that was sent.
     * @param resultData additional data that was sent.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    // ----------------------- Parcelable -----------------------

    @Override
    public int describeContents() {
        // Only a binder is written, so no file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one stub, so every parcel carries the same binder
        // and every result reaches this object.
        synchronized (this) {
            if (binder == null) {
                binder = new ResultStub();
            }
            // In an unparceled copy, binder is already set, so writing it again passes on the same
            // remote receiver.
            parcel.writeStrongBinder(binder.asBinder());
        }
    }

    ParcelableCallback(Parcel parcel) {
        // asInterface gives back the local stub when the binder lives in this process, and a proxy
        // to it otherwise.
        binder = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
    }

    public static final Creator<ParcelableCallback> CREATOR = new Creator<ParcelableCallback>() {
        @Override
        public ParcelableCallback createFromParcel(Parcel parcel) {
            return new ParcelableCallback(parcel);
        }

        @Override
        public ParcelableCallback[] newArray(int size) {
            return new ParcelableCallback[size];
        }
    };

    // ------------------------ ResultStub ------------------------

    class ResultStub extends IResultReceiver.Stub {

        /**
         * When the call comes from another process, this runs on a binder thread of the receiving
         * process.
         */
        @Override
        public void send(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                // Delivered on the thread that called send.
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    // ----------------------- ResultRunnable -----------------------

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }
}
