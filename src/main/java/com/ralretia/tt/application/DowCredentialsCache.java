package com.ralretia.tt.application;

import com.ralretia.client.GameClient;
import com.ralretia.game.GameConfig;
import com.ralretia.util.Session;

public class DowCredentialsCache extends AbstractCredentialsCache {

    public DowCredentialsCache(Session session, GameClient gameClient, GameConfig gameConfig, String version) {
        super(session, gameClient, gameConfig, version);
    }

}
