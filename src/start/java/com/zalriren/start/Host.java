package com.zalriren.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalriren.stubs.Stubs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/**
 * The device's part, under Robolectric: starts the app from its launcher activity, creates each
 * activity that the app starts as Android would (and destroys the ones it finishes), delivers
 * results, keys and clicks, lets time pass, and shows what is on the screen. Activities that the
 * app asks of other apps (the package installer, an external player) are only recorded.
 */
public final class Host {
    private static Object providersOf;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final Map<WebView, String> loadedPages = new WeakHashMap<>();
    private int toastsSeen;
    /** Intents that no activity of this app answers. */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the stand-in servers; call before the app's classes load (a test's @BeforeClass). */
    public static Stubs stubs() {
        return Stubs.start();
    }

    /** Starts the app as the launcher does. */
    public static Host launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        return start(main);
    }

    /** Starts the app at one of its screens. */
    public static Host start(Intent intent) {
        stubs();
        // The device's clock shows the real time.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        // A TV box has no touch screen: its windows are never in touch mode, so views take focus.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ShadowEnvironment.addExternalDir("storage");
        installProviders();
        Host host = new Host();
        host.push(intent, -1);
        host.settle();
        return host;
    }

    /** Creates the content providers that the manifest declares, as Android does at the app's start. */
    private static void installProviders() {
        if (providersOf == RuntimeEnvironment.getApplication()) return;
        providersOf = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        return type.isInstance(activity) ? (T) activity : null;
    }

    /** Lets ms of the device's time pass, as real time too, following the app's navigation. */
    public void advance(long ms) {
        for (long t = 0; t < ms; t += 50) {
            step(50);
        }
    }

    /** Lets time pass until the condition holds, for at most timeoutMs of real time. */
    public boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step(50);
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /** Waits until an activity of this type is in front and returns it. */
    public <T extends Activity> T waitFor(Class<T> type, long timeoutMs) {
        waitUntil(() -> type.isInstance(current()), timeoutMs);
        return current(type);
    }

    /** A short pause in which started work and the screens' own delays may finish. */
    public void settle() {
        advance(300);
    }

    private void step(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        follow();
        if (current() != null) loadPages(current().getWindow().getDecorView());
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A WebView shows the page it was asked for: its client hears that the page loaded. */
    private void loadPages(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = shadowOf(webView).getLastLoadedUrl();
            if (url != null && !url.equals(loadedPages.get(webView))) {
                loadedPages.put(webView, url);
                WebViewClient client = shadowOf(webView).getWebViewClient();
                if (client != null) {
                    client.onPageStarted(webView, url, null);
                    client.onPageFinished(webView, url);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) loadPages(group.getChildAt(i));
        }
    }

    private void follow() {
        while (true) {
            boolean changed = false;
            Activity top = current();
            ShadowActivity.IntentForResult next = top == null ? null : shadowOf(top).getNextStartedActivityForResult();
            // Robolectric logs each start in both lists: take its twin off the plain one too.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && intent != null) next = new ShadowActivity.IntentForResult(intent, -1, null);
            if (next != null) {
                if (push(next.intent, next.requestCode)) {
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                    pop(i);
                    changed = true;
                    break;
                }
            }
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean push(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        Class<? extends Activity> type = null;
        if (component != null && component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            try {
                type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                type = null;
            }
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && current() != null) {
            // The user allows what the app asks.
            String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[permissions.length];
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            current().onRequestPermissionsResult(requestCode, permissions, results);
            return true;
        }
        if (type == null) {
            external.add(intent);
            return false;
        }
        Activity below = current();
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
        if (below != null && !below.isFinishing() && stack.size() > 1) {
            stack.get(stack.size() - 2).stop();
        }
        return true;
    }

    private void pop(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity finished = controller.get();
        boolean wasTop = index == stack.size();
        if (!finished.isDestroyed()) {
            if (wasTop) controller.pause();
            controller.stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity finishedShadow = shadowOf(finished);
                shadowOf(below.get()).receiveResult(finished.getIntent(), finishedShadow.getResultCode(),
                        finishedShadow.getResultIntent());
            }
            below.restart().start().resume();
        }
    }

    /** The dialog in front, if one of the activity in front shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && owner(dialog.getContext()) == current()) return dialog;
        }
        return null;
    }

    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** A view of the screen in front by its id name, e.g. "btn_ok". */
    public View view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null && dialog() != null && id != 0) view = current().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + current());
        return view;
    }

    /** Clicks a view, or the item at a position of a list or grid. */
    public void click(String idName, int position) {
        View view = view(idName);
        if (position >= 0 && view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            View item = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
        } else if (position >= 0 && view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        } else {
            view.performClick();
        }
        settle();
    }

    /** The view that a touch on the row reaches: the row, or the clickable view that it holds. */
    private static View clickable(View view) {
        if (view.isClickable() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.isClickable()) return child;
        }
        return view;
    }

    public void click(String idName) {
        click(idName, -1);
    }

    /** Types text into a field. */
    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        settle();
    }

    /** Presses and releases a key of the remote: the window in front gets it as input, as on a device. */
    public void key(int keyCode) {
        press(keyCode, false);
        settle();
    }

    /** Holds a key down past the long-press timeout, then releases it. */
    public void longPress(int keyCode) {
        press(keyCode, true);
        settle();
    }

    private void press(int keyCode, boolean hold) {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
        input(down);
        if (hold) {
            advance(android.view.ViewConfiguration.getLongPressTimeout() + 100);
            input(KeyEvent.changeTimeRepeat(down, SystemClock.uptimeMillis(), 1, KeyEvent.FLAG_LONG_PRESS));
        }
        input(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
    }

    private void input(KeyEvent event) {
        Dialog dialog = dialog();
        View window = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        if (!window.hasWindowFocus()) ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
        window.getViewRootImpl().dispatchInputEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that show on the screen in front, dialog included. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        Dialog dialog = dialog();
        if (dialog != null) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts of the toasts shown since the previous call. */
    public List<String> toasts() {
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            android.widget.Toast toast = shown.get(toastsSeen);
            String text = org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text");
            if (text != null) texts.add(text);
            else if (toast.getView() != null) collect(toast.getView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Writes a picture of the screen in front (and its dialog) as a PNG file. */
    public void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
