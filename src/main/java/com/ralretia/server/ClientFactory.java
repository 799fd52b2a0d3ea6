package com.ralretia.server;

/**
 * Makes what a server needs for its clients; each game has its own. It declares nothing that all
 * games share.
 */
public interface ClientFactory {
}
