package databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * MainActivity's views: the root DrawerLayout and the fragment container.
 */
public final class MainBinding {
    public final View root;
    public final FrameLayout container;

    // kind is the generated binding's layout selector; activity_main (10) is the only one.
    public MainBinding(int kind, View root, FrameLayout container) {
        // kind is not kept; only root and container are.
        this.root = root;
        this.container = container;
    }
}
