// Stand-in for an outside library's signals listener; plain behaviour for the project's code.
package O4;

public interface a_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
