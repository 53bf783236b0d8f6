/*
 * Defines the Binder contract for a remote barcode scanner settings service, together with the
 * code that carries each call between processes. A caller turns an IBinder into this interface
 * with Stub.asInterface. Inside the service's own process that yields the Stub itself; elsewhere
 * it yields a Proxy that writes the call into a Parcel, sends it with a numeric transaction code
 * and reads the reply. On the service side, Stub.onTransact reads the same Parcel layout, calls
 * the matching abstract method and writes the result back. For every method, Proxy writes and
 * onTransact reads must match in order and type, or values are misread.
 */
package com.ixrivan.barcodeService;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

public interface IParamController extends IInterface {
    /**
     * Service-side base: an implementation extends Stub and supplies the fifteen abstract methods,
     * and Binder routes each incoming call to onTransact.
     */
    public static abstract class Stub extends Binder implements com.ixrivan.barcodeService.IParamController {
        /**
         * Written as the interface token at the start of every request and checked by
         * enforceInterface, which throws SecurityException on a mismatch. Both sides must use the
         * identical string.
         */
        private static final java.lang.String DESCRIPTOR = "com.ixrivan.barcodeService.IParamController";
        /**
         * These codes identify the methods on the wire, starting at 1. Client and service must use
         * the same number for each method; a peer built with different numbers would run the wrong
         * method.
         */
        static final int TRANSACTION_getActive = 1;
        static final int TRANSACTION_setActive = 2;
        static final int TRANSACTION_getOutputMode = 3;
        static final int TRANSACTION_setOutputMode = 4;
        static final int TRANSACTION_getEndCharMode = 5;
        static final int TRANSACTION_setEndCharMode = 6;
        static final int TRANSACTION_startScan = 7;
        static final int TRANSACTION_stopScan = 8;
        static final int TRANSACTION_setScanKey = 9;
        static final int TRANSACTION_setCharacterEncoding = 10;
        static final int TRANSACTION_setPrefix = 11;
        static final int TRANSACTION_setSuffix = 12;
        static final int TRANSACTION_setFilterSpaceCharacter = 13;
        static final int TRANSACTION_setSolveMultipleBarcode = 14;
        static final int TRANSACTION_setMultipleBarcodeNumber = 15;

        /** Construct the stub and attach it to the interface. */
        public Stub()
        {
            // attachInterface registers this object under DESCRIPTOR, so queryLocalInterface on
            // this binder returns it and same-process callers skip Parcels entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ixrivan.barcodeService.IParamController interface,
         * generating a proxy if needed.
         */
        public static com.ixrivan.barcodeService.IParamController asInterface(android.os.IBinder obj)
        {
            // A null binder yields null rather than a Proxy.
            if ((obj == null)) {
                return null;
            }
            // The result is non-null only when obj is a local binder that attached an interface
            // under this same descriptor.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.ixrivan.barcodeService.IParamController))) {
                return ((com.ixrivan.barcodeService.IParamController) iin);
            }
            // For a remote binder, a fresh Proxy is made on each call; it holds nothing but the
            // binder.
            return new com.ixrivan.barcodeService.IParamController.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            // A Stub serves as its own binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // Each case checks the token, reads arguments in the order Proxy wrote them and calls
            // the implementation. It then writes writeNoException before any result, which matches
            // Proxy reading readException first.
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query, answered with the
                // name and no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getActive: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getActive();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setActive: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Any nonzero int counts as true, not only 1.
                    _arg0 = (0 != data.readInt());
                    this.setActive(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOutputMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The raw int goes back unchecked; BarcodeManager turns it into an OutputMode
                    // by index.
                    int _result = this.getOutputMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setOutputMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.setOutputMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEndCharMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getEndCharMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setEndCharMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.setEndCharMode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startScan: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.startScan();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_stopScan: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.stopScan();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setScanKey: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1;
                    String _arg0;
                    // The string is read before the int because Proxy.setScanKey writes keyId
                    // first; reading them the other way round would misread both.
                    _arg0 = data.readString();
                    _arg1 = (0 != data.readInt());
                    this.setScanKey(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCharacterEncoding: {
                    data.enforceInterface(DESCRIPTOR);
                    // The argument is read inline and passed to the implementation without a range
                    // check.
                    boolean _result = this.setCharacterEncoding(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setPrefix: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString yields null when the client wrote null.
                    boolean _result = this.setPrefix(data.readString());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setSuffix: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.setSuffix(data.readString());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setFilterSpaceCharacter: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    boolean _result = this.setFilterSpaceCharacter(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setSolveMultipleBarcode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    boolean _result = this.setSolveMultipleBarcode(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setMultipleBarcodeNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any int, including zero or a negative one, reaches the implementation
                    // unchanged.
                    boolean _result = this.setMultipleBarcodeNumber(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Unknown codes fall through to Binder, which handles its own system codes and returns
            // false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: each method packs its arguments, makes a blocking transact to the service
         * and unpacks the reply.
         */
        private static class Proxy implements com.ixrivan.barcodeService.IParamController {


            /**
             * The remote Stub's binder; asBinder returns it, not the Proxy, so callers get the
             * real connection.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override
            public boolean getActive() throws android.os.RemoteException
            {
                // Parcels come from a pool. The finally block recycles both even if transact or
                // readException throws, so a failed call does not keep pooled Parcels.
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token must come first, because enforceInterface on the other side reads
                    // it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make the call synchronous: this thread waits for the reply, and a
                    // dead service process surfaces as RemoteException.
                    mRemote.transact(TRANSACTION_getActive, _data, _reply, 0);
                    // readException rethrows an exception the service reported, and otherwise
                    // consumes the marker that writeNoException left, so the next readInt reads
                    // the result.
                    _reply.readException();
                    // Any nonzero reply is true, e.g. 1 gives true and 0 gives false.
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setActive(boolean activated) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as 1 or 0, matching onTransact's nonzero test.
                    _data.writeInt(((activated) ? (1) : (0)));
                    // A void method still waits for a reply, so remote exceptions reach the
                    // caller.
                    mRemote.transact(TRANSACTION_setActive, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getOutputMode() throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getOutputMode, _data, _reply, 0);
                    _reply.readException();
                    // The raw code is returned for the caller to interpret.
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOutputMode(int mode) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int goes out as given, with no check against OutputMode's range.
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_setOutputMode, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getEndCharMode() throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getEndCharMode, _data, _reply, 0);
                    _reply.readException();
                    // The code is returned raw, as in getOutputMode.
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setEndCharMode(int mode) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The mode is written unchanged; the codes 0 to 3 come from EndCharMode.
                    _data.writeInt(mode);
                    mRemote.transact(TRANSACTION_setEndCharMode, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean startScan() throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_startScan, _data, _reply, 0);
                    _reply.readException();
                    // The result is decoded from 1 or 0, like the other boolean replies.
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean stopScan() throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopScan, _data, _reply, 0);
                    _reply.readException();
                    // Same boolean reply decoding as startScan.
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setScanKey(String keyId, boolean actived) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // keyId is written before the flag, the order onTransact reads them back in.
                    _data.writeString(keyId);
                    _data.writeInt(((actived) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setScanKey, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setCharacterEncoding(int encoding) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The encoding code is sent raw; the caller chooses it from
                    // CharacterEncodingMode.
                    _data.writeInt(encoding);
                    mRemote.transact(TRANSACTION_setCharacterEncoding, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setPrefix(String str) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null and marks it, so a null prefix arrives as null.
                    _data.writeString(str);
                    mRemote.transact(TRANSACTION_setPrefix, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setSuffix(String str) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written the same way as the prefix, so null survives the trip.
                    _data.writeString(str);
                    mRemote.transact(TRANSACTION_setSuffix, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setFilterSpaceCharacter(boolean isFilterSpaceCharacter) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is sent as 1 or 0, and the reply is decoded as a boolean
                    // afterwards.
                    _data.writeInt(((isFilterSpaceCharacter) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setFilterSpaceCharacter, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setSolveMultipleBarcode(boolean isState) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1 or 0 encoding as the other boolean arguments.
                    _data.writeInt(((isState) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_setSolveMultipleBarcode, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean setMultipleBarcodeNumber(int number) throws android.os.RemoteException
            {
                android.os.Parcel _data = Parcel.obtain();
                android.os.Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The count is written unchanged, with no range check here.
                    _data.writeInt(number);
                    mRemote.transact(TRANSACTION_setMultipleBarcodeNumber, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Implemented by the service; clients reach each of these methods through Proxy and
     * onTransact.
     */
    public boolean getActive() throws android.os.RemoteException;

    public void setActive(boolean activated) throws android.os.RemoteException;

    /**
     * Returns an int code, which BarcodeManager reads as an index into OutputMode.
     */
    public int getOutputMode() throws android.os.RemoteException;

    public void setOutputMode(int mode) throws android.os.RemoteException;

    public int getEndCharMode() throws android.os.RemoteException;

    /**
     * Expects the EndCharMode codes 0 to 3.
     */
    public void setEndCharMode(int mode) throws android.os.RemoteException;

    public boolean startScan() throws android.os.RemoteException;

    public boolean stopScan() throws android.os.RemoteException;
    /** 300-手持 298-左 299-右 */
    public void setScanKey(String keyId, boolean actived) throws android.os.RemoteException;
    /** 0-默认 1-ASCII 2-UTF-8 3-GBK 4-UNICODE 5-GB2312 */
    public boolean setCharacterEncoding(int encoding) throws android.os.RemoteException;

    /**
     * Each boolean setter here reports the service's own result, which the Proxy decodes from a 1
     * or 0 reply.
     */
    public boolean setPrefix(String str) throws android.os.RemoteException;

    public boolean setSuffix(String str) throws android.os.RemoteException;

    public boolean setFilterSpaceCharacter(boolean isFilterSpaceCharacter) throws android.os.RemoteException;

    public boolean setSolveMultipleBarcode(boolean isState) throws android.os.RemoteException;

    /**
     * The count travels as a plain int in both directions.
     */
    public boolean setMultipleBarcodeNumber(int number) throws android.os.RemoteException;
}
