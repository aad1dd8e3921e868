/*
 * Supplies the calling thread's ThreadLocalRandom as RandomProvider's Random, checking it is not
 * null before returning it.
 */
package app.random;

import checks.Preconditions;

import random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions.checkNotNull("current()", current);
        return current;
    }
}
