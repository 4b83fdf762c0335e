/*
 * Routes an AppCompat activity's lifecycle, options-menu and permission callbacks to a managed
 * peer. The static block registers the five native methods with the mono.android runtime before
 * any instance exists. Constructors bind each instance to the managed type. Every public override
 * then calls its native counterpart and returns that result where the callback expects one.
 */
package solralix;

public class AddLocationOwnerActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// One entry per line, as native name, JNI signature, handler; for example
		// (I[Ljava/lang/String;[I)V means an int, a String array and an int array with a void
		// return, matching onRequestPermissionsResult.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.AddLocationOwnerActivity, AIP.ObservationApi.Client.UI.Droid", AddLocationOwnerActivity.class, __md_methods);
	}


	public AddLocationOwnerActivity ()
	{
		super ();
		// Only the exact class activates here; a subclass instance skips this step.
		if (getClass () == AddLocationOwnerActivity.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.AddLocationOwnerActivity, AIP.ObservationApi.Client.UI.Droid", "", this, new java.lang.Object[] {  });
	}


	public AddLocationOwnerActivity (int layoutId)
	{
		super (layoutId);
		// "System.Int32, mscorlib" selects the managed constructor that takes an int, and the
		// layout id travels in the argument array after the superclass has already received it.
		if (getClass () == AddLocationOwnerActivity.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.AddLocationOwnerActivity, AIP.ObservationApi.Client.UI.Droid", "System.Int32, mscorlib", this, new java.lang.Object[] { layoutId });
	}


	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle bundle);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// The boolean from native code is returned unchanged; true makes the framework show the
		// menu.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		// True from native code marks the item as handled; false lets normal menu processing go
		// on.
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}

	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);

	/**
	 * Created on first use; clearing it drops the held objects but keeps the empty list for later
	 * adds.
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
