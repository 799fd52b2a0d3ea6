/*
 * Instructions popup with no default animation, whose effects are timing targets mapped to
 * durations. The first target widens or narrows the message board when the animation begins, based
 * on the size of the text. When voice-over is enabled in preferences, a second target plays a
 * voice clip on begin and stops it on end. Widths are always derived from baseWidth, which is
 * taken from the message board's layout when the popup is built.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.appcore.SoundManager;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.util.UIProperties;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

public class OutOfGameInstructionsPopup extends InstructionsPopup
{
    ////////////////////////////////////////////////////////
    // Instance fields
    private TimingTargetAdapter voiceAnimation;
    private UIProperties properties2;
    protected SoundManager soundManager;
    /**
     * Message board width at construction, and the reference for every resize. It stays 0 when no
     * board is given.
     */
    int baseWidth;

    public OutOfGameInstructionsPopup ( HtmlControl messageBoard,
                                       Control overlay,
                                       UIProperties backCollor,
                                       UIProperties voice,
                                       SoundManager soundManager)
    {
        super(messageBoard, overlay, backCollor);
        properties2 = voice;
        this.soundManager = soundManager;
        TextControl t = (TextControl) messageBoard;
        if (t != null)
        {
            baseWidth = t.getLayout().getWidth();
        }
    }

    /** 
     * No default animation for this popup.
     */
    @Override
    public final Animator createDefaultAnimation()
    {
        // do nothing
        return null;
    }
    
    @Override
    protected final Map createEffects(final String text, String voiceKey)
    {
        // Keys are timing targets and values are their durations. The width target is given 0.
        HashMap map =   Maps.newHashMapWithExpectedSize(2);
        
        map.put(new TimingTargetAdapter() {
            @Override
            public void begin(Animator animator)
            {     
                // Text size is estimated as the longest line times the line count, with lines
                // split on "<BR>". Three lines whose longest has 40 characters give 120, which
                // falls in the over-110 band and sets 0.9 of the base, e.g. 300 becomes 270.
                String[] l = StringUtils.splitByWholeSeparator(text, "<BR>");
                int maxLen = 0;
                for (int i = 0; i < l.length; i++)
                {
                    maxLen = Math.max(l[i].length(), maxLen);
                }
                int totCharNumber = maxLen * l.length;
                TextControl t = (TextControl) getMessageBoard();
                // Short text (under 50) widens the board to 1.3 times the base. Bands above 100
                // narrow it step by step, and 50 to 100 restores the base width.
                if (totCharNumber < 50)
                {
                    t.getLayout().setWidth((int) (baseWidth * 1.3));
                }
                else
                    if (totCharNumber > 130)
                    {
                        t.getLayout().setWidth((int) (baseWidth * 0.85));
                    }
                else
                    if (totCharNumber > 110)
                    {
                        t.getLayout().setWidth((int) (baseWidth * 0.9));
                    }
                else
                    if (totCharNumber > 100)
                    {
                        t.getLayout().setWidth((int) (baseWidth * 0.95));
                    }
                else 
                {
                    t.getLayout().setWidth(baseWidth);
                }
            }
        }, 0);
        
        if (TTAppPreferences.getInstance().isVoiceOver())
        {
            // The sound index comes from "voice.<key>", and 0 means no clip, in which case
            // voiceAnimation is null.
            final int voiceIndex = properties2.getInt(String.format("voice.%s", voiceKey),
                                                              0);

            voiceAnimation =  (voiceIndex == 0 ? null :  new TimingTargetAdapter() {
                @Override
                public void begin(Animator animator) {
                    // The clip starts when the animation begins and is stopped by end.
                    soundManager.play(voiceIndex);
                    super.begin(animator);
                }
                @Override
                public void end(Animator animator) {
                    soundManager.stop(voiceIndex);
                }
            });
            
            // The duration is read in seconds from "voice.<key>.duration" and converted to
            // milliseconds, so 2.5 becomes 2500 and a missing value gives 0.
            map.put(voiceAnimation, 
                    (int) (properties2.getFloat(String.format("voice.%s.duration", voiceKey),
                                               0.0f) * 1000.0));
        }
        return(map);
    }  
}
