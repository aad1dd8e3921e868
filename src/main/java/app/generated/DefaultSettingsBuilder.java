/*
 * Builder for DefaultSettings that starts from DefaultSettings.defaultInstance().
 */
package app.generated;

public final class DefaultSettingsBuilder extends MessageBuilder<DefaultSettings, DefaultSettingsBuilder> {
    public DefaultSettingsBuilder() {
        super(DefaultSettings.defaultInstance());
    }
}
