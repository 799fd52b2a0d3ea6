/*
 * Plays sound clips through OpenAL by streaming each active clip into a source that owns two
 * buffers, which are refilled as they finish. initialize opens a device and context and sets up
 * the listener. playClip builds a source for one clip slot, and each updateStreams call runs
 * updateSources, which unqueues played buffers and refills them through fillBuffer. At end of
 * stream it either restarts the clip or deletes its source. The inherited clips array and the
 * sources array share indexes, so slot i of one pairs with slot i of the other. The AL handles and
 * the disabled flag are static, and once initialization fails, playClip, stopClip, pauseClip,
 * resumeClip, waitForClip and the update pass do nothing.
 */
package com.ralretia.gamelib;

import com.ralretia.gamelib.ogg.AudioFormat;
import com.jogamp.common.nio.Buffers;
import com.jogamp.openal.AL;
import com.jogamp.openal.ALC;
import com.jogamp.openal.ALCcontext;
import com.jogamp.openal.ALCdevice;
import com.jogamp.openal.ALException;
import com.jogamp.openal.ALFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenALSoundEngine extends AbstractSoundEngine {
	private static final Logger logger2 = LoggerFactory.getLogger(OpenALSoundEngine.class);
	/**
	 * These handles are set by initialize and used by every other method, so initialize must
	 * succeed before anything else is called.
	 */
	static ALC alc;
	static AL al;
	static float listenerPosition[] = {0.0f, 0.0f, 0.0f};
	static float listenerVelocity[] = {0.0f, 0.0f, 0.0f};
	/**
	 * The six values are a facing vector followed by an up vector: the listener looks down
	 * negative z with y up.
	 */
	static float listenerOrientation[] = {0.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f};
	/**
	 * This 131072-byte direct staging buffer is shared by every fillBuffer call. Its callers,
	 * playClip and updateSources, are both synchronized, so two fills never overlap.
	 */
	private ByteBuffer decodeBuffer = ByteBuffer.allocateDirect(128 * 1024);
	/**
	 * Set true on any initialization failure, and never cleared by the code shown.
	 */
	private static boolean audioDisabled;
	/**
	 * Indexed by clip number. An entry is stored only after playClip has queued and started a
	 * source, and stopClip clears it.
	 */
	private OpenALSoundEngine.ALSource[] sources = new OpenALSoundEngine.ALSource[256];
	/**
	 * A one-int direct buffer reused by getSourceInt. Every caller is a synchronized method, so
	 * queries do not interleave.
	 */
	private IntBuffer scratchInt = Buffers.newDirectIntBuffer(1);

	/**
	 * Because the constructor is private, instances come only from create, which stores one in the
	 * inherited instance field.
	 */
	private OpenALSoundEngine() {
	}

	public static void create() {
		instance = new OpenALSoundEngine();
	}

	/**
	 * Reading the error also clears the AL error flag. A nonzero code is logged and thrown, and in
	 * playClip that throw triggers the rollback in its catch block.
	 */
	private static void checkError() {
		int errorCode = al.alGetError();
		if(errorCode != 0) {
			logger2.error("OpenAL error errorCode=" + errorCode);
			throw new RuntimeException("OpenAL error errorCode=" + errorCode);
		}
	}

	/**
	 * Reapplies the gain to the active music clips. Gain is volume × level × (0 when the mute flag
	 * is set, else 1), e.g. 0.5 × 0.8 × 1 = 0.4.
	 */
	@SuppressWarnings("restriction")
	@Override
	public final void setMusicGain(float value) {
		logger2.debug("SET MUSIC GAIN: " + value);

		// isLooping marks a clip that currently owns a source, and the same index finds that
		// source in sources.
		for(int sourceId = 0; sourceId < this.clips.length; ++sourceId) {
			if(this.clips[sourceId] != null && this.clips[sourceId].isLooping() && this.clips[sourceId].isMusic()) {
				al.alSourcef(this.sources[sourceId].sourceId, 4106, gainOf(this.clips[sourceId]));
			}
		}

	}

	/**
	 * Same as the call above, but applies to the active effect clips.
	 */
	@SuppressWarnings("restriction")
	@Override
	public final void setSfxGain(float value) {
		logger2.debug("SET SFX GAIN: " + value);

		for(int sourceId = 0; sourceId < this.clips.length; ++sourceId) {
			// Effect slots are picked by the negated isMusic test. Inactive slots are skipped
			// because they have no live source.
			if(this.clips[sourceId] != null && this.clips[sourceId].isLooping() && !this.clips[sourceId].isMusic()) {
				al.alSourcef(this.sources[sourceId].sourceId, 4106, gainOf(this.clips[sourceId]));
			}
		}

	}

	/**
	 * Recomputes gain for the music clips; a true flag forces their gain to 0.
	 */
	@SuppressWarnings("restriction")
	@Override
	public final void setMusicMute(boolean mute) {
		logger2.debug("MUTE MUSIC: " + mute);

		for(int sourceId = 0; sourceId < this.clips.length; ++sourceId) {
			if(this.clips[sourceId] != null && this.clips[sourceId].isLooping() && this.clips[sourceId].isMusic()) {
				al.alSourcef(this.sources[sourceId].sourceId, 4106, gainOf(this.clips[sourceId]));
			}
		}

	}

	/**
	 * Recomputes gain for the effect clips; a true flag forces their gain to 0.
	 */
	@SuppressWarnings("restriction")
	@Override
	public final void setSfxMute(boolean mute) {
		logger2.debug("MUTE SFX: " + mute);

		for(int sourceId = 0; sourceId < this.clips.length; ++sourceId) {
			if(this.clips[sourceId] != null && this.clips[sourceId].isLooping() && !this.clips[sourceId].isMusic()) {
				al.alSourcef(this.sources[sourceId].sourceId, 4106, gainOf(this.clips[sourceId]));
			}
		}

	}

	@SuppressWarnings("restriction")
	@Override
	public final void initialize() {
		// On Windows each enumerated device is tried in order and the first that opens is kept,
		// with the default device (null name) as the fallback. On other platforms only the default
		// device is opened.
		try {
			alc = ALFactory.getALC();
			al = ALFactory.getAL();
			boolean success = false;
			ALCdevice device = null;

			logger2.info("Looking for audio device...");
			if(Platform.isWindows()) {
				String[] deviceNames = alc.alcGetDeviceSpecifiers();
				if(deviceNames != null && deviceNames.length != 0) {
					for(int i = 0; i < deviceNames.length; ++i) {
						String deviceName = deviceNames[i];
						logger2.info("trying creation of audio device: " + deviceName);
						device = alc.alcOpenDevice(deviceName);
						if(device != null) {
							break;
						}
					}

					if(device == null) {
						logger2.info("No device could be open");
						logger2.info("Trying open of default device");
						device = alc.alcOpenDevice((String)null);
					}
				} else {
					logger2.info("Enumeration reported no devices!");
					logger2.info("Trying default device");
					device = alc.alcOpenDevice((String)null);
				}
			} else {
				device = alc.alcOpenDevice((String)null);
			}

			if(device != null) {
				if(Platform.isWindows()) {
					logger2.info("Using device " + alc.alcGetString(device, ALC.ALC_DEVICE_SPECIFIER));
				}
				// The context stays current only if alcGetError reports zero after it is made
				// current. Otherwise the context is released and destroyed and the device closed,
				// so nothing is left open.
				ALCcontext context = alc.alcCreateContext(device, null);
				if(context != null) {
					alc.alcMakeContextCurrent(context);
					int contextError = alc.alcGetError(device);
					if(contextError == 0) {
						success = true;
					} else {
						logger2.error("context error:" + contextError);
						alc.alcMakeContextCurrent((ALCcontext)null);
						alc.alcDestroyContext(context);
						alc.alcCloseDevice(device);
					}
				} else {
					audioDisabled = true;
					logger2.error("couldn't create context, NO AUDIO");
					alc.alcCloseDevice(device);
				}
			} else {
				audioDisabled = true;
				logger2.error("couldn't create device, NO AUDIO");
			}

			// Every failure path reaches this point with success still false, so initialize either
			// returns with a current context or throws with audioDisabled set.
			if(!success) {
				logger2.error("OpenAL could not initialize");
				audioDisabled = true;
				throw new RuntimeException("Could not initialize OpenAL");
			}
		} catch (ALException e) {
			logger2.error("OpenAL init exception", e);
			audioDisabled = true;
			throw new RuntimeException(e.getMessage());
		}

		// The listener is configured only after a context is current, because AL calls act on the
		// current context.
		al.alListenerfv(4100, listenerPosition, 0);
		al.alListenerfv(4102, listenerVelocity, 0);
		al.alListenerfv(4111, listenerOrientation, 0);
	}

	@SuppressWarnings("restriction")
	@Override
	public final void shutdown() {
		// Every occupied slot is stopped first, so sources and buffers are deleted while the
		// context still exists. Failures on single slots are ignored so that teardown always
		// reaches the context.
		if(!audioDisabled) {
			for(int i = 0; i < this.clips.length; ++i) {
				if(this.clips[i] != null) {
					try {
						stopClip(i);
					} catch (Exception ignored) { /* intentionally empty */ }
				}
			}

			// The device is recovered from the current context rather than kept in a field. The
			// context is detached before it is destroyed and before the device is closed.
			ALCcontext context = alc.alcGetCurrentContext();
			ALCdevice device = alc.alcGetContextsDevice(context);
			alc.alcMakeContextCurrent((ALCcontext)null);
			alc.alcDestroyContext(context);
			alc.alcCloseDevice(device);
		}

	}

	/**
	 * Blocks while the slot is filled and its clip is active. stopClip and updateSources call
	 * notifyAll on the clip, and the 5-second timed wait rechecks even if a notification is
	 * missed. clipNum must name a filled slot because the clip itself is the monitor.
	 */
	public final void waitForClip(int clipNum) {
		try {
			if(!audioDisabled) {
				SoundClip clip = this.clips[clipNum];
				synchronized(clip) {
					while(this.clips[clipNum] != null && this.clips[clipNum].isLooping()) {
						this.clips[clipNum].wait(5000L);
					}
					return;
				}
			}
		} catch (InterruptedException ex) {
			// The InterruptedException leaves unchecked, without being wrapped.
			throw sneakyThrow(ex);
		}

	}

	/**
	 * No-op if audio is disabled, the slot is empty or the clip is already active. Otherwise
	 * creates a fresh source with two buffers. A clip whose replay() says so is restarted from
	 * the beginning by updateSources when it ends.
	 */
	@SuppressWarnings("restriction")
	@Override
	public final synchronized void playClip(int clipNum) {
		if(!audioDisabled && this.clips[clipNum] != null && !this.clips[clipNum].isLooping()) {
			// The clip is marked active before any AL call, and the catch block undoes this if
			// setup throws.
			this.clips[clipNum].setLooping(true);
			OpenALSoundEngine.ALSource alSource = new OpenALSoundEngine.ALSource();
			try {
			al.alGenBuffers(alSource.buffers.length, alSource.buffers, 0);
			checkError();
			int[] ids = new int[1];
			al.alGenSources(1, ids, 0);
			checkError();
			alSource.sourceId = ids[0];
			al.alSource3f(alSource.sourceId, 4100, 0.0F, 0.0F, 0.0F);
			al.alSource3f(alSource.sourceId, 4102, 0.0F, 0.0F, 0.0F);
			al.alSource3f(alSource.sourceId, 4101, 0.0F, 0.0F, 0.0F);
			al.alSourcef(alSource.sourceId, 4129, 0.0F);
			al.alSourcei(alSource.sourceId, 514, 1);
			al.alSourcei(alSource.sourceId, 4103, 0);

			// isMusic() selects which level and which mute flag apply.
			al.alSourcef(alSource.sourceId, 4106, gainOf(this.clips[clipNum]));
			logger2.debug("GAIN: " + clipNum + " = " + getSourceGain(alSource.sourceId));

			// Both counters start at two and shrink if the clip runs out during priming.
			alSource.queuedBuffers = alSource.bufferCount = alSource.buffers.length;

			// During priming, -1 sets endOfStream and 0 stops without setting it; either way only
			// the i buffers already filled are queued. For example, a clip that fills one buffer
			// and then returns -1 queues one buffer with endOfStream true.
			for(int i = 0; i < alSource.bufferCount; ++i) {
				int bytes = fillBuffer(this.clips[clipNum], alSource.buffers[i]);
				if(bytes == -1) {
					alSource.endOfStream = true;
					alSource.queuedBuffers = alSource.bufferCount = i;
					break;
				}

				if(bytes == 0) {
					alSource.queuedBuffers = alSource.bufferCount = i;
					break;
				}
			}

			al.alSourceQueueBuffers(alSource.sourceId, alSource.bufferCount, alSource.buffers, 0);
			checkError();
			logger2.debug("Playing ", Integer.valueOf(clipNum));
			al.alSourcePlay(alSource.sourceId);
			checkError();
			// The source is published only after play succeeds, so a failed start leaves the slot
			// without one.
			this.sources[clipNum] = alSource;
			} catch (RuntimeException ex) {
				// The rollback makes the clip inactive and rewinds it, deletes the source if one
				// was generated, and deletes the buffers. It then reads the pending AL error so
				// later checkError calls start clean, and rethrows.
				this.clips[clipNum].setLooping(false);
				this.clips[clipNum].rewind2();
				if(alSource.sourceId != 0) {
					al.alDeleteSources(1, new int[] {alSource.sourceId}, 0);
				}
				al.alDeleteBuffers(alSource.buffers.length, alSource.buffers, 0);
				al.alGetError();
				throw ex;
			}
		}
	}

	@SuppressWarnings("restriction")
	private int fillBuffer(SoundClip clip, int buffer) {
		if(audioDisabled) {
			return -1;
		} else {
			// Returns clip.read's count. A positive value means data went into buffer, and 0 means
			// nothing was read. An IOException (logged) or disabled audio returns -1, which
			// callers treat as end of stream.
			try {
				int bytesRead = clip.read(this.decodeBuffer, 0, this.decodeBuffer.capacity());
				if(bytesRead > 0) {
					for(int i = bytesRead; i < this.decodeBuffer.capacity(); ++i) {
						this.decodeBuffer.put((byte)0);
					}

					// The rewind makes alBufferData read from the start. Only bytesRead bytes are
					// uploaded, at the clip's sample rate.
					this.decodeBuffer.rewind();
					AudioFormat format = clip.getFormat();
					// A clip with one channel selects the first format code; any other channel
					// count selects the second.
					int alFormat = format.getChannels() == 1?4353:4355;
					al.alBufferData(buffer, alFormat, this.decodeBuffer, bytesRead, (int)format.getSampleRate());
					checkError();
				}

				return bytesRead;
			} catch (IOException ex) {
				logger2.error("Reading sound file exception", ex);
				return -1;
			}
		}
	}

	@SuppressWarnings("restriction")
	private int getSourceInt(int sourceId, int name) {
		// The rewind makes the query write, and the get read, slot 0 of the shared buffer.
		this.scratchInt.rewind();
		al.alGetSourcei(sourceId, name, this.scratchInt);
		return this.scratchInt.get();
	}

	@SuppressWarnings("restriction")
	private static float getSourceGain(int sourceId) {
		// Allocates its own buffer and leaves scratchInt alone. It is called only to build debug
		// log lines.
		FloatBuffer data = Buffers.newDirectFloatBuffer(1);
		al.alGetSourcef(sourceId, 4106, data);
		return data.get();
	}

	@SuppressWarnings("restriction")
	private synchronized void updateSources() {
		if(!audioDisabled) {
			for(int i = 0; i < this.clips.length; ++i) {
				// Only active, unpaused slots are serviced, so a paused source keeps its queue
				// unchanged.
				if(this.clips[i] != null && this.clips[i].isLooping() && !this.clips[i].isPaused()) {
					int processed = getSourceInt(this.sources[i].sourceId, 4118);
					checkError();
					getSourceInt(this.sources[i].sourceId, 4117);
					checkError();
					if(processed > 0) {
						// wasplayer records the source's state before refilling. If it is still
						// true after the loop, the source is played again.
						boolean wasplayer = getSourceInt(this.sources[i].sourceId, 4112) == 4116;

						// Finished buffers are unqueued one at a time. Each id lands in
						// alSourceId[0] and is reused for the refill.
						while(processed > 0) {
							int buffer = 0;
							int[] alSourceId = new int[] {buffer};
							al.alSourceUnqueueBuffers(this.sources[i].sourceId, 1, alSourceId, 0);
							checkError();
							--this.sources[i].queuedBuffers;
							// After end of stream nothing is refilled. When the last queued buffer
							// drains, the clip either restarts from the beginning (replay true) or
							// has its waiters woken and its source and buffers deleted.
							if(this.sources[i].endOfStream) {
								--processed;
								if(this.sources[i].queuedBuffers == 0) {
									al.alSourceStop(this.sources[i].sourceId);
									checkError();
									synchronized(this.clips[i]) {
										this.clips[i].setLooping(false);
									}
									this.clips[i].rewind2();
									if(this.clips[i].replay()) {
										synchronized(this.clips[i]) {
											this.clips[i].setLooping(true);
										}
										this.sources[i].endOfStream = false;
										// The restart primes up to two buffers as playClip does,
										// except that only -1 cuts priming short here.
										this.sources[i].queuedBuffers = this.sources[i].bufferCount = this.sources[i].buffers.length;

										for(int saved = 0; saved < this.sources[i].bufferCount; ++saved) {
											int f = fillBuffer(this.clips[i], this.sources[i].buffers[saved]);
											if(f == -1) {
												this.sources[i].endOfStream = true;
												this.sources[i].queuedBuffers = this.sources[i].bufferCount = saved;
												break;
											}
										}

										if(wasplayer) {
											wasplayer = false;
										}

										al.alSourceQueueBuffers(this.sources[i].sourceId, this.sources[i].bufferCount, this.sources[i].buffers, 0);
										checkError();
										al.alSourcePlay(this.sources[i].sourceId);
										checkError();
										this.sources[i].queuedBuffers = this.sources[i].bufferCount;
									} else {
										if(wasplayer) {
											wasplayer = false;
										}

										// Waiters in waitForClip are notified before the AL
										// objects are deleted.
										synchronized(this.clips[i]) {
											this.clips[i].notifyAll();
										}
										al.alDeleteBuffers(this.sources[i].buffers.length, this.sources[i].buffers, 0);
										checkError();
										int[] ids = new int[] {this.sources[i].sourceId};
										al.alDeleteSources(1, ids, 0);
										checkError();
									}
								}
							} else {
								// In normal streaming the unqueued buffer is refilled. A negative
								// result sets endOfStream, and only a positive fill is requeued,
								// so a buffer that got 0 bytes stays out of the queue.
								int f2 = fillBuffer(this.clips[i], alSourceId[0]);
								if(f2 < 0) {
									this.sources[i].endOfStream = true;
								}

								if(!this.sources[i].endOfStream && f2 > 0) {
									al.alSourceQueueBuffers(this.sources[i].sourceId, 1, alSourceId, 0);
									++this.sources[i].queuedBuffers;
									checkError();
								}

								// When the clip plays again, the stream is rewound and the same
								// buffer refilled, so playback continues without stopping.
								if(this.sources[i].endOfStream && this.clips[i].replay()) {
									this.clips[i].setLooping(false);
									this.clips[i].rewind2();
									this.clips[i].setLooping(true);
									this.sources[i].endOfStream = false;
									++this.sources[i].queuedBuffers;
									fillBuffer(this.clips[i], alSourceId[0]);
									al.alSourceQueueBuffers(this.sources[i].sourceId, 1, alSourceId, 0);
									checkError();
								}

								--processed;
							}
						}

						if(wasplayer) {
							al.alSourcePlay(this.sources[i].sourceId);
							checkError();
						}
					} else if(this.sources[i].queuedBuffers == 0 && this.sources[i].endOfStream) {
						al.alSourceStop(this.sources[i].sourceId);
						checkError();
						synchronized(this.clips[i]) {
							this.clips[i].setLooping(false);
						}
						this.clips[i].rewind2();
						logger2.debug("OpenALSoundEngine: updating: " + i + " inqueue==0 !!!!");
						synchronized(this.clips[i]) {
							this.clips[i].notifyAll();
						}
						al.alDeleteBuffers(this.sources[i].buffers.length, this.sources[i].buffers, 0);
						checkError();
						int[] ids = new int[] {this.sources[i].sourceId};
						al.alDeleteSources(1, ids, 0);
						checkError();
					}
				}
			}

		}
	}

	@SuppressWarnings("restriction")
	@Override
	public final synchronized void stopClip(int clipNum) {
		if(!audioDisabled) {
			// Clears any stale AL error, so the checks below report only this method's calls.
			al.alGetError();
			// Inactive clips are left alone, and clipNum must name a filled slot.
			if(this.clips[clipNum].isLooping()) {
				// The clip is made inactive, rewound and its waiters woken before its source is
				// touched.
				this.clips[clipNum].setLooping(false);
				this.clips[clipNum].rewind2();
				synchronized(this.clips[clipNum]) {
					this.clips[clipNum].notifyAll();
				}
				if(this.sources[clipNum] != null) {
					// Depending on the state query, the source is first stopped and its queued
					// buffers unqueued one by one. Either way it is then deleted along with its
					// buffers.
					if(getSourceInt(this.sources[clipNum].sourceId, 4112) != 4116) {
						al.alSourceStop(this.sources[clipNum].sourceId);
						checkError();

						int queued = getSourceInt(this.sources[clipNum].sourceId, 4117);
						checkError();
						while(queued-- > 0) {
							int[] buffer = new int[1];
							al.alSourceUnqueueBuffers(this.sources[clipNum].sourceId, 1, buffer, 0);
							checkError();
						}
					}

					int[] ids = new int[] {this.sources[clipNum].sourceId};
					al.alDeleteSources(1, ids, 0);
					checkError();
					al.alDeleteBuffers(this.sources[clipNum].buffers.length, this.sources[clipNum].buffers, 0);
					checkError();
				}

				// The slot is cleared even when it had no source, so a later playClip starts
				// fresh.
				this.sources[clipNum] = null;
			}

		}
	}

	@SuppressWarnings("restriction")
	@Override
	public final synchronized void pauseClip(int clipNum) {
		if(!audioDisabled && clipNum >= 0 && clipNum < this.clips.length && this.clips[clipNum].isLooping() && !this.clips[clipNum].isPaused() && this.sources[clipNum] != null) {
			// The paused flag follows the source's state. If the query does not return 4115, the
			// source is paused and the flag set; otherwise the flag is set to false.
			if(getSourceInt(this.sources[clipNum].sourceId, 4112) != 4115) {
				al.alSourcePause(this.sources[clipNum].sourceId);
				checkError();
				this.clips[clipNum].setPaused(true);
			} else {
				this.clips[clipNum].setPaused(false);
			}
		}

	}

	@SuppressWarnings("restriction")
	@Override
	public final synchronized void resumeClip(int clipNum) {
		if(!audioDisabled && clipNum >= 0 && clipNum < this.clips.length && this.clips[clipNum].isLooping() && this.clips[clipNum].isPaused() && this.sources[clipNum] != null) {
			// The inverse of pauseClip: a source reporting 4115 is played and unflagged, and any
			// other state resets the flag to true.
			if(getSourceInt(this.sources[clipNum].sourceId, 4112) == 4115) {
				this.clips[clipNum].setPaused(false);
				al.alSourcePlay(this.sources[clipNum].sourceId);
				checkError();
			} else {
				this.clips[clipNum].setPaused(true);
			}
		}

	}

	@SuppressWarnings("restriction")
	@Override
	protected final void applyGain(int clipNum) {
		// Assumes sources[clipNum] exists. It writes the same gainOf value that playClip and the
		// gain setters use.
		al.alSourcef(this.sources[clipNum].sourceId, 4106, gainOf(this.clips[clipNum]));
		logger2.debug("SET GAIN: " + clipNum + " = " + getSourceGain(this.sources[clipNum].sourceId));
	}

	@SuppressWarnings("restriction")
	@Override
	protected final void applyPan(int clipNum) {
		// The clip's pan value is passed to the source unchanged.
		al.alSourcef(this.sources[clipNum].sourceId, 4099, this.clips[clipNum].getPan());
	}

	@Override
	protected final void updateStreams() {
		// Any exception from a refill pass is swallowed, so the caller never sees it. The next
		// call runs the whole pass again.
		try {
			updateSources();
		} catch (Exception ignored) {
		}

	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at run time, so the original throwable is thrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(ex).
		throw (T) thrown;
	}

	/**
	 * Holds the stream state of one slot. bufferCount is how many of the two buffers were primed,
	 * queuedBuffers the running count of buffers in the queue, and endOfStream whether the decoder
	 * has run dry.
	 */
	private static class ALSource {
		public int sourceId;
		public int bufferCount;
		public int queuedBuffers;
		public boolean endOfStream;
		public int[] buffers;

		private ALSource() {
			this.buffers = new int[2];
		}
	}
}
