/*
 * Runs Main end to end on a device described by name=value lines, then checks the report it logs
 * and how an uncaught exception on another thread is logged. loadDevice writes the device file,
 * lets Handset.load set Build's fields and register the services, and then calls Main.main. Each
 * test therefore reads the log that this run left behind.
 */
package com.alvivo.mdninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.alvivo.mdninfo.base.Kernel;
import com.alvivo.mdninfo.stubs.Handset;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void loadDevice() throws IOException {
        // A fresh temporary file for each test. Handset.load copies it to the path named by the
        // DEVICE_FILE environment variable, so that variable must be set when the tests run.
        Path device = temp.newFile("device").toPath();
        Files.write(device, List.of(
                "ro.product.model=LM-G820N",
                "ro.product.name=alphalm_lao_kr",
                "ro.chipname=",
                "ro.product.board=msm8150",
                "ro.board.platform=sm8150",
                "ro.product.cpu.abi=arm64-v8a",
                "ril.simoperator=LG U+",
                "ril.barcode=LGU205KMPA123",
                "phone.line1_number=+821055556666",
                "slot.0.sub_id=3",
                "slot.1.sub_id=4",
                "sub.3.imei=351111000000003",
                "sub.3.imsi=450060000000003",
                "sub.4.imei=351111000000004",
                "sub.4.imsi=450060000000004",
                "display.0.width=1080",
                "display.0.height=2340"));
        Handset.load(device);
        Main.main();
    }

    @Test
    public void reportIsComputedFromTheDevice() {
        List<LogItem> logs = ShadowLog.getLogsForTag(Kernel.TAG);
        Map<String, String> report = new HashMap<>();
        // Only ERROR entries carry the report. Each entry is split on CRLF, and every line must
        // contain '=', or substring throws and the test fails. A later key overwrites an earlier
        // one.
        for (LogItem item : logs) {
            if (item.type != Log.ERROR) continue;
            for (String line : item.msg.split("\r\n")) {
                report.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        }
        // Expected values follow from the file above: +821055556666 loses +82 and gains a leading
        // 0, giving 01055556666. The operator name loses its space, the serial loses its first
        // three characters, arm64-v8a gives 64bit, and display 0 gives 1080x2340.
        assertEquals("01055556666", report.get("LINE1_NUM"));
        assertEquals("LGU+", report.get("SPN"));
        assertEquals("LM-G820N", report.get("PHONE_MODEL"));
        assertEquals("msm8150", report.get("AP_Chipset_Model"));
        assertEquals("sm8150", report.get("CP_Chipset_Model"));
        assertEquals("64bit", report.get("OS_Bit"));
        assertEquals("205KMPA123", report.get("Serial-Number"));
        assertEquals("351111000000003", report.get("IMEI1"));
        assertEquals("450060000000003", report.get("IMSI1"));
        assertEquals("351111000000004", report.get("IMEI2"));
        assertEquals("450060000000004", report.get("IMSI2"));
        assertEquals("1080x2340", report.get("RESOLUTION"));
    }

    @Test
    public void uncaughtExceptionOnAnotherThreadReachesTheDebugLog() throws InterruptedException {
        IllegalStateException failure = new IllegalStateException("worker failed");
        // The log message must contain this thread name, and its throwable must be this very
        // object, compared with ==.
        Thread worker = new Thread(() -> { throw failure; }, "worker");
        worker.start();
        worker.join();

        boolean logged = false;
        for (LogItem item : ShadowLog.getLogsForTag(Kernel.TAG)) {
            logged |= item.type == Log.DEBUG && item.msg.contains("worker") && item.throwable == failure;
        }
        assertTrue(logged);
    }
}
