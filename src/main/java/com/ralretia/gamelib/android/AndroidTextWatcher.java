/*
 * Turns changes in the hidden edit text into synthetic key events for the game engine.
 * beforeTextChanged snapshots the text, and afterTextChanged compares the result with it, typing
 * appended characters or sending one delete per removed character. In the input method's
 * fullscreen mode those diffs are skipped; instead an editor action deletes the composing text set
 * by showKeyboard and retypes the whole field.
 */
package com.ralretia.gamelib.android;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidTextWatcher implements TextWatcher, TextView.OnEditorActionListener
{
	private static Logger logger = LoggerFactory.getLogger(AndroidTextWatcher.class);
	
	private final AndroidInputEngine engine;
	private String previousText;
	private String composingText;
	
	public AndroidTextWatcher(AndroidInputEngine engine)
	{
		this.engine = engine;
	}

	private boolean isFullscreen()
	{
		return ((InputMethodManager) engine.getEditText().getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).isFullscreenMode();
	}

	public void setComposingText(String string)
	{
		this.composingText = string;
	}

	@Override
	public void afterTextChanged(Editable text)
	{
		if (!isFullscreen())
		{
			// Example: "abc" to "abcd" types "d"; "abc" to "a" sends two deletes.
			int deltaLength = text.length() - previousText.length();
			if (deltaLength > 0)
			{
				String delta = text.subSequence(previousText.length(), text.length()).toString();
				engine.typeText(delta);
			}
			else
			{
				for (; deltaLength < 0; deltaLength++)
				{
					engine.deleteCharacter();
				}
			}
			previousText = text.toString();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		previousText = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		if (engine.getEditText() == textView)
		{
			if (isFullscreen())
			{
				// In fullscreen mode afterTextChanged ignores edits, so the whole text is retyped here
				for (int i = composingText.length(); i > 0; i--)
					engine.deleteCharacter();
				
				// An empty field types just a newline, and text without a trailing newline gets
				// one: composing "hi" and field "hello" yield two deletes, then "hello" plus a
				// newline.
				String text = textView.getText().toString();
				if (text.compareTo("") == 0)
					text = "\n";
				else if ('\n' != text.charAt(text.length()-1))
					text = text + "\n";
				engine.typeText(text);
			}
		}
		// Intercept the done which indicates the user has finished
		if (actionId == EditorInfo.IME_ACTION_DONE)
		{
			logger.debug("IME_ACTION_DONE");
			engine.requestViewFocus();
		}
		if (event != null && event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK)
		{
			// Forward the back key to the engine
			logger.debug("KEYCODE_BACK");
			engine.handleAndroidKeyEvent(event);
		}
		// Returning false leaves the action unconsumed, so the platform's default handling still
		// runs.
		return false;
	}
}
