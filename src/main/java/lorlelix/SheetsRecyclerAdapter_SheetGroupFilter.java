/*
 * A Filter whose work is done in managed code. The static block registers the class and binds the
 * two native methods listed in __md_methods, and each public Filter override forwards straight to
 * its native counterpart. Android's Filter runs performFiltering on a worker thread and then
 * publishResults on the UI thread with the results the first returned, so the managed filtering
 * step must not touch views.
 */
package lorlelix;

public class SheetsRecyclerAdapter_SheetGroupFilter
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
		// Each __md_methods entry pairs a native method name and its JNI signature with the
		// managed handler that is bound to it.
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter+SheetGroupFilter, AIP.ObservationApi.Client.UI.Droid", SheetsRecyclerAdapter_SheetGroupFilter.class, __md_methods);
	}

	private java.util.ArrayList refList;
	/**
	 * No-argument form: activates the managed peer with an empty type list and no arguments.
	 */
	public SheetsRecyclerAdapter_SheetGroupFilter ()
	{
		super ();
		if (getClass () == SheetsRecyclerAdapter_SheetGroupFilter.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter+SheetGroupFilter, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Passes the adapter to the managed constructor; the second string names the managed adapter
	 * type for that single argument.
	 */
	public SheetsRecyclerAdapter_SheetGroupFilter (SheetsRecyclerAdapter adapter)
	{
		super ();
		if (getClass () == SheetsRecyclerAdapter_SheetGroupFilter.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter+SheetGroupFilter, AIP.ObservationApi.Client.UI.Droid", "AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SheetsRecyclerAdapter, AIP.ObservationApi.Client.UI.Droid", this, new java.lang.Object[] { adapter });
	}


	public android.widget.Filter.FilterResults performFiltering (java.lang.CharSequence sequence)
	{
		// Runs off the UI thread; the managed side builds the FilterResults, and null is passed
		// through unchanged.
		return n_performFiltering (sequence);
	}

	private native android.widget.Filter.FilterResults n_performFiltering (java.lang.CharSequence sequence);


	public void publishResults (java.lang.CharSequence sequence, android.widget.Filter.FilterResults results)
	{
		// Runs on the UI thread, so this is where the managed side can apply the filtered values
		// to the adapter.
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
