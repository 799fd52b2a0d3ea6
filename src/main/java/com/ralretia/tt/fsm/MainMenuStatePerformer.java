/*
 * Builds the main menu view, loads the title music tracks and subscribes the menu to news updates
 * while it is on screen. It then returns the state the user picks, resetting the shared map
 * settings before the menu is shown.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.MenuView;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.news.NewsFetcher;
import com.ralretia.util.VersionInfo;

/**
 * This state performer shows the main menu:
 * bring it, process user input.
 */
public class MainMenuStatePerformer extends StatePerformer {

    private final VersionInfo menuSettings;
    private final boolean showNews;

    public MainMenuStatePerformer(final ViewManager viewManager, final VersionInfo menuSettings, boolean showNews) {
        super(viewManager);
        this.menuSettings = menuSettings;
        this.showNews = showNews;
    }


	@Override
	public final State perform(final State currentState) {
        final MenuView v;

        NewsFetcher newsFetcher = getViewConfig().newsFetcher;

        v = new MenuView(getViewConfig(), menuSettings);

        // The title music plays under the menus (it goes on when it already plays).
        if (getViewConfig().jukebox != null) getViewConfig().jukebox.loadTracks();

        // The back control is visible only when the performer was built with showNews true.
        v.setBackVisible(showNews);

        if (newsFetcher != null) newsFetcher.addListener(v);

        try {
            getViewConfig().mapSettings.reset();
            
    		showView(v);
    		return v.waitForMenu();
        } finally {
            if (newsFetcher != null) newsFetcher.removeListener(v);
        }

	}


    
}
