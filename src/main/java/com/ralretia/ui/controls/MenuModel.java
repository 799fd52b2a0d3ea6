package com.ralretia.ui.controls;

import java.util.Vector;

/**
 * What a MenuControl shows and where its choice goes: the entries (MenuItem, MenuSeparator) for
 * the caller the menu was given, and the index of the current entry, which the menu highlights
 * and sets when an entry is picked.
 */
public interface MenuModel {

    Vector getChatItems(Object caller);

    int getCurrentChatIdx();

    /**
     * The index that stands for no entry.
     */
    default int getNoneIndex() {
        return -1;
    }

    void setCurrentChatIdx(int index);

    /**
     * The menu closed without a pick.
     */
    void onChatReset();
}
