/*
 * Listener implementation that passes each successful connection's device info to a managed
 * implementor type through the native n_onConnected. Registration in the static block must precede
 * the first callback, and the constructor activates the peer.
 */
package mono.com.aip.bluetoothcomponent;

public class OnConnectedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.norvedex.bluetoothcomponent.OnConnectedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onConnected:(Lcom/norvedex/bluetoothcomponent/BluetoothDeviceInfo;)V:GetOnConnected_Lcom_norvedex_bluetoothcomponent_BluetoothDeviceInfo_Handler:Aip.BluetoothComponent.IOnConnectedListenerInvoker, BluetoothComponent\n" +
			"";
		// Binds this class to the managed implementor so that n_onConnected has a target.
		mono.android.Runtime.register ("Aip.BluetoothComponent.IOnConnectedListenerImplementor, BluetoothComponent", OnConnectedListenerImplementor.class, __md_methods);
	}


	public OnConnectedListenerImplementor ()
	{
		super ();
		if (getClass () == OnConnectedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Aip.BluetoothComponent.IOnConnectedListenerImplementor, BluetoothComponent", "", this, new java.lang.Object[]  { });
	}


	public void onConnected (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info)
	{
		// info is forwarded unchecked, so null passes through.
		n_onConnected (info);
	}

	private native void n_onConnected (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info);

	private java.util.ArrayList refList;
	/**
	 * Lazily creates refList and keeps obj, including duplicates.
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
