/*
 * Carries the create-game view's dependencies and builds the default table name from the player's
 * name. The name pattern is read lazily from the lobby resource's default.game.name property on
 * first use and cached in gameNameFormat.
 */
package com.ralretia.tt.application;

import com.ralretia.client.HeaderAccessor;
import com.ralretia.game.Platform;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.tt.application.views.TTViewConfig;
import com.ralretia.views.ViewResources;

import java.io.IOException;

public class AbstractCreateGameView$CreateGameViewConfig extends TTViewConfig
{

    public String gameNameFormat;
    public LocalRights localRights;
    public Platform settings;
    public CreateGameViewCallback callback;
    public boolean autoName;
    /** Whether online play is offered beside solo and pass and play. */
    public boolean quickStart;

    public AbstractCreateGameView$CreateGameViewConfig(LocalRights localRights, Platform settings, CreateGameViewCallback callback, TTViewConfig ttViewConfig)
    {
        super( ttViewConfig );
        this.localRights = localRights;
        this.settings = settings;
        this.callback = callback;
        autoName = true;
    }

    public final String formatGameName(HeaderAccessor headerAccessor)
    {
        // The pattern's %s takes the player name.
        return String.format(loadGameNameFormat(), headerAccessor.getPlayerName());
    }

    private String loadGameNameFormat()
    {
        if(gameNameFormat == null)
        {
            // Set first so it is the value kept when loading throws.
            gameNameFormat = "%s's game";
            try {
                gameNameFormat = GameHelper.loadProperties(ViewResources.getResource("lobby")).getProperty("default.game.name");
            }
            catch(IOException e) {
                AbstractCreateGameView.LOG.error("Exception caught", e);
            }
        }
        return gameNameFormat;
    }
}
