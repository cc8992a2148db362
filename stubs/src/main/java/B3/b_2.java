// Stand-in for the futures library's listenable future; plain behaviour for the project's code.
package B3;

public class b_2<V> extends java.util.concurrent.CompletableFuture<V> {
}
