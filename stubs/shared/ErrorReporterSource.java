// Stand-in for the ads SDK's error reporter binding.
package shared;

import app.generated.Factory;

public final class ErrorReporterSource {
    public static final Factory<app.generated.ErrorReporter> INSTANCE = app.generated.ErrorReporter::new;
}
