/*
 * Immutable game event carrying one route, set once at construction.
 */
package com.ralretia.tt.event;

import com.ralretia.tt.TTRoute;

public class RouteClaimedEvent
    implements TTGameEvent
{

    private final TTRoute route;

    public RouteClaimedEvent(TTRoute aRoute)
    {
        route = aRoute;
    }

    public final TTRoute getRoute()
    {
        return route;
    }


}
