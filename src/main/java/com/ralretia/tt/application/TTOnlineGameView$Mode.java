/*
 * Side-panel tabs; setMode derives "<name>_tab" controls and groups from each lowercased name.
 */
package com.ralretia.tt.application;

enum TTOnlineGameView$Mode {
    ACTIVITY, CHAT;
}
