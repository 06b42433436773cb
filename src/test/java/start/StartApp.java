/*
 * Drives one launch of an app screen from system properties. startServer runs once before the test
 * method and publishes the server address as videoservice.url. start then builds the activity from
 * start.args, pumps the main looper for start.seconds, and dumps the decor view as text and as an
 * image. The decor view is read only after the looper has run, so views filled in from server
 * answers show up in both outputs.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

import contentserver.ContentServer;

/**
 * The start command (see README): runs the app in its host, Robolectric. Starts the content-server
 * stand-in on a data folder, points the app at it, starts the activity, lets the main looper run
 * until the answers have arrived, prints each visible view and saves a PNG of the screen.
 * Not one of the tests: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static ContentServer server;

    /** Before the application starts: it reads videoservice.url when it first loads its endpoints. */
    @BeforeClass
    public static void startServer() throws IOException {
        // start.data picks the folder to serve; a relative path resolves against the JVM's working
        // directory.
        String data = System.getProperty("start.data", "src/test/resources/example");
        server = new ContentServer(new File(data), new File("target/uploads"));
        System.setProperty("videoservice.url", server.url());
    }

    @Test
    public void start() throws Exception {
        // trim keeps leading spaces from making an empty first word. For example, "PlayerActivity
        // id:int=7 title=News" launches the activity PlayerActivity with an int extra id=7 and a
        // string extra title=News.
        String[] args = System.getProperty("start.args", "MainActivity").trim().split("\\s+");
        // Applied before launch so the activity inflates its resources for these device
        // qualifiers, for example land.
        if (System.getProperty("start.qualifiers") != null) {
            org.robolectric.RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers"));
        }
        try {
            Activity activity = launch(args);
            // Long.getLong falls back to 5 when the property is absent or not a number, so the
            // looper runs for 5000 ms by default.
            runLooper(Long.getLong("start.seconds", 5) * 1000);
            print(activity.getWindow().getDecorView(), "");
            save(activity.getWindow().getDecorView(), new File(System.getProperty("start.png", "target/screen.png")));
        } finally {
            // Runs even when the class lookup, an extra's parsing or the file write throws.
            server.stop();
        }
    }

    private static Activity launch(String[] args) throws ClassNotFoundException {
        // A name without a dot is a simple class name in the app's activities package; a dotted
        // name is used as given.
        String name = args[0].contains(".") ? args[0] : "ge.myvideo.hlsstremreader.activities." + args[0];
        // Throws ClassNotFoundException for an unknown name and ClassCastException for a class
        // that is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        for (int i = 1; i < args.length; i++) {
            // The limit of 2 keeps further '=' signs in the value, so "url=a=b" gives "a=b". A
            // word with no '=' has no pair[1] and throws.
            String[] pair = args[i].split("=", 2);
            String[] key = pair[0].split(":", 2);
            // A key without a ":type" suffix is put as a String extra.
            String kind = key.length > 1 ? key[1] : "string";
            switch (kind) {
                case "int": intent.putExtra(key[0], Integer.parseInt(pair[1])); break;
                case "long": intent.putExtra(key[0], Long.parseLong(pair[1])); break;
                // Any text other than "true" (ignoring case) gives false.
                case "bool": intent.putExtra(key[0], Boolean.parseBoolean(pair[1])); break;
                default: intent.putExtra(key[0], pair[1]);
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup takes the activity through create, start, postCreate, resume and visible, so its
        // decor view is attached before it is read.
        return controller.setup().get();
    }

    /** Runs the main looper while the network threads answer. */
    static void runLooper(long millis) throws InterruptedException {
        // The deadline is wall-clock time. idle() runs only tasks already due on the looper's
        // clock, and this loop does not advance that clock. The 50 ms sleep gives background
        // threads time to post their answers.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Each level down adds
     * two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids created in code have no resource entry, and the lookup throws
                // Resources.NotFoundException, a RuntimeException. The number itself is printed
                // instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View view, File png) throws IOException {
        // A view that has not been laid out reports 0 × 0, and createBitmap throws on a zero size,
        // so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getPath());
    }
}
