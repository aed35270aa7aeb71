/*
 * Reads the line number, device ID, subscriber ID, and per-subscription IMEI and subscriber ID
 * from a telephony binder object through reflection. Each private getter finds the named hidden
 * method on the binder's runtime class once and caches it. Each public reader invokes that method
 * with the string com.android.shell, and retries with the other argument count when the first call
 * fails. Every public reader returns an empty string instead of throwing when the lookup or the
 * call fails. getTelephony separately loads the ITelephony interface class by name.
 */
package com.alvivo.mdninfo.wrappers;

import android.os.IInterface;

import com.alvivo.mdninfo.Ln;

import java.lang.reflect.Method;

public final class TelephonManager {

    public final IInterface manager;
    /**
     * These handles are null until their lookup succeeds, and they are reused by every later call
     * on this instance.
     */
    private Method getLineNumber1Method;
    private Method getDeviceIdMethod;
    private Method getSubscriberIdMethod;
    private Method getImeiForSubscriberMethod;
    private Method getSubscriberIdForSubscriberMethod;

    public TelephonManager( IInterface _manager ) {
        this.manager = _manager;
    }

    /**
     * Prefers getLine1Number(String, String) and falls back to getLine1Number(String). If neither
     * exists, the NoSuchMethodException from the fallback propagates to getLine1Number, which
     * catches it.
     */
    private Method getGetLineNumber1Method() throws NoSuchMethodException {
        if( null == this.getLineNumber1Method ) {
            Class<?> managerClass = this.manager.getClass();
            try {
                this.getLineNumber1Method = managerClass.getMethod("getLine1Number", String.class, String.class);
            } catch (NoSuchMethodException ex2) {
                this.getLineNumber1Method = managerClass.getMethod("getLine1Number", String.class);
            }
        }
        return this.getLineNumber1Method;
    }

    /**
     * Unlike the fallback getters, this one logs a missing getDeviceId(String) and returns null,
     * which getDeviceId turns into an empty string.
     */
    private Method getGetDeviceId() throws NoSuchMethodException {
        if( null == this.getDeviceIdMethod ) {
            Class<?> managerClass = this.manager.getClass();
            try {
                this.getDeviceIdMethod = managerClass.getMethod("getDeviceId", String.class);
            } catch (NoSuchMethodException ex) {
                Ln.d("Could not invoke method", ex);
            }
        }
        return this.getDeviceIdMethod;
    }

    /**
     * Same pattern as getGetDeviceId: a missing getSubscriberId(String) is logged and null is
     * returned, so getSubscriberId yields an empty string.
     */
    private Method getGetSubscriberId() throws NoSuchMethodException {
        if( null == this.getSubscriberIdMethod ) {
            Class<?> managerClass = this.manager.getClass();
            try {
                this.getSubscriberIdMethod = managerClass.getMethod("getSubscriberId", String.class);
            } catch (NoSuchMethodException ex) {
                Ln.d("Could not invoke method", ex);
            }
        }
        return this.getSubscriberIdMethod;
    }

    private Method getImeiForSubscriberId() throws NoSuchMethodException {
        if( null == this.getImeiForSubscriberMethod )
        {
            Class<?> managerClass = this.manager.getClass();
            try {
                // The (int, String) form is tried first. The (int, String, String) form is tried
                // only after the first is absent, and if it is also missing the exception
                // propagates to the caller's catch.
                this.getImeiForSubscriberMethod = managerClass.getMethod("getImeiForSubscriber", Integer.TYPE, String.class);
            }
            catch (NoSuchMethodException ex) {
                Ln.d("Could not invoke method", ex);
                this.getImeiForSubscriberMethod = managerClass.getMethod("getImeiForSubscriber", Integer.TYPE, String.class, String.class);
            }
        }
        return this.getImeiForSubscriberMethod;
    }

    private Method getSubscriberIdForSubscriber() throws NoSuchMethodException {
        if( null == this.getSubscriberIdForSubscriberMethod )
        {
            Class<?> managerClass = this.manager.getClass();
            try {
                this.getSubscriberIdForSubscriberMethod = managerClass.getMethod("getSubscriberIdForSubscriber", Integer.TYPE, String.class);
            }
            catch (NoSuchMethodException ex) {
                Ln.d("Could not invoke method", ex);
                this.getSubscriberIdForSubscriberMethod = managerClass.getMethod("getSubscriberIdForSubscriber", Integer.TYPE, String.class, String.class);
            }
        }
        return this.getSubscriberIdForSubscriberMethod;
    }

    public String getLine1Number()
    {
        // Declared outside the try so that the catch block can retry on whichever overload the
        // lookup cached.
        Method method = null;
        try
        {
            method = this.getGetLineNumber1Method();
            if( null == method ) return "";
            // The two-argument form takes the calling package first, then the calling feature.
            return (String)method.invoke(this.manager, "com.android.shell", null);
        } catch ( Exception ex )
        {
            // Reached when the cached Method is the one-argument form, because the two-argument
            // call then throws. If the lookup itself failed, method is still null, this invoke
            // also fails, and the result is an empty string.
            try
            {
                return (String)method.invoke(this.manager, "com.android.shell");
            } catch ( Exception ex2 )
            {
                Ln.d("Could not invoke method", ex2);
                return "";
            }
        }
    }

    public String getDeviceId()
    {
        Method method = null;
        try
        {
            // A null here means the lookup logged a missing method; the early return keeps that
            // case from reaching invoke.
            method = this.getGetDeviceId();
            if( null == method ) return "";
            return (String)method.invoke(this.manager, "com.android.shell");
        } catch ( Exception ex )
        {
            Ln.d("Could not invoke method", ex);
            return "";
        }
    }

    public String getSubscriberId()
    {
        Method method = null;
        try
        {
            method = this.getGetSubscriberId();
            if( null == method ) return "";
            return (String)method.invoke(this.manager, "com.android.shell");
        } catch ( Exception ex )
        {
            Ln.d("Could not invoke method", ex);
            return "";
        }
    }

    public String getImeiForSubscriber(int subId)
    {
        Method method = null;
        try
        {
            method = this.getImeiForSubscriberId();
            if( null == method ) return "";
            // This matches the (int, String) overload. With the three-argument overload cached,
            // Method.invoke throws IllegalArgumentException for the wrong argument count, and the
            // catch repeats the call with a null third argument.
            return (String)method.invoke(this.manager, subId, "com.android.shell");
        }
        catch ( Exception ex )
        {
            Ln.d("Could not invoke method", ex);
            try {
                return (String) method.invoke(this.manager, subId, "com.android.shell", null);
            }
            catch ( Exception ex2 )
            {
                Ln.d("Could not invoke method(1)", ex2);
                return "";
            }
        }
    }

    public String getSubscriberIdForSubscriber(int subId )
    {
        Method method = null;
        try
        {
            method = this.getSubscriberIdForSubscriber();
            if( null == method ) return "";
            return (String)method.invoke(this.manager, subId, "com.android.shell");
        }
        catch ( Exception ex )
        {
            Ln.d("Could not invoke method", ex);
            try
            {
                // The three-argument retry mirrors getImeiForSubscriber. A null method from a
                // failed lookup also lands in the inner catch and returns an empty string.
                return (String) method.invoke(this.manager, subId, "com.android.shell", null);
            }
            catch ( Exception ex2 )
            {
                Ln.d("Could not invoke method(1)", ex2);

                return "";
            }
        }
    }

    /**
     * Loads the hidden ITelephony interface by name without using the wrapped binder. A
     * ClassNotFoundException is wrapped in an unchecked RuntimeException, so unlike the readers
     * this method throws rather than returning a default.
     */
    public Class getTelephony() {
        Class telephonyClass;
        try {
            telephonyClass = Class.forName("com.android.internal.telephony.ITelephony");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return telephonyClass;
    }

}
