/*
 * Walks the app from the command line the way a user would. A deque mirrors the activity back
 * stack. Each step taps or presses back on the top activity, pops that activity if it finished and
 * pushes the activity it started. Whatever ends on top is printed once it settles. The walk stops
 * early when the process is killed or when the last activity finishes without starting another.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.Toast;

import com.norlevo.Screens;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the launcher activity with the stand-in server up, taps the views whose ids -Dtaps
 * names (comma separated; "back" presses the back key), follows each activity that starts, and prints
 * each screen it reaches; a screen that finishes uncovers the one below it.
 * Run: mvn -q test -Dtest=Launch -Dtaps=more,groups,groupc
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/**
	 * Holds the toast already printed. ShadowToast keeps returning the latest toast, so comparing
	 * against this one prints each toast only once.
	 */
	Toast shownToast;

	@Test
	public void start() throws Exception {
		HttpServer server = StandInServer.start(new File("stubs/data"));
		Screens.proxyTo(server);
		Context app = RuntimeEnvironment.getApplication();
		Deque<Activity> stack = new ArrayDeque<Activity>();
		stack.push(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
		for (String tap : System.getProperty("taps", "").split(",")) {
			String step = tap.trim();
			if (step.isEmpty()) {
				continue;
			}
			System.out.println("-- " + step);
			Activity activity = stack.peek();
			Intent next = step.equals("back") ? Screens.back(activity)
					: Screens.tap(activity, activity.getResources().getIdentifier(step, "id", app.getPackageName()));
			if (ShadowProcess.wasKilled(Process.myPid())) {
				System.out.println("(the process ended)");
				break;
			}
			// Popping before pushing means an activity that finishes and starts another is
			// replaced, rather than staying beneath the new one.
			if (activity.isFinishing()) {
				stack.pop();
			}
			if (next != null) {
				stack.push(open(next));
			} else if (stack.isEmpty()) {
				System.out.println("(the app closed)");
				break;
			} else {
				// Nothing started: either the top screen changed in place, or the pop uncovered
				// the one below.
				show(stack.peek());
			}
		}
		server.stop(0);
	}

	Activity open(Intent intent) throws Exception {
		Activity activity = Screens.open(intent);
		show(activity);
		return activity;
	}

	/** Prints the screen once its background work is done and it has stopped changing. */
	void show(Activity activity) throws InterruptedException {
		final String[] last = {""};
		final int[] still = {0};
		try {
			Screens.await(() -> {
				String now = String.join("\n", Screens.describe(activity.getWindow().getDecorView()));
				// A reading counts only when its text matches the previous reading and no
				// background thread is busy; any change or busy thread resets the count to zero.
				still[0] = now.equals(last[0]) && !busy() ? still[0] + 1 : 0;
				last[0] = now;
				// await sleeps 20 ms between readings, so 15 still readings mean about 300 ms
				// without change.
				return still[0] >= 15;
			});
		} catch (AssertionError stillWorking) {
			// printed as it stands
		}
		System.out.println("== " + activity.getClass().getSimpleName());
		System.out.println(last[0]);
		if (ShadowToast.getLatestToast() != shownToast) {
			shownToast = ShadowToast.getLatestToast();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** Whether a Retrofit call or an AsyncTask is still running. */
	static boolean busy() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String name = thread.getName();
			// A thread named Retrofit-Idle is waiting, not working, and an AsyncTask thread counts
			// only while it is runnable.
			if ((name.startsWith("Retrofit-") && !name.equals("Retrofit-Idle"))
					|| (name.startsWith("AsyncTask #") && thread.getState() == Thread.State.RUNNABLE)) {
				return true;
			}
		}
		return false;
	}
}
