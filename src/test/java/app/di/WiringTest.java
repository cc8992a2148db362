/*
 * Checks the small providers the component is built from: scoped and lazy providers that build
 * once, a provider map and value map that keep put order, and Checks.requireNonNull.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class WiringTest {
    @Test
    public void scopedAndLazyProvidersBuildOnceOnFirstUse() {
        int[] builds = {0};
        ScopedProvider scoped = ScopedProvider.of(() -> { builds[0]++; return new Object(); });
        LazyProvider lazy = LazyProviders.of(() -> { builds[0]++; return null; });
        assertEquals(0, builds[0]);
        assertSame(scoped.get(), scoped.get());
        assertNull(lazy.get());
        assertNull(lazy.get());
        // Two builds in all: the scoped provider builds once, and the lazy one builds once even
        // though it returned null, so a null result is kept and not rebuilt.
        assertEquals(2, builds[0]);
    }

    @Test
    public void mapsKeepPutOrderOfProvidersAndOfTheirValues() {
        ProviderMapBuilder builder = new ProviderMapBuilder(2);
        Instance second = Instance.of(2);
        builder.put("second", second);
        builder.put("first", Instance.of(1));
        ProviderMap providers = builder.build();
        assertSame(second, providers.get().get("second"));
        // ValueMap calls each provider and keeps the keys in put order, second before first.
        Map<Object, Object> values = new ValueMap(providers.get()).get();
        assertEquals(Arrays.asList("second", "first"), Arrays.asList(values.keySet().toArray()));
        assertEquals(Arrays.asList(2, 1), Arrays.asList(values.values().toArray()));
    }

    @Test
    public void requireNonNullThrowsWithItsMessage() {
        assertSame(Instance.class, Checks.requireNonNull(Instance.class, "provider"));
        try {
            Checks.requireNonNull(null, "provider");
            // This line is reached only if requireNonNull did not throw.
            throw new AssertionError();
        } catch (NullPointerException expected) {
            assertEquals("provider", expected.getMessage());
        }
    }
}
