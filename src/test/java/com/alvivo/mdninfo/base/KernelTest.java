/*
 * Tests Kernel's root detection, its four command runners under each mix of root state,
 * custom-kernel flag and DMM v2 flag, its process lookup by name, and its package queries. Kernel
 * keeps these flags in static fields. Every test therefore starts and ends by resetting them and
 * the su command, and each case sets its own state through state().
 */
package com.alvivo.mdninfo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/** Runs with stubs/ first on the PATH: su, ps and dmm are the handset's stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class KernelTest {

    private static final int UNCHECKED = -1;
    private static final int NOT_ROOTED = 0;
    private static final int ROOTED = 1;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Runs both before and after each test, so static Kernel and Device state left by one test
     * reaches neither the next test nor other test classes.
     */
    @Before
    @After
    public void resetKernel() {
        state(UNCHECKED, false, false);
        Kernel.SU_COMMAND = "su";
        ReflectionHelpers.setStaticField(Device.class, "mDeviceId", (short) 0);
    }

    private static void state(int rootCheck, boolean customKernel, boolean rootingDmmV2) {
        ReflectionHelpers.setStaticField(Kernel.class, "mIsRootCheck", rootCheck);
        Kernel.SetCustomKernel(customKernel);
        Kernel.SetRootingDmmV2(rootingDmmV2);
    }

    @Test
    public void rootProbeSkipsListedModelsAndOtherwiseReadsSuOutput() {
        File probed = new File(temp.getRoot(), "probed");
        // With SU_COMMAND set to touch, any probe would leave a file behind. The file's absence
        // proves that model 701SO was never probed.
        Kernel.SU_COMMAND = "touch " + probed;
        ShadowBuild.setModel("701SO");
        assertFalse(Kernel.rootCheck());
        assertFalse(probed.exists());

        ReflectionHelpers.setStaticField(Device.class, "mDeviceId", (short) 0);
        ShadowBuild.setModel("other");
        state(UNCHECKED, false, false);
        Kernel.SU_COMMAND = "su";
        // With su as the command, the expected answer follows the JVM's user name: true only when
        // it runs as root.
        assertEquals("root".equals(System.getProperty("user.name")), Kernel.isRooting());

        state(UNCHECKED, false, false);
        // cat shows no sign of root, so isRooting is expected to be false. Setting the DMM v2 flag
        // alone then makes it true.
        Kernel.SU_COMMAND = "cat";
        assertFalse(Kernel.isRooting());
        Kernel.SetRootingDmmV2(true);
        assertTrue(Kernel.isRooting());
    }

    @Test
    public void everyPathRunsTheCommand() throws Exception {
        // Rows are {mIsRootCheck, custom kernel, DMM v2}: rooted, custom kernel only, DMM v2 only,
        // and none. Each row gets a folder of its own.
        int[][] states = {{ROOTED, 0, 0}, {NOT_ROOTED, 1, 0}, {NOT_ROOTED, 0, 1}, {NOT_ROOTED, 0, 0}};
        for (int[] s : states) {
            state(s[0], s[1] == 1, s[2] == 1);
            File dir = temp.newFolder();
            assertTrue(Kernel.su_exec("touch " + new File(dir, "su_exec"), true));
            Kernel.exec("touch " + new File(dir, "exec"), true);
            Kernel.getProcess_exec("touch " + new File(dir, "getProcess_exec"), true);
            Kernel.getProcess_su_exec("touch " + new File(dir, "getProcess_su_exec"), true);
            // Four files show that each of the four runners ran its command in this state. The
            // count is read at once, so a call given true must have finished by then.
            assertEquals(4, dir.list().length);
        }
    }

    @Test
    public void airplaneModeIsRefusedOnSuAndPlainPathsOnly() throws Exception {
        // Rows are {mIsRootCheck, custom kernel}. Only the custom-kernel row is expected to start
        // a command whose text contains airplane_mode_on.
        int[][] states = {{ROOTED, 0}, {NOT_ROOTED, 0}, {NOT_ROOTED, 1}};
        for (int[] s : states) {
            state(s[0], s[1] == 1, false);
            File command = new File(temp.newFolder(), "airplane_mode_on");
            boolean started = Kernel.su_exec("touch " + command, true);
            assertEquals(s[1] == 1, started);
            assertEquals(started, command.exists());
        }
    }

    @Test
    public void pidForNameFindsAStartedProcessOnEveryPath() throws Exception {
        String name = "mdninfo-" + System.nanoTime();
        // exec -a gives sleep a name unique to this run. The loop below waits up to 50 × 100 ms =
        // 5 s for that name to become visible.
        Process sleeper = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 30").start();
        try {
            for (int i = 0; i < 50 && Kernel.getPidForName(name) == -1; i++) Thread.sleep(100);
            int[][] states = {{ROOTED, 0}, {NOT_ROOTED, 1}, {NOT_ROOTED, 0}};
            for (int[] s : states) {
                state(s[0], s[1] == 1, false);
                assertEquals(sleeper.pid(), Kernel.getPidForName(name));
                // Each path must find the sleeper's real pid and return -1 for a name that no
                // process runs under.
                assertEquals(-1, Kernel.getPidForName(name + "-missing"));
            }
        } finally {
            sleeper.destroy();
        }
    }

    @Test
    public void packageQueriesAskThePackageManager() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.versionCode = 42;
        // The shadow package manager now reports this package with version code 42. A missing
        // package is expected to give false and 0.
        shadowOf(context.getPackageManager()).installPackage(installed);

        assertTrue(Kernel.isInstalledApplication(context, "com.example.installed"));
        assertEquals(42, Kernel.getPackageVersionCode(context, "com.example.installed"));
        assertFalse(Kernel.isInstalledApplication(context, "com.example.missing"));
        assertEquals(0, Kernel.getPackageVersionCode(context, "com.example.missing"));
    }
}
