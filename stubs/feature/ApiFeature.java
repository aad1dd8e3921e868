// Stand-in for Play services' Feature, as app.identity.AppSetIdKeys builds it: a named API feature.
package feature;

public final class ApiFeature {
   public final String name;

   public ApiFeature(String name) {
      this.name = name;
   }
}
