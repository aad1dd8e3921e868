/*
 * Checks Options as a map from Option keys to values. get falls back to the option's default only
 * when no entry exists. Equality and hashing use stored entries, and options are matched by key.
 * The disk cache key receives only what each option's updater writes.
 */
package options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class OptionsTest {
   /**
    * Made with Option.of. The digest test shows this option adds nothing to the cache key.
    */
   private static final Option<String> QUALITY = Option.of("quality", "high");
   private static final Option<String> FORMAT = new Option<String>("format", "png",
         (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.getBytes(StandardCharsets.UTF_8));
         });

   @Test
   public void getGivesStoredValueElseDefaultAndKeepsStoredNull() {
      Options options = new Options();
      assertEquals("high", options.get(QUALITY));
      options.values.put(QUALITY, "low");
      assertEquals("low", options.get(QUALITY));
      // A stored null beats the default, because the presence of an entry decides, not a non-null
      // value.
      options.values.put(QUALITY, null);
      assertNull(options.get(QUALITY));
   }

   @Test
   public void equalityCountsStoredValuesOnlyAndOptionsCompareByKey() {
      Options first = new Options();
      Options second = new Options();
      first.values.put(FORMAT, "webp");
      // Another Option with the same key but a different default counts as the same option.
      second.values.put(Option.of("format", "other default"), "webp");
      assertEquals(first, second);
      assertEquals(first.hashCode(), second.hashCode());
      second.values.put(QUALITY, "high");
      assertNotEquals(first, second);
      // An empty Options is not equal to one holding an entry.
      assertNotEquals(new Options(), first);
   }

   @Test(expected = IllegalArgumentException.class)
   public void optionRejectsEmptyKey() {
      Option.of("", 1);
   }

   @Test
   public void diskCacheKeyTakesOnlyWhatEachUpdaterGives() throws Exception {
      Options options = new Options();
      options.values.put(QUALITY, "low");
      options.values.put(FORMAT, "webp");
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      // QUALITY is stored as "low" but writes nothing, so the expected digest covers FORMAT's
      // bytes alone.
      options.updateDiskCacheKey(digest);

      MessageDigest expected = MessageDigest.getInstance("SHA-256");
      expected.update("formatwebp".getBytes(StandardCharsets.UTF_8));
      assertArrayEquals(expected.digest(), digest.digest());
   }
}
