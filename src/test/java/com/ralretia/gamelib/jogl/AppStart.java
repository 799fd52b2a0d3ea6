package com.ralretia.gamelib.jogl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jogamp.newt.event.MouseEvent;
import com.jogamp.newt.event.MouseListener;
import com.jogamp.newt.opengl.GLWindow;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.android.AlphaBitmapShadow;
import com.ralretia.gamelib.android.AndroidEditText;
import com.ralretia.tt.android.R;
import com.ralretia.tt.android.TTActivity;
import com.ralretia.tt.application.ApplicationWorkflow;
import com.ralretia.tt.application.views.OutOfGameView;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.ListTableModel;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.DummyControlUI;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start (README, "Programs"): Robolectric launches the app's launcher activity as
 * Android does, on the stand-in GL device, waits for the main menu and prints the screen. Then
 * each line of standard input is a control's name or action (clicked at its place, as a finger),
 * "back" (the device's back key), "type TEXT" (typed into the focused text field) or "drag FROM TO"
 * (a finger pressed on a control, or a point "X,Y", moved to another and lifted), and the
 * screen is printed again (an empty line only prints it); the start ends with the input, or when
 * the app's activity finishes.
 * <p>
 * Given another activity's class (the shell's launcher, TVStartActivity), it starts that one, with
 * the permissions of the manifest granted, follows each activity it starts, and prints each one
 * that comes up with the text of its views; "back" presses the back key there. The shell's native
 * methods have no library: its packages are instrumented, so they return at once.
 */
@RunWith(JOGLTestRunner.class)
@Config(qualifiers = "w1536dp-h1152dp-land-mdpi", instrumentedPackages = { "com.ralretia.tt.android", "com.ralretia.android",
        "com.ralretia.dowfoundation" }, shadows = { GluegenShadows.LibLoader.class, GluegenShadows.JVMUtil.class,
        GluegenShadows.MachineDescriptionRuntime.class, GluegenShadows.Platform.class, GluegenShadows.AndroidVersion.class,
        GLShadows.Profile.class, GLShadows.NewtWindow.class, GLShadows.Window.class, AlphaBitmapShadow.class })
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0)
            System.setProperty("appstart.activity", args[0]);
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures())
            System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
    private ActivityController<? extends Activity> controller;
    private TTActivity activity;
    private Activity shown;

    /** Starts the launcher activity (or the one named) as Android does: created, started and resumed. */
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String other = System.getProperty("appstart.activity");
        if (other == null) {
            // installed from the store, the app has its expansion file where Android puts it
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + RuntimeEnvironment.getApplication().getPackageName());
            obb.mkdirs();
            Files.copy(Paths.get("target", RuntimeEnvironment.getApplication().getString(R.string.data_expansion_file_name)),
                    new File(obb, RuntimeEnvironment.getApplication().getString(R.string.data_expansion_file_name)).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            launch = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), other);
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        show(launch);
        follow();
    }

    private void show(Intent intent) throws ClassNotFoundException {
        if (controller != null && shown.isFinishing())
            controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shown = controller.get();
        activity = shown instanceof TTActivity ? (TTActivity) shown : null;
    }

    /** Each activity that the shown one starts comes up in its place. */
    private void follow() throws ClassNotFoundException {
        for (Intent next = shadowOf(shown).getNextStartedActivity(); next != null; next = shadowOf(shown).getNextStartedActivity()) {
            if (activity == null)
                print();
            show(next);
        }
    }

    /** The activity goes, as when Android ends it. */
    public void stop() {
        controller.pause().stop().destroy();
    }

    @Test
    public void start() throws Exception {
        launch();
        if (activity != null)
            waitFor("MenuView", 120);
        print();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                    for (String line = in.readLine(); line != null; line = in.readLine())
                        lines.put(line.trim());
                    lines.put("\0");
                } catch (Exception e) {
                    lines.add("\0");
                }
            }
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        for (String line = next(); !line.equals("\0"); line = next()) {
            if (activity == null) {
                if (line.equals("back"))
                    shown.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                print();
                continue;
            }
            if (line.equals("back")) {
                back();
            } else if (line.startsWith("type ")) {
                type(line.substring(5));
            } else if (line.startsWith("drag ") && line.split("\\s+").length == 3) {
                if (!drag(line.split("\\s+")[1], line.split("\\s+")[2]))
                    System.out.println("no control " + line);
            } else if (!line.isEmpty() && !click(line)) {
                System.out.println("no control " + line);
            }
            waitFor(null, 2);
            // a screen that has chosen where to go is still being left: wait for the next one
            for (int i = 0; i < 30 && !activity.isFinishing() && current() instanceof OutOfGameView
                    && ((OutOfGameView) current()).getState() != ApplicationWorkflow.State.NOT_CHOSEN_YET; i++)
                waitFor(null, 1);
            // the app has quit (back on the main menu): the start ends with it
            if (activity.isFinishing()) {
                System.out.println("activity: " + activity.getClass().getSimpleName() + " (finished)");
                break;
            }
            for (Intent next = shadowOf(shown).getNextStartedActivity(); next != null; next = shadowOf(shown).getNextStartedActivity())
                System.out.println("started: " + (next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction())
                        + (next.getData() != null ? " " + next.getData() : "") + (next.getExtras() != null ? " " + next.getExtras() : ""));
            print();
        }
    }

    /** The next input line, the main thread's work running meanwhile. */
    private String next() throws InterruptedException {
        String line;
        while ((line = lines.poll(20, TimeUnit.MILLISECONDS)) == null)
            shadowOf(Looper.getMainLooper()).idle();
        return line;
    }

    /** Runs the main thread until the screen of that class shows (or, for null, for the time). */
    public void waitFor(String screen, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end && (screen == null || current() == null || !current().getClass().getSimpleName().equals(screen))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public ControlContainer current() {
        return ((AbstractRenderLoop) activity.getRenderLoop()).getCurrentScreen();
    }

    /** The text of each text view, button and field of the activity. */
    private static void printViews(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printViews(((ViewGroup) view).getChildAt(i));
    }

    private static AndroidEditText find(View view) {
        if (view instanceof AndroidEditText)
            return (AndroidEditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AndroidEditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Text typed into the app's text field. */
    public void type(String typed) {
        EditText text = find(activity.getWindow().getDecorView());
        text.requestFocus();
        text.append(typed);
    }

    public TTActivity activity() {
        return activity;
    }

    /** The device's back key, pressed and let go, as Android hands it to the focused text field. */
    public void back() {
        AndroidEditText text = find(activity.getWindow().getDecorView());
        text.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        text.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private GLWindow window() {
        return ReflectionHelpers.getField(activity, "glWindow");
    }

    /** The middle of the visible control of that name or action, or the point "X,Y" of the screen; else null. */
    private Point point(String name) {
        if (name.matches("\\d+,\\d+"))
            return new Point(Integer.parseInt(name.split(",")[0]), Integer.parseInt(name.split(",")[1]));
        for (Control control : current().getControls()) {
            if (control.isVisible() && (name.equals(control.getName()) || control instanceof ButtonControl && name.equals(((ButtonControl) control).action())))
                return control.getBounds().getCenter();
        }
        return null;
    }

    private static boolean paintsItself(Control control) {
        try {
            return control.getClass().getMethod("paint", GraphicContext.class).getDeclaringClass() != Control.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** A list's rows, one value after another; a chat's lines. */
    private static String rows(Control control) {
        ListTableModel model = control instanceof ListControl2 ? ReflectionHelpers.getField(control, "model") : null;
        StringBuilder rows = new StringBuilder();
        if (control instanceof ChatControl)
            for (String line : ((ChatControl) control).getLines())
                rows.append("\n    | ").append(line);
        for (int row = 0; model != null && row < model.getRowCount(); row++) {
            rows.append("\n    |");
            for (int column = 0; column < model.getColumnCount(); column++)
                rows.append(' ').append(model.getValueAt(row, column)).append(" |");
        }
        return rows.toString();
    }

    /** A finger's tap at the middle of the visible control of that name or action. */
    public boolean click(String name) {
        Point p = point(name);
        if (p == null)
            return false;
        long now = System.currentTimeMillis();
        for (MouseListener listener : window().getMouseListeners()) {
            listener.mousePressed(finger(MouseEvent.EVENT_MOUSE_PRESSED, now, p));
            listener.mouseReleased(finger(MouseEvent.EVENT_MOUSE_RELEASED, now + 50, p));
            listener.mouseClicked(finger(MouseEvent.EVENT_MOUSE_CLICKED, now + 50, p));
        }
        return true;
    }

    /** A finger pressed on the first place, moved in ten steps to the second and lifted there. */
    public boolean drag(String from, String to) {
        Point a = point(from), b = point(to);
        if (a == null || b == null)
            return false;
        long now = System.currentTimeMillis();
        for (MouseListener listener : window().getMouseListeners()) {
            listener.mousePressed(finger(MouseEvent.EVENT_MOUSE_PRESSED, now, a));
            for (int i = 1; i <= 10; i++)
                listener.mouseDragged(finger(MouseEvent.EVENT_MOUSE_DRAGGED, now + 30 * i, new Point(a.x + (b.x - a.x) * i / 10, a.y + (b.y - a.y) * i / 10)));
            listener.mouseReleased(finger(MouseEvent.EVENT_MOUSE_RELEASED, now + 350, b));
        }
        return true;
    }

    private MouseEvent finger(short type, long when, Point p) {
        return new MouseEvent(type, window(), when, 0, p.x, p.y, (short) 1, (short) 1, new float[3], 1f);
    }

    /** The screen's class, then a line a control: name, action, text, visible, enabled. */
    private void print() {
        if (activity == null) {
            System.out.println("activity: " + shown.getClass().getSimpleName() + (shown.isFinishing() ? " (finished)" : ""));
            printViews(shown.getWindow().getDecorView());
            System.out.flush();
            return;
        }
        ControlContainer screen = current();
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null)
            for (Control control : screen.getControls())
                System.out.println("  " + control.getName()
                        + (control instanceof ButtonControl && ((ButtonControl) control).action() != null ? " action=" + ((ButtonControl) control).action() : "")
                        + (control instanceof HtmlControl && ((HtmlControl) control).getText() != null ? " text=\"" + ((HtmlControl) control).getText() + "\"" : "")
                        + (control.isVisible() ? " visible" : " hidden") + (control.isEnabled() ? " enabled" : " disabled")
                        + (control.getControlUI() instanceof DummyControlUI && !paintsItself(control) ? " undrawn" : "") + rows(control));
        System.out.flush();
    }
}
