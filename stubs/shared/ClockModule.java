// Stand-in for the ads SDK's clock module handed to the app component.
package shared;

public final class ClockModule {
}
