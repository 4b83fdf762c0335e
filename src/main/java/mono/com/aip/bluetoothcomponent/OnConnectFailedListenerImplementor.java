/*
 * Listener implementation that forwards a connection failure to a managed implementor type.
 * onConnectFailed passes the device info and the exception unchanged to the native
 * n_onConnectFailed. The static block registration must complete before that call can resolve.
 */
package mono.com.aip.bluetoothcomponent;

public class OnConnectFailedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.norvedex.bluetoothcomponent.OnConnectFailedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Unlike the service entries, this entry has a fourth field that names a managed invoker
		// type, after the handler name.
		__md_methods = 
			"n_onConnectFailed:(Lcom/norvedex/bluetoothcomponent/BluetoothDeviceInfo;Ljava/lang/Exception;)V:GetOnConnectFailed_Lcom_norvedex_bluetoothcomponent_BluetoothDeviceInfo_Ljava_lang_Exception_Handler:Aip.BluetoothComponent.IOnConnectFailedListenerInvoker, BluetoothComponent\n" +
			"";
		mono.android.Runtime.register ("Aip.BluetoothComponent.IOnConnectFailedListenerImplementor, BluetoothComponent", OnConnectFailedListenerImplementor.class, __md_methods);
	}


	public OnConnectFailedListenerImplementor ()
	{
		super ();
		if (getClass () == OnConnectFailedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Aip.BluetoothComponent.IOnConnectFailedListenerImplementor, BluetoothComponent", "", this, new java.lang.Object[]  { });
	}


	public void onConnectFailed (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.Exception error)
	{
		// There are no null checks, so a null info or error reaches the managed handler as is.
		n_onConnectFailed (info, error);
	}

	private native void n_onConnectFailed (com.norvedex.bluetoothcomponent.BluetoothDeviceInfo info, java.lang.Exception error);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops all references added through monodroidAddReference. If none were ever added, it does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
