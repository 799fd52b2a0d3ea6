/*
 * Public class whose only member is a static SLF4J logger for itself.
 */
package com.ralretia.tt.map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapToTTPBMapConverter {


  private static final Logger	log = LoggerFactory.getLogger(MapToTTPBMapConverter.class);
}
