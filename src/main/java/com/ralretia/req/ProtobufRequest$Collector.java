/*
 * Maps one object to another; ProtobufRequest.collect applies it over a list.
 */
package com.ralretia.req;

public interface ProtobufRequest$Collector {
    public Object collect(Object object);
}
