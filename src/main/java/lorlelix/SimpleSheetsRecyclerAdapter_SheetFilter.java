/*
 * A Filter that delegates its work to managed code. Registration binds the two native methods
 * named in __md_methods, and performFiltering and publishResults each forward unchanged to them.
 * Android's Filter calls performFiltering on a background thread and afterwards calls
 * publishResults on the UI thread with the FilterResults the first produced, so only the second
 * step may update views.
 */
package lorlelix;

public class SimpleSheetsRecyclerAdapter_SheetFilter
	extends android.widget.Filter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
		"n_performFiltering:(Ljava/lang/CharSequence;)Landroid/widget/Filter$FilterResults;:GetPerformFiltering_Ljava_lang_CharSequence_Handler\n" +
		"n_publishResults:(Ljava/lang/CharSequence;Landroid/widget/Filter$FilterResults;)V:GetPublishResults_Ljava_lang_CharSequence_Landroid_widget_Filter_FilterResults_Handler\n" +
		"";
	static {
		// Each entry in __md_methods lists a native method name, its JNI signature and the managed
		// handler the runtime binds to that method.
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetsRecyclerAdapter+SheetFilter, AIP.ObservationApi.Client.UI.Droid", SimpleSheetsRecyclerAdapter_SheetFilter.class, __md_methods);
	}

	private java.util.ArrayList refList;
	/**
	 * Activates the managed peer with no constructor arguments.
	 */
	public SimpleSheetsRecyclerAdapter_SheetFilter ()
	{
		super ();
		if (getClass () == SimpleSheetsRecyclerAdapter_SheetFilter.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetsRecyclerAdapter+SheetFilter, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Hands the adapter to the managed constructor; the second string names the managed adapter
	 * type for that argument.
	 */
	public SimpleSheetsRecyclerAdapter_SheetFilter (SimpleSheetsRecyclerAdapter adapter)
	{
		super ();
		if (getClass () == SimpleSheetsRecyclerAdapter_SheetFilter.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetsRecyclerAdapter+SheetFilter, AIP.ObservationApi.Client.UI.Droid", "AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetsRecyclerAdapter, AIP.ObservationApi.Client.UI.Droid", this, new java.lang.Object[] { adapter });
	}


	public android.widget.Filter.FilterResults performFiltering (java.lang.CharSequence sequence)
	{
		// Called on a worker thread; whatever FilterResults the managed side returns, null
		// included, goes back to Filter as is.
		return n_performFiltering (sequence);
	}

	private native android.widget.Filter.FilterResults n_performFiltering (java.lang.CharSequence sequence);


	public void publishResults (java.lang.CharSequence sequence, android.widget.Filter.FilterResults results)
	{
		// Called on the UI thread with the results performFiltering produced, which makes it the
		// place to update the adapter.
		n_publishResults (sequence, results);
	}

	private native void n_publishResults (java.lang.CharSequence sequence, android.widget.Filter.FilterResults results);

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
