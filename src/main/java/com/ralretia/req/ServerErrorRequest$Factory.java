/*
 * Turns a received Request into a ServerErrorRequest through that class's Request constructor.
 */
package com.ralretia.req;

public class ServerErrorRequest$Factory implements RequestBuilder {

    @Override
    public Request makeRequest(Request request)
    {
        return new ServerErrorRequest(request);
    }
}
