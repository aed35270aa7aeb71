/*
 * Drives the three telephony wrappers against plain IInterface classes, so their reflective
 * lookups can be checked without a device. Current has today's signatures and Older the shorter
 * ones. Failing throws from each method it has, and Empty has none. The results show which
 * arguments each wrapper passes, which signature it falls back to, and the failure value each
 * returns.
 */
package com.alvivo.mdninfo.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.IBinder;
import android.os.IInterface;
import android.telephony.SubscriptionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {

    /**
     * Builds a SubscriptionInfo that carries only an id. The tests read the id back to tell which
     * method and which slot produced it.
     */
    private static SubscriptionInfo subscription(int id) {
        return SubscriptionInfoBuilder.newBuilder().setId(id).buildSubscriptionInfo();
    }

    /** The signatures the platform's services have today. */
    public static class Current implements IInterface {
        public IBinder asBinder() { return null; }
        /**
         * Echoing the arguments lets the assertions see that the wrappers pass com.android.shell
         * and a null feature id.
         */
        public String getLine1Number(String pkg, String feature) { return pkg + "|" + feature; }
        public String getDeviceId(String pkg) { return "id|" + pkg; }
        public String getSubscriberId(String pkg) { return "sub|" + pkg; }
        public String getImeiForSubscriber(int subId, String pkg, String feature) { return subId + "|" + pkg + "|" + feature; }
        public String getSubscriberIdForSubscriber(int subId, String pkg, String feature) { return subId + "|" + pkg + "|" + feature; }
        public int getActivePhoneType() { return 2; }
        public String getSubscriptionCarrierName(int subId) { return "carrier" + subId; }
        /**
         * Returns 13 only for the shell package with an empty feature id, so
         * Telephony.getNetworkType must pass exactly those.
         */
        public int getDataNetworkType(String pkg, String feature) { return pkg.equals("com.android.shell") && feature.isEmpty() ? 13 : 0; }
        /**
         * Slot 0 answers 10, which SubscriptionManager is expected to turn into 5. Other slots
         * answer 3, which passes through unchanged.
         */
        public int getSimStateForSlotIndex(int slot) { return slot == 0 ? 10 : 3; }
        public SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slot, String pkg, String feature) {
            // Only a null feature id gets an answer, with id slot + 100, so slot 1 yields 101.
            return feature == null ? subscription(slot + 100) : null;
        }
    }

    /** The shorter signatures of older platforms. */
    public static class Older implements IInterface {
        public IBinder asBinder() { return null; }
        /**
         * These methods take one argument fewer than Current's, and the wrappers must find them
         * when the longer form is absent.
         */
        public String getLine1Number(String pkg) { return "one|" + pkg; }
        public String getImeiForSubscriber(int subId, String pkg) { return subId + "|" + pkg; }
        public String getSubscriberIdForSubscriber(int subId, String pkg) { return subId + "|" + pkg; }
        public int getDataNetworkType(String pkg) { return 3; }
        /**
         * Slot + 200 tells this older form's answer apart from Current's slot + 100.
         */
        public SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slot, String pkg) { return subscription(slot + 200); }
    }

    /** A service whose calls all throw. */
    public static class Failing implements IInterface {
        public IBinder asBinder() { return null; }
        /**
         * A throw inside the reflective call must give the same failure value as an absent method.
         */
        public String getDeviceId(String pkg) { throw new IllegalStateException(); }
        public String getImeiForSubscriber(int subId, String pkg, String feature) { throw new IllegalStateException(); }
        public int getActivePhoneType() { throw new IllegalStateException(); }
        public int getSimStateForSlotIndex(int slot) { throw new IllegalStateException(); }
    }

    /** A service with none of the methods. */
    public static class Empty implements IInterface {
        public IBinder asBinder() { return null; }
    }

    @Test
    public void currentSignaturesAreCalledAsTheShellPackage() {
        TelephonManager manager = new TelephonManager(new Current());
        assertEquals("com.android.shell|null", manager.getLine1Number());
        assertEquals("id|com.android.shell", manager.getDeviceId());
        assertEquals("sub|com.android.shell", manager.getSubscriberId());
        assertEquals("4|com.android.shell|null", manager.getImeiForSubscriber(4));
        assertEquals("5|com.android.shell|null", manager.getSubscriberIdForSubscriber(5));

        Telephony telephony = new Telephony(new Current());
        assertEquals(2, telephony.getPhoneType());
        // carrier0 shows that the operator name is asked for subscription 0.
        assertEquals("carrier0", telephony.getSimOperatorName());
        assertEquals(13, telephony.getNetworkType());

        SubscriptionManager subscriptions = new SubscriptionManager(new Current());
        assertEquals(5, subscriptions.getSimStateForSlotIndex(0));
        assertEquals(3, subscriptions.getSimStateForSlotIndex(1));
        assertEquals(101, subscriptions.getActiveSubscriptionInfoForSimSlotIndex(1).getSubscriptionId());
    }

    @Test
    public void olderSignaturesAreFoundByFallback() {
        TelephonManager manager = new TelephonManager(new Older());
        assertEquals("one|com.android.shell", manager.getLine1Number());
        assertEquals("4|com.android.shell", manager.getImeiForSubscriber(4));
        assertEquals("5|com.android.shell", manager.getSubscriberIdForSubscriber(5));
        assertEquals(3, new Telephony(new Older()).getNetworkType());
        assertEquals(200, new SubscriptionManager(new Older()).getActiveSubscriptionInfoForSimSlotIndex(0).getSubscriptionId());
    }

    @Test
    public void missingOrFailingCallsGiveFailureValues() {
        // The same failure values are expected whether a method is missing or throws: empty
        // strings for text, -1 for numbers and null for a subscription.
        for (IInterface service : new IInterface[]{new Empty(), new Failing()}) {
            TelephonManager manager = new TelephonManager(service);
            assertEquals("", manager.getLine1Number());
            assertEquals("", manager.getDeviceId());
            assertEquals("", manager.getSubscriberId());
            assertEquals("", manager.getImeiForSubscriber(1));
            assertEquals("", manager.getSubscriberIdForSubscriber(1));

            Telephony telephony = new Telephony(service);
            assertEquals(-1, telephony.getPhoneType());
            assertEquals("", telephony.getSimOperatorName());
            assertEquals(-1, telephony.getNetworkType());

            SubscriptionManager subscriptions = new SubscriptionManager(service);
            assertEquals(-1, subscriptions.getSimStateForSlotIndex(0));
            assertNull(subscriptions.getActiveSubscriptionInfoForSimSlotIndex(0));
        }
    }
}
