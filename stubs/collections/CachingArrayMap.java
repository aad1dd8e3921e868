// Stand-in for Glide's internal CachedHashCodeArrayMap, as options.Options uses it: a map kept in
// insertion order, read by index, whose hash code is cached until the next put.
package collections;

import java.util.ArrayList;
import java.util.Objects;

public final class CachingArrayMap<K, V> {
   public int size;
   private final ArrayList<K> keys = new ArrayList<K>();
   private final ArrayList<V> values = new ArrayList<V>();
   private int hashCode;

   public K keyAt(int index) {
      return keys.get(index);
   }

   public V valueAt(int index) {
      return values.get(index);
   }

   public boolean containsKey(Object key) {
      return keys.contains(key);
   }

   public V getOrDefault(Object key, V defaultValue) {
      int index = keys.indexOf(key);
      return index < 0 ? defaultValue : values.get(index);
   }

   public V put(K key, V value) {
      hashCode = 0;
      int index = keys.indexOf(key);
      if (index >= 0) {
         return values.set(index, value);
      }
      keys.add(key);
      values.add(value);
      size++;
      return null;
   }

   /**
    * Only another CachingArrayMap can be equal here, unlike the library's array map, which also
    * compares equal to a java.util.Map with the same entries.
    */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof CachingArrayMap) || ((CachingArrayMap<?, ?>) o).size != size) {
         return false;
      }
      CachingArrayMap<?, ?> other = (CachingArrayMap<?, ?>) o;
      for (int i = 0; i < size; i++) {
         if (!other.containsKey(keys.get(i))
               || !Objects.equals(values.get(i), other.getOrDefault(keys.get(i), null))) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      if (hashCode == 0) {
         for (int i = 0; i < size; i++) {
            hashCode += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
         }
      }
      return hashCode;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder("{");
      for (int i = 0; i < size; i++) {
         text.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
      }
      return text.append('}').toString();
   }
}
