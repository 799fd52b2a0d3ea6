/*
 * A collector that maps each object to its toString result; a null input throws
 * NullPointerException.
 */
package com.ralretia.req;

public class ProtobufRequest$StringCollector implements ProtobufRequest$Collector 
{

	public Object collect(Object toCollect) {
		return toCollect.toString();
	}  

}
