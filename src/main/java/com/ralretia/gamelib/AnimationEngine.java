/*
 * Runs animation clips through one shared engine: callers queue RenderingClip objects, and each
 * render call draws and advances them until a clip reports no further step. Clips sit in two
 * lists. The server list has only its head stepped per frame, so its clips play one after another,
 * while every clip in the client list is stepped each frame. A caller may block in queueClip until
 * its clip is finished; rendering, stopAll and setView mark ended clips finished and call
 * notifyAll on them to wake such callers. List changes and rendering synchronize on the engine.
 */
package com.ralretia.gamelib;

import com.ralretia.ui.animation.RenderingClip;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicDevice;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton for displaying animation.
 *
 * Two queues are provided : one for the animations triggered by the server,
 * the other for animations triggered on the client. Each rendered frame steps
 * the first clip of the server queue and every clip of the client queue.
 */

public class AnimationEngine {
	
	private static final Logger logger = LoggerFactory.getLogger(AnimationEngine.class);
	
	private static final AnimationEngine INSTANCE = new AnimationEngine();

	/**
	 * Indexes into clipQueues; clips queued with front set go to the server list.
	 */
	private final static int SERVER_QUEUE = 0;
	private final static int CLIENT_QUEUE = 1;

	private long startTime;

	/**
	 * Raw list holding two lists of RenderingClip, indexed by SERVER_QUEUE and CLIENT_QUEUE,
	 * touched only under the engine lock.
	 */
	private final List clipQueues;

	private ControlContainer view;

	private Game game;

	private boolean enabled;
	
	private AnimationEngine() {
		clipQueues = new ArrayList(2);
		for (int i = 0; i < 2; i++)
			clipQueues.add(new ArrayList());
	}

	public static AnimationEngine getInstance() {
		return INSTANCE;
	}

	/**
	 * Tags the clip with group and appends it to the server list when front is true, otherwise to
	 * the client list. With wait true the caller then blocks until the clip is finished; the wait
	 * runs outside the engine lock so render can step and finish the clip meanwhile.
	 */
	public final void queueClip(RenderingClip clip,int group,boolean front, boolean wait) {
		synchronized (this) {
			logger.debug("Queueing {} in {}",clip,wait);
			clip.groupId = group;
			((List)clipQueues.get(front ? SERVER_QUEUE : CLIENT_QUEUE)).add(clip);
		}
		if(wait) {
			try {
				// Waiting in a loop on the clip's own monitor guards against spurious wakeups, and
				// since finishers set the flag under this same monitor before notifyAll, a clip
				// finished before the wait starts is seen by the loop check.
				synchronized (clip) {
					while(!clip.isFinished()) {
						logger.debug("Waiting {} to finish",clip);
						clip.wait();
						logger.debug("End wait {}, finished? {}",clip,clip.isFinished());
					}
					logger.debug("Clip is finished {}",clip);
				}
			}
			catch(InterruptedException e) {
				// On interrupt the clip is taken off its list so it is no longer drawn, and the
				// InterruptedException is rethrown unchecked because the method declares no
				// exceptions.
				logger.debug("Interrupted Exception for {}",clip);
				synchronized (this) {
					((List)clipQueues.get(front ? SERVER_QUEUE : CLIENT_QUEUE)).remove(clip);
				}
				throw sneakyThrow(e);
			}
		}
	}

	/**
	 * Removes the clip from both lists, then marks it finished and wakes any caller blocked on it
	 * in queueClip.
	 */
	private synchronized void stopClip(RenderingClip clip) {
		logger.debug("Stopping {}",clip);
		for (int i = 0; i < clipQueues.size(); i++) {
			((List)clipQueues.get(i)).remove(clip);
		}
		logger.debug("clip {} removed",clip);
		synchronized(clip) {
			logger.debug("finishing {}",clip);
			clip.setFinished();
			logger.debug("notifying all {}",clip);
			clip.notifyAll();
		}
	}

	public final synchronized void stopAll() {
		for (List l : (List<List>)clipQueues) {
			// Walks a copy because stopClip removes from the list being iterated, which would
			// otherwise throw ConcurrentModificationException.
			Iterator it = Lists.newArrayList((Iterable) l).iterator();
			while (it.hasNext())
				stopClip((RenderingClip) it.next());
		}
	}
	
	// Draw a frame of the queued animations
	public final synchronized void render(GraphicContext gc,ControlContainer view) {
		  // When the view is not displayable nothing is drawn or advanced, and clips stay queued.
		  if(view.isDisplayable()) {
			  EnhancedGraphicDevice g = new EnhancedGraphicDevice(gc,view);
			  long newTime = System.currentTimeMillis();
			  if (startTime == 0)
				  startTime = System.currentTimeMillis();
			  if (logger.isDebugEnabled()) {
			  }
			  Iterator it = ((List)clipQueues.get(SERVER_QUEUE)).iterator();
			  // Only the head of the server list is stepped, so a later server clip starts only
			  // after the ones ahead of it are removed.
			  if (it.hasNext())
			  stepClip(g,view,it);
			  Iterator it2 = ((List)clipQueues.get(CLIENT_QUEUE)).iterator();
			  while (it2.hasNext())
			  stepClip(g,view,it2);
			  startTime = newTime;
			  if (logger.isDebugEnabled()) {
			  }
		  }
	}

	/**
	 * A clip's first call only starts it and sets currentStep to 0. Later calls render it twice at
	 * the current step, with last argument 0 then 1, and advance to the next step. When advance
	 * returns false or the view reports the animation interrupted, the clip is ended, removed and
	 * marked finished. Any exception removes and finishes it the same way but without calling end.
	 */
	private static void stepClip(GraphicDevice g,ControlContainer view,Iterator it) {
		RenderingClip clip = (RenderingClip) it.next();
		try {
			if (logger.isDebugEnabled()) {
			}
			if (clip.started) {
				clip.render(g,clip.currentStep,0);
				if (logger.isDebugEnabled()) {
				}
				clip.render(g,clip.currentStep,1);
				if (!clip.advance(++clip.currentStep)||view.isAnimationInterrupted()) {
					logger.debug("clip {} finished normally",clip);
					clip.end();
					// Removing through the iterator keeps the loop in render valid.
					it.remove();
					synchronized (clip) {
						logger.debug("clip {} setfinished", clip);
						try {
							clip.setFinished();
						}
						catch(Exception e) {
							
						}
						logger.debug("clip {} notifyAll", clip);
						clip.notifyAll();
					}
				}
			} else {
				int start = clip.groupId;
				clip.start(); // first step
				if (logger.isDebugEnabled()) {
				}
				{
					clip.started = true;
					clip.currentStep=0;
				}
			}
		}
		catch(Exception e) {
			logger.error("Crash in animation: {}",e);
			it.remove();
			synchronized (clip) {
				try {
					clip.setFinished();
				}
				catch(Exception e2) {
					
				}
				clip.notifyAll();
			}
		}
	}


	/**
	 * @return the view
	 */
	public final ControlContainer getView() {
		return view;
	}

	/**
	 * @param inView the view to set
	 */
	public final synchronized void setView(ControlContainer inView) {
		logger.debug("setting view {}",inView);
		// Every queued clip is marked finished and notified first, so callers blocked in queueClip
		// return, and then both lists are cleared; end is not called on these clips.
		for (int i = 0; i < clipQueues.size();i++) {
			for (RenderingClip clip: (List<RenderingClip>)clipQueues.get(i)) {
				synchronized(clip) {
					logger.debug("clip {} set finished", clip);
					clip.setFinished();
					logger.debug("clip {} notify", clip);
					clip.notifyAll();
				}
			}
		}
		for (int i = 0; i < clipQueues.size();i++)
			((List)clipQueues.get(i)).clear();
		view = inView;
		// Animations are drawn while there is a view to draw them over.
		enabled = inView != null;
	}

	/**
	 * @return the game
	 */
	public final Game getGame() {
		return game;
	}

	/**
	 * @param inGame the game to set
	 */
	public final void setGame(Game inGame) {
		this.game = inGame;
	}

	/**
	 * @return if enabled is displaying animation
	 */
	public final boolean isEnabled() {
		return enabled;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked, so the given exception object is thrown unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
	
}
