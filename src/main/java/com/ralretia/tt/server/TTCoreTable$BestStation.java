/*
 * Mutable best-so-far record for the station search: the highest total score and the borrowed
 * routes that reached it.
 */
package com.ralretia.tt.server;

import java.util.List;

class TTCoreTable$BestStation {
    public int score;
    public List bestRoutes;
    final TTCoreTable owner;

    TTCoreTable$BestStation(TTCoreTable ttcoretable) {
        owner = ttcoretable;
    }
}
