/*
 * Shows a page named by the launching intent's URI extra in the layout's WebView. The
 * ExternalBrowser flag decides how links behave. Without it, clicked links load inside the same
 * WebView. With it, no client is installed and the activity finishes as soon as it is paused.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TTWebActivity extends Activity {

	private boolean externalBrowser = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		setContentView(R.layout.ttwebactivity_layout);
	}

	@Override
	public void onStart() {
		super.onStart();
		final Intent intent = getIntent();
		// Extras are read on every start, not only at creation, so externalBrowser is reset from
		// the intent each time and is false when the extra is absent.
		String uri = intent.getStringExtra( "URI" );
		externalBrowser = intent.getBooleanExtra( "ExternalBrowser", false );

		WebView webView = (WebView) findViewById(R.id.webView);
		// If the layout has no such view, nothing is loaded.
		if ( webView != null ) {
			if ( !externalBrowser ) {
				webView.setWebViewClient( new RedirectWebViewClient() );
			}

			webView.loadUrl( uri );
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (externalBrowser) {
			finish();
		}
	}

	/**
	 * Loading each requested URL into the same view and returning true keeps navigation inside
	 * this WebView instead of handing it to another app.
	 */
	private class RedirectWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
}
