/*
 * Holds one fetched string; asBoolean here rejects t, y, f and n, which Firebase accepts.
 */
package remoteconfig;

import java.util.Locale;

/**
 * Stand-in for Firebase Remote Config's value: one fetched string and its conversions.
 */
public final class RemoteConfigValue {
    private final String value;

    public RemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on")) {
            return true;
        }
        if (v.equals("false") || v.equals("0") || v.equals("no") || v.equals("off") || v.isEmpty()) {
            return false;
        }
        throw new IllegalArgumentException("[" + value + "] is not a boolean");
    }

    public long asNumber() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[" + value + "] is not a number", e);
        }
    }
}
