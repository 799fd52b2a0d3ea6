/*
 * Turns a received Request into a ServerEndMatch through that class's Request constructor.
 */
package com.ralretia.req;

public class ServerEndMatch$Factory implements RequestBuilder {

    @Override
    public Request makeRequest(Request request)
    {
        return new ServerEndMatch(request);
    }
}
