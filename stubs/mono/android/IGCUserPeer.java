// Stand-in for the Xamarin.Android (Mono) runtime: the interface its Java peers implement for the managed GC.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
