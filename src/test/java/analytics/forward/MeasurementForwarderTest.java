/*
 * Checks that MeasurementForwarder passes each call of every public MeasurementApi method to its
 * delegate with the same arguments, and returns the delegate's result unchanged. A dynamic proxy
 * serves as the delegate: it records each method name and argument array, and answers with a value
 * derived from the method's name.
 */
package analytics.forward;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import measurement.MeasurementApi;

public class MeasurementForwarderTest {
   @Test
   public void passesEveryCallAndResultUnchanged() throws Exception {
      List<Object> calls = new ArrayList<Object>();
      MeasurementApi delegate = (MeasurementApi) Proxy.newProxyInstance(
            MeasurementApi.class.getClassLoader(), new Class<?>[] {MeasurementApi.class},
            (proxy, method, args) -> {
               calls.add(method.getName());
               // A no-argument call reaches the proxy with null args, so it is recorded as an
               // empty array to match the zero-length args built below.
               calls.add(args == null ? new Object[0] : args);
               return result(method.getReturnType(), method.getName());
            });
      MeasurementForwarder forwarder = new MeasurementForwarder(delegate);
      for (Method method : MeasurementApi.class.getMethods()) {
         Object[] args = new Object[method.getParameterCount()];
         for (int i = 0; i < args.length; i++) {
            // Arguments come from the method name plus the index; for example, an int parameter at
            // index 1 of a method m gets the length of "m1", which is 2.
            args[i] = result(method.getParameterTypes()[i], method.getName() + i);
         }
         // Clearing first makes calls.get(0) the delegate call made for this method alone.
         calls.clear();
         Object returned = method.invoke(forwarder, args);
         assertEquals(method.getName(), calls.get(0));
         assertArrayEquals(args, (Object[]) calls.get(1));
         assertEquals(result(method.getReturnType(), method.getName()), returned);
      }
   }

   private static Object result(Class<?> type, String name) {
      if (type == String.class) return name;
      if (type == boolean.class) return true;
      if (type == int.class) return name.length();
      if (type == long.class) return (long) name.hashCode();
      if (type == List.class) return Collections.singletonList(name);
      if (type == java.util.Map.class) return Collections.singletonMap(name, 1);
      // Other types give null, so such parameters are passed as null and such results, void ones
      // included, are expected to be null.
      return null;
   }
}
