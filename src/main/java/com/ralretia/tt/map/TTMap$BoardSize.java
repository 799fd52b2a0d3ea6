package com.ralretia.tt.map;

/**
 * Which of a map's board images a display uses (the smallboard, medboard and largeboard keys).
 */
public enum TTMap$BoardSize {
	SMALL,
	MEDIUM,
	LARGE
}
