package com.ralretia.req;

/**
 * Turns a generic received Request into a ServerYourTurnRequest through the parsing constructor.
 */
public class ServerYourTurnRequest$Factory implements RequestBuilder {

    @Override
    public Request makeRequest(Request request)
    {
        return new ServerYourTurnRequest(request);
    }
}
