// Stand-in for the scrambled argument checks that http.routing.PerRouteLimits calls as
// androidx.activity.p_2: name first, handed on to HttpClient's Args.
package androidx.activity;

import cz.msebera.android.httpclient.util.Args;

public final class p_2 {
   public static <T> T j(String name, T argument) {
      return Args.notNull(argument, name);
   }

   public static int k(String name, int n) {
      return Args.positive(n, name);
   }
}
