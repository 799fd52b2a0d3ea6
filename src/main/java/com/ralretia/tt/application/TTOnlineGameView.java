/*
 * Online game screen that adds chat, an activity/chat tab pair and player context actions to the
 * solo game view, and passes the user's choices to the GameClient. The chat menu lists canned
 * phrases from "chat.N" UI properties, up to ten recently typed messages, and a free-chat entry
 * that reveals a text field. chatItems, firstUserChatIdx, freeChatIdx and currentChatIdx describe
 * that list and are shared by rebuildChatItems, the "chatmenu" and "chat.send" actions, and the
 * MenuModel methods. Canned phrases are sent as their 1-based number, free text as a string. init
 * fetches the controls the input handlers use, so it must run before them.
 */
package com.ralretia.tt.application;

import com.ralretia.client.GameClient;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.appcore.AbstractOtherPlayersControl;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.ui.controls.BackgroundControl;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.ui.controls.MenuEntry;
import com.ralretia.ui.controls.MenuItem;
import com.ralretia.ui.controls.MenuModel;
import com.ralretia.ui.controls.MenuSeparator;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.views.PixmapCountPainter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTOnlineGameView extends TTSoloGameView implements ActionListener, TextListener, MenuModel {
    private static Logger log = LoggerFactory.getLogger(TTOnlineGameView.class);

    /**
     * Hit area that opens the chat menu while the text field is shown; bigChatRect is used while
     * it is hidden.
     */
    protected Rectangle smallChatRect;
    protected Rectangle bigChatRect;
    protected MenuControl chatMenu;
    protected Vector chatItems;
    protected int freeChatIdx;

    /**
     * Index of the selected chat entry; the "chatmenu" action treats -1 (getNoneIndex) as free
     * chat.
     */
    protected int currentChatIdx;

    /**
     * Vector index of the first recent message, or 0 while there are none; the index checks read 0
     * as "none".
     */
    protected int firstUserChatIdx;

    private TextControl chatZone;

    private TextControl2 chatText;
    /**
     * Keys are the full typed texts, with null values. A repeated text keeps its old place because
     * it is never put again, and the oldest entry drops out past ten.
     */
    private LinkedHashMap recentChats = new TTOnlineGameView$1(this);
    private GameClient client;

    public TTOnlineGameView(GameViewConfig config, TTGame game, GameClient client) {
        super(config, game);
        this.client = client;
    }

    /**
     * super.init must come first because it creates the controls fetched here. rebuildChatItems
     * sets freeChatIdx before it is copied into currentChatIdx, and the client is told last, once
     * the listeners and the other-players control are wired. In one-line chat mode the field stays
     * hidden and disabled, and isSendEnabled returns false.
     */
    @Override
    public final void init() {
        log.debug("TTOnlineGameView init");
        super.init();
        this.chatText = (TextControl2)this.getControl("chattext");
        this.chatZone = (TextControl)this.getControl("chatzone");
        this.smallChatRect = PixmapCountPainter.getRect(this.layout, "smallchat.r");
        this.bigChatRect = PixmapCountPainter.getRect(this.layout, "bigchat.r");
        this.chatItems = new Vector();
        this.chatMenu = this.createMenu();
        this.chatMenu.setAction("chatmenu");
        this.chatMenu.setModel(this, null);
        this.rebuildChatItems();
        if (!ChatControl.isOneLineChat()) {
            this.chatText.setEnabled(true);
            this.chatText.setVisible(true);
            this.chatText.addActionListener(this);
            this.chatText.addTextListener(this);
            this.currentChatIdx = this.freeChatIdx;
        } else {
            this.chatText.setEnabled(false);
            this.chatText.setVisible(false);
        }
        AbstractOtherPlayersControl otherPlayer = (AbstractOtherPlayersControl)this.getControl("other");
        otherPlayer.setClient(this.client);
        this.setMode(TTOnlineGameView$Mode.CHAT);
        this.client.onViewInitialized();
    }

    @Override
    public final int getNoneIndex() {
        return -1;
    }

    /**
     * Font scales of 1.5 and above pick the large-font layout key.
     */
    @Override
    public final String getTitleKey(double fontSize) {
        return fontSize >= 1.5 ? this.screenLayout("online_largefonts") : this.screenLayout("online");
    }

    @Override
    public final void handleAction(Object source, String action, InputEvent event) {
        super.handleAction(source, action, event);
        if (action != null) {
            if (source instanceof Control || source instanceof MenuEntry) {
                if (action.equals("chat.up")) {
                    ((ChatControl)this.getControl("chat")).scrollUp();
                } else if (action.equals("chat.down")) {
                    ((ChatControl)this.getControl("chat")).scrollDown();
                } else if (action.equals("chatmenu")) {
                    log.debug("chatmenu: fCurrentChatIdx: {} fFreeChatIdx: {}", this.currentChatIdx, this.freeChatIdx);
                    // The selection is applied in three steps. The free entry shows the text
                    // field. A recent message is copied into the field and the selection becomes
                    // free chat, so the message is sent as typed text that can be edited first.
                    // Any other entry hides the field and shows its label in the chat zone.
                    if (this.currentChatIdx == -1) {
                        this.currentChatIdx = this.freeChatIdx;
                    }
                    if (this.currentChatIdx == this.freeChatIdx && !this.chatText.isVisible()) {
                        this.chatZone.setVisible(false);
                        this.chatText.setVisible(true);
                        this.chatText.setEnabled(true);
                        this.chatZone.setVisible(false);
                    }
                    if (this.firstUserChatIdx > 0 && this.currentChatIdx >= this.firstUserChatIdx && this.currentChatIdx < this.freeChatIdx) {
                        this.chatZone.setVisible(false);
                        // The item's value holds the full text, while its label may be cut to 20
                        // characters.
                        this.chatText.setText((String)((MenuItem)this.chatItems.get(this.currentChatIdx)).value);
                        this.chatText.setVisible(true);
                        this.chatText.setEnabled(true);
                        this.chatText.focus();
                        this.currentChatIdx = this.freeChatIdx;
                        this.getControl("send").setEnabled(this.isSendEnabled());
                    }
                    if (this.currentChatIdx != this.freeChatIdx) {
                        if (this.chatText.isVisible()) {
                            this.chatText.setVisible(false);
                            this.chatText.setEnabled(false);
                        }
                        this.chatZone.setVisible(true);
                        this.chatZone.setText(((MenuItem)this.chatItems.get(this.currentChatIdx)).label);
                        this.getControl("send").setEnabled(this.isSendEnabled());
                    }
                } else {
                    if (action.equals("chat.send") && this.isSendEnabled()) {
                        log.debug("fCurrentChatIdx: {}", this.currentChatIdx);
                        // Canned phrases are the indices before firstUserChatIdx, or, with no
                        // recent messages, any index other than freeChatIdx. The number sent is
                        // the index plus one, matching the "chat.N" key, so index 0 sends 1 for
                        // "chat.1".
                        if (this.currentChatIdx >= 0 && (this.firstUserChatIdx > 0 && this.currentChatIdx < this.firstUserChatIdx || this.firstUserChatIdx == 0 && this.currentChatIdx != this.freeChatIdx))
                            this.client.getChat().send(Integer.valueOf(this.currentChatIdx + 1));
                        else if (this.currentChatIdx == this.freeChatIdx) {
                            String usrValue = this.chatText.getText();
                            // A text already in the list is sent without being added again, so the
                            // menu is rebuilt only for new texts.
                            if (usrValue != null && !this.recentChats.containsKey(usrValue)) {
                                this.recentChats.put(usrValue, null);
                                this.rebuildChatItems();
                            }
                            this.client.getChat().send(usrValue);
                            this.chatText.setText("");
                        }
                    } else if (action.equals("activity_tab")) {
                        this.setMode(TTOnlineGameView$Mode.ACTIVITY);
                    } else if (action.equals("chat_tab")) {
                        this.setMode(TTOnlineGameView$Mode.CHAT);
                    } else if (action != null && action.equals("other") && source instanceof MenuItem){
                        AbstractOtherPlayersControl another = (AbstractOtherPlayersControl)this.getControl("other");
                        if (another != null && source instanceof MenuItem) {
                            MenuItem io = (MenuItem)source;

                            TTPlayer ttpLayer = (TTPlayer)io.value;
                            if (ttpLayer != null && ttpLayer.getWorldId() != 0) {
                                switch (io.id) {
                                    case 1:
                                        this.client.showPlayer(ttpLayer);
                                        break;
                                    case 2:
                                        this.client.addFriend(ttpLayer.getWorldId(), ttpLayer.getName());
                                        break;
                                    case 3: {
                                        int userId = ttpLayer.getWorldId();
                                        ttpLayer.getName();
                                        this.client.removeFriend(userId);
                                        break;
                                    }
                                    case 4:
                                        this.client.blockPlayer(ttpLayer.getWorldId());
                                        break;
                                    case 5:
                                        this.client.unblockPlayer(ttpLayer.getWorldId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects only the given mode's "<name>_tab" checkbox and shows only its "<name>" group,
     * skipping modes that have no such checkbox. It then switches the shared background picture to
     * match the mode.
     */
    private void setMode(TTOnlineGameView$Mode mode) {
        TTOnlineGameView$Mode[] modes = TTOnlineGameView$Mode.values();
        for (int i = 0; i < modes.length; i++) {
            TTOnlineGameView$Mode m = modes[i];
            String name = m.name().toLowerCase();
            CheckBoxControl cb = (CheckBoxControl)this.getControl(name + "_tab");
            if (cb != null) {
                cb.setSelected(m == mode);
                this.setGroupVisible(name, (m == mode));
            }
        }

        String imageName = mode == TTOnlineGameView$Mode.ACTIVITY ? "img/T2R-ingame-activitylog-on.png"
                : "img/T2R-ingame-chat.png";
        Pixmap pm = GameHelper.loadPixmap(imageName);
        BackgroundControl bkg = (BackgroundControl)this.getControl("activity_back");
        bkg.setPixmap(pm);
    }

    /**
     * An action from the text field is replayed through handleAction with the send button's own
     * action string, so it takes the same branch as a click. The button state is then recomputed
     * because sending may have cleared the field.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        if (e != null) {
            Object source = e.getSource();
            if (source == this.chatText) {
                ButtonControl send = (ButtonControl)this.getControl("send");
                this.handleAction(send, send.action(), null);
                send.setEnabled(this.isSendEnabled());
            }
        }
    }

    @Override
    public final void textValueChanged() {
        this.getControl("send").setEnabled(this.isSendEnabled());
    }

    /**
     * Outside modal state, a click inside the active hit area opens the chat menu at the click's
     * height and returns if the menu takes the event; every other click goes to the superclass.
     */
    @Override
    public final void handleMousePressed(MouseEvent event) {
        if (!this.isModal()) {
            Point p = event.getPoint();
            if (this.chatText.isVisible()) {
                if (this.smallChatRect.contains(p) && this.chatMenu != null) {
                    this.positionControl(this.chatMenu, this.smallChatRect.x, p.y, 190, 1);
                    if (this.chatMenu.mousePressed(event)) {
                        return;
                    }
                }
            } else if (!this.chatText.isVisible() && this.bigChatRect.contains(p) && this.chatMenu != null) {
                this.positionControl(this.chatMenu, this.smallChatRect.x, p.y, 190, 1);
                if (this.chatMenu.mousePressed(event)) {
                    return;
                }
            }
            super.handleMousePressed(event);
        } else {
            super.handleMousePressed(event);
        }
    }

    /**
     * Returns false in one-line chat mode. Otherwise it returns true while the field is hidden,
     * meaning a canned phrase is selected, or while the field shows non-empty text.
     */
    private boolean isSendEnabled() {
        boolean isOneLineChat = ChatControl.isOneLineChat();
        if (!isOneLineChat) {
            return this.chatText.isVisible() && this.chatText.getText() != null
                    && this.chatText.getText().length() > 0 || !this.chatText.isVisible();
        } else {
            return false;
        }
    }

    @Override
    public final void handleKeyPressed(KeyEvent event) {
        if (!event.isConsumed()) {
            if (this.isModal()) {
                super.handleKeyPressed(event);
            } else {
                int id = event.getKeyCode();
                // numeric keypad, insert, arrows and space keep the current focus
                boolean special = id == 96 || id == 97 || id == 98 || id == 99 || id == 100 || id == 101
                        || id == 102 || id == 103 || id == 104 || id == 105 || id == 155 || id == 37
                        || id == 32 || id == 39 || id == 38 || id == 40;
                // Other keys move focus to the chat field before the superclass handles them, so
                // typing goes into chat.
                if (!special) {
                    this.setFocusedControl(this.getControl("chattext"));
                }
                super.handleKeyPressed(event);
            }
        }
    }

    /**
     * Returns the live vector, which rebuildChatItems refills in place, so anything holding it
     * sees each rebuild.
     */
    @Override
    public final Vector getChatItems(Object caller) {
        return chatItems;
    }

    @Override
    public final int getCurrentChatIdx() {
        return currentChatIdx;
    }

    @Override
    public final void setCurrentChatIdx(int index) {
        currentChatIdx = index;
    }

    @Override
    public final void onChatReset() {
    }

    /**
     * Builds the list as canned phrases, a separator, the recent messages with a closing separator
     * if any exist, and then free chat, with chatIdx tracking the vector index of the next
     * element. With three phrases and two recent texts: phrases sit at 0-2 and a separator at 3.
     * The recent texts sit at 4-5, so firstUserChatIdx is 4, then a separator at 6 and free chat
     * at 7.
     */
    private void rebuildChatItems() {
        this.chatItems.removeAllElements();
        int chatIdx = 1;
        String chatKey = this.uiProperties.getString("chat.1");

        // Phrases are read from "chat.1" upward until the first missing number, so a gap in the
        // numbering ends the list.
        while(chatKey != null) {
            MenuItem item = new MenuItem(chatKey);
            this.chatItems.add(item);
            ++chatIdx;
            chatKey = this.uiProperties.getString("chat." + chatIdx);
        }

        // index of the first entry after the separator
        this.chatItems.add(new MenuSeparator());
        if (this.recentChats.size() > 0) {
            this.firstUserChatIdx = chatIdx;
            Iterator keys = this.recentChats.keySet().iterator();

            while(keys.hasNext()) {
                String key = (String)keys.next();
                String label;
                // Labels longer than 20 characters are cut to 20 followed by "..."; the full text
                // is kept as the item's value.
                if (key.length() > 20) {
                    label = key.substring(0, Math.min(key.length(), 20)) + "...";
                } else {
                    label = key;
                }

                MenuItem item = new MenuItem(label, chatIdx, key);
                this.chatItems.add(item);
                ++chatIdx;
            }

            this.chatItems.add(new MenuSeparator());
            ++chatIdx;
        }

        chatKey = this.uiProperties.getString("chat.freechat");
        this.chatItems.add(new MenuItem(chatKey));
        // Keeps a free-chat selection on free chat as the list grows. On the first call both
        // fields are 0, so this also points the initial selection at free chat.
        if (this.currentChatIdx == this.freeChatIdx) {
            this.currentChatIdx = chatIdx;
        }

        this.freeChatIdx = chatIdx;
    }
}
