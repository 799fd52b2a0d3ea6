/*
 * Hosts the game on Android: on some devices it rewrites the os.arch property to an ARM name, then
 * builds a fullscreen JOGL window, loads image atlases from app resources and an optional
 * expansion zip, starts OpenAL sound, and runs the out-of-game state machine on its own thread,
 * finishing the activity when that machine returns. onCreate must run first, because it sets the
 * config, screen size, GL window, pixmap queue and view manager that addRenderLoop, getViewConfig
 * and the later lifecycle callbacks read. onStart then picks the store and platform user for the
 * platform named in a string resource. onResume, onPause, onStop and onDestroy resume, pause and
 * release those objects along with audio and GL. The shutdowningFlag set in onDestroy is exposed
 * through a GameClient that is handed to the credentials cache.
 */
package com.ralretia.tt.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ralretia.platform.AndroidVersion;
import com.ralretia.application.Preferences;
import com.ralretia.application.news.AndroidRomeNewsFeedFactory;
import com.ralretia.client.GameClient;
import com.ralretia.game.Platform;
import com.ralretia.gamelib.AbstractSoundEngine;
import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.LinuxPlatformImplementation;
import com.ralretia.gamelib.OpenALSoundEngine;
import com.ralretia.gamelib.android.AndroidAppConfig;
import com.ralretia.gamelib.android.AndroidAtlasImageLibrary;
import com.ralretia.gamelib.android.AndroidEditText;
import com.ralretia.gamelib.android.AndroidFont;
import com.ralretia.gamelib.android.AndroidFont$Factory;
import com.ralretia.gamelib.android.AndroidFontMetrics;
import com.ralretia.gamelib.android.AndroidFontMetrics$Factory;
import com.ralretia.gamelib.android.AndroidImageDownloader;
import com.ralretia.gamelib.android.AndroidInputEngine;
import com.ralretia.gamelib.android.AndroidUIProperties;
import com.ralretia.gamelib.android.PureJavaAndroidTransform;
import com.ralretia.gamelib.android.PureJavaAndroidTransform$Factory;
import com.ralretia.gamelib.jogl.FrameSyncer;
import com.ralretia.gamelib.jogl.JOGLPixmap;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLRealizer;
import com.ralretia.gamelib.jogl.JOGLTextureCapabilities;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;
import com.ralretia.gamelib.jogl.RenderLoop;
import com.ralretia.gamelib.jogl.RenderLoopTicker;
import com.ralretia.req.RequestFactory;
import com.ralretia.tt.TTCardUnicityManager;
import com.ralretia.tt.TTProtocolVersion;
import com.ralretia.tt.TTTrainCardDeck;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.AbstractCredentialsCache;
import com.ralretia.tt.application.AppEngine;
import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.DefaultPlatformUser;
import com.ralretia.tt.application.DefaultStore;
import com.ralretia.tt.application.DowCredentialsCache;
import com.ralretia.tt.application.HallOfFame;
import com.ralretia.tt.application.Jukebox;
import com.ralretia.tt.application.PlatformUserInterface;
import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.TTAppGameFactory;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.tt.fsm.AbstractTTOutOfGameFSM;
import com.ralretia.tt.google.GoogleStore;
import com.ralretia.tt.google.GoogleUser;
import com.ralretia.tt.kindle.AmazonStore;
import com.ralretia.ui.ImageLibrary;
import com.ralretia.ui.controls.ComboImageDownloader;
import com.ralretia.ui.controls.InputEngineHolder;
import com.ralretia.util.Session;
import com.ralretia.util.VersionInfo;
import com.ralretia.views.ControlContainer;
import com.google.common.collect.Maps;
import com.jogamp.newt.opengl.GLWindow;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.GL;

import jogamp.newt.driver.android.NewtBaseActivity;
import jogamp.newt.driver.android.WindowDriver;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;

import org.jdesktop.core.animation.timing.Animator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTActivity extends NewtBaseActivity {

    /**
     * Path prefixes of entries in the expansion zip; initializeImageLibrary keeps only entries
     * under the one that matches the chosen scale.
     */
    private static final String DRAWABLE_MDPI = "drawable-mdpi";
    private static final String DRAWABLE_HDPI = "drawable-hdpi";

    /**
     * Crash report ids passed to CrashManager.register in onResume, one for each platform value.
     */
    private static final String HOCKEY_APP_ID_KINDLE = "YOUR_HOCKEYAPP_APP_ID_KINDLE";
    private static final String HOCKEY_APP_ID_NOOK = "YOUR_HOCKEYAPP_APP_ID_NOOK";
    private static final String HOCKEY_APP_ID_ANDROID = "YOUR_HOCKEYAPP_APP_ID_ANDROID";
    private static final String HOCKEY_APP_ID_GOOGLE = "YOUR_HOCKEYAPP_APP_ID_GOOGLE";

    // Support for Kindle and Google package names
    public static final int PARTNER_ID_KINDLE = 15;
    /**
     * getPartnerId returns 15 for Kindle and 16 for Google, and any value above zero makes onStart
     * mark the preferences as not standalone.
     */
    public static final int PARTNER_ID_GOOGLE = 16;
    
    public static final String PARTNER_KEY_KINDLE = "YOUR_PARTNER_KEY_KINDLE";
    public static final String PARTNER_KEY_GOOGLE = "YOUR_PARTNER_KEY_GOOGLE";

    static Logger log = LoggerFactory.getLogger(TTActivity.class);

    /**
     * Languages the game supports, matched case-insensitively by getLocale; the first entry is the
     * fallback, so keep "en" at index 0.
     */
    private static final String[] fKnownLocales = new String[] { "en", "fr", "de" };

    // Normalize os.arch so that an ARM native build is picked on every device
    static {
        // Runs once when the class loads, before any instance exists, so os.arch is already
        // rewritten by the time onCreate and the JOGL window code read it.
        Log.w("TTActivity", "creation");
        Log.w("TTActivity", String.format("device: %s", android.os.Build.DEVICE));
        Log.w("TTActivity", String.format("hw: %s", android.os.Build.HARDWARE));
        Log.w("TTActivity", String.format("model: %s", android.os.Build.MODEL));
        Log.w("TTActivity", String.format("product: %s", android.os.Build.PRODUCT));

        Log.w("TTActivity", String.format("found ABI: %s / secondary: %s", android.os.Build.CPU_ABI, android.os.Build.CPU_ABI2));

        Log.w("TTActivity", String.format("found arch: %s", System.getProperty("os.arch")));

        // Only devices whose primary ABI is not an armeabi variant enter this block. For example,
        // CPU_ABI "x86" with CPU_ABI2 "armeabi-v7a" gives "armv7l", and CPU_ABI2 "armeabi" gives
        // "armv6l".
        if( !android.os.Build.CPU_ABI.contains("armeabi") ) {
            String cpu_abi = System.getProperty("os.arch");
            Log.w("TTActivity", String.format("Detected an non ARM primary arch %s / secondary: %s", android.os.Build.CPU_ABI, android.os.Build.CPU_ABI2));
            if( "armeabi-v7a".equalsIgnoreCase(android.os.Build.CPU_ABI2)) {
            	cpu_abi = "armv7l";
        	}
        	else if("armeabi".equalsIgnoreCase(android.os.Build.CPU_ABI2)) {
        		cpu_abi = "armv6l";
        	}
        	else if("arm64-v8a".equalsIgnoreCase(android.os.Build.CPU_ABI)) {
        		cpu_abi = "armv7l";
        	}
            
            Log.w("TTActivity", String.format("Injecting os.arch: %s", cpu_abi));
            // If no branch matched, cpu_abi still holds the current os.arch, so this writes back
            // the same value.
            System.setProperty("os.arch", cpu_abi);
            Log.w("TTActivity", String.format("Injected os.arch: %s", System.getProperty("os.arch")));
        }

        // Read after the block above, so these checks see any value it injected. A device that
        // reports "aarch64" with an armeabi primary ABI is rewritten to "armv7l".
        String os_arch = System.getProperty("os.arch");
        if( "aarch64".equals(os_arch) && android.os.Build.CPU_ABI.contains("armeabi") ) {
            Log.w("TTActivity", String.format("Injecting os.arch (detected %s): %s", os_arch, "armv7l"));
            System.setProperty("os.arch", "armv7l");
            Log.w("TTActivity", String.format("Injected os.arch: %s", System.getProperty("os.arch")));
        }

        if( "armv7".equals(os_arch) ) {
            Log.w("TTActivity", String.format("os.arch is: %s", os_arch));
            System.setProperty("os.arch", "armv7l");
            Log.w("TTActivity", String.format("new os.arch is: %s", System.getProperty("os.arch")));
        }
    }

    /**
     * Image size factors passed to the atlas library. Only the HDPI value also selects the
     * drawable-hdpi folder in the expansion zip, through an exact equality test.
     */
    public static final double PRECOMPUTED_IMAGE_SCALE_MDPI = 0.33;
    public static final double PRECOMPUTED_IMAGE_SCALE_HDPI = 0.5;

    private GLWindow glWindow;
    /**
     * Nominal screen size used by the GUI engine.
     */
    private final Dimension nominal = new Dimension(2560, 1440);
    /**
     * Scaling used to reduce the size of images.
     */
    private double scale = PRECOMPUTED_IMAGE_SCALE_HDPI;
    /**
     * Set from addRenderLoop in onCreate. onPause reads its current screen, so onPause depends on
     * onCreate having completed.
     */
    private TTRenderLoop renderLoop;
    AbstractTTOutOfGameFSM outOfGameFSM;
    private HallOfFame hallOfFame;
    private ImageLibrary imageLibrary;
    private AndroidSoundManager soundManager;
    private Jukebox jukebox;
    private NewsFetcher newsFetcher;
    private AndroidViewManager viewManager;
    /**
     * Assigned inside initializeImageLibrary. The realizer callback reads this field when each
     * pixmap is uploaded, and addRenderLoop drains it on every tick.
     */
    JOGLPixmapRealizerQueue queue;

    private AppStoreInterface appStore;
    private PlatformUserInterface platformUser;

    private AndroidAppConfig config;
    private Dimension screenSize;

    /**
     * Says if the system is preparing to shutdown.
     */
    boolean shutdowningFlag = false;
    /**
     * Created together with queue in initializeImageLibrary; the render loop's begin ticker
     * flushes its textures after each realize pass.
     */
    private JOGLTexturePixmapFlusher flusher;
    private AbstractCredentialsCache userCredentialsCache;
    /**
     * Reports running until onDestroy sets shutdowningFlag; it is passed to the credentials cache
     * built in onCreate.
     */
    private GameClient shutdownFlagDelegate;
    private VersionInfo version;

    /**
     * Created in onCreate and installed as the unicity manager of TTTrainCardDeck.
     */
    private TTCardUnicityManager cardsUnicityManager;
    
    private Platform userAgent;
    public TTRenderLoop addRenderLoop(JOGLPixmapRealizerQueue queue, JOGLTexturePixmapFlusher flusher) {
    	return addRenderLoop(queue, flusher, null, null);
    }
    public TTRenderLoop addRenderLoop(final JOGLPixmapRealizerQueue queue, final JOGLTexturePixmapFlusher flusher, AndroidInputEngine inputManager, org.jdesktop.core.animation.timing.sources.ManualTimingSource animator) {
        // The same empty list is passed for both debug-info arguments of TTRenderLoop.
        List renderLoopDebugInfos = Collections.emptyList();

        // Frame rate comes from the "framerate" config property and falls back to 30, so config
        // must be loaded before this runs.
        int frameRate = config.getIntProperty("framerate", 30);

        FrameSyncer frameSyncer = new FrameSyncer(frameRate);
        
        // The single begin ticker runs on the GL thread each frame. It uploads queued pixmaps
        // before flushing textures, so the work that images queued from other threads wait for
        // happens on the thread that owns the GL context.
        List<RenderLoopTicker> begin = Collections.<RenderLoopTicker>singletonList(new RenderLoopTicker() {
            @Override
            public final void tick(GL glDrawable, JOGLTextureCapabilities textureCaps) {
                queue.realizeQueued(glDrawable, textureCaps);
                flusher.flushTextures(glDrawable);
            }
        });
        
        // Needs screenSize, which onCreate sets from the display metrics before calling this.
        TTRenderLoop ticker = new TTRenderLoop(frameSyncer, screenSize, begin , renderLoopDebugInfos, renderLoopDebugInfos, inputManager);
        
        ticker.setAnimator(animator);
        if(inputManager != null) {
        	// Gives the input engine a back reference to the loop it feeds.
        	inputManager.setRenderLoop(ticker);
        }
        // Registering the loop as a GL event listener is what makes the window call it on each
        // frame. removeRenderLoop undoes this.
        glWindow.addGLEventListener(ticker);
        return ticker;
    }

    public void removeRenderLoop( TTRenderLoop loop ) {
        glWindow.removeGLEventListener(loop);
    }

    /**
     * Creates the preferences singleton only once; later calls with any context keep the first
     * store.
     */
    public static void initializePreferences(Context context) {
        if( TTAppPreferences.getInstance() == null) {
            TTAppPreferences.init(new com.ralretia.platform.AndroidPreferencesStore(context));
        }
    }

    /**
     * Gathers image loaders keyed by name from two sources, first the packaged drawables and then
     * the expansion zip. Because both go into the same maps with put, a zip entry replaces a
     * packaged drawable with the same name. Names containing "rgba" go to the RGBA map and all
     * others to the indexed map.
     */
    protected ImageLibrary initializeImageLibrary(double scale) {
        Map<String, AndroidAtlasImageLibrary.AssetResourceLoader> rgbaResources = Maps.newHashMap();
        Map<String, AndroidAtlasImageLibrary.AssetResourceLoader> indexedResources = Maps.newHashMap();

        log.debug("Start reading resources");
        final Resources resources = getResources();
        final Map<String, Integer> drawableIds = AssetsList.getDrawableIds();
        for (final String name : drawableIds.keySet()) {
            AndroidAtlasImageLibrary.AssetResourceLoader loader = new AndroidAtlasImageLibrary.AssetResourceLoader() {
                @Override
                public final AssetFileDescriptor openFd() {
                    // Looks up the resource id when the library opens the file, not while the loop
                    // runs.
                    return resources.openRawResourceFd(drawableIds.get(name));
                }
            };
            if (name.contains("rgba")) {
                rgbaResources.put(name, loader);
                log.debug("+ {}", name);
            } else {
                indexedResources.put(name, loader);
                log.debug("- {}", name);
            }
        }

        // Scan the expansion zip file
        log.debug("Start reading expansion file");

        // Null when the expansion zip is absent; the packaged drawables alone are used then.
        String apkPath = getAPKExpansionFile();

        if (null != apkPath) {
            log.debug("Expansion file found {}", apkPath);

            String dir;
            // Exact double comparison. Only the HDPI constant picks drawable-hdpi; any other scale
            // reads drawable-mdpi.
            if (scale == PRECOMPUTED_IMAGE_SCALE_HDPI) {
                dir = DRAWABLE_HDPI;
            } else {
                dir = DRAWABLE_MDPI;
            }

            try {
                final com.google.android.vending.expansion.zipfile.ZipResourceFile expansionFile = new com.google.android.vending.expansion.zipfile.ZipResourceFile(
                        apkPath);
                for (final com.google.android.vending.expansion.zipfile.ZipResourceFile.ZipEntryRO entry : expansionFile.getAllEntries()) {
                    String path = entry.mFileName;
                    // Requiring a dot keeps lastIndexOf('.') from being -1 in the substring below.
                    if (path.startsWith(dir) && path.contains(".")) {
                        // Create a resource loader
                        AndroidAtlasImageLibrary.AssetResourceLoader loader = new AndroidAtlasImageLibrary.AssetResourceLoader() {
                            @Override
                            public final AssetFileDescriptor openFd() {
                                return expansionFile.getAssetFileDescriptor(entry.mFileName);
                            }
                        };
                        // Strips the folder and extension. For example,
                        // "drawable-hdpi/board_rgba.png" gives the key "board_rgba", and because
                        // the full path contains "rgba" the loader goes to the RGBA map.
                        String name = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
                        if (entry.mFileName.contains("rgba")) {
                            rgbaResources.put(name, loader);
                            log.debug("+ {}", path);
                        } else {
                            indexedResources.put(name, loader);
                            log.debug("- {}", path);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        queue = new JOGLPixmapRealizerQueue(new JOGLRealizer() {
            @Override
            public final void realize(GL glDrawable, JOGLTextureCapabilities textureCaps,
                    JOGLPixmap pixmap) {
                // Runs on the GL thread from the render loop's begin ticker. After each upload it
                // counts down the load latch of the library stored as the queue's user data, if
                // one is set, then requests a garbage collection.
                pixmap.uploadTexture(glDrawable, textureCaps);
                log.debug("realized -> {}", pixmap.getSourceName());
                if(queue.getUserData() != null)
                    ((AndroidAtlasImageLibrary) queue.getUserData()).getLoadLatch().countDown();
                System.gc();

            }
        });

        flusher = new JOGLTexturePixmapFlusher();

        // The drawable id map is fetched again here and passed along with both loader maps, the
        // queue and the flusher, so the library, queue and render loop share the same queue and
        // flusher.
        return new AndroidAtlasImageLibrary(AssetsList.getDrawableIds(), resources,
                rgbaResources, indexedResources, "com.ralretia.tt.android", queue,
                flusher, scale);
    }

    /**
     * The platform is chosen by a string resource, so each build flavour can ship its own value
     * without code changes.
     */
    private Platform fetchUserAgent() {
        String userAgentStringId = getResources().getString(R.string.tt_user_agent);
        return Platform.fromName(userAgentStringId);
    }

    public static boolean isKindle() {
        // True only when the brand is "Amazon" in any case and the product name contains "Kindle"
        // with that exact case.
        return "Amazon".equalsIgnoreCase(android.os.Build.BRAND) && android.os.Build.PRODUCT.contains("Kindle");
    }

    /**
     * The intro music starts before the sound effects are loaded. If any step throws an
     * IOException, the fields assigned after it stay null and the error is only logged.
     */
    private void initSounds() {
        try {
            jukebox = new AndroidJukebox(getResources().getAssets());
            jukebox.playIntro();

            AndroidUIProperties soundProperties = new AndroidUIProperties(this);
            soundProperties.unescape("sounds.properties");
            soundManager = new AndroidSoundManager(getResources().getAssets(), soundProperties);

            soundManager.loadSounds();
        } catch (IOException e) {
            log.error("Exception while initializing sound engine", e);
        }
    }

    public String getFullUserAgent() {
        String userAgent = "TT " + version.getVersion();
        userAgent += "/" + android.os.Build.BRAND + " - " + android.os.Build.PRODUCT;
        userAgent += "/" + getUserAgent();
        userAgent += " " + android.os.Build.VERSION.RELEASE;
        return userAgent;
    }

    public RenderLoop getRenderLoop() {
        return renderLoop;
    }

    /**
     * Overridable hook for the GL profile that onCreate uses to request capabilities.
     */
    public GLProfile getGLProfile() {
    	return GLProfile.getGL2ES2();
    }

    /**
     * Empty hook that onCreate calls before the config is loaded.
     */
    public void setProperties() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The scratch disk is set before anything else, so later calls to getScratchDisk and
        // GameHelper.getScratchPath resolve under the app cache directory.
        LinuxPlatformImplementation.setScratchDisk(getCacheDir());

        super.onCreate(savedInstanceState);
        log.debug("-> onCreate");

        // Preferences must exist before selectLocale and before anything below reads
        // TTAppPreferences.getInstance().
        initializePreferences(getApplicationContext());
        TTAppPreferences.selectLocale(fKnownLocales);

        Context applicationContext = getApplicationContext();
        
        this.version = new AndroidVersion(applicationContext, "com.ralretia.tt.android");
        this.userAgent = fetchUserAgent();
        
        log.info(getFullUserAgent());

        setProperties();

        // A missing or unreadable "config" file is only logged, and later getProperty calls then
        // run against whatever was loaded.
        config = new AndroidAppConfig(getAssets());
        try {
            config.loadProperties("config");
        } catch (IOException e) {
            log.error("Exception caught", e);
        }

        // Support differents fonts
        Font.setFactory(new AndroidFont$Factory(applicationContext));
        FontMetrics.setFactory(new AndroidFontMetrics$Factory(applicationContext));
        AffineTransform.setFactory(new PureJavaAndroidTransform$Factory());

        // Prepare the OpenGL context
        GLProfile glProfile = getGLProfile();

        GLCapabilities glCapabilities = new GLCapabilities(glProfile);
        log.debug("req caps: " + glCapabilities);
        glWindow = GLWindow.create(glCapabilities);
        glWindow.setFullscreen(true);

        // Uses the NEWT base activity's version, which puts the GL window's Android view into this
        // window.
        setContentView(getWindow(), glWindow);
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        screenSize = new Dimension(displayMetrics.widthPixels, displayMetrics.heightPixels);
        
        int densityDpi = displayMetrics.densityDpi;
        
        // densityDpi at or below DENSITY_MEDIUM (160) marks the display as MDPI. Both branches
        // assign the HDPI scale.
        if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            scale = PRECOMPUTED_IMAGE_SCALE_HDPI;
            isDisplayMDPI = true;
        } else {
            scale = PRECOMPUTED_IMAGE_SCALE_HDPI;
            isDisplayMDPI = false;
        }

        log.debug("width {}, height {}", screenSize.width, screenSize.height);
        log.debug("scale {}",  scale);

        // Also creates queue and flusher as a side effect, which addRenderLoop needs further down.
        imageLibrary = initializeImageLibrary(scale);
        // The downloader is given the atlas library, so the cast relies on initializeImageLibrary
        // returning an AndroidAtlasImageLibrary.
        AndroidImageDownloader.install(getFullUserAgent(), (AndroidAtlasImageLibrary) imageLibrary);

        // Get the root folder for storing the cached images and downloaded content
        ComboImageDownloader imageDownloader = AndroidImageDownloader.getInstance();
        File scratchRoot = com.ralretia.gamelib.Platform.getScratchDisk(getResources().getString(R.string.image_loader_scratch_path_key));
        File cacheRoot = new File(scratchRoot, "cache");
        // The return value of mkdirs is not checked; the downloader is pointed at the folder
        // either way.
        if (!cacheRoot.exists()) {
            cacheRoot.mkdirs();
        }
        imageDownloader.imageLoader.setCacheDirectory(cacheRoot);
        imageDownloader.imageLoader.setScratchPathKey("ImageLoader");

        GameHelper.setDelegate(new AndroidGameHelper(this, imageLibrary));

        WindowDriver newtWindow = (WindowDriver) glWindow.getDelegatedWindow();

        // getEdittext adds the hidden text field to the content view the first time it is called,
        // so the GL view must already be set as content.
        AndroidInputEngine inputManager = new AndroidInputEngine(glWindow, newtWindow.getAndroidView(), this, getEdittext());
        
        InputEngineHolder activityLock = InputEngineHolder.getInstance();
        
        // The holder may be absent, in which case the input engine is only linked to the render
        // loop.
        if(activityLock != null) {
        	activityLock.setInputEngine(inputManager);
        }

        SurfaceView view = newtWindow.getAndroidView();

        // Start the audio
        startAudio();

        // Apply the sound preferences
        applySoundPreferences();
        
        // One manual timing source becomes the default for all timing-framework animators and is
        // handed to the render loop, tying animation ticks to rendered frames.
        org.jdesktop.core.animation.timing.sources.ManualTimingSource animator = new org.jdesktop.core.animation.timing.sources.ManualTimingSource();
        Animator.setDefaultTimingSource(animator);
        
        renderLoop = addRenderLoop(queue, flusher, inputManager, animator);

        // Drives the GL window's redraws without a frame cap. Exceptions thrown during drawing are
        // printed but do not stop it, and an FPS line goes to System.err every 60 frames.
        com.jogamp.opengl.util.Animator viewAnimator = new com.jogamp.opengl.util.Animator(glWindow);
        viewAnimator.setRunAsFastAsPossible(true);
        viewAnimator.setIgnoreExceptions(true);
        viewAnimator.setPrintExceptions(true);
        viewAnimator.resetFPSCounter();
        setAnimator(viewAnimator);
        viewAnimator.setUpdateFPSFrames(60, System.err);
        // The render loop is registered before the animator starts, so the first drawn frame
        // already runs the begin ticker.
        viewAnimator.start();

        glWindow.setVisible(true);

        // Setup the audio engine
        initSounds();

        viewManager = new AndroidViewManager(this, view);

        // The state machine needs the view manager, so it is built only after the view manager
        // exists.
        this.outOfGameFSM = new TTAndroidOutOfGameFSM(this.viewManager, this, version);

        cardsUnicityManager = new TTCardUnicityManager();
        TTTrainCardDeck.setUnicityManager(cardsUnicityManager);

        TTProtocolVersion.initialize();

        // The hall of fame is filled from the "hof" preferences node.
        Preferences hofPreferences = TTAppPreferences.getStore().getNode("hof");
        this.hallOfFame = new HallOfFame();
        this.hallOfFame.load(hofPreferences);

        // Create the app engine instance for later
        AppEngine.create();

        // Install the default game factory
        TTAppGameFactory.install();

        try {
            RequestFactory.add(getResources().getAssets().open("ttrequest.properties"));
        } catch (IOException e) {
            log.error("Exception caught", e);
        }

        // The news feed URL is a format string whose placeholder receives the scratch path.
        String url = getConfig().getProperty("url.newsfeed");
        String scratchPath = GameHelper.getScratchPath();
        url = String.format(url, scratchPath);
        newsFetcher = new NewsFetcher(url, new AndroidRomeNewsFeedFactory());
        newsFetcher.loadFeed();

        shutdownFlagDelegate = new GameClient() {
            @Override
            public final boolean isRunning() {
                return !shutdowningFlag;
            }
        };
        userCredentialsCache = new DowCredentialsCache(getConfig(), shutdownFlagDelegate,
                getUserAgent(), getFullUserAgent());

        // The state machine runs off the UI thread. When its run method returns, the activity
        // finishes, so ending the machine closes the app screen.
        Thread oofsmThread = new Thread(new Runnable() {
            @Override
            public void run() {
                outOfGameFSM.run();
                finish();
            }
        });

        oofsmThread.start();

        // Install beep implementation
        AndroidBeep.install(this);

        log.debug("onCreate - X");
    }

    public boolean isDisplayMDPI() {
        return isDisplayMDPI;
    }

    /**
     * Created on first call to getEdittext and kept for the life of the activity.
     */
    private AndroidEditText editText;

    /**
     * The text field that takes the soft keyboard's typing for the screens' text controls. Built
     * on first use and laid, one pixel large, over the GL window.
     */
    AndroidEditText getEdittext() {
        if (editText == null) {
            editText = new AndroidEditText(this);
            addContentView(editText, new ViewGroup.LayoutParams(1, 1));
        }
        return editText;
    }

    /**
     * Set in onCreate from the display density; the scale chosen there is independent of it.
     */
    private boolean isDisplayMDPI = false;

    @Override
    public void onRestart() {
        super.onRestart();
        log.debug("-> onRestart");
    }

    @Override
    public void onStart() {
        super.onStart();
        log.debug("-> onStart");
        
        // Foreground is set true here and false in onStop, so the flag covers the span between the
        // two callbacks.
        TTAppPreferences.getInstance().setInForeground(true);
        
        Context context = getApplicationContext();
        
        Platform userAgent = getUserAgent();

        // Android and Nook share the default store and user. On Kindle the Amazon store also
        // serves as the platform user. For any other platform both fields keep their previous
        // values, which are null on the first start.
        if (Platform.Android == userAgent) {
            appStore = new DefaultStore(viewManager.getTTViewConfig().session, viewManager.getCredentialsCache(), viewManager);
            platformUser = new DefaultPlatformUser();
        } else if (Platform.AndroidNook == userAgent) {
            appStore = new DefaultStore(viewManager.getTTViewConfig().session, viewManager.getCredentialsCache(), viewManager);
            platformUser = new DefaultPlatformUser();
        } else if (Platform.AndroidKindle == userAgent) {
            appStore = new AmazonStore(context, viewManager.getTTViewConfig(), viewManager);
            platformUser = (PlatformUserInterface) appStore;
        } else if (Platform.AndroidGoogle == userAgent) {
            appStore = new GoogleStore(this, context, viewManager.getTTViewConfig(), viewManager);
            platformUser = new GoogleUser(context);
        }
        // The view manager created in onCreate receives the chosen user and store on every start,
        // so a restart replaces both with new objects.
        viewManager.setPlatformUserInterface(platformUser);
        viewManager.setAppStore(appStore);
        

        // Kindle and Google builds, whose partner ids are above zero, are marked as not
        // standalone. Other builds leave the preference unchanged.
        if( getPartnerId() > 0 ) {
            TTAppPreferences.getInstance().setStandalone(false);
        }
        
        // The tracker is installed on each start and cleared in onStop.
        StatsTracker.setTracker(new AndroidStatsTracker(this));
    }

    public TTViewConfig getViewConfig() {
        // Builds a new config on each call from the fields set in onCreate and onStart. The known
        // locale list is passed for both locale arguments, and the platform name stays unset for
        // an unknown platform.
        TTViewConfig viewConfig = new TTViewConfig(screenSize, nominal, imageLibrary, soundManager, config, getUserAgent(), getFullUserAgent(), newsFetcher, jukebox, getHallOfFame(), getLocale(), appStore, platformUser, fKnownLocales, fKnownLocales);
        viewConfig.androidLayout = true;
        if (Platform.Android == getUserAgent()) {
           viewConfig.platformName  = "android";
        } else if (Platform.AndroidNook == getUserAgent()) {
            viewConfig.platformName  = "nook";
        } else if (Platform.AndroidKindle == getUserAgent()) {
            viewConfig.platformName  = "kindle";
        } else if (Platform.AndroidGoogle == getUserAgent()) {
            viewConfig.platformName  = "google";
        }
        return viewConfig;
    }

    public Locale getLocale() {
        // Look at the default locale
        // if the returned locale is part of the list of locales supported by
        // the game, we're done.

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();

        // For example, a default locale of fr_FR matches "fr" and is returned with its country,
        // while es_ES matches nothing and yields a plain English locale.
        for (String l : fKnownLocales) {
            if (l.equalsIgnoreCase(language)) {
                return locale;
            }
        }
        // Fallback to english

        locale = new Locale(fKnownLocales[0]);
        return locale;
    }
    
    Platform getUserAgent() {
        return userAgent;
    }

    /**
     * Returns 15 for Kindle, 16 for Google and 0 for all other platforms.
     */
    public int getPartnerId() {
        if( Platform.AndroidKindle ==  getUserAgent() ) {
            return PARTNER_ID_KINDLE;
        }
        if( Platform.AndroidGoogle ==  getUserAgent() ) {
            return PARTNER_ID_GOOGLE;
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        log.debug("-> onResume");

        // Notify AppStore that we just go back to foreground
        appStore.resume();

        // Replace the default exception handler with a custom one
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (null != currentHandler) {
            log.info("Current handler class = " + currentHandler.getClass().getName());
        }
        // The instanceof test keeps repeated resumes from wrapping the handler more than once. The
        // previous handler is passed to the new one.
        if (!(currentHandler instanceof LoggingUncaughtExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(
                    currentHandler));
        }

        // HockeyApp
            CrashManagerListener crashManagerListener = new CrashManagerListener() {
                @Override
                public String getDescription() {
                    // The served slf4j binding keeps no log history to add to the report.
                    return super.getDescription();
                }
            };

            // Crash reporting is registered again on every resume. A platform outside the four
            // values registers nothing.
            if( Platform.Android == getUserAgent() ) {
                CrashManager.register(this, HOCKEY_APP_ID_ANDROID, crashManagerListener);
            } else if( Platform.AndroidNook == getUserAgent() ) {
                CrashManager.register(this, HOCKEY_APP_ID_NOOK, crashManagerListener);
            } else if( Platform.AndroidKindle == getUserAgent() ) {
                CrashManager.register(this, HOCKEY_APP_ID_KINDLE, crashManagerListener);
            } else if( Platform.AndroidGoogle == getUserAgent() ) {
                CrashManager.register(this, HOCKEY_APP_ID_GOOGLE, crashManagerListener);
            } 
    }

    @Override
    public void onPause() {
        // The current screen is paused before the superclass pause runs; a null screen is skipped.
        ControlContainer container = renderLoop.getCurrentScreen();
        if (container != null) {
            container.pause();
        }

        super.onPause();
        log.debug("-> onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        log.debug("-> onStop");
        
        // Clears the tracker installed in onStart.
        StatsTracker.clearTracker();
        
        TTAppPreferences.getInstance().setInForeground(false);
    }

    @Override
    public void onDestroy() {
        // Set first so the shutdown delegate reports not running before the store and audio are
        // torn down.
        shutdowningFlag = true;

        appStore.dispose();

        // Stop the audio
        shutdownAudio();

        super.onDestroy();

        // Shutdown JOGL to release resources
        GLProfile.shutdown();

        log.debug("-> onDestroy");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results not handled by the Google store are forwarded to the parent
        if(appStore instanceof GoogleStore
                && !((GoogleStore) appStore).handleActivityResult(requestCode, resultCode, data)) {
            // Only a Google store can consume the result. When the store is any other type, the
            // result is not passed to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        log.debug("--> onBackPressed");
    }

    @Override
    public void onLowMemory() {
        log.debug("-> onLowMemory");
        // Drops cached images when the system reports low memory.
        imageLibrary.purge();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the MODERATE and COMPLETE levels purge images; UI_HIDDEN, BACKGROUND and other
        // levels are only logged.
        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN:
                log.debug("-> onTrimMemory() with level= {} - TRIM_MEMORY_UI_HIDDEN", level);
                break;
            case TRIM_MEMORY_BACKGROUND:
                log.debug("-> onTrimMemory() with level= {} - TRIM_MEMORY_BACKGROUND", level);
                break;
            case TRIM_MEMORY_MODERATE:
                log.debug("-> onTrimMemory() with level= {} - TRIM_MEMORY_MODERATE", level);
                // Remove all images that are no longer used
                imageLibrary.purge();
                break;
            case TRIM_MEMORY_COMPLETE:
                log.debug("-> onTrimMemory() with level= {} - TRIM_MEMORY_COMPLETE", level);
                // Remove all images that are no longer used
                imageLibrary.purge();
                break;
            default:
                // Log only the level
                log.debug("-> onTrimMemory() with level= {}", level);
                break;

        }
    }

    public HallOfFame getHallOfFame() {
        return hallOfFame;
    }

    /**
     * The loaded AndroidAppConfig is returned under its Session type.
     */
    public Session getConfig() {
        return config;
    }

    public Jukebox getJukebox() {
        return jukebox;
    }

    protected void startAudio() {
        try {
            // Creates the OpenAL engine singleton and initializes it. Any exception is logged and
            // startup continues without audio.
            OpenALSoundEngine.create();
            OpenALSoundEngine.getInstance().initialize();
        } catch (Exception e) {
            log.error("Can't init openal", e);
        }
    }

    /**
     * Copies the mute flags and volumes for music and effects from preferences into the engine.
     * Call it again after the user changes those settings.
     */
    public void applySoundPreferences() {
        // Apply global sound active preferences
        AbstractSoundEngine.getInstance().setMusicMuted(TTAppPreferences.getInstance().isMusicMuted());
        AbstractSoundEngine.getInstance().setSfxMuted(TTAppPreferences.getInstance().isSfxMuted());
        AbstractSoundEngine.getInstance().setMusicVolume(TTAppPreferences.getInstance().getMusicVolume());
        AbstractSoundEngine.getInstance().setSfxVolume(TTAppPreferences.getInstance().getSfxVolume());

    }

    protected void shutdownAudio() {
        // Shuts down the OpenAL engine singleton created in startAudio.
        OpenALSoundEngine.getInstance().shutdown();
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public AbstractCredentialsCache getCredentialsCache() {
        return userCredentialsCache;
    }

    public GameClient getShutdownFlagDelegate() {
        return shutdownFlagDelegate;
    }

    public String getAPKExpansionFile() {
        // The file name comes from a string resource, so the lookup depends on that resource being
        // defined.
        String expansionFileName = getResources().getString(R.string.expansionFileName);
        return getAPKExpansionFile(getApplicationContext(), expansionFileName);
    }

    /**
     * Return the complete path and name of the expansion file. null is returned if given fileName
     * is null or if the expansion is not on filesystem.
     *
     * @param context
     *            The context to use
     * @param fileName
     *            Name of the file. No wildcard is accepted
     * @return path of the expansion file
     */
    public static String getAPKExpansionFile(Context context, String fileName) {

        if (fileName == null) {
            return null;
        }

        // Build the full path to this app's OBB file
        String parent = context.getPackageName();
        String mainPath = null;

        // Returns null unless external storage is mounted. With an external root of /sdcard,
        // package com.ralretia.tt.android and name "main.obb", the path checked is
        // /sdcard/Android/obb/com.ralretia.tt.android/main.obb.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File root = Environment.getExternalStorageDirectory();

            File fullPath = new File(root.toString() + "/Android/obb/" + parent);
            if (!fullPath.exists()) {
                return null;
            }

            // Check for a specific main obb file
            String filename = fullPath + File.separator + fileName;
            File obbFile = new File(filename);
            // A directory with the given name does not count; only a regular file yields a path.
            if (obbFile.isFile()) {
                mainPath = filename;
            }
            else {
                return null;
            }

            return mainPath;
        }
        return null;
    }

}
