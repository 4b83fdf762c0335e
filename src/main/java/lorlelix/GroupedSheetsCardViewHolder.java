/*
 * Wraps a RecyclerView item view for a managed view holder. Construction hands the view to
 * RecyclerView.ViewHolder, then activates the managed peer with that same view, and refList keeps
 * the Java objects the peer references reachable.
 */
package lorlelix;

public class GroupedSheetsCardViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	static {
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.GroupedSheetsCardViewHolder, AIP.ObservationApi.Client.UI.Droid", GroupedSheetsCardViewHolder.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public GroupedSheetsCardViewHolder (android.view.View view)
	{
		// This must run first; RecyclerView.ViewHolder rejects a null view with an
		// IllegalArgumentException before any activation happens.
		super (view);
		// The type string names the managed parameter type for the one view argument in the array.
		if (getClass () == GroupedSheetsCardViewHolder.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.GroupedSheetsCardViewHolder, AIP.ObservationApi.Client.UI.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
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
