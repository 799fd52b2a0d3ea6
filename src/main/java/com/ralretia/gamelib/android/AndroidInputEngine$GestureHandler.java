/*
 * Tracks a two-finger pinch across drag events and exposes each zoom step as a wheel event.
 */
package com.ralretia.gamelib.android;

import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.event.MouseEvent;

interface AndroidInputEngine$GestureHandler
{
    boolean handlePinch(com.jogamp.newt.event.MouseEvent gestureEvent);
    boolean endGesture();
    MouseWheelEvent getWheelEvent();
}
