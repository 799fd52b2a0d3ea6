/*
 * Android side of ViewManager, built around one TTActivity and the spinning-wheel view it is
 * given. setViewVisible installs a new ControlContainer. It hands over the previous view's font
 * cache, scales the view and loads its resources, wires in the control factory and spinning wheel,
 * and initializes it. It then gives the view to the animation engine and the render loop, and only
 * after that detaches the old view. The other methods build configs or pass on services taken from
 * the activity and the TTAppPreferences singleton. Two of them, the platform user interface and
 * the app store, come from setters.
 */
package com.ralretia.tt.android;

import android.content.Intent;
import android.view.View;

import com.ralretia.application.ApplicationView;
import com.ralretia.application.AppsControlFactory;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.FontCache;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.req.PacketFactoryImpl;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.AbstractCreateGameView$CreateGameViewConfig;
import com.ralretia.tt.application.AbstractCredentialsCache;
import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.GameViewConfig;
import com.ralretia.tt.application.LocalRights;
import com.ralretia.tt.application.PlatformUserInterface;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.ProgressListener;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.BaseView;
import com.ralretia.views.ViewResources;
import com.google.common.collect.Lists;
import com.google.common.eventbus.EventBus;

import java.io.IOException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidViewManager implements ViewManager {
	
	private static Logger log = LoggerFactory.getLogger(AndroidViewManager.class);
    
    TTActivity activity;
    
    /**
     * Current view. It is null until the first successful setViewVisible, and its font cache is
     * reused by the next view.
     */
    private ControlContainer view;
    
    // UI Properties
	private UIProperties uiProperties;
	
	private PlatformUserInterface platformUserInterface;
	
	private AppStoreInterface appStore;
	
	/**
	 * Built once, on the first getCreateGameViewConfig, then shared by every later config, so all
	 * create-game views talk to the same app-store callback.
	 */
	private CreateGameViewAndroidCallback gameViewCallback;
    
    private View wheelView;
    
    public AndroidViewManager(TTActivity activity, View wheelView) {
        this.activity = activity;
        this.wheelView = wheelView;
    }   
    
    @Override
    public void setView(ControlContainer view) {
        // Same as setViewVisible without a progress cancel button, so applyUiScale clears the
        // view's progress listener.
        setViewVisible(view, false);
    }
    
    @Override
    public void setViewVisible(ControlContainer view, boolean hasProgressCancelButton) {
        try {
            if (view != null) {
                // A null view is ignored. The old view is drawn on while the new one is set up,
                // and detached only once the render loop has moved to the new one.
                ControlContainer previous = this.view;

                // Reusing the previous cache keeps loaded fonts across view changes. Only the very
                // first view builds a new cache from the three generic families.
                FontCache fontCache;
                if (this.view != null) {
                    fontCache = this.view.getFontCache(); 
                } else {
                    String fontFamilyList[] = { "sans-serif", "serif", "monospace" };
                    fontCache = new FontCache(fontFamilyList);
                }
                view.setFontCache(fontCache);
                
                // The view is first tried at getScale (1.5). An IOException, logged as no
                // large-font UI, or any other exception falls back to scale 1.0. If that fallback
                // throws IOException, the outer handler logs it and the new view is never
                // installed.
                try {
                    applyUiScale(view, getScale(), hasProgressCancelButton);
                } catch (IOException e) {
                    log.debug("No large font UI found. Using default UI");
                	applyUiScale(view, 1.0, hasProgressCancelButton);
                } catch (Exception e) {
                    log.error("Could not load resources", e);
                    applyUiScale(view, 1.0, hasProgressCancelButton);
                }
    
                view.setControlFactory(new AppsControlFactory());
                view.setSpinningWheel(new AndroidSpinningWheel(activity, wheelView));
                ((ApplicationView) view).initialize();

                // From here getView returns the new view. The render loop draws a frame of it
                // before the previous view is detached, so there is always a view to draw.
                this.view = view;

        		AnimationEngine.getInstance().setView(view);
                activity.getRenderLoop().renderFrame(view);
                if (previous != null) {
                    ((BaseView) previous).detach();
                }
            }
            
        } catch (IOException e) {
           log.error("init failed", e); 
        }
    }

    /**
     * Order matters: the scale is set before resources load, so they load for that scale. The
     * progress listener is dropped when no cancel button is wanted. An IOException from loading
     * goes to the caller, which picks the fallback.
     */
    private static void applyUiScale(ControlContainer view, double scale, boolean hasProgressCancelButton) throws IOException {
        view.setScale((float) scale);
        
        if (!hasProgressCancelButton) {
        	view.setProgressListener((ProgressListener) null);
        }
        
        ((ApplicationView) view).loadResources();
    }
    
    @Override
    public ControlContainer getView() {
        return view;
    }
	
	public TTActivity getActivity() {
		return activity;
	}
		
	@Override
	public ApplicationWorkflow.State getState() {
		log.error("Not implemented");
		return null;
	}
	
	@Override
	public TTViewConfig getTTViewConfig() {
		return activity.getViewConfig();
	}

	@Override
	public AbstractCreateGameView$CreateGameViewConfig getCreateGameViewConfig() {
		// setPlatformUserInterface must have been called first. The user id is read once here and
		// captured by the rights object below.
		final String userId = platformUserInterface.getPlatformUserId();
		LocalRights localRights = new LocalRights() {
			
			@Override
			public PBGame$AccessRights getAccessRights() {
				// Each call reloads the stored rights for that user. If they lack the "us" region
				// for this user agent, they are replaced by rights for "us" alone and saved, so
				// the next call finds them in place.
				PBGame$AccessRights rights = TTAppPreferences.getInstance().loadRights(userId);
				if (!TTAccessRights.hasRightInRegion(rights, activity.getUserAgent(), "us")) {
					rights = TTAccessRights.buildRights(Lists.newArrayList(new String[]{"us"}), activity.getUserAgent());
					TTAppPreferences.getInstance().saveRights(userId, rights);
				}
				return rights;
			}
		};
		// Created lazily with whatever app store is set at that moment.
		if (gameViewCallback == null) {
			gameViewCallback = new CreateGameViewAndroidCallback(appStore);
		}
		AbstractCreateGameView$CreateGameViewConfig config = new AbstractCreateGameView$CreateGameViewConfig(localRights, activity.getUserAgent(), gameViewCallback, activity.getViewConfig());
		// the quick play screen offers online play (automatch, ranked or not) beside solo and pass and play
		config.quickStart = true;
		return config;
	}
	
	@Override
	public GameViewConfig getGameViewConfig(EventBus primaryClient) {
		// Each call builds a new config holding the calling thread, a fresh packet factory and the
		// activity's shutdown flag delegate.
		return new GameViewConfig(activity.getViewConfig(), primaryClient, 
				Thread.currentThread(), new PacketFactoryImpl(), activity.getShutdownFlagDelegate());
	}

    @Override
    public int getCount() {
    	return TTAppPreferences.getInstance().getAvatar();
    }
    
	@Override
	public String getResourceUrl(String name) {
		// The properties load lazily on the first call. If loading fails, the field stays null,
		// this call returns null, and the next call tries the load again.
		if (uiProperties == null) {
			// Load UI properties file
			String resourceDirectory = ViewResources.getResource("app");
			try {
				uiProperties = GameHelper.loadProperties(resourceDirectory);
			} catch (Exception e) {
				log.error("Exception caught", e);
			}
		}
		
		return uiProperties != null ? uiProperties.getProperty(name) : null;
	}

	@Override
	public void setPageUrl(URL url) {
		// Show web view
    	String pageUrl;
    	if (url.getProtocol().equals("file")) {
    		pageUrl = "file:///android_asset" + url.getPath(); 
    	} else {
    		pageUrl = url.toString();
    	}
		
    	// The page always goes to TTWebActivity under the URI extra. The buy check below matches
    	// the full URL string, so the buy path can appear anywhere in it.
    	Intent browserIntent = new Intent(activity, TTWebActivity.class);
    	browserIntent.putExtra("URI", pageUrl);
    	
    	// Open buy pages in outside browser.
    	if (url.toString().contains("boardgames.example/buy/")) {
    		browserIntent.putExtra("ExternalBrowser", true);
    	} 
    	
    	activity.startActivity(browserIntent);
	}

	@Override
	public boolean isActive() {		
		return true;
	}

	@Override
	public SoundManager getSoundManager() {		
		return activity.getSoundManager();
	}

	@Override
	public AbstractCredentialsCache getCredentialsCache() {		
		return activity.getCredentialsCache();
	}

	/**
	 * Always use large scale 
	 */
	@Override
	public double getScale() {
		return 1.5;
	}
	
	public void setPlatformUserInterface(PlatformUserInterface platformUserInterface) {
		this.platformUserInterface = platformUserInterface;
	}

	public PlatformUserInterface getPlatformUserInterface() {
		return platformUserInterface;
	}

	/**
	 * The store is passed to the create-game callback only when that callback is first built, so
	 * calling this after the first getCreateGameViewConfig does not reach the existing callback.
	 */
	public void setAppStore(AppStoreInterface appStore) {
		this.appStore = appStore;
	}
}
