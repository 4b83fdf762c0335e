/*
 * Wraps a RecyclerView item view for a managed view holder. The constructor passes the view to
 * RecyclerView.ViewHolder, then activates the managed peer with that view, and refList keeps Java
 * objects the peer references reachable.
 */
package lorlelix;

public class SimpleSheetViewHoler
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	static {
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetViewHoler, AIP.ObservationApi.Client.UI.Droid", SimpleSheetViewHoler.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public SimpleSheetViewHoler (android.view.View view)
	{
		// Must come first; RecyclerView.ViewHolder throws IllegalArgumentException for a null
		// view.
		super (view);
		// The type string gives the managed type of the one view argument, matching the object
		// array.
		if (getClass () == SimpleSheetViewHoler.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetViewHoler, AIP.ObservationApi.Client.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
	}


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
