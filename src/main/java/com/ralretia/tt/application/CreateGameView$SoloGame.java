/*
 * Data sent with the GO and VIDEO states for a solo game.
 */
package com.ralretia.tt.application;

public class CreateGameView$SoloGame
{
public boolean tutorial;
public MapSettings mapSettings = MapSettings.US;
public boolean[] playerSlots = new boolean[4];
}
