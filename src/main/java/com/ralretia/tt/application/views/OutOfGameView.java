/*
 * Runs a menu screen outside the game. It builds an instruction popup and a configured animation
 * sequence, slides a character control in, and turns menu actions into ApplicationWorkflow states.
 * A workflow thread blocks in waitForMenu on this view's monitor until handleAction or goBack
 * stores a state and calls notifyAll. initialize loads the background, then initPopups creates the
 * popup, shows the instructions and starts the animations; paint then plays the popup's next
 * message on each frame.
 */
package com.ralretia.tt.application.views;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.application.ApplicationView;
import com.ralretia.application.ControlFactory;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.GameHelper;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.InstructionsPopup;
import com.ralretia.tt.application.OutOfGameInstructionsPopup;
import com.ralretia.tt.application.StatusTextControl;
import com.ralretia.ui.Resources;
import com.ralretia.ui.animation.ConstraintAnimations;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.PixmapButtonUI;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.GraphicalDialogHandler;
import com.ralretia.views.ViewConfig;
import com.ralretia.views.YesNoCallback;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTarget;
import org.jdesktop.core.animation.timing.interpolators.AccelerationInterpolator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutOfGameView extends ApplicationView {

    private static final Logger logger = LoggerFactory.getLogger(OutOfGameView.class);

    /**
     * This flag is shared by all instances. Only the first view to run initPopups in the process
     * shows the "instructions.firsttime" messages; later views show "instructions".
     */
    static boolean firstTime = true;
    
    /**
     * Set once by startCharacterAnimation; while it is non-null, the slide-in is not started
     * again.
     */
    protected Transition characterAnimation;
    
    public ToastBuilder animationSequence;
    
    /**
     * The menu choice that waitForMenu reads; NOT_CHOSEN_YET means no choice has been stored yet.
     */
    public ApplicationWorkflow.State state = ApplicationWorkflow.State.NOT_CHOSEN_YET;
    
    private OutOfGameView(Dimension size, Dimension fullSize, Resources resources, SoundManager soundManager) {
    	super(new ViewConfig(size, fullSize, resources));
        backgroundPattern = resources != null ? resources.getImage("img/T2R-outside-pattern.jpg") : null;
        this.soundManager = soundManager;
    }
    
    public OutOfGameView(TTViewConfig config) {
    	this(config.size, config.fullSize, config.resources, config.soundManager); 
    }
    
    @Override
    public ControlFactory createControlFactory() {
    	
    	return new ControlFactory(){

			@Override
			public Control create(ControlContainer container, String ref,
					String type, UIProperties properties, UIProperties coreProperties) {
				
				// Type names match case-insensitively, so "Status" and "STATUS" both give a
				// StatusTextControl. A null type throws NullPointerException.
				if(type.equalsIgnoreCase("status")){
					return new StatusTextControl(container, ref, properties, coreProperties);
				}
				if(type.equalsIgnoreCase("eventlist")){
					return new ListControl2(container, ref, properties, coreProperties);
				}
				
				// OutOfGameView.super reaches the view's inherited factory, which plain super
				// inside the anonymous class cannot reach.
				return OutOfGameView.super.createControlFactory().create(container, ref, type, properties, coreProperties);
			}
    	};
    }
    
    
    protected InstructionsPopup instructionsPopup;
    
    @Override
    public synchronized void dispose() {
		// Clears queued popup messages and stops the animation sequence before releasing
		// resources; each step is skipped when initPopups never created that object.
		if (instructionsPopup != null) {
			instructionsPopup.clearMessages();
		}
		if (animationSequence != null) {
			animationSequence.stop();
		}
    	releaseResources();
        super.dispose();
    }

    @Override
    public final void initialize()
    {
        super.initialize();

        backgroundImage = GameHelper.loadPixmap(uiProperties.getProperty("background.img"));
        
        initPopups();
        
        // The graphical dialog handler is installed only when "useGraphicalDialogBoxes" is true.
        if(uiProperties.getBoolean("useGraphicalDialogBoxes"))
        {
        	dialogHandler = new GraphicalDialogHandler(this);
        }
    }
    
    public void initPopups(){
    	// The property lists the names of other view properties, separated by commas. Each name is
    	// trimmed and its value is parsed by createAnimation; for example, "intro, wait" reads the
    	// properties "intro" and "wait" in that order. The built sequence starts at once.
    	String sequence = getViewProperties().getProperty("animation.sequence");
    	if (sequence != null){
    		
    		SequenceBuilder builder = ToastBuilder.newBuilder();
    		for (String animName : StringUtils.split(sequence, ',')){
    			animName = StringUtils.trim(animName);
    			builder.add(createAnimation(getViewProperties().getProperty(animName)));
    			}				
    		animationSequence = builder.build();
    		animationSequence.start();
    	}
    	
    	// The cast throws ClassCastException if "dialogBar.text" is not an HtmlControl.
    	instructionsPopup = new OutOfGameInstructionsPopup(((HtmlControl)getControl("dialogBar.text")), 
    			(getControl("dialogBar")),
    			getViewContext(),
    			getViewProperties(),
    			soundManager);
    	String messageName="instructions";
    	if(firstTime)
    	{
    		firstTime = false;
    		messageName+="."+"firsttime";
    	}
    	    	
        showInstructions(messageName);

    	startCharacterAnimation();

    }

    protected void startCharacterAnimation() {
        if(characterAnimation==null){
        	characterAnimation = slideCharacterIn(400, TimeUnit.MILLISECONDS);
        	characterAnimation.start();
        }
	}
    
    public final void showInstructions(String name)
    {
    	if(instructionsPopup!=null)
    	{
    		// Replaces whatever the popup was showing with the string array stored under name in
    		// uiProperties. Before initPopups this does nothing.
    		instructionsPopup.clearMessages();
    		String messages[] = uiProperties.getStringArray(name);
    		instructionsPopup.showAll(messages);
    	}
    }
    
    public final Transition slideCharacterOut(TimeUnit unit)
    {
    	Control character = getControl("character");
        
        SequenceBuilder tb = ToastBuilder.newBuilder();
        if(character!=null)
        {
        	// Moves the left anchor offset from 0 to minus the width divided by the scale: width
        	// 200 at scale 2 gives -100. The duration is always 400 in the given unit, and with no
        	// "character" control the transition is empty.
        	int fw = character.getBounds().width;
        	
        	int x = (int)(-fw/ getScale());
        	
        	tb.add(ConstraintAnimations.animate(character, 400, unit, Anchor.left, "left, %d, _container", 0, x));
        }
        
        return tb.build();
    }

    public Transition slideCharacterIn(int duration, TimeUnit unit)
    {
    	Control character = getControl("character");
        
        SequenceBuilder tb = ToastBuilder.newBuilder();
        if(character!=null)
        {
        	// The control is made visible before its bounds are read and before it slides in from
        	// the left.
        	character.setVisible(true);
        	
        	int fw = character.getBounds().width;
        	
        	int finalx = getViewProperties().getScopedInt("final_x", "character", 
        			"character_animation", 0);
        	
        	// Starts at minus the width over the scale, the same value slideCharacterOut ends at,
        	// and ends at the scoped "final_x" view property for the character.
        	int x = (int)(-fw/ getScale());
        	
        	tb.add(ConstraintAnimations.animate(character, duration, unit, Anchor.left, "left, %d, _container", x, finalx));
        }
        return tb.build();
    }

    public final Transition slideFromRight(String controlName, int duration, TimeUnit unit)
    {
    	Control control = getControl(controlName);
        
        SequenceBuilder tb = ToastBuilder.newBuilder();
        if(control!=null)
        {
        	// The right anchor starts at x plus width (x 300 and width 100 give 400) and ends at
        	// the control's scoped "animation.slideFromRight.to" value.
        	int fw = control.getBounds().width;
        	int fx = control.getBounds().getLocation().x;
        	
        	int finalx = getViewProperties().getScopedInt("animation.slideFromRight.to", controlName, 
        			"", 0);
        	
        	int x = fx+fw;
        	
        	tb.add(ConstraintAnimations.animate(control, duration, unit, Anchor.right, "right, %d, _container", x, finalx));
        }
        return tb.build();
    }

    public final Transition slideOutToRight(String controlName, int duration)
    {
    	Control control = getControl(controlName);
        
        SequenceBuilder tb = ToastBuilder.newBuilder();
        if(control!=null)
        {
        	// Starts from the control's current right-anchor offset and ends at minus the view
        	// width over the scale; for example, width 800 at scale 2 gives -400.
        	int fx = control.getConstraint(Anchor.right).getOffset().intValue();
        	
        	int finalx = -(int)(viewSize.width /getScale());
        	
        	int x = fx;
        	
        	tb.add(ConstraintAnimations.animate(control, duration, TimeUnit.MILLISECONDS, Anchor.right, "right, %d, _container", x, finalx));
        }
        
        return tb.build();
    }
    
    protected com.ralretia.tt.appcore.SoundManager soundManager;
    
    @Override
    public synchronized void handleAction(Object source, String action, InputEvent event) {
    	// The superclass sees every action first; if it consumed the event, the menu state does
    	// not change.
    	super.handleAction(source, action, event);
    	if(isEventConsumed(event)){
    		return;
    	}
        logger.debug("got acp: "+action);
        
        if (action != null)
        {
        	// This button advances the instruction popup instead of choosing a menu item. With no
        	// popup, the action falls through to the state parsing below.
        	if(action.equals("dialogBar.button.right") && instructionsPopup!=null) 
        	{
        		instructionsPopup.stopCurrent();
        	}
        	else
        	{
        		try{
	        		// Locale.ENGLISH keeps the case mapping independent of the default locale, so
	        		// "back" always becomes "BACK" and maps to State.BACK.
	        		state = ApplicationWorkflow.State.valueOf(action.toUpperCase(Locale.ENGLISH));
        		}
        		catch(Exception e){
        			// valueOf throws for names outside the enum. "join" and "observe" are aliases
        			// for GO_ONLINE and OBSERVE_GAME; any other action returns without touching
        			// state or waking waiters.
        			if(action.equals("join")){
        				state = ApplicationWorkflow.State.GO_ONLINE;
        			}else if(action.equals("observe")){
        				state = ApplicationWorkflow.State.OBSERVE_GAME;
        			}else{
	        			logger.debug("Not a menu action {}", action);
	        			return;
        			}
        		}
        		
	            // Wakes threads blocked in waitForMenu. The call needs this object's monitor,
	            // which the synchronized method holds.
	            notifyAll();
        	}
        }
        
    }
    
    public final synchronized ApplicationWorkflow.State waitForMenu() {
    	// Loops instead of waiting once, so a wake-up with no choice stored waits again. Nothing
    	// in this class sets state back to NOT_CHOSEN_YET, so after a choice, later calls return
    	// at once unless other code resets the public field.
    	while(state == ApplicationWorkflow.State.NOT_CHOSEN_YET)
            try
            {
                wait();
            }
            catch(InterruptedException e)
            {
            	logger.debug("waitMenu interrupted: {}", e);
                // On interrupt the loop stops and the current state is returned, which may still
                // be NOT_CHOSEN_YET.
                break;
            }
       logger.debug("waitMenu returns: {}", state);
    	return state;
    }
    
    /**
     * Synchronized so the caller sees the state that handleAction and goBack write under the same
     * monitor.
     */
    public final synchronized ApplicationWorkflow.State getState() {
    	return state;
    }

    protected final void showDialogText(String text) {
        if(instructionsPopup!=null)
        {
        	instructionsPopup.show(text);
        }
    }
    
    protected final void showDialogButton(String instructionsName)
    {
        if(instructionsPopup!=null)
        {
        	instructionsPopup.showExclusive(instructionsName);
        }
    }

    protected final void showDialogHint(String instructionsName)
    {
        if(instructionsPopup!=null)
        {
        	instructionsPopup.show(instructionsName);
        }
    }

    /**
     * The title a header shows for the screen; the screens with one override it.
     */
    public String getTitle(double primaryColumnWidthInIn) {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getErrorLabel() {
        return null;
    }

    /**
     * The screen's string "key.title" (likewise ".subtitle", ".label"); the key when it has none.
     */
    protected final String getLocalizedTitle(String key) {
        // A missing entry falls back to the suffixed key: getLocalizedTitle("lobby") returns
        // "lobby.title" itself.
        return localize(key + ".title");
    }

    protected final String getLocalizedSubtitle(String key) {
        return localize(key + ".subtitle");
    }

    protected final String getLocalizedLabel(String key) {
        return localize(key + ".label");
    }

    /**
     * The screen's string of that key; the key when it has none.
     */
    protected final String localize(String key) {
        String text = uiProperties != null ? uiProperties.getString(key) : null;
        return text != null ? text : key;
    }

    /**
     * Shows the dialog made of the controls of the group (and the control) dialogId, with the
     * keyboard in its text field when it has one; BaseView.hideDialog closes it.
     */
    protected final void openDialog(String dialogId, String textFieldKey) {
        showDialog(dialogId);
        // Focus moves only when textFieldKey is non-null and names an existing control; the dialog
        // is shown first either way.
        Control field = textFieldKey != null ? getControl(textFieldKey) : null;
        if (field != null) {
            setFocusedControl(field);
        }
    }

    /**
     * Shows the "progress" control and takes no command while work runs.
     */
    protected final void showProgress() {
        setBusy(true);
        setControlVisible("progress", true);
    }

    protected final void hideProgress() {
        // Undoes the two steps of showProgress in reverse order.
        setControlVisible("progress", false);
        setBusy(false);
    }

    /**
     * Shows a message; the action (if any) runs once the player has read it.
     */
    protected final void showMessage(String title, String text, final Runnable continueAction) {
        // The callback ignores its flag, so the action runs whether the player answers yes or no;
        // a null action runs nothing.
        showConfirm(title, text, new YesNoCallback() {
            @Override
            public void call(boolean ok) {
                if (continueAction != null) {
                    continueAction.run();
                }
            }
        });
    }

    /**
     * Writes the titles into the screen's "title" and "subtitle" text controls, where it has them.
     */
    protected final void setTitles(String title, String subtitle) {
        setText("title", title);
        setText("subtitle", subtitle);
    }

    private void setText(String name, String text) {
        Control control = getControl(name);
        // instanceof is false for null, so a missing control, or one that is not an HtmlControl,
        // is skipped without error.
        if (control instanceof HtmlControl) {
            ((HtmlControl) control).setText(text);
        }
    }

    public final Runnable createBackAction()
    {
        return new Runnable() {

            public void run()
            {
                goBack();
            }

        };
    }

    public synchronized void goBack()
    {
        // Sets BACK directly, skipping handleAction's parsing, and wakes waitForMenu the same way.
        state = ApplicationWorkflow.State.BACK;
        notifyAll();
    }
    
    protected final Animator createAnimation(String text)
    {
    	logger.debug("Adding animation to view's animation sequence : {}", text);
    	Animator anim = null;
    	
    	// text is comma-separated with the kind first: "pause, ms", "pulse, opacity, ms, repeats,
    	// control" or "rotate, angle, ms, repeats, control". The kind itself is not trimmed, so "
    	// pause" is not recognised. Missing fields throw ArrayIndexOutOfBoundsException, bad
    	// numbers throw NumberFormatException, and a null text throws NullPointerException because
    	// split returns null.
    	String[] split = StringUtils.split(text, ',');

		if (split[0].equals("pause")){
			long pause = Long.parseLong(StringUtils.trim(split[1]));
    		logger.debug("Animation : pause {} ms", pause);
			// A pause is an animator with no targets; it only takes up its time in the sequence.
			anim = new Animator.Builder().setDuration(pause, 
					TimeUnit.MILLISECONDS).build();
		}
		else if (split[0].equals("pulse")){
			float opacity = Float.parseFloat(StringUtils.trim(split[1]));
			long duration = Long.parseLong(StringUtils.trim(split[2]));
			long hold = Long.parseLong(StringUtils.trim(split[3]));			
			
			List<Control> controls = findControls(split[4]);
			
			logger.debug("Animation : opacitiy {} for control or controls in {}", opacity, split[4]);			
			// Each cycle lasts duration ms, eased at both ends by the interpolator. REVERSE makes
			// repeats alternate direction, so the value swings out and back, and hold is the
			// repeat count.
			Animator.Builder builder = new Animator.Builder(
					).setDuration(duration, 
					TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.2, 0.2)
					).setRepeatBehavior(Animator.RepeatBehavior.REVERSE).setRepeatCount(
					hold);

			for (final Control c : controls){
				// Captured when the animation is built, not when it starts, and restored in end.
				final float originalAlpha = c.getAlpha();
				TimingTarget timingTarget = new TimingTarget(){
				 
				 @Override
				 		public void timingEvent(Animator source, double fraction) {
					        // Blends linearly from the original alpha to the target: original 1.0,
					        // opacity 0.4 and fraction 0.5 give 0.7.
					        c.setAlpha((float)(opacity*fraction + (1.0-fraction)*originalAlpha));
				 		}
	
					 @Override
					 public void reverse(Animator timing) {
					 }
	
					 @Override
					 public void repeat(Animator timing) {
					 }
	
					 @Override
					 public void begin(Animator timing) {
					 }
	
					 @Override
					 public void end(Animator timing) {
						 c.setAlpha(originalAlpha);
					 }
				};
				builder.addTarget(timingTarget);
			}
			anim = builder.build();

		}
		else if (split[0].equals("rotate")){
			float angle = Float.parseFloat(StringUtils.trim(split[1]));
			long duration = Long.parseLong(StringUtils.trim(split[2]));
			long hold = Long.parseLong(StringUtils.trim(split[3]));			

			List<Control> controls = findControls(split[4]);
			
			logger.debug("Animation : rotate {} for control or controls in {}", angle, split[4]);			
			Animator.Builder builder = new Animator.Builder(
					).setDuration(duration, 
					TimeUnit.MILLISECONDS).setInterpolator(new AccelerationInterpolator(0.2, 0.2)
					).setRepeatBehavior(Animator.RepeatBehavior.REVERSE).setRepeatCount(
					hold);

			for (final Control c : controls){
				// The cast requires every matched control to use a PixmapButtonUI. The starting
				// angle is read once, when the animation is built.
				final double originalAngle = ((PixmapButtonUI)c.getControlUI()).getRotation();
				TimingTarget timingTarget = new TimingTarget(){
				 
				 // Uses the same blend as the pulse: original 0, angle 30 and fraction 0.5 give
				 // 15.
				 @Override
				 		public void timingEvent(Animator source, double fraction) {
					        ((PixmapButtonUI)c.getControlUI()).setRotation(angle*fraction + (1.0-fraction)*originalAngle);
				 		}
	
					 @Override
					 public void reverse(Animator timing) {
					 }
	
					 @Override
					 public void repeat(Animator timing) {
					 }
	
					 @Override
					 public void begin(Animator timing) {
					 }
	
					 @Override
					 public void end(Animator timing) {
						 ((PixmapButtonUI)c.getControlUI()).setRotation(originalAngle);
					 }
				};
				builder.addTarget(timingTarget);
			}
			anim = builder.build();

		}
		else{
			// The exception propagates out of initPopups before the instruction popup is created.
			throw new org.apache.commons.lang.NotImplementedException(text);
		}
    	return anim;
    }

	private List<Control> findControls(String controlName) {
		String processedName = StringUtils.trim(controlName);
		// A group with that name wins. Otherwise the single control with that name is added; if
		// neither exists, the list is empty and the animation has no targets.
		List<Control> controls = getControlGroup(processedName);
		if (controls.size() == 0){
			Control c = getControl(processedName);
			if (c != null){
				controls.add(c);
			}
		}
		return controls;
	}
	
    /**
     * Synchronized on the same monitor as handleAction, so painting and action handling do not
     * interleave.
     */
    @Override
    public final synchronized void paint(GraphicContext g)
    {
		// The popup's message board is a control of this view, so it is painted with the view; each
		// frame plays the popup's next message.
		super.paint(g);
		if (instructionsPopup != null)
			instructionsPopup.playNext();
    }
    

}
