/*
 * Bridges NEWT pointer and key callbacks and an Android EditText to the game's current screen.
 * NEWT listener methods only wrap each event and add it to the engine's events collection;
 * handleEvent later converts it to the library's event types and calls whatever screen renderLoop
 * reports then, so setRenderLoop must run first. Drags pass through a pinch tracker that turns
 * two-finger zoom steps into wheel events, and presses feed a tap counter. Soft-keyboard edits
 * come back through AndroidTextWatcher as typeText and deleteCharacter calls, while showKeyboard
 * and hideKeyboard shift the view's margins around the edited control.
 */
package com.ralretia.gamelib.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralretia.gamelib.InputEngine;
import com.ralretia.gamelib.InputEngine.GenericEvent;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.KeyEvent;
import com.ralretia.gamelib.event.KeyListener;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.gamelib.event.MouseListener;
import com.ralretia.gamelib.event.MouseWheelEvent;
import com.ralretia.gamelib.jogl.AbstractRenderLoop;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.ui.controls.ControlListener;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.ControlContainer;
import com.jogamp.newt.Window;

import jogamp.newt.driver.android.event.AndroidNewtEventFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidInputEngine extends InputEngine implements ControlListener, com.jogamp.newt.event.KeyListener, com.jogamp.newt.event.MouseListener
{
    /**
     * Pinch state shared between drag handling, which feeds it, and click handling, which ends the
     * gesture.
     */
    private AndroidInputEngine$GestureHandler gestureHandler;
    private AbstractRenderLoop renderLoop;
    /**
     * Position and time of the previous press, compared with each new press to decide whether it
     * continues a tap series. Both are set at construction, so a first press within 30 px of (0,
     * 0) before the double-tap timeout has passed since construction already counts as a second
     * tap.
     */
    private Point lastPoint = new Point(0, 0);
    private long lastClickTime = System.currentTimeMillis();
    /**
     * Android's system double-tap timeout in milliseconds, read once when the class loads.
     */
    private static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    /**
     * Length of the current series of nearby, quick presses; 1 for an isolated press.
     */
    private int clickCount = 0;

	private static Logger logger = LoggerFactory.getLogger(AndroidInputEngine.class);
	
	View view;
	Activity activity;
	private Window window;
	AndroidEditText editText;
	AndroidTextWatcher textWatcher;
	
	/**
	 * Registers this engine as NEWT mouse and key listener on the window and as editor-action
	 * listener on the edit text; the text watcher is attached by showKeyboard and detached by
	 * hideKeyboard.
	 */
	public AndroidInputEngine(Window window, View view, Activity activity, AndroidEditText editText)
	{
		this.window = window;
		this.view = view;
		this.activity = activity;
		this.editText = editText;
		this.textWatcher = new AndroidTextWatcher(this);
		this.editText.setOnEditorActionListener(textWatcher);
        this.editText.setEngine(this);
        this.window.addMouseListener((com.jogamp.newt.event.MouseListener) this);
        this.window.addKeyListener((com.jogamp.newt.event.KeyListener) this);

		gestureHandler = new AndroidInputEngine$GestureHandler()
		{
		    // True from the first two-pointer drag until endGesture; lastDistance is the finger
		    // spacing at the last emitted step, and wheelEvent holds the most recent step.
		    private boolean pinching = false;
		    private double lastDistance;
		    private AndroidMouseWheelEvent wheelEvent = null;
		    
            @Override
            public boolean handlePinch(com.jogamp.newt.event.MouseEvent gestureEvent)
            {
                // Any other pointer count leaves the state untouched and returns false, so the
                // drag is delivered as an ordinary drag.
                if (gestureEvent.getPointerCount() == 2)
                {
                    // The first two-finger drag only records the baseline spacing and returns
                    // false, so it is still handled as a drag.
                    if (!pinching)
                    {
                        pinching = true;
                        lastDistance = (int) Math.sqrt(Math.pow(gestureEvent.getX(0) - gestureEvent.getX(1), 2) + Math.pow(gestureEvent.getY(0) - gestureEvent.getY(1), 2));
                    }
                    else
                    {
                        double distance = Math.sqrt(Math.pow(gestureEvent.getX(0) - gestureEvent.getX(1), 2) + Math.pow(gestureEvent.getY(0) - gestureEvent.getY(1), 2));
                        // Relative change against the baseline: fingers moving from 200 px to 210
                        // px apart give 0.05, past the 0.01 threshold, and become a wheel event
                        // with scroll amount 5; 200 to 201 gives 0.005 and is ignored.
                        double delta = (distance - lastDistance) / lastDistance;
                        if (Math.abs(delta) > 0.01)
                        {
                            // The baseline moves only when a step is emitted, so a slow spread
                            // accumulates until it passes the threshold.
                            lastDistance = distance;    
                            wheelEvent = new AndroidMouseWheelEvent(gestureEvent, delta);
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean endGesture()
            {
                // Returns true only if a pinch was active, which makes handleEvent swallow the
                // click that ends it; all pinch state is reset.
                if (pinching)
                {
                    pinching = false;
                    lastDistance = 0;
                    wheelEvent = null;
                    return true;
                }
                return false;
            }

            @Override
            public MouseWheelEvent getWheelEvent()
            {
                return wheelEvent;
            }
		};
	}
	
	/**
	 * Must be set before handleEvent, handleKeyEvent, deleteCharacter or getScene run, since each
	 * dereferences it.
	 */
	public void setRenderLoop(AbstractRenderLoop renderLoop)
	{
		this.renderLoop = renderLoop;
	}
	
    /**
     * These NEWT callbacks do no dispatch: each wraps the event with this engine and queues it for
     * handleEvent.
     */
    public void mouseClicked(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Clicked");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));
    }

    public void mouseEntered(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Entered");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));
    }

    public void mouseExited(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Exited");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));
    }

    public void mousePressed(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Pressed");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));        
    }

    public void mouseReleased(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Released");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));        
    }

    public void mouseMoved(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Moved");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));        
    }

    public void mouseDragged(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Dragged");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));        
    }

    public void mouseWheelMoved(com.jogamp.newt.event.MouseEvent event)
    {
        logger.debug("--> Mouse Wheel Moved");
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));        
    }

    public void keyPressed(com.jogamp.newt.event.KeyEvent event)
    {
        logger.debug("--> Key Pressed, {}", event);
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));
        // Escape and Home are marked consumed on the NEWT event after being queued; other keys are
        // left unconsumed.
        if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_ESCAPE)
        {
            event.setConsumed(true);
        }
        else if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_HOME)
        {
            event.setConsumed(true);
        }
    }

    public void keyReleased(com.jogamp.newt.event.KeyEvent event)
    {
        logger.debug("--> Key Released, {}", event);
        events.add(new AndroidInputEngine$QueueAndroidEvent(this, event));
        if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_ESCAPE)
        {
            event.setConsumed(true);
        }
        else if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_HOME)
        {
            event.setConsumed(true);
        }
    }

    /**
     * Accepts only wrappers queued by this engine; mouse events are routed by type and key events
     * go to handleKeyEvent. Event types with no branch below are dropped.
     */
    @Override
    public void handleEvent(InputEngine.GenericEvent rawEvent)
    {
        AndroidInputEngine$QueueAndroidEvent eventWrapper = (AndroidInputEngine$QueueAndroidEvent) rawEvent;
        if (eventWrapper.event instanceof com.jogamp.newt.event.MouseEvent)
        {
            com.jogamp.newt.event.MouseEvent event = (com.jogamp.newt.event.MouseEvent) eventWrapper.event;
            // The screen is looked up per event; with no current screen the mouse event is
            // discarded without touching tap or pinch state.
            MouseListener currentListener = renderLoop.getCurrentScreen();
            short eventType;
            if (currentListener == null)
                return;
            eventType = event.getEventType();
            // A press goes to mousePressed after the tap counter is updated.
            if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_PRESSED)
            {
                MouseEvent actual = toMouseEvent(event);
                long now = event.getWhen();

                // Count repeated taps close in time and place
                Point point = actual.getPoint();
                // A press within 30 px of the previous one and inside the timeout extends the
                // series: a second press 10 px from the first gets count 2, a third likewise 3,
                // while one 40 px away restarts at 1.
                boolean sameSpot = point.distance(lastPoint) < 30;
                boolean recently = (now - lastClickTime) < doubleTapTimeout;

                if (sameSpot && recently)
                    ++clickCount;
                else
                    clickCount = 1;

                // The count travels in the event's button slot and is read back through
                // getClickCount.
                actual.setCursor(clickCount);

                // Updated after the comparison so the next press is measured against this one.
                lastPoint = point;
                lastClickTime = now;

                currentListener.mousePressed(actual);
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_RELEASED)
            {
                currentListener.mouseReleased(toMouseEvent(event));
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_CLICKED)
            {
                // A click that ends a pinch is swallowed; otherwise it reaches the screen.
                if (!gestureHandler.endGesture())
                {
                    currentListener.mouseClicked(toMouseEvent(event));
                }
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_EXITED)
            {
                MouseEvent actual = toMouseEvent(event);
                currentListener.mouseExited();
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_ENTERED)
            {
                MouseEvent actual = toMouseEvent(event);
                currentListener.mouseEntered();
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_DRAGGED)
            {
                // A drag (on a touch screen every move is one) becomes a wheel event when a pinch
                // step passes the threshold, and stays a drag otherwise.
                if (gestureHandler.handlePinch(event))
                {
                    // Returns the step built by the handlePinch call just made.
                    MouseWheelEvent wheelEvent = gestureHandler.getWheelEvent();
                    currentListener.mouseWheelMoved(wheelEvent);
                }
                else
                {
                    currentListener.mouseDragged(toMouseEvent(event));
                }
            }
            else if (eventType == com.jogamp.newt.event.MouseEvent.EVENT_MOUSE_MOVED)
            {
                currentListener.mouseMoved(toMouseEvent(event));
            }
        }
        else if (eventWrapper.event instanceof com.jogamp.newt.event.KeyEvent)
        {
            com.jogamp.newt.event.KeyEvent event = (com.jogamp.newt.event.KeyEvent) eventWrapper.event;
            handleKeyEvent(event);
        }
    }

    /**
     * Shared by queued key events and handleAndroidKeyEvent, which calls it directly without
     * queuing. A press produces keyTyped then keyPressed, each with its own wrapper and so its own
     * consumed flag; a release produces only keyReleased.
     */
    private void handleKeyEvent(com.jogamp.newt.event.KeyEvent event)
    {
        KeyListener currentListener = renderLoop.getCurrentScreen();
        if (currentListener != null)
        {
            short eventType = event.getEventType();
            if (eventType == com.jogamp.newt.event.KeyEvent.EVENT_KEY_PRESSED)
            {
                currentListener.keyTyped(toKeyEvent(event));
                currentListener.keyPressed(toKeyEvent(event));

                // Enter and the keyboard's hiding end text input, and Escape (the back key) triggers the
                // activity's back handling. Each happens after the listeners have seen the event.
                if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_ENTER)
                {
                    renderLoop.getCurrentScreen().finishTextInput();
                }
                else if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_ESCAPE)
                {
                    activity.onBackPressed();
                }
                else if (event.getKeyCode() == com.jogamp.newt.event.KeyEvent.VK_KEYBOARD_INVISIBLE)
                {
                    renderLoop.getCurrentScreen().finishTextInput();
                }
            }
            else if (eventType == com.jogamp.newt.event.KeyEvent.EVENT_KEY_RELEASED)
            {

                currentListener.keyReleased(toKeyEvent(event));
            }
        }
    }

    /**
     * Returns the same object handleEvent dispatches to at this moment.
     */
    public ControlContainer getScene()
	{
	    return renderLoop.getCurrentScreen();
	}
	
	private static KeyEvent toKeyEvent(com.jogamp.newt.event.KeyEvent event)
	{
       return new AndroidKeyEvent(event);
	}
	
	private static MouseEvent toMouseEvent(com.jogamp.newt.event.MouseEvent event)
	{
        return new AndroidMouseEvent(event);
	}

    /**
     * Hides the keyboard from any thread by posting hideKeyboard to the activity's UI thread;
     * nothing happens without a view.
     */
    public void dismissKeyboard()
    {
        if (view != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    hideKeyboard();
                }
            });
        }
    }
    /**
     * Undoes showKeyboard: detaches the text watcher so later edit-text changes stop producing key
     * events, hides the soft input, returns focus to the game view and clears the margin shift. It
     * touches views directly, so it belongs on the UI thread, which dismissKeyboard arranges.
     */
    public void hideKeyboard()
    {
        if (view != null)
        {
            editText.removeTextChangedListener(textWatcher);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);                      
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            view.requestFocus();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Margins are only reset for FrameLayout parameters, the only kind showKeyboard
            // changes.
            if (layoutParams instanceof FrameLayout.LayoutParams)
            {
                ((FrameLayout.LayoutParams) layoutParams).topMargin = 0;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = 0;
                relayout();                
            }                       
        }
    }

    /**
     * Posts requestLayout to the UI thread so new margins take effect; callable from any thread.
     */
    final void relayout()
    {
        activity.runOnUiThread(new Thread(new Runnable()
        {
            public void run()
            {
                view.requestLayout();
            }
        }));
    }

    /**
     * All work is posted to the UI thread. The edit text is reloaded with the control's text while
     * the watcher is detached, so the seeding itself sends no key events; then the keyboard is
     * shown and the view shifted.
     */
    @Override
    public void showKeyboard(final Control control)
    {
        if (view != null)
        {
            Runnable showKeyboardRunnable = new Runnable()
            {
                public void run()
                {
                    // If the edit text refuses focus, nothing changes and no keyboard is shown.
                    if (editText.requestFocus())
                    {
                        editText.removeTextChangedListener(textWatcher);
                        editText.setText("");

                        String text = "";

                        // Only TextControl2 controls seed their text; any other control, or null,
                        // starts from an empty field.
                        if (control instanceof TextControl2)
                        {
                            TextControl2 textControl = (TextControl2) control;
                            text = textControl.getText();
                        }
                        editText.append(text);
                        // Records the starting text so the fullscreen path in AndroidTextWatcher
                        // knows how many characters to delete before retyping.
                        textWatcher.setComposingText(text);
                        editText.addTextChangedListener(textWatcher);
                        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);                      
                        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                        // A null control still gets the keyboard but no view shift.
                        if (control != null)
                        {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams instanceof FrameLayout.LayoutParams)
                            {
                                // Shift the view up so the control stays visible above the keyboard
                                int margin = 380;
                                // Example with view height 1000, control at y 700 and height 50:
                                // controlBottom 250, spaceLeft 570, minimum 285; since 250 < 285,
                                // moveUp is 320 and yMove 380, giving top margin -380 and bottom
                                // margin 380, which puts the control's top 320 px from the view's
                                // top.
                                Rectangle bounds = control.getBounds();
                                int viewHeight = view.getHeight();
                                int controlBottom = viewHeight - (int) (bounds.getY() + bounds.getHeight());
                                double spaceLeft = viewHeight - margin - bounds.getHeight();
                                int minimimSpaceBelow = (int) (spaceLeft * 0.5);
                                int moveUp = (controlBottom < minimimSpaceBelow) ? (int) (spaceLeft - controlBottom) : minimimSpaceBelow;
                                // moveUp is the control's target top; yMove is how far the view
                                // shifts up to reach it. A control at y 100 with the same sizes
                                // gets moveUp 285 and yMove -185, moving the view down.
                                int yMove = (int) (bounds.getY() - moveUp);
                                ((FrameLayout.LayoutParams) layoutParams).topMargin = -yMove;
                                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = yMove;
                                relayout();   
                            }                       
                        }                       
                    }
                }
            };
            activity.runOnUiThread(showKeyboardRunnable);
        }
    }

    public EditText getEditText()
    {
        return editText;
    }
 
    /**
     * Each character is sent as a press (300) and then a release (301) through the key-pressed
     * callback, so both are queued. Only the press reaches keyTyped and keyPressed.
     */
    public void typeText(String text)
    { 
        // An empty string sends nothing; "ab" queues four events, press and release for a, then
        // for b.
        for (int i=0; i<text.length(); i++)
        {
            char c = text.charAt(i);
            int code = ExtendedKeyCodes.mapKeyCode(c);
            keyPressed(com.jogamp.newt.event.KeyEvent.create((short) 300, this, System.currentTimeMillis(), 0, (short)code, (short) 0, c));
            keyPressed(com.jogamp.newt.event.KeyEvent.create((short) 301, this, System.currentTimeMillis(), 0, (short)code, (short) 0, c));
        }
    }

    /**
     * Bypasses the queue and calls the current screen at once with two backspace events, code 8
     * and char '\b', types 300 then 301, both through keyReleased; with no screen nothing is sent.
     */
    public void deleteCharacter()
    {
        KeyListener currentListener = renderLoop.getCurrentScreen();
        if (currentListener != null)
        {
            currentListener.keyReleased(toKeyEvent(com.jogamp.newt.event.KeyEvent.create((short) 300, this, System.currentTimeMillis(), 0, (short) 8, (short) 0, '\b')));
            currentListener.keyReleased(toKeyEvent(com.jogamp.newt.event.KeyEvent.create((short) 301, this, System.currentTimeMillis(), 0, (short) 8, (short) 0, '\b')));
        }
    }

    /**
     * Converts the Android key event twice through AndroidNewtEventFactory for this window and
     * hands both to handleKeyEvent immediately, the 301 event before the 300 one, skipping the
     * queue and the consuming done in keyPressed.
     */
    public void handleAndroidKeyEvent(android.view.KeyEvent event)
    {
        com.jogamp.newt.event.KeyEvent releaseEvent = AndroidNewtEventFactory.createKeyEvent(event, (short) 27, (short) 301, window);
        com.jogamp.newt.event.KeyEvent pressEvent = AndroidNewtEventFactory.createKeyEvent(event, (short) 27, (short) 300, window);
        handleKeyEvent(releaseEvent);
        handleKeyEvent(pressEvent);
    }

    /**
     * Takes focus back from the edit text, as after the input method's done action; no-op without
     * a view.
     */
    public void requestViewFocus()
    {
        if (view != null)
        {
            view.requestFocus();
        }
    }
}
