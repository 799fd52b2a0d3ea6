package com.ralretia.tt.appcore;

/**
 * Where a game is played: against the bots on this device, handed round on this device, or on
 * the network server.
 */
public enum TTGame$GameKind {
    SOLO,
    PASS_N_PLAY,
    ONLINE
}
