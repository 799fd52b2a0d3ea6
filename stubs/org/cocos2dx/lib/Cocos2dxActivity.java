// Stands in for the cocos2d-x engine's Cocos2dxActivity (the engine's Java side and its GL view).
// There is no engine here: the activity keeps the static context, shows a plain view where the
// engine's GL surface would be, and runs GL-thread work on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    private static Context sContext;

    private View glSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    /** The engine hides the system bars again; the stand-in has none to hide. */
    public static void setImmersiveMode() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        FrameLayout frame = new FrameLayout(this);
        glSurfaceView = new View(this);
        glSurfaceView.setFocusable(true);
        frame.addView(glSurfaceView);
        setContentView(frame);
    }

    public View gLSurfaceView() {
        return glSurfaceView;
    }

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
