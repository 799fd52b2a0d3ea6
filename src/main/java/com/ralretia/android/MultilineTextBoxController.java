/*
 * Provides a multiline text box whose EditText is driven by a native owner, identified by the
 * handle fOwner. Setters called from the native side post their view work through asyncExecute.
 * The text is also kept in a synchronized cache, so getText reads the cache instead of the view.
 * The EditText reports edits and focus gain and loss back through native methods, but only while
 * the owner handle is non-zero. Focus changes also show or hide the soft keyboard, and hiding it
 * restores immersive mode and returns focus to the GL surface.
 */
package com.ralretia.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralretia.dowfoundation.SystemUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MultilineTextBoxController extends NativeViewController
{

	/**
	 * Fired before the soft keyboard is shown or hidden.
	 */
	private static native void sendOpenKeyboardNotification();
	private static native void sendCloseKeyboardNotification();

	/**
	 * The last known text, written by both setText and the text watcher and read only through the
	 * synchronized accessors.
	 */
	private String fCachedText;

	public static NativeViewController newInstance(long owner)
	{
		return new MultilineTextBoxController(owner);
	}

	protected MultilineTextBoxController(long owner)
	{
		super(owner);
	}

	/**
	 * The cast assumes the stored view is the one built by _createView.
	 */
	public EditText editText()
	{
		return (EditText) this.fView;
	}


    /**
     * An EditText that routes pre-IME key events to the controller.
     */
    public class EnhancedEditText extends EditText
    {
        private MultilineTextBoxController fController;

        public EnhancedEditText(Context context, MultilineTextBoxController controller)
        {
            super(context);
            this.fController = controller;
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs)
        {
            InputConnection connection = super.onCreateInputConnection(outAttrs);

            return connection;
        }

        /**
         * Called before the IME sees the key. Returning false leaves the key unconsumed, so
         * default handling such as Back closing the keyboard still runs.
         */
        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event)
        {
            return (this.fController.handleKeyBack(keyCode, event));
        }

    }

	@Override
	public View _createView(Context ctx)
	{
		return new EnhancedEditText(ctx, this);
	}

	/**
	 * Defaults are a text size of 10, white background, black text, no padding and multiline text
	 * input.
	 */
	@Override
	public void setupView()
	{
		super.setupView();

		EditText textView = editText();
		textView.setTextSize(10);
		setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
		setTextColor(Color.rgb(0x00, 0x00, 0x00));

		textView.setPadding(0, 0, 0, 0);

		textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		textView.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count)
			{
			}

			// Also runs for programmatic setText calls, including the one posted by setText here,
			// so the cache and the native callback see those values too.
			@Override
			public void afterTextChanged(final Editable s)
			{
				String value = s.toString();
				setCachedText(value);

				// A trailing newline is only logged; the text is still forwarded with the newline
				// included.
				if (value.isEmpty() == false && value.charAt(value.length()-1)=='\n')
				{
					Log.d("MultiLineTextBoxController", "carriage return hit");
				}

				// A zero owner handle means there is no native object to notify.
				if (fOwner != 0L
					)
					textBoxDidChange(fOwner, value);
			}
		});

		textView.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				// When focus is gained, the keyboard opens before the start notification; when
				// focus is lost, it closes before the end notification.
				if (hasFocus)
				{
					openKeyboard();

					if (fOwner != 0L
						)
						textBoxDidStartEditing(fOwner);

				} else
				{
					closeKeyboard();

					if (fOwner != 0L
						)
						textBoxDidEndEditing(fOwner);
				}
			}
		});


		// The OR keeps the existing IME flags and adds the Done action.
		textView.setImeOptions(EditorInfo.IME_ACTION_DONE | textView.getImeOptions());
	}

  private void openKeyboard() {
    sendOpenKeyboardNotification();

    InputMethodManager imm = (InputMethodManager) SystemUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText(), 0);
  }

  /**
   * After hiding the keyboard, restores immersive mode and gives focus back to the GL surface view
   * so input returns to the game view.
   */
  private void closeKeyboard() {
    sendCloseKeyboardNotification();
    InputMethodManager imm = (InputMethodManager) SystemUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText().getWindowToken(), 0);
    Cocos2dxActivity.setImmersiveMode();
    ((Cocos2dxActivity)Cocos2dxActivity.getContext()).gLSurfaceView().requestFocus();
  }

	private synchronized String getCachedText()
	{
		return fCachedText;
	}

	private synchronized void setCachedText(String cachedText)
	{
		fCachedText = cachedText;
	}

	/**
	 * Always returns false, so no key is consumed here.
	 */
	public boolean handleKeyBack(int keyCode, KeyEvent event)
	{
		return false;
	}


	public native void textBoxDidChange(long fEngineObject, String newValue);

	public native void textBoxDidStartEditing(long fEngineObject);

    public native void textBoxDidEndEditing(long fEngineObject);

	public String getText()
	{
		return getCachedText();
	}

	/**
	 * The cache is updated at once, so getText returns the new value before the posted Runnable
	 * changes the view; the watcher later writes the same value again.
	 */
	public void setText(String newText)
	{
		setCachedText(newText);
		class Block implements Runnable
		{
			private String fText;

			Block(String text)
			{
				fText = text;
			}

			public void run()
			{
				editText().setText(fText);
			}
		}

		asyncExecute(new Block(newText));
	}

	public void setFontNow(String name, float size)
	{
		EditText edit = editText();

		Typeface font = Typeface.create(name, Typeface.NORMAL);
		// If no typeface is created, the current typeface is kept.
		if (font != null)
		{
			edit.setTypeface(font);
		}

		// setTextSize(float) uses scaled pixels (sp).
		edit.setTextSize(size);
	}

	public void setBackgroundColor(int color)
	{
		editText().setBackgroundColor(color);
	}

	public void setTextColor(int color)
	{
		editText().setTextColor(color);
	}

	/**
	 * Posts setFontNow, which touches the view directly.
	 */
	public void setFont(String name, float size)
	{
		class Block implements Runnable
		{
			private String fFontName;
			private float fSize;

			Block(String inName, float inSize)
			{
				fFontName = inName;
				fSize = inSize;
			}

			public void run()
			{
				setFontNow(fFontName, fSize);
			}
		}

		asyncExecute(new Block(name, size));
	}

	public void setBackgroundColor(byte red, byte green, byte blue, byte alpha)
	{
		// Java bytes are signed, so masking with 0xff maps a value such as (byte)0xC8, which is
		// -56, to 200 before it is packed as ARGB with alpha first.
		final int androidColor = Color.argb(alpha & 0xff, red & 0xff, green & 0xff, blue & 0xff);

		class Block implements Runnable
		{
			private int fColor;

			Block(int inColor)
			{
				fColor = inColor;
			}

			public void run()
			{
				setBackgroundColor(fColor);
			}
		}

		asyncExecute(new Block(androidColor));
	}

	public void setTextColor(byte red, byte green, byte blue, byte alpha)
	{
		final int androidColor = Color.argb(alpha & 0xff, red & 0xff, green & 0xff, blue & 0xff);

		class Block implements Runnable
		{
			private int fColor;

			Block(int inColor)
			{
				fColor = inColor;
			}

			public void run()
			{
				setTextColor(fColor);
			}
		}

		asyncExecute(new Block(androidColor));
	}

	/**
	 * Makes the view visible, opens the keyboard, then requests focus. If focus actually changes,
	 * the focus listener opens the keyboard again and notifies the native side that editing
	 * started.
	 */
	public void retainFocus()
	{
		asyncExecute(new Runnable()
		{
			public void run()
			{
				EditText edit = editText();
				edit.setVisibility(View.VISIBLE);

				openKeyboard();

				edit.requestFocus();
			}
		});
	}

	/**
	 * closeKeyboard runs here even if the view had no focus. If the view had focus, clearFocus
	 * also triggers the listener, which calls closeKeyboard as well.
	 */
	public void releaseFocus()
	{
		asyncExecute(new Runnable()
		{
			public void run()
			{
				editText().clearFocus();
				closeKeyboard();

			}
		});
	}

}
