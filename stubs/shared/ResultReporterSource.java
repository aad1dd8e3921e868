// Stand-in for the ads SDK's result reporter binding.
package shared;

import app.generated.Factory;

public final class ResultReporterSource {
    public static final Factory<app.generated.ResultReporter> INSTANCE = app.generated.ResultReporter::new;
}
