package com.google.code.rome.android.repackaged.com.sun.syndication.feed;

import com.google.code.rome.android.repackaged.com.sun.syndication.feed.impl.ObjectBean;
import com.rometools.rome.feed.module.Extendable;
import com.rometools.rome.feed.module.Module;
import com.rometools.rome.feed.module.impl.ModuleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class representing syndicated feeds in wire representation.
 */
public abstract class WireFeed implements Extendable, Serializable,Cloneable {

    private ObjectBean _objBean;
    private String _feedType;
    private String _encoding;
    private List _modules;
    private List _foreignMarkup;

    public WireFeed() {
        // Built with the runtime class, so clone, equals, hashCode and toString cover subclass
        // properties too.
        _objBean = new ObjectBean (this.getClass(),this);
    }

    /**
     * Creates a feed of the given type.
     * <p>
     * @param feedType feed type.
     *
     */
    public WireFeed(String feedType) {
        this();
        _feedType = feedType;
    }

    /**
     * Clones the feed.
     * 
     */    
    @Override
    public Object clone() {
        return _objBean.clone();
    }

    /**
     * Compares 'this' with the given object, ignoring the foreignMarkup property.
     *
     * @param otherTe feed to compare.
     *
     */
    @Override
    public boolean equals(Object otherTe) {
        boolean ret;
        if (otherTe == null) {
            ret = false;
        }
        else {
            // This feed briefly takes the other's foreign markup so that property compares equal,
            // then restores its own. It must not be read by another thread meanwhile.
            Object ex1 = this.getForeignMarkup();
            // A non-null argument that is not a WireFeed throws ClassCastException.
            this.setForeignMarkup(((WireFeed)otherTe).getForeignMarkup());
            ret = _objBean.equals(otherTe);
            this.setForeignMarkup(ex1);
        }
        return ret;
    }

    /**
     * Returns the hashcode of feed.
     * <p>
     * @return the hashcode of the feed.
     *
     */
    @Override
    public int hashCode() {
        return _objBean.hashCode();
    }

    /**
     * Returns a bean.toString of the feed.
     * <p>
     * @return a bean.toString of the feed.
     *
     */
    @Override
    public String toString() {
        return _objBean.toString();
    }

    /**
     * Sets the feed type.
     * <p>
     * @param feedType the feed type to set.
     *
     */
    public void setFeedType(String feedType) {
        _feedType = feedType;
    }

    /**
     * Returns the feed type.
     * <p>
     * @return the feed type.
     *
     */
    public String getFeedType() {
        return _feedType;
    }

    /**
     * Returns the encoding of the wire feed 
     * @return encoding of wire feed;
     * 
     */
    public String getEncoding() {
        return _encoding;
    }

    /**
     * Sets the encoding of the wire feed
     * @param encoding of wire feed
     * 
     */
    public void setEncoding(String encoding) {
        _encoding = encoding;
    }

    /** Returns a not-null modifiable list of the module objects of the feed.
     * <p/>
     * @return the module objects for the feed, an empty list if there are none.
     *
     */
    @Override
    public List getModules() {
        // Created lazily, so the list is never null and changes to it are kept.
        return (_modules!=null) ? _modules : (_modules = new ArrayList());
    }

    /** Sets the module objects for the feed.
     * <p/>
     * @param modules the module objects for the feed.
     *
     */
    @Override
    public void setModules(List modules) {
        _modules = modules;
    }

    @Override
    public Module getModule(String uri) {
        // Reads the field directly, so it gets null until modules are set or getModules has been
        // called.
        return ModuleUtils.getModule(_modules,uri);
    }

    /**
     * Returns a not-null modifiable list containing the foreign markup of the feed.
     * <p>
     * @return the foreign markup of the feed, an empty list if there is none.
     *
     */
    public Object getForeignMarkup() {
        return (_foreignMarkup!=null) ? _foreignMarkup : (_foreignMarkup = new ArrayList());
    }

    /**
     * Sets the foreign markup for the feed.
     * @param foreignMarkup the foreign markup for the feed.
     * 
     */ 
    public void setForeignMarkup(Object foreignMarkup) {
        // Throws ClassCastException unless the argument is a List or null.
        _foreignMarkup = (List)foreignMarkup;
    }

}
