/*
 * Turns the two provider lists into one insertion-ordered set on every get(), calling every
 * provider afresh each time.
 */
package app.di;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

/** Gives the set of its single providers' values plus every element of its collection providers. */
public final class SetFactory implements Provider<Set<Object>> {
    final List<Provider<?>> providers;
    final List<Provider<?>> collectionProviders;

    SetFactory(List<Provider<?>> providers, List<Provider<?>> collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static SetBuilder builder(int providerCount, int collectionProviderCount) { return new SetBuilder(providerCount, collectionProviderCount); }

    public Set<Object> get() {
        Set<Object> set = new LinkedHashSet<>();
        // Single values come first, in add order; equal results collapse, so two providers giving
        // equal values add one element.
        for (Provider<?> provider : providers) set.add(provider.get());
        // Each such provider must give a Collection, or the cast throws ClassCastException; a null
        // result makes addAll throw NullPointerException.
        for (Provider<?> provider : collectionProviders) set.addAll((Collection<?>) provider.get());
        return set;
    }
}
