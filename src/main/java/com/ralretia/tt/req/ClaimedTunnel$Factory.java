/*
 * Turns a generic incoming Request into a ClaimedTunnel through the request-decoding constructor.
 */
package com.ralretia.tt.req;

import com.ralretia.req.Request;
import com.ralretia.req.RequestBuilder;

public class ClaimedTunnel$Factory implements RequestBuilder {
    @Override
    public Request makeRequest( Request request) {
      return new ClaimedTunnel( request);
    }
  }
