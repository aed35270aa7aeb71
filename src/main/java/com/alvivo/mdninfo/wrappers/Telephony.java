/*
 * Queries a telephony binder object by reflection for the active phone type, the carrier name of
 * subscription 0 and the data network type. Each query looks up its Method on first use and caches
 * it in a private field. The public methods catch every failure and return -1 or an empty string
 * rather than throwing.
 */
package com.alvivo.mdninfo.wrappers;

import android.os.IInterface;

import com.alvivo.mdninfo.Ln;

import java.lang.reflect.Method;

public final class Telephony {
    public static final int CARD_STATE_INFO_ABSENT = 1;
    public static final int CARD_STATE_INFO_PRESENT = 2;
    public static final int CARD_STATE_INFO_ERROR = 3;
    public static final int CARD_STATE_INFO_RESTRICTED = 4;
    private final IInterface manager;
    private Method getGetPhoneType;
    private Method getGetSubscriptionCarrierName;
    private Method getGetDataNetworkType;
    private Method getUiccCardsInfo;

    public Telephony( IInterface _manager ) {
        this.manager = _manager;
    }

    /**
     * A missing getActivePhoneType is swallowed without logging and leaves the field null.
     * getPhoneType then fails on invoke and returns -1.
     */
    private Method getPhoneTypeMethod() throws NoSuchMethodException {
        if( null == this.getGetPhoneType )
        {
            Class<?> managerClass = this.manager.getClass();
            try
            {
                this.getGetPhoneType = managerClass.getMethod("getActivePhoneType");
            }
            catch ( NoSuchMethodException ex )
            {
            }
        }
        return this.getGetPhoneType;
    }

    public int getPhoneType( ) {
        Method method = null;
        try
        {
            method = this.getPhoneTypeMethod();
            return (int)method.invoke(this.manager);
        }
        catch ( Exception ex )
        {
            Ln.d("Could not invoke method", ex);
        }
        // -1 covers both a missing method and a failed call, since both paths end here.
        return -1;
    }

    private Method getSubscriptionCarrierNameMethod() throws NoSuchMethodException {
        if( null == this.getGetSubscriptionCarrierName )
        {
            Class<?> managerClass = this.manager.getClass();
            try
            {
                // The Integer.TYPE parameter accepts the boxed int that getSimOperatorName passes
                // to invoke.
                this.getGetSubscriptionCarrierName = managerClass.getMethod("getSubscriptionCarrierName", Integer.TYPE);
            }
            catch ( NoSuchMethodException ex )
            {
                Ln.d("Could not invoke method", ex);
            }
        }
        return this.getGetSubscriptionCarrierName;
    }

    public String getSimOperatorName()
    {
        try {
            Method method = this.getSubscriptionCarrierNameMethod();
            if( null == method ) return "";
            // Always asks for subscription id 0. An empty string covers a missing method as well
            // as any exception from the call.
            return (String)method.invoke(this.manager, 0 );
        } catch ( Exception ex) {
            Ln.d("Could not invoke method", ex);
            return "";
        }
    }

    /**
     * Prefers getDataNetworkType(String, String) and falls back to the one-String form. If both
     * are missing, the NoSuchMethodException reaches the catch in getNetworkType.
     */
    private Method getDataNetworkTypeMethod() throws NoSuchMethodException {
        if( null == this.getGetDataNetworkType )
        {
            Class<?> managerClass = this.manager.getClass();
            try
            {
                this.getGetDataNetworkType = managerClass.getMethod("getDataNetworkType", String.class, String.class );
            }
            catch ( NoSuchMethodException ex )
            {
                this.getGetDataNetworkType = managerClass.getMethod("getDataNetworkType", String.class );
            }
        }
        return this.getGetDataNetworkType;
    }

    public int getNetworkType() {
        Method method = null;
        try
        {
            method = this.getDataNetworkTypeMethod();
            // Passes the shell package plus an empty second string for the two-argument form. With
            // the one-argument form cached, the argument-count mismatch throws and the catch
            // retries with one string.
            return (int)method.invoke(this.manager, "com.android.shell", "");
        }
        catch ( Exception ex )
        {
            try
            {
                // If the lookup failed, method is null here, this invoke also throws, and the
                // result is -1.
                return (int)method.invoke(this.manager, "com.android.shell" );
            }
            catch ( Exception ex2 )
            {
                Ln.d("Could not invoke method", ex2);
                return -1;
            }
        }
    }

}
