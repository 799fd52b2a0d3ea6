/*
 * Logs any uncaught exception together with its thread, then passes it on to the handler it wraps,
 * so the usual crash handling still follows.
 */
package com.ralretia.tt.android;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    final private static Logger log = LoggerFactory.getLogger(LoggingUncaughtExceptionHandler.class);
    
    private final Thread.UncaughtExceptionHandler defaultHandler;
    
    public LoggingUncaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        
        log.error("Uncaught exception in [" + thread +"]", ex);
        
        // With no wrapped handler, the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
