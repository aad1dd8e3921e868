// Stand-in for Play services' object wrapper, named by app.generated.AdsServiceStub.
package dynamic;

public final class ObjectWrapper {
}
