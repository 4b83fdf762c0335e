/*
 * Listener implementation that forwards each received line, together with its device info, to a
 * managed implementor type through the native n_onLineReceived. The static block registers the
 * method before any callback arrives, and the constructor activates the peer for exact instances
 * of this class.
 */
package mono.com.aip.bluetoothcomponent;

public class OnLineReceivedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.norvedex.bluetoothcomponent.OnLineReceivedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onLineReceived:(Lcom/norvedex/bluetoothcomponent/BluetoothDeviceInfo;Ljava/lang/String;)V:GetOnLineReceived_Lcom_norvedex_bluetoothcomponent_BluetoothDeviceInfo_Ljava_lang_String_Handler:Aip.BluetoothComponent.IOnLineReceivedListenerInvoker, BluetoothComponent\n" +
			"";
		mono.android.Runtime.register ("Aip.BluetoothComponent.IOnLineReceivedListenerImplementor, BluetoothComponent", OnLineReceivedListenerImplementor.class, __md_methods);
	}


	public OnLineReceivedListenerImplementor ()
	{
		super ();
		if (getClass () == OnLineReceivedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Aip.BluetoothComponent.IOnLineReceivedListenerImplementor, BluetoothComponent", "", this, new java.lang.Object[]  { });
	}


	public void onLineReceived (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.String line)
	{
		// The line string is passed through unchanged. An empty or null line is not filtered here.
		n_onLineReceived (info, line);
	}

	private native void n_onLineReceived (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.String line);

	private java.util.ArrayList refList;
	/**
	 * Lazily creates the list and keeps obj reachable, duplicates included.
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
