/*
 * Queues formatted text messages and plays them one at a time on an HTML message board inside an
 * anchor control that slides or fades in and out. showMessage looks up a property pattern, formats
 * it, and builds an Animator that sets the text and lasts for the estimated reading time. It
 * stores that animator, keyed by the text, in an insertion-ordered map. Nothing plays until
 * playNext is called. playNext first runs the show animation, then each queued message in order,
 * then the hide animation once the queue is empty. The animationIdle flag, set by the show and
 * hide animations, links these steps. Public mutators synchronize on the instance.
 */
package com.ralretia.tt.application;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.ui.animation.Animations;
import com.ralretia.ui.animation.effects.AnimationHelper;
import com.ralretia.ui.animation.effects.ControlTarget;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.util.UIProperties;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTarget;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InstructionsPopup {

	private static final Logger logger = LoggerFactory.getLogger(InstructionsPopup.class);

	/**
	 * A null Long compared by reference. A failed duration lookup returns null, which selects the
	 * reading-time estimate.
	 */
	protected static final Long unset = null;
	/**
	 * Text-to-animator queue. Queuing the same text again replaces its animator but keeps its
	 * original place in the order.
	 */
	private LinkedHashMap/* <String, Animator> */pendingMessages = Maps
			.newLinkedHashMap();
	private Animator currentAnimation;
	private boolean fullscreen;
	private Control anchor;
	private UIProperties properties;
	private HtmlControl messageBoard;
	private HashMap/* <String, Long> */messageDurations = Maps
			.newHashMap();
	/**
	 * True while the popup is hidden. The show animation clears it when it begins and the hide
	 * animation sets it when it ends, so it stays false during the hide itself.
	 */
	AtomicBoolean animationIdle = new AtomicBoolean(true);
	/**
	 * The show animation (permanentAnimation) and the hide animation (defaultAnimation). Both are
	 * null when the board or the anchor is missing. stopAnimation and clearMessages never stop
	 * them, so the popup is never left half moved.
	 */
	protected Animator permanentAnimation;
	protected Animator defaultAnimation;

	/**
	 * Called from the constructor, so an override runs before any subclass field is assigned.
	 */
	public Animator createDefaultAnimation() {
		return createAnimation(false);
	}

	public InstructionsPopup(HtmlControl messageBoard, Control anchor,
			UIProperties properties, boolean fullscreen) {
		this.fullscreen = fullscreen;
		this.messageBoard = messageBoard;
		this.anchor = anchor;
		this.properties = properties;
		// All fields must be assigned first, because createAnimation reads anchor, fullscreen and
		// getContainerName.
		permanentAnimation = createAnimation(true);
		defaultAnimation = createDefaultAnimation();
	}

	public InstructionsPopup(HtmlControl messageBoard, Control anchor,
			UIProperties properties) {
		// Without the flag, the popup slides instead of fading.
		this(messageBoard, anchor, properties, false);
	}

	private boolean isReady() {
		return messageBoard != null && anchor != null;
	}

	public final void showAll(String[] keys) {
		for (String key : keys) {
			showMessage(key);
		}
	}

	public final void show(String key, Object... params) {
		showMessage(key, params);
	}

	/**
	 * An unknown key queues nothing. Text that is already queued is rebuilt and replaces the old
	 * animator.
	 */
	final synchronized void showMessage(String key, Object... params) {
		String message = formatMessage(key, params);
		if(message != null) {
			if (!isReady()) {
				logger.debug("No message board available. Cannot display '{}'",
						message);
		
			}
			logger.debug("Show message : {}", message);
			// Captured in a local for the anonymous target below.
			final HtmlControl messageBoard = InstructionsPopup.this.messageBoard;
			Map effects = createEffects(message, key);
			Long duration = (Long) messageDurations.get(message);
			// Worked example for "Your turn<BR>Draw two cards": (long)(0 + 2*285.71) = 571, then
			// (long)(571 + 3*285.71) = 1428, plus one extra line: (long)(1428 + 333.33) = 1761 ms.
			if (duration == unset) {
				// reading time: 2/7 s per word, plus 1/3 s per additional line
				long d = 0;
				String[] parts = StringUtils.splitByWholeSeparator(message, "<BR>");
				for (String part : parts) {
					// Any of space, comma, semicolon, period or exclamation mark separates words.
					// Runs of separators produce no empty words.
					String[] words = StringUtils.split(part, " ,;.!");
					d = (long) (d + words.length * (2000.0 / 7));
				}
				duration = (long) (d + (parts.length - 1) * (1000.0 / 3));
			}
			long d = duration;
			// Effect durations can only lengthen the display. The effect map must hold Integer
			// values, or this cast fails.
			for (Integer effectDuration : (Collection<Integer>) effects.values()) {
				d = Math.max(d, effectDuration);
			}
			Animator.Builder builder = new Animator.Builder()
					.setDuration(d, TimeUnit.MILLISECONDS)
					.addTarget(new TimingTargetAdapter() {
						@Override
						public void begin(Animator animation) {
							// The text is set when the animation starts, not when it is queued, so
							// queued messages never overwrite the one showing.
							messageBoard.setText(message);
						}
					});
			for (TimingTarget effect : (Set<TimingTarget>) effects.keySet()) {
				builder.addTarget(effect);
			}
			Animator animation = builder.build();
			pendingMessages.put(message, animation);
		}
	}

	/**
	 * Returns null and logs when the key has no pattern. Otherwise the params fill the pattern
	 * through String.format.
	 */
	private String formatMessage(String key, Object... params) {
		String message;
		String pattern = properties.getString(key);
		if (pattern == null) {
			logger.debug("Resource message missing '{}'", key);
			message = null;
		} else {
			message = String.format(pattern, params);
		}
		return message;
	}
	
	public final synchronized void hideMessage(String key,
			Object... params) {
		// The text is rebuilt the same way to find its key. Only queued messages are found,
		// because playNext removes an entry when it starts it.
		String message = String.format(properties.getString(key), params);
		Animator animation = (Animator) pendingMessages.remove(message);
		stopAnimation(animation);
	}

	private void stopAnimation(Animator animation) {
		if (animation != null && animation != permanentAnimation && animation != defaultAnimation) {
			animation.stop();
		}

	}

	public final synchronized void stopCurrent() {
		// Does nothing unless a message is actually running. The shared show and hide animations
		// are left to finish.
		if (currentAnimation != null && currentAnimation.isRunning()) {
			stopAnimation(currentAnimation);
		}
	}

	public final synchronized void clearMessages() {
		logger.debug("Clear messages");
		// The popup itself stays up. The next playNext finds the queue empty and hides it.
		pendingMessages.clear();
		if (currentAnimation != null && currentAnimation != permanentAnimation && currentAnimation != defaultAnimation) {
			currentAnimation.stop();
		}
	}

	public final HtmlControl getMessageBoard() {
		return messageBoard;
	}

	private Animator createAnimation(final boolean show) {
		Control anchor = this.anchor;
		Animator animation = null;
		if (isReady()) {
			if (fullscreen) {
				if(show) {
					animation = Animations.fadeInAnimator(anchor, 1000, TimeUnit.MILLISECONDS);
				} else {
					animation = Animations.animatorBuilder(1000, TimeUnit.MILLISECONDS,
							AnimationHelper.fadeOut(anchor)).build();
				}
			} else {
				// Slide distance in view units. For example, a height of 120 px at scale 1.5 gives
				// 80: showing moves the bottom from 80 to 0, and hiding moves it from 0 to 80.
				int offset = (int) (anchor.getBounds().height / anchor.getView()
						.getScale());
				int from=show?offset:0;
				int to=!show?offset:0;
	
				animation = Animations.slideAnimator(anchor, 500, Anchor.bottom,
						"bottom, %d, "+ getContainerName(), from, to);
			}
			animation.addTarget(new ControlTarget(anchor));
			animation.addTarget(new TimingTargetAdapter() {

				@Override
				public void begin(Animator animation) {
					// Only the show animation marks the popup busy, and only the hide animation
					// marks it idle again.
					if (show) {
						animationIdle.set(false);
					}
				}

				@Override
				public void end(Animator animation) {
					if (!show) {
						animationIdle.set(true);
					}
				}
					
			});
		}
		return animation;
	}

	public String getContainerName() {
		return "_container";
	}

	/**
	 * Meant to be called repeatedly. Trace with one queued message and a hidden popup: the first
	 * call starts the show animation, the next call plays the message, and the call after that
	 * starts the hide animation, which leaves the popup idle.
	 */
	public final synchronized void playNext() {
		// Returns at once while any animation is running, so steps never overlap.
		if (currentAnimation == null || !currentAnimation.isRunning()) {
			if (pendingMessages.size() > 0) {
				if (animationIdle.get()) {
					currentAnimation = permanentAnimation;
				} else {
					String first = (String) pendingMessages.keySet().iterator()
							.next();
					currentAnimation = (Animator) pendingMessages.get(first);
					pendingMessages.remove(first);
				}
				
				// The show animation is null when the popup is not ready, so nothing starts.
				if (currentAnimation != null) {
					currentAnimation.start();
				}
				
			} else if(!animationIdle.get() && defaultAnimation != null) {
				currentAnimation = defaultAnimation;
				if (currentAnimation != null) {
					currentAnimation.start();
				}
			}
		}
	}

	/**
	 * Does nothing if the same text is already queued. Otherwise it drops the queue and the
	 * running message, then queues this text alone.
	 */
	public final synchronized void showExclusive(String key, Object... params) {
		String message = formatMessage(key, params);
		if(message != null) {
			if(!pendingMessages.containsKey(message)) {
				clearMessages();
				showMessage(key, params);
			}
		}
	}
	
	/**
	 * Returns a map from each TimingTarget to its duration as an Integer in ms. Each target is
	 * added to the message's animator.
	 */
	protected abstract Map createEffects(String message, String key);

}
