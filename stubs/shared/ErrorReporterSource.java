// Stand-in for the ads SDK's error reporter binding.
package shared;

import app.generated.Factory;

public final class ErrorReporterSource implements Factory<app.generated.ErrorReporter> {
    public static final ErrorReporterSource INSTANCE = new ErrorReporterSource();

    @Override
    public app.generated.ErrorReporter get() {
        return new app.generated.ErrorReporter();
    }
}
