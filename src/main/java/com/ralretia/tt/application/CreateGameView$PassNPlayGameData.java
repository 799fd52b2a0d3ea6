/*
 * Data sent with the GO_PASS_N_PLAY state: the chosen map and the player count.
 */
package com.ralretia.tt.application;

public class CreateGameView$PassNPlayGameData
{
public MapSettings map;
public int playerCount;

public CreateGameView$PassNPlayGameData(MapSettings map, int playerCount)
{
  this.map = map;
  this.playerCount = playerCount;
}
}
