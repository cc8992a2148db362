/*
 * Builds one AppComponent from its modules and checks its bindings. Every public Provider field
 * must build, and a scoped object must be shared by every binding that uses it. A set binding must
 * merge single values with the elements of collections, and a map binding must keep put order. The
 * objects these bindings build are Lists read by position, which product unwraps.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import org.junit.Test;

public class AppComponentTest {
    final AppComponent component = new AppComponent(new CoreModule(), new ServiceModule(), new SchedulerModule(), new SessionModule(), new AppContext(), new HandlerFactory(), new ServiceModule(), new LoggerModule(), new SchedulerModule(), new ContextValue(), new StorageValue());

    static List<?> product(Object binding) { return (List<?>) ((Provider<?>) binding).get(); }

    @Test
    public void everyPublicBindingGivesItsObject() throws Exception {
        int bindings = 0;
        for (Field field : AppComponent.class.getFields()) {
            // getFields lists only public fields, and any get that throws fails the test; 104 pins
            // the count, so a binding added or lost shows up.
            if (field.get(component) instanceof Provider) {
                ((Provider<?>) field.get(component)).get();
                bindings++;
            }
        }
        assertEquals(104, bindings);
    }

    @Test
    public void scopedBindingIsTheSameObjectOnEveryPath() {
        Object auctionSource = component.auctionSource.get();
        assertSame(auctionSource, product(component.auctionRunner).get(0));
        assertSame(auctionSource, product(component.eventDispatcher).get(0));
        // The same auctionSource instance sits at index 0 or 2 in each product, so it is built
        // only once.
        assertSame(auctionSource, product(component.bannerRenderer).get(2));
    }

    @Test
    public void setHoldsSingleValuesAndCollectionElements() {
        Set<?> webViewSet = (Set<?>) product(component.webViewProvider).get(1);
        // Nine members: the four single values plus every element of the adCache and clockSource
        // lists.
        assertEquals(9, webViewSet.size());
        assertTrue(webViewSet.containsAll(Arrays.asList(component.sessionConfig.get(), component.sessionLoader.get(), component.requestCache.get(), component.adRendererProvider.get())));
        assertTrue(webViewSet.containsAll(product(component.adCache)));
        assertTrue(webViewSet.containsAll(product(component.clockSource)));
        // The clockSource list itself is not a member, so collection bindings add their elements
        // rather than the collection.
        assertFalse(webViewSet.contains(component.clockSource.get()));
    }

    @Test
    public void rendererMapKeepsPutOrderAndInstanceGivesTheComponent() {
        Map<?, ?> renderers = (Map<?, ?>) product(component.rendererMap).get(0);
        assertEquals(Arrays.asList("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher", "ThirdPartyRendererBanner", "CustomRenderer", "RecursiveRendererBanner"), new ArrayList<>(renderers.keySet()));
        List<?> clientPair = (List<?>) product(renderers.get("RtbRendererBanner")).get(2);
        // The second element of this pair is the component itself, given as an instance binding.
        assertSame(component, clientPair.get(1));
    }
}
