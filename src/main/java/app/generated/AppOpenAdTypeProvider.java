/*
 * Factory whose get() returns the fixed string app_open_ad on every call.
 */
package app.generated;

public final class AppOpenAdTypeProvider implements Factory {
    @Override
    public final Object get() {
        return "app_open_ad";
    }
}
