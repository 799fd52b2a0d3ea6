/*
 * Game event whose flushed flag is always true, because its only constructor sets it.
 */
package com.ralretia.tt.event;

public class TableFlushedEvent 
	implements TTGameEvent
{
    private final boolean flushed;
    
    public TableFlushedEvent()
    {
    	flushed = true;
    }
    
    public final boolean getFlushed()
    {
    	return flushed;
    }
    
}
