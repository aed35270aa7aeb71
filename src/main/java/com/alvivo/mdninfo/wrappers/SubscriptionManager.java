/*
 * Wraps a subscription service binder object and calls its hidden methods by reflection. Each
 * Method is looked up on first use and cached in a field for later calls. getSimStateForSlotIndex
 * returns the slot's SIM state, reporting LOADED as READY, or -1 when the lookup or the call
 * fails. getActiveSubscriptionInfoForSimSlotIndex tries a two-argument overload and then a
 * three-argument one, returning null when neither works. Lookups are lazy, so the public methods
 * need no set-up call and can be called in any order.
 */
package com.alvivo.mdninfo.wrappers;

import android.os.IInterface;
import android.telephony.SubscriptionInfo;

import com.alvivo.mdninfo.Ln;

import java.lang.reflect.Method;

/**
 * The binder object passed to the constructor supplies the runtime class that every reflective
 * lookup searches.
 */
public final class SubscriptionManager {
    public final IInterface manager;
    /**
     * Cached handles stay null until a lookup succeeds; a failed lookup leaves them null, so the
     * next call searches again.
     */
    private Method getSimStateForSlotIndexMethod;
    private Method getActiveSubscriptionInfoForSimSlotIndexMethod;
    /**
     * These are instance fields, not constants. getSimStateForSlotIndex maps SIM_STATE_LOADED to
     * SIM_STATE_READY, so changing those values changes its mapping.
     */
    public int SIM_STATE_UNKNOWN = 0;
    public int SIM_STATE_ABSENT = 1;
    public int SIM_STATE_PIN_REQUIRED = 2;
    public int SIM_STATE_PUK_REQUIRED = 3;
    public int SIM_STATE_NETWORK_LOCKED = 4;
    public int SIM_STATE_READY = 5;
    public int SIM_STATE_NOT_READY = 6;
    public int SIM_STATE_PERM_DISABLED = 7;
    public int SIM_STATE_CARD_IO_ERROR = 8;
    public int SIM_STATE_CARD_RESTRICTED = 9;
    public int SIM_STATE_LOADED = 10;
    public int SIM_STATE_PRESENT = 11;
    public SubscriptionManager( IInterface _manager ) { this.manager = _manager; }
    /**
     * Looks up getSimStateForSlotIndex(int) on the binder's class. On failure it logs and returns
     * null, so the invoke in getSimStateForSlotIndex throws and the caller gets -1.
     */
    private Method getGetSimStateForSlotIndexMethod()
    {
        if( null == this.getSimStateForSlotIndexMethod )
        {
            Class<?> managerClass = this.manager.getClass();
            try
            {
                this.getSimStateForSlotIndexMethod = managerClass.getMethod("getSimStateForSlotIndex", Integer.TYPE );
            }
            catch ( Exception ex )
            {
                Ln.d("Could not invoke method", ex);
            }
        }
        return this.getSimStateForSlotIndexMethod;
    }
    private Method getActiveSubscriptionInfoForSimSlotIndexMethod()
    {
        if( null == this.getActiveSubscriptionInfoForSimSlotIndexMethod ) {
            Class<?> managerClass = this.manager.getClass();
            try {
                // The (int, String) overload is tried first, and the (int, String, String)
                // overload only if that one is absent. If neither exists, null is returned.
                this.getActiveSubscriptionInfoForSimSlotIndexMethod = managerClass.getMethod("getActiveSubscriptionInfoForSimSlotIndex", Integer.TYPE, String.class );
            }
            catch ( Exception ex ) {
                Ln.d("Could not invoke method(getActiveSubscriptionInfoForSimSlotIndex[int, string])", ex);
                try {
                    this.getActiveSubscriptionInfoForSimSlotIndexMethod = managerClass.getMethod("getActiveSubscriptionInfoForSimSlotIndex",Integer.TYPE, String.class, String.class );
                }
                catch (Exception ex2) {
                    Ln.d("Could not invoke method(getActiveSubscriptionInfoForSimSlotIndex[int, string, string])", ex2);
                }
            }
        }
        return this.getActiveSubscriptionInfoForSimSlotIndexMethod;
    }

    public int getSimStateForSlotIndex( int cardIndex ) {
        Method method = null;
        int ret = 0;
        try {
            method = this.getGetSimStateForSlotIndexMethod();
            // The Integer result is unboxed. For example, a raw 10 (SIM_STATE_LOADED) comes back
            // as 5, while 1 (absent) passes through unchanged.
            ret = (int) method.invoke(this.manager, cardIndex);
            // LOADED is folded into READY, so callers see READY for both.
            if( ret == SIM_STATE_LOADED )
                return SIM_STATE_READY;
            return ret;
        } catch ( Exception ex ) {
            Ln.d("Could not invoke method", ex);
            // -1 lies outside the 0 to 11 state range, so callers can tell a failed call from any
            // real state.
            return -1;
        }
    }

    public SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slotIndex ) {
        Method method = null;
        try {
            method = this.getActiveSubscriptionInfoForSimSlotIndexMethod();
            if( null == method ) return null;  // Seems there is no method
            // Two arguments match only the (int, String) overload. If the cached Method is the
            // three-argument one, this call throws and the catch repeats it with a null third
            // argument; a second failure yields null.
            return (SubscriptionInfo) method.invoke(this.manager, slotIndex, "com.android.shell");
        } catch ( Exception ex ) {
            Ln.d("Could not invoke method(getActiveSubscriptionInfoForSimSlotIndexMethod[int, string])", ex);
            try {
                return (SubscriptionInfo) method.invoke(this.manager, slotIndex, "com.android.shell", null);
            } catch ( Exception ex2 ) {
                Ln.d("Could not invoke method(getActiveSubscriptionInfoForSimSlotIndexMethod[int, string, string])", ex2);
                return null;
            }
        }
    }
}
