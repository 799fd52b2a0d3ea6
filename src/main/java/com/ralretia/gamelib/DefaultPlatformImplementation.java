/*
 * Fallback PlatformImplementation that reports -1 for every memory query, returns null for the
 * scratch disk and ignores the quit handler and CPU locking.
 */
package com.ralretia.gamelib;

import java.io.File;

public class DefaultPlatformImplementation implements PlatformImplementation {

	public long getPhysicalRAM() {
		return -1L;
	}

	public long getFreePhysicalRAM() {
		return -1L;
	}

	public long getVirtualRAM() {
		return -1L;
	}

	public long getFreeVirtualRAM() {
		return -1L;
	}

	public void setQuitHandler(Platform.QuitHandler h) {
	}

	public File getScratchDisk(String appName) {
		return null;
	}

	public void lockOnOneCPU() {
	}

	public void unlockOnOneCPU() {
	}
}
