/*
 * Robolectric tests that launch MainActivity through its full lifecycle and check two behaviours.
 * The first checks that the start page URL is loaded and that the WebView's client serves that URL
 * from the bundled www/index.html asset with an HTML MIME type. The second checks that pressing
 * back opens a confirmation dialog, that its negative button leaves the activity running, and that
 * its positive button finishes it. Two helpers support the tests: one builds a minimal GET request
 * to pass to the client, and one reads a stream into a string so contents can be compared.
 */
package master.jquery.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import fensazo.learn.excel.advance.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected to map to the asset www/index.html, which the first test compares against the
     * intercepted response.
     */
    private static final String START_PAGE = "https://localhost/index.html";

    /**
     * setup() drives the activity through create, start and resume, so its views exist when a test
     * queries them. Each call builds a new activity, so tests share no state.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchLoadsTheStartPageFromAssets() throws Exception {
        MainActivity activity = launch();
        // Cordova gives the WebView that it makes the id 100.
        WebView webView = activity.findViewById(100);
        assertEquals(START_PAGE, shadowOf(webView).getLastLoadedUrl());

        // The shadow WebView only records the loaded URL, so the client is called directly to see
        // what it would serve for that URL.
        WebResourceResponse response =
                webView.getWebViewClient().shouldInterceptRequest(webView, get(START_PAGE));
        assertEquals("text/html", response.getMimeType());
        // Both sides are decoded as UTF-8 text, so the served body must match the asset exactly.
        assertEquals(read(activity.getAssets().open("www/index.html")), read(response.getData()));
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity activity = launch();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
        assertEquals("Close Applications",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog must be dismissed by the negative button before the second back press, so
        // that getLatestDialog returns the new dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs queued main-looper work, so any click handling has taken effect before
        // isFinishing() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Implements only the methods the interface requires: a main-frame GET that is not a redirect,
     * with no gesture and empty headers.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Copies until end of stream and leaves the stream open. The bytes are decoded as UTF-8, so
     * both compared sides are read the same way.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }
}
