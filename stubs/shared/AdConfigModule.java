// Stand-in for the ads SDK's ad config module handed to the app component.
package shared;

public final class AdConfigModule {
}
