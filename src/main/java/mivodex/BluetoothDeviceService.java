/*
 * Android service whose callbacks onStartCommand, onBind and onUnbind are each passed to a managed
 * peer type named in the register string. The static block registers the native methods before any
 * instance exists, and the constructor then creates the managed peer. Each public callback calls a
 * private native method that the managed side implements. refList holds Java objects that the peer
 * needs to keep reachable.
 */
package mivodex;

public class BluetoothDeviceService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives a native method name, its JNI signature and a handler
		// name, in that order. The trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onUnbind:(Landroid/content/Intent;)Z:GetOnUnbind_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService, AIP.ObservationApi.Client.Core.Droid", BluetoothDeviceService.class, __md_methods);
	}


	public BluetoothDeviceService ()
	{
		super ();
		// Only an instance of exactly this class activates the peer here. An instance of a
		// subclass skips this call.
		if (getClass () == BluetoothDeviceService.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService, AIP.ObservationApi.Client.Core.Droid", "", this, new java.lang.Object[]  { });
	}


	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		// The int goes back to Android unchanged, so the managed code alone picks the start mode.
		return n_onStartCommand (intent, flags, startId);
	}

	private native int n_onStartCommand (android.content.Intent intent, int flags, int startId);


	public android.os.IBinder onBind (android.content.Intent intent)
	{
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);


	public boolean onUnbind (android.content.Intent intent)
	{
		return n_onUnbind (intent);
	}

	private native boolean n_onUnbind (android.content.Intent intent);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so a peer that never adds a reference allocates nothing.
	 * Duplicates are kept.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing if nothing was ever added. The list itself is kept for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
