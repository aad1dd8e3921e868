// Stand-in for the runtime null checks (Kotlin's Intrinsics) that errors.ExceptionSuppressor and
// app.random.ThreadLocalRandomProvider call: a null value fails at once with a message naming it.
package checks;

public final class Preconditions {
   public static void checkArgNotNull(String name, Object value) {
      if (value == null) {
         throw new NullPointerException("Parameter specified as non-null is null: " + name);
      }
   }

   public static void checkNotNull(String expression, Object value) {
      if (value == null) {
         throw new NullPointerException(expression + " must not be null");
      }
   }
}
