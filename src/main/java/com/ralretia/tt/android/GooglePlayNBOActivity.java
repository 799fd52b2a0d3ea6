/*
 * Gates entry to the game behind a Google Play license check, then forwards to either the
 * expansion download screen or the game activity. Each onStart rebuilds the layout. Only when the
 * platform resource reads GooglePlay does it build a LicenseChecker and start a check, whose
 * answer arrives through the inner callback. That callback launches the game, turns the single
 * check button into a retry or restore action, or shows an error. Those view changes are posted
 * through mHandler so they run on the thread that created it. On any other platform no check
 * starts and the check button stays disabled.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class GooglePlayNBOActivity extends Activity
{
	private LicenseCheckerCallback mLicenseCheckerCallback;
	/**
	 * Built in checkAccess; both stay null when the platform is not GooglePlay, which is why
	 * onDestroy tests mChecker before using it.
	 */
	private LicenseChecker mChecker;
	// A handler on the UI thread.
	private Handler mHandler;
	
	private Button mCheckLicenseButton;
	private Button mQuitButton;
	
	private TextView mStatusText;
		
    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    private static final String BASE64_PUBLIC_KEY_TTR_GOOGLE_PLAY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlbp6kcFvmMRRfstgNIrRLQj1dn7lh5si4i8hg4dgFtSOE6LEJkNXKVz9I6qH4xhO+XNgyKxuxkRywP6G3SJugw+6kN7h8OXcrF++n6DWFlx13GMiazNSCX4nDT4moCwbt0gcds24awBaYH8mSSYpRxXVs9oi4oEL0bsuB2/Zs/4KJwsbnZRH4fEVKovSMuDbyGrooryrin/yCNu5HyVcCQ12p4GIN0/6mYRX8T5aqEk4IKbp6RBQ34quOt41LaYo7MTFgLQ31hlCwjO8Mqrwr0X28wEldqaqZpf3IaDUKUYmSeZK1UQ5iTrO0tBsyvafjqAO1U5D3qnK6YpCIMSg9wIDAQAB";
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // Created here on the main thread, so the Runnables posted later from license callbacks
	    // touch views on that thread.
	    mHandler = new Handler();	    
	}
	
    private void startGameActivity()
    {
    	Intent startGameIntent;
    	
    	// Goes to the download screen while the expansion pack is still needed; otherwise it goes
    	// straight to the game.
    	if (GooglePlayDownloadActivity.needExpansionPack(this))
    	{
        	startGameIntent = new Intent(GooglePlayNBOActivity.this, GooglePlayDownloadActivity.class);
    	}
    	else
    	{
    		startGameIntent = new Intent(GooglePlayNBOActivity.this, TicketToRide.class);
    	}
    	
    	// Forwards whatever extras launched this activity so the next screen sees the same data,
    	// and finish() then drops this gate from the back stack.
    	if (getIntent() != null && getIntent().getExtras() != null)
    	{
    		startGameIntent.putExtras(getIntent().getExtras());
    	}
        
    	startActivity(startGameIntent);
    	finish();
    }
	
	/**
	 * Disables the button so a second check cannot start while one runs; only retryCheckAccess or
	 * restoreAccess enable it again. Needs mChecker and mLicenseCheckerCallback from checkAccess.
	 */
	private void doCheck() {
	    mCheckLicenseButton.setEnabled(false);
	    mStatusText.setText(R.string.nbo_checking_license);
	    mChecker.checkAccess(mLicenseCheckerCallback);
	}
	
	private void doRestore()
	{
		// Reached from the restore button, which is shown only after a denial whose reason is not
		// Policy.RETRY.
		mChecker.followLastLicensingUrl(this);
	}
	
	private void checkAccess()
	{
		String platform = getResources().getString(R.string.platform);
		
		if (platform.equals("GooglePlay"))
		{
		    String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	
		    // onStart calls this on every start, so each start builds a fresh callback and
		    // checker.
		    mLicenseCheckerCallback = new T2RLicenseCheckerCallback();
		    mChecker = new LicenseChecker(
		        this, new ServerManagedPolicy(this,
		            new AESObfuscator(SALT, getPackageName(), deviceId)),
		            BASE64_PUBLIC_KEY_TTR_GOOGLE_PLAY);
		    doCheck();
		}
	}
	
	private void retryCheckAccess()
	{
	    // Posted because the callback may arrive off the UI thread. It replaces the button's
	    // listener, so the next tap runs doCheck again.
	    mHandler.post(new Runnable() {
	        public void run() {
	            mStatusText.setText(R.string.nbo_not_allowed_retry);
			    mCheckLicenseButton.setEnabled(true);
			    mCheckLicenseButton.setOnClickListener(new View.OnClickListener() 
			    {
					public void onClick(View v)
					{
						doCheck();
					}
			    });
			    mCheckLicenseButton.setText(R.string.nbo_retry_button);
	        }
	    });
	}
	
	private void restoreAccess()
	{
	    // Same pattern as retryCheckAccess, but the button's listener and label now lead to
	    // doRestore instead of another check.
	    mHandler.post(new Runnable() {
	        public void run() {
	            mStatusText.setText(R.string.nbo_not_allowed_restore);
			    mCheckLicenseButton.setEnabled(true);
			    mCheckLicenseButton.setOnClickListener(new View.OnClickListener() 
			    {
					public void onClick(View v)
					{
						doRestore();
					}
			    });
			    mCheckLicenseButton.setText(R.string.nbo_restore_button);
	        }
	    });
	}
	
    private void showError(final String errorString)
    {
        // Keeps the button disabled, so after an application error only the quit button stays
        // usable.
        mHandler.post(new Runnable() {
            public void run() 
            {
        		mCheckLicenseButton.setEnabled(false);
        		mStatusText.setText(errorString);
            }
        });	
    }
	
	@Override
	protected void onStart() 
	{
	    super.onStart();
	    // The layout must exist before checkAccess, because doCheck writes to mCheckLicenseButton
	    // and mStatusText.
	    initializeUI();	    
	   	checkAccess();
	}

	@Override
	protected void onStop() 
	{
	    super.onStop();
	}

	@Override
	protected void onDestroy() 
	{
	    super.onDestroy();
	    // Null when checkAccess never built a checker, that is, on platforms other than
	    // GooglePlay.
	    if (mChecker!=null)
	    	mChecker.onDestroy();
	}
	    
	private void initializeUI()
	{
		setContentView(R.layout.googleplaynboactivity);

		mCheckLicenseButton = (Button) findViewById(R.id.checkLicenseButton);
		mQuitButton = (Button) findViewById(R.id.quitButton);
		mStatusText = (TextView) findViewById(R.id.status_text);
		
	    // Starts disabled. If a check runs, doCheck keeps it disabled until a callback enables it
	    // again.
	    mCheckLicenseButton.setEnabled(false);
	    
	    mQuitButton.setOnClickListener(new View.OnClickListener() 
	    {
			public void onClick(View v)
			{
				finish();
			}
	    });
	}
	
	private class T2RLicenseCheckerCallback implements LicenseCheckerCallback
	{
		private Context mContext;
		
	    public void allow(int reason) 
	    {	        
	        // Should allow user access.
	        startGameActivity();
	    }

	    public void dontAllow(int reason) 
	    {
	        // Policy.RETRY offers another check; every other reason offers the restore path
	        // instead.
	        if (reason == Policy.RETRY) 
	        {
	            retryCheckAccess();
	        } 
	        else 
	        {
	            restoreAccess();
	        }
	    }

	    public void applicationError(int errorCode) 
	    {
	    	String errorString = getString(R.string.nbo_application_error);
	    	
	    	// Appends the constant's name for the six known codes. For example,
	    	// ERROR_MISSING_PERMISSION yields the base message followed by
	    	// "ERROR_MISSING_PERMISSION", while an unlisted code leaves just the base message.
	    	switch(errorCode)
	    	{
	    		case LicenseCheckerCallback.ERROR_INVALID_PACKAGE_NAME:
	    			errorString += "ERROR_INVALID_PACKAGE_NAME";
	    			break;
	    		case LicenseCheckerCallback.ERROR_NON_MATCHING_UID:
	    			errorString += "ERROR_NON_MATCHING_UID";
	    			break;
	    		case LicenseCheckerCallback.ERROR_NOT_MARKET_MANAGED:
	    			errorString += "ERROR_NOT_MARKET_MANAGED";
	    			break;
	    		case LicenseCheckerCallback.ERROR_CHECK_IN_PROGRESS:
	    			errorString += "ERROR_CHECK_IN_PROGRESS";
	    			break;
	    		case LicenseCheckerCallback.ERROR_INVALID_PUBLIC_KEY:
	    			errorString += "ERROR_INVALID_PUBLIC_KEY";
	    			break;
	    		case LicenseCheckerCallback.ERROR_MISSING_PERMISSION:
	    			errorString += "ERROR_MISSING_PERMISSION";
	    			break;
	    	}
	    	
	    	Log.e ("T2RLicenseCheckerCallback::applicationError", errorString);
	        showError(errorString);
	    }
	}
}
