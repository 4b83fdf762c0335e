/*
 * Passes broadcast deliveries to a managed peer object. The static block registers the class and
 * its one native method with the mono.android runtime. Each constructor binds the new instance to
 * its managed counterpart, and onReceive hands every received intent across through n_onReceive.
 */
package brimelor;

public class EditLocationFragment_LocationUpdateReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line gives a native method, its JNI signature and the managed handler that resolves
		// it; here (Context, Intent) with V, a void return.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment+LocationUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", EditLocationFragment_LocationUpdateReceiver.class, __md_methods);
	}


	public EditLocationFragment_LocationUpdateReceiver ()
	{
		super ();
		// Activation runs only when this is the exact class, so an instance of a subclass is not
		// bound here.
		if (getClass () == EditLocationFragment_LocationUpdateReceiver.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment+LocationUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public EditLocationFragment_LocationUpdateReceiver (EditLocationFragment fragment)
	{
		super ();
		// The second string names the managed parameter type matched to the fragment in the
		// argument array; the parameterless constructor passes an empty string instead.
		if (getClass () == EditLocationFragment_LocationUpdateReceiver.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment+LocationUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", "AIP.ObservationApi.Client.UI.Droid.Activities.Locations.EditLocationFragment, AIP.ObservationApi.Client.UI.Droid", this, new java.lang.Object[] { fragment });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Strong references kept for the managed side so those Java objects stay reachable while this
	 * receiver is; the list is created on the first add.
	 */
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
