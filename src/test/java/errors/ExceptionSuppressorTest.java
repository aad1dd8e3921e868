/*
 * Checks that ExceptionSuppressor.addSuppressed attaches the second throwable to the first one's
 * suppressed list. It throws NullPointerException for a null exception and
 * IllegalArgumentException for self-suppression, the same way Throwable.addSuppressed does.
 */
package errors;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ExceptionSuppressorTest {
   private final ExceptionSuppressor suppressor = new ExceptionSuppressor();

   @Test
   public void addsExceptionToCauseSuppressedList() {
      Throwable cause = new IllegalStateException("cause");
      Throwable exception = new RuntimeException("exception");
      suppressor.addSuppressed(cause, exception);
      // Exactly one entry, the same exception instance.
      assertArrayEquals(new Throwable[] {exception}, cause.getSuppressed());
   }

   @Test(expected = NullPointerException.class)
   public void rejectsNullException() {
      suppressor.addSuppressed(new RuntimeException(), null);
   }

   @Test(expected = IllegalArgumentException.class)
   public void rejectsSuppressingItself() {
      Throwable cause = new RuntimeException();
      suppressor.addSuppressed(cause, cause);
   }
}
