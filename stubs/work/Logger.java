// Stand-in for WorkManager's Logger: tags get the "WM-" prefix, cut to Android's 23 characters,
// and messages go to android.util.Log.
package work;

import android.util.Log;

public class Logger {
   private static final Logger logger = new Logger();

   public static String tagWithPrefix(String tag) {
      String prefixed = "WM-" + tag;
      return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
   }

   public static Logger get() {
      return logger;
   }

   public void warning(String tag, String message) {
      Log.w(tag, message);
   }
}
