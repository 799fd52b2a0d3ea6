/*
 * Behaves exactly as StartActivity, under its own class name.
 */
package com.ralretia.tt.android;

public class TVStartActivity extends StartActivity {
}
