/*
 * Plays named sound assets through Android MediaPlayer instances grouped into categories, and
 * reports each player start, stop and volume change to native code through the native methods at
 * the end. A SoundManager keeps one Category per category id, created on first use by getCategory,
 * and each Category maps a sound id to the players currently alive for it. play and playLoop find
 * or create an AudioPlayer, and addAndPlay registers it, sets its volume and starts it.
 * Completion, stop or a failed first start removes the player again through onPlayerStopped. A
 * player's volume is derived from the category volume, the shared mute flag and whether other
 * music is active, and is recomputed when these change through the setters or on resume.
 */
package com.ralretia.dowfoundation;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class SoundManager
{
	boolean mDebugLog = false;
	
	final String mDebugTag = "SoundManager";
	
	void logDebug(String msg)
	{
		if (mDebugLog)
			Log.d(mDebugTag, msg);
	}

	void logError(String msg)
	{
		Log.e(mDebugTag, msg);
	}

	/**
	 * Static, so shared by every SoundManager instance. retainAudioFocus sets it and
	 * releaseAudioFocus clears it, and while it is true isNativePlayerPlaying reports false
	 * without asking the system.
	 */
	protected static boolean fIsAudioFocusRetained;
	private android.media.AudioManager.OnAudioFocusChangeListener fFocusListener;
	/**
	 * Set once in the constructor and passed unchanged as the first argument of each native
	 * callback.
	 */
	private long fOwner = 0;
	/**
	 * Entries are only added, by getCategory, so a category and its settings last as long as the
	 * manager.
	 */
	private HashMap<String, Category> fIdToCategory = new HashMap<String, Category>();
	private boolean fIsMute = false;
	
	/**
	 * Groups players under one category id with its own volume and mix setting. As an inner class
	 * it reads the outer mute flag and calls the outer native callbacks with fOwner.
	 */
	class Category
	{
		private String fId;
		/**
		 * Holds more than one player per id when play is called with allowDuplicate. Access is
		 * guarded by synchronizing on the map itself, and onPlayerStopped removes a vector once it
		 * is empty.
		 */
		private HashMap<String, Vector<AudioPlayer>> fIdToPlayers = new HashMap<String, Vector<AudioPlayer>>();
		/**
		 * Players with a running fade timer, added in startFadeTimer and removed in stopFadeTimer.
		 */
		private Vector<AudioPlayer> fFadingPlayers = new Vector<AudioPlayer>();
		private float fVolume = 1f;
		/**
		 * When false, the category is silenced while isNativePlayerPlaying reports other music
		 * playing.
		 */
		private boolean fMixWithNativePlayer = true;
		
		/**
		 * Copies the players under the map lock. Callers can then call stop, which removes entries
		 * through onPlayerStopped, without changing the collection they are iterating.
		 */
		private Vector<AudioPlayer> allPlayers()
		{
			synchronized (fIdToPlayers)
			{
				Vector<AudioPlayer> players = new Vector<AudioPlayer>();
				for (Vector<AudioPlayer> audioPlayers : fIdToPlayers.values()) 
				{
					if (audioPlayers == null)
						continue;
					
					for (AudioPlayer player : audioPlayers)
						players.add(player);
				}
				
				return players;
			}
		}
		
		public Category(String id)
		{
			fId = id;
		}
		
		/**
		 * With duplicates only the first player is returned, so the others cannot be reached
		 * through this lookup.
		 */
		public AudioPlayer getExistingPlayer(String id)
		{
			synchronized (fIdToPlayers)
			{
				Vector<AudioPlayer> audioPlayers = fIdToPlayers.get(id);
				if (audioPlayers == null || audioPlayers.isEmpty())
					return null;
				
				return audioPlayers.get(0);
			}
		}
		
		/**
		 * Turns a missing .ogg and .mp3 asset into null, which makes play return 0 and playLoop do
		 * nothing.
		 */
		private AudioPlayer createPlayer(String id)
		{
			try
			{
				return new AudioPlayer(id);
			}
			catch(FileNotFoundException e)
			{
				return null;
			}
		}
		
		public float getVolume()
		{
			return fVolume;
		}
		
		/**
		 * Example: with volume 0.8, unmuted, mixing disabled and native music active, the result
		 * is 0. With mixing enabled the same state gives 0.8, and muting gives 0 in every case.
		 */
		private float getActualVolume()
		{
			if (fIsMute)
				return 0;
			else if (!fMixWithNativePlayer)
			{
				// if a native player is playing, we can't hear the sound... so keep the volume at 0
				if (isNativePlayerPlaying())
					return 0;
			}

			return fVolume;
		}

		 /**
		  * Sets the level directly on every player, so a running fade continues stepping from the
		  * new value.
		  */
		 private void updatePlayersVolume()
		{
			float volume = getActualVolume();
			Vector<AudioPlayer> players = allPlayers();
			
			for (AudioPlayer player : players) 
			{
				player.setVolume(volume);
			}
		}
		
		/**
		 * Equal values return early, so onVolumeChanged fires only on an actual change.
		 */
		public void setVolume(float volume)
		{
			if (volume == fVolume)
				return;
			
			fVolume = volume;
			updatePlayersVolume();
			onVolumeChanged(fOwner, fVolume, fId);
		}
		
		public boolean isMixWithNativeMusicPlayerEnabled()
		{
			return fMixWithNativePlayer;
		}
		
		public void enableMixWithNativeMusicPlayer(boolean enable)
		{
			if (fMixWithNativePlayer == enable)
				return;
			
			fMixWithNativePlayer = enable;
			updatePlayersVolume();
		}
		
		/**
		 * Reuses the first existing player for the id, so repeated calls do not stack loops.
		 * Looping is switched on after addAndPlay has started playback.
		 */
		public void playLoop(String id, boolean fade)
		{
			AudioPlayer player = getExistingPlayer(id);
			if (player == null)
			{
				player = createPlayer(id);
				if (player == null)	return;
			}
			
			addAndPlay(player, fade);
			player.setLooping(true);
		}
		
		/**
		 * Returns the duration in seconds. Without allowDuplicate, an already registered player's
		 * duration is returned and nothing new starts. Otherwise a new player is created, so one
		 * id can have several players at once.
		 */
		public float play(String id, boolean fade, boolean allowDuplicate)
		{
			AudioPlayer player = getExistingPlayer(id);
			if (!allowDuplicate && (player != null))
				return player.getDuration();

			player = createPlayer(id);
			if (player == null)	return 0;
			
			player.setLooping(false);
			addAndPlay(player, fade);
			return player.getDuration();
		}

		/**
		 * Wraps one MediaPlayer for one asset. fVolume mirrors the last level set, so a fade can
		 * step from it.
		 */
		class AudioPlayer 
		{
			private MediaPlayer fMediaPlayer;
			private boolean fIsPrepared = false;
			private float fVolume = 0;
			private String fId;
			/**
			 * With a tick every 50 ms, a fade from 0 to 1 takes about 20 ticks, roughly one
			 * second.
			 */
			static final float kFadeIncrement = 0.05f;
			
			/**
			 * Other exceptions are printed and swallowed, which can leave a player without a data
			 * source.
			 */
			AudioPlayer(String id) throws FileNotFoundException
			{
				fId = id;
				
				try
				{
					fMediaPlayer = new MediaPlayer();
					fMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					// For a non-looping sound that ends on its own, this releases the player and
					// deregisters it through onPlayerStopped.
					fMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
					{
						@Override
						public void onCompletion(MediaPlayer mp) 
						{
							try {
								if (mp.isLooping())
									return;
								
								fMediaPlayer.release();
								fIsPrepared = false; // not prepared anymore... we'll need to call prepare() before getDuration()
								onPlayerStopped(AudioPlayer.this);
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
					
					});
					// Returning false marks the error as unhandled, so MediaPlayer then calls the
					// completion listener.
					fMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() 
					{
			            @Override
			            public boolean onError(MediaPlayer mp, int what, int extra)
			            {
			            	return false;
			            }
					});
					
					AssetFileDescriptor assetFD = getDescriptor(fId + ".ogg");
					if (null == assetFD)
					{
						assetFD = getDescriptor(fId + ".mp3");
					}
					if (null == assetFD)
					{
						throw new FileNotFoundException("Could not get asset " + id);
					}
					
					long fileLength = assetFD.getLength();
					fMediaPlayer.setDataSource(assetFD.getFileDescriptor(), assetFD.getStartOffset(), fileLength);
					// The caller owns the descriptor, and setDataSource allows closing it as soon
					// as the call returns.
					assetFD.close();
				}
				catch(FileNotFoundException e)
				{
					fMediaPlayer.release();
					throw e;
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			/**
			 * Tries, in order, the asset root, the sounds/ folder of the assets, and then, when an
			 * expansion file path is set, assets/ and assets/sounds/ inside that zip. Any failure
			 * moves on to the next place, and null means none succeeded.
			 */
			private AssetFileDescriptor getDescriptor(String fileId)
			{
				try
				{
					return SystemUtils.getContext().getAssets().openFd(fileId);
				}
				catch(Exception e)
				{
					try
					{
						// now looking in a sounds subdirectory, so we can organize our sounds in a subdirectory of the assets 
						return SystemUtils.getContext().getAssets().openFd("sounds/" + fileId);
					}
					catch(Exception e1)
					{
						try
						{
							// finally look inside the OBB expansion file, if any
							String expansionFilePath = SystemUtils.obbFilePath();

							if (null == expansionFilePath)
							{
								return null;
							}

							String assetFilename = "assets/" + fileId;
							
							com.google.android.vending.expansion.zipfile.ZipResourceFile assetFile = new com.google.android.vending.expansion.zipfile.ZipResourceFile(expansionFilePath);
							
							AssetFileDescriptor afd = assetFile.getAssetFileDescriptor(assetFilename);
							if (afd == null)
							{
								afd = assetFile.getAssetFileDescriptor("assets/sounds/" + fileId);
							}
							return afd;
						}
						catch(Exception e2)
						{
							return null;
						}
					}
				}
			}
			
			public String getId()
			{
				return fId;
			}
			
			/**
			 * Besides cancelling the timer, this removes the player from the category's fading
			 * list. When no fade is running it only does the list removal.
			 */
			void stopFadeTimer()
			{
				if (fFadeTimer != null)
				{
					fFadeTimer.cancel();
					fFadeTimer.purge();
					fFadeTimer = null;
				}
				fFadingPlayers.remove(this);
			}

			/**
			 * Daemon timer that drives the current fade, or null when none runs.
			 */
			private Timer fFadeTimer;
			
			/**
			 * Each tick adds the increment to the current volume and clamps the result at the
			 * target. Example of a fade-out from 0.12: 0.07, then 0.02, then -0.03, which is
			 * clamped to 0, and the player stops.
			 */
			class Task extends TimerTask
			{
				private float fFadeIncrement;
				private float fFinalVolume;

				public Task(float fadeIncrement, float finalVolume)
				{
					fFadeIncrement = fadeIncrement;
					fFinalVolume = finalVolume;
				}
				
				@Override
				public void run() 
				{
					boolean mustStop = false;
					float volume = fVolume + fFadeIncrement;
					if (fFadeIncrement < 0 && volume <= fFinalVolume)
					{
						volume = fFinalVolume;
						mustStop = true;
					}
					else if (fFadeIncrement > 0 && volume > fFinalVolume)
					{
						volume = fFinalVolume;
						mustStop = true;
					}
					setVolume(volume);
					if (mustStop)
					{
						stopFadeTimer();
						
						// Only a fade-out ends in stop. stop(false) then releases the player and
						// reports it.
						if (fFadeIncrement < 0) 
							stop(false);
					}
				}
				
			}
				
			/**
			 * Replaces any running fade, so a fade-out started during a fade-in continues from the
			 * current volume. The first step runs after 50 ms and then every 50 ms on the timer's
			 * thread.
			 */
			void startFadeTimer(float fadeIncrement, float finalVolume)
			{
				stopFadeTimer();
				
				fFadingPlayers.add(this);
				fFadeTimer = new Timer(true);
				fFadeTimer.scheduleAtFixedRate(new Task(fadeIncrement, finalVolume), 50, 50);
			}
			
			/**
			 * A target of 0 is set directly, without starting a timer.
			 */
			void fadeInToVolume(float volume)
			{
				if (volume != 0)
				{
					setVolume(0);
					startFadeTimer(kFadeIncrement, volume);
				}
				else
				{
					setVolume(volume);
				}
			}
			
			/**
			 * The level is recorded even if MediaPlayer rejects it, because the fade task steps
			 * from fVolume.
			 */
			void setVolume(float volume)
			{
				try
				{
					fMediaPlayer.setVolume(volume, volume);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				fVolume = volume;
			}
			
			void setLooping(boolean loop)
			{
				try
				{
					fMediaPlayer.setLooping(loop);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
				
			/**
			 * Prepares and starts only when the player is not already playing. If this fails on a
			 * player that was never prepared, the player is released and deregistered. A failure
			 * on an already prepared player only prints the trace.
			 */
			void play()
			{
				boolean wasPrepared = fIsPrepared;
				try
				{
					if (!fMediaPlayer.isPlaying())
					{
						fMediaPlayer.prepare();
						fIsPrepared = true;
						fMediaPlayer.start();
					}

				}
				catch(Exception exc)
				{
					exc.printStackTrace();
					if (!wasPrepared)
					{
						stopFadeTimer();
						fMediaPlayer.release();
						fIsPrepared = false;
						onPlayerStopped(this);
					}
				}
			}
			
			/**
			 * Prepares the player on demand, then converts milliseconds to seconds, so 2500 ms
			 * gives 2.5. A failed prepare or a failed duration query yields 0.
			 */
			float getDuration()
			{
				try
				{
					if (!fIsPrepared)
						fMediaPlayer.prepare();
				}
				catch(Exception exc)
				{
					System.err.printf("Error when preparing sound: %s%n", exc);
					return 0;
				}
				
				
				float duration = 0;
				try
				{
					duration = fMediaPlayer.getDuration();
				}
				catch(Exception exc)
				{
					System.err.printf("Error when getting duration: %s%n", exc);
				}
				return duration / 1000;
			}
			
			/**
			 * Acts only while the player is playing or prepared. With fade, the release is left to
			 * the timer task. Otherwise any running fade is cancelled, then the player is released
			 * and the stop is reported.
			 */
			void stop(boolean fade)
			{
				try
				{
					if (fMediaPlayer.isPlaying() || fIsPrepared)
					{
						if (fade)
						{
							startFadeTimer(-kFadeIncrement, 0);
						}
						else
						{
							stopFadeTimer();
							fMediaPlayer.release();
							fIsPrepared = false; // not prepared anymore... we'll need to call prepare() before getDuration()
							onPlayerStopped(this);
						}
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			/**
			 * Pause and resume act only on the MediaPlayer and leave registration, volume and any
			 * fade timer as they are.
			 */
			void pause()
			{
				try
				{
					if (fMediaPlayer != null)
						fMediaPlayer.pause();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			void resume()
			{
				try
				{
					if (fMediaPlayer != null)
						fMediaPlayer.start();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
		}

		/**
		 * The vector is dropped once it becomes empty, so isPlayed turns false after the last
		 * player for the id stops.
		 */
		protected void onPlayerStopped(AudioPlayer player)
		{
			String id = player.getId();
			
			synchronized (fIdToPlayers)
			{
				Vector<AudioPlayer> audioPlayers = fIdToPlayers.get(id);
				if (audioPlayers != null)
				{
					audioPlayers.remove(player);
					if (audioPlayers.isEmpty())
						fIdToPlayers.remove(id);
				}
			}
			
			SoundManager.this.onPlayerStopped(fOwner, id, fId);
		}
		
		/**
		 * Registers the player only once, even when it is reused. It fades in only when the
		 * effective volume is non-zero and fade is requested; otherwise any fade is cancelled and
		 * the level is set at once. onPlayerStarted is sent before play(), so a failed start is
		 * followed by onPlayerStopped.
		 */
		private void addAndPlay(AudioPlayer player, boolean fade)
		{
			String id = player.getId();
			
			synchronized (fIdToPlayers)
			{
				Vector<AudioPlayer> audioPlayers = fIdToPlayers.get(id);
				if (audioPlayers == null)
				{
					audioPlayers = new Vector<AudioPlayer>();
					fIdToPlayers.put(id, audioPlayers);
				}
				if (!audioPlayers.contains(player))
					audioPlayers.add(player);
			}

			float volume = getActualVolume();
			if (volume != 0 && fade)
				player.fadeInToVolume(volume);
			else
			{
				player.stopFadeTimer();
				player.setVolume(volume);
			}
			onPlayerStarted(fOwner, id, fId);
			player.play();
		}
		
		  /**
		   * With fade, players stay registered until their fade-out ends.
		   */
		  void stopSounds(boolean fade) 
		 {
			 try
			 {
				 Vector<AudioPlayer> players = allPlayers();
	
				 for (AudioPlayer player : players) 
				 {
					 player.stop(fade);
				 }
			 }
			 catch(Exception e)
			 {
				 e.printStackTrace();
			 }
		}

		 public void pause()
		 {
			 Vector<AudioPlayer> players = allPlayers();
			 for (AudioPlayer player : players) 
			 {
				 player.pause();
			 }
		 }

		 /**
		  * After resuming its own players, this recomputes the volume of every category of the
		  * manager. A category silenced while native music played can therefore become audible
		  * again.
		  */
		 public void resume()
		 {
			 Vector<AudioPlayer> players = allPlayers();
			 for (AudioPlayer player : players) 
			 {
				 player.resume();
			 }
			 
			 for(Category category : fIdToCategory.values())
				 category.updatePlayersVolume();
		 }
		
	 }
	
	/**
	 * Requests audio focus at creation, unless other music is already active.
	 */
	protected SoundManager(long owner)
	{
		fOwner = owner;
		retainAudioFocus();
	}

	/**
	 * Creates a category on first request, so the volume and mix accessors create categories as a
	 * side effect. isPlayed, stop and stopSoundsOfCategory read the map directly and create
	 * nothing.
	 */
	Category getCategory(String categoryId)
	{
		Category category = fIdToCategory.get(categoryId);
		if (category == null)
		{
			category = new Category(categoryId);
			fIdToCategory.put(categoryId, category);
		}
		return category;
	}

	public static SoundManager newInstance(long owner)
	{
		return new SoundManager(owner); 
	}
	


	protected static boolean isAudioFocusRetained()
	{
		return fIsAudioFocusRetained;
	}
	
	/**
	 * Skips the request while other music is active, and requests only while the shared flag is
	 * clear. On a permanent focus loss the listener releases focus, and resume() requests it again
	 * later.
	 */
	protected void retainAudioFocus()
	{
		if (isNativePlayerPlaying())
			return;
		
		if (!fIsAudioFocusRetained)
		{
			// request audio focus so that we interrupt other sources
			fIsAudioFocusRetained = true;

			fFocusListener = new AudioManager.OnAudioFocusChangeListener()
											{
												@Override
												public void onAudioFocusChange(int focusChange) 
												{
													switch (focusChange) 
													{
													case AudioManager.AUDIOFOCUS_GAIN:
														break;
													case AudioManager.AUDIOFOCUS_LOSS:
														releaseAudioFocus();
														break;
													case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
														break;
													case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
														break;
													default:
														break;
													}
												}
											};
			
			AudioManager audioManager = (AudioManager)SystemUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.requestAudioFocus(fFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		}
	}
	
	/**
	 * Clearing the flag lets isNativePlayerPlaying query the system again.
	 */
	protected void releaseAudioFocus()
	{
		if (fIsAudioFocusRetained)
		{
			AudioManager audioManager = (AudioManager)SystemUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
			audioManager.abandonAudioFocus(fFocusListener);
			fFocusListener = null;
			fIsAudioFocusRetained = false;
		}
	}
	
	public boolean isMute()
	{
		return fIsMute;
	}
	
	/**
	 * Mute applies to every category and forces each effective volume to 0. Category volumes are
	 * kept, so unmuting restores them.
	 */
	public void setMute(boolean mute)
	{
		if (fIsMute == mute)
			return;
		
		fIsMute = mute;
		
		for(Category category : fIdToCategory.values())
			category.updatePlayersVolume();
	}

	/**
	 * Opens the sound in a player of a category that is never stored, reads the duration and
	 * releases the MediaPlayer. Nothing plays and no callbacks fire.
	 */
	public float durationOfSound(String soundId)
	{
		Category category = new Category("");
		Category.AudioPlayer player = category.createPlayer(soundId);
		if (player == null)
			return 0;
		float duration = player.getDuration();
		player.fMediaPlayer.release();
		return duration;
	}
	  
	public float play(String id, String categoryId, boolean fade, boolean allowDuplicate) 
	{
		return getCategory(categoryId).play(id, fade, allowDuplicate);
	}

	public void playLoop(String id, String categoryId, boolean fade) 
	{
		getCategory(categoryId).playLoop(id, fade);
	}
	
	/**
	 * True while at least one player for the id is registered, which includes paused players and
	 * players still fading out.
	 */
	public boolean isPlayed(String id, String categoryId) 
	{
		return getExistingPlayer(id, categoryId) != null;
	}
	
	private Category.AudioPlayer getExistingPlayer(String id, String categoryId)
	{
		Category category = fIdToCategory.get(categoryId);
		if (category == null)
			return null;
		return category.getExistingPlayer(id);
	}

	/**
	 * Stops only the first registered player for the id, so duplicates started through
	 * allowDuplicate keep playing.
	 */
	public void stop(String id, String categoryId, boolean fade) 
	{
		Category.AudioPlayer player = getExistingPlayer(id, categoryId);
		if (player != null)
			player.stop(fade);
	}

	/**
	 * Asks AudioManager whether any music is active, but only when this manager does not hold
	 * focus by the shared flag.
	 */
	public boolean isNativePlayerPlaying()
	{
		if (fIsAudioFocusRetained)
			return false;
		
		AudioManager audioManager = (AudioManager)SystemUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
		return audioManager.isMusicActive();
	}

	public float volumeOfCategory(String categoryId) 
	{
		return getCategory(categoryId).getVolume();
	}
	
	public void setVolumeOfCategory(float volume, String categoryId) 
	{
		getCategory(categoryId).setVolume(volume);
	}

	public boolean isMixWithNativeMusicPlayerEnabledForCategory(String categoryId) 
	{
		return getCategory(categoryId).isMixWithNativeMusicPlayerEnabled();
	}

	public void enableMixWithNativeMusicPlayerForCategory(String categoryId, boolean enable) 
	{
		getCategory(categoryId).enableMixWithNativeMusicPlayer(enable);
	}


	/**
	 * onAllPlayersStopped is sent right after stopping starts, so with fade it comes before the
	 * fade-outs end. A category that was never created gets no callback.
	 */
	public void stopSoundsOfCategory(String categoryId, boolean fade) 
	{
		Category category = fIdToCategory.get(categoryId);
		if (category != null)
		{
			category.stopSounds(fade);
			onAllPlayersStopped(fOwner, categoryId);
		}
	}

	public void pause() 
	{
		 for(Category category : fIdToCategory.values())
			 category.pause();
	}

	/**
	 * Re-requesting focus first means the volume recomputed by each category's resume reflects the
	 * current focus state.
	 */
	public void resume() 
	{
		// Этим мы проверяем возврат фокуса.
		retainAudioFocus();
		
		for(Category category : fIdToCategory.values())
			 category.resume();
	}

	
	/**
	 * Implemented in native code. Each callback receives fOwner first and the category id last.
	 */
	public native void onPlayerStarted(long owner, String id, String categoryId);
	public native void onPlayerStopped(long owner, String id, String categoryId);
	public native void onAllPlayersStopped(long owner, String categoryId);
	public native void onVolumeChanged(long owner, float volume, String categoryId);

}
