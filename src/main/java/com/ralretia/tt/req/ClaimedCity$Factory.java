/*
 * Turns a generic incoming Request into a ClaimedCity by handing it to the request-decoding
 * constructor.
 */
package com.ralretia.tt.req;

import com.ralretia.req.Request;
import com.ralretia.req.RequestBuilder;

public class ClaimedCity$Factory implements RequestBuilder {
    @Override
    public Request makeRequest( Request request) {
      return new ClaimedCity( request);
    }
  }
