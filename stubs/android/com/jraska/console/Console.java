/*
 * Stand-in for the dev console view of com.jraska:console, which no registry here serves: a
 * scrolling text view showing the lines written through the static calls, with only the members
 * the app calls.
 */
package com.jraska.console;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lorsalix.app.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Console extends FrameLayout {
    private static final StringBuilder buffer = new StringBuilder();
    private static final List<WeakReference<Console>> consoles = new ArrayList<>();

    private final ScrollView scrollView;
    private final TextView textView;

    public Console(Context context) {
        this(context, null);
    }

    public Console(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        scrollView.setId(R.id.console_scroll_view);
        textView = new TextView(context);
        textView.setId(R.id.console_text);
        scrollView.addView(textView);
        addView(scrollView);
        synchronized (buffer) {
            textView.setText(buffer.toString());
            consoles.add(new WeakReference<>(this));
        }
    }

    public static void writeLine(Object line) {
        synchronized (buffer) {
            buffer.append(line).append('\n');
        }
        refresh();
    }

    public static void clear() {
        synchronized (buffer) {
            buffer.setLength(0);
        }
        refresh();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    private static void refresh() {
        final String text;
        synchronized (buffer) {
            text = buffer.toString();
            for (Iterator<WeakReference<Console>> it = consoles.iterator(); it.hasNext(); ) {
                final Console console = it.next().get();
                if (console == null) {
                    it.remove();
                    continue;
                }
                console.post(() -> {
                    console.textView.setText(text);
                    console.scrollView.fullScroll(View.FOCUS_DOWN);
                });
            }
        }
    }
}
