/*
 * Click handler for the intro's skip button that steps the pager through IntroHost's binding; kind
 * selects the behaviour, and only kind 0 acts.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.solmedex.wifihotspot.activity.MainActivity;

import intro.IntroHost;

/**
 * 0: the skip button moves to the next page; on the last page it opens MainActivity and ends the
 * intro.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final IntroHost host;
    public final int kind;

    public IntroClickListener(IntroHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = this.host.getBinding().pager;
                int next = pager.getCurrentItem() + 1;
                // E.g. with 3 pages at item 2, next is 3, which is not below 3, so MainActivity
                // opens instead of paging.
                if (next < pager.getAdapter().getItemCount()) {
                    pager.setCurrentItem(next);
                } else {
                    // The cast requires the clicked view's context to be the intro activity
                    // itself.
                    Activity activity = (Activity) view.getContext();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
