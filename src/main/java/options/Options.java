package options;

import java.security.MessageDigest;

import collections.CachingArrayMap;
import com.bumptech.glide.load.Key;

/**
 * An optionally provided set of {@link Option}s.
 *
 * <p> Use the {@link Option} class to create values for use in this class.
 */
public final class Options implements Key {
   public final CachingArrayMap<Option<?>, Object> values = new CachingArrayMap<Option<?>, Object>();

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Each entry's own updater decides whether its key and value feed the digest; no-op updaters
      // add nothing.
      for (int i = 0; values.size > i; i++) {
         Option option = values.keyAt(i);
         Object optionValue = values.valueAt(i);
         Option.CacheKeyUpdater updater = option.updater;
         // The key bytes are computed once and cached on the option
         if (option.keyBytes == null) {
            option.keyBytes = option.key.getBytes(Key.CHARSET);
         }
         updater.update(option.keyBytes, optionValue, messageDigest);
      }
   }

   /** Returns a value for the requested {@link Option} if known or its default value. */
   public final <T> T get(Option<T> option) {
      // containsKey is checked first so that a null stored on purpose is returned instead of the
      // option's default.
      return (T) (
         values.containsKey(option)
            ? values.getOrDefault(option, null)
            : option.value
      );
   }

   @Override
   public final String toString() {
      return "Options{values=" + this.values + '}';
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         // Equality and hashCode depend only on explicitly stored values; an option's default is
         // never counted.
         return this.values.equals(other.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }
}
