/*
 * Declares an empty type with no methods or constants.
 */
package com.ralretia.tt.appcore;

public interface TunnelControl {
}
