/*
 * Loads a store catalogue from a server in the background and hands it to registered listeners.
 * The constructor starts a fetch at once through TaskRunner. CandyStoreFetchTask calls goryFetch
 * to build and send the request, and CandyStoreFetchHandler stores the reply in fetchedProducts
 * and calls fire.
 */
package com.ralretia.application.api;

import com.ralretia.util.ServerApi;
import com.ralretia.util.TaskRunner;
import com.ralretia.util.pbjson.JsonException;
import com.google.common.collect.Lists;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CandyStoreAPI extends ServerApi {
    static Logger log = LoggerFactory
    .getLogger(CandyStoreAPI.class);
    
    public static ExtensionRegistry registry = ExtensionRegistry.newInstance();
    
    private String serverUrl, locale, agent;

    
    protected CandyStorePB.CandyStore fetchedProducts;
    private Set<Listener> listeners = new HashSet<Listener>();

    public CandyStoreAPI (String url, String locale, String agent) {
        this.serverUrl = url;
        this.locale = locale;
        this.agent = agent;
        fetch();
    }
    
    /**
     * Prepends serverUrl to params so it fills the first %s. With parameters "lang=%s&app=%s" and
     * params ("en", "web"), the result is serverUrl followed by "?json=1&lang=en&app=web".
     */
    protected String buildRequest (String parameters, Object... params) {
        List<Object> l = Lists.asList(serverUrl,params);
        Object[] oL = l.toArray();
        return String.format ("%s?json=1&"+parameters, oL);
    }
    
    /**
     * Null until the first fetch finishes; after a failed fetch it holds the default, empty
     * instance.
     */
    public CandyStorePB.CandyStore getProducts () {
        return fetchedProducts;
    }
    
    public void fetch () {
        TaskRunner.getInstance().execute ("news", 
                new CandyStoreFetchTask (this),
                new CandyStoreFetchHandler (this));       
    }

    final CandyStorePB.CandyStore goryFetch () throws JsonException,IOException {
        String url = buildRequest ("lang=%s&app=%s", 
                URLEncoder.encode (locale, "UTF-8"), 
                URLEncoder.encode (agent, "UTF-8"));
        
        CandyStorePB.CandyStore resp = sendRequest (url, CandyStorePB.CandyStore.getDefaultInstance(), registry);
        return resp;
    }
    

    /**
     * When products are already loaded, the new listener is served at once, but fire calls every
     * registered listener again, not only this one.
     */
    public void register (Listener listener) {
        listeners.add (listener);
        if (fetchedProducts != null)
            fire();
    }

    public void unregister (Listener listener) {
        listeners.remove (listener);
    }

    final void fire () {
        // Iterates over a copy so a listener can register or unregister during its callback. Each
        // exception is swallowed so that one failing listener does not stop the rest.
        for (Listener l : new HashSet<Listener>(listeners)) {
            try {
                l.productsFetched(this);
            } catch (Exception e) {
            }
        }
     }

    public interface Listener {
        public void productsFetched (CandyStoreAPI api);
    }
}
