/*
 * Declares a service contract on Android's binder interface, IInterface, whose methods take
 * AdRequest values and return strings, flags or other requests, plus a string key-value store
 * through storeValue and removeValue. Of these methods, only encryptString, signBytes,
 * signWithParams and recordEvent declare RemoteException, so only those make callers handle a
 * remote failure.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInfoService extends IInterface {
    boolean setBooleanFlag(String key, boolean value);

    int getVersion();

    AdRequest transformObject(AdRequest first, AdRequest second);

    AdRequest resolveObject(AdRequest first, AdRequest second);

    String encryptString(AdRequest request, String value) throws RemoteException;

    String computeHash(AdRequest request);

    String signBytes(AdRequest request, byte[] bytes) throws RemoteException;

    String collectSignals(AdRequest first, AdRequest second, AdRequest third, AdRequest fourth);

    String getSignalString(AdRequest request);

    String getSdkVersion();

    String signWithParams(AdRequest first, AdRequest second, AdRequest third) throws RemoteException;

    void recordEvent(AdRequest request) throws RemoteException;

    void reportObject(AdRequest request);

    void storeValue(String key, String value);

    void removeValue(String key);

    boolean isAllowed(AdRequest request);

    boolean isValid(AdRequest request);
}
