/*
 * Bridges a fragment's creation, view inflation, options-menu and activity-result callbacks to a
 * managed peer. The static block ties the class and its four native methods to the managed type.
 * Each constructor then activates the peer, and each override passes its arguments straight
 * through. The view returned by onCreateView comes wholly from native code, so the fragment's
 * layout is decided there.
 */
package solralix;

public class LocationOwnersFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Entries follow name, JNI signature, handler; the onCreateView entry takes three objects
		// and ends in Landroid/view/View;, matching its native method's View return type.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationOwnersFragment, AIP.ObservationApi.Client.UI.Droid", LocationOwnersFragment.class, __md_methods);
	}


	public LocationOwnersFragment ()
	{
		super ();
		// Skipped for subclasses, so activation happens only when this exact class is constructed.
		if (getClass () == LocationOwnersFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationOwnersFragment, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public LocationOwnersFragment (int layoutId)
	{
		super (layoutId);
		// The layoutId reaches the Fragment superclass first and is then passed to the managed
		// constructor matched by "System.Int32, mscorlib".
		if (getClass () == LocationOwnersFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationOwnersFragment, AIP.ObservationApi.Client.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { layoutId });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle)
	{
		// Whatever native code returns is what the framework attaches; a null result leaves the
		// fragment without a view.
		return n_onCreateView (inflater, container, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle);


	public void onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater)
	{
		n_onCreateOptionsMenu (menu, inflater);
	}

	private native void n_onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater);


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		// requestCode and resultCode go across untouched, so matching them to an earlier request
		// happens only on the managed side.
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);

	/**
	 * Strong references kept for the managed peer, created on the first add and emptied, not
	 * discarded, by monodroidClearReferences.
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
