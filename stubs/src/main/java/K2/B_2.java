// Stand-in for the install referrer service interface; plain behaviour for the project's code.
package K2;

public interface B_2 extends android.os.IInterface {
}
