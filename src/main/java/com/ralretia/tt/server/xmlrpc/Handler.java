package com.ralretia.tt.server.xmlrpc;

import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Handler {

    private static final Logger logger = LoggerFactory.getLogger(Handler.class);

    /**
     * SimpleDateFormat is not thread-safe, so concurrent use of this shared instance needs
     * guarding.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

}
