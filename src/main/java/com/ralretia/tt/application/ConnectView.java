/*
 * Shows a login dialog whose two text fields are prefilled from the saved preferences and whose
 * connect button is enabled only while both fields hold text. init registers the view as action
 * and text listener on both fields, and textValueChanged then keeps the button state in step.
 * handleAction turns each dialog action into a workflow state and calls notifyAll, so any thread
 * waiting on this view can pick up the new state. A successful login also saves the entered
 * credentials.
 */
package com.ralretia.tt.application;

import com.ralretia.application.LoginListener;
import com.ralretia.application.api.LoginAPI;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.TextControl2;
import com.ralretia.util.DebugLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectView extends OutOfGameView implements ActionListener,TextListener
{
private static Logger log = LoggerFactory.getLogger(ConnectView.class);
private TextControl2 loginField;
private TextControl2 passwordField;
private ButtonControl connectButton;
/**
 * Error code that init passes to showError; zero or a negative value shows nothing.
 */
private int errorCode;
private LoginAPI loginApi;
/**
 * State published after a successful login; it replaces state only in that branch.
 */
private ApplicationWorkflow.State nextState;
private LoginListener loginListener;

@Override
public final void init()
  {
    DebugLog.trace("ConnectView init");
    super.init();
    String title = uiProperties.getString("login.title");
    setTitles(title, null);
    loginField = (TextControl2) getControl("dialogBox.login");
    loginField.setText(TTAppPreferences.getInstance().getLogin());
    loginField.addActionListener(this);
    loginField.addTextListener((TextListener)this);
    setFocusedControl(loginField);
    passwordField = (TextControl2) getControl("dialogBox.password");
    passwordField.addActionListener(this);
    passwordField.addTextListener((TextListener)this);
    passwordField.setText(TTAppPreferences.getInstance().getPassword());
    connectButton = (ButtonControl) getControl("dialogBox.right.textbutton");
    // Same rule as textValueChanged: both fields must be non-empty, so an empty saved login or
    // password leaves the button disabled.
    connectButton.setEnabled(loginField.getText().length() > 0 &&
                passwordField.getText().length() > 0);
    showError(errorCode);
  }

  /**
   * Looks up the message under 'error.online.msg.' plus the code, so 3 gives 'error.online.msg.3'.
   * Nothing changes when the layout has no 'error' control or the code is not positive, and any
   * earlier message stays in place.
   */
  private void showError(int code)
  {
    HtmlControl errorControl = (HtmlControl)getControl("error");
    if (errorControl != null && code > 0)
    {
      errorControl.setText(uiProperties.getString("error.online.msg." + code));
    }
  }

  @Override
  public final String getScreenLayout()
  {
    return screenLayout("connect");
  }

  @Override
  public final String getScreenAsset(double scale)
  {
    return screenAsset("connect");
  }

  /**
   * Synchronized because every branch that sets state calls notifyAll, which needs this view's
   * monitor.
   */
  @Override
  public final synchronized void handleAction(Object source, String action, InputEvent event)
  {
    log.debug("got acp: {}", action);
    if (action != null)
    {
      if (action.equals("yesno.yes"))
      {
        TextControl2 loginControl = (TextControl2) getControl("dialogBox.login");
        TextControl2 passwordControl = (TextControl2) getControl("dialogBox.password");
        String login = loginControl.getText();
        String password = passwordControl.getText();
        try
        {
          // A result of 0 counts as success. Any other result, or any exception from the call,
          // shows error 3 and leaves state unchanged, so the dialog stays open for another try.
          if (loginApi.login(login, password).getResult() == 0)
          {
            // Credentials are saved only after success, so a failed attempt never overwrites the
            // stored pair.
            TTAppPreferences.getInstance().setLogin(login);
            TTAppPreferences.getInstance().setPassword(password);
            loginListener.onLogin();
            state = nextState;
            this.notifyAll();
          }
          else
          {
            showError(3);
          }
        }
        catch (Exception exception)
        {
          log.error("Exception caught", exception);
          showError(3);
        }
      }
      else if (action.equals("yesno.no"))
      {
        state = ApplicationWorkflow.State.BACK;
        this.notifyAll();
      }
      else if (action.equals("reset_password"))
      {
        state = ApplicationWorkflow.State.RESET_PASSWORD;
        this.notifyAll();
      }
      else if (action.equals("register_new_user"))
      {
        state = ApplicationWorkflow.State.REGISTER_NEW_USER;
        this.notifyAll();
      }
      else
      {
        super.handleAction(source, action, event);
      }
    }
    else
    {
      super.handleAction(source, action, event);
    }
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    // Only action events from the two text fields count. They become a 'connect' action with the
    // button as source, and only when both fields have text, matching the button's enabled rule.
    if (event != null && (event.getSource() == loginField || event.getSource() == passwordField))
    {
      if (loginField.getText().length() > 0 && passwordField.getText().length() > 0)
      {
        handleAction(connectButton, "connect", null);
      }
    }
  }

  @Override
  public final void textValueChanged()
  {
    if (loginField.getText().length() > 0 && passwordField.getText().length() > 0)
    {
      connectButton.setEnabled(true);
    }
    else
    {
      connectButton.setEnabled(false);
    }
  }

  /**
   * Passes a null config to the base view.
   */
  protected ConnectView()
  {
    super(null);
  }
}
