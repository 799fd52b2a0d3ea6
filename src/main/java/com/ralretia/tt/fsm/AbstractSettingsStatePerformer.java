/*
 * Works out the language choices for a settings state. perform finds which available language
 * matches the current locale and which configured languages are available, then passes both to the
 * subclass's resolveState. It also builds user-info and login API clients from URLs in the session
 * settings.
 */
package com.ralretia.tt.fsm;

import com.ralretia.application.api.LoginAPI;
import com.ralretia.application.api.UserInfoAPI;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.util.Session;

public abstract class AbstractSettingsStatePerformer extends StatePerformer {

    public AbstractSettingsStatePerformer(ViewManager aViewManager) {
		super(aViewManager);
	}

	@Override
	public final ApplicationWorkflow.State perform(ApplicationWorkflow.State next) {

        // What is the current locale
    	TTViewConfig config = getViewConfig();
        boolean[] localesToSet = new boolean[config.languages.length];
        // selectedIndex indexes availableLanguages, not languages, keeps the last match, and stays
        // -1 when nothing matches; for example, languages {en, fr, de}, available {fr, en} and
        // locale fr give selectedIndex 0 and flags {true, true, false}.
        int selectedIndex = -1;

        for(int i = 0; i < config.availableLanguages.length; i++)
        {
            if(config.locale.getLanguage() != null && config.locale.getLanguage().equalsIgnoreCase(config.availableLanguages[i]))
            	selectedIndex = i;
        }

        for(int index = 0; index < config.languages.length; index++)
        {
            for(int i = 0; i < config.availableLanguages.length; i++)
            {
                if(config.availableLanguages[i].equalsIgnoreCase(config.languages[index]))
                    localesToSet[index] = true;
            }

        }


		ApplicationWorkflow.State result = resolveState(selectedIndex, localesToSet);
		return result;
    }

	protected abstract ApplicationWorkflow.State resolveState(int selectedLocale, boolean[] localesToSet);

    /**
     * Each call builds a new API object from the url.usrinfo or url.login property.
     */
    public final UserInfoAPI getUserInfoApi() {
    	return new UserInfoAPI(getSettings().getProperty("url.usrinfo"));
    }

    public final LoginAPI getLoginApi() {
		return new LoginAPI(getSettings().getProperty("url.login"));
	}

	private Session getSettings() {
		return viewManager.getTTViewConfig().session; 
	}



}
