package com.ralretia.gamelib;

/**
 * The sound device as the app uses it. Clips are registered once and then addressed by the int id
 * the registration returns. A clip registered with {@link #register} is music, one registered with
 * {@link #addClip} a sound effect; each kind has its own volume and mute flag, and a clip sounds at
 * its own volume times its kind's volume, or not at all while its kind is muted.
 */
public interface SoundEngine
{
  public abstract void initialize();

  public abstract void shutdown();

  /**
   * Called by the render loop on every frame: advances fades and keeps the playing clips fed.
   */
  public abstract void update();

  /**
   * Called by the render loop after a frame is drawn, before {@link #update}.
   */
  public default void endFrame()
  {
  }

  /**
   * Registers a sound effect and returns its id.
   */
  public abstract int addClip(SoundClip clip);

  /**
   * Registers a music clip and returns its id.
   */
  public abstract int register(SoundClip music);

  /**
   * Starts the clip; a looping clip starts again each time it ends, until it is stopped.
   */
  public abstract void play(int id, boolean loop);

  /**
   * Plays the clip {@code times} times in a row (0: until stopped), fading it in from silence
   * over {@code fadeInMs} (0: no fade). With {@code restart} a clip already playing starts over.
   */
  public abstract void playLooped(int id, int times, int fadeInMs, boolean restart);

  public abstract void stop(int id);

  public abstract void pause(int id);

  public abstract void resume(int id);

  /**
   * Moves the clip's volume to {@code volume} over {@code duration} updates; with
   * {@code stopAtEnd} the clip stops when the fade ends.
   */
  public abstract void fade(int id, int duration, float volume, boolean stopAtEnd);

  public abstract float getMusicVolume();

  public abstract void setMusicVolume(float volume);

  public abstract float getSfxVolume();

  public abstract void setSfxVolume(float volume);

  public abstract boolean isMusicMuted();

  public abstract void setMusicMuted(boolean muted);

  public abstract void toggleMusicMute();

  public abstract boolean isSfxMuted();

  public abstract void setSfxMuted(boolean muted);

  public abstract void toggleSfxMute();
}
