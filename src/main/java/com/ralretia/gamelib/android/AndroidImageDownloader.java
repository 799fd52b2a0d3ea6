/*
 * Plugs into the shared ImageDownloader instance a downloader that loads images from its local
 * cache through the TaskRunner. install must run first, binding the cache directory and the atlas
 * library; download then queues a task named loadImage that opens the cached file for the URL and
 * returns what the library builds from it, with pCallback handed to the task runner.
 */
package com.ralretia.gamelib.android;

import com.ralretia.ui.controls.ImageDownloader;
import com.ralretia.util.Task;
import com.ralretia.util.TaskCallback;
import com.ralretia.util.TaskRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidImageDownloader extends ImageDownloader {

	AndroidAtlasImageLibrary library;

	private AndroidImageDownloader(String pCacheDirectory, AndroidAtlasImageLibrary pLibrary) {
		super(pCacheDirectory);
		library = pLibrary;
	}

	public static void install(String pCacheDirectory, AndroidAtlasImageLibrary pLibrary) {
		instance = new AndroidImageDownloader(pCacheDirectory, pLibrary);
	}

	@Override
	public final void download(URL pURL, TaskCallback pCallback) {
		TaskRunner.getInstance().execute("loadImage", new Task() {
			@Override
			public Object run(String pThreadName) throws FileNotFoundException {

				File cacheFile = getCacheFile(pURL);

				log.debug("Loading {}", pURL);

				// A missing cache file throws FileNotFoundException out of run.
				InputStream is = new FileInputStream(cacheFile);
				return library.loadImage(is);

			}
		}, pCallback);
	}

	static Logger log = LoggerFactory.getLogger(AndroidImageDownloader.class);

}
