// Stand-in for the runtime's platform random source (Kotlin's AbstractPlatformRandom) that
// app.random.ThreadLocalRandomProvider extends: subclasses supply the java.util.Random to use.
package random;

import java.util.Random;

public abstract class RandomProvider {
   public abstract Random getRandom();
}
