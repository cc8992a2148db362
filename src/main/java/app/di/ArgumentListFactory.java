/*
 * Shared base for argument-holding bindings: get() turns the stored arguments into a fixed-size
 * list, calling each Provider among them.
 */
package app.di;

import java.util.Arrays;
import javax.inject.Provider;

/**
 * Base of the factories whose objects belong to the ads library, which is not rebuilt here: each
 * keeps its arguments, and its product is the list of them with every binding among them resolved.
 */
public abstract class ArgumentListFactory implements Provider<Object> {
    public final Object[] arguments;

    ArgumentListFactory(Object... arguments) { this.arguments = arguments; }

    public Object get() {
        // Cloning leaves arguments untouched, so every get() resolves afresh, one level deep:
        // (ROUTE, "x") gives [a new Object, "x"].
        Object[] product = arguments.clone();
        for (int i = 0; i < product.length; i++) {
            if (product[i] instanceof Provider) product[i] = ((Provider<?>) product[i]).get();
        }
        return Arrays.asList(product);
    }
}
