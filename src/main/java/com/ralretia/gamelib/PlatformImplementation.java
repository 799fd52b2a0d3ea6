/*
 * Declares the per-OS queries for total and free physical and virtual memory, and a scratch-disk
 * location.
 */
package com.ralretia.gamelib;

import java.io.File;

public interface PlatformImplementation {
	long getPhysicalRAM();

	long getFreePhysicalRAM();

	long getVirtualRAM();

	long getFreeVirtualRAM();

	File getScratchDisk(String commonExtension);
}
