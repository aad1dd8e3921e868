// Stand-in for the ads SDK's result reporter.
package app.generated;

public class ResultReporter {
}
