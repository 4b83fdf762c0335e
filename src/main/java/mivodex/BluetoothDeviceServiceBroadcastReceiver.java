/*
 * Broadcast receiver that hands every received context and intent to a managed peer through the
 * native n_onReceive. The static block registers that method, and the constructor creates the
 * peer. The refList pair keeps Java objects reachable for the peer.
 */
package mivodex;

public class BluetoothDeviceServiceBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		// Binds this class to the managed receiver type, so that n_onReceive resolves to it. This
		// must complete before any instance receives a broadcast.
		mono.android.Runtime.register ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceServiceBroadcastReceiver, AIP.ObservationApi.Client.Core.Droid", BluetoothDeviceServiceBroadcastReceiver.class, __md_methods);
	}


	public BluetoothDeviceServiceBroadcastReceiver ()
	{
		super ();
		// Only an exact instance of this class activates the peer here. A subclass instance skips
		// it.
		if (getClass () == BluetoothDeviceServiceBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceServiceBroadcastReceiver, AIP.ObservationApi.Client.Core.Droid", "", this, new java.lang.Object[]  { });
	}


	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	private java.util.ArrayList refList;
	/**
	 * Holds obj strongly for as long as this receiver is reachable. The list is created on the
	 * first call.
	 */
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
