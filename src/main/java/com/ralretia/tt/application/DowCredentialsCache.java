/*
 * Passes the session, game client, platform config and version straight to
 * AbstractCredentialsCache and adds no behaviour of its own.
 */
package com.ralretia.tt.application;

import com.ralretia.client.GameClient;
import com.ralretia.game.Platform;
import com.ralretia.util.Session;

public class DowCredentialsCache extends AbstractCredentialsCache {

    public DowCredentialsCache(Session session, GameClient gameClient, Platform gameConfig, String version) {
        super(session, gameClient, gameConfig, version);
    }

}
