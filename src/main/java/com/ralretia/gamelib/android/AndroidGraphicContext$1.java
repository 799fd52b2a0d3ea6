/*
 * A Writer that sends each written character range to AndroidGraphicContext's logger as one debug
 * message; flush and close do nothing.
 */
package com.ralretia.gamelib.android;

import java.io.Writer;

class AndroidGraphicContext$1 extends Writer {
    AndroidGraphicContext$1() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(char[] buf, int offset, int cnt) {
        AndroidGraphicContext.log.debug(new String(buf, offset, cnt));
    }

    @Override
    public void close() {
    }
}
