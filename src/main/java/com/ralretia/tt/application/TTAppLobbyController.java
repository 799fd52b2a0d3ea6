/*
 * Receives lobby callbacks and forwards the ones it handles to an attached TTAppLobbyView.
 * Callbacks are dropped whenever no view is attached. setView and detachView control that
 * attachment, and each forwarding method re-checks the field, so callbacks may arrive before,
 * between or after attachments. Chat lines take a separate path: addChatMessage refreshes the
 * view, then looks up the "chat" control once and keeps it. Progress, event, tick, update and
 * action callbacks do nothing here.
 */
package com.ralretia.tt.application;

import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.LobbyListener;
import com.ralretia.ui.core.UiController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTAppLobbyController implements LobbyListener {
    private TTAppLobbyView view;
    /**
     * Cached by the first addChatMessage that runs while a view is attached. detachView and
     * setView leave it as it is, so messages keep reaching this control after the view changes or
     * is detached.
     */
    private ChatControl chat;
    private static Logger log = LoggerFactory.getLogger(TTAppLobbyController.class);

    public final void detachView() {
        this.view = null;
    }

    @Override
    public final void onProgress(String keyLocation, int value) {
    }

    @Override
    public final void onChatMessage(String userId, String message) {
        // Routed through addChatMessage so incoming lines get the same refresh and the same lazy
        // control lookup.
        this.addChatMessage(userId, message);
    }

    @Override
    public final void onEvent(int event, Object[] args) {
    }

    @Override
    public final void dispatchEvent(int event, Object[] params) {
        if (this.view != null) {
            this.view.dispatchEvent(event, params);
        }
    }

    @Override
    public final void onStateChanged() {
        if (this.view != null) {
            log.debug("fireStateChange");
            this.view.refresh();
        }
    }

    @Override
    public final void onTick() {
    }

    @Override
    public final void showPlayerInfo(ClientPlayerInfoRequest info) {
        if (this.view != null) {
            this.view.onPlayerInfo(info);
        }
    }

    @Override
    public final void showFindInfo(ClientFindInfoRequest info) {
        if (this.view != null) {
            this.view.onFindInfo(info);
        }
    }

    @Override
    public final void onSelectIndex(int newIdx) {
        if (this.view != null) {
            this.view.beepClient(newIdx);
        }
    }

    @Override
    public final void showMessage(String infoStr) {
        if (this.view != null) {
            this.view.findControls(infoStr);
        }
    }

    @Override
    public final void onUpdate(String profileKey, int percent) {
    }

    @Override
    public final void onAction(UiController controller, int msg) {
    }

    @Override
    public final void addChatMessage(String userId, String message) {
        if (this.view != null) {
            this.view.refresh();
        }
        // The lookup runs only while nothing is cached and a view is attached; the cast assumes
        // the view's "chat" control is a ChatControl.
        if (this.chat == null && this.view != null) {
            this.chat = (ChatControl)this.view.getControl("chat");
        }
        if (this.chat != null) {
            this.chat.addMessage(userId, message);
            this.chat.repaint();
        }
    }

    public final void setView(TTAppLobbyView view) {
        this.view = view;
    }
}
