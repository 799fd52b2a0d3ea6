package com.ralretia.tt.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The shell's launcher, also opened by push notifications. It passes its extras (the game a
 * notification names) on to the licence screen when the build checks the licence, otherwise to the
 * download screen, which starts the game once the expansion data is there.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent next = new Intent(this, BuildConfig.NBOEnable ? GooglePlayNBOActivity.class : GooglePlayDownloadActivity.class);
		if (getIntent() != null && getIntent().getExtras() != null) {
			next.putExtras(getIntent().getExtras());
		}
		startActivity(next);
		finish();
	}
}
