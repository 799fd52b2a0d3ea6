/*
 * Turns a Seat into its numeric id as a decimal string, for use as a Guava Function.
 */
package com.ralretia.tt.server;

import com.ralretia.game.Seat;
import com.google.common.base.Function;

class TTEngineMBean$1 implements Function
{

    @Override
    public final Object apply(Object seat)
    {
        return Integer.toString(((Seat) seat).getId());
    }
}
