/*
 * Wraps one route so that two wrappers are equal only when they hold the same route instance, or
 * both hold none.
 */
package com.ralretia.tt.appcore;

import com.ralretia.tt.TTRoute;

class AbstractBoard$HighlightedRoutes
{
    TTRoute route;
    
    @Override
	public int hashCode()
    {
        int routeHash = 0;
        if (route != null)
            routeHash = route.hashCode();
        // A null route hashes to 31; otherwise 31 is added to the route's own hash.
        return routeHash + 31;
    }
    
    @Override
	public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        AbstractBoard$HighlightedRoutes other = (AbstractBoard$HighlightedRoutes) o;
        if (route == null)
            return other.route == null;
        // Compares references, not route contents.
        return route == other.route;
    }
}
