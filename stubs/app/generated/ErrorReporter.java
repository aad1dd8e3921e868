// Stand-in for the ads SDK's error reporter.
package app.generated;

public class ErrorReporter {
}
