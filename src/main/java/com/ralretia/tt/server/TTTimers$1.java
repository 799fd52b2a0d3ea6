/*
 * Timer callback: each timeout has its owner's table service create a newbies game; a cancel does
 * nothing.
 */
package com.ralretia.tt.server;

import com.ralretia.util.TimerCallback;

class TTTimers$1 implements TimerCallback {
    TTTimers owner;

    @Override
    public final void onTimeout() {
        ((TTTableService) this.owner.getService()).createNewbiesGame();
    }

    @Override
    public final void onCancel() {
    }
}
