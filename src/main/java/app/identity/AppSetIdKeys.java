/*
 * Holds one ApiFeature for app_set_id and a one-element array containing that same instance.
 */
package app.identity;

import feature.ApiFeature;

public final class AppSetIdKeys {

    public static final ApiFeature appSetIdKey;
    public static final ApiFeature[] keys;

    static {
        appSetIdKey = new ApiFeature("app_set_id");
        keys = new ApiFeature[1];
        keys[0] = appSetIdKey;
    }
}
