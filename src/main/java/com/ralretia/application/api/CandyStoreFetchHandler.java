/*
 * Receives the outcome of the background catalogue fetch. A result is stored on the API and
 * announced to listeners. A failure is logged and replaced by an empty default catalogue without
 * notifying anyone, though a later register call will fire.
 */
package com.ralretia.application.api;

import com.ralretia.util.TaskCallback;

class CandyStoreFetchHandler implements TaskCallback {
    final CandyStoreAPI api;
    
    CandyStoreFetchHandler (CandyStoreAPI api) {
        this.api = api;
    }

    @Override
    public void handleResult (String key, Object result) {
        api.fetchedProducts = (CandyStorePB.CandyStore) result;
        api.fire();
    }

    @Override
    public void handleException (String key, Throwable t) {
        CandyStoreAPI.log.error ("Error", t);
        api.fetchedProducts = CandyStorePB.CandyStore.getDefaultInstance();
    }
}
