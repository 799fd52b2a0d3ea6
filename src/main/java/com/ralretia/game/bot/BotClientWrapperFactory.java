package com.ralretia.game.bot;

/**
 * Interface that declares no methods.
 */
public interface BotClientWrapperFactory
{
}
