// Stand-in for the ads SDK's result reporter binding.
package shared;

import app.generated.Factory;

public final class ResultReporterSource implements Factory<app.generated.ResultReporter> {
    public static final ResultReporterSource INSTANCE = new ResultReporterSource();

    @Override
    public app.generated.ResultReporter get() {
        return new app.generated.ResultReporter();
    }
}
