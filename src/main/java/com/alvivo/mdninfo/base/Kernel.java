/*
 * Runs shell commands by one of three routes: piping them into su, prefixing them with the dmm or
 * dmm_v2 binary, or executing them directly. The route depends on shared static state. Callers set
 * the custom-kernel and dmm_v2 root flags through the setters. mIsRootCheck caches whether su
 * reported uid 0; rootCheck fills it on the first isRooting call. Each exec variant checks these
 * sources in its own order, and RuntimeBuffer threads drain the output of the processes it starts.
 * Other helpers delete or rename files, find a pid through ps, and query the package manager.
 */
package com.alvivo.mdninfo.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Kernel {
    public static final String TAG = "XCAL-Mobile";

    /**
     * The exec methods put these prefixes directly in front of the command, so the trailing space
     * is what separates the binary and its fixed argument from the command text.
     */
    public static final String DMM = "dmm ";
    public static final String DMM_V2 = "dmm_v2 ";
    public static final String DMM_EXEC = "dmm 1789 ";
    public static final String DMM_V2_EXEC = "dmm_v2 1789 ";

    /**
     * Changed only through SetCustomKernel. It selects the dmm prefix in getPidForName and in
     * every exec variant, and it is independent of whether /system/bin/dmm exists.
     */
    private static boolean mIsCustomKernel = false;
    /**
     * When true, isRooting reports root even if the su probe gave 0.
     */
    private static boolean isRootingDmmV2 = false;

    public static final String ROOTING_PATH_1 = "/system/bin/su";
    public static final String ROOTING_PATH_2 = "/system/xbin/su";
    public static final String ROOTING_PATH_3 = "/system/app/SuperUser.apk";
    public static final String ROOTING_PATH_4 = "/system/app/Superuser.apk";
    public static final String ROOTING_PATH_5 = "/data/data/com.noshufou.android.su";
    public static final String ROOTING_PATH_6 = "/su/bin/su";
    public static final String ROOTING_PATH_7 = "/sbin/su";
    public static final String HIDE_ROOTING_PATH_1 = "/system/bin/xmsu";
    public static final String HIDE_ROOTING_PATH_2 = "/system/xbin/xmsu";

    public static String ROOTING_DMM_V2 = "";

    public static String[] RootFilesPath = new String[]{ROOTING_PATH_1, ROOTING_PATH_2, ROOTING_PATH_3,
            ROOTING_PATH_4, ROOTING_PATH_5, ROOTING_PATH_6, ROOTING_PATH_7, HIDE_ROOTING_PATH_1, HIDE_ROOTING_PATH_2};

    public static String SU_COMMAND = "su";

    /**
     * Tri-state cache: -1 means not yet probed, 0 means not rooted, 1 means rooted. rootCheck
     * writes it only while holding the class lock, and it never resets to -1. It is volatile so
     * that isRooting can read it without the lock.
     */
    private volatile static int mIsRootCheck = -1;

    public static boolean isCustomKernel() {
        return mIsCustomKernel;
    }

    public static void SetCustomKernel(boolean boolvalue) {
        mIsCustomKernel = boolvalue;
    }

    public static void SetRootingDmmV2(boolean boolvalue) {
        isRootingDmmV2 = boolvalue;
    }

    /* Custom Kernel */
    public static boolean isOldCustomKernel() {
        // Checks only whether the binary file is present. It does not read the mIsCustomKernel
        // flag.
        return new File("/system/bin/dmm").exists();
    }

    public static boolean isNewCustomKernel() {
        return new File("/system/bin/dmm_v2").exists();
    }

    public static boolean isRootingDmmV2() {
        return isRootingDmmV2;
    }

    public static boolean isTBased() {
        return new File("/system/bin/tbased").exists();
    }

    public static boolean isNewDMRouter() {
        // True if any one of the three markers holds: the dmm_v2 binary, the dmm_v2 root flag or
        // the tbased binary.
        return isNewCustomKernel() || isRootingDmmV2() || isTBased();
    }

    public synchronized static void emptyDirectory(String path) {
        File dir = new File(path);
        File[] fileList = dir.listFiles();
        // listFiles returns null when the path is not a readable directory, so the method does
        // nothing in that case. Only direct children are deleted, and a non-empty subdirectory
        // stays because File.delete fails on it.
        if (fileList == null) return;

        for (int i = 0; i < fileList.length; i++) {
            try {
                fileList[i].delete();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Deletes depth first, so that each directory is already empty when its own delete runs. A
     * path that is not a directory throws a NullPointerException at fileList.length; the catch
     * swallows it, so nothing is deleted.
     */
    public synchronized static void removeDirectory(String path) {
        try {
            File dir = new File(path);
            File[] fileList = dir.listFiles();
            File file;
            for (int i = 0; i < fileList.length; i++) {
                file = fileList[i];
                if (file.isDirectory()) {
                    removeDirectory(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
            dir.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Deletes the whole tree under filepath, including filepath itself, in the same way as
     * removeDirectory.
     */
    public synchronized static void removeFiles(String filepath, String suffix) {
        try {
            File dir = new File(filepath);
            File[] fileList = dir.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {
                    removeDirectory(file.getAbsolutePath());
                } else {
                    file.delete();
                }
            }
            dir.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Any occurrence of oldsuffix in a file name is replaced, not only one at the end. For
     * example, "a.tmp.log" with ".tmp" replaced by "" becomes "a.log". The new path is filepath +
     * name, so filepath must end with a separator. Subdirectories are skipped. The count includes
     * every matching file, whatever renameTo returned.
     */
    public synchronized static int renameFiles(String filepath, String oldsuffix, String newsuffix) {
        int renamed = 0;
        try {
            File dir = new File(filepath);
            File[] fileList = dir.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {

                } else {
                    if (file.getName().contains(oldsuffix)) {
                        String rename = file.getName().replace(oldsuffix, newsuffix);
                        file.renameTo(new File(filepath + rename));
                        renamed++;
                    }
                }
            }
        } catch (Exception e) {
        }
        return renamed;
    }

    public synchronized static int getPidForName(String name) {
        int pid = -1;
        Process p = null;
        try {
            // Route precedence: su when rooted, then the dmm prefix when the custom-kernel flag is
            // set, then plain ps.
            boolean isRooting = isRooting();
            if (isRooting) {
                p = Runtime.getRuntime().exec(new String[]{SU_COMMAND, "-c", "ps " + name});
            } else if (mIsCustomKernel) {
                p = Runtime.getRuntime().exec(DMM_EXEC + "ps " + name);
            } else {
                p = Runtime.getRuntime().exec(new String[]{"ps", name});
            }

            StringBuffer output = new StringBuffer();
            InputStreamReader reader = new InputStreamReader(p.getInputStream());

            char[] buf = new char[1024];
            int count = -1;
            while ((count = reader.read(buf)) != -1) {
                output.append(buf, 0, count);
            }

            String psLines[] = output.toString().split("\n");
            for (String compline : psLines) {
                // The process name is taken as the ninth whitespace-separated column and the pid
                // as the second. For "root 123 1 900 200 ffff 0000 S /system/bin/foo", comps[8] is
                // "/system/bin/foo" and the pid is 123. The first row whose name contains name
                // wins; otherwise the method returns -1, and it also returns -1 on any exception.
                String[] comps = compline.split("[\\s]+");
                if (comps.length >= 9) {
                    String pname = comps[8];
                    if (pname.contains(name)) {
                        pid = Integer.parseInt(comps[1]);
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        if (p != null) {
            try {
                // exitValue throws IllegalThreadStateException while the child is still running,
                // so destroy is called only for a live process. The streams are closed in every
                // case.
                p.exitValue();
            } catch (IllegalThreadStateException e) {
                p.destroy();
            }
            try {
                p.getInputStream().close();
                p.getErrorStream().close();
                p.getOutputStream().close();
            } catch (IOException e) {
            }
        }
        return pid;
    }

    public static boolean isInstalledApplication(Context context, String packagename) {
        PackageManager pkgManage = context.getPackageManager();
        try {
            // getApplicationInfo throws for an unknown package, and any exception here is reported
            // as not installed.
            pkgManage.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when the package is missing or the lookup fails.
     */
    public static int getPackageVersionCode(Context context, String packagename) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packagename, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
        }
        return 0;
    }

    public static boolean isRooting() {
        // The probe runs on the first call only. After that the cached 0 or 1 is used, and the
        // dmm_v2 root flag can still turn a 0 into true.
        if (mIsRootCheck == -1)
            rootCheck();
        if (mIsRootCheck == 1) {
            return true;
        }
        if (Kernel.isRootingDmmV2()) {
            return true;
        }

        return false;
    }

    /**
     * Looks only at the two hidden su paths. rootCheck never consults them.
     */
    public static boolean isRootingHide() {
        File rootFile = new File(Kernel.HIDE_ROOTING_PATH_1);
        if (rootFile.exists()) {
            return true;
        }
        rootFile = new File(Kernel.HIDE_ROOTING_PATH_2);
        if (rootFile.exists()) {
            return true;
        }

        return false;
    }

    private static File[] createFiles(String[] sfiles) {
        File[] rootingfiles = new File[sfiles.length];
        for (int i = 0; i < sfiles.length; i++) {
            rootingfiles[i] = new File(sfiles[i]);
        }
        return rootingfiles;
    }

    /**
     * Returns 1 as soon as one entry exists and is a regular file, so a directory such as a data
     * folder never counts. Null entries are skipped, and no arguments gives 0.
     */
    private static int checkRootingFiles(File... file) {
        int result = 0;

        for (File su : file) {
            if (su != null && su.exists() && su.isFile()) {
                result = 1;
                break;
            }
            result = 0;
        }

        return result;
    }

    /**
     * Synchronized, so concurrent first callers wait for a single probe instead of each starting
     * su.
     */
    public synchronized static boolean rootCheck() {
        if (mIsRootCheck == 1) {
            return true;
        }

        if (mIsRootCheck == -1) {

            // These user device ids never probe su
            if (Device.getUserDeviceId() == Device.DEV_SONY_701SO ||
                    Device.getUserDeviceId() == Device.DEV_SONY_702SO ||
                    Device.getUserDeviceId() == Device.DEV_XPERIA1_901SO ||
                    Device.getUserDeviceId() == Device.DEV_GOOGLE_PIXEL4 ||
                    Device.getUserDeviceId() == Device.DEV_SONY_J8010) {
                // For these ids the cache is fixed at 0 without starting su, so isRooting depends
                // only on the dmm_v2 root flag.
                mIsRootCheck = 0;
                return false;
            }

            // The state stays -1 until the probe ends, so that no other thread reads "not rooted"
            // meanwhile; an exception or output without uid 0 then leaves a definite 0.
            int result = 0;
            try {
                Process suProcess = Runtime.getRuntime().exec(SU_COMMAND);

                RuntimeBuffer outputGobbler = new RuntimeBuffer(suProcess.getInputStream());
                OutputStreamWriter osw = new OutputStreamWriter(suProcess.getOutputStream());

                osw.write("id\n");
                osw.flush();
                // Closing stdin gives su end of input after "id", so it can exit and waitFor
                // returns.
                osw.close();

                suProcess.waitFor();
                // The reader may still be appending after su exits: wait until it reaches the end.
                outputGobbler.join();

                String output = outputGobbler.getOutput();
                // matches() must cover the whole output, and "." does not cross line breaks, so
                // only single-line output counts. For example, "uid=0(root) gid=0(root)" gives
                // group 1 = "0" and a result of 1, while "uid=2000(shell)..." gives 0.
                Pattern regex = Pattern.compile("^uid=(\\d+).*?");
                Matcher regexMatcher = regex.matcher(output);
                if (regexMatcher.matches() && "0".equals(regexMatcher.group(1))) {
                    result = 1;
                }
            } catch (IOException e) {
            } catch (InterruptedException e) {
            }
            mIsRootCheck = result;
        }

        return (mIsRootCheck == 1);
    }

    public synchronized static boolean su_exec(String command, boolean isWaitFor) throws Exception {
        Process process = null;
        OutputStreamWriter osw = null;
        try {
            // Precedence: su, then the dmm_v2 binary, then the dmm flag, then plain exec. The su
            // and plain routes refuse any command containing airplane_mode_on and return false
            // without running it; the dmm routes run it.
            if (isRooting()) {
                if (command.contains("airplane_mode_on")) {
                    return false;
                }
                process = Runtime.getRuntime().exec(SU_COMMAND);
                osw = new OutputStreamWriter(process.getOutputStream());

                // In the su path, command goes to su's stdin, so it must be text a shell can read.
                osw.write(command);
                osw.flush();
                osw.close();
            } else if (isNewCustomKernel()) {
                process = Runtime.getRuntime().exec(DMM_V2_EXEC + command);
            } else if (mIsCustomKernel) {
                process = Runtime.getRuntime().exec(DMM_EXEC + command);
            } else {
                if (command.contains("airplane_mode_on")) {
                    return false;
                }
                process = Runtime.getRuntime().exec(command);
            }

            // Both outputs are read to their end and closed, so the child never blocks on a full pipe.
            new RuntimeBuffer(process.getInputStream());
            new RuntimeBuffer(process.getErrorStream());
            // Without isWaitFor the method returns true as soon as the process starts, so true
            // means the process was launched, not that the command succeeded.
            if (isWaitFor) process.waitFor();

            return true;
        } catch (Exception e) {
            throw e;
        } finally {
            // The success path has already closed osw; this close covers an exception thrown
            // between creating the writer and closing it.
            if (osw != null) {
                try {
                    osw.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Never uses su. The dmm_v2 binary takes precedence over the custom-kernel flag; otherwise
     * command runs unchanged.
     */
    public synchronized static void exec(String command, boolean isWaitFor) throws Exception {
        Process process = null;
        try {
            if (isNewCustomKernel()) {
                process = Runtime.getRuntime().exec(DMM_V2_EXEC + command);
            } else if (mIsCustomKernel) {
                process = Runtime.getRuntime().exec(DMM_EXEC + command);
            } else if (isRootingDmmV2()) {
                process = Runtime.getRuntime().exec(command);
            } else {
                process = Runtime.getRuntime().exec(command);
            }

            // The drain threads keep running after the method returns and stop at end of stream.
            new RuntimeBuffer(process.getInputStream());
            new RuntimeBuffer(process.getErrorStream());
            if (isWaitFor) process.waitFor();

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Unlike exec, this checks the dmm_v2 root flag before the dmm flag and starts no drain
     * threads. The caller owns the returned process and must read its streams; with isWaitFor the
     * method returns only after the process exits.
     */
    public synchronized static Process getProcess_exec(String command, boolean isWaitFor) throws Exception {
        Process process;
        try {
            if (isNewCustomKernel()) {
                process = Runtime.getRuntime().exec(DMM_V2_EXEC + command);
            } else if (isRootingDmmV2()) {
                process = Runtime.getRuntime().exec(command);
            } else if (mIsCustomKernel) {
                process = Runtime.getRuntime().exec(DMM_EXEC + command);
            } else {
                process = Runtime.getRuntime().exec(command);
            }

            if (isWaitFor) process.waitFor();

        } catch (Exception e) {
            throw e;
        }

        return process;
    }

    /**
     * Every path without a dmm prefix pipes command to su, even when the root probe failed. The
     * returned process already has its stdin closed.
     */
    public synchronized static Process getProcess_su_exec(String command, boolean isWaitFor) throws Exception {
        Process process = null;
        OutputStreamWriter osw = null;
        try {
            // Precedence: rooted su, then the dmm_v2 binary, then su for the dmm_v2 root flag,
            // then the dmm prefix, then su again.
            if (isRooting()) {
                process = Runtime.getRuntime().exec(SU_COMMAND);
                osw = new OutputStreamWriter(process.getOutputStream());

                osw.write(command);
                osw.flush();
                osw.close();
            } else if (isNewCustomKernel()) {
                process = Runtime.getRuntime().exec(DMM_V2_EXEC + command);
            } else if (isRootingDmmV2()) {
                process = Runtime.getRuntime().exec(SU_COMMAND);
                osw = new OutputStreamWriter(process.getOutputStream());

                osw.write(command);
                osw.flush();
                osw.close();
            } else if (mIsCustomKernel) {
                process = Runtime.getRuntime().exec(DMM_EXEC + command);
            } else {
                process = Runtime.getRuntime().exec(SU_COMMAND);
                osw = new OutputStreamWriter(process.getOutputStream());

                osw.write(command);
                osw.flush();
                osw.close();
            }

            // Waiting is optional. The process is returned either way, with its output unread.
            if (isWaitFor) process.waitFor();

        } catch (Exception e) {
            throw e;
        } finally {
            if (osw != null) {
                try {
                    osw.close();
                } catch (Exception e) {
                }
            }
        }

        return process;
    }
}
