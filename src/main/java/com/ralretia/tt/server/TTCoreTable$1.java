/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ralretia.tt.server;

class TTCoreTable$1 {}
