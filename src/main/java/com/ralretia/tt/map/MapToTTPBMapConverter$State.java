/*
 * Package-private enum of five constants with no fields or behavior.
 */
package com.ralretia.tt.map;

enum MapToTTPBMapConverter$State {
      global,
      city,
      route,
      ticket,
      ios
    }
