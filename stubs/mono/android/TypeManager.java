// Stand-in for the Xamarin.Android (Mono) runtime: activating a peer's managed object is only logged.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		// instance and parameterList are ignored; only the type name and the signature reach the
		// log.
		android.util.Log.i (Runtime.TAG, "Activate " + typeName + " (" + signature + ")");
	}
}
