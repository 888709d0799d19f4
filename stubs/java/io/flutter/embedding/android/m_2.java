// Stand-in for the Flutter engine's splash view container (minified io.flutter.embedding.android.m_2,
// io.flutter:flutter_embedding, not served by a registry), as app/screens/TaskRunner case 20 uses
// it: the splash view, and the isolate whose splash is in transition and the one last completed.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class m_2 extends FrameLayout {
    /** The splash view shown over the Flutter view. */
    public View c;
    /** The isolate whose splash transition is running. */
    public String d;
    /** The isolate whose splash transition completed last. */
    public String e;

    public m_2(Context context) {
        super(context);
    }
}
