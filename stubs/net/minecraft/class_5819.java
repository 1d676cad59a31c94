// Stand-in for Minecraft's random source.
package net.minecraft;

import java.util.SplittableRandom;

public class class_5819 {
    private final SplittableRandom random;

    public class_5819(long seed) {
        // Seeded sequences differ from Minecraft's.
        this.random = new SplittableRandom(seed);
    }

    public long method_43055() {
        return this.random.nextLong();
    }
}
