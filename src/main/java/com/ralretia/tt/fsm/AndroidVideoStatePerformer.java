package com.ralretia.tt.fsm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.CreateGameView$SoloGame;
import com.ralretia.tt.application.ViewManager;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plays a video in the device's viewer. The state's data names it: a URL, a link, a video name
 * whose address is the config key "url.video.NAME", or a solo game, which is started (GO) once
 * its tutorial video is handed to the viewer.
 */
public class AndroidVideoStatePerformer extends StatePerformer {

	private static final Logger log = LoggerFactory.getLogger(AndroidVideoStatePerformer.class);

	private final Activity activity;

	public AndroidVideoStatePerformer(ViewManager aViewManager, Activity activity) {
		super(aViewManager);
		this.activity = activity;
	}

	@Override
	public final State perform(State aState) {
		Object data = aState.getData();
		aState.clearData();
		if (data instanceof CreateGameView$SoloGame) {
			play(address("tutorial"));
			State next = State.GO;
			next.setData(data);
			return next;
		}
		if (data instanceof URL) {
			play(data.toString());
		} else if (data instanceof String) {
			String name = (String) data;
			play(name.contains("://") ? name : address(name));
		}
		return State.BACK;
	}

	private String address(String name) {
		return getViewConfig().getStringProperty("url.video." + name, null);
	}

	/**
	 * Hands the address to the device's viewer; without one, or without a viewer, nothing plays.
	 */
	private void play(String address) {
		if (address == null) {
			log.warn("No video address");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			activity.startActivity(intent);
		} catch (RuntimeException e) {
			log.warn("No viewer for {}", address, e);
		}
	}
}
