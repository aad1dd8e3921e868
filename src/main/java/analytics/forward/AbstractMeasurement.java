/*
 * Abstract base for MeasurementApi implementations; it declares no members of its own.
 */
package analytics.forward;

import measurement.MeasurementApi;

public abstract class AbstractMeasurement implements MeasurementApi {
}
