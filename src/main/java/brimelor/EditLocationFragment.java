/*
 * Java peer for a managed fragment type: loading the class registers it with the Mono runtime, and
 * constructing it asks TypeManager to activate the matching managed object. The method list is
 * empty, so every Fragment callback keeps its androidx behaviour. refList holds objects passed to
 * monodroidAddReference strongly until they are cleared.
 */
package brimelor;

public class EditLocationFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment, AIP.ObservationApi.Client.UI.Droid", EditLocationFragment.class, __md_methods);
	}


	public EditLocationFragment ()
	{
		super ();
		// Only the exact class activates here, so a subclass's super() call leaves activation to
		// the subclass's own constructor.
		if (getClass () == EditLocationFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EditLocationFragment (int layoutId)
	{
		super (layoutId);
		if (getClass () == EditLocationFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment, AIP.ObservationApi.Client.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { layoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
