/*
 * Checks how Device maps Build.PRODUCT and Build.MODEL to a model id, and Build.DEVICE to an
 * interface profile. ShadowBuild sets those fields for each case.
 */
package com.alvivo.mdninfo.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Before
    public void forgetCachedProfile() {
        // Clears the static instance field so that a profile obtained in one test is not reused by
        // the next.
        ReflectionHelpers.setStaticField(Device.class, "instance", null);
    }

    private static int idFor(String product, String model) {
        // Reset to 0 before every lookup, so the id from one case does not carry into the next.
        ReflectionHelpers.setStaticField(Device.class, "mDeviceId", (short) 0);
        ShadowBuild.setProduct(product);
        ShadowBuild.setModel(model);
        return Device.getUserDeviceId();
    }

    @Test
    public void modelIdComesFromProductFirstThenModel() {
        // The product is tried before the model: EVE wins over SHW-M250S, and the model alone is
        // used when the product is unknown. A model with a trailing -KR still maps, and no match
        // gives 0.
        assertEquals(Device.DEV_ANDRO1_KH5200, idFor("EVE", "SHW-M250S"));
        assertEquals(Device.DEV_GALAXYS2_M250S, idFor("other", "SHW-M250S"));
        assertEquals(Device.DEV_OPTIMUS2X_SU660, idFor("su660", "x"));
        assertEquals(Device.DEV_SM_G906S, idFor("other", "SM-G906S-KR"));
        assertEquals(0, idFor("other", "no such model"));
    }

    @Test
    public void interfaceProfileFollowsBuildDevice() {
        ShadowBuild.setDevice("LG-LU6200");
        assertArrayEquals(new String[]{"rmnet0", "rmnet_sdio0", "wlan0"}, Device.getDevice().getInterfaces());
    }

    @Test
    public void unknownDeviceFallsBackToDefaultProfile() {
        ShadowBuild.setDevice("unknown");
        assertEquals(DefaultDevice.class, Device.getDevice().getClass());
    }

    @Test
    public void interfacesLeaveOutNullNames() {
        ShadowBuild.setDevice("SHW-M110S");
        assertArrayEquals(new String[]{"pdp0", "eth0"}, Device.getDevice().getInterfaces());
    }
}
