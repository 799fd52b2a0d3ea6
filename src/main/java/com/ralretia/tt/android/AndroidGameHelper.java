/*
 * Loads a map's images, hitmap and property files from bundled assets and the APK expansion zip
 * into a Hashtable keyed by file name. loadMapFromDirectory gathers candidate files with
 * isLoadableAsset, keeps one per name, then decodes each by type. Pixmaps go through a static
 * cache shared by all instances, which start clears. Whether the display is MDPI picks the board
 * and hitmap names and adds a medium board size entry.
 */
package com.ralretia.tt.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.google.android.vending.expansion.zipfile.ZipResourceFile;
import com.google.android.vending.expansion.zipfile.ZipResourceFile.ZipEntryRO;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.android.AndroidAtlasImageLibrary;
import com.ralretia.gamelib.android.AndroidUIProperties;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.tt.application.TTGameHelper;
import com.ralretia.tt.map.TTMap$BoardSize;
import com.ralretia.ui.Display;
import com.ralretia.util.DebugLog;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.google.common.collect.Lists;
import com.jogamp.common.util.IOUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidGameHelper extends TTGameHelper
{
	private static Logger log = LoggerFactory.getLogger(AndroidGameHelper.class);

	/**
	 * Keyed by image file name only, so two maps with a same-named image share one pixmap until
	 * start clears the cache.
	 */
	private static final Hashtable pixmapCache = new Hashtable();

	private final TTActivity activity;

	public AndroidGameHelper(TTActivity activity, Display display)
	{
		super();
		this.activity = activity;
		setDisplay(display);
	}

	@Override
	public final Object getContext()
	{
		log.error("Not implemented");
		return null;
	}

	@Override
	public final boolean handleMouseEvent(MouseEvent ev)
	{
		// Returns true only for events with a positive x coordinate.
		return ev.getX()>0;
	}

	@Override
	public final void shutdown()
	{
	}

	@Override
	public final boolean isFullscreen()
	{
		log.error("Not implemented");
		return false;
	}

	@Override
	public final void update()
	{
		log.error("Not implemented");
	}

	@Override
	public final String getScratchPath()
	{
		return activity.getLocale().getLanguage();
	}

	@Override
	public final UIProperties loadProperties(String path) throws IOException
	{
		AndroidUIProperties p = new AndroidUIProperties(activity);
		p.unescape(path);
		return p;
	}

	@Override
	public final Hashtable loadMapFromDirectory(File directory, ProgressListener progressListener)
	{
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Diagonal in inches from pixels over dpi per axis: 1080x1920 at 480 dpi gives 2.25 and 4,
		// so sqrt(5.0625 + 16) is about 4.59.
		double x = Math.pow(dm.widthPixels/dm.xdpi,2);
		double y = Math.pow(dm.heightPixels/dm.ydpi,2);
		double screenInches = Math.sqrt(x+y);
		log.debug("debug", "Screen is {}inches", screenInches);
		
		try
		{
			// screens up to 8 inches also load the large font assets
			boolean smallScreen = screenInches <= 8.0;
			long t0 = System.currentTimeMillis();
			Hashtable map = new Hashtable();

			int loadedImages = 0;
			
			// Top-level bundled files come first in the list, which decides which copy survives
			// the name deduplication below.
			ArrayList<String> assetNames = Lists.newArrayList(activity.getAssets().list(directory.getPath()));
			ArrayList<AndroidGameHelper$Asset> assets = new ArrayList<AndroidGameHelper$Asset>();
			
			for(String expansionNames : assetNames) {
				if(isLoadableAsset(expansionNames)) {
					assets.add(new AndroidGameHelper$Asset(this, directory.getPath(), expansionNames, false));
				}
			}
			
			String mdpiDirName = directory.getPath() + "/largefonts";
			
			if(smallScreen) {
				assetNames = Lists.newArrayList(activity.getAssets().list(mdpiDirName));
				for(String expansionNames : assetNames) {
					if(isLoadableAsset(expansionNames)) {
						assets.add(new AndroidGameHelper$Asset(this, mdpiDirName, expansionNames, false));
					}
				}
			}
			
			ZipResourceFile expansionFile = null;
			String expansionFileName = activity.getAPKExpansionFile();    

			// if the expansion file was found, collect its loadable entries
			if (expansionFileName != null) {
				log.debug("Expansion file found {}, containing:", expansionFileName);
				try
				{
					expansionFile = new ZipResourceFile(expansionFileName);
					for (ZipEntryRO eEntry : expansionFile.getAllEntries()) {
						log.debug(" -> {}", eEntry.mFileName);
						String expansionNames = eEntry.mFileName;
						
						// Keeps the text after the last slash, so maps/x/largefonts/a.png becomes
						// a.png; a name without a slash stays whole.
						String expansionFileNames = expansionNames.substring(expansionNames.lastIndexOf('/') + 1, expansionNames.length());
						
						// Accepts entries with a dot whose file name is loadable and that lie
						// under the map directory, with largefonts entries taken only on small
						// screens; the directory test is a plain string prefix.
						if(expansionNames.contains(".") &&
								isLoadableAsset(expansionFileNames) &&
								(expansionNames.startsWith(directory.getPath()) && !expansionNames.startsWith(mdpiDirName) ||
									expansionNames.startsWith(mdpiDirName) && smallScreen)
								) {
							log.debug(" added {} as APK expansion asset", eEntry.mFileName);
							String expansionDirs = expansionNames.substring(0, expansionNames.lastIndexOf('/'));
							assets.add(new AndroidGameHelper$Asset(this, expansionDirs, expansionFileNames, true));
						}
					}
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// large font assets take precedence over assets of the same name
			Hashtable assetLookup = new Hashtable();
			for(AndroidGameHelper$Asset a : assets) {
				String name = a.fileName;
				// Otherwise the first asset of a name wins, and the list order is bundled, bundled
				// largefonts, then expansion, so a bundled board.jpg hides an expansion board.jpg.
				if(!assetLookup.containsKey(name) || a.directory.contains("/largefonts")) {
					assetLookup.put(name, a);
				}
			}
			
			for(Iterator assetsIter = assetLookup.values().iterator();assetsIter.hasNext();)
			{
				AndroidGameHelper$Asset asset = (AndroidGameHelper$Asset)assetsIter.next(); 
				String imageName = asset.fileName;
				String imagePath = asset.directory + "/" + imageName;
				log.debug("loading: {}", imagePath);
				InputStream asStream = null;
				if(asset.inExpansion) {
					log.debug("asset in APK expansion: {}", imagePath);
					// expansionFile is set here because only entries read from it carry
					// inExpansion true.
					asStream = expansionFile.getInputStream(imagePath);
					log.debug("found stream: {}", asStream);
				}
				else {
					log.debug("asset in assets: {}", imagePath);
					asStream = activity.getAssets().open(imagePath);
					log.debug("found stream: {}", asStream);
				}

				try {
				// Reports 0 up to one less than the total before each file, for example 0 of 12
				// for the first.
				progressListener.onProgress(loadedImages++, assetLookup.size());
				if (imageName.equals(getBoardImageName())) {
					log.debug("Loading board {}", imageName);
					// Stored under board.jpg even when medboard.jpg was read, so callers find the
					// board under one key.
					map.put("board.jpg", decodePixmap(imageName,asStream));					
				}
				else if (imageName.equals(getHitmapName())) {
					log.debug("Loading hitmap: {}", imageName);
					log.debug("loading hitmap");
					BitmapFactory.Options options = new BitmapFactory.Options();
					// ALPHA_8 keeps one byte per pixel and inScaled false keeps the file's own
					// dimensions, so the array holds the hit map without density scaling.
					options.inPreferredConfig = Bitmap.Config.ALPHA_8;
					options.inScaled = false;
					Bitmap bm = BitmapFactory.decodeStream(asStream, null, options);
					ByteBuffer bb = ByteBuffer.wrap(new byte[bm.getByteCount()]);
					bb.order(ByteOrder.nativeOrder());
					bm.copyPixelsToBuffer(bb);
					// The pixels are already copied into the array, so the native bitmap can be
					// freed at once.
					bm.recycle();
					bb.rewind();
					byte[] bytes = bb.array();
					log.debug("hitmap loaded");
					// medhit.gif lands under hit.gif and hit.png under hit.png, so the key keeps
					// the source extension.
					map.put(imageName.endsWith(".gif")?"hit.gif":"hit.png", bytes);					
				}
				else if (imageName.endsWith(".jpg") || (imageName.endsWith(".png") && !imageName.equals("hit.png") )) {
					map.put(imageName, decodePixmap(imageName, asStream) );
				} else if ( imageName.endsWith(".properties") ) {
					log.debug("reading: "+imageName);
					map.put(imageName,new UIProperties(asStream, "UTF8"));
				} else {
					log.error("Found unknown image {}", imageName);
					byte[]bytes = IOUtil.copyStream2ByteArray(asStream);
					map.put(imageName, bytes);
				}
				} finally {
					// Runs after every branch, including a failed decode, so each opened stream is
					// closed.
					if (asStream != null) {
						asStream.close();
					}
				}
			}

			DebugLog.info("loading archive took: "+(System.currentTimeMillis()-t0)+" ms");			
			
			long t0wait = System.currentTimeMillis();
			DebugLog.info("waiting images: "+(System.currentTimeMillis()-t0wait)+" ms");

			if(activity.isDisplayMDPI()) {
				map.put("boardSize", TTMap$BoardSize.MEDIUM);
			}		
			
			return map;
		} catch (Exception e) {
			log.error("Exception loading map", e);
			return null;
		}
	}

	/**
	 * Rejects names starting with city and board0.jpg to board3.jpg, then accepts the current
	 * hitmap and board names, .properties, .map and any .png but hit.png; so hit.png passes only
	 * as the hitmap on non-MDPI displays, and no other .jpg passes.
	 */
	private boolean isLoadableAsset(String assetName) {
		boolean isLoadable = false;
		if (assetName.startsWith("city") == false && 
				assetName.startsWith("board0.jpg") == false && assetName.startsWith("board1.jpg") == false && 
				assetName.startsWith("board2.jpg") == false && assetName.startsWith("board3.jpg") == false)
		{
			String imageName = assetName;
			String hitmapName = getHitmapName();
			String boardImageName = getBoardImageName();
			if ((imageName.equals(hitmapName)) || 
				(imageName.equals(boardImageName)) ||
				(imageName.endsWith(".properties")) || 
				((imageName.endsWith(".png")) && (imageName.equals("hit.png")) == false) ||
				(imageName.endsWith(".map"))) {
				isLoadable = true;
			}
		}
		return isLoadable;
	}
	
	private String getBoardImageName()
	{
		return activity.isDisplayMDPI()?"medboard.jpg":"board.jpg"; 
	}
	
	private String getHitmapName()
	{
		return activity.isDisplayMDPI()?"medhit.gif":"hit.png"; 
	}
	
	private Pixmap decodePixmap(String name, InputStream is)
	{
		Pixmap pm;
		
		// The check and insert share one lock so two threads decoding the same name keep a single
		// pixmap.
		synchronized(pixmapCache) {
			if ( !pixmapCache.containsKey(name) )
			{
				// display must be an AndroidAtlasImageLibrary; on a cache hit the stream is left
				// unread and the caller still closes it.
				JOGLPixmap apm = ((AndroidAtlasImageLibrary)display).loadPixmap(is);
				
				pixmapCache.put(name, apm);
			}
			pm = (Pixmap) pixmapCache.get(name); 
		}		
		return pm; 
	}

	
	@Override
	public final void start()
	{
		pixmapCache.clear();
	}
	
	@Override
	public final boolean isRunning()
	{
		// Reports whether the activity's display is MDPI.
		return activity.isDisplayMDPI();
	}
}
