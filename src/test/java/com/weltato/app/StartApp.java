package com.weltato.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weltato.test.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as on a phone (the README's start command; not part of the normal test run): the server stand-in,
 * then the manifest's launcher activity, and each activity the app starts in turn. For every screen it prints the
 * visible text and writes target/screens/NN-Name.png. It does only what a user must do to move on: skip the guide,
 * and on the login screen type the seed account zhanglei / 123456, tick the agreement and tap login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in on http://127.0.0.1:" + TestServer.start().getPort() + "/");
        Intent intent = launcher();
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            runFor(1500, false);
            String name = String.format("%02d-%s", n, cls.getSimpleName());
            System.out.println("\n== " + name + " ==");
            printText(activity.getWindow().getDecorView());
            File png = new File(dir, name + ".png");
            save(activity, png);
            System.out.println("(" + png.getPath() + ")");
            intent = next(activity);
        }
    }

    /** The activity the manifest names for MAIN / LAUNCHER. */
    private static Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        ResolveInfo info = found.get(0);
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Waits for the activity the screen starts by itself; if none, does the user's part to move on. */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            runFor(100, true);
        }
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            boolean acted = true;
            View skip = activity.findViewById(R.id.jamp);
            View login = activity.findViewById(R.id.login);
            if (skip != null && skip.isShown()) {
                System.out.println("-> tap 跳过");
                skip.performClick();
            } else if (login != null && login.isShown()) {
                System.out.println("-> type zhanglei / 123456, tick the agreement, tap 登录");
                ((EditText) activity.findViewById(R.id.phone)).setText("zhanglei");
                ((EditText) activity.findViewById(R.id.pwd)).setText("123456");
                CheckBox notice = activity.findViewById(R.id.notice);
                if (!notice.isChecked()) {
                    notice.performClick();
                }
                runFor(600, true);
                login.performClick();
            } else {
                acted = false;
            }
            for (int i = 0; acted && i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                runFor(100, false);
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the main looper run for the given time: wall-clock time (replies from the server) or the looper's clock. */
    private static void runFor(int millis, boolean looperClock) throws InterruptedException {
        for (int t = 0; t < millis; t += 50) {
            if (looperClock) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Visible TextViews' text (an EditText's hint when empty), in view-tree order. */
    private static void printText(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String text = edit.getText().length() > 0 ? edit.getText().toString() : "[" + edit.getHint() + "]";
            System.out.println(text);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }

    private static void save(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
