/*
 * Background task that makes the blocking catalogue request by delegating to goryFetch; its JSON
 * and I/O exceptions propagate out of run, and the key is ignored.
 */
package com.ralretia.application.api;

import com.ralretia.util.Task;
import com.ralretia.util.pbjson.JsonException;

import java.io.IOException;

class CandyStoreFetchTask implements Task {
    final CandyStoreAPI api;
    
    CandyStoreFetchTask (CandyStoreAPI api) {
        this.api = api;
    }

    @Override
    public Object run (String key) throws JsonException, IOException {
        return api.goryFetch();
    }
            
}
