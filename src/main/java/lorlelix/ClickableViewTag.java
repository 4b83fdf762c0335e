/*
 * Gives a managed object a Java-side counterpart with no behaviour of its own. The static block
 * registers the class with the Mono runtime, and the constructor asks the runtime to build the
 * matching managed instance.
 */
package lorlelix;

public class ClickableViewTag
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	static {
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.ClickableViewTag, AIP.ObservationApi.Client.UI.Droid", ClickableViewTag.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public ClickableViewTag ()
	{
		super ();
		// The exact-class check leaves activation to any subclass, so a subclass instance is not
		// activated twice.
		if (getClass () == ClickableViewTag.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.ClickableViewTag, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so an instance that never holds a reference allocates
		// nothing.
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
