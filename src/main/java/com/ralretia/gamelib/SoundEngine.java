package com.ralretia.gamelib;

/**
 * Per-clip operations address clips by an int handle, not by a SoundClip reference.
 */
public interface SoundEngine
{
  public abstract int findClip(SoundClip clip);

  public abstract int registerClip(SoundClip clip);

  public abstract void setEffectsVolume(float volume);

  public abstract float getEffectsVolume();

  public abstract float getMasterVolume();

  public abstract boolean isPlaying();

  public abstract boolean isReady();

  public abstract void playClip(int handle, int repeat, float volume, boolean fade);

  public abstract void pauseAll();

  public abstract void pauseClip(int handle);

  public abstract void resumeAll();

  public abstract void setClipLooping(int handle, boolean loop);

  public abstract void setMasterVolume(float volume);

  public abstract void setMuted(boolean muted);

  public abstract void setEnabled(boolean enabled);

  public abstract void stopAll();

  public abstract void stopClip(int handle);

  public abstract void initialize();
  
  public abstract void destroy();

  public abstract void update();
}
