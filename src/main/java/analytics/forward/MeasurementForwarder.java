/*
 * Passes every MeasurementApi call straight to the wrapped delegate and returns its result, adding
 * no checks, caching or state of its own. Arguments and results go through unchanged, including
 * the raw List and Map types, so behavior on null or bad input is whatever the delegate does.
 */
package analytics.forward;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Both the class and every method are final, so no subclass can change the forwarding.
 */
public final class MeasurementForwarder
extends AbstractMeasurement {

    /**
     * Set once in the constructor and not checked for null there; with a null delegate, the first
     * forwarded call throws NullPointerException.
     */
    public final MeasurementApi delegate;

    public MeasurementForwarder(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final List getConditionalUserProperties(String name, String prefix) {
        return delegate.getConditionalUserProperties(name, prefix);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle property) {
        delegate.setConditionalUserProperty(property);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        delegate.clearConditionalUserProperty(name, origin, params);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        delegate.endAdUnitExposure(adUnitId);
    }

    /**
     * Each call asks the delegate for a new id; nothing is stored here.
     */
    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }
}
