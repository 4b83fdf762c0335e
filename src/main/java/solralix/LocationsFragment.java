/*
 * Connects a fragment's lifecycle to a managed peer. It covers creation, view inflation, the
 * options menu, resuming, detaching and activity results. The static block registers the class and
 * its six native methods with the mono.android runtime. Constructors activate the managed
 * instance, and each override forwards to its native twin. The inflated view is returned
 * unchanged. Resume and detach carry no arguments, so any refresh or cleanup they trigger lives
 * entirely in native code.
 */
package solralix;

public class LocationsFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each line is name, JNI signature, handler; n_onResume:()V, for example, takes nothing
		// and returns void.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onDetach:()V:GetOnDetachHandler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment, AIP.ObservationApi.Client.UI.Droid", LocationsFragment.class, __md_methods);
	}


	public LocationsFragment ()
	{
		super ();
		// The exact-class test keeps a subclass instance from being activated as this type.
		if (getClass () == LocationsFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public LocationsFragment (int layoutId)
	{
		super (layoutId);
		// The layout id goes to the superclass and then to the managed constructor taking an int,
		// which "System.Int32, mscorlib" selects.
		if (getClass () == LocationsFragment.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationsFragment, AIP.ObservationApi.Client.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { layoutId });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle)
	{
		// The returned view, or null for none, comes straight from native code.
		return n_onCreateView (inflater, container, bundle);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle);


	public void onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater)
	{
		n_onCreateOptionsMenu (menu, inflater);
	}

	private native void n_onCreateOptionsMenu (android.view.Menu menu, android.view.MenuInflater inflater);


	public void onResume ()
	{
		// Runs each time the fragment resumes, so the native handler can repeat per visit, not
		// once per creation.
		n_onResume ();
	}

	private native void n_onResume ();


	public void onDetach ()
	{
		// After this call the fragment has no host activity, so native code must not rely on one
		// afterwards.
		n_onDetach ();
	}

	private native void n_onDetach ();


	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		// Result codes and data reach native code unchanged.
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);

	/**
	 * Lazily created list of strong references; clearing it keeps the list for later adds.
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
