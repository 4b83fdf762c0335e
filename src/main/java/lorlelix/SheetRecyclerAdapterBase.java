/*
 * Abstract Java base for managed RecyclerView adapters that adds no adapter logic of its own.
 * Concrete subclasses still supply the item count, view holder creation and binding that
 * RecyclerView.Adapter requires, while registration and activation tie each instance to a managed
 * peer.
 */
package lorlelix;

public abstract class SheetRecyclerAdapterBase
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = "";
	static {
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetRecyclerAdapterBase, AIP.ObservationApi.Client.UI.Droid", SheetRecyclerAdapterBase.class, __md_methods);
	}

	private java.util.ArrayList refList;
	public SheetRecyclerAdapterBase ()
	{
		super ();
		if (getClass () == SheetRecyclerAdapterBase.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetRecyclerAdapterBase, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on first use, and clearing later empties it but keeps the list object.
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
