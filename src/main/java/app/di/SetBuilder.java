/*
 * Gathers single-value and collection-valued providers in two lists, then hands both lists to a
 * SetFactory.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class SetBuilder {
    final List<Provider<?>> providers;
    final List<Provider<?>> collectionProviders;

    /**
     * The counts are only initial capacities; adding more just grows the lists.
     */
    SetBuilder(int providerCount, int collectionProviderCount) {
        providers = new ArrayList<>(providerCount);
        collectionProviders = new ArrayList<>(collectionProviderCount);
    }

    public void addProvider(Provider<?> provider) { providers.add(provider); }

    /** Adds a binding whose value is a collection; each of its elements joins the set. */
    public void addCollectionProvider(Provider<?> provider) { collectionProviders.add(provider); }

    /**
     * Passes the lists themselves, not copies, so later adds still reach the built factory.
     */
    public SetFactory build() { return new SetFactory(providers, collectionProviders); }
}
