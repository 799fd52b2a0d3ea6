/*
 * Turns a received Request into a ServerNewPlayerRequest through that class's Request constructor.
 */
package com.ralretia.req;

public class ServerNewPlayerRequest$Factory implements RequestBuilder {

    @Override
    public Request makeRequest(Request request)
    {
        return new ServerNewPlayerRequest(request);
    }
}
