/*
 * Insertion-ordered map that drops its eldest entry whenever a put takes it past ten entries.
 */
package com.ralretia.tt.application;

import java.util.LinkedHashMap;
import java.util.Map;

class TTOnlineGameView$1 extends LinkedHashMap {
    final TTOnlineGameView view;

    TTOnlineGameView$1(TTOnlineGameView view_) {
        this.view = view_;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > 10;
    }
}
