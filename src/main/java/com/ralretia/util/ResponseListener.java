package com.ralretia.util;

/**
 * Told how a web service request ended, on the thread that ran it: handleResult with the answer,
 * or handleException with why there is none. The name passed is the request's URL.
 */
public interface ResponseListener extends TaskCallback {
}
