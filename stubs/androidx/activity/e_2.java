// Stand-in for the scrambled string helper that options.Option and options.Options call as
// androidx.activity.e_2.e: it gives back the text that their toString methods build on.
package androidx.activity;

public final class e_2 {
   public static String e(String text) {
      return text;
   }
}
