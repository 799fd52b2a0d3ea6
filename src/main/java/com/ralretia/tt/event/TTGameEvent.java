package com.ralretia.tt.event;

// Marker interface for game events
public interface TTGameEvent {
}
