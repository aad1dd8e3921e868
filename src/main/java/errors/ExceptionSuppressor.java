/*
 * Implements the platform hook that attaches one throwable to another as suppressed, rejecting
 * null for either argument before delegating to Throwable.addSuppressed.
 */
package errors;

import checks.Preconditions;
import platform.PlatformSupport;

public class ExceptionSuppressor extends PlatformSupport {
   @Override  // PlatformSupport
   public final void addSuppressed(Throwable cause, Throwable exception) {
      Preconditions.checkArgNotNull("cause", cause);
      Preconditions.checkArgNotNull("exception", exception);
      cause.addSuppressed(exception);
   }
}
