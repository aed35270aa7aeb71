package com.alvivo.mdninfo.stubs;

import android.hardware.display.IDisplayManager;
import android.os.Build;
import android.os.IInterface;

import com.alvivo.mdninfo.Main;
import com.android.internal.telephony.IPhoneSubInfo;
import com.android.internal.telephony.ISub;
import com.android.internal.telephony.ITelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the handset that runs the tool. load() reads a device file of plain name=value
 * lines, sets Build's fields from its ro.* properties, hands it to stubs/getprop (through the file
 * that DEVICE_FILE names) and registers the binder service stand-ins. start() is the README's
 * start: it runs Main on the file that -Ddevice names, the Android log going to standard output.
 * It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Handset {

    @Test
    public void start() throws IOException {
        ShadowLog.stream = System.out;
        load(Paths.get(System.getProperty("device", "stubs/example.device")));
        Main.main();
    }

    public static void load(Path file) throws IOException {
        Files.copy(file, Paths.get(System.getenv("DEVICE_FILE")), StandardCopyOption.REPLACE_EXISTING);
        Map<String, String> device = new HashMap<>();
        for (String line : Files.readAllLines(file)) {
            int separator = line.indexOf('=');
            if (separator > 0) device.put(line.substring(0, separator), line.substring(separator + 1));
        }

        set(device, "ro.product.model", ShadowBuild::setModel);
        set(device, "ro.product.name", ShadowBuild::setProduct);
        set(device, "ro.product.device", ShadowBuild::setDevice);
        set(device, "ro.build.version.release", ShadowBuild::setVersionRelease);
        set(device, "ro.build.version.incremental", ShadowBuild::setVersionIncremental);
        set(device, "ro.build.display.id", value -> ReflectionHelpers.setStaticField(Build.class, "DISPLAY", value));

        register("iphonesubinfo", IPhoneSubInfo.class, new Services.PhoneSubInfo(device));
        register("phone", ITelephony.class, new Services.Phone(device));
        register("isub", ISub.class, new Services.Sub(device));
        register("display", IDisplayManager.class, new Services.Display(device));
    }

    private static void set(Map<String, String> device, String name, Consumer<String> setter) {
        if (device.containsKey(name)) setter.accept(device.get(name));
    }

    private static <T extends IInterface> void register(String name, Class<T> type, Object standIn) {
        ShadowServiceManager.addBinderService(name, type, ReflectionHelpers.createDelegatingProxy(type, standIn));
    }
}
