/*
 * Binder with two constructors, each of which creates a managed peer when the instance is exactly
 * this class. The one-argument constructor passes the service through as the peer's only
 * constructor argument. No native methods are declared, so __md_methods is empty, and the binder
 * carries only the peer and its refList.
 */
package mivodex;

public class BluetoothDeviceService_BluetoothDeviceServiceBinder
	extends android.os.Binder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// The '+' in the type name marks a nested managed type. Registration still happens with an
		// empty method list.
		mono.android.Runtime.register ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService+BluetoothDeviceServiceBinder, AIP.ObservationApi.Client.Core.Droid", BluetoothDeviceService_BluetoothDeviceServiceBinder.class, __md_methods);
	}


	public BluetoothDeviceService_BluetoothDeviceServiceBinder ()
	{
		super ();
		if (getClass () == BluetoothDeviceService_BluetoothDeviceServiceBinder.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService+BluetoothDeviceServiceBinder, AIP.ObservationApi.Client.Core.Droid", "", this, new java.lang.Object[]  { });
	}


	public BluetoothDeviceService_BluetoothDeviceServiceBinder (mivodex.BluetoothDeviceService service)
	{
		super ();
		// The second string names the managed type of the single argument in the array that
		// follows. The two must stay in the same order and count, or activation cannot match a
		// constructor.
		if (getClass () == BluetoothDeviceService_BluetoothDeviceServiceBinder.class)
			mono.android.TypeManager.Activate ("AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService+BluetoothDeviceServiceBinder, AIP.ObservationApi.Client.Core.Droid", "AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService, AIP.ObservationApi.Client.Core.Droid", this, new java.lang.Object[]  { service });
	}

	private java.util.ArrayList refList;
	/**
	 * Keeps obj reachable from Java while this binder lives. The list is created lazily.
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
