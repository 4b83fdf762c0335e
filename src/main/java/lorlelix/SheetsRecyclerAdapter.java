/*
 * Java peer for a managed RecyclerView adapter whose item count, view-holder creation and binding
 * all run on the managed side. Loading the class registers three native n_ methods with the Mono
 * runtime. Each public override only forwards to its native twin, and the constructor asks
 * TypeManager to activate the managed object. refList keeps objects the runtime adds strongly
 * reachable until it clears them.
 */
package lorlelix;

public class SheetsRecyclerAdapter
	extends lorlelix.SheetRecyclerAdapterBase
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives the native name, its JNI signature and the managed
		// handler; the final empty string only closes the concatenation.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter, AIP.ObservationApi.Client.UI.Droid", SheetsRecyclerAdapter.class, __md_methods);
	}


	public SheetsRecyclerAdapter ()
	{
		super ();
		if (getClass () == SheetsRecyclerAdapter.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public int getItemCount ()
	{
		// Whatever the managed side returns is the count, and RecyclerView bounds every position
		// it passes to onBindViewHolder by it.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);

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
