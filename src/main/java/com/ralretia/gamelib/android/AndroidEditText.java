/*
 * Text field that routes the Back key to the scene of the attached input engine, so the field and
 * the input method do not act on it. A press starts key tracking, and the matching release calls
 * handleBack if it was not cancelled.
 */
package com.ralretia.gamelib.android;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidEditText extends EditText
{
  private static Logger LOG = LoggerFactory.getLogger(AndroidEditText.class);
  private AndroidInputEngine engine;

  public AndroidEditText(Context context)
  {
    super(context);
  }

  @Override
  public boolean onKeyPreIme (int keyCode, KeyEvent event)
  {
    LOG.debug("onKeyPreIme {} {}",keyCode,event);
    // Back is consumed before the IME sees it; its release is handed to the scene, once a press.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
    {
      if (event.getAction() == KeyEvent.ACTION_UP)
        engine.getScene().handleBack();
      return true;
    }
    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public boolean onKeyDown (int keyCode, KeyEvent event)
  {
    LOG.debug("onKeyDown {} {}",keyCode,event);
    
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
    {  
      KeyEvent.DispatcherState dispatcherState = getKeyDispatcherState();

      if (dispatcherState != null) 
      {
        return handleBackKey(dispatcherState, event);
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  
  @Override
  public boolean onKeyUp (int keyCode, KeyEvent event)
  {
    LOG.debug("onKeyUp {} {}",keyCode,event);
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
    {  
      KeyEvent.DispatcherState dispatcherState = getKeyDispatcherState();

      if (dispatcherState != null) 
      {
        return handleBackKey(dispatcherState, event);
      }
    }
    return super.onKeyUp(keyCode, event);
  }
  
  /**
   * A first press (repeat count 0) starts tracking and returns false, so the event still travels
   * on. A release that is tracked and not cancelled reaches the scene and is consumed. Repeats and
   * untracked releases return false.
   */
  private boolean handleBackKey (KeyEvent.DispatcherState dispatcherState, KeyEvent event)
  {
    LOG.debug("handleKeyCodeBack {}",event);
    if (event.getAction() == KeyEvent.ACTION_DOWN
        && event.getRepeatCount() == 0) {
      dispatcherState.startTracking(event, this);
      return false;
    } else if (event.getAction() == KeyEvent.ACTION_UP
        && !event.isCanceled() && dispatcherState.isTracking(event)) {
      engine.getScene().handleBack();
      return true;
    }
    return false;
  }

  /**
   * Must be set before any Back key arrives, because each Back path calls through engine.
   */
  public void setEngine(AndroidInputEngine engine)
  {
    this.engine = engine;
    
  }
  
}
