/*
 * Looks up a platform binder service by its registered name, turns the binder into that service's
 * AIDL interface and hands it to the matching reflection wrapper. Each public getter repeats the
 * whole lookup on every call and keeps nothing.
 */
package com.alvivo.mdninfo.wrappers;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Method;

/**
 * Reaches the platform's binder services through android.os.ServiceManager and each interface's
 * Stub.asInterface, both by reflection. A failed lookup is rethrown unchecked.
 */
public final class ServiceManager {

    private ServiceManager() {}

    /**
     * Both reflective methods are static, hence the null receiver. A wrong class name, a missing
     * method or a failed invocation ends in the AssertionError below, with the original exception
     * as its cause.
     */
    private static IInterface getService(String service, String type) {
        try {
            Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
            IBinder binder = (IBinder) getService.invoke(null, service);
            Method asInterface = Class.forName(type + "$Stub").getMethod("asInterface", IBinder.class);
            return (IInterface) asInterface.invoke(null, binder);
        } catch ( Exception ex ) {
            throw new AssertionError(ex);
        }
    }

    public static TelephonManager getTelephonManager() {
        return new TelephonManager(getService("iphonesubinfo", "com.android.internal.telephony.IPhoneSubInfo"));
    }

    public static Telephony getTelephony() {
        return new Telephony(getService("phone", "com.android.internal.telephony.ITelephony"));
    }

    public static SubscriptionManager getSubscriptionManager() {
        return new SubscriptionManager(getService("isub", "com.android.internal.telephony.ISub"));
    }

    public static DisplayManager getDisplayManager() {
        return new DisplayManager(getService("display", "android.hardware.display.IDisplayManager"));
    }
}
