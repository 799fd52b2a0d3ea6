/*
 * Game event with no fields; only its type carries meaning.
 */
package com.ralretia.tt.event;

public class OpponentDataChanged 
	implements TTGameEvent 
{

}
