package com.ralretia.req;

/**
 * Stateless holder for static request helpers; every method here is static.
 */
public class RequestHelper {

  // Returns the response unchanged; the original message is not used.
  public static Request respond(Request message,Request response) {
    return response;
  }
}
