/*
 * Builds AppComponent from its modules under Robolectric and checks how its accessors share
 * bindings. The context provider returns the application, and the module string is the package
 * name. The executor accessors agree with their static providers.
 */
package app.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.MiscUtils;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void graphBuildsAndAccessorsShareItsBindings() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent component = new AppComponent(new AppModule(context), new ComponentModule(), MiscUtils.instance, new shared.AdConfigModule(), new shared.ClockModule());

        assertSame(context, AppComponent.getContextProvider(component).get());
        assertEquals(context.getPackageName(), component.moduleStringProvider.get());
        assertSame(component.executor(), AppComponent.getExecutorProvider(component).get());
        assertSame(component.scheduledExecutor(), AppComponent.getScheduledExecutorProvider(component).get());
        // taskExecutor returns the same object on repeated calls.
        assertSame(component.taskExecutor(), component.taskExecutor());
        ScheduledTimer first = component.scheduledTimer();
        ScheduledTimer second = component.scheduledTimer();
        // Each scheduledTimer call gives a new timer, but every timer holds the same service and
        // clock.
        assertNotSame(first, second);
        assertSame(first.service, second.service);
        assertSame(first.clock, second.clock);
        for (Object single : new Object[] {component.requestBuilder(), component.adFormatConfig(), component.signalGeneration(), component.loadTaskRunner(), component.eventLogger()}) {
            assertNotNull(single);
        }
        assertSame(component, component.bannerComponentBuilder().root);
        // Each nativeComponentBuilder call gives a new builder, while the banner builder keeps the
        // component itself as its root.
        assertNotSame(component.nativeComponentBuilder(), component.nativeComponentBuilder());
        SignalRequest request = new SignalRequest();
        // The signal builder keeps the exact request it was given.
        assertSame(request, component.signalComponentBuilder(request).request);
    }
}
