/*
 * An EngineMBean for this game that adds only its own logger.
 */
package com.ralretia.tt.server;

import com.ralretia.game.server.EngineMBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTEngineMBean extends EngineMBean
{
    private final static Logger LOGGER = LoggerFactory.getLogger(TTEngineMBean.class);
}
