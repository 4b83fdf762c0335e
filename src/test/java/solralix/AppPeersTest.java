/*
 * Robolectric tests that drive the app's Java peer classes through Android lifecycles and then
 * check, in the mono log tag, that each expected native callback and activation was reached. The
 * runtime classes used here log every n_ call as class.method, and every TypeManager.Activate as
 * its managed type name and signature, so assertReached only has to find exact strings. launch
 * brings the manifest's launcher activity to resumed, and receive registers a receiver and
 * delivers one broadcast to it. With these, the tests cover the activity, its fragments, the
 * update receivers, the Bluetooth service, the sheet adapters' filters, a peer's reference list
 * and the app label on the launched window.
 */
package solralix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import brimelor.EditLocationFragment;
import brimelor.EditLocationFragment_LocationUpdateReceiver;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import lorlelix.ClickableViewTag;
import lorlelix.GroupedSheetsCardViewHolder;
import lorlelix.SheetsRecyclerAdapter;
import lorlelix.SheetsRecyclerAdapter_SheetGroupFilter;
import lorlelix.SimpleSheetViewHoler;
import lorlelix.SimpleSheetsRecyclerAdapter;
import lorlelix.SimpleSheetsRecyclerAdapter_SheetFilter;
import mivodex.BluetoothDeviceService;
import mivodex.BluetoothDeviceServiceBroadcastReceiver;
import mivodex.BluetoothDeviceService_BluetoothDeviceServiceBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import priratec.JavaHolder;

@RunWith (RobolectricTestRunner.class)
public class AppPeersTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	private static void assertReached (String... messages)
	{
		// The log is read once per call; each message must appear somewhere in it, in any order,
		// and the message itself is the failure text.
		List<String> logged = ShadowLog.getLogsForTag ("mono").stream ().map (log -> log.msg).toList ();
		for (String message : messages)
			assertTrue (message, logged.contains (message));
	}

	/** Builds the activity that the manifest's launcher intent names, to resumed. */
	private ActivityController<AddLocationOwnerActivity> launch () throws Exception
	{
		Intent intent = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		// The class comes from the manifest's launcher entry, so the test also proves that entry
		// resolves; setup() drives create, start and resume and makes the activity visible.
		Class<AddLocationOwnerActivity> type = (Class<AddLocationOwnerActivity>) Class.forName (intent.getComponent ().getClassName ());
		return Robolectric.buildActivity (type, intent).setup ();
	}

	private void receive (BroadcastReceiver receiver, String action)
	{
		// The receiver is not exported, so the broadcast is made explicit to this package with
		// setPackage; the idle then delivers it on the main Looper.
		context.registerReceiver (receiver, new IntentFilter (action), Context.RECEIVER_NOT_EXPORTED);
		context.sendBroadcast (new Intent (action).setPackage (context.getPackageName ()));
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	@Test
	public void addLocationOwnerActivityRunsFromTheLauncher () throws Exception
	{
		ActivityController<AddLocationOwnerActivity> controller = launch ();
		AddLocationOwnerActivity activity = controller.get ();
		// Clicking home goes through onOptionsItemSelected, and the permission result is handed in
		// directly.
		shadowOf (activity).clickMenuItem (android.R.id.home);
		activity.onRequestPermissionsResult (1, new String[] { "android.permission.BLUETOOTH_CONNECT" }, new int[] { PackageManager.PERMISSION_GRANTED });
		// Running the rest of the lifecycle is what reaches n_onDestroy.
		controller.pause ().stop ().destroy ();

		assertReached ("Activate AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.AddLocationOwnerActivity, AIP.ObservationApi.Client.UI.Droid ()",
			"solralix.AddLocationOwnerActivity.n_onCreate", "solralix.AddLocationOwnerActivity.n_onCreateOptionsMenu",
			"solralix.AddLocationOwnerActivity.n_onOptionsItemSelected", "solralix.AddLocationOwnerActivity.n_onRequestPermissionsResult",
			"solralix.AddLocationOwnerActivity.n_onDestroy");
	}

	@Test
	public void locationFragmentsRunInTheActivity () throws Exception
	{
		AddLocationOwnerActivity activity = launch ().get ();
		// The layout-id constructor is used, so activation is logged with the System.Int32
		// signature checked below.
		LocationOwnersFragment owners = new LocationOwnersFragment (android.R.layout.simple_list_item_1);
		LocationsFragment locations = new LocationsFragment (android.R.layout.simple_list_item_1);
		// Only the owners fragment asks for a menu, so only it is expected to reach
		// n_onCreateOptionsMenu; invalidating and idling builds that menu.
		owners.setHasOptionsMenu (true);
		activity.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, owners).add (android.R.id.content, locations).commitNow ();
		activity.invalidateOptionsMenu ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertNotNull (owners.getView ());
		assertNotNull (locations.getView ());

		for (androidx.fragment.app.Fragment fragment : new androidx.fragment.app.Fragment[] { owners, locations }) {
			// Each fragment starts an activity for a result, and the activity is then handed
			// RESULT_OK for that same intent, which routes onActivityResult to the fragment that
			// asked.
			fragment.startActivityForResult (new Intent (Intent.ACTION_PICK), 7);
			shadowOf (activity).receiveResult (shadowOf (activity).getNextStartedActivity (), Activity.RESULT_OK, null);
		}
		// Removing both fragments ends their lifecycle, reaching LocationsFragment's n_onDetach.
		activity.getSupportFragmentManager ().beginTransaction ().remove (owners).remove (locations).commitNow ();

		assertReached ("Activate AIP.ObservationApi.Client.UI.Droid.Activities.LocationOwners.LocationOwnersFragment, AIP.ObservationApi.Client.UI.Droid (System.Int32, mscorlib)",
			"solralix.LocationOwnersFragment.n_onCreate", "solralix.LocationOwnersFragment.n_onCreateView",
			"solralix.LocationOwnersFragment.n_onCreateOptionsMenu", "solralix.LocationOwnersFragment.n_onActivityResult",
			"solralix.LocationsFragment.n_onCreate", "solralix.LocationsFragment.n_onCreateView", "solralix.LocationsFragment.n_onResume",
			"solralix.LocationsFragment.n_onActivityResult", "solralix.LocationsFragment.n_onDetach");
	}

	@Test
	public void updateReceiversReceiveTheirBroadcasts ()
	{
		// Each update receiver is built around a fresh fragment and gets one broadcast of its own
		// action.
		receive (new LocationsFragment_LocationOwnerUpdateReceiver (new LocationsFragment ()), "LOCATION_OWNER_UPDATED");
		receive (new EditLocationFragment_LocationUpdateReceiver (new EditLocationFragment ()), "LOCATION_UPDATED");

		assertReached ("solralix.LocationsFragment_LocationOwnerUpdateReceiver.n_onReceive",
			"brimelor.EditLocationFragment_LocationUpdateReceiver.n_onReceive");
	}

	@Test
	public void bluetoothDeviceServiceRunsAsTheManifestDeclaresIt ()
	{
		Intent intent = new Intent (context, BluetoothDeviceService.class);
		// A non-null resolution shows that the manifest declares the service.
		assertNotNull (context.getPackageManager ().resolveService (intent, 0));
		// startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
		ServiceController<BluetoothDeviceService> controller = Robolectric.buildService (BluetoothDeviceService.class, intent).create ().startCommand (0, 1);
		assertNull (controller.get ().onBind (intent));
		controller.get ().onUnbind (intent);
		// The binder is made only so that its activation, with the service type as its one
		// parameter, is logged.
		new BluetoothDeviceService_BluetoothDeviceServiceBinder (controller.get ());
		receive (new BluetoothDeviceServiceBroadcastReceiver (), "BLUETOOTH_DEVICE_SERVICE");

		assertReached ("mivodex.BluetoothDeviceService.n_onStartCommand", "mivodex.BluetoothDeviceService.n_onBind",
			"mivodex.BluetoothDeviceService.n_onUnbind", "mivodex.BluetoothDeviceServiceBroadcastReceiver.n_onReceive",
			"Activate AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService+BluetoothDeviceServiceBinder, AIP.ObservationApi.Client.Core.Droid (AIP.ObservationApi.Client.Core.Droid.Bluetooth.BluetoothDeviceService, AIP.ObservationApi.Client.Core.Droid)");
	}

	@Test
	public void sheetsAdaptersFilterThroughTheRuntime () throws Exception
	{
		SheetsRecyclerAdapter grouped = new SheetsRecyclerAdapter ();
		SimpleSheetsRecyclerAdapter simple = new SimpleSheetsRecyclerAdapter ();
		// The item count goes through n_getItemCount and must come back 0.
		assertEquals (0, grouped.getItemCount ());
		// The view holders and the tag are built only for their Activate log lines.
		new GroupedSheetsCardViewHolder (new View (context));
		new SimpleSheetViewHoler (new View (context));
		new ClickableViewTag ();
		for (Filter filter : new Filter[] { new SheetsRecyclerAdapter_SheetGroupFilter (grouped), new SimpleSheetsRecyclerAdapter_SheetFilter (simple) }) {
			// An array lets the listener lambda set the flag; performFiltering runs off the main
			// thread, while publishResults and then the listener run on the main Looper, hence the
			// polling with idle.
			boolean[] complete = { false };
			filter.filter ("north", count -> complete [0] = true);
			for (int i = 0; i < 500 && !complete [0]; i++) {
				Thread.sleep (10);
				shadowOf (Looper.getMainLooper ()).idle ();
			}
			assertTrue (complete [0]);
		}

		assertReached ("lorlelix.SheetsRecyclerAdapter.n_getItemCount",
			"Activate AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetsRecyclerAdapter, AIP.ObservationApi.Client.UI.Droid ()",
			"Activate AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.GroupedSheetsCardViewHolder, AIP.ObservationApi.Client.UI.Droid (Android.Views.View, Mono.Android)",
			"Activate AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.SimpleSheetViewHoler, AIP.ObservationApi.Client.UI.Droid (Android.Views.View, Mono.Android)",
			"Activate AIP.ObservationApi.Client.UI.Droid.Adapters.Sheets.ClickableViewTag, AIP.ObservationApi.Client.UI.Droid ()",
			"lorlelix.SheetsRecyclerAdapter_SheetGroupFilter.n_performFiltering", "lorlelix.SheetsRecyclerAdapter_SheetGroupFilter.n_publishResults",
			"lorlelix.SimpleSheetsRecyclerAdapter_SheetFilter.n_performFiltering", "lorlelix.SimpleSheetsRecyclerAdapter_SheetFilter.n_publishResults");
	}

	@Test
	public void addedReferencesStayReachableUntilCleared () throws Exception
	{
		JavaHolder holder = new JavaHolder ();
		Object peer = new Object ();
		WeakReference<Object> reference = new WeakReference<> (peer);
		// The same object is added twice and both entries are kept, as the size check of 2 shows.
		holder.monodroidAddReference (peer);
		holder.monodroidAddReference (peer);
		peer = null;
		// Once the local is nulled, only the list's strong references keep the object alive.
		System.gc ();
		assertNotNull (reference.get ());
		assertEquals (2, ((List<?>) ReflectionHelpers.getField (holder, "refList")).size ());

		holder.monodroidClearReferences ();
		// System.gc is only a request, so it is retried up to 50 times until the no longer listed
		// object is collected.
		for (int i = 0; i < 50 && reference.get () != null; i++)
			System.gc ();
		assertNull (reference.get ());
	}

	/** The start: also saves a picture of the launched window as target/start.png. */
	@Test
	@GraphicsMode (GraphicsMode.Mode.NATIVE)
	public void appNameIsTheLaunchersLabel () throws Exception
	{
		// Native graphics mode lets the window be drawn into real pixels.
		AddLocationOwnerActivity activity = launch ().get ();
		// The string comes from the bluetoothcomponent R class; both the app label and the action
		// bar title must equal it.
		String name = context.getString (com.norvedex.bluetoothcomponent.R.string.app_name);
		assertEquals (name, context.getApplicationInfo ().loadLabel (context.getPackageManager ()));
		assertEquals (name, activity.getSupportActionBar ().getTitle ());

		View window = activity.getWindow ().getDecorView ();
		// The bitmap takes the laid-out window's size; PNG is lossless, so 100 as the quality has
		// no effect, and the path is relative to the working directory.
		Bitmap picture = Bitmap.createBitmap (window.getWidth (), window.getHeight (), Bitmap.Config.ARGB_8888);
		window.draw (new Canvas (picture));
		try (FileOutputStream out = new FileOutputStream ("target/start.png")) {
			picture.compress (Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
