/*
 * Empty interface in the server package, declaring no methods.
 */
package com.ralretia.game.server;

public interface ClusterFactory {

}
