/*
 * Manages one native Android view per controller on behalf of a native owner handle, doing all
 * view work on the main looper. Public calls such as createView, addToSuperview, setVisible and
 * setTransform wrap their work in a Runnable and hand it to asyncExecute. asyncExecute posts it to
 * the main-thread Handler, or, while the handler is locked, queues it until unlockHandler releases
 * the queue in order. Visibility and transform are cached on the caller's side, so repeating an
 * identical request posts nothing. All controllers share one static RelativeLayout container
 * inside the application content view: it is created on the first add and removed when the last
 * view leaves, and a global focus listener on it records which owner's view holds focus.
 */
package com.ralretia.android;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ralretia.dowfoundation.SystemUtils;

import java.util.Vector;

public abstract class NativeViewController
{
    /**
     * Root view that the shared container is added to. setTransform also uses its height to flip
     * the y coordinate, so it must be set before any add or transform block runs.
     */
    private static ViewGroup s_ApplicationContentView; //may be better to use communication with activity
    public static ViewGroup getApplicationContentView() { return s_ApplicationContentView; }
    public static void setApplicationContentView(ViewGroup iViewGroup) { s_ApplicationContentView = iViewGroup; }


    /**
     * Tag put on each view so the global focus listener can map a focused Android view back to its
     * owner handle. An owner of 0 marks a released controller.
     */
    public static class Owner
    {
        private long fOwner = 0;
        Owner(long iOwner) { fOwner = iOwner; }
        public long getOwner() { return fOwner; }
    }

    /**
     * Native owner handle passed to the subclasses' callbacks; _releaseOwner sets it to 0.
     */
    protected long fOwner = 0;
    protected View fView; //will be changed only in the handler.
    private Handler fHandler;
    /**
     * Nesting depth of lockHandler calls. While it is above zero, asyncExecute queues blocks in
     * fPendingRunnables instead of posting them.
     */
    private int fHandlerLockCounter = 0;
    private Vector<Runnable> fPendingRunnables = null;

    protected NativeViewController(long iOwner)
    {
        fOwner = iOwner;
        fHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Clears the handle and re-tags the view with owner 0, so a later focus change on it reports
     * no owner. It dereferences fView, so the view must already exist.
     */
    protected void _releaseOwner()
    {
        fOwner = 0;
        fView.setTag(new Owner(0));
    }

    protected boolean isHandlerLocked() { return fHandlerLockCounter > 0; }

    protected void lockHandler()
    {
        fHandlerLockCounter ++;
    }

    /**
     * Only the call that brings the counter back to zero flushes the queue, so two locks need two
     * unlocks. Queued blocks are posted in the order they were added, then the list is dropped so
     * the next lock starts a fresh one.
     */
    protected void unlockHandler()
    {
        fHandlerLockCounter --;
        if(fHandlerLockCounter == 0)
        {
            if(fPendingRunnables != null)
            {
                for(Runnable aRunnable: fPendingRunnables) fHandler.post(aRunnable);
                fPendingRunnables.clear();
                fPendingRunnables = null;
            }
        }
    }

    /**
     * Every view operation passes through here, so blocks reach the main looper in call order
     * whether or not a lock held them back first.
     */
    protected void asyncExecute(Runnable iRunnable)
    {
        if(isHandlerLocked())
        {
            if(fPendingRunnables == null) fPendingRunnables = new Vector<>();
            fPendingRunnables.add(iRunnable);
        }
        else
            fHandler.post(iRunnable);
    }

   //this method must run in the handler.
    public abstract View _createView(Context iContext);

    //this method must run in the handler.
    protected void setupView()
    {
        // Tags the view with the current owner, then gives it RelativeLayout parameters, which
        // setTransform later casts to and fills in. The 100 by 100 size holds until a transform is
        // applied. The view starts invisible, matching the initial false value of
        // fCachedVisibility.
        Owner aOwner = new Owner(fOwner);
        fView.setTag(aOwner);

        RelativeLayout.LayoutParams aLayoutParams = new RelativeLayout.LayoutParams(100, 100);
        fView.setLayoutParams(aLayoutParams);
        fView.setVisibility(View.INVISIBLE);
    }

    /**
     * Creation is queued like every other block, so blocks posted after it see fView already set.
     * When _createView returns null, setupView is skipped and every later block that checks fView
     * does nothing.
     */
    public void createView()
    {
        Runnable aBlock = new Runnable()
        {
            @Override
            public void run()
            {
                Context aContext = SystemUtils.getContext();
                fView = _createView(aContext);
                if(fView != null) setupView();
            }
        };

        asyncExecute(aBlock);
    }

    //shared container holding the native views on screen,
    //used by addToSuperview and removeFromSuperview

    private static int s_NbViewsOnScreen = 0;
    /**
     * Owner handle of the view that last gained focus inside the container, or 0 when there is
     * none. The focus listener writes it, and it is reset when the container is removed.
     */
    private static long s_NativeImplWithKeyboardFocus = 0;

    /**
     * Created by the first addToSuperview block; set back to null when s_NbViewsOnScreen returns
     * to zero.
     */
    private static ViewGroup s_NativeViewsContainer;

    /**
     * The transform is cached at once, on the caller's thread, so a following setTransform with
     * the same values posts nothing. The block applies those same values once the view is
     * attached.
     */
    public void addToSuperview(float iRotation, float iCenterX, float iCenterY, float iWidth, float iHeight)
    {
        final Transform aTransform = new Transform(iRotation, iCenterX, iCenterY, iWidth, iHeight);
        setCachedTransform(aTransform);

        Runnable aBlock = new Runnable()
        {
            private Transform fTransform;
            Runnable setup(Transform iTransform) { fTransform = iTransform; return this; }

            @Override
            public void run()
            {
                // Skips when the view was never created or is already attached, so a repeated add
                // does not count the view twice.
                if(fView == null) return;
                if (fView.getParent() != null) return;

                s_NbViewsOnScreen ++;
                if(s_NativeViewsContainer == null)
                {
                    Context aContext = SystemUtils.getContext();

                    s_NativeViewsContainer = new RelativeLayout(aContext); //because the child view use absolute layout params
                    ViewGroup.LayoutParams aParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    s_NativeViewsContainer.setLayoutParams(aParams);

                    s_ApplicationContentView.addView(s_NativeViewsContainer);

                    ViewTreeObserver aTreeObserver = s_NativeViewsContainer.getViewTreeObserver();
                    aTreeObserver.addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener()
                    {
                        @Override
                        public void onGlobalFocusChanged(View oldFocus, View newFocus)
                        {
                            // Resets first, so focus moving to a view without an Owner tag, or to
                            // one with a released Owner, reports 0.
                            setNodeImplWithKeyboardFocus(0);
                            if(newFocus != null)
                            {
                                Object aTag = newFocus.getTag();
                                if(aTag != null && aTag instanceof Owner)
                                    setNodeImplWithKeyboardFocus(((Owner)aTag).getOwner());
                            }
                        }
                    });
                }
                s_NativeViewsContainer.addView(fView);
                // Runs after addView, so the view is now a child of the RelativeLayout container
                // its margins are measured in.
                setTransform(fTransform);
            }
        }.setup(aTransform);

        asyncExecute(aBlock);
    }

    /**
     * Detaches the view only if it is a child of the shared container, so a remove without a
     * matching add leaves the count unchanged.
     */
    public void removeFromSuperview()
    {
        Runnable aBlock = new Runnable()
        {
            @Override
            public void run()
            {
                if(fView == null) return;
                if (s_NativeViewsContainer == null) return;
                if (fView.getParent() != s_NativeViewsContainer) return;

                s_NativeViewsContainer.removeView(fView);
                s_NbViewsOnScreen --;
                // When the last view leaves, the container is detached from its parent and
                // forgotten, so the next add builds a new one. The focus owner is cleared at the
                // same time.
                if(s_NbViewsOnScreen == 0)
                {
                    ((ViewGroup)s_NativeViewsContainer.getParent()).removeView(s_NativeViewsContainer);
                    s_NativeViewsContainer = null;
                    setNodeImplWithKeyboardFocus(0);
                }
            }
        };

        asyncExecute(aBlock);
    }

    /**
     * Snapshot of a requested rotation, position and size, held by the cache and by queued blocks,
     * so later requests cannot alter values already queued.
     */
    protected static class Transform
    {
        private float fRotation;
        private float fX;
        private float fY;
        private float fWidth;
        private float fHeight;

        public float getRotation() { return fRotation; }
        public float getX() { return fX; }
        public float getY() { return fY; }
        public float getWidth() { return fWidth; }
        public float getHeight() { return fHeight; }

        Transform(float iRotation, float iX, float iY, float iWidth, float iHeight)
        {
            fRotation = iRotation;
            fX = iX;
            fY = iY;
            fWidth = iWidth;
            fHeight = iHeight;
        }

        @Override
        public boolean equals(Object obj)
        {
            if(this == obj)
                return true;

            if(!(obj instanceof Transform))
                return false;

            Transform aTransform = (Transform)obj;

            // Compares each field by its exact float value, which lets setTransform drop a request
            // identical to the cached one.
            if(fRotation != aTransform.fRotation) return false;
            if(fX != aTransform.fX) return false;
            if(fY != aTransform.fY) return false;
            if(fWidth != aTransform.fWidth) return false;
            if(fHeight != aTransform.fHeight) return false;

            return true;
        }
    }

    protected Transform fCachedTransform;

    /**
     * Synchronized because setVisible reads and writes the cache on the caller's thread, which
     * may differ between calls.
     */
    protected synchronized boolean getCachedVisibility() { return fCachedVisibility; }
    protected synchronized void setCachedVisibility(boolean iVisible) { fCachedVisibility = iVisible; }
    protected boolean fCachedVisibility = false;

    /**
     * The cache starts false, so setVisible(false) before any setVisible(true) posts nothing.
     * After setVisible(true) then setVisible(false), both blocks are posted and applied in order.
     */
    public void setVisible(boolean iVisible)
    {
        // The cache holds the last requested value, so it changes before the block runs.
        if(getCachedVisibility() == iVisible) return;
        setCachedVisibility(iVisible);

        Runnable aBlock = new Runnable()
        {
            private boolean fVisible;
            public Runnable init(boolean iVisible) { fVisible = iVisible; return this; }

            @Override
            public void run()
            {
                if(fView != null)
                {
                    int aVisibility = (fVisible ? View.VISIBLE : View.INVISIBLE);
                    fView.setVisibility(aVisibility);
                    fView.requestLayout();
                }
            }
        }.init(iVisible);

        asyncExecute(aBlock);
    }

    protected synchronized Transform getCachedTransform() { return fCachedTransform; }
    protected synchronized void setCachedTransform(Transform iTransform) { fCachedTransform = iTransform; }

    /**
     * Runs on the main thread. The rotation chooses the layer type, then margins and size are
     * written into the view's RelativeLayout parameters.
     */
    private void setTransform(Transform iTransform)
    {
        // The transform is cached by the callers even without a view, so setTransform(float...)
        // still skips repeats.
        if(fView == null) return;

        float aRotation = iTransform.getRotation();

        //rotation is disabled from KitKat on
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
            aRotation = 0f;

        // A nonzero rotation moves the view to a software layer, and zero moves it to a hardware
        // layer. Because rotation is forced to zero on KitKat and later, those versions always
        // take the hardware branch.
        if(aRotation != 0)
        {
            if(fView.isHardwareAccelerated()) fView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        else
        {
            if(!fView.isHardwareAccelerated()) fView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        fView.setRotation(aRotation);

        RelativeLayout.LayoutParams aLayoutParams = (RelativeLayout.LayoutParams) fView.getLayoutParams();
        aLayoutParams.leftMargin =  (int) (iTransform.getX());
        // The incoming y is measured up from the bottom of the content view to the view's bottom
        // edge, while topMargin is measured down from the top. With a content height of 1000, y
        // 100 and height 200, topMargin is 1000 - (100 + 200) = 700. All values are truncated to
        // int.
        aLayoutParams.topMargin =  (int) (s_ApplicationContentView.getHeight() - (iTransform.getY() + iTransform.getHeight()));
        aLayoutParams.width =  (int) iTransform.getWidth();
        aLayoutParams.height =  (int) iTransform.getHeight();

        fView.requestLayout(); //need to check if there's an advantage using invalidate instead
    }

    /**
     * Skips a transform equal to the cached one; otherwise it caches the transform and posts the
     * private setTransform. The block also runs on a created view that is not attached, and then
     * it only updates the stored layout parameters.
     */
    public void setTransform(float iRotation, float iX, float iY, float iWidth, float iHeight)
    {
        final Transform aTransform = new Transform(iRotation, iX, iY, iWidth, iHeight);
        if(aTransform.equals(getCachedTransform())) return;
        setCachedTransform(aTransform);

        Runnable aBlock = new Runnable()
        {
            private Transform fTransform;
            public Runnable init(Transform iTransform) { fTransform = iTransform; return this; }

            @Override
            public void run()
            {
                setTransform(fTransform);
            }
        }.init(aTransform);

        asyncExecute(aBlock);
    }

    /**
     * Synchronized because the focus listener writes the value on the main thread, while
     * getNodeImplWithKeyboardFocus reads it on whatever thread calls it.
     */
    private static synchronized void setNodeImplWithKeyboardFocus(long iImpl)
    {
        s_NativeImplWithKeyboardFocus = iImpl;
    }

    public static synchronized long getNodeImplWithKeyboardFocus()
    {
        return s_NativeImplWithKeyboardFocus;
    }
}
