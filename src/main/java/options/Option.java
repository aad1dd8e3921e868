package options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Defines a single configurable and optional option for {@link Options}.
 *
 * @param <T> The type of data this option accepts.
 */
public final class Option<T> {
   /**
    * Shared by every option built with of(), whatever its type; it ignores all of its arguments.
    */
   public static final NoOpUpdater<Object> EMPTY_UPDATER = new NoOpUpdater();
   /**
    * The encoded key, filled in lazily by Options.updateDiskCacheKey. Racing threads at worst
    * compute the same bytes twice.
    */
   public volatile byte[] keyBytes;
   public final T value;
   public final String key;
   public final Option.CacheKeyUpdater<T> updater;

   public Option(String key, T value, Option.CacheKeyUpdater<T> updater) {
      super();
      // TextUtils.isEmpty also rejects null. The key must be non-empty because equals and hashCode
      // rely on it alone.
      if (!TextUtils.isEmpty(key)) {
         this.key = key;
         this.value = value;
         this.updater = updater;
      } else {
         throw new IllegalArgumentException("Must not be null or empty");
      }
   }

   @Override
   public final String toString() {
      return "Option{key='" + this.key + '\'' + '}';
   }

   /**
    * With the no-op updater, this option's value never changes the disk cache key.
    */
   public static <T> Option<T> of(String key, T value) {
      return new Option(key, value, (Option.CacheKeyUpdater<T>) EMPTY_UPDATER);
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Option) {
         Option other = (Option) o;
         // Only the key is compared, so options that share a key but differ in default or updater
         // are equal.
         return this.key.equals(other.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   /**
    * Interface for optionally providing a digest representing the currently set value of this
    * option to cache keys.
    *
    * @param <T> The type of data that will be passed to {@link #update(byte[], Object,
    * MessageDigest)} to update the disk cache key.
    */
   public interface CacheKeyUpdater<T> {
      void update(byte[] keyBytes, T value, MessageDigest messageDigest);
   }

   private static final class NoOpUpdater<T> implements Option.CacheKeyUpdater<T> {
      @Override
      public final void update(byte[] keyBytes, T value, MessageDigest messageDigest) {
      }
   }
}
