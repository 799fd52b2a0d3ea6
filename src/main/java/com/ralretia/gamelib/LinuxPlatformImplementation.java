/*
 * Reads memory figures for Linux from /proc/meminfo and gives each game a hidden scratch directory
 * in the user's home. Each memory getter re-reads the file into a shared static table and converts
 * the kB values to bytes. The quit handler and CPU-locking hooks have empty bodies.
 */
package com.ralretia.gamelib;

import com.ralretia.util.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class LinuxPlatformImplementation implements PlatformImplementation {

    private static File scratchRoot;

    /**
     * Maps the first token of each /proc/meminfo line, colon included (such as "MemTotal:"), to
     * its second token, the number in kB.
     */
    private static Hashtable fProcInfo = new Hashtable();

    /**
     * Re-read on every getter call, overwriting earlier keys. A line with fewer than two tokens
     * throws NoSuchElementException, which is logged and ends parsing, keeping the values read so
     * far.
     */
    private static synchronized void loadProcInfo() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                StringTokenizer tok = new StringTokenizer(line, " ");
                String key = tok.nextToken();
                String value = tok.nextToken();
                fProcInfo.put(key, value);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public long getPhysicalRAM() {
        loadProcInfo();
        String ramStr = (String) fProcInfo.get("MemTotal:");
        // A missing key makes parseInt(null) throw NumberFormatException. Multiplying by 1024L
        // yields a long, so 16384000 kB becomes 16777216000 bytes.
        int ramInKB = Integer.parseInt(ramStr);
        return ramInKB * 1024L;
    }

    @Override
    public long getFreePhysicalRAM() {
        loadProcInfo();
        String ramStr = (String) fProcInfo.get("MemFree:");
        int ramInKB = Integer.parseInt(ramStr);
        return ramInKB * 1024L;
    }

    @Override
    public long getVirtualRAM() {
        loadProcInfo();
        String ramStr = (String) fProcInfo.get("SwapTotal:");
        int swapInKB = Integer.parseInt(ramStr);
        ramStr = (String) fProcInfo.get("MemTotal:");
        int ramInKB = Integer.parseInt(ramStr);
        // Swap total plus RAM total in kB, converted to bytes.
        return (swapInKB + ramInKB) * 1024L;
    }

    @Override
    public long getFreeVirtualRAM() {
        loadProcInfo();
        String ramStr = (String) fProcInfo.get("SwapFree:");
        int swapInKB = Integer.parseInt(ramStr);
        return swapInKB * 1024L;
    }

    public void setQuitHandler(Platform.QuitHandler handler) {
    }

    /**
     * Prints the four memory figures for a quick manual check.
     */
    public static void main(String[] args) {
        PlatformImplementation platformImpl = new LinuxPlatformImplementation();
        System.out.println("getPhysicalRAM: " + platformImpl.getPhysicalRAM());
        System.out.println("getFreePhysicalRAM: " + platformImpl.getFreePhysicalRAM());
        System.out.println("getVirtualRAM: " + platformImpl.getVirtualRAM());
        System.out.println("getFreeVirtualRAM: " + platformImpl.getFreeVirtualRAM());
    }

    @Override
    public File getScratchDisk(String gameName) {
        if (scratchRoot == null) {
            scratchRoot = new File(System.getProperty("user.home") + File.separator + "." + gameName);
        }
        if (!scratchRoot.exists()) {
            scratchRoot.mkdirs();
        }
        return scratchRoot;
    }

    /**
     * Replaces the directory used by later getScratchDisk calls; null makes the next call rebuild
     * it from gameName.
     */
    public static void setScratchDisk(File scratchRoot) {
        LinuxPlatformImplementation.scratchRoot = scratchRoot;
    }

    public void lockOnOneCPU() {
    }

    public void unlockOnOneCPU() {
    }
}
