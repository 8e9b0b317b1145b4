/*
 * View binding for the intro layout. inflate() builds the layout without a parent, and the
 * constructor looks up the skip button, pager and dots indicator once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solmedex.wifihotspot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding {
    public final ConstraintLayout root;
    public final Button skipButton;
    public final ViewPager2 pager;
    public final DotsIndicator dotsIndicator;

    private ActivityIntroBinding(ConstraintLayout root) {
        this.root = root;
        this.skipButton = root.findViewById(R.id.skipButton);
        this.pager = root.findViewById(R.id.pager);
        this.dotsIndicator = root.findViewById(R.id.dotsIndicator);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // The cast requires activity_intro's root to be a ConstraintLayout; with no parent the
        // root is unattached, so the activity has to set it as its content.
        return new ActivityIntroBinding((ConstraintLayout) inflater.inflate(R.layout.activity_intro, null, false));
    }
}
