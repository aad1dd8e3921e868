/*
 * Factory that forwards get() to a ServiceSource held as a Provider of AdService.
 */
package app.generated;

public final class ServiceProviderAdapter implements Factory {
    public final Provider<AdService> provider;

    public ServiceProviderAdapter(ServiceSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // This cast is safe to rely on because the constructor accepts only a ServiceSource.
        return ((ServiceSource) this.provider).get();
    }
}
