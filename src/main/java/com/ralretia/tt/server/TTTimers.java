/*
 * TT's timers: the framework's Timers, with nothing added or changed.
 */
package com.ralretia.tt.server;

import com.ralretia.game.server.Timers;

public class TTTimers extends Timers {

}
