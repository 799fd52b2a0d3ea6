package com.ralretia.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Where a table or a screen draws its random numbers from: one generator, seeded by the system.
 */
public class RandomSource {

    private final Random random = new SecureRandom();

    public final Random getRandom() {
        return random;
    }
}
