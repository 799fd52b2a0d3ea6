/*
 * Interface that declares no methods.
 */
package com.ralretia.game;

public interface GameFactory
{
}
