/*
 * Display phases that a DisplayEvent carries as its single value.
 */
package com.ralretia.tt.event;

public enum DisplayEvent$Phase
{
    LONGEST_ROUTE, STATION_ROUTE, CLEAR, CLICK_TO_CONTINUE
}
