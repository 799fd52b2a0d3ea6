/*
 * Connects a TTGame to its screen in both directions. TTController keeps the game and a
 * ControlContainer and registers itself with the game. It looks up named controls ("board",
 * "chat", "help", "start") only when first needed and caches each one once found. Board updates,
 * chat lines, help text and alerts all go through these cached controls, and board and chat calls
 * do nothing while their control is missing. Mouse and key events are passed on to the view when
 * one is set, and subclasses supply path finding and route claiming.
 */
package com.ralretia.tt.appcore;

import com.ralretia.game.Seat;
import com.ralretia.gamelib.AnimationEngine;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.KeyListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseListener;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.req.ClientFindInfoRequest;
import com.ralretia.req.ClientPlayerInfoRequest;
import com.ralretia.tt.Hand;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.map.TTMap;
import com.ralretia.ui.animation.Animation;
import com.ralretia.ui.controls.AbstractControl;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HelpControl;
import com.ralretia.util.ProgressListener;
import com.ralretia.views.ControlContainer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TTController extends AbstractControl implements
        ActionListener, MouseListener, KeyListener {

    private static Logger log = LoggerFactory.getLogger(TTController.class);

    /**
     * The container every named control is fetched from; getGameView expects it to be a GameView.
     */
    protected ControlContainer   gameView;
    private TTGame               game;

    /**
     * Cached by ensureBoardControl on its first successful lookup; while it stays null, every
     * board method below does nothing.
     */
    protected TTBoardControl     boardControl;
    protected HelpControl        helpControl;
    protected ChatControl        chatControl;

    protected Control            ticketsControl;
    protected Control            playerControl;
    protected Control            lobbyControl;

    protected StartGameControl   startGameControl;

    public TTController(TTGame g, ControlContainer view) {
        game = g;
        gameView = view;
        // Registration comes last, so any callback made from setController already sees both game
        // and view set.
        g.setController(this);
    }

    public abstract int findPath(TTMap map, Hashtable ignoredRoutes,
            ProgressListener progress, int start, int destination
    );

    public abstract void claimRoute(TTRoute route, Hand hand1, Hand hand2);
       
    @Override
    public final void postChatLine(String text, int ttl) {
        // Layout is ensured before any lookup; while chatControl is null the "chat" lookup is
        // retried on every call, and the line is dropped if no control turns up.
        if (gameView!=null) 
            gameView.ensureLayout();
        if (chatControl==null&&gameView!=null)
            chatControl = (ChatControl)gameView.getControl("chat");
        if (chatControl!=null) {
            chatControl.addLine(text,ttl);
            chatControl.repaint();
        }
    }    

    public void onEvent(Object event) {        
    }

    @Override
    public final void postChatMessage(String author, String text) {
        if (gameView!=null)
            gameView.ensureLayout();
        if (chatControl==null&&gameView!=null)
            chatControl = (ChatControl)gameView.getControl("chat");
        // A null text is dropped here, while postChatLine passes its text on unchecked.
        if (chatControl!=null&&text!=null) {
            chatControl.addMessage(author,text);
            chatControl.repaint();
        }
    }    

    /**
     * Only the first successful lookup counts: once helpControl is set, it is returned whatever
     * name is passed. Unlike the chat path, this needs gameView to be non-null.
     */
    protected final HelpControl findControl(String name) {
        gameView.ensureLayout();
        if (helpControl==null)
            helpControl = (HelpControl)gameView.getControl(name);
        return helpControl;
    }

    @Override
    public void showHelpMessage(int msgid, Object[] args) {
        HelpControl infoControl = findControl("help");

        // these messages carry a map key that is translated first
        switch (msgid) {
        // Example: msgid 11 with args[0] "x" replaces args[0] with the translation of "map.x". The
        // caller's array is changed in place, and args[0] must be a String.
        case 11:
        case 12:
        case 21:
            args[0]=getGameView().translate("map."+(String)args[0]);
            break;
        }

        // Every id, including 701 and 702 from showMessage, is formatted with the possibly
        // translated args; the help control must exist, since infoControl is used without a check.
        String tr = getGameView().formatTextById(msgid,args);
        infoControl.setText(tr);
        infoControl.repaint();
    }

    public void onAnimationStep(Animation anim, int duration, boolean hasAnims,
            boolean userInput) {
        // hasAnims and userInput are not used; only the clip and duration are passed on.
        anim(anim,duration);
    }

    /**
     * Plays an animation of the game over the screen, without waiting for it.
     */
    protected void anim(Animation animation, int duration) {
        if (animation != null) {
            // A null animation is skipped rather than queued.
            AnimationEngine.getInstance().queueClip(animation, 0, false, false);
        }
    }

    /**
     * The table asks the local player whether to pay the extra cards the tunnel's draw asks
     * for. A screen asks the player, who answers through TTGame.setTunnelPayment and
     * submitTunnelPayment; here the cards are paid when the player holds them.
     */
    public void askTunnelPayment(TTRoute route, Hand tunnelCards, Hand extraCards) {
        TTPlayer local = game.getLocalPlayer();
        // Pays (1) only when there is a local player for whom hasCards(extraCards) is true,
        // otherwise declines (0). The choice is submitted at once.
        game.setTunnelPayment(local != null && local.hasCards(extraCards) ? 1 : 0);
        game.submitTunnelPayment();
    }

    public final GameView getGameView() {
        // Casts without a check: if gameView is not a GameView this throws ClassCastException, and
        // if it is null it returns null.
        return (GameView)gameView;
    }

    public final void addRoute(TTRoute r, int playerColor) {
        ensureBoardControl();
        if (boardControl!=null) {
            // The player's color number goes through getTrackColor here, while addPlayerTracks and
            // addPlayerStations use getColorIndex of the seat.
            boardControl.addTrack(r, getGame().getTrackColor(playerColor));
            boardControl.redisplay();
        }
    }

    public final void removeRoute(TTRoute route) {
        ensureBoardControl();
        if (boardControl!=null) {
            boardControl.removeTrack(route);
            boardControl.redisplay();
        }
    }

    /**
     * Each entry of bitsetCities is an Integer index into cities, so [2,0] adds cities.get(2) and
     * then cities.get(0). With bitsetCities null, cities is added unchanged. An index past the end
     * of cities throws IndexOutOfBoundsException.
     */
    public final void addCityList(List bitsetCities, List cities) {
        ensureBoardControl();
        if (boardControl!=null) {
            if (bitsetCities!=null) {
                List v = new ArrayList(bitsetCities.size());
                for (int i=0;i<bitsetCities.size();i++) {
                    int intCity = ((Integer)bitsetCities.get(i)).intValue();
                    v.add(cities.get(intCity));
                }
                cities=v;
            }
            boardControl.addCities(cities);
            boardControl.redisplay();
        }
    }

    public final void clearCities() {
        ensureBoardControl();
        if (boardControl!=null) {
            boardControl.clearCities();
            boardControl.redisplay();
        }
    }

    /**
     * Passes true and false as the second and third setBoard arguments, where setupBoardView
     * passes false and its redraw flag. step is returned unchanged, and progress is reported only
     * when a board control exists.
     */
    public final int setupBoard(TTMap map, Object minimap, ProgressListener progress,int step, int steps, boolean color_names) {              
        ensureBoardControl();
        if (boardControl!=null) {
            boardControl.setBoard(map, true, false, minimap,color_names);
            progress.onProgress(step,steps);
        }
        return step;
    }

    /**
     * Retries the "board" lookup while the cache is null, so board calls made before the control
     * exists do nothing. gameView must be non-null.
     */
    protected final void ensureBoardControl() {
        if (boardControl==null) 
            boardControl = (TTBoardControl)gameView.getControl("board");
    }
    
    public final int setupBoardView(TTMap map, boolean redraw, Object minimap, ProgressListener progress,int step, int steps) {       
        ensureBoardControl();
        if (boardControl!=null) {
            boardControl.setBoard(map, false, redraw, minimap,false);
            progress.onProgress(step,steps);
        }
        return step;
    }

    public final void addPlayerTracks(final TTPlayer player) {
        ensureBoardControl();
        if (boardControl!=null) {
            // Every claimed route is added first, with one redisplay at the end rather than one
            // per track.
            List tracks = player.getClaimedRoutes();
            for (int i=0;i<tracks.size();i++) 
                boardControl.addTrack((TTRoute)tracks.get(i), 
                        getGame().getColorIndex((Seat)player));
            boardControl.redisplay();
        }
    }

    public final void addPlayerStations(final TTPlayer player) {
        ensureBoardControl();
        if (boardControl!=null) {
            List stations = player.getClaimedCities();                    
            for (int i=0;i<stations.size();i++)
                boardControl.addStation((TTCity)stations.get(i), 
                        getGame().getColorIndex((Seat)player));
            boardControl.redisplay();
        }
    }

    public boolean isActive() {
        return true;
    }

    @Override
    public final void onPlayerReset() {
        gameView.getControl("player");        
        PlayerControl.init();
    }

    @Override
    public final void onStateChanged(int app) {
    }

    public void onCitiesChanged(List ids) {
    }

    @Override
    public final void onPlayerInfo(ClientPlayerInfoRequest info) {
    }

    @Override
    public final void onFindInfo(ClientFindInfoRequest req) {
    }

    public ProgressListener getStartGameControl() {
        // Looked up lazily like the other controls; this returns null while the view has no
        // "start" control.
        if (startGameControl == null)
            startGameControl = (StartGameControl)gameView.getControl("start");
        return startGameControl;
    }

    public void onReady() {
    }

    public String translateKey(String s, int min_length) {
        // Returns the key unchanged; min_length is not used.
        return s;
    }

    public TTGame getGame() {
        return game;
    }

    @Override
    public final void showAlert(int alertid, Object[] args) {
        log.debug("--> alert {}",alertid);
        getGameView().displayAlert(alertid, args);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        // Each mouse and key handler here forwards only when a view is set. Exit, enter, wheel,
        // keyTyped and actionPerformed do nothing and, being final, stay that way in subclasses.
        if (gameView!=null)
            gameView.mousePressed(e);
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        if (gameView!=null)
            gameView.mouseReleased(e);
    }

    @Override
    public final void showMessage(String message) {
        if (gameView!=null) {
            // 701 is used for a real message and 702 when message is null; either way the message
            // goes in args[0], and nothing happens without a view.
            int id = 701;
            if (message==null) 
                id = 702;
            showHelpMessage(id, new Object[]{message});
        }
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        if (gameView!=null)
            gameView.mouseClicked(e);
    }

    @Override
    public final void mouseExited() {

    }

    @Override
    public final void mouseEntered() {

    }

    @Override
    public final void mouseMoved(MouseEvent e) {
        if (gameView!=null)
            gameView.mouseMoved(e);
    }

    @Override
    public final void mouseDragged(MouseEvent e) {
        if (gameView!=null)
            gameView.mouseDragged(e);
    }

    @Override
    public final void mouseWheelMoved(MouseWheelEvent e) {        
    }  

    @Override
    public final void keyReleased(KeyEvent e) {
        if (gameView!=null)
            gameView.keyReleased(e);
    }

    @Override
    public final void keyTyped(KeyEvent e) {    
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        if (gameView!=null)
            gameView.keyPressed(e);
    }
}
