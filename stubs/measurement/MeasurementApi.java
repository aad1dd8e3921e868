// Stand-in for Play services' measurement API interface (the calls an app measurement proxy
// takes), as analytics.forward.MeasurementForwarder passes them on.
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
   void beginAdUnitExposure(String adUnitId);

   List getConditionalUserProperties(String name, String prefix);

   Map getUserProperties(String origin, String name, boolean includeInternal);

   void setConditionalUserProperty(Bundle property);

   void logEvent(String origin, String name, Bundle params);

   void clearConditionalUserProperty(String name, String origin, Bundle params);

   int getMaxUserProperties(String origin);

   void endAdUnitExposure(String adUnitId);

   long generateEventId();

   String getCurrentScreenName();

   String getCurrentScreenClass();

   String getGmpAppId();

   String getAppInstanceId();
}
