/*
 * Forwards broadcasts to a managed peer. The static block registers one native method with the
 * mono.android runtime. The constructors activate the peer, and the one taking a LocationsFragment
 * passes that fragment to the managed constructor. onReceive passes every context and intent
 * through n_onReceive.
 */
package solralix;

public class LocationsFragment_LocationOwnerUpdateReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The single entry pairs n_onReceive with its (Context, Intent) void JNI signature and
		// handler.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment+LocationOwnerUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", LocationsFragment_LocationOwnerUpdateReceiver.class, __md_methods);
	}


	public LocationsFragment_LocationOwnerUpdateReceiver ()
	{
		super ();
		// Activation happens only for this exact class; subclasses skip it.
		if (getClass () == LocationsFragment_LocationOwnerUpdateReceiver.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment+LocationOwnerUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public LocationsFragment_LocationOwnerUpdateReceiver (solralix.LocationsFragment fragment)
	{
		super ();
		// The second string names the managed parameter type, so the runtime picks the managed
		// constructor taking the fragment.
		if (getClass () == LocationsFragment_LocationOwnerUpdateReceiver.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment+LocationOwnerUpdateReceiver, AIP.ObservationApi.Client.UI.Droid", "AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment, AIP.ObservationApi.Client.UI.Droid", this, new java.lang.Object[] { fragment });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Strong references held for the managed side; the list is made on first add, and clearing it
	 * only empties it.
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
