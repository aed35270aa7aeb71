package com.alvivo.mdninfo.stubs;

import android.telephony.SubscriptionInfo;
import android.view.DisplayInfo;

import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.Map;

/**
 * Stand-ins for the handset's binder services, with only the methods that the wrappers call, in
 * the interfaces' own signatures. Each answers from the device file's values; a value the file
 * does not give is null (0 for a number).
 */
public final class Services {

    private Services() {}

    abstract static class StandIn {
        final Map<String, String> device;

        StandIn(Map<String, String> device) {
            this.device = device;
        }

        int number(String name) {
            String value = device.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }

    /** Stand-in for the iphonesubinfo service (IPhoneSubInfo). */
    public static class PhoneSubInfo extends StandIn {
        PhoneSubInfo(Map<String, String> device) {
            super(device);
        }

        public String getDeviceId(String callingPackage) {
            return device.get("phone.device_id");
        }

        public String getLine1Number(String callingPackage, String callingFeatureId) {
            return device.get("phone.line1_number");
        }

        public String getSubscriberId(String callingPackage) {
            return device.get("phone.subscriber_id");
        }

        public String getImeiForSubscriber(int subId, String callingPackage, String callingFeatureId) {
            return device.get("sub." + subId + ".imei");
        }

        public String getSubscriberIdForSubscriber(int subId, String callingPackage, String callingFeatureId) {
            return device.get("sub." + subId + ".imsi");
        }
    }

    /** Stand-in for the phone service (ITelephony). */
    public static class Phone extends StandIn {
        Phone(Map<String, String> device) {
            super(device);
        }

        public int getActivePhoneType() {
            return number("phone.type");
        }

        public String getSubscriptionCarrierName(int subId) {
            return device.get("sub." + subId + ".carrier_name");
        }

        public int getDataNetworkType(String callingPackage, String callingFeatureId) {
            return number("phone.data_network_type");
        }
    }

    /** Stand-in for the isub service (ISub): a slot's active subscription, or null for none. */
    public static class Sub extends StandIn {
        Sub(Map<String, String> device) {
            super(device);
        }

        public SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slotIndex, String callingPackage,
                String callingFeatureId) {
            int subId = number("slot." + slotIndex + ".sub_id");
            if (subId == 0) return null;
            return SubscriptionInfoBuilder.newBuilder().setId(subId).setSimSlotIndex(slotIndex).buildSubscriptionInfo();
        }
    }

    /** Stand-in for the display service (IDisplayManager): a display's logical size, or null for none. */
    public static class Display extends StandIn {
        Display(Map<String, String> device) {
            super(device);
        }

        public DisplayInfo getDisplayInfo(int displayId) {
            if (!device.containsKey("display." + displayId + ".width")) return null;
            DisplayInfo info = new DisplayInfo();
            info.logicalWidth = number("display." + displayId + ".width");
            info.logicalHeight = number("display." + displayId + ".height");
            return info;
        }
    }
}
