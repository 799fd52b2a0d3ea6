/*
 * Static facade around one analytics Tracker. init installs the Tracker and calls its init, and
 * shutdown calls its shutdown and clears it. Every other method passes its arguments on unchanged.
 * While no Tracker is installed, every forwarding call does nothing, so callers need not check
 * first.
 */
package com.ralretia.android;

public class StatsTracker
{
    public interface Tracker
    {
        public void init();
        public void shutdown();
        public void setIdentifiers(String iIdentifiers);
        public void addPropertyForNextEvent(String iKey, boolean iValue);
        public void addPropertyForNextEvent(String iKey, long iValue);
        public void addPropertyForNextEvent(String iKey, float iValue);
        public void addPropertyForNextEvent(String iKey, String iValue);
        public void sendEvent(String iType);
        public void setUserProperty(String iKey, boolean iValue);
        public void setUserProperty(String iKey, long iValue);
        public void setUserProperty(String iKey, float iValue);
        public void setUserProperty(String iKey, String iValue);
        public void setUserId(String userId);
        public void clearUserProperties();
    }

    private static Tracker s_Tracker;

    /**
     * Only the first Tracker is installed and initialised. A second init is ignored until
     * shutdown, after which a new Tracker can be set.
     */
    public static void init(Tracker iTracker)
    {
        if(s_Tracker == null)
        {
            s_Tracker = iTracker;
            s_Tracker.init();
        }
    }

    public static void shutdown()
    {
        if(s_Tracker != null)
        {
            s_Tracker.shutdown();
            s_Tracker = null;
        }
    }

    public static void setIdentifiers(String iIdentifiers)
    {
        if(s_Tracker != null) s_Tracker.setIdentifiers(iIdentifiers);
    }

    /**
     * The four overloads differ only in value type, and Java overload resolution picks the
     * matching Tracker method; setUserProperty works the same way.
     */
    public static void addPropertyForNextEvent(String iKey, boolean iValue)
    {
        if(s_Tracker != null) s_Tracker.addPropertyForNextEvent(iKey, iValue);
    }

    public static void addPropertyForNextEvent(String iKey, long iValue)
    {
        if(s_Tracker != null) s_Tracker.addPropertyForNextEvent(iKey, iValue);
    }

    public static void addPropertyForNextEvent(String iKey, float iValue)
    {
        if(s_Tracker != null) s_Tracker.addPropertyForNextEvent(iKey, iValue);
    }

    public static void addPropertyForNextEvent(String iKey, String iValue)
    {
        if(s_Tracker != null) s_Tracker.addPropertyForNextEvent(iKey, iValue);
    }

    /**
     * Passes only the event type. Combining it with earlier addPropertyForNextEvent calls is left
     * to the Tracker.
     */
    public static void sendEvent(String iType)
    {
        if(s_Tracker != null) s_Tracker.sendEvent(iType);
    }

    public static void setUserProperty(String iKey, boolean iValue)
    {
        if(s_Tracker != null) s_Tracker.setUserProperty(iKey, iValue);
    }

    public static void setUserProperty(String iKey, long iValue)
    {
        if(s_Tracker != null) s_Tracker.setUserProperty(iKey, iValue);
    }

    public static void setUserProperty(String iKey, float iValue)
    {
        if(s_Tracker != null) s_Tracker.setUserProperty(iKey, iValue);
    }

    public static void setUserProperty(String iKey, String iValue)
    {
        if(s_Tracker != null) s_Tracker.setUserProperty(iKey, iValue);
    }

    public static void setUserId(String userId)
    {
        if(s_Tracker != null) s_Tracker.setUserId(userId);
    }

    public static void clearUserProperties()
    {
        if(s_Tracker != null) s_Tracker.clearUserProperties();
    }
}
