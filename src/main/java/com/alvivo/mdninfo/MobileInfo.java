/*
 * Collects a one-shot device report. It obtains telephony, subscription and display wrappers from
 * ServiceManager and reads identifiers and build data from them, from android.os.Build, and from
 * system properties fetched by running getprop. It then applies fallbacks and logs everything as
 * CRLF-separated key=value lines through Ln.e. Results are also kept in static fields, so per-slot
 * IMEI/IMSI values from an earlier call survive when that slot is empty later. getProp feeds most
 * fields and never returns null, and checkStr turns null or the text "null" into an empty value
 * before formatting.
 */
package com.alvivo.mdninfo;

import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.util.Log;

import com.alvivo.mdninfo.base.Kernel;
import com.alvivo.mdninfo.wrappers.ServiceManager;
import com.alvivo.mdninfo.wrappers.SubscriptionManager;
import com.alvivo.mdninfo.wrappers.TelephonManager;
import com.alvivo.mdninfo.wrappers.Telephony;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MobileInfo {

    private static final String TAG = MobileInfo.class.getSimpleName();

    private static final boolean SAVE_TO_FILE = false;

    public static TelephonManager mTelephonyManager = null;
    public static Telephony mTelephony = null;

    public static String mstrDeviceID = null;
    public static String mstrLine1Num = null;
    public static int    mnPhoneType  = 0;
    public static String mstrSPN      = null;
    public static String mstrPhoneModel = null;
    private static String mstrPhoneOS    = null;
    public static int    mnNetworkType  = 0;
    public static String mBuildNumber  = null;
    public static String mVersionNumber  = null;

    private static String mstrImei1 = null;
    private static String mstrImei2 = null;
    private static String mstrImsi1 = null;
    private static String mstrImsi2 = null;

    public static String          mMobileNumber = null;


    /**
     * Returns true whenever it completes; an exception from a wrapper or property lookup
     * propagates to the caller instead of producing a partial report.
     */
    public static boolean setInfo() {
        mTelephonyManager = ServiceManager.getTelephonManager();
        mTelephony = ServiceManager.getTelephony();
        SubscriptionManager submgr = ServiceManager.getSubscriptionManager();

        // Dumps the public method signatures of the object held in the subscription wrapper to the
        // debug log before any data is read.
        printClassMethods(submgr.manager.getClass());

        mstrDeviceID = mTelephonyManager.getDeviceId();
        if(mstrDeviceID == null) mstrDeviceID = "Unknown";

        mstrLine1Num = mTelephonyManager.getLine1Number();
        mnPhoneType  = mTelephony.getPhoneType();
        mstrSPN = mTelephony.getSimOperatorName();
        mstrPhoneModel = android.os.Build.MODEL;
        mstrPhoneOS    = android.os.Build.VERSION.RELEASE;
        mnNetworkType  = mTelephony.getNetworkType();
        mBuildNumber   = Build.DISPLAY;
        mVersionNumber = Build.VERSION.INCREMENTAL;

        // Every "+82" in the number becomes "0", e.g. "+821012345678" becomes "01012345678"; a
        // null number is reported as "None".
        if(mstrLine1Num != null) mstrLine1Num = mstrLine1Num.replace("+82", "0");
        else mstrLine1Num = "None";

        // The reported mobile number is fixed at "0", whatever line number was read above.
        mMobileNumber = "0";

        // A null or empty operator name falls back to a system property; if that lookup fails the
        // value becomes "-" and is reported as such.
        if(mstrSPN == null || mstrSPN.length() == 0)
            mstrSPN = getProp("ril.simoperator");

        // The comparison ignores case, so any capitalization of this operator name is normalized
        // to one spacing-free spelling.
        if(mstrSPN != null && mstrSPN.equalsIgnoreCase("LG U+"))
            mstrSPN = "LGU+";

        String ModelName = getProp("ro.product.model");
        String Project = getProp("ro.product.name");
        String APName = getProp("ro.chipname");
        String CPName = getProp("ril.modem.board");
        String APVersion = getProp("ro.build.PDA");
        String CPVersion = getProp("ril.sw_ver");

        Log.d(TAG, "APName:" + APName);
        // Only an empty AP name triggers the board fallback, and a "-" from a failed lookup is
        // kept; the CP name and AP version checks below also treat "-" as missing.
        if(APName == null){
            Log.d(TAG, "APName is null!");
        } else if(APName.length() == 0){
            APName = getProp("ro.product.board");
        }

        if(CPName.length() == 0 || CPName.equals("-")){
            CPName = getProp("ro.board.platform");
        }

        if(APVersion.length() == 0 || APVersion.equals("-")){
            APVersion = getProp("ro.vendor.lge.swversion");
        }

        // One Date is formatted twice with the same formatter, first in GMT and then in Seoul
        // time, so both strings describe the same instant; the zone must be set before each format
        // call.
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        TimeZone tz = TimeZone.getTimeZone("GMT");

        df.setTimeZone(tz);
        String gmtTime = df.format(date);

        tz = TimeZone.getTimeZone("Asia/Seoul");
        df.setTimeZone(tz);
        String receivedTime = df.format(date);

        DisplayInfo info = ServiceManager.getDisplayManager().getDisplayInfo(0);

        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();

        // /system/bin is probed first and /sbin only if nothing was found there, so the recorded
        // path is the first match, and it stays "none" when neither file exists.
        String customKernelPathname = "none";
        boolean isCustomKernel = false;
        boolean isRooting = Kernel.isRooting();

        if(!isCustomKernel){
            File customKernel = new File("/system/bin/dmm_v2");
            isCustomKernel = customKernel.exists();
            if(isCustomKernel) customKernelPathname = "/system/bin/dmm_v2";
        }

        if(!isCustomKernel){
            File customKernel = new File("/sbin/dmm_v2");
            isCustomKernel = customKernel.exists();
            if(isCustomKernel) customKernelPathname = "/sbin/dmm_v2";
        }

        // Builds a composite flag: a found kernel file, a rooted device and test-keys build tags
        // give "Custom Kernel,On,ENG", while none of them gives "Off".
        String strRooting = isCustomKernel?"Custom Kernel,":"";
        strRooting += isRooting?"On":"Off";
        String strEngBinary = getProp("ro.build.tags");
        strRooting += strEngBinary.contains("test-keys")?",ENG":"";

        String strBasebandVersion = getProp("gsm.version.baseband");
        String strSoftwareVersion = getProp("ro.vendor.lge.swversion");
        String strRoaming = getProp("gsm.operator.isroaming");
        String strIMSI = mTelephonyManager.getSubscriberId();
        String strManufacturer = getProp("ro.product.manufacturer");
        String strHWSerial = getProp("ro.serialno");

        String strPEVQSLicense = "No";
        // The license file is probed only on a rooted device; otherwise the value stays "No" even
        // if the file exists.
        if(isRooting){
            boolean isPEVQSLicense = new File("/data/local/tmp", "PevqsLicenseFile.txt").exists();
            strPEVQSLicense = isPEVQSLicense?"Yes":"No";
        }

        String strOSBit = "32bit";

        // Any ABI string containing "arm64" counts as 64-bit; every other value, including "-"
        // from a failed lookup, stays 32-bit.
        String cpuabi = getProp("ro.product.cpu.abi");
        if(cpuabi.contains("arm64")) {
            strOSBit = "64bit";
        }

        String barcode = getProp("ril.barcode");
        // Drops the first three characters, e.g. "ABC123456" becomes "123456"; values of three or
        // fewer characters, such as "-", are kept whole. This value is formatted without checkStr,
        // relying on getProp never returning null.
        if(barcode.length() > 3){
            barcode = barcode.substring(3, barcode.length());
        }

        String strDefaultNet = getProp("ro.telephony.default_network");
        // Only slots 0 and 1 are queried, and their states are logged as raw integers.
        int sim1State = submgr.getSimStateForSlotIndex(0);
        int sim2State = submgr.getSimStateForSlotIndex(1);

        SubscriptionInfo subInfo1 = submgr.getActiveSubscriptionInfoForSimSlotIndex(0);
        SubscriptionInfo subInfo2 = submgr.getActiveSubscriptionInfoForSimSlotIndex(1);

        // A null subscription means the slot has no active subscription, leaving that slot's IMEI
        // and IMSI at their previous value: null on the first call, and so empty in the report.
        if(subInfo1 != null){
            int subid = subInfo1.getSubscriptionId();

            mstrImei1 = mTelephonyManager.getImeiForSubscriber(subid);
            mstrImsi1 = mTelephonyManager.getSubscriberIdForSubscriber(subid);
        }

        if(subInfo2 != null){
            int subid = subInfo2.getSubscriptionId();

            mstrImei2 = mTelephonyManager.getImeiForSubscriber(subid);
            mstrImsi2 = mTelephonyManager.getSubscriberIdForSubscriber(subid);
        }


        // The key names and their order form the report layout; each line ends with CRLF, and
        // string values pass through checkStr so missing data prints as empty.
        String szDisplay = String.format("Time=%s\r\n", checkStr(receivedTime));
        szDisplay += String.format("App_Ver=%s\r\n", checkStr(BuildConfig.VERSION_NAME));
        szDisplay += String.format("DEVICE_ID=%s\r\n", checkStr(mstrDeviceID));
        szDisplay += String.format("LINE1_NUM=%s\r\n", checkStr(mstrLine1Num));
        szDisplay += String.format("PHONE_TYPE=%d\r\n", mnPhoneType);
        szDisplay += String.format("SPN=%s\r\n", checkStr(mstrSPN));
        szDisplay += String.format("PHONE_MODEL=%s\r\n", checkStr(mstrPhoneModel));
        szDisplay += String.format("OS_VER=%s\r\n", checkStr(mstrPhoneOS));
        szDisplay += String.format("NETWORK_TYPE=%d\r\n", mnNetworkType);

        szDisplay += String.format("RESOLUTION=%dx%d\r\n", width, height);
        szDisplay += String.format("API_LEVEL=%d\r\n", Build.VERSION.SDK_INT);
        szDisplay += String.format("MOBILE_NUMBER=%s\r\n", checkStr(mMobileNumber));
        szDisplay += String.format("Model_Name=%s\r\n", checkStr(ModelName));
        szDisplay += String.format("Project=%s\r\n", checkStr(Project));
        szDisplay += String.format("AP_Chipset_Model=%s\r\n", checkStr(APName));
        szDisplay += String.format("CP_Chipset_Model=%s\r\n", checkStr(CPName));
        szDisplay += String.format("AP_Version=%s\r\n", checkStr(APVersion));
        szDisplay += String.format("CP_Version=%s\r\n", checkStr(CPVersion));

        szDisplay += String.format("Rooting=%s\r\n", checkStr(strRooting));
        szDisplay += String.format("Baseband_Version=%s\r\n", checkStr(strBasebandVersion));
        szDisplay += String.format("Software_Version=%s\r\n", checkStr(strSoftwareVersion));
        szDisplay += String.format("Roaming=%s\r\n", checkStr(strRoaming));
        szDisplay += String.format("IMSI=%s\r\n", checkStr(strIMSI));
        szDisplay += String.format("MOBILE_Manufacturer=%s\r\n", checkStr(strManufacturer));
        szDisplay += String.format("HWSerial=%s\r\n", checkStr(strHWSerial));
        szDisplay += String.format("PEVQS_License=%s\r\n", checkStr(strPEVQSLicense));
        szDisplay += String.format("OS_Bit=%s\r\n", checkStr(strOSBit));
        szDisplay += String.format("BUILD_NUMBER=%s\r\n", checkStr(mBuildNumber));
        szDisplay += String.format("VERSION_NUMBER=%s\r\n", checkStr(mVersionNumber));

        szDisplay += String.format("GMT_TIME=%s\r\n", checkStr(gmtTime));
        szDisplay += String.format("CUSTOM_KERNEL_PATH=%s\r\n", checkStr(customKernelPathname));
        szDisplay += String.format("DEFAULT_NETWORK=%s\r\n", checkStr(strDefaultNet));
        szDisplay += String.format("SIM1_State=%d\r\n", sim1State);
        szDisplay += String.format("SIM2_State=%d\r\n", sim2State);
        szDisplay += String.format("Serial-Number=%s\r\n", barcode);
        szDisplay += String.format("IMEI1=%s\r\n", checkStr(mstrImei1));
        szDisplay += String.format("IMEI2=%s\r\n", checkStr(mstrImei2));
        szDisplay += String.format("IMSI1=%s\r\n", checkStr(mstrImsi1));
        szDisplay += String.format("IMSI2=%s\r\n", checkStr(mstrImsi2));

        // The full report goes out as a single error-level log call.
        Ln.e(szDisplay);

        return true;
    }

    /**
     * Runs "getprop <name>" as a child process and returns its first output line. It returns "-"
     * when the process cannot start or the read throws, "" when the process prints nothing, and
     * never null.
     */
    private static String getProp(String name)
    {
        Process ps = null;
        BufferedReader bri = null;
        String result = "-";
        try {
            ps = Runtime.getRuntime().exec("getprop " + name);
            bri = new BufferedReader(
                    new InputStreamReader(ps.getInputStream()), 16384);
        } catch (IOException e) {
            e.printStackTrace();
            return "-";
        }

        try {
            result = bri.readLine();
        } catch (Exception e) {
            // a failed read keeps the "-" placeholder
        } finally {
            try {
                // If the process has not exited, exitValue throws IllegalThreadStateException and
                // the process is destroyed, so no getprop is left running after the read; errors
                // on close are ignored.
                if (ps != null) {
                    try {
                        ps.exitValue();
                    } catch (IllegalThreadStateException e2) {
                        ps.destroy();
                    }
                }
                bri.close();
            } catch (Exception e) {
            }
        }

        // readLine returns null when the process produced no output at all, and that case is
        // mapped to an empty string.
        if (result == null) return "";
        return result;
    }

    /**
     * Null and the literal text "null" both become ""; any other string, including "-", passes
     * through unchanged.
     */
    public static String checkStr(String str)
    {
        if(str == null || str.equals("null"))
            return "";

        return str;
    }

    /**
     * Logs each public method of the class, inherited ones included, as name, parameter count and
     * return type name, then one line per parameter type for methods that take arguments.
     */
    public static void printClassMethods(Class aClass) {
        Method[] methodList = aClass.getMethods();

        for(Method method : methodList) {
            Ln.d("[TelephonyManager] method : " + method.getName() + " " + method.getParameterCount() + " " + method.getReturnType().getName());
            if(method.getParameterCount() > 0) {
                Class[] paramTypes = method.getParameterTypes();
                for(int i = 0; i < paramTypes.length; i++) {
                    Ln.d("     param type : " + paramTypes[i].getName());
                }
            }
        }
    }
}
