/*
 * Helpers that the tests and Launch share. serve and proxyTo point the JVM's HTTP proxy at a local
 * HttpServer, so the app's absolute URLs reach it unchanged. tap and back act, drain the main
 * looper and return the next started intent. await polls a condition while driving the looper.
 * describe and rows flatten views into text lines for comparison.
 */
package com.norlevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the tests and the start share: a server for the app's URLs, waiting for background work, and what a screen shows. */
public class Screens {

	/** Answers each given path with the body after it, any other path with 404, and sends the JVM's HTTP there. */
	public static HttpServer serve(String... pathsAndBodies) throws IOException {
		// Port 0 takes a free port, which proxyTo reads back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Arguments go in pairs, path then body. With no arguments every request gets 404, which
		// the tests use as an unreachable service.
		for (int i = 0; i < pathsAndBodies.length; i += 2) {
			final byte[] body = pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8);
			// Contexts match by path prefix and ignore the query string.
			server.createContext(pathsAndBodies[i], exchange -> {
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			});
		}
		server.start();
		proxyTo(server);
		return server;
	}

	public static void proxyTo(HttpServer server) {
		// These properties cover plain http only, so an https URL would not come here.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Taps the view and gives the intent of the activity that the tap started, if any. */
	public static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs the work that the click posted, so any startActivity call has been recorded.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when nothing started. Reading the intent removes it, so the next call sees only
		// later starts.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Presses back and gives the intent of the activity that it started, if any. */
	public static Intent back(Activity activity) {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Creates, starts and resumes the activity that the intent names, as Android would. */
	public static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper until done holds, for at most ten seconds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// The deadline is wall-clock time, so background threads get real time to finish. The
		// looper runs before the first check and after each 20 ms sleep, so their callbacks to the
		// main thread are delivered.
		long deadline = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Each row of a list as its texts and image names, joined by " | ". */
	public static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<String>();
		// A list with no adapter gives no rows. getView with a null convertView builds each row
		// anew, so rows off screen are described too.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			rows.add(String.join(" | ", describe(list.getAdapter().getView(i, null, list))));
		}
		return rows;
	}

	/** The texts and the images' resource names ("[name]") of the visible views, in layout order; a list gives its rows. */
	public static List<String> describe(View view) {
		List<String> out = new ArrayList<String>();
		// A hidden or gone view also hides all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return out;
		}
		if (view instanceof AdapterView) {
			for (String row : rows((AdapterView<?>) view)) {
				out.add("row: " + row);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.addAll(describe(((ViewGroup) view).getChildAt(i)));
			}
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString().replace("\n", " / "));
		} else if (view instanceof ImageView) {
			// The image comes first, then the background, so an ImageView with both gives two
			// names.
			for (Drawable drawable : new Drawable[] {((ImageView) view).getDrawable(), view.getBackground()}) {
				// A drawable not made from a resource has id 0 and is left out.
				if (drawable != null && shadowOf(drawable).getCreatedFromResId() != 0) {
					out.add("[" + view.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId()) + "]");
				}
			}
		}
		return out;
	}
}
