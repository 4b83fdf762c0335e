/*
 * Registers a plain Java object with the Mono runtime and activates its managed peer on
 * construction, so managed code has a Java instance it can hold. With __md_methods empty, no Java
 * method here calls into managed code.
 */
package priratec;

public class JavaHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	static {
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Helpers.JavaHelpers.JavaHolder, AIP.ObservationApi.Client.UI.Droid", JavaHolder.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public JavaHolder ()
	{
		super ();
		if (getClass () == JavaHolder.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Helpers.JavaHelpers.JavaHolder, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a holder with no references allocates nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}


	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
