/*
 * Shows the splash screen and then preloads the main menu. The two splash images are loaded
 * through a render loop added for this purpose, and the performer waits on the library's latch
 * until they are realized. The loop is then removed, and a SplashView with a progress bar is
 * displayed. The menu is preloaded while reporting progress to that bar, and MAIN_MENU is returned
 * marked pending.
 */
package com.ralretia.tt.fsm;

import android.content.res.Resources;

import com.ralretia.game.Platform;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.android.AndroidImageLibrary;
import com.ralretia.gamelib.jogl.JOGLPixmapRealizerQueue;
import com.ralretia.gamelib.jogl.JOGLTexturePixmapFlusher;
import com.ralretia.tt.android.TTActivity;
import com.ralretia.tt.android.TTRenderLoop;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.MenuView;
import com.ralretia.tt.application.SplashView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.util.ProgressListener;
import com.google.common.collect.Maps;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplashScreenStatePerformer extends StatePerformer {
    static Logger logger = LoggerFactory.getLogger(SplashScreenStatePerformer.class);
    /**
     * Read by the realizer callback to reach the image library stored as its user data.
     */
    JOGLPixmapRealizerQueue pixmapQueue;
    private JOGLTexturePixmapFlusher texturePixmapFlusher;
    private TTActivity activity;

    public SplashScreenStatePerformer(ViewManager aViewManager, TTActivity activity) {
        super(aViewManager);
        this.activity = activity;
    }

    @Override
    public final ApplicationWorkflow.State perform(ApplicationWorkflow.State aState) throws InterruptedException {
        // drawable resource ids of the splash images
        Map<String,Integer> imageMap = Maps.newLinkedHashMap();
        imageMap.put("background", 2130837506);
        imageMap.put("progressBar", 2130837507);

        Resources res = activity.getResources();
        AndroidImageLibrary imageLibrary;

        // The realizer gets this performer so it can reach pixmapQueue and the shared logger.
        this.pixmapQueue = new JOGLPixmapRealizerQueue(new SplashScreenStatePerformer$1(this));


        this.texturePixmapFlusher = new JOGLTexturePixmapFlusher();
        imageLibrary = new AndroidImageLibrary(imageMap, res, pixmapQueue, texturePixmapFlusher);
        // Set after the library is built, so the realizer can count down the library's latch.
        pixmapQueue.setUserData(imageLibrary);
        
        // The render loop must exist before load() so queued pixmaps get realized on it.
        TTRenderLoop loop = activity.addRenderLoop(this.pixmapQueue, texturePixmapFlusher);
        imageLibrary.load();      

        // Blocks until the latch reaches zero; an interrupt leaves perform with
        // InterruptedException.
        imageLibrary.getLoadedLatch().await();
        
        activity.removeRenderLoop(loop);
        
        Map<String,Pixmap> images = imageLibrary.getImages();
        final Pixmap progressPixmap = images.get("progressBar");
        final Pixmap backgroundPixmap = images.get("background");
        Platform devicePlatform = viewManager.getCredentialsCache().getGame();
        
        // True for any of the four Android platform values, false for every other platform.
        final boolean android = devicePlatform==Platform.AndroidKindle
        || devicePlatform==Platform.AndroidGoogle || devicePlatform==Platform.AndroidNook || devicePlatform==Platform.Android;

        SplashView splashView = new SplashView(backgroundPixmap, progressPixmap, getViewConfig(), android);
        showDialog(splashView);
        splashView.display();
        final ProgressBarControl bar = splashView.getProgressBar();
        
        try
        {
            final MenuView view = new MenuView(getViewConfig(), null);
            // The progress bar is cast to ProgressListener so the menu's preload can report
            // progress to it.
            view.preload((ProgressListener) bar);
        }
        catch (Exception e)
        {
            // A failed preload is only logged; the workflow still moves on to the main menu.
            logger.error("Exception caught", e);
        }
        
        final ApplicationWorkflow.State nextState = ApplicationWorkflow.State.MAIN_MENU;
        // markPending is called on the shared MAIN_MENU constant before it is returned.
        nextState.markPending();
        return nextState;
    }

}
