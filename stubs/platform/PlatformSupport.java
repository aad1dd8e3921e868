// Stand-in for the runtime's platform implementations (Kotlin's PlatformImplementations) that
// errors.ExceptionSuppressor extends: the platform-specific way of attaching a suppressed exception.
package platform;

public abstract class PlatformSupport {
   public abstract void addSuppressed(Throwable cause, Throwable exception);
}
