/*
 * Listener implementation that forwards a disconnect to a managed implementor type. onDisconnected
 * hands the device info, the reason string and the exception, in that order, to the native
 * n_onDisconnected. The static block registration must run before that native call can resolve.
 */
package mono.com.aip.bluetoothcomponent;

public class OnDisconnectListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.norvedex.bluetoothcomponent.OnDisconnectListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDisconnected:(Lcom/norvedex/bluetoothcomponent/BluetoothDeviceInfo;Ljava/lang/String;Ljava/lang/Exception;)V:GetOnDisconnected_Lcom_norvedex_bluetoothcomponent_BluetoothDeviceInfo_Ljava_lang_String_Ljava_lang_Exception_Handler:Aip.BluetoothComponent.IOnDisconnectListenerInvoker, BluetoothComponent\n" +
			"";
		mono.android.Runtime.register ("Aip.BluetoothComponent.IOnDisconnectListenerImplementor, BluetoothComponent", OnDisconnectListenerImplementor.class, __md_methods);
	}


	public OnDisconnectListenerImplementor ()
	{
		super ();
		if (getClass () == OnDisconnectListenerImplementor.class)
			mono.android.TypeManager.Activate ("Aip.BluetoothComponent.IOnDisconnectListenerImplementor, BluetoothComponent", "", this, new java.lang.Object[]  { });
	}


	public void onDisconnected (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.String reason, java.lang.Exception error)
	{
		// No argument is checked, so a null reason or error reaches the managed side unchanged.
		n_onDisconnected (info, reason, error);
	}

	private native void n_onDisconnected (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.String reason, java.lang.Exception error);

	private java.util.ArrayList refList;
	/**
	 * Keeps obj reachable from Java for this listener's peer. The list is created on first use.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties refList if it exists, and otherwise does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
