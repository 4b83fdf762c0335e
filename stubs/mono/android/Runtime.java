// Stand-in for the Xamarin.Android (Mono) runtime: binds each n_ method of a peer through runtime.c, so that
// a call comes back to invoke, which logs it and does what a managed override calling base would.
package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class Runtime
{
	static final String TAG = "mono";

	static {
		// Each Robolectric sandbox loads its own copy: a library already loaded by another class loader is refused.
		try {
			Path copy = Files.createTempFile ("monoruntime", ".so");
			copy.toFile ().deleteOnExit ();
			Files.copy (Paths.get (System.getProperty ("mono.runtime.lib")), copy, StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.toString ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	/** Binds each "n_name:signature:handler[:invoker]" line of methods to the C part. */
	public static void register (String managedType, Class<?> type, String methods)
	{
		android.util.Log.i (TAG, "register " + managedType);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] fields = line.split (":");
			// Only the name and the JNI signature are used; the handler field, which the real Mono
			// runtime uses to find the managed callback, is ignored here.
			bind (type, fields [0], fields [1]);
		}
	}

	private static native void bind (Class<?> type, String name, String signature);

	/** Called by the C part for each n_ call: runs the superclass's method non-virtually, or returns null where there is none. */
	static Object invoke (Class<?> type, Object self, String name, Object[] args) throws Throwable
	{
		android.util.Log.i (TAG, type.getName () + "." + name);
		Method n = Arrays.stream (type.getDeclaredMethods ()).filter (m -> m.getName ().equals (name)).findFirst ().get ();
		MethodHandle base;
		try {
			base = MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name.substring (2), MethodType.methodType (n.getReturnType (), n.getParameterTypes ()), type);
		} catch (ReflectiveOperationException e) {
			return null; // abstract or absent in the superclass
		}
		return base.bindTo (self).invokeWithArguments (Arrays.copyOf (args, n.getParameterCount ()));
	}
}
