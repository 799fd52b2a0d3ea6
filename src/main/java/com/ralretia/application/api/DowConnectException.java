/*
 * Unchecked exception that carries the service's numeric code in error alongside its message. The
 * constants repeat DowConnectAPI's codes and add 5, 12 and 13; the DowConnectAPI methods that list
 * failures explicitly throw only on codes 1 to 4.
 */
package com.ralretia.application.api;

public class DowConnectException extends RuntimeException {
    public static final int NO_ERROR = 0;

    public static final int ERR_CONNECTION = 1;

    public static final int ERR_BADDATA = 2;

    public static final int ERR_BADKEY = 3;

    public static final int ERR_NOACCOUNT = 4;

    public static final int ERR_EXISTING_EMAIL = 5;

    public static final int INFO_ACCOUNT_CREATED = 10;

    public static final int INFO_ACCOUNT_REUSED = 11;

    public static final int INFO_EMAIL_REUSED = 12;

    public static final int INFO_PASSWORD_RESET = 13;

    public final int error;

    public DowConnectException( int err, String message ) {
        super( message );
        this.error = err;
    }
}
